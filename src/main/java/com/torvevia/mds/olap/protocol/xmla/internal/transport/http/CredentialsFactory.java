package com.torvevia.mds.olap.protocol.xmla.internal.transport.http;

public class CredentialsFactory
{
}
