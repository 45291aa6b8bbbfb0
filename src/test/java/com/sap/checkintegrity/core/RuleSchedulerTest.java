/*
 * Runs string rules through the rule scheduler and checks the status tree it returns, which has
 * one child status per rule, found by rule id. When a rule fails, a rule that depends on it is
 * canceled, while unrelated rules still pass. A rule whose dependency is not in the run is refused
 * up front. A rule that throws ends as an error status that keeps the exception.
 */
package com.sap.checkintegrity.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import com.sap.checkintegrity.core.internal.IntegrityRuleStatus;
import com.sap.tools.commons.monitor.ITaskMonitor;
import com.sap.tools.commons.monitor.NullTaskMonitor;
import com.sap.tools.commons.status.IStatus;
import com.sap.tools.commons.status.Severity;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class RuleSchedulerTest {

    /** A rule for strings; it may depend on another rule and may report an error on the checked string. */
    private static class CheckRule extends Rule {
        private final String dependsOn;
        private final boolean fails;
        /**
         * Not final, so a test can set it after construction; when it is set, the executor throws
         * it instead of checking.
         */
        private RuntimeException thrown;

        CheckRule(String id, String dependsOn, boolean fails) {
            // The rule's name is its id plus " rule", so the id base gives the name base rule that
            // appears in the expected messages.
            super(id, id + " rule", null, Cost.LOW, null);
            this.dependsOn = dependsOn;
            this.fails = fails;
        }

        @Override
        public boolean isFor(Object object, ITaskMonitor monitor) {
            // Accepts every string, so the registry offers all three rules for the string
            // customer.
            return object instanceof String;
        }

        @Override
        public boolean hasDependencies() {
            return dependsOn != null;
        }

        @Override
        public RuleDependency[] getDependencies() {
            return new RuleDependency[] { RuleDependency.create(dependsOn, true) };
        }

        @Override
        public IRuleExecutor createExecutor() {
            return new AbstractRuleExecutor(this) {
                @Override
                protected IRuleStatus doExecute(ITaskMonitor monitor) {
                    if (thrown != null) throw thrown;
                    if (fails) {
                        Rule rule = getRule();
                        // The checked object becomes the location name, which the first test reads
                        // back as customer.
                        ObjectLocation location = new ObjectLocation((String) getCheckedObject(), "id1", "root", "");
                        addStatus(new IntegrityRuleStatus(Severity.ERROR, null, rule, location,
                                "unexpected_rule_execution", rule.getName(), rule.getId()));
                    }
                    // Returns null; the first test finds the finding added above as the first
                    // child of the rule's ERROR status.
                    return null;
                }
            };
        }
    }

    @Test
    public void dependentRuleIsCanceledWhenTheRuleItDependsOnFails() {
        RuleRegistry registry = RuleRegistry.create(Arrays.asList(new CheckRule("dependent", "base", false),
                new CheckRule("base", null, true), new CheckRule("other", null, false)));
        List<Rule> rules = registry.getRulesForElement("customer", new NullTaskMonitor());
        assertEquals(3, rules.size());

        // Three rules go in and three child statuses come out: dependent is canceled because base
        // reported an error, and other stays OK.
        IStatus status = IRuleScheduler.Factory.create().execute(rules, "customer");

        assertEquals(3, status.getChildren().length);
        IRuleStatus base = find(status, "base");
        assertEquals(Severity.ERROR, base.getSeverity());
        IRuleStatus finding = (IRuleStatus) base.getChildren()[0];
        assertEquals("customer", finding.getLocation().getName());
        assertEquals("The rule base rule (base) failed unexpectedly.", finding.getMessage());

        IRuleStatus dependent = find(status, "dependent");
        assertEquals(Severity.CANCEL, dependent.getSeverity());
        assertEquals("The rule was not run because the rule it depends on, base rule, did not pass.",
                dependent.getMessage());
        // The dependent rule was not run, so its status carries no location.
        assertNull(dependent.getLocation());
        assertEquals(Severity.OK, find(status, "other").getSeverity());
    }

    @Test
    public void missingDependencyIsRefusedAndThrowingRuleEndsAsError() {
        try {
            // orphan depends on absent, which is not in the list, so execute throws
            // IllegalArgumentException naming both ids.
            IRuleScheduler.Factory.create().execute(Arrays.asList(new CheckRule("orphan", "absent", false)), "customer");
            fail("a rule whose mandatory dependency is missing must be refused");
        } catch (IllegalArgumentException e) {
            assertEquals("Rule \"orphan\" is missing rule \"absent\".", e.getMessage());
        }

        CheckRule throwing = new CheckRule("throwing", null, false);
        throwing.thrown = new IllegalStateException("broken");
        // The thrown exception does not escape execute; it comes back as the cause of the rule's
        // ERROR status.
        IStatus status = IRuleScheduler.Factory.create().execute(Arrays.asList(throwing), "customer");

        IRuleStatus failed = find(status, "throwing");
        assertEquals(Severity.ERROR, failed.getSeverity());
        assertEquals(throwing.thrown, failed.getCause());
        assertEquals("The rule throwing rule (throwing) failed unexpectedly.", failed.getMessage());
    }

    /**
     * Looks the rule up by id among the top-level children, and fails the test with an
     * AssertionError if no status matches.
     */
    private static IRuleStatus find(IStatus status, String ruleId) {
        for (IStatus child : status.getChildren()) {
            if (((IRuleStatus) child).getRule().getId().equals(ruleId)) return (IRuleStatus) child;
        }
        throw new AssertionError("no status for rule " + ruleId);
    }
}
