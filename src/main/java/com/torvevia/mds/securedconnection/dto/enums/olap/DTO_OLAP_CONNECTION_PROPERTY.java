/*
 * Lists the keys under which an OLAP secured connection can hold parameters.
 */
package com.torvevia.mds.securedconnection.dto.enums.olap;

/**
 * The connection parameters of an OLAP secured connection. The String.valueOf form of a constant
 * is the key that the connection layer reads.
 */
public enum DTO_OLAP_CONNECTION_PROPERTY
{
    /**
     * Renaming a constant changes the key string derived from it, so keys stored or read under the
     * old name no longer match.
     */
    PROVIDER, SERVERTYPE, CATALOG, CUBE, PROTOCOL, AUTHENTYPE, SYSID, ASHOST, MSHOST, GROUP, SYSNR,
    CLIENT, LANG, SAVELANG, SERVER, PORT, USESSL, FETCHSIZE, AUTORECONNECT
}
