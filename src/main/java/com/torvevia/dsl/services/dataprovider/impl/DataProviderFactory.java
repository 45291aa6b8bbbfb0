/*
 * Builds data providers from a data source description and a session, and looks up the universe or
 * universe version that a source points to. createAndAddDataProvider is the main path. It asks the
 * workspace for a fresh identifier, lets the source info decide between the universe-based builder
 * and the query-specification builder, and loads the universe when the source names one. It then
 * registers the provider in the workspace and renames it through the session's workspace service.
 * The universe-based path fills in a missing subtype on the caller's source info before building.
 * Version lookups dispatch on the repository item kind, and each lookup failure is logged, then
 * rethrown as UniverseGenerationFailedException.
 */
package com.torvevia.dsl.services.dataprovider.impl;

import com.torvevia.dsl.framework.service.ServiceNotFoundException;
import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.framework.session.SessionException;
import com.torvevia.dsl.framework.session.SessionManager;
import com.torvevia.dsl.framework.session.SessionManagerFactory;
import com.torvevia.dsl.framework.session.SessionParameters;
import com.torvevia.dsl.framework.session.SessionProperties;
import com.torvevia.dsl.services.Messages;
import com.torvevia.dsl.services.datasource.impl.DataSourceException;
import com.torvevia.dsl.services.internal.BusinessLayerHelper;
import com.torvevia.dsl.services.workspace.DataProviderBuilder;
import com.torvevia.dsl.services.workspace.DataProviderBuilderFactory;
import com.torvevia.dsl.services.workspace.DataProviderWithUniverseBuilder;
import com.torvevia.dsl.services.workspace.DataProviderWithUniverseBuilderFactory;
import com.torvevia.dsl.services.workspace.impl.WorkspaceException;
import com.torvevia.dsl.services.workspace.impl.WorkspaceImpl;
import com.torvevia.mds.consumption.UniverseProviderService;
import com.torvevia.mds.repository.ResourceID;
import com.torvevia.mds.repository.UniverseVersion;
import com.torvevia.mds.repository.exceptions.RepositoryException;
import com.torvevia.mds.services.helpers.UniverseHelper;
import com.torvevia.mds.services.solver.DefaultConnectionSolver;
import com.torvevia.mds.services.solver.IConnectionSolver;
import com.torvevia.mds.universe.Universe;
import com.sap.sl.dataprovider.DataProvider;
import com.sap.sl.datasourceinfo.DataSourceInfo;
import com.sap.sl.datasourceinfo.DataSourceInfoInspector;
import com.sap.sl.datasourceinfo.DirectOlapAccessDataSourceInfo;
import com.sap.sl.datasourceinfo.PQueryDataSourceInfo;
import com.sap.sl.datasourceinfo.UniverseDataSourceInfo;
import com.sap.sl.datasourceinfo.impl.DataSourceInfoImpl;
import com.sap.sl.parameter.Answer;
import com.sap.sl.queryspec.QuerySpec;
import com.sap.sl.repository.item.info.CmsItemInfo;
import com.sap.sl.repository.item.info.FileSystemItemInfo;
import com.sap.sl.repository.item.info.RepositoryItemInfo;
import com.sap.sl.workspace.Workspace;
import com.sap.sl.workspace.service.WorkspaceService;
import com.sap.tracelog.AdminLog;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URLEncoder;
import java.util.List;

public final class DataProviderFactory
{
    /**
     * Session property key under which the connection solver is cached; DataProviderServiceImpl
     * reads the same key, so both see the same solver for a session.
     */
    private static final String SOLVER_SESSION_PROPERTY = "SOLVER";
    private static final String CMS_SCHEME = "cms";
    /**
     * Scheme of the file-system session manager that is opened briefly when a file-based universe
     * version is looked up from a CMS session.
     */
    private static final String FS_SCHEME = "mdsfs";
    /**
     * File-system session parameter that receives the directory containing the universe file.
     */
    private static final String PUBLISHING_ROOT_PATH = "publishingRootPath";
    /**
     * Charset for URL-encoding CMS paths; every Java platform is required to support it.
     */
    private static final String ENCODING = "UTF-8";

    /**
     * Static-only helper; the private constructor prevents instances.
     */
    private DataProviderFactory()
    {
    }
    
    /**
     * Overload with no query specification; it still goes through the solver set-up of the
     * five-argument overload.
     */
    public static AbstractDataProviderWithUniverse createDataProviderWithUniverse(ManagedSession managedSession, 
    		Universe universe, 
    		DataSourceInfo dataSourceInfo, 
    		String dataProviderIdentifier) {
    	return createDataProviderWithUniverse(managedSession, universe, dataSourceInfo, dataProviderIdentifier, (QuerySpec) null);
    }

    public static AbstractDataProviderWithUniverse createDataProviderWithUniverse(ManagedSession managedSession, 
    		Universe universe, 
    		DataSourceInfo dataSourceInfo, 
    		String dataProviderIdentifier, 
    		QuerySpec querySpec) {

        SessionProperties sessionProperties = managedSession.getSessionProperties();

        // Reuses the solver cached on the session; when none is there, a DefaultConnectionSolver
        // is created once and stored, so later calls on the same session get that instance.
        IConnectionSolver solver = (IConnectionSolver) sessionProperties.getSessionProperty(SOLVER_SESSION_PROPERTY);

        if (solver == null) {
            solver = new DefaultConnectionSolver(managedSession);
            sessionProperties.putSessionProperty(SOLVER_SESSION_PROPERTY, solver);
        }

        // No query answers are forwarded, so the provider is built without preset prompt answers.
        return createDataProviderWithUniverse(managedSession, universe, dataSourceInfo, dataProviderIdentifier, querySpec, (List<Answer>)null);
    }
    
    public static DataProvider createAndAddDataProvider(ManagedSession managedSession, Workspace workspace, final DataSourceInfo dataSourceInfo, final String dataProviderName)
    {
        // Requires a WorkspaceImpl; any other Workspace implementation fails here with
        // ClassCastException, before any provider is built.
        String dataProviderIdentifier = ((WorkspaceImpl)workspace).generateDataProviderIdentifier();
        DataProvider dataProvider;
        
        // The inspector chooses the builder family. Universe-based sources that are not
        // UniverseDataSourceInfo are built with a null universe.
        if (DataProviderFactory.isDataProviderWithUniverse(dataSourceInfo)) {
        	Universe universe = null;
        	if (dataSourceInfo instanceof UniverseDataSourceInfo) {
        		// retrieveUniverse never returns null; a missing universe throws
        		// WorkspaceException and nothing is added to the workspace.
        		universe = retrieveUniverse(managedSession, (UniverseDataSourceInfo)dataSourceInfo);
        	}
	        dataProvider = createDataProviderWithUniverse(managedSession, universe, dataSourceInfo, dataProviderIdentifier, (QuerySpec)null, (List<Answer>)null);

        } else {

        	// Sources that are not universe-based get a query-specification provider with no spec
        	// and no answers.
        	dataProvider = createQuerySpecDataProvider(managedSession, dataSourceInfo, dataProviderIdentifier, (QuerySpec)null, (List<Answer>)null);
        }
        
        ((WorkspaceImpl)workspace).addDataProvider(dataProvider);
        
        // A null name skips the rename. Otherwise the rename happens only after the provider has
        // been added to the workspace.
        if(dataProviderName != null)
        {
            WorkspaceService workspaceService;
            try
            {
                workspaceService = managedSession.getService(WorkspaceService.class);
            }
            catch (ServiceNotFoundException eServiceNotFound)
            {
                // Wraps the checked lookup failure so this method declares no checked exception;
                // the provider is already in the workspace at that point.
                throw new RuntimeException(eServiceNotFound);
            }
            workspaceService.renameDataProvider(workspace, dataProvider, dataProviderName);
        }
        return dataProvider;
    }

    public static Universe retrieveUniverse(ManagedSession managedSession, UniverseDataSourceInfo universeDataSourceInfo)
    {
        Universe universe = BusinessLayerHelper.getUniverseFromRepositoryDataSourceInfo(managedSession, universeDataSourceInfo, false );
        // A null result means the repository lookup found nothing. The error message names the
        // universe by its CUID, path or file path.
        if(universe == null)
        {
            throw new WorkspaceException(Messages.UNIVERSE_NOT_FOUND, new String[]{getUniverseIdentifier(universeDataSourceInfo)}, null);
        }
        return universe;
    }
    
    /**
     * Resolves only the version, without loading the universe. Any source that is not
     * UniverseDataSourceInfo yields UNDEFINED.
     */
    public static UniverseVersion getUniverseVersion(ManagedSession managedSession, DataSourceInfo dataSourceInfo)
    {
    	UniverseVersion universeVersion;
    	
    	if (dataSourceInfo instanceof UniverseDataSourceInfo) {
    		RepositoryItemInfo resourceInfo = ((UniverseDataSourceInfo)dataSourceInfo).getResourceInfo();
    		if ( resourceInfo instanceof CmsItemInfo )
            {   
    			universeVersion = provideUniverseVersionFromCms(managedSession, (CmsItemInfo)resourceInfo);
        	}
    		else if ( resourceInfo instanceof FileSystemItemInfo )
            {
    			universeVersion = provideUniverseVersionFromFs(managedSession, (FileSystemItemInfo)resourceInfo);
            }
            else
            {
                // Every other repository item kind is rejected, and so is a null resource info,
                // since instanceof is false for null.
                throw new DataSourceException.UnsupportedRepositoryItemInfoTypeException(resourceInfo);
            }
    	} else {
    		universeVersion = UniverseVersion.UNDEFINED;
    	}
    	
    	return universeVersion;
    }

    /**
     * Fills in the source subtype from the universe, then hands construction to the builder chosen
     * for this source info.
     */
    public static AbstractDataProviderWithUniverse createDataProviderWithUniverse(ManagedSession managedSession, Universe universe, DataSourceInfo dataSourceInfo, String dataProviderIdentifier, QuerySpec querySpec, List<Answer> queryAnswerList)
    {
    	// With a null universe the subtype step is skipped, and the builder receives a null
    	// universe.
    	if(universe != null)
    	{
            // Set the universe subtype when it is missing, except for direct OLAP access and PQuery sources
            if ( !(dataSourceInfo instanceof DirectOlapAccessDataSourceInfo) && !(dataSourceInfo instanceof PQueryDataSourceInfo) )
            { 
                String dataSourceSubType = dataSourceInfo.getDataSourceSubType();
                // Null and empty both count as missing, and an existing subtype is never
                // overwritten. The casts below require a DataSourceInfoImpl, and the write changes
                // the caller's object, which is later passed to the builder.
                if ( dataSourceSubType == null || dataSourceSubType.length() == 0 )
                {
                    if (UniverseHelper.isRelationalUniverse(universe))
                    {
                        ((DataSourceInfoImpl)dataSourceInfo).setDataSourceSubType("relational");
                    }
                    else
                    {
                        ((DataSourceInfoImpl)dataSourceInfo).setDataSourceSubType("OLAP");
                    }
                }
            }
            
    	}    	
    	
        // buildDataProvider takes its arguments in a different order from this method: answers
        // come before the identifier, and the universe before the query spec.
        DataProviderWithUniverseBuilder dataProviderBuilder = DataProviderWithUniverseBuilderFactory.createDataProviderBuilder(dataSourceInfo);
        
        AbstractDataProviderWithUniverse dataProvider = dataProviderBuilder.buildDataProvider(managedSession, 
        																									dataSourceInfo, 
        																									queryAnswerList, 
        																									dataProviderIdentifier, universe, querySpec);
        
        return dataProvider;
    }
    
    /**
     * Overload with no query spec and no answers.
     */
    public static QuerySpecDataProvider createQuerySpecDataProvider(ManagedSession managedSession, DataSourceInfo dataSourceInfo, String dataProviderIdentifier) {
    	return createQuerySpecDataProvider(managedSession, dataSourceInfo, dataProviderIdentifier, (QuerySpec)null, (List<Answer>)null);
    }

    
    public static QuerySpecDataProvider createQuerySpecDataProvider(ManagedSession managedSession, DataSourceInfo dataSourceInfo, String dataProviderIdentifier, QuerySpec querySpec, List<Answer> queryAnswerList)
    {
        // The builder is picked from the source info alone; the spec and answers only reach
        // buildDataProvider.
        DataProviderBuilder dataProviderBuilder = DataProviderBuilderFactory.createDataProviderBuilder(dataSourceInfo);
        
        QuerySpecDataProvider dataProvider = dataProviderBuilder.buildDataProvider(managedSession, 
        		dataSourceInfo, queryAnswerList, dataProviderIdentifier,querySpec);
        
        return dataProvider;
    }

    /**
     * Builds an identifier for error messages. For CMS items a CUID wins over a path, and file
     * items use their file path. When nothing is set, or the item kind is neither of these, an
     * empty identifier is returned.
     */
    private static String getUniverseIdentifier(UniverseDataSourceInfo universeDataSourceInfo) {
        String universeIdentifier = "";
        RepositoryItemInfo resourceInfo = universeDataSourceInfo.getResourceInfo();
        if (resourceInfo instanceof CmsItemInfo) {
            CmsItemInfo cmsItemInfo = (CmsItemInfo) resourceInfo;
            if (cmsItemInfo.getCuid() != null) {
                universeIdentifier = cmsItemInfo.getCuid();
            } else if (cmsItemInfo.getPath() != null) {
                universeIdentifier = cmsItemInfo.getPath();
            }
        } else if (resourceInfo instanceof FileSystemItemInfo) {
            FileSystemItemInfo fileSystemItemInfo = (FileSystemItemInfo) resourceInfo;
            if (fileSystemItemInfo.getFilePath() != null) {
                universeIdentifier = fileSystemItemInfo.getFilePath();
            }
        }
        return universeIdentifier;
    }
    
    /**
     * A non-empty CUID takes precedence over the path. When both are null or empty the item cannot
     * be located, and UniverseGenerationFailedException is thrown without calling the repository.
     */
    private static UniverseVersion provideUniverseVersionFromCms(ManagedSession managedSession, CmsItemInfo cmsItemInfo) {
    	String cuid = cmsItemInfo.getCuid();
        String path = cmsItemInfo.getPath();
        UniverseVersion universeVersion;

        if (cuid != null && cuid.length() != 0) {
        	
            universeVersion = provideUniverseVersionFromRepositoryId(managedSession, cuid);
            
        } else if (path != null && path.length() != 0) {
        	
            universeVersion = provideUniverseVersionFromRepositoryPath(managedSession, path);
            
        } else {
        	
            throw new DataSourceException.UniverseGenerationFailedException(cmsItemInfo);
        }      
        
        return universeVersion;
    }
        
    private static UniverseVersion provideUniverseVersionFromRepositoryId(ManagedSession managedSession, String resourceIdentifier){
        // Each of the three failure kinds is logged and rethrown wrapped with the CUID.
        ResourceID resourceID = ResourceID.create(resourceIdentifier);            
        try {
        	return managedSession.getService(UniverseProviderService.class).getUniverseVersion(resourceID);
        } catch (ServiceNotFoundException sne) {
            AdminLog.Error(sne);
            throw new DataSourceException.UniverseGenerationFailedException(resourceIdentifier, sne);
        } catch (SessionException se) {
        	AdminLog.Error(se);
        	throw new DataSourceException.UniverseGenerationFailedException(resourceIdentifier, se);
        } catch (RepositoryException re) {
        	AdminLog.Error(re);
        	throw new DataSourceException.UniverseGenerationFailedException(resourceIdentifier, re);
        }    	
    }
      
    private static UniverseVersion provideUniverseVersionFromRepositoryPath(ManagedSession managedSession, String path) {
        String universePath;
        
        try {
        	// The whole path is encoded, separators included, so it becomes a single relative URI
        	// with no scheme. For example, "/Folder/My Univ.unx" becomes
        	// "%2FFolder%2FMy+Univ.unx".
        	universePath = URLEncoder.encode(path, ENCODING);
        } catch (UnsupportedEncodingException uee) {
        	AdminLog.Error(uee);
        	throw new DataSourceException.UniverseGenerationFailedException(path, uee);
        }
        
        URI resourceIdentifier;
        
        try {
        	resourceIdentifier = new URI(universePath);
        } catch (URISyntaxException urise) {
        	// Failures are reported with the unencoded path, not the encoded string.
        	AdminLog.Error(urise);
        	throw new DataSourceException.UniverseGenerationFailedException(path, urise);
        }
        
        try {
        	// Uses the URI overload of getUniverseVersion, while CUID and file lookups use the
        	// ResourceID overload.
        	return managedSession.getService(UniverseProviderService.class).getUniverseVersion(resourceIdentifier);
        } catch (ServiceNotFoundException sne) {
            AdminLog.Error(sne);
            throw new DataSourceException.UniverseGenerationFailedException(path, sne);
        } catch (SessionException se) {
        	AdminLog.Error(se);
        	throw new DataSourceException.UniverseGenerationFailedException(path, se);
        } catch (RepositoryException re) {
        	AdminLog.Error(re);
        	throw new DataSourceException.UniverseGenerationFailedException(path, re);
        }    	
    }
    
    /**
     * In a CMS session, a separate file-system session is opened for this lookup. It is rooted at
     * the file's parent directory, used for one lookup and logged off in finally. Sessions with
     * any other scheme look the file up directly with the full path.
     */
    private static UniverseVersion provideUniverseVersionFromFs(ManagedSession managedSession, FileSystemItemInfo fileSystemItemInfo){
        String resourceIdentifier = fileSystemItemInfo.getFilePath();
        UniverseVersion universeVersion;
        if (managedSession.getScheme().equals(CMS_SCHEME)) {

           File universeFile = new File(resourceIdentifier);
           // For example, "C:/univ/u.unx" gives "C:/univ". A bare file name such as "u.unx" gives
           // null, which is then set as the root parameter.
           String publishingRootPath = universeFile.getParent();
		   // Declared outside the try so that finally can log it off even when the lookup throws.
		   // It stays null if session creation fails, and then there is nothing to log off.
		   ManagedSession fsSession = null;
           try {
                SessionManager fsSessionManager = SessionManagerFactory.retrieveSessionManager(FS_SCHEME);
                SessionParameters fsSessionParam = fsSessionManager.getSessionParameters();
                fsSessionParam.setParameterValueByName(PUBLISHING_ROOT_PATH, publishingRootPath);
                fsSession = fsSessionManager.createSession(fsSessionParam, managedSession.getPrincipalLocale());
                // The full file path is still the identifier, not a path relative to the
                // publishing root.
                universeVersion = retrieveUniverseVersionFromRepositoryId(fsSession, resourceIdentifier);
            } catch (SessionException se) {
                AdminLog.Error(se);
                throw new DataSourceException.UniverseGenerationFailedException(resourceIdentifier, se);
            } finally {
                if (fsSession != null) {
                    fsSession.logoff();
                }
            }
        } else {
            universeVersion = retrieveUniverseVersionFromRepositoryId(managedSession, resourceIdentifier);
        }
        return universeVersion;
    }
      
    /**
     * Same lookup as provideUniverseVersionFromRepositoryId, but it works on whichever session it
     * is given and catches only service and session failures.
     */
    private static UniverseVersion retrieveUniverseVersionFromRepositoryId(ManagedSession session, String resourceIdentifier){
        ResourceID resourceID = ResourceID.create(resourceIdentifier);            
        try {
        	return session.getService(UniverseProviderService.class).getUniverseVersion(resourceID);
        } catch (ServiceNotFoundException sne) {
            AdminLog.Error(sne);
            throw new DataSourceException.UniverseGenerationFailedException(resourceIdentifier, sne);
        } catch (SessionException se) {
        	AdminLog.Error(se);
        	throw new DataSourceException.UniverseGenerationFailedException(resourceIdentifier, se);
        } 
    }
    
    /**
     * Single decision point used by createAndAddDataProvider to pick the builder family.
     */
    private static boolean isDataProviderWithUniverse(DataSourceInfo dataSourceInfo) {
    	DataSourceInfoInspector inspector = new DataSourceInfoInspector(dataSourceInfo);
    	return inspector.isDataProviderWithUniverse();
    }

}
