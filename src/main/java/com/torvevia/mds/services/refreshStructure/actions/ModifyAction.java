/*
 * Base for actions that change one property of an existing object: it keeps the analyzer of the
 * object, the old and new values as text, and a readable value type and a type code. Name and type
 * code are built from the value type and are final. Unlike the other actions, the descriptions
 * show the values rather than the parent.
 */
package com.torvevia.mds.services.refreshStructure.actions;

import com.torvevia.mds.services.refreshStructure.Analyzer;
import com.torvevia.mds.services.refreshStructure.RefreshAction;

public abstract class ModifyAction implements RefreshAction
{
  private String oldValue;
  private String newValue;
  private String valueType;
  private String valueTypeCode;
  private final Analyzer<?> targetAnalyzer;
  
  /**
   * oldValue is the target's current value and newValue the value it takes, as callers pass them;
   * both are only used for display.
   */
  public ModifyAction(Analyzer<?> targetAnalyzer, String oldValue, String newValue, String valueType, String valueTypeCode)
  {
    this.targetAnalyzer = targetAnalyzer;
    this.oldValue = oldValue;
    this.newValue = newValue;
    this.valueType = valueType;
    this.valueTypeCode = valueTypeCode;
  }

  public final ActionCategory getCategory()
  {
    return ActionCategory.MODIFY;
  }

  /**
   * E.g. valueType "data type" gives "Modify (data type)".
   */
  public final String getName()
  {
    return String.format("Modify (%s)", valueType);
  }

  /**
   * E.g. valueTypeCode "COLUMN_SQL_DATA_TYPE" gives "MODIFY[COLUMN_SQL_DATA_TYPE]".
   */
  public final String getTypeCode()
  {
    return "MODIFY[" + valueTypeCode + "]";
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
    return String.format("%s: \"%s\" becomes \"%s\"", getName(), oldValue, newValue);
  }
  
  /**
   * Uses the object's own path, not its parent's.
   */
  public final String getLongDescription()
  {
    return String.format("%s: \"%s\" becomes \"%s\" in \"%s\"", getName(), oldValue, newValue, targetAnalyzer.getPath());
  }
  
  @Override
  public String toString() {
    return getLongDescription();
  }
}
