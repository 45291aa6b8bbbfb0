package com.torvevia.mds.olap.protocol.xmla.internal;

public class XMLAException
{
}
