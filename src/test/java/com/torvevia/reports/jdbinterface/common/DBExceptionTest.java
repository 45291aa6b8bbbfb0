/*
 * Checks that DBException.createDBException adds the cause's toString to the message only when the
 * cause has a non-empty message; an empty message or a null cause gives the plain sentence ending
 * in a full stop.
 */
package com.torvevia.reports.jdbinterface.common;

import static org.junit.Assert.assertEquals;

import java.sql.SQLException;

import org.junit.Test;

public class DBExceptionTest {

  @Test
  public void causeMessageSelectsTheMessageVariant() {
    SQLException cause = new SQLException("table missing");
    assertEquals("Failed to execute the query: " + cause, DBException.createDBException(cause).getMessage());
    assertEquals("Failed to execute the query.", DBException.createDBException(new SQLException("")).getMessage());
    assertEquals("Failed to execute the query.", DBException.createDBException(null).getMessage());
  }
}
