/*
 * Implements the workspace service for WorkspaceImpl workspaces. New data providers are created
 * through DataProviderFactory while the session's DataProviderServiceImpl holds its write lock.
 * Listing, preparing, running, purging, duplicating, removing, moving and renaming all work on the
 * list that WorkspaceImpl.getDataProviders() returns. Most operations given another Workspace type
 * do nothing or return an empty or false result. Duplicate, remove and rename instead cast
 * straight to WorkspaceImpl through checkDataProviderInWorkspace, the shared gate that reports an
 * empty workspace as false and throws for a provider missing from a non-empty one.
 */
package com.torvevia.dsl.services.workspace.impl;

import com.torvevia.dsl.framework.service.AbstractManagedService;
import com.torvevia.dsl.framework.service.ServiceNotFoundException;
import com.torvevia.dsl.framework.session.ManagedSession;

import com.torvevia.dsl.services.dataprovider.TableDataProvider;
import com.torvevia.dsl.services.dataprovider.impl.DataProviderFactory;
import com.torvevia.dsl.services.dataprovider.impl.DataProviderServiceImpl;
import com.torvevia.dsl.services.dataprovider.impl.QuerySpecDataProvider;
import com.sap.sl.dataprovider.DataProvider;
import com.sap.sl.dataprovider.DataProviderSpecification;
import com.sap.sl.dataprovider.DataResultInfo;
import com.sap.sl.dataprovider.service.CancelMode;
import com.sap.sl.dataprovider.service.DataProviderService;
import com.sap.sl.datasourceinfo.DataSourceInfo;
import com.sap.sl.parameter.Parameter;
import com.sap.sl.workspace.Workspace;
import com.sap.sl.workspace.service.WorkspaceService;
import com.sap.sl.workspace.service.exception.DataProviderDuplicatedNameException;
import com.sap.sl.workspace.service.exception.DataProviderNotInWorkspaceException;
import com.sap.sl.workspace.service.exception.LastDataProviderInWorkspaceException;
import com.sap.tracelog.DevTrace;
import com.sap.tracelog.Scope;
import com.sap.tracelog.TraceLog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class WorkspaceServiceImpl extends AbstractManagedService implements WorkspaceService {

    private static final long serialVersionUID = 1L;

    /**
     * Session property to store solver object
     */
    public final static String SOLVER_SESSION_PROPERTY = "SOLVER";

    @Override
    public DataProvider addDataProvider(Workspace workspace, DataSourceInfo dataSourceInfo) {

        // A null name is forwarded, which leaves the resulting name to DataProviderFactory.
        return addDataProvider(workspace, dataSourceInfo, (String) null);
    }

    @Override
    public DataProvider addDataProvider(Workspace workspace, DataProviderSpecification dataProviderSpecification) {

        // Unpacks the specification into its data source and requested name, so both public entry
        // points share one locked creation path.
        return addDataProvider(
             workspace,
        	dataProviderSpecification.getDataSourceInfo(),
            dataProviderSpecification.getDataProviderName());
    }

    /**
     * Synchronized on this service instance, so adds through the same instance run one at a time;
     * the write lock taken below is a separate lock held on the session's DataProviderServiceImpl.
     */
    private synchronized DataProvider addDataProvider(Workspace workspace, DataSourceInfo dataSourceInfo, String dataProviderName) {
        // The trace scope brackets the whole method and is closed in the outer finally, even when
        // the service lookup or creation throws.
        final Scope.Scoper scoper = TraceLog.L.scope("WorkspaceServiceImpl::add DataProvider [%s]", toString());

            try {
                final ManagedSession managedSession = getServiceContext().getSession();
                
				DevTrace.Info("managedSession : "+ managedSession.toString());

                final DataProviderServiceImpl dataProviderService;
                try {
                    // The cast requires the session's DataProviderService to be a
                    // DataProviderServiceImpl, because the locking methods are called on that
                    // type; a lookup failure is rethrown unchecked because this method declares no
                    // checked exceptions.
                    dataProviderService = ((DataProviderServiceImpl)managedSession.getService(DataProviderService.class));
                } catch (ServiceNotFoundException e) {
                    throw new RuntimeException(e);
                }

                // The lock is acquired before the try, so releaseWriteLock in finally runs only
                // after a successful acquire, and the whole factory call runs under it.
                dataProviderService.acquireWriteLock();
                try {
		        	return DataProviderFactory.createAndAddDataProvider(managedSession, workspace, dataSourceInfo, dataProviderName);
                } finally {
                    dataProviderService.releaseWriteLock();
                }
            } finally {
                scoper.close();
            }
    }
    
    @Override
    public void cancel(Workspace workspace, CancelMode cancelMode) {
    	throw new UnsupportedOperationException();
    }

    @Override
    public List<DataProvider> getDataProviders(Workspace workspace) {
        // Other Workspace types get a new empty ArrayList on each call, never null.
        if (workspace instanceof WorkspaceImpl) {
            return ((WorkspaceImpl) workspace).getDataProviders();
        }
        else {
            return new ArrayList<DataProvider>();
        }
        
    }

    @Override
    public boolean prepare(Workspace workspace) {
    	// The options map is never read by the two-argument prepare, so passing null is enough.
    	return prepare(workspace, null);
    }
    
    
    @Override
    public boolean prepare(Workspace workspace, Map<String, String> options) {
    	
		// Returns whatever prepareToRefresh reports; other workspace types get false without a
		// trace scope.
		if (workspace instanceof WorkspaceImpl) {
		     final Scope.Scoper scoper = TraceLog.L.scope("WorkspaceServiceImpl::prepare");		
		     try {
		         return ((WorkspaceImpl)workspace).prepareToRefresh();
		     } finally {
		         scoper.close();
		     }
		}
		else {
		 	return false;
		}
    }

    @Override
    public void purge(Workspace workspace) {
        if (workspace instanceof WorkspaceImpl) {
        	// Only TableDataProvider entries have their data purged; the providers themselves stay
        	// in the workspace.
        	for(DataProvider dp: ((WorkspaceImpl) workspace).getDataProviders()) 
        		if (dp instanceof TableDataProvider)
        			((TableDataProvider)dp).purgeData();
        }        
    }
    @Override
    public void run(Workspace workspace) {
        // The trace scope closes in finally even if refresh throws; other workspace types are
        // ignored.
        if (workspace instanceof WorkspaceImpl) {
        	final Scope.Scoper scoper = TraceLog.L.scope("WorkspaceServiceImpl::run");
            
            try {
            	((WorkspaceImpl)workspace).refresh();
            } finally {  
            	scoper.close();
            }
        }
        
    }

    @Override
    public DataResultInfo getDataResultInfo(Workspace workspace) {
        return null;
    }
	
	/* (non-Javadoc)
	 * @see com.sap.sl.workspace.service.WorkspaceService#duplicateDataProvider(com.sap.sl.workspace.Workspace, com.sap.sl.dataprovider.DataProvider)
	 */
	@Override
	public DataProvider duplicateDataProvider(Workspace workspace, DataProvider dataProvider) {
		return duplicateDataProvider(workspace, dataProvider, null);
	}
	
	/* (non-Javadoc)
	 * @see com.sap.sl.workspace.service.WorkspaceService#duplicateDataProvider(com.sap.sl.workspace.Workspace, com.sap.sl.dataprovider.DataProvider, java.lang.String)
	 */
	@Override
	public DataProvider duplicateDataProvider(Workspace workspace, DataProvider dataProvider, String name) {
		// Past this check the provider is known to be in the workspace: an empty workspace returns
		// null here, and a provider missing from a non-empty one has already thrown
		// DataProviderNotInWorkspaceException.
		if (!checkDataProviderInWorkspace(workspace, dataProvider)) {
			return null;
		}
		//we return the copied dataprovider
		if (dataProvider instanceof TableDataProvider) {
			// The copy is appended at the end, so duplicating A in [A, B] gives [A, B, copy of A];
			// other provider types return null and the list is unchanged.
			final DataProvider copyDataProvider = ((TableDataProvider)dataProvider).copy();
			((WorkspaceImpl) workspace).getDataProviders().add(copyDataProvider);
			return copyDataProvider;
		}else {
			return null;
		}
	}
	/* (non-Javadoc)
	 * @see com.sap.sl.workspace.service.WorkspaceService#removeDataProvider(com.sap.sl.workspace.Workspace, com.sap.sl.dataprovider.DataProvider)
	 */
	@Override
	public void removeDataProvider(Workspace workspace, DataProvider dataProvider) {
		if (!checkDataProviderInWorkspace(workspace, dataProvider)) {
			return;
		}
		// A workspace holding exactly one provider refuses removal, so this method never empties a
		// non-empty workspace.
		if (((WorkspaceImpl) workspace).getDataProviders().size() == 1 ) {
			throw new LastDataProviderInWorkspaceException(dataProvider);
		}
		((WorkspaceImpl) workspace).getDataProviders().remove(dataProvider);
		// The provider is taken out of the list before close runs, so it is already detached while
		// closing.
		if (dataProvider instanceof TableDataProvider) {
			((TableDataProvider)dataProvider).close();
		}
	}
	/**
	 * Check that the DataProvider is part of the workspace
	 * @param workspace The workspace
	 * @param dataProvider The data provider
	 * @return true if the dataProvider is already in the workspace
	 */
	private static boolean checkDataProviderInWorkspace(Workspace workspace, DataProvider dataProvider) {
		// Callers must pass a WorkspaceImpl, because this cast has no instanceof guard.
		if (((WorkspaceImpl) workspace).getDataProviders().isEmpty()) {
        	return false;
        }
        
        // The empty check comes first, so an empty workspace yields false rather than an
        // exception; contains compares with DataProvider.equals.
        if (!((WorkspaceImpl) workspace).getDataProviders().contains(dataProvider)) {
        	throw new DataProviderNotInWorkspaceException(dataProvider);
        }
        
        return true;
	}
	/* (non-Javadoc)
	 * @see com.sap.sl.workspace.service.WorkspaceService#moveDataProvider(com.sap.sl.workspace.Workspace, int, int)
	 */
	@Override
	public void moveDataProvider(Workspace workspace, int fromIndex, int toIndex) {
        if (workspace instanceof WorkspaceImpl) {
        	// The provider at fromIndex is removed and then inserted at toIndex in the shortened
        	// list, so [A, B, C] with fromIndex 0 and toIndex 2 becomes [B, C, A]; indexes out of
        	// range throw IndexOutOfBoundsException from the list.
        	final DataProvider dataProvider = ((WorkspaceImpl) workspace).getDataProviders().get(fromIndex);
        	((WorkspaceImpl) workspace).getDataProviders().remove(dataProvider);
        	((WorkspaceImpl) workspace).getDataProviders().add(toIndex, dataProvider);
        }
	}
	
	
	@Override
	public void renameDataProvider(Workspace workspace, DataProvider dataProvider, String name) {
		// Nothing changes for an empty workspace, a null name or the current name, but a provider
		// absent from a non-empty workspace still throws from the check.
		if (!checkDataProviderInWorkspace(workspace, dataProvider) || name == null || name.equals(dataProvider.getName()))
			return;
		
		//throws an exception if the new name is already given to another DataProvider
		for( DataProvider workspaceDataProvider : ((WorkspaceImpl)workspace).getDataProviders()) {
			// The scan also covers the provider being renamed, which cannot match because an
			// identical name has already returned; every entry must have a non-null name.
			if (workspaceDataProvider.getName().equals(name)) {
				throw new DataProviderDuplicatedNameException(name);
			}
		}
	
		// The name is set only on a QuerySpecDataProvider; other types leave the method unchanged
		// after passing the duplicate check.
		if (dataProvider instanceof QuerySpecDataProvider) {
			((QuerySpecDataProvider)dataProvider).setName(name);
		}
	}	

        
	@Override
	public List<Parameter> getParametersList(Workspace workspace) {
		throw new UnsupportedOperationException();
	}       
}
