package com.torvevia.mds.services.relational;

import com.torvevia.connectionserver.ColumnDescription;
import com.torvevia.connectionserver.DescriptionSet;
import com.torvevia.connectionserver.Dictionary;
import com.torvevia.connectionserver.DictionaryPropertySet;
import com.torvevia.connectionserver.Field;
import com.torvevia.connectionserver.FieldInfo;
import com.torvevia.connectionserver.JAVAType;
import com.torvevia.connectionserver.OwnerType;
import com.torvevia.connectionserver.QualifierType;
import com.torvevia.connectionserver.Record;
import com.torvevia.connectionserver.ResultSet;
import com.torvevia.connectionserver.TableSet;
import com.torvevia.foundation.logging.ILogger;
import com.torvevia.foundation.logging.LoggerManager;
import com.torvevia.mds.connection.Connection;
import com.torvevia.mds.connection.RelationalConnection;
import com.torvevia.mds.datafoundation.AliasColumn;
import com.torvevia.mds.datafoundation.AliasTable;
import com.torvevia.mds.datafoundation.CalculatedColumn;
import com.torvevia.mds.datafoundation.Cardinality;
import com.torvevia.mds.datafoundation.Column;
import com.torvevia.mds.datafoundation.DataFederatorDataSource;
import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.datafoundation.DataSource;
import com.torvevia.mds.datafoundation.DatafoundationFactory;
import com.torvevia.mds.datafoundation.DerivedTable;
import com.torvevia.mds.datafoundation.Join;
import com.torvevia.mds.datafoundation.Key;
import com.torvevia.mds.datafoundation.KeyType;
import com.torvevia.mds.datafoundation.SQLDataSource;
import com.torvevia.mds.datafoundation.SQLTable;
import com.torvevia.mds.datafoundation.Table;
import com.torvevia.mds.services.alias.AliasHelper;
import com.torvevia.mds.services.exceptions.ServiceException;
import com.torvevia.mds.services.helpers.DataFoundationHelper;
import com.torvevia.mds.services.helpers.DelimitationHelper;
import com.torvevia.mds.services.helpers.DynamicParametersDictionary;
import com.torvevia.mds.services.helpers.EMFHelper;
import com.torvevia.mds.services.helpers.JoinHelper;
import com.torvevia.mds.services.internal.MdsServiceError;
import com.torvevia.mds.services.relational.catalog.CSColumn;
import com.torvevia.mds.services.relational.catalog.CSConnection;
import com.torvevia.mds.services.relational.catalog.CSElement;
import com.torvevia.mds.services.relational.catalog.CSOwner;
import com.torvevia.mds.services.relational.catalog.CSQualifier;
import com.torvevia.mds.services.relational.catalog.CSTable;
import com.torvevia.mds.services.relational.internal.DerivedTableSQLHelper;
import com.torvevia.mds.services.solver.IConnectionSolver;
import com.torvevia.mds.services.solver.queryserver.QueryServer;
import com.torvevia.mds.services.solver.queryserver.QueryServerBuilder;
import com.torvevia.mds.services.solver.queryserver.QueryServerBuilderFactory;
import com.torvevia.mds.services.solver.queryserver.TableDescriptor;
import com.torvevia.mds.toolkit.DataType;
import com.sap.connectivity.foundation.api.CSException;
import com.sap.tools.commons.exception.NestedException;
import com.sap.tools.commons.status.IStatus;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class DataFoundationService {

    private static final String ROW_COUNT_SQL_PREFIX = "SELECT COUNT(*) FROM ";

    private CsService csService;

    private static boolean isEmpty(String string) {
        return string == null || string.length() == 0;
    }

    /**
     * Every child must be a CSColumn, and technical input columns are never skipped here.
     */
    private static List<Column> createColumnsList(CSTable csTable, String pattern) {
        List<Column> columns = new ArrayList<Column>(csTable.getChildCount());
        for (CSElement<?> csElement : csTable.getChildren()) {
            FieldInfo fieldInfo = ((CSColumn) csElement).getColumn();
            columns.add(DataFoundationHelper.createColumnFromFieldInfo(fieldInfo, false, pattern));
        }
        return columns;
    }

    private static List<Column> createColumnsList(Collection<? extends FieldInfo> fieldInfos, boolean skipInputColumns,
            String pattern) {
        ArrayList<Column> columns = new ArrayList<Column>(64);
        for (FieldInfo fieldInfo : fieldInfos) {
            columns.add(DataFoundationHelper.createColumnFromFieldInfo(fieldInfo, skipInputColumns, pattern));
        }
        columns.trimToSize();
        return columns;
    }

    /**
     * A SQL null reads as "".
     */
    private static String getString(Field field) throws CSException {
        return field.NullData() ? "" : field.getString();
    }

    /*
     * Replace each quoted data source catalog of the data foundation by its MSU qualifier.
     */
    public static String QT2DFSQL(String sql, DataFoundation dataFoundation) {
        // Every data federator source of the foundation is rewritten, in source order.
        for (DataFederatorDataSource dataSource : dataFoundation.getDataSources()) {
            String replacement = DataFoundationHelper.getMsuQualifier(dataSource);
            sql = sql.replaceAll('"' + dataSource.getCatalog() + '"', replacement);
        }
        return sql;
    }

    /*
     * Replace the MSU qualifiers of the left and right tables' data sources by their quoted catalogs.
     */
    public static String QT2DFSQL(String expression, Table leftTable, Table rightTable) {
        // Each side with a data federator source is rewritten in turn, left first, and the
        // replacement is literal.
        if (leftTable != null && leftTable.getDataFoundation().isDataFederator()
                && leftTable.getDataSource() instanceof DataFederatorDataSource) {
            DataFederatorDataSource dfDataSource = (DataFederatorDataSource) leftTable.getDataSource();
            String dfCompliantCatalog = '"' + dfDataSource.getCatalog() + '"';
            String qtCompliantCatalog = DataFoundationHelper.getMsuQualifier(dfDataSource);
            expression = expression.replace(qtCompliantCatalog, dfCompliantCatalog);
        }
        if (rightTable != null && rightTable.getDataFoundation().isDataFederator()
                && rightTable.getDataSource() instanceof DataFederatorDataSource) {
            DataFederatorDataSource dfDataSource = (DataFederatorDataSource) rightTable.getDataSource();
            String dfCompliantCatalog = '"' + dfDataSource.getCatalog() + '"';
            String qtCompliantCatalog = DataFoundationHelper.getMsuQualifier(dfDataSource);
            expression = expression.replace(qtCompliantCatalog, dfCompliantCatalog);
        }
        return expression;
    }

    public IConnectionSolver getConnectionSolver() {
        return this.csService.getConnectionSolver();
    }

    private CsService getCsService() {
        return this.csService;
    }

    public DataFoundationService(CsService csService) {
        // A null service is rejected here, so later calls can rely on it.
        if (csService == null) {
            throw new IllegalArgumentException();
        }
        this.csService = csService;
    }

    public String computeFullyQualifiedName(Table table) throws ServiceException {
        return computeFullyQualifiedName(table, false);
    }

    public String computeFullyQualifiedName(Table table, boolean nativeSql) throws ServiceException {
        return computeFullyQualifiedName(table, null, nativeSql);
    }

    public String computeFullyQualifiedName(Column column) throws ServiceException {
        return computeFullyQualifiedName(column, false);
    }

    /**
     * Use native sql in case of data federator, or not
     * 
     * @param column
     * @param useNativeSql
     *            if true, return qualifier|owner|table|column instead of "datasource_catalog"|owner|table|column
     * @return full qualified name
     * @throws ServiceException
     */
    public String computeFullyQualifiedName(Column column, boolean useNativeSql) throws ServiceException {
        Table table = column.getTable();
        return computeFullyQualifiedName(table, column, useNativeSql);
    }

    /**
     * Any failure, checked or not, is wrapped in a NestedException.
     */
    public String computeFullyQualifiedName(Column column, ICsProvider csProvider) throws ServiceException {
        Table table = column.getTable();
        try {
            return computeFullyQualifiedName(table, column, csProvider, false);
        } catch (Exception e) {
            throw NestedException.create(e);
        }
    }

    /**
     * @param element
     *            Column or Table, just one of the two
     * @param dataSource
     *            the data source
     * @param csProvider
     *            the cs provider
     * @param useNativeSql
     *            if true, return qualifier|owner|table|column instead of "datasource_catalog"|owner|table|column
     * @return full qualified name
     * @throws CSException
     */
    public String computeFullyQualifiedName(Object element, DataFederatorDataSource dataSource, ICsProvider csProvider,
            boolean useNativeSql) throws CSException {
        // element must be a CSColumn or a CSTable, or the cast fails. Qualifier and owner are null
        // when the catalog table has none.
        CSColumn column = null;
        CSTable table = null;
        if (element instanceof CSColumn) {
            column = (CSColumn) element;
            table = column.getCSTable();
        } else {
            table = (CSTable) element;
        }

        CSQualifier csQualifier = table.getCSQualifier();
        String qualifier = csQualifier == null ? null : csQualifier.getName();
        CSOwner csOwner = table.getCSOwner();
        String owner = csOwner == null ? null : csOwner.getName();
        String tableName = table.getName();
        String columnName = column == null ? null : column.getName();
        // 255 sets every protection bit used in this class, so qualifier, owner, table and column
        // are all passed as delimited.
        return computeFullyQualifiedName(qualifier, owner, tableName, columnName, csProvider, dataSource,
                255, useNativeSql);
    }

    /**
     * @param table
     *            the table
     * @param column
     *            the column
     * @param useNativeSql
     *            if true, return qualifier|owner|table|column instead of "datasource_catalog"|owner|table|column
     * @return full qualified name
     * @throws ServiceException
     */
    private String computeFullyQualifiedName(Table table, Column column, boolean useNativeSql) throws ServiceException {
        DataFoundation df = table.getDataFoundation();

        // The provider is opened per call and closed on every path.
        SolverCsProvider csProvider = new SolverCsProvider(getConnectionSolver(), df.getDataSource());
        try {
            return computeFullyQualifiedName(table, column, csProvider, useNativeSql);
        } catch (Exception e) {
            throw NestedException.create(e);
        } finally {
            csProvider.close();
        }
    }

    /**
     * @param table
     *            the table
     * @param column
     *            the column
     * @param csProvider
     *            the cs provider
     * @param useNativeSql
     *            if true, return qualifier|owner|table|column instead of "datasource_catalog"|owner|table|column
     * @return full qualified name
     * @throws CSException
     */
    private String computeFullyQualifiedName(Table table, Column column, ICsProvider csProvider,
            boolean useNativeSql) throws CSException {
        if (table == null) {
            throw new IllegalArgumentException("Table cannot be null");
        }

        String tableName = table.getBusinessName();
        String columnName = column == null ? null : column.getBusinessName();
        // protection is a bit set: 1 qualifier, 2 owner, 4 table, 8 column. A bit is set when that
        // part must be delimited, so a column and table that both need it give 12.
        int protection = 0;
        if (column != null && DelimitationHelper.isDelimitationNeeded(column, null, csProvider, this.csService)) {
            protection |= 8;
        }
        if (DelimitationHelper.isDelimitationNeeded(table, DelimitationHelper.TableFlag.TABLE, csProvider,
                this.csService)) {
            protection |= 4;
        }
        String name;

        if (table instanceof SQLTable) {
            SQLTable sqlTable = (SQLTable) table;

            DataFoundation dataFoundation = table != null ? table.getDataFoundation() : column.getTable()
                    .getDataFoundation();
            boolean isMsu = dataFoundation.isDataFederator();

            String qualifier = isMsu ? null : sqlTable.getQualifier();
            String owner = sqlTable.getOwner();

            // Only a data federator foundation passes a data source. Its qualifier is replaced
            // later, so the stored qualifier is not read.
            DataFederatorDataSource dataSource = isMsu ? (DataFederatorDataSource) sqlTable.getDataSource() : null;
            if (DelimitationHelper.isDelimitationNeeded(table, DelimitationHelper.TableFlag.QUALIFIER, csProvider,
                    this.csService)) {
                protection |= 1;
            }
            if (DelimitationHelper.isDelimitationNeeded(table, DelimitationHelper.TableFlag.OWNER, csProvider,
                    this.csService)) {
                protection |= 2;
            }
            name = computeFullyQualifiedName(qualifier, owner, tableName, columnName, csProvider, dataSource,
                    protection, useNativeSql);
        } else {
            // Tables other than SQLTable are named by table and column only, without qualifier or
            // owner.
            RelationalConnection connection = csProvider.getConnection();
            String cs = this.csService.getCatalogSeparator(connection);
            String ip = getIdentifierProtection(connection);
            name = DataFoundationHelper.getColumnName(null, null, tableName, columnName, cs, ip, protection).toString();
        }

        return name;
    }

    /**
     * @param qualifier
     *            the qualifier
     * @param owner
     *            the owner
     * @param table
     *            the table
     * @param column
     *            the column
     * @param csProvider
     *            the cs provider
     * @param dataSource
     *            the data source
     * @param protection
     *            the protection
     * @param useNativeSql
     *            if true, return qualifier|owner|table|column instead of "datasource_catalog"|owner|table|column
     * @return full qualified name
     * @throws CSException
     */
    private String computeFullyQualifiedName(String qualifier, String owner, String table, String column,
            ICsProvider csProvider, DataFederatorDataSource dataSource, int protection, boolean useNativeSql)
            throws CSException {

        String cs = this.csService.getCatalogSeparator(csProvider.getConnection());
        String ip = getIdentifierProtection(csProvider.getConnection());

        if (dataSource != null) {
            // MSU
            if (useNativeSql) {
                // Native SQL needs a job from the provider. The query server's table descriptor
                // then supplies the catalog and schema in place of the stored ones.
                String catalog = DataFoundationHelper.getCatalog(dataSource);
                Job job = csProvider.getJob();
                QueryServerBuilder queryServerBuilder = QueryServerBuilderFactory.createQueryServerBuilder();
                QueryServer queryServer = queryServerBuilder.createQueryServer();
                TableDescriptor tableDescriptor = queryServer.provideTableDescriptor(job, catalog, owner, table);
                qualifier = tableDescriptor.getCatalog();
                owner = tableDescriptor.getSchema();
            } else {
                // The MSU qualifier replaces the stored one, so the qualifier delimitation bit is
                // cleared.
                protection &= ~1;
                qualifier = DataFoundationHelper.getMsuQualifier(dataSource);
                owner = getOwner(owner, csProvider);
            }
        } else {
            // The qualifier is dropped when it equals the connection's current one. The owner is
            // only checked, and possibly dropped, when no qualifier remains, so a kept qualifier
            // always keeps its owner.
            qualifier = getQualifier(qualifier, csProvider);
            if (isEmpty(qualifier)) {
                owner = getOwner(owner, csProvider);
            }
        }

        return DataFoundationHelper.getColumnName(qualifier, owner, table, column, cs, ip, protection).toString();
    }

    /**
     * Shared by getQualifier and getOwner. It is set by the first failed current qualifier or
     * owner lookup and cleared only by reactivateConnection.
     */
    private boolean bPingFailed = false;

    public void reactivateConnection() {
        this.bPingFailed = false;
    }

    /**
     * Returns "" when the qualifier is empty, when qualifiers are unsupported, or when it equals
     * the current qualifier. It is returned unchanged only when it differs.
     */
    private String getQualifier(String qualifier, IDictionaryProvider dictionaryProvider) throws CSException {
        // After one failed lookup, every later call returns its input unchanged, null included,
        // until the flag is reset.
        if (this.bPingFailed == true) {
            return qualifier;
        }
        // if there is a qualifier and qualifiers are supported
        if (!isEmpty(qualifier)) {
            RelationalConnection connection = dictionaryProvider.getConnection();
            if (this.csService.getPRMProperties(connection).isQualifiersSupported()) {
                String currentQualifier = null;
                try {
                    currentQualifier = this.csService.getCurrentQualifier(dictionaryProvider);
                } catch (CSException ex) {
                    currentQualifier = "";
                    this.bPingFailed = true;
                }
                if (qualifier.compareTo(currentQualifier) != 0) {
                    return qualifier;
                }
            }
        }
        return "";
    }

    /**
     * Follows the same rules as getQualifier, applied to owners.
     */
    private String getOwner(String owner, IDictionaryProvider dictionaryProvider) throws CSException {
        if (this.bPingFailed == true) {
            return owner;
        }
        // if there is an owner and owners are supported
        if (!isEmpty(owner)) {
            RelationalConnection connection = dictionaryProvider.getConnection();
            if (this.csService.getPRMProperties(connection).isOwnersSupported()) {
                String currentOwner = null;
                try {
                    currentOwner = this.csService.getCurrentOwner(dictionaryProvider);
                } catch (CSException ex) {
                    currentOwner = "";
                    this.bPingFailed = true;
                }
                if (owner.compareTo(currentOwner) != 0) {
                    return owner;
                }
            }
        }
        return "";
    }

    public List<SQLTable> getTables(SQLDataSource datasource) throws ServiceException {
        return getTables(datasource, null, null);
    }

    public List<SQLTable> getTables(SQLDataSource dataSource, String qualifier, String owner) throws ServiceException {
        ArrayList<SQLTable> sqlTables = new ArrayList<SQLTable>(128);
        Dictionary dictionary = null;
        try {
            final SolvedRelationalConnection connection = getConnectionSolver().solveRelational(dataSource);
            dictionary = this.csService.createDictionary(connection);
            TableSet tableSet = null;
            final PrmProperties prmProperties = this.csService.getPRMProperties(connection);
            // A qualifier or owner filter is used only when the driver supports it. An unsupported
            // filter is ignored, and tables from every qualifier or owner come back.
            if ((qualifier != null) && prmProperties.isQualifiersSupported()) {
                if ((owner != null) && prmProperties.isOwnersSupported()) {
                    tableSet = dictionary.Tables(new QualifierType(qualifier), new OwnerType(owner));
                } else {
                    tableSet = dictionary.Tables(new QualifierType(qualifier));
                }
            } else {
                if ((owner != null) && prmProperties.isOwnersSupported()) {
                    tableSet = dictionary.Tables(new OwnerType(owner));
                } else {
                    tableSet = dictionary.Tables();
                }
            }

            Iterator<com.torvevia.connectionserver.Table> tt = tableSet.iterator();
            while (tt.hasNext()) {
                com.torvevia.connectionserver.Table csTable = tt.next();
                SQLTable sqlTable = DatafoundationFactory.eINSTANCE.createSQLTable();
                sqlTable.setBusinessName(csTable.Name());
                sqlTable.setDescription(csTable.Description());
                sqlTable.setOwner(csTable.Owner().toString());
                sqlTable.setQualifier(csTable.Qualifier().toString());
                sqlTable.setType(csTable.Type());
                sqlTable.setDataSource(dataSource);

                sqlTables.add(sqlTable);

                // Delimitation
                IConnectionSolver solver = getConnectionSolver();
                // Delimitation runs after the table is already in the list.
                DelimitationHelper.delimitTable(sqlTable, dataSource.getDataFoundation(), solver);
                DelimitationHelper.delimitQualifier(sqlTable, dataSource.getDataFoundation(), solver);
                DelimitationHelper.delimitOwner(sqlTable, dataSource.getDataFoundation(), solver);
            }
        } catch (CSException cex) {
            throw MdsServiceError.CONNECTION_SERVER.createException(cex);
        } finally {
            // The dictionary is closed on every path.
            if (dictionary != null) {
                dictionary.close();
            }
        }
        sqlTables.trimToSize();
        return sqlTables;
    }

    /**
     * Groups the table's columns by functional dependency measured on sampled rows. Columns that
     * determine each other share one node, and a node is the parent of the nodes whose columns it
     * determines. Only parentless nodes are returned, and the list is empty when there are fewer
     * than two non-BLOB columns.
     */
    public List<DependencyNode> detectInternalDependencies(Table table, Set<Column> fkeyColumns)
            throws ServiceException {
        List<DependencyNode> rootNodes = new ArrayList<DependencyNode>();
        int[] nbValues = null;
        int nbCol = 0;
        int nbDep = 0;
        boolean[][] dependencyMatrix = null;
        Column[] columns = null;
        Job job = null;
        int iRow;
        int[] nbNulls = null;
        StringBuffer sql = new StringBuffer();
        try {
            DescriptionSet descriptions = DescriptionSet.getInstance();
            sql.append("SELECT ");

            // Create query:
            columns = new Column[table.getColumns().size()];
            for (Column column : table.getColumns()) {
                DataType dt = DataFoundationHelper.getDataType(column);
                if (dt == DataType.BLOB) {
                    continue;
                }
                // One String description per selected column makes every field come back as text.
                // BLOB columns are skipped in both the description set and the select list, so
                // field indexes match columns[].
                descriptions.add(ColumnDescription.getInstance(JAVAType.JAVA_String));
                if (nbCol > 0) {
                    sql.append(", ");
                }
                if (column instanceof CalculatedColumn) {
                    // Calculated columns are selected by their expression and alias columns by the
                    // aliased column's name. Likewise the FROM part uses a derived table's
                    // expression or the aliased table's name.
                    sql.append(((CalculatedColumn) column).getExpression());
                } else {
                    sql.append(computeFullyQualifiedName(column instanceof AliasColumn ? ((AliasColumn) column)
                            .getAliasedColumn() : column));
                }
                columns[nbCol++] = column;
            }

            if (nbCol < 2) {
                return rootNodes;
            }

            SolvedRelationalConnection connection = DataFoundationHelper.getConnectionForExecution(table,
                    getConnectionSolver());

            sql.append(" FROM ");
            sql.append(table instanceof DerivedTable ? ((DerivedTable) table).getExpression()
                    : computeFullyQualifiedName(table instanceof AliasTable ? ((AliasTable) table).getAliasedTable()
                            : table));

            List<Map<String, String[]>> maps = new ArrayList<Map<String, String[]>>(nbCol);
            dependencyMatrix = new boolean[nbCol][nbCol];
            // nbDep counts the off-diagonal pairs still marked dependent, n * (n - 1). With 4
            // columns it starts at 12, and the scan stops early once it reaches 0.
            nbDep = nbCol * (nbCol - 1);

            nbNulls = new int[nbCol];
            for (int iCol = 0; iCol < nbCol; iCol++) {
                maps.add(new HashMap<String, String[]>());
                nbNulls[iCol] = 0;
                int i = 0;
                while (i < nbCol) {
                    dependencyMatrix[iCol][i++] = true;
                }
            }
            job = csService.createJob(connection);
            ResultSet resultSet = job.execute(sql.toString(), descriptions);

            iRow = 0;
            Iterator<Record> it = resultSet.Records().iterator();
            // At most 4096 rows are read.
            for (; it.hasNext() && 0 < nbDep && iRow < 4096; iRow++) {
                String[] previousValues;
                Record record = it.next();
                String[] values = new String[nbCol];
                for (int iCol = 0; iCol < nbCol; iCol++) {
                    Field field = (Field) record.get(iCol);
                    if (field.NullData()) {
                        nbNulls[iCol]++;
                        // A SQL null becomes the empty string, so all nulls of a column share one
                        // map key and never contradict a dependency.
                        values[iCol] = "";
                    } else {
                        values[iCol] = field.getString();
                    }
                }

                int minNbKey = 0;
                for (int iCol = 0; iCol < nbCol; iCol++) {
                    String key = values[iCol];

                    Map<String, String[]> map = maps.get(iCol);
                    // Each map keeps the first row seen for a value. All column maps share that
                    // same row array, so a value filled in below becomes visible through every map
                    // that holds the row.
                    if ((previousValues = map.get(key)) == null) {
                        map.put(key, values);
                    } else {
                        // dependencyMatrix[iCol][i] stays true while each value of column iCol
                        // seen so far maps to a single non-empty value of column i, that is while
                        // iCol determines i. Empty values never break a dependency, and the first
                        // non-empty value seen fills the stored row.
                        boolean[] areDependentCol = dependencyMatrix[iCol];
                        for (int i = 0; i < nbCol; i++) {
                            if (areDependentCol[i] && i != iCol) {
                                String value = values[i];
                                if (value.length() > 0) {
                                    String previousValue = previousValues[i];
                                    if (previousValue.length() == 0) {
                                        previousValues[i] = value;
                                    } else if (!previousValue.equals(value)) {
                                        areDependentCol[i] = false;
                                        nbDep--;
                                    }
                                }
                            }
                        }
                    }

                    int nbKey;
                    if ((nbKey = map.size()) < minNbKey) {
                        minNbKey = nbKey;
                    }
                }
                if ((128 < iRow && 2 < minNbKey) || (1024 < iRow && 1 < minNbKey)) {
                    break;
                }
            }
            resultSet.close();
            nbValues = new int[nbCol];
            for (int iCol = 0; iCol < nbCol; iCol++) {
                Set<String> set = maps.get(iCol).keySet();
                int size = set.size();
                // A column whose only value is empty, "0" or "-1" gets a count of 0 and is left
                // out of the tree.
                if (size == 1) {
                    String value = set.iterator().next();
                    if (value.length() == 0 || value.equals("0") || value.equals("-1")) {
                        size = 0;
                    }
                } else {
                    // This applies when the distinct keys exceed a third of the rows read and keys
                    // plus nulls equal the rows read. The count is then raised to the row count:
                    // for 30 rows, 26 keys and 4 nulls, 30 < 78 and 26 + 4 = 30, so the count
                    // becomes 30.
                    if (iRow < size * 3) {
                        if (size + nbNulls[iCol] == iRow) {
                            size = iRow;
                        }
                    }
                }
                nbValues[iCol] = size;
            }
        } catch (CSException cex) {
            ServiceException exception = MdsServiceError.CONNECTION_SERVER.createException(cex);
            LOGGER.error("DatFoundationService.detectInternalDependencies", exception);
            throw exception;
        } finally {
            // The job is closed on every path, including a connection server failure.
            if (job != null) {
                job.close();
            }
        }

        // Create tree:
        DependencyNode[] dependencyNodes = new DependencyNode[nbCol];
        for (int iCol = 0; iCol < nbCol; iCol++) {
            dependencyNodes[iCol] = null;
        }
        List<DependencyNode> nodes = new ArrayList<DependencyNode>();
        for (int iCol = 0; iCol < nbCol; iCol++) {
            if (nbValues[iCol] != 0) {
                DependencyNode node = null;
                // Columns in fkeyColumns always get a node of their own.
                if (fkeyColumns == null || !fkeyColumns.contains(columns[iCol])) {
                    for (int i = 0; i < iCol && node == null; i++) {
                        // Column iCol joins the node of an earlier column i when one of them
                        // determines the other. The dependency must also be mutual, or the
                        // determining column's count must exceed the other's by less than a
                        // quarter of its own. For 100 values in iCol and 80 in i, (100 - 80) * 4 =
                        // 80 < 100, so they merge. Earlier columns with a count of 0 have no node
                        // and are passed over.
                        if ((dependencyMatrix[iCol][i]
                                && (dependencyMatrix[i][iCol] || (nbValues[iCol] - nbValues[i]) * 4 < nbValues[iCol]) || dependencyMatrix[i][iCol]
                                && (nbValues[i] - nbValues[iCol]) * 4 < nbValues[i])) {
                            node = dependencyNodes[i];
                        }
                    }
                }
                if (node == null) {
                    nodes.add(node = new DependencyNode(null, columns[iCol], nbValues[iCol]));
                } else {
                    node.columns.add(columns[iCol]);
                }
                dependencyNodes[iCol] = node;
            }
        }
        for (int iCol = 0; iCol < nbCol; iCol++) {
            DependencyNode node = dependencyNodes[iCol];
            if (node != null) {
                // An edge goes from the node of iCol to the node of every column iCol determines.
                // Columns already sharing a node make no edge, and each child is linked only once.
                for (int i = 0; i < nbCol; i++) {
                    if (i != iCol && dependencyMatrix[iCol][i] && nbValues[i] > 0) {
                        DependencyNode child = dependencyNodes[i];
                        if (child != null) {
                            if (child != node && !node.children.contains(child)) {
                                node.children.add(child);
                                child.parents.add(node);
                            }
                        }
                    }
                }
            }
        }

        // Remove transitive dependencies
        List<DependencyNode> children = new ArrayList<DependencyNode>();
        for (DependencyNode node : nodes) {
            // The children are copied because removeTransitive removes entries from node.children,
            // which would break iteration over that same list.
            children.clear();
            children.addAll(node.children);
            for (DependencyNode child : children) {
                removeTransitive(node, child);
            }
        }

        // Complete final tree
        for (DependencyNode node : nodes) {
            if (node.parents.isEmpty()) {
                rootNodes.add(node);
            }
        }

        return rootNodes;
    }

    /**
     * Removes from startNode every direct child that is also reachable below node, then repeats
     * from each removed child. An edge A->C is thus dropped when A->B->C exists.
     */
    private static void removeTransitive(DependencyNode startNode, DependencyNode node) {
        for (DependencyNode child : node.children) {
            if (startNode.children.contains(child)) {
                startNode.children.remove(child);
                child.parents.remove(startNode);
                removeTransitive(startNode, child);
            }
        }
    }

    public void populateDSKeys(SQLTable table, IDictionaryProvider dictionaryProvider) throws ServiceException {
        if (isEmpty(table.getBusinessName())) {
            throw MdsServiceError.UNDEFINED_TABLE_BUSINESSNAME.createException(null, (Object[]) null);
        }
        List<Key> detectedKeys = detectKeys(table, dictionaryProvider);
        updateTableKeys(table, detectedKeys, true);
    }

    /**
     * Update the keys of the given table, to match the given keys list. The flag eraseUserDefined does the following:
     * <ul>
     * <li>if set to false and the list of keys is empty, keeps the primary key and the user defined foreign keys.</li>
     * <li>if set to true, will erase all keys of the table when the list of keys is empty.</li>
     * </ul>
     * It also handles the erasing of user defined relations that are implemented by users when importing results into
     * an existing data foundation
     * 
     * @param table
     *            the table to update
     * @param keys
     *            the keys to set
     * @param eraseUserDefined
     *            whether user defined foreign keys are erased
     */
    public static void updateTableKeys(Table table, List<Key> keys, boolean eraseUserDefined) {
        // A null list leaves the table untouched. An empty list with eraseUserDefined true clears
        // the primary key and all foreign keys.
        if (keys == null) {
            return;
        }
        Key csPrimaryKey = null;
        List<Key> csForeignKeys = new ArrayList<Key>();
        List<Key> userAddedFKs = new ArrayList<Key>();
        // User-added foreign keys are those with no other column name; detectForeignKeys always
        // sets one on the keys it detects. They are kept only when keys is empty and
        // eraseUserDefined is false.
        if (!eraseUserDefined && keys.isEmpty()) {
            for (Key fk : table.getForeignKeys()) {
                if (fk.getOtherColumnName() == null) {
                    userAddedFKs.add(fk);
                }
            }
        }
        for (Key key : keys) {
            if (key == null) {
                continue;
            }
            switch (key.getKeyType()) {
            case PRIMARY:
                // This throws before the table is modified, since keys are written only after the
                // loop.
                if (csPrimaryKey != null) {
                    throw new IllegalStateException("Multiple primary keys defined");
                }
                csPrimaryKey = key;
                break;
            case FOREIGN:
                csForeignKeys.add(key);
                break;
            default:
                break;
            }
        }

        // With eraseUserDefined false and no keys, the current primary key is kept. Otherwise it
        // is replaced, by null when keys holds no primary key.
        if (eraseUserDefined || !keys.isEmpty()) {
            table.setPrimaryKey(csPrimaryKey);
        }
        // The foreign key list is always rebuilt.
        table.getForeignKeys().clear();
        table.getForeignKeys().addAll(csForeignKeys);
        if (!eraseUserDefined && keys.isEmpty()) {
            table.getForeignKeys().addAll(userAddedFKs);
        }
    }

    /**
     * This method updates the columns of a derived table.
     * 
     * @param csProvider
     *            the CSProvider used for the update.
     * @param derivedTable
     *            DerivedTable The DerivedTable reference
     * @param tokenizedSQL
     *            The tokenized SQL expression
     */
    @Deprecated
    public boolean updateDerivedTableExpression(ICsProvider csProvider, DerivedTable derivedTable, String tokenizedSQL)
            throws ServiceException {
        // The expression is stored before the data source check, so it stays set even when that
        // check throws.
        derivedTable.setExpression(tokenizedSQL);
        DataSource dataSource = derivedTable.getDataSource();
        if (dataSource == null) {
            throw new IllegalArgumentException();
        }

        String expandedSQL = getDerivedTableExpandedSQL(tokenizedSQL, derivedTable.getDataFoundation());
        List<Column> dbColumns;
        try {
            dbColumns = getColumns(csProvider.getJob(), dataSource, expandedSQL);
        } catch (CSException e) {
            throw new NestedException(e);
        }

        List<Column> columns = derivedTable.getColumns();
        // A table with no columns takes all described columns as they are, and delimitation is
        // skipped on that path.
        if (columns.isEmpty()) {
            columns.addAll(dbColumns);
        } else {

            // Keys are the table's columns that found a match; the map serves as a set.
            HashMap<Column, Column> mapEMFColumn2DBColumn = new HashMap<Column, Column>();
            for (Column dbColumn : dbColumns) {
                Column foundEMFColumn = null;
                for (Column emfColumn : derivedTable.getColumns()) {
                    // Columns match by business name ignoring case, or by the same comparison
                    // after stripping one pair of matching delimiters.
                    if (areSameColumns(emfColumn, dbColumn)) {
                        mapEMFColumn2DBColumn.put(emfColumn, dbColumn);
                        foundEMFColumn = emfColumn;
                        break;
                    }
                }
                // New columns are appended, and matched ones take the described data type and
                // business name. Any existing column that no described column matches is removed
                // below.
                if (foundEMFColumn == null) {
                    derivedTable.getColumns().add(dbColumn);
                    mapEMFColumn2DBColumn.put(dbColumn, dbColumn);
                } else {
                    // Already existing: only update the data type of the EMF Column and the business name.
                    if (foundEMFColumn.getDataType() != dbColumn.getDataType()) {
                        foundEMFColumn.setDataType(dbColumn.getDataType());
                    }
                    foundEMFColumn.setBusinessName(dbColumn.getBusinessName());
                }
            }

            // Now remove obsolete columns
            List<Column> columnsToRemove = new ArrayList<Column>();
            for (Column column : derivedTable.getColumns()) {
                if (mapEMFColumn2DBColumn.get(column) == null) {
                    // Not found in the database columns: the column must be removed
                    columnsToRemove.add(column);
                }
            }
            derivedTable.getColumns().removeAll(columnsToRemove);

            // Delimitation
            IConnectionSolver solver = (IConnectionSolver) csProvider.getAdapter(IConnectionSolver.class);
            DelimitationHelper.delimitTable(derivedTable, derivedTable.getDataFoundation(), solver);
            for (Column column : derivedTable.getColumns()) {
                DelimitationHelper.delimitColumn(column, derivedTable.getDataFoundation(), solver);
            }
        }
        return true;
    }

    public boolean isTechnicalColumn(String columnName, String pattern) {
        // String.matches requires the pattern to match the whole name.
        return pattern != null && pattern.length() > 0 && columnName.matches(pattern);
    }

    public boolean isTechnicalColumn(CSColumn csColumn) {
        String pattern = getTechnicalPattern(csColumn.getConnection());
        return pattern != null && pattern.length() > 0 && csColumn.getName().matches(pattern);
    }

    public String getTechnicalPattern(Connection connection) {
        try {
            IConnectionSolver solver = getConnectionSolver();
            PrmProperties prmProperties;
            if (connection instanceof RelationalConnection) {
                prmProperties = solver.getCSService().getPRMProperties((RelationalConnection) connection);
            } else {
                prmProperties = solver.getCSService().getPRMProperties(solver.solveRelational(connection));
            }
            return (String) prmProperties.getParameters().get("TECHNICAL_COLUMN_NAME_PATTERN");
        } catch (Exception ex) {
            return null;
        }
    }

    @SuppressWarnings("null")
    public List<Column> getColumns(CSConnection csConnection, ICsProvider csProvider, SQLTable table)
            throws CSException {

        CSTable csTable = csConnection.getTable(table.getQualifier(), table.getOwner(), table.getBusinessName(),
                csProvider);

        // An unknown table gives an immutable empty list.
        if (csTable == null) {
            return Collections.emptyList();
        }

        // Columns are read from the catalog only on first access.
        if (csTable.getChildren() == null) {
            csTable.populateChildren(csProvider);
        }

        String pattern = getTechnicalPattern(csConnection.getConnection());
        List<Column> columns = createColumnsList(csTable, pattern);
        for (Column column : columns) {
            DelimitationHelper.delimitColumn(column, csProvider, getCsService());
        }

        return columns;
    }

    @SuppressWarnings("null")
    public List<Column> getColumns(Job job, DataSource dataSource, String sql, boolean skipInputColumns)
            throws CSException {
        DataSource prmDataSource = DataFoundationHelper.getDataSourceForPrm(dataSource);
        List<Column> columns;
        // Any PRM data source that is not SQL is treated as a data federator source and cast
        // accordingly.
        if (prmDataSource instanceof SQLDataSource) {
            DescriptionSet descriptionSet = job.describe(sql);
            String pattern;
            try {
                pattern = getConnectionSolver().getDataFoundationService().getTechnicalPattern(
                        getConnectionSolver().solveRelational(dataSource));
            } catch (Exception ex) {
                pattern = null;
            }
            columns = createColumnsList(descriptionSet, skipInputColumns, pattern);
        } else {
            DataFederatorDataSource source = (DataFederatorDataSource) prmDataSource;
            String catalog = DataFoundationHelper.getCatalog(source);
            QueryServerBuilder queryServerBuilder = QueryServerBuilderFactory.createQueryServerBuilder();
            QueryServer queryServer = queryServerBuilder.createQueryServer();
            columns = queryServer.nativeDescribe(job, catalog, sql);
        }
        return columns;
    }

    public List<Column> getColumns(Job job, DataSource dataSource, String sql) throws CSException {
        return getColumns(job, dataSource, sql, false);
    }

    public boolean isValidColumnName(DataSource dataSource, String columnName) {
        if (columnName == null) {
            return false;
        }
        final int size = columnName.length();
        if (size == 0) {
            return false;
        }
        // A name wrapped in double quotes is valid when no quote appears inside it.
        if ((columnName.charAt(0) == '"') && (columnName.charAt(size - 1) == '"')) {
            // delimited by quotes
            for (int i = 1, isize = size - 1; i < isize; i++) {
                if (columnName.charAt(i) == '"') {
                    return false;
                }
            }
            return true;
        }
        boolean isDelimitLowerCase = false;
        if (isDelimitLowerCase) {
            for (int i = 0; i < size; i++) {
                if (((columnName.charAt(i) < 'a') || (columnName.charAt(i) > 'z')) && (columnName.charAt(i) != '_')
                        && (columnName.charAt(i) != '$')) {
                    return false;
                }
            }
        } else {
            // Otherwise only ASCII letters, digits, '_' and '$' are allowed, at any position
            // including the first.
            for (int i = 0; i < size; i++) {
                if (((columnName.charAt(i) < 'a') || (columnName.charAt(i) > 'z'))
                        && ((columnName.charAt(i) < 'A') || (columnName.charAt(i) > 'Z'))
                        && ((columnName.charAt(i) < '0') || (columnName.charAt(i) > '9')) && (columnName.charAt(i) != '_')
                        && (columnName.charAt(i) != '$')) {
                    return false;
                }
            }
        }
        return true;
    }

    public boolean keySupported(Dictionary dictionary) {
        // Ensure the dictionary supports PrimaryKey and ForeignKeys
        try {
            DictionaryPropertySet propertySet = dictionary.Properties();
            // True when either the primary key or the foreign key lookup is available.
            boolean supported = propertySet.getBooleanProperty("PRIMARYKEY_AVAILABLE");
            supported |= propertySet.getBooleanProperty("FOREIGNKEYS_AVAILABLE");
            return supported;
        } catch (CSException e) {
            throw NestedException.create(e);
        }
    }

    public com.torvevia.connectionserver.Table createCsTable(SQLTable table,
            IDictionaryProvider dictionaryProvider) {
        RuntimeConnectionInfo runtimeConnectionInfo = null;

        // An empty qualifier or owner is replaced by the connection's current one when available.
        // Connection info is fetched at most once, and the SQLTable itself is not changed.
        String qualifier = DataFoundationHelper.getQualifier(table);
        if (qualifier.length() == 0) {
            runtimeConnectionInfo = getConnectionInfo(dictionaryProvider);
            if (runtimeConnectionInfo.isQualifiersAvailable()) {
                qualifier = runtimeConnectionInfo.getCurrentQualifier();
            }
        }

        String owner = table.getOwner();
        if (owner.length() == 0) {
            if (runtimeConnectionInfo == null) {
                runtimeConnectionInfo = getConnectionInfo(dictionaryProvider);
            }
            if (runtimeConnectionInfo.isOwnerAvailable()) {
                owner = runtimeConnectionInfo.getCurrentOwner();
            }
        }

        String tableName = table.getBusinessName();

        return DataFoundationHelper.createCsTable(qualifier, owner, tableName);
    }

    /**
     * Detects the primary and foreign keys for the given SQL table. First detects the primary key with
     * {@link #detectPrimaryKey}. Then detects the foreign keys with {@link #detectForeignKeys}.
     * <br/>
     * Finally the primary and foreign detected keys are returned in a list.
     * 
     * @see #detectPrimaryKey
     * @see #detectForeignKeys
     * @param table
     *            the table to analyze
     * @param dictionaryProvider
     *            the dictionary provider (connection server)
     * @return a list of keys detected, or an empty list if no key is detected
     * @throws ServiceException
     *             if a connection server error occurs
     */
    public List<Key> detectKeys(SQLTable table, IDictionaryProvider dictionaryProvider) throws ServiceException {
        // Build the table for the dictionaries, which take care of the owner and qualifier; the owner and the
        // qualifier of the source table are left untouched.
        com.torvevia.connectionserver.Table csTable = createCsTable(table, dictionaryProvider);
        // The shared immutable empty list is returned when nothing is found, so callers must not
        // add to it.
        List<Key> keys = Collections.emptyList();
        try {
            // The primary key comes first in the result, then the foreign keys.
            Key primaryKey = detectPrimaryKey(table, csTable, dictionaryProvider);
            List<Key> foreignKeys = detectForeignKeys(table, csTable, dictionaryProvider);
            int nb = (primaryKey != null ? 1 : 0) + foreignKeys.size();
            if (nb > 0) {
                keys = new ArrayList<Key>(nb);
                if (primaryKey != null) {
                    keys.add(primaryKey);
                }
                if (!foreignKeys.isEmpty()) {
                    keys.addAll(foreignKeys);
                }
            }
        } catch (CSException cex) {
            throw MdsServiceError.CONNECTION_SERVER.createException(cex);
        }
        return keys;
    }

    /**
     * Detect the primary key for the given table, using the given dictionary
     * 
     * @param table
     *            the table
     * @param csTable
     *            the cs table
     * @param dictionaryProvider
     *            the dictionary provider
     * @return the primary key
     * @throws CSException
     *             the cS exception
     */
    private Key detectPrimaryKey(SQLTable table, com.torvevia.connectionserver.Table csTable,
            IDictionaryProvider dictionaryProvider) throws CSException {
        Key key;
        Dictionary dictionary = dictionaryProvider.getDictionary();

        // Returns null without querying when the driver reports no primary key support.
        if (!dictionary.Properties().getBooleanProperty("PRIMARYKEY_AVAILABLE")) {
            return null;
        }

        ResultSet resultSet = null;
        key = null;
        try {
            resultSet = dictionary.PrimaryKey(csTable);

            if (resultSet.Records().size() > 0) {
                key = DatafoundationFactory.eINSTANCE.createKey();
                key.setKeyType(KeyType.PRIMARY);
                Iterator<Record> recordIterator = resultSet.Records().iterator();
                while (recordIterator.hasNext()) {
                    Record csRecord = recordIterator.next();

                    // The key name comes from the first record only: field 1, or PK_ plus the
                    // table's business name when that field is null.
                    if (key.getName() == null) {
                        // Set the PK name and if it is null it set it with PK_tablename else set it with the name that
                        // is in CS
                        Field nameField = (Field) csRecord.get(1);
                        if (!nameField.NullData()) {
                            key.setName(nameField.getString());
                        } else {
                            key.setName("PK_" + table.getBusinessName());
                        }
                    }

                    // Find the Column that has the given Column string and set it as a PK
                    String sCol = getString((Field) csRecord.get(0));
                    if (sCol.length() == 0) {
                        continue;
                    }

                    Column column = DataFoundationHelper.getColumnByName(table, sCol);
                    if (column != null) {
                        key.getColumns().add(column);
                    }
                }
            }
        } finally {
            if (resultSet != null) {
                resultSet.close();
            }
        }
        return key;
    }

    /**
     * Returns null when index is past the record's end and "" for SQL null; a missing field object
     * is an error.
     */
    private static String getStringValue(Record record, int index) throws CSException {
        if (record == null) {
            throw new IllegalArgumentException("Record cannot be null");
        }
        if (index >= record.size()) {
            return null;
        }
        Field field = (Field) record.get(index);
        if (field == null) {
            throw new IllegalStateException("Field cannot be null");
        }
        return getString(field);
    }

    /**
     * Detect the row count of the given sql expression
     * 
     * @param job
     *            the job
     * @param expression
     *            the sql expression
     * @param dataFoundation
     *            the data foundation
     * @return the long value of the row count
     * @throws CSException
     *             the cS exception
     */
    public long detectRowCount(Job job, String expression, DataFoundation dataFoundation) throws CSException {
        // A null or empty expression is rejected before any SQL is built.
        if (expression == null || expression.length() == 0) {
            throw new IllegalStateException("The SQL expression cannot be null.");
        }
        String sqlCountExpression = getSqlRowCount(expression, dataFoundation);
        return getCsService().getRowCount(job, sqlCountExpression);
    }

    /**
     * Add to the expression a query tu count all rows this expression
     * 
     * @param expression
     *            The expression
     * @param dataFoundation
     *            the data foundation
     * @return the SQL query counting the rows of the expression.
     */
    public String getSqlRowCount(String expression, DataFoundation dataFoundation) {
        // HINT: first get the END-SQL, then remove the END-SQL, finally, restore the END-SQL.

        String endSQL = dataFoundation.getDataSource().getParameters().get(DynamicParametersDictionary.END_SQL);

        // END_SQL is moved out of the subquery to the very end. With END_SQL "X", "SELECT A FROM T
        // X" becomes "SELECT COUNT(*) FROM (SELECT A FROM T ) T\nX".
        if (endSQL != null && endSQL.length() > 0) {
            expression = removeEndSQL(expression, endSQL);
        } else {
            // Without END_SQL the query still ends with a newline.
            endSQL = "";
        }

        String sql = DataFoundationService.ROW_COUNT_SQL_PREFIX + "(" + expression + ") T";

        sql = sql + "\n" + endSQL;

        return sql;
    }

    /*
     * Remove end sql (trying to find the end sql in the string)
     */
    private String removeEndSQL(String expression, String endSQL) {

        // The last occurrence is cut together with everything after it. An expression without it
        // is returned as is.
        int index = expression.lastIndexOf(endSQL, expression.length());
        if (index < 0) {
            return expression;
        }

        String expressionMinusEndSQL = expression.substring(0, index);

        return expressionMinusEndSQL;
    }

    /**
     * Detect all foreign keys for the given SQL table
     * 
     * @param table
     *            the table to analyze
     * @param csTable
     *            the {@link com.torvevia.connectionserver.Table} for the given table
     * @param dictionaryProvider
     *            the dictionary provider (connection server)
     * @throws CSException
     *             if a connection server error occurs
     * @return a {@link Collection} of {@link Key} of type {@link KeyType#FOREIGN}, or an empty list if no foreign
     *         key are detected
     */
    private List<Key> detectForeignKeys(SQLTable table, com.torvevia.connectionserver.Table csTable,
            IDictionaryProvider dictionaryProvider) throws CSException {
        Dictionary dictionary = dictionaryProvider.getDictionary();
        if (!dictionary.Properties().getBooleanProperty("FOREIGNKEYS_AVAILABLE")) {
            return Collections.emptyList();
        }
        List<Key> foreignKeys = Collections.emptyList();

        ResultSet resultSet = dictionary.ForeignKeys(csTable);
        try {
        int nbForeignKeys = resultSet.Records().size();
        if (nbForeignKeys > 0) {
            foreignKeys = new ArrayList<Key>(nbForeignKeys);
            int unnamedFKCount = 0;
            Iterator<Record> recordIterator = resultSet.Records().iterator();
            while (recordIterator.hasNext()) {
                Record csRecord = recordIterator.next();

                // Record layout: field 0 is the FK column, fields 1 to 4 the referenced qualifier,
                // owner, table and column, field 5 the key name. A shorter record yields null for
                // the missing fields. Rows with no FK column are skipped.
                String fkColumnName = getStringValue(csRecord, 0);
                if (isEmpty(fkColumnName)) {
                    continue;
                }
                String pkColumnQualifier = getStringValue(csRecord, 1);
                String pkColumnOwner = getStringValue(csRecord, 2);
                String pkColumnTableName = getStringValue(csRecord, 3);
                String pkColumnName = getStringValue(csRecord, 4);
                String fkName = getStringValue(csRecord, 5);

                // The referenced column is recorded as qualifier#owner#table#column, and
                // getColumnFromFullyQualifiedName splits it back on the separator.
                String pkColumnFullyQualifiedPath = pkColumnQualifier + DataFoundationService.SEPARATOR + pkColumnOwner
                        + DataFoundationService.SEPARATOR + pkColumnTableName + DataFoundationService.SEPARATOR
                        + pkColumnName;

                if (isEmpty(fkName)) {
                    // Unnamed keys are numbered per call in record order: for table ORDERS they
                    // become FK_ORDERS_1, FK_ORDERS_2.
                    fkName = "FK_" + table.getBusinessName() + '_' + (++unnamedFKCount);
                }

                // Each record yields a separate Key holding at most one column.
                Key fk = DatafoundationFactory.eINSTANCE.createKey();
                fk.setKeyType(KeyType.FOREIGN);
                fk.setName(fkName);
                fk.setOtherColumnName(pkColumnFullyQualifiedPath);
                foreignKeys.add(fk);

                Column fkColumn = DataFoundationHelper.getColumnByName(table, fkColumnName);
                if (fkColumn != null) {
                    if (!fk.getColumns().contains(fkColumn)) {
                        fk.getColumns().add(fkColumn);
                    }
                } else {
                    // The key is kept even when its column is not found, with no columns.
                    LOGGER.warn(table.getBusinessName() + '.' + fkColumnName + " not found!"); // unexpected !
                }

                // Get real PK for the alias
                Column pkColumn = getColumnFromFullyQualifiedName(pkColumnFullyQualifiedPath, table
                        .getDataFoundation().getTables(), dictionaryProvider);
                if (pkColumn != null) {
                    List<AliasColumn> aliasColumns = AliasHelper.getAliasColumns(pkColumn);
                    if (aliasColumns != null) {
                        for (AliasColumn aliasColumn : aliasColumns) {
                            // add a copy of the foreign key pointing to an alias column
                            Key fkCopy = (Key) EMFHelper.copy(fk);
                            fkCopy.setOtherColumnName(DataFoundationService.ALIASTOKEN + DataFoundationService.SEPARATOR
                                    + DataFoundationService.ALIASTOKEN + DataFoundationService.SEPARATOR
                                    + aliasColumn.getTable().getBusinessName() + DataFoundationService.SEPARATOR
                                    + aliasColumn.getBusinessName());
                            foreignKeys.add(fkCopy);
                        }
                    }
                }
            }
        }
        } finally {
            resultSet.close();
        }
        return foreignKeys;
    }

    public Column getColumnFromFullyQualifiedName(String fullyQualifiedPKColumn, List<Table> tables,
            IDictionaryProvider dictionaryProvider) {
        // split drops trailing empty strings, so "Q#O#T#" gives three tokens and null. A part
        // containing '#' also changes the count and gives null.
        String tokens[] = fullyQualifiedPKColumn.split(String.valueOf(DataFoundationService.SEPARATOR));
        if ((tokens != null) && (tokens.length == 4)) {
            // Alias paths are resolved by table and column business name only.
            if (tokens[0].equals(DataFoundationService.ALIASTOKEN)
                    && tokens[1].equals(DataFoundationService.ALIASTOKEN)) {
                return DataFoundationHelper.getColumnByName(tables, tokens[2], tokens[3], false);
            } else {
                Column pkcolumn = DataFoundationHelper.findColumn(tokens[0], tokens[1], tokens[2], tokens[3], tables,
                        getConnectionSolver(), dictionaryProvider);
                return pkcolumn;
            }
        }
        return null;
    }

    /**
     * Return the tokenized sql expression based on the one that is displayed, considering the list of different
     * tokens. Each token denotes an object (connection or table) of the data foundation. At runtime, a tokenized query
     * will be expanded on the fly to be sent to the Etl execution.
     * 
     * @param displaySQL
     *            The expression to tokenize
     * @return The tokenized SQL expression
     */
    public String getDerivedTableTokenizedSQL(String displaySQL, DataFoundation dataFoundation) {
        String tokenizedSQL = DerivedTableSQLHelper.getDerivedTableTokenizedSQL(displaySQL, dataFoundation);
        return tokenizedSQL == null ? displaySQL : tokenizedSQL;
    }

    /**
     * This method returns the expanded sql expression based on the tokenized one. The detection will be done
     * considering all tokens described in the available derived tables. Each token is associated to a connection or a
     * table. At runtime, a tokenized query is expanded on the fly to be sent to the Etl throw the data access module.
     * 
     * @param tokenizedSQL
     *            The tokenized SQL expression
     * @param dataFoundation
     *            The data foundation
     * @param error
     *            The error that stores the information returned by the parser.
     * @return The expanded SQL expression
     */
    public String getDerivedTableExpandedSQL(String tokenizedSQL, DataFoundation dataFoundation, DerivedTableError error) {
        return DerivedTableSQLHelper.getDerivedTableExpandedSQL(tokenizedSQL, dataFoundation, getConnectionSolver(),
                error);
    }

    /**
     * This method returns the expanded sql expression based on the tokenized one. The detection will be done
     * considering all tokens described in the available derived tables. Each token is associated to a connection or a
     * table. At runtime, a tokenized query is expanded on the fly to be sent to the Etl throw the data access module.
     * 
     * @param tokenizedSQL
     *            The tokenized SQL expression
     * @param dataFoundation
     *            The data foundation
     * @return The expanded SQL expression
     */
    public String getDerivedTableExpandedSQL(String tokenizedSQL, DataFoundation dataFoundation) {
        return DerivedTableSQLHelper.getDerivedTableExpandedSQL(tokenizedSQL, dataFoundation, getConnectionSolver(),
                new DerivedTableError());
    }

    /**
     * Decodes a derived table. Adds columns and dependencies to a so-called "native" derived table. The first derived
     * table should be the one that is decoded, second parameter is a list of derived tables to consider as native. All
     * other derived tables are replaced with their expression.
     * 
     * @param derivedTable
     *            the derived table to decode
     * @param nestedNativeDerivedTables
     *            a list of derived table to consider as native dependencies
     * @return the decoded sql.
     */
    public String decodeDerivedTable(DerivedTable derivedTable, DataFoundation dataFoundation,
            Collection<DerivedTable> nestedNativeDerivedTables, DerivedTableError error) {
        return DerivedTableSQLHelper.decodeDerivedTable(derivedTable, dataFoundation, nestedNativeDerivedTables,
                getConnectionSolver(), error);
    }

    /**
     * This method returns the sql expression that should be displayed, considering the tokenized one. if there are
     * tokens, they are replaceid by their definition. if not, the expressionis returned untouched.
     * 
     * @param tokenizedSQL
     *            The tokenized expression
     * @return The SQL expression to display
     */
    public String getDerivedTableDisplaySQL(String tokenizedSQL, DataFoundation dataFoundation) {
        return DerivedTableSQLHelper.getDerivedTableDisplaySQL(tokenizedSQL, dataFoundation, getConnectionSolver());
    }

    public IStatus checkDerivedTableSQLForCircularReferences(String tokenizedSQL,
            DataFoundation dataFoundation) {

        return DerivedTableSQLHelper.checkDerivedTableSQLForCircularReferences(tokenizedSQL, dataFoundation);
    }

    /**
     * Detect a table's relations, returning the list of tables, indicating if we search the "join tree" or each table
     * individually.
     * 
     * @param dataFoundation
     * @param table
     * @param linkTree
     * @return the table followed by its related tables
     * @throws ServiceException
     */
    public List<Table> detectRelatedTables(DataFoundation dataFoundation, Table table, boolean linkTree)
            throws ServiceException {
        // The origin table is always the first element.
        List<Table> relatedTables = new ArrayList<Table>();
        relatedTables.add(table);
        relatedTables = DataFoundationService.detectRelatedTablesEx(dataFoundation, linkTree, table, relatedTables);
        return relatedTables;
    }

    private static List<Table> detectRelatedTablesEx(DataFoundation dataFoundation, boolean linkTree,
            Table originTable, List<Table> relatedTables) throws ServiceException {

        boolean nextTableIsLeft = false;

        List<Join> originTableJoins = JoinHelper.getJoins(originTable);
        for (Join join : originTableJoins) {
            if (!acceptJoin(join)) {
                continue;
            }

            // Only the first column on each side decides which tables the join links.
            Column leftField = join.getLeftColumns().get(0);
            Column rightField = join.getRightColumns().get(0);

            // Check which side of the joins is the opposite table.
            // Discard future studies of the table otherwise to avoid loops
            if (originTable != leftField.getTable()) {
                nextTableIsLeft = true;
            } else if (originTable != rightField.getTable()) {
                nextTableIsLeft = false;
            } else {
                continue; // table join on itself. ooops.
            }

            Cardinality cardinality = join.getCardinality();
            // A C1_1 join is always followed, C1_N only when the next table is on the left, and
            // CN_1 only when it is on the right. Other cardinalities are skipped.
            if (cardinality != Cardinality.C1_1) {
                if (!nextTableIsLeft || (cardinality != Cardinality.C1_N)) {
                    if (nextTableIsLeft || (cardinality != Cardinality.CN_1)) {
                        continue;
                    }
                }
            }

            Table nextTable = nextTableIsLeft ? leftField.getTable() : rightField.getTable();

            // In tree mode each table is added once and explored recursively, which ends the walk
            // on cycles. Otherwise only direct neighbours are added, once per accepted join, so a
            // table linked by two joins appears twice.
            if (relatedTables.contains(nextTable) == false && linkTree) {
                relatedTables.add(nextTable);

                detectRelatedTablesEx(dataFoundation, linkTree, nextTable, relatedTables);
            } else if (!linkTree) {
                relatedTables.add(nextTable);
            }
        }

        return relatedTables;
    }

    private static boolean acceptJoin(Join join) {
        if (join.isShortcut()) {
            return false; // do not traverse shortcuts to eliminate duplications
        }
        if (join.getExpression().indexOf('@') != -1) {
            return false; // do not traverse parameters reference since that makes no sense to be related on that side
        }

        // otherwise, good to go !
        return true;
    }

    /**
     * Retrieve the Identifier protection based on the PRM values contained in template properties. A connection
     * server error is rethrown as a nested exception.
     * 
     * @param connection
     *            the connection
     * @return the Identifier protection
     */
    private String getIdentifierProtection(RelationalConnection connection) {
        // Connection server errors surface as an unchecked NestedException.
        try {
            return this.csService.getPRMProperties(connection).getTableDelimiter();
        } catch (CSException e) {
            throw NestedException.create(e);
        }
    }

    private RuntimeConnectionInfo getConnectionInfo(IDictionaryProvider dictionaryProvider) {
        try {
            return getCsService().getConnectionInfo(dictionaryProvider);
        } catch (CSException e) {
            throw new NestedException(e);
        }
    }

    /**
     * "\"Name\"" and "NAME" match: the first comparison fails, then both are compared ignoring
     * case after the quotes are stripped.
     */
    private boolean areSameColumns(Column c1, Column c2) {
        String name1 = c1.getBusinessName();
        String name2 = c2.getBusinessName();
        if (name1.compareToIgnoreCase(name2) == 0) {
            return true;
        }
        name1 = getUndelimitedName(name1);
        name2 = getUndelimitedName(name2);
        return (name1.compareToIgnoreCase(name2) == 0);
    }

    /**
     * Strips the first delimiter that both starts and ends the name. A name with different
     * delimiters at each end is kept as is.
     */
    private String getUndelimitedName(String s) {
        for (char delimiter : DELIMITERS.toCharArray()) {
            if (s.charAt(0) == delimiter && s.charAt(s.length() - 1) == delimiter) {
                return s.substring(1, s.length() - 1);
            }
        }
        return s;
    }

    private final String DELIMITERS = "\"'`";
    private static ILogger LOGGER = LoggerManager.getLogger(DataFoundationService.class);

    /**
     * split uses this as a regular expression, so it must stay a character that is not special in
     * patterns.
     */
    private static final char SEPARATOR = '#';
    private static final String ALIASTOKEN = "ALIAS";
}
