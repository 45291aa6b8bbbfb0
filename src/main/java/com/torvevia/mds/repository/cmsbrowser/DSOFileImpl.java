/*
 * Wraps a data security options entry stored as the first object of the inherited infoCollection,
 * with the fixed type DATA_SECURITY_OPTIONS, and reads that object's numeric ID and CUID.
 */
package com.torvevia.mds.repository.cmsbrowser;

import com.torvevia.mds.repository.DSOFile;
import com.torvevia.mds.repository.RepositoryFileType;
import com.crystaldecisions.sdk.exception.SDKException;
import com.crystaldecisions.sdk.occa.infostore.IInfoObject;
import com.crystaldecisions.sdk.occa.infostore.IInfoObjects;
import com.sap.tools.commons.exception.NestedException;

@SuppressWarnings("deprecation")
public class DSOFileImpl extends RepositoryFileImpl implements DSOFile {
	public DSOFileImpl(RepositoryImpl repository, IInfoObjects collection) {
		super(repository, collection, RepositoryFileType.DATA_SECURITY_OPTIONS);
	}

	
	public int getNestedInfoObjectID() {
		return (((IInfoObject) infoCollection.get(0)).getID());
	}

	/**
	 * Reads only element 0 and turns an SDKException from getCUID into the unchecked
	 * NestedException.
	 */
	public String getNestedInfoObjectCUID() {
		try {
			return (((IInfoObject) infoCollection.get(0)).getCUID());
		} catch (SDKException e) {
			throw new NestedException(e);
		}
	}
}
