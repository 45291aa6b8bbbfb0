/*
 * Produces the empty MetaData list, EmptyMetaData.make(), as a leaf strategy with no children that
 * ignores whatever term it is applied to. visit(Introspector) stores that value as the environment
 * subject and always reports status 0, so the public visit overloads never raise VisitFailure for
 * it. visitLight returns the value without any environment. Because it yields a MetaData, it fits
 * the tail slot of Make_ConsMetaData.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.strategy.metadata;

import com.torvevia.semanticlayer.qt.mdxgen.queries.types.metadata.EmptyMetaData;

import tom.library.sl.Environment;
import tom.library.sl.Introspector;
import tom.library.sl.Strategy;
import tom.library.sl.VisitFailure;
import tom.library.sl.Visitable;
import tom.library.sl.VisitableIntrospector;

public class Make_EmptyMetaData implements Strategy
{

  public void setEnvironment(Environment env)
  {
    this.environment = env;
  }

  public Environment getEnvironment()
  {
    if (environment!= null)
      return environment;
    // Reached if visit(Introspector) is called before an environment has been attached.
    throw new RuntimeException("environment not initialized");
  }

  protected Environment environment;

  public int getChildCount()
  {
    return 0;
  }

  public Visitable getChildAt(int index)
  {
    switch (index)
    {

      // With zero children, every index, including 0, is out of range.
      default:
        throw new IndexOutOfBoundsException();
    }
  }

  public Visitable setChildAt(int index, Visitable child)
  {
    switch (index)
    {

      default:
        throw new IndexOutOfBoundsException();
    }
  }

  public Visitable[] getChildren()
  {
    return new Visitable[] {  };
  }

  public Visitable setChildren(Visitable[] children)
  {
    // The array is ignored, even when null, because there are no children to set.
    return this;
  }

  public Visitable visit(Environment envt)throws VisitFailure
  {
    return (Visitable)this.visit(envt,VisitableIntrospector.getInstance());
  }

  public Visitable visit(Visitable any)throws VisitFailure
  {
    return (Visitable)this.visit(any,VisitableIntrospector.getInstance());
  }

  public Visitable visitLight(Visitable any)throws VisitFailure
  {
    return (Visitable)this.visitLight(any,VisitableIntrospector.getInstance());
  }

  public Object visit(Environment envt, Introspector introspector)throws VisitFailure
  {
    tom.library.sl.AbstractStrategy.init(this,envt);
    int status = visit(introspector);
    if(status == 0)
    {
      return environment.getSubject();
    }
    throw new VisitFailure();
  }

  public Object visit(Object any, Introspector introspector)throws VisitFailure
  {
    // The fresh environment's current position is the root, so the empty list stored as the
    // subject is what getRoot returns below.
    tom.library.sl.AbstractStrategy.init(this,new Environment());
    getEnvironment().setRoot(any);
    int status = visit(introspector);
    if(status == 0)
    { return getEnvironment().getRoot(); }
    throw new VisitFailure();
  }

  public Object visitLight(Object any, Introspector introspector) throws VisitFailure
  {
    return EmptyMetaData.make();
  }

  public int visit(Introspector introspector)
  {
    // The incoming subject is discarded, so the result never depends on it.
    getEnvironment().setSubject(EmptyMetaData.make());
    return 0;
  }

} // class Make_EmptyMetaData
