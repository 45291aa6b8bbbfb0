/*
 * Opens a file-system session over two temporary folders, one for authoring and one for
 * publishing, and works through the authoring repository. It creates a folder and a file and
 * checks them on disk and through the listing, stream and type calls. It checks that a folder name
 * with a plus sign is kept, that same-named folders get distinct identifiers, and that deletion
 * works. A folder that does not exist raises an error, and the session reports closed after
 * logoff.
 */
package com.torvevia.mds.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.torvevia.dsl.commons.platform.OsgiPlatform;
import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.framework.session.SessionManagerFactory;
import com.torvevia.mds.repository.exceptions.StatusRepositoryException;
import com.torvevia.mds.repository.filesystem.FSSessionManager;

import java.io.File;
import java.io.InputStream;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.Locale;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The local (mdsfs) repository, reached through its session and repository service.
 */
public class LocalRepositoryTest {

    /**
     * JUnit creates fresh folders for each test and deletes them afterwards, so nothing left on
     * disk carries over.
     */
    @Rule
    public TemporaryFolder temporaryFolder = new TemporaryFolder();

    @Test
    public void filesAndFoldersOfTheAuthoringRepository() throws Exception {
        OsgiPlatform.addContributions(getClass().getClassLoader());
        File authoring = temporaryFolder.newFolder("authoring");
        File publishing = temporaryFolder.newFolder("publishing");
        FSSessionManager manager = (FSSessionManager) SessionManagerFactory
                .retrieveSessionManager(FSSessionManager.FS_SCHEME);
        // Paths go in the order authoring, then publishing; the disk checks below look for files
        // in those folders.
        ManagedSession session = manager.createByPaths(authoring.getPath(), publishing.getPath(), Locale.ENGLISH);
        try {
            RepositoryService service = session.getService(RepositoryService.class);
            DSLRepository repository = service.getAuthoringRepository();
            RepositoryFolder folder = repository.createFolder(new URI("projects"));
            folder.createFile("notes.txt", RepositoryFileType.SIMPLE_FILE).setData("hello");
            // A relative URI such as "projects/notes.txt" lands under the authoring root on disk.
            assertTrue(new File(authoring, "projects/notes.txt").isFile());
            assertEquals(Collections.singletonList("notes.txt"), repository.getFolder(new URI("projects")).listChildFiles());

            RepositoryFile file = repository.getFile(new URI("projects/notes.txt"));
            // try-with-resources closes the stream even when the assertion fails.
            try (InputStream in = file.getDataStream()) {
                assertEquals("hello", new String(in.readAllBytes(), StandardCharsets.UTF_8));
            }
            // a file that is no archive has no type of its own
            assertEquals(RepositoryFileType.UNDEFINED, file.getType());
            assertEquals(1, repository.getChildFiles(new URI("projects")).size());

            // The "+" stays a literal character in the directory name, as the disk check shows; it
            // is not read as a space.
            service.getPublishingRepository().createFolder(new URI("published")).createFolder("Q1+Q2");
            assertTrue(new File(publishing, "published/Q1+Q2").isDirectory());
            // same-named folders under different parents are told apart
            assertNotEquals(repository.createFolder(new URI("2023/sales")).getUniqueIdentifier(),
                    repository.createFolder(new URI("2024/sales")).getUniqueIdentifier());

            repository.deleteFile(new URI("projects/notes.txt"));
            // getFile returns null for a deleted file rather than throwing, and getFolder does the
            // same below.
            assertNull(repository.getFile(new URI("projects/notes.txt")));
            // The folder is deleted only after its one file is gone.
            repository.deleteFolder(new URI("projects"));
            assertNull(repository.getFolder(new URI("projects")));
            try {
                // Unlike getFile, getChildFiles throws a StatusRepositoryException for a missing
                // folder, and its message names the folder.
                repository.getChildFiles(new URI("missing"));
                fail("a missing folder has no files");
            } catch (StatusRepositoryException e) {
                assertEquals("The folder missing does not exist.", e.getMessage());
            }
        } finally {
            session.logoff();
        }
        // Checked after the finally block has logged off, so the session must report itself
        // closed.
        assertTrue(session.isClosed());
    }
}
