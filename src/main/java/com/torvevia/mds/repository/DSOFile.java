package com.torvevia.mds.repository;

/**
 * A repository file holding the data security options of a universe.
 */
public interface DSOFile extends RepositoryFile {
}
