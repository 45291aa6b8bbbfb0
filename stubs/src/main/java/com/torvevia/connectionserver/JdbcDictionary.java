// Stand-in for the connection server API: called members only, handing on to JDBC.
package com.torvevia.connectionserver;

import com.sap.connectivity.foundation.api.CSException;

import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.List;

/** A dictionary that reads the JDBC database metadata. */
class JdbcDictionary implements RDBMSDictionary {

    private final Connection connection;
    private final DictionaryPropertySet properties;

    JdbcDictionary(Connection connection, DictionaryPropertySet properties) throws CSException {
        this.connection = connection;
        this.properties = properties;
        try {
            DatabaseMetaData md = connection.getMetaData();
            define("QUALIFIERS_AVAILABLE", md.supportsCatalogsInTableDefinitions());
            define("OWNERS_AVAILABLE", md.supportsSchemasInTableDefinitions());
            define("PRIMARYKEY_AVAILABLE", true);
            define("FOREIGNKEYS_AVAILABLE", true);
            define("IDENTIFIER_CASE", md.storesUpperCaseIdentifiers() ? PropertySet.IdentifierCase.UpperCase
                    : md.storesLowerCaseIdentifiers() ? PropertySet.IdentifierCase.LowerCase
                            : md.storesMixedCaseIdentifiers() ? PropertySet.IdentifierCase.SensitiveCase
                                    : PropertySet.IdentifierCase.MixedCase);
            if (properties.isPropertyDefined("CONNECT_INIT")) {
                String init = properties.getStringProperty("CONNECT_INIT");
                if (init != null && init.trim().length() > 0) {
                    connection.createStatement().execute(init);
                }
            }
        } catch (SQLException e) {
            throw new DBDError(e);
        }
    }

    private void define(String name, Object value) {
        if (!properties.isPropertyDefined(name)) {
            properties.values.put(name, value);
        }
    }

    public DictionaryPropertySet Properties() {
        return properties;
    }

    public QualifierType CurrentQualifier() throws CSException {
        try {
            return new QualifierType(connection.getCatalog());
        } catch (SQLException e) {
            throw new DBDError(e);
        }
    }

    public OwnerType CurrentOwner() throws CSException {
        try {
            return new OwnerType(connection.getSchema());
        } catch (SQLException e) {
            throw new DBDError(e);
        }
    }

    /** The catalogs; those of the federation query server stand-in are its deployed ones (its getCatalogs procedure). */
    public QualifierSet Qualifiers() throws CSException {
        QualifierSet set = new QualifierSet();
        try (java.sql.Statement statement = connection.createStatement(); java.sql.ResultSet rs = isQueryServer()
                ? statement.executeQuery("CALL getCatalogs()") : connection.getMetaData().getCatalogs()) {
            while (rs.next()) {
                set.add(new QualifierType(rs.getString(1)));
            }
        } catch (SQLException e) {
            throw new DBDError(e);
        }
        return set;
    }

    private boolean isQueryServer() throws SQLException {
        try (java.sql.ResultSet rs = connection.getMetaData().getProcedures(null, null, "GETCATALOGS")) {
            return rs.next();
        }
    }

    public OwnerSet Owners() throws CSException {
        OwnerSet set = new OwnerSet();
        try (java.sql.ResultSet rs = connection.getMetaData().getSchemas()) {
            while (rs.next()) {
                set.add(new OwnerType(rs.getString(1)));
            }
        } catch (SQLException e) {
            throw new DBDError(e);
        }
        return set;
    }

    public TableSet Tables() throws CSException {
        return Tables(new QualifierType(null), new OwnerType(null), null, null);
    }

    public TableSet Tables(QualifierType qualifier) throws CSException {
        return Tables(qualifier, new OwnerType(null), null, null);
    }

    public TableSet Tables(OwnerType owner) throws CSException {
        return Tables(new QualifierType(null), owner, null, null);
    }

    public TableSet Tables(QualifierType qualifier, OwnerType owner) throws CSException {
        return Tables(qualifier, owner, null, null);
    }

    public TableSet Tables(QualifierType qualifier, OwnerType owner, String name, List<String> types)
            throws CSException {
        TableSet set = new TableSet();
        String[] typeArray = types == null ? new String[] { "TABLE", "VIEW", "BASE TABLE" }
                : types.toArray(new String[types.size()]);
        try (java.sql.ResultSet rs = connection.getMetaData().getTables(qualifier.pattern(), owner.pattern(), name,
                typeArray)) {
            while (rs.next()) {
                String remarks = rs.getString("REMARKS");
                set.add(new Table(new QualifierType(rs.getString("TABLE_CAT")),
                        new OwnerType(rs.getString("TABLE_SCHEM")), rs.getString("TABLE_NAME"),
                        rs.getString("TABLE_TYPE"), remarks == null ? "" : remarks));
            }
            if (types != null && types.contains(CALC_VIEW)) {
                addColumnViews(set, qualifier, owner, name);
            }
        } catch (SQLException e) {
            throw new DBDError(e);
        }
        return set;
    }

    /** Type of the column views of a column-store database. */
    private static final String CALC_VIEW = "CALC VIEW";

    /**
     * Adds the column views of the column-store catalog ("_SYS_BI"."BIMC_CUBES"), when the database holds
     * one: each cube is the view "SCHEMA_NAME"."CATALOG_NAME/CUBE_NAME" of the database's catalog.
     */
    private void addColumnViews(TableSet set, QualifierType qualifier, OwnerType owner, String name)
            throws SQLException {
        String catalog = connection.getCatalog();
        try (java.sql.ResultSet rs = connection.getMetaData().getTables(null, "_SYS_BI", "BIMC_CUBES", null)) {
            if (!rs.next() || (qualifier.pattern() != null && !qualifier.pattern().equals(catalog))) {
                return;
            }
        }
        try (PreparedStatement statement = connection.prepareStatement("SELECT SCHEMA_NAME, CATALOG_NAME || '/' || CUBE_NAME,"
                + " DESCRIPTION FROM \"_SYS_BI\".\"BIMC_CUBES\" WHERE SCHEMA_NAME LIKE COALESCE(?, '%')"
                + " AND CATALOG_NAME || '/' || CUBE_NAME LIKE COALESCE(?, '%') ORDER BY 1, 2")) {
            statement.setString(1, owner.pattern());
            statement.setString(2, name);
            try (java.sql.ResultSet rs = statement.executeQuery()) {
                while (rs.next()) {
                    String description = rs.getString(3);
                    set.add(new Table(new QualifierType(catalog), new OwnerType(rs.getString(1)), rs.getString(2),
                            CALC_VIEW, description == null ? "" : description));
                }
            }
        }
    }

    public ColumnSet Columns(Table table) throws CSException {
        ColumnSet set = new ColumnSet();
        try (java.sql.ResultSet rs = connection.getMetaData().getColumns(table.Qualifier().pattern(),
                table.Owner().pattern(), table.Name(), null)) {
            while (rs.next()) {
                ColumnInfo info = new ColumnInfo();
                info.name = rs.getString("COLUMN_NAME");
                info.dataType = SQLType.fromJdbc(rs.getInt("DATA_TYPE"));
                info.displaySize = rs.getInt("COLUMN_SIZE");
                info.decimalDigits = rs.getInt("DECIMAL_DIGITS");
                info.nullable = rs.getInt("NULLABLE") != DatabaseMetaData.columnNoNulls;
                String remarks = rs.getString("REMARKS");
                info.description = remarks == null ? "" : remarks;
                set.add(info);
            }
        } catch (SQLException e) {
            throw new DBDError(e);
        }
        return set;
    }

    public ResultSet PrimaryKey(Table table) throws CSException {
        try (java.sql.ResultSet rs = connection.getMetaData().getPrimaryKeys(table.Qualifier().pattern(),
                table.Owner().pattern(), table.Name())) {
            return JdbcJob.read(rs, new String[] { "COLUMN_NAME", "PK_NAME" });
        } catch (SQLException e) {
            throw new DBDError(e);
        }
    }

    public ResultSet ForeignKeys(Table table) throws CSException {
        try (java.sql.ResultSet rs = connection.getMetaData().getImportedKeys(table.Qualifier().pattern(),
                table.Owner().pattern(), table.Name())) {
            return JdbcJob.read(rs, new String[] { "FKCOLUMN_NAME", "PKTABLE_CAT", "PKTABLE_SCHEM", "PKTABLE_NAME",
                    "PKCOLUMN_NAME", "FK_NAME" });
        } catch (SQLException e) {
            throw new DBDError(e);
        }
    }

    public ProcedureSet Procedures() throws CSException {
        return Procedures(new QualifierType(null), new OwnerType(null));
    }

    public ProcedureSet Procedures(OwnerType owner) throws CSException {
        return Procedures(new QualifierType(null), owner);
    }

    public ProcedureSet Procedures(QualifierType qualifier, OwnerType owner) throws CSException {
        ProcedureSet set = new ProcedureSet();
        try (java.sql.ResultSet rs = connection.getMetaData().getProcedures(qualifier.pattern(), owner.pattern(),
                null)) {
            while (rs.next()) {
                set.add(new Procedure(new QualifierType(rs.getString("PROCEDURE_CAT")),
                        new OwnerType(rs.getString("PROCEDURE_SCHEM")), rs.getString("PROCEDURE_NAME")));
            }
        } catch (SQLException e) {
            throw new DBDError(e);
        }
        return set;
    }

    public void Abort() {
        close();
    }

    public void close() {
        try {
            connection.close();
        } catch (SQLException e) {
            // already closed or broken: nothing more to release
        }
    }
}
