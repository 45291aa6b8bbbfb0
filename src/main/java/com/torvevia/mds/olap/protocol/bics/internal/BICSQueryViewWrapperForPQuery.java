package com.torvevia.mds.olap.protocol.bics.internal;

/**
 * Adds access to the XML query view definition behind the DataSet.
 */
public interface BICSQueryViewWrapperForPQuery extends BICSQueryViewWrapper {

   /**
    * Return the XML definition of the DataSet associated with this wrapper
    */
   String getQueryViewDefinitionXML();
   
   boolean sameQueryViewXML(String m_query);
}
