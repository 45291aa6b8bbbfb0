/*
 * Builds the exception type thrown by the archive, cipher and key code; it is an IOException
 * subtype, so any caller that catches IOException also catches it. Each static builder fixes the
 * message for one kind of failure and, where one is given, attaches the underlying exception as
 * the cause, so callers never write these messages themselves.
 */
package com.torvevia.mds.resource.archive;

import java.io.File;
import java.io.IOException;

public class ArchiveException extends IOException {

	private static final long serialVersionUID = 8440651359065376299L;

	public ArchiveException(String string) {
		super(string);
	}

	/**
	 * Passes only the message to super and then sets the cause through initCause; a cause can be
	 * set only once, so a later initCause call on the result throws IllegalStateException.
	 */
	public ArchiveException(String message, Throwable cause) {
		super(message);
		initCause(cause);
	}

	/**
	 * Reuses the cause's own message, so the text matches the wrapped exception; a cause whose
	 * message is null gives an exception whose message is null.
	 */
	public ArchiveException(Throwable cause) {
		this(cause.getMessage(), cause);
	}

	static public ArchiveException buildNoNullEntry() {
		return new ArchiveException("Unexpected null entry in archive");
	}

	static public ArchiveException buildNeedManifestInFirstEntry() {
		return new ArchiveException(
				"Manifest entry expected as first entry in archive");
	}

	public static ArchiveException wrapIOException(IOException ioe) {
		return new ArchiveException(ioe);
	}

	public static ArchiveException buildUnzipException(IOException e) {
		return new ArchiveException("Error unziping archive", e);

	}

	public static ArchiveException buildInvalidZipException(Throwable e, File file) {
		return new ArchiveException("Invalid zip " + file, e);

	}

	public static ArchiveException buildInvalidManifestException() {
		return new ArchiveException("Invalid Manifest");

	}

	public static ArchiveException buildInvalidMainEntryException() {
		return new ArchiveException("Invalid Main Entry");

	}

	public static ArchiveException buildMissingDigestEntryException() {
		return new ArchiveException("Missing Digest Entry");

	}

	/**
	 * The description follows the fixed prefix, so for example "digest" gives the message "Missing
	 * Entry : digest".
	 */
	public static ArchiveException buildMissingTypedEntryException(String entryDescription) {
		String message = String.format("Missing  Entry : %s", entryDescription);
		return new ArchiveException(message);

	}

	public static ArchiveException buildInvalidProperties() {
		return new ArchiveException("Invalid properties stream");

	}

	public static ArchiveException buildInvalidReferencesVersion() {
		return new ArchiveException("Invalid outbound reference format: bad version");

	}

	public static ArchiveException buildInvalidCipher(IOException ioe) {
		return new ArchiveException("Invalid cipher stream", ioe);
	}

	public static ArchiveException cannotLookupCipher(String type) {
		return new ArchiveException("Unknown Cipher type=" + type);
	}

	public static ArchiveException buildCipherCantRetrieveKey(
			Throwable e) {
		return new ArchiveException("Cannot retrieve key", e);
	}

	public static ArchiveException buildBCMError(Throwable e) {
		return new ArchiveException("BCM error", e);
	}

	public static ArchiveException buidCanNotRetrieveKeyException(Throwable e) {
		return new ArchiveException("Can not retrieve key", e);
	}

	/**
	 * Gives the same message as the one-argument form, with a null cause.
	 */
	public static ArchiveException buidNoActiveKeyException() {
		return buidNoActiveKeyException(null);
	}
	
	public static ArchiveException buidNoActiveKeyException(Throwable e) {
		return new ArchiveException("Can not retrieve active key", e);
	}

}
