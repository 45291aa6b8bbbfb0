/*
 * Declares what a query builder must provide: turning a typed value into command text, building
 * the whole command text, and running a command string to get a record. Any of these can throw
 * DBException.
 */
package com.torvevia.reports.jdbinterface.querydefinition;

import com.torvevia.reports.jdbinterface.common.DBException;
import com.torvevia.reports.jdbinterface.record.IRecord;
import com.crystaldecisions.reports.common.value.CrystalValue;
import com.crystaldecisions.reports.common.value.ValueType;

public abstract interface IQueryBuild
{
  public abstract String ConvertValueToString(CrystalValue paramCrystalValue, ValueType paramValueType, int paramInt, boolean paramBoolean)
    throws DBException;
  
  public abstract String BuildCommandText()
    throws DBException;
  
  /**
   * Takes the command as a plain String, so the caller may pass any text, including the result of
   * BuildCommandText.
   */
  public abstract IRecord Execute(String paramString)
    throws DBException;
}
