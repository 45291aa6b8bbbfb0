/*
 * Adds data foundation contexts for the contexts of a legacy universe, and records which
 * foundation table, column, join and context each legacy entity became. migrate first maps tables
 * and columns, then joins through the joins map, and then builds one context per legacy context.
 * It relies on the tables and joins already being in the data foundation: tables are matched by
 * the id in their identifier, and joins must appear in the foundation's join list.
 */
package com.torvevia.universe.migration.converter.impl;

import com.torvevia.mds.datafoundation.Column;
import com.torvevia.mds.datafoundation.Context;
import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.datafoundation.DatafoundationFactory;
import com.torvevia.mds.datafoundation.Join;
import com.torvevia.mds.datafoundation.SQLJoin;
import com.torvevia.mds.datafoundation.Table;
import com.torvevia.semanticlayer.qt.tools.IDConverter;
import com.torvevia.universe.migration.converter.IXIStatistic;
import com.torvevia.xi.sdk.universe.XIColumn;
import com.torvevia.xi.sdk.universe.XIContext;
import com.torvevia.xi.sdk.universe.XIEntity;
import com.torvevia.xi.sdk.universe.XIJoin;
import com.torvevia.xi.sdk.universe.XITable;
import com.torvevia.xi.sdk.universe.XIUniverse;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.emf.ecore.EObject;

/**
 * Utility class to translate the contexts of a universe of the former format into contexts of the data foundation. It also records
 * which data foundation item each table, column, join and context of the universe became.
 */
public class XIToDSLContextsConverter
{
	/**
	 * Filled by migrate and never cleared, so repeated calls add or overwrite entries.
	 */
	private final HashMap<XIEntity, EObject> entitiesMapForDataFoundation = new HashMap<XIEntity, EObject>();
	private XIStatistics stats;

	public void setStatistics(XIStatistics statistics)
	{
		this.stats = statistics;
	}

	/**
	 * Adds a context holding the converted joins of each former context, and excluding the other joins of
	 * the data foundation, since a former context is the set of joins a query may use; joins that were not
	 * converted are left out of it.
	 */
	public void migrate(XIUniverse universe, DataFoundation dataFoundation, Map<Integer, SQLJoin> joinsMap)
	{
		mapTables(universe, dataFoundation);
		for (XIJoin xiJoin : universe.getJoins())
		{
			SQLJoin join = joinsMap.get(xiJoin.getId());
			// A converted join is mapped only while it is still in the foundation's joins, so a
			// join that was dropped there is left out.
			if (join != null && dataFoundation.getJoins().contains(join))
				entitiesMapForDataFoundation.put(xiJoin, join);
		}
		for (XIContext xiContext : universe.getContexts())
		{
			Context context = DatafoundationFactory.eINSTANCE.createContext();
			context.setBusinessName(xiContext.getName());
			context.setDescription(xiContext.getDescription());
			for (Integer joinId : xiContext.getJoinIds())
			{
				// A join id with no converted join, or one whose join is no longer in the
				// foundation, is skipped without notice.
				SQLJoin join = joinsMap.get(joinId);
				if (join != null && dataFoundation.getJoins().contains(join))
					context.getJoins().add(join);
			}
			// Every other foundation join is excluded. For example, if the foundation has joins A,
			// B and C and the context lists only A, then A is included and B and C are excluded. A
			// context whose joins all failed excludes every join.
			for (Join join : dataFoundation.getJoins())
				if (!context.getJoins().contains(join))
					context.getExcludedJoins().add(join);
			dataFoundation.getContexts().add(context);
			entitiesMapForDataFoundation.put(xiContext, context);
			if (stats != null)
				stats.increment(IXIStatistic.Topic.Context);
		}
	}

	/**
	 * Nested scan over legacy and foundation tables. The first foundation table whose identifier
	 * yields the legacy id wins. Columns are paired by exact, case-sensitive business name, first
	 * match only, and unmatched tables or columns are left unmapped.
	 */
	private void mapTables(XIUniverse universe, DataFoundation dataFoundation)
	{
		for (XITable xiTable : universe.getTables())
		{
			for (Table table : dataFoundation.getTables())
			{
				if (IDConverter.getID(table.getIdentifier()) != xiTable.getId())
					continue;
				entitiesMapForDataFoundation.put(xiTable, table);
				for (XIColumn xiColumn : xiTable.getColumns())
				{
					for (Column column : table.getColumns())
					{
						if (column.getBusinessName() != null && column.getBusinessName().equals(xiColumn.getName()))
						{
							entitiesMapForDataFoundation.put(xiColumn, column);
							break;
						}
					}
				}
				// Stops after the first matching table, so a legacy table maps to at most one
				// foundation table.
				break;
			}
		}
	}

	public HashMap<XIEntity, EObject> getEntitiesMapForDataFoundation()
	{
		return entitiesMapForDataFoundation;
	}
}
