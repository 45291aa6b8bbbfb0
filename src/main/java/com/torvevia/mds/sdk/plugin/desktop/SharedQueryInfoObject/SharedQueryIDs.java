/*
 * Holds the property name strings under which a shared query's values are stored and read;
 * SharedQuery passes the SI_SHAREDQUERY_* keys to getProperty, setProperty, getRelation and
 * setRelation, and each constant's value is spelled the same as its own name.
 */
package com.torvevia.mds.sdk.plugin.desktop.SharedQueryInfoObject;

/**
 * Defines IDs for Sharedquery properties
 */

public class SharedQueryIDs
{
	/**
	 * General property names, listed beside the shared query keys; SharedQuery itself reads and
	 * writes none of them.
	 */
	public static String SI_PLUGIN_KIND = "SI_PLUGIN_KIND";
	public static String SI_CUID = "SI_CUID";
	public static String SI_ID = "SI_ID";
	public static String SI_KIND = "SI_KIND";
	public static String SI_NAME = "SI_NAME";
	public static String SI_DESCRIPTION = "SI_DESCRIPTION";
	public static String SI_PARENTID = "SI_PARENTID";
	public static String SI_OWNER = "SI_OWNER";
	public static String SI_CREATION_TIME = "SI_CREATION_TIME";
	public static String SI_UPDATE_TS = "SI_UPDATE_TS";
	public static String SI_FILES = "SI_FILES";
	/**
	 * Key for the query type string, written from SharedQueryTypeEnum.getType() and read back as a
	 * plain String.
	 */
	public static final String SI_SHAREDQUERY_TYPE = "SI_SHAREDQUERY_TYPE";
	public static final String SI_SHAREDQUERY_UNIVERSE_ID = "SI_SHAREDQUERY_UNIVERSE_ID";
	public static final String SI_SHAREDQUERY_UNIVERSE = "SI_SHAREDQUERY_UNIVERSE";
	/**
	 * Relation key for the IDs of linked documents, kept as a set of Integer.
	 */
	public static final String SI_SHAREDQUERY_DOCUMENTS = "SI_SHAREDQUERY_DOCUMENTS";
	public static final String SI_PARAMETER_SET = "SI_PARAMETER_SET";
	public static final String SI_PARAMETER_NAME = "SI_PARAMETER_NAME";
	public static final String SI_PARAMETER_VALUE = "SI_PARAMETER_VALUE";
}
