// Stand-in for the federation engine's consumption API (the published federation layer: data sources, tables,
// views with their SQL definitions), with only the members that the publisher and the rewriter call.
package com.sap.datafederator.consumption;

/** Creates the objects of the federation layer. */
public class ConsumptionFactory {
    public static final ConsumptionFactory eINSTANCE = new ConsumptionFactory();

    protected ConsumptionFactory() {
    }

    public FederationLayer createFederationLayer() { return new FederationLayer(); }
    public View createView() { return new View(); }
    public Column createColumn() { return new Column(); }
    public DataSource createDataSource() { return new DataSource(); }
    public Table createTable() { return new Table(); }
}
