/*
 * Defines an integrity rule that checks business security accesses, applying both to a single
 * access and to a universe security object that holds several. isFor decides which checked objects
 * the rule covers, and createExecutor supplies the executor that performs the validation. The
 * rule's name, description and catalog are read from localized messages, and its cost is medium.
 */
package com.torvevia.mds.integrity.rules.businesssecurityprofile;

import com.torvevia.mds.businesssecurityaccess.BusinessSecurityAccess;
import com.torvevia.mds.integrity.rules.businesssecurityprofile.internal.BusinessSecurityAccessValidityExecutor;
import com.torvevia.mds.integrity.rules.internal.security.Messages;
import com.torvevia.mds.publishing.UniverseSecurity;
import com.sap.checkintegrity.core.Cost;
import com.sap.checkintegrity.core.IRuleExecutor;
import com.sap.checkintegrity.core.Rule;
import com.sap.tools.commons.monitor.ITaskMonitor;

/**
 * This rule checks the validity of business security accesses.
 * 
 * The rule is checked on {@link BusinessSecurityAccess} and {@link UniverseSecurity} objects.
 */
public class BusinessSecurityAccessValidityRule extends Rule {

    /**
     * Identifier passed to the base constructor.
     */
    public static final String RULE_ID = "CSR 00002";

    public BusinessSecurityAccessValidityRule() {
        super(RULE_ID, Messages.getString("RULE_BSA_VALIDITY_NAME"), Messages.getString("RULE_BSA_VALIDITY_DESC"), Cost.MEDIUM, Messages.getString("RULE_BSA_VALIDITY_CATALOG")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
    }

    @Override
    public boolean isFor(Object checkedObject, ITaskMonitor monitor) {
        if ((checkedObject instanceof BusinessSecurityAccess))
            return true;
        if ((checkedObject instanceof UniverseSecurity))
            return true;
        // Any other type is rejected, and so is null, because instanceof is false for null.
        return false;
    }

    @Override
    public IRuleExecutor createExecutor() {
        // Each call returns a new executor tied to this rule, which reads the rule's name for its
        // task monitor.
        return new BusinessSecurityAccessValidityExecutor(this);
    }
    
}
