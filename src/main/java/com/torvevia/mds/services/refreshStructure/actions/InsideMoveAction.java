/*
 * Base for actions that reorder an object inside its current container: it keeps the analyzer of
 * the object and the target index, and builds the action's text from them. Category and type code
 * are both MOVE, the same values MoveAction reports, so only the description shows that this move
 * stays in the same parent.
 */
package com.torvevia.mds.services.refreshStructure.actions;

import com.torvevia.mds.services.refreshStructure.Analyzer;
import com.torvevia.mds.services.refreshStructure.RefreshAction;

public abstract class InsideMoveAction implements RefreshAction
{
  private final Analyzer<?> targetAnalyzer;
  /**
   * Index the object moves to within its parent's list, shown as "to position".
   */
  private final int location;

  public <T> InsideMoveAction(Analyzer<T> targetAnalyzer, int location)
  {
    this.targetAnalyzer = targetAnalyzer;
    this.location = location;
  }

  public final ActionCategory getCategory()
  {
    return ActionCategory.MOVE;
  }

  public String getName()
  {
    return "Move";
  }

  public String getTypeCode()
  {
    return "MOVE";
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
   * With location 2 this reads e.g. Move "ID" (column) from "CUSTOMER" to position 2.
   */
  public final String getLongDescription()
  {
    return String.format("%s \"%s\" (%s) from \"%s\" to position %d", 
        getName(), targetAnalyzer.getLabel(), targetAnalyzer.getType(), targetAnalyzer.getParent().getPath(), location);
  }

  @Override
  public String toString() {
    return getLongDescription();
  }
}
