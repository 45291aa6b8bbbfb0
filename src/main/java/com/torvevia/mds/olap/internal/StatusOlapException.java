package com.torvevia.mds.olap.internal;

import com.torvevia.mds.olap.OlapException;
import com.sap.tools.commons.status.IStatus;
import com.sap.tools.commons.status.IStatusProvider;
import com.sap.tools.commons.status.StatusHelper;

/** 
 * This class extends the {@link OlapException} and implements the
 * {@link IStatusProvider} in order to support consolidated Error
 * handling and internationalization of messages.
 */
public class StatusOlapException extends OlapException implements IStatusProvider
{
	private static final long serialVersionUID = 3899361275817239342L;
	
	/**
	 * Never null after construction: a null status fails in the constructor at status.getCause().
	 */
	private final IStatus status;
	
	/**
	 * This constructor creates an {@link IStatus} object from the given
	 * {@link MdsOlapError} literal and initialises {@link OlapException}
	 * with provided parameters. Default plug-in resource is used to get
	 * a message for the new status.
	 *  
	 * @param mdsOlapError Constant ID for the error status. 
	 * @param cause Cause of this exception, can be <code>null</code>.
	 * @param arguments Arguments for the message associated with this status.
	 */
	public StatusOlapException(MdsOlapError mdsOlapError, Throwable cause, Object... arguments)
	{
		// The cause is stored in the status, and the other constructor reads it back, so it also
		// becomes this exception's cause.
		this(mdsOlapError.createStatus(cause, arguments));
	}
	
	/**
	 * This constructor initialises {@link OlapException} with given Status.
	 * 
	 * @param status Input status 
	 */
	public StatusOlapException(IStatus status)
	{
		// Message and cause are both taken from the status, so getMessage() and getCause() agree
		// with getStatus().
		super(StatusHelper.getExceptionMessage(status, null), status.getCause());		
		this.status = status;
	}
	
	/*
	 * @see {@link IStatusProvider#getStatus()}.
	 */
	@Override
	public IStatus getStatus()
	{
		return(status);
	}
}
