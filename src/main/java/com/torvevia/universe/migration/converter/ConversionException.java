package com.torvevia.universe.migration.converter;

import com.sap.tools.commons.exception.StatusException;
import com.sap.tools.commons.status.IStatus;

/**
 * Raised when a universe cannot be converted; its status tells why (see ConversionError).
 */
public class ConversionException extends StatusException {

  public ConversionException(IStatus status) {
    super(status);
  }

}
