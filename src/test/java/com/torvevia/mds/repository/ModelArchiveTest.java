/*
 * Publishes a data foundation and the relational connection it points to through a
 * MetaDataRepository over a filesystem session rooted in a temporary folder. It then checks that
 * the archive on disk is ciphered, and that loading returns the connection first and the
 * foundation second, with the link between them restored. The Mediator maps each model class to
 * its content type and fixes the order in which classes are stored. A second archive is written
 * with a key provider whose key id the repository does not know, and loading it must fail.
 */
package com.torvevia.mds.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.torvevia.dsl.commons.platform.OsgiPlatform;
import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.framework.session.SessionManagerFactory;
import com.torvevia.mds.connection.ConnectionFactory;
import com.torvevia.mds.connection.ConnectionPackage;
import com.torvevia.mds.connection.RelationalConnection;
import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.datafoundation.DatafoundationFactory;
import com.torvevia.mds.datafoundation.DatafoundationPackage;
import com.torvevia.mds.datafoundation.SQLDataSource;
import com.torvevia.mds.repository.filesystem.FSSessionManager;
import com.torvevia.mds.repository.metadata.AbstractModelMediator;
import com.torvevia.mds.repository.metadata.MetaDataRepository;
import com.torvevia.mds.repository.metadata.RepoArchive;
import com.torvevia.mds.resource.MDContentType;
import com.torvevia.mds.resource.archive.keys.KeyAuthority;
import com.torvevia.mds.resource.archive.keys.KeyStatus;
import com.torvevia.mds.resource.archive.keys.KeyWrapper;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * A data foundation and its connection saved into a ciphered archive of the local repository and
 * loaded back.
 */
public class ModelArchiveTest {

    /**
     * Put into the connection so that the raw archive bytes can be searched for it to show that
     * they are ciphered.
     */
    private static final String CONNECTION_STRING = "jdbc:h2:mem:sales";

    @Rule
    public TemporaryFolder temporaryFolder = new TemporaryFolder();

    /** Stores connections and data foundations, the connections first. */
    private static final class Mediator extends AbstractModelMediator {
        /**
         * Maps each model class to its storage content type. It also puts the connection before
         * the data foundation in DEPENDENCY_HIERARCHY, matching the loaded list, where the
         * connection is at index 0 and the foundation at index 1.
         */
        Mediator() {
            CONTENT_TYPES.put(RelationalConnection.class, MDContentType.RELATIONAL_CNX);
            CONTENT_TYPES.put(DataFoundation.class, MDContentType.DATAFOUNDATION);
            DEPENDENCY_HIERARCHY.add(RelationalConnection.class);
            DEPENDENCY_HIERARCHY.add(DataFoundation.class);
        }

        /**
         * Registers both packages so that models of both namespaces can be resolved when an
         * archive is read.
         */
        public void definePackageRegistry(EPackage.Registry packageRegistry) {
            packageRegistry.put(ConnectionPackage.eNS_URI, ConnectionPackage.eINSTANCE);
            packageRegistry.put(DatafoundationPackage.eNS_URI, DatafoundationPackage.eINSTANCE);
        }

        /**
         * Publishing uses the same content type as storage, looked up from the entity.
         */
        public MDContentType getStorageContentTypeForPublish(EObject entity) {
            return getStorageContentType(entity);
        }

        /**
         * This is the class-based form of the lookup, which also gives the storage content type.
         */
        public MDContentType getStorageContentTypeForPublishing(Class<? extends EObject> clazz) {
            return getStorageContentType(clazz);
        }
    }

    /**
     * The connection is reached only through the SQL data source and is not part of the
     * foundation's own tree. That is why the archive saves it as a separate object and why the
     * expected copy needs it copied on its own.
     */
    private static DataFoundation createDataFoundation(String name) {
        RelationalConnection connection = ConnectionFactory.eINSTANCE.createRelationalConnection();
        connection.setBusinessName("Warehouse");
        connection.setConnectionString(CONNECTION_STRING);
        SQLDataSource dataSource = DatafoundationFactory.eINSTANCE.createSQLDataSource();
        dataSource.setConnection(connection);
        DataFoundation dataFoundation = DatafoundationFactory.eINSTANCE.createDataFoundation();
        dataFoundation.setBusinessName(name);
        dataFoundation.setComments("sales tables");
        dataFoundation.setDataSource(dataSource);
        return dataFoundation;
    }

    @Test
    public void dataFoundationWithItsConnectionRoundTrips() throws Exception {
        OsgiPlatform.addContributions(getClass().getClassLoader());
        FSSessionManager manager = (FSSessionManager) SessionManagerFactory
                .retrieveSessionManager(FSSessionManager.FS_SCHEME);
        File root = temporaryFolder.getRoot();
        // Both paths point at the temporary root, so the published file lands directly under it,
        // where Sales.dfx is read below.
        ManagedSession session = manager.createByPaths(root.getPath(), root.getPath(), Locale.ENGLISH);
        try {
            DSLRepository repository = session.getService(RepositoryService.class).getAuthoringRepository();
            MetaDataRepository metaData = new MetaDataRepository(repository, new Mediator());

            DataFoundation saved = createDataFoundation("Sales");
            // EcoreUtil.copy leaves a reference to an object outside the copied tree pointing at
            // the original, so the connection is copied separately. EcoreUtil.equals can then
            // compare it by content with the loaded one.
            DataFoundation expected = EcoreUtil.copy(saved);
            expected.getDataSource().setConnection(EcoreUtil.copy(saved.getDataSource().getConnection()));
            RepositoryFile file = metaData.getFile(saved, null, true);
            // Writes the foundation together with its connection into the file obtained just
            // above.
            metaData.publish(saved, file, false, null);

            assertEquals(RepositoryFileType.DATAFOUNDATION, repository.getFile(file.getURI()).getType());
            // The file name is the business name plus .dfx: "Sales" becomes Sales.dfx.
            byte[] stored = Files.readAllBytes(new File(root, "Sales.dfx").toPath());
            // the models are ciphered with the local key
            assertFalse(new String(stored, StandardCharsets.ISO_8859_1).contains(CONNECTION_STRING));

            List<EObject> loaded = metaData.loadObjectsFromSingleResource("Sales.dfx");
            assertEquals(2, loaded.size());
            DataFoundation dataFoundation = (DataFoundation) loaded.get(1);
            assertTrue(EcoreUtil.equals(expected, dataFoundation));
            // The check is for identity, not equality: the loaded foundation references the loaded
            // connection instance itself.
            assertTrue(loaded.get(0) == dataFoundation.getDataSource().getConnection());

            // an archive ciphered with a key that the repository doesn't have is refused
            RepositoryFile other = repository.getRootFolder().createFile("Other.dfx", RepositoryFileType.DATAFOUNDATION);
            // Whatever id is asked for, this provider returns its single wrapper with the key id
            // OTHER_KEY.
            AbstractRepositoryKeyProvider otherKeys = new AbstractRepositoryKeyProvider() {
                {
                    keyWrapper = new KeyWrapper(KeyAuthority.KeyAuthorityFactory.create("Publisher"), "OTHER_KEY",
                            KeyStatus.ACTIVE);
                }

                public KeyWrapper retrieveKeyById(KeyAuthority authority, String keyId) {
                    return keyWrapper;
                }
            };
            DataFoundation otherFoundation = createDataFoundation("Other");
            // Saving through RepoArchive with this provider ciphers the archive with OTHER_KEY
            // instead of the repository's own key. The connection comes before the foundation, in
            // the same order the Mediator imposes.
            RepoArchive.create(other, MDContentType.DATAFOUNDATION, new Mediator(), otherKeys)
                    .save(Arrays.<EObject> asList(otherFoundation.getDataSource().getConnection(), otherFoundation), null);
            try {
                metaData.loadObjectsFromSingleResource("Other.dfx");
                fail("the key OTHER_KEY is unknown to the repository");
            } catch (RuntimeException e) {
                // The message here is only "Bad Encryption", with no key id after it.
                assertEquals("Bad Encryption", e.getMessage());
            }
        } finally {
            // Placed in finally so the session closes even when an assertion fails.
            session.logoff();
        }
    }
}
