package com.sap.checkintegrity.core;

/**
 * A rule dependency.
 * Rule dependency are returned by a {@link Rule} instance to express that
 * to be valid for an object, it requires that another rule passed first for this object.
 * Valid for an object mean the rule instance's status is {@link Severity#OK} {@link Severity#INFO} or {@link Severity#WARNING}.
 * A rule might depend on zero or more rules to run. The dependency is defined with 
 * the rule ID and is flagged mandatory or not.
 *
 */
public final class RuleDependency
{
	/**
	 * Creates a rule dependency.
	 * 
	 * @param ruleId The id of the rule depended on
	 * @param mandatory
	 * @return a rule dependency
	 */
	public static RuleDependency create(String ruleId, boolean mandatory)
	{
		// The only way to construct an instance. A null or empty ruleId throws
		// IllegalArgumentException.
		return new RuleDependency(ruleId, mandatory);
	}
	
	/**
	 * Creates a dependency
	 * @param ruleId the ID of the rule to check the status
	 * @param isMandatory <code>true</code> if this dependency is mandatory.
	 * @see RuleDependency#isMandatory()
	 */
	private RuleDependency(String ruleId, boolean isMandatory)
	{
		if ( ruleId == null || ruleId.length() == 0 )
		{
			throw new IllegalArgumentException();
		}

		m_ruleId = ruleId;
		m_isMandatory = isMandatory;
	}

	/**
	 * Returns the id of the rule to depend on
	 */
	public String getRuleId()
	{
		return m_ruleId;
	}

	/**
	 * Returns <code>true</code> if this dependency is mandatory.
	 * defines whether this dependency is ignored if the related rule is not found.
	 * @return <code>true</code> if this dependency is mandatory
	 * <code>false</code> otherwise.
	 */
	public boolean isMandatory()
	{
		return m_isMandatory;
	}

	public String toString()
	{
		StringBuilder toString = new StringBuilder();
		toString.append( m_ruleId );
		// For example "R1{mandatory: true}".
		toString.append("{mandatory: ");
		toString.append(m_isMandatory);
		toString.append("}");
		return toString.toString();
	}

	@Override
	public boolean equals(Object object)
	{
		// The class is final, so this exact class test behaves like instanceof.
		if ( object == null || object.getClass() != RuleDependency.class )
		{
			return false;
		}

		RuleDependency dependency = (RuleDependency)object;
		// Both flag and id must match, so a mandatory and an optional dependency on the same rule
		// are not equal.
		return this.m_isMandatory == dependency.m_isMandatory
		&& this.m_ruleId.equals(dependency.m_ruleId);
	}

	@Override
	public int hashCode()
	{
		// Uses the same two fields as equals, so equal dependencies hash alike.
		return m_ruleId.hashCode() ^ Boolean.valueOf(m_isMandatory).hashCode();
	}

	private final String m_ruleId;
	private final boolean m_isMandatory;
}
