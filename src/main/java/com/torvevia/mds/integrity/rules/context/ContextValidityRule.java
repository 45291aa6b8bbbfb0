/*
 * Declares the join rule that checks contexts for ambiguity, incompleteness or Cartesian products,
 * applying either to a single context or to a whole data foundation. Candidates are filtered in
 * isFor and the work is done by the ContextValidityExecutor made in createExecutor.
 */
package com.torvevia.mds.integrity.rules.context;

import com.torvevia.mds.datafoundation.Context;
import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.integrity.rules.RuleCategory;
import com.torvevia.mds.integrity.rules.context.internal.ContextValidityExecutor;
import com.torvevia.mds.integrity.rules.internal.MdsRule;
import com.torvevia.mds.integrity.rules.resources.Messages;
import com.sap.checkintegrity.core.Cost;
import com.sap.checkintegrity.core.IRuleExecutor;
import com.sap.tools.commons.monitor.ITaskMonitor;

public class ContextValidityRule extends MdsRule {

    /**
     * <code>RULE_ID</code>
     */
    public final static String RULE_ID = "CIR 01500";

    /**
     * Creates a new instance of the <code>ContextValidityRule</code> class
     */
    public ContextValidityRule() {
        // Name and description come from the resource bundle by key; the rule is costed MEDIUM and
        // grouped with the join rules.
        super(RULE_ID, Messages.getString("RULE_CONTEXT_VALIDITY_NAME"), //$NON-NLS-1$
            Messages.getString("RULE_CONTEXT_VALIDITY_DESC"), //$NON-NLS-1$
            Cost.MEDIUM, RuleCategory.Joins);
    }

    /**
     * @see com.sap.checkintegrity.core.internal.AbstractRule#isFor(java.lang.Object,
     * com.sap.tools.commons.monitor.ITaskMonitor)
     */
    @Override
    public boolean isFor(Object object, ITaskMonitor monitor) {
        // A context is checked alone, while a data foundation means all of its contexts are
        // checked, so only these two types are accepted.
        if (getAdapter(object, Context.class) != null) {
            return true;
        }

        if (getAdapter(object, DataFoundation.class) != null) {
            return true;
        }

        return false;
    }

    /**
     * @see com.sap.checkintegrity.core.internal.AbstractRule#createExecutor()
     */
    @Override
    public IRuleExecutor createExecutor() {
        // Each call returns a new executor tied to this rule.
        return new ContextValidityExecutor(this);
    }

}
