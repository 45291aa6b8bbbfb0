package com.torvevia.mds.sdk.plugin.desktop.SLMetaDataInfoObject;

/**
 * Common base of the info object interfaces of this plug-in; the interfaces that extend it declare
 * their members.
 */
public interface ISLMetaDataInfoObjectBase
{
}
