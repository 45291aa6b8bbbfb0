package com.torvevia.mds.resource;

/**
 * A model whose version can't be read by this program.
 */
public class VersionException extends Exception {

	private static final long serialVersionUID = 1L;

	public VersionException(String message) {
		super(message);
	}
}
