/*
 * Adds tables and columns to the prompt list. SQLEncoder checks contains before each add, so
 * entries it adds are never duplicated.
 */
package com.torvevia.mds.services.parser;

import com.torvevia.mds.datafoundation.Column;
import com.torvevia.mds.datafoundation.Table;

import java.util.ArrayList;
import java.util.List;

/**
 * The objects that an encoded SQL expression refers to: prompts, tables and columns.
 */
public class SQLParserReferences extends ParserReferences
{
    private final List<Table> tables = new ArrayList<Table>();

    private final List<Column> columns = new ArrayList<Column>();

    public List<Table> getTables()
    {
        return tables;
    }

    public List<Column> getColumns()
    {
        return columns;
    }
}
