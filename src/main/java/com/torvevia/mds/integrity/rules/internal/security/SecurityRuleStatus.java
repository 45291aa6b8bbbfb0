package com.torvevia.mds.integrity.rules.internal.security;

import com.sap.checkintegrity.core.ObjectLocation;
import com.sap.checkintegrity.core.Rule;
import com.sap.checkintegrity.core.RuleStatus;
import com.sap.tools.commons.status.Severity;

/**
 * Rule status.
 */
public final class SecurityRuleStatus extends RuleStatus {

    /**
     * Constructor.
     * @param statusType severity
     * @param cause exception
     * @param rule rule
     * @param location location
     * @param messageId id of the message 
     * @param arguments arguments of the message
     */
    public SecurityRuleStatus(
        final Severity statusType,
        final Throwable cause,
        final Rule rule,
        final ObjectLocation location,
        final String messageId,
        final Object... arguments) {
        // Message ids are resolved in the security messages bundle named here, so every id the
        // security executors pass must exist in that bundle.
        super(statusType, cause, rule, location,
            "com.torvevia.mds.integrity.rules.internal.security.messages",
            messageId, arguments);
    }
}
