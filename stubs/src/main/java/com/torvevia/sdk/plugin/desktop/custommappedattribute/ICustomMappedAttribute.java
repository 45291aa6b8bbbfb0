// Stand-in for the management server SDK plug-in of custom mapped attributes (outside code): the
// object that lists the user attributes the server maps from the authentication sources.
package com.torvevia.sdk.plugin.desktop.custommappedattribute;

import com.crystaldecisions.sdk.exception.SDKException;
import com.crystaldecisions.sdk.occa.infostore.IInfoObject;

import java.util.List;

public interface ICustomMappedAttribute extends IInfoObject {

    List<IAttribute> getAttributes() throws SDKException;
}
