package com.torvevia.mds.repository;

/**
 * A repository file holding the business security options of a universe.
 */
public interface BSOFile extends RepositoryFile {
}
