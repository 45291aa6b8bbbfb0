/*
 * Provides one shared localizer over the messages bundle found beside this class, plus the message
 * keys the services report errors with. Each key pairs a bundle key with the number of arguments
 * its text takes.
 */
package com.torvevia.dsl.services;

import com.torvevia.dsl.commons.message.DefaultLocalizer;
import com.torvevia.dsl.commons.message.DefaultMessageKey;
import com.torvevia.dsl.commons.message.Localizer;
import com.torvevia.dsl.commons.message.MessageKey;

/**
 * Single localizer for the "messages" bundle of the consumption services.
 */
public final class Messages extends DefaultLocalizer
{
    private static final String BUNDLE_NAME = "messages";

    /**
     * Created eagerly when the class loads; the private constructor makes it the only instance
     * that getLocalizer ever returns.
     */
    private static final Messages INSTANCE = new Messages();

    private Messages()
    {
        // The bundle name is qualified against this class, so the bundle is looked up next to it
        // rather than by the bare name.
        super(DefaultLocalizer.getBundleQualifiedName(Messages.class, BUNDLE_NAME));
    }

    public static Localizer getLocalizer()
    {
        return INSTANCE;
    }

    /**
     * The second argument is the argument count: 0 means the text takes no placeholders, while 1
     * and 2 go with texts using {0} and {0}, {1}, as the documented keys below show.
     */
    public static final MessageKey INTERNAL_ERROR = new DefaultMessageKey("error.internal", 0);

    public static final MessageKey NOT_SUPPORTED_METHOD_ERROR = new DefaultMessageKey("error.notSupportedMethod", 0);

    public static final MessageKey NO_DATA_ACCESS_RIGHTS = new DefaultMessageKey("error.noDataAccessRights", 0);

    public static final MessageKey NULL_PERSPECTIVE = new DefaultMessageKey("error.nullPerspective", 0);

    public static final MessageKey NULL_TYPE = new DefaultMessageKey("error.nullType", 0);

    public static final MessageKey PROMPTS_REQUIRED = new DefaultMessageKey("error.promptsRequired", 0);

    public static final MessageKey REFRESH_FAILED = new DefaultMessageKey("error.refreshFailed", 0);

    public static final MessageKey REFRESH_IN_PROGRESS = new DefaultMessageKey("error.refreshInProgress", 0);

    public static final MessageKey SET_QUERYSPEC = new DefaultMessageKey("error.setQuerySpec", 0);

    public static final MessageKey SET_UNIVERSE = new DefaultMessageKey("error.setUniverse", 0);

    public static final MessageKey TOPOLOGY_INVALID_STATE = new DefaultMessageKey("error.topologyInvalidState", 0);

    /** No universe found for identifier {0}. */
    public static final MessageKey UNIVERSE_NOT_FOUND = new DefaultMessageKey("error.universeNotFound", 1);

    public static final MessageKey VARIABLE_NOT_FOUND = new DefaultMessageKey("error.variableNotFound", 0);

    /** No data provider builder for the data source type {0} and sub type {1}. */
    public static final MessageKey NO_DATA_PROVIDER_BUILDER = new DefaultMessageKey("error.noDataProviderBuilder", 2);

    /**
     * Takes no arguments, like most keys here; only the universe and data provider builder keys
     * take any.
     */
    public static final MessageKey BICS_NO_QUERY_GENERATED = new DefaultMessageKey("error.bicsNoQueryGenerated", 0);

    public static final MessageKey UNEXPECTED_VARIABLE = new DefaultMessageKey("error.unexpectedVariable", 0);

    public static final MessageKey BO_NOT_FOUND = new DefaultMessageKey("error.businessObjectNotFound", 0);

    public static final MessageKey NO_MAPPING = new DefaultMessageKey("error.noMapping", 0);
}
