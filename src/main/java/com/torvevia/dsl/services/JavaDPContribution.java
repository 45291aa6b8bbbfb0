/*
 * Declares, as one XML plugin document, the services and builders this module contributes to a
 * session framework, and hands that document over through one shared instance. Calling register()
 * adds the instance to SessionContribution, which can later ask it for
 * getContributionDefinition(). The XML has three extension blocks: managed services that bind a
 * service interface type to an implementation class under a name and scheme, LOV provider builders
 * keyed by a type string, and an EMF generated-package entry tying a namespace URI to
 * DatasourceinfoPackage and its genmodel path. Class names in the XML come from class literals
 * rather than typed text, so they follow the classes they name.
 */
package com.torvevia.dsl.services;

import com.torvevia.dsl.commons.platform.PlatformContribution;
import com.torvevia.dsl.framework.session.SessionContribution;
import com.torvevia.dsl.services.completion.CompletionService;
import com.torvevia.dsl.services.completion.impl.CompletionServiceImpl;
import com.torvevia.dsl.services.dataprovider.impl.DataProviderServiceImpl;
import com.torvevia.dsl.services.lov.builder.impl.BusinessObjectLovProviderBuilder;
import com.torvevia.dsl.services.lov.builder.impl.CascadingLovProviderBuilder;
import com.torvevia.dsl.services.lov.builder.impl.ContextsLovProviderBuilder;
import com.torvevia.dsl.services.lov.builder.impl.HanaVariableLovProviderBuilder;
import com.torvevia.dsl.services.lov.builder.impl.LevelBasedHierarchyLovProviderBuilder;
import com.torvevia.dsl.services.lov.builder.impl.ParentChildHierarchyLovProviderBuilder;
import com.torvevia.dsl.services.lov.builder.impl.QuerySpecLovProviderBuilder;
import com.torvevia.dsl.services.lov.builder.impl.SQLLovProviderBuilder;
import com.torvevia.dsl.services.lov.builder.impl.StaticLovProviderBuilder;
import com.torvevia.dsl.services.lov.impl.LovServiceImpl;
import com.torvevia.dsl.services.olap.OlapAccessService;
import com.torvevia.dsl.services.olap.impl.OlapAccessServiceImpl;
import com.torvevia.dsl.services.parameter.impl.ParameterServiceImpl;
import com.torvevia.dsl.services.query.CubeQueryService;
import com.torvevia.dsl.services.query.QueryService;
import com.torvevia.dsl.services.query.impl.QueryServiceImpl;
import com.torvevia.dsl.services.resultset.impl.ResultSetServiceImpl;
import com.torvevia.dsl.services.vts.ViewTimeSecurityService;
import com.torvevia.dsl.services.vts.impl.MemorySecurityKeyService;
import com.torvevia.dsl.services.vts.impl.ViewTimeSecurityServiceDefault;
import com.torvevia.dsl.services.workspace.impl.WorkspaceManagerServiceImpl;
import com.torvevia.dsl.services.workspace.impl.WorkspaceServiceImpl;
import com.torvevia.mds.consumption.SecurityKeyService;
import com.torvevia.mds.consumption.VTSProviderService;
import com.sap.sl.dataprovider.service.DataProviderService;
import com.sap.sl.edp.datasourceinfo.DatasourceinfoPackage;
import com.sap.sl.lov.service.LovService;
import com.sap.sl.parameter.service.ParameterService;
import com.sap.sl.parameter.service.ParameterServiceEx;
import com.sap.sl.resultset.service.ResultSetService;
import com.sap.sl.workspace.service.WorkspaceManagerService;
import com.sap.sl.workspace.service.WorkspaceService;

/**
 * Implements PlatformContribution by returning a fixed string; instances hold no state of their
 * own, so the single instance kept in SINGLETON serves every caller.
 */
public class JavaDPContribution implements PlatformContribution {
	
    /**
     * Type keys for the lovProviderBuilder extension; each key is paired with exactly one builder
     * class in XML_CONTRIBUTION, so changing a value changes the key under which that builder is
     * published.
     */
    private static final String BUSINESS_OBJECT_LOV_PROVIDER =
               "businessObjectLovProvider";
    
    private static final String CASCADING_LOV_PROVIDER = "cascadingLovProvider";
    
    private static final String CONTEXTS_LOV_PROVIDER = "contextsLovProvider";
    
    private static final String LEVEL_BASED_HIERARCHY_LOV_PROVIDER =
               "levelBasedHierarchyLovProvider";
    
    /**
     * The two hierarchy keys are separate entries, one for the level-based builder and one for the
     * parent-child builder.
     */
    private static final String PARENT_CHILD_HIERARCHY_LOV_PROVIDER =
               "parentChildHierarchyLovProvider";
    
    private static final String QUERY_SPEC_LOV_PROVIDER =
               "querySpecLovProvider";
    
    private static final String SQL_LOV_PROVIDER = "sqlLovProvider";
    
    private static final String STATIC_LOV_PROVIDER = "staticLovProvider";
    
    /**
     * Unlike the other keys this one is public, so code outside the class can refer to the same
     * key without copying the literal.
     */
    public static final String HANA_VARIABLE_LOV_PROVIDER = "hanaVariableLovProvider";
    
    /**
     * A private constructor to prevent instantiation
     */
    private JavaDPContribution()
    {

    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getContributionDefinition() {
        // Returns the string built once during class initialization; nothing is parsed or checked
        // here, so malformed XML shows up only when the consumer parses it. The document binds
        // some implementations more than once: QueryServiceImpl under both QueryService and
        // CubeQueryService, ParameterServiceImpl under both ParameterServiceEx and
        // ParameterService, and MemorySecurityKeyService under VTSProviderService with scheme "*"
        // and under SecurityKeyService with scheme "memory", the only entry whose scheme is not
        // "*".
        return XML_CONTRIBUTION;
    }

    /**
     * Built once by concatenation when the class is initialized; it is not a compile-time constant
     * because it calls Class.getName(). Evaluating each class literal loads that class, so if any
     * referenced interface or implementation is absent from the classpath, initializing
     * JavaDPContribution fails rather than the XML carrying a dead name. The fragments depend on
     * their leading spaces to separate attributes, so trimming the padding from a literal would
     * run two attributes together, and every opened element must keep its matching closing
     * literal.
     */
    private static final String XML_CONTRIBUTION =
        "<plugin>" +
        "  <extension point=\"com.torvevia.dsl.framework.managedService\">" +
        "    <managedService" +
        "          description=\"olap access service default implementation\"" +
        "          serviceClass=\"" +
        OlapAccessServiceImpl.class.getName() +
        "\"" +
        "          name=\"com.torvevia.dsl.olapaccess\"" +
        "          scheme=\"*\"" +
        "          type=\"" +
        OlapAccessService.class.getName() +
        "\">" +
        "    </managedService>" +
        "    <managedService" +
        "          description=\"data provider service default implementation\"" +
        "          serviceClass=\"" +
        DataProviderServiceImpl.class.getName() +
        "\"" +
        "          name=\"DataProviderServiceImpl\"" +
        "          scheme=\"*\"" +
        "          type=\"" +
        DataProviderService.class.getName() +
        "\">" +
        "    </managedService>" +
        "    <managedService" +
        "          description=\"lov service default implementation\"" +
        "          serviceClass=\"" +
        LovServiceImpl.class.getName() +
        "\"" +
        "          name=\"com.torvevia.dsl.services.lov.LovService\"" +
        "          scheme=\"*\"" +
        "          type=\"" +
        LovService.class.getName() +
        "\">" +
        "    </managedService>" +
        "    <managedService" +
        "          description=\"Completion service default implementation\"" +
        "          serviceClass=\"" +
        CompletionServiceImpl.class.getName() +
        "\"" +
        "          name=\"com.torvevia.dsl.services.completion.CompletionService\"" +
        "          scheme=\"*\"" +
        "          type=\"" +
        CompletionService.class.getName() +
        "\">" +
        "    </managedService>" +
        "    <managedService" +
        "          description=\"result service default implementation\"" +
        "          serviceClass=\"" +
        ResultSetServiceImpl.class.getName() +
        "\"" +
        "          name=\"com.torvevia.dsl.services.resultset.ResultSetService\"" +
        "          scheme=\"*\"" +
        "          type=\"" +
        ResultSetService.class.getName() +
        "\">" +
        "    </managedService>" +
        "    <managedService" +
        "          description=\"workspace manager service default implementation\"" +
        "          serviceClass=\"" +
        WorkspaceManagerServiceImpl.class.getName() +
        "\"" +
        "          name=\"WorkspaceManagerServiceImpl\"" +
        "          scheme=\"*\"" +
        "          type=\"" +
        WorkspaceManagerService.class.getName() +
        "\">" +
        "    </managedService>" +
        "    <managedService" +
        "          description=\"workspace service default implementation\"" +
        "          serviceClass=\"" +
        WorkspaceServiceImpl.class.getName() +
        "\"" +
        "          name=\"WorkspaceServiceImpl\"" +
        "          scheme=\"*\"" +
        "          type=\"" +
        WorkspaceService.class.getName() +
        "\">" +
        "    </managedService>" +
        "    <managedService" +
        "          description=\"query service default implementation\"" +
        "          serviceClass=\"" +
        QueryServiceImpl.class.getName() +
        "\"" +
        "          name=\"QueryService\"" +
        "          scheme=\"*\"" +
        "          type=\"" +
        QueryService.class.getName() +
        "\">" +
        "    </managedService>" +
        "    <managedService" +
        "          description=\"cube query service default implementation\"" +
        "          serviceClass=\"" +
        QueryServiceImpl.class.getName() +
        "\"" +
        "          name=\"CubeQueryService\"" +
        "          scheme=\"*\"" +
        "          type=\"" +
        CubeQueryService.class.getName() +
        "\">" +
        "    </managedService>" +
        "    <managedService" +
        "          description=\"parameter service default implementation\"" +
        "          serviceClass=\"" +
        ParameterServiceImpl.class.getName() +
        "\"" +
        "          name=\"com.torvevia.dsl.services.parameter.ParameterServiceEx\"" +
        "          scheme=\"*\"" +
        "          type=\"" +
        ParameterServiceEx.class.getName() +
        "\">" + 
        "    </managedService>" +
        "    <managedService" +
        "          description=\"parameter service extended implementation\"" +
        "          serviceClass=\"" +
        ParameterServiceImpl.class.getName() +
        "\"" +
        "          name=\"com.torvevia.dsl.services.parameter.ParameterService\"" +
        "          scheme=\"*\"" +
        "          type=\"" +
        ParameterService.class.getName() +
        "\">" +
        "    </managedService>" +
        "    <managedService" +
        "          description=\"View Time Security service default implementation\"" +
        "          serviceClass=\"" +
        ViewTimeSecurityServiceDefault.class.getName() +
        "\"" +
        "          name=\"ViewTimeSecurityService\"" +
        "          scheme=\"*\"" +
        "          type=\"" +
        ViewTimeSecurityService.class.getName() +
        "\">" +
        "    </managedService>" +
        "    <managedService" +
        "          description=\"VTS default implementation\"" +
        "          serviceClass=\"" +
        MemorySecurityKeyService.class.getName() +
        "\"" +
        "          name=\"VTSProviderService\"" +
        "          scheme=\"*\"" +
        "          type=\"" +
        VTSProviderService.class.getName() +
        "\">" +
        "    </managedService>" +
        "    <managedService" +
        "          description=\"An in memory mock security service\"" +
        "          serviceClass=\"" +
        MemorySecurityKeyService.class.getName() +
        "\"" +
        "          name=\"MemorySecurityKeyService\"" +
        "          scheme=\"memory\"" +
        "          type=\"" +
        SecurityKeyService.class.getName() +
        "\">" +
        "    </managedService>" +
        "  </extension>" +
        "  <extension point=\"" + 
        "com.torvevia.dsl.services.impl.lovProviderBuilder" + 
        "\">" +
        "    <builder implementation=\"" +
        BusinessObjectLovProviderBuilder.class.getName() +
        "\" type=\"" + BUSINESS_OBJECT_LOV_PROVIDER + "\"/>" +
        "    <builder implementation=\"" +
        CascadingLovProviderBuilder.class.getName() +
        "\" type=\"" + CASCADING_LOV_PROVIDER + "\"/>" +
        "    <builder implementation=\"" +
        ContextsLovProviderBuilder.class.getName() +
        "\" type=\"" + CONTEXTS_LOV_PROVIDER + "\"/>" +
        "    <builder implementation=\"" +
        LevelBasedHierarchyLovProviderBuilder.class.getName() +
        "\" type=\"" + LEVEL_BASED_HIERARCHY_LOV_PROVIDER + "\"/>" +
        "    <builder implementation=\"" +
        ParentChildHierarchyLovProviderBuilder.class.getName() +
        "\" type=\"" + PARENT_CHILD_HIERARCHY_LOV_PROVIDER + "\"/>" +
        "    <builder implementation=\"" +
        QuerySpecLovProviderBuilder.class.getName() +
        "\" type=\"" + QUERY_SPEC_LOV_PROVIDER + "\"/>" +
        "    <builder implementation=\"" +
        SQLLovProviderBuilder.class.getName() +
        "\" type=\"" + SQL_LOV_PROVIDER + "\"/>" +
        "    <builder implementation=\"" +
        StaticLovProviderBuilder.class.getName() +
        "\" type=\"" + STATIC_LOV_PROVIDER + "\"/>" +
        "    <builder implementation=\"" +
        HanaVariableLovProviderBuilder.class.getName() +
        "\" type=\"" + HANA_VARIABLE_LOV_PROVIDER + "\"/>" +
        "  </extension>" +
        "  <extension point=\"org.eclipse.emf.ecore.generated_package\">" + 
        "    <package" +
        "          uri=\"" + "http://com.sap.sl.edp.datasourceinfo" + "\"" +
        "          class=\"" + 
        DatasourceinfoPackage.class.getName() + "\"" +
        "          genModel=\"model/datasourceinfoedp.genmodel\"/>" + 
        "  </extension>" + 
        "</plugin>";
        
    /**
     * Created during class initialization after XML_CONTRIBUTION; with the constructor private
     * this is the only instance, and each call to register() hands this same object to
     * addContribution again.
     */
    private static final JavaDPContribution SINGLETON = new JavaDPContribution();

    /**
     * The first call also triggers class initialization, which builds the XML and the singleton
     * before addContribution runs.
     */
    public static void register()
    {
        // Only adds the contribution; this method never reads the XML, which is requested later
        // through getContributionDefinition().
        SessionContribution.addContribution(SINGLETON);
    }
}
