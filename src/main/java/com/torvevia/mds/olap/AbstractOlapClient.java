/*
 * Provides a base OLAP client that keeps the connection specification given to initialize, derives
 * a cached hash key from it, builds an XML ping report of connection details, and resolves cubes
 * by walking the data source, catalog and cube lists returned by the subclass's getDataSources.
 * Many optional operations by default return a new empty collection or throw OlapException with
 * "Unsupported operation.", and a subclass can override them. A class-wide reference count is
 * changed only through synchronized static methods; dispose decrements it and marks the client
 * disposed, which checkDispose then reports by throwing. initialize must run before getHashKey,
 * getCube() or getConnectionInformation(Properties), because they read the stored specification.
 */
package com.torvevia.mds.olap;

import com.torvevia.dsl.commons.logging.GenericLogger;
import com.torvevia.dsl.commons.logging.LoggingHelper;
import com.torvevia.mds.olap.common.IOlapCollection;
import com.torvevia.mds.olap.common.IOlapProperty;
import com.torvevia.mds.olap.common.OlapEntityFactory;
import com.torvevia.mds.olap.configuration.ConnectionSpecification;
import com.torvevia.mds.olap.configuration.DataSource;
import com.torvevia.mds.olap.configuration.enums.AUTHENTICATION_MODE;
import com.torvevia.mds.olap.configuration.enums.TARGET_PROVIDER;
import com.torvevia.mds.olap.metadata.IAnswer;
import com.torvevia.mds.olap.metadata.ICatalog;
import com.torvevia.mds.olap.metadata.ICube;
import com.torvevia.mds.olap.metadata.IDataSource;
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
import com.torvevia.mds.olap.query.IQueryResult;
import com.torvevia.mds.olap.util.StringHelper;
import com.torvevia.mds.olap.xml.XmlTextWriter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Properties;

public abstract class AbstractOlapClient implements IOlapClient {

    // Logger for logging
    private static GenericLogger logger = LoggingHelper.getLogger(AbstractOlapClient.class);

    /**
     * Shared by every instance of every subclass; it is changed only inside IncrementRefCount and
     * DecrementRefCount, which both lock the class object, so concurrent updates from different
     * clients are serialized.
     */
    private static int ref_count = 0;

    /**
     * Set by dispose and never cleared again; checkDispose reads it to refuse further use.
     */
    private boolean disposed = false;

    private ConnectionSpecification connectionSpecification = null;

    /**
     * Cache for getHashKey; null or empty means the key has not been computed yet.
     */
    private String m_hashKey = null;

    private static final String TAG_PINGRESULTS = "PingResults"; //$NON-NLS-1$

    private static final String TAG_MESSAGE = "Message"; //$NON-NLS-1$

    private static final String TAG_ATTRIBUTE_LABEL = "Label"; //$NON-NLS-1$

    @Override
    public ConnectionSpecification getConnectionSpecification() {
        return connectionSpecification;
    }

    public String getConnectionInformation() {
        return "";
    }

    /**
     * Computes the key from the specification's toString on first use and reuses it afterwards.
     * Because an empty value counts as unset, a specification whose toString is empty is
     * recomputed on every call. Before initialize has set a specification, the first call throws
     * NullPointerException.
     */
    public final String getHashKey() {

        if (StringHelper.StringIsNullOrEmpty(m_hashKey)) {
            m_hashKey = connectionSpecification.toString();
        }

        return m_hashKey;
    }

    /**
     * Writes one element of the form Message with a Label attribute holding the key and the value
     * as text content; it touches only the given writer.
     */
    private static void addMessage(XmlTextWriter writer, String key, String value) throws OlapException {
        writer.addStartElement(TAG_MESSAGE);
        writer.addAttribute(TAG_ATTRIBUTE_LABEL, key);
        writer.addContent(value);
        writer.addEndElement(TAG_MESSAGE);
    }

    /**
     * Builds a PingResults XML document in this order: three fixed labels with empty values, the
     * language, every entry of props, network layer, target provider, then the properties of the
     * first data source. A failure while listing data sources is logged and the report is still
     * finished without them; any other OlapException from the writer is logged and an empty string
     * is returned.
     */
    protected String getConnectionInformation(Properties props) {
        try {
            XmlTextWriter writer = XmlTextWriter.CreateXmlTextWriter();
            writer.addDocument();
            writer.addStartElement(TAG_PINGRESULTS);

            addMessage(writer, "BusinessObjects Configuration", "");

            addMessage(writer, "Version", "");

            addMessage(writer, "Build", "");

            // Add language
            addMessage(writer, "Language", getConnectionSpecification().getLanguage());

            // Now add information from properties
            if (props != null) {
                // Keys are cast to String; a non-String key would raise ClassCastException, which
                // neither catch block handles. Entries follow the hashtable's iteration order, so
                // their order in the report is not fixed.
                Collection<Object> propkeys = props.keySet();
                for (Object key : propkeys) {
                    addMessage(writer, (String) key, props.getProperty((String) key));
                }
            }

            addMessage(writer, "Network Layer", getConnectionSpecification().getNetworkLayer());

            addMessage(writer, "Target Provider", getConnectionSpecification().getTargetProvider());

            // Add DataSource property infos
            try {
                List<IDataSource> datasources = getDataSources();
                // Only the first data source contributes properties; an empty list adds no
                // messages.
                if (!datasources.isEmpty()) {
                    IDataSource datasource = datasources.get(0);
                    List<IOlapProperty> dsproperties = datasource.getProperties();

                    for (IOlapProperty property : dsproperties) {
                        addMessage(writer, property.getPropertyName(), property.getPropertyValue());
                    }
                }
            } catch (OlapException olapEx) {
                logger.logError(olapEx);
            }

            writer.addEndElement(TAG_PINGRESULTS);
            writer.endDocument();

            return writer.getBuffer();
        } catch (OlapException olapEx) {
            logger.logError(olapEx);
            return "";
        }

    }

    @Override
    public abstract IOlapCollection<IDataSource> getDataSources() throws OlapException;

    @Override
    public abstract List<IDatabaseProperty> getDatabaseProperties() throws OlapException;

    public abstract IOlapCollection<ICatalog> getCatalogs(IDataSource dataSource) throws OlapException;

    /**
     * Default reports no nested catalogs by returning a new empty collection.
     */
    public IOlapCollection<ICatalog> getCatalogs(ICatalog catalog) throws OlapException {
        return OlapEntityFactory.createOlapCollection();
    }

    public abstract IOlapCollection<ICube> getCubes(ICatalog cat) throws OlapException;

    public abstract IOlapCollection<INamedSet> getNamedSets(ICube cube) throws OlapException;

    public IOlapCollection<INamedSet> getNamedSets(IHierarchy hierarchy) throws OlapException {
        return OlapEntityFactory.createOlapCollection();
    }

    public IOlapCollection<IMeasure> getMeasures(ICube cube) throws OlapException {
        return OlapEntityFactory.createOlapCollection();
    }

    public IOlapCollection<IMeasure> getMeasures(IMeasureGroup measureGroup) throws OlapException {
        return OlapEntityFactory.createOlapCollection();
    }

    public IOlapCollection<IMeasureGroup> getMeasureGroups(ICube cube) throws OlapException {
        return OlapEntityFactory.createOlapCollection();
    }

    public abstract IOlapCollection<IDimension> getDimensions(ICube cube) throws OlapException;

    public abstract IOlapCollection<IDimension> getDimensions(IMeasureGroup measureGroup) throws OlapException;

    public abstract IOlapCollection<IHierarchy> getHierarchies(IDimension dim) throws OlapException;

    public abstract IOlapCollection<ILevel> getLevels(IHierarchy hierarchy) throws OlapException;

    public abstract IOlapCollection<IMember> getMembers(ILevel lvl) throws OlapException;

    /**
     * Root members are taken from the first level of the hierarchy through the level's own
     * getMembers, not the abstract getMembers(ILevel). A null hierarchy, or one with no levels,
     * yields an empty collection instead of an error.
     */
    public IOlapCollection<IMember> getRootMembers(IHierarchy hierarchy) throws OlapException {

        if (hierarchy == null || hierarchy.getLevels().isEmpty()) {
            return OlapEntityFactory.createOlapCollection();
        }

        ILevel rootLevel = hierarchy.getLevels().get(0);

        return rootLevel.getMembers();
    }

    public abstract IOlapCollection<IMember> getMembers(IMember parentMember, TreeOp treeOp) throws OlapException;

    @Override
    public abstract IOlapCollection<IMember> getMembers(String catalogName, String schemaName, String cubeName,
                                                        String dimensionTag, String hierarchyTag, String levelTag,
                                                        int treeOp, String coordinate, String mask, String cube,
                                                        MemberType memberType, TreeOp treeOptype) throws OlapException;

    /**
     * Throws the unchecked IllegalStateException rather than OlapException, so callers catching
     * only OlapException will not intercept it.
     */
    @Override
    public IMeasure getMeasure(String catalogName, String schemaName, String cubeName, String measureCaption)
            throws OlapException {
        // Not implemented
        throw new IllegalStateException();
    }

    public abstract IOlapCollection<IProperty> getProperties(ILevel level) throws OlapException;

    public abstract IOlapCollection<IProperty> getProperties(IHierarchy hierarchy) throws OlapException;

    /**
     * Requires exactly one data source; a null list, an empty one or several all throw the same
     * "No DataSource" message. The catalog is the first whose name equals catalogName, and the
     * cube is matched by getName, not by unique name as in getCube(); schemaName is not used.
     * Example: catalogs A and B with catalogName "B" select B, then its cubes are scanned for
     * cubeName. A null catalogName throws NullPointerException on the first comparison.
     */
    @Override
    public ICube getCube(String catalogName, String schemaName, String cubeName) throws OlapException {

        List<IDataSource> dsS = getDataSources();
        if (dsS == null) {
            throw new OlapException("No DataSource");
        }
        if (dsS.size() != 1) {
            throw new OlapException("No DataSource");
        }
        IDataSource dataSource = dsS.get(0);

        ICatalog catalog = null;
        List<ICatalog> catalogs = dataSource.getCatalogs();
        for (ICatalog c : catalogs) {
            if (catalogName.equals(c.getName())) {
                catalog = c;
                break;
            }
        }

        if (catalog == null) {
            throw new OlapException("Catalog not found : " + catalogName);
        }

        List<ICube> cubes = catalog.getCubes();
        for (ICube cube : cubes) {
            if (cubeName.equals(cube.getName())) {
                return cube;
            }
        }
        throw new OlapException("Cube not found : " + cubeName);

    }

    @Override
    public ICube getCube() throws OlapException {
        // The catalog name is only required to be non-empty; it is not compared with the catalogs
        // found below.
        if (connectionSpecification.getCatalog() == null || connectionSpecification.getCatalog().length() == 0) {
            throw new OlapException("Missing catalog name");
        }

        List<IDataSource> dsS = getDataSources();
        if (dsS == null) {
            throw new OlapException("No DataSource");
        }
        if (dsS.size() != 1) {
            throw new OlapException("No DataSource");
        }
        IDataSource dataSource = dsS.get(0);

        List<ICatalog> catalogs = dataSource.getCatalogs();
        // Unlike getCube with names, this path accepts only a data source that exposes exactly one
        // catalog.
        if (catalogs == null || catalogs.size() != 1) {
            throw new OlapException("No Catalog");
        }
        ICatalog catalog = catalogs.get(0);

        List<ICube> cubes = catalog.getCubes();

        if (cubes == null || cubes.size() == 0) {
            throw new OlapException("No Cube");
        } else {
            ICube cube = null;
            // With several cubes the specification's cube name must equal one cube's unique name.
            // Example: cubes X and Y with spec cube "Y" return Y; an empty spec cube throws
            // "Missing cube name"; "Z" throws "Cube not found : Z".
            if (cubes.size() > 1) {

                if (connectionSpecification.getCube() == null || connectionSpecification.getCube().length() == 0) {
                    throw new OlapException("Missing cube name");
                }

                for (ICube curCube : cubes) {
                    if (curCube.getUniqueName().equals(connectionSpecification.getCube())) {
                        cube = curCube;
                        break;
                    }
                }
                if (cube == null) {
                    throw new OlapException("Cube not found : " + connectionSpecification.getCube());
                }

            }
            // A single cube is taken whatever the cube name
            if (cube == null) {
                // Reached only when exactly one cube exists, since the several-cube branch either
                // sets cube or throws; that single cube is returned even if the spec names
                // another.
                cube = cubes.get(0);
            }

            return cube;
        }
    }

    @Override
    public abstract IDimension getDimension(String catalogName, String schemaName, String cubeName, String dimensionName)
            throws OlapException;

    @Override
    public abstract IHierarchy getHierarchy(String catalogName, String schemaName, String cubeName, String dimensionName,
                                            String hierarchyName) throws OlapException;

    @Override
    public abstract IQueryResult executeStatement(String query) throws OlapException;

    /**
     * Default does nothing, so cancelling has no effect on a client that keeps it.
     */
    @Override
    public void cancelQuery() throws OlapException {

    }

    @Override
    public abstract boolean getIsConnected();

    /**
     * Key dates are not supported by default; both setter and getter throw.
     */
    @Override
    public void setKeyDate(Date keyDate) throws OlapException {
        throw new OlapException("Unsupported operation.");

    }

    @Override
    public Date getKeyDate() throws OlapException {
        throw new OlapException("Unsupported operation.");
    }

    @Override
    public void checkStatement(String statement) throws OlapException {
        throw new OlapException("Unsupported operation.");

    }

    /**
     * Stores the specification before anything reads it. In CredentialsMapping or SSO mode a null
     * or empty session token is only logged and initialization still succeeds; a null
     * specification throws NullPointerException at the mode check.
     */
    protected void initialize(ConnectionSpecification connectionSpecification) throws OlapException {
        this.connectionSpecification = connectionSpecification;        
        if ((this.connectionSpecification.getAuthenticationMode() == AUTHENTICATION_MODE.CredentialsMapping) || (this.connectionSpecification.getAuthenticationMode() == AUTHENTICATION_MODE.SSO)) {
            String logonToken = this.connectionSpecification.getSessionToken();

            if (StringHelper.StringIsNullOrEmpty(logonToken)) {
                logger.logError("SessionToken not found, SSO mode won't be available.");
            }
        }
    }

    /**
     * The debug message shows the count after the change.
     */
    protected static synchronized void IncrementRefCount() {
        ref_count++;

        if (logger.isDebug()) {
            logger.logDebug("IncrementRefCount() -> RefCount=" + ref_count);
        }
    }

    protected static synchronized void DecrementRefCount() {
        ref_count--;

        if (logger.isDebug()) {
            logger.logDebug("DecrementRefCount() -> RefCount=" + ref_count);
        }
    }

    /**
     * ObjectDisposedException extends OlapException, so callers handling OlapException also
     * receive this case.
     */
    protected void checkDispose() throws OlapException {

        if (disposed) {
            throw new ObjectDisposedException("Object Already disposed");
        }
    }

    /**
     * Each call decrements the shared count, including repeated calls on an already disposed
     * client, since disposed is not tested here.
     */
    @Override
    public void dispose() {
        disposed = true;
        DecrementRefCount();
    }

    /**
     * Default ignores the target provider and returns a new empty list.
     */
    protected List<DataSource> getEnvironmentDataSources(TARGET_PROVIDER _targetProvider) throws OlapException {
        return new ArrayList<DataSource>();
    }

    @Override
    public IOlapCollection<IVariable> getVariables(ICube cube) throws OlapException {
        return OlapEntityFactory.createOlapCollection();
    }

    @Override
    public IAnswer buildSkippedAnswer(IVariable variable) throws OlapException {
        throw new OlapException("Unsupported operation.");
    }

    @Override
    public IAnswer buildSingleAnswer(IVariable variable, String value) throws OlapException {
        throw new OlapException("Unsupported operation.");
    }

    @Override
    public IAnswer buildMultipleAnswer(String uniqueName, Collection<String> values) throws OlapException {
        throw new OlapException("Unsupported operation.");
    }

    @Override
    public IAnswer buildIntervalAnswer(String uniqueName, String from, String to) throws OlapException {
        throw new OlapException("Unsupported operation.");
    }

    /**
     * Default accepts and ignores all arguments without throwing, unlike the answer builders
     * above.
     */
    @Override
    public void provideAnswers(ICube cube, List<IAnswer> _answers, Map<String, List<String>> answers, boolean submit)
            throws OlapException {
    }
    
    @Override
    public IOlapCollection<IMember> searchMembers(ICube cube, String scopeName, boolean searchInHierarchy,
            String searchPattern, boolean searchInKey) throws OlapException {
        throw new OlapException("Unsupported operation.");
      
    }

    /**
     * Default returns -1 for every column name.
     */
    public int hasScalingFactor(String columnUniqueName) throws OlapException {
        return -1;
    }


}
