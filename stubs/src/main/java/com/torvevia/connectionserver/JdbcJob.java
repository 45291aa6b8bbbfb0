// Stand-in for the connection server API: called members only, handing on to JDBC.
package com.torvevia.connectionserver;

import com.sap.connectivity.foundation.api.CSException;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** A job that runs SQL through a JDBC connection and reads the rows in full. */
class JdbcJob implements ProcedureJob {

    private final Connection connection;
    private final PropertySet properties = new PropertySet();
    private volatile Statement running;

    JdbcJob(Connection connection) {
        this.connection = connection;
    }

    public ResultSet Execute(String sql) throws CSException {
        return Execute(sql, (DescriptionSet) null);
    }

    /** The federation query server's statement that undeploys a catalog (connector). */
    private static final Pattern DROP_CONNECTOR = Pattern
            .compile("(?i)\\s*DROP\\s+CONNECTOR\\s+IF\\s+EXISTS\\s+\"((?:[^\"]|\"\")*)\"(\\s+CASCADE)?\\s*");

    /** The federation query server's call of a procedure on one string, without parentheses: CALL getConnectors 'x'. */
    private static final Pattern CALL_ON_STRING = Pattern.compile("(?i)\\s*CALL\\s+(\\w+)\\s+'((?:[^']|'')*)'\\s*");

    public ResultSet Execute(String sql, DescriptionSet descriptions) throws CSException {
        Matcher drop = DROP_CONNECTOR.matcher(sql);
        if (drop.matches()) {
            // the query server stand-in (H2) holds its catalogs as rows of its CONNECTORS table
            return Execute("DELETE FROM CONNECTORS WHERE CATALOG = ?", new Object[] { drop.group(1).replace("\"\"", "\"") });
        }
        Matcher call = CALL_ON_STRING.matcher(sql);
        if (call.matches()) {
            // H2 takes the arguments of a procedure in parentheses only
            return Execute("CALL " + call.group(1) + "(?)", new Object[] { call.group(2).replace("''", "'") });
        }
        try (Statement statement = connection.createStatement()) {
            return run(statement, () -> statement.execute(sql), descriptions);
        } catch (SQLException e) {
            throw new DBDError(e);
        }
    }

    public ResultSet Execute(String sql, Object[] parameters) throws CSException {
        try (PreparedStatement statement = connection.prepareStatement(sql)) {
            for (int i = 0; i < parameters.length; i++) {
                statement.setObject(i + 1, parameters[i]);
            }
            return run(statement, statement::execute, null);
        } catch (SQLException e) {
            throw new DBDError(e);
        }
    }

    /** The execution of a statement: whether it gave rows. */
    private interface Execution {
        boolean execute() throws SQLException;
    }

    /** Runs the statement with the MAX_ROWS limit, where Abort can cancel it, and reads its rows. */
    private ResultSet run(Statement statement, Execution execution, DescriptionSet descriptions) throws SQLException {
        running = statement;
        try {
            if (properties.isPropertyDefined("MAX_ROWS")) {
                statement.setMaxRows(Integer.parseInt(String.valueOf(properties.values.get("MAX_ROWS"))));
            }
            if (!execution.execute()) {
                return new ResultSet(new DescriptionSet(), new RecordSet());
            }
            try (java.sql.ResultSet rs = statement.getResultSet()) {
                return read(rs, descriptions);
            }
        } finally {
            running = null;
        }
    }

    public DescriptionSet Describe(String sql) throws CSException {
        try (PreparedStatement statement = connection.prepareStatement(sql)) {
            return describe(statement.getMetaData());
        } catch (SQLException e) {
            throw new DBDError(e);
        }
    }

    public PropertySet Properties() {
        return properties;
    }

    public void Abort() throws CSException {
        Statement statement = running;
        if (statement != null) {
            try {
                statement.cancel();
            } catch (SQLException e) {
                throw new DBDError(e);
            }
        }
    }

    public void close() throws CSException {
        try {
            connection.close();
        } catch (SQLException e) {
            throw new DBDError(e);
        }
    }

    private static DescriptionSet describe(ResultSetMetaData md) throws SQLException {
        DescriptionSet set = new DescriptionSet();
        for (int i = 1; i <= md.getColumnCount(); i++) {
            ColumnDescription description = new ColumnDescription();
            description.name = md.getColumnLabel(i);
            description.dataType = SQLType.fromJdbc(md.getColumnType(i));
            description.javaType = JAVAType.of(description.dataType);
            description.displaySize = md.getColumnDisplaySize(i);
            description.decimalDigits = Math.max(md.getScale(i), 0);
            description.nullable = md.isNullable(i) != ResultSetMetaData.columnNoNulls;
            description.unsigned = !md.isSigned(i);
            set.add(description);
        }
        return set;
    }

    /** Reads all rows; values are converted to the Java types of the given descriptions, if any. */
    static ResultSet read(java.sql.ResultSet rs, DescriptionSet wanted) throws SQLException {
        DescriptionSet descriptions = describe(rs.getMetaData());
        if (wanted != null) {
            for (int i = 0; i < wanted.size() && i < descriptions.size(); i++) {
                if (wanted.get(i).javaType != null) {
                    descriptions.get(i).javaType = wanted.get(i).javaType;
                }
            }
        }
        RecordSet records = new RecordSet();
        while (rs.next()) {
            Record record = new Record();
            for (int i = 0; i < descriptions.size(); i++) {
                record.add(new Field(value(rs, i + 1, descriptions.get(i).javaType)));
            }
            records.add(record);
        }
        return new ResultSet(descriptions, records);
    }

    /** Reads the named columns of all rows. */
    static ResultSet read(java.sql.ResultSet rs, String[] columns) throws SQLException {
        RecordSet records = new RecordSet();
        while (rs.next()) {
            Record record = new Record();
            for (String column : columns) {
                record.add(new Field(rs.getString(column)));
            }
            records.add(record);
        }
        DescriptionSet descriptions = new DescriptionSet();
        for (String column : columns) {
            ColumnDescription description = ColumnDescription.getInstance(JAVAType.JAVA_String);
            description.name = column;
            descriptions.add(description);
        }
        return new ResultSet(descriptions, records);
    }

    private static Object value(java.sql.ResultSet rs, int i, JAVAType type) throws SQLException {
        Object value;
        switch (type) {
        case JAVA_String: value = rs.getString(i); break;
        case JAVA_Int: value = rs.getInt(i); break;
        case JAVA_Long: value = rs.getLong(i); break;
        case JAVA_Short: value = rs.getShort(i); break;
        case JAVA_Byte: value = rs.getByte(i); break;
        case JAVA_Double: value = rs.getDouble(i); break;
        case JAVA_Float: value = rs.getFloat(i); break;
        case JAVA_Boolean: value = rs.getBoolean(i); break;
        case JAVA_BigDecimal: value = rs.getBigDecimal(i); break;
        case JAVA_Date: value = rs.getDate(i); break;
        case JAVA_Time: value = rs.getTime(i); break;
        case JAVA_Timestamp: value = rs.getTimestamp(i); break;
        case JAVA_Binary: value = rs.getBytes(i); break;
        default: value = rs.getObject(i); break;
        }
        return rs.wasNull() ? null : value;
    }
}
