/*
 * Base column built on ColumnDescriptorImpl. It ties a column to its DataTable, holds the object
 * type, the image flag and custom properties, and leaves value storage to subclasses through the
 * formatted-value hooks. The constructors derive the column position from the table when no index
 * is given. For a DataTableImpl, they register the column with the table during construction.
 */
package com.torvevia.dsl.services.data.datatable.impl;

import com.torvevia.dsl.services.data.datatable.DataColumn;
import com.torvevia.dsl.services.data.datatable.DataTable;
import com.sap.sl.resultset.ObjectType;
import com.sap.sl.resultset.ResultValueType;
import com.sap.sl.resultset.impl.ColumnDescriptorImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public abstract class DataColumnImpl extends ColumnDescriptorImpl implements DataColumn, Serializable {

  private static final long    serialVersionUID = -2316071362577856187L;

  private DataTable            dataTable        = null;
  private boolean              image            = false;
  private Map<String, String>  customProperties;
  private ObjectType           objectType;

  public DataColumnImpl() {
    super();
  }

  public DataColumnImpl(DataTable dataTable, String id, String name, int index, String objectIdentifier, Class<?> dataType) {
    // A negative index means append: the position becomes the table's current column count, for
    // example 4 for a table that already has columns 0 to 3. The raw index, not the computed
    // position, is what addColumn receives.
    super(name, id, objectIdentifier, dataType, index < 0 ? dataTable.getColumnsCount(): index);
    this.dataTable = dataTable;
    if (dataTable instanceof DataTableImpl) {
      ((DataTableImpl)dataTable).addColumn(index, this);
    }
  }

  public DataColumnImpl(DataTable dataTable, String id, String name, int index, String objectIdentifier, Class<?> dataType, ResultValueType resultValueType) {
    super(name, id, objectIdentifier, dataType, index < 0 ? dataTable.getColumnsCount(): index, resultValueType);
    this.dataTable = dataTable;
    if (dataTable instanceof DataTableImpl) {
      ((DataTableImpl)dataTable).addColumn(index, this);
    }
  }

  @Override
  public DataTable getDataTable() {
    return dataTable;
  }

  /**
   * Does nothing here; DataColumnDomained overrides it to leave its domain.
   */
  public void dispose() {

  }

  public boolean equals(Object object) {
    if (this == object)
      return true;

    if (object instanceof DataColumnImpl)
    {
      DataColumnImpl column = (DataColumnImpl)object;
      // Columns of any subclass are equal when both their data type and their name match.
      return getDataType().equals(column.getDataType()) && getName().equals(column.getName());
    }
    return false;
  }

  @Override
  public ObjectType getObjectType() {
    return objectType;
  }

  public void setObjectType(ObjectType objectType) {
    this.objectType = objectType;
  }

  @Override
  public boolean isImage() {
    return this.image;
  }

  public void setImage(boolean image) {
    this.image = image;
  }

  protected abstract String getFormattedValue(int rowId);

  protected abstract void setFormattedValue( int rowId, String value );

  @Override
  public Map<String, String> getCustomProperties() {
    // The map is created on first access, so callers get a mutable HashMap and may fill it
    // directly.
    if (this.customProperties == null) {
      this.customProperties = new HashMap<String, String>();
    }
    return this.customProperties;
  }
}
