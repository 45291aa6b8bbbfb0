/*
 * UNKNOWN comes first, at ordinal 0, ahead of every named server kind; the constants carry no data
 * beyond their names.
 */
package com.torvevia.mds.olap.configuration.enums;

/**
 * The OLAP servers (target providers) a network layer can reach; the names are those of
 * Configuration.xml.
 */
public enum TARGET_PROVIDER
{
	UNKNOWN,
	SSAS2000,
	SSAS2005,
	SSAS2008,
	SSAS2012,
	SAPBW3X,
	SAPNETWEAVER7X,
	ESSBASE9,
	ESSBASE11,
	HANA1_0,
	ORACLE_OLAP,
	TERADATA,
	MONDRIAN,
	BPC7_5_SSAS,
	BPC10_SSAS,
	BPCM10,
	BFC10_SSAS,
	BSM10
}
