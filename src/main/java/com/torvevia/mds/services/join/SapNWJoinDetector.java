/*
 * Specializes SQL-strategy join detection for a data federator catalog: the strategy query and the
 * per-row join descriptors both come from a query server created on each call, not from SQL given
 * to the constructor. getExpression turns the placeholders ${1} and ${2} of a join condition into
 * table references. It qualifies standard tables with catalog, schema and name, and only quotes
 * tables whose names mark them as dimension or text tables. The catalog is captured once at
 * construction for the query, while the id reads the data source's catalog at call time.
 */
package com.torvevia.mds.services.join;

import com.torvevia.connectionserver.Record;
import com.torvevia.mds.datafoundation.DataFederatorDataSource;
import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.datafoundation.DataSource;
import com.torvevia.mds.datafoundation.SQLTable;
import com.torvevia.mds.datafoundation.Table;
import com.torvevia.mds.services.solver.IConnectionSolver;
import com.torvevia.mds.services.solver.queryserver.QueryServer;
import com.torvevia.mds.services.solver.queryserver.QueryServerBuilder;
import com.torvevia.mds.services.solver.queryserver.QueryServerBuilderFactory;

import java.util.logging.Level;
import java.util.logging.Logger;

public class SapNWJoinDetector extends StrategyJoinDetector {
	/**
	 * Markers for the left and right table in a join condition; String.replace substitutes every
	 * occurrence.
	 */
	static final String PLACEHOLDER1 = "${1}";
	static final String PLACEHOLDER2 = "${2}";
	
	/**
	 * Case-sensitive name prefixes that isStandardTable treats as non-standard tables.
	 */
	static final String DIMENSION_TABLE_PREFIX = "_D_";
	static final String TEXT_TABLE_PREFIX = "_T_";
	
	private String catalog;
	private DataFederatorDataSource dataFederatorDataSource;
	
	/**
	 * A null or empty name falls back to a default label; dataFederatorDataSource must be non-null
	 * because its catalog is read here.
	 */
	public SapNWJoinDetector(DataFoundation dataFoundation, String name, DataFederatorDataSource dataFederatorDataSource, IConnectionSolver solver)
	{
		// No SQL statement given: getSQL() builds it from the catalog
		super(dataFoundation, 
				((name != null) && (name.length() != 0)) ? name : "SAP NetWeaver BW join strategy",
				dataFoundation.getDataSource(), 
				null,
				solver);
		this.catalog = dataFederatorDataSource.getCatalog();
		this.dataFederatorDataSource = dataFederatorDataSource;
	}	
	
	@Override
	public String getId() 
	{
		// Fills ID with the catalog read now and the name, so the id can differ from the catalog
		// field if the source's catalog changes after construction.
		return String.format(ID, dataFederatorDataSource.getCatalog(), this.name);
	}
	
	@Override
	public String getDescription() 
	{
		return "Detect joins using SAP NetWeaver BW strategy";
	}

	@Override
	protected String getSQL()
	{
		// A fresh builder and server are created on every call; the query is built from the
		// catalog captured in the constructor.
		QueryServerBuilder queryServerBuilder = QueryServerBuilderFactory.createQueryServerBuilder();
		QueryServer queryServer = queryServerBuilder.createQueryServer();
		return queryServer.createJoinQuery(this.catalog);
	}
	
	@Override
	public String getExpression(StrategyJoinDescriptor descriptor, String expression)
	{
		if (isStandardTable(descriptor.leftTable))
		{
			// Standard tables need the BW descriptor subtype for the schema; e.g. left table SALES
			// in schema S becomes @catalog(...)."S"."SALES", with the data source's source id
			// inside the catalog call.
			expression = expression.replace(PLACEHOLDER1, 
					String.format("@catalog('%s').\"%s\".\"%s\"", this.dataFederatorDataSource.getSourceId(), ((BWStrategyJoinDescriptor)descriptor).leftTableSchema, descriptor.leftTable));
		}
		else
		{
			// Non-standard tables are only quoted, e.g. _D_X becomes "_D_X".
			expression = expression.replace(PLACEHOLDER1, String.format("\"%s\"", descriptor.leftTable));
		}
		
		if (isStandardTable(descriptor.rightTable))
		{
			expression = expression.replace(PLACEHOLDER2, 
					String.format("@catalog('%s').\"%s\".\"%s\"", this.dataFederatorDataSource.getSourceId(), ((BWStrategyJoinDescriptor)descriptor).rightTableSchema, descriptor.rightTable));
		}
		else
		{
			expression = expression.replace(PLACEHOLDER2, String.format("\"%s\"", descriptor.rightTable));
		}
		
		return expression;
	}
	
	/**
	 * Returns false only for names starting with _D_ or _T_; every other name counts as standard.
	 */
	private boolean isStandardTable(String tableName)
	{
		// TODO: Find a faster way to retrieve if the table is a standard SQL or not (e.g. from DataFederatorDataSource)
		boolean checkByPrefixOnly = true; // Tables prefixed with _D_ (dimension) or _T_ (text) are not standard
		
		if (checkByPrefixOnly)
		{
			if (tableName.startsWith(DIMENSION_TABLE_PREFIX) || (tableName.startsWith(TEXT_TABLE_PREFIX)))
			{
				return false;
			}
		}
		else
		{
			for (Table table: dataFederatorDataSource.getDataFoundation().getTables())
			{
				if (table.getBusinessName().compareToIgnoreCase(tableName) == 0)
				{
					return (table instanceof SQLTable) ? true : false;
				}
			}
			Logger.getAnonymousLogger().log(Level.WARNING, "Table not found in data foundation: " + tableName);
		}
		
		return true;
	}
		
	@Override
	public DataSource getDataSource() 
	{
		// Returns the federator source, not the data foundation's source that the superclass uses
		// to open the connection in detect.
		return this.dataFederatorDataSource;
	}
	
	public String getCatalog()
	{
		return this.catalog;
	}		

	@Override
	protected StrategyJoinDescriptor createDescriptor(Record record, int numColumns) throws Exception {
		// Each record gets its own builder and server, which builds the descriptor with this
		// detector passed in.
		QueryServerBuilder queryServerBuilder = QueryServerBuilderFactory.createQueryServerBuilder();
		QueryServer queryServer = queryServerBuilder.createQueryServer();
		return queryServer.createStrategyJoinDescriptor(record, this);
	}
	
	/**
	 * Adds each side's schema, which getExpression needs to qualify standard tables.
	 */
	public static class BWStrategyJoinDescriptor extends StrategyJoinDescriptor {
		String leftTableSchema;
		String rightTableSchema;
		
		public String getLeftTableSchema() {
			return leftTableSchema;
		}
		public void setLeftTableSchema(String leftTableSchema) {
			this.leftTableSchema = leftTableSchema;
		}
		public String getRightTableSchema() {
			return rightTableSchema;
		}
		public void setRightTableSchema(String rightTableSchema) {
			this.rightTableSchema = rightTableSchema;
		}
	}
}
