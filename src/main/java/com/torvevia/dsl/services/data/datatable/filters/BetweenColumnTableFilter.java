/*
 * Accepts a row when its value in the column lies in the closed range from beginValue to endValue,
 * with both bounds included. Ordering comes from DataTableHelper.compareValues, and the base class
 * exclusion flag turns the test into an outside-the-range test.
 */
package com.torvevia.dsl.services.data.datatable.filters;

import com.torvevia.dsl.services.data.datatable.DataColumn;
import com.torvevia.dsl.services.data.datatable.DataRow;
import com.torvevia.dsl.services.data.helpers.DataTableHelper;

public class BetweenColumnTableFilter extends AbstractColumnTableFilter {

  private Object beginValue = null;
  private Object endValue   = null;

  public BetweenColumnTableFilter(DataColumn column, Object beginValue, Object endValue, boolean isExcluded) {
    super(column, isExcluded);
    this.beginValue = beginValue;
    this.endValue = endValue;
  }

  @Override
  public boolean doSelect(DataRow row) {
    Object rowValue = row.getValue(column);
    // Values below the lower bound are rejected first. The upper check then passes when endValue
    // is greater than or equal to the row value, so with begin 5 and end 10, rows holding 5 and 10
    // are kept and 11 is dropped.
    if (DataTableHelper.compareValues(rowValue, beginValue) < 0)
      return false;
    return (DataTableHelper.compareValues(endValue, rowValue) >= 0);
  }

  @Override
  public String getName() {
    return "Between";
  }

  @Override
  public String toString() {
    return String.format("%s in [ %s - %s ]", column.getName(), String.valueOf(beginValue), String.valueOf(endValue));
  }

  public Object getBeginValue() {
    return beginValue;
  }

  public void setBeginValue(Object beginValue) {
    this.beginValue = beginValue;
  }

  public Object getEndValue() {
    return endValue;
  }

  public void setEndValue(Object endValue) {
    this.endValue = endValue;
  }
}
