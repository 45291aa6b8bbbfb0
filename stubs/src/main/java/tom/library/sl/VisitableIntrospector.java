// Stand-in for the tom.library.sl strategy library of the Tom term-rewriting tool (no registry serves it):
// only the members that the project's term and strategy classes use.
package tom.library.sl;

/**
 * The introspector for terms that implement Visitable.
 */
public final class VisitableIntrospector implements Introspector {

  private static final VisitableIntrospector INSTANCE = new VisitableIntrospector();

  private VisitableIntrospector() {
  }

  /**
   * Unlike Tom's, it offers no child access methods.
   */
  public static VisitableIntrospector getInstance() {
    return INSTANCE;
  }
}
