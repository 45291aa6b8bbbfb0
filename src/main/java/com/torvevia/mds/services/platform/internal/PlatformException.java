package com.torvevia.mds.services.platform.internal;

import com.torvevia.mds.services.platform.PlatformServiceException;

/**
 * Exception of the PlatformService.
 * 
 * 
 */
public class PlatformException extends PlatformServiceException
{

  private static final long serialVersionUID = 5795757788791737767L;


  /**
   * Constructor of <code>PlatformException</code>.
   * 
   * @param platformError
   *          The <code>PlatformError</code>
   * @param cause
   *          The cause of the Problem, can be <code>null</code>
   * @param arguments
   *          The Arguments referenced from the format part of the message if any.
   */
  public PlatformException(PlatformError platformError, Throwable cause, Object... arguments)
  {
    // Message id and bundle come from the error constant; cause may be null and the arguments fill
    // the message's format part.
    super(platformError.createStatus(cause, arguments));
  }
}
