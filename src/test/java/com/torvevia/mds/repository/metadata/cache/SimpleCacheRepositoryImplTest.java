/*
 * Checks that the disk cache stores each entry as a zip file named by its key under the root
 * folder. That file holds a Properties entry written from the CacheInfo, next to the model
 * entries. One test gives createCacheEntry both a model archive and a bare model stream, then
 * reads the stored entries back. The other deletes an entry and checks that the read-write lock
 * handed out for its name outlives the delete.
 */
package com.torvevia.mds.repository.metadata.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.locks.ReentrantReadWriteLock;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The disk cache of models: its entries, written from a model archive or a plain stream, and
 * deleted again.
 */
public class SimpleCacheRepositoryImplTest {

    @Rule
    public TemporaryFolder temporaryFolder = new TemporaryFolder();

    /**
     * Opens the cache file as a zip and returns the named entry decoded as UTF-8; the ZipFile is
     * closed before the text is returned.
     */
    private static String entry(File cacheFile, String name) throws Exception {
        try (ZipFile zip = new ZipFile(cacheFile)) {
            return new String(zip.getInputStream(zip.getEntry(name)).readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    @Test
    public void cacheEntryKeepsTheModelOfAnArchiveOrAPlainStream() throws Exception {
        File root = temporaryFolder.getRoot();
        SimpleCacheRepositoryImpl cache = new SimpleCacheRepositoryImpl(root.getPath());
        ByteArrayOutputStream archive = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(archive)) {
            zip.putNextEntry(new ZipEntry("Emf"));
            zip.write("<model/>".getBytes(StandardCharsets.UTF_8));
            zip.putNextEntry(new ZipEntry("I18nStrings"));
            zip.write("name=Sales".getBytes(StandardCharsets.UTF_8));
        }
        // The input is itself a zip with Emf and I18nStrings entries, and both come back unchanged
        // under the same names. Properties is added from the CacheInfo: for name sales, path
        // /m/sales and version 3 it reads "Name=sales;Path=/m/sales;Version=3".
        assertTrue(cache.createCacheEntry("sales", new ByteArrayInputStream(archive.toByteArray()),
                new CacheInfo("sales", "/m/sales", 3)));
        File cacheFile = new File(root, "sales");
        assertEquals("Name=sales;Path=/m/sales;Version=3", entry(cacheFile, "Properties"));
        assertEquals("<model/>", entry(cacheFile, "Emf"));
        assertEquals("name=Sales", entry(cacheFile, "I18nStrings"));

        String model = "<?xml version=\"1.0\" encoding=\"UTF-8\"?><model name=\"orders\"/>";
        // A stream that is not a zip, here plain XML, is stored whole as the Emf entry of the
        // cache file.
        assertTrue(cache.createCacheEntry("orders", new ByteArrayInputStream(model.getBytes(StandardCharsets.UTF_8)),
                new CacheInfo("orders", "/m/orders", 1)));
        assertEquals(model, entry(new File(root, "orders"), "Emf"));
    }

    @Test
    public void deletingAnEntryKeepsTheLockOfItsName() throws Exception {
        SimpleCacheRepositoryImpl cache = new SimpleCacheRepositoryImpl(temporaryFolder.getRoot().getPath());
        // Even a zero-byte stream yields an entry that createCacheEntry reports as created and
        // exists() then finds.
        assertTrue(cache.createCacheEntry("orders", new ByteArrayInputStream(new byte[0]), new CacheInfo("orders", "/m/orders", 1)));
        assertTrue(cache.exists("orders"));
        // callers that took the name's lock before the delete and those after share one lock
        ReentrantReadWriteLock lock = cache.acquireReadWriteLock("orders");
        assertTrue(cache.deleteCacheEntry("orders"));
        assertFalse(cache.exists("orders"));
        assertSame(lock, cache.acquireReadWriteLock("orders"));
    }
}
