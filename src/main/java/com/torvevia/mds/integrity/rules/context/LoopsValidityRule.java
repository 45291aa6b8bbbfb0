/*
 * Declares the join rule that looks for loops in a data foundation's join graph and checks whether
 * its contexts resolve them. Only data foundations are accepted, and the work is done by the
 * LoopsValidityExecutor made in createExecutor.
 */
package com.torvevia.mds.integrity.rules.context;

import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.integrity.rules.RuleCategory;
import com.torvevia.mds.integrity.rules.context.internal.LoopsValidityExecutor;
import com.torvevia.mds.integrity.rules.internal.MdsRule;
import com.torvevia.mds.integrity.rules.resources.Messages;
import com.sap.checkintegrity.core.Cost;
import com.sap.checkintegrity.core.IRuleExecutor;
import com.sap.tools.commons.monitor.ITaskMonitor;

public class LoopsValidityRule extends MdsRule {

    /**
     * <code>RULE_ID</code>
     */
    public final static String RULE_ID = "CIR 01510";

    /**
     * Creates a new instance of the <code>LoopsValidityRule</code> class
     */
    public LoopsValidityRule() {
        // Text comes from the resource bundle by key; the cost is MEDIUM and the category Joins,
        // the same as the context rule.
        super(RULE_ID, Messages.getString("RULE_LOOP_VALIDITY_NAME"), //$NON-NLS-1$
            Messages.getString("RULE_LOOP_VALIDITY_DESC"), //$NON-NLS-1$
            Cost.MEDIUM, RuleCategory.Joins);
    }

    /**
     * @see com.sap.checkintegrity.core.internal.AbstractRule#isFor(java.lang.Object,
     * com.sap.tools.commons.monitor.ITaskMonitor)
     */
    @Override
    public boolean isFor(Object object, ITaskMonitor monitor) {
        // Any object that does not adapt to a data foundation is rejected, so this rule runs only
        // for data foundations.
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
        return new LoopsValidityExecutor(this);
    }

}
