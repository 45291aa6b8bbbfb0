/*
 * Checks OLAP-specific settings of business items that have an OLAP binding. doExecute widens the
 * checked object into a list of items and runs checkBusinessItem on each one. That method applies
 * every check whose type test matches the item: numeric solve order and language, a set
 * aggregation function, unique calculated member and named set names, a hierarchy for each named
 * set, and a warning for CROSSJOIN in named set expressions. Custom measures, and custom named
 * sets on SSAS connections, are also compared against the cube through an OLAP client. The client
 * lives in a field: each cube lookup disposes the previous client first, doExecute disposes the
 * last one after the loop, and cancel uses it to stop a running query.
 */
package com.torvevia.mds.integrity.rules.businesslayer.internal;

import com.torvevia.mds.connection.OlapConnection;
import com.torvevia.mds.integrity.rules.businesslayer.BusinessItemsMDXSpecificRule;
import com.torvevia.mds.integrity.rules.internal.AbstractDBRuleExecutor;
import com.torvevia.mds.integrity.rules.internal.CIMessage;
import com.torvevia.mds.olap.IOlapClient;
import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.metadata.IMeasure;
import com.torvevia.mds.olap.metadata.INamedSet;
import com.torvevia.mds.services.helpers.BindingHelper;
import com.torvevia.mds.services.helpers.OlapClientHelper;
import com.torvevia.mds.services.helpers.UniverseHelper;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.binding.OLAPBinding;
import com.torvevia.mds.universe.binding.OLAPBindingSet;
import com.torvevia.mds.universe.business.AggregationFunction;
import com.torvevia.mds.universe.business.Attribute;
import com.torvevia.mds.universe.business.BusinessItem;
import com.torvevia.mds.universe.business.CalculatedMember;
import com.torvevia.mds.universe.business.Dimension;
import com.torvevia.mds.universe.business.Folder;
import com.torvevia.mds.universe.business.Hierarchy;
import com.torvevia.mds.universe.business.Level;
import com.torvevia.mds.universe.business.Measure;
import com.torvevia.mds.universe.namedsets.NamedSet;
import com.sap.checkintegrity.core.IRuleStatus;
import com.sap.tools.commons.monitor.ITaskMonitor;
import com.sap.tools.commons.status.Severity;
import com.sap.tools.commons.status.SimpleStatus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 *  BusinessItemsMDXSpecificExecutor : checks OLAP specific settings of business items
 */
public class BusinessItemsMDXSpecificExecutor extends AbstractDBRuleExecutor {

	/**
	 * Holds the client from the most recent cube lookup; it is replaced after disposing the old
	 * one, disposed in doExecute's finally block, and used by cancel.
	 */
	private IOlapClient olapClient;

	/**
	 * Constructor
	 * @param ruleIn rule
	 */
	public BusinessItemsMDXSpecificExecutor(BusinessItemsMDXSpecificRule ruleIn) {
		super(ruleIn);
		setLinkedToDataFoundation(false);
	}

	@Override
	protected IRuleStatus doExecute(Object checkedObject, ITaskMonitor taskMonitorIn) {

		String taskName = getRule().getName();
		// The task starts with an unknown amount of work (-1) and is restarted with the item count
		// once the list is built.
		taskMonitorIn.beginTask(taskName, -1);
		List<BusinessItem> businessItems = null;
		// A hierarchy brings itself, its calculated members, attributes and levels; a dimension,
		// level or measure brings its attributes and then itself; a folder brings its business
		// items; any other item is checked alone.
		BusinessItem businessItem = getAdapter(checkedObject, BusinessItem.class);
		if (businessItem != null) { 
			
			if (businessItem instanceof Hierarchy) { 
				Hierarchy hierarchy = (Hierarchy) businessItem;
				businessItems = new ArrayList<BusinessItem>();
				businessItems.add(hierarchy);
				businessItems.addAll(hierarchy.getCalculatedMembers());
				businessItems.addAll(hierarchy.getAttributes());
				businessItems.addAll(hierarchy.getLevels());
			} else if (businessItem instanceof Dimension) {
				businessItems = new ArrayList<BusinessItem>();
				Dimension dimension = (Dimension) businessItem;
				businessItems.addAll(dimension.getAttributes());
				businessItems.add(dimension);
			} else if (businessItem instanceof Level) {  
				businessItems = new ArrayList<BusinessItem>();
				Level level = (Level) businessItem;
				businessItems.addAll(level.getAttributes());
				businessItems.add(businessItem);
			} else if (businessItem instanceof Measure) {
				businessItems = new ArrayList<BusinessItem>();
				Measure measure = (Measure) businessItem;
				businessItems.addAll(measure.getAttributes());
				businessItems.add(measure);
			} else if (businessItem instanceof Folder) {
				Folder folder = (Folder) businessItem;
				businessItems = UniverseHelper.getBusinessItems(folder, BusinessItem.class);
			} else {
				businessItems = Collections.singletonList(businessItem);
			}

		} else {
			// When the object is not a business item, every business item of its universe is
			// checked.
			Universe universe = getAdapter(checkedObject, Universe.class);
			businessItems = UniverseHelper.getBusinessItems(universe, BusinessItem.class);
		}
		if (!businessItems.isEmpty()) {
			// The finally block disposes the last OLAP client even when a check throws.
			try {
				taskMonitorIn.beginTask(taskName, businessItems.size());
				for (BusinessItem business_Item : businessItems) {
					checkCanceled();
					taskMonitorIn.subTask(business_Item.getBusinessName());
					checkBusinessItem(business_Item, taskMonitorIn);
					taskMonitorIn.worked(1);
				}
			}finally {
				if(olapClient != null){
					olapClient.dispose();
				}
				
			}
		}
		return null;
	}

	private void checkBusinessItem(BusinessItem businessItemIn, ITaskMonitor monitor) {

		// Items without an OLAP binding get no checks at all, so items with no OLAP binding
		// produce no entries from this rule.
		OLAPBinding binding = BindingHelper.getOLAPBinding(businessItemIn);
		if (binding == null) {
			return;
		}

		// For example, an attribute "Code" whose container is "Customer" is shown as "Code
		// (Customer)"; the container is cast to BusinessItem.
		String ObjectName = businessItemIn.getBusinessName();
		// Attributes are shown as "AttributeName (ParentName)"
		if (businessItemIn instanceof Attribute) {
			BusinessItem parent = (BusinessItem) businessItemIn.eContainer();
			if (null != parent) {
				ObjectName = String.format("%s (%s)", ObjectName, parent.getBusinessName());
			}
		}

		// A non-empty solve order must parse as a long: "10" or "-3" passes, while "high" or "1.5"
		// adds an error with the NumberFormatException attached.
		if (businessItemIn instanceof CalculatedMember || businessItemIn instanceof Measure) {
			// Checking the solve order
			monitor.subTask("Checking solver order value of a the calculated measure: " + ObjectName);
			OLAPBinding olapBinding = BindingHelper.getOLAPBinding(businessItemIn);
			if (null != olapBinding) {
				String solveOrderValue = "";
				solveOrderValue = olapBinding.getSolveOrder();
				if (!isEmpty(solveOrderValue)) {
					try {
						Long.parseLong(solveOrderValue);
					} catch (NumberFormatException ex) {
						addError(businessItemIn, ex, CIMessage.RULE_OLAP_CALC_MEASUREORMEMBER_INVALID_RETURN_TYPE_MSG);
					}
				}
			}
		}

		// The language value follows the same rule as the solve order: when it is non-empty, it
		// must parse as a long.
		if (businessItemIn instanceof CalculatedMember || businessItemIn instanceof Measure) {
			monitor.subTask("Checking language value of a the calculated measure: " + ObjectName);
				String language = binding.getLanguage();
				if (!isEmpty(language)) {
					try {
						Long.parseLong(language);
					} catch (NumberFormatException ex) {
						addError(businessItemIn, ex, CIMessage.RULE_OLAP_CALC_MEASUREORMEMBER_INVALID_LANGUAGE_RETURN_MSG);
					}
				}
		}

		// Checking the aggregation type of a the calculated measure
		if (businessItemIn instanceof Measure) {
			Measure measure = (Measure) businessItemIn;
			// An aggregation function whose numeric value is 0 gets the empty-aggregation error.
			AggregationFunction aggregationType = measure.getAggregationFunction();
			if (aggregationType.getValue() == 0) {
				addError(businessItemIn, null, CIMessage.RULE_OLAP_CALC_MEASURE_AGGREGATION_EMPTY_MSG);
			}
		}

		// A custom measure whose name matches a cube measure after upper-casing in the default
		// locale, such as "sales" against "Sales", gets one collision error.
		if (businessItemIn instanceof Measure && binding.isCustom()) {
			Measure measure = ((Measure) businessItemIn);

			Universe universe = UniverseHelper.getUniverse(measure);
			// The first binding set of the universe is cast to OLAPBindingSet and used as the
			// source for the cube connection.
			OLAPBindingSet olapBindingSet = (OLAPBindingSet) universe.getBindingSets().get(0);

			if (olapBindingSet != null && olapBindingSet.getDataSource() != null) {
				try {
					//Get the names of Measure
					String measureName = measure.getBusinessName();
					// The previous client is disposed before a new one is opened, so each custom
					// measure opens its own client while at most one stays open.
					if (olapClient != null) {
						olapClient.dispose();
					}
					olapClient = OlapClientHelper.createOlapClient(olapBindingSet.getDataSource(), getSolver());
					List<IMeasure> measureListOlap = OlapClientHelper.getMeasures(olapClient.getCube());
					for (int i = 0; i < measureListOlap.size(); i++) {
						IMeasure olapMeasure = measureListOlap.get(i);
						String olapMeasureName = olapMeasure.getName();
						//compare their capitalized names
						if (null != measureName && null != olapMeasureName
								&& olapMeasureName.toUpperCase(Locale.getDefault())
										.equals(measureName.toUpperCase(Locale.getDefault()))) {
							addError(businessItemIn, null, CIMessage.RULE_OLAP_MEASURE_NAME_COLLISION_MSG, ObjectName);
							break;
						}
					}
				} catch (Exception e) {
					// Any failure while connecting or reading measures adds one unexpected-error
					// entry, without the exception attached.
					addError(businessItemIn, null,
							CIMessage.RULE_OLAP_NAMEDSET_OR_MEASURE_NAME_COLLISION_UNEXPECTED_ERR_MSG, ObjectName);
				}

			}
		}

		// for CalculatedMember
		if (businessItemIn instanceof CalculatedMember) {
			CalculatedMember calculatedMember = ((CalculatedMember) businessItemIn);
			/* if there is no hierarchy */
			Hierarchy hierarchy = calculatedMember.getHierarchy();
			if (null != hierarchy) {
				// The hierarchy's list includes this member, so a count of 2 means another name
				// matches after default-locale upper-casing; for example, "Total" and "TOTAL" in
				// one hierarchy each get the error when checked.
				List<CalculatedMember> CalculatedMemberList = hierarchy.getCalculatedMembers();
				int countNumberOfEqualname = 0;
				for (int i = 0; i < CalculatedMemberList.size(); i++) {
					if (CalculatedMemberList.get(i).getBusinessName().toUpperCase(Locale.getDefault())
							.equals(calculatedMember.getBusinessName().toUpperCase(Locale.getDefault()))) {
						countNumberOfEqualname++;
					}
					if (countNumberOfEqualname > 1) {
						addError(businessItemIn, null,
								CIMessage.RULE_OLAP_CALC_MEMBER_NAME_ALREADY_USED_IN_SAME_HIERARCHY_MSG,
								ObjectName);
						break;
					}
				}
			} else {
				// A calculated member with no hierarchy gets this error instead of the name check.
				addError(businessItemIn, null, CIMessage.RULE_OLAP_CALC_MEMBER_NO_HIERARCHY_MSG);
			}
		}

		// for namedset
		if (businessItemIn instanceof NamedSet) {
			NamedSet namedset = ((NamedSet) businessItemIn);
			// A missing hierarchy is reported, but the name and expression checks still run.
			if (null == namedset.getHierarchy()) {
				addError(businessItemIn, null, CIMessage.RULE_OLAP_NAMEDSET_MISSING_HIERARCHY_MSG, ObjectName);
			}
			// check the name is unique to ensure that there aren't 2 NamedSet with the same name
			String uniqueNamedSetName = namedset.getBusinessName();
			Universe universe = UniverseHelper.getUniverse(namedset);
			// Names are compared across all named sets of the universe, upper-cased in the English
			// locale, and the count includes this set, so the error comes at the second match.
			List<NamedSet> namedSetList = UniverseHelper.getBusinessItems(universe, NamedSet.class);
			int countNumberOfEqualname = 0;
			for (int i = 0; i < namedSetList.size(); i++) {
				if (namedSetList.get(i).getBusinessName().toUpperCase(Locale.ENGLISH)
						.equals(uniqueNamedSetName.toUpperCase(Locale.ENGLISH))) {
					countNumberOfEqualname++;
				}
				if (countNumberOfEqualname > 1) {
					addError(businessItemIn, null, CIMessage.RULE_OLAP_NAMEDSET_NOT_UNIQUE_NAME_MSG, ObjectName);
					break;
				}
			}
			// check the crossjoin expression
			String namedSetMDXExpr = BindingHelper.getOLAPBinding(namedset).getExpression();
			// The expression is upper-cased first, so "CrossJoin" or "crossjoin" also raises the
			// warning, which is a warning rather than an error.
			if (namedSetMDXExpr.toUpperCase(Locale.ENGLISH).contains("CROSSJOIN")) {
				addWarning(businessItemIn, null, CIMessage.RULE_OLAP_NAMEDSET_CONTAINS_CROSSJOIN_OPERATOR_MSG, ObjectName);
			}
		}

		// check name collision
		if (businessItemIn instanceof NamedSet) {
			NamedSet namedset = ((NamedSet) businessItemIn);
			OLAPBinding olapBinding = BindingHelper.getOLAPBinding(namedset);
			if (olapBinding.isCustom()) {
				Universe universe = UniverseHelper.getUniverse(namedset);
				OlapConnection olapConn = UniverseHelper.getOlapConnection(universe, getSolver());
				// Only custom named sets on a connection whose database name contains "SSAS", in
				// any case, are compared with the cube's named sets.
				if (olapConn.getDataBase().toUpperCase(Locale.ENGLISH).contains("SSAS")) {
					OLAPBindingSet olapBindingSet = (OLAPBindingSet) universe.getBindingSets().get(0);
					if (olapBindingSet != null && olapBindingSet.getDataSource() != null) {
						try {
							//GetS the names of NamedSet. compare their capitalized names
							String namedSetName = namedset.getBusinessName();
							if (olapClient != null) {
								olapClient.dispose();
							}
							olapClient = OlapClientHelper.createOlapClient(olapBindingSet.getDataSource(),
									getSolver());
							List<INamedSet> namedSetList = olapClient.getCube().getNamedSet();
							for (int i = 0; i < namedSetList.size(); i++) {
								INamedSet olapNamedSet = namedSetList.get(i);
								String olapNamedSetName = olapNamedSet.getName();
								if (null != namedSetName && null != olapNamedSetName
										&& olapNamedSetName.toUpperCase(Locale.ENGLISH)
												.equals(namedSetName.toUpperCase(Locale.ENGLISH))) {
									addError(businessItemIn, null,
											CIMessage.RULE_OLAP_NAMEDSET_NAME_COLLISION_MSG, ObjectName);
									// The first collision ends the whole check for this item.
									return;
								}
							}
				
						} catch (Exception e) {
							// Unlike the measure comparison, this error carries the caught
							// exception.
							addError(businessItemIn, e,
									CIMessage.RULE_OLAP_NAMEDSET_OR_MEASURE_NAME_COLLISION_UNEXPECTED_ERR_MSG,
									ObjectName);
						}

					}

				}

			}

		}

	}
	
	@Override
	public void cancel() {
		super.cancel();
		// The field is read once into a local variable, so the null check and the cancelQuery call
		// use the same client even if the field is replaced in between.
		IOlapClient currentOlapClient =olapClient;
		if(currentOlapClient != null){
			try {
				currentOlapClient.cancelQuery();
			} catch (OlapException e) {
				// A failure to cancel the query is recorded as an error status rather than thrown.
				addStatus(new SimpleStatus(Severity.ERROR, e,e.getMessage()));
			}
		}
	}
}
