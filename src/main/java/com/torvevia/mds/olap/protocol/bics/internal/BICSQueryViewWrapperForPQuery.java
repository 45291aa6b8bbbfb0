package com.torvevia.mds.olap.protocol.bics.internal;

import com.torvevia.mds.olap.OlapException;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQueryView;

/**
 * Adds access to the XML query view definition behind the DataSet.
 */
public interface BICSQueryViewWrapperForPQuery extends BICSQueryViewWrapper {

   /**
    * Return the XML definition of the DataSet associated with this wrapper
    */
   String getQueryViewDefinitionXML();
   
   boolean sameQueryViewXML(String m_query);

   /**
    * The query view of the XML definition, made on the first call: it keeps the selections the definition stores
    */
   IQueryView getStoredQueryView() throws OlapException;
}
