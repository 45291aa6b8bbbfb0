/*
 * Holds one message factory, built once from the messages bundle with this class's loader and
 * shared through getFactory; the class cannot be instantiated.
 */
package com.torvevia.reports.jdbinterface.common;

import com.crystaldecisions.reports.common.CrystalResourcesFactory;

/**
 * The messages of the database interface layer.
 */
public final class JDBInterfaceResources {

    private static final CrystalResourcesFactory FACTORY = new CrystalResourcesFactory(
            "com.torvevia.reports.jdbinterface.common.messages", JDBInterfaceResources.class.getClassLoader());

    private JDBInterfaceResources() {
    }

    public static CrystalResourcesFactory getFactory() {
        return FACTORY;
    }
}
