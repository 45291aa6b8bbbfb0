// Stand-in for the management server SDK plug-in of published queries (outside code): the names of
// the properties of a published query object.
package com.torvevia.sdk.plugin.desktop.pquery;

public final class PQueryIDs {

    /** The bag of the connection of the query (its CUID under SI_VALUE). */
    public static final String SI_CONNECTION = "SI_CONNECTION";

    /** The bag of the queries, one bag per query with SI_TYPE and SI_VALUE. */
    public static final String SI_QUERIES = "SI_QUERIES";

    public static final String SI_TYPE = "SI_TYPE";

    public static final String SI_VALUE = "SI_VALUE";

    private PQueryIDs() {
    }
}
