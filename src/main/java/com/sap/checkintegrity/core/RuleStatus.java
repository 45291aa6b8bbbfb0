package com.sap.checkintegrity.core;

import com.sap.checkintegrity.core.internal.IntegrityRuleStatus;
import com.sap.tools.commons.status.Severity;
import com.sap.tools.commons.status.Status;

/**
 * The default implementation of the IRuleStatus interface.
 * 
 */
public class RuleStatus extends Status implements IRuleStatus 
{
	/**
	 * OK and CANCEL statuses have no exception and no location. Their keys are "ok" and "cancel".
	 */
	public static IRuleStatus createOk(Rule rule) 
	{
		return new IntegrityRuleStatus(Severity.OK, null, rule, null, "ok");
	}
	
	public static IRuleStatus createCancel(Rule rule) 
	{
		return new IntegrityRuleStatus(Severity.CANCEL, null, rule, null, "cancel");
	}
	
	/**
	 * Creates a status.
	 * 
	 * @param severity
	 *            the severity level of this status. The severity level should
	 *            not be <code>null</code>.
	 * @param exception
	 *            an optional exception linked to this status. It could be null.
	 * @param rule
	 *            the rule related to this status, must not be <code>null</code>.
	 * @param location
	 *            the location of the checked object, or <code>null</code>.
	 * @param key
	 *            the status key
	 * @param message
	 *            the status message
	 * @param additions
	 *            arguments for the message.
	 * 
	 */
	protected RuleStatus(Severity severity, Throwable exception,Rule rule, ObjectLocation location, String key,String message, Object ... additions) {

		// Java requires the superclass call first, so a null rule is rejected only after the
		// Status part is built.
		super(severity, null, exception, key, message, additions);

		if (rule == null)
		{
			throw new IllegalArgumentException();
		}
        // The location may stay null, in which case getLocation returns null.
        m_location = location;
		m_rule = rule;
	}
	
    public final Rule getRule()
    {
        return m_rule;
    }

    public final ObjectLocation getLocation() {
    	return m_location;
    }
    
    private ObjectLocation m_location;

    private Rule m_rule;
}
