package com.torvevia.mds.olap.protocol.xmla.internal.transport;

public class StreamLogger
{
}
