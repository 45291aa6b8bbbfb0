/*
 * Abstract base for literal terms with two variants, KeyLiteral and CaptionLiteral. A variant can
 * expose a String value and a ScalarType type once it overrides the accessors that throw here.
 * fromString and fromStream feed fromTerm, which tries KeyLiteral before CaptionLiteral.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types;

import aterm.ATerm;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.literal.CaptionLiteral;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.literal.KeyLiteral;

import java.io.IOException;
import java.io.InputStream;

public abstract class Literal extends queriesAbstractType 
{

  public boolean isKeyLiteral()
  {
    return false;
  }

  public boolean isCaptionLiteral()
  {
    return false;
  }

  /**
   * value and type both throw unless a variant overrides them, so check isKeyLiteral or
   * isCaptionLiteral first.
   */
  public String getvalue()
  {
      throw new UnsupportedOperationException("This Literal has no value");
  }

  public Literal setvalue(String _arg)
  {
    throw new UnsupportedOperationException("This Literal has no value");
  }

  public ScalarType gettype()
  {
      throw new UnsupportedOperationException("This Literal has no type");
  }

  public Literal settype(ScalarType _arg)
  {
    throw new UnsupportedOperationException("This Literal has no type");
  }


   public static Literal fromTerm(ATerm trm) 
   {
     Literal tmp;
     // KeyLiteral is probed first, so a term that both variants accept is read as a KeyLiteral.
     tmp = KeyLiteral.fromTerm(trm);
    if (tmp != null) {
      return tmp;
    }
     tmp = CaptionLiteral.fromTerm(trm);
    if (tmp != null) {
      return tmp;
    }

    // Reached only when both probes returned null.
    throw new IllegalArgumentException("This is not a Literal " + trm);
  }

  public static Literal fromString(String s) {
    return fromTerm(atermFactory.parse(s));
  }

  public static Literal fromStream(InputStream stream) throws IOException {
    return fromTerm(atermFactory.readFromFile(stream));
  }

  public int length() {
    throw new IllegalArgumentException("This " + this.getClass().getName() + " is not a list");
  }

  public Literal reverse() {
    throw new IllegalArgumentException("This " + this.getClass().getName() + " is not a list");
  }

}
