// Stand-in for the central management server SDK (outside code): numeric ids of the properties the code names.
package com.crystaldecisions.enterprise.ocaframework;

import com.crystaldecisions.celib.properties.PropertyBag;

public final class PropertyIDs {

    public static final int SI_TOTAL = PropertyBag.idOf("SI_TOTAL");
    public static final int SI_ID = PropertyBag.idOf("SI_ID");
    public static final int SI_CUID = PropertyBag.idOf("SI_CUID");
    public static final int SI_NAME = PropertyBag.idOf("SI_NAME");
    public static final int SI_KIND = PropertyBag.idOf("SI_KIND");
    public static final int SI_PARENTID = PropertyBag.idOf("SI_PARENTID");
    public static final int SI_FILES = PropertyBag.idOf("SI_FILES");

    private PropertyIDs() {
    }

    /** The name of a property id. */
    public static String idToName(int id) {
        return PropertyBag.nameOf(id);
    }
}
