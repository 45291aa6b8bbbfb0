// Stand-in for the HDB database's JDBC driver (no registry serves it). It accepts "jdbc:sap:" URLs and hands
// every statement on to another JDBC database named by the system property com.sap.db.jdbc.target (default:
// an H2 database in memory). The first time it reaches a target it runs the SQL scripts named by
// com.sap.db.jdbc.scripts (classpath resources or files, comma separated; default: catalog.sql, which creates
// the "_SYS_BI"."BIMC_*" catalog tables). The one HDB feature it copies is the MDX interface used to read
// that catalog: "MDX SELECT ... FROM BIMC_x" runs as a plain SELECT on "_SYS_BI"."BIMC_x". Two more let SQL
// on a column view run: an H2 target finds a view of "_SYS_BIC" under its own name (as HDB's public synonyms
// do), and the input parameters of a PLACEHOLDER clause after a view are dropped (the view's rows stay as they are).
package com.sap.db.jdbc;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.DriverPropertyInfo;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.sql.Statement;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Properties;
import java.util.ServiceLoader;
import java.util.Set;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Driver implements java.sql.Driver {
    public static final String TARGET_PROPERTY = "com.sap.db.jdbc.target";
    public static final String SCRIPTS_PROPERTY = "com.sap.db.jdbc.scripts";
    static final String DEFAULT_TARGET = "jdbc:h2:mem:hdb;DB_CLOSE_DELAY=-1;NON_KEYWORDS=VALUE";
    static final String DEFAULT_SCRIPTS = "com/sap/db/jdbc/catalog.sql";

    private static final String URL_PREFIX = "jdbc:sap:";
    private static final Pattern MDX = Pattern.compile("^\\s*MDX\\s+", Pattern.CASE_INSENSITIVE);
    private static final Pattern CATALOG_TABLE = Pattern.compile("(?<![\\w.\"])(BIMC_\\w+)");
    private static final String PLACEHOLDER = "'PLACEHOLDER'\\s*=\\s*\\((?:'(?:[^']|'')*'|[^'()])*\\)";
    /** A view's PLACEHOLDER clause: ('PLACEHOLDER' = ('$$name$$', value), ...) after its quoted name. */
    private static final Pattern PLACEHOLDER_CLAUSE = Pattern.compile(
            "(\"\\s*)\\(\\s*" + PLACEHOLDER + "(?:\\s*,\\s*" + PLACEHOLDER + ")*\\s*\\)");
    /** The methods whose first argument is a statement text. */
    private static final List<String> SQL_METHODS = Arrays.asList("execute", "executeQuery", "executeUpdate",
            "executeLargeUpdate", "addBatch", "prepareStatement", "prepareCall", "nativeSQL");
    private static final Set<String> initializedTargets = new HashSet<String>();

    static {
        try {
            DriverManager.registerDriver(new Driver());
        } catch (SQLException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    public Connection connect(String url, Properties info) throws SQLException {
        if (!acceptsURL(url)) return null;
        // In this stub only the target property picks the database, and whatever follows
        // "jdbc:sap:" in the URL (host, port, options) is ignored, unlike the real HDB driver,
        // which connects to the server that the URL names.
        String target = System.getProperty(TARGET_PROPERTY, DEFAULT_TARGET);
        Connection connection = null;
        // The target's driver is looked up next to this one, so that it is found under any class loader.
        for (java.sql.Driver driver : ServiceLoader.load(java.sql.Driver.class, Driver.class.getClassLoader())) {
            if (driver.acceptsURL(target)) {
                connection = driver.connect(target, info);
                break;
            }
        }
        if (connection == null) connection = DriverManager.getConnection(target, info);
        if ("H2".equals(connection.getMetaData().getDatabaseProductName())) {
            try (Statement statement = connection.createStatement()) {
                statement.execute("SET SCHEMA_SEARCH_PATH \"_SYS_BIC\"");
            }
        }
        synchronized (initializedTargets) {
            if (initializedTargets.add(target)) {
                runScripts(connection, System.getProperty(SCRIPTS_PROPERTY, DEFAULT_SCRIPTS));
            }
        }
        return (Connection) wrap(connection, Connection.class, null);
    }

    public boolean acceptsURL(String url) {
        return url != null && url.startsWith(URL_PREFIX);
    }

    /**
     * HDB's MDX catalog queries become plain SQL on the "_SYS_BI" tables; other statements go on without the
     * PLACEHOLDER clauses of their views.
     */
    static String translate(String sql) {
        Matcher mdx = MDX.matcher(sql);
        if (!mdx.find()) return PLACEHOLDER_CLAUSE.matcher(sql).replaceAll("$1");
        return CATALOG_TABLE.matcher(sql.substring(mdx.end())).replaceAll("\"_SYS_BI\".\"$1\"");
    }

    private static void runScripts(Connection connection, String scripts) throws SQLException {
        for (String script : scripts.split(",")) {
            if (script.trim().length() == 0) continue;
            String text = readScript(script.trim());
            Statement statement = connection.createStatement();
            try {
                for (String sql : text.replaceAll("(?m)^\\s*--.*$", "").split(";\\s*(\\r?\\n|$)")) {
                    if (sql.trim().length() > 0) statement.execute(sql);
                }
            } finally {
                statement.close();
            }
        }
    }

    private static String readScript(String name) throws SQLException {
        try {
            InputStream in = Driver.class.getClassLoader().getResourceAsStream(name);
            if (in == null) return new String(Files.readAllBytes(new File(name).toPath()), StandardCharsets.UTF_8);
            try {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            } finally {
                in.close();
            }
        } catch (IOException e) {
            throw new SQLException("Cannot read SQL script: " + name, e);
        }
    }

    private static Object wrap(Object target, Class<?> type, Object connection) {
        return Proxy.newProxyInstance(Driver.class.getClassLoader(), new Class<?>[] { type },
                new Handler(target, connection));
    }

    /** Hands each call on to the target connection or statement, translating statement texts on the way. */
    private static final class Handler implements InvocationHandler {
        private final Object target;
        private final Object connection;

        Handler(Object target, Object connection) {
            this.target = target;
            this.connection = connection;
        }

        public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
            if (args != null && args.length > 0 && args[0] instanceof String && SQL_METHODS.contains(method.getName())) {
                args[0] = translate((String) args[0]);
            }
            if (connection != null && method.getName().equals("getConnection")) return connection;
            Object result;
            try {
                result = method.invoke(target, args);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            if (result instanceof Statement && Statement.class.isAssignableFrom(method.getReturnType())) {
                return wrap(result, method.getReturnType(), connection != null ? connection : proxy);
            }
            return result;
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
