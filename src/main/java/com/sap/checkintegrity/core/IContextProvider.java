package com.sap.checkintegrity.core;

/**
 * A context provider is used to provide contextual information to
 * an {@link IRuleScheduler} for checking an object. A context is created for an object
 * before any rule is executed on it and disposed once the last {@link IRuleExecutor executor} 
 * ends computing the status for its {@link Rule} and the object being
 * checked. It is created by the scheduler once and can be used to share data among rules.
 * 
 *
 */
public interface IContextProvider {
    
    /**
     * Creates a context for an object being checked.
     * @param object an object being checked, not <code>null</code>.
     * @return a context information. This value should never be <code>null</code>.
     */
    Object createContext(Object object);

    /**
     * Disposes the context provided for an object being checked.
     * @param object an object for which {@link #createContext(Object)} was
     * previously called.
     * @param context a context. This value is never <code>null</code>.
     */
    void disposeContext(Object object,Object context);
}
