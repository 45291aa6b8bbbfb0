/*
 * Implements the OLAP client over a JDBC connection, answering metadata requests by sending MDX
 * SELECT statements against BIMC_* schema views and turning each result row into an OLAP entity.
 * Initialization opens the connection and builds a single cached data source. Later lookups either
 * go through a lazily created bulk metadata loader or build their own query and pass it to
 * createOlapEntities, which owns the statement and result-set lifecycle. The connection, the
 * data-source cache, the loader and the last catalog set on the server are per-instance state.
 * Most public calls first run checkDispose, so a disposed client fails before touching any of that
 * state.
 */
package com.torvevia.mds.olap.protocol.newdb.internal;

import com.torvevia.dsl.commons.logging.GenericLogger;
import com.torvevia.dsl.commons.logging.LoggingHelper;
import com.torvevia.mds.olap.AbstractOlapClient;
import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.common.IOlapCollection;
import com.torvevia.mds.olap.common.IOlapEntity;
import com.torvevia.mds.olap.common.IOlapProperties;
import com.torvevia.mds.olap.common.IOlapProperty;
import com.torvevia.mds.olap.common.OlapEntityFactory;
import com.torvevia.mds.olap.configuration.ConnectionSpecification;
import com.torvevia.mds.olap.datatable.DataFactory;
import com.torvevia.mds.olap.datatable.IDataRow;
import com.torvevia.mds.olap.datatable.IDataTable;
import com.torvevia.mds.olap.metadata.ICatalog;
import com.torvevia.mds.olap.metadata.ICube;
import com.torvevia.mds.olap.metadata.IDataSource;
import com.torvevia.mds.olap.metadata.IDatabaseFunction;
import com.torvevia.mds.olap.metadata.IDatabaseProperty;
import com.torvevia.mds.olap.metadata.IDimension;
import com.torvevia.mds.olap.metadata.IHierarchy;
import com.torvevia.mds.olap.metadata.ILevel;
import com.torvevia.mds.olap.metadata.IMeasure;
import com.torvevia.mds.olap.metadata.IMeasureGroup;
import com.torvevia.mds.olap.metadata.IMember;
import com.torvevia.mds.olap.metadata.INamedSet;
import com.torvevia.mds.olap.metadata.IProperty;
import com.torvevia.mds.olap.metadata.IVariable;
import com.torvevia.mds.olap.metadata.enums.MemberType;
import com.torvevia.mds.olap.metadata.enums.Rowset;
import com.torvevia.mds.olap.metadata.enums.TreeOp;
import com.torvevia.mds.olap.protocol.newdb.INewdbClient;
import com.torvevia.mds.olap.protocol.newdb.internal.metadataloader.INewdbMetadataLoader;
import com.torvevia.mds.olap.protocol.newdb.internal.metadataloader.NewdbMetadataLoaderFactory;
import com.torvevia.mds.olap.protocol.newdb.internal.metadataloader.eMetadataLoaderStrategy;
import com.torvevia.mds.olap.query.IQueryResult;
import com.torvevia.mds.olap.util.StringHelper;

import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.Properties;

public class NewdbClient extends AbstractOlapClient implements INewdbClient {
	private static GenericLogger logger = LoggingHelper.getLogger(NewdbClient.class);

	/**
	 * Holds the one data source built by getDataSources; it is null until the first call and is
	 * then reused for the life of the client.
	 */
	private IOlapCollection<IDataSource> datasources = null;

	/**
	 * Set by connect and cleared by disconnect; createOlapEntities and executeSQL create
	 * statements on it directly, so they need a prior successful connect.
	 */
	private NewdbConnection m_Connection = null;
	
	/**
	 * Last catalog name sent with SET 'MDX_CURRENT_CATALOG'; checkCurrentCatalog compares against
	 * it to skip a repeated SET.
	 */
	private String m_currentCatalog=null;
	
	/**
	 * Created on first use by getMetadataLoader, then shared by the catalog, cube, measure,
	 * dimension, hierarchy, level, attribute and variable lookups.
	 */
	private INewdbMetadataLoader metadataLoader = null;

	/**
	 * Opens the connection and builds the data-source cache; if either throws NewdbException, the
	 * connection is closed before the exception is rethrown. The reference count is raised only
	 * after both succeed. connect already fills the cache, so the second getDataSources call here
	 * just returns it.
	 */
	@Override
	protected void initialize(ConnectionSpecification connectionSpecification)
			throws OlapException {
		super.initialize(connectionSpecification);
		logger.logInfo("NewdbClient Initialization...");
		try {
			connect();
			getDataSources();
		} catch (NewdbException e) {
			disconnect();
			throw e;
		}
		IncrementRefCount();
	}

	/**
	 * Creates the loader with the BULK strategy on the first call, passing this client, and
	 * returns the same instance afterwards; checkDispose runs first, so a disposed client never
	 * creates one.
	 */
	private INewdbMetadataLoader getMetadataLoader() throws OlapException{
		checkDispose();
		if (metadataLoader == null) {
			metadataLoader = NewdbMetadataLoaderFactory
					.createMetadataLoaderFromStrategy(
							eMetadataLoaderStrategy.BULK, this);
		}
		return metadataLoader;
	}
	@Override
	public String getClientName() {
		return "SAP Hana";
	}

	/**
	 * Closes the connection first, then lets the base class run its own disposal.
	 */
	@Override
	public void dispose() {
		disconnect();
		super.dispose();
	}
	/**
	 * True only when a connection object exists and reports itself connected; a connection object
	 * that is still assigned but closed yields false.
	 */
	@Override
	public boolean getIsConnected() {
		return m_Connection != null && m_Connection.isConnected();
	} 
	public NewdbConnection getConnection() {
		return m_Connection;
	}
	/**
	 * Any live connection is closed first, so a repeated call replaces the previous connection. A
	 * new one is then created from the connection specification, opened, and the data-source cache
	 * is filled.
	 */
	private void connect() throws OlapException
	{
		// already connected? -> disconnect and reconnect
		if (getIsConnected())
			disconnect();
		// create DBConnection
		m_Connection = NewdbConnection.createNewConnection(getConnectionSpecification());
		// open connection
		m_Connection.Open();

		// get DataSource information
		getDataSources();
	}
	/**
	 * Does nothing unless getIsConnected is true, so a connection object that exists but is no
	 * longer connected stays in the field; a live one is closed and dropped.
	 */
	private void disconnect()
	{
		if (getIsConnected()) {
			m_Connection.Close();
			m_Connection = null;
		}
	}

	/**
	 * Returns a new empty collection on every call; no database properties are read from the
	 * server.
	 */
	@Override
	public List<IDatabaseProperty> getDatabaseProperties() throws OlapException {
		return OlapEntityFactory.<IDatabaseProperty> createOlapCollection();
	}

	/**
	 * Like getDatabaseProperties, this always returns a fresh empty collection.
	 */
	@Override
	public List<IDatabaseFunction> getFunctions() throws OlapException {
		return OlapEntityFactory.<IDatabaseFunction> createOlapCollection();
	}

	/**
	 * Builds one data source named default with fixed DataSourceInfo and DataSourceName values and
	 * an empty description, caches it and returns the one-element collection. On later calls the
	 * cached collection is re-bound to this client with setOlapClient before being returned.
	 */
	@Override
	public IOlapCollection<IDataSource> getDataSources() throws OlapException {
		checkDispose();
		// Hana specificities : 1 datasource per connection
		if (datasources != null) {
			datasources.setOlapClient(this);
			return datasources;
		}

		List<IOlapProperty> properties = new ArrayList<IOlapProperty>();
		properties.add(OlapEntityFactory.createOlapProperty("DataSourceInfo",
				"default"));
		properties.add(OlapEntityFactory.createOlapProperty("DataSourceName",
				"Hana"));
		properties.add(OlapEntityFactory.createOlapProperty(
				"DataSourceDescription", ""));

		IDataSource dataSource = OlapEntityFactory.createDataSource(this,
				"default", "Default", "Default", "default", properties);
		datasources = OlapEntityFactory.<IDataSource> createOlapCollection();
		datasources.add(dataSource);
		return datasources;
	}

	@Override
	public IOlapCollection<ICatalog> getCatalogs(IDataSource dataSource)
			throws OlapException {
		checkDispose();
		return getMetadataLoader().getCatalogs(dataSource);
	}

    /**
     * Looks up one catalog by exact name through the first data source, escaping quotes in the
     * name. Zero rows raise 'Catalog not found'; otherwise the first entity is returned. Its name
     * and caption come from CATALOG_NAME, and its unique name also comes from CATALOG_NAME through
     * the fallback in createOlapEntities. The query selects no DESCRIPTION column, so the
     * description stays empty.
     */
    public ICatalog getCatalog(String catalogName) throws OlapException  {
		checkDispose();

		IDataSource dataSource = getDataSources().get(0);
		String sql = String.format("MDX SELECT DISTINCT CATALOG_NAME FROM BIMC_CUBES WHERE CATALOG_NAME='%s' ORDER BY CATALOG_NAME",escapeLiteral(catalogName));
		IOlapCollection<ICatalog> catalogs = createOlapEntities(sql, Rowset.DBSCHEMA_CATALOGS, catalogName, ICatalog.class, dataSource, "CATALOG_NAME", "DESCRIPTION", "CATALOG_NAME", null);
		if(catalogs.size()==0){
			throw new NewdbException(String.format("Catalog not found: %s",catalogName));
		}
		return catalogs.get(0);
	}
	
	
	@Override
	public IOlapCollection<ICube> getCubes(ICatalog catalog)
			throws OlapException {
		checkDispose();
		return getMetadataLoader().getCubes(catalog); 
	}

	/**
	 * Resolves the catalog first, so an unknown catalog throws before any cube query runs, and
	 * that catalog becomes the parent of the cube entity. The WHERE clause depends on which of
	 * catalogName and cubeName are empty. For example, catalogName 'SALES' with an empty cubeName
	 * takes the second branch and lists every cube of SALES. Exactly one row must come back: zero
	 * rows or several rows both raise 'Cube not found'.
	 */
	@Override
	public ICube getCube(String catalogName, String schemaName, String cubeName)
			throws OlapException {
		checkDispose();

		ICatalog catalog = getCatalog(catalogName);
		String sql;

		if (StringHelper.StringIsNullOrEmpty(catalogName)
				&& StringHelper.StringIsNullOrEmpty(cubeName)) // rowest is empty,
														// take all cubes
			sql = "MDX SELECT * FROM BIMC_CUBES ORDER BY CATALOG_NAME, SCHEMA_NAME, CUBE_NAME";
		else if (!StringHelper.StringIsNullOrEmpty(catalogName)
				&& StringHelper.StringIsNullOrEmpty(cubeName)) // only Catalog is
																// provided,
																// take all cube
																// for that
																// catalog
			sql = String.format(
					"MDX SELECT * FROM BIMC_CUBES WHERE CATALOG_NAME = '%s' ORDER BY CATALOG_NAME, SCHEMA_NAME, CUBE_NAME",
					escapeLiteral(catalogName));
		else if (StringHelper.StringIsNullOrEmpty(catalogName)
				&& !StringHelper.StringIsNullOrEmpty(cubeName)) // only Cube
																// is provided,
																// take the cubes
																// with that
																// name
			sql = String.format(
					"MDX SELECT * FROM BIMC_CUBES WHERE CUBE_NAME = '%s' ORDER BY CATALOG_NAME, SCHEMA_NAME, CUBE_NAME",
					escapeLiteral(cubeName));
		else
			// Catalog and cube are provided
			sql = String.format(
					"MDX SELECT * FROM BIMC_CUBES WHERE CATALOG_NAME = '%s' AND CUBE_NAME = '%s' ORDER BY CATALOG_NAME, SCHEMA_NAME, CUBE_NAME",
					escapeLiteral(catalogName), escapeLiteral(cubeName));

		List<ICube> cubes = createOlapEntities(sql,
				Rowset.MDSCHEMA_CUBES, catalogName, ICube.class,
				catalog, "CUBE_NAME", "DESCRIPTION", "CUBE_NAME", "CUBE_NAME");
		if (cubes.size() != 1) {
			throw new NewdbException(String.format("Cube not found: %s",
					cubeName));
		}
		return cubes.get(0);
	}

	@Override
	public IOlapCollection<INamedSet> getNamedSets(ICube cube)
			throws OlapException {
		// no Named Sets for Hana
		return OlapEntityFactory.<INamedSet> createOlapCollection();
	}

	@Override
	public IOlapCollection<IMeasureGroup> getMeasureGroups(ICube cube)
			throws OlapException {
		// no measure group for Hana
		return OlapEntityFactory.<IMeasureGroup> createOlapCollection();
	}

	/**
	 * Delegates to the metadata loader without calling checkDispose itself; getMetadataLoader
	 * still performs that check.
	 */
	@Override
	public IOlapCollection<IMeasure> getMeasures(ICube cube)
			throws OlapException {
		return getMetadataLoader().getMeasures(cube);
	}

	@Override
	public IOlapCollection<IMeasure> getMeasures(IMeasureGroup measureGroup)
			throws OlapException {
		// no measure group for Hana
		return OlapEntityFactory.<IMeasure> createOlapCollection();
	}

	@Override
	public IOlapCollection<IDimension> getDimensions(ICube cube)
			throws OlapException {
		checkDispose();

		return getMetadataLoader().getDimensions(cube);
	}

	/**
	 * Queries BIMC_DIMENSIONS for one catalog and cube. An empty dimensionUniqueName omits the
	 * dimension filter, so the first dimension of that cube in DIMENSION_NAME order is returned.
	 * The entity has no parent, and an empty result raises 'Dimension not found'.
	 */
	@Override
	public IDimension getDimension(String catalogName, String schemaName,
			String cubeName, String dimensionUniqueName) throws OlapException {
		checkDispose();
		String dimensionFilter = StringHelper.StringIsNullOrEmpty(dimensionUniqueName) ? "" : String.format(" AND DIMENSION_UNIQUE_NAME='%s'", escapeLiteral(dimensionUniqueName));
		String sql = String.format("MDX SELECT * FROM BIMC_DIMENSIONS WHERE CATALOG_NAME='%s' AND CUBE_NAME='%s'%s ORDER BY CATALOG_NAME, SCHEMA_NAME, CUBE_NAME, DIMENSION_NAME", escapeLiteral(catalogName), escapeLiteral(cubeName), dimensionFilter);
		List<IDimension> dimensions = createOlapEntities(sql, Rowset.MDSCHEMA_DIMENSIONS, catalogName, IDimension.class, null,"DIMENSION_NAME", "DESCRIPTION", "DIMENSION_CAPTION", "DIMENSION_UNIQUE_NAME");
		if(dimensions.size()==0){
			throw new NewdbException(String.format("Dimension not found: %s",dimensionUniqueName));
		}
		return dimensions.get(0);
	}

	@Override
	public IOlapCollection<IDimension> getDimensions(IMeasureGroup measureGroup)
			throws OlapException {
		// MeasureGroup not supported in Hana
		return OlapEntityFactory.<IDimension> createOlapCollection();
	}

	@Override
	public IOlapCollection<IHierarchy> getHierarchies(IDimension dimension)
			throws OlapException {
		checkDispose();
		
		return getMetadataLoader().getHierarchies(dimension);
	}

	/**
	 * All four names are always placed in the WHERE clause, so every one must match. The first row
	 * becomes a parentless hierarchy entity with name HIERARCHY_NAME, caption HIERARCHY_CAPTION
	 * and unique name HIERARCHY_UNIQUE_NAME. No rows raise 'Hierarchy not found'.
	 */
	@Override
	public IHierarchy getHierarchy(String catalogName, String schemaName,
			String cubeName, String dimensionUniqueName,
			String hierarchyUniqueName) throws OlapException {
		checkDispose();
		String sql = String.format("MDX SELECT CATALOG_NAME, SCHEMA_NAME, CUBE_NAME, DIMENSION_UNIQUE_NAME, HIERARCHY_NAME, HIERARCHY_UNIQUE_NAME, HIERARCHY_GUID, HIERARCHY_CAPTION, DIMENSION_TYPE, DESCRIPTION, STRUCTURE FROM BIMC_HIERARCHIES WHERE CATALOG_NAME = '%s' AND CUBE_NAME = '%s' AND DIMENSION_UNIQUE_NAME = '%s' AND HIERARCHY_UNIQUE_NAME = '%s'", escapeLiteral(catalogName), escapeLiteral(cubeName), escapeLiteral(dimensionUniqueName), escapeLiteral(hierarchyUniqueName));
		List<IHierarchy> hierarchies = createOlapEntities(sql, Rowset.MDSCHEMA_HIERARCHIES, catalogName, IHierarchy.class, null, "HIERARCHY_NAME", "DESCRIPTION", "HIERARCHY_CAPTION", "HIERARCHY_UNIQUE_NAME");
		if(hierarchies.size()==0){
			throw new NewdbException(String.format("Hierarchy not found: %s",hierarchyUniqueName));
		}
		return hierarchies.get(0);
	}

	@Override
	public IOlapCollection<ILevel> getLevels(IHierarchy hierarchy)
			throws OlapException {
		checkDispose();
		return getMetadataLoader().getLevels(hierarchy);
	}

	/**
	 * Walks from the level to its dimension, cube, catalog and data source, then calls the private
	 * member query with the level as parent, so the returned members are attached to it. The
	 * cube's unique name is passed as the cube filter. Level number -1 and empty member fields
	 * disable those filters. MemberType.Undefined still yields a MEMBER_TYPE clause, because only
	 * Unknown skips it.
	 */
	@Override
	public IOlapCollection<IMember> getMembers(ILevel level)
			throws OlapException {
		checkDispose();

		IDimension dimension = level.getHierarchy().getDimension();

		return getMembers(dimension.getCube().getCatalog().getDataSource()
				.getName(), level, dimension.getCube().getCatalog().getName(),
				"", dimension.getCube().getUniqueName(),
				dimension.getUniqueName(), level.getHierarchy().getUniqueName(),
				level.getUniqueName(), -1, "", "", "", MemberType.Undefined,
				TreeOp.Undefined);
	}

	/**
	 * Gathers the member's catalog, cube, dimension and hierarchy names from its level chain. When
	 * the member has no level, they come instead from the CATALOG_NAME, CUBE_NAME,
	 * DIMENSION_UNIQUE_NAME and HIERARCHY_UNIQUE_NAME properties it carries. Only the member
	 * unique name and treeOp narrow the search; the schema, level and name filters stay empty and
	 * the level number stays -1.
	 */
	@Override
	public IOlapCollection<IMember> getMembers(IMember member, TreeOp treeOp)
			throws OlapException {
		checkDispose();

		String catalog = "";
		String schemaName = "";
		String cubeName = "";
		String dimensionUniqueName = "";
		String hierarchyUniqueName = "";
		String levelUniqueName = "";
		int levelNumber = -1;
		String memberName = "";
		String memberUniqueName = member.getUniqueName();
		String memberCaption = "";
		MemberType memberType = MemberType.Undefined;

		if (member.getLevel() != null) {

			IDimension dimension = member.getLevel().getHierarchy()
					.getDimension();
			catalog = dimension.getCube().getCatalog().getName();
			cubeName = dimension.getCube().getName();
			dimensionUniqueName = dimension.getUniqueName();
			hierarchyUniqueName = member.getLevel().getHierarchy()
					.getUniqueName();
		} else {
			catalog = member.getStringProperty("CATALOG_NAME");
			cubeName = member.getStringProperty("CUBE_NAME");
			dimensionUniqueName = member
					.getStringProperty("DIMENSION_UNIQUE_NAME");
			hierarchyUniqueName = member
					.getStringProperty("HIERARCHY_UNIQUE_NAME");
		}

		return getMembers(catalog, schemaName, cubeName, dimensionUniqueName,
				hierarchyUniqueName, levelUniqueName, levelNumber, memberName,
				memberUniqueName, memberCaption, memberType, treeOp);
	}

	/**
	 * Uses the first data source's name and passes a null parent, so members found this way are
	 * not attached to a level entity.
	 */
	@Override
	public IOlapCollection<IMember> getMembers(String catalogName,
			String schemaName, String cubeName, String dimensionUniqueName,
			String hierarchyUniqueName, String levelUniqueName, int levelNumber,
			String memberName, String memberUniqueName, String memberCaption,
			MemberType memberType, TreeOp treeOp) throws OlapException {
		checkDispose();

		return getMembers(getDataSources().get(0).getName(), null, catalogName,
				schemaName, cubeName, dimensionUniqueName,
				hierarchyUniqueName, levelUniqueName, levelNumber, memberName,
				memberUniqueName, memberCaption, memberType, treeOp);
	}

	/**
	 * Starts from a mandatory catalog and cube filter and appends one AND clause per non-empty
	 * argument; a negative levelNumber is skipped, and memberName is used only when
	 * memberUniqueName is empty. For example, dimension '[Time]', levelNumber 2 and memberName
	 * '2020' append DIMENSION_UNIQUE_NAME, LEVEL_NUMBER=2 and MEMBER_NAME clauses. A MEMBER_TYPE
	 * clause follows unless memberType is Unknown, and the MEMBER_ORDINAL ordering comes last.
	 */
	private IOlapCollection<IMember> getMembers(String dataSourceName,
			ILevel levelParent, String catalogName, String schemaName,
			String cubeName, String dimensionUniqueName,
			String hierarchyUniqueName, String levelUniqueName, int levelNumber,
			String memberName, String memberUniqueName, String memberCaption,
			MemberType memberType, TreeOp treeOp) throws OlapException {
		checkDispose();

		StringBuilder sql = new StringBuilder();
		sql.append(String
				.format("MDX SELECT CATALOG_NAME, SCHEMA_NAME, CUBE_NAME, DIMENSION_UNIQUE_NAME, HIERARCHY_UNIQUE_NAME, LEVEL_UNIQUE_NAME, LEVEL_NUMBER, MEMBER_ORDINAL, MEMBER_NAME, MEMBER_UNIQUE_NAME, MEMBER_TYPE, MEMBER_GUID, MEMBER_CAPTION, CHILDREN_CARDINALITY, PARENT_LEVEL, PARENT_UNIQUE_NAME, PARENT_COUNT, DESCRIPTION FROM BIMC_MEMBERS WHERE CATALOG_NAME = '%s' AND CUBE_NAME = '%s'",
						escapeLiteral(catalogName), escapeLiteral(cubeName)));

		if (!StringHelper.StringIsNullOrEmpty(dimensionUniqueName))
			sql.append(String.format(" and DIMENSION_UNIQUE_NAME='%s'",
					escapeLiteral(dimensionUniqueName)));

		if (!StringHelper.StringIsNullOrEmpty(hierarchyUniqueName))
			sql.append(String.format(" and HIERARCHY_UNIQUE_NAME='%s'",
					escapeLiteral(hierarchyUniqueName)));

		if (!StringHelper.StringIsNullOrEmpty(levelUniqueName))
			sql.append(String.format(" and LEVEL_UNIQUE_NAME='%s'",
					escapeLiteral(levelUniqueName)));

		if (levelNumber >= 0)
			sql.append(String.format(" and LEVEL_NUMBER=%d", levelNumber));

		// A unique name is followed by WITH TREEOP and the numeric value of treeOp, taking
		// precedence over any member name.
		if (!StringHelper.StringIsNullOrEmpty(memberUniqueName)) {
			// add treeOp treatments
			sql.append(String.format(" and MEMBER_UNIQUE_NAME='%s' WITH TREEOP %d",
					escapeLiteral(memberUniqueName),TreeOp.toValue(treeOp)));
		} else if (!StringHelper.StringIsNullOrEmpty(memberName))
			sql.append(String.format(" and MEMBER_NAME='%s'", escapeLiteral(memberName)));

		if (memberType != MemberType.Unknown)
			sql.append(String
					.format(" and MEMBER_TYPE=%d", MemberType.toValue(memberType)));

		// order by to give consistent results through out the query and all it children and not miss any row
		sql.append(" order by MEMBER_ORDINAL"); 
		return createOlapEntities(sql.toString(), Rowset.MDSCHEMA_MEMBERS,
				catalogName, IMember.class, levelParent, "MEMBER_NAME",
				"DESCRIPTION", "MEMBER_CAPTION", "MEMBER_UNIQUE_NAME");
	}

	/**
	 * Casts to IOlapEntity to reach the private overload, which hands the entity to the loader's
	 * getAttributes; getProperties(IHierarchy) does the same.
	 */
	@Override
	public IOlapCollection<IProperty> getProperties(ILevel level)
			throws OlapException {
		checkDispose();

		return getProperties((IOlapEntity) level);
	}

	@Override
	public IOlapCollection<IProperty> getProperties(IHierarchy hierarchy)
			throws OlapException {
		checkDispose();

		return getProperties((IOlapEntity) hierarchy);
	}

	private IOlapCollection<IProperty> getProperties(IOlapEntity parent)
			throws OlapException {
		return getMetadataLoader().getAttributes(parent); 
	}

	@Override
	public IOlapCollection<IVariable> getVariables(ICube cube)
			throws OlapException {
		checkDispose();

		return getMetadataLoader().getVariables(cube);		
	}

	/**
	 * Fails with 'No Datasource' until getDataSources has filled the cache. It then builds a query
	 * result with the flag true, unlike executeStatement, and disposes it at once in the finally
	 * block, so the only outcome is whether construction throws.
	 */
	@Override
	public void checkStatement(String mdxRequest) throws OlapException {
		checkDispose();

		if (datasources == null || datasources.size() == 0)
			throw new NewdbException("No Datasource");

		NewdbQueryResult query = null;
		try {
			query = new NewdbQueryResult(this, mdxRequest, true);
		} finally {
			if (query != null) {
				query.dispose();
				query = null;
			}
		}
	}

	/**
	 * Returns the query result undisposed, so releasing it is left to the caller, unlike in
	 * checkStatement.
	 */
	@Override
	public IQueryResult executeStatement(String mdxRequest) throws OlapException {
		checkDispose();
		return new NewdbQueryResult(this, mdxRequest, false);
	}

	/**
	 * Reads the properties of the current connection object and formats them through the base
	 * class.
	 */
	@Override
	public String getConnectionInformation() {
		Properties props = getConnection().getConnectionInformation();
		return super.getConnectionInformation(props);
	}

	// Doubles single quotes so that a value can be placed inside a quoted literal
	private static String escapeLiteral(String value) {
		// A null value passes through as null; for example O'Neil becomes O''Neil.
		return value == null ? null : value.replace("'", "''");
	}

	/**
	 * Runs the given statement on the connection and turns each result row into an entity of the
	 * given type under parent. Every column becomes a property, with SQL NULL stored as an empty
	 * string. The four tag arguments name the columns that supply name, description, caption and
	 * unique name; a null or empty tag leaves that field empty. The statement and result set are
	 * closed in the finally block, and close errors are only logged so they never replace the
	 * original exception.
	 */
	public <E extends IOlapEntity> IOlapCollection<E> createOlapEntities(
			String requestType, Rowset rowset, String catalogName,
			Class<E> type, IOlapEntity parent, String tagName,
			String tagDescription, String tagCaption, String tagUniqueName)
			throws OlapException {
		logger.logInfo(String.format("NewdbClient::createOlapEntities() Rowset=%s %s",rowset.name(),requestType));

		IOlapCollection<E> entities = OlapEntityFactory.<E> createOlapCollection();
		
		Statement db_statement = null;
		ResultSet result = null;
		int numberOfColumns = 0;
		try {
			db_statement = m_Connection.createStatement();
			
			// execute returns false when the statement yields an update count instead of a result
			// set, and there are then no rows to turn into entities.
			if (! db_statement.execute(requestType)) {
				throw new NewdbException("Error while executing query: No Resultset.");
			}

			result = db_statement.getResultSet();
			final ResultSetMetaData resultMetadata = result.getMetaData();
			numberOfColumns = resultMetadata.getColumnCount();
			
			while (result.next()) {
				{
					List<IOlapProperty> properties = new ArrayList<IOlapProperty>(); 
					String name = "";
					String description = "";
					String caption = "";
					String uniqueName = "";

					for (int column = 1; column <= numberOfColumns; ++column) {
						final String fieldName = resultMetadata
								.getColumnName(column);
						String fieldValue = result.getString(column);
						if (fieldValue == null)
							fieldValue = "";
						
						properties.add(OlapEntityFactory
								.createOlapProperty(fieldName, fieldValue));

						// Each field is only filled while it is still empty, so when a column name
						// repeats, a later value cannot overwrite an earlier non-empty one.
						if (!StringHelper.StringIsNullOrEmpty(tagName) && fieldName.equals(tagName) && StringHelper.StringIsNullOrEmpty(name))
							name = fieldValue;
						if (!StringHelper.StringIsNullOrEmpty(tagDescription)
								&& fieldName.equals(tagDescription) && StringHelper.StringIsNullOrEmpty(description))
							description = fieldValue;
						if (!StringHelper.StringIsNullOrEmpty(tagCaption)
								&& fieldName.equals(tagCaption) && StringHelper.StringIsNullOrEmpty(caption))
							caption = fieldValue;
						if (!StringHelper.StringIsNullOrEmpty(tagUniqueName)
								&& fieldName.equals(tagUniqueName) && StringHelper.StringIsNullOrEmpty(uniqueName))
							uniqueName = fieldValue;
					}
					
					// A blank unique name takes the name; then a blank caption takes the
					// description or, failing that, the unique name. For a row with DIMENSION_NAME
					// 'Time' and an empty caption, description and unique name, both unique name
					// and caption become 'Time'.
					if (StringHelper.StringIsNullOrEmptyTrim(uniqueName))
						uniqueName = name;

					if (StringHelper.StringIsNullOrEmptyTrim(caption)) {
						if (!StringHelper.StringIsNullOrEmptyTrim(description))
							caption = description;
						else
							caption = uniqueName;
					}
					
					E entity = OlapEntityFactory.<E> createOlapEntity(type, this, parent, properties,name, description, caption,uniqueName);
					entities.add(entity);
				}
			}
		} catch (OlapException e) {
			throw new NewdbException(e);
		} catch (SQLException e) {
			logger.logError(e);
			throw new NewdbException(e);
		} finally {
			// The result set is closed before the statement that produced it.
			if(result != null) {
				try { if(!result.isClosed()) result.close(); } catch (SQLException e) { logger.logError(e); }
				result = null;
			}
			if(db_statement != null) {
				try { db_statement.close(); } catch (SQLException e) { logger.logError(e); }
				db_statement = null;
			}
		}
		return entities;
	}	
	
	/**
	 * Builds entities from rows already loaded in bulk and keyed by the parent's unique name, so
	 * parent must not be null, and a missing key yields an empty collection. Unlike the query
	 * overload there are no fallbacks: name, description, caption and unique name are read
	 * straight from each row through the tag columns. The row's property list is handed to each
	 * entity.
	 */
	public <E extends IOlapEntity> IOlapCollection<E> createOlapEntities(Hashtable<String, List<IOlapProperties>> fullrowset, Rowset rowSet,
					Class<E> type, IOlapEntity parent, String tagName,
					String tagDescription, String tagCaption, String tagUniqueName) throws OlapException {

		IOlapCollection<E> entities = OlapEntityFactory.<E> createOlapCollection();
		
		List<IOlapProperties> rowset = fullrowset.get(parent.getUniqueName());
				
		if (rowset == null)
			rowset = new ArrayList<IOlapProperties>();
		else {
			for (IOlapProperties row : rowset) {

				String name = row.getStringProperty(tagName);
				String description = row.getStringProperty(tagDescription);
				String caption = row.getStringProperty(tagCaption);
				String uniqueName = row.getStringProperty(tagUniqueName);
	
				try {
					E entity = OlapEntityFactory.<E> createOlapEntity(type,
							this, parent, row.getProperties(), name,
							description, caption, uniqueName);
					entities.add(entity);
	
				} catch (OlapException e) {
					throw new NewdbException(e);
				}
			}
		}
		return entities;
	}
	
	/**
	 * Skips the round trip only when catalogName is non-empty and equal to the cached catalog;
	 * otherwise it sends SET 'MDX_CURRENT_CATALOG' with the escaped name and records it. An empty
	 * or null catalogName therefore always sends the SET.
	 */
	public void checkCurrentCatalog(String catalogName) throws OlapException {
		if (!StringHelper.StringIsNullOrEmpty(catalogName)
				&& !StringHelper.StringIsNullOrEmpty(m_currentCatalog)
				&& catalogName.compareTo(m_currentCatalog)==0) {
			return;
		}

		logger.logInfo(String.format("NewdbClient::checkCurrentCatalog() switching to currentCatalog='%s'",catalogName));
		String sql_set_current_catalog = String.format("SET 'MDX_CURRENT_CATALOG' = '%s'",escapeLiteral(catalogName));
		NewdbHelper.executeNoQuery(sql_set_current_catalog, getConnection());
		m_currentCatalog = catalogName;
	}

	/**
	 * Runs an arbitrary SQL statement and copies its result into a table named Data, creating one
	 * String column per result column under the column's name. Unlike createOlapEntities, SQL NULL
	 * values are stored as null rather than as empty strings.
	 */
	@Override
	public IDataTable executeSQL(String sqlQuery) throws OlapException {
		checkDispose();
		
		IDataTable dataTable = DataFactory.createNewDataTable("Data");
		
		Statement db_statement = null;
		ResultSet result = null;
		int numberOfColumns = 0;
		try {
			logger.logInfo(String.format("NewdbClient::executeSQL() SQL:\n'%s'",sqlQuery));
			
			db_statement = m_Connection.createStatement();
			
			// A statement without a result set, such as an update, is rejected.
			if (! db_statement.execute(sqlQuery)) {
				throw new NewdbException("Error while executing query: No Resultset.");
			}

			result = db_statement.getResultSet();
			final ResultSetMetaData resultMetadata = result.getMetaData();
			numberOfColumns = resultMetadata.getColumnCount();
			
			for(int columnIndex = 1;columnIndex <= numberOfColumns;columnIndex++) {
				// create all column
				String fieldName = resultMetadata.getColumnName(columnIndex);
				dataTable.newDataColumn(fieldName, String.class);
			}
			
			while (result.next()) {
				IDataRow row = dataTable.newDataRow();
				// loop all rows
				for(int columnIndex = 1;columnIndex <= numberOfColumns;columnIndex++) {
					String fieldValue = result.getString(columnIndex);
					
					// JDBC columns are counted from 1, so the table column index is columnIndex-1.
					row.set(columnIndex-1, fieldValue);
				}
			}
		} catch (SQLException e) {
			logger.logError(e);
			throw new NewdbException(e);
		} finally {
			if(result != null) {
				try { if(!result.isClosed()) result.close(); } catch (SQLException e) { logger.logError(e); }
				result = null;
			}
			if(db_statement != null) {
				try { db_statement.close(); } catch (SQLException e) { logger.logError(e); }
				db_statement = null;
			}
		}
		return dataTable;
	}
}
