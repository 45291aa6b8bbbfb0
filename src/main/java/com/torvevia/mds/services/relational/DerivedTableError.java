/*
 * Mutable result holder: errorType starts as NoError, and parameter stays null until a failure is
 * recorded.
 */
package com.torvevia.mds.services.relational;

/**
 * The error found while expanding a derived table's SQL, with the name or expression it concerns.
 */
public class DerivedTableError {

	public enum ErrorType {
		NoError, BadReference, CrossReference, TooManyNestedLevel
	}

	public ErrorType errorType = ErrorType.NoError;

	public String parameter;
}
