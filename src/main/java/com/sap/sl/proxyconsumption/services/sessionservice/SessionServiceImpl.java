/*
 * Serves the session RPC service, keeping every live ManagedSession in one in-memory map keyed by
 * session token. createSession turns the request's session type and connection mode into scheme
 * and mode strings, then builds a session from a URI, from parameters, or from a token and
 * serialized form through the SessionManagerFactory. It records locale and client or user
 * properties on the session, caches it and returns its token, serialized form, scheme and mode
 * both in the reply and in the controller's output headers. closeSession logs the cached session
 * off and evicts it once unreferenced, and onCleanup logs off and evicts everything. Metrics and
 * LifeCycleManager resource contexts follow each create and close; controllers must be
 * DSLRpcController instances because both RPCs cast them.
 */
package com.sap.sl.proxyconsumption.services.sessionservice;

import com.torvevia.cdz_ext.lifecycle.IMonitoredResource;
import com.torvevia.cdz_ext.lifecycle.LifeCycleManager;
import com.torvevia.cdz_ext.lifecycle.ResourceContext;
import com.torvevia.cdz_ext.slproxybridge.Configuration;
import com.torvevia.dsl.commons.exception.BaseException;
import com.torvevia.dsl.commons.message.Localizer;
import com.torvevia.dsl.commons.protobuf.generated.Commons.msgSession;
import com.torvevia.dsl.commons.protobuf.generated.Commons.msgSessionParameters;
import com.torvevia.dsl.commons.protobuf.generated.Commons.msgSessionParameters.SessionConnectionMode;
import com.torvevia.dsl.commons.protobuf.generated.Commons.msgSessionParameters.SessionScheme;
import com.torvevia.dsl.commons.protobuf.generated.Commons.msgVoid;
import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.framework.session.SessionException;
import com.torvevia.dsl.framework.session.SessionManager;
import com.torvevia.dsl.framework.session.SessionManagerFactory;
import com.torvevia.dsl.framework.session.SessionParameters;
import com.torvevia.dsl.framework.session.SessionProperties;
import com.torvevia.dsl.session.protobuf.generated.SessionService.sessionService;
import com.google.protobuf.RpcCallback;
import com.google.protobuf.RpcController;
import com.sap.sl.proxyconsumption.services.ISLCleanableService;
import com.sap.sl.proxyconsumption.services.server.DSLBridge.DSLRpcController;
import com.sap.sl.proxyconsumption.services.server.DSLServiceMetricsManager;
import com.sap.sl.proxyconsumption.services.server.IMonitoredService;
import com.sap.sl.proxyconsumption.services.server.SessionHelper;
import com.sap.tracelog.AdminLog;
import com.sap.tracelog.EventInfo;
import com.sap.tracelog.TraceLog;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Handles session creation and session close.
 * Created sessions are kept in an internal cache keyed by their session token.
 */
public class SessionServiceImpl extends sessionService implements ISLCleanableService , IMonitoredService
{
    /*
     * Session schemes used for the requested session types.
     */
    private static final String CMS_SCHEME = "cms";
    /**
     * Chosen only for FileSystem requests; CMS_SCHEME serves both Cms and SessionToken requests.
     */
    private static final String FS_SCHEME = "mdsfs";

    /*
     * Connection modes matching the requested session connection modes.
     */
    private static final String INPROC_CLIENT_MODE = "INPROC_CLIENT_MODE";
    /**
     * The one mode createSessionByToken treats specially: it restores from the logon token alone
     * instead of the serialized session.
     */
    private static final String INPROC_SERVER_MODE = "INPROC_SERVER_MODE";
    private static final String INPROC_APPSERVER_MODE = "INPROC_APPSERVER_MODE";
    private static final String HTTP_MODE = "HTTP_MODE";
    private static final String WORKGROUP_MODE = "WORKGROUP_MODE";
    private static final String OFFLINE_MODE = "OFFLINE_MODE";

    /**
     * The PVL property holds a Locale object, not the raw string from the request.
     */
    private static final String PVL_SESSION_PROPERTY = "PVL";
    private static final String CLIENT_TYPE_SESSION_PROPERTY = "CLIENT_TYPE";

    /*
     * Session parameter keys and the session properties they are stored into.
     */
    private static final String SESSION_HEADER_CLIENT_TYPE = "session.clientType";
    private static final String SESSION_HEADER_BOUSER = "session.bouser";
    private static final String BOUSER_SESSION_PROPERTY = "BOUSER";

    private static final String SESSION_HEADER_DBUSER = "session.dbuser";
    private static final String DBUSER_SESSION_PROPERTY = "DBUSER";

    /**
     * Only createSessionByToken stores this property; closeSession reads it back solely for its
     * trace line.
     */
    private static final String CONFIG_NAME = "CONFIG_NAME";
   
    /*
     * All created sessions are kept in memory, keyed by their session token.
     */
    private final Map<String, ManagedSession> sessions = new HashMap<String, ManagedSession>();

    /**
     * Always ends by running done exactly once for BaseException and URISyntaxException failures;
     * the controller is then marked failed and the reply is the empty default message. Other
     * runtime exceptions escape before done.run.
     */
    @Override
    public void createSession(RpcController controller, msgSessionParameters request, RpcCallback<msgSession> done)
    {
        msgSession.Builder builder = msgSession.newBuilder();

        try
        {
            // Both lookups run before the switch, so an unsupported connection mode fails the call
            // even for Uri requests, whose scheme comes from the URI itself (scheme is null for
            // them).
            String scheme = getSchemeFromRequest(request);
            String connectionMode = getConnectionModeFromRequest(request);
            SessionScheme requestedSessionType = request.getSessionScheme();
 
            // An empty PVL skips the locale step below; only a non-empty value is parsed.
            String pvl = request.getPvl();
            String sessionToken;
            String sessionSerialized;
            String sessionScheme;
            String sessionConnectionMode;
            ManagedSession session;

            switch (requestedSessionType) {
                case Uri:

                    /*
                     * Create a session based on a well-formed Uri.
                     */
                    session = createSessionByUri(request.getSessionUri());
                    sessionToken = session.getLogonToken();
                    sessionSerialized = session.getSerializedSession();
                    break;

                case SessionToken:

                    /*
                     * Retrieve a session based on the session token and serialized session.
                     */
                    sessionToken = request.getSessionToken() + Configuration.getInstance().getServerToken();
                    sessionSerialized = request.getSessionSerialized();

                    // The request's config name is stored on the session as CONFIG_NAME inside
                    // createSessionByToken.
                    session = createSessionByToken(scheme, connectionMode, request.getSessionConfigName(), sessionToken, sessionSerialized);
                    break;

                case Cms:

                    /*
                     * Create a session based on a CMS server session scheme.
                     */
                    session = createSession(scheme, connectionMode, request.getSessionParametersList());
                    sessionToken = session.getLogonToken();
                    sessionSerialized = session.getSerializedSession();
                    break;

                case FileSystem:

                    /*
                     * Create a session based on a FileSystem session scheme.
                     */
                    session = createSession(scheme, connectionMode, request.getSessionParametersList());
                    sessionToken = session.getLogonToken();
                    sessionSerialized = session.getSerializedSession();
                    break;

                // Unreachable for values getSchemeFromRequest accepted, since it throws the same
                // exception for any other type first.
                default:

                    /*
                     * Throw an exception when an unsupported type of session parameter is specified.
                     */
                    throw new UnsupportedRequestedSessionType(requestedSessionType.toString());
            }
            
            /*
             * Set the session property "PVL".
             * Note: the PVL is in a format like "en" or "en_US".
             */
            if (pvl != null && pvl.length() > 0 && session != null)
            {
                // String.split drops trailing empty parts: "en_US" gives two parts and
                // Locale("en","US"); "en" and "en_" both give one part and Locale("en"); "_US" has
                // an empty first part and "en_US_x" has three parts, so neither sets PVL.
                String[] pvls = pvl.split("_");
                if (pvls.length == 2 && pvls[0].length() > 0 && pvls[1].length() > 0)
                {
                    Locale locale = new Locale(pvls[0], pvls[1]);
                    session.getSessionProperties().putSessionProperty(PVL_SESSION_PROPERTY, locale);
                } else if (pvls.length == 1 && pvls[0].length() > 0)
                {
                    Locale locale = new Locale(pvls[0]);
                    session.getSessionProperties().putSessionProperty(PVL_SESSION_PROPERTY, locale);
                }
            }
            
            /*
             * Save the clientType, bouser and dbuser parameters as session properties.
             */
            for (msgSessionParameters.msgSessionParameter msgParameter : request.getSessionParametersList())
            {
                // Keys must match exactly, case included; every other key is ignored here, though
                // the Cms and FileSystem paths also forwarded the whole list to the session
                // parameters.
                if (msgParameter.getKey().compareTo(SESSION_HEADER_CLIENT_TYPE)==0) 
                {
                    session.getSessionProperties().putSessionProperty(CLIENT_TYPE_SESSION_PROPERTY, msgParameter.getValue());
                } else if (msgParameter.getKey().compareTo(SESSION_HEADER_BOUSER)==0)
                { 
                    session.getSessionProperties().putSessionProperty(BOUSER_SESSION_PROPERTY, msgParameter.getValue());
                } else if (msgParameter.getKey().compareTo(SESSION_HEADER_DBUSER)==0)
                { 
                    session.getSessionProperties().putSessionProperty(DBUSER_SESSION_PROPERTY, msgParameter.getValue());
                }
            }
            
            /*
             * Retrieve the scheme and connection mode properties from the session.
             */
            sessionScheme = session.getScheme();
            // a session type without connection mode (file system sessions) runs in the requested one
            sessionConnectionMode = session.getConnectionMode() != null ? session.getConnectionMode() : connectionMode;

            /*
             * Place the session into the internal session cache; a session already cached under the same token is replaced.
             */
            ManagedSession key = null;

            // Map.put returns the previously cached session, so null means the token is new;
            // metrics and resource registration happen only on that first insertion, not when a
            // session is replaced.
            key = sessions.put(sessionToken, session);
            if (key == null){
                // The cast requires a DSLRpcController; a BaseException thrown while registering
                // is caught by the outer handler, after the session is already cached.
                monitorCreateSession((DSLRpcController) controller);
                TraceLog.M("createSession() Session created with sessionToken = %s",sessionToken);
            }
            else {
                TraceLog.M("createSession() Session exists with sessionToken = %s",sessionToken);
            }
            
            builder.setSessionToken(sessionToken);
            builder.setSessionSerialized(sessionSerialized);
            builder.setSessionScheme(sessionScheme);
            builder.setSessionConnectionMode(sessionConnectionMode);

            /*
             * Set output headers to match the response message.
             */
            Map<String,String> outputHeaders = ((DSLRpcController)(controller)).getOutputHeaders();
            // Header names mirror the four reply fields so header-based clients see the same
            // values as the message.
            outputHeaders.put("session.token",sessionToken);
            outputHeaders.put("session.serialized",sessionSerialized);
            outputHeaders.put("session.scheme",sessionScheme);
            outputHeaders.put("session.connectionMode",sessionConnectionMode);
        }
        catch (BaseException eBase)
        {
            SessionHelper.setFailed(controller, eBase);
        }
        catch (URISyntaxException eURISyntax)
        {
            SessionHelper.setFailed(controller, eURISyntax);
        }

        // Runs on both success and failure because the catches only mark the controller and fall
        // through.
        done.run(builder.build());
    }

    /**
     * An unknown token is a silent no-op: nothing is logged off, no metrics change, and done still
     * runs with an empty reply.
     */
    @Override
    public void closeSession(RpcController controller, msgSession request, RpcCallback<msgVoid> done)
    {
        msgVoid.Builder builder = msgVoid.newBuilder();

        /*
         * Look up the session in the internal cache; nothing is done if it is not there.
         */
        String sessionToken = request.getSessionToken();
        ManagedSession session = sessions.get(sessionToken);
        if (session != null)
        {
            // The descriptive fields are gathered only when this trace event would actually be
            // emitted, avoiding getSerializedSession work otherwise.
            EventInfo eventInfo = TraceLog.XS.fromHere();
            String sessionSerialized = "Undefined";
            if (eventInfo.wouldTrace())
            {
                String key = session.getKey().toString();
                String scheme = session.getScheme();
                String connectionMode = session.getConnectionMode();
                String configName = (String) session.getSessionProperties().getSessionProperty(CONFIG_NAME);
                try
                {
                    sessionSerialized = session.getSerializedSession();
                }
                catch (SessionException eSession)
                {
                    // A serialization failure is turned into text so tracing never stops the close
                    // from proceeding.
                    sessionSerialized = eSession.getMessage();
                }
                eventInfo.fussy()
                .printf("Close session  \"%s\": scheme=\"%s\"; connectionMode=\"%s\"; configName=\"%s\"; token=\"%s\"; serialized=\"%s\".",
                        key, scheme, connectionMode, configName, sessionToken, sessionSerialized);
            }
            // Every close logs off once, while the cache entry survives until the reference count
            // reaches zero, so a session with outstanding references can be closed again under the
            // same token.
            session.logoff();

            /*
             * Remove the session from the internal cache once its last reference is released.
             */
            if (session.getReferenceCount() == 0)
            {
                sessions.remove(sessionToken);
                TraceLog.L("SessionServiceImpl.closeSession(): closing session with reference count = 0 : %s", this.getClass().getName(), sessionSerialized);
            }

            // Counted on every close of a cached session, whether or not it was evicted.
            monitorCloseSession((DSLRpcController) controller);
        }

        done.run(builder.build());
    }

    @Override
    public IMonitoredResource getMonitoredResource() {
        return monitoredResource;
    }

    /**
     * A null resource turns off ResourceContext registration and unregistration in both monitor
     * methods; only the session count is then maintained.
     */
    @Override
    public void setMonitoredResource(IMonitoredResource monitoredResource) {
        this.monitoredResource = monitoredResource;    }

    /**
     * Removing through the iterator lets the map shrink during the loop without a
     * ConcurrentModificationException.
     */
    @Override
    public void onCleanup(ResourceContext resourceContext) throws Exception {
        AdminLog.Info("%s::onCleanup %s", this.getClass().getName(), resourceContext);
        Iterator<ManagedSession> iterator = sessions.values().iterator();
        while (iterator.hasNext())
        {
            ManagedSession session = iterator.next();
            session.logoff();
            iterator.remove();
            // Clearing the resource first makes monitorCloseSession skip its header branch, so the
            // null controller passed next is never dereferenced and only the session count drops,
            // once per session. The service keeps no monitored resource afterwards until it is set
            // again.
            this.setMonitoredResource(null);
            monitorCloseSession(null);
        }
    }
    
    
    /**
     * Create a session based on the URI.
     */
    private static ManagedSession createSessionByUri(String sessionUri)
            throws InvalidSessionSchemeInUri, MissingSessionUri, SessionException, URISyntaxException
    {
        // A null or empty URI fails with MissingSessionUri before any parsing; malformed text
        // fails in the URI constructor with URISyntaxException, which createSession catches.
        if (sessionUri == null || sessionUri.length() == 0)
        {
            throw new MissingSessionUri();
        }
 
        /*
         * Attempt to instantiate the URI object.
         */
        URI loginUri = new URI(sessionUri);
       
        /*
         * Detect whether the session scheme can be detected from the URI.
         */
        String sessionScheme = loginUri.getScheme();
        // A relative reference such as "host/path" parses but has no scheme, so no session manager
        // could be chosen for it.
        if (sessionScheme == null)
        {
            throw new InvalidSessionSchemeInUri(sessionUri);
        }

        /*
         * Retrieve the proper session source.
         */
        SessionManager sessionManager = SessionManagerFactory.retrieveSessionManager(sessionScheme);

        /*
         * Create the session by URI, without an explicit locale.
         */
        return sessionManager.createByUri(loginUri, null);
    }

    /**
     * Retrieve a session based on the session token and serialized session strings.
     */
    private static ManagedSession createSessionByToken(String sessionScheme, String sessionConnectionMode, String sessionConfigName, String sessionToken,
            String sessionSerialized) throws SessionException
    {
        /*
         * Ensure a session token was supplied.
         */
        if (sessionToken == null || sessionToken.length() == 0)
        {
            // Never reached from createSession for SessionToken requests, because the appended
            // server token makes the string non-empty whenever Configuration returns a non-empty
            // server token.
            throw new SessionException.LogonTokenMissingException();
        }

        TraceLog.L("SessionServiceImpl.createSessionByToken() : scheme=%s connectionMode=%s configName=%s", sessionScheme, sessionConnectionMode, sessionConfigName);
        /*
         * In INPROC_SERVER_MODE the session is created from the logon token; otherwise it is created from the serialized session.
         */
        ManagedSession session;

        // The mode is never null here because getConnectionModeFromRequest either returns a
        // constant or throws. INPROC_SERVER_MODE uses the scheme-only manager lookup and ignores
        // the serialized session; every other mode looks the manager up by scheme and mode and
        // restores from the serialized form.
        if (sessionConnectionMode.compareTo(INPROC_SERVER_MODE) == 0)
        {
            TraceLog.L("SessionServiceImpl.createSessionByToken() INPROC_SERVER_MODE");

            SessionManager sessionManager = SessionManagerFactory.retrieveSessionManager(sessionScheme);

            session = sessionManager.createByLogonToken(sessionToken, null);
        } else
        {
            TraceLog.L("SessionServiceImpl.createSessionByToken() INPROC_CLIENT_MODE, HTTP_MODE OR OFFLINE_MODE");

            SessionManager sessionManager = SessionManagerFactory.retrieveSessionManager(sessionScheme, null, sessionConnectionMode);

            session = sessionManager.createBySerializedSession(sessionSerialized, sessionToken, null);
        }

        SessionProperties sessionProperties = session.getSessionProperties();
        // Saved so closeSession can report which configuration the session came from.
        sessionProperties.putSessionProperty(CONFIG_NAME, sessionConfigName);

        EventInfo eventInfo = TraceLog.XS.fromHere();
        // The full token and serialized session are written only at this trace level, unlike
        // createSession, which masks its parameter values.
        if (eventInfo.wouldTrace())
        {
            String key = session.getKey().toString();
            eventInfo.fussy()
            .printf("Create session \"%s\": scheme=\"%s\"; connectionMode=\"%s\"; configName=\"%s\"; token=\"%s\"; serialized=\"%s\".",
                    key, sessionScheme, sessionConnectionMode, sessionConfigName, sessionToken, sessionSerialized);
        }

        return session;
    }

    /**
     * Create a session based on the session parameters of the request.
     */
    private static ManagedSession
    createSession(String sessionScheme, String sessionConnectionMode, List<msgSessionParameters.msgSessionParameter> msgParameters)
            throws SessionException
    {
        EventInfo eventInfo = TraceLog.XS.fromHere();
        if (eventInfo.wouldTrace())
        {
            // For two request parameters the format gets two placeholders plus two pairs, six %s
            // in all, matching the six-element array built next; the two helpers must stay in
            // step.
            String fmt = buildTraceFormat(msgParameters);
            Object[] parameters = buildTraceParameters(sessionScheme, sessionConnectionMode, msgParameters);
            eventInfo.fussy()
            .printf(fmt, parameters);
        }

        /*
         * Retrieve the session manager for the scheme and connection mode.
         */
        SessionManager sessionManager = SessionManagerFactory.retrieveSessionManager(sessionScheme, null, sessionConnectionMode);

        // The parameter set comes from the manager chosen for this scheme and mode, and each
        // request entry is applied by its key name in list order.
        SessionParameters sessionParameters = sessionManager.getSessionParameters();
       
        /*
         * Populate the session parameters with those defined in the message content.
         */
        for (msgSessionParameters.msgSessionParameter msgParameter : msgParameters)
        {
            sessionParameters.setParameterValueByName(msgParameter.getKey(), msgParameter.getValue());
        }

        /*
         * Create the session object, without an explicit locale.
         */
        return sessionManager.createSession(sessionParameters, null);
    }

    /**
     * Retrieve the session scheme based on the requested session scheme.
     */
    private static String getSchemeFromRequest(msgSessionParameters request) throws UnsupportedRequestedSessionType
    {
        String scheme;

        // Uri maps to null because createSessionByUri reads the scheme from the URI; SessionToken
        // shares the cms scheme, so token-based sessions are always restored through the cms
        // manager.
        SessionScheme requestedSessionType = request.getSessionScheme();
        switch (requestedSessionType)
        {
        case Uri:
            scheme = null;
            break;
        case SessionToken:
            scheme = CMS_SCHEME;
            break;
        case Cms:
            scheme = CMS_SCHEME;
            break;
        case FileSystem:
            scheme = FS_SCHEME;
            break;
        default:
            // Also covers enum values added to the message type but not handled here.
            throw new UnsupportedRequestedSessionType(requestedSessionType.toString());
        }

        return scheme;
    }

    /**
     * Retrieve the session connection mode based on the connection mode specified in the request.
     */
    private static String getConnectionModeFromRequest(msgSessionParameters request) throws UnsupportedRequestedSessionConnectionMode
    {
        String connectionMode;

        // Each message enum value maps to the same-named constant; nothing is inferred from the
        // session type.
        SessionConnectionMode requestedSessionConnectionMode = request.getSessionConnectionMode();
        switch (requestedSessionConnectionMode)
        {
        case InprocClientMode:
            connectionMode = INPROC_CLIENT_MODE;
            break;
        case InprocServerMode:
            connectionMode = INPROC_SERVER_MODE;
            break;
        case InprocAppserverMode:
            connectionMode = INPROC_APPSERVER_MODE;
            break;
        case HttpMode:
            connectionMode = HTTP_MODE;
            break;
        case WorkgroupMode:
            connectionMode = WORKGROUP_MODE;
            break;
        case OfflineMode:
            connectionMode = OFFLINE_MODE;
            break;
        default:
            throw new UnsupportedRequestedSessionConnectionMode(requestedSessionConnectionMode.toString());
        }

        return connectionMode;
        }

    /**
     * Updates the session metrics and registers the resource context of the created session.
     *
     * @param controller -- used to get metadata on RPC call
     */
    private void monitorCreateSession(DSLRpcController controller) throws BaseException {
        String strContextMessage = "SessionServiceImpl.monitorCreateSession()";
        
        // The count is increased before any check, so it moves even when no monitored resource is
        // set or the client id header is missing.
        DSLServiceMetricsManager.getInstance().sessionCreated();

        // Update metrics - but monitoredResource may be null
        long  nCount = DSLServiceMetricsManager.getInstance().getSessionCount();
        TraceLog.M("monitorCreateSession(): CreateSession is created [SessionCount = %d].",nCount);
        if (monitoredResource != null)
        {
            //the monitoredResource is not null, we register resource context
            Map<String,String> Headers = controller.getInputHeaders();
            String clientId = Headers.get("client_context.client_id");
            // Without a client id no ResourceContext can be formed, so registration is skipped
            // silently after counting.
            if ( clientId == null || clientId.length() == 0) return;
            String sessionId = Headers.get("client_context.session_id");    //get session id
            // A missing session id header becomes an empty string; monitorCloseSession builds its
            // context the same way so unregistration matches the registered pair.
            ResourceContext rc = new ResourceContext(clientId, (sessionId == null ? "" : sessionId));

            try{
                // Called on every registration; any Throwable, including errors, is wrapped with
                // its cause and rethrown as a BaseException to reach createSession's catch.
                LifeCycleManager.getInstance().startMonitoring();
            }
            catch (Throwable eException)  {
                MonitoringByLifeCycleManagerNotAvailable exception =
                    new MonitoringByLifeCycleManagerNotAvailable(strContextMessage);
                exception.initCause(eException);
                throw exception;
            }
            
            LifeCycleManager.getInstance().registerResourceContext(this.monitoredResource, rc);
        }
    }

    /**
     * Updates the session metrics and unregisters the resource context of the closed session.
     * 
     * @param controller -- used to get metadata on RPC call
     */
    private void monitorCloseSession(DSLRpcController controller)
    {   
        // The count drops before any check, mirroring monitorCreateSession.
        DSLServiceMetricsManager.getInstance().sessionClosed();
        long  nCount = DSLServiceMetricsManager.getInstance().getSessionCount();
        TraceLog.M("monitorCloseSession(): CloseSession is closed [SessionCount = %d].",nCount);
        if (monitoredResource != null)
        {
            //the monitoredResource is not null, we unregister resource context
            Map<String,String> Headers = controller.getInputHeaders();
            String clientId = Headers.get("client_context.client_id");
            if ( clientId == null || clientId.length() == 0) 
            {
                return;
            }
            String sessionId = Headers.get("client_context.session_id");    //get session id
            ResourceContext rc = new ResourceContext(clientId, (sessionId == null ? "" : sessionId));
            // Logs the raw header value, so a missing session id shows as null here while the
            // context itself uses an empty string.
            AdminLog.Info("Cleaning resource for client %s with session %s",clientId,sessionId);
            
            LifeCycleManager.getInstance().unregisterResourceContext(this.monitoredResource, rc);
        }
    }

    /**
     * Build a trace format string sized in accordance with the number of parameters. This will hold the extended set of
     * parameters, along with the scheme and connectionMode.
     */
    private static String buildTraceFormat(List<msgSessionParameters.msgSessionParameter> msgParameters)
    {
        final StringBuilder fmt = new StringBuilder();

        // Scheme and connection mode always occupy the first two placeholders; a null list adds no
        // pairs.
        fmt.append("Create session: scheme=\"%s\"; connectionMode=\"%s\"");

        int size = msgParameters == null ? 0 : msgParameters.size();
        for (int i = 0; i < size; ++i)
        {
            fmt.append("; %s=\"%s\"");
        }

        return fmt.toString();
    }

    /**
     * Build a set of trace parameters sized in accordance with the number of parameters. This will hold the extended set of parameters,
     * along with the scheme and connectionMode.
     */
    private static Object[] buildTraceParameters(String scheme, String connectionMode, List<msgSessionParameters.msgSessionParameter> msgParameters)
    {
        int size = msgParameters == null ? 0 : msgParameters.size();

        // Layout is scheme, mode, then a key and mask per parameter: parameter i takes indexes
        // 2i+2 and 2i+3, so three parameters need 2*3+2 = 8 slots.
        String[] parameters = new String[2 * size + 2];

        parameters[0] = scheme;
        parameters[1] = connectionMode;

        for (int i = 0; i < size; ++i)
        {
            msgSessionParameters.msgSessionParameter msgParameter = msgParameters.get(i);
            parameters[2 * i + 2] = msgParameter.getKey();
            // Values are replaced by a fixed mask so no parameter value reaches the trace, only
            // its key.
            parameters[2 * i + 3] = "****";
        }

        return parameters;
    }

    /**
     * Thrown by createSessionByUri when the URI parses but has no scheme; the raw URI string is
     * the message argument.
     */
    public static final class InvalidSessionSchemeInUri extends BaseException
    {
        private static final long serialVersionUID = 1L;

        public InvalidSessionSchemeInUri(String uri)
        {
            super(Messages.INVALID_SESSION_SCHEME_IN_URI, uri);
        }

        @Override
        public Localizer getLocalizer()
        {
            return Messages.getLocalizer();
        }
    }

    /**
     * Thrown by createSessionByUri for a null or empty URI.
     */
    public static final class MissingSessionUri extends BaseException
    {
        private static final long serialVersionUID = 1L;

        public MissingSessionUri()
        {
            super(Messages.MISSING_SESSION_URI);
        }

        @Override
        public Localizer getLocalizer()
        {
            return Messages.getLocalizer();
        }
    }

    /**
     * Thrown both by getSchemeFromRequest and by createSession's own switch, with the enum name as
     * argument.
     */
    public static final class UnsupportedRequestedSessionType extends BaseException
    {
        private static final long serialVersionUID = 1L;

        public UnsupportedRequestedSessionType(String requestedSessionType)
        {
            super(Messages.UNSUPPORTED_REQUESTED_SESSION_TYPE, requestedSessionType);
        }

        @Override
        public Localizer getLocalizer()
        {
            return Messages.getLocalizer();
        }
    }

    /**
     * Thrown by getConnectionModeFromRequest for any mode it has no constant for, with the enum
     * name as argument.
     */
    public static final class UnsupportedRequestedSessionConnectionMode extends BaseException
    {
        private static final long serialVersionUID = 1L;

        public UnsupportedRequestedSessionConnectionMode(String requestedSessionConnectionMode)
        {
            super(Messages.UNSUPPORTED_REQUESTED_SESSION_CONNECTION_MODE, requestedSessionConnectionMode);
        }

        @Override
        public Localizer getLocalizer()
        {
            return Messages.getLocalizer();
        }
    }

    /**
     * Wraps whatever startMonitoring threw; the message argument is the calling method's context
     * string and the original failure is attached as cause.
     */
    public static final class MonitoringByLifeCycleManagerNotAvailable extends BaseException
    {
        private static final long serialVersionUID = 1L;

        public MonitoringByLifeCycleManagerNotAvailable(String message ) {
            super(Messages.MONITORING_BY_LIFECYCLEMANAGER_NOT_AVAILABLE, message );
        }

        @Override
        public Localizer getLocalizer()
        {
            return Messages.getLocalizer();
        }

    }

    /**
     * Null until setMonitoredResource is called and reset to null by onCleanup; while null, only
     * metrics are updated on create and close.
     */
    private IMonitoredResource monitoredResource;
}
