package com.torvevia.mds.olap.protocol.xmla;

import com.torvevia.mds.olap.IOlapClient;

/**
 * An OLAP client that talks XML for Analysis over HTTP.
 */
public interface IXMLAClient extends IOlapClient
{
}
