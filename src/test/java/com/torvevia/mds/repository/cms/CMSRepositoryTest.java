/*
 * Logs onto an in-process management server through the "cms" scheme; the public logon helpers
 * fill the manager's session parameters and are also called from other tests. The first test
 * checks that an unknown user is refused, then writes a universe file twice into a new folder. It
 * reads the file back through a fresh repository object, checking version, submitter, server
 * lookup and content, and then deletes it. The second test links two data security profiles to a
 * universe and gives one to a group. It checks which profiles the session user sees and how
 * denying a right to that group changes the security service's answers.
 */
package com.torvevia.mds.repository.cms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.torvevia.dsl.commons.platform.OsgiPlatform;
import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.framework.session.SessionException;
import com.torvevia.dsl.framework.session.SessionManager;
import com.torvevia.dsl.framework.session.SessionManagerFactory;
import com.torvevia.dsl.framework.session.SessionParameters;
import com.torvevia.mds.repository.DSLRepository;
import com.torvevia.mds.repository.DSPFile;
import com.torvevia.mds.repository.DefaultPrincipalImpl;
import com.torvevia.mds.repository.ImmutablePrincipal;
import com.torvevia.mds.repository.RepositoryFile;
import com.torvevia.mds.repository.RepositoryFileType;
import com.torvevia.mds.repository.RepositoryFolder;
import com.torvevia.mds.repository.RepositoryService;
import com.torvevia.mds.repository.ResourceID;
import com.torvevia.mds.security.ConsumptionSecurityService;
import com.torvevia.mds.security.MetadataRight;
import com.crystaldecisions.sdk.occa.infostore.internal.InfoStoreServer;
import com.torvevia.mds.repository.UniverseFile;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;

import org.junit.Test;

/**
 * A session of the "cms" scheme, through the contributions that the platform registers, publishes
 * a file into the management server's authoring repository and reads it back.
 */
public class CMSRepositoryTest {

    /** A session of the user on the CMS "cmstest". */
    public static ManagedSession logon(SessionManager manager, String user) throws SessionException {
        // Uses "cmstest" as the server name; the second test looks up that same server's
        // in-process store by this name.
        return logon(manager, user, "cmstest");
    }

    /** A session of the user on the CMS of that name. */
    public static ManagedSession logon(SessionManager manager, String user, String cms) throws SessionException {
        // The parameters come from the manager and are filled in by name before the session is
        // created.
        SessionParameters parameters = manager.getSessionParameters();
        parameters.setParameterValueByName(CMSSessionManager.USER, user);
        parameters.setParameterValueByName(CMSSessionManager.CMS, cms);
        return manager.createSession(parameters, Locale.ENGLISH);
    }

    @Test
    public void publishAndReadBack() throws Exception {
        OsgiPlatform.addContributions(getClass().getClassLoader());
        SessionManager manager = SessionManagerFactory.retrieveSessionManager(CMSSessionManager.CMS_SCHEME);
        try {
            // Logon must throw SessionException for an unknown user; fail runs only if it does
            // not.
            logon(manager, "Nobody");
            fail("an unknown user is refused");
        } catch (SessionException expected) {
        }
        ManagedSession session = logon(manager, "Administrator");
        assertEquals("Administrator", session.getNativeSession().getPrincipalName());

        DSLRepository repository = session.getService(RepositoryService.class).getAuthoringRepository();
        RepositoryFolder sales = repository.getRootFolder().createFolder("Sales");
        // The apostrophe in the name has to survive storage, listing and the server query below
        // unchanged.
        RepositoryFile file = sales.createFile("orders's.unx", RepositoryFileType.UNIVERSE);
        file.setData("<universe name='orders'/>");
        ByteArrayOutputStream second = new ByteArrayOutputStream();
        second.write("<universe name='orders2'/>".getBytes(StandardCharsets.UTF_8));
        // The second write, from a byte stream, replaces the content and raises the version number
        // to 2.
        file.setData(second);

        // a new repository object reads what the server stored
        DSLRepository again = session.getService(RepositoryService.class).getAuthoringRepository();
        assertTrue(again.getRootFolder().folderExists("Sales"));
        RepositoryFolder folder = again.getRootFolder().getChildFolder("Sales");
        // Folder paths start with a slash at the root.
        assertEquals("/Sales", folder.getPath());
        assertEquals(Collections.singletonList("orders's.unx"), folder.listChildFiles());
        assertFalse(folder.fileExists("other.unx"));
        RepositoryFile read = folder.getChildFile("orders's.unx");
        assertEquals(RepositoryFileType.UNIVERSE, read.getType());
        // Two setData calls give version 2.
        assertEquals(2, read.getVersionNumber());
        assertEquals("Administrator", read.getLastSubmitter());
        // the server finds the file by its folder, name and kind
        assertEquals(1, ((RepositoryImpl) again).getInfoStore().query(Queries.selectAllAttributes_ForAFile_OfType_OfName_InFolder(
                ((RepositoryFileImpl) read).getNestedInfoObjectParentID(), "orders's.unx", "DSL.Universe")).size());
        try (InputStream in = read.getDataStream()) {
            assertEquals("<universe name='orders2'/>", new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }

        folder.deleteFile("orders's.unx");
        // Deleting the only file leaves the folder empty when read again from the root.
        assertTrue(again.getRootFolder().getChildFolder("Sales").listChildFiles().isEmpty());
    }

    /**
     * Data security profiles linked to a universe: the server's relation queries find those given
     * to a group of the session user, and all of them. The session's security service checks the
     * rights of the user through its groups.
     */
    @Test
    public void securityProfilesOfTheSessionUser() throws Exception {
        OsgiPlatform.addContributions(getClass().getClassLoader());
        SessionManager manager = SessionManagerFactory.retrieveSessionManager(CMSSessionManager.CMS_SCHEME);
        ManagedSession session = logon(manager, "Administrator");
        DSLRepository repository = session.getService(RepositoryService.class).getAuthoringRepository();
        RepositoryFolder folder = repository.getRootFolder().createFolder("Secured");
        UniverseFile universe = (UniverseFile) folder.createFile("stock.unx", RepositoryFileType.UNIVERSE);
        DSPFile forAdministrators = (DSPFile) folder.createFile("restricted", RepositoryFileType.DATA_SECURITY_PROFILE);
        DSPFile unassigned = (DSPFile) folder.createFile("unassigned", RepositoryFileType.DATA_SECURITY_PROFILE);
        universe.linkToDataSecurityProfiles(Arrays.asList(forAdministrators, unassigned), true);
        // the Administrators group (ID 3) holds the Administrator user
        forAdministrators.createPrincipalLinksTo(
                Collections.<ImmutablePrincipal>singletonList(new DefaultPrincipalImpl("Administrators", null, 3, null, "UserGroup")), true);

        UniverseFile read = (UniverseFile) repository.getRootFolder().getChildFolder("Secured").getChildFile("stock.unx");
        // Only the profile given to the Administrator user's group is reported for the session
        // user; the unassigned one is left out.
        assertEquals(Collections.singletonList("restricted"), names(read.getDataSecurityProfileForSessionUser()));
        // Compared as sets, so the order in which the server returns the two profiles does not
        // matter.
        assertEquals(new HashSet<>(Arrays.asList("restricted", "unassigned")), new HashSet<>(names(read.getDataSecurityProfile())));

        // the CMS security service of the session checks rights on the server, through the groups
        ConsumptionSecurityService security = session.getService(ConsumptionSecurityService.class);
        ResourceID universeId = ResourceID.create(((RepositoryFileImpl) read).getNestedInfoObjectCUID());
        // Before any denial, the user's group grants Edit.
        assertTrue(security.isAllowed(MetadataRight.Edit, universeId));
        // Denies a right to group 3 on the universe's parent folder; the following checks show
        // that Edit is now refused through the group while View is still allowed.
        InfoStoreServer.get("cmstest").denyRight(((RepositoryFileImpl) read).getNestedInfoObjectParentID(), 3, 6);
        assertFalse(security.isAllowed(MetadataRight.Edit, universeId));
        assertTrue(security.isAllowed(MetadataRight.View, universeId));
    }

    /**
     * Keeps the order of the given list.
     */
    private static List<String> names(List<DSPFile> files) {
        List<String> names = new ArrayList<>();
        for (DSPFile file : files) {
            names.add(file.getName());
        }
        return names;
    }
}
