/*
 * Shared state of one refresh run. It holds caller parameters, the registry of target analyzers
 * keyed by identifier, and the recorded actions grouped by priority. Analyzers record actions
 * through addAction and look up their counterparts through getTargetAnalyzer and getTargetObject.
 * getActions flattens the groups so that higher priorities come first.
 */
package com.torvevia.mds.services.refreshStructure;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class RefreshProperties
{

  public static final int LOWEST_PRIORITY = Integer.MIN_VALUE;

  public static final int MEDIUM_PRIORITY = 0;

  public static final int HIGHEST_PRIORITY = Integer.MAX_VALUE;


  /**
   * The default is returned only when the key is absent; a key stored with a null value yields
   * null. The unchecked cast means a wrong type fails at the caller's assignment.
   */
  public <T> T getParameter(Object key, T defaultValue)
  {
    if (!this.parameters.containsKey(key))
    {
      return defaultValue;
    }
    return (T) this.parameters.get(key);
  }


  public void setParameter(Object key, Object value)
  {
    this.parameters.put(key, value);
  }


  /**
   * Actions with equal priority keep the order in which they were added.
   */
  public void addAction(int priority, RefreshAction action)
  {
    List<RefreshAction> actionList = this.actions.get(priority);
    if (actionList == null)
    {
      actionList = new ArrayList<RefreshAction>();
      this.actions.put(priority, actionList);
    }
    actionList.add(action);
  }


  /**
   * Registers the new analyzer by identifier after attaching it to the parent, so its properties
   * come from the parent. A root (null parent) gets no properties here. A duplicate identifier
   * replaces the earlier analyzer in the registry.
   */
  public <T> Analyzer<T> createTargetAnalyzer(T object, Analyzer<?> parentAnalyzer, int index)
  {
    Analyzer<T> targetAnalyzer = this.refreshStructureService.getAnalyzer(object);
    if (parentAnalyzer != null)
    {
      parentAnalyzer.addChildAnalyzer(targetAnalyzer, index);
    }
    this.targetAnalyzers.put(targetAnalyzer.getIdentifier(), targetAnalyzer);
    return targetAnalyzer;
  }


  public void moveTargetAnalyzer(Analyzer<?> childAnalyzer, Analyzer<?> newParentAnalyzer, int index)
  {
    newParentAnalyzer.addChildAnalyzer(childAnalyzer, index);
  }


  public Analyzer<?> getTargetAnalyzer(Object identifier)
  {
    return this.targetAnalyzers.get(identifier);
  }


  /**
   * Maps a source object to its counterpart by building a fresh analyzer only to read its
   * identifier; returns null when no target shares that identifier.
   */
  public <T> T getTargetObject(T sourceObject)
  {
    if (sourceObject == null)
    {
      return null;
    }
    Object identifier = this.refreshStructureService.getAnalyzer(sourceObject).getIdentifier();
    Analyzer<?> targetAnalyzer = this.targetAnalyzers.get(identifier);
    if (targetAnalyzer == null)
    {
      return null;
    }
    return (T) targetAnalyzer.getObject();
    
  }

  private final Map<Object, Object> parameters;

  // Keeps order
  private final Map<Object, Analyzer<?>> targetAnalyzers = new LinkedHashMap<Object, Analyzer<?>>();

  private final Map<Integer, List<RefreshAction>> actions = new HashMap<Integer, List<RefreshAction>>();

  private final RefreshStructureService refreshStructureService;


  RefreshProperties(RefreshStructureService refreshStructureService, Map<Object, Object> parameters)
  {
    this.refreshStructureService = refreshStructureService;
    this.parameters = parameters;
  }


  /**
   * Sorts priorities in descending order. For actions added at priorities 0, HIGHEST_PRIORITY and
   * 0, the HIGHEST_PRIORITY action comes first, followed by the two priority-0 actions in
   * insertion order.
   */
  List<RefreshAction> getActions()
  {
    Integer[] priorities = this.actions.keySet().toArray(new Integer[0]);
    Arrays.sort(priorities, new Comparator<Integer>()
    {

      @Override
      public int compare(Integer priority1, Integer priority2)
      {
        return priority2.compareTo(priority1);
      }
    });
    List<RefreshAction> sortedActions = new ArrayList<RefreshAction>();
    for (Integer priority : priorities)
    {
      sortedActions.addAll(this.actions.get(priority));
    }
    return sortedActions;
    
  }
}
