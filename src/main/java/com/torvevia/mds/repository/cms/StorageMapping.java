/*
 * Keeps a fixed two-way mapping between repository file types and CMS plugin kind strings and
 * converts in either direction. The mapping is filled once in a static block, through a single
 * helper that writes both maps together. Lookups by kind, including the specific kind read from an
 * info object, throw the repository unknown-type error when nothing matches. The reverse lookup
 * returns null for an unmapped type. A separate literal lists plugin kinds as a parenthesised
 * query list.
 */
package com.torvevia.mds.repository.cms;

import com.torvevia.mds.repository.RepositoryFileType;
import com.torvevia.mds.repository.exceptions.RepositoryException;
import com.crystaldecisions.sdk.exception.SDKException;
import com.crystaldecisions.sdk.occa.infostore.IInfoObject;

import java.util.HashMap;
import java.util.Map;

public class StorageMapping
{
	/**
	 * The two maps are exact inverses. add is their only writer, and each of the sixteen type/kind
	 * pairs below is distinct in both columns.
	 */
	private static Map<RepositoryFileType, String> fileType2pluginKind = new HashMap<RepositoryFileType, String>();
	private static Map<String, RepositoryFileType> pluginKind2fileType = new HashMap<String, RepositoryFileType>();
	/**
	 * Parenthesised, quoted list of twelve kinds, ready to drop into an IN clause. It is kept
	 * apart from the maps, so adding a mapping does not extend this list.
	 */
	public static String PluginListForSelect = "('DSL.Universe','DSL.BusinessSecurityProfile','DSL.BusinessSecurityOptions','DSL.DataSecurityProfile','DSL.DataSecurityOptions','DSL.BusinessLayer','DSL.DataFoundation','DSL.Connection','DSL.ConnectionShortcut','DSL.SimpleFile','DSL.MetaDataFile','SharedQuery')";

	static
	{
		add(RepositoryFileType.BUSINESS_LAYER, "DSL.BusinessLayer");
		add(RepositoryFileType.BUSINESS_SECURITY_OPTIONS, "DSL.BusinessSecurityOptions");
		add(RepositoryFileType.BUSINESS_SECURITY_PROFILE, "DSL.BusinessSecurityProfile");
		add(RepositoryFileType.CONNECTION, "DSL.Connection");
		add(RepositoryFileType.CONNECTION_SHORTCUT, "DSL.ConnectionShortcut");
		add(RepositoryFileType.DATA_SECURITY_OPTIONS, "DSL.DataSecurityOptions");
		add(RepositoryFileType.DATA_SECURITY_PROFILE, "DSL.DataSecurityProfile");
		add(RepositoryFileType.DATAFEDERATOR_CNX, "DataFederator.DataSource");
		add(RepositoryFileType.DATAFOUNDATION, "DSL.DataFoundation");
		add(RepositoryFileType.OLAP_CNX, "CommonConnection");
		add(RepositoryFileType.PQUERY, "pQuery");
		add(RepositoryFileType.RELATIONAL_CNX, "CCIS.DataConnection");
		add(RepositoryFileType.SIMPLE_FILE, "DSL.SimpleFile");
		add(RepositoryFileType.SHAREDQUERY, "SharedQuery");
		add(RepositoryFileType.UNV_UNIVERSE, "Universe");
		add(RepositoryFileType.UNIVERSE, "DSL.Universe");
	}

	/**
	 * Writes both directions at once. A repeated type or kind would overwrite the earlier entry in
	 * one map and leave the old pair in the other.
	 */
	private static void add(RepositoryFileType fileType, String pluginKind)
	{
		fileType2pluginKind.put(fileType, pluginKind);
		pluginKind2fileType.put(pluginKind, fileType);
	}

	/**
	 * A null type throws IllegalArgumentException. A type absent from the static block returns
	 * null rather than throwing.
	 */
	public static String getPluginKindFromFileType(RepositoryFileType fileType)
	{
		if (fileType == null) throw new IllegalArgumentException();
		return fileType2pluginKind.get(fileType);
	}

	/**
	 * The kind string must match exactly, case included. An unknown kind throws the unknown-type
	 * error with no CUID attached, since no object is involved.
	 */
	public static RepositoryFileType getFileTypeFromPluginKind(String pluginId)
	{
		if (pluginId == null) throw new IllegalArgumentException();
		RepositoryFileType fileType = pluginKind2fileType.get(pluginId);
		if (fileType == null) throw RepositoryException.createUnknownType(null, pluginId);
		return fileType;
	}

	/**
	 * Looks up the object's specific kind and attaches its CUID to the unknown-type error.
	 * SDKException from reading the object propagates. A null specific kind finds no entry and
	 * also throws.
	 */
	public static RepositoryFileType getFileTypeFromPluginSpecificKind(IInfoObject object) throws SDKException
	{
		String specificKind = object.getSpecificKind();
		RepositoryFileType fileType = pluginKind2fileType.get(specificKind);
		if (fileType == null) throw RepositoryException.createUnknownType(object.getCUID(), specificKind);
		return fileType;
	}
}
