/*
 * Collects the result of MiniDfSqlParser.start: the native query declarations in script order and
 * the raw SELECT text. toString writes them back as a script.
 */
package com.torvevia.semanticlayer.qt.parser.df;

import java.util.ArrayList;
import java.util.List;

/**
 * A parsed data federation script: its native query declarations and the federated SELECT part.
 */
public class Query {

    private final List<NativeQuery> nativeQueries = new ArrayList<NativeQuery>();
    private String selectPart;

    public List<NativeQuery> getNativeQueries() {
        return nativeQueries;
    }

    public String getSelectPart() {
        return selectPart;
    }

    public void setSelectPart(String selectPart) {
        this.selectPart = selectPart;
    }

    @Override
    public String toString() {
        StringBuilder b = new StringBuilder();
        if (!nativeQueries.isEmpty()) {
            b.append("WITH\n");
            for (int i = 0; i < nativeQueries.size(); i++) {
                // Declarations are separated by a comma and a blank line; a script without any
                // prints only the select part.
                b.append(i == 0 ? "" : ",\n\n").append(nativeQueries.get(i));
            }
            b.append("\n\n");
        }
        return b.append(selectPart).toString();
    }
}
