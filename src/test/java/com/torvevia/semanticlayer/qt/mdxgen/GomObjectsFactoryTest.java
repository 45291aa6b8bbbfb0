/*
 * Builds MDX terms through the factory and checks their printed form, their sharing and their
 * ordering. filteredCrossjoin produces an equal term each time for the same threshold, which the
 * identity checks rely on: equal terms are the same object, and reading a term back from its ATerm
 * or string form returns that object again.
 */
package com.torvevia.semanticlayer.qt.mdxgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.torvevia.semanticlayer.qt.mdx.internal.IGomObjectsFactory;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.LogicalExpression;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression;

import org.junit.Test;

public class GomObjectsFactoryTest {

  private final IGomObjectsFactory factory = new GomObjectsFactory();

  /** Filter(Crossjoin(children of a member, enumerated tuples), Sales > threshold). */
  private SetExpression filteredCrossjoin(String threshold) {
    // Children of the All member of Customer, crossjoined below with two enumerated product
    // tuples.
    SetExpression customers = factory.makeChildren(factory.makeMember("[Customer].[All]"));
    SetExpression products = factory.makeEnumeratedTupleExpression(
        factory.makeTuple(factory.makeMember("[Product].[Bikes]")),
        factory.makeTuple(factory.makeMember("[Product].[Cars]")));
    // The measure is evaluated and compared with a literal; the printed form shows the literal as
    // a numeric caption literal.
    LogicalExpression salesAbove = factory.makeGT(
        factory.makeEvalMember(factory.makeMember("[Measures].[Sales]")), factory.makeMDXLiteral(threshold));
    return factory.makeFilter(factory.makeCrossjoin(customers, products), salesAbove);
  }

  @Test
  public void crossjoinWithFilterPrintsSharesAndCompares() {
    SetExpression set = filteredCrossjoin("100");
    assertEquals("Filter(Crossjoin(Children(Member(\"[Customer].[All]\")),"
        + "EnumeratedTupleExpression(Tuple(Member(\"[Product].[Bikes]\")),Tuple(Member(\"[Product].[Cars]\")))),"
        + "GT(EvalMember(Member(\"[Measures].[Sales]\")),MDXLiteral(CaptionLiteral(NUMERIC_TYPE(),\"100\"))))",
        set.toString());
    // getset() of the Filter is the Crossjoin, and gets2() of that is the enumerated tuple
    // expression, which holds the 2 product tuples.
    assertEquals(2, set.getset().gets2().length());

    // terms are maximally shared: an equal term is the same object, and reading it back gives it again
    assertSame(set, filteredCrossjoin("100"));
    assertSame(set, SetExpression.fromTerm(set.toATerm()));
    assertSame(set, SetExpression.fromString(set.toString()));

    // Threshold 200 gives a term that differs only in its literal, hence a different object.
    SetExpression other = filteredCrossjoin("200");
    assertNotSame(set, other);
    assertEquals(0, set.compareTo(filteredCrossjoin("100")));
    // compareTo must be antisymmetric and must tell the two terms apart; compareToLPO places the
    // 100 term before the 200 term.
    assertTrue(set.compareTo(other) == -other.compareTo(set) && set.compareTo(other) != 0);
    assertTrue(set.compareToLPO(other) < 0);
  }
}
