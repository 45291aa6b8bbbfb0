/*
 * Signals a model version this program can't read; Archive.load rewraps one thrown by its manifest
 * listener as an ArchiveException with the same message.
 */
package com.torvevia.mds.resource;

import java.io.IOException;

/**
 * A model whose version can't be read by this program. Being an IOException, it passes through the
 * loads that declare only IOException.
 */
public class VersionException extends IOException {

	private static final long serialVersionUID = 1L;

	public VersionException(String message) {
		super(message);
	}
}
