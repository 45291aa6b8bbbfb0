/*
 * A cached LOV provider that gets its members through a query-spec data provider it holds for its
 * whole life. Parameter requests, answers and refresh preparation are passed on to that data
 * provider, with empty lists or true returned when none is set. getExecutionPlan installs the
 * query spec for a path and applies any answers before asking for the plan. The static helpers
 * build a new data provider, taking its source info from the LOV's serialized source ID, and add
 * an ascending sort when the universe asks for sorted LOVs and the query has none.
 */
package com.torvevia.dsl.services.lov.impl;

import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.services.dataprovider.impl.DataProviderFactory;
import com.torvevia.dsl.services.dataprovider.impl.QuerySpecDataProvider;
import com.torvevia.dsl.services.parameter.ParameterProviderImplementor;
import com.torvevia.mds.services.helpers.DynamicParametersDictionary;
import com.torvevia.mds.services.helpers.UniverseHelper;
import com.torvevia.mds.universe.Universe;
import com.sap.sl.core.emf.serial.EObjectSerializer;
import com.sap.sl.dataprovider.DataProvider;
import com.sap.sl.datasource.DataSourceIdentifier;
import com.sap.sl.datasourceinfo.DataSourceInfo;
import com.sap.sl.lov.LovInfo;
import com.sap.sl.lov.LovProviderSettings;
import com.sap.sl.member.Member;
import com.sap.sl.parameter.Answer;
import com.sap.sl.parameter.Parameter;
import com.sap.sl.queryexecutionplan.QueryExecutionPlan;
import com.sap.sl.queryspec.BOQuery;
import com.sap.sl.queryspec.QuerySpec;
import com.sap.sl.queryspec.SortObject;
import com.sap.sl.queryspec.SortType;
import com.sap.sl.queryspec.util.factories.SortObjectFactory;
import com.sap.tracelog.AdminLog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Lov provider based on a data provider.
 * 
 * Subclasses are likely to have to implement : 
 *  getQuerySpec,getColumns()
 * 
 */
public abstract class AbstractDPLovProvider extends AbstractCachedLovProvider {
	
	///////////////////
	// Constructors
	//
	
	/** 
	 * Creates a LOV provider on top of the given data provider
	 */
	public AbstractDPLovProvider(DataProvider dataProvider, boolean isTransientDataProvider, LovInfo lovInfo, LovProviderSettings settings, Universe universe ) 
	{
		super(lovInfo, settings);
		// The cast throws ClassCastException for any data provider that is not a
		// QuerySpecDataProvider; a null passes, which is why the methods below check for null.
		this.dataProvider = (QuerySpecDataProvider)dataProvider;
		this.isTransientDataProvider = isTransientDataProvider;
		this.universe = universe;
	}

    /**
     * Deserializes the LOV's source ID from XMI into a DataSourceIdentifier and takes its info; on
     * IOException the error is logged and the caller's data source info is used instead.
     */
    private static DataSourceInfo guessDataSourceInfo(DataSourceInfo initialDataSourceInfo,  LovInfo lovInfo) {
    	DataSourceInfo dataSourceInfo;
		try {
			DataSourceIdentifier dataSourceIdentifier = (DataSourceIdentifier)EObjectSerializer.fromXMI(lovInfo.getSourceID());
			dataSourceInfo = dataSourceIdentifier.getDataSourceInfo(); 
		} 
		catch (IOException ioException) {
			dataSourceInfo = initialDataSourceInfo;
			AdminLog.Error(ioException);
		}
		return dataSourceInfo;
	}
	
	
	//////////////////
	// Members
	//	
	private final QuerySpecDataProvider dataProvider;
	/**
	 * When true, this provider owns the data provider and close() closes it as well.
	 */
	private final boolean isTransientDataProvider;
	
	final private Universe universe;

	
	///////////////////////
	// Methods
	//
	public DataProvider getDataProvider() {
		return dataProvider;
	}	
	
	/**
	 * Closes the provider and, if it is transient, the underlying data provider
	 */
	@Override
	public void close() {
		// The inherited close clears the member cache and marks this provider closed before the
		// data provider itself is closed.
		super.close();
		if(dataProvider!=null && isTransientDataProvider) {
			dataProvider.close();
		}
	}

    public List<Parameter> getNeededParameters() {
        if ( dataProvider != null ) {
            return ((ParameterProviderImplementor) dataProvider).getNeededParameters();
        }
        return new ArrayList<Parameter>();
    }
    
    /**
	 * @see com.sap.sl.lov.LovProvider#getParameters()
	 */
    @Override
    public List<Parameter> getParameters() {
        if ( dataProvider != null ) {
            return ((ParameterProviderImplementor) dataProvider).getParameters();
        }
        return new ArrayList<Parameter>();
    }
	
    @Override
    public boolean prepareToRefresh() {
        if (dataProvider != null) {
            return dataProvider.prepareToRefresh();
        }
        // With no data provider there is nothing to prepare, so the refresh is reported as
        // possible.
        return true;
    }
    
    /**
	 * @see com.sap.sl.lov.LovProvider#provideAnswers(java.util.List)
	 */
    @Override
	public void provideAnswers(List<Answer> answers2Set) {
        if ( dataProvider != null ) {
            ((ParameterProviderImplementor) dataProvider).provideAnswers(answers2Set);
	}
    }
    
	/**
	 * @param path The member path for which we want the corresponding query
	 * @return The QuerySpec
	 */
	public QuerySpec getQuerySpec( List<Member> path ) {
		// This base version ignores the path and returns the data provider's current spec, or null
		// when there is no data provider.
		return dataProvider!=null?dataProvider.getQuerySpec():null;
	}

	/**
	 * Returns the execution plan of the query for the given path
	 */
	public QueryExecutionPlan getExecutionPlan(List<Member> path, List<Answer> paramAnswers) {
		if ( dataProvider == null ) {
		  return null;
		}	
	  // The spec for the path is set before answers are given, so the plan reflects both; with the
	  // base getQuerySpec this sets the data provider's own spec again.
	  dataProvider.setQuerySpec( getQuerySpec(path), false );		
	  if ( paramAnswers != null ) {
			provideAnswers(paramAnswers);
		}
	  
		  return dataProvider.getQueryExecutionPlan();
	}

	public Universe getUniverse() {
		return this.universe;
	}
	
	/**
	 * Returns an new data provider allowing to retrieve data for this LOV
	 * @param managedSession Single-user managed session
	 * @param dataSourceInfo Information about the source
	 * @param querySpec The Query Spec 
	 * @param universe The universe
	 * @param lovInfo LovInfo
	 * @return A data provider
	 */
	final protected static DataProvider createDataProvider(ManagedSession managedSession, 
			DataSourceInfo dataSourceInfo, QuerySpec querySpec, 
			Universe universe, LovInfo lovInfo) 
	{
		DataSourceInfo guessedDataSourceInfo = guessDataSourceInfo(dataSourceInfo, lovInfo);
				
		// The universe's own identifier is passed along with the universe and the source info
		// taken from the LOV.
		QuerySpecDataProvider querySpecDataProvider = DataProviderFactory.createDataProviderWithUniverse(managedSession, universe, guessedDataSourceInfo, universe.getIdentifier(), querySpec);

		
		return querySpecDataProvider;
	}

	/**
	 * These three capabilities are fixed at false for data-provider-based LOVs unless a subclass
	 * overrides them.
	 */
	public boolean isComplexNavigationSupported() {
		return false;
	}

	public boolean isCaptionPresentationAllowed() {
		 return false;
	 }
	
	public boolean isCaptionPresentationSupported() {
		return false;
	}
   
    /**
     * Adds an ascending sort on sortedObjId only when the universe's FORCE_SORTED_LOV dynamic
     * parameter is true (default false) and the query has no sort objects yet. An existing sort is
     * never replaced. Returns true only when a sort was added.
     */
    protected static boolean forceSortedLov(BOQuery boQuery, String sortedObjId,Universe universe) {
    	boolean retVal = false;
        boolean forceSortedLov = UniverseHelper.getDynamicParameterAsBoolean( universe, DynamicParametersDictionary.FORCE_SORTED_LOV, false); 
        if (forceSortedLov && (null==boQuery.getSortObjects()||boQuery.getSortObjects().isEmpty())) {
        	SortObject so = SortObjectFactory.createSortObject(sortedObjId, SortType.ASCENDING);
        	boQuery.getSortObjects().add(so);
        	retVal = true;
        }
        return retVal;
    }
   
}
