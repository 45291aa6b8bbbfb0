package com.torvevia.mds.repository;

/**
 * A repository file holding a business query.
 */
public interface BusinessQueryFile extends RepositoryFile {
}
