/*
 * Holds one native query declaration of a script: its name, source catalog, SQL text, schema text
 * and bound parameters. toString writes it back in script form, doubling single quotes in the SQL
 * and listing the parameters after the schema.
 */
package com.torvevia.semanticlayer.qt.parser.df;

import java.util.ArrayList;
import java.util.List;

/**
 * One declaration "name AS NATIVE ( "catalog", 'sql', schema )" of a data federation script.
 */
public class NativeQuery {

    private final String name;
    private final String sourceId;
    private String sql;
    private final String schema;
    /**
     * Starts empty, so toString adds nothing until setParameterList stores a list.
     */
    private List<Parameter> parameterList = new ArrayList<Parameter>();

    public NativeQuery(String name, String sourceId, String sql, String schema) {
        this.name = name;
        this.sourceId = sourceId;
        this.sql = sql;
        this.schema = schema;
    }

    public String getName() {
        return name;
    }

    /** The catalog of the declaration, which names its data source. */
    public String getSourceId() {
        return sourceId;
    }

    public String getSql() {
        return sql;
    }

    public void setSql(String sql) {
        this.sql = sql;
    }

    public void setParameterList(List<Parameter> parameterList) {
        // Stores the given list itself, not a copy.
        this.parameterList = parameterList;
    }

    @Override
    public String toString() {
        StringBuilder b = new StringBuilder();
        b.append(name).append(" AS NATIVE ( \"").append(sourceId).append("\",\n'");
        b.append(sql.replace("'", "''")).append("',\n ").append(schema);
        for (Parameter p : parameterList) {
            b.append(", ").append(p);
        }
        return b.append(')').toString();
    }
}
