/*
 * Holds the single localizer for the data source factory's messages, together with the keys of its
 * errors; each key declares two arguments.
 */
package com.torvevia.dsl.services.datasource;

import com.torvevia.dsl.commons.message.DefaultLocalizer;
import com.torvevia.dsl.commons.message.DefaultMessageKey;
import com.torvevia.dsl.commons.message.Localizer;
import com.torvevia.dsl.commons.message.MessageKey;

/**
 * Single localizer for the "messages" bundle of the data source factory.
 */
public final class Messages extends DefaultLocalizer
{
    private static final String BUNDLE_NAME = "messages";

    /**
     * Created when the class loads, so getLocalizer always returns this same instance.
     */
    private static final Messages INSTANCE = new Messages();

    private Messages()
    {
        super(DefaultLocalizer.getBundleQualifiedName(Messages.class, BUNDLE_NAME));
    }

    public static Localizer getLocalizer()
    {
        return INSTANCE;
    }

    /** The named set {0} ({1}) refers to no hierarchy. */
    public static final MessageKey NAMEDSET_WITHOUT_HIERARCHY = new DefaultMessageKey("error.namedSetWithoutHierarchy", 2);

    /** The calculated member {0} ({1}) refers to no hierarchy. */
    public static final MessageKey CALCULATEDMEMBER_WITHOUT_HIERARCHY = new DefaultMessageKey("error.calculatedMemberWithoutHierarchy", 2);
}
