package com.sap.sl.hams.tools;

import com.sap.sl.hams.api.Attribute;
import com.sap.sl.hams.api.Catalog;
import com.sap.sl.hams.api.Cube;
import com.sap.sl.hams.api.Database;
import com.sap.sl.hams.api.DatabaseException;
import com.sap.sl.hams.api.Dimension;
import com.sap.sl.hams.api.Measure;
import com.sap.sl.hams.api.Session;
import com.sap.sl.hams.api.Variable;
import com.sap.sl.hams.api.VariableAssignment;
import com.sap.sl.hams.jdbc.JDBCQueryRunner;
import com.sap.sl.hams.session.SessionFactory;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class HDBBrowser {

    // property names
    private static final String URL_PROPERTY = "com.sap.sl.hams.url";
    private static final String USER_PROPERTY = "com.sap.sl.hams.user";
    private static final String PASSWORD_PROPERTY = "com.sap.sl.hams.password";

    /**
     * @param args
     * @throws SQLException
     * @throws DatabaseException
     * @throws TransformerException
     * @throws ParserConfigurationException
     * @throws ClassNotFoundException
     */
    public static void main(String[] args) throws SQLException, DatabaseException, ClassNotFoundException,
            ParserConfigurationException, TransformerException {
        List<String> parameters = new ArrayList<String>();
        boolean displayQueryOption = false;
        boolean displayHelpOption = false;

        // parse command line arguments
        for (int index = 0; index < args.length; index++) {
            // Any argument starting with "-" is treated as an option, so a catalog or cube name
            // cannot start with "-".
            if (args[index].startsWith("-")) {
                if (args[index].equals("-q")) {
                    displayQueryOption = true;
                } else if (args[index].equals("-h")) {
                    displayHelpOption = true;
                } else {
                    // Only -q and -h are recognised. error() throws, so parsing stops at the first
                    // unknown option.
                    error();
                }
            } else {
                parameters.add(args[index]);
            }
        }

        // Help takes precedence: usage() exits the JVM before the argument count or properties are
        // checked.
        if (displayHelpOption) {
            usage();
        }

        String catalogName;
        String cubeName;
        // No names means all catalogs, one name means one catalog with all its cubes, and two
        // names means one cube. Options may appear anywhere among them.
        switch (parameters.size()) {
        case 0:
            catalogName = null;
            cubeName = null;
            break;
        case 1:
            catalogName = parameters.get(0);
            cubeName = null;
            break;
        case 2:
            catalogName = parameters.get(0);
            cubeName = parameters.get(1);
            break;
        default:
            throw new Error("Wrong number of arguments. Run with -h argument for help.");
        }

        // extract parameters from properties
        String url = readProperty(URL_PROPERTY);
        String user = readProperty(USER_PROPERTY);
        String password = readProperty(PASSWORD_PROPERTY);

        HDBBrowser tool = new HDBBrowser();
        tool.displayDatabase(url, user, password, catalogName, cubeName, displayQueryOption);
    }

    /**
     * Prints out usage information.
     */
    private static void usage() {
        System.out.println("Usage: [catalog [cube] ]");
        System.out.println("        catalog: a catalog (a.k.a. package) name.");
        System.out.println("        cube: a cube name.");
        // Exits with status 1 even when help was asked for explicitly.
        System.exit(1);
    }

    /**
     * Throws an error for an unrecognized command line option.
     */
    private static void error() {
        throw new Error("Wrong number of arguments. Run with -h argument for help.");
    }

    /**
     * Reads a system property.
     *
     * @param propertyName
     *            the property to read.
     * @return the property value.
     * @throws Error
     *             if the property has no value.
     */
    private static String readProperty(String propertyName) throws Error {
        String value = System.getProperty(propertyName);
        // Only an absent property is rejected; an empty value is passed through as is.
        if (value == null) {
            throw new Error("Missing value for property: " + propertyName);
        }
        return value;

    }

    /**
     * Displays the metadata of one or all cubes from one or all catalogs as an XML instance. This method will also
     * optionally display queries for retrieving the data of one or all of these cubes. The name of the catalog can be
     * null, which means that all catalogs will be used.
     *
     * @param url
     * @param user
     * @param password
     * @param catalogName
     *            null means all catalogs; non null means a single catalog.
     * @param cubeName
     *            null means all cubes; non null means a single cube.
     * @param displayQueryOption
     *            display query option
     * @throws ClassNotFoundException
     * @throws SQLException
     * @throws DatabaseException
     * @throws TransformerException
     * @throws ParserConfigurationException
     */
    public void displayDatabase(String url, String user, String password, String catalogName, String cubeName,
            boolean displayQueryOption) throws ClassNotFoundException, DatabaseException, SQLException,
            ParserConfigurationException, TransformerException {
        // Loading the driver class registers it with DriverManager. If the driver is not on the
        // classpath, ClassNotFoundException is thrown here.
        Class.forName("com.sap.db.jdbc.Driver");
        System.out.println("Connecting to: " + url + "...");
        Connection connection = DriverManager.getConnection(url, user, password);
        System.out.println("Successfully connected to: " + connection.getMetaData().getDatabaseProductName() + " "
                + connection.getMetaData().getDatabaseProductVersion() + ".");

        if (catalogName != null) {
            System.out.print("Browsing catalog: " + catalogName + ", ");
            if (cubeName != null) {
                System.out.println("looking for cube: " + cubeName + ".");
            } else {
                System.out.println("looking for all cubes.");
            }
        } else {
            System.out.println("Browsing all catalogs.");
        }

        System.out.println();

        // use the DOM APIs in order to generate the XML instance
        DocumentBuilderFactory dbfac = DocumentBuilderFactory.newInstance();
        DocumentBuilder docBuilder = dbfac.newDocumentBuilder();
        Document doc = docBuilder.newDocument();

        // create a Session
        Session session = new SessionFactory().createSession(new JDBCQueryRunner(connection));
        // The session runs its queries over this connection and is opened before the database
        // metadata is read.
        session.open();
        Database database = session.getDatabase();

        List<Catalog> catalogs;
        if (catalogName == null) {
            catalogs = database.getCatalogs();
        } else {
            // A named catalog is wrapped in a one-element list so that the rest of the code treats
            // both cases alike.
            catalogs = Collections.singletonList(database.getCatalog(catalogName));
        }
        // The whole document is built before anything is printed, so the "Analyzing cube" progress
        // lines appear ahead of the XML.
        appendCatalogs(doc, catalogs, cubeName);

        // obtain the document as a string
        TransformerFactory transfactory = TransformerFactory.newInstance();
        Transformer transformer = transfactory.newTransformer();
        transformer.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
        // This key is an extension property of the Apache-derived JDK transformer. It sets each
        // indentation step to two spaces.
        transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");
        transformer.setOutputProperty(OutputKeys.INDENT, "yes");
        StringWriter stringWriter = new StringWriter();
        StreamResult streamResult = new StreamResult(stringWriter);
        DOMSource source = new DOMSource(doc);
        transformer.transform(source, streamResult);
        String xmlString = stringWriter.toString();

        // print out the XML instance
        System.out.println(xmlString);

        // display data preview queries if requested by the user
        if (displayQueryOption) {
            // Query generation runs after the XML is printed, because it prompts on standard input
            // for each cube variable.
            displayDataPreviewQueries(catalogs, cubeName);
        }

        // close the MetaData session and the database connection
        session.close();
        connection.close();
        System.out.println("Connection closed.");
    }

    /**
     * Displays data preview queries for the specified cubes.
     *
     * @param catalogs
     *            a list of catalogs.
     * @param cubeName
     *            a cube name.
     * @throws DatabaseException
     */
    private void displayDataPreviewQueries(List<Catalog> catalogs, String cubeName) throws DatabaseException {
        // The cube selection must match the one in appendCatalogs, so queries are printed for the
        // same cubes the XML shows.
        for (Catalog catalog : catalogs) {
            List<Cube> cubes;
            if (cubeName == null) {
                cubes = catalog.getCubes();
            } else {
                cubes = Collections.singletonList(catalog.getCube(cubeName));
            }

            for (Cube cube : cubes) {
                System.out.print("DataPreview query for (");
                System.out.print(catalog.getName() + ", ");
                System.out.println(cube.getName() + "):");
                System.out.println(generateDataPreviewQuery(catalog, cube));
                System.out.println();
            }
        }
    }

    /**
     * Appends an XML representation of the specified catalogs to the given DOM document.
     *
     * @param doc
     *            the DOM document.
     * @param catalogs
     *            a list of catalogs.
     * @param cubeName
     *            the name of the cube to browse; null means all cubes.
     * @throws DatabaseException
     */
    private void appendCatalogs(Document doc, List<Catalog> catalogs, String cubeName) throws DatabaseException {
        // A DOM document accepts only one document element, so this method may be called only once
        // per document. A second call would fail when it appends a second root.
        Element root = doc.createElement("Catalogs");
        doc.appendChild(root);
        for (Catalog catalog : catalogs) {
            Element catElem = doc.createElement("Catalog");
            catElem.setAttribute("name", catalog.getName());
            root.appendChild(catElem);

            // lookup all the shared dimensions of the catalog and append them to the document
            appendDimensions(doc, catElem, catalog.getSharedDimensions());

            // lookup the desired cubes and append them as well
            List<Cube> cubes;
            if (cubeName == null) {
                cubes = catalog.getCubes();
            } else {
                cubes = Collections.singletonList(catalog.getCube(cubeName));
            }
            appendCubes(doc, catElem, cubes);
        }
    }

    /**
     * Appends an XML representation of the specified cubes to the given DOM element.
     *
     * @param doc
     *            the DOM document.
     * @param element
     *            the DOM element to which the cubes will be appended.
     * @param cubes
     *            the cubes to display.
     * @throws DatabaseException
     */
    private void appendCubes(Document doc, Element element, List<Cube> cubes) throws DatabaseException {
        for (Cube cube : cubes) {
            System.out.println(" Analyzing cube: " + cube.getQualifiedName());
            Element cubeElem = doc.createElement("Cube");
            cubeElem.setAttribute("name", cube.getName());
            cubeElem.setAttribute("qualifiedName", cube.getQualifiedName());
            element.appendChild(cubeElem);

            // Child order inside each Cube element is dimensions, then measures, then variables.
            appendDimensions(doc, cubeElem, cube.getDimensions());
            appendMeasures(doc, cubeElem, cube.getMeasures());
            appendVariables(doc, cubeElem, cube.getVariables());
        }
    }

    /**
     * Appends an XML representation of the specified dimensions to the given DOM element.
     *
     * @param doc
     *            the DOM document.
     * @param element
     *            the DOM element to which the dimensions will be appended.
     * @param dimensions
     *            the dimensions to display.
     * @throws DatabaseException
     */
    private void appendDimensions(Document doc, Element element, List<Dimension> dimensions) throws DatabaseException {
        for (Dimension dimension : dimensions) {
            Element dimElem = doc.createElement("Dimension");
            dimElem.setAttribute("uniqueName", dimension.getUniqueName());
            // Enum values are written by their constant name.
            dimElem.setAttribute("type", dimension.getType().name());
            dimElem.setAttribute("defaultHierarchy", dimension.getDefaultHierarchy());
            dimElem.setAttribute("qualifiedName", dimension.getQualifiedName());
            element.appendChild(dimElem);
            appendDimensionAttributes(doc, dimElem, dimension.getAttributes());
        }
    }

    /**
     * Appends an XML representation of the specified dimension attributes to the given DOM element.
     *
     * @param doc
     *            the DOM document.
     * @param element
     *            the DOM element to which the dimension attributes will be appended.
     * @param attributes
     *            the dimension attributes to display.
     */
    private void appendDimensionAttributes(Document doc, Element element, List<Attribute> attributes) {
        for (Attribute attribute : attributes) {
            Element attrElem = doc.createElement("Attribute");
            attrElem.setAttribute("name", attribute.getName());
            attrElem.setAttribute("description", attribute.getDescription());
            element.appendChild(attrElem);
        }
    }

    /**
     * Appends an XML representation of the specified measures to the given DOM element.
     *
     * @param doc
     *            the DOM document.
     * @param element
     *            the DOM element to which the measures will be appended.
     * @param measures
     *            the measures to display.
     */
    private void appendMeasures(Document doc, Element element, List<Measure> measures) {
        for (Measure measure : measures) {
            Element measureElem = doc.createElement("Measure");
            measureElem.setAttribute("uniqueName", measure.getUniqueName());
            measureElem.setAttribute("aggregator", measure.getAggregator().name());
            measureElem.setAttribute("unit", measure.getUnit());
            measureElem.setAttribute("unitColumnName", measure.getUnitColumnName());
            measureElem.setAttribute("columnName", measure.getColumnName());
            element.appendChild(measureElem);
        }
    }

    /**
     * Appends an XML representation of the specified variables to the given DOM element.
     *
     * @param doc
     *            the DOM document.
     * @param element
     *            the DOM element to which the variables will be appended.
     * @param variables
     *            the variables to analyze.
     * @throws DatabaseException
     */
    private void appendVariables(Document doc, Element element, List<Variable> variables) throws DatabaseException {
        for (Variable variable : variables) {
            Element varElem = doc.createElement("Variable");
            // Numbers and booleans are written as their String.valueOf text.
            varElem.setAttribute("dataType", String.valueOf(variable.getDataType()));
            varElem.setAttribute("order", String.valueOf(variable.getOrder()));
            varElem.setAttribute("name", variable.getName());
            varElem.setAttribute("description", variable.getDescription());
            varElem.setAttribute("valueType", variable.getValueType().name());
            varElem.setAttribute("selectionType", variable.getSelectionType().name());
            varElem.setAttribute("isMandatory", String.valueOf(variable.isMandatory()));
            varElem.setAttribute("isMultiline", String.valueOf(variable.isMultiLine()));
            varElem.setAttribute("variableListOfValueStatement", variable.getListOfValuesStatement());
            // Assignments are added before varElem is attached to its parent; the resulting tree
            // is the same either way.
            appendVariableAssignments(doc, varElem, variable.getAssignments());
            element.appendChild(varElem);
        }
    }

    /**
     * Appends an XML representation of the specified variable assignments to the given DOM element.
     *
     * @param doc
     *            the DOM document.
     * @param element
     *            the DOM element to which the assignments will be appended.
     * @param assignments
     *            the variable assignments to analyze.
     */
    private void appendVariableAssignments(Document doc, Element element, List<VariableAssignment> assignments) {
        for (VariableAssignment variableAssignment : assignments) {
            Element assignElement = doc.createElement("VariableAssignment");
            assignElement.setAttribute("elementName", variableAssignment.getElementName());
            assignElement.setAttribute("elementType", variableAssignment.getElementType().name());
            assignElement.setAttribute("placeHolderName", variableAssignment.getPlaceHolderName());
            element.appendChild(assignElement);
        }
    }

    /**
     * Generates a data preview query for the specified cube.
     *
     * @param catalog
     *            the catalog that contains the cube.
     * @param cube
     *            the cube.
     * @return a data preview query.
     * @throws DatabaseException
     */
    private String generateDataPreviewQuery(Catalog catalog, Cube cube) throws DatabaseException {
        // retrieve variable values
        Map<String, String> placeHolders = new HashMap<String, String>();
        Map<String, String> whereVariables = new HashMap<String, String>();
        // Each variable is prompted once, and its answer goes to every one of its assignments. A
        // later variable with the same placeholder or element name overwrites the earlier answer.
        for (Variable variable : cube.getVariables()) {
            String answer = promptVariable(variable);
            for (VariableAssignment assignment : variable.getAssignments()) {
                String placeHolderName = assignment.getPlaceHolderName();
                // An assignment with a placeholder name feeds the PLACEHOLDER clause. Any other
                // assignment becomes a WHERE condition on its element name.
                if (placeHolderName != null) {
                    placeHolders.put(placeHolderName, answer);
                } else {
                    String elementName = assignment.getElementName();
                    whereVariables.put(elementName, answer);
                }
            }
        }

        StringBuffer output = new StringBuffer();

        // append attributes and measures
        boolean first = true;
        output.append("SELECT ");
        for (Dimension dimension : cube.getDimensions()) {
            for (Attribute attribute : dimension.getAttributes()) {
                if (!first) {
                    output.append(", ");
                }
                output.append(attribute.getName());
                first = false;
            }
        }
        output.append(" ");
        for (Measure measure : cube.getMeasures()) {
            if (!first) {
                output.append(", ");
            }
            // The aggregator's enum constant name is used as the SQL function, so an aggregator
            // AGG on column C gives "AGG(C)".
            output.append(measure.getAggregator().name());
            output.append("(");
            output.append(measure.getColumnName());
            output.append(")");
            first = false;
        }
        output.append("\n");

        // append cube
        output.append("FROM ");
        output.append(cube.getQualifiedName());
        // One placeholder p1 with value v1 gives "FROM cube ( PLACEHOLDER = ('p1', 'v1') )".
        // Placeholder order follows HashMap iteration, so it is unspecified.
        if (!placeHolders.isEmpty()) {
            first = true;
            output.append(" (");
            for (Entry<String, String> entry : placeHolders.entrySet()) {
                if (!first) {
                    output.append(", ");
                }
                String placeHolderName = entry.getKey();
                String value = entry.getValue();
                output.append(" PLACEHOLDER = (");
                output.append("'" + placeHolderName + "'");
                output.append(", ");
                output.append("'" + value + "'");
                output.append(")");
                first = false;
            }
            output.append(" )");
        }

        // The WHERE clause stays on the FROM line. Answers x and y give "WHERE E1 = 'x' AND E2 =
        // 'y'", in unspecified order.
        if (!whereVariables.isEmpty()) {
            output.append(" WHERE ");
            first = true;
            for (Entry<String, String> entry : whereVariables.entrySet()) {
                if (!first) {
                    output.append(" AND ");
                }
                String elementName = entry.getKey();
                String value = entry.getValue();
                output.append(elementName);
                output.append(" = ");
                output.append("'" + value + "'");
                first = false;
            }
        }
        output.append("\n");

        // append attributes
        output.append("GROUP BY ");
        first = true;
        for (Dimension dimension : cube.getDimensions()) {
            for (Attribute attribute : dimension.getAttributes()) {
                if (!first) {
                    output.append(", ");
                }
                output.append(attribute.getName());
                first = false;
            }
        }

        return output.toString();
    }

    /**
     * Prompts a user for a value for the given variable and returns the user's answer.
     *
     * @param variable
     *            the variable to prompt.
     * @return the value choosen by the user.
     */
    private String promptVariable(Variable variable) {
        System.out.print("Enter a value for '" + variable.getName() + "': ");
        BufferedReader br = null;
        String value = null;
        try {
            // Every Java platform must support UTF-8, so this catch is not expected to run.
            br = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
            while (true) {
                try {
                    // readLine returns null at end of input, so the answer can be null. On an
                    // IOException the read is retried until a line is read.
                    value = br.readLine();
                    break;
                } catch (IOException ioe) {
                    System.err.println("Invalid input.");
                }
            }
        } catch (UnsupportedEncodingException e) {
            System.err.println(e.getMessage());
        }
        return value;
    }
}
