/*
 * Picks, from the platform extension registry, the contribution that best fits a session type and
 * instantiates the class it names. findService and findSessionProvider both go through find, which
 * scores each contribution with match on each attribute and keeps the highest.
 * AbstractSession.getService then hands the chosen element to createService. The class keeps no
 * state, and every lookup reads the registry again.
 */
package com.torvevia.dsl.framework.service.registry;

import com.torvevia.dsl.commons.platform.OsgiPlatform;
import com.torvevia.dsl.framework.session.SessionContribution;
import com.torvevia.dsl.framework.session.SessionType;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;

/**
 * Finds the contributions of the extension points {@value SessionContribution#MANAGED_SERVICE_POINT}
 * and {@value SessionContribution#MANAGED_SESSION_PROVIDER_POINT} that fit a session type, and
 * creates the objects they name.
 * <p>
 * A contribution fits when its <code>scheme</code> is the session's or <code>*</code>, and its
 * <code>deployment</code> and <code>connectionMode</code>, when given and not <code>*</code>, are the
 * session's. The contribution naming the most of these exactly is taken.
 */
public final class ManagedServiceRegistry {

    public static final String ATTRIBUTE_TYPE = "type"; //$NON-NLS-1$

    public static final String ATTRIBUTE_SCHEME = "scheme"; //$NON-NLS-1$

    public static final String ATTRIBUTE_DEPLOYMENT = "deployment"; //$NON-NLS-1$

    public static final String ATTRIBUTE_CONNECTION_MODE = "connectionMode"; //$NON-NLS-1$

    public static final String ATTRIBUTE_SERVICE_CLASS = "serviceClass"; //$NON-NLS-1$

    public static final String ATTRIBUTE_FACTORY_CLASS = "factoryClass"; //$NON-NLS-1$

    public static final String ATTRIBUTE_CLASS = "class"; //$NON-NLS-1$

    private static final String ANY = "*"; //$NON-NLS-1$

    private ManagedServiceRegistry() {
    }

    /**
     * @return the managed service contribution of the interface that fits the session type, or null
     */
    public static IConfigurationElement findService(Class<?> serviceType, SessionType sessionType) {
        // Only contributions whose type attribute equals the interface's fully qualified name are
        // considered.
        return find(SessionContribution.MANAGED_SERVICE_POINT, serviceType.getName(), sessionType);
    }

    /**
     * @return the session provider contribution that fits the session type, or null
     */
    public static IConfigurationElement findSessionProvider(SessionType sessionType) {
        // A null type skips the type filter, so every provider contribution is scored.
        return find(SessionContribution.MANAGED_SESSION_PROVIDER_POINT, null, sessionType);
    }

    /**
     * Creates the service a contribution names, by its <code>serviceClass</code> or through its
     * <code>factoryClass</code>.
     */
    public static Object createService(IConfigurationElement element) throws CoreException, ReflectiveOperationException {
        // A serviceClass attribute takes precedence; factoryClass is read only when serviceClass
        // is absent.
        if (element.getAttribute(ATTRIBUTE_SERVICE_CLASS) != null) {
            return element.createExecutableExtension(ATTRIBUTE_SERVICE_CLASS);
        }
        // The factoryClass must extend AbstractManagedServiceFactory, or this cast throws
        // ClassCastException.
        AbstractManagedServiceFactory factory = (AbstractManagedServiceFactory) element
                .createExecutableExtension(ATTRIBUTE_FACTORY_CLASS);
        return factory.createService();
    }

    private static IConfigurationElement find(String extensionPoint, String type, SessionType sessionType) {
        IConfigurationElement found = null;
        // Starting below zero lets a contribution whose attributes are all wildcards, scoring
        // zero, still be chosen.
        int foundScore = -1;
        for (IConfigurationElement element : OsgiPlatform.getExtensionRegistry()
                .getConfigurationElementsFor(extensionPoint)) {
            if (type != null && !type.equals(element.getAttribute(ATTRIBUTE_TYPE))) {
                continue;
            }
            int scheme = match(element.getAttribute(ATTRIBUTE_SCHEME), sessionType.getScheme());
            int connectionMode = match(element.getAttribute(ATTRIBUTE_CONNECTION_MODE), sessionType.getConnectionMode());
            int deployment = match(element.getAttribute(ATTRIBUTE_DEPLOYMENT), sessionType.getDeployment());
            // An attribute that names a different value excludes the contribution outright.
            if (scheme < 0 || connectionMode < 0 || deployment < 0) {
                continue;
            }
            // The weights 4, 2 and 1 make a scheme match outrank any mix of the other two: for a
            // session x/m/d, a contribution with scheme * and connectionMode m scores 2, while one
            // with only scheme x scores 4 and wins.
            int score = 4 * scheme + 2 * connectionMode + deployment;
            // Strictly greater keeps the first of equal scores, in registry order.
            if (score > foundScore) {
                found = element;
                foundScore = score;
            }
        }
        return found;
    }

    /**
     * @return 1 when the contributed value is the session's, 0 when it takes any, -1 when it does
     *         not fit
     */
    private static int match(String contributed, String value) {
        // An absent attribute counts as a wildcard, the same as *.
        if (contributed == null || ANY.equals(contributed)) {
            return 0;
        }
        return contributed.equals(value) ? 1 : -1;
    }
}
