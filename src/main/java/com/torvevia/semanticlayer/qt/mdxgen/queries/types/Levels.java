/*
 * Abstract base of a list sort whose elements are Level values. fromString and fromStream parse
 * through the shared atermFactory, and fromTerm then classifies the term. It tries the cons
 * matcher, then the empty matcher, then the levels-package class named Levels, and returns the
 * first non-null answer. The head and tail accessors throw here, so a walk over a list checks
 * isConsLevels before it reads a head and follows getTailLevels.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types;

import aterm.ATerm;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.levels.ConsLevels;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.levels.EmptyLevels;

import java.io.IOException;
import java.io.InputStream;

/**
 * Base of the Levels sort, a list of Level. The is* tests answer false here, and the head and tail
 * accessors throw until the cons variant supplies them.
 */
public abstract class Levels extends queriesAbstractType {

  public boolean isConsLevels() {
    return false;
  }

  public boolean isEmptyLevels() {
    return false;
  }

  public Level getHeadLevels() {
    throw new UnsupportedOperationException("This Levels has no HeadLevels");
  }

  public Levels setHeadLevels(Level _arg) {
    throw new UnsupportedOperationException("This Levels has no HeadLevels");
  }

  public Levels getTailLevels() {
    throw new UnsupportedOperationException("This Levels has no TailLevels");
  }

  public Levels setTailLevels(Levels _arg) {
    throw new UnsupportedOperationException("This Levels has no TailLevels");
  }

  /**
   * The order decides ties: the first matcher that returns non-null fixes the variant, and the
   * later matchers are never asked. A term that none accepts ends in IllegalArgumentException.
   */
  public static Levels fromTerm(ATerm trm) {
    Levels tmp;
    tmp = ConsLevels.fromTerm(trm);
    if (tmp != null) {
      return tmp;
    }
    tmp = EmptyLevels.fromTerm(trm);
    if (tmp != null) {
      return tmp;
    }
    tmp = com.torvevia.semanticlayer.qt.mdxgen.queries.types.levels.Levels.fromTerm(trm);
    if (tmp != null) {
      return tmp;
    }
    throw new IllegalArgumentException("This is not a Levels " + trm);
  }

  public static Levels fromString(String s) {
    return fromTerm(atermFactory.parse(s));
  }

  public static Levels fromStream(InputStream stream) throws IOException {
    return fromTerm(atermFactory.readFromFile(stream));
  }

  /**
   * The message is built with getClass(), so it names the concrete subclass the call reached, not
   * Levels.
   */
  public int length() {
    throw new IllegalArgumentException("This " + getClass().getName() + " is not a list");
  }

  public Levels reverse() {
    throw new IllegalArgumentException("This " + getClass().getName() + " is not a list");
  }
}
