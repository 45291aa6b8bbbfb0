package com.torvevia.mds.repository.filesystem;

import com.torvevia.mds.repository.ConnectionKind;
import com.torvevia.mds.repository.DSPFile;
import com.torvevia.mds.repository.ImmutablePrincipal;
import com.torvevia.mds.repository.ImmutableRepositoryConnection;
import com.torvevia.mds.repository.Principal;
import com.torvevia.mds.repository.RepositoryFileType;
import com.torvevia.mds.repository.ResourceID;
import com.torvevia.mds.repository.UniverseFile;
import com.torvevia.mds.repository.exceptions.RepositoryException;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * <p>Implementation of a Data Security Profile file used by the repository.</p>
 */
public class DSPFileImpl extends RepositoryFileDiskImpl implements DSPFile {

    /**
     * <p>Constructor.</p>
     * @param repository the repository to use
     * @param file the file
     */
    public DSPFileImpl(final DiskBasedRepository repository, final File file) {
        // The file type is fixed by this class; nothing about the given file is inspected here.
        super(repository, file, RepositoryFileType.DATA_SECURITY_PROFILE);
    }

    /*
     * (non-Javadoc)
     * @see com.torvevia.mds.repository.DSPFile
     * #createConnectionLinksTo(java.util.List, boolean)
     */
    public void createConnectionLinksTo(final List<ResourceID> resIdEndLinks,
                                        final boolean replaceExistingLinks) {
        // Not implemented
    }

    /*
     * (non-Javadoc)
     * @see com.torvevia.mds.repository.DSPFile
     * #deleteAllConnectionLink()
     */
    public void deleteAllConnectionLink() {
        // Not implemented
    }

    /*
     * (non-Javadoc)
     * @see com.torvevia.mds.repository.DSPFile
     * #deleteConnectionLinksTo(java.util.List)
     */
    public void deleteConnectionLinksTo(final List<ImmutableRepositoryConnection> endLinks) {
        // Not implemented
    }

    /*
     * (non-Javadoc)
     * @see com.torvevia.mds.repository.DSPFile
     * #getConnectionChildren(com.torvevia.mds.repository.ConnectionKind)
     */
    public List<ImmutableRepositoryConnection> getConnectionChildren(final ConnectionKind connectionKind) {
        // The connection kind is not consulted; every call returns a new empty list that the
        // caller may modify.
        List<ImmutableRepositoryConnection> result = new ArrayList<ImmutableRepositoryConnection>();
        return result;
    }

    /*
     * (non-Javadoc)
     * @see com.torvevia.mds.repository.DSPFile#createPrincipalLinksTo
     * (java.util.List, boolean)
     */
    public void createPrincipalLinksTo(final List<ImmutablePrincipal> endLinks, final boolean replaceExistingLinks) {
        // Not implemented
    }

    /*
     * (non-Javadoc)
     * @see com.torvevia.mds.repository.DSPFile#deleteAllPrincipalLink()
     */
    public void deleteAllPrincipalLink() {
        // Not implemented
    }

    /*
     * (non-Javadoc)
     * @see com.torvevia.mds.repository.DSPFile#deletePrincipalLinksTo
     * (java.util.List)
     */
    public void deletePrincipalLinksTo(final List<ImmutablePrincipal> endLinks) {
        // Not implemented
    }

    /*
     * (non-Javadoc)
     * @see com.torvevia.mds.repository.DSPFile#getAssignedPrincipals()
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
     * @see com.torvevia.mds.repository.DSPFile#getUniverses()
     */
    public List<UniverseFile> getUniverses()
    		throws RepositoryException {
		// A new empty list on each call, so a caller can modify it without affecting later
		// results.
		List<UniverseFile> result = new ArrayList<UniverseFile>();
		return result;
	}

    /**
     * Ids of the principals assigned to this DSP.
     *
     * @return always null for the disk based implementation.
     */
    public Set<Integer> getPrincipalsIds() {
        // Null rather than an empty set, so callers that iterate the result must check for null
        // first.
        return null;
    }

    /*
     * (non-Javadoc)
     * @see com.torvevia.mds.repository.filesystem.RepositoryFileDiskImpl#getPrincipalsOptim()
     */
    public List<Principal> getPrincipalsOptim() {
        // Implementation not relevant for this object
        return null;
    }

}
