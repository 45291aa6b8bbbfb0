package com.torvevia.mds.integrity.rules.join;

import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.datafoundation.SQLJoin;
import com.torvevia.mds.integrity.rules.RuleCategory;
import com.torvevia.mds.integrity.rules.internal.MdsRule;
import com.torvevia.mds.integrity.rules.join.internal.JoinCardinalityValidityExecutor;
import com.torvevia.mds.integrity.rules.resources.Messages;
import com.sap.checkintegrity.core.Cost;
import com.sap.checkintegrity.core.IRuleExecutor;
import com.sap.checkintegrity.core.RuleDependency;
import com.sap.tools.commons.monitor.ITaskMonitor;

/** 
 * 01302<br>
 * Check name Join Cardinality Validity Rule <br>.
 * Cost Check HIGH <br>.
 */
public class JoinCardinalityValidityRule extends MdsRule {
    /**
     * Rule ID.
     */
    public static final String RULE_ID = "CIR 01302"; //$NON-NLS-1$

    /**
     * Default constructor.
     */
    public JoinCardinalityValidityRule() {
        super(RULE_ID,
            Messages.getString("RULE_JOIN_CARDINALITY_VALIDITY_NAME"), //$NON-NLS-1$
            Messages.getString("RULE_JOIN_CARDINALITY_VALIDITY_DESC"), //$NON-NLS-1$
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
        return new JoinCardinalityValidityExecutor(this);
    }

    /** {@inheritDoc} */
    public boolean hasDependencies() {
        return true;
    }

    /** {@inheritDoc} */
    public RuleDependency[] getDependencies() {
        // A connection dependency is declared because this high-cost check needs a working
        // connection.
        return new RuleDependency[] {createConnectionDependency()};
    }
}
