// Stand-in for the federation engine's consumption API (the published federation layer: data sources, tables,
// views with their SQL definitions), with only the members that the publisher and the rewriter call.
package com.sap.datafederator.consumption;

import java.util.ArrayList;
import java.util.List;

/** A source table, held by the data source (catalog) it belongs to. */
public class Table {
    private String name;
    private String schema;
    private DataSource dataSource;
    private final List<Column> columns = new ArrayList<Column>();

    Table() {
    }

    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getSchema() { return schema; }
    public void setSchema(String schema) { this.schema = schema; }
    /** The data source whose table list holds this table (set when it is added there). */
    public DataSource getDataSource() { return dataSource; }
    void setDataSource(DataSource dataSource) { this.dataSource = dataSource; }
    public List<Column> getColumns() { return columns; }
}
