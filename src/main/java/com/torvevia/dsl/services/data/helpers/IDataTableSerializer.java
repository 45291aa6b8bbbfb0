/*
 * Declares a text-stream codec for a DataTable: one method writes a table, the other rebuilds one,
 * and both may throw any exception.
 */
package com.torvevia.dsl.services.data.helpers;

import java.io.Reader;
import java.io.Writer;

import com.torvevia.dsl.services.data.datatable.DataTable;

/**
 * Writes a data table to a stream and reads it back.
 */
public interface IDataTableSerializer {

    void serializeDataTable(DataTable dataTable, Writer data) throws Exception;

    DataTable deserializeDataTable(Reader data) throws Exception;
}
