package com.sap.sl.proxyconsumption.services.server;

import com.torvevia.cdz_ext.AbstractExtension;
import com.torvevia.cdz_ext.lifecycle.IMonitoredResource;
import com.torvevia.cdz_ext.lifecycle.ResourceContext;
import com.torvevia.cdz_ext.slproxybridge.Configuration;
import com.torvevia.cdz_ext.slproxybridge.ISLProxyBridge;
import com.torvevia.dsl.commons.platform.OsgiPlatform;
import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.framework.session.SessionException;
import com.torvevia.foundation.exception.CheckedException;
import com.torvevia.mds.services.relational.CsService;
import com.crystaldecisions.enterprise.ocaframework.idl.OCA.OCAcdz.WICDZExtensions.ExtensionMgmtException;
import com.crystaldecisions.enterprise.ocaframework.idl.OCA.OCAcdz.slproxybridge.CommandAttachment;
import com.crystaldecisions.enterprise.ocaframework.idl.OCA.OCAcdz.slproxybridge.CommandError;
import com.crystaldecisions.enterprise.ocaframework.idl.OCA.OCAcdz.slproxybridge.CommandErrorHolder;
import com.crystaldecisions.enterprise.ocaframework.idl.OCA.OCAcdz.slproxybridge.CommandHeader;
import com.crystaldecisions.enterprise.ocaframework.idl.OCA.OCAcdz.slproxybridge.CommandHeadersHolder;
import com.crystaldecisions.enterprise.ocaframework.idl.OCA.OCAcdz.slproxybridge.CommandResponse;
import com.crystaldecisions.enterprise.ocaframework.idl.OCA.OCAcdz.slproxybridge.CommandResponseHolder;
import com.crystaldecisions.enterprise.ocaframework.idl.OCA.OCAcdz.slproxybridge.CommandStatus;
import com.google.protobuf.DescriptorProtos;
import com.google.protobuf.Descriptors;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.RpcCallback;
import com.google.protobuf.RpcController;
import com.google.protobuf.Service;
import com.sap.sl.proxyconsumption.services.ISLCleanableService;
import com.sap.tracelog.AdminLog;
import com.sap.tracelog.Scope;
import com.sap.tracelog.TraceLog;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * DSL implementation of ISLProxyBridge.
 * The class itself is merely a dispatcher to the registered service proxies,
 * which implement the actual calls.
 */
public final class DSLBridge extends AbstractExtension implements ISLProxyBridge, ISLCleanableService {
    static {
        // register the contributions of this class loader with the OSGi platform
        // when it differs from the platform's own class loader
        ClassLoader osgiPlatformClassLoader = OsgiPlatform.class.getClassLoader();
        ClassLoader dslBridgeClassLoader = DSLBridge.class.getClassLoader();
        // Contributions are added only when this class was loaded by a different class loader than
        // the OSGi platform, so the platform's own contributions are not registered twice.
        if (osgiPlatformClassLoader != dslBridgeClassLoader) {
            Scope.Scoper scoper = TraceLog.L.scope(DSLBridge.DSLBRIDGE);
            try {
                OsgiPlatform.addContributions(dslBridgeClassLoader);
            } finally {
                scoper.close();
            }
        }

        // enable the cs logon when logging onto the SL session
        CsService.setDoCsExLogon(true);
    }

    /** tracelog scope constant for class initialization. */
    private static final String DSLBRIDGE = "DSLBridge.<clinit>";
    /** tracelog scope constant. */
    private static final String DSLBRIDGE_DO_IT = "DSLBridge.doIt";
    /** tracelog scope constant, for methods assuming an input header exists. */
    private static final String DSLBRIDGE_DO_IT_METHOD = "DSLBridge.doIt Method %s";
    /** default empty array. */
    static final byte[] EMPTY_BYTE_ARRAY = new byte[0];
    /** default encoding of the payload. */
    private static final String UTF_8 = "UTF-8";

    private static final String lineSeparator = System.getProperty("line.separator");
    /**
     * Falls back to "\n" when the line.separator property is not set.
     */
    private static final String nl = lineSeparator != null ? lineSeparator : "\n";
    
    // no UnsupportedEncodingException for 'UTF-8'
    private static <RESULT> RESULT throwOnUnsupportedBytesEncoding(UnsupportedEncodingException cause, String message) {
        TraceLog.Error(cause, message);
        throw new RuntimeException(message, cause);
    }

    // encoder does not throw
    private static String stringOfUtf8Bytes(byte[] utf8Bytes)
    {
        try
        {
            return new String(utf8Bytes, UTF_8);
        }
        catch (UnsupportedEncodingException e)
        {
            // Never returns normally; the return only satisfies the compiler.
            return throwOnUnsupportedBytesEncoding(e, "DSLBridge: cannot convert utf8 bytes to string");
        }
    }
    
    // encoder does not throw
    private static byte[] utf8BytesOfString(String string)
    {
        try
        {
            return string.getBytes (UTF_8);
        }
        catch (UnsupportedEncodingException e)
        {
            return throwOnUnsupportedBytesEncoding(e, "DSLBridge: cannot convert string to utf8 bytes");
        }
    }

    /**
     * Only used internally to hold the result of the SL call.
     * @param <T> the type of result element.
     */
    public static final class ResponseHolder<T> implements RpcCallback<T> {
        /** The reference to the result. */
        private T reference;
        /** the attachments associated to the result. */
        private List<Attachment> attachments = new ArrayList<Attachment>();

        /**
         * Create a ResponseHolder.
         */
        protected ResponseHolder() {
        }

        /**
         * Stores the result of the SL service call.
         * 
         * @param parameter
         *            , the result of the SL service call.
         */
        public void run(T parameter) {
            // A later callback replaces an earlier result; only the last value is kept.
            reference = parameter;
        }

        /**
         * Get the response.
         * 
         * @return the typed response.
         */
        public T getReference() {
            return reference;
        }

        /**
         * Add an attachment.
         * 
         * @param attachment
         *            the attachment to add to the result.
         */
        public void addAttachment(Attachment attachment) {
            // Recreates the list if it is ever null, so adding never fails on a missing list.
            if (attachments == null) {
                attachments = new ArrayList<Attachment>();
            }
            attachments.add(attachment);
        }

        /**
         * Retrieves the attachments associated to the result of the SL service call.
         * 
         * @return the list of attachments. It will warrant that the caller will not be able to modify it.
         */
        public List<Attachment> getAttachments() {
            // Returns a read-only view, so later additions still show through it.
            return Collections.unmodifiableList(attachments);
        }
    }

    /**
     * {@inheritDoc}
     */
    public CommandStatus doIt(CommandHeader[] inHeaders, byte[] request, CommandResponseHolder response,
            CommandHeadersHolder outHeaders, CommandErrorHolder error) throws ExtensionMgmtException {
        Scope.Scoper scoper = TraceLog.L.scope(DSLBRIDGE_DO_IT);
        try {
            // initialize outputs
            response.value = null;
            outHeaders.value = null;
            // also prepare an empty error, it is required even in the no error situation
            // which means an empty error message and an empty stack trace
            error.value = new CommandError();
            error.value.errorcode = EMPTY_BYTE_ARRAY;
            error.value.message = EMPTY_BYTE_ARRAY;
            error.value.stacktrace = EMPTY_BYTE_ARRAY;
            // build the controller from the input headers
            DSLRpcController controller = new DSLRpcController(inHeaders);
            final String serviceName;
            // obtains the service name
            serviceName = controller.getInputHeaders().get("service.name");
            final CommandStatus result;
            // A missing or empty service name fails before any proxy is looked up, with the reason
            // "DSLBridge.doIt Method service.name".
            if (serviceName == null || serviceName.length() == 0) {
                // illegal argument
                controller.setFailed(String.format(DSLBRIDGE_DO_IT_METHOD, "service.name"));
                // fill the error object
                handleError(controller, error);
                result = CommandStatus.Command_Status_Error;
            } else {
                // obtains the command name, either a serialized MethodDescriptorProto
                // or the plain method name
                final String commandName = controller.getInputHeaders().get("command.name");
                // A missing or empty command name fails the same way, with "command.name" as the
                // reason.
                if (commandName == null || commandName.length() == 0) {
                    controller.setFailed(String.format(DSLBRIDGE_DO_IT_METHOD, "command.name"));
                    // fill the error object
                    handleError(controller, error);
                    result = CommandStatus.Command_Status_Error;
                } else {
                    final ProxyService proxyService = ProxyService.get(serviceName);
                    result = callService(commandName, proxyService, request, response, outHeaders, error, controller);
                }
            }
            return result;
        } catch (final Throwable exception) {
            TraceLog.Error(exception, "Unexpected error in DSLBridge");
            ByteArrayOutputStream stackTraceStream = new ByteArrayOutputStream();
            exception.printStackTrace(new PrintStream(stackTraceStream));
            // The message may be null, so it is checked before encoding.
            String exceptionMessage = exception.getMessage();
            throw new ExtensionMgmtException(0, 0,
                    exceptionMessage == null ? EMPTY_BYTE_ARRAY : utf8BytesOfString(exceptionMessage),
                    stackTraceStream.toByteArray());
        } finally {
            scoper.close();
        }
    }

    /**
     * Creates the instance of the Request message.
     * @param proxyService
     *            The proxy service.
     * @param methodDescriptor
     *            The method descriptor.
     * @param request
     *            the request bytes.
     * @return A message containing the request arguments for the method.
     * @throws InvalidProtocolBufferException
     *             If a parsing exception occurs.
     */
    private static Message buildRequestMessage(ProxyService proxyService, Descriptors.MethodDescriptor methodDescriptor,
            byte[] request) throws InvalidProtocolBufferException {
        final Message internalRequest;
        final Message requestPrototype = proxyService.getService().getRequestPrototype(methodDescriptor);
        final Message.Builder builderForType = requestPrototype.newBuilderForType();
        builderForType.mergeFrom(request);
        internalRequest = builderForType.build();
        return internalRequest;
    }

    /**
     * Handle internal service invocation.
     * 
     * @param commandName
     *            the command name, or rather the service method name, possibly
     *            serialized as a MethodDescriptorProto.
     * @param sp
     *            the service proxy to call.
     * @param request
     *            the serialized request, possibly empty.
     * @param response
     *            possibly filled with the response if the execution was successful.
     * @param outHeaders
     *            possibly filled with the set of headers.
     * @param error
     *            filled with the error description if the call was unsuccessful.
     * @param controller
     *            the rpc controller object.
     * @return the status of the call.
     */
    private CommandStatus callService(String commandName, ProxyService sp, byte[] request,
            CommandResponseHolder response, CommandHeadersHolder outHeaders, CommandErrorHolder error,
            DSLRpcController controller) {
        CommandStatus result;
        String methodName;
        try {
            try {
                // the command name may be a serialized MethodDescriptorProto carrying the method name
                DescriptorProtos.MethodDescriptorProto format = DescriptorProtos.MethodDescriptorProto.parseFrom(utf8BytesOfString(commandName));
                methodName = format.getName();
            } catch (InvalidProtocolBufferException eInvalidProtocolBuffer) {
                // otherwise it is the plain method name
                methodName = commandName;
            }
            // Protobuf returns null for an unknown method name, which is reported as an error with
            // the command.name reason rather than thrown.
            Descriptors.MethodDescriptor md = sp.getDescriptor().findMethodByName(methodName);
            if (md == null) {
                TraceLog.Error("%s cannot retrieve pb method descriptor for method %s", DSLBRIDGE_DO_IT, methodName);
                controller.setFailed(String.format(DSLBRIDGE_DO_IT_METHOD, "command.name"));
                handleError(controller, error);
                result = CommandStatus.Command_Status_Error;
            } else {
                Message msgRequest = buildRequestMessage(sp, md, request);
                ResponseHolder<Message> responseHolder = new ResponseHolder<Message>();
                // The trace scope records the method name and the request size in bytes; a failed
                // call marks the scope as an error.
                Scope.Scoper scope = TraceLog.M.arg("METHOD_NAME", methodName).arg("REQUEST_PB_BYTES", request.length)
                        .scope(DSLBRIDGE_DO_IT_METHOD, md.getFullName());
                try {
                    // The service reports its result through the callback and its failure through
                    // the controller, so success is decided by controller.failed() after the call
                    // returns, not by the absence of an exception.
                    sp.getService().callMethod(md, controller, msgRequest, responseHolder);
                    if (controller.failed()) {
                        handleError(controller, error);
                        result = CommandStatus.Command_Status_Error;
                        scope.setError("com.google.protobuf.Service.callMethod failed");
                    } else {
                        result = CommandStatus.Command_Status_Success;
                        fillResponse(responseHolder, response, controller);
                        // Reads the payload that fillResponse has just set, so fillResponse must
                        // run first.
                        scope.setScopeVar("RESPONSE_PB_BYTES", response.value.payload.length);
                        outHeaders.value = controller.getOutputCommandHeaders();
                    }
                } finally {
                    scope.close();
                }
            }
        } catch (Throwable cause) {
            // situation 1 - the controller says it is failed - so the service has put
            // something into the controller, possibly to capture.
            if (controller != null && controller.failed()) {
                handleError(controller, error);
            } else {
                // situation 2 - the controller does NOT say it is failing -
                // the error is built from the caught exception.
                handleError(cause, error, controller);
            }
            result = CommandStatus.Command_Status_Error;
        } finally {
            // Every path, including errors and exceptions, leaves a non-null response and header
            // array, so the caller never receives null out-parameters; on error the payload is
            // empty and there are no attachments.
            if (response.value == null) {
                response.value = new CommandResponse(EMPTY_BYTE_ARRAY, new CommandAttachment[0]);
            }
            if (outHeaders.value == null) {
                outHeaders.value = new CommandHeader[0];
            }
        }
        return result;
    }

    /**
     * Assumes that the {@code responseHolder} contains a valid {@code Message} and fills the response.
     * 
     * @param responseHolder
     *            The structure containing the message and its association attachments.
     * @param response
     *            The response to fill.
     * @param controller
     *            the controller possibly containing attachments.
     */
    private void fillResponse(ResponseHolder<Message> responseHolder, CommandResponseHolder response,
            DSLRpcController controller) {
        response.value = new CommandResponse();
        // Assumes the service called the callback before returning without failure; otherwise the
        // reference is null and the outer handler reports the exception.
        response.value.payload = responseHolder.getReference().toByteArray();
        final List<Attachment> attachments = responseHolder.getAttachments();
        final int nbAttachments = attachments.size();
        response.value.attachments = new CommandAttachment[nbAttachments];
        for (int i = 0; i < nbAttachments; ++i) {
            Attachment attachment = attachments.get(i);
            // The attachment encoding is sent as UTF-8 bytes of its string form, next to the raw
            // attachment bytes.
            response.value.attachments[i] = new CommandAttachment(utf8BytesOfString(attachment.getEncoding().toString()), attachment.getBytes());
        }
    }

    private static void handleError(Throwable cause, CommandErrorHolder error, DSLRpcController controller) {
        TraceLog.Error(cause, "Exception caught in SL Service: %s", cause.getLocalizedMessage());
        fillTopLevelError(cause, error, controller);
    }

    private static void handleError(DSLRpcController controller, CommandErrorHolder error) {
        // A recorded cause takes precedence over the text reason; the default localized message is
        // used only when the reason is null, while an empty reason is passed through as an empty
        // message.
        if (controller.getCause() != null) {
            handleError(controller.getCause(), error, controller);
        } else {
            String errorMsg  = controller.errorText() == null ? getDefaultErrorMessage(controller) : controller.errorText();
            TraceLog.Error("Error in SL Service: %s", errorMsg);
            fillError(errorMsg, null, null, error, controller);
        }
    }

    private static String getDefaultErrorMessage(DSLRpcController controller) {
        return Messages.getLocalizer().getMessage(Messages.SL_SERVICE_UNKNOWN_ERROR, controller.getLocale());
    }

    /**
     * Null stack trace and error code become empty arrays; a null message is replaced by the
     * localized default so the message is never null.
     */
    private static void fillError(String errorString, String stackTrace, String errorCode, CommandErrorHolder error, DSLRpcController controller) {
        error.value.stacktrace = stackTrace == null ? EMPTY_BYTE_ARRAY          : utf8BytesOfString(stackTrace);
        error.value.errorcode  = errorCode == null  ? EMPTY_BYTE_ARRAY          : utf8BytesOfString(errorCode);
        error.value.message    = errorString == null? utf8BytesOfString(getDefaultErrorMessage(controller)) : utf8BytesOfString(errorString);
    }

    /**
     * For an unchecked exception with a nested cause, the message is followed by two line
     * separators and then the nested cause's message string; without a local message, only the
     * nested part is sent.
     */
    private static void fillError(Throwable cause, CommandErrorHolder error, DSLRpcController controller) {
        // The locale comes from the session, so building the error may create the managed session;
        // if that fails the JVM default locale is used.
        String stackTrace = SessionHelper.exceptionToString(cause, controller.getLocale());
        String errorCode = null;
        if (cause instanceof CheckedException) {
            errorCode = ((CheckedException) cause).getErrorId();
            String detailMessage = ((CheckedException) cause).getDetailMessage();
            fillError(detailMessage.toString(), stackTrace, errorCode, error, controller);
        } else {
            final String message = cause.getLocalizedMessage();
            if (cause.getCause() != null) {
                StringBuilder richMessage = new StringBuilder();
                if (message != null) {
                    richMessage.append(message).append(nl).append(nl);
                }
                richMessage.append(SessionHelper.exceptionToMessageString(cause.getCause(), controller.getLocale()));
                fillError(richMessage.toString(), stackTrace, errorCode, error, controller);
            } else {
                fillError(message, stackTrace, errorCode, error, controller);
            }
        }
    }

    /**
     * Unlike the other fillError overload, only the top-level message is used, with no nested
     * cause text; checked exceptions supply their error id and detail message.
     */
    private static void fillTopLevelError(Throwable cause, CommandErrorHolder error, DSLRpcController controller) {
        String stackTrace = SessionHelper.exceptionToString(cause, controller.getLocale());
        String errorCode = null;
        final String message;
        if (cause instanceof CheckedException) {
            errorCode = ((CheckedException) cause).getErrorId();
            message = ((CheckedException) cause).getDetailMessage();
        } else {
            message = cause.getLocalizedMessage();
        }
        // the stack trace is always included, not just for checked exceptions.
        fillError(message, stackTrace, errorCode, error, controller);
    }

    /**
     * RpcController built from the command headers.
     */
    public static final class DSLRpcController implements RpcController {
        private static final String EMPTY_REASON = "";
        private static final String PVL_SESSION_PROPERTY = "PVL";
        private final Map<String, String> inHeaders = new HashMap<String, String>();
        private final Map<String, String> outHeaders = new HashMap<String, String>();
        private ManagedSession managedSession = null;
        private boolean failure;
        private String reason = EMPTY_REASON;
        private Throwable cause;

        /**
         * Creates a RpcController. Unpacking itself the array of headers.
         * 
         * @param inHeaders
         *            , the input headers array.
         */
        protected DSLRpcController(CommandHeader[] inHeaders) {
            // Headers are decoded as UTF-8; with a duplicate key the later header replaces the
            // earlier one.
            for (CommandHeader inHeader : inHeaders) {
                this.inHeaders.put(DSLBridge.stringOfUtf8Bytes(inHeader.key), DSLBridge.stringOfUtf8Bytes(inHeader.value));
            }
        }

        /**
         * Fetches the cause of the failure.
         * @return the cause of the failure.
         */
        public Throwable getCause() {
            return cause;
        }

        /**
         * Fetcher for the session.
         * The session is obtained from the session headers on first use and then reused.
         * @return The managed session that is used to call this service.
         * @throws SessionException Exception calling DSL Proxy service.
         */
        public final ManagedSession getManagedSession() throws SessionException {
            // The session is built once from the session headers and reused for the rest of this
            // controller's life.
            if (managedSession == null) {
                String scheme = inHeaders.get("session.scheme");
                String connectionMode = inHeaders.get("session.connectionMode");
                String token = inHeaders.get("session.token");

                // make sure the token carries the server token (a command without a session has no token)
                if (token != null && !token.endsWith(Configuration.getInstance().getServerToken())) {
                    token = token + Configuration.getInstance().getServerToken();
                }
                managedSession = SessionHelper.getManagedSession(scheme, connectionMode, token);
            }
            return managedSession;
        }

        /**
         * Retrieves the locale out of the managed session.
         * @return the locale of the managed session.
         */
        public final Locale getLocale() {
            // Never throws for session problems; it logs a warning and falls back to the JVM
            // default locale.
            Locale locale = null;
            try {
                locale = getManagedSession().getPrincipalLocale();
            } catch (SessionException eGetPrincipalLocale) {
                TraceLog.Warning("Failed to retrieve locale from session");
                locale = Locale.getDefault();
            }
            return locale;
        }

        /**
         * Retrieves the PVL locale out of the managed session properties,
         * falling back to the session locale.
         * @return the PVL locale of the managed session.
         * @throws SessionException If an SL session issue occurs.
         */
        public final Locale getPVL() throws SessionException {
            Locale locale = null;
            // The PVL session property wins; when it is absent the principal locale is used, which
            // itself may fall back to the default locale.
            locale = getManagedSession().getSessionProperties().getSessionProperty(PVL_SESSION_PROPERTY, Locale.class);
            if (locale == null) {
                locale = getLocale();
            }
            return locale;
        }

        /**
         * Fetcher for the input headers objects.
         * 
         * @return the list of input headers.
         */
        public final Map<String, String> getInputHeaders() {
            return inHeaders;
        }

        /**
         * Fetches the header for the passed key.
         * @param key the header key.
         * @return the related header if any, null otherwise.
         */
        public final String getInputHeader(String key) {
            return inHeaders.get(key);
        }

        /**
         * Fetches the output headers associated to this controllers. 
         * It is the hashmap of all headers that was setup during the service call.
         * @return the output headers bound to this controller.
         */
        public final Map<String, String> getOutputHeaders() {
            return outHeaders;
        }

        /**
         * Returns the array of CommandHeader derived from output headers.
         * @return the output headers as an array of CommandHeader.
         */
        protected final CommandHeader[] getOutputCommandHeaders() {
            int outputIndex = 0;
            // The array order follows HashMap iteration, so callers must not rely on header order.
            CommandHeader[] output = new CommandHeader[outHeaders.size()];
            for (Map.Entry<String, String> entry : outHeaders.entrySet()) {
                output[outputIndex] = new CommandHeader(DSLBridge.utf8BytesOfString(entry.getKey()), DSLBridge.utf8BytesOfString(entry.getValue()));
                outputIndex++;
            }
            return output;
        }

        /**
         * Is this controller in a failed state.
         * @return true if that is the case, false otherwise.
         */
        public boolean failed() {
            return failure;
        }

        /**
         * Fetches the current failure reason associated to this object.
         * @return the low level error text associated to that controller.
         */
        public String errorText() {
            return reason;
        }

        /**
         * Resets the controller to its initial state.
         */
        public void reset() {
            // Only the flag and the reason are cleared; a cause set earlier stays and handleError
            // still prefers it.
            failure = false;
            reason = EMPTY_REASON;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public void setFailed(String reason) {
            // A null reason is allowed and later replaced by the localized default message.
            failure = true;
            this.reason = reason;
        }

        /**
         * Sets the failed state of the controller. An exception
         * is passed in, which may have additional information.
         * @param cause the associated exception.
         */
        public void setCause(Throwable cause) {
            // Setting a cause also marks the controller failed, so services can fail through an
            // exception alone.
            failure = true;
            this.cause = cause;
        }

        /**
         * {@inheritDoc}
         */
        public boolean isCanceled() {
            // Cancellation is not supported; any cancellation call throws.
            throw new UnsupportedOperationException();
        }

        /**
         * {@inheritDoc}
         */
        public void notifyOnCancel(final RpcCallback<Object> parameter) {
            throw new UnsupportedOperationException();
        }

        /**
         * {@inheritDoc}
         */
        public void startCancel() {
            throw new UnsupportedOperationException();
        }
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public void onCleanup(ResourceContext resourceContext) throws Exception {
       
        AdminLog.Info("DSLBridge::onCleanup %s", resourceContext);
        
        // Each proxy is cleaned independently; a failure is logged to both the admin and the trace
        // log and the loop continues with the next proxy.
        Collection<ProxyService> proxies = ProxyService.getAll();
        
        for(ProxyService proxy : proxies){
            
            Service service = proxy.getService();
            
            if (service instanceof ISLCleanableService){
                try {
                    ((ISLCleanableService) service).onCleanup(resourceContext);
                } catch (Exception ex) {
                    AdminLog.Error(ex, "Problem while cleaning up Proxy services");
                    TraceLog.Error(ex, "Problem while cleaning up Proxy services");
                }
            }
            
        }
    }

    /**
     * Sets the monitored resource and propagates it to all proxy services.
     * @param resource the monitored resource.
     */
    public void setMonitoredResource(IMonitoredResource resource) {
        _monitoredResource = resource;
        
        Collection<ProxyService> proxies = ProxyService.getAll();
        
        for(ProxyService proxy : proxies){
            // Only proxies registered at the time of this call receive the resource.
            proxy.setMonitoredResource(resource);
        }
    }
    /**
     * Fetches the monitored resource.
     * @return the monitored resource.
     */
    public IMonitoredResource getMonitoredResource() {
        return _monitoredResource;
    }

    private IMonitoredResource _monitoredResource = null;
}
