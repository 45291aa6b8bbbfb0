/*
 * Presents a shared query stored in the repository as a repository file whose type is fixed to
 * SHAREDQUERY. ID, CUID and the shared query properties all come from the nested info object, cast
 * to ISharedQuery. Each setter writes to that nested object and then calls the inherited commit,
 * so every change costs one commit per call.
 */
package com.torvevia.mds.repository.cms;

import com.torvevia.mds.repository.RepositoryFileType;
import com.torvevia.mds.repository.SharedQueryFile;
import com.torvevia.mds.sdk.plugin.desktop.SharedQueryInfoObject.ISharedQuery;
import com.torvevia.mds.sdk.plugin.desktop.SharedQueryInfoObject.SharedQueryTypeEnum;
import com.crystaldecisions.sdk.occa.infostore.IInfoObjects;

public class SharedQueryFileImpl extends  RepositoryFileImpl implements SharedQueryFile {
	/**
	 * SharedQueryFileImpl.
	 * 
	 * @param repository
	 * @param collection
	 */
	public SharedQueryFileImpl(RepositoryImpl repository, IInfoObjects collection) {
        super(repository, collection, RepositoryFileType.SHAREDQUERY);
	}

	/**
	 * SharedQueryFileImpl.
	 * 
	 * @param repository
	 * @param name
	 */
	public SharedQueryFileImpl(RepositoryImpl repository, String name) {
		super(repository, name, RepositoryFileType.SHAREDQUERY);
	}

	/**
	 * getID.
	 * 
	 * @return int
	 */
	@Override
	public int getID() {
		return getNestedInfoObjectID();
	}

	/**
	 * getCUID.
	 * 
	 * @return String
	 */
	@Override
	public String getCUID() {
		return getNestedInfoObjectCUID();
	}

	/**
	 * Retrieves a nested info object.
	 * 
	 * @return ISharedQuery
	 */
	@Override
	protected ISharedQuery getNestedInfoObject() {
		// The narrowing cast throws ClassCastException if the nested object is not an
		// ISharedQuery.
		return (ISharedQuery) super.getNestedInfoObject();
	}

	@Override
	public void setReferencedUniverse(String unvCUID) {
		getNestedInfoObject().setReferencedUniverse(unvCUID);
		commit();
	}
	
	@Override
	public void setReferencedUniverseID(int universeId ) {
		// IDs below 1 are ignored: nothing is set and no commit runs, so 0 or -5 leave the stored
		// ID as it was.
		if ( universeId < 1 ) {
			return ;
		}
		getNestedInfoObject().setReferencedUniverseID(universeId);
		commit();	
	}
	
	@Override
	public void setSharedQueryType(String sqType) {
		// DSL is the default for any value other than SharedQuery_HANA or SharedQuery_BICS,
		// compared ignoring case. For example, "sharedquery_bics" maps to BICS, while "BICS" maps
		// to DSL. A null sqType throws NullPointerException.
		SharedQueryTypeEnum type =  SharedQueryTypeEnum.SharedQuery_DSL;
		if ( sqType.equalsIgnoreCase("SharedQuery_HANA")) {
			type =  SharedQueryTypeEnum.SharedQuery_HANA	;
		}
		else if ( sqType.equalsIgnoreCase("SharedQuery_BICS")) {
			type =  SharedQueryTypeEnum.SharedQuery_BICS	;
		}
		
		// The type is set and committed even when it falls back to DSL.
		getNestedInfoObject().setSharedQueryType(type);
		commit();
	}	

	@Override
	public String getReferencedUniverse() {
		return getNestedInfoObject().getReferencedUniverse();
	}

	@Override
	public int getReferencedUniverseID() {
		return getNestedInfoObject().getReferencedUniverseID();
	}

	@Override
	public String getSharedQueryType() {
		return getNestedInfoObject().getSharedQueryType();
	}	
}
