package com.torvevia.mds.integrity.rules.table;

import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.datafoundation.Table;
import com.torvevia.mds.integrity.rules.RuleCategory;
import com.torvevia.mds.integrity.rules.internal.MdsRule;
import com.torvevia.mds.integrity.rules.resources.Messages;
import com.torvevia.mds.integrity.rules.table.internal.TableIsolatedExecutor;
import com.sap.checkintegrity.core.Cost;
import com.sap.checkintegrity.core.IRuleExecutor;
import com.sap.tools.commons.monitor.ITaskMonitor;

/**
 * This rule checks whether the targeted table is linked to another table. <br>
 * The rule is activated if a table or a data foundation is checked. The rule result is not dependent on DB connectivity.
 * @see TableIsolatedExecutor
 */
public class TableIsolatedRule extends MdsRule {

	public static final String RULE_ID = "CIR 01101"; //$NON-NLS-1$

	/**
	 * Cost.LOW and no dependencies, because whether a table is linked is known from the model
	 * without a connection.
	 */
	public TableIsolatedRule() {
		super(RULE_ID, Messages.getString("RULE_TABLE_IS_NOT_LINKED_TO_ANOTHER_TABLE_NAME"), //$NON-NLS-1$
				Messages.getString("RULE_TABLE_IS_NOT_LINKED_TO_ANOTHER_TABLE_DESC"), Cost.LOW, RuleCategory.Tables); //$NON-NLS-1$
	}

	/**
	 * Any Table is accepted here, including derived and alias tables, unlike the primary key rule.
	 * A data foundation checks all its tables.
	 */
	@Override
	public boolean isFor(final Object checkedObject, final ITaskMonitor monitor) {
		// Check a table
		if (getAdapter(checkedObject, Table.class) != null) {
			return true;
		}
		// Check the data foundation
		if (getAdapter(checkedObject, DataFoundation.class) != null) {
			return true;
		}
		return false;
	}

	@Override
	public IRuleExecutor createExecutor() {
		return new TableIsolatedExecutor(this);
	}
}
