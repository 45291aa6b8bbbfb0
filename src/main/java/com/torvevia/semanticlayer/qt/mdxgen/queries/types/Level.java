/*
 * Abstract base for level terms, with four variants tried by fromTerm: a class also named Level in
 * the level package, MemberLevel, HierarchyLevel and VOID_LEVEL. The base returns false for every
 * type test, isLevel included. It throws for the depth, m, hierarchy and name accessors, so only
 * overriding variants supply values. Input text or a stream becomes an ATerm and goes to fromTerm
 * for dispatch.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types;

import aterm.ATerm;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.level.HierarchyLevel;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.level.MemberLevel;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.level.VOID_LEVEL;

import java.io.IOException;
import java.io.InputStream;

public abstract class Level extends queriesAbstractType 
{

  public boolean isLevel()
  {
    return false;
  }

  public boolean isMemberLevel()
  {
    return false;
  }

  public boolean isHierarchyLevel()
  {
    return false;
  }

  public boolean isVOID_LEVEL()
  {
    return false;
  }

  /**
   * depth is a primitive int, so it cannot be null to signal absence; a level without it throws
   * here instead.
   */
  public int getdepth()
  {
      throw new UnsupportedOperationException("This Level has no depth");
  }

  public Level setdepth(int _arg)
  {
    throw new UnsupportedOperationException("This Level has no depth");
  }

  /**
   * m is typed MemberExpression, unlike the other accessors here; like them, it throws unless
   * overridden.
   */
  public MemberExpression getm()
  {
      throw new UnsupportedOperationException("This Level has no m");
  }

  public Level setm(MemberExpression _arg)
  {
    throw new UnsupportedOperationException("This Level has no m");
  }

  public Hierarchy gethierarchy()
  {
      throw new UnsupportedOperationException("This Level has no hierarchy");
  }

  public Level sethierarchy(Hierarchy _arg)
  {
    throw new UnsupportedOperationException("This Level has no hierarchy");
  }

  public String getname()
  {
      throw new UnsupportedOperationException("This Level has no name");
  }

  public Level setname(String _arg)
  {
    throw new UnsupportedOperationException("This Level has no name");
  }


   public static Level fromTerm(ATerm trm) 
   {
     Level tmp;
     // Fully qualified because the simple name Level here would mean this abstract class, whose
     // fromTerm would call itself. This same-named variant is probed first, so it wins over
     // MemberLevel, HierarchyLevel and VOID_LEVEL for any term it accepts.
     tmp = com.torvevia.semanticlayer.qt.mdxgen.queries.types.level.Level.fromTerm(trm);
    if (tmp != null) {
      return tmp;
    }
     tmp = MemberLevel.fromTerm(trm);
    if (tmp != null) {
      return tmp;
    }
     tmp = HierarchyLevel.fromTerm(trm);
    if (tmp != null) {
      return tmp;
    }
     tmp = VOID_LEVEL.fromTerm(trm);
    if (tmp != null) {
      return tmp;
    }

    // Reached only when none of the four probes returned a non-null result.
    throw new IllegalArgumentException("This is not a Level " + trm);
  }

  public static Level fromString(String s) {
    return fromTerm(atermFactory.parse(s));
  }

  public static Level fromStream(InputStream stream) throws IOException {
    return fromTerm(atermFactory.readFromFile(stream));
  }

  public int length() {
    throw new IllegalArgumentException("This " + this.getClass().getName() + " is not a list");
  }

  public Level reverse() {
    throw new IllegalArgumentException("This " + this.getClass().getName() + " is not a list");
  }

}
