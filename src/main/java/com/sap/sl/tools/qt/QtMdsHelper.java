package com.sap.sl.tools.qt;

import com.torvevia.mds.datafoundation.CalculatedColumn;
import com.torvevia.mds.datafoundation.Column;
import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.datafoundation.DataSource;
import com.torvevia.mds.datafoundation.DatafoundationFactory;
import com.torvevia.mds.datafoundation.DatafoundationPackage;
import com.torvevia.mds.datafoundation.DerivedTable;
import com.torvevia.mds.datafoundation.Join;
import com.torvevia.mds.datafoundation.SQLJoin;
import com.torvevia.mds.datafoundation.SQLTable;
import com.torvevia.mds.datafoundation.Table;
import com.torvevia.mds.datafoundation.lov.SQLQueryLov;
import com.torvevia.mds.parameter.Prompt;
import com.torvevia.mds.parameter.lov.Lov;
import com.torvevia.mds.services.datafederator.QueryServerHelper;
import com.torvevia.mds.services.datafederator.procedures.sources.GetSourceTableName;
import com.torvevia.mds.services.helpers.DataFoundationHelper;
import com.torvevia.mds.services.helpers.DelimitationHelper;
import com.torvevia.mds.services.helpers.JoinHelper;
import com.torvevia.mds.services.helpers.RelationalUniverseHelper;
import com.torvevia.mds.services.helpers.UniverseHelper;
import com.torvevia.mds.services.relational.DataFoundationService;
import com.torvevia.mds.services.relational.IJobProvider;
import com.torvevia.mds.services.relational.Job;
import com.torvevia.mds.services.relational.PrmProperties;
import com.torvevia.mds.services.solver.IConnectionSolver;
import com.torvevia.mds.toolkit.expression.EncodedExpression;
import com.torvevia.mds.toolkit.expression.ParsedPart;
import com.torvevia.mds.toolkit.expression.ParsedReferencePart;
import com.torvevia.mds.toolkit.expression.ParsedTextPart;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.business.BusinessObject;
import com.torvevia.mds.universe.business.Dimension;
import com.torvevia.mds.universe.business.Measure;
import com.torvevia.mds.universe.business.QualificationType;
import com.torvevia.semanticlayer.qt.ParseExpressionService;
import com.torvevia.semanticlayer.qt.QT;
import com.torvevia.semanticlayer.qt.QTException;
import com.torvevia.semanticlayer.qt.QueryGenerationService;
import com.torvevia.semanticlayer.qt.QueryUniverse;
import com.sap.connectivity.foundation.api.CSException;
import com.sap.sl.parameter.Parameter;
import com.sap.sl.queryexecutionplan.NativeQueryNode;
import com.sap.sl.queryexecutionplan.OperatorNode;
import com.sap.sl.queryexecutionplan.QueryExecutionPlan;
import com.sap.sl.queryexecutionplan.QueryExecutionPlanNode;
import com.sap.sl.queryspec.BOQuery;
import com.sap.sl.queryspec.BooleanQueryProperty;
import com.sap.sl.queryspec.QuerySpec;
import com.sap.sl.queryspec.QueryspecFactory;
import com.sap.sl.queryspec.ResultObject;
import com.sap.sl.queryspec.exception.QuerySpecException;
import com.sap.sl.queryspec.util.factories.BoQueryFactory;
import com.sap.sl.queryspec.util.factories.ResultObjectFactory;
import com.sap.tools.commons.exception.NestedException;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * QtMdsHelper.java
 * This class contains all the QT utilities using some MDS resources as parameters
 * Some of them just push the QT logic, while other contain specific MDS adapted behavior of the QT code
 */
public final class QtMdsHelper {

	/**
	 * Create a business object for the result list
	 * One of the method used to convert an MDS model to a Qt one
	 * @param dictionary
	 * @param column the column for which we want to create a business object in the query
	 * @param filter
	 * @param connectionSolver
	 * @param nativeSql
	 * @return The business object created
	 * @throws QTException
	 */
	private static BusinessObject createObjectForResult(
			QueryUniverse dictionary, Column column, String filter,
			IConnectionSolver connectionSolver, boolean nativeSql)
			throws QTException, QuerySpecException {
		// Every column becomes a volatile dimension in the query universe, whatever its own
		// qualification; the filter is passed through unchanged.
		BusinessObject object = null;

		if (column instanceof CalculatedColumn) {
			PrmProperties prms = null;
			String delimiter = "";
			try {
				// The database type of the data foundation's connection decides how the alias of a
				// calculated column is quoted; a CSException here is rethrown unchecked.
				prms = connectionSolver.getCSService().getPRMProperties(
						DataFoundationHelper.getConnection(
								column.getTable().getDataFoundation(),
								connectionSolver));
			} catch (CSException e) {
				throw NestedException.create(e);
			}

			// Hive gets an unquoted alias, every other database double quotes. Example: expression
			// A+B, column Total, table Sales gives A+B AS "Total_Sales", or A+B AS Total_Sales on
			// Hive.
			if (!"Hive".equalsIgnoreCase(prms.getDBType())) {
				delimiter += '\"';
			}

			StringBuilder select = new StringBuilder();
			select.append(((CalculatedColumn) column).getExpression());
			select.append(" AS ");
			select.append(delimiter);
			select.append(column.getBusinessName());
			select.append('_');
			select.append(column.getTable().getBusinessName());
			select.append(delimiter);

			object = dictionary.addVolatileBusinessObject(
					DataFoundationHelper.getDataType(column),
					QualificationType.DIMENSION, select.toString(), filter);
		} else {// it's a simple column
			// Plain columns are selected by fully qualified name; nativeSql is forwarded to choose
			// the form of that name.
			String select = connectionSolver.getDataFoundationService()
					.computeFullyQualifiedName(column, nativeSql);
			object = dictionary.addVolatileBusinessObject(
					DataFoundationHelper.getDataType(column),
					QualificationType.DIMENSION, select, filter);
		}

		return object;
	}

	/**
	 * This is the main method in this class. To this method we pass a list of
	 * tables to scan, in order to return the corresponding SQL queries. The
	 * query is going to be executed on the data source of the whole list of
	 * tables, for simplicity.
	 * 
	 * @param tables
	 *            list of tables on which to base the query
	 * @param connectionSolver
	 * @param nativeSql
	 * @param parametersToSolve
	 *            optional list that receives the parameters of the
	 *            generated execution plan
	 * @return the SQL of the query based on these tables
	 * @throws QTException
	 */
	public static String generateTablesSql(QT qt, List<Table> tables,
			IConnectionSolver connectionSolver, 
			boolean nativeSql,
			List<Parameter> parametersToSolve)
			throws QTException, QuerySpecException {
		String retVal = null;

		// A null or empty list is rejected with an IllegalArgumentException that carries no
		// message.
		if ((tables == null) || tables.size() == 0) {
			throw new IllegalArgumentException();
		} else {// there is in the list
		
			// we take the first table
			DataFoundation dataFoundation = tables.get(0)
					.getDataFoundation();
			
			// we remove the doubles and non visible columns
			List<Column> columns = getUsefulColumns(tables);

			// the list of columns is transformed in a transient universe
			Universe universe = RelationalUniverseHelper
					.createTransientUniverseForViewData(dataFoundation,
							columns, connectionSolver);

			// The transient universe is built on the first table's data foundation, so every table
			// in the list is expected to belong to it.
			QueryGenerationService queryService = qt
					.newQueryGenerationService(universe, connectionSolver);


			// create the query specs
			QuerySpec querySpec = queryService.newQuery();

			BOQuery boQuery = BoQueryFactory.createBoQuery(querySpec);

			// scan all the business objects' dimensions and measures
			for (BusinessObject businessObject : UniverseHelper
					.getBusinessItems(universe, BusinessObject.class)) {
				// Only dimensions and measures become result columns; other business items of the
				// transient universe are left out.
				if (businessObject instanceof Dimension
						|| businessObject instanceof Measure) {
					ResultObject resultObject = QueryspecFactory.eINSTANCE
							.createResultObject();
					resultObject.setIdentifier(businessObject.getIdentifier());
					boQuery.getResultObjects().add(resultObject);
				}
			}

			// get the generated SQL as a string (retVal)
			retVal = getSQLFromQueryExecutionPlan(
					queryService.generateQueryExecutionPlan(querySpec,
							new ArrayList<>()), parametersToSolve);
		} // end if

		return retVal;
	}
	
	/**
	 * Method to remove all non visible and duplicate columns from multiple tables
	 * In the case of duplicates, we take the first
	 * @param tables
	 * @return a retVal list of columns without duplicates
	 */
	private static List<Column> getUsefulColumns(List<Table> tables) {
		// Duplicates are detected by exact, case-sensitive business name across all tables, and
		// the first visible column wins. Example: tables A and B both with a visible ID keep only
		// A's ID. A hidden column claims no name, so a later visible column with that name is
		// still kept.
		List<Column> retVal = new ArrayList<Column>();
		List<String> uniqueColumns = new ArrayList<String>();
		for (Table table : tables) {
			for (Column column : table.getColumns()) {
				if ((column.isVisible()) && !uniqueColumns.contains(column.getBusinessName())) {
					uniqueColumns.add(column.getBusinessName());
					retVal.add(column);
				}
			}
		}
		
		return retVal;
	}

	/**
	 * Method for creating a DerivedTable from a name, a data source, an expression 
	 * and a qt and df services
	 * @param name
	 * @param dataFoundation 
	 * @param dataSource
	 * @param expression
	 * @param jobProvider
	 * @param qt
	 * @param service
	 * @return the created derived table
	 * @throws CSException
	 * @throws QTException
	 */
    public static DerivedTable createDerivedTable(
    		String name, 
    		DataFoundation dataFoundation,
    		DataSource dataSource, 
    		String expression, 
    		IJobProvider jobProvider, 
    		QT qt,
    		DataFoundationService service) // dfservice
            throws CSException, QTException {

		IConnectionSolver solver = service.getConnectionSolver();
		
        String dtExpression = expression;
		// Only the stored expression is converted for a data federator; the column lookup below
		// still expands the unconverted expression.
		if (dataFoundation.isDataFederator()) {
			dtExpression = DataFoundationService.QT2DFSQL(expression,
					dataFoundation);
		}
		DatafoundationFactory factory = DatafoundationPackage.eINSTANCE
				.getDatafoundationFactory();
		DerivedTable derivedTable = factory.createDerivedTable();
		derivedTable.setBusinessName(name);
		derivedTable.setDataSource(dataSource);
		derivedTable.setExpression(dtExpression);


		// Delimit Derived table
		DelimitationHelper.delimitTable(derivedTable, dataFoundation, solver);

		// and then get the selected columns from the data source
		String sql = service.getDerivedTableExpandedSQL(expression, dataFoundation);
        

		// Parsing uses the data source of the data foundation, while the table itself records the
		// dataSource argument.
		ParseExpressionService parseExpressionService = qt
				.newParseExpressionService(dataFoundation, solver);
		sql = parseExpressionService.getDerivedTableParseSQL(dataFoundation
				.getDataSource(), sql);

        // Columns are delimited one by one before being attached, so the table never receives
        // undelimited columns from this call.
        List<Column> columns = service.getColumns(jobProvider.getJob(), dataSource, sql, true);
        
        // Delimit DB derived table columns
        for (Column column : columns) {
            DelimitationHelper.delimitColumn(column, dataFoundation, solver);
        }

        derivedTable.getColumns().addAll(columns);
	
        return derivedTable;
    }

	/**
	 * Get the SQL statement that will be executed against the data source. If 
	 * expression is not empty, it will first be added to the selected objects 
	 * as a filter. Throws an IllegalArgumentException if column is null.
	 * 
	 * @param column
	 *            the column whose values will be selected
	 * @param selectDistinct
	 *            if the 'distinct values' flag is set in the IU
	 * @param expression
	 *            user defined filter to be used for this table
	 * @param connectionSolver
	 *            connection to use
	 * @return the SQL statement that will be executed against the data source.
	 * @throws QTException
	 */
	public static String generateSql(QT qt, Column column,
			boolean selectDistinct, String expression,
			IConnectionSolver connectionSolver) throws QTException, QuerySpecException {
		// Checked before anything else because the data foundation is reached through the column's
		// table.
		if (column == null) {
			throw new IllegalArgumentException();
		}

		DataFoundation dataFoundation = column.getTable().getDataFoundation();
		QueryGenerationService queryService = qt
				.newQueryGenerationService(dataFoundation, connectionSolver);

		QuerySpec query = queryService.newQuery();
		BooleanQueryProperty duplicateRowsProperty = QueryspecFactory.eINSTANCE
				.createBooleanQueryProperty();
		// The flag is inverted: selectDistinct true forbids duplicated rows, which asks for
		// distinct values.
		duplicateRowsProperty.setValue(!selectDistinct);
		query.getQueryParameters().setDuplicatedRowsProperty(
				duplicateRowsProperty);
		QueryUniverse metadataDictionary = queryService.getQueryUniverse();

		BOQuery request = BoQueryFactory.createBoQuery(query);

		// Column queries always use the non-native name form; the expression becomes the filter of
		// the single result object.
		BusinessObject businessObject = createObjectForResult(metadataDictionary,
				column, expression, connectionSolver, false);
		ResultObject resultObject = ResultObjectFactory
				.createResultObject(businessObject.getIdentifier());
		request.getResultObjects().add(resultObject);

		// No parameter list is passed, so the parameters of the plan are not collected here.
		return getSQLFromQueryExecutionPlan(queryService
				.generateQueryExecutionPlan(query, new ArrayList<>()), 
				null);
	}

	/**
	 * Get the SQL statement that will be executed against the data 
	 * source.
	 * 
	 * @param column
	 *            the column whose values will be selected
	 * @param selectDistinct
	 *            if the 'distinct values' flag is set in the IU
	 * @param connectionSolver
	 *            connection to use
	 * @return the SQL statement that will be executed against the data source.
	 * @throws QTException
	 */
	public static String generateSql(QT qt, Column column,
			boolean selectDistinct, IConnectionSolver connectionSolver)
			throws QTException, QuerySpecException {
		return generateSql(qt, column, 
				selectDistinct, "", 
				connectionSolver);
	}

	/**
	 * Get the SQL statement that will be executed against the data source. 
	 * Return the selected columns SQL.
	 * 
	 * @param columns
	 *            the columns whose values will be selected
	 * @param selectDistinct
	 *            if the 'distinct values' flag is set in the IU
	 * @param connectionSolver
	 *            connection to use
	 * @return the SQL statement that will be executed against the data source.
	 * @throws QTException
	 */
	public static String generateSql(QT qt, List<Column> columns,
			boolean selectDistinct, IConnectionSolver connectionSolver)
			throws QTException, QuerySpecException {
		
		if (columns == null || columns.size() == 0) {
			throw new IllegalArgumentException("columns must not be empty");
		} else {
			// The first column's data foundation is used for the whole query, so all columns are
			// expected to share it; one result object is added per column, in list order.
			DataFoundation dataFoundation = columns.get(0)
					.getTable().getDataFoundation();
			QueryGenerationService queryService = qt
					.newQueryGenerationService(dataFoundation, connectionSolver);
	
			QuerySpec query = queryService.newQuery();
			BooleanQueryProperty duplicateRowsProperty = QueryspecFactory.eINSTANCE
					.createBooleanQueryProperty();
			duplicateRowsProperty.setValue(!selectDistinct);
			query.getQueryParameters().setDuplicatedRowsProperty(
					duplicateRowsProperty);
			QueryUniverse metadataDictionary = queryService.getQueryUniverse();
	
			BOQuery request = BoQueryFactory.createBoQuery(query);
	
			for (Column column : columns) {
				BusinessObject businessObject = createObjectForResult(
						metadataDictionary,
						column, 
						"", 
						connectionSolver, 
						false);
				ResultObject resultObject = ResultObjectFactory
						.createResultObject(businessObject.getIdentifier());
				request.getResultObjects().add(resultObject);
			}
	
			return getSQLFromQueryExecutionPlan(queryService
					.generateQueryExecutionPlan(query, new ArrayList<>()), 
					null);
		}
	}

	/**
	 * Extracts the sql from the execution plan.
	 * 
	 * If the root of the plan is a native query node, its sql is returned.
	 * If it is an operator node, the sql of each native query child is
	 * appended, each followed by a line break.
	 * 
	 * If parametersToSolve is not null, all the parameters of the execution
	 * plan are added to it.
	 * 
	 * @param execPlan - Query Execution Plan, returned by Qt
	 * @param parametersToSolve - the parameters used in this sql, if any
	 * @return - the sql code extracted from the query execution plan.
	 */
	public static String getSQLFromQueryExecutionPlan(
			QueryExecutionPlan execPlan, List<Parameter> parametersToSolve) {
		// A null plan or plan tree yields an empty string and leaves parametersToSolve unchanged.
		StringBuilder sql = new StringBuilder();

		if ((execPlan != null) && (execPlan.getQueryExecPlanTree() != null)) {
			QueryExecutionPlanNode queryTreeRoot = execPlan
					.getQueryExecPlanTree();
			if (queryTreeRoot instanceof NativeQueryNode) {
				NativeQueryNode nativeQuery = (NativeQueryNode) queryTreeRoot;
				sql.append(nativeQuery.getNativeQueryString());
			} else if (queryTreeRoot instanceof OperatorNode) {
				OperatorNode operatorNode = (OperatorNode) queryTreeRoot;
				Iterator<QueryExecutionPlanNode> it = operatorNode.getChildren()
						.iterator();
						
				while(it.hasNext()) {
					QueryExecutionPlanNode node = it.next();
					// Only direct native children of an operator root are read; other nodes, and
					// anything below them, contribute nothing. Example: children Q1 and Q2 give
					// "Q1\nQ2\n", while a native root gives its SQL without a trailing line break.
					if ((node instanceof NativeQueryNode)) {
						NativeQueryNode nativeQuery = (NativeQueryNode) node;
						sql.append(nativeQuery.getNativeQueryString());
						sql.append('\n');
					}
				}
			}

			// The execPlan contains all the parameters needed, so we
			// add them all
			if (parametersToSolve != null) {
				// Parameters are appended, so entries already in the list stay and repeated calls
				// add them again.
				parametersToSolve.addAll(execPlan.getParameters());
			}

		}

		return sql.toString();
	}
	
	/**
	 * Call QT to get parsed SQL. The full qualifier of <code>table</code> is
	 * used; for native sql on a data federator data foundation, the source
	 * table name is used instead.
	 * 
	 * @param expressionService
	 *            the parse service to use
	 * @param jobProvider
	 *            the job on the connection of the table
	 * @param table
	 *            the table containing this calculated column
	 * @param expression
	 *            the sql expression defining the calculated column
	 * @param columnName
	 *            name, as displayed to user, of the column
	 * @param isNative
	 *            whether native sql is to be used
	 * @return the parsed sql expression to use in QT
	 * @throws QTException
	 */
	public static String getCalculatedColumnParseSql(
			ParseExpressionService expressionService, 
			Job jobProvider,
			SQLTable table, 
			String expression, 
			String columnName, 
			boolean isNative) 
			throws QTException, CSException {
		DataFoundation datafoundation = table.getDataFoundation();
		String qualifier = DataFoundationHelper.getQualifier(table);
		String owner = table.getOwner();
		String tableName = table.getBusinessName();
		// Source catalog, schema and table names replace the table's own only for native SQL on a
		// data federator; the table object is still passed for the rest of the parsing.
		if (isNative && datafoundation.isDataFederator()) {
			GetSourceTableName sourceTableName = QueryServerHelper
					.getSourceName(jobProvider, qualifier, owner, tableName);
			qualifier = sourceTableName.getCatalog();
			owner = sourceTableName.getSchema();
			tableName = sourceTableName.getTable();
		}

		return expressionService.getCalculatedColumnParseSQL(table, 
				expression, qualifier, owner, tableName, columnName,
				isNative);
	}
	
	public static void updatePromptNameInSQL(String oldPromptName, Prompt renamedPrompt, IConnectionSolver solver) {

		// A prompt held by neither a data foundation nor a universe updates nothing. The old name
		// is quoted as a literal in the pattern and the new name in the replacement, so regex
		// characters and dollar signs in either are taken as plain text; a null name becomes the
		// text null.
		DataFoundation dataFoundation = (renamedPrompt.eContainer()
				instanceof DataFoundation ? (DataFoundation) renamedPrompt
				.eContainer() : null);

		// the general pattern: look for a prompt token that starts with @ and the word
		// "prompt" in any case followed by any number of spaces 
		// followed by opening bracket, followed by any number of characters followed by 
		// the old prompt name followed by any number of characters followed by closing bracket
		String patternToReplace = String.format(
				"(@[Pp][Rr][Oo][Mm][Pp][Tt][ ]*\\(.*?)(%s)(.*?\\))",
				Pattern.quote(String.valueOf(oldPromptName)));
		
		// the replacement keeps all parts of the old expression but replaces the prompt name with the 
		// new prompt name
		String replacement = String.format("$1%s$3",
				Matcher.quoteReplacement(String.valueOf(renamedPrompt.getBusinessName())));
				
		// If prompt is used in a data foundation, we need to look in
		// (1) joins of type SQL (2) calculated columns (3) derived tables (4) lovs of type query
		//
		// In all of those cases we only change the expression/query that is seen by the user.
		// Therefore, we look for all possible occurrences of the prompt token operation
		// @prompt(<any string>OldPromptname<any string>) in the expression (or query) and 
		// replace the old prompt name with the new one
		//
		if (dataFoundation != null) {
			List<Join> joins = dataFoundation.getJoins();
			for (Join join : joins) {
				if (join instanceof SQLJoin) {
					SQLJoin sqlJoin = (SQLJoin) join;
					EncodedExpression expression = sqlJoin.getEncodedExpression();

					for (ParsedPart parsedPart : expression.getParsedParts()) {
						if (parsedPart instanceof ParsedReferencePart) {
							ParsedReferencePart promptPart = (ParsedReferencePart) parsedPart;
							// Prompts referenced as objects are matched by identity; only the
							// decoded join expression is refreshed, since the reference already
							// points at the renamed prompt.
							if (promptPart.getReferencedObject() == renamedPrompt) {
								JoinHelper.updateDecodedJoinExpression(
										sqlJoin, solver);
							}
						} else if (parsedPart instanceof ParsedTextPart) {

							ParsedTextPart textPart = (ParsedTextPart) parsedPart;
							// Example: old name Region and new name Area turn
							// @Prompt('Region','A') into @Prompt('Area','A'); groups 1 and 3 keep
							// the text around the name.
							String newExpression = textPart.getText().replaceAll(
									patternToReplace,
									replacement);
							// The join is refreshed only when the text actually changed; a join
							// with several matching parts is refreshed once per part.
							if (newExpression.compareTo(textPart.getText()) != 0) {
								textPart.setText(newExpression);
								JoinHelper.updateDecodedJoinExpression(
										sqlJoin, solver);
							}
						}
					}
				}
			}
			List<Table> tables = dataFoundation.getTables();
			for (Table table : tables) {
				for (Column column : table.getColumns()) {
					if (column instanceof CalculatedColumn) {
						// Calculated columns, derived tables and query lists of values get their
						// text set back even when the replacement changed nothing.
						String newExpression = ((CalculatedColumn) column)
								.getExpression().replaceAll(
										patternToReplace,
										replacement);
						((CalculatedColumn) column).setExpression(newExpression);
					}
				}
				if (table instanceof DerivedTable) {
					String newExpression = ((DerivedTable) table).getExpression()
							.replaceAll(
									patternToReplace, 
									replacement);
					((DerivedTable) table).setExpression(newExpression);
				}
			}
			List<Lov> lovs = dataFoundation.getListsOfValues();
			for (Lov lov : lovs) {
				if (lov instanceof SQLQueryLov) {
					String newQuery = ((SQLQueryLov) lov).getQuery().replaceAll(
							patternToReplace,
							replacement);
					((SQLQueryLov) lov).setQuery(newQuery);
				}
			}
		} else { // is Prompt in Universe
			// For a prompt held by a universe, only the universe's SQL query lists of values are
			// rewritten.
			Universe universe = (renamedPrompt.eContainer() instanceof Universe ? 
									(Universe) renamedPrompt.eContainer() : 
									null);
			if (universe != null) {
				List<Lov> lovs = universe.getListsOfValues();
				for (Lov lov : lovs) {
					if (lov instanceof SQLQueryLov) {
						String newQuery = ((SQLQueryLov) lov).getQuery()
								.replaceAll(
										patternToReplace,
										replacement);
						((SQLQueryLov) lov).setQuery(newQuery);
					}
				}
			}
		}
	}
}
