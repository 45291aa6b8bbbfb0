// Stand-in for the federation engine's consumption API (the published federation layer: data sources, tables,
// views with their SQL definitions), with only the members that the publisher and the rewriter call.
package com.sap.datafederator.consumption;

import java.util.ArrayList;
import java.util.List;

/** A data source of the federation layer: a catalog of the query server holding source tables. */
public class DataSource {
    private String catalog;
    /** Adding a table makes this data source its owner, as a containment does. */
    private final List<Table> tables = new ArrayList<Table>() {
        private static final long serialVersionUID = 1L;

        @Override
        public boolean add(Table table) {
            table.setDataSource(DataSource.this);
            return super.add(table);
        }
    };

    DataSource() {
    }

    public String getCatalog() { return catalog; }
    public void setCatalog(String catalog) { this.catalog = catalog; }
    public List<Table> getTables() { return tables; }
}
