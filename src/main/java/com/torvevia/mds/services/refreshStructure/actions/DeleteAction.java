/*
 * Base for actions that delete an object during a structure refresh: it keeps the analyzer of the
 * object to delete and builds the category, name, type code, location and display text from it,
 * while concrete subclasses supply run(). The long description reads the parent analyzer's path,
 * so the analyzer must have a parent.
 */
package com.torvevia.mds.services.refreshStructure.actions;

import com.torvevia.mds.services.refreshStructure.Analyzer;
import com.torvevia.mds.services.refreshStructure.RefreshAction;

public abstract class DeleteAction implements RefreshAction
{
  private final Analyzer<?> targetAnalyzer;

  public DeleteAction(Analyzer<?> targetAnalyzer)
  {
    this.targetAnalyzer = targetAnalyzer;
  }

  /**
   * Final, so every subclass reports DELETE whatever name or type code it uses.
   */
  public final ActionCategory getCategory()
  {
    return ActionCategory.DELETE;
  }

  public String getName()
  {
    return "Delete";
  }

  public String getTypeCode()
  {
    return "DELETE";
  }

  public Object getObject()
  {
    return targetAnalyzer.getObject();
  }

  public String getLocation()
  {
    return targetAnalyzer.getPath();
  }
  
  public final String getShortDescription()
  {
    return String.format("%s \"%s\"", getName(), targetAnalyzer.getLabel());
  }

  /**
   * Uses "from" and the parent path, e.g. Delete "ID" (column) from "CUSTOMER".
   */
  public final String getLongDescription()
  {
    return String.format("%s \"%s\" (%s) from \"%s\"", getName(), targetAnalyzer.getLabel(), targetAnalyzer.getType(),  targetAnalyzer.getParent().getPath());
  }

  @Override
  public String toString() {
    return getLongDescription();
  }
}
