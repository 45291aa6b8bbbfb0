// Stand-in for the RFC connector library (JCo): an in-process replacement with no network, see README.
package com.sap.conn.jco;

/** One call of a function module: its parameters, filled by the caller and by the module. */
public class JCoFunction {
    private final String name;
    private final JCoFunctionHandler handler;
    private final JCoParameterList importParameters = new JCoParameterList("IMPORT");
    private final JCoParameterList exportParameters = new JCoParameterList("EXPORT");
    private final JCoParameterList tableParameters = new JCoParameterList("TABLES");

    JCoFunction(String name, JCoFunctionHandler handler) {
        this.name = name;
        this.handler = handler;
    }

    public String getName() {
        return name;
    }

    public JCoParameterList getImportParameterList() {
        return importParameters;
    }

    public JCoParameterList getExportParameterList() {
        return exportParameters;
    }

    public JCoParameterList getTableParameterList() {
        return tableParameters;
    }

    /** Runs the module of the destination's system on these parameters. */
    public void execute(JCoDestination destination) throws JCoException {
        if (destination == null)
            throw new JCoException("No destination for function " + name);
        handler.handleRequest(destination, this);
    }
}
