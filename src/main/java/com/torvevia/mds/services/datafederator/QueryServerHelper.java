/*
 * Static helpers for talking to the query server through connection server jobs. They build the
 * connection description, quote values into CALL statements, run procedures and read their
 * answers, describe queries and look up a connection's repository id. Procedure row classes build
 * their query text with literals. The read methods here execute that text on a Job, check the row
 * count through SourceDefinerHelper where one row is required, and always close the result set in
 * a finally block. The class keeps no state and cannot be instantiated.
 */
package com.torvevia.mds.services.datafederator;

import com.torvevia.connectionserver.ColumnDescription;
import com.torvevia.connectionserver.RecordSet;
import com.torvevia.connectionserver.ResultSet;
import com.torvevia.mds.connection.ConnectionFactory;
import com.torvevia.mds.connection.RelationalConnection;
import com.torvevia.mds.datafoundation.Column;
import com.torvevia.mds.repository.cms.Queries;
import com.torvevia.mds.services.datafederator.procedures.sources.GetSourceTableName;
import com.torvevia.mds.services.helpers.DataFoundationHelper;
import com.torvevia.mds.services.relational.IJobProvider;
import com.torvevia.mds.services.relational.Job;
import com.sap.connectivity.foundation.api.CSException;
import com.crystaldecisions.sdk.exception.SDKException;
import com.crystaldecisions.sdk.occa.infostore.IInfoObject;
import com.crystaldecisions.sdk.occa.infostore.IInfoObjects;
import com.crystaldecisions.sdk.occa.infostore.IInfoStore;
import com.torvevia.datafederator.sourcedefiner.definers.csbased.CSBasedSourceDefiner;

import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

/**
 * Access to the query server that holds the deployed connections (catalogs) of federated data foundations.
 * The query server is reached through the connection server, as the JDBC data source named "queryserver".
 */
public final class QueryServerHelper
{
    /** Data source name of the query server connection */
    private static final String QUERY_SERVER_DATASOURCE = "queryserver";

    private QueryServerHelper()
    {
    }

    /**
     * @return a new connection to the query server
     */
    public static RelationalConnection createConnection()
    {
        RelationalConnection connection = ConnectionFactory.eINSTANCE.createRelationalConnection();
        connection.setNetworkLayer("JDBC");
        connection.setDataBase("H2");
        // The connection string names only the data source. The JDBC network layer and database
        // setting choose how the connection server reaches it.
        connection.setConnectionString("DATASOURCE=" + QUERY_SERVER_DATASOURCE);
        return connection;
    }

    /**
     * Escape a name for a quoted identifier ("...") or a string literal ('...').
     */
    public static String escape(String value, boolean identifier)
    {
        // Doubling the quote character is how SQL escapes it. For example, identifier a"b becomes
        // a""b, and literal it's becomes it''s.
        return identifier ? value.replace("\"", "\"\"") : value.replace("'", "''");
    }

    /**
     * @return the values as a comma separated list of string literals, null as NULL
     */
    public static String literals(String... values)
    {
        StringBuilder sb = new StringBuilder();
        for (String value : values)
        {
            // A separator goes before every value except the first. For example, ("a", null,
            // "b'c") gives 'a', NULL, 'b''c'. An empty first value still appends two quotes, so
            // the length check works, and no values at all give an empty string.
            sb.append(sb.length() == 0 ? "" : ", ").append(value == null ? "NULL" : "'" + escape(value, false) + "'");
        }
        return sb.toString();
    }

    public static ResultSet execute(Job job, String query, Object... args) throws CSException
    {
        // Without arguments the plain execute overload is used, so a null or empty array never
        // reaches the parameterized overload.
        return (args == null || args.length == 0) ? job.execute(query) : job.execute(query, args);
    }

    public static GetSourceTableName getSourceName(IJobProvider jobProvider, String catalog, String schema, String table) throws CSException
    {
        // Takes a job from the provider and delegates to the Job overload.
        return getSourceName(jobProvider.getJob(), catalog, schema, table);
    }

    /**
     * @return the names in its source database of a table of a deployed catalog
     */
    public static GetSourceTableName getSourceName(Job job, String catalog, String schema, String table) throws CSException
    {
        String query = GetSourceTableName.createQuery(catalog, schema, table);
        ResultSet result = job.execute(query);
        try
        {
            RecordSet records = result.Records();
            // Exactly one row is expected. Zero or several rows throw IllegalStateException naming
            // the query, and the finally block still closes the result.
            SourceDefinerHelper.checkRowCount(1, records.size(), query);
            return new GetSourceTableName(records.iterator().next());
        }
        finally
        {
            result.close();
        }
    }

    /**
     * @return the catalog that the connection of the given info object id is deployed as, null if it is not
     */
    public static String getCatalog(Job job, int id) throws CSException
    {
        // The id is an int and is put into the call text directly, while string arguments
        // elsewhere go through literals.
        ResultSet result = job.execute("CALL getCatalogFromId(" + id + ")");
        try
        {
            RecordSet records = result.Records();
            // No row means the connection is not deployed. Otherwise the catalog is the first
            // column of the first row, and any further rows are ignored.
            return records.size() == 0 ? null : records.iterator().next().get(0).getString();
        }
        finally
        {
            result.close();
        }
    }

    /**
     * @return the columns of a query of a deployed catalog, as the query server describes it
     */
    public static List<Column> nativeDescribe(Job job, String catalog, String query) throws CSException
    {
        List<Column> columns = new ArrayList<Column>();
        for (ColumnDescription description : job.describe(query))
        {
            // The columns keep the order in which the query server describes them.
            columns.add(DataFoundationHelper.createColumnFromFieldInfo(description, null));
        }
        return columns;
    }

    /**
     * @return the deployment properties of the connection of the given cuid: its repository id
     */
    public static Properties getConnectionProperties(String cuid, IInfoStore infoStore) throws SDKException
    {
        // The cuid is quote-escaped before it fills the cuid-to-id query template.
        IInfoObjects objects = infoStore.query(String.format(Queries.cuidToId, Queries.escapeQuote(cuid)));
        // Both zero and several matches fail, so the id returned is never ambiguous.
        if (objects.size() != 1)
        {
            throw new IllegalStateException("No single connection of cuid " + cuid);
        }
        Properties properties = new Properties();
        // The only property set is the object's repository id, stored as text under the source
        // definer's ID key.
        properties.setProperty(CSBasedSourceDefiner.ID, String.valueOf(((IInfoObject) objects.get(0)).getID()));
        return properties;
    }
}
