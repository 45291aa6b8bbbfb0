// Stand-in for the central management server SDK (outside code): one property.
package com.crystaldecisions.sdk.properties;

public interface IProperty {

    Integer getID();

    Object getValue();

    void setValue(Object value);

    int getFlags();
}
