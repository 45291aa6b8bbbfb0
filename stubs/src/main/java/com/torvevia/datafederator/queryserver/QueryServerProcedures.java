// Stand-in for the federation query server: its procedures, as Java functions of an H2 database that plays
// the query server (see queryserver.sql). Each deployed connection (connector) is a catalog of the server,
// recorded in its CONNECTORS table with the JDBC URL, user and password of its source database.
package com.torvevia.datafederator.queryserver;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Types;

import org.h2.tools.SimpleResultSet;

public final class QueryServerProcedures {

    private QueryServerProcedures() {
    }

    /** Catalogs of the server, the deployed connections. */
    public static ResultSet getCatalogs(Connection server) throws SQLException {
        SimpleResultSet result = new SimpleResultSet();
        result.addColumn("TABLE_CAT", Types.VARCHAR, 256, 0);
        try (Statement statement = server.createStatement(); ResultSet rs = statement.executeQuery("SELECT CATALOG FROM CONNECTORS ORDER BY CATALOG")) {
            while (rs.next()) result.addRow(rs.getString(1));
        }
        return result;
    }

    /** Catalog that the connection of the given id is deployed as (no row when none). */
    public static ResultSet getCatalogFromId(Connection server, int id) throws SQLException {
        SimpleResultSet result = new SimpleResultSet();
        result.addColumn("TABLE_CAT", Types.VARCHAR, 256, 0);
        try (PreparedStatement statement = server.prepareStatement("SELECT CATALOG FROM CONNECTORS WHERE ID = ?")) {
            statement.setInt(1, id);
            try (ResultSet rs = statement.executeQuery()) {
                while (rs.next()) result.addRow(rs.getString(1));
            }
        }
        return result;
    }

    /** The deployed catalog of that name and its deployment time (no row when it is not deployed). */
    public static ResultSet getConnectors(Connection server, String catalog) throws SQLException {
        SimpleResultSet result = new SimpleResultSet();
        result.addColumn("CATALOG", Types.VARCHAR, 256, 0);
        result.addColumn("DEPLOYED", Types.TIMESTAMP, 26, 6);
        try (PreparedStatement statement = server.prepareStatement("SELECT CATALOG, DEPLOYED FROM CONNECTORS WHERE CATALOG = ?")) {
            statement.setString(1, catalog);
            try (ResultSet rs = statement.executeQuery()) {
                while (rs.next()) result.addRow(rs.getString(1), rs.getTimestamp(2));
            }
        }
        return result;
    }

    /** The default schema of the source database of a catalog. */
    public static ResultSet getDefaultSchema(Connection server, String catalog) throws SQLException {
        SimpleResultSet result = new SimpleResultSet();
        result.addColumn("TABLE_SCHEM", Types.VARCHAR, 256, 0);
        try (Connection source = openSource(server, catalog)) {
            result.addRow(source.getSchema());
        }
        return result;
    }

    /** Names in its source database of a table of a catalog. */
    public static ResultSet getSourceTableName(Connection server, String catalog, String schema, String table) throws SQLException {
        SimpleResultSet result = new SimpleResultSet();
        for (String column : new String[] {"CATALOG", "SCHEMA", "TABLE", "COLUMN"}) result.addColumn(column, Types.VARCHAR, 256, 0);
        try (Connection source = openSource(server, catalog)) {
            result.addRow(source.getCatalog(), schema, table, null);
        }
        return result;
    }

    public static ResultSet getTableCardinality(Connection server, String catalog, String schema, String table) throws SQLException {
        return tableCardinality(server, catalog, schema, table, false);
    }

    public static ResultSet refreshTableCardinality(Connection server, String catalog, String schema, String table) throws SQLException {
        return tableCardinality(server, catalog, schema, table, true);
    }

    public static ResultSet getColumnCardinality(Connection server, String catalog, String schema, String table) throws SQLException {
        return columnCardinality(server, catalog, schema, table, null, false);
    }

    public static ResultSet getColumnCardinality(Connection server, String catalog, String schema, String table, String column)
            throws SQLException {
        return columnCardinality(server, catalog, schema, table, column, false);
    }

    public static ResultSet refreshColumnCardinality(Connection server, String catalog, String schema, String table, String column)
            throws SQLException {
        return columnCardinality(server, catalog, schema, table, column, true);
    }

    /** Rows TABLE_CAT, TABLE_SCHEM, TABLE_NAME, CARDINALITY (the refresh form adds a null COLUMN_NAME before it). */
    private static ResultSet tableCardinality(Connection server, String catalog, String schema, String table, boolean refresh)
            throws SQLException {
        SimpleResultSet result = new SimpleResultSet();
        for (String column : new String[] {"TABLE_CAT", "TABLE_SCHEM", "TABLE_NAME"}) result.addColumn(column, Types.VARCHAR, 256, 0);
        if (refresh) result.addColumn("COLUMN_NAME", Types.VARCHAR, 256, 0);
        result.addColumn("CARDINALITY", Types.BIGINT, 19, 0);
        try (Connection source = openSource(server, catalog)) {
            long cardinality = count(source, "COUNT(*)", schema, table);
            result.addRow(refresh ? new Object[] {catalog, schema, table, null, cardinality} : new Object[] {catalog, schema, table, cardinality});
        }
        return result;
    }

    /** Rows TABLE_CAT, TABLE_SCHEM, TABLE_NAME, COLUMN_NAME, CARDINALITY (distinct values) of one or all columns. */
    private static ResultSet columnCardinality(Connection server, String catalog, String schema, String table, String column,
            boolean refresh) throws SQLException {
        // the refresh form gives the same rows, counted again
        SimpleResultSet result = new SimpleResultSet();
        for (String name : new String[] {"TABLE_CAT", "TABLE_SCHEM", "TABLE_NAME", "COLUMN_NAME"}) result.addColumn(name, Types.VARCHAR, 256, 0);
        result.addColumn("CARDINALITY", Types.BIGINT, 19, 0);
        try (Connection source = openSource(server, catalog);
                ResultSet columns = source.getMetaData().getColumns(null, schema, table, column)) {
            while (columns.next()) {
                String name = columns.getString("COLUMN_NAME");
                result.addRow(catalog, schema, table, name, count(source, "COUNT(DISTINCT " + quote(name) + ")", schema, table));
            }
        }
        return result;
    }

    private static long count(Connection source, String aggregate, String schema, String table) throws SQLException {
        try (Statement statement = source.createStatement();
                ResultSet rs = statement.executeQuery("SELECT " + aggregate + " FROM " + quote(schema) + "." + quote(table))) {
            rs.next();
            return rs.getLong(1);
        }
    }

    private static String quote(String name) {
        return '"' + name.replace("\"", "\"\"") + '"';
    }

    private static Connection openSource(Connection server, String catalog) throws SQLException {
        try (PreparedStatement statement = server.prepareStatement("SELECT URL, USERNAME, PASSWORD FROM CONNECTORS WHERE CATALOG = ?")) {
            statement.setString(1, catalog);
            try (ResultSet rs = statement.executeQuery()) {
                if (!rs.next()) throw new SQLException("Unknown catalog: " + catalog);
                return DriverManager.getConnection(rs.getString(1), rs.getString(2), rs.getString(3));
            }
        }
    }
}
