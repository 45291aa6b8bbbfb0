/*
 * DataProviderFilterHelper passes an AND node when all its children pass and an OR node when any
 * one does.
 */
package com.torvevia.dsl.services.vts;

/**
 * The logical operator that joins the child filters of a {@link DataProviderFilter}; the names
 * are those of the query spec logical operators.
 */
public enum AndOr {
  AND, OR
}
