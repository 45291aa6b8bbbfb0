/*
 * Connects to an XMLA server over SOAP and turns Discover rowsets into the metadata tree of data
 * sources, catalogs, cubes, measure groups, measures, dimensions, hierarchies, levels, members,
 * named sets, variables and properties. Each metadata getter fills an XMLADiscoverRestrictions and
 * an XMLADiscoverProperties, then passes both to createOlapEntities, which calls discover, reads
 * the rows and builds typed entities. Along the way it drops rows by rules tied to particular
 * providers. initialize must run its steps in order, because the first data source name, the list
 * of supported rowsets and the database properties are cached in fields and every later request
 * reads them. MDX statements go through execute, and cancelQuery reuses the session of the main
 * connection.
 */
package com.torvevia.mds.olap.protocol.xmla.internal;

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
import com.torvevia.mds.olap.configuration.enums.TARGET_PROVIDER;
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
import com.torvevia.mds.olap.metadata.enums.TreeOp;
import com.torvevia.mds.olap.protocol.xmla.IXMLAClient;
import com.torvevia.mds.olap.query.IQueryResult;
import com.torvevia.mds.olap.util.StringHelper;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Properties;

/**
 * Builds all metadata from XMLA Discover responses and keeps one SOAP connection, m_Connection,
 * from initialize until dispose; the fields below are caches filled by initialize and read by most
 * getters.
 */
public class XMLAClient extends AbstractOlapClient implements IXMLAClient
{
    private static GenericLogger logger = LoggingHelper.getLogger(XMLAClient.class);

    /**
     * Null before connect and after disconnect; getIsConnected, discover, execute and cancelQuery
     * all go through it, so they can only run between initialize and dispose.
     */
    protected XMLAConnection m_Connection = null;

    /**
     * Cached result of DISCOVER_DATASOURCES; while it is null, createOlapEntities skips the SAP BW
     * catalog check.
     */
    private IOlapCollection<IDataSource> dataSources = null;
    /**
     * Name of the first discovered data source, sent as the DataSourceInfo property on most
     * requests; it stays empty when discovery returns no data source.
     */
    private String m_dataSourceInfo = "";
    /**
     * Null means not fetched yet; once set, even to an empty list, getDatabaseProperties returns
     * it without asking the server again.
     */
    private List<IDatabaseProperty> databaseProperties = null;
    private List<IDatabaseFunction> databaseFunctions = null;
    /**
     * SchemaName entries from DISCOVER_SCHEMA_ROWSETS; while it is null,
     * xmlaDiscoverMethodSupported answers false for every rowset.
     */
    private IOlapProperties xmlaSupportedCall = null;

    // #region Constructor

    @Override
    protected void initialize(ConnectionSpecification connectionSpecification) throws OlapException
    {
        // The base class receives the specification first, because connect and every discover step
        // below read it through getConnectionSpecification.
        super.initialize(connectionSpecification);

        logger.logInfo("initialize() -> Starting...");

        try
        {
            // The order matters: getDataSources sets m_dataSourceInfo, getSchemaRowsets sends it
            // and fills xmlaSupportedCall, getDatabaseProperties needs xmlaSupportedCall to pass
            // its DISCOVER_PROPERTIES check, and checkSessionSupport reads the properties that
            // step cached.
            connect();
            getDataSources();
            getSchemaRowsets();
            getDatabaseProperties();
            checkSessionSupport();
        }
        catch (XMLAException e)
        {
            // Any failure during setup closes the half-opened connection, so a failed initialize
            // never leaves m_Connection set. An XMLAException is rethrown as it is, and other
            // exceptions are wrapped.
            disconnect();

            throw e;
        }
        catch (Exception e)
        {
            disconnect();

            throw new XMLAException(e);
        }

        // The reference count is only incremented after every setup step has succeeded.
        IncrementRefCount();

        logger.logInfo("initialize() -> OK.");
    }

    /**
     * Closes the SOAP connection before the base class disposes itself; disconnect does nothing
     * when the connection is already null.
     */
    @Override
    public void dispose()
    {
        disconnect();

        super.dispose();
    }

    @Override public String getClientName()
    {
        return "XMLA";
    }

    // #endregion

    private void getSchemaRowsets() throws OlapException
    {
        checkDispose();

        // Creates a new xmlaSupportedCall on every call and fills it from the rows of
        // DISCOVER_SCHEMA_ROWSETS, one SchemaName property per row that has that column.
        List<IOlapProperty> properties = new ArrayList<IOlapProperty>();
        xmlaSupportedCall = OlapEntityFactory.createOlapProperties(properties);

        XMLADiscoverRestrictions r = new XMLADiscoverRestrictions();
        XMLADiscoverProperties p = new XMLADiscoverProperties();

        // Content SchemaData asks the server to return both the schema and the rows of the rowset.
        p.setContent("SchemaData");

        // m_dataSourceInfo must already be set by getDataSources, which is why initialize calls
        // that method first.
        p.setDataSourceInfo(m_dataSourceInfo);

        List<IOlapProperties> propertySet = discover("DISCOVER_SCHEMA_ROWSETS", r, p);

        String nodeName = "SchemaName";
        
        for (IOlapProperties props : propertySet)
        {
            // Rows without a SchemaName column are skipped, so a rowset only counts as supported
            // if the server names it here.
            if (props.propertyExists(nodeName))
            {
                String nodeValue = props.getStringProperty(nodeName);

                properties.add(OlapEntityFactory.createOlapProperty(nodeName, nodeValue));
            }
        }
    }

    // #region DatabaseInformation

    @Override
    public List<IDatabaseProperty> getDatabaseProperties() throws OlapException
    {
        checkDispose();

        // Cached after the first call; initialize already fills this field, so later callers get
        // the same list.
        if (databaseProperties != null)
        {
            return databaseProperties;
        }

        // The empty list is stored before the support check, so a server without
        // DISCOVER_PROPERTIES gets an empty, cached result and is never asked again.
        databaseProperties = new ArrayList<IDatabaseProperty>();

        if (!xmlaDiscoverMethodSupported("DISCOVER_PROPERTIES"))
        {
            return databaseProperties;
        }

        XMLADiscoverRestrictions r = new XMLADiscoverRestrictions();
        XMLADiscoverProperties p = new XMLADiscoverProperties();

        p.setDataSourceInfo(getDataSourceInfo());

        // Action XMLA discover
        databaseProperties = createOlapEntities(
            "DISCOVER_PROPERTIES",
            r,
            p,
            IDatabaseProperty.class,
            null,
            "PropertyName",
            "PropertyDescription",
            "",
            "PropertyName");

        return databaseProperties;
    }

    @Override
    public List<IDatabaseFunction> getFunctions() throws OlapException
    {
        checkDispose();

        // Cached like databaseProperties; an unsupported MDSCHEMA_FUNCTIONS leaves an empty list
        // cached for good.
        if (databaseFunctions != null)
            return databaseFunctions;

        databaseFunctions = new ArrayList<IDatabaseFunction>();

        if (!xmlaDiscoverMethodSupported("MDSCHEMA_FUNCTIONS"))
        {
            return databaseFunctions;
        }

        String catalog = getConnectionSpecification().getCatalog();

        XMLADiscoverRestrictions r = new XMLADiscoverRestrictions();
        XMLADiscoverProperties p = new XMLADiscoverProperties();

        p.setDataSourceInfo(getDataSourceInfo());

        // If a catalog is specified, define it
        if (!StringHelper.StringIsNullOrEmpty(catalog))
        {
            p.setCatalog(catalog);
        }

        // Action XMLA discover
        databaseFunctions = createOlapEntities(
            "MDSCHEMA_FUNCTIONS",
            r,
            p,
            IDatabaseFunction.class,
            null,
            "FUNCTION_NAME",
            "DESCRIPTION",
            "CAPTION",
            "FUNCTION_NAME");

        return databaseFunctions;
    }

    // #endregion

    // #region Catalogs

    @Override
    public IOlapCollection<IDataSource> getDataSources() throws OlapException
    {
        checkDispose();

        // Runs the discovery only once; initialize makes the first call, so later calls return the
        // cached collection.
        if (dataSources == null)
        {
            XMLADiscoverRestrictions r = new XMLADiscoverRestrictions();
            XMLADiscoverProperties p = new XMLADiscoverProperties();

            // The DataSourceInfo column becomes each entity's name, and DataSourceName is the
            // unique-name column; other getters later send that name back as the DataSourceInfo
            // property.
            dataSources = createOlapEntities(
                "DISCOVER_DATASOURCES",
                r,
                p,
                IDataSource.class,
                null,
                "DataSourceInfo",
                "DataSourceDescription",
                "DataSourceDescription",
                "DataSourceName");

            if (dataSources.size() != 0)
            {
                // Only the first data source is used for later requests; with an empty result
                // m_dataSourceInfo keeps its empty default.
                m_dataSourceInfo = dataSources.get(0).getName();
            }
        }

        return dataSources;
    }

    /**
     * Returns the value chosen in getDataSources, or an empty string if no data source was found.
     */
    protected final String getDataSourceInfo()
    {
        return m_dataSourceInfo;
    }

    @Override
    public IOlapCollection<ICatalog> getCatalogs(IDataSource dataSource) throws OlapException
    {
        checkDispose();

        XMLADiscoverRestrictions r = new XMLADiscoverRestrictions();
        XMLADiscoverProperties p = new XMLADiscoverProperties();

        // Here the given data source's name is sent, not the cached m_dataSourceInfo, so catalogs
        // can be listed for any discovered source.
        p.setDataSourceInfo(dataSource.getName());

        // The configured catalog is sent both as a property and as a restriction, so only that
        // catalog is requested when one is configured.
        p.setCatalog(getConnectionSpecification().getCatalog());
        r.setCatalog(getConnectionSpecification().getCatalog());

        // No unique-name column is given, so createOlapEntities falls back to CATALOG_NAME as the
        // unique name whenever the name is present.
        return createOlapEntities(
            "DBSCHEMA_CATALOGS",
            r,
            p,
            ICatalog.class,
            dataSource,
            "CATALOG_NAME",
            "DESCRIPTION",
            "CATALOG_NAME",
            null);
    }

    // #endregion

    // #region Cubes
    @Override
    public IOlapCollection<ICube> getCubes(ICatalog catalog) throws OlapException
    {
        checkDispose();

        XMLADiscoverRestrictions r = new XMLADiscoverRestrictions();
        XMLADiscoverProperties p = new XMLADiscoverProperties();

        p.setDataSourceInfo(getDataSourceInfo());

        p.setCatalog(catalog.getName());

        r.setCatalog(catalog.getName());
        // The configured cube is added as a restriction, so a connection tied to one cube only
        // lists that cube from the catalog.
        r.setCube(getConnectionSpecification().getCube());

        return createOlapEntities(
            "MDSCHEMA_CUBES",
            r,
            p,
            ICube.class,
            catalog,
            "CUBE_NAME",
            "DESCRIPTION",
            "CUBE_CAPTION",
            null);
    }

    @Override
    public ICube getCube(String catalogName, String schemaName, String cubeName) throws OlapException
    {
        checkDispose();

        XMLADiscoverRestrictions r = new XMLADiscoverRestrictions();
        XMLADiscoverProperties p = new XMLADiscoverProperties();

        // Always resolves against the first discovered data source.
        IDataSource dataSource = getDataSources().get(0);

        p.setDataSourceInfo(dataSource.getName());

        // The catalog restriction set here stays on r for the cube request below, since the same
        // restriction and property objects are reused.
        r.setCatalog(catalogName);

        IOlapCollection<ICatalog> catalogs = createOlapEntities(
            "DBSCHEMA_CATALOGS",
            r,
            p,
            ICatalog.class,
            dataSource,
            "CATALOG_NAME",
            "DESCRIPTION",
            "CATALOG_NAME",
            null);

        // Zero or several matching catalogs both count as not found; example: a restriction that
        // matches two catalogs still throws.
        if (catalogs.size() != 1)
        {
            throw new OlapException("Catalog not found : " + catalogName);
        }

        ICatalog catalog = catalogs.get(0);

        p.setCatalog(catalogName);

        // The second request reuses r and p, so it carries both the catalog restriction and the
        // cube restriction.
        r.setCube(cubeName);

        IOlapCollection<ICube> cubes = createOlapEntities(
            "MDSCHEMA_CUBES",
            r,
            p,
            ICube.class,
            catalog,
            "CUBE_NAME",
            "DESCRIPTION",
            "CUBE_CAPTION",
            null);

        // As with catalogs, only an exact single match is accepted.
        if (cubes.size() != 1)
        {
            throw new OlapException("Cube not found : " + cubeName);
        }

        return cubes.get(0);
    }

    // #endregion

    // #region NamedSets

    @Override
    public IOlapCollection<INamedSet> getNamedSets(ICube cube) throws OlapException
    {
        checkDispose();

        IOlapCollection<INamedSet> namedSets = OlapEntityFactory.createOlapCollection();

        // Returns an empty collection, not null, when the server does not list MDSCHEMA_SETS among
        // its rowsets.
        if (!xmlaDiscoverMethodSupported("MDSCHEMA_SETS"))
        {
            return namedSets;
        }

        XMLADiscoverRestrictions r = new XMLADiscoverRestrictions();
        XMLADiscoverProperties p = new XMLADiscoverProperties();

        // The data source and catalog come from the cube's own parent chain, not from the cached
        // m_dataSourceInfo or the specification.
        p.setDataSourceInfo(cube.getCatalog().getDataSource().getName());

        p.setCatalog(cube.getCatalog().getName());

        r.setCube(cube.getName());

        return createOlapEntities(
            "MDSCHEMA_SETS",
            r,
            p,
            INamedSet.class,
            cube,
            "SET_NAME",
            "DESCRIPTION",
            "SET_CAPTION",
            "SET_NAME");
    }

    // #region Variables

    @Override
    public IOlapCollection<IVariable> getVariables(ICube cube) throws OlapException
    {
        checkDispose();

        IOlapCollection<IVariable> variables = OlapEntityFactory.createOlapCollection();

        // SAP_VARIABLES is only queried when the server lists it in DISCOVER_SCHEMA_ROWSETS;
        // otherwise the result is empty.
        if (!xmlaDiscoverMethodSupported("SAP_VARIABLES"))
        {
            return variables;
        }

        XMLADiscoverRestrictions r = new XMLADiscoverRestrictions();
        XMLADiscoverProperties p = new XMLADiscoverProperties();

        p.setDataSourceInfo(cube.getCatalog().getDataSource().getName());

        r.setCatalog(cube.getCatalog().getName());
        r.setCube(cube.getName());

        // VARIABLE_GUID is used as the unique name, so two variables with the same VARIABLE_NAME
        // stay distinct as long as their GUIDs differ.
        return createOlapEntities(
            "SAP_VARIABLES",
            r,
            p,
            IVariable.class,
            cube,
            "VARIABLE_NAME",
            "DESCRIPTION",
            "VARIABLE_CAPTION",
            "VARIABLE_GUID");
    }

    // #endregion
    // #endregion

    // #region Measures

    @Override
    public IOlapCollection<IMeasureGroup> getMeasureGroups(ICube cube) throws OlapException
    {
        checkDispose();

        if (!xmlaDiscoverMethodSupported("MDSCHEMA_MEASUREGROUPS"))
        {
            return OlapEntityFactory.createOlapCollection();
        }

        XMLADiscoverRestrictions r = new XMLADiscoverRestrictions();
        XMLADiscoverProperties p = new XMLADiscoverProperties();

        p.setDataSourceInfo(cube.getCatalog().getDataSource().getName());
        p.setCatalog(cube.getCatalog().getName());

        r.setCatalog(cube.getCatalog().getName());
        r.setCube(cube.getName());

        // No unique-name column is given, so each group's unique name falls back to
        // MEASUREGROUP_NAME.
        return createOlapEntities(
            "MDSCHEMA_MEASUREGROUPS",
            r,
            p,
            IMeasureGroup.class,
            cube,
            "MEASUREGROUP_NAME",
            "DESCRIPTION",
            "MEASUREGROUP_CAPTION",
            null);
    }

    @Override
    public IOlapCollection<IMeasure> getMeasures(ICube cube) throws OlapException
    {
        checkDispose();

        // No measure group restriction is set, so the MDSCHEMA_MEASURES filter in
        // createOlapEntities keeps only rows whose MEASUREGROUP_NAME is empty.
        XMLADiscoverRestrictions r = new XMLADiscoverRestrictions();
        XMLADiscoverProperties p = new XMLADiscoverProperties();

        p.setDataSourceInfo(cube.getCatalog().getDataSource().getName());

        p.setCatalog(cube.getCatalog().getName());

        r.setCatalog(cube.getCatalog().getName());
        r.setCube(cube.getName());

        return createOlapEntities(
            "MDSCHEMA_MEASURES",
            r,
            p,
            IMeasure.class,
            cube,
            "MEASURE_NAME",
            "DESCRIPTION",
            "MEASURE_CAPTION",
            "MEASURE_UNIQUE_NAME");
    }

    @Override
    public IOlapCollection<IMeasure> getMeasures(IMeasureGroup measureGroup) throws OlapException
    {
        checkDispose();

        // The measure group rowset is checked here as well, so measures are only fetched by group
        // when the server knows about measure groups.
        if (!xmlaDiscoverMethodSupported("MDSCHEMA_MEASUREGROUPS"))
        {
            return OlapEntityFactory.createOlapCollection();
        }

        XMLADiscoverRestrictions r = new XMLADiscoverRestrictions();
        XMLADiscoverProperties p = new XMLADiscoverProperties();

        p.setDataSourceInfo(measureGroup.getCube().getCatalog().getDataSource().getName());

        p.setCatalog(measureGroup.getCube().getCatalog().getName());

        r.setCatalog(measureGroup.getCube().getCatalog().getName());
        r.setCube(measureGroup.getCube().getName());

        // The group's name becomes a restriction; createOlapEntities also checks it against each
        // row's MEASUREGROUP_NAME, so only measures of exactly this group are returned. Example:
        // for group Sales, a row with group Inventory is dropped.
        r.setMeasureGroupName(measureGroup.getName());

        IOlapCollection<IMeasure> measures = createOlapEntities(
            "MDSCHEMA_MEASURES",
            r,
            p,
            IMeasure.class,
            measureGroup,
            "MEASURE_NAME",
            "DESCRIPTION",
            "MEASURE_CAPTION",
            "MEASURE_UNIQUE_NAME");

        // Only for the ESSBASE9 target: a second request reads the members under the [Measures]
        // dimension and records each measure's parent in a property.
        if (getConnectionSpecification().getTARGET_PROVIDER() == TARGET_PROVIDER.ESSBASE9)
        {
            String accountDimension = "[Measures]";
            // Sets both range bounds to -1 for this members request only, replacing any range from
            // the specification; the same p still carries the data source and catalog.
            p.setBeginRange(-1);
            p.setEndRange(-1);

            // r still holds the catalog, cube and measure group restrictions from the measures
            // request, and now also gets the [Measures] dimension and the CHILDREN tree operation.
            r.setDimensionUniqueName(accountDimension);
            r.setTreeOp(TreeOp.toValue(TreeOp.MDTREEOP_CHILDREN));

            // Returns the account dimension members
            // Try to set the parent unique name in the measure properties
            IOlapCollection<IMember> measureMembers = createOlapEntities(
                "MDSCHEMA_MEMBERS",
                r,
                p,
                IMember.class,
                null,
                "MEMBER_NAME",
                "DESCRIPTION",
                "MEMBER_CAPTION",
                "MEMBER_UNIQUE_NAME");

            for (IMember m : measureMembers)
            {
                String memberUniqueName = m.getUniqueName();
                String parentUniqueName = m.getStringProperty("PARENT_UNIQUE_NAME");

                // Skips the [Measures] member itself and its direct children. Example: a member
                // [Profit] whose parent is [Margin] is kept, while [Margin], whose parent is
                // [Measures], is skipped.
                if (!memberUniqueName.equals(accountDimension) && !parentUniqueName.equals(accountDimension))
                {
                    // We check if the member is a measure
                    IMeasure measure = measures.get(m.getUniqueName());

                    if (measure != null)
                    {
                        IOlapProperty propParentUniqueName = OlapEntityFactory.createOlapProperty(
                            "ESSBASE_MEASURE_PARENT",
                            parentUniqueName);

                        // The matching measure gets ESSBASE_MEASURE_PARENT set to the member's
                        // parent unique name, for example [Margin].
                        measure.getProperties().add(propParentUniqueName);
                    }
                }
            }
        }

        return measures;
    }

    // #endregion

    // #region Dimensions

    @Override
    public IOlapCollection<IDimension> getDimensions(ICube cube) throws OlapException
    {
        checkDispose();

        XMLADiscoverRestrictions r = new XMLADiscoverRestrictions();
        XMLADiscoverProperties p = new XMLADiscoverProperties();

        p.setDataSourceInfo(cube.getCatalog().getDataSource().getName());

        p.setCatalog(cube.getCatalog().getName());

        r.setCatalog(cube.getCatalog().getName());

        r.setCube(cube.getName());

        // DIMENSION_UNIQUE_NAME becomes the unique name and the cube becomes the parent entity.
        return createOlapEntities(
            "MDSCHEMA_DIMENSIONS",
            r,
            p,
            IDimension.class,
            cube,
            "DIMENSION_NAME",
            "DESCRIPTION",
            "DIMENSION_CAPTION",
            "DIMENSION_UNIQUE_NAME");
    }

    @Override
    public IDimension getDimension(String catalogName, String schemaName, String cubeName, String dimensionUniqueName)
        throws OlapException
    {
        checkDispose();

        XMLADiscoverRestrictions r = new XMLADiscoverRestrictions();
        XMLADiscoverProperties p = new XMLADiscoverProperties();

        // Uses the first data source and builds entities with no parent, because only names are
        // given here and no cube object.
        p.setDataSourceInfo(getDataSources().get(0).getName());

        p.setCatalog(catalogName);

        r.setCatalog(catalogName);

        r.setCube(cubeName);

        r.setDimensionUniqueName(dimensionUniqueName);

        IOlapCollection<IDimension> dimensions = createOlapEntities(
            "MDSCHEMA_DIMENSIONS",
            r,
            p,
            IDimension.class,
            null,
            "DIMENSION_NAME",
            "DESCRIPTION",
            "DIMENSION_CAPTION",
            "DIMENSION_UNIQUE_NAME");

        IDimension dimension = null;
        
        // Returns the first match, or null when nothing matches, and no exception is thrown in
        // that case.
        if (dimensions.size() > 0)
        {
            dimension = dimensions.get(0);
        }

        return dimension;
    }

    @Override
    public IOlapCollection<IDimension> getDimensions(IMeasureGroup measureGroup) throws OlapException
    {
        checkDispose();

        IOlapCollection<IDimension> dimensions = OlapEntityFactory.createOlapCollection();

        // An empty collection comes back when the server does not support
        // MDSCHEMA_MEASUREGROUP_DIMENSIONS.
        if (!xmlaDiscoverMethodSupported("MDSCHEMA_MEASUREGROUP_DIMENSIONS"))
        {
            return dimensions;
        }

        XMLADiscoverRestrictions r = new XMLADiscoverRestrictions();
        XMLADiscoverProperties p = new XMLADiscoverProperties();

        p.setDataSourceInfo(measureGroup.getCube().getCatalog().getDataSource().getName());
        p.setCatalog(measureGroup.getCube().getCatalog().getName());

        r.setCatalog(measureGroup.getCube().getCatalog().getName());
        r.setCube(measureGroup.getCube().getName());

        // Here the group's unique name is the restriction, while getMeasures(IMeasureGroup) sends
        // getName.
        r.setMeasureGroupName(measureGroup.getUniqueName());

        // The dimensions get the cube as their parent, not the measure group.
        return createOlapEntities(
            "MDSCHEMA_MEASUREGROUP_DIMENSIONS",
            r,
            p,
            IDimension.class,
            measureGroup.getCube(),
            "DIMENSION_NAME",
            "DESCRIPTION",
            "DIMENSION_CAPTION",
            "DIMENSION_UNIQUE_NAME");
    }

    // #endregion

    // #region Hierachies

    @Override
    public IOlapCollection<IHierarchy> getHierarchies(IDimension dimension) throws OlapException
    {
        checkDispose();

        XMLADiscoverRestrictions r = new XMLADiscoverRestrictions();
        XMLADiscoverProperties p = new XMLADiscoverProperties();

        p.setDataSourceInfo(dimension.getCube().getCatalog().getDataSource().getName());
        p.setCatalog(dimension.getCube().getCatalog().getName());

        r.setCatalog(dimension.getCube().getCatalog().getName());

        r.setCube(dimension.getCube().getName());

        // The dimension's unique name narrows the request to the hierarchies of that one
        // dimension.
        r.setDimensionUniqueName(dimension.getUniqueName());

        return createOlapEntities(
            "MDSCHEMA_HIERARCHIES",
            r,
            p,
            IHierarchy.class,
            dimension,
            "HIERARCHY_NAME",
            "DESCRIPTION",
            "HIERARCHY_CAPTION",
            "HIERARCHY_UNIQUE_NAME");
    }

    /**
     * Uses the catalog and cube from the connection specification and builds hierarchies with no
     * parent; unlike the overload, it is not tied to a dimension object.
     */
    public IOlapCollection<IHierarchy> getHierarchies() throws OlapException
    {
        checkDispose();

        XMLADiscoverRestrictions r = new XMLADiscoverRestrictions();
        XMLADiscoverProperties p = new XMLADiscoverProperties();

        p.setDataSourceInfo(getDataSourceInfo());
        p.setCatalog(getConnectionSpecification().getCatalog());
        r.setCatalog(getConnectionSpecification().getCatalog());

        r.setCube(getConnectionSpecification().getCube());
 
        return createOlapEntities(
            "MDSCHEMA_HIERARCHIES",
            r,
            p,
            IHierarchy.class,
            null,
            "HIERARCHY_NAME",
            "DESCRIPTION",
            "HIERARCHY_CAPTION",
            "HIERARCHY_UNIQUE_NAME");
    }

    @Override
    public IHierarchy getHierarchy(
        String catalogName,
        String schemaName,
        String cubeName,
        String dimensionUniqueName,
        String hierarchyUniqueName) throws OlapException
    {
        checkDispose();

        XMLADiscoverRestrictions r = new XMLADiscoverRestrictions();
        XMLADiscoverProperties p = new XMLADiscoverProperties();

        p.setDataSourceInfo(getDataSources().get(0).getName());

        p.setCatalog(catalogName);

        r.setCatalog(catalogName);

        r.setCube(cubeName);

        r.setDimensionUniqueName(dimensionUniqueName);
        r.setHierarchyUniqueName(hierarchyUniqueName);

        IOlapCollection<IHierarchy> hierarchies = createOlapEntities(
            "MDSCHEMA_HIERARCHIES",
            r,
            p,
            IHierarchy.class,
            null,
            "HIERARCHY_NAME",
            "DESCRIPTION",
            "HIERARCHY_CAPTION",
            "HIERARCHY_UNIQUE_NAME");

        IHierarchy hierarchy = null;
        
        // Like getDimension: the first match or null.
        if (hierarchies.size() > 0)
        {
            hierarchy = hierarchies.get(0);
        }

        return hierarchy;
    }

    // #endregion

    // #region Levels

    @Override
    public IOlapCollection<ILevel> getLevels(IHierarchy hierarchy) throws OlapException
    {
        checkDispose();

        XMLADiscoverRestrictions r = new XMLADiscoverRestrictions();
        XMLADiscoverProperties p = new XMLADiscoverProperties();

        // Always uses the first data source, unlike the cube-based getters, which walk the parent
        // chain.
        p.setDataSourceInfo(getDataSources().get(0).getName());

        // Catalog, cube and dimension come from the hierarchy's own row properties, so this also
        // works for hierarchies built with no parent.
        p.setCatalog(hierarchy.getStringProperty("CATALOG_NAME"));

        r.setCatalog(p.getCatalog());

        r.setCube(hierarchy.getStringProperty("CUBE_NAME"));

        r.setDimensionUniqueName(hierarchy.getStringProperty("DIMENSION_UNIQUE_NAME"));
        r.setHierarchyUniqueName(hierarchy.getUniqueName());

        IOlapCollection<ILevel> levels = createOlapEntities(
            "MDSCHEMA_LEVELS",
            r,
            p,
            ILevel.class,
            hierarchy,
            "LEVEL_NAME",
            "DESCRIPTION",
            "LEVEL_CAPTION",
            "LEVEL_UNIQUE_NAME");

        // Sort levels by LEVEL_NUMBER property
        Collections.sort(levels, new Comparator<ILevel>()
        {
            @Override
            public int compare(ILevel o1, ILevel o2)
            {
                // Explicit comparisons instead of subtraction keep the result's sign correct for
                // any level number; Collections.sort is stable, so levels with the same number
                // keep the order in which they were discovered.
                return o1.getLevelNumber() < o2.getLevelNumber() ? -1
                    : (o1.getLevelNumber() > o2.getLevelNumber() ? 1 : 0);
            }
        });

        return levels;
    }

    public void getLevelAttributes(ILevel level) throws OlapException
    {
        checkDispose();

        if (!xmlaDiscoverMethodSupported("MDSCHEMA_PROPERTIES"))
        {
            return;
        }

        XMLADiscoverRestrictions r = new XMLADiscoverRestrictions();
        XMLADiscoverProperties p = new XMLADiscoverProperties();

        IDimension dimension = level.getHierarchy().getDimension();

        p.setDataSourceInfo(dimension.getCube().getCatalog().getDataSource().getName());
        p.setCatalog(dimension.getCube().getCatalog().getName());

        r.setCatalog(dimension.getCube().getCatalog().getName());
        r.setCube(dimension.getCube().getUniqueName());
        r.setDimensionUniqueName(dimension.getUniqueName());
        r.setHierarchyUniqueName(level.getHierarchy().getUniqueName());
        r.setLevelUniqueName(level.getUniqueName());
    }

    // #endregion

    // #region Members

    @Override
    public IOlapCollection<IMember> getMembers(ILevel level) throws OlapException
    {
        // Passes the level as the parent, plus every scope from the level's chain, with no member
        // or tree operation; in the private overload, the level number -1 means no level-number
        // restriction.
        checkDispose();

        IDimension dimension = level.getHierarchy().getDimension();

        return getMembers(
            dimension.getCube().getCatalog().getDataSource().getName(),
            level,
            dimension.getCube().getCatalog().getName(),
            "",
            dimension.getCube().getUniqueName(),
            dimension.getUniqueName(),
            level.getHierarchy().getUniqueName(),
            level.getUniqueName(),
            -1,
            "",
            "",
            "",
            MemberType.Undefined,
            TreeOp.Undefined);
    }

    @Override
    public IOlapCollection<IMember> getMembers(IMember member, TreeOp treeOp) throws OlapException
    {
        checkDispose();

        String catalog = "";
        String schemaName = "";
        String cubeName = "";
        String dimensionUniqueName = "";
        String hierarchyUniqueName = "";
        String levelUniqueName = "";
        int levelNumber = -1;
        String memberName = "";
        // Only the member's unique name and the tree operation pick the result; the level
        // restriction stays empty and the level number stays -1.
        String memberUniqueName = member.getUniqueName();
        String memberCaption = "";
        MemberType memberType = MemberType.Undefined;

        // A member built with a level takes its scope from the parent chain. Otherwise the scope
        // comes from the CATALOG_NAME, CUBE_NAME, DIMENSION_UNIQUE_NAME and HIERARCHY_UNIQUE_NAME
        // columns of its own row.
        if (member.getLevel() != null)
        {
            IDimension dimension = member.getLevel().getHierarchy().getDimension();

            catalog = dimension.getCube().getCatalog().getName();
            cubeName = dimension.getCube().getName();
            dimensionUniqueName = dimension.getUniqueName();
            hierarchyUniqueName = member.getLevel().getHierarchy().getUniqueName();
        }
        else
        {
            catalog = member.getStringProperty("CATALOG_NAME");
            cubeName = member.getStringProperty("CUBE_NAME");
            dimensionUniqueName = member.getStringProperty("DIMENSION_UNIQUE_NAME");
            hierarchyUniqueName = member.getStringProperty("HIERARCHY_UNIQUE_NAME");
        }

        // Goes through the public overload, so the request uses the first data source and the
        // resulting members get no parent.
        return getMembers(
            catalog,
            schemaName,
            cubeName,
            dimensionUniqueName,
            hierarchyUniqueName,
            levelUniqueName,
            levelNumber,
            memberName,
            memberUniqueName,
            memberCaption,
            memberType,
            treeOp);
    }

    @Override
    public IOlapCollection<IMember> getMembers(
        String catalogName,
        String schemaName,
        String cubeName,
        String dimensionUniqueName,
        String hierarchyUniqueName,
        String levelUniqueName,
        int levelNumber,
        String memberName,
        String memberUniqueName,
        String memberCaption,
        MemberType memberType,
        TreeOp treeOp) throws OlapException
    {
        checkDispose();

        // A null parent means members built this way have no level object; the getMembers(IMember,
        // TreeOp) overload then reads their scope from row properties.
        return getMembers(
            getDataSources().get(0).getName(),
            null,
            catalogName,
            schemaName,
            cubeName,
            dimensionUniqueName,
            hierarchyUniqueName,
            levelUniqueName,
            levelNumber,
            memberName,
            memberUniqueName,
            memberCaption,
            memberType,
            treeOp);
    }

    private IOlapCollection<IMember> getMembers(
        String dataSourceName,
        ILevel levelParent,
        String catalogName,
        String schemaName,
        String cubeName,
        String dimensionUniqueName,
        String hierarchyUniqueName,
        String levelUniqueName,
        int levelNumber,
        String memberName,
        String memberUniqueName,
        String memberCaption,
        MemberType memberType,
        TreeOp treeOp) throws OlapException
    {
        checkDispose();

        XMLADiscoverRestrictions r = new XMLADiscoverRestrictions();
        XMLADiscoverProperties p = new XMLADiscoverProperties();

        p.setDataSourceInfo(dataSourceName);

        p.setCatalog(catalogName);

        // The range is only sent when the provider properties in the specification say begin and
        // end ranges are supported.
        if (getConnectionSpecification().getPrmProperties().isBeginEndRangeSupported())
        {
            p.setBeginRange(getConnectionSpecification().getBeginRange());
            p.setEndRange(getConnectionSpecification().getEndRange());
        }

        // Asks for the Tabular format, so the response comes back as rows that XMLAHelper.getRows
        // can read.
        p.setFormat("Tabular");

        r.setCatalog(catalogName);

        r.setCube(cubeName);

        r.setDimensionUniqueName(dimensionUniqueName);
        r.setHierarchyUniqueName(hierarchyUniqueName);
 
        // Utilise uniquement que le membre unique name

        r.setMemberUniqueName(memberUniqueName);

        r.setLevelUniqueName(levelUniqueName);
        // -1 is passed through as the level number; the level filter in createOlapEntities treats
        // -1 as no restriction.
        r.setLevelNumber(levelNumber);

        // TreeOp is converted to its protocol value here, and createOlapEntities converts it back
        // with TreeOp.toEnum to pick its member filter.
        r.setTreeOp(TreeOp.toValue(treeOp));

        return createOlapEntities(
            "MDSCHEMA_MEMBERS",
            r,
            p,
            IMember.class,
            levelParent,
            "MEMBER_NAME",
            "DESCRIPTION",
            "MEMBER_CAPTION",
            "MEMBER_UNIQUE_NAME");
    }

    // #endregion

    // #region Properties
    @Override
    public IOlapCollection<IProperty> getProperties(IHierarchy hierarchy) throws OlapException
    {
        // Hierarchy-level properties are not discovered; callers always get an empty collection.
        return OlapEntityFactory.createOlapCollection();
    }

    /**
     * Cache of MDSCHEMA_PROPERTIES results keyed by hierarchy unique name, so levels of the same
     * hierarchy share one request; entries stay for the life of the client.
     */
    private HashMap<String, IOlapCollection<IProperty>> mapHierarchyProperties = new HashMap<String, IOlapCollection<IProperty>>();

    @Override
    public IOlapCollection<IProperty> getProperties(ILevel level) throws OlapException
    {
        checkDispose();

        // Returns null, not an empty collection, for a null level or a level without a hierarchy.
        if (level == null || level.getHierarchy() == null)
        {
            return null;
        }

        IOlapCollection<IProperty> levelProperties = OlapEntityFactory.createOlapCollection();
        IOlapCollection<IProperty> hierarchyProperties = null;

        // The cache key and the restrictions come from the level's own row columns, not from its
        // object chain.
        String hierarchyUniqueName = level.getStringProperty("HIERARCHY_UNIQUE_NAME");

        if (!mapHierarchyProperties.containsKey(hierarchyUniqueName))
        {
            String catalogName = level.getStringProperty("CATALOG_NAME");
            String cubeName = level.getStringProperty("CUBE_NAME");
            String dimensionUniqueName = level.getStringProperty("DIMENSION_UNIQUE_NAME");

            hierarchyProperties = getProperties(
                catalogName,
                cubeName,
                dimensionUniqueName,
                hierarchyUniqueName);
            // The result is cached even when it is empty, for example when MDSCHEMA_PROPERTIES is
            // unsupported, so that case is not asked for again either.
            mapHierarchyProperties.put(hierarchyUniqueName, hierarchyProperties);
        }
        else
        {
            hierarchyProperties = mapHierarchyProperties.get(hierarchyUniqueName);
        }

        for (IProperty hierarchyProperty : hierarchyProperties)
        {
            // Pertain the the level
            if (hierarchyProperty.getStringProperty("LEVEL_UNIQUE_NAME").equals(level.getUniqueName()))
            {
                List<IOlapProperty> properties = new ArrayList<IOlapProperty>();

                for (IOlapProperty property : hierarchyProperty.getProperties())
                {
                    // Instantiate new properties
                    IOlapProperty olapProperty = OlapEntityFactory.createOlapProperty(
                        property.getPropertyName(),
                        property.getPropertyValue());

                    properties.add(olapProperty);
                }

                // The new entity has the level as its parent and copies name, description, caption
                // and unique name from the cached row, so the cached entity itself is never handed
                // out.
                IProperty levelProperty = OlapEntityFactory.createOlapEntity(
                    IProperty.class,
                    this,
                    level,
                    properties,
                    hierarchyProperty.getName(),
                    hierarchyProperty.getDescription(),
                    hierarchyProperty.getCaption(),
                    hierarchyProperty.getUniqueName());

                levelProperties.add(levelProperty);
            }
        }

        return levelProperties;
    }

    private IOlapCollection<IProperty> getProperties(
        String catalogName,
        String cubeName,
        String dimensionUniqueName,
        String hierarchyUniqueName) throws OlapException
    {
        checkDispose();

        if (!xmlaDiscoverMethodSupported("MDSCHEMA_PROPERTIES"))
        {
            return OlapEntityFactory.createOlapCollection();
        }

        XMLADiscoverRestrictions r = new XMLADiscoverRestrictions();
        XMLADiscoverProperties p = new XMLADiscoverProperties();

        p.setCatalog(catalogName);

        // Sends the cached m_dataSourceInfo instead of a data source taken from a parent entity.
        p.setDataSourceInfo(m_dataSourceInfo);

        r.setCatalog(catalogName);
        r.setCube(cubeName);

        r.setDimensionUniqueName(dimensionUniqueName);
        r.setHierarchyUniqueName(hierarchyUniqueName);

        // PROPERTY_NAME serves as both the name and the unique name; for icCube sources
        // createOlapEntities drops rows whose unique name repeats.
        return createOlapEntities(
            "MDSCHEMA_PROPERTIES",
            r,
            p,
            IProperty.class,
            null,
            "PROPERTY_NAME",
            "PROPERTY_DESCRIPTION",
            "PROPERTY_CAPTION",
            "PROPERTY_NAME");
    }

    // #endregion

    // #region Query

    @Override
    public IQueryResult executeStatement(String query) throws OlapException
    {
        checkDispose();

        // Only builds the result object from this client and the query text; this method sends no
        // request itself.
        return new XMLAQueryResult(this, query);
    }

    @Override
    public void checkStatement(String mdxRequest) throws OlapException
    {
        checkDispose();

        XMLAExecuteProperties p = new XMLAExecuteProperties();

        p.setDataSourceInfo(m_dataSourceInfo);
        // XMLA Content None asks the server to check the statement without returning data.
        p.setContent("None");

        String catalog = getConnectionSpecification().getCatalog();

        if (!StringHelper.StringIsNullOrEmpty(catalog)) {
            p.setCatalog(catalog);
        }

        InputStream response = null;

        try
        {
            response = execute(mdxRequest, p);
            // The response is read through getRows and then dropped, since only a successful parse
            // matters here.
            XMLAHelper.getRows(response, m_Connection);
        }
        finally
        {
            if (response != null)
            {
                try
                {
                    // Closing happens in finally so the stream is released even when parsing
                    // throws; a failed close is only logged and does not replace the original
                    // exception.
                    response.close();
                }
                catch (IOException e)
                {
                    logger.logError(e);
                }
                response = null;
            }
        }
    }

    private Boolean xmlaDiscoverMethodSupported(String rowset)
    {
        // Before getSchemaRowsets has filled the list it is null, and the answer is false; any
        // getter gated by this method then returns empty results.
        if (xmlaSupportedCall != null)
        {
            for(IOlapProperty property : xmlaSupportedCall.getProperties())
            {
                // The match is exact and case-sensitive on the rowset name.
                if (property.getPropertyName().equals("SchemaName") &&
                        property.getPropertyValue().equals(rowset))
                {
                    return true;
                }
            }
        }

        return false;
    }

    // #endregion

    // #region Connection

    private void connect() throws OlapException
    {
        // Refuses to reconnect while a live connection exists.
        if (getIsConnected())
        {
            throw new XMLAException("Already connected");
        }

        m_Connection = XMLAConnection.createNewConnection(getConnectionSpecification(), this);
    }

    @Override
    public boolean getIsConnected()
    {
        // Both a non-null connection and the connection's own connected state are required.
        return m_Connection != null && m_Connection.isConnected();
    }

    public XMLAConnection getConnection()
    {
        return m_Connection;
    }

    private void disconnect()
    {
        // Clearing the field after dispose makes repeated calls harmless, which initialize's
        // failure path and dispose both rely on.
        if (m_Connection != null)
        {
            m_Connection.dispose();
            m_Connection = null;
        }
    }

    private void checkSessionSupport()
    {
        if (databaseProperties != null)
        {
            for (IDatabaseProperty property : databaseProperties)
            {
                // Looks for the StateSupport property ignoring case and hands its raw value to the
                // connection; the first match wins.
                if (property.getName().equalsIgnoreCase("statesupport"))
                {
                    String stateSupport = property.getValue();
                    m_Connection.setStateSupport(stateSupport);
                    return;
                }
            }
        }

        // Falls back to None when no such property exists, including when DISCOVER_PROPERTIES is
        // unsupported and the list is empty.
        m_Connection.setStateSupport("None");
    }

    // #endregion

    // #region Query execution

    private List<IOlapProperties> discover(
        String requestRowset,
        XMLADiscoverRestrictions restrictions,
        XMLADiscoverProperties properties) throws OlapException
    {
        checkDispose();

        InputStream response = null;

        try
        {
            // Sends a Discover request for the given rowset over the main connection and passes
            // the restrictions and properties along as they are.
            response = m_Connection.SendSoapRequest(
                requestRowset,
                XMLAConnection.REQUEST_TYPE.Discover,
                restrictions,
                properties,
                true);

            // The rows are fully read before the finally block closes the stream, so the returned
            // list does not depend on the stream.
            List<IOlapProperties> propertySet = XMLAHelper.getRows(response, m_Connection);
            
            return propertySet;
        }
        catch (Exception e)
        {
            // Every failure, including an XMLAException from the connection, is logged and wrapped
            // in a new XMLAException.
            logger.logError(e);
            throw new XMLAException(e);
        }
        finally
        {
            if (response != null)
            {
                try
                {
                    response.close();
                }
                catch (IOException e)
                {
                    logger.logError(e);
                }
                response = null;
            }
        }
    }

    /**
     * Sends an Execute request with no restrictions and returns the open response stream; the
     * caller must close it, as checkStatement does.
     */
    protected InputStream execute(String query, XMLAExecuteProperties properties) throws OlapException
    {
        return m_Connection.SendSoapRequest(
            query,
            XMLAConnection.REQUEST_TYPE.Execute,
            null,
            properties,
            true);
    }

    @Override
    public void cancelQuery() throws OlapException
    {
        checkDispose();

        // The data source list must not be empty, and the server must support sessions; otherwise
        // a cancel request cannot be sent.
        if (dataSources.size() == 0)
        {
            throw new XMLAException("No Datasource");
        }

        if (!m_Connection.isSessionSupported())
        {
            throw new XMLAException("Cancel Query not supported by the server.");
        }

		XMLAConnection pConnection = null;

        try
        {
			// A separate connection is opened for the cancel, because the main connection may
			// still be busy with the query being cancelled.
			pConnection = XMLAConnection.createNewConnection(getConnectionSpecification(), this);

            XMLAExecuteProperties p = new XMLAExecuteProperties();

            p.setDataSourceInfo(m_dataSourceInfo);

            p.setCatalog(getConnectionSpecification().getCatalog());
            p.setCube(getConnectionSpecification().getCube());

			// Copying the main session id makes the server apply the cancel to the session that
			// runs the query.
			pConnection.setSessionId(m_Connection.getSessionId());

            InputStream response = pConnection.SendSoapRequest(
                "CANCEL",
                XMLAConnection.REQUEST_TYPE.CancelQuery,
                null,
                p,
                true);

            // The cancel response is parsed with the main connection as the helper's context.
            XMLAHelper.getRows(response, m_Connection);
        }
        finally
        {
			// The extra connection is always disposed, so each cancel leaves no connection open.
			if (pConnection != null)
			{
				pConnection.dispose();
                pConnection = null;
			}
        }
    }

    // #endregion

    private <E extends IOlapEntity> IOlapCollection<E> createOlapEntities(
        String requestType,
        XMLADiscoverRestrictions r,
        XMLADiscoverProperties p,
        Class<E> type,
        IOlapEntity parent,
        String tagName,
        String tagDescription,
        String tagCaption,
        String tagUniqueName) throws OlapException
    {
        IOlapCollection<E> entities = OlapEntityFactory.createOlapCollection();

        // Runs the discovery first; the flags below only decide which rows of propertySet become
        // entities.
        List<IOlapProperties> propertySet = discover(requestType, r, p);
        // SAP BW catalog filtering applies only when the first data source's provider name
        // contains SAP BW.
        boolean bSapCheckCatalogs = dataSources != null &&
            dataSources.get(0).getProviderName().indexOf("SAP BW") != -1;

        // Level and parent filtering of members only applies when the DataSourceInfo sent contains
        // one of these provider markers.
        boolean bCheckLevels = p != null &&
            p.getDataSourceInfo() != null &&
                (p.getDataSourceInfo().indexOf("Provider=Essbase") != -1 ||
                p.getDataSourceInfo().indexOf("icCube") != -1 ||
                p.getDataSourceInfo().indexOf("Provider=PALO") != -1 ||
                p.getDataSourceInfo().indexOf("orcl") != -1 ||
                p.getDataSourceInfo().indexOf("SAP BusinessObjects Planning and Consolidation") != -1);

        // Only icCube sources get duplicate property names removed.
        boolean bCheckProperties = p != null &&
            p.getDataSourceInfo() != null && p.getDataSourceInfo().indexOf("icCube") != -1;

        for (IOlapProperties properties : propertySet)
        {
            String name  = properties.getStringProperty(tagName);
            String description = properties.getStringProperty(tagDescription);
            String caption = properties.getStringProperty(tagCaption);
            String uniqueName = properties.getStringProperty(tagUniqueName);
            String measureGroupName = properties.getStringProperty("MEASUREGROUP_NAME");

            // Example: a catalog row with CATALOG_NAME Sales and no unique-name column gets the
            // unique name Sales.
            if (StringHelper.StringIsNullOrEmpty(uniqueName) &&
                !StringHelper.StringIsNullOrEmpty(name))
            {
                uniqueName = name;
            }

            boolean canAddItem = true;

            if (bSapCheckCatalogs &&
                requestType.compareTo("DBSCHEMA_CATALOGS") == 0)
            {
                String catalogFilter = getConnectionSpecification().getCatalog();

                // With a catalog configured, SAP BW catalogs are only kept when their unique name
                // starts with a dollar sign. Example: $SALES is kept and SALES is dropped; with no
                // catalog configured, all are kept.
                if (!StringHelper.StringIsNullOrEmpty(catalogFilter) &&
                    uniqueName.charAt(0) != '$')
                {
                    canAddItem = false;
                }
            }

            // A cube row without a caption uses its name as the caption.
            if (requestType.compareTo("MDSCHEMA_CUBES") == 0 &&
                StringHelper.StringIsNullOrEmpty(caption))
            {
                // Set caption if not set
                caption = name;
            }

            if (canAddItem &&
                bCheckProperties &&
                requestType.compareTo("MDSCHEMA_PROPERTIES") == 0)
            {
                // Linear scan over the entities built so far; the first row with a given unique
                // name wins, and later rows with the same name are dropped.
                for (IOlapEntity entity : entities)
                {
                    if (entity.getUniqueName().compareTo(uniqueName) == 0)
                    {
                        canAddItem = false;
                        break;
                    }
                }
            }

            if (canAddItem &&
                requestType.compareTo("MDSCHEMA_MEASURES") == 0)
            {
                // With a measure group restriction, only measures of that exact group are kept.
                // Without one, only measures with an empty MEASUREGROUP_NAME are kept, so grouped
                // measures appear only when asked for by group.
                if (!StringHelper.StringIsNullOrEmpty(r.getMeasureGroupName()))
                {
                    canAddItem = measureGroupName.compareTo(r.getMeasureGroupName()) == 0;
                }
                else
                {
                    canAddItem = StringHelper.StringIsNullOrEmpty(measureGroupName);
                }
            }

            if (canAddItem &&
                bCheckLevels &&
                requestType.compareTo("MDSCHEMA_MEMBERS") == 0)
            {
                String _parentUniqueName = properties.getStringProperty("PARENT_UNIQUE_NAME");
                String _levelUniqueName = properties.getStringProperty("LEVEL_UNIQUE_NAME");
                int _levelNumber = properties.getIntProperty("LEVEL_NUMBER");

                // The restriction's tree operation is converted back to the enum to pick the
                // member filter; operations other than Undefined and CHILDREN are not filtered.
                TreeOp treeOp = TreeOp.toEnum(r.getTreeOp());

                switch (treeOp)
                {
                    case Undefined:
                        // A level unique name, when given, must match; only when no level name is
                        // given is the level number compared, and -1 turns that check off.
                        // Example: restriction level number 2 drops a row whose LEVEL_NUMBER is 3.
                        if (r.getLevelUniqueName() != null &&
                                r.getLevelUniqueName().length() > 0 &&
                                _levelUniqueName.compareTo(r.getLevelUniqueName()) != 0)
                        {
                            canAddItem = false;
                        }
                        else if (r.getLevelNumber() != -1)
                        {
                            if (_levelNumber != r.getLevelNumber())
                            {
                                canAddItem = false;
                            }
                        }
                        break;
                    case MDTREEOP_CHILDREN:
                        // For CHILDREN, a row is kept only when its PARENT_UNIQUE_NAME equals the
                        // restricted member unique name, so root members with no parent are always
                        // dropped.
                        if (_parentUniqueName == null ||
                            _parentUniqueName.length() == 0 ||
                            _parentUniqueName.compareTo(r.getMemberUniqueName()) != 0)
                        {
                            canAddItem = false;
                        }
                        break;
                    default:
                        break;
                }
            }

            try
            {
                if (canAddItem)
                {
                    // Each kept row becomes an entity of the requested type that carries the
                    // client, the given parent and all row properties.
                    E entity = OlapEntityFactory.createOlapEntity(
                        type,
                        this,
                        parent,
                        properties.getProperties(),
                        name,
                        description,
                        caption,
                        uniqueName);

                    entities.add(entity);
                }
            }
            catch (OlapException e)
            {
                // A failure while creating an entity is rethrown as an XMLAException and stops the
                // whole collection.
                throw new XMLAException(e);
            }
        }

        return entities;
    }

    // #region misc

    private String findDatabaseProperty(String propertyName)
    {
        // Exact, case-sensitive match on the name, unlike checkSessionSupport, which ignores case.
        if (databaseProperties != null)
        {
            for (IDatabaseProperty databaseProperty : databaseProperties)
            {
                if (databaseProperty.getName().equals(propertyName))
                {
                    return databaseProperty.getValue();
                }
            }
        }

        // An empty string stands for not found, so getConnectionInformation can always store a
        // value.
        return "";
    }

    @Override
    public String getConnectionInformation()
    {
        Properties props = new Properties();

        try
        {
            // The four values are only filled when DISCOVER_PROPERTIES is supported; otherwise the
            // base class gets an empty Properties object.
            if (xmlaDiscoverMethodSupported("DISCOVER_PROPERTIES"))
            {
                // Server Release
                props.setProperty("Server Name", findDatabaseProperty("ServerName"));
                props.setProperty("Server Release", findDatabaseProperty("DBMSVersion"));

                // Protocol and driver release
                props.setProperty("Driver Release", findDatabaseProperty("ProviderVersion"));
                props.setProperty("Protocol", findDatabaseProperty("ProviderType"));
            }
        }
        catch(Exception e)
        {
            // Errors here are logged and not thrown, so connection information can always be
            // returned.
            logger.logError(e);
        }

        return super.getConnectionInformation(props);
    }

    // #endregion
}
