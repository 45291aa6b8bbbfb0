/*
 * Abstract base for platform service exceptions, each built from an IStatus that is handed to
 * StatusRuntimeException.
 */
package com.torvevia.mds.services.platform;

import com.sap.tools.commons.exception.StatusRuntimeException;
import com.sap.tools.commons.status.IStatus;

/**
 * Exception of the <code>PlatformService</code>.
 * 
 */
public abstract class PlatformServiceException extends StatusRuntimeException
{
  private static final long serialVersionUID = 936606046256395764L;


  public PlatformServiceException(IStatus status)
  {
    super(status);
  }
}
