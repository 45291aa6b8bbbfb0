/*
 * Base class for rule executors that runs a subclass's check and packages its findings. execute
 * stores the context and monitor, calls doExecute, and then clears the context, monitor and
 * checked object in a finally block. If doExecute returns null, the statuses the subclass
 * collected through addStatus during that run become one multi-status named after the rule, or an
 * OK status when none were added. Because execute clears the checked object, setCheckedObject must
 * be called again before every execute.
 */
package com.sap.checkintegrity.core;

import com.sap.checkintegrity.core.internal.RuleMultiStatus;
import com.sap.tools.commons.exception.CanceledOperationException;
import com.sap.tools.commons.monitor.ITaskMonitor;
import com.sap.tools.commons.status.IStatus;

import java.util.ArrayList;
import java.util.List;

public abstract class AbstractRuleExecutor implements IRuleExecutor
{

	protected static <T> T getAdapter(Object candidate, Class<T> type)
	{
		return Rule.getAdapter(candidate, type);
	}


    public AbstractRuleExecutor(Rule rule) {

        if ( rule == null ){
            throw new IllegalArgumentException();
        }
        
        m_rule = rule;
    }

    public final Rule getRule() {
        return m_rule;
    }

    protected Object getCheckedObject() {
    	return m_object;
    }
    
    public void setCheckedObject(Object object)
    {
    	m_object = object;
    }
    
    protected Object getContext() {
    	return m_context;
    }

    public final IRuleStatus execute(Object context,ITaskMonitor monitor) {

    	m_context = context;
    	m_monitor = monitor;
    	// Discards statuses left over from an earlier run, so each execute builds its result only
    	// from statuses added during this call.
    	m_ruleResults = null;
    	IRuleStatus result = null;
    	try {
    		result = this.doExecute(monitor);
    	}
    	finally{
    		// The finally block runs even when doExecute throws, for example a
    		// CanceledOperationException from checkCanceled. The exception then propagates and no
    		// status is built.
    		m_monitor = null;
    		m_context = null;
            m_object = null;
    	}

    	if ( result == null ){

    		Rule rule = getRule();

    		if ( m_ruleResults == null ){

    			// no status to return: return OK
                result = RuleStatus.createOk(rule);
    		}
    		else {

    			// rule is executed and found results

                // use the rule name, falling back to the rule id when the name is empty
    			String name = rule.getName();
                if ( name.length() == 0 ){
                    name = rule.getId();
                }

    			result = new RuleMultiStatus(rule, m_ruleResults, name);
    			m_ruleResults.clear();
    			m_ruleResults = null;
    		}
    	}

        return result;
    }

	public void cancel() {
    	// default: nothing to cancel
		
	}

    protected abstract IRuleStatus doExecute(ITaskMonitor monitor);

    /**
     * m_monitor is set only while execute is running, so call this only from within doExecute.
     */
    protected void checkCanceled() {
    	
    	if ( m_monitor.isCanceled() ){
    		throw new CanceledOperationException();
    	}
    }

    protected void addStatus(IStatus status) {

        if ( status == null ){
            throw new IllegalArgumentException();
        }

        // Synchronized so that work spawned by doExecute can add statuses from several threads
        // without losing entries or creating the list twice.
        synchronized (this) {
        	if ( m_ruleResults == null ){
        		m_ruleResults = new ArrayList<IStatus>();
        	}
        	m_ruleResults.add(status);
        }
    }

    private Rule m_rule;
	private Object m_object;
    private Object m_context;
    private ITaskMonitor m_monitor;
    private List<IStatus> m_ruleResults;
}
