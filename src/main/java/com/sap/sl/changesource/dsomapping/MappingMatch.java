/*
 * Recorded with a suggested target to tell which rule found it.
 */
package com.sap.sl.changesource.dsomapping;

/**
 * How a suggested target matched its source object.
 */
public enum MappingMatch {
    SAME_ID,
    SAME_TECHNICAL_NAME,
    SAME_NAME,
    CLOSE_NAME,
    SAME_PATH;
}
