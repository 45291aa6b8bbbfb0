// Stand-in for the management server SDK plug-in of custom mapped attributes (outside code): one
// mapped user attribute.
package com.torvevia.sdk.plugin.desktop.custommappedattribute;

public interface IAttribute {

    String getName();

    String getFriendlyName();

    IAttributeSources getSources();
}
