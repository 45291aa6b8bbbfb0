package com.torvevia.mds.integrity.rules.table.internal;

import com.torvevia.mds.datafoundation.AliasTable;
import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.datafoundation.Table;
import com.torvevia.mds.integrity.rules.internal.AbstractDBRuleExecutor;
import com.torvevia.mds.integrity.rules.internal.CIMessage;
import com.torvevia.mds.integrity.rules.table.AliasTableValidityRule;
import com.sap.checkintegrity.core.IRuleStatus;
import com.sap.tools.commons.monitor.ITaskMonitor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * This executor checks the validity of the aliased table.
 * @see AliasTableValidityRule
 */
public class AliasTableValidityExecutor extends AbstractDBRuleExecutor {

	public AliasTableValidityExecutor(final AliasTableValidityRule rule) {
		super(rule);
	}

	@Override
	protected IRuleStatus doExecute(final Object checkedObject, final ITaskMonitor monitor) {
		String taskName = getRule().getName();
		// The total work is unknown (-1) until the alias tables have been collected. It is
		// restarted below with one unit per alias.
		monitor.beginTask(taskName, -1);

		// Get the alias tables, and wether the aliased table must be search in the data foundation
		boolean searchInDataFoundation = false;
		// The checked object is an alias table
		AliasTable table = getAdapter(checkedObject, AliasTable.class);
		List<AliasTable> aliasTables;
		// A single alias table comes from the checked object. Any other object is expected to
		// adapt to DataFoundation, as isFor ensures.
		if (table != null) {
			aliasTables = Collections.singletonList(table);
			searchInDataFoundation = true;			
		}
		
		// The checked object is the data foundation having alias tables 
		else {
			DataFoundation dataFoundation = getAdapter(checkedObject, DataFoundation.class);
			List<Table> tables = dataFoundation.getTables();
			// The size of the table list is an upper bound on the number of aliases.
			aliasTables = new ArrayList<AliasTable>(tables.size());
			for (Table t : tables) {
				if (t instanceof AliasTable) {
					aliasTables.add((AliasTable)t);
				}
			}
		}

		// Check the result list
		if (!aliasTables.isEmpty()) {
			monitor.beginTask(taskName, aliasTables.size());
			for (AliasTable aliasTable : aliasTables) {
				// Cancellation is checked before each alias, so a cancel takes effect between
				// aliases.
				checkCanceled();
				monitor.subTask(aliasTable.getBusinessName());
				// Check the alias table
				checkAliasTable(aliasTable, searchInDataFoundation);
				monitor.worked(1);
			}
		}
		// Findings are reported through addError, not through the returned status.
		return null;
	}
	
	/**
	 * Reports an error when the aliased table is missing, or when it belongs to a different data
	 * foundation than the alias.
	 */
	private void checkAliasTable(final AliasTable aliasTable, final boolean searchInDataFoundation) {
		
		// Get the aliased table
		Table aliasedTable = aliasTable.getAliasedTable();
		if (aliasedTable != null) {
			// Check that the aliased table belong to the data foundation
			DataFoundation dataFoundation = aliasTable.getDataFoundation();
			// This is a reference comparison, so the aliased table must be the very same
			// DataFoundation instance, not just an equal one.
			if (dataFoundation != aliasedTable.getDataFoundation()) {
				CIMessage msg = CIMessage.RULE_TABLE_ALIAS_INVALID_ALIASED_TABLE_MSG;
				addError(aliasTable, null, msg, aliasedTable.getBusinessName(), aliasTable.getBusinessName(), dataFoundation.getBusinessName());
			}
		}
		
		// No searched table
		else {
			CIMessage msg = CIMessage.RULE_TABLE_ALIAS_UNDEFINED_ALIASED_TABLE_MSG;
			// The aliased table is missing here, so it is named from its alias, for example "Alias
			// of [Sales]".
			addError(aliasedTable, null, msg, "Alias of [" + aliasTable.getBusinessName() + ']', getDataFoundation().getBusinessName()); //$NON-NLS-1$
		}
	}
}
