package com.torvevia.semanticlayer.qt.mdxgen.queries.types;

import aterm.ATerm;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.scalarexpression.Aggregate;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.scalarexpression.Avg;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.scalarexpression.CoalesceEmpty;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.scalarexpression.Count;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.scalarexpression.Covariance;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.scalarexpression.DIVIDE;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.scalarexpression.EvalMember;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.scalarexpression.EvalProperty;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.scalarexpression.EvalTuple;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.scalarexpression.MDXLiteral;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.scalarexpression.MINUS;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.scalarexpression.MULT;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.scalarexpression.Max;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.scalarexpression.Min;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.scalarexpression.NULL;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.scalarexpression.PLUS;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.scalarexpression.Rank;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.scalarexpression.StdDev;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.scalarexpression.Sum;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.scalarexpression.VOID_SCALAR;

import java.io.IOException;
import java.io.InputStream;

/** Root class for ScalarExpression. */
public abstract class ScalarExpression extends queriesAbstractType
{
  /** Test if this ScalarExpression is a EvalMember.
   *
   * @return true if this ScalarExpression is a EvalMember
   */
  public boolean isEvalMember() { return false; }

  /** Test if this ScalarExpression is a EvalTuple.
   *
   * @return true if this ScalarExpression is a EvalTuple
   */
  public boolean isEvalTuple() { return false; }

  /** Test if this ScalarExpression is a EvalProperty.
   *
   * @return true if this ScalarExpression is a EvalProperty
   */
  public boolean isEvalProperty() { return false; }

  /** Test if this ScalarExpression is a MDXLiteral.
   *
   * @return true if this ScalarExpression is a MDXLiteral
   */
  public boolean isMDXLiteral() { return false; }

  /** Test if this ScalarExpression is a PLUS.
   *
   * @return true if this ScalarExpression is a PLUS
   */
  public boolean isPLUS() { return false; }

  /** Test if this ScalarExpression is a MINUS.
   *
   * @return true if this ScalarExpression is a MINUS
   */
  public boolean isMINUS() { return false; }

  /** Test if this ScalarExpression is a DIVIDE.
   *
   * @return true if this ScalarExpression is a DIVIDE
   */
  public boolean isDIVIDE() { return false; }

  /** Test if this ScalarExpression is a MULT.
   *
   * @return true if this ScalarExpression is a MULT
   */
  public boolean isMULT() { return false; }

  /** Test if this ScalarExpression is a Aggregate.
   *
   * @return true if this ScalarExpression is a Aggregate
   */
  public boolean isAggregate() { return false; }

  /** Test if this ScalarExpression is a Avg.
   *
   * @return true if this ScalarExpression is a Avg
   */
  public boolean isAvg() { return false; }

  /** Test if this ScalarExpression is a CoalesceEmpty.
   *
   * @return true if this ScalarExpression is a CoalesceEmpty
   */
  public boolean isCoalesceEmpty() { return false; }

  /** Test if this ScalarExpression is a Count.
   *
   * @return true if this ScalarExpression is a Count
   */
  public boolean isCount() { return false; }

  /** Test if this ScalarExpression is a Covariance.
   *
   * @return true if this ScalarExpression is a Covariance
   */
  public boolean isCovariance() { return false; }

  /** Test if this ScalarExpression is a Max.
   *
   * @return true if this ScalarExpression is a Max
   */
  public boolean isMax() { return false; }

  /** Test if this ScalarExpression is a Min.
   *
   * @return true if this ScalarExpression is a Min
   */
  public boolean isMin() { return false; }

  /** Test if this ScalarExpression is a StdDev.
   *
   * @return true if this ScalarExpression is a StdDev
   */
  public boolean isStdDev() { return false; }

  /** Test if this ScalarExpression is a Sum.
   *
   * @return true if this ScalarExpression is a Sum
   */
  public boolean isSum() { return false; }

  /** Test if this ScalarExpression is a Rank.
   *
   * @return true if this ScalarExpression is a Rank
   */
  public boolean isRank() { return false; }

  /** Test if this ScalarExpression is a NULL.
   *
   * @return true if this ScalarExpression is a NULL
   */
  public boolean isNULL() { return false; }

  /** Test if this ScalarExpression is a VOID_SCALAR.
   *
   * @return true if this ScalarExpression is a VOID_SCALAR
   */
  public boolean isVOID_SCALAR() { return false; }

  /** Gets the s field of this ScalarExpression.
   *
   * @return the s field of this ScalarExpression
   * @throws UnsupportedOperationException if this ScalarExpression has no s
   */
  public SetExpression gets()
  {
    // Every field accessor on this root always throws, and a variant answers only for fields it
    // overrides. gets works on the field named s, which is distinct from the field named set read
    // by getset, though both are SetExpression.
    throw new UnsupportedOperationException("This ScalarExpression has no s");
  }

  /** Returns a copy of this ScalarExpression with its s field set to the argument.
   *
   * @param _s the argument
   * @return a copy of this ScalarExpression with its s field set to the argument
   * @throws UnsupportedOperationException if this ScalarExpression has no s
   */
  public ScalarExpression sets(SetExpression _s)
  {
    // sets is the setter for field s, not a plural. It returns a new ScalarExpression that the
    // caller must keep.
    throw new UnsupportedOperationException("This ScalarExpression has no s");
  }

  /** Gets the property field of this ScalarExpression.
   *
   * @return the property field of this ScalarExpression
   * @throws UnsupportedOperationException if this ScalarExpression has no property
   */
  public DimensionProperty getproperty()
  {
    // property here is a DimensionProperty, the same type QueryObject uses for its own property
    // field.
    throw new UnsupportedOperationException("This ScalarExpression has no property");
  }

  /** Returns a copy of this ScalarExpression with its property field set to the argument.
   *
   * @param _property the argument
   * @return a copy of this ScalarExpression with its property field set to the argument
   * @throws UnsupportedOperationException if this ScalarExpression has no property
   */
  public ScalarExpression setproperty(DimensionProperty _property)
  {
    throw new UnsupportedOperationException("This ScalarExpression has no property");
  }

  /** Gets the literal field of this ScalarExpression.
   *
   * @return the literal field of this ScalarExpression
   * @throws UnsupportedOperationException if this ScalarExpression has no literal
   */
  public Literal getliteral()
  {
    // literal is typed Literal, not a String.
    throw new UnsupportedOperationException("This ScalarExpression has no literal");
  }

  /** Returns a copy of this ScalarExpression with its literal field set to the argument.
   *
   * @param _literal the argument
   * @return a copy of this ScalarExpression with its literal field set to the argument
   * @throws UnsupportedOperationException if this ScalarExpression has no literal
   */
  public ScalarExpression setliteral(Literal _literal)
  {
    throw new UnsupportedOperationException("This ScalarExpression has no literal");
  }

  /** Gets the e1 field of this ScalarExpression.
   *
   * @return the e1 field of this ScalarExpression
   * @throws UnsupportedOperationException if this ScalarExpression has no e1
   */
  public ScalarExpression gete1()
  {
    // e, e1 and e2 are three distinct ScalarExpression fields. Calling one of them on a variant
    // that lacks it throws here even if a sibling field is present.
    throw new UnsupportedOperationException("This ScalarExpression has no e1");
  }

  /** Returns a copy of this ScalarExpression with its e1 field set to the argument.
   *
   * @param _e1 the argument
   * @return a copy of this ScalarExpression with its e1 field set to the argument
   * @throws UnsupportedOperationException if this ScalarExpression has no e1
   */
  public ScalarExpression sete1(ScalarExpression _e1)
  {
    throw new UnsupportedOperationException("This ScalarExpression has no e1");
  }

  /** Gets the exprs field of this ScalarExpression.
   *
   * @return the exprs field of this ScalarExpression
   * @throws UnsupportedOperationException if this ScalarExpression has no exprs
   */
  public ScalarExpressionList getexprs()
  {
    // exprs holds a ScalarExpressionList and is separate from the single expressions e, e1 and e2.
    throw new UnsupportedOperationException("This ScalarExpression has no exprs");
  }

  /** Returns a copy of this ScalarExpression with its exprs field set to the argument.
   *
   * @param _exprs the argument
   * @return a copy of this ScalarExpression with its exprs field set to the argument
   * @throws UnsupportedOperationException if this ScalarExpression has no exprs
   */
  public ScalarExpression setexprs(ScalarExpressionList _exprs)
  {
    throw new UnsupportedOperationException("This ScalarExpression has no exprs");
  }

  /** Gets the hierarchy field of this ScalarExpression.
   *
   * @return the hierarchy field of this ScalarExpression
   * @throws UnsupportedOperationException if this ScalarExpression has no hierarchy
   */
  public Hierarchy gethierarchy()
  {
    throw new UnsupportedOperationException("This ScalarExpression has no hierarchy");
  }

  /** Returns a copy of this ScalarExpression with its hierarchy field set to the argument.
   *
   * @param _hierarchy the argument
   * @return a copy of this ScalarExpression with its hierarchy field set to the argument
   * @throws UnsupportedOperationException if this ScalarExpression has no hierarchy
   */
  public ScalarExpression sethierarchy(Hierarchy _hierarchy)
  {
    throw new UnsupportedOperationException("This ScalarExpression has no hierarchy");
  }

  /** Gets the cf field of this ScalarExpression.
   *
   * @return the cf field of this ScalarExpression
   * @throws UnsupportedOperationException if this ScalarExpression has no cf
   */
  public CountFlag getcf()
  {
    // cf is typed CountFlag. Only a variant that overrides this accessor carries it.
    throw new UnsupportedOperationException("This ScalarExpression has no cf");
  }

  /** Returns a copy of this ScalarExpression with its cf field set to the argument.
   *
   * @param _cf the argument
   * @return a copy of this ScalarExpression with its cf field set to the argument
   * @throws UnsupportedOperationException if this ScalarExpression has no cf
   */
  public ScalarExpression setcf(CountFlag _cf)
  {
    throw new UnsupportedOperationException("This ScalarExpression has no cf");
  }

  /** Gets the tuple field of this ScalarExpression.
   *
   * @return the tuple field of this ScalarExpression
   * @throws UnsupportedOperationException if this ScalarExpression has no tuple
   */
  public TupleExpression gettuple()
  {
    // tuple is a TupleExpression and member is a MemberExpression. The two are separate fields
    // with separate accessors.
    throw new UnsupportedOperationException("This ScalarExpression has no tuple");
  }

  /** Returns a copy of this ScalarExpression with its tuple field set to the argument.
   *
   * @param _tuple the argument
   * @return a copy of this ScalarExpression with its tuple field set to the argument
   * @throws UnsupportedOperationException if this ScalarExpression has no tuple
   */
  public ScalarExpression settuple(TupleExpression _tuple)
  {
    throw new UnsupportedOperationException("This ScalarExpression has no tuple");
  }

  /** Gets the e2 field of this ScalarExpression.
   *
   * @return the e2 field of this ScalarExpression
   * @throws UnsupportedOperationException if this ScalarExpression has no e2
   */
  public ScalarExpression gete2()
  {
    throw new UnsupportedOperationException("This ScalarExpression has no e2");
  }

  /** Returns a copy of this ScalarExpression with its e2 field set to the argument.
   *
   * @param _e2 the argument
   * @return a copy of this ScalarExpression with its e2 field set to the argument
   * @throws UnsupportedOperationException if this ScalarExpression has no e2
   */
  public ScalarExpression sete2(ScalarExpression _e2)
  {
    // sete2 replaces only e2 and leaves e1 as it was, in the returned copy.
    throw new UnsupportedOperationException("This ScalarExpression has no e2");
  }

  /** Gets the member field of this ScalarExpression.
   *
   * @return the member field of this ScalarExpression
   * @throws UnsupportedOperationException if this ScalarExpression has no member
   */
  public MemberExpression getmember()
  {
    throw new UnsupportedOperationException("This ScalarExpression has no member");
  }

  /** Returns a copy of this ScalarExpression with its member field set to the argument.
   *
   * @param _member the argument
   * @return a copy of this ScalarExpression with its member field set to the argument
   * @throws UnsupportedOperationException if this ScalarExpression has no member
   */
  public ScalarExpression setmember(MemberExpression _member)
  {
    throw new UnsupportedOperationException("This ScalarExpression has no member");
  }

  /** Gets the e field of this ScalarExpression.
   *
   * @return the e field of this ScalarExpression
   * @throws UnsupportedOperationException if this ScalarExpression has no e
   */
  public ScalarExpression gete()
  {
    throw new UnsupportedOperationException("This ScalarExpression has no e");
  }

  /** Returns a copy of this ScalarExpression with its e field set to the argument.
   *
   * @param _e the argument
   * @return a copy of this ScalarExpression with its e field set to the argument
   * @throws UnsupportedOperationException if this ScalarExpression has no e
   */
  public ScalarExpression sete(ScalarExpression _e)
  {
    throw new UnsupportedOperationException("This ScalarExpression has no e");
  }

  /** Gets the set field of this ScalarExpression.
   *
   * @return the set field of this ScalarExpression
   * @throws UnsupportedOperationException if this ScalarExpression has no set
   */
  public SetExpression getset()
  {
    // set and s are different fields of the same type, so the compiler cannot catch a swap between
    // getset and gets.
    throw new UnsupportedOperationException("This ScalarExpression has no set");
  }

  /** Returns a copy of this ScalarExpression with its set field set to the argument.
   *
   * @param _set the argument
   * @return a copy of this ScalarExpression with its set field set to the argument
   * @throws UnsupportedOperationException if this ScalarExpression has no set
   */
  public ScalarExpression setset(SetExpression _set)
  {
    // setset is the setter for field set, and it too returns a new object.
    throw new UnsupportedOperationException("This ScalarExpression has no set");
  }

  /** Returns a ScalarExpression converted from a given ATerm.
   *
   * @param trm the given ATerm
   * @return a ScalarExpression converted from a given ATerm
   * @throws IllegalArgumentException if such a conversion is impossible
   */
  public static ScalarExpression fromTerm(ATerm trm)
  {
    ScalarExpression tmp;
    // The twenty variants are tried one after another, and the first non-null result is returned.
    // NULL and VOID_SCALAR are tried last, so any term an earlier variant accepts never reaches
    // them. A term that matches nothing is checked by all twenty before the exception.
    tmp = EvalMember.fromTerm(trm);
    if (tmp != null) {
      return tmp;
    }
    tmp = EvalTuple.fromTerm(trm);
    if (tmp != null) {
      return tmp;
    }
    tmp = EvalProperty.fromTerm(trm);
    if (tmp != null) {
      return tmp;
    }
    tmp = MDXLiteral.fromTerm(trm);
    if (tmp != null) {
      return tmp;
    }
    tmp = PLUS.fromTerm(trm);
    if (tmp != null) {
      return tmp;
    }
    tmp = MINUS.fromTerm(trm);
    if (tmp != null) {
      return tmp;
    }
    tmp = DIVIDE.fromTerm(trm);
    if (tmp != null) {
      return tmp;
    }
    tmp = MULT.fromTerm(trm);
    if (tmp != null) {
      return tmp;
    }
    tmp = Aggregate.fromTerm(trm);
    if (tmp != null) {
      return tmp;
    }
    tmp = Avg.fromTerm(trm);
    if (tmp != null) {
      return tmp;
    }
    tmp = CoalesceEmpty.fromTerm(trm);
    if (tmp != null) {
      return tmp;
    }
    tmp = Count.fromTerm(trm);
    if (tmp != null) {
      return tmp;
    }
    tmp = Covariance.fromTerm(trm);
    if (tmp != null) {
      return tmp;
    }
    tmp = Max.fromTerm(trm);
    if (tmp != null) {
      return tmp;
    }
    tmp = Min.fromTerm(trm);
    if (tmp != null) {
      return tmp;
    }
    tmp = StdDev.fromTerm(trm);
    if (tmp != null) {
      return tmp;
    }
    tmp = Sum.fromTerm(trm);
    if (tmp != null) {
      return tmp;
    }
    tmp = Rank.fromTerm(trm);
    if (tmp != null) {
      return tmp;
    }
    tmp = NULL.fromTerm(trm);
    if (tmp != null) {
      return tmp;
    }
    tmp = VOID_SCALAR.fromTerm(trm);
    if (tmp != null) {
      return tmp;
    }

    // This is reached only after every variant returns null. The term text is kept in the message.
    throw new IllegalArgumentException("This is not a ScalarExpression " + trm);
  }

  /** Returns a ScalarExpression converted from a given String.
   *
   * @param s the given String
   * @return a ScalarExpression converted from a given String
   * @throws IllegalArgumentException if such a conversion is impossible
   */
  public static ScalarExpression fromString(String s)
  {
    // Parsing comes before matching. The IllegalArgumentException covers parsed terms that fit no
    // variant.
    return fromTerm(atermFactory.parse(s));
  }

  /** Returns a ScalarExpression read from a given InputStream.
   *
   * @param stream the given InputStream
   * @return a ScalarExpression read from a given InputStream
   * @throws IOException if a problem occurs with the InputStream
   */
  public static ScalarExpression fromStream(InputStream stream) throws IOException
  {
    // IOException from the stream is declared and passed to the caller.
    return fromTerm(atermFactory.readFromFile(stream));
  }

  /** Return the number of elements in this ScalarExpression seen as a list.
   *
   * @return the number of elements in this ScalarExpression seen as a list
   * @throws IllegalArgumentException if this ScalarExpression is not a list
   */
  public int length()
  {
    // A scalar expression is never a list here. This throws IllegalArgumentException, unlike the
    // field accessors.
    throw new IllegalArgumentException("This " + this.getClass().getName() + " is not a list");
  }

  /** Returns a copy of this ScalarExpression with all its element in reverse order.
   *
   * @return a copy of this ScalarExpression with all its element in reverse order.
   * @throws IllegalArgumentException if this ScalarExpression is not a list
   */
  public ScalarExpression reverse()
  {
    throw new IllegalArgumentException("This " + this.getClass().getName() + " is not a list");
  }

}
