// Stand-in for the tom.library.sl strategy library of the Tom term-rewriting tool (no registry serves it):
// only the members that the project's term and strategy classes use.
package tom.library.sl;

/**
 * Thrown when a strategy does not apply to the term it visits.
 */
public class VisitFailure extends Exception {

  private static final long serialVersionUID = 1L;

  public VisitFailure() {
    super();
  }
}
