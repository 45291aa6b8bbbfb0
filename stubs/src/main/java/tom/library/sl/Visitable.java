// Stand-in for the tom.library.sl strategy library of the Tom term-rewriting tool (no registry serves it):
// only the members that the project's term and strategy classes use.
package tom.library.sl;

/**
 * A node whose children can be read and replaced by index.
 */
public interface Visitable {

  int getChildCount();

  Visitable getChildAt(int index);

  Visitable setChildAt(int index, Visitable child);

  Visitable[] getChildren();

  Visitable setChildren(Visitable[] children);
}
