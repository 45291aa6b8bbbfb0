package com.torvevia.mds.integrity.rules.join.internal;

import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.datafoundation.Join;
import com.torvevia.mds.datafoundation.SQLJoin;
import com.torvevia.mds.integrity.rules.internal.AbstractDBRuleExecutor;
import com.sap.checkintegrity.core.IRuleStatus;
import com.sap.checkintegrity.core.Rule;
import com.sap.tools.commons.monitor.ITaskMonitor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Shared driver for the join rules. It gathers the SQL joins to check, optionally tests the
 * connection once, then calls validate on each join in list order.
 */
public abstract class AbstractJoinExecutor extends AbstractDBRuleExecutor {

	public AbstractJoinExecutor(Rule rule) {
		super(rule);
	}

	@Override
	protected IRuleStatus doExecute(Object checkedObject, ITaskMonitor monitor) {
		String taskName = getRule().getName();
		// amount of work is not known yet
		monitor.beginTask(taskName, -1);

		// A checked object that adapts to SQLJoin is checked alone. Anything else must adapt to
		// DataFoundation, since df is used without a null check.
		SQLJoin join = getAdapter(checkedObject, SQLJoin.class);

		List<SQLJoin> joins;
		if (join != null) {
			joins = Collections.singletonList(join);
		} else {
			DataFoundation df = getAdapter(checkedObject, DataFoundation.class);
			// join all foundation's SQL joins
			List<Join> allJoins = df.getJoins();
			joins = new ArrayList<SQLJoin>(allJoins.size());
			// Joins that are not SQLJoin instances are skipped without any report.
			for (Join lJoin : allJoins) {
				if (lJoin instanceof SQLJoin) {
					joins.add((SQLJoin) lJoin);
				}
			}
		}

		// launch the checks
		if (!joins.isEmpty()) {
			// test connection if needed by sub-class
			if (!doTestConnection() || testConnection()) {
				// for each join
				monitor.beginTask(taskName, joins.size());
				for (SQLJoin lJoin : joins) {
					monitor.subTask(lJoin.getExpression());
					validate(lJoin);
					monitor.worked(1);

					// Cancellation is checked after each join, so a cancel takes effect between
					// joins.
					checkCanceled();
				}
			}
		}

		// Always null: findings are recorded by validate through addError/addWarning.
		return null;
	}

	/**
	 * Launch the validation on the given join
	 * 
	 * @param join the join to validate
	 */
	protected abstract void validate(SQLJoin join);

	/**
	 * Indicates if a database connection will be needed (i.e. testConnection() will be call before by parent executor(s))
	 * 
	 * @return true if connection will be tested
	 */
	protected abstract boolean doTestConnection();

	/**
	 * string is cut by inserting new lines characters ('\n') every n chars
	 * 
	 * @param str the string to cut
	 * @param n the maximum line length
	 * @return the given string cut
	 */
	protected String wrap(String str, int n) {
		int length = str.length();

		if (length <= n)
			return str;

		// n must be positive. For example, wrap("abcdefg", 3) gives "abc\ndef\ng", and a string of
		// length n or less comes back as is.
		return str.substring(0, n) + "\n" + wrap(str.substring(n, length), n);
	}
}
