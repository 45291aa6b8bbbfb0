/*
 * Declares a client contract that extends the generic OLAP client with running SQL text and
 * returning the rows as a data table.
 */
package com.torvevia.mds.olap.protocol.newdb;

import com.torvevia.mds.olap.IOlapClient;
import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.datatable.IDataTable;

/**
 * This interface represents an HANA client.
 */
public interface INewdbClient extends IOlapClient
{
	IDataTable executeSQL(String isQuery) throws OlapException;

}
