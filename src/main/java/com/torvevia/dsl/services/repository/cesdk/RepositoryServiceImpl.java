/*
 * Serves repository browsing and item lookup over a CMS session. Each public call gets the native
 * enterprise session from the service context's managed session, builds a new map of repositories
 * for the requested item type, and hands each repository to a builder from
 * RepositoryTreeNodeBuilderFactory. Browsing appends the nodes of every repository to one shared
 * list. Item lookup validates the CmsItemInfo, finds the file by CUID or else by path, and lets
 * the builder turn that file into the typed item. Universes and OLAP connections use one
 * repository each, while PQuery items are searched across the public, favorite and inbox
 * repositories, and repositories are rebuilt on every call rather than kept between calls.
 */
package com.torvevia.dsl.services.repository.cesdk;

import com.torvevia.dsl.commons.exception.BaseRuntimeException;
import com.torvevia.dsl.commons.logging.GenericLogger;
import com.torvevia.dsl.commons.logging.LoggingHelper;
import com.torvevia.dsl.framework.service.AbstractManagedService;
import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.framework.session.NativeSession;
import com.torvevia.dsl.framework.session.SessionException;
import com.torvevia.dsl.services.repository.cesdk.resources.Messages;
import com.torvevia.mds.repository.Repository;
import com.torvevia.mds.repository.RepositoryFile;
import com.torvevia.mds.repository.ResourceID;
import com.torvevia.mds.repository.cmsbrowser.CMSRepositoryFactory;
import com.torvevia.mds.repository.cmsbrowser.CMSRepositoryFactory.ROOT_FOLDER;
import com.crystaldecisions.sdk.framework.IEnterpriseSession;
import com.sap.sl.repository.item.DslUniverseItem;
import com.sap.sl.repository.item.OlapConnectionItem;
import com.sap.sl.repository.item.PQueryItem;
import com.sap.sl.repository.item.RepoItemType;
import com.sap.sl.repository.item.RepositoryBrowsingCriterion;
import com.sap.sl.repository.item.RepositoryItem;
import com.sap.sl.repository.item.RepositoryNode;
import com.sap.sl.repository.item.info.CmsItemInfo;
import com.sap.sl.repository.item.info.RepositoryItemInfo;
import com.sap.sl.repository.item.info.RepositoryType;
import com.sap.sl.repository.service.RepositoryService;

import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URLEncoder;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;

public class RepositoryServiceImpl extends AbstractManagedService implements RepositoryService{

	
    private static final long serialVersionUID = 1L;
    private static final String ENCODING = "UTF-8"; //$NON-NLS-1$
    /**
     * MessageFormat pattern whose {0} is filled with the CUID of the item whose lookup failed in
     * one PQuery repository; the failure is logged and the search continues.
     */
    private static final String REPOSITORY_ITEM_CANNOT_BE_LOADED = "Repository Item {0} cannot be loaded. Then, it is ignored."; //$NON-NLS-1$
    private static final GenericLogger LOGGER = LoggingHelper.getLogger(RepositoryServiceImpl.class);
	
	// =============================================================================================
    // Browse Methods
    // =============================================================================================

    @Override
    public List<RepositoryNode> browse(RepoItemType repoItemType) {
    	// Shared accumulator: every builder appends to this same list, so for PQUERY the result
    	// mixes the nodes of all three repositories in the HashMap's iteration order, which is
    	// unspecified.
    	List<RepositoryNode> repositoryNodes = new ArrayList<RepositoryNode>();
    	
    	HashMap<ROOT_FOLDER, Repository> repositoriesMap = getRepositoriesMap(repoItemType);
    	Iterator<Entry<ROOT_FOLDER, Repository>> itemEntryIt = repositoriesMap.entrySet().iterator();
    	while (itemEntryIt.hasNext()) {
    		Map.Entry<ROOT_FOLDER, Repository> itemEntry = itemEntryIt.next();
    		// A new builder is created for each repository, all bound to the same managed session;
    		// the map key is passed to build as the root folder under which that repository's
    		// nodes are placed.
    		RepositoryTreeNodeBuilder builder = RepositoryTreeNodeBuilderFactory.INSTANCE.createBuilder(repoItemType, getServiceContext().getSession(), itemEntry.getValue());
    		builder.build(repositoryNodes, itemEntry.getKey() );
    	}
    	
    	return repositoryNodes;
    }  
    
	
	@Override
	public List<RepositoryNode> browse(RepositoryBrowsingCriterion criterion) {
		
		// Only the item type is read from the criterion, so browsing by criterion gives exactly
		// the result of browse(RepoItemType).
		RepoItemType repoItemType = criterion.getItemType();
		return browse(repoItemType);
    	
	}
	
	
	
	// =============================================================================================
    // Retrieve Items Methods
    // =============================================================================================
    @Override
    public DslUniverseItem getDslUniverseItem(RepositoryItemInfo repositoryItemInfo) {
        // Runs before any session or repository work, so info that is not a CmsItemInfo, or has
        // neither a CUID nor a path, fails fast with an exception.
        CmsItemInfo cmsItemInfo = validateRepositoryItemInfo(repositoryItemInfo);
 
        RepoItemType repoItemType = RepoItemType.DSL_UNIVERSE;
        HashMap<ROOT_FOLDER, Repository> repositoriesMap = getRepositoriesMap(repoItemType);
        // createRepositories puts exactly one entry, under OTHER, for DSL_UNIVERSE, so the first
        // value is that repository.
        Repository repository = repositoriesMap.values().iterator().next(); // There is only one repository for dsl universe.
        RepositoryFile repositoryFile = getRepositoryFile(repository, cmsItemInfo);
        RepositoryTreeNodeBuilder builder = RepositoryTreeNodeBuilderFactory.INSTANCE.createBuilder(RepoItemType.DSL_UNIVERSE, getServiceContext().getSession(), repository);
        return (DslUniverseItem)builder.buildRepositoryItem( repositoryFile );
    }
    
    @Override
    public RepositoryItem getItem(RepositoryItemInfo repositoryItemInfo) {
    	// Tries the item kinds in a fixed order (universe, OLAP connection, PQuery) and returns
    	// the first non-null result; an exception from an earlier lookup is not caught here and
    	// propagates instead of moving on to the next kind.
    	RepositoryItem item = getDslUniverseItem(repositoryItemInfo);
    	if ( item != null) {
    		return item;
    	}
    	
    	item = getOlapConnectionItem( repositoryItemInfo);
    	if ( item != null) {
    		return item;
    	}
    	
    	item = getPQueryItem( repositoryItemInfo);
    	if ( item != null) {
    		return item;
    	}
    	
    	// Reached only when all three lookups returned null.
    	return null;
	}
    
    @Override
    public OlapConnectionItem getOlapConnectionItem(RepositoryItemInfo repositoryItemInfo) {
        CmsItemInfo cmsItemInfo = validateRepositoryItemInfo(repositoryItemInfo);
        
        RepoItemType repoItemType = RepoItemType.OLAP_CONNECTION;
        HashMap<ROOT_FOLDER, Repository> repositoriesMap = getRepositoriesMap(repoItemType);
        // createRepositories puts exactly one entry, under OTHER, for OLAP_CONNECTION, so the
        // first value is that repository.
        Repository repository = repositoriesMap.values().iterator().next(); // There is only one repository for connections
        RepositoryFile repositoryFile = getRepositoryFile(repository, cmsItemInfo);
        RepositoryTreeNodeBuilder builder = RepositoryTreeNodeBuilderFactory.INSTANCE.createBuilder(repoItemType, getServiceContext().getSession(), repository);
        return (OlapConnectionItem)builder.buildRepositoryItem( repositoryFile );
        
    }

    @Override
    @SuppressWarnings("boxing")
	public PQueryItem getPQueryItem(RepositoryItemInfo repositoryItemInfo) {
    	CmsItemInfo cmsItemInfo = validateRepositoryItemInfo(repositoryItemInfo);
    	
    	RepoItemType repoItemType = RepoItemType.PQUERY;
    	HashMap<ROOT_FOLDER, Repository> repositoriesMap = getRepositoriesMap(repoItemType);
    	
    	// Look for the PQuery item in each of the repositories in turn.
    	// If the RepositoryItem is found, it is built and returned, if not, the next repository is browsed.
    	
    	Iterator<Entry<ROOT_FOLDER, Repository>> itemEntryIt = repositoriesMap.entrySet().iterator();
    	while (itemEntryIt.hasNext()) {
    		Map.Entry<ROOT_FOLDER, Repository> itemEntry = itemEntryIt.next();
    		// The try covers both the file lookup and the item build, so a failure in one
    		// repository is logged as a warning and the next repository is tried; validation
    		// happens outside the try, so invalid info still throws.
    		try {
    			RepositoryFile repositoryFile = getRepositoryFile(itemEntry.getValue(), cmsItemInfo);
    			// A null file means the item is not in this repository, so the next one is
    			// searched without logging anything.
    			if ( repositoryFile == null) {
    				continue;
    			}
	    		RepositoryTreeNodeBuilder builder = RepositoryTreeNodeBuilderFactory.INSTANCE.createBuilder(repoItemType, getServiceContext().getSession(), itemEntry.getValue());
	    		
	    		PQueryItem pQueryItem = (PQueryItem)builder.buildRepositoryItem( repositoryFile  );
	    		if (pQueryItem == null) {
	    			continue;
	    		}
	    		
	    		return pQueryItem;
    		}
    		catch ( Exception e) {
    			String message = MessageFormat.format(REPOSITORY_ITEM_CANNOT_BE_LOADED, cmsItemInfo.getCuid());
    			LOGGER.logWarn(message, e);
    		}
    	}
    	
    	// Reached when no repository yielded an item, including the case where every repository
    	// threw.
    	return null;
    }
    
    
    // =============================================================================================
    // Private Methods
    // =============================================================================================
    
    private HashMap<ROOT_FOLDER, Repository> getRepositoriesMap(RepoItemType repoItemType) {
   		// native session
   		ManagedSession managedSession = getServiceContext().getSession(); 
   		// A SessionException here comes back wrapped in CannotRetrieveNativeSessionException, so
   		// callers of every public method only see runtime exceptions.
   		IEnterpriseSession enterpriseSession = getEnterpriseSession(managedSession);
   		
   		HashMap<ROOT_FOLDER, Repository> repositories = createRepositories(repoItemType, enterpriseSession);
   		
    	return repositories;
    }
  
    
    /**
     * Keys the map by root folder: DSL_UNIVERSE and OLAP_CONNECTION get one entry under OTHER, and
     * PQUERY gets three entries under PUBLIC, FAVORITE and INBOXES, all created from the same
     * enterprise session.
     */
    private HashMap<ROOT_FOLDER, Repository> createRepositories(RepoItemType repoItemType, IEnterpriseSession enterpriseSession) {
    	HashMap<ROOT_FOLDER, Repository> repositories = new HashMap<ROOT_FOLDER, Repository>();
    	
    	 switch (repoItemType) {
        case DSL_UNIVERSE: {
        	Repository dslRepository = CMSRepositoryFactory.createApplicationRepository(enterpriseSession);
        	repositories.put(ROOT_FOLDER.OTHER, dslRepository);
            break;
        }
        case OLAP_CONNECTION: {
        	Repository olapConnectionRepository = CMSRepositoryFactory.createConnectionRepository(enterpriseSession);
        	repositories.put(ROOT_FOLDER.OTHER, olapConnectionRepository);
        	break;
        }
        case PQUERY:{
        	// Public Repository
        	Repository publicPQueryRepository = CMSRepositoryFactory.createPQueriesRepository(enterpriseSession, ROOT_FOLDER.PUBLIC);
        	repositories.put(ROOT_FOLDER.PUBLIC, publicPQueryRepository);
        	
        	// Favorites Repository
        	Repository favoritePQueryRepository = CMSRepositoryFactory.createPQueriesRepository(enterpriseSession, ROOT_FOLDER.FAVORITE);
        	repositories.put(ROOT_FOLDER.FAVORITE, favoritePQueryRepository);
        	
        	// Inboxes Repository
        	Repository inboxesPQueryRepository = CMSRepositoryFactory.createPQueriesRepository(enterpriseSession, ROOT_FOLDER.INBOXES);
        	repositories.put(ROOT_FOLDER.INBOXES, inboxesPQueryRepository);
            break;
        }
        default:
            // Any other type fails with the same exception the builder factory throws, so both
            // switches accept the same three types.
            throw new RepositoryTreeNodeBuilderFactory.UnexpectedRepositoryItemClassException(repoItemType);
    	 }

    	return repositories;
    }
    
    private CmsItemInfo validateRepositoryItemInfo(RepositoryItemInfo repositoryItemInfo) {
        // Rejects any info from a non-CMS repository, and the exception message carries that
        // info's repository type.
        if (!(repositoryItemInfo instanceof CmsItemInfo)) {
            throw new UnsupportedRepositoryTypeException(repositoryItemInfo.getRepositoryType());
        }

        CmsItemInfo cmsItemInfo = (CmsItemInfo) repositoryItemInfo;
        // At least a CUID or a path is required
        String cuid = cmsItemInfo.getCuid();
		String path = cmsItemInfo.getPath();
        // Empty strings count as missing. For example, a null CUID with path "/Reports/Sales"
        // passes because the path is set, and a CUID alone also passes; only when both are null or
        // empty is the info rejected.
        if ( ((cuid == null) || (cuid.length() == 0)) && ((path == null) || (path.length() == 0)) )  {
            throw new InvalidCmsItemInfoException();
        }
        return cmsItemInfo;
    }
    

    /**
     * Returns the file found by CUID when the CUID is non-empty, otherwise by path, and null only
     * when both are missing, which validateRepositoryItemInfo already rules out for the public
     * callers.
     */
    private RepositoryFile getRepositoryFile(Repository repository, CmsItemInfo cmsItemInfo) {

    	// The CUID takes precedence over the path
    	if ((cmsItemInfo.getCuid())!= null && (cmsItemInfo.getCuid().length() > 0)) {
	    	// A non-empty CUID wins even when a path is also present; the path is then ignored
	    	// entirely.
	    	ResourceID resourceid = ResourceID.create(cmsItemInfo.getCuid());
	    	return repository.getFile(resourceid);
    	}

    	// Use the path
    	if ((cmsItemInfo.getPath())!= null && (cmsItemInfo.getPath().length() > 0))  {
	    	URI uri;
	    	// Both checked exceptions are rethrown unchecked: UTF-8 is a charset every Java
	    	// runtime must support, and URLEncoder output contains only characters that are legal
	    	// in a URI.
	    	try {
	    		// The whole path is form-encoded, so separators are escaped too. For example, "My
	    		// Folder/U1" becomes "My+Folder%2FU1", giving a URI with no path segments; the
	    		// repository receives the path as one encoded string.
	    		String encodedUniversePath = URLEncoder.encode(cmsItemInfo
						.getPath(), RepositoryServiceImpl.ENCODING);
				uri = new URI( encodedUniversePath );
			} catch (UnsupportedEncodingException e) {
				// Unexpected exception
				throw new RuntimeException(e);
			} catch (URISyntaxException e) {
				// Unexpected exception
				throw new RuntimeException(e);
			}
			
	    	// Lookup goes through the URI overload of getFile, while the CUID branch goes through
	    	// the ResourceID overload.
	    	return repository.getFile(uri);
		}
		
		return null;
    }
    
    private IEnterpriseSession getEnterpriseSession(
            ManagedSession managedSession) {
        try {
            // Unwraps the managed session to its native session and asks for its
            // IEnterpriseSession handler, which the CMSRepositoryFactory calls need.
            NativeSession nativeSession = managedSession.getNativeSession();
            return nativeSession.getSessionHandler(IEnterpriseSession.class);
        } catch (SessionException e) {
            throw new CannotRetrieveNativeSessionException(e);
        }
    }
        
    
    
    
    // =============================================================================================
    // Inner Classes
    // =============================================================================================
    /**
     * Exception thrown when {@link RepositoryServiceImpl} cannot retrieve the native session of
     * the given {@link ManagedSession}.
     * 
     * 
     */
    public static final class CannotRetrieveNativeSessionException extends BaseRuntimeException {
        private static final long serialVersionUID = 1L;

        public CannotRetrieveNativeSessionException(Throwable cause) {
            // The cause is the SessionException raised while reaching the native session.
            super(Messages.CANNOT_RETRIEVE_NATIVE_SESSION, cause);
        }
    }
    

    /**
     * Exception thrown when the given {@link RepositoryItemInfo} is not a {@link CmsItemInfo}.
     * 
     * 
     */
    public static final class UnsupportedRepositoryTypeException extends BaseRuntimeException {
        private static final long serialVersionUID = 1L;

        public UnsupportedRepositoryTypeException(RepositoryType repositoryType) {
            // The repository type's string form fills the message parameter.
            super(Messages.UNSUPPORTED_REPOSITORY_TYPE, new Serializable[]{repositoryType.toString()});
        }
    }
    

    /**
     * Exception thrown when the given {@link CmsItemInfo} contains neither a CUID nor a path 
     * 
     */
    public static final class InvalidCmsItemInfoException extends BaseRuntimeException {
        private static final long serialVersionUID = 1L;

        public InvalidCmsItemInfoException() {
            // Used when both the CUID and the path are null or empty.
            super(Messages.INVALID_EMPTY_CMS_ITEM_INFO);
        }
    }





    
}
