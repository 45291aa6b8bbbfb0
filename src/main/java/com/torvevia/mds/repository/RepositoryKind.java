/*
 * Selects between the authoring and the publishing repository in RepositoryService and
 * FolderRegister.
 */
package com.torvevia.mds.repository;

/**
 * The repositories of a session: where universes are designed, and where they are published.
 */
public enum RepositoryKind {
	AUTHORING,
	PUBLISHING
}
