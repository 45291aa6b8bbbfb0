package com.torvevia.semanticlayer.qt.tools.sql;

import com.sap.tools.commons.status.IStatus;
import com.sap.tools.commons.status.Severity;
import com.sap.tools.commons.status.Status;

/**
 * This class defines a list of error status
 *
 */
public enum ErrorCode
{
	/**
	 * Status is been thrown when a @catalog ID is not defined
	 */
	CATALOG_NOT_DEFINED ("ERROR_CATALOG_NOT_DEFINED"), //$NON-NLS-1$
	
	/**
	 * Status for an SQLString exception
	 */
	SQLSTRING_EXCEPTION("SQLSTRING_EXCEPTION");
	
	
	/**
	 * Key looked up in the RESOURCE_NAME bundle when a status is built.
	 */
	private final String messageId;
	
	/**
     * Resource name used for the creation of Status instance
     */
	private static final String RESOURCE_NAME =  "com/torvevia/semanticlayer/qt/tools/sql/messages"; //$NON-NLS-1$
	
	
	/**
	 * Constructor 
	 */
	private ErrorCode(String messageId)
	{
		this.messageId = messageId;
	}
	
	/**
	 * Create a status
	 * @param cause : original exception (can be null)
	 * @param arguments : arguments
	 * @return a instance of IStatus
	 */
	public IStatus createStatus(Throwable cause, Object... arguments)
	{
		// The bundle is loaded through the class loader of this enum, so the messages resource
		// must be visible to it.
		ClassLoader classLoader = this.getClass().getClassLoader();
		// Severity is always ERROR. The arguments are handed to Status for the message text.
		IStatus status =  new Status(Severity.ERROR, 
									cause,
									ErrorCode.RESOURCE_NAME,
									classLoader,
									this.messageId,
									arguments);
		
		return status;
		
	
	}

}
