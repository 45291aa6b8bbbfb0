package com.torvevia.mds.olap.protocol.xmla;

public interface IXMLAClient
{
}
