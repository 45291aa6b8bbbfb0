package com.torvevia.mds.repository.exceptions;

import com.sap.tools.commons.exception.StatusRuntimeException;

/**
 * <p>This exception is thrown when a file is already locked.</p>
 */
public class FileAlreadyLockedException extends StatusRuntimeException {

	// Generated serial version UID
	private static final long serialVersionUID = 6114660832378259136L;

	/**
	 * Constructs a new exception for the given lock owner.
	 * 
	 * @param lockOwner
	 *            Lock owner name.
	 */
	public FileAlreadyLockedException(String lockOwner) {
		// The lock owner is the only message argument, and the status built here never carries a
		// cause.
		super(RepositoryError.FILE_ALREADY_LOCKED.createStatus(null, lockOwner));
	}

}
