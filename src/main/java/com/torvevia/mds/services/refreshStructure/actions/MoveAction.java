/*
 * Base for actions that move an object from one parent to another: it keeps the analyzer of the
 * existing target-side object and the analyzer of the matching source-side object. The destination
 * is taken from the source analyzer's parent, and subclasses supply run(). Both analyzers must
 * have parents.
 */
package com.torvevia.mds.services.refreshStructure.actions;

import com.torvevia.mds.services.refreshStructure.Analyzer;
import com.torvevia.mds.services.refreshStructure.RefreshAction;

public abstract class MoveAction implements RefreshAction
{
  private final Analyzer<?> targetAnalyzer;
  private final Analyzer<?> sourceAnalyzer;

  /**
   * The shared type parameter makes both analyzers wrap the same kind of object.
   */
  public <T> MoveAction(Analyzer<T> targetAnalyzer, Analyzer<T> sourceAnalyzer)
  {
    this.targetAnalyzer = targetAnalyzer;
    this.sourceAnalyzer = sourceAnalyzer;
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
   * Reads e.g. Move "ID" (column) from "OLD_TABLE" to "NEW_TABLE": the target's current parent is
   * the origin, the source's parent the destination.
   */
  public final String getLongDescription()
  {
    return String.format("%s \"%s\" (%s) from \"%s\" to \"%s\"", 
        getName(), targetAnalyzer.getLabel(), targetAnalyzer.getType(), targetAnalyzer.getParent().getPath(), sourceAnalyzer.getParent().getPath());
  }

  @Override
  public String toString() {
    return getLongDescription();
  }
}
