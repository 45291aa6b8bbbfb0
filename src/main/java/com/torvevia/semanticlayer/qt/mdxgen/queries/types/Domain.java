/*
 * Represents the domain a query ranges over, either a dimension domain or a measure domain, and
 * builds it from an ATerm. fromTerm tries the two variants in that order, returns the first
 * non-null result and throws IllegalArgumentException when both return null.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types;

import aterm.ATerm;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.domain.DimensionDomain;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.domain.MeasureDomain;

import java.io.IOException;
import java.io.InputStream;

public  abstract class Domain extends queriesAbstractType {

    public boolean isDimensionDomain() {
        return false;
    }

    public boolean isMeasureDomain() {
        return false;
    }


    /**
     * The hierarchy and levels accessors throw here; only a variant that overrides them carries
     * those fields, so check isDimensionDomain or isMeasureDomain first.
     */
    public Hierarchy gethierarchy() {
        throw new UnsupportedOperationException("This Domain has no hierarchy");
    }

    public Domain sethierarchy(Hierarchy _arg) {
        throw new UnsupportedOperationException("This Domain has no hierarchy");
    }
    public Levels getlevels() {
        throw new UnsupportedOperationException("This Domain has no levels");
    }

    public Domain setlevels(Levels _arg) {
        throw new UnsupportedOperationException("This Domain has no levels");
    }


    public static Domain fromTerm(ATerm trm) {
        Domain tmp;

        // The dimension variant is tried first, so it wins if both would accept the same term.
        tmp = DimensionDomain.fromTerm(trm);
        if (tmp != null) {
            return tmp;
        }

        tmp = MeasureDomain.fromTerm(trm);
        if (tmp != null) {
            return tmp;
        }

        throw new IllegalArgumentException("This is not a Domain " + trm);
    }

    public static Domain fromString(String s) {
        return fromTerm(atermFactory.parse(s));
    }

    public static Domain fromStream(InputStream stream) throws IOException {
        return fromTerm(atermFactory.readFromFile(stream));
    }


    /**
     * Not a list: length and reverse throw IllegalArgumentException naming the runtime class.
     */
    public  int length() {
        throw new IllegalArgumentException("This " + getClass().getName() + " is not a list");
    }

    public  Domain reverse() {
        throw new IllegalArgumentException("This " + getClass().getName() + " is not a list");
    }
}
