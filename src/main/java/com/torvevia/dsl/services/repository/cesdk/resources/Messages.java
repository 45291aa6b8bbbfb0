package com.torvevia.dsl.services.repository.cesdk.resources;

import com.torvevia.dsl.commons.message.DefaultLocalizer;
import com.torvevia.dsl.commons.message.DefaultMessageHandler;
import com.torvevia.dsl.commons.message.DefaultMessageKey;
import com.torvevia.dsl.commons.message.Localizer;
import com.torvevia.dsl.commons.message.MessageKey;

import java.io.Serializable;
import java.util.Locale;

/**
 * Localizer for the "messages" bundle, used as a single shared instance. Every key below is built
 * with its bundle key name and 0.
 */
public final class Messages extends DefaultLocalizer {

    /**
     * The bundle name.
     */
    private static final String BUNDLE_NAME = "messages";

    /**
     * The single instance of this class.
     */
    private static final Messages INSTANCE = new Messages();

    /**
     * Message key for an unexpected repository item class.
     */
    public static final MessageKey UNEXPECTED_REPOSITORY_ITEM_CLASS = new DefaultMessageKey(
            "error.unexpectedRepositoryItemClass", 0);

    /**
     * Message key for a native session that could not be retrieved.
     */
    public static final MessageKey CANNOT_RETRIEVE_NATIVE_SESSION = new DefaultMessageKey("error.cannotRetrieveNativeSession", 0);

    /**
     * Message key for a secured connection that could not be retrieved.
     */
    public static final MessageKey CANNOT_RETRIEVE_SECURED_CONNECTION = new DefaultMessageKey("error.cannotRetrieveSecuredConnection", 0);
    /**
     * Message key for a connection specification that could not be created.
     */
    public static final MessageKey CANNOT_CREATE_CONNECTION_SPECIFICATION = new DefaultMessageKey(
            "error.cannotCreateConnectionSpecification", 0);

	/**
	 * Message key for an unsupported repository type.
	 */
	public static final MessageKey UNSUPPORTED_REPOSITORY_TYPE = new DefaultMessageKey("error.unsupportedRepositoryType", 0);

	/**
	 * Message key for an invalid empty CMS item info.
	 */
	public static final MessageKey INVALID_EMPTY_CMS_ITEM_INFO = new DefaultMessageKey("error.invalidEmptyCmsItemInfo", 0);

	/**
	 * Message key for a query view missing in the PQuery resource.
	 */
	public static final MessageKey QUERY_VIEW_NOT_FOUND_IN_PQUERY_RESOURCE = new DefaultMessageKey("error.queryViewNotFoundInPQueryResource", 0);
	
    /**
     * Message key for the public folder.
     */
    public static final MessageKey BROWSING_FOLDER_PUBLIC = new DefaultMessageKey("browsing.folder.public", 0);
    
    /**
     * Message key for the inbox folder.
     */
    public static final MessageKey BROWSING_FOLDER_INBOX = new DefaultMessageKey("browsing.folder.inbox", 0);
    
    /**
     * Message key for the favorites folder.
     */
    public static final MessageKey BROWSING_FOLDER_FAVORITES = new DefaultMessageKey("browsing.folder.favorites", 0);



    /**
     * Disabled constructor.
     */
    private Messages() {
        // Only BUNDLE_NAME, a compile-time constant, may be used here. INSTANCE is created before
        // the MessageKey constants below are assigned, so they are still null while this
        // constructor runs.
        super(getBundleQualifiedName(Messages.class, BUNDLE_NAME));
    }

    /**
     * Returns the singleton instance of this {@link Messages}.
     *
     * @return The single instance of this {@link Messages Localizer}.
     */
    public static Localizer getLocalizer() {
        return INSTANCE;
    }

    /**
     * Returns the default localized message for the given message key.
     *
     * @param key the message key reference.
     * @return The default localized message for the given message key reference.
     */
    public static String getLocalizedMessage(final MessageKey key) {
        // A null argument array builds the message with no parameters.
        return getLocalizedMessage(key, null);
    }

    /**
     * Returns the default localized message for the given key and parameters.
     *
     * @param key the message key reference.
     * @param args the parameters.
     * @return The default localized message for the given message key reference.
     */
    public static String getLocalizedMessage(final MessageKey key, final Serializable[] args) {
        // No locale is passed, so DefaultMessageHandler decides which locale the message uses.
        return DefaultMessageHandler.buildMessage(key, args, getLocalizer(), (Locale) null);
    }

}
