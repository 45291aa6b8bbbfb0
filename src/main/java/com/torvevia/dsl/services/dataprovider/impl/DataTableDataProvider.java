/*
 * Exposes the data table that a data provider reads as its source.
 */
package com.torvevia.dsl.services.dataprovider.impl;

import com.torvevia.dsl.services.data.datatable.DataTable;

/**
 * A data provider whose data source is a data table.
 */
public interface DataTableDataProvider
{
    DataTable getSourceDataTable();
}
