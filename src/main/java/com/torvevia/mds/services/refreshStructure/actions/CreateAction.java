/*
 * Base for actions that create an object during a structure refresh: it keeps the analyzer of the
 * object to create and builds the category, name, type code, location and display text from it,
 * while concrete subclasses supply run(). The long description reads the parent analyzer's path,
 * so the analyzer must have a parent.
 */
package com.torvevia.mds.services.refreshStructure.actions;

import com.torvevia.mds.services.refreshStructure.Analyzer;
import com.torvevia.mds.services.refreshStructure.RefreshAction;

public abstract class CreateAction implements RefreshAction
{
  private final Analyzer<?> targetAnalyzer;

  public CreateAction(Analyzer<?> targetAnalyzer)
  {
    this.targetAnalyzer = targetAnalyzer;
  }

  /**
   * Final, so every subclass reports CREATE even when it overrides the name or type code.
   */
  public final ActionCategory getCategory()
  {
    return ActionCategory.CREATE;
  }

  public String getName()
  {
    return "Create";
  }

  public String getTypeCode()
  {
    return "CREATE";
  }

  public Object getObject()
  {
    return targetAnalyzer.getObject();
  }

  public String getLocation()
  {
    return targetAnalyzer.getPath();
  }

  /**
   * For a label Customer this gives: Create "Customer".
   */
  public final String getShortDescription()
  {
    return String.format("%s \"%s\"", getName(), targetAnalyzer.getLabel());
  }
  
  public final String getLongDescription()
  {
    return String.format("%s \"%s\" (%s) in \"%s\"", 
        getName(), targetAnalyzer.getLabel(), targetAnalyzer.getType(), targetAnalyzer.getParent().getPath());
  }
  
  @Override
  public String toString() {
    return getLongDescription();
  }
}
