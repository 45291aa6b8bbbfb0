/*
 * Static helpers that render statuses as strings and compute one combined severity for a group of
 * statuses.
 */
package com.sap.tools.commons.status;

import java.util.Collection;
import java.util.Iterator;
import java.util.Locale;

public final class StatusHelper {
    public static String getExceptionMessage(IStatus status, Locale locale) {
        return getMessageWithCode(status, locale);
    }

    public static String getMessageWithCode(IStatus status, Locale locale) {
        String message = status.getMessage(locale);
        String code = status.getCode();
        // The code is appended in parentheses only when non-empty, as in 'Disk full (E1)'.
        if (code.length() > 0) message = message + " (" + code + ")"; //$NON-NLS-1$ //$NON-NLS-2$
        return message;
    }

    public static String getFullMessage(IStatus status, Locale locale) {
        // Builds 'SEVERITY message (code)' and omits empty parts: ERROR with 'Disk full' and 'E1'
        // gives 'ERROR Disk full (E1)', and an empty message gives 'ERROR (E1)'.
        String severity = status.getSeverity().name();
        String message = status.getMessage(locale);
        String code = status.getCode();
        StringBuffer builder = new StringBuffer();
        builder.append(severity);
        if (message.length() > 0) {
            builder.append(' ');
            builder.append(message);
        }
        if (code.length() > 0) {
            builder.append(" ("); //$NON-NLS-1$
            builder.append(code);
            builder.append(")"); //$NON-NLS-1$
        }
        return builder.toString();
    }

    public static boolean isOk(IStatus status) {
        if (status.getSeverity() == Severity.OK) return true;
        return false;
    }

    /**
     * Starts at OK and keeps the severity with the greatest enum ordinal. The scan stops as soon
     * as CANCEL is reached, and null or empty input gives OK.
     */
    static Severity getType(Collection<? extends IStatus> statuses) {
        Severity type = Severity.OK;
        if (statuses != null && !statuses.isEmpty()) {
            Iterator<? extends IStatus> it = statuses.iterator();
            while (it.hasNext()) {
                Severity next = it.next().getSeverity();
                if (next.ordinal() > type.ordinal()) {
                    type = next;
                    if (type == Severity.CANCEL) break;
                }
            }
        }
        return type;
    }

    /**
     * The private constructor allows only static use.
     */
    private StatusHelper() {
    }
}
