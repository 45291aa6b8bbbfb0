/*
 * Lists security error codes, each bound to a message key. createStatus turns that key into an
 * error-severity Status that is looked up in one shared resource bundle.
 */
package com.torvevia.mds.security;

import com.sap.tools.commons.status.IStatus;
import com.sap.tools.commons.status.Severity;
import com.sap.tools.commons.status.Status;

public enum MdsSecurityError {
    MISSNG_PROFILE("error.missingProfile"),
    
    MISSING_USERGROUP("error.missingUserGroup"),
    
    DERIVED_TABLE_MAPPING(
            "error.derivedTableMapping"),

    CALC_COLUMN(
            "error.calculatedColumn"),
            
    DERIVED_TABLE_ROW(
            "error.derivedTableRow"),        

    ALIAS_TABLE_MAPPING(
            "error.aliasTableMapping"),

    ALIAS_TABLE_ROW(
            "error.aliasTableRow"),
            
    IDT_NOT_ALLOWED(
            "error.IDTNotAllowed");
    ;

    /**
     * Base name of the message bundle shared by every constant; each messageId below is a key
     * within it.
     */
    private static String RESOURCE_NAME = "com.torvevia.mds.security.ressources.messages";

    private final String messageId;

    private MdsSecurityError(String messageId) {
        this.messageId = messageId;
    }
    
    public IStatus createStatus(Throwable cause, Object... parameters) {
        // No constant has a body, so getClass() is MdsSecurityError itself and the bundle is
        // resolved through the loader of this enum.
        ClassLoader classLoader = this.getClass().getClassLoader();
        // The cause and parameters pass unchanged to Status, along with the bundle name, loader
        // and this constant's key.
        return new Status(Severity.ERROR, cause, RESOURCE_NAME, classLoader, this.messageId, parameters);
    }    
}
