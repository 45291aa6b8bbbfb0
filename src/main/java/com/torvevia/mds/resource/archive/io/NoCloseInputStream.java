/*
 * Passes reads through but ignores close, so a reader that closes an entry's stream leaves the zip
 * stream open for getNextEntry.
 */
package com.torvevia.mds.resource.archive.io;

import java.io.FilterInputStream;
import java.io.InputStream;

/**
 * Keeps the wrapped stream open when a reader closes it, so that an archive can go on with its
 * next entry.
 */
public class NoCloseInputStream extends FilterInputStream {

	public NoCloseInputStream(InputStream in) {
		super(in);
	}

	@Override
	public void close() {
		// the archive closes its own stream
	}
}
