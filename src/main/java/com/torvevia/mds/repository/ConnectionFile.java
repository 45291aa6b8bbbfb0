package com.torvevia.mds.repository;

/**
 * A repository file holding a connection.
 */
public interface ConnectionFile extends RepositoryFile {
}
