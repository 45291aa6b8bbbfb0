package com.torvevia.mds.integrity.rules.join;

import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.datafoundation.SQLJoin;
import com.torvevia.mds.integrity.rules.RuleCategory;
import com.torvevia.mds.integrity.rules.internal.MdsRule;
import com.torvevia.mds.integrity.rules.join.internal.UndeterminedJoinCardinalityValidityExecutor;
import com.torvevia.mds.integrity.rules.resources.Messages;
import com.sap.checkintegrity.core.Cost;
import com.sap.checkintegrity.core.IRuleExecutor;
import com.sap.tools.commons.monitor.ITaskMonitor;

/** 
 * 01301<br>
 * Check name Undetermined Join Cardinality Validity Rule <br>.
 * Cost Check LOW <br>.
 */
public class UndeterminedJoinCardinalityValidityRule extends MdsRule {
    /**
     * Rule ID.
     */
    public static final String RULE_ID = "CIR 01301"; //$NON-NLS-1$

    /**
     * Default constructor.
     */
    public UndeterminedJoinCardinalityValidityRule() {
        super(RULE_ID,
            Messages.getString("RULE_UNDETERMINED_JOIN_CARDINALITY_VALIDITY_NAME"), //$NON-NLS-1$
            Messages.getString("RULE_UNDETERMINED_JOIN_CARDINALITY_VALIDITY_DESC"), //$NON-NLS-1$
            Cost.LOW,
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
            // It accepts the same objects as the other join rules: an SQL join, or a data
            // foundation.
            return true;
        }
        // Check for DataFoundation
        if (getAdapter(checkedObject, DataFoundation.class) != null) {
            // Anything adapting to neither type is refused.
            return true;
        }
        return false;
    }


    @Override
    public IRuleExecutor createExecutor() {
        // Unlike the other two join rules, this one overrides neither hasDependencies nor
        // getDependencies. It declares no connection dependency here, which matches its low cost.
        return new UndeterminedJoinCardinalityValidityExecutor(this);
    }
}
