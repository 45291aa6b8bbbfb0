/*
 * Compares a source object tree against a target tree and returns the actions that would turn the
 * target into the source. The whole target tree is built and registered first. The source tree is
 * then built lazily while it is walked depth-first, and each source node is matched to a target
 * node by identifier. Matched target nodes are marked, and a final walk of the target tree records
 * deletes for unmarked nodes. Subclasses supply only getAnalyzer, which maps any object to its
 * analyzer.
 */
package com.torvevia.mds.services.refreshStructure;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class RefreshStructureService
{

  public List<RefreshAction> refresh(Object sourceObject, Object targetObject)
  {
    return refresh(sourceObject, targetObject, new HashMap<Object, Object>());

  }


  /**
   * The steps must run in this order: targets are registered before source lookup, and parseTarget
   * relies on the marks set by parseSource. Roots get properties set explicitly because they have
   * no parent to inherit them from.
   */
  public List<RefreshAction> refresh(Object sourceObject, Object targetObject, Map<Object, Object> parameters)
  {
    RefreshProperties properties = new RefreshProperties(this, parameters);
    Analyzer<?> targetRootAnalyzer = properties.createTargetAnalyzer(targetObject, null, -1);
    targetRootAnalyzer.properties = properties;
    addTargetAnalyzers(targetRootAnalyzer, properties);
    Analyzer<?> sourceRootAnalyzer = getAnalyzer(sourceObject);
    sourceRootAnalyzer.properties = properties;
    parseSource(sourceRootAnalyzer, new HashMap<Object, Integer>());
    parseTarget(targetRootAnalyzer);

    return properties.getActions();

  }


  public abstract <T> Analyzer<T> getAnalyzer(T object);


  /**
   * A node with no matching target is created. A matched node moves when its parent identifier
   * differs; otherwise it gets an inside move only if getChildLocations assigned it a new index.
   * Children must be attached before getChildLocations reads them.
   */
  private <T> void parseSource(Analyzer<T> sourceAnalyzer, Map<Object, Integer> locations)
  {

    Analyzer<T> targetAnalyzer = (Analyzer<T>) sourceAnalyzer.properties.getTargetAnalyzer(sourceAnalyzer.getIdentifier());

    if (targetAnalyzer == null)
    {
      sourceAnalyzer.addCreateActions();
    }
    else
    {
      targetAnalyzer.isMarked = true;
      sourceAnalyzer.addModifyActions(targetAnalyzer);

      if (!sourceAnalyzer.hasSameParents(targetAnalyzer))
      {
        sourceAnalyzer.addMoveActions(targetAnalyzer);
      }
      else
      {
        Integer location = locations.get(targetAnalyzer.getIdentifier());
        if (location != null)
        {
          targetAnalyzer.addInsideMoveActions(location);
        }
      }
    }

    for (Object sourceChildObject : sourceAnalyzer.getChildObjects())
    {
      sourceAnalyzer.addChildAnalyzer(getAnalyzer(sourceChildObject), -1);
    }
    Map<Object, Integer> childLocations = getChildLocations(sourceAnalyzer, targetAnalyzer);
    for (Analyzer<?> sourceChildAnalyzer : sourceAnalyzer.getChildAnalyzers())
    {
      parseSource(sourceChildAnalyzer, childLocations);
    }
  }


  /**
   * The target root itself is never checked, so only descendants can receive delete actions.
   */
  private void parseTarget(Analyzer<?> targetAnalyzer)
  {
    for (Analyzer<?> targetChildAnalyzer : targetAnalyzer.getChildAnalyzers())
    {
      if (!targetChildAnalyzer.isMarked)
      {
        targetChildAnalyzer.addDeleteActions();
      }
      parseTarget(targetChildAnalyzer);
    }
  }


  private void addTargetAnalyzers(Analyzer<?> targetAnalyzer, RefreshProperties properties)
  {
    for (Object targetChildObject : targetAnalyzer.getChildObjects())
    {
      Analyzer<Object> targetChildAnalyzer = properties.createTargetAnalyzer(targetChildObject, targetAnalyzer, -1);
      addTargetAnalyzers(targetChildAnalyzer, properties);
    }
  }


  /**
   * Simulates reordering the target's children into source order and returns the new index of each
   * identifier that had to move. Example: source [A,B,C] and target [C,A,D] filter to [C,A];
   * inserting the missing B after A gives [C,A,B]; A moves to 0 giving [A,C,B], then B moves to 1
   * giving [A,B,C]; the result is {A:0, B:1}. A null target yields an empty map.
   */
  private Map<Object, Integer> getChildLocations(Analyzer<?> sourceAnalyzer, Analyzer<?> targetAnalyzer)
  {
    Map<Object, Integer> locations = new HashMap<Object, Integer>();
    if (targetAnalyzer != null)
    {
      List<Object> sourceIdentifiers = new ArrayList<Object>();
      List<Object> targetIdentifiers = new ArrayList<Object>();
      for (Analyzer<?> sourceChildAnalyzer : sourceAnalyzer.getChildAnalyzers())
      {
        sourceIdentifiers.add(sourceChildAnalyzer.getIdentifier());
      }
      for (Analyzer<?> targetChildAnalyzer : targetAnalyzer.getChildAnalyzers())
      {
        if (sourceIdentifiers.contains(targetChildAnalyzer.getIdentifier()))
        {
          targetIdentifiers.add(targetChildAnalyzer.getIdentifier());
        }
      }
      for (int sourceIndex = 0; sourceIndex < sourceIdentifiers.size(); ++sourceIndex)
      {
        Object sourceIdentifier = sourceIdentifiers.get(sourceIndex);
        if (!targetIdentifiers.contains(sourceIdentifier))
        {
          // Each missing identifier goes right after its source predecessor, which is already in
          // the list, so the index found is never -1.
          if (sourceIndex == 0)
          {
            targetIdentifiers.add(0, sourceIdentifier);
          }
          else
          {
            Object sourcePreviousIdentifier = sourceIdentifiers.get(sourceIndex - 1);
            int targetPreviousIdentifierIndex = targetIdentifiers.indexOf(sourcePreviousIdentifier);
            targetIdentifiers.add(targetPreviousIdentifierIndex + 1, sourceIdentifier);
          }
        }
      }
      // Each fix places one source identifier at its final index, so later comparisons are made
      // against the already corrected prefix.
      for (int sourceIndex = 0; sourceIndex < sourceIdentifiers.size(); ++sourceIndex)
      {
        Object sourceIdentifier = sourceIdentifiers.get(sourceIndex);
        int targetIndex = targetIdentifiers.indexOf(sourceIdentifier);
        if (sourceIndex != targetIndex)
        {
          targetIdentifiers.remove(targetIndex);
          targetIdentifiers.add(sourceIndex, sourceIdentifier);
          locations.put(sourceIdentifier, sourceIndex);
        }
      }
    }
    return locations;
  }
}
