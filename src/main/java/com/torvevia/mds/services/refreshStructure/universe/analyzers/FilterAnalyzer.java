/*
 * Describes a filter by its identifier, business name and the type "filter". Its create, delete,
 * move and inside-move methods are empty, so it adds none of those actions.
 */
package com.torvevia.mds.services.refreshStructure.universe.analyzers;

import com.torvevia.mds.services.refreshStructure.Analyzer;
import com.torvevia.mds.universe.business.Filter;

public class FilterAnalyzer extends Analyzer<Filter> {

  // --- CONSTRUCTORS
  public FilterAnalyzer(final Filter filter) {
    super(filter);
  }

  // --- Analyzer implementation
  public Object getIdentifier() {
    return object.getIdentifier();
  }

  public String getLabel() {
    return object.getBusinessName();
  }

  public String getType() {
    return "filter";
  }

  /**
   * Empty: no create, delete or move actions are recorded for filters.
   */
  public void addCreateActions() {
  }

  public void addDeleteActions() {
  }

  public void addMoveActions(final Analyzer<Filter> targetAnalyzer) {
  }

  public void addInsideMoveActions(final int oldIndex) {
  }
}
