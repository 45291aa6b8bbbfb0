package com.torvevia.dsl.services.datasource.impl;

import com.torvevia.dsl.commons.message.DefaultLocalizer;
import com.torvevia.dsl.commons.message.DefaultMessageKey;
import com.torvevia.dsl.commons.message.Localizer;
import com.torvevia.dsl.commons.message.MessageKey;

/**
 * Single localizer for this package's "messages" bundle. Each MessageKey below names an entry that
 * bundle must contain.
 */
public final class Messages extends DefaultLocalizer 
{

    /** The name of the resource bundle used to localize messages for this package */
    private static final String BUNDLE_NAME = "messages";
    
    /** The singleton instance of Messages */
    private static final Messages INSTANCE = new Messages();

    /**
     * Private constructor to prevent construction from outside of this class.
     */
    private Messages()
    {
        // The bundle name is qualified using this class, so lookup is tied to where Messages
        // lives.
        super(DefaultLocalizer.getBundleQualifiedName(Messages.class, BUNDLE_NAME));
    }

    /**
     * Always returns the same shared instance, created when the class is initialized.
     */
    public static Localizer getLocalizer()
    {
        return INSTANCE;
    }

    /** Unsupported DataSourceInfo type */
    public static final MessageKey UNSUPPORTED_DATA_SOURCE_INFO_TYPE = new DefaultMessageKey("error.unsupportedDataSourceInfoType", 0);

    /** Unsupported RepositoryItemInfo type */
    public static final MessageKey UNSUPPORTED_REPOSITORY_ITEM_INFO_TYPE = new DefaultMessageKey("error.unsupportedRepositoryItemInfoType", 0);

    /** Universe generation failed for universe with resourceId "resourceId". */
    public static final MessageKey UNIVERSE_GENERATION_FAILED_ID = new DefaultMessageKey("error.universeGenerationFailedId", 0);
    
    /** Universe generation failed for universe with id "resourceId" and location "path". */
    public static final MessageKey UNIVERSE_GENERATION_FAILED_ID_PATH = new DefaultMessageKey("error.universeGenerationFailedIdPath", 0);

    /** Universe generation failed because an unknown <code>Answer</code> type was passed. */
    public static final MessageKey UNSUPPORTED_ANSWER_TYPE = new DefaultMessageKey ("error.unsupportedAnswerType", 0);

    /** A mandatory variable was left unanswered. */
    public static final MessageKey UNANSWERED_MANDATORY_VARIABLE = new DefaultMessageKey ("error.unansweredMandatoryVariable", 0);
    
    /** Universe generation failed because the answer contained an incorrect value for a variable. */
    public static final MessageKey INCORRECT_VARIABLE_VALUE  = new DefaultMessageKey ("error.incorrectVariableValue", 0);

    /** Universe generation failed because the answer was invalid. */
    public static final MessageKey INVALID_ANSWERS  = new DefaultMessageKey ("error.invalidAnswers", 0);
    
    /** Universe generation failed because the type of an object passed in an answer was incorrect. */
    public static final MessageKey INVALID_ANSWER_FIELD_TYPE = new DefaultMessageKey ("error.invalidFieldType", 0);
    
    /** Universe generation is available with the PQuery data provider only. */
    public static final MessageKey PQUERY_ONLY = new DefaultMessageKey("error.pqueryOnly", 0);
    
    /** Universe generation failed because no universe could be found with the given CUID */
    public static final MessageKey NO_UNI_WITH_CUID = new DefaultMessageKey("error.cuidNotFound", 0);
    
    /** Universe generation failed because a logon is needed */
    public static final MessageKey NEED_TO_LOGON = new DefaultMessageKey("error.needToLogon", 0);
    
}
