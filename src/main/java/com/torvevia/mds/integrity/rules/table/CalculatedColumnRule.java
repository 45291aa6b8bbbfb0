package com.torvevia.mds.integrity.rules.table;

import com.torvevia.mds.datafoundation.CalculatedColumn;
import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.datafoundation.SQLTable;
import com.torvevia.mds.integrity.rules.RuleCategory;
import com.torvevia.mds.integrity.rules.internal.MdsRule;
import com.torvevia.mds.integrity.rules.resources.Messages;
import com.torvevia.mds.integrity.rules.table.internal.CalculatedColumnExecutor;
import com.sap.checkintegrity.core.Cost;
import com.sap.checkintegrity.core.IRuleExecutor;
import com.sap.checkintegrity.core.RuleDependency;
import com.sap.tools.commons.monitor.ITaskMonitor;

/**
 * This rule checks the expression of a calculated column and its validity with the current database connection.
 * The rule is activated if a calculated column, an SQL table or a data foundation is checked.
 * The rule result is dependent on DB connectivity.
 * @see CalculatedColumnExecutor
 */
public class CalculatedColumnRule extends MdsRule {

	public static final String RULE_ID = "CIR 01105"; //$NON-NLS-1$

	public CalculatedColumnRule() {
		// Cost.HIGH because the executor parses each expression through the connection, and may
		// also execute the generated SQL.
		super(RULE_ID, Messages.getString("RULE_CALCULATED_COLUMN_EXPRESSION_NAME"), //$NON-NLS-1$ 
				Messages.getString("RULE_CALCULATED_COLUMN_EXPRESSION_DESC"), Cost.HIGH, RuleCategory.Tables); //$NON-NLS-1$
	}

	/**
	 * An SQLTable is accepted so that all calculated columns of one table can be checked together.
	 * A data foundation covers the calculated columns of every table.
	 */
	@Override
	public boolean isFor(final Object checkedObject, final ITaskMonitor monitor) {
		// Check a calculated column
		if (getAdapter(checkedObject, CalculatedColumn.class) != null) {
			return true;
		}
		// Check a table
		if (getAdapter(checkedObject, SQLTable.class) != null) {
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
		return new CalculatedColumnExecutor(this);
	}

	/**
	 * Returns true so that the connection dependency below is taken into account.
	 */
	@Override
	public boolean hasDependencies() {
		return true;
	}

	/**
	 * The only dependency is the database connection, which makes the result of this rule depend
	 * on DB connectivity.
	 */
	@Override
	public RuleDependency[] getDependencies() {
		return new RuleDependency[] {
			createConnectionDependency()
		};
	}
}
