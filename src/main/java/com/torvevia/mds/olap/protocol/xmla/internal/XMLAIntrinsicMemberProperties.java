/*
 * Tells intrinsic member property names from the others by an exact, case-sensitive lookup in a
 * fixed list.
 */
package com.torvevia.mds.olap.protocol.xmla.internal;

import java.util.Arrays;
import java.util.List;

/**
 * The member properties every XMLA member carries in a result, apart from the properties a query
 * asks for.
 */
public final class XMLAIntrinsicMemberProperties
{
    /**
     * Both the short names and the schema names are listed, and PARENT_UNIQUE_NAME appears with
     * and without brackets, since contains matches only the exact string.
     */
    private static final List<String> PROPERTIES = Arrays.asList("UName", "Caption", "LName", "LNum", "DisplayInfo",
            "PARENT_UNIQUE_NAME", "[PARENT_UNIQUE_NAME]", "MEMBER_UNIQUE_NAME", "MEMBER_CAPTION", "LEVEL_UNIQUE_NAME",
            "LEVEL_NUMBER", "DISPLAY_INFO");

    private XMLAIntrinsicMemberProperties()
    {
    }

    public static boolean isInstrinsicMemberProperty(String name)
    {
        return PROPERTIES.contains(name);
    }
}
