package com.torvevia.mds.integrity.rules.inputcolumns.internal;

import com.torvevia.mds.datafoundation.Column;
import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.datafoundation.FederatedTable;
import com.torvevia.mds.datafoundation.InputColumn;
import com.torvevia.mds.datafoundation.SQLTable;
import com.torvevia.mds.datafoundation.Table;
import com.torvevia.mds.integrity.rules.RuleCategory;
import com.torvevia.mds.integrity.rules.internal.CIMessage;
import com.torvevia.mds.integrity.rules.internal.MdsRule;
import com.sap.checkintegrity.core.Cost;
import com.sap.checkintegrity.core.IRuleExecutor;
import com.sap.tools.commons.monitor.ITaskMonitor;

import java.util.ArrayList;
import java.util.List;

/**
 * Abstract class for all MdsRule of the input columns package
 */
public abstract class InputColumnValidityRule extends MdsRule {

	/**
	 * Filled by isFor and read by the executor and the subclasses. isFor must therefore run before
	 * the rule executes.
	 */
	protected ArrayList<InputColumn> icList;

	public InputColumnValidityRule(String ruleID, String ruleName, String ruleDescription) {
		super(ruleID, ruleName, ruleDescription, Cost.LOW, RuleCategory.InputColumns);
	}

	@Override
	public boolean isFor(Object checkedObject, ITaskMonitor monitor) {
		// Rebuilt on every call so that columns from a previously checked object do not carry
		// over.
		icList = new ArrayList<InputColumn>();
		DataFoundation dataFoundation;
		List<Table> tables = new ArrayList<Table>();
		Table table;
		List<?> list;
		
		// Adapters are tried in this order: a data foundation, a single SQL table, a single
		// federated table, then a list. From a data foundation, only SQL and federated tables are
		// kept.
		if ((dataFoundation = getAdapter(checkedObject, DataFoundation.class)) != null) {
			for (Table t : dataFoundation.getTables()) {
				if (t instanceof SQLTable || t instanceof FederatedTable) {
					tables.add(t);
				}
			}
		} else if ((table = (Table) getAdapter(checkedObject, SQLTable.class)) != null) {
			tables.add(table);
		} else if ((table = (Table) getAdapter(checkedObject, FederatedTable.class)) != null) {
			tables.add(table);
		} else if ((list = (List<?>) getAdapter(checkedObject, List.class)) != null) {
			for (Object o : list) {
				// SQL and federated tables are kept and other tables are skipped.
				if (o instanceof SQLTable || o instanceof FederatedTable) {
					tables.add((Table) o);
				} else if (!(o instanceof Table)){
					// Any element that is not a Table rejects the whole list.
					return false;
				}
			}
		} else {
			return false;
		}
		
		for (Table t : tables) {
			for (Column c : t.getColumns()) {
				if (c instanceof InputColumn) {
					icList.add((InputColumn) c);
				}
			}
		}
		// Returns false when no input column was found, such as for an empty list or for tables
		// without input columns.
		return icList.size() > 0;
	}

	protected ArrayList<InputColumn> getInputColumnsList(){
		return icList;
	}

	/**
	 * Returns a list of InputColumn objects that fail the rule
	 * 
	 * @param monitor :
	 *            monitor used for progress indication and cancel
	 * @return a list of InputColumn
	 */
	public abstract List<InputColumn> getInputColumnsInError(ITaskMonitor monitor);

	/**
	 * Returns the type of error status
	 * 
	 * @return the type of error status
	 */
	public abstract CIMessage getErrorMessage();

	/**
	 * Returns a List of objects used to build a detailed error status
	 * 
	 * @param ic : the input column in error
	 * @return a List of objects used to build a detailed error status
	 */
	public abstract Object[] getExtraInfo(InputColumn ic);

	@Override
	public IRuleExecutor createExecutor() {
		return new InputColumnValidityExecutor(this);
	}

}
