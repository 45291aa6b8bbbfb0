/*
 * Writes the little-endian integers and size-prefixed strings and byte arrays that the archive's
 * cipher header and properties use.
 */
package com.torvevia.mds.resource.archive.io;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/**
 * Little-endian writer, the counterpart of {@link XIInputStream}.
 */
public final class XIOutputStream {

	private XIOutputStream() {
	}

	public static void writeULong(OutputStream out, int value) throws IOException {
		// The low byte goes first: 258 is written as 02 01 00 00, and -1 as FF FF FF FF.
		out.write(value & 0xFF);
		out.write((value >>> 8) & 0xFF);
		out.write((value >>> 16) & 0xFF);
		out.write((value >>> 24) & 0xFF);
	}

	/**
	 * Writes the byte size, then the UTF-8 bytes; a null string is written as size -1.
	 */
	public static void writeUTF8String(OutputStream out, String value) throws IOException {
		// -1 is written as FF FF FF FF, which can't be the size of a real string.
		if (value == null) {
			writeULong(out, -1);
			return;
		}
		// The size counts UTF-8 bytes, not characters: "é" is written with size 2.
		byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
		writeULong(out, bytes.length);
		out.write(bytes);
	}

	/**
	 * Same layout as a non-null string, size then bytes, with no null case.
	 */
	public static void writeBytes(OutputStream out, byte[] bytes) throws IOException {
		writeULong(out, bytes.length);
		out.write(bytes);
	}
}
