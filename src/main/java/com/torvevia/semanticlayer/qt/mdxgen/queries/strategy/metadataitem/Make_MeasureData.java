/*
 * Builds a MeasureData metadata item from a fixed measure name and the AggregationPolicyList
 * produced by one child strategy. visit(Introspector) first runs the policies child against the
 * shared environment and returns any nonzero status unchanged. Otherwise it wraps the child's
 * resulting subject together with the name. The public visit overloads attach an environment and
 * raise VisitFailure on any nonzero status. visitLight instead runs the child through its own
 * visit(any, introspector), which gives the child a separate environment, and builds the item from
 * the list it returns.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.strategy.metadataitem;

import com.torvevia.semanticlayer.qt.mdxgen.queries.types.AggregationPolicyList;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.metadataitem.MeasureData;

import tom.library.sl.Environment;
import tom.library.sl.Introspector;
import tom.library.sl.Strategy;
import tom.library.sl.VisitFailure;
import tom.library.sl.Visitable;
import tom.library.sl.VisitableIntrospector;

public class Make_MeasureData implements Strategy
{

  /**
   * Not a child: getChildren exposes only policies, so a traversal can rewrite the policies
   * strategy but never the name.
   */
  private String name;
  /**
   * Child 0, which must yield an AggregationPolicyList; otherwise the casts below throw
   * ClassCastException.
   */
  private Strategy policies;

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
    return 1;
  }

  public Visitable getChildAt(int index)
  {
    switch (index)
    {

      case 0:
        return policies ;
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
        policies = (Strategy)child;
        return this;
      default:
        throw new IndexOutOfBoundsException();
    }
  }

  public Visitable[] getChildren()
  {
    return new Visitable[] { policies  };
  }

  public Visitable setChildren(Visitable[] children)
  {
    // Reads only the first entry; an empty array throws ArrayIndexOutOfBoundsException.
    policies = (Strategy)children[0];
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
    // For example, if the policies child returns status 1, visit(Introspector) returns 1 and this
    // line throws VisitFailure.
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

  public Make_MeasureData(String  _name, Strategy  _policies) {
    this.name = _name;
    this.policies = _policies;
  }

  public Object visitLight(Object any, Introspector introspector) throws VisitFailure
  {
    // Nothing catches here, so a VisitFailure from the child passes straight out of visitLight and
    // no MeasureData is built.
    AggregationPolicyList newPolicies = (AggregationPolicyList)policies.visit(any,introspector);
    return MeasureData.make(name, newPolicies);
  }

  public int visit(Introspector introspector)
  {
    // A nonzero child status is passed on; otherwise its result is read back from the subject it leaves.
    int status = policies.visit(introspector);
    if (status != 0)
    {
      return status;
    }
    // The child left its list as the subject, and it must be read here before setSubject
    // overwrites it.
    AggregationPolicyList newPolicies = (AggregationPolicyList)(getEnvironment().getSubject());
    // The subject is replaced only after the child has succeeded, so a failed child never has a
    // MeasureData stored in its place.
    getEnvironment().setSubject(MeasureData.make(name, newPolicies));
    // 0 once the policies child has succeeded.
    return 0;
  }

} // class Make_MeasureData
