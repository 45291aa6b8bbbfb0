package com.torvevia.mds.sdk.plugin.desktop.SharedQueryInfoObject;

import com.torvevia.mds.sdk.plugin.desktop.SLMetaDataInfoObject.IDSLMetaDataFile;
import com.crystaldecisions.sdk.occa.infostore.IInfoObject;

/**
 * Abstraction of the SharedQuery info Object.
 */
public interface ISharedQuery extends IInfoObject, IDSLMetaDataFile, ISharedQueryBase
{
	/**
	 * String representation of the SharedQuery info object kind
	 */
	public static final String INFO_OBJECT_KIND = "SharedQuery";
}
