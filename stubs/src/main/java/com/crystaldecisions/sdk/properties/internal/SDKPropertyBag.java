// Stand-in for the central management server SDK (outside code): the property bag behind IProperties.
package com.crystaldecisions.sdk.properties.internal;

import com.crystaldecisions.celib.properties.Property;
import com.crystaldecisions.celib.properties.PropertyBag;
import com.crystaldecisions.sdk.properties.IProperties;
import com.crystaldecisions.sdk.properties.IProperty;

public class SDKPropertyBag extends PropertyBag implements IProperties {

    @Override
    public IProperty getProperty(Object id) {
        return getItem(id);
    }

    @Override
    public IProperty get(Object id) {
        return getItem(id);
    }

    @Override
    public IProperties getProperties(Object id) {
        IProperty property = getItem(id);
        return property != null && property.getValue() instanceof IProperties ? (IProperties) property.getValue() : null;
    }

    @Override
    public void setProperty(Object id, Object value) {
        Property property = getItem(id);
        if (property == null) {
            addItem(id, value, 0);
        } else {
            property.setValue(value);
        }
    }

    @Override
    public IProperty add(Object id, Object value, int flags) {
        return addItem(id, value, flags);
    }

    @Override
    public String getString(Object id) {
        IProperty property = getProperty(id);
        return property == null || property.getValue() == null ? null : String.valueOf(property.getValue());
    }

    @Override
    public int getInt(Object id) {
        IProperty property = getProperty(id);
        return property == null || property.getValue() == null ? 0 : Integer.parseInt(String.valueOf(property.getValue()));
    }

    /** Adds a property holding a new bag (the given value, or an empty bag). */
    public Property addPropertyBag(Object id, PropertyBag value) {
        return addItem(id, value, BAG);
    }

    /** Adds a property holding a new bag that counts its items in SI_TOTAL. */
    public Property addArray(Object id) {
        Property property = addItem(id, null, BAG);
        property.getPropertyBag().addItem("SI_TOTAL", 0, 0);
        return property;
    }
}
