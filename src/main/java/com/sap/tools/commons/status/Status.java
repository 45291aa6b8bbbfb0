/*
 * Status whose message is looked up in a ResourceBundle by messageId and formatted with
 * MessageFormat. The default-locale text is built eagerly in the constructor; other locales are
 * built lazily and cached per locale. init runs before initMessage because initMessage reads the
 * code to decide whether to fill it from the bundle entry '<messageId>_code'. A missing bundle or
 * entry is logged through DevTrace and gives the placeholder '*** ' followed by the messageId. OK
 * and CANCEL are shared instances built from the library's own messages bundle.
 */
package com.sap.tools.commons.status;

import com.sap.tracelog.DevTrace;

import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class Status implements IStatus {
    public static final IStatus OK = new Status("ok", Severity.OK, null); //$NON-NLS-1$  
    public static final IStatus CANCEL = new Status("cancel", Severity.CANCEL, null); //$NON-NLS-1$

    /**
     * Shared empty array for statuses without children; it is handed out uncopied because a
     * zero-length array has no elements to change.
     */
    protected static final IStatus[] NO_CHILDREN = new IStatus[0];

    private static final String RESOURCE_BUNDLE = "com/sap/tools/commons/internal/messages"; //$NON-NLS-1$

    private Severity severity;
    private String code;
    private Throwable cause;

    private String resourceId;
    private ClassLoader classLoader;
    private String messageId;
    private Object[] arguments;
    private String defaultMessage;
    /**
     * Lazily created cache of messages for non-default locales, guarded by synchronized(this) in
     * getMessageInMap.
     */
    private Map<Locale, String> messages;

    public static IStatus createCancel(Throwable e) {
        return new Status("cancel", Severity.CANCEL, e);
    }

    public Status(Severity severity, Throwable cause, String resourceId, ClassLoader classLoader, String messageId,
            Object... arguments) {
        // This constructor requires an explicit class loader; the other constructors fall back to
        // the runtime class's loader in initMessage.
        if (classLoader == null) throw new IllegalArgumentException();
        init(severity, null, cause);
        initMessage(resourceId, classLoader, messageId, arguments);
    }

    protected Status(Severity severity, String code, Throwable cause, String resourceId, String messageId,
            Object... arguments) {
        init(severity, code, cause);
        initMessage(resourceId, null, messageId, arguments);
    }

    private Status(String messageId, Severity severity, Throwable cause) {
        init(severity, null, cause);
        initMessage(RESOURCE_BUNDLE, null, messageId);
    }

    private void init(Severity severity, String code, Throwable cause) {
        this.severity = (severity != null) ? severity : Severity.ERROR;
        this.code = (code != null) ? code : ""; //$NON-NLS-1$
        this.cause = cause;
    }

    private void initMessage(String resourceId, ClassLoader classLoader, String messageId, Object... arguments) {
        this.resourceId = resourceId;
        // getClass() returns the runtime class, so when no loader is given, a subclass's own
        // loader is used for the bundle lookup.
        this.classLoader = (classLoader != null) ? classLoader : getClass().getClassLoader();
        this.messageId = messageId;
        Locale locale = Locale.getDefault();
        ResourceBundle bundle = getResourceBundle(locale);
        initDefaultMessage(getMessagePattern(bundle, locale), arguments);
        // A code passed by the caller wins. Otherwise messageId 'foo' reads the entry 'foo_code',
        // trimmed, and a missing entry leaves ''.
        if (bundle != null && code.length() == 0) {
            try {
                code = bundle.getString(messageId + "_code").trim(); //$NON-NLS-1$
            } catch (MissingResourceException e) {
                code = ""; //$NON-NLS-1$
            }
        }
    }

    private void initDefaultMessage(String messagePattern, Object... arguments) {
        this.arguments = arguments;
        defaultMessage = format(messagePattern, Locale.getDefault(), arguments);
    }

    public Severity getSeverity() {
        return severity;
    }

    public String getCode() {
        return code;
    }

    public Throwable getCause() {
        return cause;
    }

    public String getMessage() {
        return defaultMessage;
    }

    public String getMessage(Locale locale) {
        String message;
        // Null or the current default locale reuses the message built at construction; other
        // locales go through the cache.
        if ((locale == null) || Locale.getDefault().equals(locale))
            message = defaultMessage;
        else {
            message = null;
            message = getMessageInMap(locale);
            if (message == null) message = defaultMessage;
        }
        return message;
    }

    private String getMessageInMap(Locale locale) {
        String message = null;
        synchronized (this) {
            if (messages != null) {
                message = messages.get(locale);
                if (message == null) {
                    // A regional locale such as fr_CA falls back to a cached plain 'fr' message,
                    // but only if that one was built earlier.
                    if (locale.getCountry().length() != 0) {
                        message = messages.get(new Locale(locale.getLanguage()));
                    }
                }
            }
            // On a cache miss, the bundle for the requested locale is loaded and the result is
            // stored under that exact locale. With no resourceId nothing is built, and getMessage
            // falls back to the default message.
            if ((message == null) && (resourceId != null)) {
                ResourceBundle bundle = getResourceBundle(locale);
                message = format(getMessagePattern(bundle, locale), locale, arguments);
                if (this.messages == null) this.messages = new HashMap<Locale, String>();
                this.messages.put(locale, message);
            }
        }
        return message;
    }

    public boolean hasChildren() {
        return false;
    }

    public IStatus[] getChildren() {
        return NO_CHILDREN;
    }

    @Override
    public String toString() {
        return StatusHelper.getFullMessage(this, null);
    }

    private String format(String pattern, Locale locale, Object... arguments) {
        String message = pattern;
        if (arguments.length > 0) message = new MessageFormat(pattern, locale).format(arguments);
        // Returns the defaultMessage instance when the text is equal, so cached locales with
        // identical text share one string. During construction defaultMessage is still null, so
        // the new string is used.
        if (message.equals(defaultMessage)) return defaultMessage;
        return message;

    }

    private String getMessagePattern(ResourceBundle bundle, Locale locale) {
        String pattern = null;
        if (bundle != null) {
            try {
                pattern = bundle.getString(messageId);
            } catch (MissingResourceException e) {
                DevTrace.Error(e, "Cannot obtain entry " + messageId + " in resource bundle " //$NON-NLS-1$
                        + resourceId);
            }
        }
        // For example, a missing entry 'foo' yields the visible placeholder '*** foo'.
        if (pattern == null) pattern = "*** " + messageId; //$NON-NLS-1$
        return pattern;
    }

    private ResourceBundle getResourceBundle(Locale locale) {
        ResourceBundle bundle = null;
        try {
            // A missing bundle is logged and gives null, which getMessagePattern turns into the
            // placeholder.
            bundle = ResourceBundle.getBundle(resourceId, locale, classLoader);
        } catch (MissingResourceException e) {
            DevTrace.Error(e, e.getMessage());
        }
        return bundle;
    }

}
