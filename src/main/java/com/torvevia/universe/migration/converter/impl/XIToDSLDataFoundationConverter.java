package com.torvevia.universe.migration.converter.impl;

import com.torvevia.foundation.logging.ILogger;
import com.torvevia.foundation.logging.LoggerManager;
import com.torvevia.mds.connection.Connection;
import com.torvevia.mds.connection.RelationalConnection;
import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.datafoundation.DatafoundationFactory;
import com.torvevia.mds.datafoundation.SQLControl;
import com.torvevia.mds.datafoundation.SQLDataSource;
import com.torvevia.mds.datafoundation.SQLJoin;
import com.torvevia.mds.datafoundation.view.Comment;
import com.torvevia.mds.datafoundation.view.MasterDataFoundationView;
import com.torvevia.mds.datafoundation.view.ViewFactory;
import com.torvevia.mds.services.helpers.DynamicParametersDictionary;
import com.torvevia.mds.services.solver.IConnectionSolver;
import com.torvevia.mds.toolkit.ui.Rectangle;
import com.torvevia.xi.sdk.universe.XIEntity;
import com.torvevia.xi.sdk.universe.XIGraphicalComment;
import com.torvevia.xi.sdk.universe.XIParameters;
import com.torvevia.xi.sdk.universe.XIUniverse;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.emf.ecore.EObject;

/**
 * We convert to SQL datafoundation.
 * it will also create the data foundation view.
 * The tables, joins and contexts of the universe are migrated
 * into the data foundation.
 */
public class XIToDSLDataFoundationConverter
{
	/** Logger */
	private static ILogger LOGGER = LoggerManager.getLogger(XIToDSLDataFoundationConverter.class);
	
	
	/** Default Datafoundation name */
	private static final String DEFAULT_DATAFOUNDATION_NAME = "Default Datafoundation";
	
	/** Default master view name */
	private static final String DEFAULT_MASTER_VIEW_NAME = "Master";
	
	/** Map of the mapping between all XIJoins & generated SQLJoins */
	private Map<Integer, SQLJoin> joinsMap = null;

	// Relationship between xi and DSL Return the list of DSL entity in cause in the migration of this context
	// Three columns or tables may be in cause for a single XI entity. 
	private HashMap<XIEntity, EObject> entitiesMapForDataFoundation = new HashMap<XIEntity, EObject>();
	// solver to access the CSS ( parset the select stmts)
	private  IConnectionSolver solver = null ;	
	// triggered for only JUNIT
	private boolean isForTestOnly = false;
	/**
	 * May stay null; it is passed to every sub-converter as is.
	 */
	private XIStatistics stats;
		
	/**
	 * Call this method before the migration when running tests;
	 * it is passed on to the joins converter
	 */
	public void setForTestOnly()
	{
		isForTestOnly = true ;
	}
	/**
	 * Create a data foundation converter
	 * @param solver the connection solver
	 */
	public XIToDSLDataFoundationConverter( IConnectionSolver solver )
	{
		this.solver = solver;	
	}
	
	/**
	 * Convert the tables, joins and parameters of the universe
	 */
	public DataFoundation migrate(XIUniverse universe, RelationalConnection connection ) 
	{
		
		DataFoundation dataFoundation = null;
		
	
		dataFoundation = DatafoundationFactory.eINSTANCE.createDataFoundation();

		String dataFoundationName = DEFAULT_DATAFOUNDATION_NAME;
		// Falls back to the default name when the universe or its name is null.
		if ( (universe != null) && (universe.getName() != null ) )
			dataFoundationName = universe.getName();
		dataFoundation.setBusinessName( dataFoundationName );
				//Create a SQL Data Source
		dataFoundation.setDataSource(createSQLDataSource( universe , connection));
		
		// Reads the same universe parameters as the data source and sets the SQL control flags and
		// the 4.x path options.
		this.updateParameters(universe, dataFoundation);	
		
		// Create one master view
		MasterDataFoundationView masterDataFoundationView = ViewFactory.eINSTANCE.createMasterDataFoundationView();
		masterDataFoundationView.setBusinessName(DEFAULT_MASTER_VIEW_NAME);
		dataFoundation.getDataFoundationViews().add(masterDataFoundationView);
		// The view must already be in the data foundation before its comments are added.
		this.migrateGraphicalComments(universe, masterDataFoundationView);
		
		// Translate the XI tables into DSL tables
		XIToDSLTablesConverter xiToDSLTablesConverter =	new XIToDSLTablesConverter(solver);
		xiToDSLTablesConverter.setStatsLogger(this.stats);

		// Tables must be migrated before joins, because the joins converter finds its tables in
		// dataFoundation.getTables().
		xiToDSLTablesConverter.migrate(universe, dataFoundation);
			
		// Translate the XI joins into DSL Joins
		XIToDSLJoinsConverter xiToDSLJoinsConverter = new XIToDSLJoinsConverter(solver );
		xiToDSLJoinsConverter.setStatsLogger(this.stats);
		
		if(this.isForTestOnly)
		{
			xiToDSLJoinsConverter.setForTestOnly();
		}
		// Joins must come before contexts, because the contexts converter is given the joins map
		// filled here.
		xiToDSLJoinsConverter.migrate(universe, dataFoundation,connection);
		joinsMap = xiToDSLJoinsConverter.getJoinsMap();
			
		// 	Convert XIContexts into DSL Contexts. 
		XIToDSLContextsConverter xiToDSLContextsConverter = new XIToDSLContextsConverter() ;
		xiToDSLContextsConverter.setStatistics(this.stats);
		
		xiToDSLContextsConverter.migrate(universe,dataFoundation ,xiToDSLJoinsConverter.getJoinsMap() );
		entitiesMapForDataFoundation = xiToDSLContextsConverter.getEntitiesMapForDataFoundation();
		// The universe itself is mapped to the data foundation in the same map as its tables,
		// joins and columns.
		entitiesMapForDataFoundation.put(universe,dataFoundation) ;
				
		return dataFoundation;
	}
	

	/**
	 * Return the list of DSL entity in cause in the migration of this context.
	 * Columns,Joins and table migrated for a context are returned.
	 * 
	 * @return list of DSL entities mapped to XI3 entity mapped to this universe
	 */
	public HashMap<XIEntity, EObject> getEntitiesMapForDataFoundation(){
        return entitiesMapForDataFoundation;
	}

	/**
	 * Create a {@link SQLDataSource} for this XI3.x universe.
	 * 
	 * 	 
	 * @return the SQLDataSource
	 */
	private  SQLDataSource createSQLDataSource(XIUniverse universe , Connection connection)
	{
		if(LOGGER.isDebugEnabled())
		{
			LOGGER.debug("createSQLDataSource");
		}
		// Create a SQLDataSource
		SQLDataSource dataSource = DatafoundationFactory.eINSTANCE.createSQLDataSource();
		
		// Provide the connection
		dataSource.setConnection(connection);
		
		// DLS related Migration information
		dataSource.setAlwaysQuoteName( false ) ;
		dataSource.setAlwaysCaseSensitive( false ) ;
		// add the PRMS to support this dynamic parameters.
		XIParameters parameters = universe.getParameters() ;
		// With no parameters or no dynamic parameters, the data source keeps an empty parameter
		// map.
		if (parameters !=null && (parameters.getDynamicParameters()!=null)){
			// add the parameters if any
			for (Map.Entry <Object,Object>xiParameter : parameters.getDynamicParameters().entrySet()){
				// Keys and values must be Strings, or these casts throw ClassCastException.
				String key = (String) xiParameter.getKey();
				// only migrates technical ones
				DynamicParametersDictionary.DynamicParameter dslParameter = DynamicParametersDictionary.getDynamicParameterByName(key);
				// Keys unknown to the dictionary (null here) are copied as well; only known
				// business layer and obsolete ones are dropped.
				if (   (dslParameter != null) 
					&&(  dslParameter.getType() == DynamicParametersDictionary.DynamicParameterType.BUSINESSLAYER 
					   ||dslParameter.getType() == DynamicParametersDictionary.DynamicParameterType.BUSINESSLAYER_NOT_DEFAULT 
					   ||dslParameter.getType() == DynamicParametersDictionary.DynamicParameterType.OBSOLETE 
				     )){
					// business layer and obsolete parameters are skipped
				}
				else {
					dataSource.getParameters().put(key, (String) xiParameter.getValue());
				}
			}
		}
		
		return dataSource;

	}
	
	/**
	 * Update the parameters of the DataFoundation from the parameters
	 * in the XIUniverse
	 * 
	 * @param universe
	 * @param dataFoundation
	 */
	private void updateParameters(XIUniverse universe, DataFoundation dataFoundation) 
	{
		XIParameters parameters = universe.getParameters();
		
		SQLControl sqlControl = dataFoundation.getSqlControl();
		// An existing SQL control is reused, and only its flags below are overwritten.
		if(sqlControl == null)
		{
			sqlControl = DatafoundationFactory.eINSTANCE.createSQLControl();
			dataFoundation.setSqlControl(sqlControl);
		}	
		// DLS related Migration information
		if (parameters != null ) {
			// Example: a param of 0x14 sets multiple SQL for context (0x04) and multiple contexts
			// (0x10), leaves multiple SQL for measure off (0x08 clear), and since 0x40 is clear,
			// prevents Cartesian products.
			sqlControl.setMultipleSQLForContext(	(parameters .getParam() & 0x04) != 0);
			sqlControl.setMultipleSQLForMeasure(	(parameters .getParam() & 0x08) != 0) ;				
			sqlControl.setMultipleContexts( 		(parameters .getParam() & 0x10) != 0 );
			// This flag is inverted: it is set when bit 0x40 is clear.
			sqlControl.setPreventCartesianProduct( (parameters .getParam() & 0x40) == 0 );
		}
		// add the PRMS to support this dynamic parameters.
		if (parameters !=null && (parameters.getDynamicParameters()!=null)){
			XIToDSLDynamicParameters xiToDSLDynamicParameters 
					= new XIToDSLDynamicParameters(parameters.getDynamicParameters());
			dataFoundation.setPathFinder4x(xiToDSLDynamicParameters.getState("PATH_FINDER_4X"));
			dataFoundation.setShortcuts4x(xiToDSLDynamicParameters.getState("SHORTCUTS_4X"));
			dataFoundation.setCompareContextsWithJoins(xiToDSLDynamicParameters.getState("COMPARE_CONTEXTS_WITH_JOINS"));
		}
	}
	
	/**
	 * Migrate the graphical comments of the universe
	 * @param xiUniverse
	 * @param masterDataFoundationView
	 */
	private void migrateGraphicalComments(XIUniverse xiUniverse, MasterDataFoundationView masterDataFoundationView)
	{
		if(LOGGER.isDebugEnabled())
		{
			LOGGER.debug("migrateGraphcalComments");
		}
		// extract the xicomments on the universe
		int nComment = 0 ;
		for ( XIGraphicalComment xiGraphicalComment :xiUniverse.getGraphicalComments()){
			Comment comment = ViewFactory.eINSTANCE.createComment();

			// now decode a bit to calculate the size of the comment frame
			int iLine = 1;
			int fHeight = 16;
			int cSize = 0;
			String sComment = xiGraphicalComment.getComment();
			// Comments with null or empty text are skipped and do not shift the ones after them.
			if (sComment != null && sComment.length() != 0)
			{
				cSize = sComment.length();
				int iPos = 0;
				int length = 0;
				String text = sComment ;
				// Loop counting the lines 
				while ((iPos = text.indexOf('\n')) > -1)
				{
					text = text.substring(iPos + 1);
					cSize = iPos >= length ? iPos : length;
					iLine++;
					length = iPos;
				}
				// For a single line, cSize stays the full text length.
				if (iLine > 1 && text.length() > cSize)
				{// keep the bigget
					cSize = text.length();
				}
				comment.setText(xiGraphicalComment.getComment());
				// Example: "ab\ncdef" gives iLine 2 and cSize 4, so the frame is 4*8+10 = 42 wide
				// and 2*16+10 = 42 high.
				comment.setBounds(new Rectangle(xiGraphicalComment.getX(),xiGraphicalComment.getY()+nComment*(fHeight+10), (cSize * 8) + 10,iLine * fHeight + 10));
				// Use the start color as border color
				comment.setBorderColor( comment.getStartColor());
				// if we have several comments we increment the vertical coordinates
				nComment += iLine;
				masterDataFoundationView.getComments().add(comment);

			}		
		}

	}
	/**
	 * Get the map between the XI join ids and the DSL joins.
	 * Can be usefull if we need to make further updates to these
	 * joins after the migration.
	 * @return the joins map
	 */
	public  Map<Integer, SQLJoin> getJoinsMap(){
		return this.joinsMap;
	}
	
	/**
	 * Set the statistics for this converter
	 * @param statistics
	 */
	public void setStatsLogger(XIStatistics statistics){
		this.stats  = statistics ;
	}
}
