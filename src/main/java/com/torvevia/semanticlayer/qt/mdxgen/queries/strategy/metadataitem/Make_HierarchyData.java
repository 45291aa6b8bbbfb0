/*
 * Builds a HierarchyData metadata item from a hierarchy name and a dimension name, both fixed at
 * construction. It is a childless strategy that ignores its input term. visit(Introspector) stores
 * HierarchyData.make(name, dimensionName) as the environment subject and always returns 0. The
 * public visit overloads add environment setup and return the subject or the root, and visitLight
 * returns the item directly.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.strategy.metadataitem;

import com.torvevia.semanticlayer.qt.mdxgen.queries.types.metadataitem.HierarchyData;

import tom.library.sl.Environment;
import tom.library.sl.Introspector;
import tom.library.sl.Strategy;
import tom.library.sl.VisitFailure;
import tom.library.sl.Visitable;
import tom.library.sl.VisitableIntrospector;

public class Make_HierarchyData implements Strategy
{

  /**
   * First argument to HierarchyData.make; both visit paths pass name before dimensionName, and
   * that order must stay the same in both.
   */
  private String name;
  /**
   * Like name, this is not a child, so setChildren cannot change it.
   */
  private String dimensionName;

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
    // Status is always 0 here, so this class's own visit never reaches the VisitFailure below.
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
    if(status == 0)
    { return getEnvironment().getRoot(); }
    throw new VisitFailure();
  }

  /**
   * Both strings are stored as given; nothing checks them for null or emptiness.
   */
  public Make_HierarchyData(String  _name, String  _dimensionName) {
    this.name = _name;
    this.dimensionName = _dimensionName;
  }

  public Object visitLight(Object any, Introspector introspector) throws VisitFailure
  {
    // Builds the same values as visit(Introspector) but needs no environment, so it works before
    // any environment is attached.
    return HierarchyData.make(name, dimensionName);
  }

  public int visit(Introspector introspector)
  {
    getEnvironment().setSubject(HierarchyData.make(name, dimensionName));
    return 0;
  }

} // class Make_HierarchyData
