// Stand-in for the repository proxy (outside code): helpers reading the properties of a query.
package com.bo.repo_proxy;

import com.crystaldecisions.sdk.properties.IProperties;
import com.crystaldecisions.sdk.properties.IProperty;

public final class Query {

    private Query() {
    }

    /** The text of a property of the bag; fails when the property is absent. */
    public static String getStringValue(IProperties properties, String name) {
        IProperty property = properties.getProperty(name);
        if (property == null) {
            throw new IllegalArgumentException("No property " + name);
        }
        return property.getValue() == null ? null : String.valueOf(property.getValue());
    }
}
