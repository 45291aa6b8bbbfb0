/*
 * Opens HAMS sessions over either a data foundation's relational connection or an OLAP universe's
 * connection, reads catalogs and cubes from them, and uses that metadata to enrich the model.
 * Variables of a cube become HanaVariable objects carrying a Prompt, an optional SQL list of
 * values and a default answer, built by createHanaVariable, createPromptFromHanaVariable,
 * addPromptListOfValues and addPromptDefaultValue in that order. SQL tables that are OLAP or calc
 * views get columns hidden when they match no cube attribute or measure. Columns of OLAP views are
 * classified as measure, dimension or other through HANADescriptor. The solverProvider and
 * database fields persist across calls until dispose clears them.
 */
package com.torvevia.mds.services.helpers;

import com.torvevia.i18n.locale.BoLocale;
import com.torvevia.mds.connection.Connection;
import com.torvevia.mds.connection.OlapConnection;
import com.torvevia.mds.connection.RelationalConnection;
import com.torvevia.mds.connection.SecuredDfNativeConnection;
import com.torvevia.mds.connection.SecuredOlapConnectionProxy;
import com.torvevia.mds.connection.SecuredRelationalConnectionProxy;
import com.torvevia.mds.datafoundation.AliasTable;
import com.torvevia.mds.datafoundation.Column;
import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.datafoundation.DataSource;
import com.torvevia.mds.datafoundation.SQLTable;
import com.torvevia.mds.datafoundation.Table;
import com.torvevia.mds.datafoundation.hana.HanaFactory;
import com.torvevia.mds.datafoundation.hana.HanaVariable;
import com.torvevia.mds.datafoundation.hana.HanaVariableAssignement;
import com.torvevia.mds.datafoundation.hana.HanaView;
import com.torvevia.mds.datafoundation.lov.DataFoundationLovFactory;
import com.torvevia.mds.datafoundation.lov.SQLQueryLov;
import com.torvevia.mds.entity.Entity;
import com.torvevia.mds.entity.EntityFactory;
import com.torvevia.mds.entity.Field;
import com.torvevia.mds.olap.OlapClientFactory;
import com.torvevia.mds.olap.configuration.ConnectionManager;
import com.torvevia.mds.olap.configuration.ConnectionSpecification;
import com.torvevia.mds.olap.configuration.PrmProperties;
import com.torvevia.mds.olap.configuration.enums.NETWORK_LAYER;
import com.torvevia.mds.olap.protocol.newdb.INewdbClient;
import com.torvevia.mds.parameter.FlatValue;
import com.torvevia.mds.parameter.Interval;
import com.torvevia.mds.parameter.IntervalAnswer;
import com.torvevia.mds.parameter.MemberSelectionMode;
import com.torvevia.mds.parameter.ParameterFactory;
import com.torvevia.mds.parameter.Prompt;
import com.torvevia.mds.parameter.SelectionType;
import com.torvevia.mds.parameter.SingleValueAnswer;
import com.torvevia.mds.parameter.ValueObjectType;
import com.torvevia.mds.parameter.lov.LovColumn;
import com.torvevia.mds.parameter.lov.LovFactory;
import com.torvevia.mds.services.hams.cs.CsQueryRunner;
import com.torvevia.mds.services.hams.olap.OlapQueryRunner;
import com.torvevia.mds.services.parser.ExpressionEncoder;
import com.torvevia.mds.services.relational.SolverCsProvider;
import com.torvevia.mds.services.solver.IConnectionSolver;
import com.torvevia.mds.toolkit.DataType;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.binding.OLAPDataSource;
import com.torvevia.mds.universe.business.AggregationFunction;
import com.sap.sl.hams.api.Attribute;
import com.sap.sl.hams.api.Catalog;
import com.sap.sl.hams.api.Cube;
import com.sap.sl.hams.api.Database;
import com.sap.sl.hams.api.DatabaseException;
import com.sap.sl.hams.api.Dimension;
import com.sap.sl.hams.api.Measure;
import com.sap.sl.hams.api.Policies;
import com.sap.sl.hams.api.Session;
import com.sap.sl.hams.api.Variable;
import com.sap.sl.hams.api.VariableAssignment;
import com.sap.sl.hams.session.PoliciesFactory;
import com.sap.sl.hams.session.SessionFactory;
import com.sap.tools.commons.exception.NestedException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Service handling HAMS API interactions with the Data Foundation
 * This class is NOT THREAD SAFE
 */
public final class HAMSService {
	/**
	 * A placeholder name containing this marker anywhere, not only at its start, flags the
	 * variable as an input parameter in createHanaVariable.
	 */
	private static final String HANA_VARIABLE_PLACEHOLDER_PREFIX = "$$"; //$NON-NLS-1$
	/**
	 * Only tables of these two types have their columns filtered, while getHANADescriptors accepts
	 * only the OLAP view type.
	 */
	private static final String SQL_TABLE_TYPE_OLAP_VIEW = "OLAP VIEW";  //$NON-NLS-1$
	private static final String SQL_TABLE_TYPE_CALC_VIEW = "CALC VIEW";  //$NON-NLS-1$
	/**
	 * Locale passed to ExpressionEncoder when it writes a default value into a prompt caption
	 * field.
	 */
	private static final String PROMPT_CAPTION_FIELD_LOCALE_STRING = "en_US"; //$NON-NLS-1$
	/**
	 * Matched as a substring of the relational connection's database name by isHanaDataSource.
	 */
	private static final String DATA_BASE_NAME_HANA_MARKER = "HANA"; //$NON-NLS-1$
	/**
	 * Stored for assignments whose placeholder lacks the marker, so the placeholder name is empty
	 * rather than null.
	 */
	private static final String EMPTY_PLACEHOLDER_NAME = ""; //$NON-NLS-1$
	/**
	 * Owner and business name, each in double quotes; owner SALES and table ORDERS give
	 * "SALES"."ORDERS", which is the key compared with Cube.getQualifiedName and passed to
	 * getCubeFromQualifiedName.
	 */
	private static final String QUALIFIED_TABLE_NAME_FORMAT = "\"%s\".\"%s\""; //$NON-NLS-1$
	/**
	 * View business name, then variable name; view V1 and variable VAR_A give V1/VAR_A.
	 */
	private static final String QUALIFIED_VARIABLE_NAME_FORMAT = "%s/%s";//$NON-NLS-1$
	/**
	 * Aggregator enum name, table business name, column business name; SUM over table T and column
	 * AMOUNT gives SUM("T"."AMOUNT").
	 */
	private static final String MEASURE_SQL_FRAGMENT_FORMAT = "%s(\"%s\".\"%s\")";//$NON-NLS-1$
	/**
	 * Description first, then the qualified variable name in brackets.
	 */
	private static final String PROMPT_QUESTION_FORMAT = "%s [%s]";//$NON-NLS-1$
	/**
	 * Identifier and business name use the same pattern, so both hold the same text for each
	 * prompt.
	 */
	private static final String PROMPT_IDENTIFIER_FORMAT = "Hana Variable %s"; //$NON-NLS-1$
	private static final String PROMPT_BUSINESS_NAME_FORMAT = "Hana Variable %s"; //$NON-NLS-1$
	/**
	 * Measures are matched on the column business name, dimensions on the column identifier.
	 */
	private static final String MEASURE_UNIQUE_NAME_FORMAT = "[Measures].[%s]";//$NON-NLS-1$
	private static final String DIMENSION_UNIQUE_NAME_FORMAT = "[%s]";//$NON-NLS-1$
	/**
	 * Wraps date and date-time default values in single quotes before they are encoded.
	 */
	private static final String SIMPLE_QUOTING_FORMAT = "'%s'";//$NON-NLS-1$

	/**
	 * Three name and technical-name pairs that form the list-of-values columns of a CURRENCY
	 * variable.
	 */
	private static final String CURRENCY_CODE_COLUMN_NAME = "Code";//$NON-NLS-1$
	private static final String CURRENCY_CODE_COLUMN_TECHNICAL_NAME = "WAERS";//$NON-NLS-1$
	private static final String CURRENCY_SHORT_TEXT_COLUMN_NAME = "Text";//$NON-NLS-1$
	private static final String CURRENCY_SHORT_TEXT_COLUMN_TECHNICAL_NAME = "KTEXT";//$NON-NLS-1$
	private static final String CURRENCY_LONG_TEXT_COLUMN_NAME = "Description";//$NON-NLS-1$
	private static final String CURRENCY_LONG_TEXT_COLUMN_TECHNICAL_NAME = "LTEXT";//$NON-NLS-1$

	/**
	 * Set only by the data foundation factory; null for OLAP and temporary instances, and
	 * createHanaVariablesFromDataFoundation returns early when it is null.
	 */
	private final DataFoundation dataFoundation;
	private final IConnectionSolver solver;
	/**
	 * Set only by the OLAP factory; createHanaVariablesFromUniverse returns early when it is null.
	 */
	private final Universe universe;
	/**
	 * Date format read from the connection's PRM properties and used to encode default values;
	 * null for a temporary instance.
	 */
	private final String prmDateFormat;
	
	/**
	 * Created on first use by createHanaVariablesFromDataFoundation or getHANADescriptors, reused
	 * by later calls, and closed by dispose.
	 */
	private SolverCsProvider solverProvider;
	/**
	 * Database of the most recently opened session; getHANADescriptors reads cubes from it even
	 * when it opened no session itself.
	 */
	private Database database;
	
	// Constructor : internal use only
	private HAMSService(DataFoundation dataFoundation, IConnectionSolver solver, Universe universe, String prmDateFormat) {
		this.dataFoundation = dataFoundation;
		this.solver = solver;
		this.universe = universe;
		this.prmDateFormat = prmDateFormat;
	}
	
	/**
	 * Returns the HAMSService if the universe is an HANA universe, null otherwise
	 * @throws IllegalArgumentException if one of the parameters is null
	 */
	public static HAMSService createHAMSService(Universe universe, IConnectionSolver solver) {
		// Both arguments are checked before any universe inspection.
		if (universe == null || solver == null) throw new IllegalArgumentException("Argument cannot ne null");
		HAMSService hamsService = null;
		// An MDX universe gets a service only when its connection is HANA; any other MDX universe
		// leaves the result null.
		if (UniverseHelper.isMDXUniverse(universe)) { // olap universe
			if (isHanaUniverse(universe, solver)) { // hana
				PrmProperties prmProperties = UniverseHelper.getOlapPrmProperties(universe, solver);
				String prmDateFormat = prmProperties.getDateFormat();
				// An OLAP instance holds the universe and no data foundation, so only the
				// universe-based methods act on it.
				hamsService = new HAMSService(null, solver, universe, prmDateFormat);
			}
		}
		else if(UniverseHelper.isRelationalUniverse(universe)) { // relational universe
			// Relational universes delegate to the data foundation factory, which returns null for
			// non-HANA connectivity.
			hamsService = createHAMSService(UniverseHelper.getDataFoundation(universe), solver);
		}
		// Null for a non-HANA source and for a universe that is neither MDX nor relational.
		return hamsService;
	}

	/**
	 * Returns the HAMSService if the data foundation is an HANA data foundation, null otherwise
	 * @param dataFoundation must be mono source
	 * @throws IllegalArgumentException if one of the parameters is null
	 * @throws IllegalStateException if the data foundation is multisource
	 */
	public static HAMSService createHAMSService(DataFoundation dataFoundation, IConnectionSolver solver) {
		if (dataFoundation == null || solver == null) throw new IllegalArgumentException("Argument cannot ne null");
		HAMSService hamsService = null;
		// Connectivity is tested before the federation check, so a federated data foundation that
		// is not HANA yields null rather than an exception.
		if (RelationalUniverseHelper.isConnectivity(dataFoundation, solver, RelationalUniverseHelper.ConnectivityType.HANA)) {
			if(dataFoundation.isDataFederator()) throw new IllegalStateException("Data Foundation must be mono-source");
			// The connection is solved only to read its PRM date format.
			RelationalConnection connection = solver.solveRelational(dataFoundation.getDataSource(), false);
			String prmDateFormat;
			try {
				com.torvevia.mds.services.relational.PrmProperties prmProperties = solver.getCSService().getPRMProperties(connection);
				prmDateFormat = prmProperties.getBODateFormat();
			} catch(Exception e) {
				// Any failure while reading PRM properties surfaces as a HAMSServiceException
				// wrapping the cause.
				throw new HAMSServiceException(e);
			}
			hamsService = new HAMSService(dataFoundation, solver, null, prmDateFormat);			
		}
		return hamsService;
	}

	/**
	 * Creates a temporary HANA service.  This is useful e.g. for helper methods. 
	 */
	public static HAMSService createTempHAMSService(IConnectionSolver solver) {
		// Only the solver is set, so the variable-creation methods return without effect while
		// hideNonMetadataColumns(List), which needs only the solver, still works.
		return new HAMSService(null, solver, null, null);
	}

	/**
	 * hides non metadata columns
	 */
	public static void hideNonMetadataColumns(SQLTable sqlTable, Cube cube) {
		// Null arguments are a silent no-op.
		if (sqlTable == null || cube == null) return;
		// Tables of any other type keep all their columns unchanged.
		if (SQL_TABLE_TYPE_OLAP_VIEW.equals(sqlTable.getType()) || SQL_TABLE_TYPE_CALC_VIEW.equals(sqlTable.getType())) {
			Set<String> visibleColumnNames = new LinkedHashSet<>();
			// All names are collected before any column is touched, so a DatabaseException part
			// way leaves the table untouched.
			try {
				for(Dimension dimension : cube.getDimensions()) {
					for(Attribute attribute : dimension.getAttributes()) {
						visibleColumnNames.add(attribute.getName());
					}					
				}
				for(Measure measure : cube.getMeasures()) {
					visibleColumnNames.add(measure.getColumnName());
				}
			} catch (DatabaseException e) { 
				return; // columns are left visible
			} 
			// now hide columns that are not useful
			for(Column column : sqlTable.getColumns()) {
				// Matching uses the column business name; a column named ZZ that is no attribute
				// name or measure column name is hidden, and already hidden columns are never made
				// visible again.
				if (!visibleColumnNames.contains(column.getBusinessName())) column.setVisible(false);
			}
		}
	}
	
	/**
	 * @param sqlTables tables to retrieve metadata information from
	 * @see HAMSService#hideNonMetadataColumns(SQLTable, Cube)
	 */
	public void hideNonMetadataColumns(List<SQLTable> sqlTables) {
		// Delegates to the static overload with this service's solver; no instance state is used.
		hideNonMetadataColumns(sqlTables, solver);
	}	

	/**
	 * Create Hana variables from OLAP Universe and appends them to the "hanaVariables" feature of the universe.
	 */
	public void createHanaVariablesFromUniverse() {
		// Returns without effect for data foundation and temporary instances.
		if (universe == null || ! UniverseHelper.isMDXUniverse(universe)) return;
		Session session = null;
		INewdbClient olapClient = null;
		try {
			OLAPDataSource dataSource = (OLAPDataSource) UniverseHelper.getDataSource(universe);
			OlapConnection olapConnection = solver.solveOlap(dataSource);
			ConnectionSpecification connectionSpecification = ConnectionManager
					.createConnectionSpecification(olapConnection.getConnectionString());
			// The cast relies on the universe having passed the network layer check in
			// isHanaUniverse when the service was created.
			olapClient = (INewdbClient) OlapClientFactory.Create(connectionSpecification, solver);
		    SessionFactory factory = new SessionFactory(); 
		    session = factory.createSession(new OlapQueryRunner(olapClient));
		    PoliciesFactory policiesFactory = new PoliciesFactory();
		    Policies policies = policiesFactory.createPolicies();
		    // Every session opened in this class uses the LAZY cache policy.
		    policies.addPolicy(Policies.CachePolicy.LAZY);
		    session.open(policies);
		    // The field keeps the database after the session is closed in the finally block.
		    database = session.getDatabase();
	
			String catalogName = olapConnection.getCatalog();
			String cubeName = olapConnection.getCube();
			// If either the catalog or the cube is missing from the connection, both are taken
			// from the data source.
			if (catalogName == null || catalogName.length() == 0 //
					|| cubeName == null || cubeName.length() == 0) {
				// fallback on datasource
				catalogName = dataSource.getCatalog();
				cubeName = dataSource.getCube();
			}
			Catalog catalog = database.getCatalog(catalogName);
			Cube cube = catalog.getCube(cubeName);
			// A variable without assignments yields null from createHanaVariable and is skipped.
			for(Variable variable : cube.getVariables()) {
				// A null view makes the prompt names use the bare variable name.
				HanaVariable hanaVariable = createHanaVariable(null, variable, prmDateFormat);
				if (hanaVariable != null) universe.getHanaVariables().add(hanaVariable);
			}
		} catch(Exception e) {
			// The finally block closes the session before disposing the OLAP client, and runs on
			// both success and failure.
			throw NestedException.create(e);
		} finally {
			if (session != null) session.close();
			if (olapClient != null) olapClient.dispose();
		}
	}

	/**
	 * Create Hana variables from the data foundation and appends them to the "variables" feature of the HanaView
	 */
	public void createHanaVariablesFromDataFoundation(HanaView hanaView) {
		// The argument check comes first, so a null view throws even on an instance without a data
		// foundation.
		if (hanaView == null) throw new IllegalArgumentException("HanaView cannot ne null");
		if (dataFoundation == null) return;
		Session session = null;
		try {
			// The provider is created once and kept in the field for later calls and dispose.
			if (solverProvider == null) {
				solverProvider = new SolverCsProvider(solver, solver.solveRelational(dataFoundation.getDataSource().getConnection()));
			}
		    SessionFactory factory = new SessionFactory(); 
		    // A new session is opened on each call and closed in the finally block.
		    session = factory.createSession(new CsQueryRunner(solverProvider.getJob().getInternalJob()));
		    PoliciesFactory policiesFactory = new PoliciesFactory();
		    Policies policies = policiesFactory.createPolicies();
		    policies.addPolicy(Policies.CachePolicy.LAZY);
		    session.open(policies);
		    database = session.getDatabase();
			Cube cube = null;
			// The view must be an SQLTable for this cast to succeed.
			String qualifiedTableName = buildQualifiedTableName((SQLTable)hanaView);
			// Cubes of every catalog are indexed by qualified name; a later cube with the same
			// name replaces an earlier one.
			Map<String, Cube> mapCubeName2Cube = new HashMap<>();
			for(Catalog catalog : session.getDatabase().getCatalogs()) {
				for(Cube c : catalog.getCubes()) mapCubeName2Cube.put(c.getQualifiedName(), c);
			}
			// When no cube has the view's qualified name, no variables are added.
			cube = mapCubeName2Cube.get(qualifiedTableName);
			if (cube != null) {
				List<Variable> cubeVariables = cube.getVariables();
				for(Variable variable : cubeVariables) {
					HanaVariable hanaVariable = createHanaVariable(hanaView, variable, prmDateFormat);
					if (hanaVariable != null) hanaView.getVariables().add(hanaVariable);
				}
				
			}
		} catch (DatabaseException e) { // variables are not retrieved
		} catch(Exception e) {
			throw NestedException.create(e);
		} finally {
			if (session != null) session.close();
		}
	}
	
	/**
	 * @return the HANA descriptors for each of the columns
	 */
	public Map<Column, HANADescriptor> getHANAMetadataInfo(List<Column> columns) {
		// Only columns of OLAP views, directly or through an alias, get a descriptor; other
		// columns are absent from the returned map.
		Map<Column, HANADescriptor> mapColumn2Descriptor = getHANADescriptors(columns);
		for(Column column : mapColumn2Descriptor.keySet()) {
			HANADescriptor descriptor = mapColumn2Descriptor.get(column);
			// OTHER stays in place unless a measure or dimension matches below.
			descriptor.setType(HANAMetadataType.OTHER);
			boolean columnFound = false;
			// A column with business name AMOUNT and identifier ID is compared with
			// [Measures].[AMOUNT] and [ID].
			String measureUniqueName = String.format(MEASURE_UNIQUE_NAME_FORMAT, column.getBusinessName());
			String dimensionUniqueName = String.format(DIMENSION_UNIQUE_NAME_FORMAT, column.getIdentifier());
			try {
				// Measures are searched first, so a column matching both a measure and a dimension
				// is classified as MEASURE.
				for(Measure measure : descriptor.getCube().getMeasures()) {
					if (measure.getUniqueName().equals(measureUniqueName)) {
						descriptor.setType(HANAMetadataType.MEASURE);
						descriptor.setProjectionFunction(getProjectionFunction(measure));
						descriptor.setSQLFragment(getMeasureSqlFragment(measure, column));
						columnFound = true;
						break;
					}
				}
				if (!columnFound) {
					for(Dimension dimension : descriptor.getCube().getDimensions()) {
						if (dimension.getUniqueName().equals(dimensionUniqueName)) {
							descriptor.setType(HANAMetadataType.DIMENSION);
							columnFound = true;
							break;
						}
					}					
				}
			} catch(DatabaseException e) {
				// Metadata read failures surface as a NestedException, ending classification for
				// the remaining columns.
				throw NestedException.create(e);
			}
		}
		return mapColumn2Descriptor;
	}

	/**
	 * dispose resources
	 */
	public void dispose() {
		// After dispose the next call that needs a provider creates a new one.
		database = null;
		if(solverProvider != null) {
			solverProvider.close();
			solverProvider = null;
		}
	}

	// internal
	private static HanaVariable createHanaVariable(HanaView hanaView, Variable variable, String prmDateFormat) throws DatabaseException {
		HanaVariable hanaVariable;
		// Variables with no assignments produce no HanaVariable.
		if (variable.getAssignments().isEmpty()) hanaVariable = null;
		else {
			// The prompt is built first, so an unsupported data, selection or value type throws
			// before any HanaVariable is created.
			Prompt prompt = createPromptFromHanaVariable(hanaView, variable, prmDateFormat);
			hanaVariable = HanaFactory.eINSTANCE.createHanaVariable();
			hanaVariable.setVariableName(variable.getName());
			// Only variables read from a view record a table identifier.
			if (hanaView != null) hanaVariable.setTableIdentifier(((Table)hanaView).getIdentifier());

			for(VariableAssignment variableAssignment : variable.getAssignments()) {
			    HanaVariableAssignement hanaVariableAssignement = HanaFactory.eINSTANCE.createHanaVariableAssignement();
			    hanaVariableAssignement.setElementName(variableAssignment.getElementName());
			    String placeholderName = variableAssignment.getPlaceHolderName();
			    // The input parameter flag is rewritten for each assignment, so the last one
			    // decides; a marked placeholder followed by an unmarked one leaves the flag false.
			    if (placeholderName != null && placeholderName.contains(HANA_VARIABLE_PLACEHOLDER_PREFIX)) {
			    	hanaVariableAssignement.setPlaceholderName(placeholderName);
			    	hanaVariable.setInputParameter(true);
			    }
			    else {
			    	hanaVariableAssignement.setPlaceholderName(EMPTY_PLACEHOLDER_NAME);
			    	hanaVariable.setInputParameter(false);
			    }
			    hanaVariable.getVariableAssignements().add(hanaVariableAssignement);
			}
			hanaVariable.setPrompt(prompt);
			// The prompt's list of values is also set on the variable itself.
			if (prompt.isWithListOfValues()) {
				// don't forget to initialize the SQL lov of the hanaVariable, not only the one of the prompt
				SQLQueryLov lov = (SQLQueryLov)prompt.getListOfValues();
				hanaVariable.setListOfValues(lov);
			}
		}
		return hanaVariable;
	}
	
	// hides non metadata columns
	private static void hideNonMetadataColumns(List<SQLTable> sqlTables, IConnectionSolver solver){
		// Every provider and session opened here is recorded so the finally block can close them.
		List<SolverCsProvider> csProviders = new ArrayList<>();
		List<Session> sessions = new ArrayList<>();
		try {
			// One database per data source; tables sharing a data source reuse the session opened
			// for the first of them.
			Map<DataSource, Database> mapDataSource2Database = new LinkedHashMap<>();
			for(SQLTable sqlTable : sqlTables) {
				if (SQL_TABLE_TYPE_OLAP_VIEW.equals(sqlTable.getType()) || SQL_TABLE_TYPE_CALC_VIEW.equals(sqlTable.getType())) {
					DataSource dataSource = sqlTable.getDataSource();
					// Tables on a secured native connection or a non-HANA connection are skipped;
					// the connection is solved here for each view table, even when a database is
					// already cached.
					if (dataSource.getConnection() instanceof SecuredDfNativeConnection || !DataFoundationHelper.isHanaConnection(solver.solveRelational(dataSource), solver)) continue;
					Database database = mapDataSource2Database.get(sqlTable.getDataSource());
					if (database == null) {
						SolverCsProvider solverProvider = new SolverCsProvider(solver, solver.solveRelational(sqlTable.getDataSource().getConnection()));
					    SessionFactory factory = new SessionFactory(); 
					    Session session = factory.createSession(new CsQueryRunner(solverProvider.getJob().getInternalJob()));
					    PoliciesFactory policiesFactory = new PoliciesFactory();
					    Policies policies = policiesFactory.createPolicies();
					    policies.addPolicy(Policies.CachePolicy.LAZY);
					    session.open(policies);
					    database = session.getDatabase();
						mapDataSource2Database.put(sqlTable.getDataSource(), database);
						csProviders.add(solverProvider);
						sessions.add(session);
					}
					String qualifiedTableName = buildQualifiedTableName(sqlTable);
					// A null cube from the lookup makes the per-table overload return without
					// hiding anything.
					hideNonMetadataColumns(sqlTable, database.getCubeFromQualifiedName(qualifiedTableName));
				}
			}
		} catch(DatabaseException e) {
			// ignore
		} catch(Exception e) {
			throw NestedException.create(e);
		} finally {
			// Sessions are closed before their providers, on both success and failure; a
			// DatabaseException earlier stops processing of the remaining tables without an error.
			for(Session session : sessions) session.close();
			for(SolverCsProvider csProvider : csProviders) csProvider.close();
		}
	}

	// internal
	private static boolean isHanaUniverse(Universe universe, IConnectionSolver solver) {
		// Relational universes are tested on the database name, MDX universes on the OLAP network
		// layer.
		DataSource dataSource = UniverseHelper.getDataSource(universe);
		if (UniverseHelper.isRelationalUniverse(universe)) return isHanaDataSource(dataSource, solver);
		if (UniverseHelper.isMDXUniverse(universe)) {
			Connection connection = dataSource.getConnection();
			OlapConnection olapConnection = null;
			// solve connection if needed
			if ( connection instanceof SecuredOlapConnectionProxy) olapConnection = solver.solveOlap(dataSource);
			else if( connection instanceof OlapConnection) olapConnection = (OlapConnection)connection;
			// A connection that is neither a secured proxy nor an OlapConnection leaves this null,
			// and the method returns false.
			if(olapConnection != null){
				// NETWORK_LAYER.valueOf throws IllegalArgumentException when the connection's
				// network layer string names no constant.
				return NETWORK_LAYER.JDBC_NEWDB == NETWORK_LAYER.valueOf(olapConnection.getNetworkLayer());
			}
		}
		return false;
	}

	// internal
	private static boolean isHanaDataSource(DataSource dataSource, IConnectionSolver solver) {
		// A secured proxy is solved through the solver, while a plain relational connection is
		// used as it is; any other connection gives false.
		Connection connection = dataSource.getConnection();
		RelationalConnection relationalConnection = null;
		// solve connection if needed
		if ( connection instanceof SecuredRelationalConnectionProxy) relationalConnection = solver.solveRelational(dataSource);
		else if( connection instanceof RelationalConnection) relationalConnection = (RelationalConnection)connection;
		if(relationalConnection != null){
			// A substring test, so any database name containing HANA qualifies.
			return relationalConnection.getDataBase().contains(DATA_BASE_NAME_HANA_MARKER);
		}
		return false;
	}
		
	// internal
	private static String getMeasureSqlFragment(Measure measure, Column column) {
		// The aggregator enum name becomes the SQL function name of the fragment.
		return String.format(MEASURE_SQL_FRAGMENT_FORMAT, measure.getAggregator().name(), column.getTable().getBusinessName(), column.getBusinessName());
	}
	
	// maps the entities belonging to OLAP views to their HANA descriptors
	private <T extends Entity> Map<T, HANADescriptor> getHANADescriptors(List<T> entities) {
		// Entities are keyed directly, so a column and its table can both be present as separate
		// keys.
		Map<T, HANADescriptor> result = new HashMap<>();
		Session session = null;
		// Null or empty input returns an empty map before any provider or session is created.
		if (entities == null || entities.size() == 0) return result;
		try {
			// A session is opened only on the call that creates the provider; when the provider
			// already exists, no session is opened and the database field from an earlier call is
			// used.
			if (solverProvider == null) {
				solverProvider = new SolverCsProvider(solver, solver.solveRelational(dataFoundation.getDataSource().getConnection()));
			    SessionFactory factory = new SessionFactory(); 
			    session = factory.createSession(new CsQueryRunner(solverProvider.getJob().getInternalJob()));
			    PoliciesFactory policiesFactory = new PoliciesFactory();
			    Policies policies = policiesFactory.createPolicies();
			    policies.addPolicy(Policies.CachePolicy.LAZY);
			    session.open(policies);
			    database = session.getDatabase();
			}

			for(T entity : entities) {
				Table table;
				if (entity instanceof Column) table = ((Column)entity).getTable();
				else if (entity instanceof Table) table = (Table)entity;
				else throw new IllegalStateException("Unexpected entity: " + entity.getClass().getSimpleName());
				// Every entity must belong to this service's data foundation; the exception is
				// wrapped by the outer catch into a NestedException.
				if (! dataFoundation.equals(table.getDataFoundation())) throw new IllegalArgumentException("Data Foundation mismatch");
				// An alias is resolved to its aliased table, so its columns map to the cube of the
				// underlying view.
				if (table instanceof AliasTable) table = ((AliasTable)table).getAliasedTable();
				// Only OLAP views are looked up here; calc views get no descriptor.
				if (table instanceof SQLTable && SQL_TABLE_TYPE_OLAP_VIEW.equals(((SQLTable)table).getType())) {
					String cubePath = buildQualifiedTableName((SQLTable)table);
					try {
						// A failed cube lookup leaves that entity out of the map without stopping
						// the loop.
						result.put(entity, new HANADescriptor(database.getCubeFromQualifiedName(cubePath)));
					} catch(Exception ex) { // ignored
					}
				}
			}
		} catch(Exception e) {
			// This also wraps the IllegalStateException and IllegalArgumentException thrown inside
			// the loop.
			throw NestedException.create(e);
		} finally {
			if (session != null) session.close();
		}
		return result;
	}

	private static String buildQualifiedTableName(SQLTable sqlTable) {
		return String.format(QUALIFIED_TABLE_NAME_FORMAT, sqlTable.getOwner(), sqlTable.getBusinessName());
	}
	
	// internal
	private static Prompt createPromptFromHanaVariable(HanaView hanaView, Variable variable, String prmDateFormat) throws DatabaseException {

		String fullyQualifiedVariableName;
		// Without a view the qualified name is the bare variable name; with view V1 it becomes
		// V1/VAR_A.
		if (hanaView == null) fullyQualifiedVariableName = variable.getName();
		else fullyQualifiedVariableName = String.format(QUALIFIED_VARIABLE_NAME_FORMAT, ((Table)hanaView).getBusinessName(), variable.getName());
		Prompt prompt = ParameterFactory.eINSTANCE.createPrompt();
		DataType variableDataType = convertHANAVariableDataType(variable.getDataType());
		// OTHER and UNKNOWN variable data types both map to UNKNOWN and are rejected here.
		if (variableDataType.equals(DataType.UNKNOWN)) throw new HAMSServiceException("Unsupported Hana variable data type : " + variable.getName() + ": " + variable.getDataType());
		prompt.setDataType(variableDataType);		
		prompt.setIdentifier(String.format(PROMPT_IDENTIFIER_FORMAT, fullyQualifiedVariableName));
		prompt.setBusinessName(String.format(PROMPT_BUSINESS_NAME_FORMAT, fullyQualifiedVariableName));
		String description = variable.getDescription();
		String question;
		// An empty or null description gives a question that is just the qualified name;
		// description Region gives Region [V1/VAR_A].
		if (description == null || description.length() == 0) question = fullyQualifiedVariableName;
		else question = String.format(PROMPT_QUESTION_FORMAT, description, fullyQualifiedVariableName);
		prompt.setQuestion(question);
		prompt.setDescription(description);
		prompt.setIndexAware(false);
		prompt.setPromptToUser(true);
		prompt.setMemberSelectionMode(MemberSelectionMode.LEAF);
		
		// Mandatory variables are required and placed at user position 0; optional ones take the
		// variable's order as their position.
		if (variable.isMandatory()) {
			prompt.setOptional(false);
			prompt.setUserPosition(0);
		}
		else {
			prompt.setOptional(true);
			prompt.setUserPosition(variable.getOrder()); // order in HANA are also "User position"
		}
		
		Variable.SelectionType selectionType = variable.getSelectionType();		
		// Single-value variables become MULTI_VALUE when multi-line and SINGLE_VALUE otherwise;
		// interval and range variables become COMPLEX when multi-line and INTERVAL otherwise.
		switch (selectionType) {
			case SINGLE_VALUE : {
				prompt.setSelectionType(variable.isMultiLine()? com.torvevia.mds.parameter.SelectionType.MULTI_VALUE : com.torvevia.mds.parameter.SelectionType.SINGLE_VALUE);
				break;
			}
			case INTERVAL : // fall through 
			case RANGE : {
				prompt.setSelectionType(variable.isMultiLine()? com.torvevia.mds.parameter.SelectionType.COMPLEX : com.torvevia.mds.parameter.SelectionType.INTERVAL);
				break;
			}
			default : throw new IllegalStateException("Hana variable type not implemented: " + selectionType);
		}

		// value type and list of values management
		Variable.ValueType valueType = variable.getValueType();		
		// EMPTY and DATE leave the prompt unconstrained without a list of values; the list-based
		// and currency types constrain it to a SQL list of values built from the variable's
		// statement.
		switch (valueType) {		
			case EMPTY : // fall through
			case DATE : {
				prompt.setConstrained(false);
				prompt.setWithListOfValues(false);
				break;
			}
			case STATIC_LIST : // fall through
			case ATTRIBUTE_VALUE : {
				// A single column that uses the variable name as both its name and its technical
				// name.
				LovColumnDescriptor[] lovColumnDescriptors = { new LovColumnDescriptor(variable.getName(),
																						variable.getName(), 
																						variableDataType) };
				prompt.setConstrained(true);
				prompt.setWithListOfValues(true);
				addPromptListOfValues(prompt, variable.getListOfValuesStatement(), fullyQualifiedVariableName, lovColumnDescriptors);
				break;
			}
			case CURRENCY : {
				// Each of the three currency columns is typed with the variable's data type.
				LovColumnDescriptor[] lovColumnDescriptors = { new LovColumnDescriptor(CURRENCY_CODE_COLUMN_NAME, 
																					   CURRENCY_CODE_COLUMN_TECHNICAL_NAME, 
																					   variableDataType),
															   new LovColumnDescriptor(CURRENCY_SHORT_TEXT_COLUMN_NAME, 
																					   CURRENCY_SHORT_TEXT_COLUMN_TECHNICAL_NAME, 
																					   variableDataType),
															   new LovColumnDescriptor(CURRENCY_LONG_TEXT_COLUMN_NAME, 
																					   CURRENCY_LONG_TEXT_COLUMN_TECHNICAL_NAME, 
																					   variableDataType) };
				prompt.setConstrained(true);
				prompt.setWithListOfValues(true);
				addPromptListOfValues(prompt, variable.getListOfValuesStatement(), fullyQualifiedVariableName, lovColumnDescriptors);
				break;
			}
			default : throw new IllegalStateException("Hana value type not implemented: " + selectionType);
		}

		/*
		 *  Default Value
		 */
		String variableDefaultValue = variable.getDefaultValue();
		// A null or empty default value leaves the prompt without a default answer.
		if(variableDefaultValue != null && variableDefaultValue.length() > 0) addPromptDefaultValue(prompt, variableDefaultValue, selectionType, prmDateFormat);		
		return prompt;
	}

	// internal
	private static void addPromptListOfValues(Prompt prompt, String queryStatement, String queryIdentifier, LovColumnDescriptor[] lovColumnDescriptors){
		// The list of values takes the qualified variable name as both identifier and business
		// name and runs the variable's own list-of-values statement.
		SQLQueryLov sqlQueryLov = DataFoundationLovFactory.eINSTANCE.createSQLQueryLov();
		sqlQueryLov.setQuery(queryStatement);
		sqlQueryLov.setIdentifier(queryIdentifier);
		sqlQueryLov.setBusinessName(queryIdentifier);

		for (LovColumnDescriptor lovColumnDescriptor : lovColumnDescriptors) {
			LovColumn lovColumn = LovFactory.eINSTANCE.createLovColumn();
			lovColumn.setHidden(false);
			// Columns are added to the list in descriptor order and stay visible.
			sqlQueryLov.getColumns().add(lovColumn);
			lovColumn.setName(lovColumnDescriptor.getColumnName());
			lovColumn.setTechnicalName(lovColumnDescriptor.getColumnTechnicalName());
			lovColumn.setType(lovColumnDescriptor.getColumnDataType());
		}
		prompt.setListOfValues(sqlQueryLov);
	}

	/**
	 * Sets the default answer of the prompt from the default value of the HANA variable
	 */
	private static void addPromptDefaultValue(Prompt prompt, String variableDefaultValue, Variable.SelectionType selectionType, String prmDateFormat) {
		String defaultValue;
		// Date and date-time values are quoted, so X becomes 'X'; other types pass through as they
		// are.
		if (prompt.getDataType().equals(DataType.DATE) || prompt.getDataType().equals(DataType.DATE_TIME)) 
			defaultValue = String.format(SIMPLE_QUOTING_FORMAT, variableDefaultValue);
		else 
			defaultValue = variableDefaultValue;
		switch (selectionType) {
			case RANGE : // fall through
			// Only the low value of the interval is filled; the high value is left unset.
			case INTERVAL : {
				prompt.setDefaultValuesEnabled(true);
				IntervalAnswer intervalAnswer = ParameterFactory.eINSTANCE.createIntervalAnswer();
				intervalAnswer.setDataType(prompt.getDataType());
				intervalAnswer.setParameterId(prompt.getIdentifier());
				intervalAnswer.setValueObjectType(ValueObjectType.FLAT);
				Interval intervalAnswerValue = ParameterFactory.eINSTANCE.createInterval();
				FlatValue lowAnswerValue = ParameterFactory.eINSTANCE.createFlatValue();
				Field lowCaptionField = EntityFactory.eINSTANCE.createField();
				lowAnswerValue.setCaptionField(lowCaptionField);
				Field lowKeyField = EntityFactory.eINSTANCE.createField();
				// The key field is created but left empty; only the caption field receives the
				// encoded value.
				lowAnswerValue.setKeyField(lowKeyField);
				
				// single one value (low value of the interval)
				ExpressionEncoder.buildFieldFromValue(prompt.getDataType(), lowCaptionField, defaultValue, prmDateFormat, BoLocale.getInstance(PROMPT_CAPTION_FIELD_LOCALE_STRING));
				
				intervalAnswerValue.setLowValue(lowAnswerValue);
				intervalAnswer.setInterval(intervalAnswerValue);
				prompt.setDefaultAnswer(intervalAnswer);
				break;
			}
			case SINGLE_VALUE : {
				prompt.setDefaultValuesEnabled(true);
				SingleValueAnswer answer = ParameterFactory.eINSTANCE.createSingleValueAnswer();
				answer.setDataType(prompt.getDataType());
				answer.setParameterId(prompt.getIdentifier());
				answer.setValueObjectType(ValueObjectType.FLAT);
				FlatValue answerValue = ParameterFactory.eINSTANCE.createFlatValue();
				Field captionField = EntityFactory.eINSTANCE.createField();
				answerValue.setCaptionField(captionField);
				Field keyField = EntityFactory.eINSTANCE.createField();
				answerValue.setKeyField(keyField);
				
				// single one value
				ExpressionEncoder.buildFieldFromValue(prompt.getDataType(), captionField, defaultValue, prmDateFormat, BoLocale.getInstance(PROMPT_CAPTION_FIELD_LOCALE_STRING));
				
				answer.setAnswerValue(answerValue);
				prompt.setDefaultAnswer(answer);
				break;
			}
			// Callers reach this only with a selection type already accepted by
			// createPromptFromHanaVariable.
			default : throw new HAMSServiceException("Not supported Hana Variable selection type " + selectionType);
		}
	}

	// internal
	private static DataType convertHANAVariableDataType(Variable.DataType hanaDataType) {
		// DATE, NUMERIC and STRING map one to one; OTHER and UNKNOWN become UNKNOWN, which the
		// caller rejects.
		switch (hanaDataType) {
		case DATE :
			return DataType.DATE;
		case NUMERIC :
			return DataType.NUMERIC;
		case STRING :
			return DataType.STRING;
		case OTHER : // fall through
		case UNKNOWN :
			return DataType.UNKNOWN;
		default:
			throw new HAMSServiceException("Unsupported Hana variable new data type : " + hanaDataType);
		}
	}
	
	// internal	
	private static AggregationFunction getProjectionFunction(Measure hanaMeasure) {
		// MIN, MAX and SUM keep their function, COUNT is projected as SUM, and every other
		// aggregator becomes DELEGATED.
		switch (hanaMeasure.getAggregator()) {
			case MIN	:	return AggregationFunction.MIN;
			case MAX	:	return AggregationFunction.MAX;
			case SUM	:	return AggregationFunction.SUM;
			case COUNT	:	return AggregationFunction.SUM;
			default		:	return AggregationFunction.DELEGATED;			
		}
	}	
	
	/**
	 * Semantic descriptors for entities handled by HAMS
	 */
	public static final class HANADescriptor {
		private final Cube cube;
		private HANAMetadataType type;
		private AggregationFunction projectionFunction;
		private String sqlFragment;
		
		// Descriptor
		protected HANADescriptor(Cube cube) {
			this.cube = cube;
		}
		public Cube getCube() {
			return cube;
		}
		public HANAMetadataType getType() {
			return type;
		}
		public AggregationFunction getProjectionFunction() {
			return projectionFunction;
		}
		public String getSQLFragment() {
			return sqlFragment;
		}
		// internals
		protected void setType(HANAMetadataType type) {
			this.type = type;
		}
		protected void setProjectionFunction(AggregationFunction projectionFunction) {
			this.projectionFunction = projectionFunction;
		}
		protected void setSQLFragment(String sqlFragment) {
			this.sqlFragment = sqlFragment;
		}		
	}
	
	/**
	 * Immutable name, technical name and data type triple that addPromptListOfValues turns into
	 * one LovColumn.
	 */
	private static final class LovColumnDescriptor {
		
		private final String columnName;
		private final String columnTechnicalName;
		private final DataType columnDataType;
		
		protected LovColumnDescriptor(String columnName, String columnTechnicalName, DataType columnDataType) {
			this.columnName = columnName;
			this.columnTechnicalName = columnTechnicalName;
			this.columnDataType = columnDataType;
		}
		
		public String getColumnName() {
			return columnName;
		}
		
		public String getColumnTechnicalName() {
			return columnTechnicalName;
		}
		
		public DataType getColumnDataType() {
			return columnDataType;
		}
		
	}
	
	/**
	 * OTHER is the default set before matching; MEASURE also carries a projection function and SQL
	 * fragment on the descriptor.
	 */
	public enum HANAMetadataType {
		DIMENSION,
		MEASURE,
		OTHER
	}
}
