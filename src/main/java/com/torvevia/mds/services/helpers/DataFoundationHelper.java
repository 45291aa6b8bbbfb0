package com.torvevia.mds.services.helpers;

import com.torvevia.connectionserver.ColumnInfo;
import com.torvevia.connectionserver.ColumnSet;
import com.torvevia.connectionserver.Dictionary;
import com.torvevia.connectionserver.FieldInfo;
import com.torvevia.connectionserver.InputColumn;
import com.torvevia.connectionserver.JAVAType;
import com.torvevia.connectionserver.OwnerType;
import com.torvevia.connectionserver.QualifierType;
import com.torvevia.connectionserver.SQLType;
import com.torvevia.connectionserver.TableSet;
import com.torvevia.mds.connection.Connection;
import com.torvevia.mds.connection.RelationalConnection;
import com.torvevia.mds.connection.SecuredConnectionProxy;
import com.torvevia.mds.connection.SecuredDfNativeConnection;
import com.torvevia.mds.connection.SecuredRelationalConnectionProxy;
import com.torvevia.mds.datafoundation.AliasColumn;
import com.torvevia.mds.datafoundation.AliasTable;
import com.torvevia.mds.datafoundation.CalculatedColumn;
import com.torvevia.mds.datafoundation.Cardinality;
import com.torvevia.mds.datafoundation.Column;
import com.torvevia.mds.datafoundation.Context;
import com.torvevia.mds.datafoundation.DataFederatorDataSource;
import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.datafoundation.DataSource;
import com.torvevia.mds.datafoundation.DatafoundationFactory;
import com.torvevia.mds.datafoundation.DerivedTable;
import com.torvevia.mds.datafoundation.FederatedTable;
import com.torvevia.mds.datafoundation.Join;
import com.torvevia.mds.datafoundation.JoinOperator;
import com.torvevia.mds.datafoundation.Key;
import com.torvevia.mds.datafoundation.Outer;
import com.torvevia.mds.datafoundation.SQLDataSource;
import com.torvevia.mds.datafoundation.SQLDataType;
import com.torvevia.mds.datafoundation.SQLJoin;
import com.torvevia.mds.datafoundation.SQLTable;
import com.torvevia.mds.datafoundation.Table;
import com.torvevia.mds.datafoundation.hana.HanaFactory;
import com.torvevia.mds.datafoundation.hana.HanaVariable;
import com.torvevia.mds.datafoundation.hana.HanaView;
import com.torvevia.mds.datafoundation.lov.SQLQueryLov;
import com.torvevia.mds.datafoundation.view.AbstractDataFoundationView;
import com.torvevia.mds.datafoundation.view.MasterDataFoundationView;
import com.torvevia.mds.datafoundation.view.TableView;
import com.torvevia.mds.datafoundation.view.ViewFactory;
import com.torvevia.mds.parameter.Prompt;
import com.torvevia.mds.parameter.lov.Lov;
import com.torvevia.mds.resource.MDResource;
import com.torvevia.mds.services.alias.AliasHelper;
import com.torvevia.mds.services.join.ISQLJoinGenerator;
import com.torvevia.mds.services.join.JoinServiceFactory;
import com.torvevia.mds.services.parser.EncodeDecodeHelper;
import com.torvevia.mds.services.parser.internal.SQLParserPatterns;
import com.torvevia.mds.services.relational.CsService;
import com.torvevia.mds.services.relational.IDictionaryProvider;
import com.torvevia.mds.services.relational.PrmProperties;
import com.torvevia.mds.services.relational.RuntimeConnectionInfo;
import com.torvevia.mds.services.relational.SolvedRelationalConnection;
import com.torvevia.mds.services.relational.SolverCsProvider;
import com.torvevia.mds.services.relational.catalog.CSColumn;
import com.torvevia.mds.services.relational.catalog.CSConnection;
import com.torvevia.mds.services.relational.catalog.CSTable;
import com.torvevia.mds.services.solver.IConnectionSolver;
import com.torvevia.mds.toolkit.DataType;
import com.torvevia.mds.toolkit.ui.Point;
import com.torvevia.mds.toolkit.ui.Rectangle;
import com.torvevia.mds.universe.Universe;
import com.sap.connectivity.foundation.api.CSException;
import com.sap.tools.commons.exception.NestedException;

import java.sql.Date;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.eclipse.emf.ecore.resource.Resource;

@SuppressWarnings("deprecation")
public class DataFoundationHelper {

	public static final String INPUTCOLUMN_DATE_FORMAT = "yyyy-MM-dd"; //$NON-NLS-1$

	public static final String QT_INPUTCOLUMN_DATE_PATTERN = "{d '%s'}"; //$NON-NLS-1$

	/**
	 * Name of the extension that defines federation layer
	 */
	private static final String EXTENSION_NAME = "FederationLayer"; //$NON-NLS-1$

	/**
	 * Static pattern for MSU catalog info in SQL
	 */
	public static final String MSU_CATALOG_PATTERN = "@catalog('%s')"; //$NON-NLS-1$

	/*
	 * Protection masks for use in methods getTableName / getColumnName and other corresponding methods
	 */
	public static final int ALL_P = 0xFF;
	/**
	 * Each part has its own bit, so masks combine with '|', e.g. OWNER_P | TABLE_P protects owner
	 * and table only. ALL_P sets every bit.
	 */
	public static final int QUALIFIER_P = 1;
	public static final int OWNER_P = 2;
	public static final int TABLE_P = 4;
	public static final int COLUMN_P = 8;

	/**
	 * Every non-zero key kind is a distinct bit.
	 */
	public static final int KEY_UNKNOWN = 0;
	public static final int KEY_NONE = 1;
	public static final int KEY_PRIMARY = 2;
	public static final int KEY_CS_FOREIGN = 4;
	public static final int KEY_USER_DEFINED_FOREIGN = 8;

	/**
	 * Returns the value to use as qualifier for the tables related to this data source, i.e. @catalog('sourceId'), or
	 * null if the DataFederatorDataSource is null
	 * 
	 * @param dataSource
	 * @return
	 */
	public static String getArobaseQualifier(DataFederatorDataSource dataSource) {
		// Example: source id S1 gives @catalog('S1').
		return dataSource == null ? null : String.format(MSU_CATALOG_PATTERN, dataSource.getSourceId());
	}

	/**
	 * Substitutes the column and table tokens of the sql for this column
	 * 
	 * @param csColumn
	 *            : a column from the catalog service tree
	 * @return
	 * @throws Exception
	 */
	public static String getColumnsSQL(String sql, CSColumn csColumn) throws Exception {
		return getColumnsSQL(sql, csColumn, null);
	}

	/**
	 * Substitutes the column and table tokens of the sql for the first column of this table
	 * 
	 * @param csTable
	 *            : a table from the catalog service tree
	 * @return
	 * @throws Exception
	 */
	public static String getColumnsSQL(String sql, CSTable csTable) throws Exception {
		return getColumnsSQL(sql, csTable, null);
	}

	/**
	 * Substitutes the column and table tokens of the sql for the first column of this table
	 * 
	 * @param csTable
	 *            : a table from the catalog service tree
	 * @param tokens
	 *            : additional tokens to substitute, may be null
	 * @return
	 * @throws Exception
	 */
	public static String getColumnsSQL(String sql, CSTable csTable, List<Token> tokens) throws Exception {
		// Columns are loaded lazily; a null list means they have not been fetched yet, not that
		// the table has none.
		if (csTable.getColumns() == null) {
			csTable.populateChildren();
		}
		// A table with no columns leaves the sql unchanged and no tokens are substituted at all,
		// not even the table token.
		if (csTable.getColumns().size() > 0) {
			return getColumnsSQL(sql, csTable.getColumns().get(0), tokens);
		}
		return sql;
	}

	/**
	 * Substitutes the column and table tokens of the sql for this column
	 * 
	 * @param csColumn
	 *            : a column from the catalog service tree
	 * @param tokens
	 *            : additional tokens to substitute, may be null
	 * @return
	 * @throws Exception
	 */
	public static String getColumnsSQL(String sql, CSColumn csColumn, List<Token> tokens) throws Exception {
		String columnName = csColumn.getName();
		String tableName = csColumn.getCSTable().getFullyQualifiedName();
		// The table token's value is the fully qualified name followed by a space and the alias,
		// e.g. Q.O.TBL T. This is why column values are prefixed with T and the separator.
		String aliasTableName = tableName + ' ' + Token.ALIAS;

		SolvedRelationalConnection connection = csColumn.getConnection();

		CsService csService = csColumn.getConnectionSolver().getCSService();
		String separator = csService.getCatalogSeparator(connection);
		String delimiter;
		PrmProperties properties;
		try {
			properties = csService.getPRMProperties(connection);
			delimiter = properties.getTableDelimiter();
		} catch (CSException ex) {
			throw NestedException.create(ex);
		}

		//build default tokens
		if (tokens == null) {
			tokens = new ArrayList<Token>();
		}
		// The caller's list is changed in place: the column and table tokens are appended after
		// any tokens it passed in, and every key and value may be rewritten below.
		tokens.add(new Token(Token.COLUMN, columnName));
		tokens.add(new Token(Token.TABLE, aliasTableName));

		//Update token values (delimiter, separator)
		Token.updateValues(tokens, properties.isDelimitLowerCase(), delimiter, separator);

		//Generate unique tokens
		sql = Token.updateKeys(tokens, sql);

		// The order of the three token phases matters. Values are prefixed and delimited first,
		// keys are then made unique against those final values, and substitution comes last, so no
		// inserted value can be rewritten by a later key.
		sql = Token.substitute(tokens, sql);
		return sql;
	}

	public static List<Token> updateSQLForInputColumns(CSTable csTable, StringBuilder sql, IConnectionSolver connectionSolver, SolvedRelationalConnection qsConnection, boolean isSAPBW) {
		List<CSColumn> columns = csTable.getColumns();
		List<Token> tokens = new ArrayList<Token>();
		int icCount = 0;
		if (columns == null) {
			csTable.populateChildren();
			columns = csTable.getColumns();
		}
		for (int i = 0; i < columns.size(); i++) {
			CSColumn column = columns.get(i);
			if (column.isInput() && InputColumn.MANDATORY.equals(column.getColumn().InputColumn())) {
				// Numbering starts at 1 and counts only mandatory input columns, so the first
				// match gets ($IC1) and opens the WHERE clause.
				String inputColumnToken = String.format(Token.IC_PATTERN, ++icCount);
				if (icCount == 1) {
					// Example with two mandatory input columns, one numeric and one character: the
					// sql gains a WHERE line with ($IC1)=0 and then AND ($IC2)='a'. Each key is
					// returned as a token mapped to its column name.
					sql.append(String.format("\nWHERE\n%s=", inputColumnToken)); //$NON-NLS-1$
				} else {
					sql.append(String.format("\nAND %s=", inputColumnToken)); //$NON-NLS-1$
				}
				sql.append(getInputColumnDefaultValue(column, isSAPBW));
				tokens.add(new Token(inputColumnToken, column.getName()));
			}
		}
		return tokens;
	}

	public static String getInputColumnDefaultValue(CSColumn column, boolean isSAPBW) {
		String value;
		// Each literal is only a placeholder value of the right type so that the generated
		// condition is complete. Date and time values are taken from the current clock.
		final SQLDataType sqlDataType = DataFoundationHelper.getSQLDataType(column.getColumn().DataType());
		switch (sqlDataType) {
			case BINARY:
			case VAR_BINARY:
			case LONG_VAR_BINARY:
				value = "B101"; //$NON-NLS-1$
				break;
			case BIT:
			case TINY_INT:
			case SMALL_INT:
			case INTEGER:
			case BIG_INT:
			case DECIMAL:
			case NUMERIC:
			case REAL:
			case FLOAT:
			case DOUBLE:
				value = "0"; //$NON-NLS-1$
				break;
			case CHAR:
			case VAR_CHAR:
			case LONG_VAR_CHAR:
				value = "'a'"; //$NON-NLS-1$
				break;
			// When isSAPBW is set, dates use the {d '...'} form built by getDateICForQT; otherwise
			// they use a DATE'...' literal. Both use the yyyy-MM-dd text.
			case DATE:
				final String todaysDate = getTodaysDate();
				if (isSAPBW) {
					value = getDateICForQT(todaysDate);
				} else {
					value = "DATE'" + todaysDate + '\''; //$NON-NLS-1$
				}
				break;
			case TIME:
				value = "TIME'" + getTodaysHour() + '\''; //$NON-NLS-1$
				break;
			case TIME_STAMP:
				// The timestamp is the current date and time followed by a fixed fractional part
				// of .000000001.
				value = "TIMESTAMP'" + getTodaysDate() + ' ' + getTodaysHour() + ".000000001" + '\''; //$NON-NLS-1$ //$NON-NLS-2$
				break;
			default:
				// Types with no literal, e.g. XML or UNDEFINED, yield this descriptive text in
				// place of a value.
				value = String.format("<Undefined default input column value for data type %s>", sqlDataType); //$NON-NLS-1$
		}
		return value;
	}

	public static String getTodaysDate() {
		Date today = new Date(System.currentTimeMillis());
		// A new SimpleDateFormat is built on each call because that class is not thread-safe and
		// must not be shared between threads.
		SimpleDateFormat df = new SimpleDateFormat(INPUTCOLUMN_DATE_FORMAT);
		return df.format(today);
	}

	public static String getTodaysHour() {
		Date now = new Date(System.currentTimeMillis());
		SimpleDateFormat df = new SimpleDateFormat("hh:mm:ss");
		return df.format(now);
	}

	/**
	 * The input date is inserted as is, e.g. a yyyy-MM-dd string becomes {d 'yyyy-MM-dd'} with the
	 * date in place.
	 */
	public static String getDateICForQT(String date) {
		return String.format(QT_INPUTCOLUMN_DATE_PATTERN, date);
	}

	public static TableView getTableView(AbstractDataFoundationView view, Table table) {
		if (table == null) {
			return null;
		}
		for (TableView tableView : view.getTableViews()) {
			if (tableView.getTable() == table) {
				return tableView;
			}
		}
		return null;
	}

	/**
	 * The primary key comes first, followed by the foreign keys in table order. A null table
	 * yields an empty list.
	 */
	public static List<Key> getKeys(Table table) {
		List<Key> keys = new ArrayList<Key>();
		if (table == null) {
			return keys;
		}
		if (table.getPrimaryKey() != null) {
			keys.add(table.getPrimaryKey());
		}
		keys.addAll(table.getForeignKeys());
		return keys;
	}

	/**
	 * checks whether the column is in a primary key.
	 * 
	 * @param column
	 *            the column to check
	 * @return <code>true</code> if the column is part of the primary key, <code>false</code> else.
	 */
	public static boolean isPrimaryKey(Column column) {
		if (column != null && column.getTable() != null) {
			Key primKey = column.getTable().getPrimaryKey();
			return primKey == null ? false : primKey.getColumns().contains(column);
		}
		return false;
	}

	/**
	 * checks whether the column is in a secondary key.
	 * 
	 * @param column
	 *            the column to check
	 * @return <code>true</code> if the column is part of the secondary key, <code>false</code> else.
	 */
	public static boolean isSecondaryKey(Column column) {
		if (column != null && column.getTable() != null) {
			Key secondKey = column.getTable().getSecondaryKey();
			return secondKey == null ? false : secondKey.getColumns().contains(column);
		}
		return false;
	}

	/**
	 * checks whether the column is in a foreign key.
	 * 
	 * @param column
	 *            the column to check
	 * @return <code>true</code> if the column is part of the foreign key, <code>false</code> else.
	 */
	public static boolean isForeignKey(Column column) {
		if (column != null && column.getTable() != null) {
			List<Key> foreignKeys = column.getTable().getForeignKeys();
			if (foreignKeys != null) {
				for (Key foreignKey : foreignKeys) {
					if (foreignKey.getColumns().contains(column)) {
						return true;
					}
				}
			}
			return false;
		}
		return false;
	}

	public static List<DerivedTable> getDerivedTables(DataFoundation dataFoundation) {
		List<DerivedTable> derivedTables = new ArrayList<DerivedTable>();
		for (Table table : dataFoundation.getTables()) {
			if (table instanceof DerivedTable) {
				derivedTables.add((DerivedTable) table);
			}
		}
		return derivedTables;
	}

	/**
	 * For a calculated column, the native flag of its expression decides whether a federated
	 * source falls back to the foundation's SQL source.
	 */
	public static boolean useDfSyntax(CalculatedColumn column) {
		return useDfSyntax(column.getTable().getDataSource(), column.isNativeExpression());
	}

	/**
	 * This method returns true if (and only if) the data source used for the table's PRM is an SQL data source
	 * 
	 * @param table
	 * @return boolean indicating if dfSyntax should be used.
	 */
	public static boolean useDfSyntax(Table table) {
		return useDfSyntax(table.getDataSource(), true);
	}

	/**
	 * Returns true only when the source resolved by getDataSource is an SQLDataSource.
	 */
	public static boolean useDfSyntax(DataSource dataSource, boolean nativeSql) {
		DataSource prmDataSource = getDataSource(dataSource, nativeSql);
		return prmDataSource instanceof SQLDataSource;
	}

	public static DataSource getDataSourceForPrm(DataSource dataSource) {
		return getDataSource(dataSource, true);
	}

	/**
	 * Any source that is not an SQLDataSource must be a DataFederatorDataSource, or the cast fails
	 * with a ClassCastException.
	 */
	public static SQLDataSource getDataSourceForExecution(DataSource dataSource) {
		if (dataSource instanceof SQLDataSource) {
			return (SQLDataSource) dataSource;
		}
		DataFederatorDataSource source = (DataFederatorDataSource) dataSource;
		return source.getDataFoundation().getDataSource();
	}

	/**
	 * A federated source is replaced by its foundation's SQL source when the expression is not
	 * native, or when the federated connection is a SecuredDfNativeConnection. Every other source
	 * is returned unchanged.
	 */
	public static DataSource getDataSource(DataSource dataSource, boolean nativeSql) {
		if (dataSource instanceof DataFederatorDataSource) {
			if (!nativeSql || dataSource.getConnection() instanceof SecuredDfNativeConnection) {
				dataSource = ((DataFederatorDataSource) dataSource).getDataFoundation().getDataSource();
			}
		}
		return dataSource;
	}

	/**
	 * A null foundation throws instead of returning false.
	 */
	public static boolean isMultiSource(DataFoundation dataFoundation) {
		if (dataFoundation == null) {
			throw new IllegalArgumentException();
		}
		return dataFoundation.isDataFederator();
	}

	/**
	 * Only an MDResource can report extensions; a foundation that is not in a resource has no
	 * federation layer.
	 */
	public static boolean hasFederationLayer(DataFoundation dafo) {
		// A resource could be null
		Resource mainResource = dafo.eResource();
		if (mainResource == null) {
			return false;
		}
		if (mainResource instanceof MDResource) {
			MDResource dafoResource = (MDResource) mainResource;
			return dafoResource.hasExtension(EXTENSION_NAME);
		}
		return false;
	}

	public static String getQualifier(SQLTable table) {
		DataFoundation dataFoundation = table.getDataFoundation();
		return getQualifier(table, dataFoundation.isDataFederator());
	}

	/**
	 * In MSU mode the table's data source must be a DataFederatorDataSource, and its catalog
	 * replaces the stored qualifier. The stored qualifier is used only when that source is null.
	 */
	public static String getQualifier(SQLTable table, boolean isMSU) {
		String qualifier;
		if (isMSU) {
			DataFederatorDataSource dataFederatorDataSource = (DataFederatorDataSource) table.getDataSource();
			qualifier = (dataFederatorDataSource != null) ? dataFederatorDataSource.getCatalog() : table.getQualifier();
		} else {
			qualifier = table.getQualifier();
		}
		return qualifier;
	}

	public static List<SQLTable> getSQLTables(DataFoundation dataFoundation) {
		List<SQLTable> sqlTables = new ArrayList<SQLTable>();
		for (Table table : dataFoundation.getTables()) {
			if (table instanceof SQLTable) {
				sqlTables.add((SQLTable) table);
			}
		}
		return sqlTables;
	}

	public static List<AliasTable> getAliasTables(DataFoundation dataFoundation) {
		List<AliasTable> aliasTables = new ArrayList<AliasTable>();
		for (Table table : dataFoundation.getTables()) {
			if (table instanceof AliasTable) {
				aliasTables.add((AliasTable) table);
			}
		}
		return aliasTables;
	}

	public static List<FederatedTable> getFederatedTables(DataFoundation dataFoundation) {
		List<FederatedTable> federatedTables = new ArrayList<FederatedTable>();
		for (Table table : dataFoundation.getTables()) {
			if (table instanceof FederatedTable) {
				federatedTables.add((FederatedTable) table);
			}
		}
		return federatedTables;
	}

	/**
	 * Check whether the table can be a fact table
	 * 
	 * @param table
	 * @return <code>true</code> if all the joins are either 1-N or 1-1
	 */
	public static boolean isFactTable(Table table) {
		// A table is a fact candidate only if it is on the many side, or in a one-to-one join, of
		// every join that touches it.
		if (table == null) {
			return false;
		}
		boolean connected = false;
		// Joins are scanned by identity of left and right table. For a join of a table with
		// itself, only the left-side rule is applied.
		for (Join join : table.getDataFoundation().getJoins()) {
			if (join.getLeftTable() == table) {
				connected = true;
				// As the left table, only N-1 or 1-1 is accepted.
				if (join.getCardinality() != Cardinality.CN_1 && join.getCardinality() != Cardinality.C1_1) {
					return false;
				}
			} else if (join.getRightTable() == table) {
				connected = true;
				// As the right table, only 1-N or 1-1 is accepted.
				if (join.getCardinality() != Cardinality.C1_N && join.getCardinality() != Cardinality.C1_1) {
					return false;
				}
			}
		}
		// A table with no joins at all is not a fact table.
		return connected;
	}

	/**
	 * return the SQLDataType according to the SQLType
	 * 
	 * @param sqltype
	 * @return
	 */
	public static SQLDataType getSQLDataType(SQLType sqltype) {
		// Null and any type not listed below both map to UNDEFINED.
		if (sqltype == SQLType.SQL_Char) {
			return SQLDataType.CHAR;
		} else if (sqltype == SQLType.SQL_VarChar) {
			return SQLDataType.VAR_CHAR;
		} else if (sqltype == SQLType.SQL_LongVarChar) {
			return SQLDataType.LONG_VAR_CHAR;
		} else if (sqltype == SQLType.SQL_Xml) {
			return SQLDataType.XML;
		} else if (sqltype == SQLType.SQL_Binary) {
			return SQLDataType.BINARY;
		} else if (sqltype == SQLType.SQL_VarBinary) {
			return SQLDataType.VAR_BINARY;
		} else if (sqltype == SQLType.SQL_LongVarBinary) {
			return SQLDataType.LONG_VAR_BINARY;
		} else if (sqltype == SQLType.SQL_Bit) {
			return SQLDataType.BIT;
		} else if (sqltype == SQLType.SQL_TinyInt) {
			return SQLDataType.TINY_INT;
		} else if (sqltype == SQLType.SQL_SmallInt) {
			return SQLDataType.SMALL_INT;
		} else if (sqltype == SQLType.SQL_Integer) {
			return SQLDataType.INTEGER;
		} else if (sqltype == SQLType.SQL_BigInt) {
			return SQLDataType.BIG_INT;
		} else if (sqltype == SQLType.SQL_Decimal) {
			return SQLDataType.DECIMAL;
		} else if (sqltype == SQLType.SQL_Numeric) {
			return SQLDataType.NUMERIC;
		} else if (sqltype == SQLType.SQL_Real) {
			return SQLDataType.REAL;
		} else if (sqltype == SQLType.SQL_Float) {
			return SQLDataType.FLOAT;
		} else if (sqltype == SQLType.SQL_Double) {
			return SQLDataType.DOUBLE;
		} else if (sqltype == SQLType.SQL_Time) {
			return SQLDataType.TIME;
		} else if (sqltype == SQLType.SQL_Date) {
			return SQLDataType.DATE;
		} else if (sqltype == SQLType.SQL_TimeStamp) {
			return SQLDataType.TIME_STAMP;
		} else if (sqltype == SQLType.SQL_RefCursor || sqltype == SQLType.SQL_Extended || sqltype == SQLType.SQL_Default || sqltype == SQLType.SQL_Unsupported) {
			return SQLDataType.UNDEFINED;
		}
		return SQLDataType.UNDEFINED;
	}

	/**
	 * Returns the DataType of the column according to its SQLType
	 */
	public static DataType getDataType(SQLType sqlType) {
		SQLDataType sqlDataType = DataFoundationHelper.getSQLDataType(sqlType);
		return getDataType(sqlDataType);
	}

	/**
	 * Returns the DataType of the column according to its SQLType
	 */
	public static DataType getDataType(Column column) {
		return getDataType(column.getDataType());
	}

	/**
	 * Returns the mds datatype according to sqldatatype
	 * 
	 * @param sqltype
	 *            . The SQLDataType
	 * @return DataType
	 */
	public static DataType getDataType(SQLDataType sqltype) {
		// The argument must not be null, since a switch on a null enum throws a
		// NullPointerException. UNDEFINED and any unlisted value map to UNKNOWN.
		switch (sqltype) {
			case CHAR:
				return DataType.STRING;
			case VAR_CHAR:
				return DataType.STRING;
			case LONG_VAR_CHAR:
				return DataType.LONG_TEXT;
			case XML:
				return DataType.STRING;
			case BINARY:
				return DataType.BLOB;
			case VAR_BINARY:
				return DataType.BLOB;
			case LONG_VAR_BINARY:
				return DataType.BLOB;
			case UNDEFINED:
				return DataType.UNKNOWN;
			case BIT:
				return DataType.NUMERIC;
			case TINY_INT:
				return DataType.NUMERIC;
			case SMALL_INT:
				return DataType.NUMERIC;
			case INTEGER:
				return DataType.NUMERIC;
			case BIG_INT:
				return DataType.NUMERIC;
			case DECIMAL:
				return DataType.NUMERIC;
			case NUMERIC:
				return DataType.NUMERIC;
			case REAL:
				return DataType.NUMERIC;
			case FLOAT:
				return DataType.NUMERIC;
			case DOUBLE:
				return DataType.NUMERIC;
			case TIME:
				return DataType.DATE_TIME;
			case DATE:
				return DataType.DATE;
			case TIME_STAMP:
				return DataType.DATE_TIME;
			default:
				return DataType.UNKNOWN;
		}
	}

	/**
	 * Get the equivalent Java class for a CS Java data type
	 * 
	 * @param javaType
	 * @return
	 */
	public static java.lang.Class<?> getClassFromJavaType(JAVAType javaType) {
		switch (javaType) {
			case JAVA_Byte:
				return byte.class;
			case JAVA_BigDecimal:
				return java.math.BigDecimal.class;
			case JAVA_Binary:
				// Binary maps to java.lang.reflect.Array.class, and numeric types map to primitive
				// classes rather than wrapper classes. Unlisted types yield null.
				return java.lang.reflect.Array.class;
			case JAVA_Date:
				return java.sql.Date.class;
			case JAVA_Double:
				return double.class;
			case JAVA_Float:
				return float.class;
			case JAVA_Int:
				return int.class;
			case JAVA_Long:
				return long.class;
			case JAVA_Short:
				return short.class;
			case JAVA_String:
				return java.lang.String.class;
			case JAVA_Time:
				return java.sql.Time.class;
			case JAVA_Timestamp:
				return java.sql.Timestamp.class;
			default:
				return null;
		}
	}

	/**
	 * @param column1
	 * @param column2
	 * @param includeName
	 *            Whether to compare column name or not
	 * @return <code>true</code> if the columns can share the same definition
	 */
	public static boolean equalsColumns(Column column1, Column column2, boolean includeName) {
		// Data type is compared by identity, which is enough for enum values. When includeName is
		// true, column1's business name must not be null, and names are compared ignoring case.
		return ((column1.getDataType() == column2.getDataType()) && (column1.getDecimalDigits() == column2.getDecimalDigits()) && (column1.getDisplaySize() == column2.getDisplaySize())
				&& (column1.isNullable() == column2.isNullable()) && (column1.isUnsigned() == column2.isUnsigned()) && (!includeName || column1.getBusinessName().equalsIgnoreCase(column2
				.getBusinessName())));
	}

	/**
	 * @param dataSource
	 * @return catalog of the msu in the related dafo
	 */
	public static String getCatalog(DataFederatorDataSource dataSource) {
		return dataSource.getCatalog();
	}

	/**
	 * Get the connection associated to the data foundation
	 * 
	 * @param dataFoundation
	 * @return
	 */
	public static SolvedRelationalConnection getConnection(DataFoundation dataFoundation, IConnectionSolver solver) {
		// Always uses the foundation's single SQL data source, even for a federated foundation.
		SQLDataSource dataSource = dataFoundation.getDataSource();
		return solver.solveRelational(dataSource);
	}

	/**
	 * The connection is taken from the foundation that owns the table when there is one. Otherwise
	 * it is taken from the table's own source, which is followed to its foundation's SQL source
	 * when federated.
	 */
	public static SolvedRelationalConnection getConnectionForExecution(Table table, IConnectionSolver solver) {
		DataSource dataSource = null;

		DataFoundation dataFoundation = table.getDataFoundation();
		if (dataFoundation != null) {
			dataSource = table.getDataFoundation().getDataSource();
		} else {
			dataSource = table.getDataSource();
			if (dataSource instanceof DataFederatorDataSource) {
				dataFoundation = ((DataFederatorDataSource) dataSource).getDataFoundation();
				// A federated source with no foundation cannot be solved, so null is returned
				// instead of a connection.
				if (dataFoundation == null) {
					return null;
				}
				dataSource = dataFoundation.getDataSource();
			}
		}

		return solver.solveRelational(dataSource);
	}

	/**
	 * Return the PrmProperties of the connection used by the column
	 */
	public static PrmProperties getPrm(Column column, IConnectionSolver solver) {
		RelationalConnection conn = getConnection(column, solver);

		try {
			return solver.getCSService().getPRMProperties(conn);
		} catch (CSException e) {
			throw NestedException.create(e);
		}
	}

	public static PrmProperties getPrm(Table table, IConnectionSolver solver) {
		RelationalConnection conn = getConnection(table, solver);

		try {
			return solver.getCSService().getPRMProperties(conn);
		} catch (CSException e) {
			throw NestedException.create(e);
		}
	}

	public static RelationalConnection getConnection(Table table, IConnectionSolver solver) {
		DataSource dataSource = table.getDataSource();
		// Table-level prm always follows the native path, so federated sources are kept unless
		// their connection is a SecuredDfNativeConnection.
		dataSource = DataFoundationHelper.getDataSourceForPrm(dataSource);

		return solver.solveRelational(dataSource, false);
	}

	public static RelationalConnection getConnection(Column column, IConnectionSolver solver) {
		// An alias column is replaced by the column it aliases, so the aliased table's data source
		// is used.
		if( column instanceof AliasColumn) {
			column = ((AliasColumn)column).getAliasedColumn();
		}
		final Table table = column.getTable();

		boolean isNative = false;
		// Only calculated columns can be native; plain columns resolve as non-native and so fall
		// back to the SQL source under a federated source.
		if (column instanceof CalculatedColumn) {
			isNative = ((CalculatedColumn) column).isNativeExpression();
		}
		DataSource dataSource = DataFoundationHelper.getDataSource(table.getDataSource(), isNative);

		return solver.solveRelational(dataSource, false);
	}

	/**
	 * Test the connectivity of data foundation. throw an exception if not able to connect
	 * 
	 * @param dataFoundation
	 * @param solver
	 * @param ping
	 *            whether to ping the solved connection
	 */
	public static void validateDataFoundationConnectivity(DataFoundation dataFoundation, final IConnectionSolver solver, boolean ping) {
		if (dataFoundation != null) {
			DataSource dataSource = dataFoundation.getDataSource();
			if (dataSource != null) {
				// Only a single-source foundation is checked for a missing or unresolved
				// connection. Federated foundations go straight to solving.
				if (!dataFoundation.isDataFederator()) {
					Connection connection = dataFoundation.getDataSource().getConnection();
					if (connection != null) {
						// An unresolved EMF proxy means the connection file was not loaded. The
						// check fails here with its URI before any solve is attempted.
						if (connection.eIsProxy()) {
							String uri = EMFHelper.getFriendlyURI(connection);
							throw new IllegalArgumentException("The connection could not be found on disk: " + uri);
						}
					} else {
						throw new IllegalArgumentException("Data Foundation connection is null");
					}
				}
				// Solving runs even when ping is false; the ping is an extra round trip to the
				// server.
				SolvedRelationalConnection solvedConnection = solver.solveRelational(dataSource);
				if (ping) {
					solver.getCSService().pingInfo(solvedConnection);
				}
			} else {
				throw new IllegalArgumentException("Data Foundation data source is null");
			}
		} else {
			throw new IllegalArgumentException("Data Foundation must not be null");
		}
	}

	/**
	 * @return the list of the data federator data sources if any, else the only connection of the data foundation
	 */
	public static List<Connection> getConnections(DataFoundation dataFoundation) {
		// A null or unresolved foundation throws, with its friendly URI as the message.
		if (dataFoundation == null || dataFoundation.eIsProxy()) {
			throw new IllegalArgumentException(EMFHelper.getFriendlyURI(dataFoundation));
		}
		// A federated foundation returns one entry per data source in order, and an entry is null
		// where a source has no connection.
		if (dataFoundation.isDataFederator()) {
			List<DataFederatorDataSource> dataSources = dataFoundation.getDataSources();
			List<Connection> list = new ArrayList<Connection>(dataSources.size());
			for (DataFederatorDataSource dataSource : dataSources) {
				list.add(dataSource.getConnection());
			}
			return list;
		}
		// The empty and singleton lists returned here are immutable.
		Connection connection = dataFoundation.getDataSource().getConnection();
		if (connection == null) {
			return Collections.emptyList();
		}
		return Collections.singletonList(connection);
	}

	public static SecuredConnectionProxy getConnectionProxy(DataFoundation dataFoundation) {
		if (dataFoundation == null || dataFoundation.eIsProxy()) {
			throw new IllegalArgumentException(EMFHelper.getFriendlyURI(dataFoundation));
		}
		SecuredConnectionProxy connectionProxy = null;
		// Only the first federated data source is read; null is returned when there are none.
		if (dataFoundation.isDataFederator()) {
			for (DataFederatorDataSource ds : dataFoundation.getDataSources()) {
				connectionProxy = (SecuredConnectionProxy) ds.getConnection();
				break;
			}
		} else {
			DataSource dataSource = dataFoundation.getDataSource();
			Connection connection = dataSource.getConnection();
			if (connection instanceof SecuredConnectionProxy) {
				connectionProxy = (SecuredConnectionProxy) connection;
			}
		}
		return connectionProxy;
	}

	public static String getClusterGuid(DataFoundation dataFoundation) {
		if (dataFoundation == null) {
			return null;
		}
		DataSource dataSource = dataFoundation.getDataSource();
		if (dataSource == null) {
			return null;
		}
		String clusterGuid = null;
		// Returns the first non-empty cluster guid among the federated sources. A source without a
		// connection throws before later sources are tried.
		if (dataFoundation.isDataFederator()) {
			for (DataFederatorDataSource ds : dataFoundation.getDataSources()) {
				SecuredConnectionProxy connectionProxy = (SecuredConnectionProxy) ds.getConnection();
				if (connectionProxy == null) {
					throw new IllegalStateException(ds.toString());
				}
				clusterGuid = connectionProxy.getClusterGuid();
				// An empty guid moves on to the next source. If all are empty, the last one read
				// is returned.
				if (isEmpty(clusterGuid)) {
					continue;
				}
				break;
			}
		} else {
			Connection connection = dataSource.getConnection();
			if (connection instanceof SecuredConnectionProxy) {
				SecuredConnectionProxy connectionProxy = (SecuredConnectionProxy) connection;
				clusterGuid = connectionProxy.getClusterGuid();
			}
		}
		return clusterGuid;
	}

	/*
		finds a column by its business qualifier, owner, table and column names,
		returned column's parent table equals to one of tablesToLookInto or is equal to subtable 
		related to one of tablesToLookInto
	*/
	public static Column findColumn(String qualifier, String owner, String tableName, String columnName, List<Table> tables, IConnectionSolver solver,
			IDictionaryProvider dicProvider) {
		// The search ends at the first table that passes the name, qualifier and owner checks,
		// whether or not it has the column.
		for (Table table : tables) {
			if (table instanceof SQLTable) {
				SQLTable sqlTable = (SQLTable) table;
				// Table names are compared ignoring case.
				if (sqlTable.getBusinessName().equalsIgnoreCase(tableName)) {
					// A mismatch on an empty or non-empty qualifier can throw from sameQualifier
					// rather than skip the table.
					if (sameQualifier(qualifier, sqlTable, solver, dicProvider)) {
						if (sameOwner(owner, sqlTable, solver, dicProvider)) {
							return EntityListHelper.findByBusinessName(sqlTable.getColumns(), columnName);
						}
					}
				}
			} else if (table instanceof AliasTable) {
				AliasTable aliasTable = (AliasTable) table;
				Table parentTable = aliasTable.getAliasedTable();
				if (parentTable instanceof SQLTable) {
					SQLTable sqlTable = (SQLTable) parentTable;
					if (sqlTable.getBusinessName().equalsIgnoreCase(tableName)) {
						if (sameOwner(owner, sqlTable, solver, dicProvider)) {
							if (sameQualifier(qualifier, sqlTable, solver, dicProvider)) {
								// For an alias, the column comes from the aliased table when that
								// table is itself among the tables searched. Otherwise it comes
								// from the alias.
								if (tables.contains(parentTable)) {
									return EntityListHelper.findByBusinessName(parentTable.getColumns(), columnName);
								} else {
									return EntityListHelper.findByBusinessName(aliasTable.getColumns(), columnName);
								}
							}
						}
					}
				}
			}
		}
		return null;
	}

	private static boolean sameQualifier(String qualifier, SQLTable table, IConnectionSolver solver, IDictionaryProvider dicProvider) {
		String tableQualifier = getQualifier(table);

		// An empty requested qualifier only matches a table with no qualifier. A table that has
		// one raises a RuntimeException carrying that qualifier.
		if (isEmpty(qualifier)) {
			if (isEmpty(tableQualifier)) {
				return true;
			} else {
				throw new RuntimeException(tableQualifier);
			}
		} else {
			// A table without its own qualifier is compared through the connection's current
			// qualifier.
			if (isEmpty(tableQualifier)) {
				try {
					tableQualifier = solver.getCSService().getCurrentQualifier(dicProvider);
				} catch (CSException ex) {
					throw NestedException.create(ex);
				}
			}
			// Qualifiers are compared ignoring case.
			return tableQualifier.equalsIgnoreCase(qualifier);
		}
	}

	private static boolean sameOwner(String owner, SQLTable table, IConnectionSolver solver, IDictionaryProvider dicProvider) {
		String tableOwner = table.getOwner();
		if (isEmpty(owner)) {
			if (isEmpty(tableOwner)) {
				return true;
			} else {
				throw new RuntimeException(tableOwner);
			}
		} else {
			if (isEmpty(tableOwner)) {
				try {
					tableOwner = solver.getCSService().getCurrentOwner(dicProvider);
				} catch (CSException ex) {
					throw NestedException.create(ex);
				}
			}
			return tableOwner.equalsIgnoreCase(owner);
		}
	}

	public static com.torvevia.connectionserver.Table createCsTable(String qualifier, String owner, String table) {
		QualifierType qualifierType = QualifierType.getInstance(qualifier);
		OwnerType ownerType = OwnerType.getInstance(owner);
		return com.torvevia.connectionserver.Table.getInstance(qualifierType, ownerType, table);
	}

	public static Column createColumnFromFieldInfo(FieldInfo fieldInfo, String pattern) {
		return createColumnFromFieldInfo(fieldInfo, false, pattern);
	}

	/**
	 * Creates a Column from FieldInfo found in CS. An input column is created if fieldInfo.InputColumn() !=
	 * InputColumn.NOINPUT and forceRIC is false. The column's business name is set from the name of the field; if
	 * fieldInfo is an instance of ColumnInfo, its description is copied too.
	 * 
	 * @param fieldInfo
	 *            : the FieldInfo from CS
	 * @param forceRIC
	 *            : true to create a regular column.
	 * @param pattern
	 *            : names matching this pattern give hidden columns, may be null
	 * @return the new Column instance
	 */
	public static Column createColumnFromFieldInfo(FieldInfo fieldInfo, boolean forceRIC, String pattern) {
		if (fieldInfo == null) {
			throw new IllegalArgumentException("fieldInfo cannot be null");
		}

		final InputColumn ic = fieldInfo.InputColumn();
		final Column column;
		// forceRIC always yields a regular column, even for a field flagged as input.
		if (forceRIC || ic == InputColumn.NOINPUT) {
			column = DatafoundationFactory.eINSTANCE.createColumn();
		} else {
			// Create InputColumn object
			column = DatafoundationFactory.eINSTANCE.createInputColumn();
			// Initialize mandatory property
			if (InputColumn.OPTIONAL.equals(ic)) {
				((com.torvevia.mds.datafoundation.InputColumn) column).setMandatory(false);
			}
		}
		
		//mark the column hidden regarding substitution pattern
		if(pattern != null && fieldInfo.Name().matches(pattern)) {
			// The pattern must match the whole field name, as String.matches requires.
			column.setVisible(false);
		}

		column.setBusinessName(fieldInfo.Name());
		if (fieldInfo instanceof ColumnInfo) {
			column.setDescription(((ColumnInfo) fieldInfo).Description());
		}

		// The CS type is mapped through getSQLDataType, so unknown types become UNDEFINED.
		column.setDataType(getSQLDataType(fieldInfo.DataType()));

		column.setDecimalDigits(fieldInfo.DecimalDigits());
		column.setDisplaySize(fieldInfo.DisplaySize());
		column.setNullable(fieldInfo.Nullable());
		column.setUnsigned(fieldInfo.Unsigned());

		return column;
	}

	/**
	 * Creates a SQLTable from a table found in CS. The table's business name is set from the name of the table and its
	 * description is copied.
	 * 
	 * @param dataSource
	 *            : the data source of this table
	 * @param table
	 *            : A base table in the schema
	 * @param columnInfos
	 *            : List of ColumnInfo to create columns from
	 * @param useTableQualifier
	 *            : true to keep the qualifier of the table
	 * @param useTableOwner
	 *            : true to keep the owner of the table
	 * @param solver
	 *            : a connection solver to solve prm properties
	 * @return the new SQLTable instance
	 */
	private static SQLTable createSQLTableFromCSTable(DataSource dataSource,
			com.torvevia.connectionserver.Table table, List<ColumnInfo> columnInfos, boolean useTableQualifier, boolean useTableOwner, IConnectionSolver solver) {
		if (table == null) {
			throw new IllegalArgumentException("table cannot be null");
		}
		if (columnInfos == null) {
			throw new IllegalArgumentException("column infos cannot be null");
		}

		SQLTable sqlTable = null;
		// Table types recognised by isHanaView produce a HanaView-backed SQL table, which later
		// receives its variables.
		if(isHanaView(table)){
			sqlTable = HanaFactory.eINSTANCE.createHanaSQLTable(); 
		}
		else{
			sqlTable = DatafoundationFactory.eINSTANCE.createSQLTable();
		}
		sqlTable.setDataSource(dataSource);
		sqlTable.setBusinessName(table.Name());
		sqlTable.setDescription(table.Description());
		sqlTable.setType(table.Type());

		// Owner and qualifier are stored as empty strings, never null, when they are not kept or
		// the CS table has none.
		sqlTable.setOwner(useTableOwner ? (table.Owner() != null ? table.Owner().toString() : "") : "");
		sqlTable.setQualifier(useTableQualifier ? (table.Qualifier() != null ? table.Qualifier().toString() : "") : "");

		final DataFoundation dataFoundation;
		if (dataSource instanceof SQLDataSource) {
			dataFoundation = ((SQLDataSource) dataSource).getDataFoundation();
		} else if (dataSource instanceof DataFederatorDataSource) {
			dataFoundation = ((DataFederatorDataSource) dataSource).getDataFoundation();
		} else {
			dataFoundation = null;
		}
		
		String pattern;
		// Native DF connections get no technical pattern, so none of their columns are hidden.
		if(dataSource.getConnection() instanceof SecuredDfNativeConnection) {
			pattern = null;
		} else {
			pattern =  solver.getDataFoundationService().getTechnicalPattern(solver.solveRelational(dataSource));
		}

		// Columns are delimited one by one as they are created, before being added to the table.
		for (ColumnInfo columnInfo : columnInfos) {
			final Column column = createColumnFromFieldInfo(columnInfo, pattern);

			DelimitationHelper.delimitColumn(column, dataFoundation, solver);
			sqlTable.getColumns().add(column);
		}

		// Table, owner and qualifier delimitation run after all columns are attached and the type,
		// owner and qualifier are set.
		DelimitationHelper.delimitTable(sqlTable, dataFoundation, solver);

		DelimitationHelper.delimitOwner(sqlTable, dataFoundation, solver);
		DelimitationHelper.delimitQualifier(sqlTable, dataFoundation, solver);

		
		// Variables are created last, once the view is fully built and delimited.
		if (sqlTable instanceof HanaView) {
			HanaView hanaView = (HanaView) sqlTable;
			createHanaVariablesIfNeeded(hanaView, dataFoundation, solver);
		}

		return sqlTable;
	}
	

	  private static void createHanaVariablesIfNeeded(HanaView hanaView,
	      DataFoundation dataFoundation, IConnectionSolver solver){
		// When no service can be created, the view simply gets no variables. The service is
		// disposed right after use.
		HAMSService hamsService = HAMSService.createHAMSService(dataFoundation, solver);
		if(hamsService != null){
			hamsService.createHanaVariablesFromDataFoundation(hanaView);
			hamsService.dispose();
		}
		

	  }
	  
	  public static List<HanaVariable> getHanaVariables(DataFoundation dataFoundation){
		  List<HanaVariable> result = new ArrayList<HanaVariable>();
			for (Table table : dataFoundation.getTables()) {
				if (table instanceof HanaView) {
					HanaView hanaView = (HanaView) table;
					result.addAll(hanaView.getVariables());
				}
			}
          return result;
		  
	  }
	  
	  public static List<Prompt> getPrompFromHanaVariables(DataFoundation dataFoundation){
		  List<Prompt> prompts = new ArrayList<Prompt>();
		  for(HanaVariable hanaVariable : getHanaVariables(dataFoundation)){
			  // Null variables are skipped, but the prompt of a variable is added even when it is
			  // null.
			  if(hanaVariable != null)
			  prompts.add(hanaVariable.getPrompt());
		  }
		  return prompts;
	  }

	/**
	 * Creates a SQLTable from CSTable found in CS, where CSTable contains ColumnInfo's. The table's business name is set
	 * from the name of the table and its description is copied.
	 * 
	 * @param dataSource
	 *            : the data source of this table
	 * @param csTable
	 *            : contains a base table in the schema and a list of ColumnInfo to create columns from
	 * @param useTableQualifier
	 *            : true to keep the qualifier of the table
	 * @param useTableOwner
	 *            : true to keep the owner of the table
	 * @param solver
	 *            : a connection solver to solve prm properties
	 * @return the new SQLTable instance
	 */
	public static SQLTable createSQLTableFromCSTable(DataSource dataSource, CSTable csTable, boolean useTableQualifier, boolean useTableOwner, IConnectionSolver solver) {

		// Columns are loaded lazily when not fetched yet.
		List<CSColumn> columns = csTable.getColumns();
		if (columns == null) {
			csTable.populateChildren();
			columns = csTable.getColumns();
		}

		List<ColumnInfo> columnInfos = new ArrayList<ColumnInfo>(columns.size());
		for (CSColumn column : columns) {
			columnInfos.add(column.getColumn());
		}

		SQLTable sqlTable = createSQLTableFromCSTable(dataSource, csTable.getTable(), columnInfos, useTableQualifier, useTableOwner, solver);

		//set the SQL table type according to the CS table type
		if (sqlTable != null && dataSource instanceof DataFederatorDataSource)
			sqlTable.setType(csTable.getType());

		// For a federated source the table type is overwritten with the CSTable's type after
		// creation.
		return sqlTable;
	}

	public static class OwnerQualifierComparison {
		public boolean useTableQualifier;
		public boolean useTableOwner;
	}

	public static void compareOwnerQualifier(CSTable csTable, OwnerQualifierComparison comparison) {
		CSConnection connection = csTable.getCSConnection();
		compareOwnerQualifier(csTable.getTable(), connection.getConnectionInfo(), comparison);
	}

	private static void compareOwnerQualifier(com.torvevia.connectionserver.Table csTable, RuntimeConnectionInfo connectionInfo, OwnerQualifierComparison comparison) {

		boolean useTableQualifier = false;

		// The qualifier is kept only when the connection supports qualifiers, the table has one,
		// and it differs from the connection's current qualifier.
		if (connectionInfo.isQualifiersAvailable()) {
			QualifierType qualifierType = csTable.Qualifier();
			String tableQualifier = qualifierType != null ? qualifierType.toString() : "";
			// compare Table Qualifier with current Qualifier
			useTableQualifier = !tableQualifier.isEmpty() && !connectionInfo.getCurrentQualifier().equals(tableQualifier);
		}

		boolean useTableOwner = false;
		// The owner is always kept when the qualifier is kept, so a qualifier never appears
		// without an owner. Otherwise it is kept only when non-empty and different from the
		// current owner. Example: current Q1/O1 and table Q2/O1 keep both.
		if (connectionInfo.isOwnerAvailable()) {
			OwnerType ownerType = csTable.Owner();
			String tableOwner = ownerType != null ? ownerType.toString() : "";
			// compare Table Owner with current Owner
			useTableOwner = useTableQualifier ? true : !tableOwner.isEmpty() && !connectionInfo.getCurrentOwner().equals(tableOwner);
		}
		// Both flags are always written; a part the connection does not support stays false.
		comparison.useTableQualifier = useTableQualifier;
		comparison.useTableOwner = useTableOwner;
	}

	/**
	 * These markers are returned in place of a name and are not thrown.
	 */
	public static String ERR_MISSING_CONNECTION = "$ERR_MISSING_CONNECTION$"; //$NON-NLS-1$
	public static String ERR_NULL = "$ERR_NULL$"; //$NON-NLS-1$

	public static String getNonNullQualifier(SQLTable table, IConnectionSolver solver, RelationalConnection connection, boolean computeDelimitation) {
		String qualifier = table.getQualifier();

		// Get the connection of the table
		// to make sure the connection is ok, to ask for the correct qualifier
		SolverCsProvider csProvider;
		if (connection == null) {
			csProvider = new SolverCsProvider(solver, table.getDataFoundation().getDataSource());
		} else {
			// An unresolved connection returns the marker before any provider is opened, so
			// nothing needs closing.
			if (connection.eIsProxy()) {
				return ERR_MISSING_CONNECTION;
			}
			csProvider = new SolverCsProvider(solver, connection);
		}

		try {
			// An empty stored qualifier is replaced by the connection's current qualifier.
			if (isEmpty(qualifier)) {
				final RuntimeConnectionInfo connectionInfo = solver.getCSService().getConnectionInfo(csProvider);
				qualifier = connectionInfo.getCurrentQualifier();
			}
			if (computeDelimitation) {
				return DelimitationHelper.delimitIfNeeded(qualifier, csProvider, solver.getCSService());
			}
			// Without computed delimitation, the flag stored on the table decides, and the name is
			// wrapped in plain double quotes.
			if (!DelimitationHelper.isQualifierDelimited(table)) {
				return qualifier;
			}
			return '\"' + qualifier + '\"';
		} catch (CSException ex) {
			// Any connection server failure yields the ERR_NULL marker rather than an exception.
			return ERR_NULL;
		} finally {
			// The provider is closed on every path, including marker returns from the try block.
			if (csProvider != null) {
				csProvider.close();
			}
		}
	}

	public static String getNonNullOwner(SQLTable table, IConnectionSolver solver,  RelationalConnection connection, boolean computeDelimitation) {
		String owner = table.getOwner();

		// Get the connection of the table
		// to make sure the connection is ok, to ask for the correct owner
		SolverCsProvider csProvider;
		if (connection == null) {
			csProvider = new SolverCsProvider(solver, table.getDataFoundation().getDataSource());
		} else {
			if (connection.eIsProxy()) {
				return ERR_MISSING_CONNECTION;
			}
			csProvider = new SolverCsProvider(solver, connection);
		}

		try {
			if (isEmpty(owner)) {
				final RuntimeConnectionInfo connectionInfo = solver.getCSService().getConnectionInfo(csProvider);
				owner = connectionInfo.getCurrentOwner();
			}
			if (computeDelimitation) {
				return DelimitationHelper.delimitIfNeeded(owner, csProvider, solver.getCSService());
			}
			if (!DelimitationHelper.isOwnerDelimited(table)) {
				return owner;
			}
			return '\"' + owner + '\"';
		} catch (CSException ex) {
			return ERR_NULL;
		} finally {
			if (csProvider != null) {
				csProvider.close();
			}
		}
	}

	/**
	 * Create a sql table from its identifier
	 * 
	 * @param dataSource
	 *            : the dataSource of the table
	 * @param tableName
	 *            : The name of the table should not be null
	 * @param qualifier
	 *            : the qualifier of the table
	 * @param owner
	 *            : the owner of the table
	 * @param solver
	 *            : the connection solver
	 * @return the SQLTable instance created
	 * @throws CSException
	 */
	public static SQLTable createSQLTable(SQLDataSource dataSource, String tableName, String qualifier, String owner, IDictionaryProvider dictionaryProvider, IConnectionSolver solver, RuntimeConnectionInfo info) throws CSException {
		// A null or empty table name throws before the dictionary is used.
		if (isEmpty(tableName)) {
			throw new IllegalArgumentException();
		}
		Dictionary dictionary = dictionaryProvider.getDictionary();
		QualifierType qualifierType = QualifierType.getInstance(getNotNullString(qualifier));
		OwnerType ownerType = OwnerType.getInstance(getNotNullString(owner));

		com.torvevia.connectionserver.Table table = com.torvevia.connectionserver.Table.getInstance(qualifierType, ownerType, tableName);

		ColumnSet columnSet = dictionary.Columns(table);
		// create the columns;
		List<ColumnInfo> columns = new ArrayList<ColumnInfo>();
		// The columns are copied out before the set is closed in finally. An unknown table with no
		// columns throws with its printable name, and the set is still closed.
		try {
			if (columnSet.isEmpty()) {
				throw new IllegalArgumentException(DataFoundationHelper.getTableName(qualifier, owner, tableName));
			}
			for (ColumnInfo columnInfo : columnSet) {
				columns.add(columnInfo);
			}
		} finally {
			columnSet.close();
		}

		OwnerQualifierComparison comparison = new OwnerQualifierComparison();
		// Comparing current Owner/Qualifier with table qualifiers
		compareOwnerQualifier(table, info, comparison);
		return createSQLTableFromCSTable(dataSource, table, columns, comparison.useTableQualifier, comparison.useTableOwner, solver);
	}

	/**
	 * Create a sql table from a Hana view name. The view is looked up among the CALC VIEW and OLAP VIEW tables; if none
	 * is found, a table with the given name is used.
	 * 
	 * @param dataSource
	 *            : the dataSource of the table
	 * @param tableName
	 *            : The name of the table
	 * @param qualifier
	 *            : the qualifier of the table
	 * @param owner
	 *            : the owner of the table
	 * @param solver
	 *            : the connection solver
	 * @return the SQLTable instance created
	 * @throws CSException
	 */
	public static SQLTable createSQLTableFromHanaView(SQLDataSource dataSource, String tableName, String qualifier, String owner, IDictionaryProvider dictionaryProvider, IConnectionSolver solver,
			RuntimeConnectionInfo info) throws CSException {
		if (isEmpty(tableName)) {
			throw new IllegalArgumentException();
		}
		Dictionary dictionary = dictionaryProvider.getDictionary();
		QualifierType qualifierType = QualifierType.getInstance(getNotNullString(qualifier));
		OwnerType ownerType = OwnerType.getInstance(getNotNullString(owner));

		com.torvevia.connectionserver.Table table = null;

		// The view is looked up only among CALC VIEW and OLAP VIEW types. When nothing matches, a
		// plain table identifier with the given name is used.
		TableSet tableSet = dictionary.Tables(qualifierType, ownerType, tableName, Arrays.asList(new String[] { "CALC VIEW", "OLAP VIEW" }));
		try {
			if (tableSet.isEmpty()) {
				table = com.torvevia.connectionserver.Table.getInstance(qualifierType, ownerType, tableName);
			} else {
				// Only the first matching view is used.
				table = (com.torvevia.connectionserver.Table) tableSet.iterator().next();
			}
		} finally {
			tableSet.close();
		}

		ColumnSet columnSet = dictionary.Columns(table);
		// create the columns;
		List<ColumnInfo> columns = new ArrayList<ColumnInfo>();
		try {
			if (columnSet.isEmpty()) {
				throw new IllegalArgumentException(DataFoundationHelper.getTableName(qualifier, owner, tableName));
			}
			for (ColumnInfo col : columnSet) {
				columns.add(col);
			}
		} finally {
			columnSet.close();
		}

		OwnerQualifierComparison comparison = new OwnerQualifierComparison();
		// Compare current Owner/Qualifier with table qualifiers
		compareOwnerQualifier(table, info, comparison);

		return createSQLTableFromCSTable(dataSource, table, columns, comparison.useTableQualifier, comparison.useTableOwner, solver);
	}

	/**
	 * Return true if the table type match one of the Hana view types
	 * 
	 * @param table
	 * @return
	 */
	private static boolean isHanaView(com.torvevia.connectionserver.Table table) {
		boolean isHanaView = false;
		String tableType = table.Type();
		// Type names must match exactly, including case and spacing.
		for (String hanaViewType : new String[] { "OLAP VIEW", "HIERARCHY VIEW", "JOIN VIEW", "CALC VIEW" }) {
			if (hanaViewType.equals(tableType)) {
				isHanaView = true;
				break;
			}
		}
		return isHanaView;
	}

	/**
	 * Creates TableViews for the specified tables in the given view and in the master view (if not already there).
	 * 
	 * @param dataFoundationView
	 *            the view to update
	 * @param tablesToInsert
	 *            the tables to create TableViews for
	 * @param insertLocation
	 *            location of the views
	 * @return the created TableViews by view
	 */
	public static Map<AbstractDataFoundationView, List<TableView>> createTableViews(AbstractDataFoundationView dataFoundationView, List<Table> tablesToInsert,
			Point insertLocation) {
		DataFoundation dataFoundation = dataFoundationView.getDataFoundation();
		// The master view is expected at index 0, as createDataFoundation adds it first.
		MasterDataFoundationView masterDataFoundationView = (MasterDataFoundationView) dataFoundation.getDataFoundationViews().get(0);
		Hashtable<AbstractDataFoundationView, List<TableView>> addedTablesViews = new Hashtable<AbstractDataFoundationView, List<TableView>>();

		for (Table table : tablesToInsert) {
			// first insert in the current view
			if (dataFoundationView != masterDataFoundationView) {
				// The current view always gets a new TableView, even if it already shows the
				// table. The master view gets one only when missing.
				createTableView(dataFoundationView, table, insertLocation, addedTablesViews);
			}

			// also insert in the master view
			if (getTableView(masterDataFoundationView, table) == null) {
				// Every table is placed at the same insertLocation. The returned map lists the new
				// TableViews per view, in insertion order.
				createTableView(masterDataFoundationView, table, insertLocation, addedTablesViews);
			}
		}
		return addedTablesViews;
	}

	/**
	 * Creates a TableView for the specified Table and adds it to the view. This function sets the bounds.width and
	 * bounds.height to -1.
	 * 
	 * @param view
	 *            the view to update
	 * @param table
	 *            the table to create TableView for
	 * @param where
	 *            location of the view
	 * @return the created TableView
	 */
	private static TableView createTableView(AbstractDataFoundationView view, Table table, Point where, Map<AbstractDataFoundationView, List<TableView>> addedTablesViews) {
		TableView tv = ViewFactory.eINSTANCE.createTableView();
		tv.setTable(table);
		// Do set the width and height as -1
		tv.setBounds(new Rectangle(where.x, where.y, -1, -1));

		List<TableView> tableViews = addedTablesViews.get(view);
		if (tableViews == null) {
			tableViews = new ArrayList<TableView>();
			addedTablesViews.put(view, tableViews);
		}
		tableViews.add(tv);
		view.getTableViews().add(tv);
		return tv;
	}

	public static AliasTable createAliasTable(SQLTable table, String aliasTableName, DataFoundation dataFoundation, IConnectionSolver solver) {
		if (table == null) {
			throw new IllegalArgumentException("table cannot be null");
		}
		if (isEmpty(aliasTableName)) {
			throw new IllegalArgumentException("alias table name cannot be null");
		}

		// The alias copies its source's data source and description but takes its own name. The
		// name must be non-empty.
		AliasTable aliasTable = AliasHelper.createReflectiveAliasTable(table);

		aliasTable.setDataSource(table.getDataSource());
		aliasTable.setBusinessName(aliasTableName);
		aliasTable.setDescription(table.getDescription());

		// Delimitation is computed for the new alias name.
		DelimitationHelper.delimitTable(aliasTable, dataFoundation, solver);
		return aliasTable;
	}

	public static SQLJoin createJoin(DataFoundation dataFoundation, String leftTableName, String leftColumnName, String rightTableName, String rightColumnName, IConnectionSolver solver) {
		if (dataFoundation == null) {
			throw new IllegalArgumentException("data foundation cannot be null");
		}
		Column leftColumn = DataFoundationHelper.getColumnByName(dataFoundation, leftTableName, leftColumnName, true);
		if (leftColumn == null) {
			throw new IllegalArgumentException("Left column cannot be found in DataFoundation");
		}
		Column rightColumn = DataFoundationHelper.getColumnByName(dataFoundation, rightTableName, rightColumnName, true);
		if (rightColumn == null) {
			throw new IllegalArgumentException("Right column cannot be found in DataFoundation");
		}
		ISQLJoinGenerator generator = JoinServiceFactory.createSQLJoinGenerator(solver, dataFoundation);
		List<String> joinExpressions = generator.generateSQLJoinExpressions(leftColumn, rightColumn, JoinOperator.EQUAL, Outer.OUTER_NONE);
		// Only the first generated expression is used; an empty result throws.
		if (joinExpressions.size() > 0) {
			return createJoin(dataFoundation, joinExpressions.get(0), solver);
		}
		throw new RuntimeException("Could no find any suitable expression for the join");
	}

	public static SQLJoin createJoin(DataFoundation dataFoundation, Column leftColumn, Column rightColumn, JoinOperator operator, Outer outer, IConnectionSolver solver) {
		if (dataFoundation == null) {
			throw new IllegalArgumentException("data foundation cannot be null");
		}
		if (leftColumn == null) {
			throw new IllegalArgumentException("left column cannot be null");
		}
		if (rightColumn == null) {
			throw new IllegalArgumentException("right column cannot be null");
		}
		ISQLJoinGenerator generator = JoinServiceFactory.createSQLJoinGenerator(solver, dataFoundation);
		List<String> joinExpressions = generator.generateSQLJoinExpressions(leftColumn, rightColumn, operator, outer);
		if (joinExpressions.size() > 0) {
			return createJoin(dataFoundation, joinExpressions.get(0), solver);
		}
		throw new RuntimeException("Could no find any suitable expression for the join");
	}

	public static SQLJoin createJoin(DataFoundation dataFoundation, String expression, IConnectionSolver solver) {
		if (dataFoundation == null) {
			throw new IllegalArgumentException("data foundation cannot be null");
		}
		if (expression == null) {
			throw new IllegalArgumentException("expression cannot be null");
		}
		SQLJoin sqlJoin = DatafoundationFactory.eINSTANCE.createSQLJoin();

		// Analyse the Expression.
		// Give the referenced tables, columns, the operator and the cardinality
		JoinHelper.setJoinExpression(dataFoundation, sqlJoin, expression, solver);
		return sqlJoin;
	}

	public static SQLJoin insertJoin(DataFoundation dataFoundation, String expression, IConnectionSolver solver) {
		if (dataFoundation == null) {
			throw new IllegalArgumentException("data foundation cannot be null");
		}
		if (expression == null) {
			throw new IllegalArgumentException("expression cannot be null");
		}
		SQLJoin sqlJoin = createJoin(dataFoundation, expression, solver);
		// Unlike createJoin, this adds the join to the foundation.
		dataFoundation.getJoins().add(sqlJoin);
		return sqlJoin;
	}

	public static Table getTableByName(DataFoundation dataFoundation, String tableName, boolean ignoreCase) {
		if (dataFoundation == null) {
			throw new IllegalArgumentException("data foundation cannot be null");
		}
		return getTableByName(dataFoundation.getTables(), tableName, ignoreCase);
	}

	private static Table getTableByName(List<Table> tables, String tableName, boolean ignoreCase) {
		if (isEmpty(tableName)) {
			throw new IllegalArgumentException("table name cannot be null");
		}
		// Tables without a business name are skipped; the first match in list order wins.
		for (Table table : tables) {
			if (table.getBusinessName() != null) {
				if (ignoreCase ? table.getBusinessName().equalsIgnoreCase(tableName) : table.getBusinessName().equals(tableName)) {
					return table;
				}
			}
		}
		return null;
	}

	public static Table getTableByName(DataFoundation dataFoundation, String tableName, String qualifier, String owner, boolean ignoreCase) {
		if (dataFoundation == null) {
			throw new IllegalArgumentException();
		}
		if (isEmpty(tableName)) {
			throw new IllegalArgumentException();
		}

		// Only the first table whose name matches is examined. A differing owner ends the loop and
		// returns null.
		for (Table table : dataFoundation.getTables()) {
			String name = table.getBusinessName();
			if (equal(name, tableName, ignoreCase)) {
				if (table instanceof SQLTable) {
					SQLTable sqlTable = (SQLTable) table;
					if (equal(owner, sqlTable.getOwner(), ignoreCase)) {
						// In a federated foundation the qualifier is compared with the data
						// source's source id, not with the table's stored qualifier.
						if (dataFoundation.isDataFederator()) {
							DataFederatorDataSource dataSource = (DataFederatorDataSource) sqlTable.getDataSource();
							if (equal(qualifier, dataSource.getSourceId(), ignoreCase)) {
								return table;
							}
							// source id does not match
							return null;
						} else {
							if (equal(qualifier, sqlTable.getQualifier(), ignoreCase)) {
								return table;
							}
							// qualifier does not match
							return null;
						}
					}
				} else {
					// Tables other than SQLTable match on name alone; owner and qualifier are
					// ignored.
					return table;
				}
				break;
			}
		}
		return null;
	}

	public static Column getColumnByName(Table table, String columnName, boolean ignoreCase) {
		if (table == null) {
			throw new IllegalArgumentException("table cannot be null");
		}
		if (isEmpty(columnName)) {
			throw new IllegalArgumentException("column name cannot be null");
		}
		// The first column in table order wins.
		for (Column column : table.getColumns()) {
			if (ignoreCase ? columnName.equalsIgnoreCase(column.getBusinessName()) : columnName.equals(column.getBusinessName())) {
				return column;
			}
		}
		return null;
	}

	public static Column getColumnByName(List<Table> tables, String tableName, String columnName, boolean ignoreCase) {
		Table table = getTableByName(tables, tableName, ignoreCase);
		if (table == null) {
			return null;
		}
		return getColumnByName(table, columnName, ignoreCase);
	}

	public static Column getColumnByName(Table table, String columnName) {
		return getColumnByName(table, columnName, true);
	}

	public static Column getColumnByName(DataFoundation dataFoundation, String tableName, String columnName, boolean ignoreCase) {
		if (dataFoundation == null) {
			throw new IllegalArgumentException("data foundation cannot be null");
		}
		if (isEmpty(tableName)) {
			throw new IllegalArgumentException("table name cannot be null");
		}
		if (isEmpty(columnName)) {
			throw new IllegalArgumentException("column name cannot be null");
		}
		Table table = getTableByName(dataFoundation, tableName, ignoreCase);
		if (table == null) {
			return null; // the table may not exist in the data foundation
		}
		// Through equal(), a null and an empty name count as equal, but columnName is already
		// non-empty here.
		for (Column column : table.getColumns()) {
			if (equal(columnName, column.getBusinessName(), ignoreCase)) {
				return column;
			}
		}
		return null;
	}

	public static Table getTableByIdentifier(DataFoundation dataFoundation, String identifier) {
		if (dataFoundation == null) {
			throw new IllegalArgumentException("data foundation cannot be null");
		}
		if (isEmpty(identifier)) {
			throw new IllegalArgumentException("uuid cannot be null");
		}
		for (Table table : dataFoundation.getTables()) {
			if (table.getIdentifier().equals(identifier)) {
				return table;
			}
		}
		return null;
	}

	public static Column getColumnByIdentifier(DataFoundation dataFoundation, String identifier) {
		if (dataFoundation == null) {
			throw new IllegalArgumentException();
		}
		if (isEmpty(identifier)) {
			throw new IllegalArgumentException();
		}
		for (Table table : dataFoundation.getTables()) {
			for (Column column : table.getColumns()) {
				if (column.getIdentifier().equals(identifier)) {
					return column;
				}
			}
		}
		return null;
	}

	public static Context getContextByIdentifier(DataFoundation dataFoundation, String identifier) {
		if (dataFoundation == null) {
			throw new IllegalArgumentException("data foundation cannot be null");
		}
		if (isEmpty(identifier)) {
			throw new IllegalArgumentException("identifier cannot be null");
		}
		for (Context context : dataFoundation.getContexts()) {
			if (context.getIdentifier().equals(identifier)) {
				return context;
			}
		}
		return null;
	}

	public static Context getContextByName(DataFoundation dataFoundation, String name) {
		if (dataFoundation == null) {
			throw new IllegalArgumentException("data foundation cannot be null");
		}
		if (isEmpty(name)) {
			throw new IllegalArgumentException("name cannot be null or empty");
		}
		// Context names are compared ignoring case; contexts without a name are skipped.
		for (Context context : dataFoundation.getContexts()) {
			if (context.getBusinessName() != null) {
				if (context.getBusinessName().equalsIgnoreCase(name)) {
					return context;
				}
			}
		}
		return null;
	}

	public static DataFoundation createEmptyDataFoundation(Connection connection, String name) {
		// Only relational connections or secured relational proxies are accepted. Anything else,
		// including null, throws with its class name or "null".
		if ((connection instanceof RelationalConnection) || (connection instanceof SecuredRelationalConnectionProxy)) {
			DataFoundation dataFoundation = createDataFoundation(name, false);
			dataFoundation.getDataSource().setConnection(connection);
			return dataFoundation;
		} else {
			throw new IllegalArgumentException(connection == null ? "null" : connection.getClass().getName());
		}
	}

	public static DataFoundation createDataFoundation(String name, boolean isMsu) {
		DataFoundation dataFoundation = DatafoundationFactory.eINSTANCE.createDataFoundation();
		dataFoundation.setBusinessName(name);
		final SQLDataSource sqlDataSource = DatafoundationFactory.eINSTANCE.createSQLDataSource();
		dataFoundation.setDataSource(sqlDataSource);

		// The master view is added first so it sits at index 0, where createTableViews looks for
		// it.
		MasterDataFoundationView masterView = ViewFactory.eINSTANCE.createMasterDataFoundationView();
		masterView.setBusinessName("Master");
		dataFoundation.getDataFoundationViews().add(masterView);

		dataFoundation.setSqlControl(DatafoundationFactory.eINSTANCE.createSQLControl());
		dataFoundation.setDataFederator(isMsu);
		return dataFoundation;
	}

	/**
	 * Example: a derived table D gives "( expanded sql ) D". A name that is not found, or not a
	 * derived table, gives an empty string.
	 */
	public static String getDerivedTableExpandedDefinition(String tableName, DataFoundation dataFoundation, IConnectionSolver solver) {
		Table table = EntityListHelper.findByBusinessName(dataFoundation.getTables(), tableName);
		if (table != null && table instanceof DerivedTable) {
			StringBuilder definition = new StringBuilder();
			definition.append('(');
			definition.append(' ');
			String expression = ((DerivedTable) table).getExpression();
			definition.append(solver.getDataFoundationService().getDerivedTableExpandedSQL(expression, dataFoundation));
			definition.append(' ');
			definition.append(')');
			definition.append(' ');
			definition.append(tableName);
			return definition.toString();
		}
		return "";
	}

	public static String getPromptFunction(Prompt prompt) {
		return String.format("@Prompt(%s)", prompt.getBusinessName());
	}

	public static String getLovFunction(Lov lov) {
		return EncodeDecodeHelper.escapeName(lov.getBusinessName());
	}

	/**
	 * A match is another instance with the same question (both null or equal by compareTo), the
	 * same data type and the same selection type.
	 */
	public static Prompt getSimilarPrompt(List<Prompt> prompts, Prompt candidate) {
		for (Prompt p : prompts) {
			if ((p != candidate) && (p.getQuestion() == null && candidate.getQuestion() == null || p.getQuestion() != null
					&& candidate.getQuestion() != null && p.getQuestion().compareTo(candidate.getQuestion()) == 0) && p.getDataType() == candidate.getDataType()
					&& p.getSelectionType().equals(candidate.getSelectionType())) {
				return p;
			}
		}
		return null;
	}

	public static String getTableName(String qualifier, String owner, SQLTable sqlTable) {
		return getColumnName(qualifier, owner, sqlTable, null);
	}

	public static String getColumnName(String qualifier, String owner, SQLTable sqlTable, Column column) {
		if (sqlTable == null || isEmpty(sqlTable.getBusinessName())) {
			throw new IllegalArgumentException();
		}
		StringBuilder builder = new StringBuilder();
		// Null or empty parts are left out along with their dot. Example: qualifier Q, no owner,
		// delimited table T and undelimited column C give Q."T".C.
		if (null != qualifier && qualifier.length() != 0) {
			// A @catalog qualifier is written as is and never quoted.
			if (qualifier.toLowerCase(Locale.ENGLISH).startsWith("@catalog")) {
				builder.append(qualifier).append('.');
			} else {
				if (DelimitationHelper.isQualifierDelimited(sqlTable)) {
					builder.append('"').append(qualifier).append('"').append('.');
				} else {
					builder.append(qualifier).append('.');
				}
			}
		}
		if (null != owner && owner.length() != 0) {
			if (DelimitationHelper.isOwnerDelimited(sqlTable)) {
				builder.append('"').append(owner).append('"').append('.');
			} else {
				builder.append(owner).append('.');
			}
		}
		if (DelimitationHelper.isTableDelimited(sqlTable)) {
			builder.append('"').append(sqlTable.getBusinessName()).append('"');
		} else {
			builder.append(sqlTable.getBusinessName());
		}
		if (null != column && column.getBusinessName() != null) {
			if (DelimitationHelper.isColumnDelimited(column)) {
				builder.append('.').append('"').append(column.getBusinessName()).append('"');
			} else {
				builder.append('.').append(column.getBusinessName());
			}
		}
		return builder.toString();
	}

	public static String getTableName(String qualifier, String owner, String tableName) {
		return getColumnName(qualifier, owner, tableName, null);
	}

	public static String getColumnName(String qualifier, String owner, String tableName, String column) {
		if (isEmpty(tableName)) {
			throw new IllegalArgumentException();
		}
		StringBuilder builder = new StringBuilder();
		// Every non-null part is quoted except a @catalog qualifier. Example: (null, O, T, C)
		// gives "O"."T"."C".
		if (qualifier != null) {
			if (qualifier.toLowerCase(Locale.ENGLISH).startsWith("@catalog")) {
				builder.append(qualifier).append('.');
			} else {
				builder.append('"').append(qualifier).append('"').append('.');
			}
		}
		if (owner != null) {
			builder.append('"').append(owner).append('"').append('.');
		}
		builder.append('"').append(tableName).append('"');
		if (column != null) {
			builder.append('.').append('"').append(column).append('"');
		}
		return builder.toString();
	}

	public static String[] splitTableName(String tableName) {
		//Accepted formats: an optional @catalog('...') prefix followed by up to three quoted names, e.g.

		//@catalog('source')."owner"."TABLE"
		//"qualifier"."owner"."TABLE"
		//"owner"."TABLE"
		//"TABLE"

		tableName = tableName.trim();

		// Parts are gathered left to right, then right-aligned into the result, so the table name
		// is always the last element.
		final String[] split = new String[3];
		// position in the split array
		int index = 0;
		// position for read.
		int position = 0;
		final int size = tableName.length();

		if (tableName.toLowerCase(Locale.ENGLISH).startsWith("@catalog")) {
			position = tableName.indexOf('\'');
			if (position < 0) {
				throw new IllegalArgumentException(tableName);
			}

			position = tableName.indexOf('\'', position + 1);
			if (position < 0) {
				throw new IllegalArgumentException(tableName);
			}

			// The dot is searched for after the closing quote of the catalog id. With no dot, the
			// whole string is the catalog part.
			position = tableName.indexOf('.', position);
			if (position < 0) {
				position = size;
			}

			// The post-increment steps past the dot so reading resumes at the next opening quote.
			split[index++] = tableName.substring(0, position++);
		}

		// Each further part must be a quoted name followed by a dot or by the end of the string. A
		// name containing a double quote cannot be expressed.
		while (position < size) {
			// More than three parts throw, counting a catalog prefix as one.
			if (index >= split.length) {
				throw new IllegalArgumentException(tableName);
			}

			if (tableName.charAt(position) != '\"') {
				throw new IllegalArgumentException(tableName);
			}
			position++;

			int endPosition = tableName.indexOf('\"', position);
			if (endPosition < 0) {
				throw new IllegalArgumentException(tableName);
			}
			split[index++] = tableName.substring(position, endPosition++);

			if ((endPosition < size) && (tableName.charAt(endPosition) != '.')) {
				throw new IllegalArgumentException(tableName);
			}
			position = endPosition + 1;
		}

		final String[] result = new String[3];
		// Example: "owner"."TABLE" gives [null, owner, TABLE], and @catalog('s')."o"."T" gives
		// [@catalog('s'), o, T].
		System.arraycopy(split, 0, result, 3 - index, index);
		return result;
	}

	/**
	 * Each protected part is wrapped in ip, and parts are joined with cs. Example: (Q, O, T, ".",
	 * "\"", OWNER_P | TABLE_P) gives Q."O"."T".
	 */
	public static StringBuilder getTableName(String qualifier, String owner, String table, String cs, String ip, int protection) {
		StringBuilder builder = new StringBuilder();
		// Empty parts and their separator are omitted entirely.
		if (!isEmpty(qualifier)) {
			final boolean protectQualifier = ((protection & QUALIFIER_P) != 0);
			if (protectQualifier) {
				builder.append(ip);
			}
			builder.append(qualifier);
			if (protectQualifier) {
				builder.append(ip);
			}
			builder.append(cs);
		}
		if (!isEmpty(owner)) {
			final boolean protectOwner = ((protection & OWNER_P) != 0);
			if (protectOwner) {
				builder.append(ip);
			}
			builder.append(owner);
			if (protectOwner) {
				builder.append(ip);
			}
			builder.append(cs);
		}
		if (!isEmpty(table)) {
			final boolean protectTable = ((protection & TABLE_P) != 0);
			if (protectTable) {
				builder.append(ip);
			}
			builder.append(table);
			if (protectTable) {
				builder.append(ip);
			}
		}
		return builder;
	}

	public static StringBuilder getColumnName(String qualifier, String owner, String table, String column, String cs, String ip, int protection) {
		final StringBuilder builder = getTableName(qualifier, owner, table, cs, ip, protection);
		if (!isEmpty(column)) {
			// The separator is added only when something precedes the column, so a lone column
			// gets no leading cs.
			if (builder.length() > 0) {
				builder.append(cs);
			}
			final boolean protectColumn = ((protection & COLUMN_P) != 0);
			if (protectColumn) {
				builder.append(ip);
			}
			builder.append(column);
			if (protectColumn) {
				builder.append(ip);
			}
		}
		return builder;
	}

	/**
	 * Return the MSU qualifier built from the source id of the data source, e.g. @catalog('XXX')
	 * 
	 * @param dataSource
	 * @return
	 */
	public static String getMsuQualifier(DataFederatorDataSource dataSource) {
		return getMsuQualifier(dataSource.getSourceId());
	}

	/**
	 * Return the MSU qualifier built from the source id, e.g. @catalog('XXX')
	 * 
	 * @param sourceId
	 *            the sourceId
	 * @return the generated MSU qualifier
	 */
	public static String getMsuQualifier(String sourceId) {
		return "@catalog('" + sourceId + "')";
	}

	/**
	 * extract the qualifier name from the MSU QualifierType format.
	 * 
	 * @param msuQualifier
	 *            the MSU format of the qualifier
	 * @return the extracted formatted qualifier
	 */
	public static String extractQualifierFromMsuFormat(String msuQualifier) {
		// Example: @catalog('src') gives src, and @catalog('src with no closing gives the rest,
		// src. Text without the prefix is returned unchanged.
		String CAT = "@catalog('";
		String extractedQualifier = "";
		int pos = msuQualifier.indexOf(CAT);
		// if there is no catalog format, return the qualifiername entered as is
		if (pos < 0) {
			return msuQualifier;
		}
		int newPos = pos + CAT.length();
		String temp = msuQualifier.substring(newPos);
		pos = temp.indexOf("')");
		// if there is no closing of the catalog format, return what follows the opening
		if (pos < 0) {
			return temp;
		}
		extractedQualifier = temp.substring(0, pos);
		return extractedQualifier;
	}

	/**
	 * Resolve a catalog sql (e.g. @catalog('XXX'))
	 * 
	 * @param sql
	 *            the expression to resolve
	 * @param dataFoundation
	 *            the data foundation containing the original source and the target
	 * @return the resolved expression
	 * @throws UnavailableCatalogException
	 *             cannot find the target for the specified source
	 */
	@Deprecated
	public static String resolveCatalog(String sql, DataFoundation dataFoundation) throws UnavailableCatalogException {
		// Non-federated foundations are returned unchanged.
		if (null == dataFoundation || !dataFoundation.isDataFederator()) {
			return sql;
		}
		String CAT = "@catalog('";
		int pos = sql.indexOf(CAT);
		if (pos < 0) {
			return sql;
		}
		final StringBuilder builder = new StringBuilder();
		int last = 0;
		// Each @catalog('id') is replaced by the quoted catalog of that source. Example:
		// @catalog('s1')."O"."T" gives "cat1"."O"."T" where cat1 is the catalog of source s1.
		do {
			int start = pos + CAT.length();
			int end = sql.indexOf('\'', start);
			// An id with no closing quote stops the loop, and the rest of the sql is copied as is.
			if (end < 0) {
				break;
			}
			final String sourceId = sql.substring(start, end);
			// An unknown source id, or a source with no catalog, throws
			// UnavailableCatalogException and stops the whole resolution.
			final String catalog = getCatalog(sourceId, dataFoundation);

			builder.append(sql, last, pos);
			builder.append('"').append(catalog).append('"');
			// Adding 2 skips the closing quote and parenthesis.
			last = end + 2;
			pos = last;
		} while ((pos = sql.indexOf(CAT, pos)) > 0);
		builder.append(sql, last, sql.length());
		return builder.toString();
	}

	public static List<DataSource> getDataSources(DataFoundation dataFoundation) {
		final List<DataSource> dataSources;
		if (dataFoundation.isDataFederator()) {
			final List<DataFederatorDataSource> dfSources = dataFoundation.getDataSources();
			dataSources = new ArrayList<DataSource>(dfSources.size());
			dataSources.addAll(dfSources);
		} else {
			final DataSource dataSource = dataFoundation.getDataSource();
			// For a single-source foundation the returned list is immutable.
			dataSources = Collections.singletonList(dataSource);
		}
		return dataSources;
	}

	public static Map<String, String> getCatalogMap(DataFoundation dataFoundation) {
		// Sources sharing a source id keep only the last catalog.
		final Map<String, String> sourceIds = new HashMap<String, String>();
		for (DataFederatorDataSource dfDataSource : dataFoundation.getDataSources()) {
			sourceIds.put(dfDataSource.getSourceId(), dfDataSource.getCatalog());
		}
		return sourceIds;
	}

	public static DataFederatorDataSource getDataSourceFromSourceId(DataFoundation dataFoundation, String sourceId) {
		DataFederatorDataSource retVal = null;
		for (DataFederatorDataSource dfDataSource : dataFoundation.getDataSources()) {
			String dsSourceId = dfDataSource.getSourceId();
			if (dsSourceId.equals(sourceId)) {
				retVal = dfDataSource;
				break;
			}
		}
		return retVal;
	}

	public static DataFederatorDataSource getDataSourceFromCatalog(DataFoundation dataFoundation, String catalog) {
		DataFederatorDataSource retVal = null;
		for (DataFederatorDataSource dfDataSource : dataFoundation.getDataSources()) {
			String dsCatalog = DataFoundationHelper.getCatalog(dfDataSource);
			if (dsCatalog.equals(catalog)) {
				retVal = dfDataSource;
				break;
			}
		}
		return retVal;
	}

	/**
	 * Only the first source with the matching id is used.
	 */
	private static String getCatalog(String sourceId, DataFoundation dataFoundation) throws UnavailableCatalogException {
		DataFederatorDataSource dataSource = null;
		for (DataFederatorDataSource dfDataSource : dataFoundation.getDataSources()) {
			if (sourceId.equals(dfDataSource.getSourceId())) {
				dataSource = dfDataSource;
				break;
			}
		}

		final String catalog = (dataSource == null) ? null : dataSource.getCatalog();

		if (isEmpty(catalog)) {
			throw new UnavailableCatalogException("Catalog could not be retrieved for source: " + sourceId);
		}

		return catalog;
	}

	/**
	 * The foundation is found through the LOV's container: a universe, a foundation, or a variable
	 * whose table sits directly in a foundation. Any other container yields null.
	 */
	public static SQLDataSource getDataSource(SQLQueryLov sqlQueryLov) {
		DataFoundation dataFoundation = null;
		if (sqlQueryLov.eContainer() instanceof Universe) {
			Universe universe = (Universe) sqlQueryLov.eContainer();
			dataFoundation = UniverseHelper.getDataFoundation(universe);
		} else if (sqlQueryLov.eContainer() instanceof DataFoundation) {
			dataFoundation = (DataFoundation) sqlQueryLov.eContainer();
		} else if (sqlQueryLov.eContainer() instanceof HanaVariable) {
			HanaVariable hanaVariable = (HanaVariable) sqlQueryLov.eContainer();
			Table table = (Table) hanaVariable.eContainer();
			if (table.eContainer() instanceof DataFoundation) {
				dataFoundation = (DataFoundation) table.eContainer();
			}
		}
		if (dataFoundation != null && dataFoundation.getDataSource() != null) {
			return dataFoundation.getDataSource();
		}
		return null;
	}

	/**
	 * @param dataFoundation
	 * @param name
	 * @return the dynamic parameter's value if existing, else null
	 */
	public static String getDynamicParameter(DataFoundation dataFoundation, String name) {
		if (dataFoundation == null || dataFoundation.getDataSource() == null) {
			throw new IllegalArgumentException("data foundation and dataSource cannot be null");
		}
		if (isEmpty(name)) {
			throw new IllegalArgumentException("parameter name cannot be null or empty");
		}
		return dataFoundation.getDataSource().getParameters().get(name);
	}

	public static boolean getDynamicParameterAsBoolean(DataFoundation dataFoundation, String name, boolean defaultValue) {
		String value = getDynamicParameter(dataFoundation, name);
		if (value != null) {
			// Only "true" or "yes", ignoring case, give true. Any other value present gives false,
			// not the default.
			return value.equalsIgnoreCase("true") || value.equalsIgnoreCase("yes");
		}
		return defaultValue;
	}

	public static int getDynamicParameterAsInteger(DataFoundation dataFoundation, String name, int defaultValue) {
		String value = getDynamicParameter(dataFoundation, name);
		if (value != null) {
			// A value that does not parse as an int falls back to the default.
			try {
				return Integer.parseInt(value);
			} catch (NumberFormatException ex) {
				// ignore
			}
		}
		return defaultValue;
	}

	/**
	 * Unchecked exception thrown when the catalog of a data source is null or empty.
	 */
	public static class UnavailableCatalogException extends IllegalStateException {
		private static final long serialVersionUID = 8017472583071199078L;

		public UnavailableCatalogException(String message) {
			super(message);
		}
	}

	/**
	 * Associate complex sql expressions to unique keys. Keys are replaced with their expression in the sql; keys are
	 * renamed first when they occur inside a value, so that no value is replaced unexpectedly.
	 */
	public static class Token {

		/**
		 * variable column name
		 */
		public static final String COLUMN = "($COL)";
		/**
		 * variable table name
		 */
		public static final String TABLE = "($TBL)";

		/**
		 * alias table name
		 */
		public static final String ALIAS = "T";

		/**
		 * The closing parenthesis keeps keys distinct, so ($IC1) is never found inside ($IC10).
		 */
		public static final String IC_PATTERN = "($IC%d)";

		/**
		 * Token
		 */
		private String key;

		/**
		 * expression
		 */
		private String value;

		/**
		 * @param key
		 * @param value
		 */
		public Token(String key, String value) {
			this.key = key;
			this.value = value;
		}

		/**
		 * First phase: the values of all tokens except the table token are prefixed by the table alias and the
		 * separator, and delimited.
		 * <ul>
		 * <li>Once a value is not a word, that value and all following ones are delimited.
		 * <li>Otherwise, a value is delimited unless it is all lower-case and the lower-case delimitation property of
		 * the connection is false.
		 * </ul>
		 * 
		 * @param tokens
		 *            to update
		 * @param delimitLower
		 *            whether lower-case names are delimited
		 * @param delimiter
		 *            delimiter of the connection
		 * @param separator
		 *            catalog separator of the connection
		 */
		private static void updateValues(List<Token> tokens, boolean delimitLower, String delimiter, String separator) {
			boolean forceDelimit = false;
			for (Token token : tokens) {
				// Keys are compared by identity here, so the table token must be built with the
				// Token.TABLE constant itself. An equal string from elsewhere would be prefixed
				// like a column.
				if (token.key != Token.TABLE) {
					// Once a value fails the word pattern, forceDelimit stays true, so that value
					// and every later token in the list are delimited. The order of the list
					// therefore affects the output.
					if (!SQLParserPatterns.PATTERN_WORD.matcher(token.value).matches()) {
						// forced delimitation
						forceDelimit = true;
					}

					if (forceDelimit) {
						token.value = getAliasPrefixedColumn(token.value, delimiter, separator, ALIAS);
					} else {
						final boolean isLower = isLower(token.value);
						// Example with alias T, separator "." and delimiter a double quote: "name"
						// with delimitLower false gives T.name, while "Name" or "name2" gives
						// T."Name" or T."name2".
						token.value = getAliasPrefixedColumn(token.value, isLower && !delimitLower ? "" : delimiter, //$NON-NLS-1$
								separator, ALIAS);
					}
				}
			}
		}

		/**
		 * @param s
		 * @return true if the input string contains lower-case letters only.
		 */
		private static boolean isLower(String s) {
			// Example: "abc" is lower, "abc1" and "ab_c" are not, and an empty string is not,
			// because at least one lower-case letter is required.
			int lower = 0;
			int upper = 0;
			int numeric = 0;
			int other = 0;

			for (int i = 0; i < s.length(); i++) {
				char c = s.charAt(i);
				if (Character.isUpperCase(c)) {
					upper++;
				} else if (Character.isLowerCase(c)) {
					lower++;
				} else if (Character.isDigit(c)) {
					// note that digit are not considered neither as lower-case nor upper-case
					numeric++;
				} else {
					other++;
				}
			}
			// isLower is true only if there is something in lower-case....
			return (lower > 0) && (upper + numeric + other == 0);
		}

		/**
		 * Second phase: Create a list of unique keys. All current keys and values are checked to avoid char sequences
		 * that might be replaced unexpectedly. All invalid keys are replaced by a new key unique, both globally (regarding
		 * all values) and locally (regarding the key itself). The old key is then replaced by the new one in the input
		 * sql.
		 * 
		 * @param tokens
		 *            to replace
		 * @param sql
		 *            input request
		 * @return updated Sql request
		 */
		private static String updateKeys(List<Token> tokens, String sql) {
			// All values are collected before any key is examined, so each key is checked against
			// every value, including values of tokens later in the list.
			List<String> values = new ArrayList<String>();

			for (Token token : tokens) {
				values.add(token.value);
			}

			for (Token token : tokens) {
				String replacementToken = getUniqueToken(token.key, values, sql);
				if (!replacementToken.equals(token.key)) {
					// The old key is renamed everywhere in the sql before the token keeps the new
					// key. Substitution then only sees keys that no value contains.
					sql = sql.replace(token.key, replacementToken);
					token.key = replacementToken;
				}
			}
			return sql;
		}

		/**
		 * Third phase: replace quickly all keys by their values.
		 * 
		 * @param tokens
		 *            to replace
		 * @param pseudoSQL
		 *            input request
		 * @return updated sql
		 */
		private static String substitute(List<Token> tokens, String pseudoSQL) {
			// Replacement follows list order. Each value is inserted as is, so a key already made
			// unique cannot be matched inside a value inserted earlier.
			for (Token token : tokens) {
				pseudoSQL = pseudoSQL.replace(token.key, token.value);
			}
			return pseudoSQL;
		}

		/**
		 * @param columnName
		 * @param delimiter
		 * @param separator
		 * @param alias
		 * @return the combination of table alias and column, prefixed by delimiter and separator.
		 */
		private static String getAliasPrefixedColumn(String columnName, String delimiter, String separator, String alias) {
			// Example: alias T, separator "." and delimiter a double quote with column C give
			// T."C"; an empty delimiter gives T.C.
			return alias + separator + delimiter + columnName + delimiter;
		}

		/**
		 * Returns a unique token. The token is kept if no value contains it; otherwise a counter is appended and
		 * incremented until no value contains it and the sql does not contain it either.
		 * 
		 * @param token
		 * @param forbiddenChars
		 * @param sql
		 * @return
		 */
		private static String getUniqueToken(String token, List<String> forbiddenChars, String sql) {
			// Example: key ($COL) with a value containing ($COL) is tried as ($COL)1, then
			// ($COL)2, and so on. Each candidate must appear neither in any value nor in the sql.
			boolean isUnique;
			int count = 1;
			String replacementToken = token;
			do {
				isUnique = true;
				for (String s : forbiddenChars) {
					if (s.contains(replacementToken)) {
						isUnique = false;
						// stop second for iteration
						break;
					}
				}
				// The sql is only checked for a renamed candidate. The original key is expected to
				// appear in the sql, since it is the placeholder being replaced.
				if (isUnique && !replacementToken.equals(token)) {
					isUnique = !sql.contains(replacementToken);
				}
				if (!isUnique) {
					replacementToken = token + count++;
				}
			} while (!isUnique);
			return replacementToken;
		}
	}

	/**
	 * Indicate the the specified {@code dataFoundation} uses an SAP ERP connection.
	 * 
	 * @param df
	 * @param solver
	 * @return true if DataFoundation uses SAP ERP Connection
	 */
	public static boolean isErpDataFoundation(final DataFoundation df, final IConnectionSolver solver) {
		return isErpConnection(getConnection(df, solver), solver);
	}

	/**
	 * Indicate the SolvedRelationalConnection's type of SAP connection.
	 * 
	 * @param connection
	 * @param solver
	 * @return true / false for SAP SolvedRelationalConnection's type
	 */
	public static boolean isSapBWConnection(SolvedRelationalConnection connection, IConnectionSolver solver) {
		// Any exception, including a null database name, yields false.
		boolean isSapBW = false;
		try {
			isSapBW = connection.getDataBase().toLowerCase(Locale.ENGLISH).contains("data federator server xi r4");
		} catch (Exception ex) {// NOPMD 
			// nothing
		}
		return isSapBW;
	}

	/**
	 * Indicate the SolvedRelationalConnection's type of SAP ERP connection.
	 * 
	 * @param connection
	 * @param solver
	 * @return true / false for SAP ERP SolvedRelationalConnection's type
	 */
	public static boolean isErpConnection(SolvedRelationalConnection connection, IConnectionSolver solver) {
		boolean isErp = false;
		try {
			isErp = connection.getDataBase().toLowerCase(Locale.ENGLISH).contains("sap erp");
		} catch (Exception ex) {// NOPMD 
			// nothing
		}
		return isErp;
	}
	
	public static boolean isConnectionSupportingInputColumns(SolvedRelationalConnection connection, IConnectionSolver solver) {
		boolean supportsIC = false;
		try {
			supportsIC = isSapBWConnection(connection, solver) || isErpConnection(connection, solver);
		} catch (Exception ex) {// NOPMD 
			// nothing
		}
		return supportsIC;
	}

	public static boolean isHanaConnection(SolvedRelationalConnection connection, IConnectionSolver solver) {
		boolean isHana = false;
		try {
			String dbType = solver.getCSService().getPRMProperties(connection).getDBType();
			isHana = "NewDB".equalsIgnoreCase(dbType); //$NON-NLS-1$
		} catch (Exception ex) {// NOPMD 
			// nothing
		}
		return isHana;
	}
	
	/**
	 * Returns true for the first source whose database name contains HANA, compared
	 * case-sensitively. Native DF and other connection kinds are skipped.
	 */
	public static boolean isHanaConnection(List<DataFederatorDataSource> dataSources, IConnectionSolver solver) {
		boolean isHana = false;
		try {
			for (DataFederatorDataSource ds : dataSources) {
				Connection connection = ds.getConnection();
				RelationalConnection relationalConnection = null;
				if (connection instanceof SecuredRelationalConnectionProxy) {
					relationalConnection = solver.solveRelational(ds);
				} else if (connection instanceof RelationalConnection) {
					relationalConnection = (RelationalConnection) connection;
				} else if (connection instanceof SecuredDfNativeConnection) {
					continue;
				} else {
					continue;
				}
				if (relationalConnection != null && relationalConnection.getDataBase().contains("HANA")) {
					isHana = true;
					break;
				}
			}
			return isHana;
		} catch (Exception e) {// NOPMD 
			// nothing
		}
		return isHana;
	}
	
	

	public enum KeyType {
		PRIMARY, SECONDARY, FOREIGN, MIXED, NONE
	}

	/**
	 * @param column
	 *            the column to check
	 * @return the type of key of the specified column (<code>PRIMARY</code>, <code>SECONDARY</code>,
	 *         <code>FOREIGN</code>,<code>MIXED</code>, <code>NONE</code>)
	 */
	public static KeyType getKeyType(Column column) {
		// Precedence is: primary and foreign together give MIXED. SECONDARY is reported only when
		// the column is in neither a primary nor a foreign key.
		final boolean isPrimary = isPrimaryKey(column);
		final boolean isSecondary = isSecondaryKey(column);
		final boolean isForeign = isForeignKey(column);

		// test 1st case, seems more usual than other
		if (isPrimary && !isForeign) {
			return KeyType.PRIMARY;
		} else if (isForeign && !isPrimary) {
			return KeyType.FOREIGN;
		} else if (isPrimary && isForeign) {
			return KeyType.MIXED;
		} else if (isSecondary && !isPrimary && !isForeign) {
			return KeyType.SECONDARY;
		} else {
			return KeyType.NONE;
		}
	}

	private static String getNotNullString(String string) {
		return string != null ? string : ""; //$NON-NLS-1$
	}

	private static boolean isEmpty(String string) {
		return string == null || string.length() == 0;
	}

	/**
	 * Null and empty strings count as equal to each other.
	 */
	private static boolean equal(String s1, String s2, boolean ignoreCase) {
		if (isEmpty(s1)) {
			return isEmpty(s2);
		}
		return ignoreCase ? s1.equalsIgnoreCase(s2) : s1.equals(s2);
	}

}
