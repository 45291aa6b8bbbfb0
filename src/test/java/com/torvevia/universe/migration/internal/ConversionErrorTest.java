/*
 * Checks that ConversionError.CORRUPTED_FILE creates a ConversionException whose status has error
 * severity, keeps the given cause as the same instance, and puts the file name argument into its
 * message text.
 */
package com.torvevia.universe.migration.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.torvevia.universe.migration.converter.ConversionException;
import com.sap.tools.commons.status.Severity;

import java.io.IOException;

import org.junit.Test;

public class ConversionErrorTest {

  @Test
  public void exceptionCarriesErrorStatusWithMessageFromBundle() {
    IOException cause = new IOException("bad block");
    ConversionException e = ConversionError.CORRUPTED_FILE.createException(cause, "sales.unv");
    assertEquals(Severity.ERROR, e.getStatus().getSeverity());
    assertSame(cause, e.getStatus().getCause());
    assertEquals("The universe file sales.unv is corrupted.", e.getStatus().getMessage());
  }
}
