package com.torvevia.mds.repository.exceptions;

import com.sap.tools.commons.status.IStatus;
import com.sap.tools.commons.status.IStatusProvider;
import com.sap.tools.commons.status.StatusHelper;

/**
 * <p>Overrides a standard {@link RepositoryException} to add a status to it.</p>
 */
public class StatusRepositoryException extends RepositoryException implements IStatusProvider {
	
	// To avoid the warning...
	private static final long serialVersionUID = -2912957902912943242L;
	
	// Status of this exception.
	private final IStatus status;
		
	/*
	 * (non-Javadoc)
	 * @see com.sap.tools.commons.status.IStatusProvider#getStatus()
	 */
	public IStatus getStatus() { 
		return status; 
	}

	/**
	 * Constructor.
	 * 
	 * @param status Status detail.
	 */
	public StatusRepositoryException(final IStatus status) { 
		// The message comes from the status, and the cause is the status's own, so getCause and
		// getStatus agree. A null status cannot be used, since status.getCause() dereferences it.
		super(StatusHelper.getExceptionMessage(status,null), status.getCause()); 
		this.status = status;
	}
	
	/**
	 * Constructor.
	 * 
	 * @param error Error enumeration.
	 * @param throwable nested exception.
	 * @param arguments Arguments of the localized message.
	 */
	public StatusRepositoryException(final RepositoryError error, final Throwable throwable, final Object... arguments) {
		// Builds the status from the enum first, so message and cause come from that status.
		this(error.createStatus(throwable, arguments));
	}
}
