/*
 * Encrypts and decrypts whole entry contents for Archive. save writes getType and then write into
 * the Cipher entry; load reads them back through read before any ciphered entry is decrypted.
 */
package com.torvevia.mds.resource.archive;

import com.torvevia.mds.resource.archive.keys.KeyProvider;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Ciphers the entries of an archive. Its header, written in the archive's cipher entry, names the
 * key it uses.
 */
public interface Cipher {

	String getType();

	/**
	 * Archive.readCipher reuses this provider to build a cipher of another type.
	 */
	KeyProvider getKeyProvider();

	/**
	 * Reads the header and checks that the key it names can be had.
	 */
	void read(InputStream inputStream) throws IOException;

	/**
	 * Writes the header naming the active key.
	 */
	void write(OutputStream out) throws IOException;

	/**
	 * Archive.save calls this on an entry's complete bytes, after digesting them.
	 */
	byte[] encrypt(byte[] data) throws ArchiveException;

	byte[] decrypt(byte[] encryptedData) throws ArchiveException;

	boolean isEntryCiphered(String name);

	void dispose();
}
