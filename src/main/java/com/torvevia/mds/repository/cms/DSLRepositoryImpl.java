/*
 * Looks up and creates universe, security profile, security options and shared query files in an
 * info store, wrapping each query result in a typed file object. Instances come from two static
 * create factories over a managed session: one roots the repository at the folder registered for a
 * repository kind, the other at a decoded URI path. The create methods resolve a parent folder by
 * URI and pass the name and file type to that folder's createFile. The get methods taking a
 * ResourceID or URI funnel into private CUID overloads. These format a query template with the
 * quoted CUID and require exactly one hit through executeOneResult, turning SDK query failures
 * into CmsQueryException.
 */
package com.torvevia.mds.repository.cms;

import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.framework.session.NativeSession;
import com.torvevia.dsl.framework.session.SessionException;
import com.torvevia.mds.repository.BSOFile;
import com.torvevia.mds.repository.BSPFile;
import com.torvevia.mds.repository.DSLRepository;
import com.torvevia.mds.repository.DSOFile;
import com.torvevia.mds.repository.DSPFile;
import com.torvevia.mds.repository.FolderRegister;
import com.torvevia.mds.repository.RepositoryFile;
import com.torvevia.mds.repository.RepositoryFileType;
import com.torvevia.mds.repository.RepositoryFolder;
import com.torvevia.mds.repository.RepositoryKind;
import com.torvevia.mds.repository.ResourceID;
import com.torvevia.mds.repository.SecurityProfile;
import com.torvevia.mds.repository.SharedQueryFile;
import com.torvevia.mds.repository.UniverseFile;
import com.torvevia.mds.repository.UniverseSecurityProvider;
import com.torvevia.mds.repository.exceptions.InvalidUriException;
import com.torvevia.mds.repository.exceptions.RepositoryError;
import com.torvevia.mds.repository.exceptions.StatusRepositoryException;
import com.crystaldecisions.sdk.exception.SDKException;
import com.crystaldecisions.sdk.framework.IEnterpriseSession;
import com.crystaldecisions.sdk.occa.infostore.IInfoObject;
import com.crystaldecisions.sdk.occa.infostore.IInfoObjects;
import com.sap.tools.commons.exception.NestedException;
import com.sap.tracelog.Scope;
import com.sap.tracelog.TraceLog;

import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URLDecoder;

/**
 * Implementation of DSLRepository{@link DSLRepository}
 * 
 *
 */
public class DSLRepositoryImpl extends RepositoryImpl implements DSLRepository
{
	/**
	 * Implementation of DSLRepository{@link DSLRepository}
	 * @param session
	 */
	protected DSLRepositoryImpl(IEnterpriseSession session) 
	{
		// Being protected, the constructor is reachable only from this package and subclasses;
		// other callers get instances through the create factories.
		super(session);
	}

	/**
	 * Creates a repository rooted at the registered root folder of the given kind.
	 * @param session
	 * @param repoKind
	 * @return
	 */
	public static DSLRepository create(ManagedSession session,RepositoryKind repoKind) 
	{
		try 
		{
			// The register is a process-wide singleton; the entry supplies both the CUID and the
			// display name of the root folder for this kind.
			FolderRegister.Entry rootFolderEntry = CMSFolderRegister.getInstance().getRootFolderEntry(repoKind);
			String rootFolderCuid = rootFolderEntry.rootFolderCuid;
			String rootFolderName = rootFolderEntry.rootFolderName;
			
			// A kind with no registered root CUID fails here, before any session work, with
			// UNSPECIFIED_REPOSITORY_ROOT_FOLDER.
			if(rootFolderCuid == null)
			{
				throw new StatusRepositoryException(RepositoryError.UNSPECIFIED_REPOSITORY_ROOT_FOLDER, null);
			}
			
			// The managed session is unwrapped twice, to its native session and then to the
			// enterprise session handler that the base repository queries through.
			NativeSession nativeSession = session.getNativeSession();
			IEnterpriseSession enterpriseSession=nativeSession.getSessionHandler(IEnterpriseSession.class) ;
			DSLRepositoryImpl result = new DSLRepositoryImpl(enterpriseSession);
			// Both root values are set before the root folder lookup below, so that lookup runs
			// against the configured root.
			result.setRootFolderCuid(rootFolderCuid);
			result.setRootFolderName(rootFolderName);
			//for check valid CUID of rootFolder. No need for create
			result.getRootFolder();
			return result;
		} 
		catch (SessionException e) 
		{
			// A session failure is rethrown as an unchecked NestedException here, while the URI
			// overload maps the same failure to NO_NATIVE_SESSION.
			throw new NestedException(e);
		}
	}
	/**
	 * Builds a repository whose root is given as a URI path rather than a registered kind; no root
	 * CUID is set here.
	 */
	public static DSLRepository create(ManagedSession session,URI rootFolderUri) 
	{
		try
		{
			NativeSession nativeSession = session.getNativeSession();
			IEnterpriseSession enterpriseSession=nativeSession.getSessionHandler(IEnterpriseSession.class) ;
			DSLRepositoryImpl result = new DSLRepositoryImpl(enterpriseSession);
			String decodedUniversePath = null;
			try
		    {
				// The raw path is percent-decoded as UTF-8, so "/My%20Folder/Sub" becomes "/My
				// Folder/Sub"; URLDecoder also turns any '+' into a space.
				decodedUniversePath = URLDecoder.decode(rootFolderUri.getRawPath(),"UTF-8");
		    }
		    catch(UnsupportedEncodingException ex)
		    {
		    	// UTF-8 is always supported by the JVM, but the checked exception still has to be
		    	// handled, so it is reported as an invalid URI.
		    	throw new InvalidUriException(String.valueOf(rootFolderUri),ex);
		    }
		    result.initialize(decodedUniversePath);
		    return result;
		}
		catch (SessionException e) 
		{
			// Any failure to reach the native session becomes NO_NATIVE_SESSION, with the
			// SessionException kept as the cause.
			throw new StatusRepositoryException(RepositoryError.NO_NATIVE_SESSION,e);
		}
	}

	/**
	 * @see {@link DSLRepository#createUniverseFile(URI, String)}
	 */
	public UniverseFile createUniverseFile(URI folderPathUri,String universeName) 
	{
		UniverseFile file = null;
		// If no folder is found at the URI, nothing is created and the method returns null; the
		// other create methods below follow the same pattern.
		RepositoryFolder parentFolder = getFolder(folderPathUri);
		if(parentFolder!=null) 
		{
			// The cast relies on createFile returning a UniverseFile for the UNIVERSE type.
			file = (UniverseFile)parentFolder.createFile(universeName,RepositoryFileType.UNIVERSE);
		}
		return file;
	}
	public UniverseFile getUniverseFile(ResourceID universeID) 
	{
		return getUniverseFile(universeID.value());
	}
	private UniverseFile getUniverseFile(String cuid)
	{
		// The trace scope records the CUID and is closed in the finally block, so it ends even
		// when the lookup throws.
		Scope.Scoper scope = TraceLog.L.scope("DSLRepositoryImpl::getUniverseFile [%s]",new Object[]{cuid});
		UniverseFile file = null;
		try
		{
			String query = String.format(Queries.selectAllUniverseAttributes_ForUniverseOfCUID,quoteLiteral(cuid));
			// Universe lookups report UNABLE_TO_RETRIEVE_UNIVERSE_FILE instead of the default
			// FILE_DOES_NOT_EXIST when the query does not return exactly one object.
			IInfoObjects infoObjects = executeOneResult(query,cuid, RepositoryError.UNABLE_TO_RETRIEVE_UNIVERSE_FILE);
			file = new UniverseFileImpl(this, infoObjects);
		}
		finally
		{
			scope.close();
		}
		return file;
	}
	public UniverseFile getUniverseFile(URI universeUri)
	{
		// The URI first resolves to a generic file, whose CUID is then used to load the full
		// universe attributes; it returns null when no file exists at the URI.
		RepositoryFile file = getFile(universeUri);
		if(file!=null)
		{
			String cuid = file.getUniqueIdentifier();
			return getUniverseFile(cuid);
		}
		return null;
	}

	public DSPFile createDataSecurityProfile(URI folderPathUri, String profileName)
	{
		DSPFile file = null;
		RepositoryFolder parentFolder = getFolder(folderPathUri);
		if(parentFolder!=null) 
		{
			file = (DSPFile)parentFolder.createFile(profileName, RepositoryFileType.DATA_SECURITY_PROFILE);
		}
		return file;
	}

	public BSPFile createBusinessSecurityProfile(URI folderPathUri, String profileName)
	{
		BSPFile file = null;
		RepositoryFolder parentFolder = getFolder(folderPathUri);
		if(parentFolder!=null) 
		{
			file = (BSPFile)parentFolder.createFile(profileName,RepositoryFileType.BUSINESS_SECURITY_PROFILE);
		}
		return file;
	}

	public BSOFile createBusinessSecurityOptions(URI folderPathUri, String profileName)
	{
		BSOFile file = null;
		RepositoryFolder parentFolder = getFolder(folderPathUri);
		if(parentFolder!=null) 
		{
			file = (BSOFile)parentFolder.createFile(profileName,RepositoryFileType.BUSINESS_SECURITY_OPTIONS);
		}
		return file;
	}

	public DSOFile createDataSecurityOptions(URI folderPathUri, String profileName)
	{
		DSOFile file = null;
		RepositoryFolder parentFolder = getFolder(folderPathUri);
		if(parentFolder!=null) 
		{
			file = (DSOFile)parentFolder.createFile(profileName,RepositoryFileType.DATA_SECURITY_OPTIONS);
		}
		return file;
	}
	public UniverseSecurityProvider getUniverseSecurityProvider()
	{
		// A new provider is built on every call and bound to this repository.
		return new CMSUniverseSecurityProvider(this);
	}

	public DSPFile getDSPFile(ResourceID dspID)
	{
		String fileCUID = dspID.value();
		return getDSPFile(fileCUID);
	}
	private DSPFile getDSPFile(String cuid) 
	{
		String query = String.format(Queries.selectAllDSPAttributes_ForDSPOfCUID, quoteLiteral(cuid));
		// Passing a null error makes executeOneResult fall back to FILE_DOES_NOT_EXIST; the BSP,
		// DSO, BSO and shared query lookups below do the same.
		IInfoObjects infoObjects = executeOneResult(query, cuid,null);
		return new DSPFileImpl(this, infoObjects);
	}

	public BSPFile getBSPFile(ResourceID bspID) 
	{
		String fileCUID = bspID.value();
		return getBSPFile(fileCUID);
	}	
	private BSPFile getBSPFile(String cuid) 
	{
		String query = String.format(Queries.selectAllBSPAttributes_ForBSPOfCUID, quoteLiteral(cuid));
		IInfoObjects infoObjects = executeOneResult(query, cuid, null);
		return new BSPFileImpl(this, infoObjects);
	} 

	public DSOFile getDSOFile(ResourceID dsoID) 
	{
		String fileCUID = dsoID.value();
		return getDSOFile(fileCUID);
	}	
	private DSOFile getDSOFile(String cuid) 
	{
		String query = String.format(Queries.selectAllDSOAttributes_ForDSOOfCUID, quoteLiteral(cuid));
		IInfoObjects infoObjects = executeOneResult(query, cuid, null);
		return new DSOFileImpl(this, infoObjects);
	}	  

	public BSOFile getBSOFile(ResourceID bsoID) 
	{
		String fileCUID = bsoID.value();
		return getBSOFile(fileCUID);
	}	
	private BSOFile getBSOFile(String cuid) 
	{
		String query = String.format(Queries.selectAllBSOAttributes_ForBSOOfCUID, quoteLiteral(cuid));
		IInfoObjects infoObjects = executeOneResult(query, cuid, null);
		return new BSOFileImpl(this, infoObjects);
	}	  

	public RepositoryFolder getSecurityProfilesFolder() 
	{
		// The folder is located by a fixed unique identifier, not by a path under the root.
		return getFolderForUniqueID("ATJ.lasKPUlFljtDSI64p.o");
	}
	/**
	 * Get Universes folder
	 */
	public RepositoryFolder getUniversesFolder()
	{
		return getFolderForUniqueID("AWcPjwbDdBxPoXPBOUCsKkk");
	}
	
	/**
	 * The profile name's suffix picks the query: names ending in "bsa" are looked up as business
	 * profiles, those ending in "dsa" as data profiles, and any other name is rejected.
	 */
	public SecurityProfile getSecurityProfileByName(ResourceID universeId,String profileName)
	{
		String query = null;
		try
		{
			if (profileName.endsWith("bsa"))
			{
				query = Queries.selectBusinessProfileFromName(profileName,universeId.value());
				IInfoObjects col = getInfoStore().query(query);
				// Zero hits and several hits both count as a missing profile, so an ambiguous name
				// is never resolved to one of its matches.
				if (col.size() == 1)
				{
					IInfoObject info = (IInfoObject) col.get(0);
					String specKind = info.getSpecificKind();
					// The specific kind is compared case-insensitively, so a hit of another kind
					// under the same name is reported as missing rather than wrapped in the wrong
					// file type.
					if (specKind.equalsIgnoreCase("DSL.BusinessSecurityProfile"))
					{				
						return new BSPFileImpl(this, col);
					}
					else
					{
						throw new StatusRepositoryException(RepositoryError.FILE_DOES_NOT_EXIST, null, universeId);
					}
				}
				else
				{
					throw new StatusRepositoryException(RepositoryError.FILE_DOES_NOT_EXIST, null, universeId);
				}
			} 
			else if (profileName.endsWith("dsa"))
			{
				query = Queries.selectDataProfileFromName(profileName, universeId.value());
				IInfoObjects col = getInfoStore().query(query);
				if (col.size() == 1)
				{
					IInfoObject info = (IInfoObject) col.get(0);
					String specKind = info.getSpecificKind();
					if (specKind.equalsIgnoreCase("DSL.DataSecurityProfile")) 
					{						
						return new DSPFileImpl(this, col);
					}
					else
					{
						throw new StatusRepositoryException(RepositoryError.FILE_DOES_NOT_EXIST, null, universeId);
					}
				}
				else
				{
					throw new StatusRepositoryException(RepositoryError.FILE_DOES_NOT_EXIST, null, universeId);
				}
			}
			else
			{
				throw new IllegalArgumentException("profileName");
			}
		}
		catch(SDKException e)
		{
			// SDK failures carry the query text; the query is still null if the failure came
			// before it was built.
			throw new CmsQueryException(query,e);
		}
	}
	
	public SharedQueryFile createSharedQueryFile(URI folderPathUri, String shareQueryName) 
	{
		SharedQueryFile file = null;
		RepositoryFolder parentFolder = getFolder(folderPathUri);
		if(parentFolder!=null) 
		{
			file = (SharedQueryFile)parentFolder.createFile(shareQueryName, RepositoryFileType.SHAREDQUERY);
		}
		return file;
	}
	
	public SharedQueryFile getSharedQueryFile(URI sQueryUri) 
	{
		RepositoryFile file = getFile(sQueryUri);
		if(file!=null)
		{
			String cuid = file.getUniqueIdentifier();
			return getSharedQueryFile(cuid);
		}
		return null;
	}
	
	public SharedQueryFile getSharedQueryFile(ResourceID sQueryID)
	{
		return getSharedQueryFile(sQueryID.value());
	}
	
	private SharedQueryFile getSharedQueryFile(String cuid) 
	{
		String query = String.format(Queries.selectAllSharedQueryAttributes_ForSharedQueryOfCUID, quoteLiteral(cuid));
		IInfoObjects infoObjects = executeOneResult(query, cuid, null);
		return new SharedQueryFileImpl(this, infoObjects);
	}
	
	private static String quoteLiteral(String value)
	{
		// Each single quote is doubled so the value stays inside a quoted query literal, turning
		// a'b into a''b; null passes through, and String.format then writes it as "null".
		return value == null ? null : value.replace("'", "''");
	}

	private IInfoObjects executeOneResult(String query,String cuid,RepositoryError error) 
	{
		try
		{
			IInfoObjects infoObjects = getInfoStore().query(query);
			// Exactly one result is required; for example, a CUID that matches nothing, or a query
			// that returns two objects, both throw.
			if(infoObjects.size()!=1)
			{
				// The exception carries the looked-up CUID, and the caller's error code, or
				// FILE_DOES_NOT_EXIST when that code is null.
				throw new StatusRepositoryException(error==null?RepositoryError.FILE_DOES_NOT_EXIST:error, null,cuid);
			}
			return infoObjects;
		} 
		catch(SDKException e)
		{
			throw new CmsQueryException(query,e);
		}
	}
}
