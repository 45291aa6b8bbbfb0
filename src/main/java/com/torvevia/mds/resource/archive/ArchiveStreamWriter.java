/*
 * Produces one entry's content during Archive.save, into memory; the archive digests and ciphers
 * it afterwards.
 */
package com.torvevia.mds.resource.archive;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Writes the content of an archive entry.
 */
public interface ArchiveStreamWriter {

	void handleStream(Archive archive, Archive.Entry entry, OutputStream out) throws IOException;
}
