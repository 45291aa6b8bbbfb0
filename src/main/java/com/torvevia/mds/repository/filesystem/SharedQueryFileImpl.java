/*
 * Disk-backed shared query file, typed SHAREDQUERY at construction, so getType never reads a
 * manifest. Its shared-query properties are not stored: the getters return 0 or null and the
 * setters do nothing.
 */
package com.torvevia.mds.repository.filesystem;

import com.torvevia.mds.repository.RepositoryFileType;
import com.torvevia.mds.repository.SharedQueryFile;

import java.io.File;

/**
 * Disk based shared query file.
 * 
 */
public class SharedQueryFileImpl extends RepositoryFileDiskImpl implements SharedQueryFile {

	public SharedQueryFileImpl(DiskBasedRepository repository, File file) {
		super(repository, file, RepositoryFileType.SHAREDQUERY);
	}

    public int getID() {
        return 0;
    }
    public String getCUID() {
        return null;
    }    
    public void setReferencedUniverse(String unvCUID){}
    public void setReferencedUniverseID(int universeId){}
    public void setSharedQueryType(String sqType){}    
    public String getReferencedUniverse(){return null;}
    public int getReferencedUniverseID(){return 0;}
    public String getSharedQueryType(){return null;}
}
