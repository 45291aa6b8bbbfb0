/*
 * Singleton localizer whose keys name the failures of reading OLAP metadata while a universe is
 * built. OlapUniverseHelperException returns getLocalizer(), so every key it carries is resolved
 * against the bundle this class loads. Each key pairs a bundle entry name with a number passed to
 * DefaultMessageKey.
 */
package com.torvevia.mds.services.helpers;

import com.torvevia.dsl.commons.message.DefaultLocalizer;
import com.torvevia.dsl.commons.message.DefaultMessageKey;
import com.torvevia.dsl.commons.message.Localizer;
import com.torvevia.dsl.commons.message.MessageKey;

/**
 * Resource bundle based messages localizer of the OLAP universe helpers.
 */
public final class Messages extends DefaultLocalizer {

    private static final String BUNDLE_NAME = "messages"; //$NON-NLS-1$

    /**
     * This is created during class initialisation, before the key fields. The constructor only
     * reads BUNDLE_NAME, a compile-time constant, so this order does not leave anything it needs
     * unset.
     */
    private static final Messages INSTANCE = new Messages();

    public static final MessageKey CONNECTION_TO_OLAP_SOURCE_FAILED =
        new DefaultMessageKey("error.connectionToOlapSourceFailed", 0); //$NON-NLS-1$

    public static final MessageKey DIMENSIONS_FROM_CUBE_FAILED =
        new DefaultMessageKey("error.dimensionsFromCubeFailed", 0); //$NON-NLS-1$

    public static final MessageKey HIERARCHIES_FROM_DIMENSION_FAILED =
        new DefaultMessageKey("error.hierarchiesFromDimensionFailed", 0); //$NON-NLS-1$

    public static final MessageKey MEASURE_GROUPS_FROM_CUBE_FAILED =
        new DefaultMessageKey("error.measureGroupsFromCubeFailed", 0); //$NON-NLS-1$

    public static final MessageKey LEVELS_FROM_HIERARCHY_FAILED =
        new DefaultMessageKey("error.levelsFromHierarchyFailed", 0); //$NON-NLS-1$

    public static final MessageKey MEASURES_FROM_GROUP_FAILED =
        new DefaultMessageKey("error.measuresFromGroupFailed", 0); //$NON-NLS-1$

    public static final MessageKey PROPERTIES_FROM_HIERARCHY_FAILED =
        new DefaultMessageKey("error.propertiesFromHierarchyFailed", 0); //$NON-NLS-1$

    public static final MessageKey PROPERTIES_FROM_LEVEL_FAILED =
        new DefaultMessageKey("error.propertiesFromLevelFailed", 0); //$NON-NLS-1$

    public static final MessageKey SETS_FROM_HIERARCHY_FAILED =
        new DefaultMessageKey("error.setsFromHierarchyFailed", 0); //$NON-NLS-1$

    private Messages() {
        // The bundle is located by the qualified name that getBundleQualifiedName derives from
        // this class and BUNDLE_NAME, so the properties file has to be found under that name.
        super(getBundleQualifiedName(Messages.class, BUNDLE_NAME));
    }

    /**
     * Always returns the same instance, shared by every OlapUniverseHelperException.
     */
    public static Localizer getLocalizer() {
        return INSTANCE;
    }
}
