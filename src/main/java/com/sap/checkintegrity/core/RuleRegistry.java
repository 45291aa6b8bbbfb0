package com.sap.checkintegrity.core;

import com.sap.checkintegrity.core.internal.EclipseRuleRegistry;
import com.sap.tools.commons.exception.CanceledOperationException;
import com.sap.tools.commons.monitor.ITaskMonitor;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.core.runtime.Platform;

/**
 * A rule registry stores rules instances.
 * The instances of this class are thread safe. 
 * 
 *
 */
public class RuleRegistry {
    
    /**
     * Returns the system default registry for the host application.
     * @return a registry.
     */
    public static RuleRegistry getInstance(){
        
        // The registry kind is chosen once, on the first call: an Eclipse-backed registry when the
        // OSGi platform is running, otherwise an empty plain registry. Later platform changes do
        // not switch it.
        if ( m_instance == null ){
            synchronized(RuleRegistry.class){
                // Re-checked under the class lock, so concurrent first callers create only one
                // instance.
                if ( m_instance == null ){
                	if ( isEclipseRunning() )
                	{
                		m_instance = new EclipseRuleRegistry();
                	}
                	else
                	{
                        m_instance = new RuleRegistry();
                	}
                }
            }
        }
        
        return m_instance;
    }
    
    /**
     * Creates a new instance of this registry.
     * @param rules one or more rules to be added in this registry. Multiple rules must
     * have different IDs.
     */
    public static RuleRegistry create(Collection<? extends Rule> rules){
    	
    	return new RuleRegistry(rules);
    }
    
    /**
     * Returns true when running as an Eclipse plugin.
     * @return true only when code runs over Eclipse OSGI platform.
     */
    private static boolean isEclipseRunning(){
    	
    	boolean result = false;

    	// Throwable is caught because outside Eclipse the Platform class may be missing. That
    	// surfaces as a linkage error rather than an Exception.
    	try {
    		result = Platform.isRunning();
    	}
    	catch ( Throwable t ){
    		// Platform class does not exists
            result = false;
    	}
    	
    	return result;
    }

    /**
     * Returns <code>true</code> if the string is null or has zero length.
     * @param value the string to test or <code>null</code>
     * @return <code>true</code> if the string is <code>null</code> or has zero length
     */
    protected static boolean isEmpty(String value){
        return value == null || value.length() == 0;
    }
    
    /**
     * Creates an empty registry.
     */
    public RuleRegistry(){
    }
    
    /**
     * An protected constructor for this class.
     * @param rules none or one or more rules to set in this registry. Rules
     * must have different IDs.
     */
    protected RuleRegistry(Collection<? extends Rule> rules){
    	
    	// rules must not be null. An empty collection leaves both fields null, as the default
    	// constructor does, and addRule creates them later.
    	int ruleCount = rules.size();
    	
    	if ( ruleCount > 0 ){
    	
    		m_rulesById = new HashMap<String,Rule>(ruleCount);
    	
    		for ( Rule rule : rules ){
                // A duplicate ID aborts construction, with that ID as the message.
                Rule registryRule = m_rulesById.put(rule.getId(),rule);
    	        if ( registryRule != null ){
    	        	throw new IllegalArgumentException(registryRule.getId());
    	        } 
    		}
        	
    		m_rules = new ArrayList<Rule>(ruleCount);
    		// The list keeps the collection's iteration order, which getRules and the element
    		// lookups follow.
    		m_rules.addAll(rules);
    	}
    }
    
    /**
     * Returns the set of rules registered. Subsequent 
     * call to {@link #addRule(Rule)} might change the content
     * of the array returned.
     *  
     * @return the rules registered in this registry, never null but might be empty.
     */
    public Rule[] getRules(){
        
    	synchronized (m_lock) {
			if (m_rules == null) {
				// A new array is returned each time, so callers cannot change the registry through
				// it.
				return new Rule[0];
			}
			return m_rules.toArray(new Rule[m_rules.size()]);
    	}
    	
    }
    
    /**
     * Adds a rule in this registry.
     * 
     * @param rule a non null rule 
     * @return a rule which has the same ID or null.
     */
    public Rule addRule(Rule rule){
        
        if ( rule == null ){
        	throw new IllegalArgumentException();
        }
        
        Rule result = null;

        synchronized (m_lock) {
			if (m_rules == null) {
				m_rules = new ArrayList<Rule>();
				m_rulesById = new HashMap<String, Rule>();
			}

			// Replacing a rule with the same ID removes the old one from the list and appends the
			// new one. The replaced rule therefore moves to the end of the order.
			result = m_rulesById.put(rule.getId(), rule);
			if (result != null) {
				m_rules.remove(result);
			}

			m_rules.add(rule);
		}
    	
        return result;
    }
    
    /**
     * Removes a rule instance identified by its ID
     *  
     * @param id a non null and not empty rule ID
     * @return a rule object or null.
     */
    public Rule removeRule(String id){
        
        // A null or empty ID throws. An unknown ID returns null.
        if ( isEmpty(id) ){
        	throw new IllegalArgumentException();
        }
        
        Rule result = null;
        synchronized (m_lock) {

			if (m_rulesById == null) {
				return null;
			}

			result = m_rulesById.remove(id);

			if (result != null) {
				m_rules.remove(result);
			}
		}
        
        return result;
    }

    /**
     * Returns a rule instance identified by its ID
     *  
     * @param id a non null and not empty rule ID
     * @return a rule object or null.
     */
    public Rule getRule(String id){
    
    	synchronized (m_lock) {
			if (m_rulesById == null) {
				return null;
			}
			return m_rulesById.get(id);
		}
    }
    
    /**
     * Returns <code>true</code> if one or more rules has been set in this engine and 
     * one at least rule succeed for the given object.
     * @param element an element
     * @return if one or more rules has been set in this engine and 
     * one at least rule succeed for the given object.
     */
    public boolean hasRulesForElement(Object element, ITaskMonitor monitor){
    	
        // This iterates a snapshot, so isFor runs outside the lock and concurrent adds or removes
        // do not affect the loop. Cancellation is checked before each rule.
        Collection<Rule> rules = getAllRules();
    	
        for ( Rule rule : rules ){
        	
        	if ( monitor.isCanceled() ){
        		throw new CanceledOperationException();
        	}
        	
            if ( rule.isFor(element,monitor) ){
                return true;
            }
        }
        
        return false;
    }

    /**
     * Returns the list of all rules that applies to the element.
     * This engine will contain none or more rules. 
     * @param element an element
     * @return a list of rules or empty
     */
    public List<Rule> getRulesForElement(Object element, ITaskMonitor monitor){
        
        List<Rule> rulesList = getAllRules();
		// Sized for every rule, then trimmed to the matches.
		ArrayList<Rule> result = new ArrayList<Rule>(rulesList.size());
		
		for ( Rule rule : rulesList ){
        	
        	if ( monitor.isCanceled() ){
        		throw new CanceledOperationException();
        	}

            if ( rule.isFor(element,monitor)){
                result.add(rule);
            }
        }

        result.trimToSize();

        return result;
    }
    
    private List<Rule> getAllRules(){
    	
    	synchronized (m_lock) {
			int ruleCount = m_rules == null ? 0 : m_rules.size();

			if (ruleCount == 0) {
				// The empty list is immutable.
				return Collections.emptyList();
			}

			Rule[] rulesAsArray = new Rule[ruleCount];
			rulesAsArray = m_rules.toArray(rulesAsArray);
			// A fixed-size list over a private copy, so callers cannot add to or remove from the
			// registry through it.
			return Arrays.asList(rulesAsArray);
		}
    }

    private static RuleRegistry m_instance;
    
    private List<Rule> m_rules;
    private Map<String,Rule> m_rulesById;
    
    /**
     * Both collections are read and written only under this lock, so the list and the map stay in
     * step.
     */
    private Object m_lock = new Object();
}
