package com.torvevia.mds.integrity.rules.table;

import com.torvevia.mds.datafoundation.AliasTable;
import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.integrity.rules.RuleCategory;
import com.torvevia.mds.integrity.rules.internal.MdsRule;
import com.torvevia.mds.integrity.rules.resources.Messages;
import com.torvevia.mds.integrity.rules.table.internal.AliasTableValidityExecutor;
import com.sap.checkintegrity.core.Cost;
import com.sap.checkintegrity.core.IRuleExecutor;
import com.sap.tools.commons.monitor.ITaskMonitor;

/**
 * This rule checks the validity of the aliased table. <br>
 * The rule is activated if an alias table or a data foundation is checked.
 * The rule result is not dependent on DB connectivity.
 * @see AliasTableValidityExecutor
 */
public class AliasTableValidityRule extends MdsRule {

	public static final String RULE_ID = "CIR 01104"; //$NON-NLS-1$

	public AliasTableValidityRule() {
		// Cost.LOW and no connection dependency, because the alias check only compares model
		// objects and never queries the database.
		super(RULE_ID, Messages.getString("RULE_TABLE_ALIAS_NAME"), Messages.getString("RULE_TABLE_ALIAS_DESC"), Cost.LOW, RuleCategory.Tables); //$NON-NLS-1$ //$NON-NLS-2$ 
	}

	/**
	 * Accepts a single alias table or a whole data foundation. Any other object returns false, and
	 * the rule is not run for it.
	 */
	@Override
	public boolean isFor(final Object checkedObject, final ITaskMonitor monitor) {
		// Check an alias table
		if (getAdapter(checkedObject, AliasTable.class) != null) {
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
		// A new executor is created on each call, so executors share no state.
		return new AliasTableValidityExecutor(this);
	}
}
