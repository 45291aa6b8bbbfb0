/*
 * Describes data-foundation tables by identifier, business name and the type "table". All four
 * structural methods are empty, so no create, delete or move action is added for a table.
 */
package com.torvevia.mds.services.refreshStructure.universe.analyzers;

import com.torvevia.mds.datafoundation.Table;
import com.torvevia.mds.services.refreshStructure.Analyzer;

/**
 * T lets this analyzer handle subtypes of Table with the same code.
 */
public class TableAnalyzer<T extends Table> extends Analyzer<T> {

  public TableAnalyzer(final T table) {
    super(table);
  }

  // --- Analyzer Implementation
  public Object getIdentifier() {
    return object.getIdentifier();
  }

  public String getLabel() {
    return object.getBusinessName();
  }

  public String getType() {
    return "table";
  }

  public void addCreateActions() { /* no create allowed */ }

  public void addDeleteActions() { /* no delete allowed */ }

  public void addMoveActions(Analyzer<T> targetParent) { /* no move allowed */ }

  public void addInsideMoveActions(int oldIndex) { /* no move allowed */ }
}
