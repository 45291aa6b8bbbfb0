// Stand-in for the management server SDK plug-in of custom mapped attributes (outside code): one
// authentication source of an attribute, for instance "secLDAP".
package com.torvevia.sdk.plugin.desktop.custommappedattribute;

public interface IAttributeSource {

    String getSourceName();
}
