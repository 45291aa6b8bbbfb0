/*
 * Maps each RepositoryKind to the unique id and name of its root folder. Entries are added per
 * kind and then read back per kind.
 */
package com.torvevia.mds.repository;

/**
 * Registers the root folder of each kind of repository.
 */
public interface FolderRegister {

	/**
	 * The root folder of a repository: its unique id and its name.
	 */
	class Entry {
		/**
		 * Both fields are public and final, so an entry cannot change once it is made.
		 */
		public final String rootFolderCuid;

		public final String rootFolderName;

		public Entry(String rootFolderCuid, String rootFolderName) {
			this.rootFolderCuid = rootFolderCuid;
			this.rootFolderName = rootFolderName;
		}
	}

	void addRootFolderEntry(RepositoryKind repositoryKind, Entry entry);

	Entry getRootFolderEntry(RepositoryKind repositoryKind);
}
