/*
 * Adds one SQL table with its columns to the data foundation for each legacy table, in the legacy
 * order, on the foundation's data source. Contexts are later matched to these tables by the id in
 * their identifier, and SQL references by business name, so this must run before those
 * conversions.
 */
package com.torvevia.universe.migration.converter.impl;

import com.torvevia.mds.datafoundation.Column;
import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.datafoundation.DatafoundationFactory;
import com.torvevia.mds.datafoundation.SQLTable;
import com.torvevia.mds.services.solver.IConnectionSolver;
import com.torvevia.universe.migration.converter.IXIStatistic;
import com.torvevia.universe.migration.converter.XIToDSLConverterHelper;
import com.torvevia.xi.sdk.universe.XIColumn;
import com.torvevia.xi.sdk.universe.XITable;
import com.torvevia.xi.sdk.universe.XIUniverse;

/**
 * Utility class to translate the tables of a universe of the former format into SQL tables of the data foundation.
 * Each table gets an identifier made of its former id, by which the joins converter finds it.
 */
public class XIToDSLTablesConverter
{
	private final IConnectionSolver solver;
	/**
	 * Optional; while it is null no table is counted.
	 */
	private XIStatistics stats;

	public XIToDSLTablesConverter(IConnectionSolver solver)
	{
		this.solver = solver;
	}

	public void setStatsLogger(XIStatistics statistics)
	{
		this.stats = statistics;
	}

	/**
	 * Adds one SQL table, with its columns, to the data foundation for each table of the universe.
	 */
	public void migrate(XIUniverse universe, DataFoundation dataFoundation)
	{
		for (XITable xiTable : universe.getTables())
		{
			SQLTable table = DatafoundationFactory.eINSTANCE.createSQLTable();
			// The contexts converter reads the legacy id back from this identifier through
			// IDConverter.getID when it pairs the tables.
			table.setIdentifier(XIToDSLConverterHelper.getTableIdentifier(xiTable.getId()));
			table.setBusinessName(xiTable.getName());
			table.setOwner(xiTable.getOwner());
			table.setQualifier(xiTable.getQualifier());
			// Every converted table uses the foundation's single data source.
			table.setDataSource(dataFoundation.getDataSource());
			for (XIColumn xiColumn : xiTable.getColumns())
			{
				Column column = DatafoundationFactory.eINSTANCE.createColumn();
				column.setBusinessName(xiColumn.getName());
				// The legacy data type is mapped through the shared helper, the same mapping the
				// business layer uses for object types.
				column.setDataType(XIToDSLConverterHelper.getSQLDataType(xiColumn.getDataType()));
				table.getColumns().add(column);
			}
			// One table is added per legacy table, even when names repeat; the SQL decoder then
			// resolves a repeated name to the first such table.
			dataFoundation.getTables().add(table);
			if (stats != null)
				stats.increment(IXIStatistic.Topic.Table);
		}
	}
}
