/*
 * Wraps a collection of info objects as an indexed list of security profiles. Each call to
 * getSecurityProfile builds a new one-object collection around the entry at that index. The entry
 * is then wrapped as a data or business security profile, chosen by the file type given at
 * construction.
 */
package com.torvevia.mds.repository.cms;

import com.torvevia.mds.repository.RepositoryFileType;
import com.torvevia.mds.repository.SecurityProfile;
import com.torvevia.mds.repository.SecurityProfiles;
import com.crystaldecisions.sdk.occa.infostore.IInfoObject;
import com.crystaldecisions.sdk.occa.infostore.IInfoObjects;

/**
 * SecurityProfilesImpl represents a list of
 *  {@link BSPFileImpl} or {@link DSPFileImpl}
 * 
 */
public class SecurityProfilesImpl extends RepositoryFileImpl implements SecurityProfiles {

	public SecurityProfilesImpl(RepositoryImpl repository, IInfoObjects collection,RepositoryFileType fileType) {
		super(repository, collection, fileType);
	}

	@Override
	public SecurityProfile getSecurityProfile(int i) {

		// The index goes straight to the collection's get, so valid values run from 0 to size() -
		// 1.
		IInfoObject obj = (com.crystaldecisions.sdk.occa.infostore.IInfoObject) this.infoCollection.get(i);
		// The new collection holds only the object at index i, so the returned profile sees that
		// entry alone.
		IInfoObjects col = this.repository.getInfoStore().newInfoObjectCollection();
		col.add(obj);
		if(this.fileType == RepositoryFileType.DATA_SECURITY_PROFILE)
			return new DSPFileImpl(this.repository, col);
		
		if(this.fileType == RepositoryFileType.BUSINESS_SECURITY_PROFILE)
			return new BSPFileImpl(this.repository, col);
		
		// Any other file type gives null, not a profile.
		return null;
	}

	@Override
	public int size() {
		return this.infoCollection.size();
	}

}
