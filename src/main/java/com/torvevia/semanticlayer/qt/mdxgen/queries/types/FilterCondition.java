/*
 * Abstract base for filter-condition terms, with six variants tried by fromTerm: true_condition,
 * false_condition, and, or, not and filterSelection. Every is* test here returns false, and every
 * field accessor throws UnsupportedOperationException, so a variant must override the ones that
 * apply to it. fromString and fromStream turn text or a stream into an ATerm through the inherited
 * atermFactory. They then hand it to fromTerm, which asks each variant's own fromTerm in turn and
 * returns the first non-null result.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types;

import aterm.ATerm;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.filtercondition.and;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.filtercondition.false_condition;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.filtercondition.filterSelection;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.filtercondition.not;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.filtercondition.or;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.filtercondition.true_condition;

import java.io.IOException;
import java.io.InputStream;

public abstract class FilterCondition extends queriesAbstractType 
{

  /**
   * Each is* test defaults to false, and a variant can override its own to return true. This lets
   * callers find the concrete kind before touching an accessor.
   */
  public boolean istrue_condition()
  {
    return false;
  }

  public boolean isfalse_condition()
  {
    return false;
  }

  public boolean isand()
  {
    return false;
  }

  public boolean isor()
  {
    return false;
  }

  public boolean isnot()
  {
    return false;
  }

  public boolean isfilterSelection()
  {
    return false;
  }

  /**
   * The lhs, cond, t2, rhs and t1 accessors all throw here. Calling one on a variant that does not
   * override it fails at run time, not at compile time, so check the matching is* test first.
   */
  public FilterObject getlhs()
  {
      throw new UnsupportedOperationException("This FilterCondition has no lhs");
  }

  public FilterCondition setlhs(FilterObject _arg)
  {
    throw new UnsupportedOperationException("This FilterCondition has no lhs");
  }

  public FilterCondition getcond()
  {
      throw new UnsupportedOperationException("This FilterCondition has no cond");
  }

  public FilterCondition setcond(FilterCondition _arg)
  {
    throw new UnsupportedOperationException("This FilterCondition has no cond");
  }

  public FilterCondition gett2()
  {
      throw new UnsupportedOperationException("This FilterCondition has no t2");
  }

  public FilterCondition sett2(FilterCondition _arg)
  {
    throw new UnsupportedOperationException("This FilterCondition has no t2");
  }

  public Comparison getrhs()
  {
      throw new UnsupportedOperationException("This FilterCondition has no rhs");
  }

  public FilterCondition setrhs(Comparison _arg)
  {
    throw new UnsupportedOperationException("This FilterCondition has no rhs");
  }

  public FilterCondition gett1()
  {
      throw new UnsupportedOperationException("This FilterCondition has no t1");
  }

  public FilterCondition sett1(FilterCondition _arg)
  {
    throw new UnsupportedOperationException("This FilterCondition has no t1");
  }


   /**
    * A variant's fromTerm signals no match by returning null. The probes run in this fixed order
    * and the first non-null result wins, so a term that two variants would both accept becomes the
    * earlier one. Reordering these calls can change which class a term maps to.
    */
   public static FilterCondition fromTerm(ATerm trm) 
   {
     FilterCondition tmp;
     tmp = true_condition.fromTerm(trm);
    if (tmp != null) {
      return tmp;
    }
     tmp = false_condition.fromTerm(trm);
    if (tmp != null) {
      return tmp;
    }
     tmp = and.fromTerm(trm);
    if (tmp != null) {
      return tmp;
    }
     tmp = or.fromTerm(trm);
    if (tmp != null) {
      return tmp;
    }
     tmp = not.fromTerm(trm);
    if (tmp != null) {
      return tmp;
    }
     tmp = filterSelection.fromTerm(trm);
    if (tmp != null) {
      return tmp;
    }

    // Reached only when all six probes returned null; the term's text is appended so the message
    // shows what failed to match.
    throw new IllegalArgumentException("This is not a FilterCondition " + trm);
  }

  public static FilterCondition fromString(String s) {
    return fromTerm(atermFactory.parse(s));
  }

  public static FilterCondition fromStream(InputStream stream) throws IOException {
    return fromTerm(atermFactory.readFromFile(stream));
  }

  /**
   * length and reverse throw IllegalArgumentException, unlike the accessors above, which throw
   * UnsupportedOperationException. A handler written for one type will not catch the other.
   */
  public int length() {
    throw new IllegalArgumentException("This " + this.getClass().getName() + " is not a list");
  }

  public FilterCondition reverse() {
    throw new IllegalArgumentException("This " + this.getClass().getName() + " is not a list");
  }

}
