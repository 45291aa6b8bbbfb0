// Stand-in for the MDX interface of the HDB database (no registry serves one). The HDB driver stand-in
// (com.sap.db.jdbc.Driver) hands its statements on to the database its setting com.sap.db.jdbc.target names;
// pointing that setting at "jdbc:olapstandin:<H2 URL>" puts this driver in between. It answers the MDX
// commands of the HDB OLAP client from the cube data the H2 database holds, and hands every other statement
// on to H2:
//   SELECT ... ON COLUMNS ... FROM [cube]     runs the MDX (MdxEngine) and returns one row: the result GUID
//   GET_AXISINFO guid                         one row per axis hierarchy: GUID, axis, dimension, columns, tuples
//   GET_AXISDATA axis guid                    one row per tuple: TUPLE_ORDINAL, then 7 columns per hierarchy
//   GET_CELLDATA guid                         one row per cell: CELL_ORDINAL, VALUE, FORMATTED_VALUE
//   CLOSE REQUEST guid                        drops the result
//   SET 'MDX_CURRENT_CATALOG' = 'x'           sets the catalog of the cubes named without one
//   ... MEMBER_UNIQUE_NAME='m' WITH TREEOP n  selects the members in that tree relation to m
package com.torvevia.olapstandin;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.DriverPropertyInfo;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.sql.Statement;
import java.sql.Types;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.h2.tools.SimpleResultSet;

public class HdbMdxDriver implements java.sql.Driver {
    public static final String URL_PREFIX = "jdbc:olapstandin:";

    private static final Pattern MDX_SELECT = Pattern.compile("(?is)^\\s*SELECT\\b.*\\bON\\b.*\\bFROM\\s*\\[.*");
    private static final Pattern COMMAND = Pattern.compile("(?i)^\\s*(GET_AXISINFO|GET_AXISDATA|GET_CELLDATA|CLOSE\\s+REQUEST)\\s+(.*?)\\s*$");
    private static final Pattern SET_CATALOG = Pattern.compile("(?i)^\\s*SET\\s+'MDX_CURRENT_CATALOG'\\s*=\\s*'((?:[^']|'')*)'\\s*$");
    private static final Pattern TREE_OP = Pattern.compile("(?i)MEMBER_UNIQUE_NAME\\s*=\\s*'((?:[^']|'')*)'\\s+WITH\\s+TREEOP\\s+(\\d+)");
    private static final String[] MEMBER_COLUMNS = { "MEMBER_UNIQUE_NAME", "MEMBER_CAPTION", "LEVEL_UNIQUE_NAME",
            "LEVEL_NUMBER", "DISPLAY_INFO", "PARENT_UNIQUE_NAME", "HIERARCHY_UNIQUE_NAME" };

    private static final Map<String, MdxEngine.Result> RESULTS = new ConcurrentHashMap<String, MdxEngine.Result>();

    static {
        try {
            DriverManager.registerDriver(new HdbMdxDriver());
        } catch (SQLException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    public Connection connect(String url, Properties info) throws SQLException {
        if (!acceptsURL(url)) return null;
        Properties credentials = new Properties();
        for (String key : new String[] { "user", "password" }) {
            if (info != null && info.get(key) != null) credentials.setProperty(key, info.get(key).toString());
        }
        Connection target = DriverManager.getConnection(url.substring(URL_PREFIX.length()), credentials);
        return (Connection) Proxy.newProxyInstance(HdbMdxDriver.class.getClassLoader(), new Class<?>[] { Connection.class },
                new ConnectionHandler(target));
    }

    public boolean acceptsURL(String url) {
        return url != null && url.startsWith(URL_PREFIX);
    }

    /** Hands the connection calls on, giving out statements that answer the MDX commands. */
    private static final class ConnectionHandler implements InvocationHandler {
        final Connection target;
        String currentCatalog;

        ConnectionHandler(Connection target) {
            this.target = target;
        }

        public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
            Object result = call(target, method, args);
            if (result instanceof Statement && method.getName().equals("createStatement")) {
                return Proxy.newProxyInstance(HdbMdxDriver.class.getClassLoader(), new Class<?>[] { Statement.class },
                        new StatementHandler(this, (Statement) result, (Connection) proxy));
            }
            return result;
        }
    }

    /** Answers the MDX commands; other statements go on to the target statement. */
    private static final class StatementHandler implements InvocationHandler {
        final ConnectionHandler connection;
        final Statement target;
        final Connection proxyConnection;
        ResultSet answer;

        StatementHandler(ConnectionHandler connection, Statement target, Connection proxyConnection) {
            this.connection = connection;
            this.target = target;
            this.proxyConnection = proxyConnection;
        }

        public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
            String name = method.getName();
            if ((name.equals("execute") || name.equals("executeQuery")) && args != null && args.length == 1
                    && args[0] instanceof String) {
                answer = answer((String) args[0]);
                // executeQuery here returns an empty result set with no columns for SET
                // 'MDX_CURRENT_CATALOG' and CLOSE REQUEST, whereas JDBC has executeQuery throw an
                // SQLException for a statement that produces no result set.
                if (answer != null) return name.equals("execute") ? Boolean.valueOf(answer != NO_RESULT) : answer;
            }
            if (name.equals("getResultSet") && answer != null) return answer == NO_RESULT ? null : answer;
            if (name.equals("getConnection")) return proxyConnection;
            return call(target, method, args);
        }

        /** @return the answer to an MDX command, NO_RESULT for one without rows, null for plain SQL */
        private ResultSet answer(String sql) throws SQLException {
            Matcher matcher = SET_CATALOG.matcher(sql);
            if (matcher.matches()) {
                connection.currentCatalog = matcher.group(1).replace("''", "'");
                return NO_RESULT;
            }
            matcher = COMMAND.matcher(sql);
            if (matcher.matches()) return command(matcher.group(1).toUpperCase().replaceAll("\\s+", " "), matcher.group(2));
            if (MDX_SELECT.matcher(sql).matches()) {
                MdxEngine.Result result = new MdxEngine(connection.target).execute(sql, connection.currentCatalog);
                String guid = UUID.randomUUID().toString().replace("-", "").toUpperCase();
                RESULTS.put(guid, result);
                SimpleResultSet rows = new SimpleResultSet();
                rows.addColumn("GUID", Types.VARCHAR, 64, 0);
                rows.addRow(guid);
                return rows;
            }
            matcher = TREE_OP.matcher(sql);
            if (matcher.find()) return treeOp(sql, matcher);
            return null;
        }

        private ResultSet command(String command, String arguments) throws SQLException {
            String[] words = arguments.split("\\s+");
            String guid = words[words.length - 1];
            MdxEngine.Result result = RESULTS.get(guid);
            if (command.equals("CLOSE REQUEST")) {
                RESULTS.remove(guid);
                return NO_RESULT;
            }
            if (result == null) throw new SQLException("Unknown MDX request: " + guid);
            SimpleResultSet rows = new SimpleResultSet();
            if (command.equals("GET_AXISINFO")) {
                for (String column : new String[] { "GUID", "AXIS", "DIMENSION", "COLUMN_COUNT", "TUPLE_COUNT" }) {
                    rows.addColumn(column, Types.VARCHAR, 256, 0);
                }
                for (int a = 0; a < result.axes.size(); a++) {
                    MdxEngine.Axis axis = result.axes.get(a);
                    for (MdxEngine.Member member : axis.tuples.isEmpty() ? new ArrayList<MdxEngine.Member>() : axis.tuples.get(0)) {
                        rows.addRow(guid, Integer.toString(a), member.dimensionName(), Integer.toString(MEMBER_COLUMNS.length),
                                Integer.toString(axis.tuples.size()));
                    }
                }
                if (result.slicer != null) rows.addRow(guid, "255", "", "0", "0");
            } else if (command.equals("GET_AXISDATA")) {
                MdxEngine.Axis axis = result.axes.get(Integer.parseInt(words[0]));
                rows.addColumn("TUPLE_ORDINAL", Types.INTEGER, 10, 0);
                List<MdxEngine.Member> first = axis.tuples.isEmpty() ? new ArrayList<MdxEngine.Member>() : axis.tuples.get(0);
                for (MdxEngine.Member member : first) {
                    for (String column : MEMBER_COLUMNS) {
                        rows.addColumn("[" + member.dimensionName() + "].[" + column + "]", Types.VARCHAR, 512, 0);
                    }
                }
                for (int t = 0; t < axis.tuples.size(); t++) {
                    List<Object> row = new ArrayList<Object>();
                    row.add(Integer.valueOf(t));
                    for (MdxEngine.Member member : axis.tuples.get(t)) {
                        row.add(member.uniqueName);
                        row.add(member.caption);
                        row.add(member.levelUniqueName);
                        row.add(Integer.toString(member.levelNumber));
                        row.add(Integer.toString(Math.min(member.childrenCount, 0xFFFF)));
                        row.add(member.parentUniqueName);
                        row.add(member.hierarchyUniqueName);
                    }
                    rows.addRow(row.toArray());
                }
            } else {
                rows.addColumn("CELL_ORDINAL", Types.INTEGER, 10, 0);
                rows.addColumn("VALUE", Types.VARCHAR, 256, 0);
                rows.addColumn("FORMATTED_VALUE", Types.VARCHAR, 256, 0);
                for (int ordinal = 0; ordinal < result.cells.size(); ordinal++) {
                    Object value = result.cells.get(ordinal);
                    rows.addRow(Integer.valueOf(ordinal), value == null ? null : value.toString(), MdxEngine.format(value));
                }
            }
            return rows;
        }

        /** Replaces "MEMBER_UNIQUE_NAME='m' WITH TREEOP n" by the list of members in that relation to m. */
        private ResultSet treeOp(String sql, Matcher matcher) throws SQLException {
            Set<String> names = MdxEngine.treeOpMembers(connection.target, matcher.group(1).replace("''", "'"),
                    Integer.parseInt(matcher.group(2)));
            StringBuilder in = new StringBuilder("MEMBER_UNIQUE_NAME IN (NULL");
            for (int i = 0; i < names.size(); i++) in.append(", ?");
            in.append(")");
            String rewritten = sql.substring(0, matcher.start()) + in + sql.substring(matcher.end());
            PreparedStatement prepared = connection.target.prepareStatement(rewritten);
            int index = 1;
            for (String name : names) prepared.setString(index++, name);
            return prepared.executeQuery();
        }

    }

    private static final ResultSet NO_RESULT = new SimpleResultSet();

    private static Object call(Object target, Method method, Object[] args) throws Throwable {
        try {
            return method.invoke(target, args);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
    }

    public DriverPropertyInfo[] getPropertyInfo(String url, Properties info) {
        return new DriverPropertyInfo[0];
    }

    public int getMajorVersion() {
        return 1;
    }

    public int getMinorVersion() {
        return 0;
    }

    public boolean jdbcCompliant() {
        return false;
    }

    public Logger getParentLogger() throws SQLFeatureNotSupportedException {
        throw new SQLFeatureNotSupportedException();
    }
}
