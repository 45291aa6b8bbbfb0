package com.torvevia.semanticlayer.qt.mdxgen.queries.types;

import aterm.ATerm;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.scalarexpressionlist.ConsScalarExpressionList;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.scalarexpressionlist.EmptyScalarExpressionList;

import java.io.IOException;
import java.io.InputStream;

/** Root class for ScalarExpressionList. */
public abstract class ScalarExpressionList extends queriesAbstractType
{
  /** Test if this ScalarExpressionList is a ConsScalarExpressionList.
   *
   * @return true if this ScalarExpressionList is a ConsScalarExpressionList
   */
  public boolean isConsScalarExpressionList() { return false; }

  /** Test if this ScalarExpressionList is an EmptyScalarExpressionList.
   *
   * @return true if this ScalarExpressionList is an EmptyScalarExpressionList
   */
  public boolean isEmptyScalarExpressionList() { return false; }

  /** Gets the TailScalarExpressionList field of this ScalarExpressionList.
   *
   * @return the TailScalarExpressionList field of this ScalarExpressionList
   * @throws UnsupportedOperationException if this ScalarExpressionList has no TailScalarExpressionList
   */
  public ScalarExpressionList getTailScalarExpressionList()
  {
    // Head and tail can be read only on a variant that overrides them. Test
    // isEmptyScalarExpressionList before taking either while walking the list, or this root
    // throws.
    throw new UnsupportedOperationException("This ScalarExpressionList has no TailScalarExpressionList");
  }

  /** Returns a copy of this ScalarExpressionList with its TailScalarExpressionList field set to the argument.
   *
   * @param _TailScalarExpressionList the argument
   * @return a copy of this ScalarExpressionList with its TailScalarExpressionList field set to the argument
   * @throws UnsupportedOperationException if this ScalarExpressionList has no TailScalarExpressionList
   */
  public ScalarExpressionList setTailScalarExpressionList(ScalarExpressionList _TailScalarExpressionList)
  {
    // The setter returns a new list that the caller must keep. This root always throws.
    throw new UnsupportedOperationException("This ScalarExpressionList has no TailScalarExpressionList");
  }

  /** Gets the HeadScalarExpressionList field of this ScalarExpressionList.
   *
   * @return the HeadScalarExpressionList field of this ScalarExpressionList
   * @throws UnsupportedOperationException if this ScalarExpressionList has no HeadScalarExpressionList
   */
  public ScalarExpression getHeadScalarExpressionList()
  {
    // The head is typed ScalarExpression, so any of its variants fits as an element, including
    // NULL and VOID_SCALAR.
    throw new UnsupportedOperationException("This ScalarExpressionList has no HeadScalarExpressionList");
  }

  /** Returns a copy of this ScalarExpressionList with its HeadScalarExpressionList field set to the argument.
   *
   * @param _HeadScalarExpressionList the argument
   * @return a copy of this ScalarExpressionList with its HeadScalarExpressionList field set to the argument
   * @throws UnsupportedOperationException if this ScalarExpressionList has no HeadScalarExpressionList
   */
  public ScalarExpressionList setHeadScalarExpressionList(ScalarExpression _HeadScalarExpressionList)
  {
    // setHeadScalarExpressionList replaces only the head and leaves the tail as given, in the
    // returned copy.
    throw new UnsupportedOperationException("This ScalarExpressionList has no HeadScalarExpressionList");
  }

  /** Returns a ScalarExpressionList converted from a given ATerm.
   *
   * @param trm the given ATerm
   * @return a ScalarExpressionList converted from a given ATerm
   * @throws IllegalArgumentException if such a conversion is impossible
   */
  public static ScalarExpressionList fromTerm(ATerm trm)
  {
    ScalarExpressionList tmp;
    // Cons is tried before Empty, and the first non-null result is returned.
    tmp = ConsScalarExpressionList.fromTerm(trm);
    if (tmp != null) {
      return tmp;
    }
    tmp = EmptyScalarExpressionList.fromTerm(trm);
    if (tmp != null) {
      return tmp;
    }
    // This same-named class from the scalarexpressionlist package is fully qualified because its
    // simple name clashes with this class. It is tried only after Cons and Empty both return null.
    tmp = com.torvevia.semanticlayer.qt.mdxgen.queries.types.scalarexpressionlist.ScalarExpressionList.fromTerm(trm);
    if (tmp != null) {
      return tmp;
    }

    // This is reached only when all three candidates reject the term.
    throw new IllegalArgumentException("This is not a ScalarExpressionList " + trm);
  }

  /** Returns a ScalarExpressionList converted from a given String.
   *
   * @param s the given String
   * @return a ScalarExpressionList converted from a given String
   * @throws IllegalArgumentException if such a conversion is impossible
   */
  public static ScalarExpressionList fromString(String s)
  {
    // Only the parsed term is matched against the candidates.
    return fromTerm(atermFactory.parse(s));
  }

  /** Returns a ScalarExpressionList read from a given InputStream.
   *
   * @param stream the given InputStream
   * @return a ScalarExpressionList read from a given InputStream
   * @throws IOException if a problem occurs with the InputStream
   */
  public static ScalarExpressionList fromStream(InputStream stream) throws IOException
  {
    return fromTerm(atermFactory.readFromFile(stream));
  }

  /** Return the number of elements in this ScalarExpressionList seen as a list.
   *
   * @return the number of elements in this ScalarExpressionList seen as a list
   * @throws IllegalArgumentException if this ScalarExpressionList is not a list
   */
  public int length()
  {
    // This root is not treated as a list itself. length throws IllegalArgumentException here
    // rather than returning 0.
    throw new IllegalArgumentException("This " + this.getClass().getName() + " is not a list");
  }

  /** Returns a copy of this ScalarExpressionList with all its element in reverse order.
   *
   * @return a copy of this ScalarExpressionList with all its element in reverse order.
   * @throws IllegalArgumentException if this ScalarExpressionList is not a list
   */
  public ScalarExpressionList reverse()
  {
    throw new IllegalArgumentException("This " + this.getClass().getName() + " is not a list");
  }

}
