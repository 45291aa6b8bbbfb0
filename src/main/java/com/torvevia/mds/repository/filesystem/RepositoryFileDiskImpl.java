/*
 * Wraps one java.io.File as a repository file: reads open a FileInputStream, writes replace the
 * whole file through a FileOutputStream, and the name, unique identifier and URI all come from the
 * file path. The type given at construction is kept; when it is null, getType reads it from the
 * archive manifest on the first call and caches it. Versioning is fixed at version 1 with no
 * update time, and locking, content IDs, parameter sets and similar metadata calls throw
 * UnsupportedOperationException. The path and the parent folder are resolved through the owning
 * DiskBasedRepository.
 */
package com.torvevia.mds.repository.filesystem;

import com.torvevia.mds.repository.ContentIDS;
import com.torvevia.mds.repository.FileLockInfo;
import com.torvevia.mds.repository.FileVersion;
import com.torvevia.mds.repository.FileVersionImpl;
import com.torvevia.mds.repository.ParameterSet;
import com.torvevia.mds.repository.RepositoryFile;
import com.torvevia.mds.repository.RepositoryFileType;
import com.torvevia.mds.repository.RepositoryFolder;
import com.torvevia.mds.repository.exceptions.RepositoryException;
import com.torvevia.mds.repository.util.Digest;
import com.torvevia.mds.resource.archive.Archive;
import com.sap.tools.commons.exception.NestedException;
import com.sap.tracelog.DevTrace;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URI;
import java.util.Date;

/**
 * Disk based implementation of {@link RepositoryFile}.
 * 
 */
public class RepositoryFileDiskImpl implements RepositoryFile {
    /**
     * Chunk size for the reads in getDigest: 8192 bytes per read.
     */
    private static final int BUFFER_SIZE = 8192;

    /**
     * java IO File
     */
    protected File file;

    /**
     * Repository Disk for file
     */
    private DiskBasedRepository repository;
    
    /**
     * May be null; getType fills it in on its first call and keeps the result.
     */
    private RepositoryFileType fileType;

    /**
     * Logs an IOException instead of throwing it, so a failed close inside a finally block does
     * not replace the write's own result or exception.
     */
    private static void close(Closeable closeable) {
        try {
            closeable.close();
        } catch (IOException e) {
            DevTrace.Error(e, e.getMessage());
        }
    }

    public RepositoryFileDiskImpl(DiskBasedRepository repository, File file, RepositoryFileType fileType) {
        this.file = file;
        this.repository = repository;
        this.fileType = fileType;
    }

    public String getName() {
        return file.getName();
    }

    /**
     * Encodes the string as UTF-8. getOutputStream truncates the file before writing, so the file
     * ends up holding only these bytes. A failure to open the stream is thrown before the try, as
     * NestedException rather than RepositoryException.
     */
    public void setData(String contents) throws RepositoryException {
        OutputStream outputStream = getOutputStream();
        try {
            outputStream.write(contents.getBytes("utf-8"));
        } catch (IOException e) {
            throw new RepositoryException(e);
        } finally {
            close(outputStream);
        }
    }

    /**
     * Takes a copy of the buffered bytes and writes them as the entire file content.
     */
    public void setData(ByteArrayOutputStream outputStream) throws RepositoryException {
        byte[] content = outputStream.toByteArray();
        setData(content);
    }

    /**
     * Writes exactly as the one-argument form does.
     */
    public void setData(ByteArrayOutputStream outputStream, boolean keepVersionNumber) throws RepositoryException {
    	setData(outputStream);
    }

    /**
     * Shared byte writer. The stream is closed in the finally block whether the write succeeds or
     * throws.
     */
    private void setData(byte[] contents) throws RepositoryException {
        OutputStream outputStream = getOutputStream();
        try {
            outputStream.write(contents);
        } catch (IOException t) {
            throw new RepositoryException(t);
        } finally {
            close(outputStream);
        }
    }

	/**
	 * No update time is tracked, so getFileVersion passes this null on.
	 */
	public Date getLastUpdateTime() {
		return null;
	}

	public String getDescription() {
        return file.getName();
	}

	public void setDescription(String description) {
	}

    public URI getURI() {
        return file.toURI();
    }
    
	public String getBusinessName() throws RepositoryException {
		return file.getName();
	}
	
	/**
	 * Each call opens a new stream that the caller must close. A missing file, or a path that
	 * names a directory, surfaces as an unchecked NestedException.
	 */
	public InputStream getDataStream() throws RepositoryException {
		try {
			return new FileInputStream(file);
		} catch (FileNotFoundException e) {
	            throw new NestedException(e);
		}
	}
    
    /**
     * Reads the file in 8192-byte chunks, decodes each chunk as UTF-8 text, hashes the joined
     * string through Digest, and turns the digest bytes back into a String with UTF-8. Any
     * failure, including read errors, is wrapped in RepositoryException.
     */
    public String getDigest() throws RepositoryException {
    	try {
    		StringBuffer content=new StringBuffer();
    		byte[] buffer=new byte[BUFFER_SIZE];
    		
    		InputStream in=getDataStream();
    		int amountRead=0;
    		while ((amountRead=in.read(buffer))>0){
    			content.append(new String(buffer,0,amountRead,"utf-8"));
    		}
    		byte[] digest=Digest.getDigest(content.toString());
    		in.close();
    		return new String(digest,"utf-8");
    	} catch(Exception e){
    		throw new RepositoryException(e);
    	}
	}
	
	public String getUniqueName() throws RepositoryException {
		return file.getName();
	}
	
	/**
	 * Constant: each disk file exposes a single version, numbered 1.
	 */
	public int getVersionNumber() throws RepositoryException {
		return 1;
	}
	
	public void setBusinessName(String businessName)
			throws RepositoryException {
        throw new UnsupportedOperationException();
	}
	
	public void setUniqueName(String uniqueName) throws RepositoryException {
        throw new UnsupportedOperationException();
	}

	public RepositoryFolder getParentFolder() throws RepositoryException {
		return new RepositoryFolderDiskImpl(this.repository, file.getParentFile());
	}

	/**
	 * The absolute path, so two files with the same name in different folders get different
	 * identifiers.
	 */
	public String getUniqueIdentifier() throws RepositoryException {
		return this.file.getAbsolutePath();
	}
	
	/**
	 * The repository turns the absolute path into a path relative to itself.
	 */
	public String getPath() throws RepositoryException {
		return this.repository.getRelativePath(this.file.getAbsolutePath());
	}

	public String getLastSubmitter() throws RepositoryException {
        throw new UnsupportedOperationException();		
	}

	public boolean isAdministrable() {
        throw new UnsupportedOperationException();		
	}

	/**
	 * File.canWrite is false both for a missing file and for one the process cannot write, so both
	 * cases report read-only.
	 */
	public boolean isReadOnly() {
		return !file.canWrite();
	}
	
	/**
	 * Only a null type triggers the manifest read, so instances created with UNDEFINED keep that
	 * type. The manifest's content type string is mapped through StorageMapping and cached. An
	 * IOException while loading becomes NestedException.
	 */
	public RepositoryFileType getType() throws RepositoryException {
		if (this.fileType==null){
			try {
				Archive.ArchiveManifest manifest = Archive.loadManifest(this.file.getAbsoluteFile());
				
				String type=manifest.getContentType().toString();
	
				fileType=StorageMapping.getFileTypeFromContentType(type);
			} catch (IOException e){
	            throw new NestedException(e);
			}
		}
		return fileType;
	}

	public FileLockInfo getLockInfo() throws RepositoryException {
        throw new UnsupportedOperationException();		
	}

	public ContentIDS getContentIDS() throws RepositoryException {
        throw new UnsupportedOperationException();		
	}

	public void lock() throws RepositoryException {
        throw new UnsupportedOperationException();		
	}
	
	public void setContentIDS(ContentIDS contentIDS)
			throws RepositoryException {
        throw new UnsupportedOperationException();		
	}
	
	public void unlock() throws RepositoryException {
        throw new UnsupportedOperationException();		
	}

	public ParameterSet getParameterSet() throws RepositoryException {
        throw new UnsupportedOperationException();
	}

	public void setParameterSet(ParameterSet parameterSet)
			throws RepositoryException {
        throw new UnsupportedOperationException();
	}

	/**
	 * Built from getVersionNumber and getLastUpdateTime, so here it is always version 1 with a
	 * null time.
	 */
	public FileVersion getFileVersion() throws RepositoryException {
		int versionNumber = getVersionNumber();
		Date lastUpdateTime = getLastUpdateTime();
		return new FileVersionImpl(versionNumber, lastUpdateTime);
	}
	
    /**
     * The FileOutputStream is opened without append, so it creates the file or truncates an
     * existing one. A missing parent directory or a directory at the path becomes NestedException.
     */
    private OutputStream getOutputStream()  {
        try {
            return new FileOutputStream(file);
        } catch (FileNotFoundException e) {
            throw new NestedException(e);
        }
    }
}
