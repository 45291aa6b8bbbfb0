package com.torvevia.mds.integrity.rules.table;

import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.datafoundation.DerivedTable;
import com.torvevia.mds.integrity.rules.RuleCategory;
import com.torvevia.mds.integrity.rules.internal.MdsRule;
import com.torvevia.mds.integrity.rules.resources.Messages;
import com.torvevia.mds.integrity.rules.table.internal.DerivedTableExpressionExecutor;
import com.sap.checkintegrity.core.Cost;
import com.sap.checkintegrity.core.IRuleExecutor;
import com.sap.checkintegrity.core.RuleDependency;
import com.sap.tools.commons.monitor.ITaskMonitor;

/**
 * This rule checks the expression of a derived table and its validity with the current database connection.
 * The rule is activated if a derived table or a data foundation is checked.
 * The rule result is dependent on DB connectivity.
 * @see DerivedTableExpressionExecutor
 */
public class DerivedTableExpressionRule extends MdsRule {

	public static final String RULE_ID = "CIR 01103"; //$NON-NLS-1$

	public DerivedTableExpressionRule() {
		// Cost.MEDIUM, unlike the HIGH cost of the structure and calculated column rules, while
		// still depending on the connection.
		super(RULE_ID, Messages.getString("RULE_TABLE_DERIVED_EXPRESSION_NAME"), Messages.getString("RULE_TABLE_DERIVED_EXPRESSION_DESC"), Cost.MEDIUM, RuleCategory.Tables); //$NON-NLS-1$ //$NON-NLS-2$
	}

	/**
	 * Only derived tables and data foundations are accepted. Other kinds of table return false,
	 * even though they adapt to Table.
	 */
	@Override
	public boolean isFor(final Object checkedObject, final ITaskMonitor monitor) {
		// Check a derived table
		if (getAdapter(checkedObject, DerivedTable.class) != null) {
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
		return new DerivedTableExpressionExecutor(this);
	}

	/**
	 * Returns true so that the connection dependency below is taken into account.
	 */
	@Override
	public boolean hasDependencies() {
		return true;
	}

	/**
	 * The only dependency is the database connection, because the derived table expression is
	 * checked against it.
	 */
	@Override
	public RuleDependency[] getDependencies() {
		return new RuleDependency[] {
			createConnectionDependency()
		};
	}
}
