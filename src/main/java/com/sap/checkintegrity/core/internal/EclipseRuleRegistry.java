/*
 * Builds the rule registry from the Eclipse extension registry: the constructor hands the list
 * produced by loadRegisteredRules to the superclass. Loading walks every extension of this
 * plugin's "rule" extension point and instantiates the class attribute of each rule element. It
 * keeps a rule only if its id passes the emptiness check, matches the declared id attribute when
 * one is present, and was not already claimed by an earlier rule. Each rejected element becomes an
 * Eclipse status, and all of them are logged together after the scan, so one bad contribution does
 * not stop the others from loading.
 */
package com.sap.checkintegrity.core.internal;

import com.sap.checkintegrity.core.Rule;
import com.sap.checkintegrity.core.RuleRegistry;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtension;
import org.eclipse.core.runtime.IExtensionPoint;
import org.eclipse.core.runtime.ILog;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.MultiStatus;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.Status;
import org.eclipse.osgi.util.NLS;

/**
 * Registry de toutes les r√®gles.
 */
public class EclipseRuleRegistry extends RuleRegistry {
	/** Extension point des rules. */
	private static final String XP = "rule"; //$NON-NLS-1$

	/**
	 * Only configuration elements with this name are rule declarations; elements with any other
	 * name are skipped without an error.
	 */
	private static final String RULE_ELT = "rule"; //$NON-NLS-1$

	/**
	 * Optional attribute; when it is present, it must equal the id returned by the instantiated
	 * rule.
	 */
	private static final String RULE_ID = "id"; //$NON-NLS-1$

	/** Attribute holding the rule's class. */
	private static final String RULE_CLASS = "class"; //$NON-NLS-1$

	/**
	 * Load all registered {@link Rule}.
	 * 
	 * @return List of rules.
	 */
	private static List<Rule> loadRegisteredRules() {
		ArrayList<Rule> rules = new ArrayList<Rule>(100);

		IExtensionPoint ep = Platform.getExtensionRegistry()
				.getExtensionPoint(IntegrityHelper.PLUGIN_ID, XP);

		// Detect duplicated rule's ids.
		Set<String> ruleIds = new HashSet<String>();

		// Problems are gathered here and logged once as a single multi-status after the scan.
		List<IStatus> errors = new ArrayList<IStatus>();

		for (IExtension extension : ep.getExtensions()) {
			for (IConfigurationElement configurationElement : extension
					.getConfigurationElements()) {

				if (RULE_ELT.equals(configurationElement.getName())) {

					// Add new rule.
					Rule rule;
					String id;
					// Creation and the id check share one catch, so a class that cannot be loaded,
					// is not a Rule (ClassCastException), or has no id is reported through
					// createRuleError and skipped.
					try {
						// Create the rule.
						rule = (Rule) configurationElement
								.createExecutableExtension(RULE_CLASS);

						id = rule.getId();
						if (isEmpty(id)) {
							throw new IllegalArgumentException(
									"Rule without id");
						}
					} catch (Exception e) {
						errors.add(createRuleError(configurationElement, e));
						continue;
					}

					String configId = configurationElement
							.getAttribute(RULE_ID);
					// A missing attribute accepts the rule's own id; on a mismatch the rule is
					// dropped and its id is not reserved in ruleIds.
					if (configId != null && !configId.equals(id)) {
						errors.add(invalidId(configurationElement, id, configId));

					} else if (!ruleIds.add(id)) {
						errors.add(duplicatedRule(configurationElement, id));

					} else {
						// Add rule to list if unique.
						rules.add(rule);
					}
				}
			}
		}

		// One or more errors.
		if (!errors.isEmpty()) {
			ILog log = Platform.getLog(Platform
					.getBundle(IntegrityHelper.PLUGIN_ID));

			IStatus[] array = errors.toArray(new IStatus[errors.size()]);

			log.log(new MultiStatus(IntegrityHelper.PLUGIN_ID, 0, array,
					"Failed to load all check integrity rules.", null));
		}

		// Releases the capacity left unused by the initial size of 100.
		rules.trimToSize();
		return rules;
	}

	// --------------------------------------------------------------------------
	// Errors
	// --------------------------------------------------------------------------

	private static IStatus createRuleError(IConfigurationElement element,
			Exception e) {
		String name = element.getContributor().getName();
		return createStatus(Status.ERROR,
				NLS.bind(
						"Failed to load rule \"{0}\" from plugin \"{1}\".", element.getAttribute(RULE_CLASS), name), e); //$NON-NLS-1$
	}

	private static IStatus duplicatedRule(IConfigurationElement element,
			String id) {
		// A warning rather than an error, since a rule with this id is still registered.
		return createStatus(Status.WARNING,
				NLS.bind(
						"Rule with id \"{0}\" already registered, ignor rule from plugin \"{1}\".", id, element.getContributor().getName()), null); //$NON-NLS-1$
	}

	private static IStatus invalidId(IConfigurationElement element, String id,
			final String ruleId) {
		String name = element.getContributor().getName();
		// The message arguments are the rule's own id, the declared attribute id and the
		// contributing plugin's name.
		return createStatus(Status.ERROR,
				NLS.bind(
						"Rule's id \"{0}\" does not match extension point \"{1}\", plugin: \"{2}\".", new String[]{id, ruleId, name}), null); //$NON-NLS-1$
	}

	private static IStatus createStatus(int severity, String message, Throwable t) {
		return new Status(severity, IntegrityHelper.PLUGIN_ID, message, t);
	}

	// --------------------------------------------------------------------------
	// EclipseRuleRegistry
	// --------------------------------------------------------------------------

	/**
	 * Creates a new registry computed from list of registered {@link Rule}.
	 */
	public EclipseRuleRegistry() {
		// Each new registry rescans the extension registry, so errors are logged again on every
		// construction.
		super(loadRegisteredRules());
	}
}
