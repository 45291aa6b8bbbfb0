/*
 * An immutable view of one connection on the query server. It holds the connection's cuid and
 * name, its deployment state, the deployment data that state was judged from, and its catalog
 * qualifier.
 */
package com.torvevia.mds.services.datafederator;

import com.torvevia.connectionserver.QualifierType;

/**
 * A connection known to the query server, with the catalog it is deployed as.
 */
public class ConnectionDescriptor
{
    public enum State { DEPLOYED, NOT_DEPLOYED, OUT_OF_DATE }

    private final String cuid;
    private final String name;
    private final State state;
    private final CheckDeployedData deployedData;
    private final QualifierType catalog;

    public ConnectionDescriptor(String cuid, String name, State state, CheckDeployedData deployedData, QualifierType catalog)
    {
        this.cuid = cuid;
        this.name = name;
        this.state = state;
        this.deployedData = deployedData;
        this.catalog = catalog;
    }

    public String getCuid() { return cuid; }

    public String getName() { return name; }

    public State getState() { return state; }

    public CheckDeployedData getDeployedData() { return deployedData; }

    /**
     * The catalog name is the qualifier's string form. It is null when the connection has no
     * catalog, so callers must handle null.
     */
    public String getCatalogName() { return catalog == null ? null : catalog.toString(); }
}
