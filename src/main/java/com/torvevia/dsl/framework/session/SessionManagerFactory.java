/*
 * Finds the session manager class contributed for a scheme, deployment and connection mode, and
 * keeps one instance per class and mode in a static map. A lookup first registers the
 * contributions, then asks the registry for the matching element. It then reuses or creates the
 * manager while holding the map's lock, so concurrent callers get the same instance. If no element
 * matches, SessionManagerNotFoundException is thrown before any manager is made.
 */
package com.torvevia.dsl.framework.session;

import com.torvevia.dsl.commons.platform.OsgiPlatform;
import com.torvevia.dsl.framework.service.registry.ManagedServiceRegistry;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Map;

import org.eclipse.core.runtime.IConfigurationElement;

/**
 * Gives the session manager of a URI scheme, from the
 * <code>com.torvevia.dsl.framework.managedSessionProvider</code> contributions. A session manager
 * class with a static <code>getInstance()</code> method is used through it; each class is made once,
 * or once for each connection mode when it has a constructor taking the connection mode (null is "*").
 */
public final class SessionManagerFactory {

    private static final Map<String, SessionManager> MANAGERS = new HashMap<String, SessionManager>();

    private SessionManagerFactory() {
    }

    public static SessionManager retrieveSessionManager(String scheme) throws SessionException {
        return retrieveSessionManager(scheme, null, null);
    }

    public static SessionManager retrieveSessionManager(String scheme, String deployment, String connectionMode)
            throws SessionException {
        SessionContribution.register();
        IConfigurationElement element = ManagedServiceRegistry
                .findSessionProvider(new SessionType(scheme, deployment, connectionMode));
        if (element == null) {
            throw new SessionException.SessionManagerNotFoundException(scheme);
        }
        String className = element.getAttribute(ManagedServiceRegistry.ATTRIBUTE_CLASS);
        // A null mode maps to "*", so the one-argument overload and explicit null callers share
        // one instance per class.
        String mode = connectionMode == null ? "*" : connectionMode; //$NON-NLS-1$
        // Lookup and creation run under one lock, so two threads never create two managers for the
        // same key; the reflective creation runs while the lock is held.
        synchronized (MANAGERS) {
            SessionManager manager = MANAGERS.get(className + '/' + mode);
            if (manager == null) {
                manager = createSessionManager(className, mode);
                MANAGERS.put(className + '/' + mode, manager);
            }
            return manager;
        }
    }

    private static SessionManager createSessionManager(String className, String connectionMode) throws SessionException {
        try {
            Class<?> managerClass = OsgiPlatform.getInstance().loadClass(className);
            try {
                // getMethod finds only public methods, and a missing one falls through to the
                // constructors.
                Method getInstance = managerClass.getMethod("getInstance"); //$NON-NLS-1$
                // getInstance is used only when it is static and its return type is the class
                // itself or a subtype; otherwise the constructors are tried.
                if (Modifier.isStatic(getInstance.getModifiers())
                        && managerClass.isAssignableFrom(getInstance.getReturnType())) {
                    return (SessionManager) getInstance.invoke(null);
                }
            } catch (NoSuchMethodException e) {
                // made below
            }
            try {
                // Second choice is a constructor taking the mode string, which is "*" here, never
                // null.
                return (SessionManager) managerClass.getDeclaredConstructor(String.class).newInstance(connectionMode);
            } catch (NoSuchMethodException e) {
                // made below
            }
            // Last choice is the no-argument constructor; a missing one throws
            // NoSuchMethodException, a ReflectiveOperationException, which becomes the
            // SessionException below.
            return (SessionManager) managerClass.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new SessionException("Cannot create the session manager " + className, e); //$NON-NLS-1$
        }
    }
}
