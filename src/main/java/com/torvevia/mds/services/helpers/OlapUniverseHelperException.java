/*
 * Unchecked exceptions for failures while reading OLAP metadata into a universe. Each nested
 * subclass fixes its MessageKey from Messages and packs the names it is given into the argument
 * array, and getLocalizer ties the text to the Messages bundle. The builders catch the checked
 * OlapException and rethrow one of these with it as cause, so their callers need no throws clause.
 */
package com.torvevia.mds.services.helpers;

import com.torvevia.dsl.commons.exception.BaseRuntimeException;
import com.torvevia.dsl.commons.message.Localizer;
import com.torvevia.dsl.commons.message.MessageKey;

import java.io.Serializable;

/**
 * Thrown when an OLAP universe cannot be built from its source.
 */
public class OlapUniverseHelperException extends BaseRuntimeException {

    private static final long serialVersionUID = 1L;

    public OlapUniverseHelperException(MessageKey key, Serializable[] arguments, Throwable cause) {
        super(key, arguments, cause);
    }

    @Override
    public final Localizer getLocalizer() {
        return Messages.getLocalizer();
    }

    public static final class ConnectionToOlapSourceFailedException extends OlapUniverseHelperException {

        private static final long serialVersionUID = 1L;

        public ConnectionToOlapSourceFailedException(Throwable cause) {
            // There are no message arguments, because this failure names no cube or dimension.
            super(Messages.CONNECTION_TO_OLAP_SOURCE_FAILED, new Serializable[0], cause);
        }
    }

    public static final class DimensionsFromCubeFailedException extends OlapUniverseHelperException {

        private static final long serialVersionUID = 1L;

        public DimensionsFromCubeFailedException(String cube, Throwable cause) {
            // The cube name is the only message argument; OlapUniverseBuilder passes the cube
            // caption here.
            super(Messages.DIMENSIONS_FROM_CUBE_FAILED, new Serializable[] { cube }, cause);
        }
    }

    public static final class HierarchiesFromDimensionFailedException extends OlapUniverseHelperException {

        private static final long serialVersionUID = 1L;

        public HierarchiesFromDimensionFailedException(String dimension, Throwable cause) {
            super(Messages.HIERARCHIES_FROM_DIMENSION_FAILED, new Serializable[] { dimension }, cause);
        }
    }

    public static final class MeasureGroupsFromCubeFailedException extends OlapUniverseHelperException {

        private static final long serialVersionUID = 1L;

        public MeasureGroupsFromCubeFailedException(String cube, Throwable cause) {
            super(Messages.MEASURE_GROUPS_FROM_CUBE_FAILED, new Serializable[] { cube }, cause);
        }
    }
}
