/*
 * Builds a ConsMetaData cell from two child strategies in the tom strategy framework. The head
 * child must yield a MetaDataItem and the tail child a MetaData, and ConsMetaData.make joins the
 * two. The status-based visit(Introspector) runs both children against the shared Environment and
 * reads each result back from its subject. visitLight calls the children directly and returns the
 * cell without using this strategy's environment. The public visit overloads attach an environment
 * first and turn any nonzero status into VisitFailure.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.strategy.metadata;

import com.torvevia.semanticlayer.qt.mdxgen.queries.types.MetaData;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.MetaDataItem;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.metadata.ConsMetaData;

import tom.library.sl.Environment;
import tom.library.sl.Introspector;
import tom.library.sl.Strategy;
import tom.library.sl.VisitFailure;
import tom.library.sl.Visitable;
import tom.library.sl.VisitableIntrospector;

public class Make_ConsMetaData implements Strategy
{

  /**
   * Child 0, which must be non-null and yield a MetaDataItem; otherwise either visit path throws
   * NullPointerException or ClassCastException.
   */
  private Strategy headMetaData;
  private Strategy tailMetaData;

  public void setEnvironment(Environment env)
  {
    this.environment = env;
  }

  public Environment getEnvironment()
  {
    // Any visit(Introspector) call made before init or setEnvironment reaches this throw.
    if (environment!= null)
      return environment;
    throw new RuntimeException("environment not initialized");
  }

  protected Environment environment;

  public int getChildCount()
  {
    return 2;
  }

  public Visitable getChildAt(int index)
  {
    switch (index)
    {

      case 0:
        return headMetaData ;
      case 1:
        return tailMetaData ;
      default:
        throw new IndexOutOfBoundsException();
    }
  }

  public Visitable setChildAt(int index, Visitable child)
  {
    switch (index)
    {

      case 0:
        // A Visitable that is not a Strategy fails here with ClassCastException.
        headMetaData = (Strategy)child;
        return this;
      case 1:
        tailMetaData = (Strategy)child;
        return this;
      default:
        throw new IndexOutOfBoundsException();
    }
  }

  public Visitable[] getChildren()
  {
    return new Visitable[] { headMetaData , tailMetaData  };
  }

  public Visitable setChildren(Visitable[] children)
  {
    // Expects at least two entries: extra entries are ignored, and a shorter array throws
    // ArrayIndexOutOfBoundsException.
    headMetaData = (Strategy)children[0];
    tailMetaData = (Strategy)children[1];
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
      // On success the subject holds the new cons cell.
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

  public Make_ConsMetaData(Strategy  _headMetaData, Strategy  _tailMetaData) {
    this.headMetaData = _headMetaData;
    this.tailMetaData = _tailMetaData;
  }

  public Object visitLight(Object any, Introspector introspector) throws VisitFailure
  {
    MetaDataItem newHeadMetaData = (MetaDataItem)headMetaData.visit(any,introspector);
    MetaData newTailMetaData = (MetaData)tailMetaData.visit(any,introspector);
    return ConsMetaData.make(newHeadMetaData, newTailMetaData);
  }

  public int visit(Introspector introspector)
  {
    // A nonzero child status is passed on.
    int status = headMetaData.visit(introspector);
    if (status != 0)
    {
      return status;
    }
    // The head's result must be read from the subject now, because the tail child overwrites the
    // subject next.
    MetaDataItem newHeadMetaData = (MetaDataItem)(getEnvironment().getSubject());
    // The tail child starts with the head's result as the subject, not with the original term.
    status = tailMetaData.visit(introspector);
    if (status != 0)
    {
      return status;
    }
    MetaData newTailMetaData = (MetaData)(getEnvironment().getSubject());
    // Reached only when both statuses are 0, so a failed child never gets a cons cell stored in
    // its place.
    getEnvironment().setSubject(ConsMetaData.make(newHeadMetaData, newTailMetaData));
    return 0;
  }

} // class Make_ConsMetaData
