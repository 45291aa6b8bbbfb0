/*
 * Declares the two-way conversion between a query specification and XML text, and a holder whose
 * single instance, shared by all callers, does it through QuerySpecSerializer.
 */
package com.sap.sl.queryspec.serialization;

import com.sap.sl.queryspec.QuerySpec;

/**
 * Writes a query specification to its XML form and reads it back.
 */
public interface IQuerySpecSerialiser {

	/** @return the query specification held by the XML text, or null for null or empty text */
	QuerySpec loadFromXML(String xml);

	/** @return the XML text of the query specification, or null for a null specification */
	String saveToXML(QuerySpec querySpec);

	/** Hands out the serialiser. */
	final class Factory {

		/**
		 * Made once, when Factory is first used, so every caller gets the same object.
		 */
		private static final IQuerySpecSerialiser SERIALISER = new QuerySpecSerializer();

		private Factory() {
		}

		public static IQuerySpecSerialiser getSerialiser() {
			return SERIALISER;
		}
	}
}
