/*
 * OlapClientProvider matches name() against registrations, so renaming a constant loses that
 * layer's client.
 */
package com.torvevia.mds.olap.configuration.enums;

/**
 * The network layers (client protocols) an OLAP connection can use; the names are those of
 * Configuration.xml and of the OlapClient registrations.
 */
public enum NETWORK_LAYER
{
	UNKNOWN,
	XMLA,
	SAPBW_BAPI,
	SAPBW_BICS,
	ESS_JAPI,
	JDBC_NEWDB,
	ODBO
}
