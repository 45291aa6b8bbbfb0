/*
 * Represents the cube source of a query and builds it from an ATerm. fromTerm tries the concrete
 * cube variant and then SubSelect, returning the first non-null result and throwing
 * IllegalArgumentException when both return null. Accessors throw and predicates answer false at
 * this level, so only fields a variant overrides can be read.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types;

import aterm.ATerm;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.cube.SubSelect;

import java.io.IOException;
import java.io.InputStream;

public  abstract class Cube extends queriesAbstractType {

    public boolean isCube() {
        return false;
    }

    public boolean isSubSelect() {
        return false;
    }


    public AxisSpecificationList getaxes() {
        throw new UnsupportedOperationException("This Cube has no axes");
    }

    public Cube setaxes(AxisSpecificationList _arg) {
        throw new UnsupportedOperationException("This Cube has no axes");
    }
    public TupleExpression getslicer() {
        throw new UnsupportedOperationException("This Cube has no slicer");
    }

    public Cube setslicer(TupleExpression _arg) {
        throw new UnsupportedOperationException("This Cube has no slicer");
    }
    public String getname() {
        throw new UnsupportedOperationException("This Cube has no name");
    }

    public Cube setname(String _arg) {
        throw new UnsupportedOperationException("This Cube has no name");
    }
    /**
     * The from field is itself a Cube, so one cube source can sit inside another.
     */
    public Cube getfrom() {
        throw new UnsupportedOperationException("This Cube has no from");
    }

    public Cube setfrom(Cube _arg) {
        throw new UnsupportedOperationException("This Cube has no from");
    }


    public static Cube fromTerm(ATerm trm) {
        Cube tmp;

        // This variant shares the simple name Cube with the abstract type, so it is named by its
        // full package path; it is tried before SubSelect and wins if both would match.
        tmp = com.torvevia.semanticlayer.qt.mdxgen.queries.types.cube.Cube.fromTerm(trm);
        if (tmp != null) {
            return tmp;
        }

        tmp = SubSelect.fromTerm(trm);
        if (tmp != null) {
            return tmp;
        }

        throw new IllegalArgumentException("This is not a Cube " + trm);
    }

    public static Cube fromString(String s) {
        return fromTerm(atermFactory.parse(s));
    }

    public static Cube fromStream(InputStream stream) throws IOException {
        return fromTerm(atermFactory.readFromFile(stream));
    }


    /**
     * A Cube is not a list; length and reverse throw IllegalArgumentException naming the runtime
     * class.
     */
    public  int length() {
        throw new IllegalArgumentException("This " + getClass().getName() + " is not a list");
    }

    public  Cube reverse() {
        throw new IllegalArgumentException("This " + getClass().getName() + " is not a list");
    }
}
