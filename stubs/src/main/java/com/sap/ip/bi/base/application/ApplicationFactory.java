// Stand-in for the BW server API (BICS): a small in-process replacement, see README.
package com.sap.ip.bi.base.application;

import com.sap.bip.jco.JCoManager;
import com.sap.conn.jco.JCoException;
import com.sap.ip.bi.base.application.base.ValueType;
import com.sap.ip.bi.base.application.message.MessageEnumeration;
import com.sap.ip.bi.base.application.service.IService;
import com.sap.ip.bi.base.application.service.IServiceCreationError;
import com.sap.ip.bi.base.application.service.IServiceDescription;
import com.sap.ip.bi.base.exception.BIBaseRuntimeException;
import com.sap.ip.bi.base.service.connection.IConnectionContainer;
import com.sap.ip.bi.base.service.connection.IConnectionPool;
import com.sap.ip.bi.base.service.connection.IConnectorLandscape;
import com.sap.ip.bi.base.service.connection.ISystemDescription;
import com.sap.ip.bi.base.application.statistic.IStatisticApplicationStep;
import com.sap.ip.bi.base.application.statistic.IStatisticManagerBase;
import com.sap.ip.bi.base.service.formatter.IFormatter;
import com.sap.ip.bi.base.service.localization.ILocalization;
import com.sap.ip.bi.base.service.objectfactory.IObjectFactoryBase;
import com.sap.ip.bi.base.service.session.ISessionAnchor;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQueryView;
import com.sap.ip.bi.base.service.session.impl.DefaultSessionAnchor;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Properties;
import java.util.Set;
import java.util.UUID;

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
        description.profiling = anchor.isProfilingMode();
        return description;
    }

    /** A description for a new session of its own. */
    public static IApplicationServiceDescription createApplicationServiceDescription() {
        return createApplicationServiceDescription(new DefaultSessionAnchor(UUID.randomUUID().toString()));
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
        private boolean profiling;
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

    private static final class Application implements ISessionAnchor, IConnectionPool {
        private final IApplicationServiceDescription description;
        private final List<Object> messages = new ArrayList<>();
        private final List<IStatisticApplicationStep> steps = new ArrayList<>();
        private final Properties properties = new Properties();
        private IServiceCreationError lastServiceCreationError;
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
            IService service;
            try {
                service = serviceDescription.createService(owner);
            } catch (RuntimeException e) {
                lastServiceCreationError = new IServiceCreationError() {
                    public Exception getConnectionException() { return e; }

                    public String getText() { return e.getMessage(); }
                };
                throw e;
            }
            lastServiceCreationError = null;
            return service;
        }

        public void releaseService(IQueryView queryView, IApplication owner) {
        }

        /** Dates of a calendar day as yyyyMMdd, other values as their text. */
        public IFormatter getFormatter(ValueType valueType) {
            String pattern = valueType == ValueType.CALENDAR_DAY ? "yyyyMMdd" : valueType == ValueType.DATE_TIME ? "yyyyMMddHHmmss" : null;
            return new IFormatter() {
                public String formatObject(Date date) {
                    return pattern == null ? String.valueOf(date) : new SimpleDateFormat(pattern).format(date);
                }

                public String formatObject(Object value) {
                    return value instanceof Date ? formatObject((Date) value) : String.valueOf(value);
                }

                public Object parseObject(String text) throws com.sap.ip.bi.base.service.formatter.ParseException {
                    if (pattern == null)
                        return text;
                    try {
                        return new SimpleDateFormat(pattern).parse(text);
                    } catch (java.text.ParseException e) {
                        throw new com.sap.ip.bi.base.service.formatter.ParseException(e.getMessage());
                    }
                }
            };
        }

        /** Texts from the bundle named after the text class, in the application's locale; the key itself when missing. */
        public ILocalization getLocalizationService() {
            return (textClass, key, parameters) -> {
                String text;
                try {
                    Locale locale = description.getLocale() != null ? description.getLocale() : Locale.ENGLISH;
                    text = ResourceBundle.getBundle(textClass.getName(), locale, textClass.getClassLoader()).getString(key);
                } catch (MissingResourceException e) {
                    text = key;
                }
                return parameters == null ? text : java.text.MessageFormat.format(text, parameters);
            };
        }

        public IMessageManager getMessageManager() {
            return new IMessageManager() {
                public MessageEnumeration getMessages() {
                    Iterator<Object> it = new ArrayList<>(messages).iterator();
                    boolean empty = messages.isEmpty();
                    return new MessageEnumeration() {
                        public boolean hasMoreElements() { return it.hasNext(); }

                        public Object nextElement() { return it.next(); }

                        public boolean isEmpty() { return empty; }
                    };
                }

                public void allMessagesProcessed() {
                    messages.clear();
                }

                public void addMessage(Object message) {
                    messages.add(message);
                }
            };
        }

        public ISettings getSettings() {
            return this::getStatisticManager;
        }

        public IStatisticManagerBase getStatisticManager() {
            return new IStatisticManagerBase() {
                public List<IStatisticApplicationStep> getApplicationSteps() { return steps; }

                public String getStatisticSessionUID() { return getSessionId(); }
            };
        }

        public IProperties getProperties() {
            return properties::getProperty;
        }

        public ISessionAnchor getSessionAnchor() {
            return this;
        }

        public String getSessionId() {
            return description.getSessionId();
        }

        public boolean isProfilingActive() {
            return description instanceof Description && ((Description) description).profiling;
        }

        public IServiceCreationError getLastServiceCreationError() {
            return lastServiceCreationError;
        }

        public void releaseService(IService service, IApplicationBase owner) {
        }

        public void destroy() {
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
