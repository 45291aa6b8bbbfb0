/*
 * Integrity-check rule that says which objects it applies to and hands the real work to an
 * executor. isFor accepts a single DataFoundationSecurityAccess or a whole UniverseSecurity, and
 * createExecutor builds a new DatafoundationSecurityAccessValidityExecutor bound to this rule. The
 * rule's name, description and catalog come from message keys, and its cost is declared as medium.
 */
package com.torvevia.mds.integrity.rules.datafoundationsecurityprofile;

import com.torvevia.mds.datafoundationsecurityaccess.DataFoundationSecurityAccess;
import com.torvevia.mds.integrity.rules.datafoundationsecurityprofile.internal.DatafoundationSecurityAccessValidityExecutor;
import com.torvevia.mds.integrity.rules.internal.security.Messages;
import com.torvevia.mds.publishing.UniverseSecurity;
import com.sap.checkintegrity.core.Cost;
import com.sap.checkintegrity.core.IRuleExecutor;
import com.sap.checkintegrity.core.Rule;
import com.sap.tools.commons.monitor.ITaskMonitor;

/**
 * The Connection Access should not reference Datafoundation elements that are non-existent
 * 
 */
public class DatafoundationSecurityAccessValidityRule 
	extends Rule
{
	/** The rule ID. */
	public static final String RULE_ID = "CSR 00001";
    
    public DatafoundationSecurityAccessValidityRule() {
        // Passes the fixed rule ID, the localized name and description, the cost and the localized
        // catalog to the base Rule.
        super(RULE_ID, 
		      Messages.getString("RULE_DSA_VALIDITY_NAME"),
              Messages.getString("RULE_DSA_VALIDITY_DESC"),
              Cost.MEDIUM,
              Messages.getString("RULE_DSA_VALIDITY_CATALOG"));
    }   

    /* (non-Javadoc)
     * @see com.sap.checkintegrity.core.Rule#isFor(java.lang.Object, com.sap.tools.commons.monitor.ITaskMonitor)
     */
	@Override
    public boolean isFor(Object checkedObject, ITaskMonitor monitor)
    {
        if (checkedObject instanceof DataFoundationSecurityAccess) {
			return true;
		}

        // A UniverseSecurity is accepted because the executor expands it into its list of security
        // accesses.
        if (checkedObject instanceof UniverseSecurity) {
			return true;
		}
        
        return false;
    }

    /* (non-Javadoc)
     * @see com.sap.checkintegrity.core.Rule#createExecutor()
     */
    @Override
    public IRuleExecutor createExecutor() { 
        // Each call returns a new executor, so the connection and parse service it keeps belong to
        // that executor only.
        return new DatafoundationSecurityAccessValidityExecutor(this);
    }
}
