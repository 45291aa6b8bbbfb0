package com.torvevia.mds.repository;

/**
 * A repository file holding a data foundation.
 */
public interface DataFoundationFile extends RepositoryFile {
}
