/*
 * Builds a CubeData metadata item that carries the name fixed at construction. It is a childless
 * strategy that ignores the term it is applied to. visit(Introspector) replaces the environment
 * subject with CubeData.make(name) and always returns status 0, so the public visit overloads
 * return that item instead of throwing VisitFailure. visitLight builds the item directly, without
 * an environment.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.strategy.metadataitem;

import com.torvevia.semanticlayer.qt.mdxgen.queries.types.metadataitem.CubeData;

import tom.library.sl.Environment;
import tom.library.sl.Introspector;
import tom.library.sl.Strategy;
import tom.library.sl.VisitFailure;
import tom.library.sl.Visitable;
import tom.library.sl.VisitableIntrospector;

public class Make_CubeData implements Strategy
{

  /**
   * Set only by the constructor and passed unchanged to CubeData.make on every visit; no setter
   * exists, and it is not a child.
   */
  private String name;

  public void setEnvironment(Environment env)
  {
    this.environment = env;
  }

  public Environment getEnvironment()
  {
    if (environment!= null)
      return environment;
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

      default:
        // There are no children, so every index is rejected.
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
    // Ignored, because name is not a child and cannot be replaced this way.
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
    // Binds the given environment so that getEnvironment works inside visit(Introspector).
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
    tom.library.sl.AbstractStrategy.init(this,new Environment());
    getEnvironment().setRoot(any);
    int status = visit(introspector);
    // The fresh environment's root is the current position, so the item stored as the subject
    // comes back as the root, not the input term.
    if(status == 0)
    { return getEnvironment().getRoot(); }
    throw new VisitFailure();
  }

  public Make_CubeData(String  _name) {
    this.name = _name;
  }

  public Object visitLight(Object any, Introspector introspector) throws VisitFailure
  {
    return CubeData.make(name);
  }

  public int visit(Introspector introspector)
  {
    // Whatever the subject held before is overwritten.
    getEnvironment().setSubject(CubeData.make(name));
    return 0;
  }

} // class Make_CubeData
