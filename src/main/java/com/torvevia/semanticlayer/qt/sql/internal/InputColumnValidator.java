/*
 * Walks the input columns that the node's QueryColumnContainer reports. It throws
 * UnansweredParameter for the first mandatory column that no query condition covers and that has
 * neither a prompt nor values, and returns normally otherwise.
 */
package com.torvevia.semanticlayer.qt.sql.internal;

import com.torvevia.mds.datafoundation.AliasColumn;
import com.torvevia.mds.datafoundation.Column;
import com.torvevia.mds.datafoundation.InputColumn;
import com.torvevia.semanticlayer.qt.internal.QTErrorCode;
import com.torvevia.semanticlayer.qt.internal.QTExceptionFactory;

/**
 * Checks that each mandatory input column of the tables a query reads gets values: from a condition of
 * the query, its default values or its prompt.
 */
public class InputColumnValidator {
    public void validate(SQLQueryTreeNode node) {
        for (QueryColumn queryColumn : node.getQueryColumnContainer().getInputColumnsToFilter(node)) {
            // Columns already filtered by a query condition need neither a prompt nor values.
            if (queryColumn.getResolutionMode() == InputColumnResolutionMode.RESOLVED_BY_QUERY_FILTER) {
                continue;
            }
            Column column = queryColumn.getFirstColumn();
            // An alias is resolved to the column it aliases. The cast holds because the container
            // lists only columns that are, or alias, an InputColumn.
            InputColumn input = (InputColumn) (column instanceof AliasColumn ? ((AliasColumn) column).getAliasedColumn() : column);
            // A null values list and an empty one both count as having no values.
            if (input.isMandatory() && input.getPrompt() == null && (input.getValues() == null || input.getValues().isEmpty())) {
                throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.UnansweredParameter, null, input.getBusinessName());
            }
        }
    }
}
