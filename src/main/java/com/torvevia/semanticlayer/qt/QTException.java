package com.torvevia.semanticlayer.qt;

import com.torvevia.semanticlayer.qt.internal.QTErrorCode;
import com.torvevia.semanticlayer.qt.internal.QTInternalException;
import com.sap.tools.commons.exception.StatusException;
import com.sap.tools.commons.status.IStatus;
import com.sap.tools.commons.status.IStatusProvider;
import com.sap.tools.commons.status.SimpleStatus;

/**
 * The Class QTException is the main exception returned for exception handled by the core engine.
 */
public class QTException extends StatusException {

   private static final long serialVersionUID = -1761412407299217572L;
   private final QTErrorCode errorCode;


   /**
    * Transforms Exception to status.
    *
    * @param exception the exception
    * @return the status
    */
   private static IStatus createStatus(Exception exception) {
      // The cast requires an exception that provides a status; any other exception throws
      // ClassCastException here.
      IStatus status = ((IStatusProvider) exception).getStatus();
      // Severity, code and message are kept, and the wrapped exception is attached to the new
      // status so it stays reachable from it.
      return new SimpleStatus(status.getSeverity(), status.getCode(), exception, status.getMessage());
   }

   /**
    * Instantiates a new QT Exception.
    *
    * @param errorCode The error code to be raised
    * @param cause the cause
    * @param arguments the arguments for the message
    */
   public QTException(QTErrorCode errorCode, Throwable cause, Object... arguments) {
      // errorCode must not be null, because it is dereferenced before the field is set.
      super(errorCode.createStatus(cause, arguments));
      this.errorCode = errorCode;
   }


   /**
    * Instantiates a new QTException from an internal exception.
    *
    * @param exception the exception
    */
   public QTException(QTInternalException exception) {
      super(createStatus(exception));
      // The error code comes from the wrapped exception, so it matches the status built from that
      // same exception.
      this.errorCode = exception.getErrorCode();
   }

   /**
    * Gets the error code.
    *
    * @return the error code
    */
   public QTErrorCode getErrorCode() {
      return this.errorCode;
   }
}
