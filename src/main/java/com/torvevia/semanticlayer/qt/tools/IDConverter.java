/*
 * Formats and parses the identifiers of legacy universe items, and splits their ids into the
 * position of the linked universe and the item number.
 */
package com.torvevia.semanticlayer.qt.tools;

/**
 * Converts the numeric ids of legacy universe items to identifiers and back. The low 16 bits of
 * an id number the item in its universe, the high 16 bits give the position of the linked
 * universe that holds it (0 for a local item). An identifier is a kind prefix followed by the id
 * in hexadecimal, for example DO1a for business object 26.
 */
public final class IDConverter {

    private static final String BUSINESS_OBJECT_PREFIX = "DO";
    private static final String FILTER_PREFIX = "FI";

    private IDConverter() {
    }

    public static String getBusinessObjectIdentifier(int id) {
        // The hex digits are lowercase. A negative id prints as its unsigned 32-bit form, so -1
        // gives DOffffffff.
        return BUSINESS_OBJECT_PREFIX + Integer.toHexString(id);
    }

    public static String getFilterIdentifier(int id) {
        return FILTER_PREFIX + Integer.toHexString(id);
    }

    /** The id of an identifier made by this class, or -1 when it holds none. */
    public static int getID(String identifier) {
        // The first two characters are skipped without being checked, so any two-letter prefix is
        // accepted. For example, "DO1a" gives 26.
        if (identifier == null || identifier.length() <= 2) {
            return -1;
        }
        try {
            return Integer.parseUnsignedInt(identifier.substring(2), 16);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /** The position of the linked universe that holds the item. */
    public static int getHigh(int id) {
        // The unsigned shift keeps the result in 0..65535 even when the top bit is set; for
        // example, 0x00030005 gives 3.
        return id >>> 16;
    }

    public static boolean isLocalItem(int id) {
        return getHigh(id) == 0;
    }
}
