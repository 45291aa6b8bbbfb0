/*
 * Represents the context a query is evaluated in: a list of hierarchy contexts built from head and
 * tail cells, or a default context. fromTerm tries the cons, empty, default and a same-named
 * nested variant in that order and returns the first non-null result, throwing
 * IllegalArgumentException when all four return null. fromString and fromStream build the ATerm
 * first with the inherited atermFactory.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types;

import aterm.ATerm;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.evaluationcontext.ConsEvaluationContext;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.evaluationcontext.DefaultContext;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.evaluationcontext.EmptyEvaluationContext;

import java.io.IOException;
import java.io.InputStream;

public  abstract class EvaluationContext extends queriesAbstractType {

    public boolean isConsEvaluationContext() {
        return false;
    }

    public boolean isEmptyEvaluationContext() {
        return false;
    }

    public boolean isDefaultContext() {
        return false;
    }


    /**
     * Head and tail accessors throw at this level, so walking the context through
     * getTailEvaluationContext requires each cell's variant to override them; test
     * isEmptyEvaluationContext or isDefaultContext before stepping.
     */
    public HierarchyContext getHeadEvaluationContext() {
        throw new UnsupportedOperationException("This EvaluationContext has no HeadEvaluationContext");
    }

    public EvaluationContext setHeadEvaluationContext(HierarchyContext _arg) {
        throw new UnsupportedOperationException("This EvaluationContext has no HeadEvaluationContext");
    }
    public EvaluationContext getTailEvaluationContext() {
        throw new UnsupportedOperationException("This EvaluationContext has no TailEvaluationContext");
    }

    public EvaluationContext setTailEvaluationContext(EvaluationContext _arg) {
        throw new UnsupportedOperationException("This EvaluationContext has no TailEvaluationContext");
    }


    public static EvaluationContext fromTerm(ATerm trm) {
        EvaluationContext tmp;

        tmp = ConsEvaluationContext.fromTerm(trm);
        if (tmp != null) {
            return tmp;
        }

        tmp = EmptyEvaluationContext.fromTerm(trm);
        if (tmp != null) {
            return tmp;
        }

        // Tried after the cons and empty variants, so a term either of those accepts never becomes
        // a DefaultContext.
        tmp = DefaultContext.fromTerm(trm);
        if (tmp != null) {
            return tmp;
        }

        // Named by full path because it shares the simple name EvaluationContext with this
        // abstract type; it is the last attempt before the exception.
        tmp = com.torvevia.semanticlayer.qt.mdxgen.queries.types.evaluationcontext.EvaluationContext.fromTerm(trm);
        if (tmp != null) {
            return tmp;
        }

        throw new IllegalArgumentException("This is not a EvaluationContext " + trm);
    }

    public static EvaluationContext fromString(String s) {
        return fromTerm(atermFactory.parse(s));
    }

    public static EvaluationContext fromStream(InputStream stream) throws IOException {
        return fromTerm(atermFactory.readFromFile(stream));
    }


    /**
     * length and reverse throw IllegalArgumentException at this level; only a variant that
     * overrides them can report a size or a reversed context.
     */
    public  int length() {
        throw new IllegalArgumentException("This " + getClass().getName() + " is not a list");
    }

    public  EvaluationContext reverse() {
        throw new IllegalArgumentException("This " + getClass().getName() + " is not a list");
    }
}
