// Stand-in for the management server SDK plug-in of custom mapped attributes (outside code): the
// authentication sources an attribute is mapped from.
package com.torvevia.sdk.plugin.desktop.custommappedattribute;

import java.util.Iterator;

public interface IAttributeSources extends Iterable<IAttributeSource> {

    @Override
    Iterator<IAttributeSource> iterator();
}
