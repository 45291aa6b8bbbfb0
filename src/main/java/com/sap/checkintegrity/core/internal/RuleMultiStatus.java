package com.sap.checkintegrity.core.internal;

import com.sap.checkintegrity.core.IRuleStatus;
import com.sap.checkintegrity.core.ObjectLocation;
import com.sap.checkintegrity.core.Rule;
import com.sap.tools.commons.status.IStatus;
import com.sap.tools.commons.status.SimpleStatus;

import java.util.Collection;

/**
 * Implementation of {@link IRuleStatus}.
 * 
 * Cette classe ne doit pas Ãªtre exporter en dehors du plugin. Les clients
 * utilisent {@link IRuleStatus} pour lire son contenu.
 */
public class RuleMultiStatus extends SimpleStatus implements IRuleStatus {
	private Rule rule;

	public RuleMultiStatus(Rule rule, Collection<? extends IStatus> children,
			String pattern) {

		super(children, pattern);

		// The rule is required, so getRule never returns null.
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
		// The rule as a whole is reported, so this status has no object location.
		return null;
	}
}
