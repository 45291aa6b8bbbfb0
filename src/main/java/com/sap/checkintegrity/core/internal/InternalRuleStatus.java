/*
 * Builds error rule statuses for internal faults, such as a missing dependency, a rule that
 * returned no status, or a bad checkDependencies result. These use fixed English patterns instead
 * of bundle lookups. The factories use one of two private constructors: one carries a throwable,
 * the other wraps an optional child status. Both reject a null rule, and getLocation returns null
 * for every instance.
 */
package com.sap.checkintegrity.core.internal;

import com.sap.checkintegrity.core.IRuleStatus;
import com.sap.checkintegrity.core.ObjectLocation;
import com.sap.checkintegrity.core.Rule;
import com.sap.tools.commons.status.IStatus;
import com.sap.tools.commons.status.Severity;
import com.sap.tools.commons.status.SimpleStatus;

import java.util.Collection;
import java.util.Collections;

/**
 * Status used to report internal errors during integrity checking.
 * <p>
 * Those internal status should never be localize since it would be confusing.
 */
public class InternalRuleStatus extends SimpleStatus implements IRuleStatus {
	private Rule rule;

	public static IRuleStatus missingDependency(Rule rule,
			String missingRuleId) {
		return new InternalRuleStatus(Severity.ERROR, null, rule,
				"Missing dependency: {0}.", missingRuleId); //$NON-NLS-1$
	}

	public static IRuleStatus ruleWitoutStatus(Rule rule) {
		return new InternalRuleStatus(Severity.ERROR, null, rule,
				"Rule without status: {0}.", rule.getId()); //$NON-NLS-1$
	}

	public static IRuleStatus wrongCheckDependenciesStatus(Rule rule,
			IStatus status) {
		// The rejected status becomes the child, so its own details remain visible under this
		// error.
		return new InternalRuleStatus(Severity.ERROR, rule, status,
				"Wrong Rule.checkDependencies status: {0}.", rule.getId()); //$NON-NLS-1$
	}

	/**
	 * A null status gives an empty child list, never a list holding null.
	 */
	private static Collection<IStatus> getCollection(IStatus status) {
		if (status == null) {
			return Collections.emptyList();
		}

		return Collections.singleton(status);
	}

	// --------------------------------------------------------------------------
	// InternalRuleStatus
	// --------------------------------------------------------------------------

	private InternalRuleStatus(Severity severity, Throwable t, Rule rule,
			String pattern, Object... arguments) {
		super(severity, null, t, pattern, arguments);

		if (rule == null) {
			throw new IllegalArgumentException();
		}

		this.rule = rule;
	}

	private InternalRuleStatus(Severity severity, Rule rule, IStatus child,
			String pattern, Object... arguments) {
		super(severity, null, getCollection(child), pattern, arguments);

		if (rule == null) {
			throw new IllegalArgumentException();
		}

		this.rule = rule;
	}

	@Override
	public Rule getRule() {
		return rule;
	}

	@Override
	public ObjectLocation getLocation() {
		return null;
	}
}
