/*
 * Gives query results one call, dispose, to free server data.
 */
package com.torvevia.mds.olap.query;

/**
 * A server-side data set a query result reads from, released with the result.
 */
public interface IOlapDataSet
{
    public void dispose();
}
