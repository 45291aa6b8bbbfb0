/*
 * Runs the managed session lifecycle: getService looks up, creates and caches one service per
 * requested interface, register collects event subscribers, and a reference count decides when
 * logoff closes the session. Subclasses pass the fixed identity fields to the constructor and must
 * call initialize before any use of services, subscribers or properties, because getService,
 * register and close lock on and read the maps it creates. Closing notifies subscribers, closes
 * services in reverse creation order and removes the session from an AbstractSessionManager. The
 * services lock also guards the closed flag, while the session's own lock guards the reference
 * count.
 */
package com.torvevia.dsl.framework.session;

import com.torvevia.dsl.framework.event.GenericEvent;
import com.torvevia.dsl.framework.event.GenericEventSubscriber;
import com.torvevia.dsl.framework.service.AbstractManagedService;
import com.torvevia.dsl.framework.service.ManagedService;
import com.torvevia.dsl.framework.service.ServiceContext;
import com.torvevia.dsl.framework.service.ServiceNotFoundException;
import com.torvevia.dsl.framework.service.registry.ManagedServiceRegistry;

import java.io.Serializable;
import java.net.URI;
import java.rmi.server.UID;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.eclipse.core.runtime.IConfigurationElement;

/**
 * Base of the managed sessions. Its services are found by interface among the
 * <code>com.torvevia.dsl.framework.managedService</code> contributions that fit its session type,
 * created on first use, given a {@link ServiceContext} and closed with the session. A session is
 * created with one reference; it closes when the last reference is released by {@link #logoff()}.
 */
public abstract class AbstractSession implements ManagedSession, Serializable {

    private static final long serialVersionUID = 1L;

    private final SessionKey key;

    private final String logonToken;

    private final String serializedSession;

    private final String principalName;

    private final int principalIdentifier;

    private final Locale defaultLocale;

    private final URI systemUri;

    private final SessionType sessionType;

    private final transient SessionManager sessionManager;

    /**
     * Insertion-ordered so that close can dispose of services in reverse creation order; keyed by
     * the interface asked for, so asking through two interfaces creates two instances.
     */
    private transient Map<Class<?>, Object> services;

    private transient List<GenericEventSubscriber> subscribers;

    private transient Properties sessionProperties;

    /**
     * Starts at one for the creator; addReference raises it and logoff lowers it, and the session
     * closes at zero.
     */
    private int referenceCount = 1;

    private boolean closed;

    protected AbstractSession(SessionKey key, String logonToken, String serializedSession, String principalName,
            int principalIdentifier, Locale defaultLocale, URI systemUri, SessionType sessionType,
            SessionManager sessionManager) {
        this.key = key;
        this.logonToken = logonToken;
        this.serializedSession = serializedSession;
        this.principalName = principalName;
        this.principalIdentifier = principalIdentifier;
        this.defaultLocale = defaultLocale;
        this.systemUri = systemUri;
        this.sessionType = sessionType;
        this.sessionManager = sessionManager;
    }

    public static SessionType createSessionType(String scheme, String deployment, String connectionMode) {
        return new SessionType(scheme, deployment, connectionMode);
    }

    /**
     * Readies the session once the subclass has set its fields.
     */
    protected void initialize() {
        services = new LinkedHashMap<Class<?>, Object>();
        subscribers = new ArrayList<GenericEventSubscriber>();
        sessionProperties = new Properties();
    }

    public SessionKey getKey() {
        return key;
    }

    public String getLogonToken() {
        return logonToken;
    }

    public String getSerializedSession() throws SessionException {
        return serializedSession;
    }

    public String getPrincipalName() {
        return principalName;
    }

    public int getPrincipalIdentifier() {
        return principalIdentifier;
    }

    public Locale getPrincipalLocale() {
        // With no locale given, the JVM default is read at each call, so the result follows later
        // changes to that default.
        return defaultLocale == null ? Locale.getDefault() : defaultLocale;
    }

    public URI getSystemUri() {
        return systemUri;
    }

    public SessionType getSessionType() {
        return sessionType;
    }

    public String getScheme() {
        return sessionType.getScheme();
    }

    public String getDeployment() {
        return sessionType.getDeployment();
    }

    public String getConnectionMode() {
        return sessionType.getConnectionMode();
    }

    public SessionManager getSessionManager() {
        return sessionManager;
    }

    public SessionProperties getSessionProperties() {
        return sessionProperties;
    }

    public <T> T getService(Class<T> serviceType) throws ServiceNotFoundException {
        // Creation happens while the lock is held, so concurrent callers for the same interface
        // get a single instance.
        synchronized (services) {
            if (closed) {
                throw new IllegalStateException("Closed session " + key); //$NON-NLS-1$
            }
            Object service = services.get(serviceType);
            // A failed creation leaves no entry, so the next call looks up the contribution and
            // tries again.
            if (service == null) {
                IConfigurationElement element = ManagedServiceRegistry.findService(serviceType, sessionType);
                if (element == null) {
                    throw new ServiceNotFoundException(serviceType, getScheme());
                }
                try {
                    service = ManagedServiceRegistry.createService(element);
                    if (service instanceof ManagedService) {
                        // setServiceContext runs before serviceCreate, so an
                        // AbstractManagedService already has its context during serviceCreate.
                        ServiceContext context = new ServiceContext(this, getNativeSession());
                        if (service instanceof AbstractManagedService) {
                            ((AbstractManagedService) service).setServiceContext(context);
                        }
                        ((ManagedService) service).serviceCreate(context);
                    }
                } catch (Exception e) {
                    // Reflective and platform creation failures and exceptions from serviceCreate
                    // all surface as ServiceNotFoundException, with the cause attached.
                    throw new ServiceNotFoundException(serviceType, getScheme(), e);
                }
                services.put(serviceType, service);
            }
            // Throws ClassCastException if the contributed class does not implement the requested
            // interface.
            return serviceType.cast(service);
        }
    }

    public void register(GenericEventSubscriber subscriber) {
        synchronized (subscribers) {
            subscribers.add(subscriber);
        }
    }

    /**
     * Adds a reference to this session, for a caller that gets it again.
     */
    protected synchronized void addReference() {
        // Called by AbstractManagedSessionBuilder.getSessionByLogonToken when an open session is
        // handed to another caller.
        referenceCount++;
    }

    public synchronized int getReferenceCount() {
        return referenceCount;
    }

    public synchronized boolean isClosed() {
        return closed;
    }

    public void logoff() {
        synchronized (this) {
            // The decrement and the test share the session lock, and close runs after that lock is
            // released. Example: after two addReference calls the count is 3, and only the third
            // logoff brings it to 0 and closes.
            if (closed || --referenceCount > 0) {
                return;
            }
        }
        close();
    }

    /**
     * Closes the session: its subscribers get a {@link SessionClosedEvent}, its services are closed
     * in the reverse order of their creation and its manager forgets it.
     */
    protected void close() {
        List<GenericEventSubscriber> toNotify;
        synchronized (subscribers) {
            // Subscribers are copied and cleared under the lock, then notified outside it, so a
            // listener can call back into the session without this list being locked, and a later
            // close finds none to notify again.
            toNotify = new ArrayList<GenericEventSubscriber>(subscribers);
            subscribers.clear();
        }
        // Subscribers run before closed is set, so they can still get services from the session.
        GenericEvent event = new SessionClosedEvent(this);
        for (GenericEventSubscriber subscriber : toNotify) {
            subscriber.getEventListener().onEvent(event);
        }
        List<Object> toClose;
        synchronized (services) {
            // From here on, getService throws IllegalStateException.
            closed = true;
            toClose = new ArrayList<Object>(services.values());
            services.clear();
        }
        // Reversing the list closes the most recently created services first.
        Collections.reverse(toClose);
        for (Object service : toClose) {
            if (service instanceof ManagedService) {
                ((ManagedService) service).serviceClose();
            }
        }
        // Only an AbstractSessionManager is told, through removeSession, to drop the session from
        // its maps.
        if (sessionManager instanceof AbstractSessionManager) {
            ((AbstractSessionManager) sessionManager).removeSession(this);
        }
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + '[' + key + ", " + sessionType + ']';
    }

    /**
     * Session key made of a unique identifier.
     */
    public static class DefaultSessionKey implements SessionKey {

        private static final long serialVersionUID = 1L;

        private final UID uid;

        /**
         * Equality and hash code come from the UID alone, so two keys wrapping equal UIDs find the
         * same session in a manager's map.
         */
        public DefaultSessionKey(UID uid) {
            this.uid = uid;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof DefaultSessionKey && uid.equals(((DefaultSessionKey) other).uid);
        }

        @Override
        public int hashCode() {
            return uid.hashCode();
        }

        @Override
        public String toString() {
            return uid.toString();
        }
    }

    /**
     * The session properties, kept in a map.
     */
    private static final class Properties implements SessionProperties {

        /**
         * Synchronized, so single reads and writes need no outside lock; getSessionPropertyNameSet
         * still locks it to iterate.
         */
        private final Map<String, Object> values = Collections.synchronizedMap(new HashMap<String, Object>());

        public Object getSessionProperty(String name) {
            return values.get(name);
        }

        public <T> T getSessionProperty(String name, Class<T> type) {
            Object value = values.get(name);
            // An absent name and a value of another type both give null; for example, a stored
            // Integer asked for as String returns null.
            return type.isInstance(value) ? type.cast(value) : null;
        }

        public Object putSessionProperty(String name, Object value) {
            return values.put(name, value);
        }

        public Object removeSessionProperty(String name) {
            return values.remove(name);
        }

        public Set<String> getSessionPropertyNameSet() {
            synchronized (values) {
                // Iterating a synchronized map's key set requires holding the map's lock, so the
                // names are copied inside it and callers get a snapshot.
                return new java.util.HashSet<String>(values.keySet());
            }
        }
    }
}
