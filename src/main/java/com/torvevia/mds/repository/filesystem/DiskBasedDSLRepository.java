package com.torvevia.mds.repository.filesystem;

import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.mds.repository.BSOFile;
import com.torvevia.mds.repository.BSPFile;
import com.torvevia.mds.repository.DSLRepository;
import com.torvevia.mds.repository.DSOFile;
import com.torvevia.mds.repository.DSPFile;
import com.torvevia.mds.repository.RepositoryFileType;
import com.torvevia.mds.repository.RepositoryFolder;
import com.torvevia.mds.repository.RepositoryKind;
import com.torvevia.mds.repository.ResourceID;
import com.torvevia.mds.repository.SecurityProfile;
import com.torvevia.mds.repository.SharedQueryFile;
import com.torvevia.mds.repository.UniverseFile;
import com.torvevia.mds.repository.UniverseSecurityProvider;
import com.torvevia.mds.repository.exceptions.InvalidUriException;
import com.torvevia.mds.repository.exceptions.RepositoryException;
import com.sap.tools.commons.exception.NestedException;

import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URLDecoder;

/**
 * <p>Implementation of a Data Source Layer/DSL DiskBasedDSLRepository
 * on the filesystem.</p>
 *
 */
public class DiskBasedDSLRepository extends DiskBasedRepository implements DSLRepository {
	
	
	/**
	 * <p>Creates a repository rooted at the given path.</p>
	 * @param rootFolderUri path of the root folder
	 */
	protected DiskBasedDSLRepository(final String rootFolderUri) {
		// Protected, so code outside the package and its subclasses gets instances only through
		// the static create methods.
		super(rootFolderUri);
		
	}
	
	/**
	 * Retrieve the folder path of the repository for the given kind and session,
	 * then return the DiskBasedRepository of this folder.
	 * @param kindOfRepository kind of reposiotry.
	 * @param managedSession managed session.
	 * @return repository found.
	 * @throws RepositoryException if a repository problem occurs.
	 */
	public static DSLRepository create(RepositoryKind kindOfRepository, ManagedSession managedSession) throws RepositoryException{		
		// The root comes from the folder register for this repository kind and session.
		String rootLocation = FSFolderRegister.getInstance().getFolderLocation(kindOfRepository, managedSession);		
		// A null location means the register has none for this kind and session, so no repository
		// is built.
		if (rootLocation == null){			
			throw new RepositoryException("Unspecified Repository Root Folder");		
		}
		return new DiskBasedDSLRepository(rootLocation);
	}
	
	/**
	 * Creates a repository whose root folder is the decoded path of the given URI.
	 *
	 * @param repositoryFolderUri  it will be the root folder of DiskBasedDSLRepository.
	 * @return repository created.
	 * @throws RepositoryException if a repository problem occurs.
	 */
	public static DSLRepository create(final URI repositoryFolderUri) throws RepositoryException  {
		String folderPath;
		try {
			// Percent escapes are decoded as UTF-8; for example, "/my%20repo" becomes "/my repo",
			// and URLDecoder also turns any "+" into a space.
			folderPath = URLDecoder.decode(repositoryFolderUri.getRawPath(), "UTF-8"); //$NON-NLS-1$
		} catch (UnsupportedEncodingException e) {
			// The platform always supports UTF-8, so this branch is not expected to run; the
			// checked exception is rethrown unchecked.
			throw new NestedException(e);
		}
		// An empty decoded path, such as from a URI with no path part, is rejected with the URI
		// text as the message argument.
		if(folderPath.compareTo("") == 0){ //$NON-NLS-1$
			throw new InvalidUriException(String.valueOf(repositoryFolderUri));
		}
		return new DiskBasedDSLRepository(folderPath);
	}
	
        /*
         * (non-Javadoc)
         * @see com.torvevia.mds.repository.DSLRepository#createUniverseFile(java.net.URI,
         * java.lang.String)
         */
        public UniverseFile createUniverseFile(final URI folderPathUri,
                                               final String universeName)
                                               throws RepositoryException, InvalidUriException {
            UniverseFile file = null;
            // When getFolder returns null, no file is created and the method returns null rather
            // than throwing.
            RepositoryFolder parentFolder = this.getFolder(folderPathUri);
            if (parentFolder != null) {
                // The cast relies on createFile returning a UniverseFile for the UNIVERSE type;
                // any other object raises ClassCastException.
                file = (UniverseFile) parentFolder.createFile(universeName, RepositoryFileType.UNIVERSE);
            }
            return file;
        } // createUniverse

	/*
	 * (non-Javadoc)
	 * @see com.torvevia.mds.repository.DSLRepository
	 * #getUniverseFile(com.torvevia.mds.repository.ResourceID)
	 */
	public UniverseFile getUniverseFile(final ResourceID resourceID) throws RepositoryException {
		// A null result passes through the cast; a file of another class raises
		// ClassCastException.
		return (UniverseFile) this.getFile(resourceID, RepositoryFileType.UNIVERSE);
	}

	/*
	 * (non-Javadoc)
	 * @see com.torvevia.mds.repository.DSLRepository
	 * #getUniverseFile(java.net.URI)
	 */
	public UniverseFile getUniverseFile(final URI universe) throws RepositoryException, InvalidUriException {
		// A null result passes through the cast; a file of another class raises
		// ClassCastException.
		return (UniverseFile) this.getFile(universe, RepositoryFileType.UNIVERSE);
	}

    /*
     * (non-Javadoc)
     * @see com.torvevia.mds.repository.DSLRepository
     * #createDataSecurityProfile(java.net.URI,
     * java.lang.String)
     */
    public DSPFile createDataSecurityProfile(final URI universePathUri,
                                             final String profileName)
                                             throws RepositoryException, InvalidUriException {
        DSPFile file = null;
        // Same pattern as createUniverseFile: a null parent folder gives a null result and no file
        // is created.
        RepositoryFolder parentFolder = this.getFolder(universePathUri);
        if (parentFolder != null) {
            file = (DSPFile) parentFolder.createFile(profileName, RepositoryFileType.DATA_SECURITY_PROFILE);
        }
        return file;
    }

	/*
	 * (non-Javadoc)
	 * @see com.torvevia.mds.repository.DSLRepository
	 * #createBusinessSecurityProfile(java.net.URI, java.lang.String)
	 */
	public BSPFile createBusinessSecurityProfile(final URI universePathUri,
			                                         final String profileName)
			                                         throws RepositoryException, InvalidUriException {
		BSPFile file = null;
		// Same pattern as createUniverseFile: a null parent folder gives a null result and no file
		// is created.
		RepositoryFolder parentFolder = this.getFolder(universePathUri);
		if (parentFolder != null) {
			file = (BSPFile) parentFolder.createFile(profileName, RepositoryFileType.BUSINESS_SECURITY_PROFILE);
		}
		return file;
	}

	/*
	 * (non-Javadoc)
	 * @see com.torvevia.mds.repository.DSLRepository
	 * #createBusinessSecurityOptions(java.net.URI, java.lang.String)
	 */
	public BSOFile createBusinessSecurityOptions(final URI universePathUri,
			                                         final String profileName)
			                                         throws RepositoryException, InvalidUriException {
		BSOFile file = null;
		// Same pattern as createUniverseFile: a null parent folder gives a null result and no file
		// is created.
		RepositoryFolder parentFolder = this.getFolder(universePathUri);
		if (parentFolder != null) {
			file = (BSOFile) parentFolder.createFile(profileName, RepositoryFileType.BUSINESS_SECURITY_OPTIONS);
		}
		return file;
	}

    /*
     * (non-Javadoc)
     * @see com.torvevia.mds.repository.DSLRepository
     * #createDataSecurityOptions(java.net.URI, java.lang.String)
     */
    public DSOFile createDataSecurityOptions(final URI universePathUri,
                                             final String profileName)
                                             throws RepositoryException, InvalidUriException {
        DSOFile file = null;
        // Same pattern as createUniverseFile: a null parent folder gives a null result and no file
        // is created.
        RepositoryFolder parentFolder = this.getFolder(universePathUri);
        if (parentFolder != null) {
            file = (DSOFile) parentFolder.createFile(profileName, RepositoryFileType.DATA_SECURITY_OPTIONS);
        }
        return file;
    }

	/*
	 * (non-Javadoc)
	 * @see com.torvevia.mds.repository
	 * .DSLRepository#getUniverseSecurityProvider()
	 */
	public UniverseSecurityProvider getUniverseSecurityProvider() {
		throw new UnsupportedOperationException();
	}

	/*
	 * (non-Javadoc)
	 * @see com.torvevia.mds.repository
	 * .DSLRepository#getSecurityProfilesFolder()
	 */
	public RepositoryFolder getSecurityProfilesFolder()
			throws RepositoryException {
		throw new UnsupportedOperationException();
	}

	/*
	 * (non-Javadoc)
	 * @see com.torvevia.mds.repository
	 * .DSLRepository#getUniversesFolder()
	 */
	public RepositoryFolder getUniversesFolder() throws RepositoryException {
        throw new UnsupportedOperationException();
	}

	/*
	 * (non-Javadoc)
	 * @see com.torvevia.mds.repository.DSLRepository
	 * #getSecurityProfileByName(com.torvevia.mds.repository.ResourceID, java.lang.String)
	 */	
	public SecurityProfile getSecurityProfileByName(ResourceID universeId, String profileName) throws RepositoryException {
		throw new UnsupportedOperationException();
	}
	
	/*
	 * (non-Javadoc)
	 * @see com.torvevia.mds.repository.DSLRepository
	 * #createSharedQueryFile(java.net.URI, java.lang.String)
	 */	
	public SharedQueryFile createSharedQueryFile(final URI folderPathUri,
			final String shareQueryName) throws RepositoryException, InvalidUriException {
		throw new UnsupportedOperationException();
	}

	/*
	 * (non-Javadoc)
	 * @see com.torvevia.mds.repository.DSLRepository
	 * #getSharedQueryFile(java.net.URI)
	 */
	public SharedQueryFile getSharedQueryFile(final URI universe) throws RepositoryException, InvalidUriException {
		throw new UnsupportedOperationException();
	}

    public SharedQueryFile getSharedQueryFile(final ResourceID resourceID) throws RepositoryException {
		throw new UnsupportedOperationException();
	}
}
