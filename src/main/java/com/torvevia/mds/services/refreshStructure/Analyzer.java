/*
 * Base node of a tree that mirrors an object structure for comparison. Subclasses supply the
 * identity, label and type, and decide which create, move, delete and modify actions to record.
 * Nodes are linked through addChildAnalyzer, which keeps parent and children consistent and passes
 * the shared RefreshProperties down from parent to child. Path, index and child lookup all work on
 * this linked tree, and isMarked is set from outside the class during comparison.
 */
package com.torvevia.mds.services.refreshStructure;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class Analyzer<T>
{

  protected final T object;

  protected RefreshProperties properties;


  public Analyzer(T object)
  {
    this.object = object;
  }


  public abstract Object getIdentifier();


  public abstract String getLabel();


  public abstract String getType();


  public abstract void addCreateActions();


  public abstract void addMoveActions(Analyzer<T> targetAnalyzer);


  public abstract void addInsideMoveActions(int location);


  public abstract void addDeleteActions();


  public void addModifyActions(Analyzer<T> targetAnalyzer)
  {
  }


  public T getObject()
  {
    return this.object;
  }


  /**
   * Builds the path recursively from the root; for a root labelled A with child B, the child's
   * path is "/A/B".
   */
  public String getPath()
  {
    String prefix = (this.parent != null) ? this.parent.getPath() : "";
    return prefix + '/' + getLabel();
  }


  public Analyzer<?> getParent()
  {
    return this.parent;
  }


  public Collection<Object> getChildObjects()
  {
    return new ArrayList<Object>();
  }


  public int indexOf(Analyzer<?> childAnalyzer)
  {
    return this.children.indexOf(childAnalyzer);
  }


  /**
   * Linear search by equals on identifiers; returns null when no child matches.
   */
  public Analyzer<?> getChildAnalyzer(Object identifier)
  {
    for (Analyzer<?> childAnalyzer : children)
    {
      if (childAnalyzer.getIdentifier().equals(identifier))
      {
        return childAnalyzer;
      }
    }
    return null;
  }


  public List<Analyzer<?>> getChildAnalyzers()
  {
    return this.children;
  }


  @Override
  public String toString()
  {
    StringBuilder stringBuilder = new StringBuilder();
    toString("", stringBuilder);
    return stringBuilder.toString();
  }


  /**
   * Null-tolerant equality: two nulls count as identical, and a null never equals a non-null.
   */
  protected boolean areIdentical(Object source, Object target)
  {
    if (source == null)
    {
      return target == null;
    }
    return source.equals(target);
  }


  // Set on a target analyzer once a matching source analyzer has been found
  boolean isMarked;

  private Analyzer<?> parent;

  private final List<Analyzer<?>> children = new ArrayList<Analyzer<?>>();


  /**
   * Detaches the child from any previous parent first, so a node is never listed under two
   * parents. An index of -1 appends; any other value inserts at that position. The child then
   * shares this node's properties.
   */
  void addChildAnalyzer(Analyzer<?> childAnalyzer, int index)
  {
    if (childAnalyzer.parent != null)
    {
      childAnalyzer.parent.children.remove(childAnalyzer);
    }
    if (index == -1)
    {
      this.children.add(childAnalyzer);
    }
    else
    {
      this.children.add(index, childAnalyzer);
    }
    childAnalyzer.parent = this;
    childAnalyzer.properties = this.properties;
  }


  /**
   * True when both are roots, or when both parents have equal identifiers; parent identity is
   * compared by identifier, not by object.
   */
  boolean hasSameParents(Analyzer<?> analyzer)
  {
    if (this.parent == null)
    {
      return analyzer.parent == null;
    }
    else if (analyzer.parent == null)
    {
      return false;
    }
    else
    {
      return this.parent.getIdentifier().equals(analyzer.parent.getIdentifier());
    }
  }


  /**
   * Depth-first dump, adding two spaces of indent per tree level.
   */
  private void toString(String indent, StringBuilder stringBuilder)
  {
    stringBuilder.append(indent).append(getLabel()).append('\n');
    for (Analyzer<?> childAnalyzer : this.children)
    {
      childAnalyzer.toString(indent + "  ", stringBuilder);
    }
  }

}
