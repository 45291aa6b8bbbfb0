/*
 * Carries the status of a failed universe conversion as an unchecked exception, passing it
 * unchanged to the status runtime exception base.
 */
package com.torvevia.universe.migration.converter;

import com.sap.tools.commons.exception.StatusRuntimeException;
import com.sap.tools.commons.status.IStatus;

/**
 * Raised when a universe cannot be converted; its status tells why (see ConversionError).
 * Unchecked: the converters' getters of the data foundation and universe let it through.
 */
public class ConversionException extends StatusRuntimeException {

  public ConversionException(IStatus status) {
    super(status);
  }

}
