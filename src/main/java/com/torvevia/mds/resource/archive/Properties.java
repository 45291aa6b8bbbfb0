/*
 * Holds the named string values written into an archive's Properties entry, keeping their
 * insertion order. Archive.save calls write when the set is not empty, and load and loadProperties
 * build a set with read and merge it through addAll.
 */
package com.torvevia.mds.resource.archive;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import com.torvevia.mds.resource.archive.io.XIInputStream;
import com.torvevia.mds.resource.archive.io.XIOutputStream;

/**
 * The header properties of an archive: named string values, kept in their order.
 */
public class Properties {

	private final Map<String, String> values = new LinkedHashMap<String, String>();

	public String getValue(String name) {
		return values.get(name);
	}

	public void setValue(String name, String value) {
		values.put(name, value);
	}

	public Set<String> keySet() {
		return values.keySet();
	}

	public boolean isEmpty() {
		return values.isEmpty();
	}

	public void addAll(Properties properties) {
		// Merging a set into itself is skipped; same-named values are overwritten but keep their
		// first position in the order.
		if (properties != null && properties != this)
			values.putAll(properties.values);
	}

	/**
	 * Writes the count, then each name and value.
	 */
	void write(OutputStream out) throws IOException {
		// The count is a little-endian four-byte integer and each string has its byte size before
		// it; with two values the layout is the count 2, then name, value, name, value.
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		XIOutputStream.writeULong(buffer, values.size());
		for (Map.Entry<String, String> entry : values.entrySet()) {
			XIOutputStream.writeUTF8String(buffer, entry.getKey());
			XIOutputStream.writeUTF8String(buffer, entry.getValue());
		}
		// The whole encoding is built in memory and handed to out in one write.
		buffer.writeTo(out);
	}

	/**
	 * Reads the layout written by write; the names and values come back in their written order.
	 */
	static Properties read(InputStream in) throws IOException {
		XIInputStream xin = new XIInputStream(in, new java.util.HashMap<String, String>());
		Properties properties = new Properties();
		int count = xin.readULong();
		// A negative count can't be a number of values and is rejected before the loop.
		if (count < 0)
			throw ArchiveException.buildInvalidProperties();
		for (int i = 0; i < count; i++) {
			String name = xin.readUTF8String();
			properties.setValue(name, xin.readUTF8String());
		}
		return properties;
	}
}
