/*
 * Checks that each business item in a universe or folder has a binding of the right kind with a
 * usable expression. The executor first collects the items to check from the adapted object: a
 * single item, a hierarchy, dimension or level with its children, a folder's contents, or a whole
 * universe. Folders and analysis dimensions are then dropped from that list. Each remaining item
 * goes through checkBusinessObject, which chooses the SQL or OLAP check and records warnings and
 * errors on the rule as it goes.
 */
package com.torvevia.mds.integrity.rules.businesslayer.internal;

import com.torvevia.mds.integrity.rules.businesslayer.BusinessObjectBindingValidityRule;
import com.torvevia.mds.integrity.rules.internal.AbstractDBRuleExecutor;
import com.torvevia.mds.integrity.rules.internal.CIMessage;
import com.torvevia.mds.services.helpers.BindingHelper;
import com.torvevia.mds.services.helpers.UniverseHelper;
import com.torvevia.mds.services.parser.EncodeDecodeHelper;
import com.torvevia.mds.services.parser.ParserResult;
import com.torvevia.mds.services.parser.decoder.DecoderResult;
import com.torvevia.mds.services.solver.IConnectionSolver;
import com.torvevia.mds.toolkit.expression.BusinessSQLEncodedExpression;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.binding.EntityBinding;
import com.torvevia.mds.universe.binding.OLAPBinding;
import com.torvevia.mds.universe.binding.SQLBinding;
import com.torvevia.mds.universe.business.AnalysisDimension;
import com.torvevia.mds.universe.business.Attribute;
import com.torvevia.mds.universe.business.AttributeType;
import com.torvevia.mds.universe.business.BusinessItem;
import com.torvevia.mds.universe.business.BusinessObject;
import com.torvevia.mds.universe.business.CalculatedMember;
import com.torvevia.mds.universe.business.Dimension;
import com.torvevia.mds.universe.business.Filter;
import com.torvevia.mds.universe.business.FilterType;
import com.torvevia.mds.universe.business.Folder;
import com.torvevia.mds.universe.business.Hierarchy;
import com.torvevia.mds.universe.business.Level;
import com.torvevia.mds.universe.namedsets.NamedSet;
import com.torvevia.mds.universe.namedsets.NamedSetType;
import com.sap.checkintegrity.core.IRuleStatus;
import com.sap.tools.commons.monitor.ITaskMonitor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * Executor of the BusinessObjectBindingValidity rule.
 * 
 */
public class BusinessObjectBindingValidityExecutor extends AbstractDBRuleExecutor {

	/**
	 * Creates the executor.
	 * 
	 * @param rule
	 *            the rule.
	 */
	public BusinessObjectBindingValidityExecutor(final BusinessObjectBindingValidityRule rule) {
		super(rule);
		this.setLinkedToDataFoundation(false);
	}

	/**
	 * Findings are recorded through addError and addWarning, not returned; the method always
	 * returns null.
	 */
	@Override
	protected IRuleStatus doExecute(Object checkedObject, ITaskMonitor monitor) {
		String taskName = this.getRule().getName();
		// The task starts with no known amount of work and is restarted with the item count once
		// the list is built.
		monitor.beginTask(taskName, -1);

		// Stay empty unless a folder or universe is checked, so the removals below leave
		// single-item lists untouched.
		List<Folder> tempFolderList = Collections.emptyList();
		List<AnalysisDimension> tempADList = Collections.emptyList();

		List<BusinessItem> businessItems;

		// If the checked object adapts to no BusinessItem, every instanceof test fails and the
		// object is treated as a universe.
		BusinessItem businessItem = this.getAdapter(checkedObject, BusinessItem.class);

		if (businessItem instanceof BusinessObject) {
			// A hierarchy is checked with its calculated members, attributes and levels; with 2
			// members, 3 attributes and 4 levels that gives 10 items and 10 monitor units.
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
			} else {
				businessItems = Collections.singletonList(businessItem);
			}
		} else if (businessItem instanceof CalculatedMember) {
			businessItems = Collections.singletonList(businessItem);
		} else if (businessItem instanceof NamedSet) {
			businessItems = Collections.singletonList(businessItem);
		} else if (businessItem instanceof Filter) {
			businessItems = Collections.singletonList(businessItem);
		} else if (businessItem instanceof Folder) {
			// For a folder, all business items below it are gathered, along with its descendant
			// folders and analysis dimensions, which are removed next.
			businessItems = UniverseHelper.getBusinessItems((Folder) businessItem, BusinessItem.class);
			tempFolderList = UniverseHelper.getDescendantFolders(businessItem);
			tempADList = UniverseHelper.getBusinessItems((Folder) businessItem, AnalysisDimension.class);
		} else {
			// Fallback when the object is none of the handled item types: the universe is adapted
			// instead and its root folder gives the folders to exclude.
			Universe universe = this.getAdapter(checkedObject, Universe.class);
			businessItems = UniverseHelper.getBusinessItems(universe, BusinessItem.class);
			tempFolderList = UniverseHelper.getDescendantFolders(universe.getRootFolder());
			tempADList = UniverseHelper.getBusinessItems(universe, AnalysisDimension.class);
		}

		// Folders and analysis dimensions are not checked
		businessItems.removeAll(tempFolderList);
		businessItems.removeAll(tempADList);

		if (!businessItems.isEmpty()) {
			monitor.beginTask(taskName, businessItems.size());

			for (BusinessItem object : businessItems) {
				// Cancellation is checked before each item, so a cancelled run stops between
				// items.
				checkCanceled();

				monitor.subTask(object.getBusinessName());
				checkBusinessObject(object);
				monitor.worked(1);
			}
		}

		return null;
	}

	/**
	 * Reports a missing universe as an error; otherwise it decides validity from the binding kind
	 * and universe kind and adds a generic binding error whenever the result is false.
	 */
	private void checkBusinessObject(BusinessItem object) {
		Universe universe = UniverseHelper.getUniverse(object);
		String objectName = object.getBusinessName();
		// Attributes are named with their container so messages can tell them apart; an attribute
		// named Key in dimension Customer becomes "Key (Customer)".
		if (object instanceof Attribute) {
			BusinessItem parent = (BusinessItem) object.eContainer();
			if (null != parent) {
				objectName = String.format("%s (%s)", objectName, parent.getBusinessName());
			}
		}
		if (universe == null) {
			this.addError(object, null, CIMessage.RULE_BUSINESS_OBJECT_MISSING_UNIVERSE_MSG, objectName);
		} else {
			EntityBinding binding = BindingHelper.getBinding(object);

			// A missing binding leaves result false, so it ends in the generic binding error.
			boolean result = false;
			boolean isOlap = UniverseHelper.isOlapUniverse(universe);

			if (binding != null) {
				// An SQL binding in an OLAP universe, or an OLAP binding in a non-OLAP universe,
				// falls through with result false.
				if (binding instanceof SQLBinding && isOlap) {
					// Dual binding not allowed.
					result = false;
				} else if (binding instanceof OLAPBinding && !isOlap) {
					// Dual binding not allowed.
					result = false;
				} else if (binding instanceof SQLBinding && !isOlap) {

					// A business filter is valid when its query definition is not empty; if it is
					// empty, a warning is added as well as the generic error.
					if (object instanceof Filter && ((Filter) object).getFilterType().equals(FilterType.BUSINESS)) {
						// For business filters, check QueryDefinition instead of Result/Filter			
						result = !isEmpty(((Filter) object).getQueryDefinition());
						if (!result) {
							this.addWarning(binding, null, CIMessage.RULE_BUSINESSITEM_EMPTY_EXPR_MSG, objectName);
						}
					} else {
						result = checkBusinessObjectSQLBinding((SQLBinding) binding, universe, objectName);
					}
				} else if (binding instanceof OLAPBinding) {

					// Hierarchy name checks for display attributes and dimensions add their own
					// messages but do not change result, which is set below.
					if (object instanceof Attribute) {
						Attribute attribute = (Attribute) object;
						Dimension dimension = attribute.eContainer() instanceof Dimension ? (Dimension) attribute.eContainer() : null;
						// Only display attributes inside a dimension whose first binding is
						// present are checked; that binding is read as an OLAP binding to get its
						// hierarchy unique name.
						if (AttributeType.DISPLAY.equals(attribute.getType()) && (dimension != null) && (dimension.getBindings().get(0) != null)) {
							OLAPBinding dimensionBinding = (OLAPBinding) (dimension.getBindings().get(0));
							String hierarchyUniqueName = dimensionBinding.getHierarchyUniqueName();

							if ((hierarchyUniqueName == null) || (hierarchyUniqueName.trim().length() < 1)) {
								this.addError(object, null, CIMessage.RULE_ATTR_DIM_EMPTY_OLAP_HIERARCHY_MSG,
										dimension.getBusinessName(), hierarchyUniqueName);

							}
						}
					} else if (object instanceof Dimension) {

						// A blank or whitespace-only hierarchy unique name on a dimension's own
						// binding gives a warning, not an error.
						String hierarchyUniqueName = ((OLAPBinding) binding).getHierarchyUniqueName();

						if ((hierarchyUniqueName == null) || (hierarchyUniqueName.trim().length() < 1)) {
							this.addWarning(object, null, CIMessage.RULE_DIM_EMPTY_OLAP_HIERARCHY_MSG, object.getBusinessName(), hierarchyUniqueName);

						}
					}

					// Business named sets count as valid without an expression.
					if (object instanceof NamedSet && ((NamedSet) object).getType() == NamedSetType.BUSINESS) {
						result = true; //	Business named sets need no expression check
					} else if (object instanceof Filter && ((Filter) object).getFilterType() == FilterType.BUSINESS) {
						// For business filters, check QueryDefinition instead of Result/Filter			
						result = !isEmpty(((Filter) object).getQueryDefinition());
					} else {
						result = checkBusinessObjectOLAPBinding((OLAPBinding) binding, universe, objectName);
					}
				}
			}

			// One generic error is added for every object whose check came out false, including
			// after a specific warning.
			if (!result) {
				// Report the generic binding error for every invalid object
				this.addError(object, null, CIMessage.RULE_BUSINESS_OBJECT_BINDING_MSG, objectName);
			}
		}
	}

	/**
	 * Chooses the filter expression when the bound item is a filter and the result expression
	 * otherwise, decodes it, and re-encodes the text to confirm that it parses.
	 */
	private boolean checkBusinessObjectSQLBinding(SQLBinding sqlBinding, Universe universe, String objectName) {
		BusinessSQLEncodedExpression encodedExpression = null;
		if (sqlBinding.getBusinessItem() instanceof Filter) {
			encodedExpression = sqlBinding.getFilter();
		} else {
			encodedExpression = sqlBinding.getResult();
		}

		String expression = null;
		if (encodedExpression != null) {

			IConnectionSolver solver = getSolver();
			// Decoding uses the connection solver and the session locale, which is null when the
			// solver has no session.
			DecoderResult decRes = EncodeDecodeHelper.decodeExpression(universe, encodedExpression, solver, getPvLocale(solver));
			expression = decRes.getDecodedExpression();
		}

		// A missing encoded expression leaves the text null, so it takes the same empty-expression
		// warning path.
		if (isEmpty(expression)) {
			this.addWarning(sqlBinding, null, CIMessage.RULE_BUSINESSITEM_EMPTY_EXPR_MSG, objectName);
			return false;
		}

		// A parse failure returns false with no warning of its own, so the caller's generic error
		// is the only message.
		ParserResult parserRes = EncodeDecodeHelper.encodeExpression(universe, expression, getSolver());
		if (!parserRes.getParserState().isSuccessful()) {
			return false;
		}

		return true;
	}

	/**
	 * Takes the session principal locale when a session exists and null otherwise, then checks for
	 * cancellation before returning.
	 */
	private Locale getPvLocale(IConnectionSolver solver) {
		Locale locale = solver.hasSession() ? solver.getSession().getPrincipalLocale() : null;
		checkCanceled();
		return locale;
	}

	/**
	 * Validates the OLAP expression text directly, with no decoding step: an empty expression
	 * gives a warning and false, and otherwise validity depends on whether the text parses.
	 */
	private boolean checkBusinessObjectOLAPBinding(OLAPBinding olapBinding, Universe universe, String objectName) {

		String expression = olapBinding.getExpression();

		if (isEmpty(expression)) {
			this.addWarning(olapBinding, null, CIMessage.RULE_BUSINESSITEM_EMPTY_EXPR_MSG, objectName);
			return false;
		}

		ParserResult parserRes = EncodeDecodeHelper.encodeExpression(universe, expression, getSolver());
		if (!parserRes.getParserState().isSuccessful()) {
			return false;
		}

		return true;

	}

}
