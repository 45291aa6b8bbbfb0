package com.torvevia.mds.integrity.rules.internal;

import com.torvevia.mds.integrity.rules.RuleCategory;
import com.sap.checkintegrity.core.Cost;
import com.sap.checkintegrity.core.Rule;
import com.sap.checkintegrity.core.RuleDependency;

/**
 * Root of the CheckIntegrity rule hierarchy.
 */

public abstract class MdsRule extends Rule {

    private RuleCategory ruleCategory;

    /**
     * Create the dependency to the central connection.
     * 
     * @return the rule dependency
     */
    protected static RuleDependency createConnectionDependency() {
        // the dependency is not mandatory
        return RuleDependency.create("CIR 01200", false);
    }

    /**
     * Creates a rule
     * 
     * @param id rule id
     * @param name rule name
     * @param description rule description
     * @param cost rule cost
     * @param category rule category
     */
    public MdsRule(String id, String name, String description, Cost cost, RuleCategory category) {
        // The category must not be null. Its label goes to the superclass, and the object is kept
        // for getRuleCategory.
        super(id, name, description, cost, category.getLabel());
        ruleCategory = category;
    }

    /**
     * @return the rule category
     */
    public RuleCategory getRuleCategory() {
        return ruleCategory;
    }
}
