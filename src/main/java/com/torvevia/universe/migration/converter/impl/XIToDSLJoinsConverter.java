package com.torvevia.universe.migration.converter.impl;

import com.torvevia.foundation.logging.ILogger;
import com.torvevia.foundation.logging.LoggerManager;
import com.torvevia.mds.connection.RelationalConnection;
import com.torvevia.mds.datafoundation.Column;
import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.datafoundation.DatafoundationFactory;
import com.torvevia.mds.datafoundation.Outer;
import com.torvevia.mds.datafoundation.SQLJoin;
import com.torvevia.mds.datafoundation.Table;
import com.torvevia.mds.services.helpers.DataFoundationHelper;
import com.torvevia.mds.services.helpers.DynamicParametersDictionary;
import com.torvevia.mds.services.helpers.JoinHelper;
import com.torvevia.mds.services.relational.PrmProperties;
import com.torvevia.mds.services.solver.IConnectionSolver;
import com.torvevia.semanticlayer.qt.tools.IDConverter;
import com.torvevia.universe.migration.converter.IXIStatistic;
import com.torvevia.universe.migration.converter.XIToDSLConverterHelper;
import com.torvevia.universe.migration.sql.XItoDSLSQLDecoder;
import com.torvevia.xi.sdk.universe.XIColumnMapping;
import com.torvevia.xi.sdk.universe.XIJoin;
import com.torvevia.xi.sdk.universe.XIUniverse;
import com.sap.connectivity.foundation.api.CSException;
import com.sap.tools.commons.exception.NestedException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Utility class to translate XI Joins into DSL SQL Joins
 */
public class XIToDSLJoinsConverter
{
	/** Logger */
	private static ILogger LOGGER = LoggerManager.getLogger(XIToDSLJoinsConverter.class);
	/** the name of the Data Federator Data Base*/
	private static final String DATAFEDERATOR_DB_NAME = "Data Federator";

	/** Map of the mapping between all XIJoins & generated SQLJoins */
	private Map<Integer, SQLJoin> joinsMap = null;

	/** Solver to compute the joins Expressions. */
	private  IConnectionSolver solver = null ;
	/** for tests : errors while getting the css service are not recorded in the statistics */
	private boolean isForTestOnly =  false;
	private XIStatistics stats;
	/**
	 * Create a Joins converter
	 * @param solver the connection solver
	 */
	public XIToDSLJoinsConverter( IConnectionSolver solver)
	{
		// Keyed by XI join id; if two joins share an id, the later one replaces the earlier.
		this.joinsMap = new HashMap<Integer, SQLJoin>();
		this.solver = solver;
	}

	/**
	 * Call this method before the migration when running tests
     * so that errors while getting the PRM properties are not recorded in the statistics
     */
	public void setForTestOnly() {
		isForTestOnly = true ;
	}
	/**
	 * Set the statistics for this converter
	 * @param statistics
	 */
	public void setStatsLogger(XIStatistics statistics){
	    this.stats  = statistics ;
	}
	
	/**
	 * Convert each XI Joins into DSL SQL Joins
	 * @param universe  the meta data universe
	 * @param dataFoundation The DSL datafoundation from which we get the tables and wehre we put the joins 
	 */
	public void migrate(XIUniverse universe, DataFoundation dataFoundation,RelationalConnection connection )
	{
		
		SQLJoin dslJoin = null;
		Table leftTable = null;
		Table rightTable = null;

		// The ANSI92 has already been migrated as a dynamic DL parameter into the data foundation
		boolean isANSI92 = DataFoundationHelper.getDynamicParameterAsBoolean(dataFoundation, DynamicParametersDictionary.ANSI92,false);
		
		// Determine whether the outer join orientation is inverted
		boolean invertedOrientation = isInvertedJoinOrientation(universe,dataFoundation,connection);

		for (XIJoin xiJoin : universe.getJoins())
		{
			// Create a new DSL SQL Join 
			dslJoin = DatafoundationFactory.eINSTANCE.createSQLJoin();

			// Put the join in the join map to get back the join later during migration
			joinsMap.put(xiJoin.getId(), dslJoin);

			// Set the join type
			dslJoin.setCardinality(XIToDSLConverterHelper.getCardinality(xiJoin.getCardinality() ));

			// Set the shortcut property
			dslJoin.setShortcut(xiJoin.isShortcut());

			// Set the join outer type
			Outer outerType =XIToDSLConverterHelper.getOuterType(xiJoin.getOuterType());
		
			// with inverted orientation a right outer join reads as a left outer join and vice versa
			if (invertedOrientation && (outerType == Outer.OUTER_RIGHT || outerType == Outer.OUTER_LEFT)){
				// Example: an XI left outer join becomes OUTER_RIGHT; other outer types pass
				// unchanged.
				outerType = outerType == Outer.OUTER_RIGHT ?Outer.OUTER_LEFT:Outer.OUTER_RIGHT; 
				}
			dslJoin.setOuterType(outerType);

			// Set the join ansi92 level
			dslJoin.setAnsi92Level( XIToDSLConverterHelper.getAnsi92Level(xiJoin.getAnsi92Level() ));
			
			// Get the DSL Join SQL Expression from the XI Join expression 
			String expression = encodeJoinExpression(connection, xiJoin, dataFoundation.getTables(), outerType ,isANSI92);
		
			// Set if the join is custom based on the SQL expression
			dslJoin.setCustom( ! xiJoin.isRegular());

			// Check whether the connection targets a Data Federator database
			boolean isDataFederatorUniverse = false;
			try {
				// Fetched once per join; on failure the expression stays unquoted and migration
				// goes on.
				PrmProperties prms = solver.getCSService().getPRMProperties(connection);
				// Substring match, so any database name containing "Data Federator" counts.
				isDataFederatorUniverse = prms.getDatabase().indexOf(DATAFEDERATOR_DB_NAME)>-1;
				
			} catch (CSException e) {
				LOGGER.error("Failed to get PRM properties.",e);
				if (!this.isForTestOnly){
					if (stats!= null){
						stats.getMessages().add(e.getLocalizedMessage());
					}
				}
			}
			if (isDataFederatorUniverse){
				// transform a.b into "a"."b"
				expression = expression.replace(".", "\".\"");  
				// remove the doubled quotes produced by names that were already quoted
				expression = expression.replace("\"\".\"\"", "\".\"");
				expression = expression.replace("\".\"\"", ".\"");  
			}
			
			// Set the join expression through the helper
			boolean isUpdated = JoinHelper.setJoinExpression(dataFoundation, dslJoin, expression,solver);
			
			// We need to update all columns if a least the join expression did not succeed.
			if(!isUpdated ||dslJoin.getLeftTable()==null ||dslJoin.getRightTable()==null|| dslJoin.getRightColumns().size()==0 ||dslJoin.getLeftColumns().size()==0)
			{				
				// Try to get the left table of the join
				leftTable = findTable(universe, dataFoundation, xiJoin.getPrimaryTableId());
				if (leftTable == null){
					if (stats!= null){
						stats.getMessages().add("Join not migrated " + xiJoin.getName());
						
					}
					LOGGER.error("xijoin not migrated " + xiJoin.getName());
					// Skipped joins are neither counted in the statistics nor added to the data
					// foundation.
					continue;
				}
				
				

				// Set the left table of the join
				dslJoin.setLeftTable(leftTable);
	
				// Try to get the right table of the join
				rightTable = findTable(universe, dataFoundation, xiJoin.getForeignTableId());
				if (rightTable == null)
				{
					if (stats!= null){
						stats.getMessages().add("Join not migrated " + xiJoin.getName());
						
					}
					LOGGER.error("xijoin not migrated " + xiJoin.getName());
					continue;
				}
	
				// Set the right table of the join
				dslJoin.setRightTable(rightTable);
	
				// Set the auto join property in case the join is on the same table
				dslJoin.setAutoJoin(rightTable == leftTable);
	
				// Set the join expression
				dslJoin.setExpression(expression);
							
				// Put all left columns in the join
				List<Column> leftColumns = getColumns(universe, dataFoundation, xiJoin.getPrimaryTableId(), xiJoin);
				dslJoin.getLeftColumns().addAll(leftColumns);
								
				// Put all right columns in the join
				List<Column> rightColumns = getColumns(universe, dataFoundation, xiJoin.getForeignTableId(), xiJoin);
				dslJoin.getRightColumns().addAll(rightColumns);
			}
			
			// Counted only for joins that reach the data foundation.
			if (stats != null) {
				stats.increment(IXIStatistic.Topic.Join) ;
			}
		
			
			// Add the join to the DSL datafoundation
			dataFoundation.getJoins().add(dslJoin);
		}
	}
	
	
	/**
	 * Tells whether the join orientation is inverted.
	 * The current implementation always returns true.
	 * @return true
	 */
	public boolean isInvertedJoinOrientation(XIUniverse universe,DataFoundation dataFoundation,RelationalConnection connection)
	{
		try {
			boolean isAnsi92 = DataFoundationHelper.getDynamicParameterAsBoolean(dataFoundation, DynamicParametersDictionary.ANSI92, false);
			
			if(isAnsi92)
				{ // ANS92 is inverted orientation
			return true;
				}
			PrmProperties prms =solver.getCSService().getPRMProperties(connection);
			if(prms.getOuterJoinsGeneration().equals("USUAL"))
				return true;
				
			return true;
		} catch (CSException e) {
			return true;
		}
	}
	
	/**
	 * Get the Parsable SQL Expression from the XI Join expression.
	 * @param connection 
	 * @param xiJoin The XI Join from which we get the SQL Expression
	 * @param tables tables in cause in the DSL datafoundation
	 * @param outerType the outer type of the join
	 * @param isANSI92 whether ANSI92 syntax is used
	 * @return The DSL Join SQL Expression
	 */
	private String encodeJoinExpression(RelationalConnection connection,XIJoin xiJoin,List<Table> tables, Outer outerType ,boolean isANSI92 )
	{
		PrmProperties prms ;
		try {
			// Unlike the PRM lookup in migrate, a failure here is rethrown unchecked and stops the
			// whole join migration.
			prms = solver.getCSService().getPRMProperties(connection);
		} catch (CSException e) {
			throw NestedException.create(e);
		}
		XItoDSLSQLDecoder sqlEncoder = new XItoDSLSQLDecoder(tables, prms);
		String encodedSQL = xiJoin.getSqlExpression().getEncodedSQL();
		
		String expression = sqlEncoder.decodeJoinExpression(outerType, isANSI92, encodedSQL,xiJoin.isRegular() , xiJoin.getFields());

		return expression;
	}
	
	/**
	 * Get a list of columns concerning this join.
	 * @param universe  XI meta data universe
	 * @param dataFoundation The SQLDataFoundation migration in progress
	 * @param tableId the XI table id for which we must find all involved columns 
	 * @param xiJoin The join we are currently working on
	 * @return The list of columns concerning this join
	 */
	private List<Column> getColumns(XIUniverse universe, DataFoundation dataFoundation, int tableId, XIJoin xiJoin)
	{
		List<Column> dslColumns = new ArrayList<Column>();
		List<String> xiColumnNames = null;	
	
		// Retrieve the correct list of xiColumns
		for (XIColumnMapping xiColumnMapping : xiJoin.getColumnMappings())
		{
			if (xiColumnMapping.getTableId() == tableId)
			{
				xiColumnNames = xiColumnMapping.getColumnNames();
				break;
			}
		}
		// A join with no column mapping for this table yields an empty list.
		if (xiColumnNames == null)
			return dslColumns;
		

		// Look for the table into the datafoundation
		Table dslTable = findTable(universe, dataFoundation, tableId);
		if (dslTable == null)
			return dslColumns;
		

		// Add the list of columns
		for (Column dslColumn : dslTable.getColumns())
		{
			if (xiColumnNames.contains(dslColumn.getBusinessName()))
				dslColumns.add(dslColumn);
		}

		return dslColumns;
	}
	

	/**
	 * Find a table in the DSL Datafoundation from a XI Universe table Id.
	 * @param universe  XI meta data universe
	 * @param dataFoundation The SQLDataFoundation migration in progress
	 * @param tableId The Xi Universe table id to be found in the DSL SQL Datafoundation.
	 * @return The table of the DSL Datafoundation that as the same id as the XI Universe table, otherwise null.
	 */
	private Table findTable(XIUniverse universe, DataFoundation dataFoundation, int tableId)
	{
		for (Table table : dataFoundation.getTables())
		{
			// The first table whose identifier converts to this id wins; the search is linear in
			// the number of tables.
			if(IDConverter.getID(table.getIdentifier()) == tableId)
				return table;
		}
		return null;
	}
	
	/**
	 * Get the joins map
	 * @return the joins
	 */
	public  Map<Integer, SQLJoin> getJoinsMap()
	{
		return joinsMap;
	}
		
}
