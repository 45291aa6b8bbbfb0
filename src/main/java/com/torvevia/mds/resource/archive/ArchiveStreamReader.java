/*
 * Consumes one entry's content during Archive.load, from a decrypted buffer or a non-closing view
 * of the zip.
 */
package com.torvevia.mds.resource.archive;

import java.io.IOException;
import java.io.InputStream;

/**
 * Reads the content of an archive entry.
 */
public interface ArchiveStreamReader {

	void handleStream(Archive archive, Archive.Entry entry, InputStream in) throws IOException;
}
