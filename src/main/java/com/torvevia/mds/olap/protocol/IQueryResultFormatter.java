/*
 * Single-call interface that builds an IQueryResult from what a protocol returned. Building it may
 * throw OlapException.
 */
package com.torvevia.mds.olap.protocol;

import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.query.IQueryResult;

/**
 * Turns the result a protocol holds into an IQueryResult.
 */
public interface IQueryResultFormatter
{
    public IQueryResult getQueryResult() throws OlapException;
}
