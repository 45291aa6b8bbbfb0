package com.torvevia.mds.integrity.rules.table;

import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.datafoundation.SQLTable;
import com.torvevia.mds.integrity.rules.RuleCategory;
import com.torvevia.mds.integrity.rules.internal.MdsRule;
import com.torvevia.mds.integrity.rules.resources.Messages;
import com.torvevia.mds.integrity.rules.table.internal.TableStructureExecutor;
import com.sap.checkintegrity.core.Cost;
import com.sap.checkintegrity.core.IRuleExecutor;
import com.sap.checkintegrity.core.RuleDependency;
import com.sap.tools.commons.monitor.ITaskMonitor;

/**
 * This rule checks the validity of the structure of the targeted table. <br>
 * The rule is activated if an SQL table or a data foundation is checked.
 * The rule result is dependent on DB connectivity.
 * @see TableStructureExecutor
 */
public class TableStructureRule extends MdsRule {

	public static final String RULE_ID = "CIR 01102"; //$NON-NLS-1$

	public TableStructureRule() {
		// Cost.HIGH because checking the structure needs the database connection, which is
		// declared as a dependency below.
		super(RULE_ID, Messages.getString("RULE_TABLE_STRUCTURE_NAME"), Messages.getString("RULE_TABLE_STRUCTURE_DESC"), Cost.HIGH, RuleCategory.Tables); //$NON-NLS-1$ //$NON-NLS-2$
	}

	/**
	 * Only SQL tables and data foundations are accepted. Other tables, such as derived tables, are
	 * left to their own rules.
	 */
	@Override
	public boolean isFor(final Object checkedObject, final ITaskMonitor monitor) {
		// Check a SQL table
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
		return new TableStructureExecutor(this);
	}

	/**
	 * Returns true so that the connection dependency below is taken into account.
	 */
	@Override
	public boolean hasDependencies() {
		return true;
	}

	@Override
	public RuleDependency[] getDependencies() {
		return new RuleDependency[] {
			createConnectionDependency()
		};
	}
}
