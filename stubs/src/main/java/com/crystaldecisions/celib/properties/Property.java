// Stand-in for the central management server SDK (outside code): one property of a property bag.
package com.crystaldecisions.celib.properties;

import com.crystaldecisions.celib.stringhandler.StringHandlerFactory;
import com.crystaldecisions.sdk.properties.IProperty;

public class Property implements IProperty {

    private final int id;
    private Object value;
    private final int flags;

    Property(int id, Object value, int flags) {
        this.id = id;
        this.value = value;
        this.flags = flags;
    }

    @Override
    public Integer getID() {
        return id;
    }

    @Override
    public Object getValue() {
        return value;
    }

    @Override
    public void setValue(Object value) {
        this.value = (flags & PropertyBag.PACKED) == PropertyBag.PACKED && value instanceof String
                ? StringHandlerFactory.getDefaultStringHandler().pack((String) value) : value;
    }

    @Override
    public int getFlags() {
        return flags;
    }

    /** The nested bag of a bag property, else null. */
    public PropertyBag getPropertyBag() {
        return value instanceof PropertyBag ? (PropertyBag) value : null;
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
