package com.torvevia.dsl.services.sapbw;

import com.torvevia.dsl.commons.message.DefaultLocalizer;
import com.torvevia.dsl.commons.message.DefaultMessageKey;
import com.torvevia.dsl.commons.message.Localizer;
import com.torvevia.dsl.commons.message.MessageKey;

/**
 * Message Factory for SAP BW Browsing Service.
 * 
 */
final class Messages extends DefaultLocalizer {

    /**
     * The bundle base name is resolved relative to this class's package through
     * getBundleQualifiedName.
     */
    private static final String BUNDLE_NAME = "messages"; //$NON-NLS-1$

    /** The localizer of the service's exceptions. */
    private static final Messages INSTANCE = new Messages();

    /**
     * Each key string must match an entry in that bundle for the message to localize.
     */
    public static final MessageKey OPEN_SAP_BW_BROWSING_SESSION_FAILED =
        new DefaultMessageKey("error.openSapBwBrowsingSessionFailed", 0); //$NON-NLS-1$
    
    public static final MessageKey GET_CHILD_NODE_FAILED =
        new DefaultMessageKey("error.getChildNodeFailed", 0); //$NON-NLS-1$
    
    public static final MessageKey INVALID_SAP_BW_BROWSING_SESSION_STATE =
        new DefaultMessageKey("error.InvalidSapBwBrowsingSessionState", 0); //$NON-NLS-1$
    
    public static final MessageKey FIND_SOURCE_FAILED =
        new DefaultMessageKey("error.findSourceFailed", 0); //$NON-NLS-1$
    
    public static final MessageKey FIND_NODE_FAILED =
        new DefaultMessageKey("error.findNodeFailed", 0); //$NON-NLS-1$

    public static final MessageKey UNSUPPORTED_SOURCE_TYPE =
        new DefaultMessageKey("error.unsupportedSourceType", 0); //$NON-NLS-1$
    
    public static final MessageKey UNSUPPORTED_FIND_METHOD =
        new DefaultMessageKey("error.unsupportedFindMethod", 0); //$NON-NLS-1$
    
    public static final MessageKey UNSUPPORTED_FIND_CRITERION =
        new DefaultMessageKey("error.unsupportedFindCriterion", 0); //$NON-NLS-1$

    public static final MessageKey BICS_ONLY =
        new DefaultMessageKey("error.bicsOnly", 0); //$NON-NLS-1$
    
    
    
    /**
     * Creates a new factory which owns the SAP
     * BW Browsing Client related messages.
     */
    private Messages() {
        // The constructor is private; the service's exceptions share the one instance.
        super(getBundleQualifiedName(Messages.class, BUNDLE_NAME));
    }

    static Localizer getLocalizer() {
        return INSTANCE;
    }
}
