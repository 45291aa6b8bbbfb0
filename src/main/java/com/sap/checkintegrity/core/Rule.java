package com.sap.checkintegrity.core;

import com.sap.checkintegrity.core.internal.IntegrityRuleStatus;
import com.sap.checkintegrity.core.internal.InternalRuleStatus;
import com.sap.tools.commons.monitor.ITaskMonitor;
import com.sap.tools.commons.status.IStatus;
import com.sap.tools.commons.status.Severity;
import com.sap.tools.commons.status.Status;
import com.sap.tools.commons.util.Adaptable;

import java.util.Map;

/**
 * A rule is an action that checks the integrity of an object.
 *
 */
public abstract class Rule {
	
	/* --- Adaptable Utility Method --- */

	@SuppressWarnings("unchecked")
	protected static <T> T getAdapter(Object candidate, Class<T> type)
	{
	    // An Adaptable's own answer wins. The plain cast is used only when the candidate is not
	    // Adaptable or its adapter returned null. A null candidate yields null.
	    Object result = null;
	
	    if (candidate instanceof Adaptable)
	    {
	    	result = ((Adaptable)candidate).getAdapter(type);
	    }
	
	    if (result == null && type.isInstance(candidate))
	    {
	        result = type.cast(candidate);
	    }
	
	    return (T)result;
	}

    private final String m_id;
    private final String m_name;
    private final String m_description;
    private final Cost m_cost;
    private final String m_category;

    private static String getNotNull(String value){
        return value == null ? "" : value;
    }
    
    private static boolean isEmpty(String value){
        return value == null || value.length() == 0;
    }

    /**
     * Creates a rule.
     * @param id a non null and not empty unique ID for this rule.
     * @param name the non null and not empty name of the rule.
     * @param description a description. If <code>null</code>, an empty description is created.
     * @param cost the execution cost of the rule, this value must not be <code>null</code>.
     * @param category a category. If <code>null</code> it is converted to an empty string.
     */
    protected Rule(String id, String name,String description,Cost cost,String category){
    	
        // id and name must be non-empty and cost non-null. A null description or category becomes
        // "", so those getters never return null.
        if ( isEmpty(id) || isEmpty(name) || cost == null){
            throw new IllegalArgumentException();
        }

        m_id = id;
        m_name = name;
        m_description = getNotNull(description);
        m_cost = cost;
        m_category = getNotNull(category);
    } 

    /**
     * Returns the ID of this rule.
     * @return a unique ID, non null and not empty.
     */
    public final String getId() {
        return m_id;
    }

    /**
     * Returns the name of this rule.
     * @return a name, non null and not empty.
     */
    public final String getName() {
        return m_name;
    }

    /**
     * Returns the non <code>null<code> description of this rule. 
     * @return a description. This value is never <code>null</code>.
     */
    public final String getDescription() {
        return m_description;
    }

    /**
     * Returns the cost of executing this rule. The value is never <code>null</code>.
     * @return a cost level.
     */
    public final Cost getExecutionCost(){
    	return m_cost;
    }
   

    /**
     * Returns the non <code>null</code> category of this rule. An empty category can be returned.
     * @return a non <code>null</code> string.
     */
    public final String getCategory() {
        return m_category;
    }
    
    /**
     * Returns <code>true</code> if this rule can be executed on the specified object
     * 
     * @param object an object
     * @param monitor the active task monitor
     * @return <code>true</code> if this rule applies to the object
     */
	public abstract boolean isFor(Object object, ITaskMonitor monitor);
	
	/**
	 * Returns <code>true</code> if this rule has dependencies
	 * 
	 * @return <code>false</code> all times by default.
	 */
	public boolean hasDependencies()
	{
		return false;
	}

	/**
	 * Returns the dependencies of this rule.
	 * 
	 * @return an array of RuleDependency, containing the definitions of all rules
	 * this rule is depending on.
	 */
	public RuleDependency[] getDependencies()
	{
		return new RuleDependency[0];
	}

	/**
	 * Checks the dependencies of this rule. The default implementation checks 
	 * that every dependency is valid, i.e. a mandatory dependency must have a status,
	 * and any existing status must have the severity OK, INFO or WARNING.
	 * @param dependenciesStatus. A map of IRuleStatus of already executed rules by rule ID
	 * @return the status of the validation of the rule dependencies. {@link Status#OK}
	 * unless a mandatory dependency has no status or a dependency status has an invalid severity.
   * @see #getDependencies()
   * @see #hasDependencies()
   */
	public IStatus checkDependencies(Map<String, IRuleStatus> dependenciesStatus )
	{
		// The default hasDependencies is false, so the base class returns OK without reading the
		// map. A subclass that overrides getDependencies must also override hasDependencies, or
		// its dependencies are skipped.
		if ( hasDependencies()){

			// search for the rule status by ID
			// a status with OK, INFO or WARNING severity is valid
			int validSeverity = Severity.OK.getValue() | Severity.INFO.getValue() | Severity.WARNING.getValue();
			
			RuleDependency[] dependencies = getDependencies();
			// The first failing dependency is returned, and later ones are not examined. A missing
			// optional dependency is skipped.
			for ( RuleDependency dep : dependencies ){

				String ruleId = dep.getRuleId();
				// The map is keyed by rule ID and must not be null when hasDependencies is true.
				IRuleStatus depStatus = dependenciesStatus.get(ruleId);
				if (depStatus == null )
				{

					// let it in invalid state if the dependency is mandatory.
					// if the dependency is optional then we don't care about it.
					if ( dep.isMandatory() ){
						return InternalRuleStatus.missingDependency(this,ruleId);
					}				
				}
				else if ( depStatus.getSeverity().match(validSeverity) == false ){
					
					// get the display name of this rule
					String name = depStatus.getRule().getName();
					// An invalid dependency cancels this rule. The dependency's display name is
					// the message argument for the "invalid_dependency" key.
					return new IntegrityRuleStatus(Severity.CANCEL, null, this, null, "invalid_dependency", name);
				}
			}
		}
		
		// here either there are no dependencies or everything is valid
		return Status.OK;
		
	}
	
	/**
	 * Creates an executor for this rule.
	 * @return an executor.
	 */
	public abstract IRuleExecutor createExecutor();
	
    /**
     * Returns a string having the id followed by a space followed by the rule name.
     * @return a name for this rule.
     */
    public final String toString() {

        // For id "R1" and name "Check names" this gives "R1 Check names".
        StringBuilder buf = new StringBuilder();
        buf.append(m_id);
        buf.append(' ');
        buf.append(m_name);
        return buf.toString();
    }

}
