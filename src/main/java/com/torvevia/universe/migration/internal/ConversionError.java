/*
 * Maps each kind of conversion failure to a message key in a resource bundle and turns it into an
 * error report. createStatus builds an ERROR-severity status from the key, a cause and message
 * arguments, and createException wraps that status in a ConversionException.
 */
package com.torvevia.universe.migration.internal;

import com.torvevia.universe.migration.converter.ConversionException;
import com.sap.tools.commons.status.IStatus;
import com.sap.tools.commons.status.Severity;
import com.sap.tools.commons.status.Status;

/**
 * Different type errors which can occur during conversion process
 *
 * @see IStatus
 * @see Severity
 */
public enum ConversionError {

  BAD_VERSION("error.badversion"),
  CORRUPTED_FILE("error.corruptedFile"),

  // Universe type not supported
  OLAP_UNIVERSE("error.olapUniverse"),
  STOREPROC_UNIVERSE("error.storeProcUniverse"),
  CMS_UNIVERSE("error.cmsUniverse"),
  NOCONNECTION_UNIVERSE("error.noConnection"),
  DF_UNIVERSE("error.dfUniverse"),
  CMSUNREADABLE_UNIVERSE("error.cmsUnreadable"),
  CORE_UNIVERSE("error.coreUniverse"),
  PASSWORD_UNIVERSE("error.passwordUniverse"),
  RETRIEVEDENIED_UNIVERSE("error.retrieveDenied");

  private final String messageId;
  private static String RESOURCE_NAME  = "com.torvevia.universe.migration.resources.messages";

  ConversionError(String messageId) {
    this.messageId = messageId;
  }

  public IStatus createStatus(Throwable cause, Object... arguments) {
    // The bundle name is resolved through this enum's own class loader, so the messages resource
    // must be visible to that loader.
    ClassLoader classLoader = this.getClass().getClassLoader();
    IStatus status = new Status(Severity.ERROR, cause, RESOURCE_NAME,
                                classLoader, messageId, arguments);
    return status;
  }

  public ConversionException createException(Throwable cause, Object... arguments) {
    // Delegates to createStatus, so the exception carries the same severity, key, cause and
    // arguments as a directly built status.
    return new ConversionException(createStatus(cause, arguments));
  }

}
