// Stand-in for the OLAP function modules of a BW system (no such system can be had here), called in process
// through the RFC connector stand-in (com.sap.conn.jco), whose repository registers them. They answer from the
// cube data an H2 database holds, the catalog and column views of the other OLAP stand-ins (catalog.sql,
// cubes.sql, then the cubes' own rows; see MdxEngine):
//   BAPI_MDPROVIDER_GET_CATALOGS ... _GET_PROPERTIES   a row of the result table per "_SYS_BI"."BIMC_*" row
//                                                     matching the imports (MEM_UNAM with TREE_OP: the members
//                                                     in that tree relation)
//   RSR_MDX_CREATE_OBJECT                              keeps the MDX of COMMAND_TEXT as a dataset
//   BAPI_MDDATASET_CHECK_SYNTAX                        runs it (MdxEngine); an error is returned in RETURN
//   RSR_MDX_GET_AXIS_INFO, _GET_AXIS_DATA, _GET_CELL_DATA   the axes and their hierarchies, tuples, cells
//   BAPI_MDDATASET_DELETE_OBJECT                       drops the dataset
// The four RSR_MDX modules are also there under their BAPI_MDDATASET names. The database is named by the
// system property com.torvevia.olapstandin.bw.url (default an H2 database in memory); the first time it is
// reached, the scripts of com.torvevia.olapstandin.bw.scripts (class path resources or files, comma separated;
// default the example cubes, XmlaServer.SCRIPTS) are run into it.
package com.torvevia.olapstandin;

import com.sap.conn.jco.JCoException;
import com.sap.conn.jco.JCoField;
import com.sap.conn.jco.JCoFieldIterator;
import com.sap.conn.jco.JCoFunction;
import com.sap.conn.jco.JCoFunctionHandler;
import com.sap.conn.jco.JCoParameterList;
import com.sap.conn.jco.JCoRepository;
import com.sap.conn.jco.JCoStructure;
import com.sap.conn.jco.JCoTable;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class BwFunctionModules {
    public static final String URL_PROPERTY = "com.torvevia.olapstandin.bw.url";
    public static final String SCRIPTS_PROPERTY = "com.torvevia.olapstandin.bw.scripts";
    private static final String DEFAULT_URL = "jdbc:h2:mem:bw;DB_CLOSE_DELAY=-1;NON_KEYWORDS=VALUE";

    /** Each provider module: its name after BAPI_MDPROVIDER_GET_, its result table, the fields of a row read from the catalog. */
    private static final String[][] PROVIDERS = {
        { "CATALOGS", "CATALOGS", "DISTINCT CATALOG_NAME CAT_NAM FROM \"_SYS_BI\".BIMC_CUBES" },
        { "CUBES", "CUBES", "CATALOG_NAME CAT_NAM, CUBE_NAME CUBE_NAM, DESCRIPTION CAPTION, DESCRIPTION FROM \"_SYS_BI\".BIMC_CUBES" },
        { "DIMENSIONS", "DIMENSIONS", "CATALOG_NAME CAT_NAM, CUBE_NAME CUBE_NAM, DIMENSION_NAME DIM_NAM, DIMENSION_UNIQUE_NAME DIM_UNAM,"
                + " DIMENSION_CAPTION DIM_CAP, DIMENSION_TYPE DIM_TYPE, DESCRIPTION FROM \"_SYS_BI\".BIMC_DIMENSIONS" },
        { "HIERARCHYS", "HIERARCHIES", "CATALOG_NAME CAT_NAM, CUBE_NAME CUBE_NAM, DIMENSION_UNIQUE_NAME DIM_UNAM, HIERARCHY_NAME HIE_NAM,"
                + " HIERARCHY_UNIQUE_NAME HIE_UNAM, HIERARCHY_CAPTION HIE_CAP, DESCRIPTION FROM \"_SYS_BI\".BIMC_HIERARCHIES" },
        { "LEVELS", "LEVELS", "CATALOG_NAME CAT_NAM, CUBE_NAME CUBE_NAM, DIMENSION_UNIQUE_NAME DIM_UNAM, HIERARCHY_UNIQUE_NAME HIE_UNAM,"
                + " LEVEL_NAME LVL_NAM, LEVEL_UNIQUE_NAME LVL_UNAM, LEVEL_CAPTION LVL_CAP, LEVEL_NUMBER LVL_NUMBER,"
                + " LEVEL_CARDINALITY LVL_CARDINALITY, LEVEL_TYPE LVL_TYPE, DESCRIPTION FROM \"_SYS_BI\".BIMC_LEVELS" },
        { "MEMBERS", "MEMBERS", "CATALOG_NAME CAT_NAM, CUBE_NAME CUBE_NAM, DIMENSION_UNIQUE_NAME DIM_UNAM, HIERARCHY_UNIQUE_NAME HIE_UNAM,"
                + " LEVEL_UNIQUE_NAME LVL_UNAM, LEVEL_NUMBER LVL_NUMBER, MEMBER_ORDINAL MEM_ORDINAL, MEMBER_NAME MEM_NAM,"
                + " MEMBER_UNIQUE_NAME MEM_UNAM, MEMBER_CAPTION MEM_CAP, MEMBER_TYPE MEM_TYPE, CHILDREN_CARDINALITY CHILDREN,"
                + " PARENT_UNIQUE_NAME PAR_UNAM, DESCRIPTION FROM \"_SYS_BI\".BIMC_MEMBERS" },
        { "MEASURES", "MEASURES", "CATALOG_NAME CAT_NAM, CUBE_NAME CUBE_NAM, MEASURE_NAME MEA_NAM, MEASURE_UNIQUE_NAME MEA_UNAM,"
                + " MEASURE_CAPTION MEA_CAP, MEASURE_AGGREGATOR MES_AGGREGATOR, DESCRIPTION FROM \"_SYS_BI\".BIMC_MEASURES" },
        { "PROPERTIES", "PROPERTIES", "CATALOG_NAME CAT_NAM, CUBE_NAME CUBE_NAM, DIMENSION_UNIQUE_NAME DIM_UNAM, HIERARCHY_UNIQUE_NAME HIE_UNAM,"
                + " LEVEL_UNIQUE_NAME LVL_UNAM, PROPERTY_NAME PRPTY_NAM, PROPERTY_CAPTION PRPTY_CAP, PROPERTY_TYPE PRPTY_TYPE,"
                + " DESCRIPTION FROM \"_SYS_BI\".BIMC_PROPERTIES" } };

    /** The MDX of a dataset and, once run, its result. */
    private static final class Dataset {
        final String mdx;
        MdxEngine.Result result;

        Dataset(String mdx) {
            this.mdx = mdx;
        }
    }

    private static final Map<String, Dataset> DATASETS = new ConcurrentHashMap<String, Dataset>();
    private static final Map<String, Connection> DATABASES = new HashMap<String, Connection>();

    private BwFunctionModules() {
    }

    /** Registers the modules with the RFC connector stand-in. */
    public static void register() {
        for (String[] provider : PROVIDERS) {
            JCoRepository.registerFunction("BAPI_MDPROVIDER_GET_" + provider[0], (destination, function) -> provide(function, provider));
        }
        registerDataset("CREATE_OBJECT", (destination, function) -> create(function));
        registerDataset("GET_AXIS_INFO", (destination, function) -> axisInfo(function));
        registerDataset("GET_AXIS_DATA", (destination, function) -> axisData(function));
        registerDataset("GET_CELL_DATA", (destination, function) -> cellData(function));
        JCoRepository.registerFunction("BAPI_MDDATASET_CHECK_SYNTAX", (destination, function) -> checkSyntax(function));
        JCoRepository.registerFunction("BAPI_MDDATASET_DELETE_OBJECT",
                (destination, function) -> DATASETS.remove(function.getImportParameterList().getString("DATASETID")));
    }

    private static void registerDataset(String name, JCoFunctionHandler module) {
        JCoRepository.registerFunction("RSR_MDX_" + name, module);
        JCoRepository.registerFunction("BAPI_MDDATASET_" + name, module);
    }

    // ---------------------------------------------------------------- metadata

    private static void provide(JCoFunction function, String[] provider) throws JCoException {
        JCoParameterList in = function.getImportParameterList();
        StringBuilder sql = new StringBuilder("SELECT * FROM (SELECT ").append(provider[2]).append(") WHERE 1 = 1");
        List<String> values = new ArrayList<String>();
        try {
            for (JCoFieldIterator it = in.getFieldIterator(); it.hasNextField();) {
                JCoField field = it.nextField();
                if (field.getName().equals("TREE_OP")) continue;
                if (field.getName().equals("MEM_UNAM") && in.getString("TREE_OP").length() > 0) {
                    sql.append(" AND MEM_UNAM IN (NULL");
                    for (String member : MdxEngine.treeOpMembers(database(), field.getString(), in.getInt("TREE_OP"))) {
                        sql.append(", ?");
                        values.add(member);
                    }
                    sql.append(")");
                } else {
                    sql.append(" AND ").append(field.getName()).append(" = ?");
                    values.add(field.getString());
                }
            }
            if (provider[1].equals("MEMBERS")) sql.append(" ORDER BY LVL_NUMBER, MEM_ORDINAL");
            PreparedStatement statement = database().prepareStatement(sql.toString());
            try {
                for (int i = 0; i < values.size(); i++) statement.setString(i + 1, values.get(i));
                ResultSet rows = statement.executeQuery();
                ResultSetMetaData meta = rows.getMetaData();
                JCoTable table = function.getTableParameterList().getTable(provider[1]);
                while (rows.next()) {
                    table.appendRow();
                    for (int i = 1; i <= meta.getColumnCount(); i++) {
                        if (rows.getString(i) != null) table.setValue(meta.getColumnLabel(i), rows.getString(i));
                    }
                }
            } finally {
                statement.close();
            }
        } catch (SQLException e) {
            // A failing query is thrown here as a JCoException and the RETURN parameter is never
            // filled, unlike the BAPIs of a BW system, which by the BAPI convention report errors
            // in RETURN instead of raising exceptions.
            throw new JCoException(e.getMessage(), e);
        }
    }

    /** The cube database, opened and filled by the scripts the first time it is reached. */
    private static synchronized Connection database() throws SQLException {
        String url = System.getProperty(URL_PROPERTY, DEFAULT_URL);
        Connection connection = DATABASES.get(url);
        if (connection == null) {
            connection = DriverManager.getConnection(url);
            for (String script : System.getProperty(SCRIPTS_PROPERTY, XmlaServer.SCRIPTS).split(",")) {
                if (script.trim().length() == 0) continue;
                PreparedStatement statement = connection.prepareStatement("RUNSCRIPT FROM ?");
                try {
                    boolean resource = BwFunctionModules.class.getClassLoader().getResource(script.trim()) != null;
                    statement.setString(1, (resource ? "classpath:/" : "") + script.trim());
                    statement.execute();
                } finally {
                    statement.close();
                }
            }
            DATABASES.put(url, connection);
        }
        return connection;
    }

    // ---------------------------------------------------------------- datasets

    private static void create(JCoFunction function) {
        StringBuilder mdx = new StringBuilder();
        JCoTable lines = function.getTableParameterList().getTable("COMMAND_TEXT");
        for (int i = 0; i < lines.getNumRows(); i++) {
            lines.setRow(i);
            mdx.append(lines.getString("LINE"));
        }
        String id = UUID.randomUUID().toString().replace("-", "").toUpperCase();
        DATASETS.put(id, new Dataset(mdx.toString()));
        function.getExportParameterList().setValue("DATASETID", id);
    }

    /** The result of the dataset the function names, running its MDX the first time. */
    private static MdxEngine.Result result(JCoFunction function) throws SQLException {
        String id = function.getImportParameterList().getString("DATASETID");
        Dataset dataset = DATASETS.get(id);
        if (dataset == null) throw new SQLException("Unknown dataset: " + id);
        if (dataset.result == null) dataset.result = new MdxEngine(database()).execute(dataset.mdx, null);
        return dataset.result;
    }

    private static void checkSyntax(JCoFunction function) {
        JCoStructure message = function.getExportParameterList().getStructure("RETURN");
        try {
            result(function);
            message.setValue("TYPE", "S");
        } catch (SQLException e) {
            message.setValue("TYPE", "E");
            message.setValue("MESSAGE", e.getMessage());
            message.setValue("NUMBER", String.format("%03d", e.getErrorCode()));
        }
    }

    /** The axes of a result with the slicer last, as AXIS_INFO lists them. */
    private static List<MdxEngine.Axis> axes(MdxEngine.Result result) {
        List<MdxEngine.Axis> axes = new ArrayList<MdxEngine.Axis>(result.axes);
        if (result.slicer != null) axes.add(result.slicer);
        return axes;
    }

    /** One AXIS_INFO row per axis (the slicer is axis 255), one AXIS_DIMENSIONS row per hierarchy of each, keyed in that order. */
    private static void axisInfo(JCoFunction function) throws JCoException {
        MdxEngine.Result result = run(function);
        JCoTable info = function.getTableParameterList().getTable("AXIS_INFO");
        JCoTable dimensions = function.getTableParameterList().getTable("AXIS_DIMENSIONS");
        List<MdxEngine.Axis> axes = axes(result);
        int key = 0;
        for (int a = 0; a < axes.size(); a++) {
            info.appendRow();
            info.setValue("AXIS", a < result.axes.size() ? a : 255);
            info.setValue("DIMS", axes.get(a).hierarchies.size());
            info.setValue("COORDINATES", axes.get(a).tuples.size());
            for (String hierarchy : axes.get(a).hierarchies) {
                dimensions.appendRow();
                dimensions.setValue("DIM_UNAM", hierarchy);
                dimensions.setValue("DIM_KEY", key++);
            }
        }
    }

    /** One MNDTRY_PRPTYS row per member of each tuple from START_TUPLE to END_TUPLE of the axis. */
    private static void axisData(JCoFunction function) throws JCoException {
        MdxEngine.Result result = run(function);
        JCoParameterList in = function.getImportParameterList();
        List<MdxEngine.Axis> axes = axes(result);
        int index = in.getInt("AXIS") == 255 ? result.axes.size() : in.getInt("AXIS");
        int key = 0;
        for (int a = 0; a < index; a++) key += axes.get(a).hierarchies.size();
        List<List<MdxEngine.Member>> tuples = axes.get(index).tuples;
        JCoTable members = function.getTableParameterList().getTable("MNDTRY_PRPTYS");
        for (int t = in.getInt("START_TUPLE"); t <= in.getInt("END_TUPLE") && t < tuples.size(); t++) {
            for (int m = 0; m < tuples.get(t).size(); m++) {
                MdxEngine.Member member = tuples.get(t).get(m);
                members.appendRow();
                members.setValue("TUPLE_ORDINAL", t);
                members.setValue("DIM_KEY", key + m);
                members.setValue("MEM_UNAM", member.uniqueName);
                members.setValue("MEM_CAP", member.caption);
                members.setValue("LVL_UNAM", member.levelUniqueName);
                members.setValue("LVL_NUMBER", member.levelNumber);
                members.setValue("CHILDREN", member.childrenCount);
            }
        }
    }

    /** One CELL_DATA row per non-empty cell from START_CELL to END_CELL. */
    private static void cellData(JCoFunction function) throws JCoException {
        List<Object> values = run(function).cells;
        JCoParameterList in = function.getImportParameterList();
        JCoTable cells = function.getTableParameterList().getTable("CELL_DATA");
        for (int c = in.getInt("START_CELL"); c <= in.getInt("END_CELL") && c < values.size(); c++) {
            if (values.get(c) == null) continue;
            cells.appendRow();
            cells.setValue("CELL_ORDINAL", c);
            Object value = values.get(c);
            cells.setValue("VALUE", value instanceof BigDecimal ? ((BigDecimal) value).toPlainString() : value.toString());
            cells.setValue("FORMATTED_VALUE", MdxEngine.format(value));
        }
    }

    private static MdxEngine.Result run(JCoFunction function) throws JCoException {
        try {
            return result(function);
        } catch (SQLException e) {
            // Under the BAPI_MDDATASET names too, a failure is thrown as a JCoException instead of
            // being reported in RETURN as a BW system's BAPIs do; here only
            // BAPI_MDDATASET_CHECK_SYNTAX fills RETURN.
            throw new JCoException(e.getMessage(), e);
        }
    }
}
