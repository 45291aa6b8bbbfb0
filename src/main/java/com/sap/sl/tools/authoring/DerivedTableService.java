package com.sap.sl.tools.authoring;

import com.torvevia.mds.datafoundation.Column;
import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.datafoundation.DataSource;
import com.torvevia.mds.datafoundation.DatafoundationFactory;
import com.torvevia.mds.datafoundation.DatafoundationPackage;
import com.torvevia.mds.datafoundation.DerivedTable;
import com.torvevia.mds.services.helpers.DelimitationHelper;
import com.torvevia.mds.services.relational.IJobProvider;
import com.torvevia.mds.services.solver.IConnectionSolver;
import com.torvevia.semanticlayer.qt.ParseExpressionService;
import com.torvevia.semanticlayer.qt.QT;
import com.torvevia.semanticlayer.qt.QTFactory;
import com.sap.tools.commons.exception.NestedException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.eclipse.emf.edit.domain.EditingDomain;

/**
 * A service for handling the business logic behind the life cycle of a
 * Derived Table: create, update etc.
 */
public class DerivedTableService {
	// Characters accepted as delimiters at the beginning and end of a column name.
	private final String DELIMITERS = "\"'`";

	/**
	 * One QT instance serves every call on this object; each getColumns call builds a new parse
	 * service from it.
	 */
	private final QT qt = QTFactory.newQTInstance();

	/**
	 * Obtains the columns of a DerivedTable from the database.
	 * 
	 * @param tokenizedSQL
	 *            the expression of the derived table
	 * @param dataFoundation
	 * @param jobProvider
	 * @param solver
	 * @return the columns returned by the database for the expression
	 */
	public List<Column> getColumns(String tokenizedSQL,
			DataFoundation dataFoundation, IJobProvider jobProvider,
			IConnectionSolver solver) {
		ParseExpressionService parseService = qt.newParseExpressionService(
				dataFoundation, solver);

		try {
			DataSource dataSource = dataFoundation.getDataSource();
			String sqlQuery = parseService.getDerivedTableParseSQL(dataSource,
					tokenizedSQL);
			List<Column> columns = solver.getDataFoundationService()
					.getColumns(jobProvider.getJob(), dataSource, sqlQuery);

			return columns;
		} catch (Exception e) {
			// Checked failures from the job, the parser or the database all leave as an unchecked
			// NestedException.
			throw new NestedException(e);
		}
	}

	public DerivedTable createDerivedTable(String name, String tokenizedSQL,
			List<Column> dbColumns, EditingDomain domain,
			IConnectionSolver solver) {
		DatafoundationFactory factory = DatafoundationPackage.eINSTANCE
				.getDatafoundationFactory();
		DerivedTable derivedTable = factory.createDerivedTable();
		updateDerivedTable(name, derivedTable, tokenizedSQL, dbColumns, domain,
				solver);

		return derivedTable;
	}

	/**
	 * Names match ignoring case, first as they are, then with one enclosing delimiter pair
	 * stripped from each, so the quoted name "Amount" (quotes included) matches amount.
	 */
	private boolean areSameColumns(Column c1, Column c2) {
		String name1 = c1.getBusinessName();
		String name2 = c2.getBusinessName();

		// In most cases the columns will have the same name, so we check this
		// first.
		if (name1.compareToIgnoreCase(name2) == 0) {
			return true;
		}

		// If columns names differ, still they can be the same, if we undelimit
		// them.
		name1 = getUndelimitedName(name1);
		name2 = getUndelimitedName(name2);

		return (name1.compareToIgnoreCase(name2) == 0);
	}

	// Removes one pair of enclosing delimiters, if present.
	private String getUndelimitedName(String name) {
		for (char delimiter : DELIMITERS.toCharArray()) {
			// Expects a non-empty name; an empty string throws StringIndexOutOfBoundsException at
			// charAt(0).
			if (name.charAt(0) == delimiter && name.charAt(name.length() - 1) == delimiter) {
				return name.substring(1, name.length() - 1);
			}
		}

		return name;
	}

	public void updateDerivedTable(String name, DerivedTable derivedTable,
			String tokenizedSQL, List<Column> dbColumns, EditingDomain domain,
			IConnectionSolver solver) {
		derivedTable.setBusinessName(name);
		derivedTable.setExpression(tokenizedSQL);

		List<Column> columns = derivedTable.getColumns();
		// A table without columns takes the database columns as they are; the delimiting below
		// runs only when merging into existing columns.
		if (columns.isEmpty()) {
			columns.addAll(dbColumns);
		} else {
			// Keys are the columns to keep: matched existing columns, and newly added database
			// columns mapped to themselves.
			HashMap<Column, Column> mapEMFColumn2DBColumn = new HashMap<Column, Column>();

			// First, we update the existing EMF columns.
			for (Column dbColumn : dbColumns) {
				Column foundEMFColumn = null;
				for (Column emfColumn : derivedTable.getColumns()) {
					// The first case-insensitive match wins, so at most one existing column is
					// updated per database column.
					if (areSameColumns(emfColumn, dbColumn)) {
						mapEMFColumn2DBColumn.put(emfColumn, dbColumn);
						foundEMFColumn = emfColumn;

						break;
					}
				}

				if (foundEMFColumn == null) {
					derivedTable.getColumns().add(dbColumn);
					mapEMFColumn2DBColumn.put(dbColumn, dbColumn);
				} else {
					if (foundEMFColumn.getDataType() != dbColumn.getDataType()) {
						foundEMFColumn.setDataType(dbColumn.getDataType());
					}
					
					// Note that we set the new name even if the strings do not differ ignoring the case.
					foundEMFColumn.setBusinessName(dbColumn.getBusinessName());
				}
			}

			// Now we remove the EMF columns that have no corresponding in the
			// DB.
			List<Column> columnsToRemove = new ArrayList<Column>();
			// Removals are collected first because deleting from the list while iterating over it
			// would fail.
			for (Column column : derivedTable.getColumns()) {
				if (mapEMFColumn2DBColumn.get(column) == null) {
					columnsToRemove.add(column);
				}
			}

			// Deleting is done using a command when an editing domain is available.
			if (!columnsToRemove.isEmpty()) {
				// With an editing domain the deletion runs as a command on its stack; otherwise
				// the columns are removed from the list directly.
				if (domain != null) {
					EMFDeleteCommand deleteCommand = new EMFDeleteCommand(domain,
							columnsToRemove);
					domain.getCommandStack().execute(deleteCommand);
				} else {
					derivedTable.getColumns().removeAll(columnsToRemove);
				}
			}

			// Names may have been replaced by database names above, so the table and every
			// remaining column are delimited again.
			DelimitationHelper.delimitTable(derivedTable, derivedTable
					.getDataFoundation(), solver);

			for (Column column : derivedTable.getColumns()) {
				DelimitationHelper.delimitColumn(column, derivedTable
						.getDataFoundation(), solver);
			}
		}
	}
}
