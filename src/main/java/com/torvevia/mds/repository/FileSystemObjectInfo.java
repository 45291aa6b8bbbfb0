/*
 * Common parent of the listing entries for files and folders, which share only a name.
 */
package com.torvevia.mds.repository;

/**
 * What a folder listing tells of a file or folder.
 */
public interface FileSystemObjectInfo {

	String getName();
}
