package com.torvevia.mds.integrity.rules.table;

import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.datafoundation.DerivedTable;
import com.torvevia.mds.datafoundation.Table;
import com.torvevia.mds.integrity.rules.RuleCategory;
import com.torvevia.mds.integrity.rules.internal.MdsRule;
import com.torvevia.mds.integrity.rules.resources.Messages;
import com.torvevia.mds.integrity.rules.table.internal.TablePrimaryKeyExecutor;
import com.sap.checkintegrity.core.Cost;
import com.sap.checkintegrity.core.IRuleExecutor;
import com.sap.tools.commons.monitor.ITaskMonitor;

/**
 * This rule checks the primary key of the targeted table is defined. <br>
 * The rule is activated if a table other than a derived table, or a data foundation is checked. The rule result is not dependent on DB connectivity.
 * @see TablePrimaryKeyExecutor
 */
public class TablePrimaryKeyRule extends MdsRule {

	public static final String RULE_ID = "CIR 01100"; //$NON-NLS-1$

	public TablePrimaryKeyRule() {
		super(RULE_ID, Messages.getString("RULE_TABLE_HAS_NO_PRIMARYKEY_NAME"), Messages.getString("RULE_TABLE_HAS_NO_PRIMARYKEY_DESC"), Cost.LOW, RuleCategory.Tables); //$NON-NLS-1$ //$NON-NLS-2$
	}

	/**
	 * Every table except a derived table is accepted, as is a data foundation.
	 */
	@Override
	public boolean isFor(final Object checkedObject, final ITaskMonitor monitor) {
		// Check a table
		Table table = getAdapter(checkedObject, Table.class);
		// A derived table returns false right away. It never falls through to the data foundation
		// test, even if the same object could also adapt to DataFoundation.
		if (table != null) {
			return !(table instanceof DerivedTable);
		}
		// Check the data foundation
		if (getAdapter(checkedObject, DataFoundation.class) != null) {
			return true;
		}
		return false;
	}

	@Override
	public IRuleExecutor createExecutor() {
		return new TablePrimaryKeyExecutor(this);
	}
}
