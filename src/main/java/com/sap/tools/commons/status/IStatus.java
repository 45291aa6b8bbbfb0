/*
 * Read-only result description: severity, code, cause, locale-aware message and nested child
 * statuses.
 */
package com.sap.tools.commons.status;

import java.util.Locale;

public interface IStatus {
    String getMessage();

    String getMessage(Locale locale);

    Severity getSeverity();

    String getCode();

    Throwable getCause();

    boolean hasChildren();

    IStatus[] getChildren();
}
