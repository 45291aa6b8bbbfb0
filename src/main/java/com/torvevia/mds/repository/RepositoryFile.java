/*
 * File node of a repository. It exposes the file's type, names and description, and its data, read
 * as a stream or written from a string or a buffer. It also reports the version and lock state,
 * plus two side values, the content ids and the parameters, each read and replaced as a whole
 * object. Every member declares RepositoryException.
 */
package com.torvevia.mds.repository;

import com.torvevia.mds.repository.exceptions.RepositoryException;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.Date;

/**
 * A file of a repository, holding its data and its descriptive values.
 */
public interface RepositoryFile extends RepositoryNode {

	RepositoryFileType getType() throws RepositoryException;

	String getBusinessName() throws RepositoryException;

	void setBusinessName(String businessName) throws RepositoryException;

	String getUniqueName() throws RepositoryException;

	void setUniqueName(String uniqueName) throws RepositoryException;

	void setDescription(String description) throws RepositoryException;

	/**
	 * @return the data of the file; the caller closes the stream
	 */
	InputStream getDataStream() throws RepositoryException;

	/**
	 * The three setData forms write the data from a string or from a filled buffer. Only the last
	 * form lets the caller ask to keep the version number.
	 */
	void setData(String contents) throws RepositoryException;

	void setData(ByteArrayOutputStream outputStream) throws RepositoryException;

	void setData(ByteArrayOutputStream outputStream, boolean keepVersionNumber) throws RepositoryException;

	String getDigest() throws RepositoryException;

	/**
	 * Gives the number alone; getFileVersion returns it together with the update time.
	 */
	int getVersionNumber() throws RepositoryException;

	FileVersion getFileVersion() throws RepositoryException;

	Date getLastUpdateTime() throws RepositoryException;

	String getLastSubmitter() throws RepositoryException;

	FileLockInfo getLockInfo() throws RepositoryException;

	void lock() throws RepositoryException;

	void unlock() throws RepositoryException;

	/**
	 * ContentIDS and ParameterSet are read and replaced as whole objects, so a change to a
	 * returned object reaches the file only if it is set back.
	 */
	ContentIDS getContentIDS() throws RepositoryException;

	void setContentIDS(ContentIDS contentIDS) throws RepositoryException;

	ParameterSet getParameterSet() throws RepositoryException;

	void setParameterSet(ParameterSet parameterSet) throws RepositoryException;
}
