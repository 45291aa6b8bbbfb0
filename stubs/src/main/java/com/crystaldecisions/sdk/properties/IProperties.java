// Stand-in for the central management server SDK (outside code): the properties of an info object.
package com.crystaldecisions.sdk.properties;

import java.util.Set;

public interface IProperties {

    /** The property of that id (Integer) or name (String), or null. */
    IProperty getProperty(Object id);

    /** The same as getProperty. */
    IProperty get(Object id);

    /** The nested bag held by a property, or null. */
    IProperties getProperties(Object id);

    /** Sets (adds when absent) a property. */
    void setProperty(Object id, Object value);

    /** Adds a property; with the bag flag (0x8000000) and no value, its value is a new bag. */
    IProperty add(Object id, Object value, int flags);

    /** The ids of the properties (Integer). */
    @SuppressWarnings("rawtypes")
    Set keySet();

    String getString(Object id);

    int getInt(Object id);
}
