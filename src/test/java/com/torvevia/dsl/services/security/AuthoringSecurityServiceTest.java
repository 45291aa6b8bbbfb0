/*
 * Logs on one session and drives the security editor's service through three jobs in sequence:
 * toggling a designer right for a group, previewing row restrictions over a small data foundation,
 * and copying explicit principals from one universe file to another. Each step checks its effect
 * through the same service. The Publish right is denied and then reset to inherited before the
 * later steps run, so they see the user's rights unchanged.
 */
package com.torvevia.dsl.services.security;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.crystaldecisions.sdk.framework.IEnterpriseSession;
import com.crystaldecisions.sdk.framework.internal.IEnterpriseSessionSecurity;
import com.crystaldecisions.sdk.occa.infostore.internal.InfoStoreServer;
import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.datafoundation.DatafoundationFactory;
import com.torvevia.mds.datafoundation.Table;
import com.torvevia.mds.datafoundationsecurityaccess.DataFoundationSecurityAccess;
import com.torvevia.mds.datafoundationsecurityaccess.datasecurityoptions.DataSecurityOptions;
import com.torvevia.mds.datafoundationsecurityaccess.datasecurityoptions.DataSecurityOptionsFactory;
import com.torvevia.mds.repository.RepositoryFileType;
import com.torvevia.mds.repository.RepositoryFolder;
import com.torvevia.mds.repository.RepositoryService;
import com.torvevia.mds.repository.ResourceID;
import com.torvevia.mds.repository.cms.RepositoryFileImpl;
import com.torvevia.mds.securedconnection.RelationalCmsSecuredConnectionTest;
import com.torvevia.mds.security.AuthoringSecurityService;
import com.torvevia.mds.security.InfoDesignerRight;
import com.torvevia.mds.security.MetadataPrincipal.RightExplicitValue;
import com.torvevia.mds.security.MetadataRight;
import com.torvevia.mds.security.SecuredDataFoundationTest;
import com.torvevia.mds.security.cms.CmsPrincipalInfo;
import com.torvevia.mds.toolkit.security.AggregationMode;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.UniverseFactory;
import com.torvevia.mds.universe.binding.BindingFactory;
import com.torvevia.mds.universe.binding.SQLBindingSet;

import java.util.Arrays;

import org.junit.Test;

/**
 * The security editor's service of a "cms" session: designer rights on the design application,
 * a preview of a user's row restrictions, explicit rights copied from another object, and the
 * universes' root folder, on the management server stand-in.
 */
public class AuthoringSecurityServiceTest {

    @Test
    public void securityEditorJobsOnTheServer() throws Exception {
        ManagedSession session = RelationalCmsSecuredConnectionTest.logon("cmstest");
        AuthoringSecurityService service = session.getService(AuthoringSecurityService.class);
        // Before any change, the user may view the universes' root folder, and the profile folder
        // has a positive id.
        assertTrue(service.isAllowed(MetadataRight.View, service.getRootFolderResourceId()));
        assertTrue(service.getProfileFolderId() > 0);

        // the Administrators group (ID 3) of the user is denied Publish, then inherits it again
        CmsPrincipalInfo administrators = new CmsPrincipalInfo("Administrators", 3, false);
        // Denying one right leaves the others alone: Publish is refused while Retrieve stays
        // allowed, and setting INHERITED removes the denial.
        service.setDesignerRight(InfoDesignerRight.Publish, administrators, RightExplicitValue.DENIED);
        assertFalse(service.isDesignerAllowed(InfoDesignerRight.Publish));
        assertTrue(service.isDesignerAllowed(InfoDesignerRight.Retrieve));
        service.setDesignerRight(InfoDesignerRight.Publish, administrators, RightExplicitValue.INHERITED);
        assertTrue(service.isDesignerAllowed(InfoDesignerRight.Publish));

        // the row restrictions of the user's groups (Administrators, Everyone), not of another group
        DataFoundation dataFoundation = DatafoundationFactory.eINSTANCE.createDataFoundation();
        Table sales = DatafoundationFactory.eINSTANCE.createTable();
        sales.setBusinessName("SALES");
        Table customer = DatafoundationFactory.eINSTANCE.createTable();
        customer.setBusinessName("CUSTOMER");
        dataFoundation.getTables().addAll(Arrays.asList(sales, customer));
        Universe universe = UniverseFactory.eINSTANCE.createUniverse();
        SQLBindingSet bindingSet = BindingFactory.eINSTANCE.createSQLBindingSet();
        bindingSet.setDataFoundation(dataFoundation);
        universe.getBindingSets().add(bindingSet);
        DataSecurityOptions options = DataSecurityOptionsFactory.eINSTANCE.createDataSecurityOptions();
        // With AND aggregation, the conditions that apply are combined into one AND(...)
        // expression, which is the form the assertion expects.
        options.setRowRestrictionAggregationMode(AggregationMode.AND);
        // Three restrictions are given. The one with the condition 1=0 must not appear in the
        // result, and the other two appear with CUSTOMER's condition first. The preview is for the
        // principal passed last.
        DataFoundationSecurityAccess preview = service.previewDataFoundationRestriction(universe, Arrays.asList(
                SecuredDataFoundationTest.access(3, 1, sales, "SALES.REGION='North'"),
                SecuredDataFoundationTest.access(1, 2, customer, "CUSTOMER.COUNTRY='FR'"),
                SecuredDataFoundationTest.access(77, 3, customer, "1=0")),
                options, new CmsPrincipalInfo("Administrator", 12, true));
        // The generated condition is trimmed of surrounding whitespace before it is compared.
        assertEquals("AND(CUSTOMER.COUNTRY='FR', SALES.REGION='North')", preview.getRowRestrictions().get(0).getSqlCondition().trim());

        // the explicit principals of one universe, read from the server, set on another
        RepositoryFolder folder = session.getService(RepositoryService.class).getAuthoringRepository().getRootFolder()
                .createFolder("Copied rights");
        RepositoryFileImpl source = (RepositoryFileImpl) folder.createFile("source.unx", RepositoryFileType.UNIVERSE);
        RepositoryFileImpl target = (RepositoryFileImpl) folder.createFile("target.unx", RepositoryFileType.UNIVERSE);
        // The right is denied on the source's server object directly, outside the service under
        // test, so the copy below is the only way the denial can reach the target.
        InfoStoreServer.get("cmstest").denyRight(source.getNestedInfoObjectID(), 3, 8);
        IEnterpriseSession enterpriseSession = session.getNativeSession().getSessionHandler(IEnterpriseSession.class);
        // Reads the source's explicit principals through the enterprise session's rights admin;
        // the result is handed on untyped, as an Object.
        Object principals = ((IEnterpriseSessionSecurity) enterpriseSession).getSecuritySession().getRightsAdminEx()
                .getExplicitPrincipals(source.getNestedInfoObjectID()).getResult();
        // The target is addressed by the CUID of its nested info object.
        ResourceID targetId = ResourceID.create(target.getNestedInfoObjectCUID());
        service.setExplicitRights(targetId, principals);
        // After the copy, the target refuses EditQuery but still allows View, so the copied denial
        // affects only that right.
        assertFalse(service.isAllowed(MetadataRight.EditQuery, targetId));
        assertTrue(service.isAllowed(MetadataRight.View, targetId));
    }
}
