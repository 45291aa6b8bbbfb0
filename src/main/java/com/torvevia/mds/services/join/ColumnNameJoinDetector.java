package com.torvevia.mds.services.join;

import com.torvevia.mds.datafoundation.AliasTable;
import com.torvevia.mds.datafoundation.Column;
import com.torvevia.mds.datafoundation.DataSource;
import com.torvevia.mds.datafoundation.DatafoundationFactory;
import com.torvevia.mds.datafoundation.DerivedTable;
import com.torvevia.mds.datafoundation.FederatedTable;
import com.torvevia.mds.datafoundation.Join;
import com.torvevia.mds.datafoundation.SQLJoin;
import com.torvevia.mds.datafoundation.SQLTable;
import com.torvevia.mds.datafoundation.Table;
import com.torvevia.mds.services.exceptions.ServiceException;
import com.torvevia.mds.services.helpers.DataFoundationHelper;
import com.torvevia.mds.services.helpers.EntityListHelper;
import com.torvevia.mds.services.helpers.JoinHelper;
import com.torvevia.mds.services.relational.SolverCsProvider;
import com.torvevia.mds.services.resources.Messages;
import com.torvevia.mds.services.solver.IConnectionSolver;
import com.torvevia.mds.toolkit.DataType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Join detector checking that column names are the same whatever the context.
 * 
 * @category JoinDetectors
 * 
 */
public class ColumnNameJoinDetector extends JoinDetector
{
	/**
	 * Prefix only; getId appends the source id, and detectors with equal ids count as duplicates
	 * in JoinDetectorList.
	 */
	public final static String	ID			= "Join.Detectors.ByName."; //$NON-NLS-1$

	public final static String	DESCRIPTION	=
	                                         Messages.getString("COLUMN_NAME_JOIN_DETECTOR_DESCRIPTION"); //$NON-NLS-1$

	public final static String	NAME		=
	                                         Messages.getString("COLUMN_NAME_JOIN_DETECTOR_NAME"); //$NON-NLS-1$
	private DataSource			dataSource;
	private boolean				crossConnection;

	/**
	 * Constructor for ColumnNameJoinDetector
	 * 
	 * @param crossConnection
	 *            specifies detector is operating across connections.
	 * @param solver
	 *            the connection solver used by the detector.
	 */
	public ColumnNameJoinDetector (final boolean crossConnection,
	                               final IConnectionSolver solver)
	{
		super(solver);
		this.crossConnection = crossConnection;
	}
	
	@Override
	public String getId ()
	{
		// With no data source, or one that is not federated, the id is the bare prefix, so all
		// such detectors share one id.
		final String sourceId = this.dataSource == null ? null : getSourceId(this.dataSource);
		return ID + (sourceId != null ? sourceId : "");
	}
	
	@Override
	public DataSource getDataSource() {
		return dataSource;
	}
	
	@Override
	public void setDataSource(DataSource dataSource){
		this.dataSource = dataSource;
	}
	

	/**
	 * Two passes: first index every column's upper-cased business name to the tables holding it,
	 * then pair each table with the others sharing a name. A pair gives a join only when both
	 * columns have the same known data type and the tables do not resolve to the same aliased
	 * table.
	 */
	@Override
	protected List<Join> detect (final List<Table> tables,
	                             final IProgressNotifier notifier)
	                                                              throws ServiceException
	{
		final List<Join> joins = new ArrayList<Join>();

		Table table, secondTable;

		Column col, secondCol;
		String columnName;
		DataType colDataType, secondColDataType;
		List<Table> associatedTables;
		// this map avoid checking columns w/ 'similar names' more than once
		final Map<String, List<Table>> mapColumnNameToTable =
		                                                      new HashMap<String, List<Table>>();
		// this map aims to avoid A join B AND B join A to be detected
		final Map<Table, List<Table>> mapTableAlreadyDone =
		                                                    new HashMap<Table, List<Table>>();
		for (final Iterator<Table> t = tables.iterator(); t.hasNext();)
		{
			table = t.next();
			// Ineligible tables are skipped before the cancel check, so they never report
			// progress.
			if (!isEligible(table))
			{
				continue;
			}
			// Cancelling here leaves a partial index; the second pass then stops at its first
			// eligible table, so the result is empty.
			if (notifier.cancelled())
			{
				break;
			}
			notifier.notifyProgress(String.format("Pre-analyzing table '%s'", //$NON-NLS-1$
			                                                table.getBusinessName()));

			// Only these four table kinds take part; the same test is repeated in the second pass,
			// so both passes must change together.
			if (!(table instanceof SQLTable || table instanceof DerivedTable
				|| table instanceof AliasTable || table instanceof FederatedTable))
			{
				continue;
			}
			// for each column of the first table
			for (final Iterator<Column> c = table.getColumns().iterator(); c.hasNext();)
			{
				col = c.next();
				// -retrieve its name
				columnName = col.getBusinessName().toUpperCase(Locale.ENGLISH);
				// register the table under this column name
				associatedTables = mapColumnNameToTable.get(columnName);
				if (associatedTables == null)
				{
					mapColumnNameToTable.put(columnName,
					                         associatedTables =
					                                            new ArrayList<Table>());
				}
				// A table is added once per matching column, so two columns whose names differ
				// only in case list it twice under one key.
				associatedTables.add(table);
			}
		}
		// for each column of each table
		SolverCsProvider csProvider = null;
		try
		{
			for (final Iterator<Table> t = tables.iterator(); t.hasNext();)
			{
				table = t.next();
				if (!isEligible(table))
				{
					continue;
				}
				if (notifier.cancelled())
				{
					break;
				}
				notifier.notifyProgress(String.format("Analyzing table '%s'", //$NON-NLS-1$
				                                                table.getBusinessName()));

				if (!(table instanceof SQLTable || table instanceof DerivedTable
					|| table instanceof AliasTable || table instanceof FederatedTable))
				{
					continue;
				}
				final Table firstTable = table;
				// The entry exists before any pair of this table is checked, so the lookup when
				// marking pairs below never returns null.
				mapTableAlreadyDone.put(firstTable, new ArrayList<Table>());
				// for each column of the first table
				for (final Iterator<Column> c = firstTable.getColumns().iterator(); c.hasNext();)
				{
					col = c.next();
					// -retrieve its name
					columnName = col.getBusinessName().toUpperCase(Locale.ENGLISH);
					// try to find same column name in other table
					if (mapColumnNameToTable.containsKey(columnName))
					{
						final List<Table> linkedTables =
						                                 mapColumnNameToTable.get(columnName);
						for (final Iterator<Table> t2 = linkedTables.iterator(); t2.hasNext();)
						{
							secondTable = t2.next();
							// cross connection mode only pairs tables of different data sources,
							// single connection mode only tables of the same (selected) data source
							if (this.crossConnection ?
							firstTable.getDataSource() == secondTable.getDataSource()
								|| this.dataSource != null :
							firstTable.getDataSource() != secondTable.getDataSource()
								|| this.dataSource != null
								&& firstTable.getDataSource() != this.dataSource)
							{
								continue;
							}
							// Every table is listed under its own column names, so it meets itself
							// here; the equal resolution excludes that, and also two aliases of
							// one table. Only one alias level is resolved.
							final boolean sourceTableUsed =
							                                getAliasedTable(firstTable) == getAliasedTable(secondTable);
							// both don't derive from the same table and no join is existing yet
							if (!sourceTableUsed
								&& (!mapTableAlreadyDone.containsKey(secondTable) || !mapTableAlreadyDone.get(secondTable).contains(firstTable)))
							{
								// column with the same name in the second table
								secondCol =
								            EntityListHelper
								                                     .findByBusinessName(secondTable.getColumns(),
								                                                         columnName,
								                                                         false);
								// both columns have the same datatype
								colDataType =
								              DataFoundationHelper.getDataType(col);
								secondColDataType =
								                    DataFoundationHelper.getDataType(secondCol);
								// A column of UNKNOWN type never joins, even with another UNKNOWN
								// column.
								if (colDataType != DataType.UNKNOWN
									&& secondColDataType != DataType.UNKNOWN
									&& secondColDataType == colDataType)
								{
									// then adds a new join
									Join join = null;
									String expression = ""; //$NON-NLS-1$
									// new join
									join =
									       DatafoundationFactory.eINSTANCE
									                                      .createSQLJoin();
									// The join is returned only when the check below does not
									// find it already in the data foundation.
									// one expression between col and column with
									// the same name in second table
									if (csProvider == null)
									{
										// One provider per call, built from the data source of the
										// first table that yields a join and reused for every
										// later pair; the finally block closes it.
										csProvider =
										             new SolverCsProvider(
										                                  getSolver(),
										                                  table
										                                   .getDataFoundation()
										                                   .getDataSource());
									}
									// Builds "<first column qualified name>=<second column
									// qualified name>", first table on the left.
									expression += getSolver()
									                   .getDataFoundationService()
									                   .computeFullyQualifiedName(col,
									                                              csProvider);
									expression += '=';
									expression +=
									               getSolver().getDataFoundationService()
									                          .computeFullyQualifiedName(secondCol,
									                                                     csProvider);
									JoinHelper.setJoinExpression(secondTable.getDataFoundation(),
									                             (SQLJoin) join,
									                             expression,
									                             getSolver());

									// A pair is marked only when its join is new, which is what
									// lets the reverse pair be skipped later; a pair whose join
									// already exists stays unmarked.
									final boolean joinExists =
									                           JoinHelper.isJoinAlreadyExistsInDataFoundation(secondTable.getDataFoundation(),
									                                                                          join);
									if (!joinExists)
									{
										joins.add(join);
									}
									if (!(joinExists
										|| mapTableAlreadyDone.get(firstTable)
										                       .contains(secondTable)))
									{
										// mark the pair of tables as done
										mapTableAlreadyDone.get(firstTable)
										                   .add(secondTable);
									}
								}
							}
						}
					}
				}

			}
		}
		finally
		{
			// Closed here so the provider is released even when a service call throws.
			if (csProvider != null)
			{
				csProvider.close();
			}
		}
		mapColumnNameToTable.clear();
		mapTableAlreadyDone.clear();
		return joins;
	}

	@Override
	public String getDescription ()
	{
		return DESCRIPTION;
	}

	@Override
	public String getName ()
	{
		return NAME;
	}

	/**
	 * Obtain immediate aliased table or same Table in case of no alias.
	 * 
	 * @param t
	 *            a <code>Table</code>
	 * @return t if t is not an alias table or the aliased table if it is.
	 */
	public static Table getAliasedTable (final Table t)
	{
		// Resolves one level only: an alias of an alias returns the inner alias.
		if (t instanceof AliasTable)
			return ((AliasTable) t).getAliasedTable();
		return t;
	}

	/*
	 * As the detector operates between connections, the regular rule on data source is ignored.
	 */
	@Override
	protected boolean isEligible (final Table table)
	{
		// In cross connection mode every table is eligible, whatever data source is set.
		return this.crossConnection || super.isEligible(table);
	}
}
