package com.torvevia.mds.integrity.rules.internal;

import com.sap.checkintegrity.core.ObjectLocation;
import com.sap.checkintegrity.core.Rule;
import com.sap.checkintegrity.core.RuleStatus;
import com.sap.tools.commons.status.Severity;

/**
 * Status for CheckIntegrity rules.
 */
public final class MdsRuleStatus extends RuleStatus {

    /**
     * Constructor
     *
     * @param severity status
     * @param cause exception
     * @param rule violated rule
     * @param location problem location
     * @param messageId id in messages properties
     * @param arguments message arguments
     */
    public MdsRuleStatus(Severity severity, Throwable cause, Rule rule, ObjectLocation location, String messageId, Object... arguments) {
        // Every status resolves its messageId against this single bundle, so a key missing there
        // cannot be supplied elsewhere.
        super(severity, cause, rule, location, "com.torvevia.mds.integrity.rules.resources.messages", messageId, arguments);
    }

}
