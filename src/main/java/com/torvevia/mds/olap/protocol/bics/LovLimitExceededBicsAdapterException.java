package com.torvevia.mds.olap.protocol.bics;

/**
 * This exception is raised when the number of requested list of values members
 * exceeds the limit.
 */
public final class LovLimitExceededBicsAdapterException extends BICSException {
  private static final long serialVersionUID = 488051909479013487L;
  private final int limit;

  public LovLimitExceededBicsAdapterException(int limit) {
    // The limit is passed as a decimal string and is the only message parameter; for example, 500
    // becomes "500".
    super(Messages.BICS_LOV_REQUESTEDLOV_EXCEEDS_LIMIT, new String[] { Integer.toString(limit) });
    this.limit = limit;
  }

  /**
   * Gets the limit that was exceeded.
   *
   * @return the limit
   */
  public int getLimit() {
    return limit;
  }
}
