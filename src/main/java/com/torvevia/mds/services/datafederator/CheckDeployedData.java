/*
 * A bean that holds what is known about one connection's deployment on the query server. Its
 * setters fill the catalog, ids and two timestamps, and it uses the catalog and timestamps to
 * decide whether the connection must be deployed again.
 */
package com.torvevia.mds.services.datafederator;

import java.util.Date;

/**
 * Deployment state of a connection on the query server: the catalog it is deployed as, when it was
 * deployed and when the connection was last updated.
 */
public class CheckDeployedData
{
    private String cuid;
    private int id;
    private String catalog;
    private Date connectionUpdateTS;
    private Date deployedTS;

    /**
     * A connection must be deployed again when it was never deployed or was updated after its deployment.
     */
    public boolean needUpdate()
    {
        // Example: deployed at 10:00 and updated at 10:05 gives true, while updated at 9:55 gives
        // false. When the catalog and deployment time are set, a null update time counts as up to
        // date.
        return catalog == null || deployedTS == null
            || (connectionUpdateTS != null && connectionUpdateTS.after(deployedTS));
    }

    public String getCuid() { return cuid; }

    public void setCuid(String cuid) { this.cuid = cuid; }

    public int getId() { return id; }

    public void setId(int id) { this.id = id; }

    public String getCatalog() { return catalog; }

    public void setCatalog(String catalog) { this.catalog = catalog; }

    public Date getConnectionUpdateTS() { return connectionUpdateTS; }

    public void setConnectionUpdateTS(Date connectionUpdateTS) { this.connectionUpdateTS = connectionUpdateTS; }

    public Date getDeployedTS() { return deployedTS; }

    public void setDeployedTS(Date deployedTS) { this.deployedTS = deployedTS; }
}
