package com.torvevia.dsl.services.vts;

/**
 * A row that view time security checks against a {@link DataProviderFilter}.
 */
public interface FilterableRow {

  /**
   * @return the value of the row for the object with the identifier, null when the row has none
   */
  Object getValue(String identifier);
}
