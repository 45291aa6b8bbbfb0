/*
 * Static helpers that build QTException and QTInternalException from a QTErrorCode, an optional
 * cause and message arguments. createWrongReferences turns a list of unresolved reference texts
 * into one newline-joined message argument.
 */
package com.torvevia.semanticlayer.qt.internal;

import com.torvevia.semanticlayer.qt.QTException;

import java.util.ArrayList;

public final class QTExceptionFactory {
	
	/**
	 * to convert QTInternalException to QTException 
	 */
	public static QTException convertInternalException(QTInternalException ex) {
		return new QTException(ex);
	}
	
	/**
	 * to create a QTInternalException
	 */
	public static QTInternalException createInternalFromErrorId(QTErrorCode error, Throwable cause, Object...params) {
		return new QTInternalException(error,cause,  params);
	}
	
	/**
	 * to create a QTException 
	 */
	public static QTException createFromErrorId(QTErrorCode error) {
		// With a null cause and no arguments, this call resolves to the varargs overload below.
		return createFromErrorId(error, null);
	}
		
	/**
	 * to create a QTException with cause
	 */
	public static QTException createFromErrorId(QTErrorCode error, Throwable cause, Object...params) {
		return new QTException(error, cause, params);
	}

	/**
	 * to create QTException with wrong references
	 */
	public static QTException createWrongReferences(QTErrorCode error, ArrayList<String> wrongReferences) {
		// A null or empty list gives an exception for the given error with a null cause.
		if (wrongReferences == null || wrongReferences.size() == 0) {
			return new QTException(error, null);
		} else {
			String message = "";
			// A list of two or more entries starts with a newline. For ["a","b"] the message is
			// "\na\nb\n", while ["a"] gives "a\n".
			if (wrongReferences.size() > 1) {
				message+= "\n";	
			}
			for (String wrongReference: wrongReferences) {
				message+= wrongReference;
				message+= "\n";
			}
			// A non-empty list always uses UnresolvedReferences, whatever error was passed in. The
			// whole joined text becomes the single message argument.
			QTInternalException iEx = QTExceptionFactory.createInternalFromErrorId(QTErrorCode.UnresolvedReferences, null, message);
			return QTExceptionFactory.convertInternalException(iEx);
		}
	}
}
