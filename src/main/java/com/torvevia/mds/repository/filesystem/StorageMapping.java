/*
 * Translates between repository file types and their string content-type IDs, in both directions,
 * through two static maps filled once when the class loads. getContentTypeFromFileType and
 * getFileTypeFromContentType are plain lookups that return null for null or unmapped input.
 * getFileTypeFromFile reads the manifest of an archive on disk and passes its content type to the
 * reverse lookup. The maps are private and written only in the static block, so every later call
 * sees the same fixed table.
 */
package com.torvevia.mds.repository.filesystem;

import com.torvevia.mds.repository.RepositoryFileType;
import com.torvevia.mds.repository.exceptions.RepositoryException;
import com.torvevia.mds.resource.archive.Archive;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * This is the corresponding class of Univers content type ({@link RepositoryFileType}) on Filesystem
 * backend mapped to the one supported by Dira repository this mapping is needed because each backend can
 * store its file with its own content type so each Repository has to "translate" repositoryFile from
 * its backend
 * 
 */
public class StorageMapping {

    /**
     * Mapping from file type to content type.
     */
    private static Map<RepositoryFileType, String> fileType2ContentType       = new HashMap<RepositoryFileType, String>();

    /**
     * Reverse of fileType2ContentType, keyed by each type's content-type ID; if two types returned
     * the same ID, the later put below would overwrite the earlier one and that ID would resolve
     * to only one type.
     */
    private static Map<String, RepositoryFileType> contentType2fileType       = new HashMap<String, RepositoryFileType>();

    static {
        // Each type maps to its own getContentTypeID(), so a type left out of this list yields
        // null from getContentTypeFromFileType even though it has an ID.
        fileType2ContentType.put(RepositoryFileType.UNIVERSE,                    RepositoryFileType.UNIVERSE.getContentTypeID());
        fileType2ContentType.put(RepositoryFileType.BUSINESS_SECURITY_PROFILE, RepositoryFileType.BUSINESS_SECURITY_PROFILE.getContentTypeID());
        fileType2ContentType.put(RepositoryFileType.BUSINESS_SECURITY_OPTIONS, RepositoryFileType.BUSINESS_SECURITY_OPTIONS.getContentTypeID());
        fileType2ContentType.put(RepositoryFileType.DATA_SECURITY_PROFILE, RepositoryFileType.DATA_SECURITY_PROFILE.getContentTypeID());
        fileType2ContentType.put(RepositoryFileType.DATA_SECURITY_OPTIONS, RepositoryFileType.DATA_SECURITY_OPTIONS.getContentTypeID());
        fileType2ContentType.put(RepositoryFileType.BUSINESS_LAYER, RepositoryFileType.BUSINESS_LAYER.getContentTypeID());
        fileType2ContentType.put(RepositoryFileType.BUSINESS_QUERY, RepositoryFileType.BUSINESS_QUERY.getContentTypeID());
        fileType2ContentType.put(RepositoryFileType.DATAFOUNDATION, RepositoryFileType.DATAFOUNDATION.getContentTypeID());
        fileType2ContentType.put(RepositoryFileType.CONNECTION,RepositoryFileType.CONNECTION.getContentTypeID());
        fileType2ContentType.put(RepositoryFileType.OLAP_CNX,RepositoryFileType.OLAP_CNX.getContentTypeID());
        fileType2ContentType.put(RepositoryFileType.RELATIONAL_CNX,RepositoryFileType.RELATIONAL_CNX.getContentTypeID());
        fileType2ContentType.put(RepositoryFileType.CONNECTION_SHORTCUT,RepositoryFileType.CONNECTION_SHORTCUT.getContentTypeID());
        fileType2ContentType.put(RepositoryFileType.SIMPLE_FILE,RepositoryFileType.SIMPLE_FILE.getContentTypeID());
        fileType2ContentType.put(RepositoryFileType.SHAREDQUERY,RepositoryFileType.SHAREDQUERY.getContentTypeID());
        
        // Must list the same types as the block above; a type added there but not here can be
        // turned into a content type but not read back from one, for example by
        // getFileTypeFromFile.
        contentType2fileType.put(RepositoryFileType.UNIVERSE.getContentTypeID(),         RepositoryFileType.UNIVERSE);
        contentType2fileType.put(RepositoryFileType.BUSINESS_SECURITY_PROFILE.getContentTypeID(),      RepositoryFileType.BUSINESS_SECURITY_PROFILE);
        contentType2fileType.put(RepositoryFileType.BUSINESS_SECURITY_OPTIONS.getContentTypeID(),      RepositoryFileType.BUSINESS_SECURITY_OPTIONS);
        contentType2fileType.put(RepositoryFileType.DATA_SECURITY_PROFILE.getContentTypeID(),      RepositoryFileType.DATA_SECURITY_PROFILE);
        contentType2fileType.put(RepositoryFileType.DATA_SECURITY_OPTIONS.getContentTypeID(),      RepositoryFileType.DATA_SECURITY_OPTIONS);
        contentType2fileType.put(RepositoryFileType.BUSINESS_LAYER.getContentTypeID(),    RepositoryFileType.BUSINESS_LAYER);
        contentType2fileType.put(RepositoryFileType.BUSINESS_QUERY.getContentTypeID(),    RepositoryFileType.BUSINESS_QUERY);
        contentType2fileType.put(RepositoryFileType.DATAFOUNDATION.getContentTypeID(),      RepositoryFileType.DATAFOUNDATION);
        contentType2fileType.put(RepositoryFileType.CONNECTION.getContentTypeID(),      RepositoryFileType.CONNECTION);
        contentType2fileType.put(RepositoryFileType.OLAP_CNX.getContentTypeID(),      RepositoryFileType.OLAP_CNX);
        contentType2fileType.put(RepositoryFileType.RELATIONAL_CNX.getContentTypeID(),      RepositoryFileType.RELATIONAL_CNX);
        contentType2fileType.put(RepositoryFileType.CONNECTION_SHORTCUT.getContentTypeID(),      RepositoryFileType.CONNECTION_SHORTCUT);
        contentType2fileType.put(RepositoryFileType.SIMPLE_FILE.getContentTypeID(),      RepositoryFileType.SIMPLE_FILE);
        contentType2fileType.put(RepositoryFileType.SHAREDQUERY.getContentTypeID(),      RepositoryFileType.SHAREDQUERY);
    }

	
    /**
     * method on contructed map fileType to contentType
     * @param fileType
     * @return
     */
	public static String getContentTypeFromFileType(RepositoryFileType fileType) {
		String contentType = null;
	        // A null type gives null without touching the map, so callers get null for both null
	        // and unmapped types and must handle it.
	        if (fileType != null) {
	            contentType = fileType2ContentType.get(fileType);
	        }
		return contentType;
	}

	/**
	 * method on contructed map contentType to fileType 
	 * @param contentType
	 * @return
	 */
	public static RepositoryFileType getFileTypeFromContentType(String contentType) {
	    RepositoryFileType result = null;
	        // Same contract as the forward lookup: null input, or an ID not in the table such as
	        // one read from an unrecognised archive, gives null.
	        if (contentType != null) {
	            result = contentType2fileType.get(contentType);
	        }
		return result;
	}
	
	
	/**
	 * method to derive a fileType from a file
	 * @param innerFile needs to be an archive
	 * @return
	 */
    public static RepositoryFileType getFileTypeFromFile(File innerFile) {
        try {
            // Only the archive manifest is read; its content type is turned into a string and
            // resolved through the reverse map, so an archive of an unmapped type yields null
            // rather than an error.
            Archive.ArchiveManifest manifest = Archive.loadManifest(innerFile);
            String type = manifest.getContentType().toString();
            RepositoryFileType fileType = getFileTypeFromContentType(type);
            return fileType;
        } catch (IOException e) {
            // I/O failures while reading the manifest surface as the unchecked
            // RepositoryException, with the file named in the message and the cause kept.
            throw new RepositoryException("Can not read content type from archive: " + innerFile, e);
        }
    }
}
