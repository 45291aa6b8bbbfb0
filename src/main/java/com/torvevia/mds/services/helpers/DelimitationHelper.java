/*
 * Decides whether each table part and each column name must be quoted, and stores the answer as
 * flags on the data foundation objects. The delimit methods go through isNeeded. When a solver and
 * a relational data source are present, it opens a provider to read the database's identifier case
 * from the dictionary, then closes it. Otherwise it checks the name's characters alone. Tables
 * keep one bit per part in a byte, so setting one part leaves the others untouched, while columns
 * keep 1 or 0.
 */
package com.torvevia.mds.services.helpers;

import com.torvevia.connectionserver.PropertySet;
import com.torvevia.mds.datafoundation.Column;
import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.datafoundation.DataSource;
import com.torvevia.mds.datafoundation.SQLDataSource;
import com.torvevia.mds.datafoundation.SQLTable;
import com.torvevia.mds.datafoundation.Table;
import com.torvevia.mds.services.relational.CsService;
import com.torvevia.mds.services.relational.ICsProvider;
import com.torvevia.mds.services.relational.PrmProperties;
import com.torvevia.mds.services.relational.SolverCsProvider;
import com.torvevia.mds.services.solver.IConnectionSolver;
import com.sap.connectivity.foundation.api.CSException;
import com.sap.tools.commons.exception.NestedException;

/**
 * Decides which names of tables and columns must be written between double quotes in SQL, and
 * records it in their delimitation flags. A name needs quotes when it is not a regular identifier
 * (a letter or '_' followed by letters, digits, '_' or '$'), or when the database folds unquoted
 * names to one case and the name has the other.
 */
public final class DelimitationHelper {

	/**
	 * The parts of a table name, each with its bit in the table's delimitation flags.
	 */
	public enum TableFlag {
		/**
		 * The masks are distinct powers of two so the three parts can share one byte. For example,
		 * table and qualifier both quoted give 1 | 4 = 5.
		 */
		TABLE(1), OWNER(2), QUALIFIER(4);

		private final byte mask;

		TableFlag(int mask) {
			this.mask = (byte) mask;
		}
	}

	private DelimitationHelper() {
	}

	private static boolean isRegularIdentifier(String name) {
		if (name == null || name.length() == 0) {
			// Null or empty names count as regular, so they are never quoted.
			return true;
		}
		char first = name.charAt(0);
		// The first character may be a letter or '_', but not a digit or '$'. For example, 1abc
		// and $x need quotes, while a_1$ does not. Character.isLetter also accepts non-ASCII
		// letters.
		if (!Character.isLetter(first) && first != '_') {
			return false;
		}
		for (int i = 1; i < name.length(); i++) {
			char c = name.charAt(i);
			if (!Character.isLetterOrDigit(c) && c != '_' && c != '$') {
				return false;
			}
		}
		return true;
	}

	/**
	 * Tells whether a name needs quotes, given how the database folds unquoted names (null when
	 * unknown).
	 */
	static boolean isDelimitationNeeded(String name, PropertySet.IdentifierCase identifierCase) {
		if (name == null || name.length() == 0) {
			return false;
		}
		if (!isRegularIdentifier(name)) {
			return true;
		}
		// With upper-case folding, a regular name that has any lower-case letter needs quotes:
		// Orders does, ORDERS does not. Lower-case folding is the mirror case, and an unknown case
		// never quotes a regular name.
		if (identifierCase == PropertySet.IdentifierCase.UpperCase) {
			return !name.equals(name.toUpperCase());
		}
		if (identifierCase == PropertySet.IdentifierCase.LowerCase) {
			return !name.equals(name.toLowerCase());
		}
		return false;
	}

	private static PropertySet.IdentifierCase getIdentifierCase(ICsProvider csProvider) throws CSException {
		if (csProvider == null) {
			return null;
		}
		// The case comes from the IDENTIFIER_CASE property of the provider's dictionary. A null
		// provider gives null, which leaves the characters as the only test.
		return (PropertySet.IdentifierCase) csProvider.getDictionary().Properties().getProperty("IDENTIFIER_CASE");
	}

	private static String getName(Object entity, TableFlag flag) {
		// Columns ignore the flag and are judged by their business name.
		if (entity instanceof Column) {
			return ((Column) entity).getBusinessName();
		}
		Table table = (Table) entity;
		if (flag == TableFlag.OWNER) {
			// Owner and qualifier exist only on SQL tables. Other tables give null, which never
			// needs quotes.
			return table instanceof SQLTable ? ((SQLTable) table).getOwner() : null;
		}
		if (flag == TableFlag.QUALIFIER) {
			return table instanceof SQLTable ? ((SQLTable) table).getQualifier() : null;
		}
		return table.getBusinessName();
	}

	/**
	 * Tells whether the given part of a table (or the column, with a null flag) needs quotes on the
	 * connection of the provider.
	 */
	public static boolean isDelimitationNeeded(Object entity, TableFlag flag, ICsProvider csProvider,
			CsService csService) throws CSException {
		// Combines the chosen part's name with the provider's identifier case. A failing
		// dictionary lookup propagates as CSException.
		return isDelimitationNeeded(getName(entity, flag), getIdentifierCase(csProvider));
	}

	/**
	 * Returns the name, between double quotes when it needs them on the connection of the provider.
	 */
	public static String delimitIfNeeded(String name, ICsProvider csProvider, CsService csService) {
		try {
			// A CSException from the dictionary lookup is rethrown wrapped in an unchecked
			// NestedException. For example, under upper-case folding the name name comes back as
			// "name".
			return isDelimitationNeeded(name, getIdentifierCase(csProvider)) ? '"' + name + '"' : name;
		} catch (CSException e) {
			throw NestedException.create(e);
		}
	}

	/**
	 * Returns the name, between double quotes when it is not a regular identifier.
	 */
	public static String delimitIfNeeded(String name, PrmProperties prmProperties) {
		// No identifier case is passed, so only the characters decide. For example, my table gives
		// "my table", and Orders stays Orders.
		return isDelimitationNeeded(name, null) ? '"' + name + '"' : name;
	}

	public static boolean isTableDelimited(Table table) {
		return (table.getDelimitation() & TableFlag.TABLE.mask) != 0;
	}

	public static boolean isOwnerDelimited(Table table) {
		return (table.getDelimitation() & TableFlag.OWNER.mask) != 0;
	}

	public static boolean isQualifierDelimited(Table table) {
		return (table.getDelimitation() & TableFlag.QUALIFIER.mask) != 0;
	}

	public static boolean isColumnDelimited(Column column) {
		// Any nonzero value counts as quoted, which matches the 1 or 0 that the delimitColumn
		// methods store.
		return column.getDelimitation() != 0;
	}

	private static void setFlag(Table table, TableFlag flag, boolean delimited) {
		byte delimitation = table.getDelimitation();
		// OR sets only this part's bit, and AND with the inverted mask clears it. The cast brings
		// the int result back to a byte. For example, flags 5 with OWNER set give 7, and 7 with
		// TABLE cleared give 6.
		table.setDelimitation((byte) (delimited ? delimitation | flag.mask : delimitation & ~flag.mask));
	}

	/**
	 * Runs the check on a provider for the data foundation's connection, or on the name alone when
	 * there is no solver or the data source is not relational.
	 */
	private static boolean isNeeded(Object entity, TableFlag flag, DataFoundation dataFoundation,
			IConnectionSolver solver) {
		DataSource dataSource = dataFoundation == null ? null : dataFoundation.getDataSource();
		// Only the characters decide when there is no solver, or when the data source is not an
		// SQLDataSource, which includes a null data foundation.
		if (solver == null || !(dataSource instanceof SQLDataSource)) {
			return isDelimitationNeeded(getName(entity, flag), null);
		}
		// A provider is created for each check and closed in the finally block, even when the
		// lookup throws.
		SolverCsProvider csProvider = new SolverCsProvider(solver, (SQLDataSource) dataSource);
		try {
			return isDelimitationNeeded(entity, flag, csProvider, solver.getCSService());
		} catch (CSException e) {
			throw NestedException.create(e);
		} finally {
			csProvider.close();
		}
	}

	public static void delimitTable(Table table, DataFoundation dataFoundation, IConnectionSolver solver) {
		// Recomputes and overwrites only this part's bit; the owner and qualifier methods below do
		// the same for their own bits.
		setFlag(table, TableFlag.TABLE, isNeeded(table, TableFlag.TABLE, dataFoundation, solver));
	}

	public static void delimitOwner(Table table, DataFoundation dataFoundation, IConnectionSolver solver) {
		setFlag(table, TableFlag.OWNER, isNeeded(table, TableFlag.OWNER, dataFoundation, solver));
	}

	public static void delimitQualifier(Table table, DataFoundation dataFoundation, IConnectionSolver solver) {
		setFlag(table, TableFlag.QUALIFIER, isNeeded(table, TableFlag.QUALIFIER, dataFoundation, solver));
	}

	public static void delimitColumn(Column column, DataFoundation dataFoundation, IConnectionSolver solver) {
		// Stores 1 when quotes are needed and 0 otherwise, replacing any earlier value.
		column.setDelimitation((byte) (isNeeded(column, null, dataFoundation, solver) ? 1 : 0));
	}

	public static void delimitColumn(Column column, ICsProvider csProvider, CsService csService) {
		try {
			// Uses the caller's provider and does not close it, unlike the solver overload.
			column.setDelimitation((byte) (isDelimitationNeeded(column, null, csProvider, csService) ? 1 : 0));
		} catch (CSException e) {
			throw NestedException.create(e);
		}
	}
}
