/*
 * Listing entry for a folder, holding only the name passed to its constructor.
 */
package com.torvevia.mds.repository;

/**
 * What a folder listing tells of a folder: its name.
 */
public class FolderInfoImpl implements FileSystemObjectInfo {

	private final String name;

	public FolderInfoImpl(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}
}
