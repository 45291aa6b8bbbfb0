/*
 * An exception that always carries the fixed resource key
 * "FeatureNotSupportedProvidingNullValueForProcedure" and an empty debug string. Its four
 * constructors pass these to the matching DBException constructor and differ only in whether a
 * message argument, a cause, or both are added.
 */
package com.torvevia.reports.jdbinterface.common;

import com.crystaldecisions.reports.common.CrystalResourcesFactory;

public class NullValueProvidedStoredProcException extends DBException {

    private static final String debugInfo = "";
    private static final String resourcekey = "FeatureNotSupportedProvidingNullValueForProcedure";

    public NullValueProvidedStoredProcException(String RCI, CrystalResourcesFactory messages){
        super(RCI,debugInfo, messages, resourcekey);
    }

    public NullValueProvidedStoredProcException(String RCI, CrystalResourcesFactory messages,Throwable e){
        super(RCI,debugInfo, messages, resourcekey, e);
    }

    public NullValueProvidedStoredProcException(String RCI, CrystalResourcesFactory messages, Object param){
        super(RCI,debugInfo, messages, resourcekey, param);
    }

    /**
     * Passes both the argument and the cause to DBException, so the wrapped error stays attached
     * alongside the message argument.
     */
    public NullValueProvidedStoredProcException(String RCI, CrystalResourcesFactory messages, Object param,Throwable e){
        super(RCI,debugInfo, messages, resourcekey, param, e);
    }
}
