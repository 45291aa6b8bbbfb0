/*
 * Represents one comparison in a query term tree and turns an ATerm into the matching concrete
 * comparison. fromString and fromStream first build an ATerm with the inherited atermFactory, then
 * hand it to fromTerm, which offers the term to each comparison variant in a fixed order and
 * returns the first non-null result. The kind predicates and field accessors here are defaults:
 * predicates answer false and accessors throw, so a caller learns a node's kind from the predicate
 * its variant overrides and reads only the fields that variant carries.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types;

import aterm.ATerm;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.comparison.between;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.comparison.delegatedsearch;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.comparison.eq;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.comparison.ge;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.comparison.gt;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.comparison.inlist;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.comparison.isfalse;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.comparison.isnotnull;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.comparison.isnull;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.comparison.istrue;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.comparison.le;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.comparison.like;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.comparison.lt;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.comparison.neq;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.comparison.notbetween;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.comparison.notinlist;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.comparison.notlike;

import java.io.IOException;
import java.io.InputStream;

public  abstract class Comparison extends queriesAbstractType {

    /**
     * Answers false at this level, like the other kind predicates; test the predicate for the
     * expected kind before calling the matching accessors, since an accessor the variant does not
     * override throws.
     */
    public boolean isinlist() {
        return false;
    }

    public boolean isnotinlist() {
        return false;
    }

    public boolean iseq() {
        return false;
    }

    public boolean isneq() {
        return false;
    }

    public boolean islt() {
        return false;
    }

    public boolean isgt() {
        return false;
    }

    public boolean isle() {
        return false;
    }

    public boolean isge() {
        return false;
    }

    public boolean islike() {
        return false;
    }

    public boolean isnotlike() {
        return false;
    }

    public boolean isbetween() {
        return false;
    }

    public boolean isnotbetween() {
        return false;
    }

    public boolean isisnull() {
        return false;
    }

    public boolean isisnotnull() {
        return false;
    }

    public boolean isistrue() {
        return false;
    }

    public boolean isisfalse() {
        return false;
    }

    public boolean isdelegatedsearch() {
        return false;
    }


    /**
     * The left, rho, set and right accessors all throw UnsupportedOperationException here, so
     * reading a field that a variant does not carry fails at run time instead of returning null.
     */
    public Literal getleft() {
        throw new UnsupportedOperationException("This Comparison has no left");
    }

    /**
     * Setters return a Comparison rather than void, so the returned value is the one to keep; at
     * this level they throw without looking at the argument.
     */
    public Comparison setleft(Literal _arg) {
        throw new UnsupportedOperationException("This Comparison has no left");
    }
    public Literal getrho() {
        throw new UnsupportedOperationException("This Comparison has no rho");
    }

    public Comparison setrho(Literal _arg) {
        throw new UnsupportedOperationException("This Comparison has no rho");
    }
    public ValueSet getset() {
        throw new UnsupportedOperationException("This Comparison has no set");
    }

    public Comparison setset(ValueSet _arg) {
        throw new UnsupportedOperationException("This Comparison has no set");
    }
    public Literal getright() {
        throw new UnsupportedOperationException("This Comparison has no right");
    }

    public Comparison setright(Literal _arg) {
        throw new UnsupportedOperationException("This Comparison has no right");
    }


    /**
     * A null from a variant's fromTerm counts as no match, and the first non-null result wins. The
     * order of the attempts therefore decides which variant a term becomes if more than one would
     * accept it, so moving a block can change the result.
     */
    public static Comparison fromTerm(ATerm trm) {
        Comparison tmp;

        tmp = inlist.fromTerm(trm);
        if (tmp != null) {
            return tmp;
        }

        tmp = notinlist.fromTerm(trm);
        if (tmp != null) {
            return tmp;
        }

        tmp = eq.fromTerm(trm);
        if (tmp != null) {
            return tmp;
        }

        tmp = neq.fromTerm(trm);
        if (tmp != null) {
            return tmp;
        }

        tmp = lt.fromTerm(trm);
        if (tmp != null) {
            return tmp;
        }

        tmp = gt.fromTerm(trm);
        if (tmp != null) {
            return tmp;
        }

        tmp = le.fromTerm(trm);
        if (tmp != null) {
            return tmp;
        }

        tmp = ge.fromTerm(trm);
        if (tmp != null) {
            return tmp;
        }

        tmp = like.fromTerm(trm);
        if (tmp != null) {
            return tmp;
        }

        tmp = notlike.fromTerm(trm);
        if (tmp != null) {
            return tmp;
        }

        tmp = between.fromTerm(trm);
        if (tmp != null) {
            return tmp;
        }

        tmp = notbetween.fromTerm(trm);
        if (tmp != null) {
            return tmp;
        }

        tmp = isnull.fromTerm(trm);
        if (tmp != null) {
            return tmp;
        }

        tmp = isnotnull.fromTerm(trm);
        if (tmp != null) {
            return tmp;
        }

        tmp = istrue.fromTerm(trm);
        if (tmp != null) {
            return tmp;
        }

        tmp = isfalse.fromTerm(trm);
        if (tmp != null) {
            return tmp;
        }

        tmp = delegatedsearch.fromTerm(trm);
        if (tmp != null) {
            return tmp;
        }

        // Reached only when all seventeen variants returned null; the term's text is appended so
        // the rejected input shows in the exception.
        throw new IllegalArgumentException("This is not a Comparison " + trm);
    }

    /**
     * Parses the text into an ATerm and dispatches it; a term that matches no variant ends in the
     * IllegalArgumentException from fromTerm.
     */
    public static Comparison fromString(String s) {
        return fromTerm(atermFactory.parse(s));
    }

    /**
     * Reads one term from the stream and dispatches it the same way, passing read failures on as
     * IOException.
     */
    public static Comparison fromStream(InputStream stream) throws IOException {
        return fromTerm(atermFactory.readFromFile(stream));
    }


    /**
     * length and reverse throw IllegalArgumentException, not UnsupportedOperationException, so a
     * handler for the latter will not catch them. The message uses getClass().getName(), so on an
     * eq node it names the eq class, not Comparison.
     */
    public  int length() {
        throw new IllegalArgumentException("This " + getClass().getName() + " is not a list");
    }

    public  Comparison reverse() {
        throw new IllegalArgumentException("This " + getClass().getName() + " is not a list");
    }
}
