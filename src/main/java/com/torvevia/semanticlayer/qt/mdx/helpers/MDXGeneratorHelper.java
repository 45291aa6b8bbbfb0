package com.torvevia.semanticlayer.qt.mdx.helpers;

import com.torvevia.foundation.logging.ILogger;
import com.torvevia.foundation.logging.LoggerManager;
import com.torvevia.mds.connection.OlapConnection;
import com.torvevia.mds.datafoundation.DataSource;
import com.torvevia.mds.olap.configuration.ConnectionManager;
import com.torvevia.mds.olap.configuration.PrmProperties;
import com.torvevia.mds.olap.configuration.enums.TARGET_PROVIDER;
import com.torvevia.mds.services.helpers.BindingHelper;
import com.torvevia.mds.services.helpers.OlapClientHelper;
import com.torvevia.mds.services.solver.IConnectionSolver;
import com.torvevia.mds.toolkit.DataType;
import com.torvevia.mds.universe.binding.MDXDataSource;
import com.torvevia.mds.universe.binding.OLAPBinding;
import com.torvevia.mds.universe.business.BusinessObject;
import com.torvevia.mds.universe.business.Hierarchy;
import com.torvevia.mds.universe.business.HierarchyType;
import com.torvevia.mds.universe.business.Level;
import com.torvevia.mds.universe.business.Measure;
import com.torvevia.mds.universe.namedsets.PromptSetItem;
import com.torvevia.semanticlayer.qt.QueryUniverse;
import com.torvevia.semanticlayer.qt.internal.QTErrorCode;
import com.torvevia.semanticlayer.qt.internal.QTExceptionFactory;
import com.torvevia.semanticlayer.qt.internal.QueryUniverseImpl;
import com.torvevia.semanticlayer.qt.mdx.internal.IGomObjectsFactory;
import com.torvevia.semanticlayer.qt.mdxgen.GomObjectsFactory;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.ScalarType;
import com.torvevia.semanticlayer.qt.queryspec.model.ConditionDataNode;
import com.torvevia.semanticlayer.qt.queryspec.model.ConditionTreeNode;
import com.torvevia.semanticlayer.qt.queryspec.model.PromptSetExpression;
import com.torvevia.semanticlayer.qt.queryspec.model.ResultObject;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.PromptSetExpressionImpl;
import com.sap.sl.parameter.AnswerValue;
import com.sap.sl.parameter.FlatValue;
import com.sap.sl.parameter.HierarchicalValue;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Holds helper methods used in the MDX AST generation step.
 */
public final class MDXGeneratorHelper
{
    // Classic logger.
    private static ILogger LOGGER = LoggerManager.getLogger(MDXGeneratorHelper.class);

    /** Instance used to create inner {@link OLAPConnectionParameters} objects. */
    @SuppressWarnings("synthetic-access")
    private static MDXGeneratorHelper self = new MDXGeneratorHelper();

    private static IGomObjectsFactory gomFactory = new GomObjectsFactory();

    /**
     * Only static methods are used, and the single instance exists to create inner parameter
     * objects.
     */
    private MDXGeneratorHelper()
    {
        super();
    }

    private static void logError(String msg)
    {
        if (LOGGER.isErrorEnabled())
        {
            LOGGER.error(msg);
        }
    }

    /**
     * Both throwError overloads always throw, so callers treat the code after a call as reached
     * only when the checked condition did not hold.
     */
    private static void throwError(String errorMessage)
    {
        logError(errorMessage);
        throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InternalError, null, errorMessage);
    }

    private static void throwError(String errorMessage, Throwable cause)
    {
        logError(errorMessage);
        throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InternalError, cause, errorMessage);
    }

    private static void logInfo(String msg)
    {
        if (LOGGER.isInfoEnabled())
        {
            LOGGER.info(msg);
        }
    }

    /**
     * Utility class for holding basic connection parameters: actually the PRM cube name and the olap target.
     */
    public class OLAPConnectionParameters
    {
        private TARGET_PROVIDER databaseTarget;
        private String cubeName;

        /**
         * @return the databaseTarget
         */
        public TARGET_PROVIDER getDatabaseTarget()
        {
            return this.databaseTarget;
        }

        /**
         * @return the cubeName
         */
        public String getCubeName()
        {
            return this.cubeName;
        }

        /**
         * @return whether to {@link OLAPConnectionParameters} is valid (not null values, etc.)
         */
        public boolean isValid()
        {
            // A target of UNKNOWN or a missing cube name makes the parameters invalid.
            if ((this.cubeName == null) || (this.databaseTarget == TARGET_PROVIDER.UNKNOWN))
            {
                return false;
            }
            return true;
        }
    }

    /**
     * Checks whether a {@link OlapConnection} contains relevant information.
     * 
     * @param cnx
     *            the {@link OlapConnection} to check
     * @return whether the {@link OlapConnection} is valid
     */
    private static boolean isValid(OlapConnection cnx)
    {
        boolean result = true;

        // An empty connection string counts as invalid, the same as a missing catalog, cube or
        // connection string.
        if ((cnx.getCatalog() == null) || (cnx.getCube() == null) || (cnx.getConnectionString() == null)
            || (cnx.getConnectionString().length() == 0))
        {
            result = false;
        }
        return result;
    }

    /**
     * Retrieve the OLAP Vendor from the {@link OlapConnection}.
     * 
     * @param cnx
     *            the {@link OlapConnection}
     * @return the associated {@link TARGET_PROVIDER} target
     */
    public static TARGET_PROVIDER getDatabaseTarget(OlapConnection cnx)
    {
        TARGET_PROVIDER tp = TARGET_PROVIDER.UNKNOWN;
        Exception exception = null;
        try
        {
            tp = OlapClientHelper.getTargetProvider(cnx);
        }
        catch (Exception e)
        {
            exception = e;
        }
        // When detection yields UNKNOWN, two exact connection strings are still mapped to
        // SSAS2005. Any other string throws, carrying the detection exception as the cause if
        // there was one.
        if (tp == TARGET_PROVIDER.UNKNOWN)
        {
            if (cnx.getConnectionString().equals(
                "VERSION=7;USER=   ;PASSWORD=   ;DBTYPE=OLAP;SERVER=olap-server.example;DATABASE=Sales;CATALOG=FoodMart;"))
            {
                // Known connections whose target provider cannot be detected
                return TARGET_PROVIDER.SSAS2005;
            }
            if (cnx.getConnectionString().equals("Data Source=http://olap-pump.example/olap/msmdpump.dll"))
            {
                return TARGET_PROVIDER.SSAS2005;
            }
            throwError("Unexpected OLAP vendor", exception);
        }
        return tp;
    }

    /**
     * Retrieve the Olap Target from a {@link DataSource}, and if we can, the cube name.
     * 
     * @param datasource
     *            the {@link DataSource} to get Olap target and cube name
     * @param solver
     *            the solver
     * @return the associated {@link TARGET_PROVIDER} target
     */
    public static OLAPConnectionParameters getConnectionParams(DataSource datasource, IConnectionSolver solver)
    {
        // OLAPConnectionParameters is a non-static inner class, so it needs an enclosing instance;
        // the shared "self" instance supplies it, and the created object has null fields until a
        // valid MDX connection fills them.
        OLAPConnectionParameters result = self.new OLAPConnectionParameters();
        // one MDX datasource is expected
        if (datasource instanceof MDXDataSource)
        {
            MDXDataSource mdxDataSource = (MDXDataSource) datasource;
            OlapConnection olapConnection = solver.solveOlap(mdxDataSource);
            if (isValid(olapConnection))
            {
                String cubeName = mdxDataSource.getCube();

                // The data source cube takes precedence; the connection cube is the fallback, and
                // isValid has already ensured it is not null.
                if (cubeName == null)
                {
                    cubeName = olapConnection.getCube();
                }
                // Only a name that both starts with "[" and ends with "]" is kept unchanged. For
                // example "Sales" becomes "[Sales]", "[Sales]" stays as is, and "Sales]" becomes
                // "[Sales]]".
                if ((!cubeName.startsWith("["))
                    || (!cubeName.endsWith("]")))
                {
                    cubeName = "[" + cubeName + "]";
                }
                result.cubeName = cubeName;
                result.databaseTarget = getDatabaseTarget(olapConnection);
            }
            else
            {
                throwError("Invalid connection: " + olapConnection.getBusinessName());
            }
        }
        else
        {
            throwError("Unexpected data source type " + datasource.getClass().getName());
        }
        // These lines run only on success, because every other branch ends in throwError.
        logInfo("Database target: " + result.databaseTarget);
        logInfo("Cube name      : " + result.cubeName);
        return result;
    }

    /**
     * Finds the deepest level for the list of given levels.
     * 
     * @param levels
     *            the list of levels
     * @return the deepest level
     */
    public static Level getDeepestLevel(List<Level> levels)
    {
        Level result = null;
        int deepest = -1;
        // Levels whose depth is -1 never beat the seed, and on equal depths the first level wins.
        // An empty list returns null.
        for (Level level : levels)
        {
            int levelDepth = getLevelDepth(level);
            if (levelDepth > deepest)
            {
                deepest = levelDepth;
                result = level;
            }
        }
        return result;
    }

    /**
     * Get the deepest level of an hierarchy.
     * 
     * @param hierarchy
     *            the {@link Hierarchy}
     * @return the deepest level of an hierarchy
     */
    public static Level getDeepestLevel(Hierarchy hierarchy)
    {
        Level result = null;
        List<Level> levels = hierarchy.getLevels();

        if (!levels.isEmpty())
        {
            // The last entry of the level list is taken as the deepest, so getLevels must be
            // ordered from top to bottom. An empty hierarchy returns null.
            result = levels.get(levels.size() - 1);
        }
        return result;
    }

    /**
     * Get the gom level for the deepest level of an hierarchy.
     * 
     * @param hierarchy
     *            the {@link Hierarchy}
     * @return the gom level for the deepest level of an hierarchy
     */
    public static com.torvevia.semanticlayer.qt.mdxgen.queries.types.Level getGomDeepestLevel(Hierarchy hierarchy)
    {
        com.torvevia.semanticlayer.qt.mdxgen.queries.types.Level result = null;
        if (hierarchy.getType() == HierarchyType.LEVEL_BASED)
        {
            result = makeGomLevel(getDeepestLevel(hierarchy));
        }
        else if (hierarchy.getType() == HierarchyType.VALUE_BASED)
        {
            // Value-based hierarchies have no named levels, so the void level stands in for the
            // deepest one.
            result = gomFactory.makeVOID_LEVEL();
        }
        else
        {
            throwError("Error unexpected hierarchy type " + hierarchy.getType());
        }
        return result;
    }

    /**
     * Gives the depth of the level in its hierarchy.
     * 
     * @param level
     *            the {@link Level} object.
     * @return the depth of a level in the hierarchy.
     */
    public static int getLevelDepth(Level level)
    {
        Hierarchy hierarchy = level.getHierarchy();
        if (hierarchy == null)
        {
            throwError("Error cant find level for " + level.getBusinessName());
        }
        // Depth is the zero-based position in the hierarchy's level list. A level missing from
        // that list gives -1.
        return hierarchy.getLevels().indexOf(level);
    }

    /**
     * Gives the size of the shortest path to a leaf node of a member tree.
     * 
     * @param hierarchicalMembers
     *            the members
     * @return size of the shortest path to a leaf node of a member tree.
     */
    public static int getMembersHighestLevelDepth(List<HierarchicalValue> hierarchicalMembers)
    {
        // The seed must exceed any real path length because the loop keeps the minimum. An empty
        // list returns the seed, 1000.
        int membersHigherLevelDepth = 1000;
        // The seed value must be as great as infinite because of the way we
        // compare (we set this value as minimum)
        for (HierarchicalValue hierarchicalMember : hierarchicalMembers)
        {

            List<FlatValue> path = hierarchicalMember.getValuePath();
            int memberLevelDepth = path.size();
            if (memberLevelDepth < membersHigherLevelDepth)
            {
                membersHigherLevelDepth = memberLevelDepth;
            }
        }
        return membersHigherLevelDepth;
    }

    /**
     * Gives the size of the longest path to a leaf node of a member tree.
     * 
     * @param hierarchicalMembers
     *            the members
     * @return the size of the longest path to a leaf node of a member tree.
     */
    public static int getMembersLowestLevelDepth(List<HierarchicalValue> hierarchicalMembers)
    {
        // An empty list returns -1, because no path length is ever compared against the seed.
        int membersLowestLevelDepth = -1;

        for (HierarchicalValue hierarchicalMember : hierarchicalMembers)
        {
            List<FlatValue> path = hierarchicalMember.getValuePath();
            int memberLevelDepth = path.size();
            if (memberLevelDepth > membersLowestLevelDepth)
            {
                membersLowestLevelDepth = memberLevelDepth;
            }
        }

        return membersLowestLevelDepth;
    }

    /**
     * Replace all occurrences of characters contained in the map {@link PrmProperties#getNameEscapeSequences()} by the
     * associated replacement string. This method is used, for instance for escaping the name of an MDX Calculated
     * Measure. If no escape sequences are available, the string is not modified.
     * 
     * @param nameToEscape
     *            the name to escape.
     * @param cubeProperties
     *            the properties of the cube.
     * @return the same name with all of its supported characters escaped, or the name itself if nothing is to be
     *         escaped.
     */
    public static String escapeName(String nameToEscape, PrmProperties cubeProperties)
    {
        // Nothing to do if empty or null string or if escaping characters list
        // is empty
        if ((nameToEscape == null) || (nameToEscape.length() == 0) || (cubeProperties.getNameEscapeSequences().size() == 0))
        {
            // A null or empty name, or an empty escape map, is returned as the same reference
            // without logging.
            return nameToEscape;
        }

        String escapedString = nameToEscape;
        Set<Character> escapeKeys = cubeProperties.getNameEscapeSequences().keySet();
        // Each key is replaced in the result of the previous replacement, one key after another in
        // key-set order.
        for (Character escapeKey : escapeKeys)
        {
            escapedString = escapedString.replace(escapeKey.toString(),
                cubeProperties.getNameEscapeSequences().get(escapeKey.charValue()));
        }

        // The log entry is written only when at least one character was actually replaced.
        if (!escapedString.equals(nameToEscape))
        {
            logInfo("[MDXGeneratorHelper::escapeName] Replacing calculated item name [" + nameToEscape + "] by ["
                    + escapedString + "]");
        }

        return escapedString;
    }

    /**
     * Replace all occurrences of characters contained in the map
     * {@link PrmProperties#getExpressionEscapeSequences()} by the associated replacement string. This method is used
     * for formatting the calculated measure expression.
     * 
     * @param expressionToEscape
     *            the expression to escape.
     * @param cubeProperties
     *            the properties of the cube.
     * @return the same name with all of its supported characters escaped, or the name itself if nothing is to be
     *         escaped.
     */
    public static String escapeExpression(String expressionToEscape, PrmProperties cubeProperties)
    {
        // Nothing to do if empty or null string or if escaping characters list
        // is empty
        if ((expressionToEscape == null) || (expressionToEscape.length() == 0)
            || (cubeProperties.getExpressionEscapeSequences().size() == 0))
        {
            // A null or empty expression, or an empty escape map, is returned as the same
            // reference without logging.
            return expressionToEscape;
        }

        String escapedString = expressionToEscape;
        Set<Character> escapeKeys = cubeProperties.getExpressionEscapeSequences().keySet();
        for (Character escapeKey : escapeKeys)
        {
            escapedString = escapedString.replace(escapeKey.toString(),
                cubeProperties.getExpressionEscapeSequences().get(escapeKey.charValue()));
        }

        if (!escapedString.equals(expressionToEscape))
        {
            logInfo("[MDXGeneratorHelper::escapeExpression] Replacing calculated item expression ["
                    + expressionToEscape + "] by [" + escapedString + "]");
        }

        return escapedString;
    }

    /**
     * Retrieve the MDX name of a given measure, either a custom measure or no.
     */
    public static String getMeasureUniqueName(Measure measure, QueryUniverse queryUniverse, boolean escapeSpecialCharacters)
    {
        OLAPBinding measureBinding = BindingHelper.getOLAPBinding(measure);
        String measureUniqueName = null;

        // Custom measures have no usable binding expression here, so their unique name is built
        // from the business name and the PRM measure hierarchy.
        if (measureBinding.isCustom())
        {
            PrmProperties prmProperties = getPrmProperties(queryUniverse);

            String measureHierarchyName = prmProperties.getMeasureHierarchyName();

            // The caller decides whether the measure name is escaped or not
            String measureName = null;
            if (escapeSpecialCharacters)
            {
                measureName = MDXGeneratorHelper.escapeName(measure.getBusinessName(), prmProperties);
            }
            else
            {
                measureName = measure.getBusinessName();
            }

            // For Essbase, or when no measure hierarchy name is configured, the name is bracketed
            // alone. Otherwise it is qualified: hierarchy "[Measures]" and name "Margin" give
            // "[Measures].[Margin]".
            if ((measureHierarchyName.length() == 0) || (prmProperties.isEssbase()))
            {
                measureUniqueName = '[' + measureName + ']';
            }
            else
            {
                measureUniqueName = String.format("%s.[%s]",
                    measureHierarchyName,
                    measureName);
            }
        }
        else
        {
            // Non-custom measures use the binding expression verbatim, so escapeSpecialCharacters
            // only affects custom measures.
            measureUniqueName = measureBinding.getExpression();
        }

        return measureUniqueName;
    }

    /**
     * Creates an MDX string containing a business object name.
     * 
     * @param bobj
     *            the {@link BusinessObject} to get Binding name from
     * @return a MDX string of the business name expression
     */
    public static String getNameFromBusinessObject(BusinessObject bobj)
    {
        return getBindingFromBusinessObject(bobj).getExpression();
    }

    /**
     * To access quickly to MDX binding.
     * 
     * @param bobj
     *            the {@link BusinessObject}
     * @return the associated {@link OLAPBinding}
     */
    public static OLAPBinding getBindingFromBusinessObject(BusinessObject bobj)
    {
        OLAPBinding mdxBinding = BindingHelper.getOLAPBinding(bobj);
        if (mdxBinding == null)
        {
            throwError("Unable to retrieve OLAPBinding from BusinessObject " + bobj.getBusinessName());
        }
        return mdxBinding;
    }
    
    /**
     * Get a gom hierarchy from a hierarchy.
     */
    public static com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy makeGomHierarchy(Hierarchy hierarchy)
    {
        String hierarchyName = getNameFromBusinessObject(hierarchy);
        return gomFactory.makeHierarchy(hierarchyName);
    }
    
    /**
     * Get a gom level from a level.
     */
    public static com.torvevia.semanticlayer.qt.mdxgen.queries.types.Level makeGomLevel(Level level)
    {
        String levelName = getNameFromBusinessObject(level);
        int levelDepth = MDXGeneratorHelper.getLevelDepth(level);
        return gomFactory.makeLevel(levelName, levelDepth);
    }

    /**
     * Converts a {@link PromptSetItem} into {@link PromptSetExpression}.
     * 
     * @param promptSet
     *            the promptSet given by the Semantic Layer.
     * @return the {@link PromptSetExpression} with the excluded flag and question of the prompt set
     */
    public static PromptSetExpression toPromptSetExpression(PromptSetItem promptSet)
    {
        // Internal representations of promptSet.
        PromptSetExpression promptSetExpression = new PromptSetExpressionImpl();

        // One promptSet can be excluded or not.
        promptSetExpression.setExcluded(promptSet.isExcluded());

        List<AnswerValue> defaultValues = new ArrayList<AnswerValue>();
        // TODO retrieve default values

        for (AnswerValue defaultValue : defaultValues)
        {
            promptSetExpression.addDefaultValue(defaultValue);
        }

        // All promptSets are considered as persistent.
        promptSetExpression.setPersistent(true);

        promptSetExpression.setQuestion(promptSet.getQuestion());

        // Prompt sets are always given user position 0, persistence and the excluded flag and
        // question of the source item.
        promptSetExpression.setUserPosition(0);
        return promptSetExpression;
    }

    /**
     * Get {@link PrmProperties} properties used for building MDX queries.
     * 
     * @param queryUniverse
     *            the {@link QueryUniverse} to get Olap datasource
     * @return the {@link PrmProperties} for the query universe
     */
    public static PrmProperties getPrmProperties(QueryUniverse queryUniverse)
    {
        // Only QueryUniverseImpl is accepted, because its data source and solver are needed. Any
        // other implementation fails with a ClassCastException.
        QueryUniverseImpl queryUniverseImpl = (QueryUniverseImpl) queryUniverse;
        DataSource datasource = queryUniverseImpl.getDataSource();
        IConnectionSolver solver = queryUniverseImpl.getSolver();
        PrmProperties result = null;
        // one MDX datasource is expected
        if (datasource instanceof MDXDataSource)
        {
            result = getPrmProperties((MDXDataSource) datasource, solver);
        }
        else
        {
            throwError("Unexpected data source type " + datasource.getClass().getName());
        }
        return result;
    }

    /**
     * Get {@link PrmProperties} properties used for building MDX queries.
     * 
     * @param dataSource
     *            the {@link MDXDataSource} to get Olap cube and measures hierarchy unique name
     * @param solver
     *            the {@link IConnectionSolver}
     * @return the {@link PrmProperties} for the MDX datasource
     */
    public static PrmProperties getPrmProperties(MDXDataSource dataSource, IConnectionSolver solver)
    {
        // Each call resolves the OLAP connection through the solver again and may throw on an
        // invalid connection or an unknown vendor.
        OLAPConnectionParameters connectionParams = getConnectionParams(dataSource, solver);
        return ConnectionManager.getPrmProperties(connectionParams.getDatabaseTarget(),
            connectionParams.getCubeName(),
            dataSource.getMeasuresHierarchyUniqueName());
    }
    
    /**
     * Flattens the condition tree by adding its leaf nodes to the given list.
     * @param node
     *            the root of the condition tree
     * @param flattenConditionTree
     *            the list receiving the leaf nodes
     * @param queryUniverse
     *            the query universe
     */
    public static void flattenConditionTree(ConditionTreeNode node, List<ConditionDataNode> flattenConditionTree, QueryUniverseImpl queryUniverse)
    {
            if (node == null)
            {
                    return;
            }
            else if (node.isLeaf())
            {
                    ConditionDataNode data = (ConditionDataNode) node;
                    flattenConditionTree.add(data);
            }
            else
            {
                    for (ConditionTreeNode child : node.getChildren())
                    {
                            flattenConditionTree(child, flattenConditionTree, queryUniverse);
                    }
            }

    }

    /**
     * Converts an MDS data type into a gom scalar type.
     * @param mdsDataType
     *            the MDS data type
     * @return the matching gom scalar type
     */
    public static ScalarType makeGomScalarType(DataType mdsDataType)
    {
        ScalarType gomScalarType = null;
        if (mdsDataType.equals(DataType.STRING))
        {
            gomScalarType = gomFactory.makeSTRING_TYPE();
        }
        else if (mdsDataType.equals(DataType.NUMERIC))
        {
            gomScalarType = gomFactory.makeNUMERIC_TYPE();
        }
        else if (mdsDataType.equals(DataType.BOOLEAN))
        {
            gomScalarType = gomFactory.makeBOOLEAN_TYPE();
        }
        else if (mdsDataType.equals(DataType.DATE))
        {
            gomScalarType = gomFactory.makeDATE_TYPE();
        }
        else if (mdsDataType.equals(DataType.DATE_TIME))
        {
            gomScalarType = gomFactory.makeDATE_TYPE();
        }
        else if (mdsDataType.equals(DataType.LONG_TEXT))
        {
            gomScalarType = gomFactory.makeSTRING_TYPE();
        }
        else if (mdsDataType.equals(DataType.PERCENT))
        {
            gomScalarType = gomFactory.makeNUMERIC_TYPE();
        }
        else
        {
            // Any data type not listed here is rejected rather than given a default scalar type.
            throwError("Unknown data type " + mdsDataType.toString());
        }
        return gomScalarType;
    }

    /**
     * Tests if one item or more of the set will not be returned by the MDX query, meaning if the query stripping has been
     * detected
     * for at least one item.
     * 
     * @param resultOjectsList
     *            the result objects to test
     * @return true if one item or more of the set will not be returned by the MDX query, else false.
     */
    public static boolean hasStrippedObjects(List<ResultObject> resultOjectsList)
    {
            // The scan stops at the first stripping candidate. An empty list yields false.
            for (ResultObject resultObjectItem : resultOjectsList)
            {
                    if (resultObjectItem.isQueryStrippingCandidate())
                    {
                            return true;
                    }
            }
            return false;
    }
}
