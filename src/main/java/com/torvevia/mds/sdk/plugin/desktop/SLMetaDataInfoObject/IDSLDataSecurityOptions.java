/*
 * Declares the info object kind of a universe's data security options and its one boolean setting,
 * as a getter and setter pair.
 */
package com.torvevia.mds.sdk.plugin.desktop.SLMetaDataInfoObject;

/**
 * The data security options info object of a universe.
 */
public interface IDSLDataSecurityOptions extends IDSLSecurityProfile
{
    public static final String INFO_OBJECT_KIND = "DSL.DataSecurityOptions";

    boolean isKeyWithConnection();

    void setKeyWithConnection(boolean value);
}
