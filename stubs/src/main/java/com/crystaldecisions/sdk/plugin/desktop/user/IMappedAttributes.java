// Stand-in for the central management server SDK (outside code): the values of the custom mapped
// attributes of a user.
package com.crystaldecisions.sdk.plugin.desktop.user;

import java.util.Set;

public interface IMappedAttributes {

    Set<String> getAttributeNames();

    String getAttribute(String name);
}
