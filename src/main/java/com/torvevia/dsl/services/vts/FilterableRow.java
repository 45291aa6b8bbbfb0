package com.torvevia.dsl.services.vts;

/**
 * A row that view time security checks against a {@link DataProviderFilter}.
 */
public interface FilterableRow {
}
