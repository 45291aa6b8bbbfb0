/*
 * Pairs a column with its InputColumnResolutionMode. The column is fixed, while the mode can be
 * changed later through setResolutionMode.
 */
package com.torvevia.semanticlayer.qt.sql.internal;

import com.torvevia.mds.datafoundation.Column;

/**
 * An input column of a table a query reads, with the way it gets its values.
 */
public class QueryColumn {
    /**
     * Kept exactly as given, alias or not; callers resolve aliases themselves.
     */
    private final Column column;
    private InputColumnResolutionMode resolutionMode;

    public QueryColumn(Column column, InputColumnResolutionMode resolutionMode) {
        this.column = column;
        this.resolutionMode = resolutionMode;
    }

    /** @return the column (an input column, or an alias of one) */
    public Column getFirstColumn() {
        return column;
    }

    public InputColumnResolutionMode getResolutionMode() {
        return resolutionMode;
    }

    public void setResolutionMode(InputColumnResolutionMode resolutionMode) {
        this.resolutionMode = resolutionMode;
    }
}
