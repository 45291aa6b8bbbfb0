/*
 * Wraps a content string fixed at construction into an EndMdxData metadata item, using a childless
 * strategy that ignores the term it is applied to. visit(Introspector) writes
 * EndMdxData.make(content) into the environment subject and returns 0. The wrapping visit
 * overloads therefore never turn it into VisitFailure. visitLight builds the same item with no
 * environment at all.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.strategy.metadataitem;

import com.torvevia.semanticlayer.qt.mdxgen.queries.types.metadataitem.EndMdxData;

import tom.library.sl.Environment;
import tom.library.sl.Introspector;
import tom.library.sl.Strategy;
import tom.library.sl.VisitFailure;
import tom.library.sl.Visitable;
import tom.library.sl.VisitableIntrospector;

public class Make_EndMdxData implements Strategy
{

  /**
   * Stored exactly as given. It is not a child, so getChildren and setChildren never expose or
   * replace it.
   */
  private String content;

  public void setEnvironment(Environment env)
  {
    this.environment = env;
  }

  public Environment getEnvironment()
  {
    if (environment!= null)
      return environment;
    // Thrown when visit(Introspector) runs on an instance whose environment was never set.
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

      // No child slots exist, so any index throws.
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
    // Attaches envt to this strategy; the result is then read from envt's subject.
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
    // The environment field is replaced on every call, so afterwards getEnvironment returns the
    // environment made by the latest call.
    tom.library.sl.AbstractStrategy.init(this,new Environment());
    getEnvironment().setRoot(any);
    int status = visit(introspector);
    if(status == 0)
    { return getEnvironment().getRoot(); }
    throw new VisitFailure();
  }

  public Make_EndMdxData(String  _content) {
    this.content = _content;
  }

  public Object visitLight(Object any, Introspector introspector) throws VisitFailure
  {
    // Both the argument and the introspector are unused; the item depends only on content.
    return EndMdxData.make(content);
  }

  public int visit(Introspector introspector)
  {
    getEnvironment().setSubject(EndMdxData.make(content));
    return 0;
  }

} // class Make_EndMdxData
