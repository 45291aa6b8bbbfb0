/*
 * Represents a list of dimensions as head and tail cells and builds one from an ATerm. fromTerm
 * offers the term to the cons variant, the empty variant and a third variant sharing this type's
 * simple name, in that order, and returns the first non-null result, throwing
 * IllegalArgumentException if none accepts it.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types;

import aterm.ATerm;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.dimensionlist.ConsDimensionList;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.dimensionlist.EmptyDimensionList;

import java.io.IOException;
import java.io.InputStream;

public  abstract class DimensionList extends queriesAbstractType {

    public boolean isConsDimensionList() {
        return false;
    }

    public boolean isEmptyDimensionList() {
        return false;
    }


    /**
     * Head and tail accessors throw here, so a walk along getTailDimensionList works only on cells
     * whose variant overrides them; check isEmptyDimensionList before stepping further.
     */
    public Dimension getHeadDimensionList() {
        throw new UnsupportedOperationException("This DimensionList has no HeadDimensionList");
    }

    public DimensionList setHeadDimensionList(Dimension _arg) {
        throw new UnsupportedOperationException("This DimensionList has no HeadDimensionList");
    }
    public DimensionList getTailDimensionList() {
        throw new UnsupportedOperationException("This DimensionList has no TailDimensionList");
    }

    public DimensionList setTailDimensionList(DimensionList _arg) {
        throw new UnsupportedOperationException("This DimensionList has no TailDimensionList");
    }


    public static DimensionList fromTerm(ATerm trm) {
        DimensionList tmp;

        tmp = ConsDimensionList.fromTerm(trm);
        if (tmp != null) {
            return tmp;
        }

        tmp = EmptyDimensionList.fromTerm(trm);
        if (tmp != null) {
            return tmp;
        }

        // Named by full path because its simple name matches this abstract type; tried last, so a
        // term accepted by the cons or empty variant never reaches it.
        tmp = com.torvevia.semanticlayer.qt.mdxgen.queries.types.dimensionlist.DimensionList.fromTerm(trm);
        if (tmp != null) {
            return tmp;
        }

        throw new IllegalArgumentException("This is not a DimensionList " + trm);
    }

    public static DimensionList fromString(String s) {
        return fromTerm(atermFactory.parse(s));
    }

    public static DimensionList fromStream(InputStream stream) throws IOException {
        return fromTerm(atermFactory.readFromFile(stream));
    }


    /**
     * Even though this type models a list, length and reverse throw IllegalArgumentException at
     * this level; only a variant that overrides them can report a size or a reversed list.
     */
    public  int length() {
        throw new IllegalArgumentException("This " + getClass().getName() + " is not a list");
    }

    public  DimensionList reverse() {
        throw new IllegalArgumentException("This " + getClass().getName() + " is not a list");
    }
}
