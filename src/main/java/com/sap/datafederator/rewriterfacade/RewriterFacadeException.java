/*
 * Checked exception for rewriter facade failures, built from a message or by wrapping a caught
 * exception.
 */
package com.sap.datafederator.rewriterfacade;

public class RewriterFacadeException extends Exception {
  public RewriterFacadeException(String detailMessage) {
    super(detailMessage);
  }


  public RewriterFacadeException(Exception exception) {
    super(exception);
  }


  private static final long serialVersionUID = 1L;
}
