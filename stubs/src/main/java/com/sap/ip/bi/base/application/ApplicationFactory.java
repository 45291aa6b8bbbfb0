// Stand-in for the BW server API (BICS): a small in-process replacement, see README.
package com.sap.ip.bi.base.application;

import com.sap.bip.jco.JCoManager;
import com.sap.conn.jco.JCoException;
import com.sap.ip.bi.base.application.service.IService;
import com.sap.ip.bi.base.application.service.IServiceDescription;
import com.sap.ip.bi.base.exception.BIBaseRuntimeException;
import com.sap.ip.bi.base.service.connection.IConnectionContainer;
import com.sap.ip.bi.base.service.connection.IConnectionPool;
import com.sap.ip.bi.base.service.connection.IConnectorLandscape;
import com.sap.ip.bi.base.service.connection.ISystemDescription;
import com.sap.ip.bi.base.service.objectfactory.IObjectFactoryBase;
import com.sap.ip.bi.base.service.session.impl.DefaultSessionAnchor;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Properties;
import java.util.Set;

/** Creates applications; their connections are the JCo destinations registered under each system alias. */
public final class ApplicationFactory {
    private static final IObjectFactoryBase OBJECT_FACTORY = new IObjectFactoryBase() {
        @Override
        public String toString() {
            return "default layers";
        }
    };

    private ApplicationFactory() {
    }

    public static IObjectFactoryBase initializeDefaultLayers() {
        return OBJECT_FACTORY;
    }

    public static IApplicationServiceDescription createApplicationServiceDescription(DefaultSessionAnchor anchor) {
        Description description = new Description();
        description.sessionId = anchor.getSessionId();
        return description;
    }

    public static IApplicationBase createApplication(IApplicationServiceDescription description) {
        if (description.getConnectorLandscape() == null)
            throw new BIBaseRuntimeException("No connector landscape");
        return new Application(description);
    }

    private static final class Description implements IApplicationServiceDescription {
        private String masterSystemAlias;
        private Locale locale;
        private String sessionId;
        private IConnectorLandscape landscape;

        public void setMasterSystemAlias(String alias) { masterSystemAlias = alias; }

        public String getMasterSystemAlias() { return masterSystemAlias; }

        public void setLocale(Locale locale) { this.locale = locale; }

        public Locale getLocale() { return locale; }

        public void setSessionId(String sessionId) { this.sessionId = sessionId; }

        public String getSessionId() { return sessionId; }

        public void setConnectorLandscape(IConnectorLandscape landscape) { this.landscape = landscape; }

        public IConnectorLandscape getConnectorLandscape() { return landscape; }
    }

    private static final class Application implements IApplicationBase, IConnectionPool {
        private final IApplicationServiceDescription description;
        private final List<IService> services = new ArrayList<>();
        private final Set<String> cleared = new HashSet<>();
        private boolean destroyed;

        Application(IApplicationServiceDescription description) {
            this.description = description;
        }

        public IConnectionPool getConnectionPool() {
            return this;
        }

        public IService createService(IServiceDescription serviceDescription, IApplicationBase owner) {
            if (destroyed)
                throw new BIBaseRuntimeException("Application destroyed");
            IService service = serviceDescription.createService(owner);
            services.add(service);
            return service;
        }

        public void releaseService(IService service, IApplicationBase owner) {
            services.remove(service);
        }

        public void destroy() {
            services.clear();
            destroyed = true;
        }

        public IConnectionContainer getConnection(String systemAlias, boolean stateless) {
            if (cleared.contains(systemAlias) || getSystemDescription(systemAlias) == null)
                throw new BIBaseRuntimeException("Unknown system " + systemAlias);
            try {
                Object destination = JCoManager.getDestination(systemAlias);
                return () -> destination;
            } catch (JCoException e) {
                throw new BIBaseRuntimeException(e.getMessage());
            }
        }

        public ISystemDescription getSystemDescription(String systemAlias) {
            Properties parameters = description.getConnectorLandscape().getSystem(systemAlias);
            return parameters == null ? null : () -> parameters;
        }

        public void clearVirtualSystem(String systemAlias) {
            cleared.add(systemAlias);
        }
    }
}
