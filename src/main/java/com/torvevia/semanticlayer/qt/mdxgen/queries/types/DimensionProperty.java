/*
 * Represents a property that a query can request for a dimension member or level, and builds it
 * from an ATerm. fromTerm offers the term first to the sixteen fixed-name property variants, then
 * to a nested DimensionProperty variant and to LevelProperty, returning the first non-null result
 * and throwing IllegalArgumentException if none matches. fromString and fromStream parse input
 * with the inherited atermFactory before that dispatch. Predicates answer false and accessors
 * throw at this level, so a caller checks the kind first and then reads only the fields its
 * variant provides.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types;

import aterm.ATerm;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.dimensionproperty.CATALOG_NAME;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.dimensionproperty.CUBE_NAME;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.dimensionproperty.DIMENSION_UNIQUE_NAME;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.dimensionproperty.HIERARCHY_UNIQUE_NAME;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.dimensionproperty.LEVEL_NUMBER;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.dimensionproperty.LEVEL_UNIQUE_NAME;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.dimensionproperty.LevelProperty;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.dimensionproperty.MEMBER_ALIAS;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.dimensionproperty.MEMBER_CAPTION;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.dimensionproperty.MEMBER_NAME;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.dimensionproperty.MEMBER_ORDINAL;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.dimensionproperty.MEMBER_TYPE;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.dimensionproperty.MEMBER_UNIQUE_NAME;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.dimensionproperty.PARENT_COUNT;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.dimensionproperty.PARENT_LEVEL;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.dimensionproperty.PARENT_UNIQUE_NAME;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.dimensionproperty.UNIQUE_NAME;

import java.io.IOException;
import java.io.InputStream;

public  abstract class DimensionProperty extends queriesAbstractType {

    /**
     * Like the other seventeen kind predicates, answers false unless the variant overrides it; a
     * node is expected to answer true for at most its own kind.
     */
    public boolean isMEMBER_UNIQUE_NAME() {
        return false;
    }

    public boolean isMEMBER_CAPTION() {
        return false;
    }

    public boolean isMEMBER_NAME() {
        return false;
    }

    public boolean isPARENT_UNIQUE_NAME() {
        return false;
    }

    public boolean isCATALOG_NAME() {
        return false;
    }

    public boolean isCUBE_NAME() {
        return false;
    }

    public boolean isDIMENSION_UNIQUE_NAME() {
        return false;
    }

    public boolean isHIERARCHY_UNIQUE_NAME() {
        return false;
    }

    public boolean isLEVEL_NUMBER() {
        return false;
    }

    public boolean isLEVEL_UNIQUE_NAME() {
        return false;
    }

    public boolean isMEMBER_TYPE() {
        return false;
    }

    public boolean isPARENT_COUNT() {
        return false;
    }

    public boolean isPARENT_LEVEL() {
        return false;
    }

    public boolean isMEMBER_ALIAS() {
        return false;
    }

    public boolean isMEMBER_ORDINAL() {
        return false;
    }

    public boolean isUNIQUE_NAME() {
        return false;
    }

    /**
     * These two predicates cover the variants that are not one of the fixed property names; they
     * are tried last in fromTerm.
     */
    public boolean isDimensionProperty() {
        return false;
    }

    public boolean isLevelProperty() {
        return false;
    }


    /**
     * The hierarchy, level and name accessors throw UnsupportedOperationException here, so a
     * fixed-name property that carries none of them fails on any of these calls.
     */
    public Hierarchy gethierarchy() {
        throw new UnsupportedOperationException("This DimensionProperty has no hierarchy");
    }

    public DimensionProperty sethierarchy(Hierarchy _arg) {
        throw new UnsupportedOperationException("This DimensionProperty has no hierarchy");
    }
    /**
     * Reads the level a property refers to; at this level it throws, so test the kind before
     * calling.
     */
    public Level getlevel() {
        throw new UnsupportedOperationException("This DimensionProperty has no level");
    }

    public DimensionProperty setlevel(Level _arg) {
        throw new UnsupportedOperationException("This DimensionProperty has no level");
    }
    /**
     * Returns the property's name only in a variant that overrides it; here it throws.
     */
    public String getname() {
        throw new UnsupportedOperationException("This DimensionProperty has no name");
    }

    /**
     * Setters return a DimensionProperty, so the returned value is the one to keep; here they
     * throw without using the argument.
     */
    public DimensionProperty setname(String _arg) {
        throw new UnsupportedOperationException("This DimensionProperty has no name");
    }


    /**
     * Each variant's fromTerm returns null when the term is not its shape, and the first non-null
     * result is returned. The fixed names come before the two general variants, so reordering
     * blocks can change which variant a term becomes when several could accept it.
     */
    public static DimensionProperty fromTerm(ATerm trm) {
        DimensionProperty tmp;

        tmp = MEMBER_UNIQUE_NAME.fromTerm(trm);
        if (tmp != null) {
            return tmp;
        }

        tmp = MEMBER_CAPTION.fromTerm(trm);
        if (tmp != null) {
            return tmp;
        }

        tmp = MEMBER_NAME.fromTerm(trm);
        if (tmp != null) {
            return tmp;
        }

        tmp = PARENT_UNIQUE_NAME.fromTerm(trm);
        if (tmp != null) {
            return tmp;
        }

        tmp = CATALOG_NAME.fromTerm(trm);
        if (tmp != null) {
            return tmp;
        }

        tmp = CUBE_NAME.fromTerm(trm);
        if (tmp != null) {
            return tmp;
        }

        tmp = DIMENSION_UNIQUE_NAME.fromTerm(trm);
        if (tmp != null) {
            return tmp;
        }

        tmp = HIERARCHY_UNIQUE_NAME.fromTerm(trm);
        if (tmp != null) {
            return tmp;
        }

        tmp = LEVEL_NUMBER.fromTerm(trm);
        if (tmp != null) {
            return tmp;
        }

        tmp = LEVEL_UNIQUE_NAME.fromTerm(trm);
        if (tmp != null) {
            return tmp;
        }

        tmp = MEMBER_TYPE.fromTerm(trm);
        if (tmp != null) {
            return tmp;
        }

        tmp = PARENT_COUNT.fromTerm(trm);
        if (tmp != null) {
            return tmp;
        }

        tmp = PARENT_LEVEL.fromTerm(trm);
        if (tmp != null) {
            return tmp;
        }

        tmp = MEMBER_ALIAS.fromTerm(trm);
        if (tmp != null) {
            return tmp;
        }

        tmp = MEMBER_ORDINAL.fromTerm(trm);
        if (tmp != null) {
            return tmp;
        }

        tmp = UNIQUE_NAME.fromTerm(trm);
        if (tmp != null) {
            return tmp;
        }

        // Named by full path because it shares the simple name DimensionProperty with this
        // abstract type; it is tried before LevelProperty.
        tmp = com.torvevia.semanticlayer.qt.mdxgen.queries.types.dimensionproperty.DimensionProperty.fromTerm(trm);
        if (tmp != null) {
            return tmp;
        }

        tmp = LevelProperty.fromTerm(trm);
        if (tmp != null) {
            return tmp;
        }

        // Reached only after all eighteen attempts returned null; the term's text goes into the
        // message.
        throw new IllegalArgumentException("This is not a DimensionProperty " + trm);
    }

    public static DimensionProperty fromString(String s) {
        return fromTerm(atermFactory.parse(s));
    }

    public static DimensionProperty fromStream(InputStream stream) throws IOException {
        return fromTerm(atermFactory.readFromFile(stream));
    }


    /**
     * Not a list type: length and reverse throw IllegalArgumentException with the runtime class
     * name.
     */
    public  int length() {
        throw new IllegalArgumentException("This " + getClass().getName() + " is not a list");
    }

    public  DimensionProperty reverse() {
        throw new IllegalArgumentException("This " + getClass().getName() + " is not a list");
    }
}
