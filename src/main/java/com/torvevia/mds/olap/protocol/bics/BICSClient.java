package com.torvevia.mds.olap.protocol.bics;

import com.torvevia.dsl.commons.util.Pair;
import com.torvevia.mds.olap.IOlapClient;
import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.common.IOlapCollection;
import com.torvevia.mds.olap.configuration.ConnectionSpecification;
import com.torvevia.mds.olap.metadata.IAnswer;
import com.torvevia.mds.olap.metadata.ICube;
import com.torvevia.mds.olap.metadata.IDimension;
import com.torvevia.mds.olap.metadata.IHierarchy;
import com.torvevia.mds.olap.metadata.IMember;
import com.torvevia.mds.olap.metadata.IProperty;
import com.torvevia.mds.olap.metadata.IVariable;
import com.torvevia.mds.olap.metadata.enums.SelectionType;
import com.torvevia.mds.olap.metadata.enums.TreeOp;
import com.torvevia.mds.olap.protocol.bics.internal.BICSClientImpl;
import com.torvevia.mds.olap.protocol.bics.protobuf.BICSStatement;
import com.sap.ip.bi.bics.dataaccess.base.constants.Presentation;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQueryView;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQvCharacteristic;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.hierarchy.IQvHierarchy;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.IInfoObject;

import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Set;

/**
 * OLAP client over BICS. It covers query views, variable lists of values, hierarchies, rowsets and
 * member search. Instances come from Factory.create. BICSClientContribution registers the
 * implementation under NETWORK_LAYER.SAPBW_BICS.
 */
public interface BICSClient extends IOlapClient {

    /**
     * Backend key for the not-assigned member. getFirstMemberByUniqueName maps EMPTY_KEY_SLSTRING
     * back to this value before any lookup.
     */
    public static final String NOT_ASSIGNED_BWSTRING = "#";
    /**
     * Client-side marker for the empty key. Every occurrence in a unique name is replaced by
     * NOT_ASSIGNED_BWSTRING before lookup, so "#EMPTY_KEY#" becomes "#" and "A#EMPTY_KEY#" becomes
     * "A#".
     */
    public static final String EMPTY_KEY_SLSTRING = "#EMPTY_KEY#";
    /**
     * Value assignHierarchyOnSyncQueryView returns, per its contract, when no hierarchy was
     * assigned.
     */
    public static final String EMPTY_STRING = "";
    /**
     * Start index meant for getDimensionalLov(variable, startIndex, chunkSize).
     */
    public static final int START_FULL_LOV = 0;
    /**
     * Negative, so it cannot be a real length. Code that derives a range from chunkSize must test
     * for this value before doing any arithmetic.
     */
    public static final int CHUNK_FULL_LOV = -1;

    /**
     * Build a constant IAnswer
     * 
     * @param value the value of the built answer
     * @param caption the associated caption
     * @return the built answer
     */
    IAnswer buildSingleAnswer(String value, String caption);

    /**
     * Indicate if the selection changes are ended
     * 
     * @return true if the selection changes are ended
     */
    public boolean isDatasetDone();

    /**
     * Set the selection changes state to terminated (or not)
     * 
     * @param set
     */
    public void setDatasetDone(boolean set);

    /**
     * Get the hierarchy active on the specified dimension. Null if no hierarchy is active
     * 
     * @param dimension the dimension in question
     * @return the hierarchy active on the specified dimension whether the dimension is hierarchical or not
     * @throws OlapException if the part of the query view concerned is released
     */
    public IHierarchy getActiveHierarchy(IDimension dimension) throws OlapException;

    /**
     * Is a hierarchy set on the specified dimension
     * 
     * @param dimension the dimension in question
     * @return a hierarchy is used
     * @throws OlapException if the part of the query view concerned is released
     */
    public boolean hasActiveHierarchy(IDimension dimension) throws OlapException;

    /**
     * Is the specified hierarchy active
     * 
     * @param dimension the dimension in question
     * @param hierarchy the hierarchy to test
     * @return the specified hierarchy is active
     * @throws OlapException if the part of the query view concerned is released
     */
    public boolean isActiveHierarchy(IDimension dimension, IHierarchy hierarchy) throws OlapException;

    /**
     * is fake hierarchy
     *
     * @param hierarchy
     * @return hierarchy is a fake hierarchy
     * @throws OlapException
     */
    public boolean isFakeHierarchy(IHierarchy hierarchy) throws OlapException;

    /**
     * Is the variable hierarchical. If so, getDimension of isDrillingPossible work, else not.
     * 
     * @param variable
     * @return the variable is hierarchical
     * @throws OlapException
     */
    public boolean isHierarchical(IVariable variable) throws OlapException;

    /**
     * Calls the hierarchy assignment magic that preferast to assing the hierarchy that is default for the dimension
     * 
     * @param variable
     * @return the unique name of the hierarchy that was assigned or an empty string if not one hierarchy was
     *         assigned/selected
     * @throws BICSException
     */
    public String assignHierarchyOnSyncQueryView(IVariable variable) throws BICSException;

    /**
     * Return the selection type on the member of that variable. Meaningless for Date Variables used in Calendar Mode.
     * 
     * @param variable
     * @return the selection type
     * @throws OlapException
     */
    public SelectionType getVariableSelectionType(IVariable variable) throws OlapException;

    /**
     * get hierarchies for the query view that are currently set and filtering characteristics
     */
    public Set<String> getHierarchiesWithHVs() throws OlapException;

    /**
     * get hierarchy variables for the list of dimensions that are filtered in the query view
     * 
     * @param dimensions
     */
    public Set<String> getHierarchiesWithHVs(List<IDimension> dimensions) throws OlapException;

    /**
     * get char names with Node Variables in the query view
     */
    public Pair<Set<String>, Set<String>> getCharacteristicsWithHNVorCV() throws OlapException;

    /**
     * Return the number of elements in the list of values of the given InfoObject
     * 
     * @param variable
     * @return the number of element
     * @throws OlapException
     */
    public int getDimensionalLovCount(IVariable variable) throws OlapException;

    /**
     * Return the list of values of a variable
     * 
     * @param variable
     * @return the list of values of the variable
     * @throws OlapException
     */
    public IOlapCollection<IMember> getDimensionalLov(IVariable variable) throws OlapException;

    /**
     * Return the list of values of a variable according to start and length indicators
     * 
     * @param variable
     * @param startIndex
     * @param chunkSize
     * @return OlapCollection
     * @throws OlapException
     */
    public IOlapCollection<IMember> getDimensionalLov(IVariable variable, int startIndex, int chunkSize)
            throws OlapException;

    /**
     * Return the list of direct children of parentName of given InfoObject The aim is to avoid an heavy recursive call
     * to the method 'getChildren'on the user interface side
     * 
     * @param variable
     * @param InfoObjectFullName (name of the parent)
     * @return the list of children contained in the infoObject
     * @throws OlapException
     */
    public IOlapCollection<IMember> getChildrenLov(IVariable variable, String InfoObjectFullName) throws OlapException;

    /**
     * Hierarchy counterpart of getDimensionalLov for the given variable. It takes the same kind of
     * argument and may throw OlapException.
     */
    public IOlapCollection<IHierarchy> getHierarchyLov(IVariable variable) throws OlapException;

    /**
     * Search for a member matching the search string in the drop down list of a InfoObject or Hierarchy
     *
     * @param variable
     * @param searchText
     * @param leaf
     * @return the detail of the member is matching
     * @throws OlapException
     */
    public IOlapCollection<IMember> searchDimensionalLov(IVariable variable, String searchText, boolean leaf)
            throws OlapException;

    /**
     * Create a BICS Query view from a xml panorama string of a dataview
     * 
     * @param xmlPanorama
     * @return the queryView associated with the cube
     */
    public IQueryView loadWorkingViewFromXML(final String xmlPanorama) throws OlapException;

    /**
     * Query view for the cube. lastQueryViewState carries the state it is built from, which
     * getQueryViewState also exposes.
     */
    IQueryView getWorkingView(ICube cube, QueryViewState lastQueryViewState) throws OlapException;

    /**
     * Store queryView's final state
     *
     * @param queryView
     */
    public void storeFinalState(IQueryView queryView) throws OlapException;

    /**
     * Get clone of cube
     * 
     * @param queryView
     * @return the cube associated with the queryView
     */
    public ICube getCube(IQueryView queryView) throws OlapException;

    /**
     * Releases a rowset obtained from one of the getRowset overloads.
     */
    public void disposeRowset(IRowset rowset);

    /**
     * Query view currently worked on. It is distinct from getInitialQueryView, which stays
     * unmodified.
     */
    IQueryView getWorkingView() throws OlapException;

    /**
     * Obtain a rowset from the Query View state, in particular one might want All rows (injecting ALL on all Axis except
     * the Columns one) OR All on a Axis matching an UniqueName
     * 
     * @param queryView - the query view to read from
     * @param statement - the statement describing the axes
     * @return rowset - the set of data
     * @throws OlapException
     */
    public IRowset getRowset(IQueryView queryView, BICSStatement.Statement statement) throws OlapException;

    /**
     * Looks up a rowset by its id instead of building one from a query view and a statement.
     */
    public IRowset getRowset(String rowsetId) throws OlapException;

    /**
     * Obtain IOlapCollection containing IMember matching the given Cube ,catalog,Dimension, Level, ExcludedSelectionTypes,
     * Language, Parent An = sign implies search on the explicit Name and a "?" implies search on the Caption of the
     * dimension Possible values belong to IOlapCubeBrowser or look into the OlapClientPreferenceStore
     * 
     * @param cubeName
     * @param catalogName
     * @param dimensionName
     * @param levelUniqueName
     * @param hierarchyUniqueName
     * @param textSearch
     * @param excludeSyntheticSelectionsMask
     * @param sCallerParamString
     * @param sLanguage
     * @param sParentID
     * @param treeOp
     * @param iStart
     * @param iLength
     * @return IOlapCollection - the resulting olapcollection
     * @throws OlapException
     */
    public IOlapCollection<IMember> getMembers(String cubeName, String catalogName, String dimensionName,
            String levelUniqueName, String hierarchyUniqueName, String textSearch, int excludeSyntheticSelectionsMask,
            String sCallerParamString, String sLanguage, String sParentID, TreeOp treeOp, int iStart, int iLength)
                    throws OlapException;

    /**
     *
     * @param axisName
     * @return Check axis translation to make sure it can be SWAP
     * @throws OlapException
     */
    public boolean canSwapAxis(String axisName) throws OlapException;

    /**
     * Apply a grouping set on the queryView
     *
     * @param gs
     * @return the modified queryView
     */
    IQueryView applyGroupingSet(BICSStatement.Statement gs) throws OlapException;

    /**
     * Set a hierarchy in a Queryview
     * 
     * @param iQvCharacteristic
     * @param myHierarchyName
     * 
     * @throws OlapException
     */
    public IQvHierarchy setHierarchy(final IQvCharacteristic iQvCharacteristic, final String myHierarchyName)
            throws OlapException;

    /**
     * Set a hierarchy in a Queryview with or without custom drill level
     * 
     * @param iQvCharacteristic
     * @param myHierarchyName
     * @throws OlapException
     */
    public IQvHierarchy setHierarchyWithCustomDrillLevel(final IQvCharacteristic iQvCharacteristic,
            final String myHierarchyName) throws OlapException;

    /**
     * Returns the browser for querying dimensional-metadata
     */
    public BICSBrowser getBrowser();

    /**
     * Check the capacity to support type of display in the model
     * 
     * @param cubeName
     * @param catalogName
     * @param dimensionName
     * @param displayType
     * @return true if the display type is supported
     * @throws OlapException
     */
    public boolean isCaptionPresentationSupported(String cubeName, String catalogName, String dimensionName,
            String displayType) throws OlapException;

    /**
     * Check the capacity to support type of display in the model
     * 
     * @param cube
     * @param displayType
     * @return true if the display type is supported
     * @throws OlapException
     */
    public boolean isCaptionPresentationSupported(ICube cube, String displayType) throws OlapException;

    /**
     * Return the 'initial' queryView (e.g. the queryView from default query view selector, not overriden by variables,
     * not containing scope)
     *
     * @return non modified queryview
     */
    IQueryView getInitialQueryView() throws OlapException;

    /**
     * Keep the query view dimension
     * 
     * @param queryView
     * @param statement
     */
    public void keepDimension(IQueryView queryView, BICSStatement.Statement statement);

    /**
     * Get Text Presentation type of dimension but try to obtain display key if one exists
     */
    public Presentation getTextPresentationButPreferDisplayKeyIfAny(IInfoObject iInfoObject);

    /**
     * Get properties of a dimension
     *
     * @param dimension
     * @return the list of properties
     * @throws OlapException
     */
    public IOlapCollection<IProperty> getProperties(IDimension dimension) throws OlapException;

    /**
     * Discovery mode is bracketed by beginDiscoveryMode and endDiscoveryMode. Pair them, in a
     * finally block where a step can throw, so this flag does not stay set after a failure.
     */
    boolean isInDiscoveryMode();

    /**
     * notifyDataSetDone ties the start of discovery to the dataset-done state that isDatasetDone
     * reports.
     */
    void beginDiscoveryMode(boolean notifyDataSetDone);

    void endDiscoveryMode();

    boolean isLeanDatasource();

    /**
     * Formats a date as a literal in the form the given variable expects.
     */
    String formatLiteral(IVariable variable, Date date) throws OlapException;

    /**
     * Numeric counterpart of formatLiteral for dates, also depending on the variable.
     */
    String formatLiteral(IVariable variable, Number value) throws OlapException;

    /**
     * Unlike formatLiteral, this can also assign a hierarchy. Calling it only to format a key may
     * therefore change the query view.
     */
    String formatKeyAndAssignHierarchyIfHNV(IVariable variable, String fullName) throws OlapException;

    /**
     * Inverse direction of formatLiteral for dates: parses the string according to the variable.
     */
    public Date parseDate(IVariable variable, String string) throws OlapException;

    public String getDescription(ICube cube) throws OlapException;

    public boolean isManagedByHierarchyVariable(IQvCharacteristic characteristic);

    /**
     * Return the PQuery XML
     */
    public String getPQueryXML();

    /**
     * Context of the connection this client was initialized with.
     * BICSHelpers.getDisplayKeyLocalizedName reads the application from it.
     */
    public BICSApplicationContext getAppContext();

    /**
     * Source of the statistic scopes that BICSHelpers opens and closes around member lookups.
     */
    public ScopeManager getScopeManager();

    public QueryViewState getQueryViewState();

    /**
     * Answers given earlier, kept apart from the current state.
     */
    public Collection<IAnswer> getPreviousAnswers();

    /**
     * Only way shown here to obtain a client.
     */
    class Factory {

        /**
         * Each call builds a new client, with no caching.
         */
        public static BICSClient create(final ConnectionSpecification connectionSpecification)
                throws OlapException {
            BICSClientImpl impl = new BICSClientImpl();
            // The client is returned only after initialize completes. If initialize throws
            // OlapException, the exception propagates and no partly initialized client reaches the
            // caller.
            impl.initialize(connectionSpecification);
            return impl;
        };
    }
}
