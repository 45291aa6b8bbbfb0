/*
 * Builds the list of values for one business object by turning it into an LOV query spec and
 * reading the data table that comes back. The factory checks its inputs, wraps a first query spec
 * in a data provider and hands that provider to the constructor. Each populateMembers call
 * rebuilds the query spec with the current search settings, refreshes the provider and turns
 * column 0 of the table into members, using column 1 as the key when it exists. Hierarchies and
 * levels are queried through member selections on a hierarchy; other objects are queried by their
 * own identifier, plus a primary-key column when one exists. Key values, level count, selection
 * mode and search flags follow from the object's runtime type and its own LOV flags.
 */
package com.torvevia.dsl.services.lov.impl;

import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.services.data.datatable.DataRow;
import com.torvevia.dsl.services.data.datatable.DataTable;
import com.torvevia.dsl.services.data.helpers.DataTableHelper;
import com.torvevia.dsl.services.dataprovider.LovHelper;
import com.torvevia.dsl.services.dataprovider.QuerySpecHelper;
import com.torvevia.dsl.services.dataprovider.impl.QuerySpecDataProvider;
import com.torvevia.mds.services.helpers.UniverseHelper;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.business.Attribute;
import com.torvevia.mds.universe.business.BusinessObject;
import com.torvevia.mds.universe.business.Dimension;
import com.torvevia.mds.universe.business.Hierarchy;
import com.torvevia.mds.universe.business.Level;
import com.sap.sl.dataprovider.DataProvider;
import com.sap.sl.datasourceinfo.DataSourceInfo;
import com.sap.sl.lov.LovColumn;
import com.sap.sl.lov.LovInfo;
import com.sap.sl.lov.LovProviderSettings;
import com.sap.sl.lov.SearchSettings;
import com.sap.sl.lov.impl.LovColumnImpl;
import com.sap.sl.member.Member;
import com.sap.sl.member.MemberFactory;
import com.sap.sl.parameter.MemberSelectionMode;
import com.sap.sl.parameter.ParameterHelper;
import com.sap.sl.parameter.SelectionType;
import com.sap.sl.queryspec.BOQuery;
import com.sap.sl.queryspec.BooleanQueryProperty;
import com.sap.sl.queryspec.MemberSelection;
import com.sap.sl.queryspec.QuerySpec;
import com.sap.sl.queryspec.QueryspecFactory;
import com.sap.sl.queryspec.ResultObject;
import com.sap.sl.queryspec.impl.QuerySpecImpl;
import com.sap.sl.queryspec.util.factories.ConditionFactory;
import com.sap.sl.queryspec.util.factories.QuerySpecFactory;
import com.sap.sl.queryspec.util.factories.ResultObjectFactory;
import com.sap.sl.queryspec.util.factories.SetExpressionFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * A LovProvider to expose a BusinessObject.<br>
 * All the constructors are protected.
 * The method to build instances of this class is:<br>
 * <ul>
 * <li><code>{@link #createBusinessObjectLovProvider}</code></li>
 * </ul>
 */
public class BusinessObjectLovProvider extends AbstractDPLovProvider
{
	/**
	 * The exposed object; its runtime type (Hierarchy, Level, Dimension, Attribute) chooses both
	 * the shape of the query and the metadata answers below.
	 */
	protected final BusinessObject businessObject;
	/**
	 * Deepest level index shown for a hierarchy, or -1 for no limit; getLevelCount adds one to it,
	 * so 0 means only the top level.
	 */
	protected final int maxDepth;
	/** BusinessObjectLovProvider constructor.	
	 * 
	 */
	protected BusinessObjectLovProvider(DataProvider dataProvider, Universe universe, BusinessObject businessObject, LovInfo lovInfo, LovProviderSettings settings, int maxDepth)
	{
		// The data provider built by the factory goes to the base class, and getDataProvider
		// returns it later in populateDataProviderMembers.
		super(dataProvider, true, lovInfo, settings, universe);
		this.businessObject = businessObject;
		this.maxDepth = maxDepth;
	}
	/**
	 * BusinessObjectLovProvider factory method.
	 * 
	 * @param dataSourceInfo
	 * @param managedSession 
	 * @param universe The source universe.
	 * @param businessObject the BusinessObject to expose.
	 * @param settings
	 * @param lovInfo
	 * @return a new BusinessObjectLovProvider object for the given BusinessObject.
	 * @throws LOVException if no businessObject is supplied or no managedSession is supplied.
	 */
	public final static BusinessObjectLovProvider createBusinessObjectLovProvider(DataSourceInfo dataSourceInfo, ManagedSession managedSession, Universe universe, BusinessObject businessObject, LovInfo lovInfo, LovProviderSettings settings, int maxDepth)
	{
		// The provider is built and its inputs checked before the instance exists, so a null
		// business object or session fails with LOVException and no provider is created.
		DataProvider dataProvider = createInternalDataProvider(dataSourceInfo, managedSession, universe, businessObject, settings, lovInfo);
				
		return new BusinessObjectLovProvider(dataProvider, universe, businessObject, lovInfo, settings, maxDepth);
	}

	/**
	 * Checks the inputs, then builds the query spec through getQuerySpec and wraps it in a data
	 * provider; null settings mean no search settings and so no delegated search filter.
	 */
	protected static DataProvider createInternalDataProvider(DataSourceInfo dataSourceInfo, ManagedSession managedSession, Universe universe, BusinessObject businessObject, LovProviderSettings settings, LovInfo lovInfo)
	{
		DataProvider dataProvider = null;
		
		// Check input parameters 
		if(businessObject == null){
			// Checked first, because getQuerySpec reads the object's type and identifier.
			throw new LOVException(Messages.NULL_BOBJECT);
		}
		if (managedSession == null) {
			throw new LOVException(Messages.NULL_SOLVER);
		}
				
		// Check whether search is needed
		SearchSettings searchSettings = settings != null ? settings.getSearchSettings() : null;
						
		// Create QuerySpec for BusinessObject
		dataProvider = createDataProvider(managedSession, dataSourceInfo, getQuerySpec(businessObject, searchSettings, universe), universe, lovInfo);
		return dataProvider;
	}

	public BusinessObject getBusinessObject() {
		return businessObject;
	}

	@Override
	public boolean hasKeyValues() 
	{
		// Only dimensions and attributes can report key values, and only when UniverseHelper finds
		// a primary key; getQuerySpec adds the key column under the same test.
		if (businessObject instanceof Dimension || businessObject instanceof Attribute) {
			return UniverseHelper.getPrimaryKey(businessObject) != null;
		}
		else {
			return false;
		}
	}

	@Override
	public boolean isHierarchical() 
	{
		return businessObject instanceof Hierarchy; 
	}

	@Override
	public MemberSelectionMode getLevelSelectionMode(SelectionType type) 
	{
		// Hierarchy members can be chosen at any level; flat objects only as leaves, which matches
		// every flat member being created at level 0.
		return isHierarchical() ? MemberSelectionMode.ANY : MemberSelectionMode.LEAF;
	}

	@Override
	public boolean isUserDelegatedSearchAllowed() 
	{
		// Both search flags come straight from the business object's own LOV settings.
		return this.businessObject.isLovSearchable();
	}

	@Override
	public boolean isDelegatedSearchMandatory() 
	{
		return this.businessObject.isLovFilterBeforeUse();
	}

	@Override
	public int getLevelCount() 
	{
		// Example: a hierarchy with 5 levels and maxDepth 2 reports min(5, 3) = 3 levels; with
		// maxDepth -1 it reports 5. A hierarchy with no levels reports -1, and a Level or any
		// other object reports 1.
		if (businessObject instanceof Hierarchy) {
			Hierarchy hierarchy = (Hierarchy)businessObject;
			if (hierarchy.getLevels().size() > 0) {
				if (maxDepth != -1) {
					return Math.min(hierarchy.getLevels().size(), maxDepth + 1);					
				}
				else {
					return hierarchy.getLevels().size();
				}
			}
			// A hierarchy without levels gives an unknown level count
			return -1;
		}
		// As per now, in case of non-Hierarchy, we only support single column LOV and each Member is leaf
		else {
			return 1;
		}
	}

	@Override
	public int getColumnMappingIndex() 
	{
		// Column 0 is the caption column, both in getColumns and in the data table read by
		// populateDataProviderMembers.
		return 0;
	}

	@Override
	public List<LovColumn> getColumns() 
	{
		List<LovColumn> columns = new ArrayList<LovColumn>();
		
		// One column, named after the object, with its identifier as technical name; its key flag
		// follows hasKeyValues.
		columns.add(new LovColumnImpl(businessObject.getBusinessName(),
										businessObject.getIdentifier(),
										"CAPTION", 
										LovHelper.getResultValueType(businessObject.getDataType()),
										hasKeyValues()));
		return columns;
	}
	
	@Override
	protected List<Member> populateMembers(List<Member> path)
	{
		// Every population goes through the data provider; the path argument is handed on but not
		// read there.
		return populateDataProviderMembers(path);		
	}
	
	/**
	 * Populates members using a data provider
	 */
	protected List<Member> populateDataProviderMembers(List<Member> path)
	{
		// Stays empty when there is no data provider.
		List<Member> members = new ArrayList<Member>();
		
		// Is the data provider valid?
		QuerySpecDataProvider aProv = (QuerySpecDataProvider) getDataProvider();
		// The cast assumes the base class holds the QuerySpecDataProvider that createDataProvider
		// produced; when it is null the empty list is returned.
		if (aProv != null)
		{
			// Ensure validity and create QuerySpec for BusinessObject
			aProv.setQuerySpec(getQuerySpec(this.businessObject, getSearchSettings(), getUniverse()), false);
	
			// Initializes the DataTable and fill it when needed
			aProv.refresh();
			// Only the first data table of the refreshed provider is read, after setQuerySpec has
			// put in the query built with the current search settings.
			DataTable aTable = aProv.getDataTable(0);
			// A single-column attribute result is reduced to its distinct values, each a keyless
			// level-0 member; null values are dropped.
			if(businessObject instanceof Attribute && aTable.getColumnsCount() == 1 ) {
				Object[] aValues = DataTableHelper.getDistinctValues(aTable.getColumn(0)) ;
				for(Object value : aValues) {
					if(value != null) {
						Member aMember = MemberFactory.eINSTANCE.createMember();
						LovHelper.initializeMemberCaption(aMember, value);
						LovHelper.initializeMemberKey(aMember, null);
						aMember.setLevelIndex(0);
						aMember.setLevelIdentifier(businessObject.getIdentifier());
		        		members.add(aMember);						
					}
				}
			}
			else { 
				// Each non-null value in column 0 becomes one member, in row order.
				for (DataRow arow : aTable.getRows()){
					Object value = arow.getValue(0);
					if (value != null){
						Member aMember = MemberFactory.eINSTANCE.createMember();
						
						if (value instanceof Member){
							// Processing the native Member
							Member member = (Member)value;
							// Column 0 holds a native Member, as a hierarchy or level result can;
							// its formatted caption and key fields are copied into a new flat,
							// childless member.
							LovHelper.initializeMemberCaption(aMember, ParameterHelper.formatField(member.getCaptionField()));
							LovHelper.initializeMemberKey(aMember, ParameterHelper.formatField(member.getKeyField()));	
							aMember.setLevelIdentifier(businessObject.getIdentifier());
							aMember.setLevelIndex(0);
							aMember.setWithChildren(false);
						}
						else {
							// Processing the normal row value
							LovHelper.initializeMemberCaption(aMember, arow.getValue(0));
							// Column 1 is read as the key only when the query added a second
							// result object after the main one, such as the primary-key attribute.
							LovHelper.initializeMemberKey(aMember, aTable.getColumnsCount() > 1 ? arow.getValue(1) : null);
							aMember.setLevelIdentifier(businessObject.getIdentifier());
							aMember.setLevelIndex(0);
							aMember.setWithChildren(false);
						}
		        		
		        		members.add(aMember);
					}  
				}
			}
		}
		// Empty when the provider is null or the table has no non-null values in column 0.
		return members;
	}

	/**
	 * Create the QuerySpec of the given BusinessObject for data exploration.
	 * @param businessObject
	 * @param settings
	 * @param universe
	 * @return
	 */
	protected static QuerySpec getQuerySpec(BusinessObject businessObject, SearchSettings settings, Universe universe)
	{
		// Create the QuerySpec
		QuerySpec querySpec = QuerySpecFactory.createQuerySpec();
		((QuerySpecImpl)querySpec).setQueryLOV(true);

		// Set the DuplicatedRowsProperty 
		BooleanQueryProperty dupRows = QueryspecFactory.eINSTANCE.createBooleanQueryProperty();
		// Asking for no duplicated rows lets the database return distinct values for the list.
		dupRows.setValue(false);
		querySpec.getQueryParameters().setDuplicatedRowsProperty(dupRows);

		// Create and link up the result objects
		BOQuery boQuery = QuerySpecHelper.createNewBOQuery(querySpec);

		// The condition part is attached before any result objects, so the delegated search filter
		// injected at the end has a place to go.
		boQuery.setConditionPart(ConditionFactory.createBOReqConditionPart());
		ResultObject resultObject = null;
		// A hierarchy is queried for all of its members through a member selection on its own
		// identifier.
		if (businessObject instanceof Hierarchy){
			Hierarchy hierarchy = (Hierarchy)businessObject;

			resultObject = ResultObjectFactory.createResultObject(hierarchy.getIdentifier());
			MemberSelection memberSelection = QueryspecFactory.eINSTANCE.createMemberSelection();
			memberSelection.setHierarchyIdentifier(hierarchy.getIdentifier());
			memberSelection.getSetExpressions().add(SetExpressionFactory.createHierarchyMembers());
			resultObject.setMemberSelection(memberSelection);
			boQuery.getResultObjects().add(resultObject);   

			// Support search for hierarchy
			if ((settings != null) &&  settings.isDelegatedSearch()) {
				// The hierarchy's key attribute is added as a second column only when delegated
				// search is on.
				Attribute keyAttribute = UniverseHelper.getPrimaryKey(hierarchy);
				if (keyAttribute != null) {
					boQuery.getResultObjects().add(ResultObjectFactory.createResultObject(keyAttribute.getIdentifier()));
				}
			}
		}
		else if (businessObject instanceof Level) {
			// A level is queried through its parent hierarchy, limited to the members of that
			// level.
			Level level = (Level)businessObject;
			Hierarchy hierarchy = level.getHierarchy();
			resultObject = ResultObjectFactory.createResultObject(hierarchy.getIdentifier());
			MemberSelection memberSelection = QueryspecFactory.eINSTANCE.createMemberSelection();
			memberSelection.setHierarchyIdentifier(hierarchy.getIdentifier());
			memberSelection.getSetExpressions().add(SetExpressionFactory.createLevelMembers(level.getIdentifier()));
			resultObject.setMemberSelection(memberSelection);
			boQuery.getResultObjects().add(resultObject);
		}
		else {
			// Any other object is queried directly by its identifier.
			resultObject = ResultObjectFactory.createResultObject(businessObject.getIdentifier());
			boQuery.getResultObjects().add(resultObject);
		}

		// Every branch above sets resultObject, so sorting is always forced on the first result
		// column; for a level this is the hierarchy identifier.
		forceSortedLov(boQuery, resultObject.getIdentifier(), universe);
		// The primary key, when found, becomes the second column, which
		// populateDataProviderMembers reads as each member's key.
		if (businessObject instanceof Dimension || businessObject instanceof Attribute) {
			Attribute keyAttribute =  UniverseHelper.getPrimaryKey(businessObject);
			if (keyAttribute != null) {
				boQuery.getResultObjects().add(ResultObjectFactory.createResultObject(keyAttribute.getIdentifier()));
			}
		}
		
		// delegate search pattern
		if ((settings != null) && settings.isDelegatedSearch()){
			// The search filter is added after all result objects, using the pattern and the
			// key-or-caption choice from the settings.
			LovHelper.injectDelegateSearchFilter(boQuery, universe, businessObject, settings.getSearchPattern(), settings.isSearchOnKey());
		}
		
		// return the querySpec
		return querySpec;
	}
	
	@Override
	public boolean isComplexNavigationSupported()
	{
		// Always reports support for complex navigation.
		return true;
	}

}
