/*
 * Status whose message is formatted once at construction from a plain pattern, with no resource
 * bundle lookup, and returned unchanged for every locale. Constructors either take a severity or
 * derive it from the children via StatusHelper.getType. All of them funnel into the protected
 * constructor, which turns a null code or message into '' and copies the children.
 */
package com.sap.tools.commons.status;

import java.text.MessageFormat;
import java.util.Collection;
import java.util.Locale;

public class SimpleStatus implements IStatus {
    private final Severity severity;
    private final String code;
    private final Throwable cause;
    private final String message;
    private final IStatus[] children;

    protected static String format(String pattern, Object... args) {
        String msg = pattern;
        // MessageFormat runs only when arguments exist, so a pattern without arguments is kept
        // verbatim: format("{0} files", 3) gives '3 files', while format("it's") stays "it's"
        // instead of losing the quote.
        if (args.length > 0) msg = new MessageFormat(pattern).format(args);
        return msg;
    }

    public SimpleStatus(Severity severity, String message) {
        this(severity, null, null, null, message);
    }

    public SimpleStatus(Severity severity, Throwable e, String message) {
        this(severity, null, e, null, message);
    }

    public SimpleStatus(Severity severity, String code, Throwable e, String messagePattern, Object... args) {
        this(severity, code, e, null, format(messagePattern, args));
    }

    public SimpleStatus(Collection<? extends IStatus> children, String messagePattern, Object... args) {
        this(StatusHelper.getType(children), null, null, children, format(messagePattern, args));
    }

    public SimpleStatus(String code, Collection<? extends IStatus> children, String messagePattern, Object... args) {
        this(StatusHelper.getType(children), code, null, children, format(messagePattern, args));
    }

    public SimpleStatus(Severity severity, String code, Collection<? extends IStatus> children, String messagePattern,
            Object... args) {
        this(severity, code, null, children, format(messagePattern, args));
    }

    protected SimpleStatus(Severity severity, String code, Throwable e, Collection<? extends IStatus> children,
            String message) {
        // Severity is mandatory here, whereas Status falls back to ERROR.
        if (severity == null) throw new IllegalArgumentException();
        this.severity = severity;
        this.code = (code == null) ? "" : code; //$NON-NLS-1$
        this.cause = e;

        this.message = (message == null) ? "" : message; //$NON-NLS-1$

        // A null or empty collection shares Status.NO_CHILDREN; otherwise the statuses are copied
        // into a new array, so later changes to the collection are not seen.
        if (children == null || children.isEmpty())
            this.children = Status.NO_CHILDREN;
        else
            this.children = children.toArray(new IStatus[children.size()]);
    }

    public String getMessage() {
        return message;
    }

    /**
     * The locale is ignored because the message was formatted once.
     */
    public String getMessage(Locale locale) {
        return getMessage();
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

    public boolean hasChildren() {
        if (children.length != 0) return true;
        return false;
    }

    public IStatus[] getChildren() {
        // Non-empty arrays are cloned so callers cannot change the stored children.
        if (children.length == 0) return children;
        return children.clone();
    }

    @Override
    public String toString() {
        return StatusHelper.getFullMessage(this, null);
    }

}
