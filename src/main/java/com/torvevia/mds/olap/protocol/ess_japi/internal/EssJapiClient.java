package com.torvevia.mds.olap.protocol.ess_japi.internal;

import com.torvevia.dsl.commons.logging.GenericLogger;
import com.torvevia.dsl.commons.logging.LoggingHelper;
import com.torvevia.mds.olap.AbstractOlapClient;
import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.common.IOlapCollection;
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
import com.torvevia.mds.olap.metadata.MetadataHelper;
import com.torvevia.mds.olap.metadata.enums.MemberType;
import com.torvevia.mds.olap.metadata.enums.TreeOp;
import com.torvevia.mds.olap.protocol.ess_japi.IEssJapiClient;
import com.torvevia.mds.olap.query.IQueryResult;
import com.torvevia.mds.olap.util.StringHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

/**
 * Essbase JAPI client
 */

public class EssJapiClient extends AbstractOlapClient implements IEssJapiClient {
    static private GenericLogger logger = LoggingHelper.getLogger(EssJapiClient.class);
    private boolean useGeneration = true;
    private boolean useSpecificAccountDimension = false;
    private boolean useSpecificAliasTable = false;
    private IOlapCollection<IDataSource> datasources = null;
    private List<IDatabaseFunction> databaseFunctions = null;
    private EssJapiOutlineFactory outlineFactory = null;
    private EssJapiConnection connection = null;

    /**
     * Initialize the client and connect to the server
     *
     * @param connectionSpecification ConnectionSpecification for the client
     * @throws OlapException
     */
    @Override
    protected void initialize(ConnectionSpecification connectionSpecification) throws OlapException {
        // The base class is initialized first, because connect() reads
        // getConnectionSpecification().
        super.initialize(connectionSpecification);
        // This must stay ahead of connect(), which is the first step here that touches the Essbase
        // API classes.
        RuntimeJarFileLoader.register();

        // Connect and retrieve datasources list
        try {
            // getDataSources() fills the cached datasources here. checkStatement and
            // executeStatement throw "No Datasource" unless this has run.
            connect();
            getDataSources();
        } catch (EssJapiException ex) {
            disconnect();
            throw ex;
        }

        // Initialize RefCount
        IncrementRefCount();
    }

    /**
     * Retrieve the client name
     *
     * @return Client name
     */
    @Override
    public String getClientName() {
        return "Essbase 9.x/11.x";
    }

    /**
     * Implement the IDisposable interface
     */
    @Override
    public void dispose() {
        // The connection and outline are released before the base class disposes.
        disconnect();
        super.dispose();
    }

    /**
     * Check if connected
     *
     * @return True if the client is connected to an OLAP server, else False
     */
    @Override
    public boolean getIsConnected() {
        // connection is null before connect() and after disconnect().
        return getConnection() != null && getConnection().isConnected();
    }

    protected boolean getUseSpecificAccountDimension() {
        return useSpecificAccountDimension;
    }

    protected boolean getUseSpecificAliasTable() {
        return useSpecificAliasTable;
    }

    protected EssJapiConnection getConnection() {
        return connection;
    }

    /**
     * Indicate if generation number shall me used or not
     *
     * @return true if generation number shall be used, otherwise false.
     */
    protected boolean getUseGeneration() {
        return useGeneration;
    }

    // Connect
    private void connect() throws OlapException {
        // Reconnecting drops the live connection first, which also closes the outline factory.
        if (getIsConnected())
            disconnect();
        try {
            // Try to connect
            connection = new EssJapiConnection(this);
            connection.connect();
        } catch (NoClassDefFoundError noClassDefFoundError) {
            throw new EssJapiException("The required Essbase Client JARs were not found: ess_japi.jar,ess_es_server.jar,ojdl.jar, Please check your configuration classpath.");
        }

        // Set the "use generation" value
        useGeneration = getConnectionSpecification().getUseGeneration();
        // Create outline factory
        outlineFactory = new EssJapiOutlineFactory();
    }

    // Disconnect
    private void disconnect() {
        // Each step is null-guarded, so this can run on a partly built client, such as after a
        // failed connect(), and can be called more than once.
        if (outlineFactory != null) {
            outlineFactory.closeOutline();
            outlineFactory = null;
        }
        if (connection != null) {
            connection.disconnect();
            connection = null;
        }
    }

    /**
     * Retrieve the database properties
     *
     * @return all the properties related to the client
     * @throws OlapException
     */
    @Override
    public List<IDatabaseProperty> getDatabaseProperties() throws OlapException {
        // Not yet implemented
        return OlapEntityFactory.createOlapCollection();
    }

    /**
     * Retrieve all database functions
     *
     * @return all the functions related to the client
     * @throws OlapException
     */
    @Override
    public List<IDatabaseFunction> getFunctions() throws OlapException {
        // The empty list is created once, and the same instance is returned on every later call.
        if (databaseFunctions != null) {
            return databaseFunctions;
        }
        databaseFunctions = OlapEntityFactory.createOlapCollection();
        // Not yet implemented
        return databaseFunctions;
    }

    /**
     * Retrieve the datasources
     *
     * @return all the datasources related to the client
     * @throws OlapException
     */
    @Override
    public IOlapCollection<IDataSource> getDataSources() throws OlapException {
        // The list is built once per client from the connection's values at that moment.
        // getConnection() must already be connected, which initialize() ensures.
        if (datasources != null) {
            return datasources;
        }
        datasources = OlapEntityFactory.createOlapCollection();

        // Datasource properties
        List<IOlapProperty> properties = new ArrayList<>();

        // Essbase Authentication Mode
        properties.add(OlapEntityFactory.createOlapProperty("AuthenticationMode", "Authenticated"));

        // Build Essbase DataSourceDescription
        String dataSourceDescription = "Essbase OLAP Server " + getConnection().getServerVersion() + " on " + getConnection().getServerName() + " machine";
        properties.add(OlapEntityFactory.createOlapProperty("DataSourceDescription", dataSourceDescription));

        // Build Essbase DataSourceInfo
        properties.add(OlapEntityFactory.createOlapProperty("DataSourceInfo", "Provider=Essbase;Data Source=" + getConnection().getServerName()));

        // Essbase DataSourceName (Server name)
        properties.add(OlapEntityFactory.createOlapProperty("DataSourceName", getConnection().getServerName()));

        // Essbase Provider Name
        String providerName = "Essbase API for Analysis";
        properties.add(OlapEntityFactory.createOlapProperty("ProviderName", providerName));
        // Build Essbase Datasource
        IDataSource dataSource = OlapEntityFactory.createDataSource(this, "Default", dataSourceDescription, dataSourceDescription, "Default", properties);
        // Add DataSource
        datasources.add(dataSource);
        return datasources;
    }

    /**
     * Retrieve the catalogs for a datasources
     *
     * @param _dataSource
     * @return all the coatalogs related to a datasource
     * @throws OlapException
     */
    @Override
    public IOlapCollection<ICatalog> getCatalogs(IDataSource _dataSource) throws OlapException {
        checkDispose();
        // A fresh EssJapiOutline is built per call instead of the factory's cached one, filtered
        // by the catalog from the connection specification.
        EssJapiOutline outline = new EssJapiOutline(this);
        return outline.getCatalogs(_dataSource, getConnectionSpecification().getCatalog());
    }

    /**
     * Retrieve the cubes from a catalog.
     *
     * @param _catalog Parent catalog.
     * @return the cubes from the catalog.
     * @throws OlapException
     */
    @Override
    public IOlapCollection<ICube> getCubes(ICatalog _catalog) throws OlapException {
        checkDispose();
        EssJapiOutline outline = new EssJapiOutline(this);
        // The cubes are restricted to the catalog and cube named in the connection specification.
        return outline.getCubes(_catalog, getConnectionSpecification().getCatalog(), getConnectionSpecification().getCube());
    }

    /**
     * Retrieve the cube for a catalog.
     *
     * @param _catalogName Parent catalog.
     * @param _schemaName
     * @param _cubeName
     * @return the cube from the catalog.
     * @throws OlapException
     */
    @Override
    public ICube getCube(String _catalogName, String _schemaName, String _cubeName) throws OlapException {
        checkDispose();
        EssJapiOutline outline = new EssJapiOutline(this);
        // No parent catalog object is passed. Zero matches or more than one match both yield null.
        List<ICube> cubes = outline.getCubes(null, _catalogName, _cubeName);
        if (cubes.size() == 1)
            return cubes.get(0);
        else
            return null;
    }

    /**
     * Retrieve the named set for a cube
     *
     * @param cube Parent cube
     * @return Catalog named set
     * @throws OlapException
     */
    @Override
    public IOlapCollection<INamedSet> getNamedSets(ICube cube) throws OlapException {
        checkDispose();
        return OlapEntityFactory.createOlapCollection();
    }

    /**
     * Retrieve the named set for a hierarchy
     *
     * @param hierarchy Parent hierarchy
     * @return Catalog named set
     * @throws OlapException
     */
    @Override
    public IOlapCollection<INamedSet> getNamedSets(IHierarchy hierarchy) throws OlapException {
        checkDispose();
        String catalogName = hierarchy.getStringProperty("CATALOG_NAME");
        String cubeName = hierarchy.getStringProperty("CUBE_NAME");
        // The cached outline is chosen by the catalog and cube names stored on the hierarchy.
        return outlineFactory.getOutline(this, catalogName, cubeName).getNamedSets(hierarchy);
    }

    /**
     * Retrieve the measure groups for a cube
     *
     * @param cube Parent cube
     * @return the measure groups for a cube
     * @throws OlapException
     */
    @Override
    public IOlapCollection<IMeasureGroup> getMeasureGroups(ICube cube) throws OlapException {
        // This returns an empty collection without calling checkDispose().
        return OlapEntityFactory.createOlapCollection();
    }

    /**
     * Retrieve the measures for a cube
     *
     * @param cube Parent cube
     * @return the measures
     * @throws OlapException
     */
    @Override
    public IOlapCollection<IMeasure> getMeasures(ICube cube) throws OlapException {
        checkDispose();
        String catalogName = cube.getStringProperty("CATALOG_NAME");
        String cubeName = cube.getName();
        IOlapCollection<IMeasure> measures = outlineFactory.getOutline(this, catalogName, cubeName).getMeasures(cube);
        IOlapCollection<IMeasure> measuresTree = OlapEntityFactory.createOlapCollection();

        Map<String, List<IMeasure>> mapMeasures = new HashMap<>();
        Map<String, IMeasure> hashMeasures = new HashMap<>();
        // Create the links
        for (IMeasure measure : measures) {
            // Every measure goes into hashMeasures, keyed by its own unique name. Measures that
            // have a parent also go into mapMeasures, grouped under their parent's unique name.
            // Measures with a null or empty parent name go straight into measuresTree. For Sales
            // and COGS both under Profit, mapMeasures holds Profit -> [Sales, COGS] and
            // hashMeasures holds Profit, Sales and COGS.
            // On a duplicate unique name, hashMeasures keeps the first measure, but
            // mapMeasures still lists every copy under its parent.
            if (!hashMeasures.containsKey(measure.getUniqueName()))
                hashMeasures.put(measure.getUniqueName(), measure);
            if (!StringHelper.StringIsNullOrEmpty(measure.getParentMeasureUniqueName())) {
                if (!mapMeasures.containsKey(measure.getParentMeasureUniqueName()))
                    mapMeasures.put(measure.getParentMeasureUniqueName(), new ArrayList<IMeasure>());
                mapMeasures.get(measure.getParentMeasureUniqueName()).add(measure);
            } else
                measuresTree.add(measure);
        }

        // When no measure names a parent, the flat list from the outline is returned unchanged and
        // no links are made.
        if (!mapMeasures.isEmpty()) {
            // Measures whose named parent is not a known measure are added as roots
            for (IMeasure measure : measures) {
                if (!StringHelper.StringIsNullOrEmpty(measure.getParentMeasureUniqueName())
                        && !hashMeasures.containsKey(measure.getParentMeasureUniqueName()))
                    measuresTree.add(measure);
            }
            // Roots are linked depth first through addChildrenMeasure. Parent names must not form
            // a cycle, because the recursion follows them with no visited check.
            for (IMeasure measure : measuresTree) {
                addChildrenMeasure(measure, mapMeasures);
            }
        }
        return measuresTree;
    }

    /**
     *
     * Add child measure to the parent measure
     *
     * @param measureParent
     * @param mapMeasures
     */
    private void addChildrenMeasure(IMeasure measureParent, Map<String, List<IMeasure>> mapMeasures) {
        // A measure with no entry in mapMeasures is a leaf, which ends the recursion.
        if (!mapMeasures.containsKey(measureParent.getUniqueName())) {
            return;
        }
        List<IMeasure> children = mapMeasures.get(measureParent.getUniqueName());
        for (IMeasure measure : children) {
            // Each child is attached to its parent before its own children are attached beneath
            // it.
            MetadataHelper.addChildrenMeasure(measureParent, measure);
            addChildrenMeasure(measure, mapMeasures);
        }
    }

    /**
     * Retrieve the dimensions for a cube
     *
     * @param cube Parent cube
     * @return the dimenssions related to the cube
     * @throws OlapException
     */
    @Override
    public IOlapCollection<IDimension> getDimensions(ICube cube) throws OlapException {
        checkDispose();
        String catalogName = cube.getStringProperty("CATALOG_NAME");
        String cubeName = cube.getName();
        // A null dimension filter returns every dimension of the cube.
        return outlineFactory.getOutline(this, catalogName, cubeName).getDimensions(cube, catalogName, cubeName, null);
    }

    /**
     * Retrieve the dimension from a cube
     *
     * @param catalogName          catalog name
     * @param schemaName           schema name
     * @param cubeName             cube name
     * @param dimensionUniqueName  dimension unique name
     * @return                     the dimension from a cube
     * @throws OlapException
     */
    @Override
    public IDimension getDimension(String catalogName, String schemaName, String cubeName, String dimensionUniqueName) throws OlapException {
        checkDispose();
        // No parent cube is passed, and the lookup is filtered by dimensionUniqueName. The
        // dimension is returned only when exactly one matches.
        List<IDimension> dimensions = outlineFactory.getOutline(this, catalogName, cubeName).getDimensions(null, catalogName, cubeName, dimensionUniqueName);
        if (dimensions.size() == 1)
            return dimensions.get(0);
        else
            return null;
    }

    /**
     * Retrieve the dimensions for a measure group
     *
     * @param measureGroup Parent measure group
     * @return Dimensions
     * @throws OlapException
     */
    @Override
    public IOlapCollection<IDimension> getDimensions(IMeasureGroup measureGroup) throws OlapException {
        checkDispose();
        // This returns null, not an empty collection, so callers must test for null.
        return null;
    }

    /**
     * Retrieve the hierarchies for a dimension
     *
     * @param dimension Parent dimension
     * @return Hierarchies for a dimension
     * @throws OlapException
     */
    @Override
    public IOlapCollection<IHierarchy> getHierarchies(IDimension dimension) throws OlapException {
        checkDispose();
        String catalogName = dimension.getStringProperty("CATALOG_NAME");
        String cubeName = dimension.getStringProperty("CUBE_NAME");
        // A null hierarchy filter returns every hierarchy of the dimension.
        return outlineFactory.getOutline(this, catalogName, cubeName).getHierarchies(dimension, catalogName, cubeName, dimension.getUniqueName(), null);
    }

    /**
     * Retrieve the hierarchy with the same information as the argument
     *
     * @param catalogName catalog name
     * @param schemaName schema name
     * @param cubeName cube name
     * @param dimensionUniqueName dimension Unique Name
     * @param hierarchyUniqueName hierarchy Unique Name
     * @return hierarchy
     * @throws OlapException olap exception
     */
    @Override
    public IHierarchy getHierarchy(String catalogName, String schemaName, String cubeName, String dimensionUniqueName, String hierarchyUniqueName)
            throws OlapException {
        checkDispose();
        List<IHierarchy> hierarchies = outlineFactory.getOutline(this, catalogName, cubeName)
                .getHierarchies(null, catalogName, cubeName, dimensionUniqueName, hierarchyUniqueName);
        // Zero matches or more than one match both yield null.
        if (hierarchies.size() == 1)
            return hierarchies.get(0);
        else
            return null;
    }

    /**
     * Retrieve the levels of a hierarchy
     *
     * @param hierarchy Parent hierarchy
     * @return Levels of a hierarchy
     * @throws OlapException olap exception
     */
    @Override
    public IOlapCollection<ILevel> getLevels(IHierarchy hierarchy) throws OlapException {
        checkDispose();
        String catalogName = hierarchy.getStringProperty("CATALOG_NAME");
        String cubeName = hierarchy.getStringProperty("CUBE_NAME");
        return outlineFactory.getOutline(this, catalogName, cubeName).getLevels(hierarchy);
    }

    /**
     * Retrieve the members for a level
     *
     * @param level Parent level
     * @return members of a level
     * @throws OlapException olap exception
     */
    @Override
    public IOlapCollection<IMember> getMembers(ILevel level) throws OlapException {
        checkDispose();
        // Members are selected by level only. Schema and member filters are empty, the level
        // number is -1, and type and tree operation are Undefined.
        return getMembers(level, level.getStringProperty("CATALOG_NAME"), "",
                level.getStringProperty("CUBE_NAME"), level.getStringProperty("DIMENSION_UNIQUE_NAME"),
                level.getStringProperty("HIERARCHY_UNIQUE_NAME"), level.getUniqueName(), -1, "", "",
                "", MemberType.Undefined, TreeOp.Undefined);
    }

    /**
     * Retrieve the members from a parent member
     *
     * @param member Parent member
     * @param treeOp (children parent leaves,...)
     * @return Children of a member
     * @throws OlapException olap exception
     */
    @Override
    public IOlapCollection<IMember> getMembers(IMember member, TreeOp treeOp) throws OlapException {
        checkDispose();
        // The level is unknown here (empty name, number -1). Members are selected by this member's
        // name and unique name together with treeOp, with type Unknown.
        String schemaName = "";
        String levelUniqueName = "";
        int levelNumber = -1;
        String memberCaption = "";
        MemberType memberType = MemberType.Unknown;

        String catalog = member.getStringProperty("CATALOG_NAME");
        String cubeName = member.getStringProperty("CUBE_NAME");
        String dimensionUniqueName = member.getStringProperty("DIMENSION_UNIQUE_NAME");
        String hierarchyUniqueName = member.getStringProperty("HIERARCHY_UNIQUE_NAME");
        String memberUniqueName = member.getStringProperty("MEMBER_UNIQUE_NAME");
        String memberName = member.getStringProperty("MEMBER_NAME");
        return getMembers(catalog, schemaName, cubeName, dimensionUniqueName, hierarchyUniqueName, levelUniqueName,
                levelNumber, memberName, memberUniqueName, memberCaption, memberType, treeOp);
    }

    /**
     * Retrieve the members
     *
     * @param catalogName catalog name
     * @param schemaName  schema name
     * @param cubeName cube name
     * @param dimensionUniqueName dimension Unique Name
     * @param hierarchyUniqueName hierarchy Unique Name
     * @param levelUniqueName level unique name
     * @param levelNumber level number
     * @param memberName Member name
     * @param memberUniqueName member uniquer name
     * @param memberCaption member Caption
     * @param memberType member type (regular,formula,..)
     * @param treeOp (children parent leaves,...)
     * @return the members corresponding to the parameters
     * @throws OlapException olap exception
     */
    @Override
    public IOlapCollection<IMember> getMembers(String catalogName, String schemaName, String cubeName,
                                               String dimensionUniqueName, String hierarchyUniqueName, String levelUniqueName,
                                               int levelNumber, String memberName, String memberUniqueName, String memberCaption,
                                               MemberType memberType, TreeOp treeOp) throws OlapException {
        checkDispose();
        // No level object is passed through this overload.
        return getMembers(null, catalogName, schemaName, cubeName, dimensionUniqueName, hierarchyUniqueName,
                levelUniqueName, levelNumber, memberName, memberUniqueName, memberCaption, memberType, treeOp);
    }

    /**
     * Retrive the members for a level
     *
     * @param level level of members
     * @param catalogName catalog name
     * @param schemaName schema name
     * @param cubeName cube name
     * @param dimensionUniqueName dimension Unique Name
     * @param hierarchyUniqueName hierarchy Unique Name
     * @param levelUniqueName level Unique Name
     * @param levelNumber level Number
     * @param memberName member name
     * @param memberUniqueName member Unique Name
     * @param memberCaption member Caption
     * @param memberType member Type
     * @param treeOp tree operator
     * @return members for a level
     * @throws OlapException olap exception
     */
    private IOlapCollection<IMember> getMembers(ILevel level, String catalogName, String schemaName, String cubeName,
                                                String dimensionUniqueName, String hierarchyUniqueName, String levelUniqueName,
                                                int levelNumber, String memberName, String memberUniqueName, String memberCaption,
                                                MemberType memberType, TreeOp treeOp) throws OlapException {
        checkDispose();
        // Every member lookup ends here, using the outline cached for the given catalog and cube.
        return outlineFactory.getOutline(this, catalogName, cubeName).getMembers(level, catalogName, schemaName, cubeName,
                dimensionUniqueName, hierarchyUniqueName, levelUniqueName, levelNumber, memberName, memberUniqueName,
                memberCaption, memberType, treeOp);
    }

    /**
     * Retrieve the properties for a level
     *
     * @param level Parent level
     * @return properties of the level
     * @throws OlapException olap exception
     */
    @Override
    public IOlapCollection<IProperty> getProperties(ILevel level) throws OlapException {
        // This returns an empty collection without calling checkDispose().
        return OlapEntityFactory.createOlapCollection();
    }

    /**
     * Retrieve the properties for a hierachy
     *
     * @param hierarchy Parent hierarchy
     * @return properties of the hierarchy
     * @throws OlapException olap exception
     */
    @Override
    public IOlapCollection<IProperty> getProperties(IHierarchy hierarchy) throws OlapException {
        checkDispose();
        String catalogName = hierarchy.getStringProperty("CATALOG_NAME");
        String cubeName = hierarchy.getStringProperty("CUBE_NAME");
        return outlineFactory.getOutline(this, catalogName, cubeName).getProperties(hierarchy);
    }

    /**
     * Check the MDX query
     *
     * @param mdxRequest MDX request
     * @throws OlapException olap exception
     */
    @Override
    public void checkStatement(String mdxRequest) throws OlapException {
        checkDispose();
        if (datasources == null || datasources.size() == 0)
            throw new EssJapiException("No Datasource");
        // The third argument is true here and false in executeStatement. The result is disposed at
        // once, so only exceptions raised while building it reach the caller.
        EssJapiQueryResult query = new EssJapiQueryResult(this, mdxRequest, true);
        query.dispose();
    }

    /**
     * Run a query
     *
     * @param request the query
     * @return the associated queryResult object
     * @throws OlapException olap exception
     */
    @Override
    public IQueryResult executeStatement(String request) throws OlapException {
        checkDispose();
        if (datasources == null || datasources.size() == 0) {
            throw new EssJapiException("No Datasource");
        }
        // Unlike checkStatement, the result is returned open, without dispose().
        return new EssJapiQueryResult(this, request, false);
    }

    /**
     * Stop a running query
     *
     * @throws OlapException olap exception
     */
    @Override
    public void cancelQuery() throws OlapException {
        checkDispose();
        connection.cancelQuery();
    }

    /**
     * Retrieve a string containing the connection's information
     *
     * @return the connection's information
     */
    @Override
    public String getConnectionInformation() {
        Properties props = new Properties();

        // A failure on any line, including a null connection, is only logged. Properties set
        // before it are still reported.
        try {
            props.setProperty("Server Name", connection.getServerName());
            props.setProperty("Server Release", connection.getServerVersion());
            props.setProperty("Driver Release", connection.getApiVersion());
            // Protocol is always reported as an empty string.
            props.setProperty("Protocol", "");

        } catch (Exception e) {
            logger.logError(e);
        }
        return super.getConnectionInformation(props);
    }
}
