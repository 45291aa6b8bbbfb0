package com.torvevia.semanticlayer.qt.tools.graph;

import com.torvevia.mds.datafoundation.Context;
import com.torvevia.mds.datafoundation.Join;
import com.torvevia.mds.datafoundation.Table;
import com.torvevia.mds.universe.Universe;

import java.util.List;
import java.util.Map;

/**
 * Implements graph analysis algorithms.
 * 
 * 
 */

public interface GraphAnalyser
{

   /**
    * Enum representing a cartesian product resolution state.
    */
   public enum CartesianProductState
   {

      /**
       * No decision has been recorded yet on whether a cartesian product may be used; both Refused
       * and Accepted replace this value through setCartesianProductState.
       */
      Unknown,

      /**
       * A cartesian product between the selected tables has been declined.
       */
      Refused,

      /**
       * A cartesian product between the selected tables has been allowed.
       */
      Accepted
   }

   /**
    * Enum representing a global state of the pathfinder algorithm.
    */
   public enum PathFinderState
   {

      /** Path finding process not started */
      Begin,

      /** Path successfully found */
      HappyEnd,

      /** Need to resolve cartesian product cases */
      NeedCartesianProductState,

      /** Need more contexts */
      NeedOfContexts,

      /** Abort the modeling on user request */
      AbortUser,

      /** Fatal error */
      FatalError
   }

   /**
    * Enum representing the current graph mode when creating the graph (used
    * when retrieving a graph impacted by a context).
    */
   public enum GraphMode
   {

      /**
       * Joins are considered with their direction. isOrientedModeAllowed reports whether this mode
       * can be used for the current graph.
       */
      Oriented,

      /**
       * Join direction is ignored. Ambiguous groups are defined as tables connected with each
       * other in this mode.
       */
      NonOriented
   }

   /**
    * Enum representing the way of applying shortcuts in the graph.
    */
   public enum ShortcutApplication
   {

      /** shortcut not used */
      Off,

      /** shortcuts processed in a global way after the loop processing */
      Global,

      /** shortcuts processed in a successive way after each loop processing */
      Successive,

      /** tables of the shortcut processed incrementaly */
      ShortestPath
   }

   /**
    * Enum representing the data used to sort joins in the context.
    */
   public enum SortJoinMode
   {

      /** Cardinality and data volume are used to sort joins */
      XI_Sort,

      /** Cardinality and joins definition are used to sort joins */
      DefaultSort
   }

   /**
    * Enum representing the status of a context with respect to the context
    * loop.
    */
   public enum ContextStatus
   {

      /** the context can be applied without changing the join dimension */
      WellFormed,

      /**
       * the context change the join dimension (introduction of cartesian
       * product)
       */
      CartesianProduct,

      /** after contexts application we are still into an amiguous group */
      Ambiguous,

      /** the context cannot be applied direclty (the path is incomplete) */
      Incomplete
   }

   /** code indicating the status of an IAG with respect to the contexts */
   public enum IagCoverage
   {

      /**
       * Every IAG of the singular cycle is covered by the selected contexts.
       */
      Complete,

      /**
       * No selected context covers the IAG.
       */
      NoContext,

      /**
       * At least one selected context cannot be used for the IAG.
       */
      InvalidContexts,

      /**
       * Some IAG of the cycle is still not covered by the selected contexts.
       */
      Incomplete,

      /**
       * Incomplete and InvalidContexts hold together. A caller testing only one of those two
       * values must also test this one, or it will miss the combined case.
       */
      IncompleteAndInvalidContexts;
   }

   /**
    * Common interface for the definition of an ambiguous group. An ambiguous
    * group is a set of tables connected with each other in a non oriented
    * mode.
    */

   public interface AmbiguousGroup
   {

      /**
       * Get entire list of tables
       * 
       * @return List<Table> : connected tables
       */
      public List<Table> getInvolvedTables();

      /**
       * Get boundary ordered list of tables. All tables connected to the
       * group but not inside them.
       * 
       * @return List<Table> : boundary connected tables
       */
      public List<Table> getBoundaryTables();

      /**
       * Check if a table is inside the group
       * 
       * @param table : table to check
       * @return boolean
       */
      public boolean containsTable(Table table);

   }

   /**
    * Common interface for the definition of a candidate context. A candidate
    * context is a context that can be proposed to the user when modeling the
    * ambiguous group.
    */

   public interface CandidateContext
   {

      /**
       * Get a default name for this candidate context
       * 
       * @return String
       */
      public String getDefaultName();

      /**
       * Get the list of joins that will have to be excluded
       * 
       * @return List<Join>
       */
      public List<Join> getExcludedJoins();

      /**
       * Get the list of joins that will have to be included
       * 
       * @return List<Join>
       */
      public List<Join> getActiveJoins();

   }

   /**
    * Common interface for the definition of a candidate alias. A candidate
    * alias contains a boundary table of IAG and its default alias.
    */
   public interface CandidateAlias
   {

      /**
       * Get the table to be duplicated
       * 
       * @return Table
       */
      public Table getTableToAlias();

      /**
       * Get the table to disconnect
       * 
       * @return Table
       */
      public Table getTableToDisconnect();

      /**
       * Get a default name for the alias
       * 
       * @return String
       */
      public String getDefaultName();

      /**
       * Get the list of the alias that we can propagate to neighbours
       * 
       * @return List<CandidateAlias>
       */
      public List<CandidateAlias> getPropagatedAliases();
   }

   /**
    * A pair of contexts found to be in conflict, as listed by
    * PathFinder.getContextsCompatibilities.
    */
   public interface ContextCompatibility
   {

      /**
       * Return the first context in conflict
       * 
       * @return the first context that is in conflict
       */
      public Context getContext1();

      /**
       * Return the second context in conflict
       * 
       * @return the second context that is in conflict
       */
      public Context getContext2();

   }

   /**
    * Interface definition of the PathFinder algorithm
    */
   public interface PathFinder
   {

      /**
       * Main find path algorithm.
       * 
       * @return state obtained
       * @throws GraphException in case of fatal error
       */
      public PathFinderState findPath() throws GraphException;

      /**
       * Returns the state last reached without running the search again. Begin means findPath has
       * not started.
       */
      public PathFinderState getCurrentState();

      /**
       * Return the list of contexts used during the graph processing
       * 
       * @return list of useful contexts selected by the algorithm
       */
      public List<Context> getUsefulContexts();

      /**
       * Return the list of contexts compatibilities
       * 
       * @return list of compatibilities between contexts
       */
      public List<ContextCompatibility> getContextsCompatibilities();

      /**
       * Apply contexts to the graph.
       * 
       * @param contexts contexts to apply
       * @return a boolean indicating whether the PathFinder has changed its
       *         state or not.
       * @throws GraphException subject if not applicable
       */
      public boolean applyContexts(List<Context> contexts)
            throws GraphException;

      /**
       * Get the current Cartesian product state
       * 
       * @return current Cartesian product state
       */
      public CartesianProductState getCartesianProductState();

      /**
       * Set the current cartesian product state.
       * 
       * @param enumCartesianProductState Cartesian product state
       */
      public void setCartesianProductState(
            CartesianProductState enumCartesianProductState);

      /**
       * Check if the current paths implies cartesian product authorization or
       * not.
       * 
       * @return true if current paths imply a cartesian product
       */
      public boolean isAnyCartesianProduct();

      /**
       * Return the final list of tables corresponding to the PathFinder paths.
       * 
       * @return List<Table> containing the table of the PathFinder paths
       * @throws GraphException subject if not applicable
       */
      public List<Table> getFinalTables() throws GraphException;

      /**
       * Return the final list of join corresponding to the PathFinder paths.
       * 
       * @return List<Join> containing the join that belongs to the PathFinder
       *         paths
       * @throws GraphException subject if not applicable
       */
      public List<Join> getFinalJoins() throws GraphException;

      /**
       * Return the list of applied contexts. The pathfinder algorithm tries to
       * use exclusively the previously added context if possible. This process
       * may leads to exclusion of useful contexts.
       * 
       * @return List<Context>
       * @throws GraphException
       */
      public List<Context> getAppliedContexts() throws GraphException;

      /**
       * Indicate if the join sort process has to be used to order joins along
       * paths and reduce the risk of cartesian product.
       * 
       * @param sortJoinMode
       */
      public void setSortJoin(SortJoinMode sortJoinMode);

      /**
       * Indicate if the pathfinder use the cases 1-N as shortcuts
       * 
       * @param traceShortCut
       */
      public void setTraceShortCut(boolean traceShortCut);

      /**
       * Set the stream used for validation. If the parameter is null no
       * validation is performed
       * 
       * @param validationStream
       */
      public void setValidationStream(StringBuilder validationStream);

   }

   /**
    * Initialise and configure the path finder algorithm.
    * 
    * @param tabFrom Start of tables
    * @param tabTo dest of tables
    * @param shortcutApplication mode of shortcut application
    * @param universe universe to consider
    * @return PathFinder object, starting point of the path finder algorithm
    */
   public PathFinder newPathFinder(List<Table> tabFrom, List<Table> tabTo,
         ShortcutApplication shortcutApplication, Universe universe);

   /**
    * Checks whether any of the given tables is a fact table.
    * 
    * @param tables tables to check
    * @param contexts contexts to consider
    * @param shortcutApplication mode of shortcut application
    * @param universe universe to consider
    * @return true if at least one fact table is found
    * @throws GraphException subject exception if not applicable
    */
   public boolean isAnyFactTable(List<Table> tables, List<Context> contexts,
         ShortcutApplication shortcutApplication, Universe universe)
         throws GraphException;

   /**
    * Checks whether any 1-N join exists between two tables.
    * 
    * @param table1 first table
    * @param table2 second table
    * @param contexts contexts to consider
    * @param shortcutApplication mode of shortcut application
    * @param universe universe to consider
    * @return true if a 1-N join is found
    * @throws GraphException subject exception if not applicable
    */
   public boolean isAny_1_N_Join(Table table1, Table table2,
         List<Context> contexts, ShortcutApplication shortcutApplication,
         Universe universe) throws GraphException;

   /**
    * Checks whether a set of tables is compatible or not.
    * <ul>
    * <li>Two data foundation tables
    * <li>Two databases are incompatible. It is not possible to build a single
    * data foundation with such tables.
    * 
    * @param tabTable1 list of first tables
    * @param tabTable2 list of second tables
    * @return true is tables are compatible tables, false otherwise.
    * @throws GraphException subject exception if not applicable
    */
   public boolean areCompatibleTables(List<Table> tabTable1,
         List<Table> tabTable2) throws GraphException;

   /**
    * Checks wherever two tables are compatible or not.
    * <ul>
    * <li>Two data foundation tables
    * <li>Two databases are incompatible. It is not possible to build a single
    * data foundation with such tables.
    * 
    * @param tab1
    * @param tab2
    * @return true if there is either at least one common database, or if they
    *         belong to the same data foundation.
    * @throws GraphException subject exception if not applicable
    */
   public boolean areCompatibleTables(Table tab1, Table tab2)
         throws GraphException;

   /**
    * Gets whether oriented mode is applicable for the current graph or not.
    * <ul>
    * <li>if mode not set, <code>oriented</code> corresponds to the
    * {@link GraphMode} of the current graph.
    * 
    * @param oriented desired graph mode
    * @param errorCode an output reference that will hold the error if
    *           <code>true</code> is returned
    * @return <code>true</code> if <code>oriented</code> is
    *         <code>true</code> and some cases N-M appear, or if
    *         <code>oriented</code> is <code>false</code> while it is previously
    *         set to oriented mode for current graph.<br>
    *         <code>false</code> in any other case
    */
   public boolean isOrientedModeAllowed(boolean oriented, GraphError errorCode);

   /**
    * Get the ordered list of tables for all existing cycles.
    * 
    * @return List<List <Table> > ordered tables for cycles
    */
   public List<List<Table>> getCycles();

   /**
    * @deprecated replaced by {@link #detectCandidateAliases(boolean)}
    * @return list of table to alias following default naming conventions
    */
   @Deprecated
   public List<CandidateAlias> detectCandidateAliases()
         throws GraphException;

   /**
    * Returns the list of tables to be aliased by a boundary table depending on
    * cardinalities, will propagate the alias conditionally depending on the
    * boolean parameter defaultRules
    * 
    * @param defaultRulePropagation, true to apply default rule of propagation
    *           and propagate a maximum of one alias in each chain else false
    * @return list of table to alias following default naming conventions
    * @throws GraphException
    */
   public List<CandidateAlias> detectCandidateAliases(boolean defaultRulePropagation)
         throws GraphException;

   /**
    * Checks crossed aliases in a set of candidate aliases.
    * <ul>
    * <li>let T1 and T2 be two tables connected by a join, with respectively two
    * aliases T1a and T2a. Any pair of aliases with T1a-on-T2 and T2a-on-T1 is
    * called a <em>crossed alias</em>.
    * </ul>
    * 
    * @param simulatedAliases candidate aliases.
    * @return true if at least one crosses alias has be found
    */
   public boolean crossedAliases(List<CandidateAlias> simulatedAliases);

   /**
    * @deprecated replaced by {@link #detectCandidateContexts(boolean)}
    * @return List<CandidateContext>
    * @throws GraphException
    */
   @Deprecated
   public List<CandidateContext> detectCandidateContexts()
         throws GraphException;

   /**
    * Along the current ambiguous group, returns a list a candidate context to
    * be proposed to the user for modeling this group.
    * 
    * @param bExactSolution indicate the type of exploration used to detect
    *           combinations (in case of three or more active edges in the
    *           cycle)
    * @return List<CandidateContext>
    * @throws GraphException
    */
   public List<CandidateContext> detectCandidateContexts(boolean bExactSolution)
         throws GraphException;

   /**
    * Get candidate contexts for a specific group of tables.
    * 
    * @param boundaryTables
    * @return List<CandidateContext>
    * @throws GraphException
    */
   public List<CandidateContext> detectCandidateContexts(
         List<Table> boundaryTables) throws GraphException;

   /**
    * Find all contexts cases along the current graph
    * 
    * @return List<AmbiguousGroup>
    * @throws GraphException
    */
   public List<AmbiguousGroup> detectAmbiguousGroups() throws GraphException;

   /**
    * Tells to what extend a context can be a member of the context loop. The
    * goal is to provide the user with useful informations for a eventual
    * correction of his previous contexts.
    * <ul>
    * <li>If the {@link ContextStatus#WellFormed} is returned, the context can
    * enter the context loop.
    * <li>If the {@link ContextStatus#CartesianProduct} is returned, the context
    * is not usable in the context loop but it cannot be avoid to create a
    * cartesian cases when applying it (a user confirmation should be asked).
    * <li>if the {@link ContextStatus#Ambiguous} is returned, the application of
    * the context cannot be avoided during the context loop.
    * <li>if the {@link ContextStatus#Incomplete} is returned, at least one join
    * of the context cannot be used (join does not exists or is under a
    * shortcut).
    * </ul>
    * 
    * @param context context to test
    * @return status of the selected context
    */
   public ContextStatus checkContext(Context context);

   /**
    * Check if a context do not break an under modeling IAG process
    * 
    * @param context context to test
    * @param currentIag current IAG
    * @return status of the selected context
    */
   public ContextStatus checkContext(Context context,
         AmbiguousGroup currentIag);

   /**
    * Retrieve the first loop generated by an invalid context if any exists
    * 
    * @param context invalid context to test.
    * @return a List<Join> that contains the shortest loop generated the
    *         incompatible context or null if the context is valid.
    */
   public List<Join> getFirstLoopGeneratedByContext(Context context);

   /**
    * Determines the use of needless and ambiguous joins by a set of excluded
    * joins.
    * 
    * @param context selected context
    * @param firstLoop path reducing context opportunities
    * @return true if some needless or ambiguous join is detected, in this case
    *         the graph is synchronised, false otherwise
    */
   boolean propagateExcludedJoins(Context context, List<Join> firstLoop);

   /**
    * Complete a context with needless joins.
    * 
    * @param context : selected context
    * @param iag : concerned ambiguous group or null if not under iag process
    * @param allExcludedJoins : all excluded joins (completed context + needless
    *           joins)
    * @param allRequestedJoins : all requested joins ((completed context +
    *           needless joins)
    * @return boolean true is some modifications have been applied
    */
   public boolean completeContext(Context context, AmbiguousGroup iag,
         List<Join> allExcludedJoins, List<Join> allRequestedJoins);

   /**
    * Test if all IAG of a singular cycle are covered by the selected contexts.
    * 
    * @param currentIAG current IAG associated to the selected context
    * @param listSelectedTables List<Table> current simplification tables added
    * @param listSelectedContexts List<Context>
    * @return code indicating the status of an IAG with respect to the contexts
    */
   public IagCoverage getIagCoverage(AmbiguousGroup currentIAG,
         List<Table> listSelectedTables, List<Context> listSelectedContexts);

   /**
    * Updates all contexts of the graph with respect to the current graph in non
    * oriented mode.<br>
    * Contexts are marked to be maintained along the graph or to be deleted
    * depending on their appliance.
    */

   public void updateGraphContexts();

   /**
    * Get the connected tables regarding the existing joins. This does not take
    * into account disconnected joins.
    * 
    * @param listBoundaryTables
    * @return connected tables
    * @throws GraphException if not applicable
    */
   public List<Table> getConnectedTables(List<Table> listBoundaryTables)
         throws GraphException;

   /**
    * Get the connected tables among contexts which are not disconnected. This
    * does not take into account the direction on joins.
    * 
    * @param mapTables : table with direction.
    * @param mapInactiveJoins : inactive joins with direction.
    * @return a map of connected tables with direction.
    * @throws GraphException if not applicable
    */
   public Map<Table, Table> getConnectedTablesAndUsedJoins(
         Map<Table, Table> mapTables,
         Map<Join, Join> mapInactiveJoins) throws GraphException;

}
