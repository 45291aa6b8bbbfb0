package com.torvevia.mds.repository.exceptions;

/**
 * <p>A repository problem occured.</p>
 */
public class RepositoryException extends RuntimeException {

	private static final long serialVersionUID = 6974864952917735970L;

	/**
	 * Creates a new RepositoryException to notify something is wrong.
	 * 
	 * @param objectName Nom du fichier de référence.
	 * @param fileType Type du fichier de reférence.
	 * @return exception created.
	 */
	public static RuntimeException createUnknownType(String objectName, String fileType) {
	    // With fileType "XYZ" and objectName "Sales" this yields "Unknown type XYZ, of object:
	    // Sales.".
	    String message = String.format("Unknown type %s, of object: %s.", fileType, objectName); //$NON-NLS-1$
		throw new RepositoryException(message);
	}	
	
	/**
	 * <p>To get the message of this exception.</p>
	 * 
	 * @param message message
	 * @param throwable exception
	 * @return message
	 */
	private static String getMessage(String message, Throwable throwable) {
		//On reserremonte les exceptions au cas ou l'exception passée
		// en entrée ne contient pas de message directement.
		while((message == null || message.length() == 0) && throwable != null){
			// Walks down the cause chain until a non-empty message turns up; for example, a null
			// message with a cause that has none but wraps one saying "disk full" gives "disk
			// full".
			message = throwable.getMessage();
			throwable = throwable.getCause();
		}
		// Reached when the chain ends without a message, so the result is never null.
		if (message == null) {
            message = ""; //$NON-NLS-1$
        }
		return message;
	}
	
	/**
	 * Creates a new RepositoryException to notify something is wrong.
	 * 
	 * @param message A human readable message, localized to the current
	 *            locale.
	 */
	public RepositoryException(final String message) {
		super(message);
	}
	
	/**
	 * Creates a new RepositoryException to notify something is wrong.
	 * 
	 * @param message A human readable message, localized to the current
	 *            locale.
	 * @param cause nested exception (may be null).
	 */
	public RepositoryException(final String message, final Throwable cause) {
		// A null or empty message is replaced from the cause chain, while the cause itself is
		// attached unchanged.
		super(getMessage(message, cause), cause);
	}

	/**
	 * Creates a new RepositoryException to notify something is wrong.
	 * 
	 * @param cause nested exception (may be null).
	 */
	public RepositoryException(final Throwable cause) {
		// With a null message, the text comes from the first cause in the chain that has one.
		this(null, cause);
	}
	
}
