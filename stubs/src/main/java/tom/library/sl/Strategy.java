// Stand-in for the tom.library.sl strategy library of the Tom term-rewriting tool (no registry serves it):
// only the members that the project's term and strategy classes use.
package tom.library.sl;

/**
 * A strategy is itself visitable: its children are the strategies it combines.
 */
public interface Strategy extends Visitable {

  void setEnvironment(Environment env);

  Environment getEnvironment();

  Visitable visit(Environment envt) throws VisitFailure;

  Visitable visit(Visitable any) throws VisitFailure;

  Visitable visitLight(Visitable any) throws VisitFailure;

  Object visit(Environment envt, Introspector introspector) throws VisitFailure;

  Object visit(Object any, Introspector introspector) throws VisitFailure;

  Object visitLight(Object any, Introspector introspector) throws VisitFailure;

  /** Applies the strategy to the subject of its environment; 0 means success. */
  int visit(Introspector introspector);
}
