/*
 * One shared localizer over the bundle named messages beside this class. Its message keys are
 * public constants such as the one below.
 */
package com.torvevia.dsl.services.workspace.impl;

import com.torvevia.dsl.commons.message.DefaultLocalizer;
import com.torvevia.dsl.commons.message.DefaultMessageKey;
import com.torvevia.dsl.commons.message.Localizer;
import com.torvevia.dsl.commons.message.MessageKey;

/**
 * Single localizer for the "messages" bundle of the workspace implementation.
 */
public final class Messages extends DefaultLocalizer
{
    private static final String BUNDLE_NAME = "messages";

    /**
     * Created once when the class loads; the private constructor keeps it the only instance.
     */
    private static final Messages INSTANCE = new Messages();

    private Messages()
    {
        // The bundle name is qualified by this class's package.
        super(DefaultLocalizer.getBundleQualifiedName(Messages.class, BUNDLE_NAME));
    }

    public static Localizer getLocalizer()
    {
        return INSTANCE;
    }

    /** Direct access to a data source is not supported in a file repository. */
    public static final MessageKey FILE_REPOSITORY_NOT_SUPPORTED_FOR_DIRECT_ACCESS = new DefaultMessageKey("error.fileRepositoryNotSupportedForDirectAccess", 0);
}
