package com.torvevia.mds.integrity.rules.join;

import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.datafoundation.SQLJoin;
import com.torvevia.mds.integrity.rules.RuleCategory;
import com.torvevia.mds.integrity.rules.internal.MdsRule;
import com.torvevia.mds.integrity.rules.join.internal.JoinValidityExecutor;
import com.torvevia.mds.integrity.rules.resources.Messages;
import com.sap.checkintegrity.core.Cost;
import com.sap.checkintegrity.core.IRuleExecutor;
import com.sap.checkintegrity.core.RuleDependency;
import com.sap.tools.commons.monitor.ITaskMonitor;

/** 
 * 01300<br>
 * Check name Join Validity Rule <br>.
 * Cost Check HIGH <br>.
 */
public class JoinValidityRule extends MdsRule {
    /**
     * Rule id.
     */
    public static final String RULE_ID = "CIR 01300"; //$NON-NLS-1$

    /**
     * Default constructor.
     */
    public JoinValidityRule() {
        super(RULE_ID,
            Messages.getString("RULE_JOIN_VALIDITY_NAME"), //$NON-NLS-1$
            Messages.getString("RULE_JOIN_VALIDITY_DESC"), //$NON-NLS-1$
            Cost.HIGH,
            RuleCategory.Joins);
    }

    /**
     * Tests if the rule accepts a <i>checked object</i> and its context.
     * 
     * @param checkedObject the checked object
     * @param monitor the task monitor
     * @return true if the rule accepts the given <i>checked object</i>
     */
    public boolean isFor(final Object checkedObject, final ITaskMonitor monitor) {
        // Check for SQL Join
        if (getAdapter(checkedObject, SQLJoin.class) != null) {
            // An object that adapts to an SQL join is accepted and checked as a single join.
            return true;
        }
        // Check for DataFoundation
        if (getAdapter(checkedObject, DataFoundation.class) != null) {
            // A data foundation is accepted as well. Anything adapting to neither type is refused
            // and never reaches the executor.
            return true;
        }
        return false;
    }

    @Override
    public IRuleExecutor createExecutor() {
        // Each call returns a new executor, so executor state is not shared between runs.
        return new JoinValidityExecutor(this);
    }

    /** {@inheritDoc} */
    public boolean hasDependencies() {
        return true;
    }

    /** {@inheritDoc} */
    public RuleDependency[] getDependencies() {
        // A connection dependency is declared because this high-cost join check needs a working
        // connection.
        return new RuleDependency[] {createConnectionDependency()};
    }
}
