package com.torvevia.mds.repository.exceptions;

import com.sap.tools.commons.status.IStatus;
import com.sap.tools.commons.status.Severity;
import com.sap.tools.commons.status.Status;

/**
 * <p>List of localized messages for all the exceptions that can be thrown by a
 * repository object.</p>
 */
public enum RepositoryError {
	
	/**
	 * Each identifier must match a key in the bundle named by RESOURCE_NAME, or the message cannot
	 * be looked up.
	 */
	INVALID_URI("error.invalidUri"),
	FILE_ALREADY_LOCKED("error.fileAlreadyLocked"),
	UNSPECIFIED_REPOSITORY_ROOT_FOLDER("error.unspecifiedRepositoryRootFolder"),
	NO_NATIVE_SESSION("error.noNativeSessionException"),
	UNKNOWN_FILE_TYPE("error.unknownFileTypeException"),
	FOLDER_CREATION("error.folderCreationException"),
	LIST_CHILDREN_FILES("error.listChildrenFilesException"),
	LIST_CHILDREN_FILES_INFO("error.listChildrenFilesInfoException"),
	GET_CHILD_FILE("error.getChildFileException"),
	DELETE_CHILD_FILE("error.deleteChildFileException"),
	DELETE_CHILD_FOLDER("error.deleteChildFolderException"),
	FOLDER_DOES_NOT_EXIST("error.folderDoesNotExistException"),
	FILE_DOES_NOT_EXIST("error.fileDoesNotExistException"),
	FOLDER_DOES_NOT_EXIST_IN_FOLDER("error.fileDoesNotExistInFolderException"),
	RELATIONSHIP_UNIVERSE_CONNECTION_GET("error.relUniverseConnectionGetException"),
	GET_DSP_LINKED_TO_UNIVERSE("error.relUniverseDspGetException"),
	GET_BSP_LINKED_TO_UNIVERSE("error.relUniverseBspGetException"),
	GET_DSO_LINKED_TO_UNIVERSE("error.relUniverseDsoGetException"),
	GET_BSO_LINKED_TO_UNIVERSE("error.relUniverseBsoGetException"),
	RELATIONSHIP_SECURITYPROFILE_PRINCIPAL_CREATION("error.relSecurityProfilePrincipalCreationException"),
	GET_CONNECTIONS_LINKED_TO_DSP("error.getConnectionsLinkedToDspException"),
	RELATIONSHIP_DATASECURITYPROFILE_CONNECTION_CREATION("error.relDataSecurityProfileConnectionCreationException"),
	UNABLE_TO_INITIALIZE_REPOPROXY("error.unableToInitializeRepoProxyException"),
    UNABLE_TO_RETRIEVE_UNIVERSE_FILE("error.unableToRetrieveUniverseFile"),
	SESSION_PARAMETER_MISSING("error.sessionParameterMissingException"),
	UNABLE_TO_CREATE_REPOSITIORY_SERVICE("error.unableToCreateRepositoryServiceException"),
	CLOSE_REPOSITORY_SESSION("error.unableToCloseRepositorySessionException"),
	UNABLE_TO_FIND_FILE_IN_REPOSITORY("error.unableToFindFileInRepositoryException"),
	INVALID_SESSION("error.invalidSession");
	
	// Resources bundle containing the message identifier.
	private static String RESOURCE_NAME = "com.torvevia.mds.repository.resources.messages";
	
	// Message identifier.
	private final String messageId;

	/**
	 * Constructor.
	 * 
	 * @param messageId Identifier of the localized message.
	 */
	private RepositoryError(final String messageId) { 
		// The identifier is fixed per constant; arguments are supplied only when a status is
		// created.
		this.messageId = messageId; 
	}
	
	/**
	 * Creates the status representing this error with the associated arguments
	 * of the error message.
	 * 
	 * @param throwable can be null
	 * @param arguments Error message arguments.
	 * @return status created
	 */
	public IStatus createStatus(final Throwable throwable, final Object... arguments) {
		// The bundle is resolved through the loader of this enum, whichever code calls
		// createStatus.
		ClassLoader classLoader = getClass().getClassLoader();
		// Every status created here has ERROR severity; the varargs are handed on unchanged as the
		// message arguments.
		IStatus status = new Status(Severity.ERROR, throwable, RESOURCE_NAME, classLoader, messageId, arguments);
		return status;
	}
}
