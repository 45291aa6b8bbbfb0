package com.torvevia.mds.repository;

/**
 * A repository file holding a business layer.
 */
public interface BusinessLayerFile extends RepositoryFile {
}
