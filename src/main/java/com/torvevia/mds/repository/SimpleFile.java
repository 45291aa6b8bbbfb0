package com.torvevia.mds.repository;

/**
 * A repository file holding plain data.
 */
public interface SimpleFile extends RepositoryFile {
}
