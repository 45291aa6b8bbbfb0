/*
 * Runtime exception whose status is built by the given PublishingError from the cause and message
 * arguments, so every publishing failure carries an error-severity status.
 */
package com.torvevia.mds.publishing.exception;

import com.torvevia.mds.publishing.internal.PublishingError;
import com.sap.tools.commons.exception.StatusRuntimeException;

public class PublishingException extends StatusRuntimeException
{
   private static final long serialVersionUID = 6974864952917735970L;

   public PublishingException(PublishingError publishingError, Throwable cause, Object... arguments)
   {
      super(publishingError.createStatus(cause, arguments));
   }
}
