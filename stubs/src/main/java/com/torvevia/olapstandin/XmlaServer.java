// Stand-in for an XMLA server (an OLAP server answering XML for Analysis over HTTP; none can be had
// here). It listens on the loopback address only and answers the SOAP Discover and Execute requests of
// the XMLA OLAP client from the cube data an H2 database holds (the same catalog and column views as
// the HDB stand-in: com/sap/db/jdbc/catalog.sql, example.sql, then cubes.sql): schema rowsets are read
// from the "_SYS_BI"."BIMC_*" tables with the request's restrictions, and MDX statements run through
// MdxEngine into a multidimensional data set whose members carry the DIMENSION PROPERTIES asked for.
package com.torvevia.olapstandin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Requests to /xmla are answered one at a time over the single shared H2 connection, so the
 * constructor must have run its scripts before getUrl is handed to a client, and stop shuts the
 * listener before closing the database.
 */
public class XmlaServer {
    public static final String SCRIPTS = "com/sap/db/jdbc/catalog.sql,com/sap/db/jdbc/example.sql,com/torvevia/olapstandin/cubes.sql";

    /** The schema rowsets served, with the catalog table each reads. */
    private static final Map<String, String> ROWSETS = new LinkedHashMap<String, String>();

    static {
        ROWSETS.put("DBSCHEMA_CATALOGS", "BIMC_CUBES");
        ROWSETS.put("MDSCHEMA_CUBES", "BIMC_CUBES");
        ROWSETS.put("MDSCHEMA_DIMENSIONS", "BIMC_DIMENSIONS");
        ROWSETS.put("MDSCHEMA_HIERARCHIES", "BIMC_HIERARCHIES");
        ROWSETS.put("MDSCHEMA_LEVELS", "BIMC_LEVELS");
        ROWSETS.put("MDSCHEMA_MEMBERS", "BIMC_MEMBERS");
        ROWSETS.put("MDSCHEMA_MEASURES", "BIMC_MEASURES");
        ROWSETS.put("MDSCHEMA_PROPERTIES", "BIMC_PROPERTIES");
    }

    private final Connection connection;
    private final HttpServer server;

    /**
     * Opens the H2 database at the URL, runs the scripts (comma-separated class path resources) into it,
     * and listens on a free loopback port.
     */
    public XmlaServer(String jdbcUrl, String scripts) throws IOException, SQLException {
        connection = DriverManager.getConnection(jdbcUrl);
        Statement statement = connection.createStatement();
        try {
            for (String script : scripts.split(",")) statement.execute("RUNSCRIPT FROM 'classpath:/" + script.trim() + "'");
        } finally {
            statement.close();
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/xmla", this::handle);
        server.start();
    }

    public String getUrl() {
        return "http://" + server.getAddress().getHostString() + ":" + server.getAddress().getPort() + "/xmla";
    }

    public void stop() throws SQLException {
        server.stop(0);
        connection.close();
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        String response;
        int status = 200;
        try {
            Document request = parse(exchange.getRequestBody().readAllBytes());
            Element discover = child(body(request), "Discover");
            Element execute = child(body(request), "Execute");
            if (discover != null) response = envelope("DiscoverResponse", discover(discover));
            else if (execute != null) response = envelope("ExecuteResponse", execute(execute));
            else throw new IllegalArgumentException("Neither Discover nor Execute");
        } catch (Exception e) {
            status = 500;
            response = "<?xml version=\"1.0\" encoding=\"UTF-8\"?><soap:Envelope xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\">"
                    + "<soap:Body><soap:Fault><faultcode>XMLAnalysisError</faultcode><faultstring>" + escape(String.valueOf(e.getMessage()))
                    + "</faultstring></soap:Fault></soap:Body></soap:Envelope>";
        }
        byte[] bytes = response.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/xml; charset=UTF-8");
        exchange.sendResponseHeaders(status, bytes.length);
        OutputStream out = exchange.getResponseBody();
        out.write(bytes);
        out.close();
    }

    // ---------------------------------------------------------------- Discover

    private String discover(Element discover) throws SQLException {
        String rowset = text(child(discover, "RequestType"));
        Map<String, String> restrictions = list(child(child(discover, "Restrictions"), "RestrictionList"));
        List<Map<String, String>> rows = new ArrayList<Map<String, String>>();
        if (rowset.equals("DISCOVER_DATASOURCES")) {
            rows.add(row("DataSourceName", "Local", "DataSourceDescription", "XMLA stand-in", "URL", getUrl(), "DataSourceInfo",
                    "Provider=olapstandin;Data Source=local", "ProviderName", "XMLA stand-in", "ProviderType", "MDP",
                    "AuthenticationMode", "Unauthenticated"));
        } else if (rowset.equals("DISCOVER_SCHEMA_ROWSETS")) {
            // Each row carries only SchemaName, whereas the DISCOVER_SCHEMA_ROWSETS rowset of the
            // XMLA specification also has SchemaGuid, Restrictions and Description columns.
            rows.add(row("SchemaName", "DISCOVER_PROPERTIES"));
            for (String name : ROWSETS.keySet()) rows.add(row("SchemaName", name));
        } else if (rowset.equals("DISCOVER_PROPERTIES")) {
            // Only the single StateSupport property is returned, whatever the restrictions,
            // whereas the XMLA specification's DISCOVER_PROPERTIES lists many properties, such as
            // Catalog, Format and AxisFormat.
            rows.add(row("PropertyName", "StateSupport", "PropertyDescription", "Sessions", "PropertyType", "string",
                    "PropertyAccessType", "Read", "IsRequired", "false", "Value", "None"));
        } else if (ROWSETS.containsKey(rowset)) {
            rows = schemaRows(rowset, restrictions);
        } else {
            throw new IllegalArgumentException("Unsupported rowset: " + rowset);
        }
        StringBuilder xml = new StringBuilder("<root xmlns=\"urn:schemas-microsoft-com:xml-analysis:rowset\">");
        for (Map<String, String> row : rows) {
            xml.append("<row>");
            for (Map.Entry<String, String> field : row.entrySet()) {
                if (field.getValue() != null) {
                    xml.append('<').append(field.getKey()).append('>').append(escape(field.getValue())).append("</")
                            .append(field.getKey()).append('>');
                }
            }
            xml.append("</row>");
        }
        return xml.append("</root>").toString();
    }

    private List<Map<String, String>> schemaRows(String rowset, Map<String, String> restrictions) throws SQLException {
        String table = "\"_SYS_BI\".\"" + ROWSETS.get(rowset) + "\"";
        String columns = rowset.equals("DBSCHEMA_CATALOGS") ? "DISTINCT CATALOG_NAME" : "*";
        List<String> tableColumns = new ArrayList<String>();
        Statement probe = connection.createStatement();
        try {
            ResultSetMetaData meta = probe.executeQuery("SELECT * FROM " + table + " WHERE 1 = 0").getMetaData();
            for (int i = 1; i <= meta.getColumnCount(); i++) tableColumns.add(meta.getColumnName(i));
        } finally {
            probe.close();
        }
        StringBuilder sql = new StringBuilder("SELECT ").append(columns).append(" FROM ").append(table).append(" WHERE 1 = 1");
        List<String> values = new ArrayList<String>();
        String treeOp = restrictions.remove("TREE_OP");
        if (treeOp != null && restrictions.containsKey("MEMBER_UNIQUE_NAME")) {
            Set<String> names = MdxEngine.treeOpMembers(connection, restrictions.remove("MEMBER_UNIQUE_NAME"), Integer.parseInt(treeOp));
            sql.append(" AND MEMBER_UNIQUE_NAME IN (NULL");
            for (String name : names) {
                sql.append(", ?");
                values.add(name);
            }
            sql.append(")");
        }
        for (Map.Entry<String, String> restriction : restrictions.entrySet()) {
            if (tableColumns.contains(restriction.getKey())) {
                sql.append(" AND \"").append(restriction.getKey()).append("\" = ?");
                values.add(restriction.getValue());
            }
        }
        if (rowset.equals("MDSCHEMA_PROPERTIES")) sql.append(" AND PROPERTY_TYPE IN (1, 2)");
        if (rowset.equals("MDSCHEMA_MEMBERS")) sql.append(" ORDER BY LEVEL_NUMBER, MEMBER_ORDINAL");
        PreparedStatement statement = connection.prepareStatement(sql.toString());
        try {
            for (int i = 0; i < values.size(); i++) statement.setString(i + 1, values.get(i));
            ResultSet result = statement.executeQuery();
            ResultSetMetaData meta = result.getMetaData();
            List<Map<String, String>> rows = new ArrayList<Map<String, String>>();
            while (result.next()) {
                Map<String, String> row = new LinkedHashMap<String, String>();
                for (int i = 1; i <= meta.getColumnCount(); i++) row.put(meta.getColumnName(i), result.getString(i));
                if (rowset.equals("MDSCHEMA_CUBES")) {
                    row.put("CUBE_TYPE", "CUBE");
                    row.put("CUBE_CAPTION", row.get("CUBE_NAME"));
                }
                rows.add(row);
            }
            return rows;
        } finally {
            statement.close();
        }
    }

    // ---------------------------------------------------------------- Execute

    private String execute(Element execute) throws SQLException {
        String statement = text(child(child(execute, "Command"), "Statement"));
        Map<String, String> properties = list(child(child(execute, "Properties"), "PropertyList"));
        if (statement.trim().length() == 0) return "<root xmlns=\"urn:schemas-microsoft-com:xml-analysis:empty\"/>";
        // Of the request's properties only Catalog is read; Format and AxisFormat are ignored, so
        // the answer is always a multidimensional data set of tuples, whereas XMLA also defines a
        // Tabular format that returns a flat rowset.
        MdxEngine.Result result = new MdxEngine(connection).execute(statement, properties.get("Catalog"));
        StringBuilder xml = new StringBuilder("<root xmlns=\"urn:schemas-microsoft-com:xml-analysis:mddataset\""
                + " xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\">");
        xml.append("<OlapInfo><CubeInfo><Cube><CubeName>").append(escape(result.cube)).append("</CubeName></Cube></CubeInfo><AxesInfo>");
        List<MdxEngine.Axis> axes = new ArrayList<MdxEngine.Axis>(result.axes);
        if (result.slicer != null) axes.add(result.slicer);
        for (int a = 0; a < axes.size(); a++) {
            xml.append("<AxisInfo name=\"").append(axisName(result, a)).append("\">");
            for (int m = 0; m < axes.get(a).hierarchies.size(); m++) {
                String hierarchy = escape(axes.get(a).hierarchies.get(m));
                xml.append("<HierarchyInfo name=\"").append(hierarchy).append("\">").append("<UName name=\"").append(hierarchy)
                        .append(".[MEMBER_UNIQUE_NAME]\"/><Caption name=\"").append(hierarchy).append(".[MEMBER_CAPTION]\"/><LName name=\"")
                        .append(hierarchy).append(".[LEVEL_UNIQUE_NAME]\"/><LNum name=\"").append(hierarchy).append(".[LEVEL_NUMBER]\"/><DisplayInfo name=\"")
                        .append(hierarchy).append(".[DISPLAY_INFO]\"/>");
                // the properties asked for, by the name of their element in the members
                MdxEngine.Member first = axes.get(a).tuples.get(0).get(m);
                // Property elements are declared only for properties that the first tuple's member
                // at this position actually has, so a property present on later members but
                // missing from the first still appears in their Member elements without being
                // declared here.
                for (String property : axes.get(a).properties) {
                    if (first.property(property) != null) {
                        String element = MdxEngine.Member.propertyName(property);
                        xml.append('<').append(element).append(" name=\"").append(hierarchy).append(".[").append(element).append("]\"/>");
                    }
                }
                xml.append("</HierarchyInfo>");
            }
            xml.append("</AxisInfo>");
        }
        xml.append("</AxesInfo><CellInfo><Value name=\"VALUE\"/><FmtValue name=\"FORMATTED_VALUE\"/></CellInfo></OlapInfo><Axes>");
        for (int a = 0; a < axes.size(); a++) {
            xml.append("<Axis name=\"").append(axisName(result, a)).append("\"><Tuples>");
            for (List<MdxEngine.Member> tuple : axes.get(a).tuples) {
                xml.append("<Tuple>");
                for (MdxEngine.Member member : tuple) {
                    xml.append("<Member Hierarchy=\"").append(escape(member.hierarchyUniqueName)).append("\"><UName>")
                            .append(escape(member.uniqueName)).append("</UName><Caption>").append(escape(member.caption))
                            .append("</Caption><LName>").append(escape(member.levelUniqueName)).append("</LName><LNum>")
                            .append(member.levelNumber).append("</LNum><DisplayInfo>").append(Math.min(member.childrenCount, 0xFFFF))
                            .append("</DisplayInfo>");
                    for (String property : axes.get(a).properties) {
                        String value = member.property(property);
                        if (value != null) {
                            String element = MdxEngine.Member.propertyName(property);
                            xml.append('<').append(element).append('>').append(escape(value)).append("</").append(element).append('>');
                        }
                    }
                    xml.append("</Member>");
                }
                xml.append("</Tuple>");
            }
            xml.append("</Tuples></Axis>");
        }
        xml.append("</Axes><CellData>");
        for (int ordinal = 0; ordinal < result.cells.size(); ordinal++) {
            Object value = result.cells.get(ordinal);
            if (value == null) continue;
            String type = value instanceof Integer || value instanceof Long ? "xsd:int"
                    : value instanceof Number ? "xsd:double" : "xsd:string";
            xml.append("<Cell CellOrdinal=\"").append(ordinal).append("\"><Value xsi:type=\"").append(type).append("\">")
                    .append(escape(value.toString())).append("</Value><FmtValue>").append(escape(MdxEngine.format(value)))
                    .append("</FmtValue></Cell>");
        }
        return xml.append("</CellData></root>").toString();
    }

    private static String axisName(MdxEngine.Result result, int index) {
        return index < result.axes.size() ? "Axis" + index : "SlicerAxis";
    }

    // ---------------------------------------------------------------- XML

    private static String envelope(String response, String root) {
        return "<?xml version=\"1.0\" encoding=\"UTF-8\"?><soap:Envelope xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\">"
                + "<soap:Body><" + response + " xmlns=\"urn:schemas-microsoft-com:xml-analysis\"><return>" + root + "</return></"
                + response + "></soap:Body></soap:Envelope>";
    }

    private static Document parse(byte[] bytes) throws Exception {
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        factory.setNamespaceAware(true);
        return factory.newDocumentBuilder().parse(new ByteArrayInputStream(bytes));
    }

    private static Element body(Document document) {
        return child(document.getDocumentElement(), "Body");
    }

    private static Element child(Element parent, String localName) {
        if (parent == null) return null;
        for (Node node = parent.getFirstChild(); node != null; node = node.getNextSibling()) {
            if (node instanceof Element && localName.equals(node.getLocalName())) return (Element) node;
        }
        return null;
    }

    private static Map<String, String> list(Element list) {
        Map<String, String> values = new LinkedHashMap<String, String>();
        if (list == null) return values;
        for (Node node = list.getFirstChild(); node != null; node = node.getNextSibling()) {
            if (node instanceof Element) values.put(node.getLocalName(), node.getTextContent());
        }
        return values;
    }

    private static String text(Element element) {
        return element == null ? "" : element.getTextContent();
    }

    private static Map<String, String> row(String... fields) {
        Map<String, String> row = new LinkedHashMap<String, String>();
        for (int i = 0; i < fields.length; i += 2) row.put(fields[i], fields[i + 1]);
        return row;
    }

    private static String escape(String text) {
        if (text == null) return "";
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
