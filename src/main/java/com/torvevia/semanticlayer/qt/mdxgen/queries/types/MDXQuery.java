/*
 * Abstract base for a whole query term, whose accessors cover axes, slicer, with and from. It has
 * a single variant, a same-named MDXQuery in the mdxquery package, so fromTerm either returns that
 * class's result or throws. Parsing starts in fromString or fromStream, which build an ATerm
 * through the inherited atermFactory.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types;

import aterm.ATerm;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;

import java.io.IOException;
import java.io.InputStream;

public abstract class MDXQuery extends queriesAbstractType 
{

  /**
   * Returns false here; only an overriding variant reports true.
   */
  public boolean isMDXQuery()
  {
    return false;
  }

  /**
   * The axes, slicer, with and from accessors all throw here, and only a variant's overrides can
   * return values. Their setters are declared to return an MDXQuery.
   */
  public AxisSpecificationList getaxes()
  {
      throw new UnsupportedOperationException("This MDXQuery has no axes");
  }

  public MDXQuery setaxes(AxisSpecificationList _arg)
  {
    throw new UnsupportedOperationException("This MDXQuery has no axes");
  }

  public TupleExpression getslicer()
  {
      throw new UnsupportedOperationException("This MDXQuery has no slicer");
  }

  public MDXQuery setslicer(TupleExpression _arg)
  {
    throw new UnsupportedOperationException("This MDXQuery has no slicer");
  }

  public CalculatedItemList getwith()
  {
      throw new UnsupportedOperationException("This MDXQuery has no with");
  }

  public MDXQuery setwith(CalculatedItemList _arg)
  {
    throw new UnsupportedOperationException("This MDXQuery has no with");
  }

  public Cube getfrom()
  {
      throw new UnsupportedOperationException("This MDXQuery has no from");
  }

  public MDXQuery setfrom(Cube _arg)
  {
    throw new UnsupportedOperationException("This MDXQuery has no from");
  }


   public static MDXQuery fromTerm(ATerm trm) 
   {
     MDXQuery tmp;
     // Fully qualified because the simple name MDXQuery would resolve to this abstract class, and
     // its fromTerm would then call itself without end.
     tmp = com.torvevia.semanticlayer.qt.mdxgen.queries.types.mdxquery.MDXQuery.fromTerm(trm);
    if (tmp != null) {
      return tmp;
    }

    // Reached only when the single probe returns null; the message carries the term's text.
    throw new IllegalArgumentException("This is not a MDXQuery " + trm);
  }

  public static MDXQuery fromString(String s) {
    return fromTerm(atermFactory.parse(s));
  }

  public static MDXQuery fromStream(InputStream stream) throws IOException {
    return fromTerm(atermFactory.readFromFile(stream));
  }

  /**
   * Throws IllegalArgumentException, not the UnsupportedOperationException the accessors use.
   */
  public int length() {
    throw new IllegalArgumentException("This " + this.getClass().getName() + " is not a list");
  }

  public MDXQuery reverse() {
    throw new IllegalArgumentException("This " + this.getClass().getName() + " is not a list");
  }

}
