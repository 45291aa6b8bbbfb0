package com.torvevia.mds.integrity.rules.variable;

import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.datafoundation.Table;
import com.torvevia.mds.datafoundation.hana.HanaView;
import com.torvevia.mds.integrity.rules.RuleCategory;
import com.torvevia.mds.integrity.rules.internal.MdsRule;
import com.torvevia.mds.integrity.rules.resources.Messages;
import com.torvevia.mds.integrity.rules.variable.internal.VariableValidityExecutor;
import com.sap.checkintegrity.core.Cost;
import com.sap.checkintegrity.core.IRuleExecutor;
import com.sap.checkintegrity.core.RuleDependency;
import com.sap.tools.commons.monitor.ITaskMonitor;

/**
 * Integrity rule that compares the variables stored on HANA views with the variables regenerated
 * from the data source. Running it requires a live connection.
 */
public class VariableValidityRule extends MdsRule {

    private static String RULE_ID = "CIR 01120"; //$NON-NLS-1$

    /**
     * Creates the rule for variable validity checking
     */
    public VariableValidityRule() {
        super(RULE_ID,
                Messages.getString("RULE_VARIABLE_VALIDITY_NAME"), //$NON-NLS-1$
                Messages.getString("RULE_VARIABLE_VALIDITY_DESC"), //$NON-NLS-1$
                Cost.MEDIUM,
                RuleCategory.Tables);
    }

    /**
     * Applies to a HANA view itself, or to a data foundation holding at least one HANA view table.
     * Anything else is skipped, including a data foundation with no tables.
     */
    @Override
    public boolean isFor(Object checkedObject, ITaskMonitor monitor) {

        // If the checked object is a HANA View we can apply the rule
        HanaView hanaView = getAdapter(checkedObject, HanaView.class);

        if (hanaView != null) {
            return true;
        } else {
            // If the checked object is a Data Foundation then check if it contains any Hana View
            DataFoundation dataFoundation = getAdapter(checkedObject, DataFoundation.class);
    
            if (dataFoundation != null) {
                // Check to see if any of the tables are hana views
                for (Table table : dataFoundation.getTables()) {
                    if (table instanceof HanaView) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    @Override
    public IRuleExecutor createExecutor() {
        return new VariableValidityExecutor(this);
    }

    @Override
    public RuleDependency[] getDependencies() {
        // The executor queries the data source, so this rule depends on the connection rule.
        return new RuleDependency[] { createConnectionDependency() };
    }
}
