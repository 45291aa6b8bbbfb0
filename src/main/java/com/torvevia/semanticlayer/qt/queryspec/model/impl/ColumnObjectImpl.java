package com.torvevia.semanticlayer.qt.queryspec.model.impl;

/**
 * A column of the generated SQL that stands for a business object, such as a partition or key column.
 */
public class ColumnObjectImpl extends BOQueryObject {
    public ColumnObjectImpl(String identifier) {
        super(identifier);
    }
}
