package com.sap.checkintegrity.core;

import java.util.Collection;

/**
 * Instances of this class are used to submit objects to the {@link IRuleScheduler}
 * for integrity checking. An instance of this class binds a checked object to 
 * its location and the rules to execute on it.
 * Instances of this class are immutable. Constructors do not make defensive copies 
 * of arguments.
 *
 */
public final class CheckedObjectInfo {
    
    /**
     * Creates a {@link CheckedObjectInfo}.
     * @param checkObject an object
     * @param location the checked object location, must not be <code>null</code>
     * @param rules the rules to run on the object. This collection must not be <code>null</code>
     * and is not copied in the created instance. 
     */
	public CheckedObjectInfo(Object checkObject, ObjectLocation location,Collection<? extends Rule> rules){
        // checkObject may be null. Only the location and rules are required.
        if ( location == null || rules == null ){
        	throw new IllegalArgumentException();
        }
        m_object = checkObject;
        m_location = location;
        // Stored by reference, so later changes the caller makes to the collection show through
        // getRules.
        m_rules = rules;
    }

    public Object getCheckedObject() {
        return m_object;
    }

    /**
     * Returns the non <code>null</code> object location.
     * 
     * @return the location of this object
     */
    public ObjectLocation getLocation() {
        return m_location;
    }

    /**
     * Returns the non <code>null</code> set of rules
     * @return the rules for this object
     */
    public Collection<? extends Rule> getRules() {
        return m_rules;
    }

    private final Object m_object;
    private final ObjectLocation m_location;
    private final Collection<? extends Rule> m_rules;
}
