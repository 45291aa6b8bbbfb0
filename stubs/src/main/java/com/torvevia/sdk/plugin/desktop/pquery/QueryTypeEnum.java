// Stand-in for the management server SDK plug-in of published queries (outside code): the types of
// the queries a published query holds.
package com.torvevia.sdk.plugin.desktop.pquery;

public enum QueryTypeEnum {

    QueryView("QueryView");

    private final String type;

    QueryTypeEnum(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
