/*
 * Reads BW metadata through the BAPI_MDPROVIDER remote functions and runs MDX through
 * SapRfcQueryResult, all over one JCOConnection that initialize opens and dispose closes. Each
 * metadata getter builds a map of import restrictions and hands it to createOlapEntities, which
 * calls the function and turns each row of its result table into an entity. Row fields are stored
 * as properties under the names in SCHEMA_NAMES, so a cube or dimension read here carries
 * CATALOG_NAME and CUBE_NAME. cubeRestrictions and parentRestrictions read those back when the
 * entity's children are asked for, so catalogs come before cubes, cubes before dimensions, and so
 * on down to members.
 */
package com.torvevia.mds.olap.protocol.sapbapi.internal;

import com.torvevia.dsl.commons.logging.GenericLogger;
import com.torvevia.dsl.commons.logging.LoggingHelper;
import com.torvevia.mds.olap.AbstractOlapClient;
import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.common.IOlapCollection;
import com.torvevia.mds.olap.common.IOlapEntity;
import com.torvevia.mds.olap.common.IOlapProperty;
import com.torvevia.mds.olap.common.OlapEntityFactory;
import com.torvevia.mds.olap.configuration.ConnectionSpecification;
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
import com.torvevia.mds.olap.metadata.enums.MemberType;
import com.torvevia.mds.olap.metadata.enums.TreeOp;
import com.torvevia.mds.olap.protocol.sap.jco.JCOConnection;
import com.torvevia.mds.olap.query.IQueryResult;
import com.torvevia.mds.olap.util.StringHelper;
import com.sap.conn.jco.JCoField;
import com.sap.conn.jco.JCoFieldIterator;
import com.sap.conn.jco.JCoFunction;
import com.sap.conn.jco.JCoTable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

/**
 * OLAP client of the SAPBW_BAPI network layer: metadata through the BAPI_MDPROVIDER functions and
 * MDX results through the dataset functions, all called over a {@link JCOConnection}.
 */
public class SapRfcClient extends AbstractOlapClient {

	/**
	 * Only createOlapEntities logs, and only when a provider function is missing on the server.
	 */
	private static GenericLogger logger = LoggingHelper.getLogger(SapRfcClient.class);

	/**
	 * Longest piece of a COMMAND_TEXT line.
	 */
	private static final int COMMAND_LINE_LENGTH = 75;

	/**
	 * Field names of the provider tables and the schema property names the metadata is read by.
	 */
	private static final Map<String, String> SCHEMA_NAMES = new HashMap<>();
	static {
		// Only the property names change: createOlapEntities still looks up name, caption and
		// unique name by the raw field names, so a row field CAT_NAM of SALES becomes the property
		// CATALOG_NAME but is read as a name through CAT_NAM. Fields not listed here, such as
		// DESCRIPTION, keep their raw names.
		SCHEMA_NAMES.put("CAT_NAM", "CATALOG_NAME");
		SCHEMA_NAMES.put("CUBE_NAM", "CUBE_NAME");
		SCHEMA_NAMES.put("DIM_UNAM", "DIMENSION_UNIQUE_NAME");
		SCHEMA_NAMES.put("HIE_UNAM", "HIERARCHY_UNIQUE_NAME");
		SCHEMA_NAMES.put("LVL_UNAM", "LEVEL_UNIQUE_NAME");
		SCHEMA_NAMES.put("LVL_NUMBER", "LEVEL_NUMBER");
		SCHEMA_NAMES.put("MEM_UNAM", "MEMBER_UNIQUE_NAME");
		SCHEMA_NAMES.put("MEM_NAM", "MEMBER_NAME");
		SCHEMA_NAMES.put("MEM_CAP", "MEMBER_CAPTION");
		SCHEMA_NAMES.put("PAR_UNAM", "PARENT_UNIQUE_NAME");
		SCHEMA_NAMES.put("MEA_UNAM", "MEASURE_UNIQUE_NAME");
		SCHEMA_NAMES.put("PRPTY_NAM", "PROPERTY_NAME");
	}

	/**
	 * Null before initialize, after a failed connect and after dispose; getIsConnected and
	 * getConnectionInformation check for that, while the metadata calls use it directly after
	 * checkDispose.
	 */
	private JCOConnection connection = null;

	/**
	 * Built on the first getDataSources call and kept for the life of the client; dispose does not
	 * clear it.
	 */
	private IOlapCollection<IDataSource> dataSources = null;

	@Override
	protected void initialize(ConnectionSpecification connectionSpecification) throws OlapException {
		super.initialize(connectionSpecification);
		connection = new JCOConnection(connectionSpecification);
		try {
			connection.connect();
		} catch (OlapException ex) {
			// Clearing the field keeps getIsConnected false and makes dispose skip disconnect for
			// a connection that never opened.
			connection = null;
			throw ex;
		}
		// Reached only when connect succeeded, so a failed initialize leaves the reference count
		// as it was.
		IncrementRefCount();
	}

	@Override
	public String getClientName() {
		return "BW (RFC)";
	}

	@Override
	public void dispose() {
		// The null check makes a second dispose, or one after a failed initialize, skip the
		// disconnect; the base class is disposed in every case.
		if (connection != null) {
			connection.disconnect();
			connection = null;
		}
		super.dispose();
	}

	@Override
	public boolean getIsConnected() {
		return connection != null && connection.getIsConnected();
	}

	/**
	 * Cuts an MDX request into the pieces of at most 75 characters that COMMAND_TEXT takes, in
	 * order; an empty request gives no piece.
	 */
	public static List<String> splitStringTo75MaxLenStrings(String request) {
		// Example: a 160 character request gives pieces of 75, 75 and 10 characters at offsets 0,
		// 75 and 150, with Math.min cutting the last one at the end of the string.
		List<String> lines = new ArrayList<>();
		for (int i = 0; i < request.length(); i += COMMAND_LINE_LENGTH)
			lines.add(request.substring(i, Math.min(request.length(), i + COMMAND_LINE_LENGTH)));
		return lines;
	}

	/**
	 * The one data source is the system of the connection.
	 */
	@Override
	public IOlapCollection<IDataSource> getDataSources() throws OlapException {
		checkDispose();
		// Built once: every string key of the connection's information becomes one property, the
		// server name from the specification is passed for three of the name arguments, and the
		// client name for another.
		if (dataSources == null) {
			dataSources = OlapEntityFactory.createOlapCollection();
			Properties info = connection.getConnectionInformation();
			List<IOlapProperty> properties = new ArrayList<>();
			for (String key : info.stringPropertyNames())
				properties.add(OlapEntityFactory.createOlapProperty(key, info.getProperty(key)));
			String name = getConnectionSpecification().getServer();
			dataSources.add(OlapEntityFactory.createDataSource(this, name, getClientName(), name, name, properties));
		}
		return dataSources;
	}

	@Override
	public List<IDatabaseProperty> getDatabaseProperties() throws OlapException {
		// A new empty list on every call.
		return new ArrayList<>();
	}

	@Override
	public List<IDatabaseFunction> getFunctions() throws OlapException {
		// A new empty list on every call.
		return new ArrayList<>();
	}

	@Override
	public IOlapCollection<ICatalog> getCatalogs(IDataSource dataSource) throws OlapException {
		checkDispose();
		// An empty catalog in the specification sets no CAT_NAM restriction, so every catalog is
		// listed; the catalog name doubles as caption and, with no unique name column, as unique
		// name.
		Map<String, String> r = restrictions("CAT_NAM", getConnectionSpecification().getCatalog());
		return createOlapEntities("BAPI_MDPROVIDER_GET_CATALOGS", "CATALOGS", r, ICatalog.class, dataSource,
				"CAT_NAM", "DESCRIPTION", "CAT_NAM", null);
	}

	@Override
	public IOlapCollection<ICube> getCubes(ICatalog catalog) throws OlapException {
		checkDispose();
		// The catalog restricts by its name, and the specification's cube, when set, narrows the
		// result to that one cube. Cubes take their caption from CAPTION and their unique name
		// from their name.
		Map<String, String> r = restrictions("CAT_NAM", catalog.getName(), "CUBE_NAM", getConnectionSpecification().getCube());
		return createOlapEntities("BAPI_MDPROVIDER_GET_CUBES", "CUBES", r, ICube.class, catalog,
				"CUBE_NAM", "DESCRIPTION", "CAPTION", null);
	}

	/**
	 * The provider functions have no named sets.
	 */
	@Override
	public IOlapCollection<INamedSet> getNamedSets(ICube cube) throws OlapException {
		return OlapEntityFactory.createOlapCollection();
	}

	@Override
	public IOlapCollection<IMeasure> getMeasures(ICube cube) throws OlapException {
		checkDispose();
		// cubeRestrictions reads the cube's CATALOG_NAME property, which getCubes stored from the
		// CAT_NAM field or restriction; a cube without it sends only CUBE_NAM.
		return createOlapEntities("BAPI_MDPROVIDER_GET_MEASURES", "MEASURES", cubeRestrictions(cube), IMeasure.class, cube,
				"MEA_NAM", "DESCRIPTION", "MEA_CAP", "MEA_UNAM");
	}

	@Override
	public IOlapCollection<IDimension> getDimensions(ICube cube) throws OlapException {
		checkDispose();
		return createOlapEntities("BAPI_MDPROVIDER_GET_DIMENSIONS", "DIMENSIONS", cubeRestrictions(cube), IDimension.class,
				cube, "DIM_NAM", "DESCRIPTION", "DIM_CAP", "DIM_UNAM");
	}

	@Override
	public IOlapCollection<IDimension> getDimensions(IMeasureGroup measureGroup) throws OlapException {
		// A measure group has no dimensions of its own here: all dimensions of its cube are
		// returned.
		return getDimensions(measureGroup.getCube());
	}

	@Override
	public IDimension getDimension(String catalogName, String schemaName, String cubeName, String dimensionName)
			throws OlapException {
		checkDispose();
		// Null or empty arguments drop their restriction, and only the first of the rows returned
		// is used; the entity gets no parent, and null comes back when nothing matches.
		Map<String, String> r = restrictions("CAT_NAM", catalogName, "CUBE_NAM", cubeName, "DIM_UNAM", dimensionName);
		IOlapCollection<IDimension> dimensions = createOlapEntities("BAPI_MDPROVIDER_GET_DIMENSIONS", "DIMENSIONS", r,
				IDimension.class, null, "DIM_NAM", "DESCRIPTION", "DIM_CAP", "DIM_UNAM");
		return dimensions.isEmpty() ? null : dimensions.get(0);
	}

	@Override
	public IOlapCollection<IHierarchy> getHierarchies(IDimension dimension) throws OlapException {
		checkDispose();
		// The dimension's catalog and cube come from its CATALOG_NAME and CUBE_NAME properties,
		// then its unique name is added as DIM_UNAM; the map keeps that order for the imports.
		Map<String, String> r = parentRestrictions(dimension);
		r.put("DIM_UNAM", dimension.getUniqueName());
		return createOlapEntities("BAPI_MDPROVIDER_GET_HIERARCHYS", "HIERARCHIES", r, IHierarchy.class, dimension,
				"HIE_NAM", "DESCRIPTION", "HIE_CAP", "HIE_UNAM");
	}

	@Override
	public IHierarchy getHierarchy(String catalogName, String schemaName, String cubeName, String dimensionName,
			String hierarchyName) throws OlapException {
		checkDispose();
		Map<String, String> r = restrictions("CAT_NAM", catalogName, "CUBE_NAM", cubeName, "DIM_UNAM", dimensionName,
				"HIE_UNAM", hierarchyName);
		IOlapCollection<IHierarchy> hierarchies = createOlapEntities("BAPI_MDPROVIDER_GET_HIERARCHYS", "HIERARCHIES", r,
				IHierarchy.class, null, "HIE_NAM", "DESCRIPTION", "HIE_CAP", "HIE_UNAM");
		return hierarchies.isEmpty() ? null : hierarchies.get(0);
	}

	@Override
	public IOlapCollection<ILevel> getLevels(IHierarchy hierarchy) throws OlapException {
		checkDispose();
		// Same pattern one step down: catalog and cube from the hierarchy, then the hierarchy
		// itself as HIE_UNAM.
		Map<String, String> r = parentRestrictions(hierarchy);
		r.put("HIE_UNAM", hierarchy.getUniqueName());
		return createOlapEntities("BAPI_MDPROVIDER_GET_LEVELS", "LEVELS", r, ILevel.class, hierarchy,
				"LVL_NAM", "DESCRIPTION", "LVL_CAP", "LVL_UNAM");
	}

	@Override
	public IOlapCollection<IMember> getMembers(ILevel level) throws OlapException {
		checkDispose();
		// Members of one level: catalog and cube from the level, then LVL_UNAM.
		Map<String, String> r = parentRestrictions(level);
		r.put("LVL_UNAM", level.getUniqueName());
		return getMembers(r, level);
	}

	@Override
	public IOlapCollection<IMember> getMembers(IMember parentMember, TreeOp treeOp) throws OlapException {
		checkDispose();
		Map<String, String> r = parentRestrictions(parentMember);
		r.put("MEM_UNAM", parentMember.getUniqueName());
		// TREE_OP holds TreeOp.toValue of treeOp. Like every restriction, it also ends up as a
		// property of each member returned, because createOlapEntities copies restrictions into
		// rows that lack them.
		r.put("TREE_OP", Integer.toString(TreeOp.toValue(treeOp)));
		return getMembers(r, parentMember);
	}

	@Override
	public IOlapCollection<IMember> getMembers(String catalogName, String schemaName, String cubeName,
			String dimensionTag, String hierarchyTag, String levelTag, int treeOp, String coordinate, String mask,
			String cube, MemberType memberType, TreeOp treeOptype) throws OlapException {
		checkDispose();
		Map<String, String> r = restrictions("CAT_NAM", catalogName, "CUBE_NAM", cubeName, "DIM_UNAM", dimensionTag,
				"HIE_UNAM", hierarchyTag, "LVL_UNAM", levelTag, "MEM_UNAM", coordinate);
		// TREE_OP is set from treeOptype when it is not null; the name arguments above become
		// restrictions only when not empty.
		if (treeOptype != null)
			r.put("TREE_OP", Integer.toString(TreeOp.toValue(treeOptype)));
		// No parent entity is given, so the members are built without one.
		return getMembers(r, null);
	}

	private IOlapCollection<IMember> getMembers(Map<String, String> r, IOlapEntity parent) throws OlapException {
		return createOlapEntities("BAPI_MDPROVIDER_GET_MEMBERS", "MEMBERS", r, IMember.class, parent,
				"MEM_NAM", "DESCRIPTION", "MEM_CAP", "MEM_UNAM");
	}

	@Override
	public IOlapCollection<IProperty> getProperties(ILevel level) throws OlapException {
		checkDispose();
		Map<String, String> r = parentRestrictions(level);
		r.put("LVL_UNAM", level.getUniqueName());
		// Properties have no unique name column: PRPTY_NAM serves as both name and unique name,
		// and an empty PRPTY_CAP falls back to it.
		return createOlapEntities("BAPI_MDPROVIDER_GET_PROPERTIES", "PROPERTIES", r, IProperty.class, level,
				"PRPTY_NAM", "DESCRIPTION", "PRPTY_CAP", "PRPTY_NAM");
	}

	@Override
	public IOlapCollection<IProperty> getProperties(IHierarchy hierarchy) throws OlapException {
		checkDispose();
		Map<String, String> r = parentRestrictions(hierarchy);
		r.put("HIE_UNAM", hierarchy.getUniqueName());
		return createOlapEntities("BAPI_MDPROVIDER_GET_PROPERTIES", "PROPERTIES", r, IProperty.class, hierarchy,
				"PRPTY_NAM", "DESCRIPTION", "PRPTY_CAP", "PRPTY_NAM");
	}

	@Override
	public IQueryResult executeStatement(String query) throws OlapException {
		checkDispose();
		// Each call builds a new SapRfcQueryResult over the shared connection and hands it to the
		// caller.
		return new SapRfcQueryResult(connection, query);
	}

	@Override
	public void checkStatement(String statement) throws OlapException {
		checkDispose();
		// The statement is checked by building a result for it and disposing of that result at
		// once; an OlapException from building it reaches the caller.
		new SapRfcQueryResult(connection, statement).dispose();
	}

	@Override
	public String getConnectionInformation() {
		// Works after dispose or a failed connect: an empty Properties set is passed to the base
		// class then.
		Properties props = connection == null ? new Properties() : connection.getConnectionInformation();
		return super.getConnectionInformation(props);
	}

	/**
	 * Restrictions given as name, value pairs; empty values are left out.
	 */
	private static Map<String, String> restrictions(String... namesAndValues) {
		// Pairs are read two at a time, so a trailing name without a value is ignored. Example:
		// (CAT_NAM, SALES, CUBE_NAM, "") gives {CAT_NAM=SALES}. The LinkedHashMap keeps pair
		// order, which is the order the imports are set in.
		Map<String, String> r = new LinkedHashMap<>();
		for (int i = 0; i + 1 < namesAndValues.length; i += 2)
			if (!StringHelper.StringIsNullOrEmpty(namesAndValues[i + 1]))
				r.put(namesAndValues[i], namesAndValues[i + 1]);
		return r;
	}

	private static Map<String, String> cubeRestrictions(ICube cube) {
		// The cube's own name goes in as CUBE_NAM; its catalog comes from the CATALOG_NAME
		// property set when the cube was read.
		return restrictions("CAT_NAM", cube.getStringProperty("CATALOG_NAME"), "CUBE_NAM", cube.getName());
	}

	/**
	 * The catalog and cube an entity below a cube belongs to.
	 */
	private static Map<String, String> parentRestrictions(IOlapEntity entity) {
		// Works for any entity read through createOlapEntities under a cube, since each row gets
		// the CAT_NAM and CUBE_NAM restrictions it lacks and those are stored as CATALOG_NAME and
		// CUBE_NAME. A missing property just drops that restriction.
		return restrictions("CAT_NAM", entity.getStringProperty("CATALOG_NAME"), "CUBE_NAM",
				entity.getStringProperty("CUBE_NAME"));
	}

	/**
	 * Calls a provider function with the restrictions as imports and makes one entity of each row
	 * of its result table. Each field becomes a property, under its schema name where it has one;
	 * restrictions the row lacks are added, so that each entity knows its catalog and cube.
	 */
	private <E extends IOlapEntity> IOlapCollection<E> createOlapEntities(String functionName, String tableName,
			Map<String, String> r, Class<E> type, IOlapEntity parent, String tagName, String tagDescription,
			String tagCaption, String tagUniqueName) throws OlapException {
		IOlapCollection<E> entities = OlapEntityFactory.createOlapCollection();
		JCoFunction function = connection.getFunction(functionName);
		// A function the server lacks is logged and gives an empty collection rather than an
		// exception.
		if (function == null) {
			logger.logError("Function " + functionName + " is not available on the server");
			return entities;
		}
		// Each restriction is set as an import parameter by name before the single execute call.
		for (Map.Entry<String, String> e : r.entrySet())
			function.getImportParameterList().setValue(e.getKey(), e.getValue());
		connection.execute(function);

		// The table is read only after execute; a result with zero rows gives an empty collection.
		JCoTable table = function.getTableParameterList().getTable(tableName);
		for (int row = 0; row < table.getNumRows(); row++) {
			// setRow makes the row current, and the field iterator then walks the fields of that
			// row.
			table.setRow(row);
			// Starts from the restrictions and lets the row's fields overwrite them, so a field
			// the row returns wins over a restriction of the same name.
			Map<String, String> values = new LinkedHashMap<>(r);
			for (JCoFieldIterator it = table.getFieldIterator(); it.hasNextField();) {
				JCoField field = it.nextField();
				values.put(field.getName(), field.getString());
			}
			List<IOlapProperty> properties = new ArrayList<>();
			for (Map.Entry<String, String> e : values.entrySet()) {
				// Properties get schema names, but name, caption and unique name below are looked
				// up in values by raw field names.
				String schemaName = SCHEMA_NAMES.get(e.getKey());
				properties.add(OlapEntityFactory.createOlapProperty(schemaName != null ? schemaName : e.getKey(), e.getValue()));
			}
			String name = values.get(tagName);
			String caption = values.get(tagCaption);
			// getCatalogs passes no unique name tag, so a row with CAT_NAM of SALES gets SALES as
			// its unique name; an empty caption falls back to the name the same way.
			String uniqueName = tagUniqueName == null ? null : values.get(tagUniqueName);
			if (StringHelper.StringIsNullOrEmpty(uniqueName))
				uniqueName = name;
			if (StringHelper.StringIsNullOrEmpty(caption))
				caption = name;
			entities.add(OlapEntityFactory.createOlapEntity(type, this, parent, properties, name, values.get(tagDescription),
					caption, uniqueName));
		}
		return entities;
	}
}
