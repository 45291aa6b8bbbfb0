// Stand-in for the tom.library.sl strategy library of the Tom term-rewriting tool (no registry serves it):
// only the members that the project's term and strategy classes use.
package tom.library.sl;

/**
 * The term a strategy works on. The project's strategies stay at the root position, where the
 * subject is the root term itself: setting the subject replaces the root.
 */
public class Environment {

  private Object root;

  public Object getRoot() {
    return root;
  }

  public void setRoot(Object root) {
    this.root = root;
  }

  public Object getSubject() {
    return root;
  }

  public void setSubject(Object subject) {
    this.root = subject;
  }
}
