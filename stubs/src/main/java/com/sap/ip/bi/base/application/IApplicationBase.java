// Stand-in for the BW server API (BICS): a small in-process replacement, see README.
package com.sap.ip.bi.base.application;

import com.sap.ip.bi.base.application.message.MessageEnumeration;
import com.sap.ip.bi.base.application.service.IService;
import com.sap.ip.bi.base.application.service.IServiceCreationError;
import com.sap.ip.bi.base.application.service.IServiceDescription;
import com.sap.ip.bi.base.application.statistic.IStatisticManagerBase;
import com.sap.ip.bi.base.service.connection.IConnectionPool;
import com.sap.ip.bi.base.service.localization.ILocalization;
import com.sap.ip.bi.base.service.session.ISessionAnchor;

/** An application: its connection pool, the services it created, its session, messages and settings. */
public interface IApplicationBase extends IApplication {
    IConnectionPool getConnectionPool();

    IService createService(IServiceDescription description, IApplicationBase owner);

    void releaseService(IService service, IApplicationBase owner);

    void destroy();

    ILocalization getLocalizationService();

    IMessageManager getMessageManager();

    ISettings getSettings();

    IStatisticManagerBase getStatisticManager();

    IProperties getProperties();

    ISessionAnchor getSessionAnchor();

    String getSessionId();

    boolean isProfilingActive();

    /** The error of the last service that could not be created, or null. */
    IServiceCreationError getLastServiceCreationError();

    /** The messages the application collected and not yet handed on. */
    interface IMessageManager {
        MessageEnumeration getMessages();

        void allMessagesProcessed();

        /** Adds a message of the server, shown by its text. */
        void addMessage(Object message);
    }

    interface ISettings {
        IStatisticManagerBase getStatisticManager();
    }

    interface IProperties {
        String getStringValue(String name, String defaultValue);
    }
}
