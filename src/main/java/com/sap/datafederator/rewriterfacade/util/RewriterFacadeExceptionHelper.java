/*
 * Wraps an exception from the query transformer in a new RewriterFacadeException for callers to
 * throw.
 */
package com.sap.datafederator.rewriterfacade.util;

import com.sap.datafederator.rewriterfacade.RewriterFacadeException;

public class RewriterFacadeExceptionHelper {

	public static RewriterFacadeException propagateException(Exception queryTransformerException) {
		return new RewriterFacadeException(queryTransformerException);
	}
}
