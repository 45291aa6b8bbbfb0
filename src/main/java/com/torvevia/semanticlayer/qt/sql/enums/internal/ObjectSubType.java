/*
 * Two sub types of a business object, NONE or VARGRAPHIC, that affect its SQL.
 */
package com.torvevia.semanticlayer.qt.sql.enums.internal;

/**
 * Sub types of a business object that change its SQL.
 */
public enum ObjectSubType {
    NONE, VARGRAPHIC
}
