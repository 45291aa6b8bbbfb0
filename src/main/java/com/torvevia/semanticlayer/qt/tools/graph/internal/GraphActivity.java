package com.torvevia.semanticlayer.qt.tools.graph.internal;

import com.torvevia.mds.datafoundation.Context;
import com.torvevia.mds.datafoundation.Join;

import java.util.HashMap;

/**
 * Class representing the current user activity and state in the graph. All
 * algorithm are based on this user activity. It can be saved in oder to allow
 * recursive algorithm.
 *
 *
 */
public class GraphActivity
   {
      /**
       * The graph supplies the edges and the vertex lookups. Only edges present in this graph are
       * saved or restored.
       */
      private GraphEngine graph = null;

      private final GraphEngine.GraphType graphType;

      /**
       * An edge absent from this map counts as inactive. Every join and on/off operation on such
       * an edge is silently ignored.
       */
      private HashMap<GraphEdge, GraphEdgeActivity> mapEdgesActivities = null;

      /**
       * A single save slot: each saveEdgesActivity overwrites it. Restoring does not clear it, so
       * the same snapshot can be restored several times.
       */
      private HashMap<GraphEdge, GraphEdgeActivity> memoEdgesActivities = null;

      /**
       * Constructs a graph activity for the current graph
       * 
       * @param graph graph to consider
       * @param engineCtxt define the initial Edge and joins activities
       */
      public GraphActivity(GraphEngine graph, GraphEngine.GraphType engineCtxt)
      {
         this.graph = graph;
         graphType = engineCtxt;
         // Activities must exist before anything else touches them, because excludeJoin ignores
         // edges without an activity.
         setDefaultActivities();
         memoEdgesActivities = null;
      }

      /**
       * Constructs a graph activity for the current graph
       * 
       * @param graph graph to consider
       * @param currentContext active context of the Graph
       */
      public GraphActivity(GraphEngine graph, Context currentContext)
      {
         this.graph = graph;
         graphType = GraphEngine.GraphType.DataFoundation;
         setDefaultActivities();
         // Applied after the defaults, so the context's exclusions are made on top of fully
         // activated edges.
         applyContext(currentContext);
         memoEdgesActivities = null;
      }

      /**
       * Set the Edges and joins activities depending on the graph mode
       */
      private void setDefaultActivities()
      {
         mapEdgesActivities = new HashMap<GraphEdge, GraphEdgeActivity>();
         for (GraphEdge edge : graph.getEdges())
         {
            // Shortcuts and edges touching an IAG vertex start without an activity. They stay
            // inactive until activateEdge or activateShortcut is called on them.
            if (edge instanceof GraphShortcut
                  || edge.leftVertex instanceof IAGVertex
                  || edge.rightVertex instanceof IAGVertex)
               continue;

            activateEdge(edge);
         }
      }

      /**
       * Activate the given edge
       * 
       * @param edge
       */
      public void activateEdge(GraphEdge edge)
      {
         // An edge that is already on keeps its join states. An edge that is present but off gets
         // a fresh activity, which discards its earlier join states.
         if (isActiveEdge(edge))
            return;

         GraphEdgeActivity edgeActivity = new GraphEdgeActivity(graphType);
         mapEdgesActivities.put(edge, edgeActivity);
         // In a Virtual graph the edge is switched on without any of its joins being activated.
         if (graphType != GraphEngine.GraphType.Virtual)
            for (Join join : edge.getJoins())
               edgeActivity.activateJoin(join);
         mapEdgesActivities.put(edge, edgeActivity);
      }

      /**
       * Check if the given edge is active.
       * 
       * @param edge
       * @return true if edge is active, false otherwise
       */
      public boolean isActiveEdge(GraphEdge edge)
      {
         GraphEdgeActivity eActivity = mapEdgesActivities.get(edge);
         return eActivity == null ? false : eActivity.isOn();
      }

      /**
       * Save actual edge activities
       */
      public void saveEdgesActivity()
      {
         memoEdgesActivities = new HashMap<GraphEdge, GraphEdgeActivity>();
         GraphEdgeActivity eActivity = null;
         // Iterates the graph's edges rather than the map, so activities for edges no longer in
         // the graph are not saved.
         for (GraphEdge edge : graph.getEdges())
         {
            eActivity = mapEdgesActivities.get(edge);
            if (eActivity == null)
               continue;

            // Each activity is saved as a new object made by the copy constructor, not by sharing
            // the live instance.
            GraphEdgeActivity graphEdgeActivityCopy = new GraphEdgeActivity(
                  eActivity);
            memoEdgesActivities.put(edge, graphEdgeActivityCopy);
         }
      }

      /**
       * Restore edge activities
       */
      public void restoreEdgesActivity()
      {
         // Without an earlier save, the current activities are left untouched.
         if (memoEdgesActivities == null)
            return;

         // Initialise the edge activity map
         mapEdgesActivities = new HashMap<GraphEdge, GraphEdgeActivity>();
         GraphEdgeActivity eActivitySaved = null;
         for (GraphEdge edge : graph.getEdges())
         {
            eActivitySaved = memoEdgesActivities.get(edge);
            if (eActivitySaved == null)
               continue;
            // The snapshot is copied again, so changes made after a restore do not alter the saved
            // state.
            GraphEdgeActivity eActivityCopy = new GraphEdgeActivity(
                  eActivitySaved);
            mapEdgesActivities.put(edge, eActivityCopy);
         }
      }

      /**
       * Exclude the given join in the graph
       * 
       * @param edge
       * @param join
       */
      public void excludeJoin(GraphEdge edge, Join join)
      {
         GraphEdgeActivity eActivity = mapEdgesActivities.get(edge);
         if (eActivity == null)
            return;

         eActivity.excludeJoin(join);
      }

      /**
       * Activate the given join for the given edge in the graph
       * 
       * @param edge
       * @param join
       */
      public void activateJoin(GraphEdge edge, Join join)
      {
         GraphEdgeActivity eActivity = mapEdgesActivities.get(edge);
         if (eActivity == null)
            return;

         eActivity.activateJoin(join);
      }

      /**
       * Activate a shortcut
       * 
       * @param shortcut
       */
      public void activateShortcut(GraphShortcut shortcut)
      {
         if (isActiveEdge(shortcut))
            return;

         GraphEdgeActivity scActivity = new GraphEdgeActivity(graphType);
         // The activity must be in the map before line 947 runs, because activateJoin ignores
         // edges it cannot find.
         mapEdgesActivities.put(shortcut, scActivity);

         // Only the first join of the shortcut is activated. dfJoins must not be empty, or get(0)
         // throws IndexOutOfBoundsException.
         Join scJoin = shortcut.dfJoins.get(0);
         activateJoin(shortcut, scJoin);
      }

      /**
       * Apply a shortcut : turn off all the shortcut reduced path and activate
       * the shortcut
       * 
       * @param shortcut
       */
      public void applyShortcut(GraphShortcut shortcut)
      {
         // The reduced path is switched off before the shortcut is switched on, so the shortcut
         // replaces that path rather than running alongside it.
         for (GraphEdge edge : shortcut.getReducedPath())
            turnOffEdge(edge);

         activateShortcut(shortcut);
      }

      /**
       * Test if the given join is active for the given edge
       * 
       * @param edge
       * @param join
       * @return true if join is active in the given edge. False incase of
       *         absence of edge/error
       */
      public boolean isActiveJoin(GraphEdge edge, Join join)
      {
         GraphEdgeActivity eActivity = mapEdgesActivities.get(edge);
         if (eActivity == null)
            return false;

         return eActivity.isActiveJoin(join);
      }

      /**
       * Test if the given join is active in the graph
       * 
       * @param join
       * @return true if join is active
       */
      public boolean isActiveJoin(Join join)
      {
         // The join is matched to the edge that links the vertices of its two tables. It is
         // reported inactive when no such edge exists.
         GraphVertex leftVertex = graph.getVertexFromTable(join.getLeftTable());
         GraphVertex rightVertex = graph.getVertexFromTable(join.getRightTable());
         GraphEdge graphEdge = graph.getEquivalentEdge(leftVertex, rightVertex);

         GraphEdgeActivity eActivity = graphEdge == null ? null
               : mapEdgesActivities.get(graphEdge);
         if (eActivity == null)
            return false;

         return eActivity.isActiveJoin(join);
      }

      /**
       * Turn off the given edge in the graph
       * 
       * @param edge
       */
      public void turnOffEdge(GraphEdge edge)
      {
         GraphEdgeActivity eActivity = mapEdgesActivities.get(edge);
         if (eActivity == null)
            return;

         eActivity.turnOff();
      }

      /**
       * Turn on the given edge in the graph
       * 
       * @param edge
       */
      public void turnOnEdge(GraphEdge edge)
      {
         GraphEdgeActivity eActivity = mapEdgesActivities.get(edge);
         if (eActivity == null)
            return;

         eActivity.turnOn();
      }

      /**
       * Apply the given context to the current graph. Exclude all the joins
       * mentionned in the context.
       * 
       * @param context
       */
      public void applyContext(Context context)
      {
         for (Join join : context.getExcludedJoins())
         {
            GraphVertex leftVertex = graph.getVertexFromTable(join.getLeftTable());
            GraphVertex rightVertex = graph.getVertexFromTable(join.getRightTable());
            // Excluded joins whose tables are not linked by an edge in this graph are skipped.
            GraphEdge graphEdge = graph.getEquivalentEdge(leftVertex, rightVertex);
            if (graphEdge != null)
               excludeJoin(graphEdge, join);

         }
      }

      /**
       * Test if the given context is compatible with the actual user path
       * 
       * @param context context to valid with current user path
       * @return true if context is in conflict with current user path, false
       *         otherwise
       */
      public boolean isContradictedContext(Context context)
      {
         // Checks every join of the context, whereas applyContext uses only the excluded joins.
         for (Join join : context.getJoins())
         {
            GraphVertex leftVertex = graph.getVertexFromTable(join.getLeftTable());
            GraphVertex rightVertex = graph.getVertexFromTable(join.getRightTable());
            GraphEdge graphEdge = graph.getEquivalentEdge(leftVertex, rightVertex);

            // The first join on an existing edge that is not active is enough for a contradiction.
            // Joins whose tables have no edge are ignored.
            if (graphEdge != null && !isActiveJoin(graphEdge, join))
               return true;
         }
         return false;
      }

   }
