/*
 * Abstract base for logical-expression terms, with fifteen variants from EQ through
 * DELEGATEDSEARCH, each probed in turn by fromTerm. Operands are reached through six accessor
 * pairs: expr, e1 and e2 are typed ScalarExpression, and le, le1 and le2 are typed
 * LogicalExpression. Because of those typings, one logical expression can hold others and form a
 * tree. Every base accessor throws and every type test returns false until a variant overrides it.
 * Parsing runs from fromString or fromStream into fromTerm, which returns the first variant that
 * accepts the term.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types;

import aterm.ATerm;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.logicalexpression.AND;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.logicalexpression.DELEGATEDSEARCH;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.logicalexpression.EQ;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.logicalexpression.GE;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.logicalexpression.GT;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.logicalexpression.ISEMPTY;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.logicalexpression.ISTRUE;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.logicalexpression.LE;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.logicalexpression.LIKE;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.logicalexpression.LT;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.logicalexpression.NEQ;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.logicalexpression.NOT;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.logicalexpression.NOTLIKE;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.logicalexpression.OR;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.logicalexpression.XOR;

import java.io.IOException;
import java.io.InputStream;

public abstract class LogicalExpression extends queriesAbstractType 
{

  /**
   * All fifteen is* tests return false here. A variant can override its own to return true, so
   * testing them is how a caller finds the concrete kind before reading operands.
   */
  public boolean isEQ()
  {
    return false;
  }

  public boolean isNEQ()
  {
    return false;
  }

  public boolean isLE()
  {
    return false;
  }

  public boolean isLT()
  {
    return false;
  }

  public boolean isGE()
  {
    return false;
  }

  public boolean isGT()
  {
    return false;
  }

  public boolean isNOT()
  {
    return false;
  }

  public boolean isAND()
  {
    return false;
  }

  public boolean isOR()
  {
    return false;
  }

  public boolean isXOR()
  {
    return false;
  }

  public boolean isISEMPTY()
  {
    return false;
  }

  public boolean isLIKE()
  {
    return false;
  }

  public boolean isNOTLIKE()
  {
    return false;
  }

  public boolean isISTRUE()
  {
    return false;
  }

  public boolean isDELEGATEDSEARCH()
  {
    return false;
  }

  /**
   * expr, e1 and e2 return scalar operands. Calling one on a variant that does not override it
   * throws UnsupportedOperationException rather than returning null.
   */
  public ScalarExpression getexpr()
  {
      throw new UnsupportedOperationException("This LogicalExpression has no expr");
  }

  public LogicalExpression setexpr(ScalarExpression _arg)
  {
    throw new UnsupportedOperationException("This LogicalExpression has no expr");
  }

  public ScalarExpression gete1()
  {
      throw new UnsupportedOperationException("This LogicalExpression has no e1");
  }

  public LogicalExpression sete1(ScalarExpression _arg)
  {
    throw new UnsupportedOperationException("This LogicalExpression has no e1");
  }

  /**
   * le, le1 and le2 return nested LogicalExpression nodes. Walking a tree means calling whichever
   * of these the node's variant overrides, after identifying the variant through its is* test.
   */
  public LogicalExpression getle()
  {
      throw new UnsupportedOperationException("This LogicalExpression has no le");
  }

  public LogicalExpression setle(LogicalExpression _arg)
  {
    throw new UnsupportedOperationException("This LogicalExpression has no le");
  }

  public LogicalExpression getle1()
  {
      throw new UnsupportedOperationException("This LogicalExpression has no le1");
  }

  public LogicalExpression setle1(LogicalExpression _arg)
  {
    throw new UnsupportedOperationException("This LogicalExpression has no le1");
  }

  public ScalarExpression gete2()
  {
      throw new UnsupportedOperationException("This LogicalExpression has no e2");
  }

  public LogicalExpression sete2(ScalarExpression _arg)
  {
    throw new UnsupportedOperationException("This LogicalExpression has no e2");
  }

  public LogicalExpression getle2()
  {
      throw new UnsupportedOperationException("This LogicalExpression has no le2");
  }

  public LogicalExpression setle2(LogicalExpression _arg)
  {
    throw new UnsupportedOperationException("This LogicalExpression has no le2");
  }


   /**
    * Each probe returns null when the term does not match it, and the first non-null result is
    * returned at once. For example, if EQ.fromTerm gives null and NEQ.fromTerm gives an instance,
    * the NEQ result comes back and the other thirteen probes never run. Order therefore decides
    * the class for any term that more than one variant would accept.
    */
   public static LogicalExpression fromTerm(ATerm trm) 
   {
     LogicalExpression tmp;
     tmp = EQ.fromTerm(trm);
    if (tmp != null) {
      return tmp;
    }
     tmp = NEQ.fromTerm(trm);
    if (tmp != null) {
      return tmp;
    }
     tmp = LE.fromTerm(trm);
    if (tmp != null) {
      return tmp;
    }
     tmp = LT.fromTerm(trm);
    if (tmp != null) {
      return tmp;
    }
     tmp = GE.fromTerm(trm);
    if (tmp != null) {
      return tmp;
    }
     tmp = GT.fromTerm(trm);
    if (tmp != null) {
      return tmp;
    }
     tmp = NOT.fromTerm(trm);
    if (tmp != null) {
      return tmp;
    }
     tmp = AND.fromTerm(trm);
    if (tmp != null) {
      return tmp;
    }
     tmp = OR.fromTerm(trm);
    if (tmp != null) {
      return tmp;
    }
     tmp = XOR.fromTerm(trm);
    if (tmp != null) {
      return tmp;
    }
     tmp = ISEMPTY.fromTerm(trm);
    if (tmp != null) {
      return tmp;
    }
     tmp = LIKE.fromTerm(trm);
    if (tmp != null) {
      return tmp;
    }
     tmp = NOTLIKE.fromTerm(trm);
    if (tmp != null) {
      return tmp;
    }
     tmp = ISTRUE.fromTerm(trm);
    if (tmp != null) {
      return tmp;
    }
     tmp = DELEGATEDSEARCH.fromTerm(trm);
    if (tmp != null) {
      return tmp;
    }

    // Thrown after all fifteen probes returned null, with the term's text appended to the message.
    throw new IllegalArgumentException("This is not a LogicalExpression " + trm);
  }

  public static LogicalExpression fromString(String s) {
    return fromTerm(atermFactory.parse(s));
  }

  public static LogicalExpression fromStream(InputStream stream) throws IOException {
    return fromTerm(atermFactory.readFromFile(stream));
  }

  /**
   * Throws IllegalArgumentException rather than the UnsupportedOperationException used by the
   * accessors.
   */
  public int length() {
    throw new IllegalArgumentException("This " + this.getClass().getName() + " is not a list");
  }

  public LogicalExpression reverse() {
    throw new IllegalArgumentException("This " + this.getClass().getName() + " is not a list");
  }

}
