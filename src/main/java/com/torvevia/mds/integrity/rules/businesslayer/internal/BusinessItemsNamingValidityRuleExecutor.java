/*
 * Checks the names of business items: each item inside a business-item container must have a
 * non-empty name and no same-class sibling of the same name, and a trailing whitespace character
 * gets a warning. doExecute builds the list from the checked item and its descendants, or from
 * every item of the universe, and runs checkNaming on each one. checkNaming compares the item with
 * its container's children through isItemNameDuplicated and places each message at the container's
 * path from getPath.
 */
package com.torvevia.mds.integrity.rules.businesslayer.internal;

import com.torvevia.mds.integrity.rules.businesslayer.BusinessItemsNamingValidityRule;
import com.torvevia.mds.integrity.rules.internal.AbstractDBRuleExecutor;
import com.torvevia.mds.integrity.rules.internal.CIMessage;
import com.torvevia.mds.services.helpers.UniverseHelper;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.business.BusinessItem;
import com.sap.checkintegrity.core.IRuleStatus;
import com.sap.tools.commons.monitor.ITaskMonitor;

import java.util.List;

/**
 * BusinessItemsNamingValidityRule checks the validity of naming of business
 * items in the universe
 * 
 */
public class BusinessItemsNamingValidityRuleExecutor extends AbstractDBRuleExecutor {
	public BusinessItemsNamingValidityRuleExecutor(BusinessItemsNamingValidityRule ruleIn) {
		super(ruleIn);
		setLinkedToDataFoundation(false);
	}

	@Override
	protected IRuleStatus doExecute(Object checkedObjectIn, ITaskMonitor taskMonitorIn) {

		String taskName = getRule().getName();
		// The task starts with an unknown amount of work (-1) and is restarted with the item count
		// once the list is built.
		taskMonitorIn.beginTask(taskName, -1);
		List<BusinessItem> businessItems = null;
		BusinessItem businessItem = getAdapter(checkedObjectIn, BusinessItem.class);
		Universe universe = null;
		if (businessItem != null) {
			universe = UniverseHelper.getUniverse(businessItem);
			// The descendants come first and the checked item is appended to that same list last.
			businessItems = UniverseHelper.getDescendantBusinessItems(businessItem);
			businessItems.add(businessItem);
		} else {
			universe = getAdapter(checkedObjectIn, Universe.class);
			businessItems = UniverseHelper.getBusinessItems(universe, BusinessItem.class);
		}

		if (!businessItems.isEmpty()) {
			taskMonitorIn.beginTask(taskName, businessItems.size());
			for (BusinessItem business_Item : businessItems) {
				checkCanceled();
				taskMonitorIn.subTask(business_Item.getBusinessName());
				checkNaming(business_Item, universe);
				taskMonitorIn.worked(1);
			}
		}

		return null;
	}

	/**
	 * @param bItem
	 *            item to check
	 * @param itemsList
	 *            list of sibling items
	 * @return boolean
	 */
	private boolean isItemNameDuplicated(BusinessItem bItem, List<BusinessItem> itemsList) {

		// Names are compared exactly and case-sensitively, so "Sales" and "sales" are not
		// duplicates; the item itself and hidden attributes are skipped.
		String itemName = bItem.getBusinessName();
		Class<?> clazz = bItem.getClass();
		boolean isIemNativeFolder = UniverseHelper.isNativeFolder(bItem);

		for (BusinessItem item : itemsList) {
			if (bItem == item || UniverseHelper.isHiddenAttribute(item)) {
				continue;
			}
			if (itemName.equals(item.getBusinessName())) {
				// A same-named sibling of another class is skipped and the search goes on.
				if (!clazz.equals(item.getClass())) {
					continue;
				}
				// same name and type -> okay if either one is a native folder
				if (isIemNativeFolder || UniverseHelper.isNativeFolder(item)) {
					continue;
				}
				return true;
			}
		}
		return false;
	}

	/**
	 * @return the business path of the item, or its name when it has no path
	 */
	private String getPath(BusinessItem item) {
		// When the helper finds no path, the item's own name is used instead.
		String path = UniverseHelper.getBusinessItemPath(item);
		if (path == null) {
			path = item.getBusinessName();
		}
		return path;
	}

	/**
	 * @param bItem
	 *            Businessitem to pass
	 * @param universe
	 *            universe of the item
	 */
	@SuppressWarnings("deprecation")
	private void checkNaming(BusinessItem bItem, Universe universe) {

		// A missing universe is reported, but the naming checks still run.
		if (universe == null) {
			addError(bItem, null, CIMessage.RULE_BUSINESS_OBJECT_MISSING_UNIVERSE_MSG, bItem.getBusinessName());
		}

		// Items with no container, or a container that is not a business item, get no naming
		// checks.
		if (bItem.eContainer() == null || !(bItem.eContainer() instanceof BusinessItem)) {
			return;
		}

		if (UniverseHelper.isHiddenAttribute(bItem)) {
			return;
		}

		BusinessItem container = (BusinessItem) bItem.eContainer();

		// An empty name is reported at the container's path and ends the check, which also keeps
		// the last-character test below from indexing an empty array.
		if (isEmpty(bItem.getBusinessName())) {
			addError(bItem, null, CIMessage.RULE_BUSINESS_ITEM_NAMING_VALIDITY_MSG, getPath(container));
			return;
		}

		// Each item of a duplicated pair checks its own siblings, so both items get the error.
		if (isItemNameDuplicated(bItem, UniverseHelper.getChildBusinessItems(container))) {
			addError(bItem, null, CIMessage.RULE_BUSINESS_ITEM_NAMING_VALIDITY_DUPLICATED_MSG, getPath(container));
		}

		// Only the last character is tested, so "Revenue " gets the warning while " Revenue" does
		// not.
		char[] cBusinessItemName = bItem.getBusinessName().toCharArray();
		if (Character.isWhitespace(cBusinessItemName[bItem.getBusinessName().length() - 1])) {
			addWarning(bItem, null, CIMessage.RULE_BUSINESS_ITEM_NAMING_VALIDITY_END_SPACE_CHAR_MSG, bItem.getBusinessName());
		}
	}
}
