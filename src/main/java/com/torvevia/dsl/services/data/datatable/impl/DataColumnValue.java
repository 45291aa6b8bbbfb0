/*
 * Stores each row's value, and separately an optional preformatted text, in two lists indexed by
 * row. Writes beyond the end pad a list with nulls, so rows may be filled out of order. Reads past
 * the end return null or fall back to formatting the raw value.
 */
package com.torvevia.dsl.services.data.datatable.impl;

import com.torvevia.dsl.services.data.datatable.DataTable;
import com.torvevia.dsl.services.data.helpers.DataTableHelper;
import com.sap.sl.resultset.ResultValueType;

import java.util.ArrayList;
import java.util.List;

public class DataColumnValue extends DataColumnImpl {

  private static final long  serialVersionUID = 7741389626194748577L;

  private final List<Object> values           = new ArrayList<Object>();
  private final List<String> formattedValues  = new ArrayList<String>();

  public DataColumnValue(DataTable dataTable, String id, String name, Class<?> dataType, String objectIdentifier) {
    this(dataTable, id, name, dataType, -1, objectIdentifier);
  }

  public DataColumnValue(final DataTable dataTable, final String id, final String name, final Class<?> dataType, String objectIdentifier, ResultValueType resultValueType) {
    super(dataTable, id, name, -1, objectIdentifier, dataType, resultValueType);
  }

  /**
   * Private, so every instance built from outside appends at the end of the table: the public
   * constructors pass index -1.
   */
  private DataColumnValue(DataTable dataTable, String id, String name, Class<?> dataType, int index, String objectIdentifier) {
    super(dataTable, id, name, index, objectIdentifier, dataType);
  }

  @Override
  public void removeAllRows() {
    values.clear();
    formattedValues.clear();
  }

  @Override
  public Object getValue(int rowId) {
    if (rowId < values.size()) {
      return values.get(rowId);
    }
    return null;
  }

  @Override
  public Comparable<?> getComparableValue(int rowId) {
    // Unlike getValue this has no bounds check, so rowId must be below the stored row count.
    Object obj = values.get(rowId);
    if (obj instanceof Comparable) {
      return (Comparable<?>) obj;
    } else {
      return "";
    }
  }

  @Override
  public void setValue(int rowId, Object value) {
    int size = values.size();
    // A negative rowId or one equal to the size appends. For example, with 2 values, setValue(5,
    // v) adds nulls at 2, 3 and 4, then puts v at 5.
    if (rowId == size || rowId < 0) {
      values.add(value);
    } else if (rowId < size) {
      values.set(rowId, value);
    } else {
      while (values.size() < rowId) {
        values.add(null);
      }
      values.add(value);
    }
  }

  @Override
  protected String getFormattedValue(int rowId) {
    // A stored null text shows as [null]. When no text was stored for the row, the raw value is
    // formatted through the column's value type, and a missing value also shows as [null].
    if (rowId < formattedValues.size()) {
      String value = formattedValues.get(rowId);
      return value != null ? value : "[null]";
    } else {
      Object obj = getValue(rowId);
      return obj != null ? DataTableHelper.formatValue(this.getValueType(), obj) : "[null]";
    }
  }

  @Override
  protected void setFormattedValue(int rowId, String value) {
    int size = formattedValues.size();
    // Follows the same padding rule as setValue, so formatted texts can be set for rows whose
    // values arrive later.
    if (size == rowId || rowId < 0) {
      formattedValues.add(value);
    } else if (rowId < size) {
      formattedValues.set(rowId, value);
    } else {
      while (formattedValues.size() < rowId) {
        formattedValues.add(null);
      }
      formattedValues.add(value);
    }
  }
}
