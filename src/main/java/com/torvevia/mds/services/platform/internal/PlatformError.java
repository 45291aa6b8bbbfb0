/*
 * Error codes of the platform service, each holding a message id. createStatus turns a code into
 * an ERROR-severity Status whose text is looked up in the internal messages resource using the
 * enum's class loader.
 */
package com.torvevia.mds.services.platform.internal;

import com.sap.tools.commons.status.IStatus;
import com.sap.tools.commons.status.Severity;
import com.sap.tools.commons.status.Status;

public enum PlatformError
{

  USER_INFO("error.userInfo");

  private final String messageId;

  private static String RESOURCE_NAME = "com.torvevia.mds.services.platform.internal.messages";


  private PlatformError(String messageId)
  {
    this.messageId = messageId;
  }


  /**
   * The cause and format arguments are passed into the Status unchanged, so either may be null or
   * empty.
   */
  public IStatus createStatus(Throwable cause, Object... arguments)
  {
    ClassLoader classLoader = getClass().getClassLoader();
    return new Status(Severity.ERROR, cause, PlatformError.RESOURCE_NAME, classLoader, this.messageId, arguments);
  }
}
