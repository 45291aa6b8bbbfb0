package com.torvevia.mds.olap.internal;

import com.sap.tools.commons.status.IStatus;
import com.sap.tools.commons.status.Severity;
import com.sap.tools.commons.status.Status;

/**
 * This enumeration specifies possible errors of jOLAP library.
 * Use it when creating an instance of {@link StatusOlapException}.  
 */
public enum MdsOlapError
{
	/** The CMS session builder has not been registered yet. */
	CMS_SESSION_BUILDER_NOT_REGISTERED("error.cmsSessionBuilderNotRegistered"),
	/** The given extension point is more than one or has incorrect data. */
	BAD_EXTENSION_POINT("error.badExtensionPoint"),
	/** Resolution of CMS session builder failed due to one of the previous causes.  */
	CMS_SESSION_BUILDER_RESOLUTION_FAILED("error.cmsSessionBuilderResolutionFailed"),
	/** SSO can be used only in conjunction with managed sessions. */
	SSO_REQUIRES_MANAGED_SESSION("error.ssoRequiresManagedSession");
	
	/** Name of the resource bundle holding the error messages. */
	static public String RESOURCE_NAME = "com.torvevia.mds.olap.configuration.messages";
	
	/**
	 * Key into the RESOURCE_NAME bundle, one per literal, fixed at construction.
	 */
	private final String messageId; 
	
	/**
	 * Instantiates an enumeration.
	 * @param messageId Unique message ID as specified
	 * in the {@link MdsOlapError#RESOURCE_NAME}
	 */
	MdsOlapError(String messageId)
	{
		this.messageId = messageId;
	}
	
	/**
	 * Creates a new instance of {@link IStatus} with this error enumeration
	 * literal and specified cause of error, and arguments. 
	 * @param cause Cause of this status, can be <code>null</code>. 
	 * @param arguments Arguments for the message associated with this status.
	 * @return New instance of {@link IStatus}.
	 */
	public IStatus createStatus(Throwable cause, Object... arguments)
	{
		// The status holds RESOURCE_NAME, this enum's class loader and messageId, so the message
		// text comes from the bundle rather than being built here; the arguments fill the
		// placeholders of that message and the severity is always ERROR.
		ClassLoader classLoader = getClass().getClassLoader();		
		return new Status(Severity.ERROR, cause, RESOURCE_NAME, classLoader, messageId, arguments);
	}
}
