package com.torvevia.mds.repository.filesystem;

import com.torvevia.mds.repository.BSPFile;
import com.torvevia.mds.repository.ImmutablePrincipal;
import com.torvevia.mds.repository.Principal;
import com.torvevia.mds.repository.RepositoryFileType;
import com.torvevia.mds.repository.ResourceID;
import com.torvevia.mds.repository.UniverseFile;
import com.torvevia.mds.repository.exceptions.RepositoryException;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * <p>Implementation of a Business Security Profile file used by the repository.
 * </p>
 */
public class BSPFileImpl extends RepositoryFileDiskImpl implements BSPFile {

	/**
	 * Constructor.
	 * @param repository the repository to use
	 * @param file repository file
	 */
	public BSPFileImpl(final DiskBasedRepository repository, final File file) {
		// The file type is fixed by this class; nothing about the given file is inspected here.
		super(repository, file, RepositoryFileType.BUSINESS_SECURITY_PROFILE);
	}

	/*
	 * (non-Javadoc)
	 * @see com.torvevia.mds.repository.BSPFile#createPrincipalLinksTo
	 * (java.util.List, boolean)
	 */
	public void createPrincipalLinksTo(final List<ImmutablePrincipal> endLinks, final boolean replaceExistingLinks) {
		// Not implemented
	}

	/*
	 * (non-Javadoc)
	 * @see com.torvevia.mds.repository.BSPFile#deleteAllPrincipalLink()
	 */
	public void deleteAllPrincipalLink() {
		// Not implemented
	}

	/*
	 * (non-Javadoc)
	 * @see com.torvevia.mds.repository.BSPFile#deletePrincipalLinksTo
	 * (java.util.List)
	 */
	public void deletePrincipalLinksTo(final List<ImmutablePrincipal> endLinks) {
		// Not implemented
	}


	/*
	 * (non-Javadoc)
	 * @see com.torvevia.mds.repository.BSPFile#getAssignedPrincipals()
	 */
	public List<ImmutablePrincipal> getAssignedPrincipals()
			throws RepositoryException {
		// A new empty list on each call, so a caller can modify it without affecting later
		// results.
		List<ImmutablePrincipal> result = new ArrayList<ImmutablePrincipal>();
		return result;
	}
	
	/*
	 * (non-Javadoc)
	 * @see com.torvevia.mds.repository.BSPFile#getUniverses()
	 */
	public List<UniverseFile> getUniverses()
			throws RepositoryException {
		// A new empty list on each call, so a caller can modify it without affecting later
		// results.
		List<UniverseFile> result = new ArrayList<UniverseFile>();
		return result;
	}
	

	/*
	 * (non-Javadoc)
	 * @see com.torvevia.mds.repository.filesystem.RepositoryFileDiskImpl#getPrincipalsOptim()
	 */
	public List<Principal> getPrincipalsOptim() {
		// Implementation not relevant for this object
		return null;
	}

	/*
	 * (non-Javadoc)
	 * @see com.torvevia.mds.repository.BSPFile#createConnectionLinkTo
	 * (com.torvevia.mds.repository.ResourceID)
	 */
	public void createConnectionLinkTo(ResourceID resIdEndLink) {
		// Not implemented
	}

}
