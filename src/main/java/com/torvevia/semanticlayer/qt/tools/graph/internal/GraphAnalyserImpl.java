/*
 * Analyses the join graph of a DataFoundation: it finds the tables and joins that connect a set of
 * tables, tests a path for a one-to-many step, looks for a table that only has outgoing edges,
 * proposes aliases and contexts, and checks contexts against ambiguous groups. The constructor
 * builds one GraphEngine, and the analyser, its path finders and its candidate objects all read
 * that same engine. Path finding is a dialogue: findPath may return NeedCartesianProductState or
 * NeedOfContexts, the caller answers through setCartesianProductState or applyContexts and calls
 * findPath again, and the final tables and joins can be read once the state is HappyEnd. Alias
 * detection runs inside context detection, which stops with AliasNeeded while aliases are still
 * proposed.
 */
package com.torvevia.semanticlayer.qt.tools.graph.internal;

import com.torvevia.mds.datafoundation.AliasTable;
import com.torvevia.mds.datafoundation.Cardinality;
import com.torvevia.mds.datafoundation.Context;
import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.datafoundation.DatafoundationFactory;
import com.torvevia.mds.datafoundation.Join;
import com.torvevia.mds.datafoundation.SQLControl;
import com.torvevia.mds.datafoundation.Table;
import com.torvevia.mds.services.helpers.DataFoundationHelper;
import com.torvevia.mds.services.helpers.DynamicParametersDictionary;
import com.torvevia.mds.services.helpers.NamingHelper;
import com.torvevia.mds.services.helpers.UniverseHelper;
import com.torvevia.mds.universe.Universe;
import com.torvevia.semanticlayer.qt.tools.graph.GraphAnalyser;
import com.torvevia.semanticlayer.qt.tools.graph.GraphError;
import com.torvevia.semanticlayer.qt.tools.graph.GraphException;
import com.sap.sl.queryspec.util.CollectionHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GraphAnalyserImpl implements GraphAnalyser
{
    /**
     * The graph built once from the data foundation; newPathFinder hands this same instance to
     * each finder, and CandidateContextImpl reads it to make context names unique.
     */
    private GraphEngine dfGraph = null;

    /**
     * A GraphException thrown while the graph is built reaches the caller unchanged, so no
     * analyser is created for a data foundation whose graph cannot be built.
     */
    public GraphAnalyserImpl(DataFoundation df)
    {
        try 
        {
            dfGraph = new GraphEngine(df, GraphEngine.GraphType.DataFoundation);
        }
        catch (GraphException e) 
        {
            throw e;
        }
    }
    
    // --------- ContextCompatibility interface
    public class ContextCompatibilityImpl implements ContextCompatibility
    {
        /**
         * A pair of contexts that buildContextsIncompatibilities found not contradictory over the
         * crossed ambiguous groups; the pair keeps the two references in the order they appear in
         * usefulContexts.
         */
        private Context context1;
        private Context context2;
        
        public ContextCompatibilityImpl(Context c1, Context c2)
        {
            this.context1 = c1;
            this.context2 = c2;
        }

        public Context getContext1()
        {
            return this.context1;
        }

        public Context getContext2()
        {
            return this.context2;
        }
    }

    // --------- PathFinder interface
    public class PathFinderImpl implements PathFinder
    {
        private GraphEngine dfGraph = null;
        /**
         * Records which edges, joins and shortcuts are active for this search. Applied contexts
         * and activated shortcuts change it, and the path search and the final join lists are
         * filtered through it, so one finder's choices do not reach another finder.
         */
        private GraphActivity graphActivity = null;
        private PathFinderState pfState = PathFinderState.Begin;
        /**
         * Starts as Unknown; the constructor sets Refused or Accepted from the universe's SQL
         * controls when they exist, and setCartesianProductState can change it between calls to
         * findPath.
         */
        private CartesianProductState cpState = CartesianProductState.Unknown;
        
        /**
         * Set by parsePath when an edge of the found path has another route through the graph; a
         * loop means a context must be chosen before the path is trusted.
         */
        private boolean isAnyLoop = false;
        private boolean isAnyCartesianProduct = false;
        /**
         * The tables to connect, in the caller's order, with repeats kept; inContextTables holds
         * the same tables followed by the extra context tables, and the scope and context tests
         * run against it.
         */
        ArrayList<Table> inTables = null;
        ArrayList<Table> inContextTables = null;
        /**
         * One vertex for each distinct table to connect, in first-seen order; the path search
         * connects every pair of these vertices.
         */
        private ArrayList<GraphVertex> inVertices = null;
        private ArrayList<GraphVertex> outVertices = null;
        private ArrayList<Table> outTables = null;
        private ArrayList<GraphEdge> finalPath = null;
        private ArrayList<Join> outJoins = null;
        private ArrayList<Context> appliedContexts = null;
        private ArrayList<ContextCompatibility> contextsCompatibilities = null;
        /**
         * Set once an applied context is reported as containing a loop; findPath then skips the
         * path search and returns the crossed vertices with an empty path.
         */
        private boolean findPathWithLoop = false;
        private ArrayList<IAGVertex> crossedIags = null;
        /**
         * For each crossed ambiguous group, the contexts that are useful for it; filled by
         * findPath in cumulative or mixed mode, or by applyContext when it checks scope first.
         */
        private HashMap<IAGVertex, ArrayList<Context>> iagUsefulContexts = null;
        private ArrayList<Context> usefulContexts = null;
        private ShortcutApplication shortcutBehavior = ShortcutApplication.Successive;
        /**
         * With XI_Sort the requested vertices come first in the output and joins are taken from
         * the whole data foundation; any other mode takes joins only from the path edges.
         */
        private SortJoinMode sortJoinMode = SortJoinMode.XI_Sort;
        private boolean traceShortcut = true;
        /**
         * Passed through to applyShortcuts together with traceShortcut; it is null unless
         * setValidationStream was called.
         */
        private StringBuilder validationStream = null;
        /**
         * Set when exclusive-mode search falls back to oriented contexts because the data
         * foundation defines none; findPath then asks the graph for an oriented path.
         */
        private boolean orientedSearch = false;
        
        /**
         * Resolves every table to a graph vertex and raises InvalidTable for a table the graph
         * does not know, so no vertex list holds null. Example: tables A, B, A give inTables [A,
         * B, A] and inVertices [vA, vB]. Context tables are merged into inContextTables without
         * repeats, and a null context list is accepted.
         */
        private PathFinderImpl(List<Table> tablesToConnect, List<Table> contextTables, GraphEngine graph, ShortcutApplication sc, Universe universe)
        {
            this.dfGraph = graph;
            this.graphActivity = new GraphActivity(dfGraph, GraphEngine.GraphType.DataFoundation);
            this.appliedContexts = new ArrayList<Context>();
            this.pfState = PathFinderState.Begin;
            this.pfState = PathFinderState.Begin;
            // Without SQL controls the Cartesian product policy stays Unknown, so the first pair
            // of tables with no path makes findPath return NeedCartesianProductState instead of
            // failing.
            SQLControl sqlControl = UniverseHelper.getSqlControls(universe);
            if (sqlControl != null)
            {
            	cpState = sqlControl.isPreventCartesianProduct() ? 
            		CartesianProductState.Refused:CartesianProductState.Accepted;
            }
            else
            {
            	cpState = CartesianProductState.Unknown;
            }
            this.isAnyLoop = false;
            this.findPathWithLoop = false;
            this.inTables = new ArrayList<Table>();
            this.inContextTables = new ArrayList<Table>();
            this.inVertices = new ArrayList<GraphVertex>();
            this.shortcutBehavior = sc;
            
            // The table is recorded before its vertex is checked, but the exception discards the
            // whole finder, so the partly filled lists are never used.
            for (Table t : tablesToConnect)
            {
                this.inTables.add(t);
                this.inContextTables.add(t);
                GraphVertex v = dfGraph.getVertexFromTable(t);
                if (v == null)
                {
                    throw new GraphException(GraphError.InvalidTable, null);
                }
                GraphTools.addIfNotPresent(this.inVertices, v);
            }
            if (contextTables != null)
            {
                for (Table ctxTable : contextTables)
                {
                    GraphTools.addIfNotPresent(this.inContextTables, ctxTable);
                }
            }
            this.isAnyLoop = false;
        
            // Outputs stay null until a search succeeds; getFinalTables returns null before that,
            // while the other getters refuse to answer.
            this.outVertices = null;
            this.outTables = null;
            this.outJoins = null;
            this.finalPath = null;
        
            this.findPathWithLoop = false;
            this.crossedIags = null;
            this.iagUsefulContexts = null;
            this.contextsCompatibilities = null;
        }

        /**
         * Solves the connection in stages and may call itself. A direct shortcut between exactly
         * two vertices ends at once. After a looping context the crossed vertices are returned
         * without edges. Otherwise a minimal path is built pair by pair; with no loop on it,
         * shortcuts are applied and the result is HappyEnd. With a loop, contexts are chosen: in
         * Exclusive mode from the data foundation's contexts, otherwise from those useful to each
         * crossed ambiguous group. A single choice is applied and the search restarts; several
         * choices are handed to the caller as NeedOfContexts.
         */
        public PathFinderState findPath() throws GraphException
        {
            try 
            {
                
                // -- first, apply shortcuts if possible (i.e. dataFoundation without loops)
                if (this.applyDirectShortcuts())
                {
                    return pfState;
                }
                // A new list on each call, including the calls made after a context was applied,
                // because getFirstPath clears this list and needs it to exist.
                this.finalPath = new ArrayList<GraphEdge>();
                if (this.findPathWithLoop)
                {
                    // The crossed vertices come from the tables, not from inVertices. An empty or
                    // null result is FatalError, and then buildFinalTables and buildFinalJoins
                    // return false without filling the outputs, because both check pfState first.
                    this.outVertices = dfGraph.getAllCrossedVertices(inTables);
                    this.pfState = (this.outVertices != null && this.outVertices.size() > 0) ? 
                            PathFinderState.HappyEnd:PathFinderState.FatalError;
                    // -- no path in this case, but fill out vertices and tables to keep names in output
                    this.buildFinalTables();
                    this.buildFinalJoins();
                    return this.pfState;
                }
                // Reset before the search, because getFirstPath only ever sets the flag to true
                // and a restarted search must not inherit it.
                this.isAnyCartesianProduct = false;
                
                // parsePath yields HappyEnd, NeedCartesianProductState or AbortUser; the last two
                // return at once so the caller can set the Cartesian product state and call
                // findPath again.
                this.pfState = this.parsePath(this.inVertices);
                if (this.pfState == PathFinderState.NeedCartesianProductState 
                		|| this.pfState == PathFinderState.AbortUser)
                {
                    return this.pfState;
                }
                // A pair joined only by an accepted Cartesian product cannot be combined with
                // contexts that are already applied, so this combination raises
                // IncompatibleCombination.
                if (this.isAnyCartesianProduct && this.appliedContexts != null && this.appliedContexts.size() > 0)
                {
                    throw new GraphException(GraphError.IncompatibleCombination, null);
                }
                if (!this.isAnyLoop)
                {
                    // Shortcuts may replace edges of the minimal path; pfState is already HappyEnd
                    // from parsePath here, which the builders need before they fill the outputs.
                    this.finalPath = dfGraph.applyShortcuts(this.inVertices, this.finalPath, this.graphActivity, this.shortcutBehavior, this.traceShortcut, this.validationStream);
                this.buildFinalTablesAndJoins();
                this.pfState = PathFinderState.HappyEnd;
                    return this.pfState;
                }
                // -- we must study how we eliminate the loop.
                if (dfGraph.getContextMode() == GraphEngine.ContextMode.Exclusive)
                {
                    // Fills usefulContexts with the data foundation contexts that contain the
                    // context tables, or switches to oriented search when there are none and
                    // automatic context detection is enabled.
                    this.buildExclusiveUsefulContexts();
                    if (this.orientedSearch)
                    {
                    	// In oriented search the graph picks the path itself; null means the
                    	// tables cannot be joined along an oriented path, so the combination is
                    	// rejected.
                    	this.finalPath = dfGraph.orientedFindPath(inVertices);
                    	if (this.finalPath == null)
                    	{
                    		throw new GraphException(GraphError.IncompatibleCombination, null);
                    	}
                        // HappyEnd is set before buildFinalTablesAndJoins, because the builders
                        // leave the outputs unfilled for any other state.
                        this.pfState = PathFinderState.HappyEnd;
                        this.finalPath = dfGraph.applyShortcuts(this.inVertices, this.finalPath, this.graphActivity, this.shortcutBehavior, this.traceShortcut, this.validationStream);
                        this.buildFinalTablesAndJoins();
                        return this.pfState;
                    }
                    else if (this.usefulContexts.size() == 0)
                    {
                        // A loop with no context that contains the context tables cannot be
                        // resolved, so the search fails.
                        this.pfState = PathFinderState.FatalError;
                        throw new GraphException(GraphError.IncompatibleCombination, null);
                    }
                    else
                    {
                    	// Several contexts that the graph judges equivalent for these vertices
                    	// give the same result, so the first one stands for all. Example: [C1, C2]
                    	// equivalent becomes [C1], which is then applied without asking the
                    	// caller.
                    	if (this.usefulContexts.size() > 1 &&
                    		dfGraph.areEquivalentExclusiveContexts(this.usefulContexts, this.inVertices, this.graphActivity))
                    	{
                    		// -- just keep one of them
                    		Context firstContext = this.usefulContexts.get(0);
                    		this.usefulContexts.clear();
                    		this.usefulContexts.add(firstContext);
                    	}
                        if (this.usefulContexts.size() > 1)
                        {
                            this.pfState = PathFinderState.NeedOfContexts;
                            return this.pfState;    // -- we need the user to choose a context
                        }
                        // -- else apply the sole context
                        if (this.appliedContexts.contains(this.usefulContexts.get(0)))
                        {
                            // The sole candidate is already applied yet a loop remains, so
                            // applying it again would not change the graph; failing here stops
                            // findPath from calling itself without progress.
                            this.pfState = PathFinderState.FatalError;
                            throw new GraphException(GraphError.IncompatibleCombination, null);
                        }
                        // Scope is not checked because the context was chosen among those
                        // containing the context tables. Applying it changes graphActivity, and
                        // resetting to Begin before the recursive call makes the search run again
                        // under the new activity.
                        this.applyContext(this.usefulContexts.get(0), false);
                        this.pfState = PathFinderState.Begin;
                        return this.findPath();
                    }
                }
                // -- cumulative or mixed mode : return vertices and edges crossed during shortest path,
                //      and find contexts and iags linked to vertices
                List<GraphVertex> crossedVertices = dfGraph.getCrossedBoundaryAndIags(this.inTables);
                // In cumulative or mixed mode the graph reports the boundary and ambiguous-group
                // vertices crossed between the tables; no crossed vertex means the loop cannot be
                // placed, so the combination is rejected.
                if (crossedVertices == null || crossedVertices.size() == 0)
                {
                    throw new GraphException(GraphError.IncompatibleCombination, null);
                }
                
                this.crossedIags = dfGraph.getCrossedIags(crossedVertices); 

                // -- gather the tables to connect and the context tables
                ArrayList<Table> allTables = new ArrayList<Table>();
                // Tables to connect and context tables are merged without repeats, so the
                // useful-context test for each group sees every table the caller named once.
                for (Table t : inTables)
                {
                    CollectionHelper.addIfNotPresent(allTables, t);
                }
                for (Table t : inContextTables)
                {
                    CollectionHelper.addIfNotPresent(allTables, t);
                }

                // Maps each crossed ambiguous group to the contexts useful for it; the loop below
                // reads the lists from this map and may shorten them in place.
                this.iagUsefulContexts = dfGraph.getIagUsefulContextsMap(this.crossedIags, allTables, this.graphActivity);
                ArrayList<Context> deducedContexts = new ArrayList<Context>();
                // -- explore crossed iags to find common contexts and apply it
                for (IAGVertex iag: crossedIags)
                {
                    // A group with no useful context stops the search with AbortUser. Equivalent
                    // contexts inside a group collapse to the first, and a group left with exactly
                    // one context adds it to the deduced list. Example: group G1 with [C1] and
                    // group G2 with [C2, C3] that are not equivalent give deduced [C1], and G2
                    // stays open.
                    ArrayList<Context> contexts = this.iagUsefulContexts.get(iag);
                    if (contexts == null || contexts.size() == 0)
                    {
                        this.pfState = PathFinderState.AbortUser;
                        throw new GraphException(GraphError.IncompatibleCombination, null);
                    }
                    else if (contexts.size() > 1 &&
                        dfGraph.areEquivalentContextsInsideIag(iag, contexts, this.inVertices, crossedVertices, this.graphActivity))
                    {
                    	// -- just keep one of them
                    	Context firstContext = contexts.get(0);
                    	contexts.clear();
                    	contexts.add(firstContext);
                    }
                    if (contexts.size() == 1)
                    {
                        GraphTools.addIfNotPresent(deducedContexts, contexts.get(0));
                    }
                }
                // If every deduced context is already applied, applying them cannot change
                // anything, so the code falls through to ask the caller instead of restarting.
                // Otherwise they are applied with the scope check, and success restarts the
                // search; a false result from applyContexts yields FatalError.
                if (deducedContexts.size() > 0 && !this.allContextsAlreadyApplied(deducedContexts))
                {
                    if (this.applyContexts(deducedContexts))
                    {
                        this.pfState = PathFinderState.Begin;
                        return this.findPath();
                    }
                    return PathFinderState.FatalError;
                }
                
                // -- here, there is not any common context between all iags, it is up to the user to make the choice
                this.buildUsefulContextsFromIags();
                this.buildContextsIncompatibilities();
                this.pfState = PathFinderState.NeedOfContexts;
                return this.pfState;
            }
            catch (GraphException e) 
            {
                throw e;
            }
        }

        /**
         * True when the last search met a pair of vertices with no minimal path between them,
         * whatever the Cartesian product state allowed.
         */
        public boolean isAnyCartesianProduct()
        {
            return this.isAnyCartesianProduct;
        }
        
        public CartesianProductState getCartesianProductState()
        {
            return this.cpState;
        }

        /**
         * Used only when exactly two distinct vertices are requested. If the graph holds a
         * shortcut between them, the shortcut is activated, appended to finalPath (which is
         * created if null), and the outputs are built with HappyEnd. Example: tables A and B with
         * a shortcut give a path of that one shortcut; three tables return false and the normal
         * search runs.
         */
        private boolean applyDirectShortcuts()
        {
            GraphShortcut sc = null;
            if (inVertices.size() != 2)
            {
                return false;
            }
            sc = dfGraph.getShortcutBetweenVertices(inVertices.get(0), inVertices.get(1));
            if (sc == null)
            {
                return false;
            }
            graphActivity.activateShortcut(sc);
            isAnyLoop = false;
            if (this.finalPath == null)
                this.finalPath = new ArrayList<GraphEdge>();
            finalPath.add(sc);
            this.pfState = PathFinderState.HappyEnd;
            this.buildFinalTablesAndJoins();
            return true;
        }
        
        public PathFinderState getCurrentState()
        {
            return this.pfState;
        }
        
        /**
         * Read by buildFinalTablesAndJoins and buildFinalJoins, so it must be set before the call
         * to findPath that succeeds.
         */
        public void setSortJoin(SortJoinMode mode)
        {
            this.sortJoinMode = mode;
        }
        
        public void setTraceShortCut(boolean trace)
        {
        	this.traceShortcut = trace;
        }
        
        /**
         * The builder is passed to applyShortcuts on the next successful search; null leaves that
         * output off.
         */
        public void setValidationStream(StringBuilder builder)
        {
        	this.validationStream = builder;
        }
        
        /**
         * In XI_Sort mode the requested vertices come first in the caller's order, and then the
         * ends of each path edge are added without repeats. Example: inVertices [A, C] and path
         * A-B, B-C give [A, C, B] in XI_Sort and [A, B, C] otherwise. A single table with no path
         * edges appears in the output only in XI_Sort mode.
         */
        private void buildFinalTablesAndJoins()
        {
            this.outVertices = new ArrayList<GraphVertex>();
            if (this.sortJoinMode == SortJoinMode.XI_Sort)
            {
                for (GraphVertex v : this.inVertices)
                {
                        GraphTools.addIfNotPresent(this.outVertices, v);
                }
            }
            for (GraphEdge e : this.finalPath)
            {
                    GraphTools.addIfNotPresent(this.outVertices, e.leftVertex);
                    GraphTools.addIfNotPresent(this.outVertices, e.rightVertex);
            }
            this.buildFinalTables();
            this.buildFinalJoins();
        }

        /**
         * Gathers the unapplied contexts of all crossed groups without repeats, in group order and
         * then list order. It relies on findPath having already rejected groups whose list is null
         * or empty.
         */
        private void buildUsefulContextsFromIags()
        {
            this.usefulContexts = new ArrayList<Context>();
            for (IAGVertex iag : this.crossedIags)
            {
                ArrayList<Context> contexts = this.iagUsefulContexts.get(iag);
                for (Context context : contexts)
                {
                    if (!this.appliedContexts.contains(context) && !usefulContexts.contains(context))
                    {
                        this.usefulContexts.add(context);
                    }
                }
            }
        }
        
        /**
         * Takes the data foundation's contexts; when there are none and automatic detection is
         * enabled, it takes oriented contexts and marks oriented search. On the early returns
         * usefulContexts stays empty, which findPath turns into IncompatibleCombination unless
         * orientedSearch is set.
         */
        private void buildExclusiveUsefulContexts()
        {
            this.usefulContexts = new ArrayList<Context>();
        	ArrayList<Context> graphContexts = null;
        	graphContexts = 
        		( dfGraph.getDFContexts() != null && dfGraph.getDFContexts().size() > 0) ?
        			dfGraph.getDFContexts() : null;
        	if (graphContexts == null)
        	{
        		// The dynamic parameter defaults to false, so a data foundation without it never
        		// falls back to oriented contexts.
        		boolean foundOrientedContexts = 
        			DataFoundationHelper.getDynamicParameterAsBoolean(
        				dfGraph.getDataFoundation(),
        				DynamicParametersDictionary.AUTOMATIC_CONTEXTS_DETECTION,
        				false);
        		if (!foundOrientedContexts)
        			return;
        		try 
        		{
    				graphContexts = dfGraph.getOrientedContexts();
    				if (graphContexts == null || graphContexts.size() == 0)
    				{
    					return;
    				}
    				this.orientedSearch = true;
				} 
        		catch (GraphException ex) 
        		{
        			// A failure to compute oriented contexts is not reported; the list stays empty
        			// and findPath rejects the combination.
        			return;	// -- oriented contexts issue : skip this step
				}
        	}
            if (graphContexts == null)
            {
            	return;
            }
            for (Context c: graphContexts)
            {
            	if (this.dfGraph.contextContainsTables(c, this.inContextTables))
            	{
            		this.usefulContexts.add(c);
            	}                	                    
            }
            // In Exclusive mode applyContext treats any second context as a contradiction, so no
            // pair is offered as compatible and the list is left empty.
            this.contextsCompatibilities = new ArrayList<ContextCompatibility>();
        }

        /**
         * Tests every unordered pair once, i before j, and keeps the pairs that are not
         * contradictory across the crossed groups. Example: [C1, C2, C3] tests (C1,C2), (C1,C3)
         * and (C2,C3). With zero or one context the outer loop does not run and the list is empty.
         */
        private void buildContextsIncompatibilities()
        {
            this.contextsCompatibilities = new ArrayList<ContextCompatibility>();
            for (int i = 0; i< this.usefulContexts.size() - 1; i++)
            {
                Context c1 = this.usefulContexts.get(i);
                for (int j = i + 1; j < this.usefulContexts.size(); j++)
                {
                    Context c2 = this.usefulContexts.get(j);
                    if (!dfGraph.areContradictory(c1, c2, this.crossedIags))
                    {
                        // -- compatible contexts
                        ContextCompatibilityImpl comp = new ContextCompatibilityImpl(c1, c2);
                        this.contextsCompatibilities.add((ContextCompatibility)comp);
                    }
                }
            }
        }

        public ArrayList<Context> getUsefulContexts()
        {
            return this.usefulContexts;
        }
        
        public ArrayList<ContextCompatibility> getContextsCompatibilities()
        {
            return this.contextsCompatibilities;
        }

        /**
         * The public form always checks that each context is in scope of the tables to connect.
         */
        public boolean applyContexts(List<Context> contexts) throws GraphException
        {
            return this.applyContexts(contexts, true);
        }
        
        /**
         * A null list applies nothing and succeeds. Contexts are applied in list order and the
         * loop stops at the first false result or exception; the contexts applied before it stay
         * applied on this finder.
         */
        public boolean applyContexts(List<Context> contexts, boolean checkScope) throws GraphException
        {
            if (contexts == null)
                return true;
            try 
            {
                for (Context c : contexts)
                {
                    if (!this.applyContext(c, checkScope))
                    {
                        return false;
                    }
                }
                return true;
            } 
            catch (GraphException e) 
            {
                throw e;
            }
        }
        
        /**
         * Applying a context twice returns true and changes nothing. Scope: outside cumulative
         * mode the context must contain the context tables; in cumulative mode it is in scope when
         * no group is crossed or when it is useful to a crossed group, and both lists are computed
         * and cached here if findPath has not done so. ContextOutOfScope is raised only when more
         * than one table is to be connected. A contradiction with an applied context raises
         * ContextContradiction.
         */
        private boolean applyContext(Context context, boolean checkScope) throws GraphException
        {
            if (this.appliedContexts.contains(context))
                return true;
            if (checkScope)
            {
                // -- context must be around inTables
                boolean outOfScope = true;
                if (dfGraph.getContextMode() != GraphEngine.ContextMode.Cumulative)
                {
                    if (dfGraph.contextContainsTables(context, this.inContextTables))
                    {
                        outOfScope = false;
                    }
                }
                else        // -- cumulative: if not crossedIags is found, this context is suspect
                {
                    if (this.crossedIags == null)
                    {
                        List<GraphVertex> crossedVertices = dfGraph.getCrossedBoundaryAndIags(this.inTables);
                        this.crossedIags = dfGraph.getCrossedIags(crossedVertices);
                    }
                    if (this.crossedIags.size() == 0)
                    {
                        outOfScope = false;
                    }
                    else
                    {
                        if (this.iagUsefulContexts == null)
                        {
                            // The cached map is built from inContextTables here, while findPath
                            // builds it from the merged table list; findPath replaces the cache
                            // when it reaches that step.
                            this.iagUsefulContexts = dfGraph.getIagUsefulContextsMap(this.crossedIags, this.inContextTables, this.graphActivity);
                        }
                        for (IAGVertex iag : this.crossedIags)
                        {
                            ArrayList<Context> contexts = this.iagUsefulContexts.get(iag);
                            if (contexts != null)
                            {
                                for (Context c : contexts)
                                {
                                    // Contexts are compared by reference, so only the same context
                                    // object found in a crossed group's list counts as in scope.
                                    if (c == context)
                                    {
                                        outOfScope = false;
                                        break;
                                    }
                                }
                            }
                        }
                    }
                }
                // -- raise error only if there is at least 2 tables to connect !!
                if (outOfScope && this.inTables.size() > 1)
                   throw new GraphException(GraphError.ContextOutOfScope, null);
            }
            // -- check contradictory contexts
            for (Context cc : this.appliedContexts)
            {
                // In Exclusive mode any context already applied counts as contradictory, so at
                // most one context is active at a time. Example: with C1 applied, applying C2
                // raises ContextContradiction, while C1 again returns true at the top.
                if (dfGraph.getContextMode() == GraphEngine.ContextMode.Exclusive ||
                	dfGraph.areContradictory(context, cc, this.crossedIags))
                {
                    throw new GraphException(GraphError.ContextContradiction, null);
                }
            }
            // The activity is changed before the context is recorded; later searches use both, the
            // activity for edges and appliedContexts for repeat and self-join checks.
            this.graphActivity.applyContext(context);
            this.appliedContexts.add(context);
            
            // A looping context makes the next findPath skip the path search and return the
            // crossed vertices instead.
            if (dfGraph.isContextWithLoop(context))
            {
                this.findPathWithLoop = true;
            }
            return true;
        }
        
        /**
         * Answers NeedCartesianProductState: Accepted lets getFirstPath pass over disconnected
         * pairs, while Refused, like any state other than Accepted or Unknown, makes it return
         * AbortUser.
         */
        public void setCartesianProductState(CartesianProductState state)
        {
            this.cpState = state;
        }
        
        /**
         * Readable only after HappyEnd; after a looping context the path is an empty list even
         * though the state is HappyEnd.
         */
        public ArrayList<GraphEdge> getFinalPath() throws GraphException
        {
            if (this.pfState != PathFinderState.HappyEnd)
            {
                throw new GraphException(GraphError.InternalError, null);
            }
            return this.finalPath;
        }

        public GraphActivity getGraphActivity()
        {
            return this.graphActivity;
        }
        
        /**
         * Readable only after HappyEnd; the list is the one built by the finder, with the order
         * described for buildFinalTablesAndJoins.
         */
        public ArrayList<GraphVertex> getFinalVertices()
        {
            if (this.pfState != PathFinderState.HappyEnd)
            {
                throw new GraphException(GraphError.InternalError, null);
            }
            return this.outVertices;
        }
        
        /**
         * Keeps the order of outVertices and skips vertices that are not TableVertex.
         */
        private boolean buildFinalTables() throws GraphException
        {
            if (this.pfState != PathFinderState.HappyEnd)
            {
                return false;
            }
            // -- collect the tables behind the final table vertices
            this.outTables = new ArrayList<Table>();
            for (GraphVertex v : this.outVertices)
            {
                if (v instanceof TableVertex)
                this.outTables.add(((TableVertex)v).dfTable);
            }
            return true;
        }
        /**
         * Unlike the other output getters this one does not check the state, so it returns null
         * until a search has filled the outputs.
         */
        public ArrayList<Table> getFinalTables() throws GraphException
        {
            return this.outTables;
        }
        
        /**
         * In XI_Sort mode the output holds every join of the data foundation between two different
         * output tables that the activity marks active, in data foundation order. In other modes
         * it holds the joins of active path edges that the activity accepts for that edge, in path
         * order. Self joins on output tables are then added unless an applied context excludes
         * them.
         */
        private boolean buildFinalJoins() throws GraphException
        {
            if (this.pfState != PathFinderState.HappyEnd)
            {
                return false;
            }
            this.outJoins = new ArrayList<Join>();
            
            if (this.sortJoinMode == SortJoinMode.XI_Sort)
            {
                for (Join dfJoin : this.dfGraph.getDataFoundation().getJoins())
                {
                    // Self joins are left out here because the loop below adds them with its own
                    // exclusion rule.
                    if (dfJoin.getLeftTable() != dfJoin.getRightTable() &&
                        this.outTables.contains(dfJoin.getLeftTable()) &&
                        this.outTables.contains(dfJoin.getRightTable()) &&
                        graphActivity.isActiveJoin(dfJoin))
                    {
                        outJoins.add(dfJoin);
                    }
                }
            }
            else 
            {
                for (GraphEdge edge : this.finalPath)
                {
                    if (edge != null && graphActivity.isActiveEdge(edge))
                    {
                        for (Join join : edge.getJoins())
                        {
                            if (graphActivity.isActiveJoin(edge, join))
                            {
                                this.outJoins.add(join);
                            }
                        }
                    }
                    
                }
            }
            // -- Self joins are kept if the table is dumped and the self join is not exluded
            for (Join dfJoin : this.dfGraph.getDataFoundation().getJoins())
            {
                // Self joins are not edges of the path, so they are taken from the data foundation
                // whenever their table is in the output.
                if (dfJoin.getLeftTable() == dfJoin.getRightTable() &&
                    this.outTables.contains(dfJoin.getLeftTable()))
                {
                    if (isExcludedSelfJoin(dfJoin))
                    {
                        continue;
                    }
                    outJoins.add(dfJoin);
                }
            }
            return true;
        }
        /**
         * Readable only after HappyEnd; in the looping-context case the joins come from the data
         * foundation because the path is empty.
         */
        public ArrayList<Join> getFinalJoins() throws GraphException
        {
            if (this.pfState != PathFinderState.HappyEnd)
            {
                throw new GraphException(GraphError.InternalError, null);
            }
            return this.outJoins;
        }
        /**
         * Returns the finder's own list, so changes made through it alter what applyContext and
         * isExcludedSelfJoin see.
         */
        public List<Context> getAppliedContexts() throws GraphException
        {
            return this.appliedContexts;
        }

        /**
         * True for an empty list; findPath uses it to avoid restarting with contexts that are
         * already in force.
         */
        public boolean allContextsAlreadyApplied(ArrayList<Context> contexts)
        {
            for (Context context : contexts)
            {
                if (!this.appliedContexts.contains(context))
                {
                    return false;
                }
            }
            return true;
        }

        /**
         * True when any applied context lists the join among its excluded joins; with no applied
         * context the answer is false.
         */
        public boolean isExcludedSelfJoin(Join dfJoin)
        {
            for (Context context : this.appliedContexts)
            {
                if (context.getExcludedJoins().contains(dfJoin))
                {
                    return true;
                }
            }
            return false;
        }

        /**
         * Builds the path first and then asks, edge by edge, whether the graph offers another
         * route around that edge under the current activity; the first edge that has one marks a
         * loop.
         */
        private PathFinderState parsePath(ArrayList<GraphVertex> vertices) throws GraphException
        {
            this.isAnyLoop = false;
            PathFinderState state = getFirstPath(vertices, this.cpState);
            if (this.finalPath != null)
            {
                for (GraphEdge edge : this.finalPath)
                {
                    ArrayList<GraphEdge> path = dfGraph.getAnotherPath(edge, graphActivity);
                    if (path != null && path.size() > 0)
                    {
                        this.isAnyLoop = true;
                        break;
                    }
                }
            }
            return state;
        }
        /**
         * Connects every pair of vertices i before j through its minimal sub-path and merges the
         * edges without repeats, in order of discovery. Example: vertices A, B, C with paths A-B
         * [e1], A-C [e1, e2] and B-C [e2] give [e1, e2]. finalPath must already exist because it
         * is cleared first.
         */
        private PathFinderState getFirstPath(ArrayList<GraphVertex> vertices, CartesianProductState cp)
        {
            this.finalPath.clear();
            for (int i = 0; i < vertices.size() - 1; i++)
            {
                for (int j = i + 1; j < vertices.size(); j++)
                {
                    GraphVertex v1 = vertices.get(i);
                    GraphVertex v2 = vertices.get(j);
                    
                    if (v1 == v2)
                    {
                        continue;
                    }
                    ArrayList<GraphEdge> minPath;
                    
                    minPath = dfGraph.getMinimalSubPath(v1, v2, graphActivity);
                    // No path between the pair: the Cartesian product flag is set, and only
                    // Accepted lets the search continue to the next pair; the other states return
                    // at once, leaving the path partly built.
                    if (minPath == null)
                    {
                        this.isAnyCartesianProduct = true;
                        switch (cp)
                        {
                        case Accepted:
                            break;
                        case Unknown:
                            return PathFinderState.NeedCartesianProductState;
                        default:
                            return PathFinderState.AbortUser;
                        }
                    }
                    else
                    {
                        for (int n = 0; n < minPath.size(); n++)
                        {
                            GraphTools.addIfNotPresent(this.finalPath, minPath.get(n));
                        }
                    }
                }
            }
            return PathFinderState.HappyEnd;
        }

    }

    // --------- GraphAnalyser methods
    public PathFinder newPathFinder(List<Table> tablesToConnect, List<Table> contextTables, ShortcutApplication sc, Universe universe)
    {
        // Each finder gets its own GraphActivity and applied contexts but shares this analyser's
        // graph, so several finders can run against the same data foundation.
        return (PathFinder)(new PathFinderImpl(tablesToConnect, contextTables, this.dfGraph, sc, universe));
    }

    /**
     * Builds a path between the two tables under the chosen contexts and walks it from table1
     * toward table2. A step returns true when one of its active joins is C1_N with the current
     * table on the left, or CN_1 with the next table on the left, that is when the step goes from
     * the one side to the many side. Example: join A-B with A on the left and C1_N, walked from A,
     * gives true. Any final state other than HappyEnd raises InternalError.
     */
    public boolean isAny_1_N_Join(Table table1, Table table2, List<Context> chosenContexts, ShortcutApplication sc, Universe universe) throws GraphException
    {
        try 
        {
            // 1. compute the path between table1 and table2 and list of edges return by this algo
            // 2. Get joins in activeJoins and activeDimJoins for each edge found
            // 3. Find the start vertice and walk the found path
            // 4. for each edge  of that path
            //      > if the join joins a table1 on table2 with a 1..N or N..1 cardinality, then return true
            // 5. return false

            if (this.dfGraph.getDataFoundation().getTables().size() == 0 ||
                table1 == table2)
            {
                // An empty data foundation or the same table twice has no join to walk, so both
                // answer false.
                return false;
            }
        
            ArrayList<Table> tablesToConnect = new ArrayList<Table>();
            tablesToConnect.add(table1);
            tablesToConnect.add(table2);
            ArrayList<Table> contextTables = new ArrayList<Table>();
            PathFinder pf = this.newPathFinder(tablesToConnect, contextTables, sc, universe);
            pf.applyContexts(chosenContexts);
            
            if (pf.findPath() != PathFinderState.HappyEnd)
            {
                throw new GraphException(GraphError.InternalError, null);
            }
            List<GraphEdge> finalPath = ((PathFinderImpl)pf).getFinalPath();
            GraphActivity ga = ((PathFinderImpl)pf).getGraphActivity();
            
            // The vertices on the path are cast to TableVertex below, so the walk assumes path
            // edges join table vertices.
            GraphVertex currentVertex = dfGraph.getVertexFromTable(table1);
            GraphVertex endVertex = dfGraph.getVertexFromTable(table2);
            GraphVertex nextVertex = currentVertex;
            ArrayList<GraphEdge> walkedEdges = new ArrayList<GraphEdge>();
            
            // The walk starts at table1 and repeatedly takes the first path edge not yet walked
            // touching the current vertex. It stops with false when no such edge touches it.
            while(currentVertex != endVertex)
            {
                // get the next edge into finalPath, containing currentVertex
                GraphEdge currentEdge = null;
                for (GraphEdge edge : finalPath)
                {
                    if (walkedEdges.contains(edge))
                    {
                        continue;
                    }
                    if (edge.leftVertex == currentVertex)
                    {
                        currentEdge = edge;
                        nextVertex = edge.rightVertex;
                        break;
                    }
                    if (edge.rightVertex == currentVertex)
                    {
                        currentEdge = edge;
                        nextVertex = edge.leftVertex;
                        break;
                    }
                }
                if (currentEdge == null)
                {
                    return false;   // -- no more edge to walk
                }
                // An edge is walked once at most, so the walk cannot go back along the edge it
                // just took.
                walkedEdges.add(currentEdge);
                Table leftTable = ((TableVertex)currentVertex).dfTable;
                Table rightTable = ((TableVertex)nextVertex).dfTable;
                for (Join join: currentEdge.dfJoins)
                {
                    if (!ga.isActiveJoin(join))
                    {
                        continue;
                    }
                    if ((leftTable == join.getLeftTable() && join.getCardinality() == Cardinality.C1_N) ||
                        (rightTable == join.getLeftTable() && join.getCardinality() == Cardinality.CN_1))
                    {
                        return true;
                    }
                }
                currentVertex = nextVertex;
            }
            return false;
        } 
        catch (GraphException ex) 
        {
            throw ex;
        }
    }

    /**
     * Builds a path between the tables under the chosen contexts, orients each active edge on it,
     * and returns true as soon as one output vertex has no incoming and at least one outgoing
     * active edge. Example: edges oriented F to D1 and F to D2 give F zero incoming and two
     * outgoing edges, so the answer is true. Any final state other than HappyEnd raises
     * InternalError.
     */
    public boolean isAnyFactTable(List<Table> tables, List<Context> chosenContexts, ShortcutApplication sc, Universe universe) throws GraphException
    {
        try 
        {
            // 1. compute the path between tables and list of edges return by this algo
            // 2. Get joins in activeJoins and activeDimJoins for each edge found
            // 3. For each table in tables, baseOnEdgeFound and orient that edge on table
            // 4. if an edge is oriented on a table, this table is a fact table => return true
            // 5. return false

            if (this.dfGraph.getDataFoundation().getTables().size() == 0)
            {
                return false;
            }
        
            ArrayList<Table> contextTables = new ArrayList<Table>();
            PathFinder pf = this.newPathFinder(tables, contextTables, sc, universe);
            pf.applyContexts(chosenContexts);
            
            if (pf.findPath() != PathFinderState.HappyEnd)
            {
                throw new GraphException(GraphError.InternalError, null);
            }
            List<GraphEdge> finalPath = ((PathFinderImpl)pf).getFinalPath();
            GraphActivity ga = ((PathFinderImpl)pf).getGraphActivity();
            
            ArrayList<GraphVertex> finalVertices = ((PathFinderImpl)pf).getFinalVertices();

            ArrayList<GraphVertex> conflictualVertices = new ArrayList<GraphVertex>();
            for (GraphEdge edge: finalPath)
            {
                if (ga.isActiveEdge(edge))
                {
                    // orientEdge also fills conflictualVertices, which this method does not read
                    // afterwards.
                    this.dfGraph.orientEdge(edge, true, conflictualVertices);
                }
            }
            // The output vertices include the requested tables in XI_Sort mode, so a requested
            // table with no active edge has no outgoing edge and does not count.
            for (GraphVertex vertex: finalVertices)
            {
                // no incoming edges and at least one outgoing edge
                ArrayList<GraphEdge> inEdges  = this.dfGraph.getEdgesEndingWith(vertex, ga);
                ArrayList<GraphEdge> outEdges = this.dfGraph.getEdgesStartingWith(vertex, ga);
                if (inEdges.size() == 0 && outEdges.size() > 0)
                {
                    return true;
                }
            }
            return false;
        } 
        catch (GraphException ex) 
        {
            throw ex;
        }
    }

    public boolean areCompatibleTables(List<Table> tables1, List<Table> tables2) throws GraphException
    {
        return this.dfGraph.areCompatibleTables(tables1, tables2);
    }

    /**
     * Wraps each table in a one-element list and applies the same test as the list overload.
     */
    public boolean areCompatibleTables(Table table1, Table table2) throws GraphException
    {
        ArrayList<Table> tables1 = new ArrayList<Table>();
        ArrayList<Table> tables2 = new ArrayList<Table>();
        tables1.add(table1);
        tables2.add(table2);
        return this.dfGraph.areCompatibleTables(tables1, tables2);
    }

    public ArrayList<List<Table>> getCycles()
    {
        // TODO: detect all cycles
        return new ArrayList<List<Table>>();
    }

    /**
     * Oriented mode is allowed exactly when detectOrientedTrees completes on the default activity;
     * a GraphException from it yields false instead of reaching the caller.
     */
    public boolean isOrientedModeAllowed(boolean ignoreBadCardinalities, GraphError reasonOrientedModeReject)
    {
        try 
        {
            this.dfGraph.detectOrientedTrees(this.dfGraph.getDefaultGraphActivity(), ignoreBadCardinalities);
        }
        catch (GraphException e) 
        {
            reasonOrientedModeReject = e.getError();
            return false;
        }
        return true;
    }

    // --------- CandidateAlias interface
    public class CandidateAliasImpl implements CandidateAlias
    {
        /**
         * The table to alias and, in tableToDisconnect, the table whose join the alias takes over;
         * the default name is the aliased table's business name plus an underscore and the
         * disconnected table's business name.
         */
        public Table tableToAlias = null;
        public Table tableToDisconnect = null;
        public String name = "";
        /**
         * Aliases for the descendants of the aliased table in its oriented tree, so the whole
         * branch can be duplicated with the alias.
         */
        public ArrayList<CandidateAlias> propagatedAliases = new ArrayList<CandidateAlias>();

        public CandidateAliasImpl(Table tableToAlias)
        {
            this.tableToAlias = tableToAlias;
        }

        public Table getTableToAlias()
        {
            return this.tableToAlias;
        }

        public Table getTableToDisconnect()
        {
            return this.tableToDisconnect;
        }

        public String getDefaultName()
        {
            return this.name;
        }

        public List<CandidateAlias> getPropagatedAliases()
        {
            return this.propagatedAliases;
        }
        
        /**
         * Follows the chain of alias tables to the first table that is not an alias. Example:
         * alias A2 of alias A1 of table A ends at A.
         */
        public void correctAliasedTable()
        {
            // -- The aliased table may already be an alias table.  
            //  In this case, alias the original table instead
            while (this.tableToAlias instanceof AliasTable)
            {
                this.tableToAlias = ((AliasTable)(this.tableToAlias)).getAliasedTable();
            }
        }
    }
    
    /**
     * Uses the strict cardinality check, so a bad cardinality in the data foundation surfaces as a
     * GraphException.
     */
    public ArrayList<CandidateAlias> detectCandidateAliases() throws GraphException
    {
        try 
        {
            return detectCandidateAliases(false);
        } 
        catch (GraphException ex) 
        {
            throw ex;
        }
    }
    
    /**
     * Rebuilds the oriented trees and walks each tree depth first from the root's children. A
     * table reached a second time inside one tree becomes a candidate alias of that table,
     * detached from the parent of the second visit. Example: root F with children D1 and D2 that
     * both lead to S proposes S aliased away from D2, named S's business name plus underscore plus
     * D2's business name. Aliases whose branch repeats a table are removed at the end.
     */
    public ArrayList<CandidateAlias> detectCandidateAliases(boolean ignoreBadCardinalities) throws GraphException
    {
        try 
        {
            this.dfGraph.detectOrientedTrees(this.dfGraph.getDefaultGraphActivity(), ignoreBadCardinalities);
        } 
        catch (GraphException e) 
        {
            throw e;
        }
        ArrayList<CandidateAlias> aliases = new ArrayList<CandidateAlias>();
        // -- we run trough all tree and rinf for, in each tree, understand where an alias is needed.
        //  For this, go through tree by tree, walk all children until we you have twice the same 
        //      table.  Discover the limit of the ambiguous using the discovery of already seen vertices
        
        HashMap<GraphVertex, GraphVertex> checkedVertices = new HashMap<GraphVertex, GraphVertex>();
        for (GraphOrientedTree ot : dfGraph.getOrientedTrees())
        {
            // The visited set is cleared per tree, so a table shared by two different trees does
            // not itself produce an alias.
            checkedVertices.clear();
            for (GraphOrientedTree child : ot.getChildren())
            {
                detectCandidateAliases(aliases, checkedVertices, child);
            }
        }
        // -- Check that each alias has not a loop inside. 
        //      In this case, remove it in the list candidatAliases
        this.removeAliasesWithLoop(aliases);
        return aliases;
    }

    private void detectCandidateAliases(ArrayList<CandidateAlias> aliases, HashMap<GraphVertex, GraphVertex> checkedVertices, GraphOrientedTree node) throws GraphException
    {
        // On the first visit the vertex is marked and its children are explored; a repeated vertex
        // is not explored further here, and its branch is copied by propagateCandidateAlias
        // instead.
        if (checkedVertices.get(node.getVertex()) == null)
        {
            checkedVertices.put(node.getVertex(), node.getVertex());
            for (GraphOrientedTree child : node.getChildren())
            {
                this.detectCandidateAliases(aliases, checkedVertices, child);
            }
            return;
        }
        GraphVertex vertex = node.getVertex();
        GraphVertex parentVertex = (node.getParent() == null) ? null:node.getParent().getVertex();
        // A repeated vertex must be a table with a table parent to build an alias from, so any
        // other shape raises InternalError.
        if (parentVertex == null || vertex == null ||
            !(parentVertex instanceof TableVertex) ||
            !(vertex instanceof TableVertex))
        {
            throw new GraphException(GraphError.InternalError, null);
        }
        // then, if the alias does not exist yet, we propose it
        Table tableToAlias = ((TableVertex)node.getVertex()).dfTable;
        Table tableToDisconnect = ((TableVertex)node.getParent().getVertex()).dfTable;
        // The same table reached again under the same parent yields one candidate, so that pair is
        // not proposed twice.
        for (CandidateAlias alias : aliases)
        {
            if (alias.getTableToAlias() == tableToAlias &&
                alias.getTableToDisconnect() == tableToDisconnect)
            {
                return;
            }
        }
        CandidateAliasImpl alias = new CandidateAliasImpl(tableToAlias);
        alias.tableToDisconnect = ((TableVertex)parentVertex).dfTable;
        String nameExtension = "_" + alias.tableToDisconnect.getBusinessName(); 
        alias.name = alias.tableToAlias.getBusinessName() + nameExtension;
        propagateCandidateAlias(alias, node, nameExtension);
        aliases.add((CandidateAlias)alias);
        return;
    }

    /**
     * Creates an alias for each table child, detached from its parent's aliased table and named
     * with the same suffix as the top alias, and recurses depth first. Example: S aliased away
     * from D2 with child T proposes T with the suffix of D2, detached from S. IAGVertex children
     * are skipped together with their branches.
     */
    private void propagateCandidateAlias(CandidateAliasImpl alias, GraphOrientedTree node, String nameExtension)
    {
        for (GraphOrientedTree child : node.getChildren())
        {
            GraphVertex childVertex = child.getVertex();
            if (childVertex instanceof IAGVertex)
                continue;
            Table dfTable = ((TableVertex)childVertex).dfTable;
            CandidateAliasImpl childAlias = new CandidateAliasImpl(dfTable);
            childAlias.name = dfTable.getBusinessName() + nameExtension;
            childAlias.tableToAlias = dfTable;
            childAlias.tableToDisconnect = alias.tableToAlias;
            alias.propagatedAliases.add((CandidateAlias)childAlias);
            propagateCandidateAlias(childAlias, child, nameExtension);
        }
        return;
    }

    /**
     * True when one alias's table appears in the propagated branch of another alias. Example:
     * alias S propagating T, and a separate alias for T, give true. The other alias's own top
     * table is not compared, only its propagated ones.
     */
    public boolean crossedAliases(List<CandidateAlias> aliases) 
    {
        for (int i = 0; i< aliases.size(); i++)
        {
            Table mainTable = aliases.get(i).getTableToAlias();
            for (int j = 0; j< aliases.size(); j++)
            {
                if (i == j)
                {
                    continue;
                }
                CandidateAlias alias = aliases.get(j);
                for (CandidateAlias propagated : alias.getPropagatedAliases())
                {
                    if (tableBelongsToPropagatedAliases(mainTable, propagated))
                    {
                        return true;
                    }
                }
            }
        }
        return false;
    }
    
    /**
     * Removing during a for-each loop would break that iteration, so after each removal the loop
     * breaks and the scan starts again until a whole pass removes nothing or the list is empty.
     */
    public void removeAliasesWithLoop(List<CandidateAlias> aliases)
    {
        boolean aliasRemoved = true;
        while (aliasRemoved && aliases.size() > 0)
        {
            aliasRemoved = false;
            for (CandidateAlias alias : aliases)
            {
                ArrayList<Table> encounteredTables = new ArrayList<Table>();
                encounteredTables.add(alias.getTableToAlias());
                if (this.isLoopInsideAlias(alias, encounteredTables))
                {
                    aliases.remove(alias);
                    aliasRemoved = true;
                    break;  // exit the loop for 
                }
            }
        }
    }
    
    /**
     * The encountered list is shared across the whole branch, not per path, so a table that
     * appears twice anywhere counts as a loop. Example: alias S propagating T and U, both with
     * child V, meets V twice and returns true.
     */
    private boolean isLoopInsideAlias(CandidateAlias alias, ArrayList<Table> encounteredTables)
    {
        for (CandidateAlias propagated : alias.getPropagatedAliases())
        {
            if (encounteredTables.contains(propagated.getTableToAlias()))
            {
                return true;
            }
            encounteredTables.add(propagated.getTableToAlias());
            if (this.isLoopInsideAlias(propagated, encounteredTables))
            {
                return true;
            }
        }
        return false;
    }

    /**
     * Compares by reference against the alias's table and then, depth first, against each
     * propagated alias.
     */
    private boolean tableBelongsToPropagatedAliases(Table table, CandidateAlias alias)
    {
        if (table == alias.getTableToAlias())
        {
            return true;
        }
        for (CandidateAlias propagated : alias.getPropagatedAliases())
        {
            if (this.tableBelongsToPropagatedAliases(table, propagated))
            {
                return true;
            }
        }
        return false;
    }
    
    
    // --------- CandidateContext interface
    public class CandidateContextImpl implements CandidateContext
    {
        public String name;
        public ArrayList<Join> excludedJoins = new ArrayList<Join>();
        /**
         * Joins the context forces active; excludedJoins holds the joins it removes. Both lists
         * reject repeats through the add methods but not through the constructors.
         */
        public ArrayList<Join> activeJoins = new ArrayList<Join>();

        /**
         * Copies the context's join lists into new lists, so later changes to the temporary
         * context do not reach the candidate; the name is the table's business name without a
         * uniqueness check.
         */
        public CandidateContextImpl(Table table, Context dfContext)
        {
            this.name = table.getBusinessName();
            this.activeJoins = new ArrayList<Join>();
            for(Join join : dfContext.getJoins())
            {
                this.activeJoins.add(join);
            }
            this.excludedJoins = new ArrayList<Join>();
            for(Join join : dfContext.getExcludedJoins())
            {
                this.excludedJoins.add(join);
            }
        }

        /**
         * The tree root must be a table vertex, else InternalError; the name is made unique among
         * the data foundation's existing contexts, and the join lists start empty for
         * detectCandidateContexts to fill.
         */
        public CandidateContextImpl(GraphOrientedTree ot)
        {
            TableVertex v = (ot.getVertex() instanceof TableVertex) ? 
                (TableVertex)(ot.getVertex()) : null;
            if (v == null)
            {
                throw new GraphException(GraphError.InternalError, null);
            }
            this.name = NamingHelper.getUniqueName(dfGraph.getDataFoundation().getContexts(), v.dfTable.getBusinessName());
            this.excludedJoins = new ArrayList<Join>();
            this.activeJoins = new ArrayList<Join>();
        }
        
        public String getDefaultName()
        {
            return this.name;
        }
        
        public List<Join> getExcludedJoins()
        {
            return this.excludedJoins;
        }
        
        public List<Join> getActiveJoins()
        {
            return this.activeJoins;
        }
        
        /**
         * Repeats are ignored, so an edge with several joins or a join met through two edges is
         * listed once.
         */
        public void addExcludedJoin(Join j)
        {
            if (this.excludedJoins.contains(j))
            {
                return;
            }
            this.excludedJoins.add(j);
        }
        
        public void addActiveJoin(Join j)
        {
            if (this.activeJoins.contains(j))
            {
                return;
            }
            this.activeJoins.add(j);
        }
    }

    /**
     * Uses the strict cardinality check, so a bad cardinality stops the detection with a
     * GraphException.
     */
    public ArrayList<CandidateContext> detectCandidateContexts() throws GraphException
    {
        try 
        {
            return detectCandidateContexts(false);
        } 
        catch (GraphException ex) 
        {
            throw ex;
        }
    }

    /**
     * Proposes one context per oriented tree and sorts each active edge. An edge inside one
     * ambiguous group is mandatory when the tree holds both ends, else excluded. Otherwise an edge
     * touching the tree root is mandatory, an edge with both ends in the tree is left undecided,
     * and any other edge is excluded. Example: trees F1 with F1-D, D-X and F2 with F2-D give F1's
     * context F1-D active and F2-D excluded, with D-X undecided unless a group holds it.
     */
    public ArrayList<CandidateContext> detectCandidateContexts(boolean ignoreBadCardinalities) throws GraphException
    {
        ArrayList<CandidateContext> candidateContexts = new ArrayList<CandidateContext>();
        
        try 
        {
            // -- propose a candidate context per oriented tree
            GraphActivity defaultGraphActivity = this.dfGraph.getDefaultGraphActivity();
            ArrayList<CandidateAlias> aliases = this.detectCandidateAliases(ignoreBadCardinalities);
            if (aliases.size() > 0)      // -- Aliases are needed before context detection
            {
                throw new GraphException(GraphError.AliasNeeded, null);
            }
            // A single oriented tree means no loop between trees, so no context is proposed and
            // the list is empty.
            if (this.dfGraph.getOrientedTrees().size() == 1)      // -- No more context needed
            {
                return candidateContexts;
            }
            // Groups are detected once, before any edge is tested against getAllIags in the loop
            // below.
            this.dfGraph.detectIags();
            // -- create a context per oriented tree 
            for (GraphOrientedTree ot : this.dfGraph.getOrientedTrees())
            {
                CandidateContextImpl context = new CandidateContextImpl(ot);
                candidateContexts.add((CandidateContext)context);

                // -- we decide the state of each edge for that context.
                for (GraphEdge edge : this.dfGraph.getEdges())
                {
                    if (!defaultGraphActivity.isActiveEdge(edge))
                    {
                        continue;
                    }
                    GraphEngine.ContextEdgeState state = GraphEngine.ContextEdgeState.Neutral;
                    // Both ends are cast to TableVertex, so the edges from getEdges are assumed to
                    // join tables.
                    Table table1 = ((TableVertex)edge.leftVertex).dfTable;
                    Table table2 = ((TableVertex)edge.rightVertex).dfTable;
                    boolean edgeInsideOneIAG = false;
                    for (IAGVertex iag : this.dfGraph.getAllIags())
                    {
                        if (iag.containsTable(table1.getIdentifier()) && iag.containsTable(table2.getIdentifier()))
                        {
                            edgeInsideOneIAG = true;
                            break;
                        }
                    }
                    if (edgeInsideOneIAG)
                    {
                        if (ot.containsVertex(edge.leftVertex) && ot.containsVertex(edge.rightVertex))
                        {
                            state = GraphEngine.ContextEdgeState.Mandatory;
                        }
                        else
                        {
                            state = GraphEngine.ContextEdgeState.Excluded;
                        }

                    } else if (edge.leftVertex == ot.getVertex() || edge.rightVertex == ot.getVertex())
                    {
                        state = GraphEngine.ContextEdgeState.Mandatory;
                    } 
                    else
                    {
                        // -- ImportantVertex is important
                        if (ot.containsVertex(edge.rightVertex) && ot.containsVertex(edge.leftVertex))
                        {
                            // -- no decision
                            state = GraphEngine.ContextEdgeState.Neutral;
                        } 
                        else
                        {
                            // -- edge excluded
                            state = GraphEngine.ContextEdgeState.Excluded;
                        }
                    }
                    // -- apply that state on edge joins
                    for (Join dfJoin : edge.getJoins())
                    {
                        // The state applies to every join of the edge, so an edge with two joins
                        // adds both to the same list; undecided edges add nothing.
                        switch (state)
                        {
                            case Excluded:
                                context.addExcludedJoin(dfJoin);
                                break;
                            case Mandatory:
                                context.addActiveJoin(dfJoin);
                                break;
                            default:
                                break;      // -- no decision
                        }
                    }
                }
            }
            return candidateContexts;
        } 
        catch (GraphException e) 
        {
            throw e;
        }
    }

    /**
     * For each root table a temporary context takes as mandatory the joins involving that root and
     * as excluded the joins involving every other root, then the graph adds the exclusions that
     * follow from those. Example: roots F1 and F2 give F1's candidate the joins of F1 as active
     * and the joins of F2 plus their propagated joins as excluded. Group detection runs first, and
     * the candidate copies the temporary lists.
     */
    public List<CandidateContext> detectCandidateContexts(List<Table> rootTables) throws GraphException 
    {
        ArrayList<CandidateContext> candidateContexts = new ArrayList<CandidateContext>();
        this.dfGraph.detectIags();
        for (Table rootTable : rootTables) 
        {
            Context tmpContext = DatafoundationFactory.eINSTANCE.createContext();
            // -- include mandatory joins directly concerned by rootTable
            ArrayList<Join> mandatoryJoins = this.dfGraph.getJoinsInvolvingTable(rootTable);
            for (Join join : mandatoryJoins)
            {
                tmpContext.getJoins().add(join);
            }
            // -- exclude
            for (Table otherRoot : rootTables)
            {
                if (otherRoot != rootTable)
                {
                    ArrayList<Join> excludedJoins = this.dfGraph.getJoinsInvolvingTable(otherRoot);
                    for (Join join : excludedJoins)
                    {
                        tmpContext.getExcludedJoins().add(join);
                    }
                }
            }
            // -- Propagate excluded
            ArrayList<Join> propagatedExcludedJoins = new ArrayList<Join>();
            this.dfGraph.propagateExcludedJoins(tmpContext, propagatedExcludedJoins);
            for (Join join: propagatedExcludedJoins)
            {
                tmpContext.getExcludedJoins().add(join);
            }
            candidateContexts.add(new CandidateContextImpl(rootTable, tmpContext));
        }
        return candidateContexts;
    }

    
    
    
    // --------- AmbiguousGroup interface
    public class AmbiguousGroupImpl implements AmbiguousGroup
    {
        /**
         * Package-visible so the analyser methods can find the group by comparing this reference
         * with the graph's groups.
         */
        IAGVertex iagVertex;

        public AmbiguousGroupImpl(IAGVertex v)
        {
            iagVertex = v;
        }
        
        // -- interface methods to be implemented
        @Override
        public ArrayList<Table> getInvolvedTables()
        {
            ArrayList<Table> list = new ArrayList<Table>();
            for(GraphVertex v : iagVertex.allVertices)
            {
                if (v instanceof TableVertex)
                    list.add(((TableVertex)v).dfTable);
            }
            return list;
        }

        @Override
        public List<Table> getBoundaryTables()
        {
            // Builds a new list from the table vertices on the group's boundary, skipping vertices
            // of other kinds.
            ArrayList<Table> list = new ArrayList<Table>();
            for(GraphVertex v : iagVertex.boundaryVertices)
            {
                if (v instanceof TableVertex)
                    list.add(((TableVertex)v).dfTable);
            }
            return list;
        }

        public boolean containsTable(Table table)
        {
            return iagVertex.containsTable(table.getIdentifier());
        }
    }
    
    /**
     * Runs group detection on the shared graph and wraps each group found. The methods that accept
     * an AmbiguousGroup look its vertex up by reference among getAllIags and raise InternalError
     * when it is missing, so a wrapper is usable only while its vertex is still in that list.
     */
    public ArrayList<AmbiguousGroup> detectAmbiguousGroups() throws GraphException
    {
        ArrayList<AmbiguousGroup> ambiguousGroups = new ArrayList<AmbiguousGroup>();

        try 
        {
            // -- first, detect IAGs
            ArrayList<IAGVertex> iags = this.dfGraph.detectIags();
            for(IAGVertex iagVertex : iags)
            {
                AmbiguousGroupImpl ag = new AmbiguousGroupImpl(iagVertex);
                ambiguousGroups.add((AmbiguousGroup)ag);
            }
            return ambiguousGroups;
        } 
        catch (GraphException e) 
        {
            throw e;
        }
    }

    /**
     * The group must be an AmbiguousGroupImpl, or the cast fails; its vertex is found by reference
     * among the graph's groups before the graph checks the context against it.
     */
    public ContextStatus checkContext(Context context, AmbiguousGroup iag)
    {
        try 
        {
            // -- first, get the corresponding IAGVertex 
            ArrayList<IAGVertex> iags = this.dfGraph.getAllIags();
            IAGVertex internalIag = null;
            AmbiguousGroupImpl iagImpl = (AmbiguousGroupImpl)iag;
            for(IAGVertex iagVertex : iags)
            {
                if (iagImpl.iagVertex == iagVertex)
                {
                    // -- good iag found; exit loop
                    internalIag = iagVertex;
                    break;
                }
            }
            if (internalIag == null)
            {
                throw new GraphException(GraphError.InternalError, null);
            }
            return this.dfGraph.checkContext(context, internalIag);
        } 
        catch (GraphException e) 
        {
            throw e;
        }
    }

    /**
     * Returns the first status other than WellFormed in group order; with no group at all the
     * context counts as WellFormed.
     */
    public ContextStatus checkContext(Context context)
    {
        try 
        {
            // -- first, get all IAGVertex 
            ArrayList<IAGVertex> iags = this.dfGraph.getAllIags();
            for(IAGVertex iag : iags)
            {
                ContextStatus status = this.dfGraph.checkContext(context, iag);
                if (status != ContextStatus.WellFormed)
                {
                    return status;
                }
            }
            return ContextStatus.WellFormed;
        } 
        catch (GraphException e) 
        {
            throw e;
        }
    }

    /**
     * Returns the joins of the first loop found for the context, scanning groups in order, with
     * the joins of each edge in edge order. Example: loop edges e1 with j1 and e2 with j2, j3 give
     * [j1, j2, j3]. Null means no group shows a loop.
     */
    public ArrayList<Join> getFirstLoopGeneratedByContext(Context context)
    {
        ArrayList<GraphEdge> loop = null;
        
        try 
        {
            // -- first, get all IAGVertex 
            ArrayList<IAGVertex> iags = this.dfGraph.getAllIags();
            for(IAGVertex iag : iags)
            {
                loop = dfGraph.getFirstLoopOfContext(context, iag);
                if (loop == null)
                {
                    continue;
                }
                // -- we have found a loop.  Convert the edges into joins
                ArrayList<Join> loopJoins = new ArrayList<Join>();
                for (GraphEdge edge : loop)
                {
                    for (Join join : edge.dfJoins)
                    {
                        loopJoins.add(join);
                    }
                }
                return loopJoins;
            }
            return null;
        } 
        catch (GraphException e) 
        {
            throw e;
        }
    }
    
    /**
     * @param context, un contexte qui peut devenir bien formé
     * @param iag, the ambiguous group the context is completed for
     * @param addedMandatory, just encoded the mandatory joins
     * @param addedExcluded, just encoded the excluded joins
     * @return the result of the context completion
     */
    public boolean completeContext(Context context, AmbiguousGroup iag, List<Join> addedMandatory, List<Join> addedExcluded)
    {
        try 
        {
            // -- first, get the corresponding IAGVertex 
            ArrayList<IAGVertex> iags = this.dfGraph.getAllIags();
            AmbiguousGroupImpl iagImpl = (AmbiguousGroupImpl)iag;
            boolean iagExists = false;
            for(IAGVertex iagVertex : iags)
            {
                if (iagImpl.iagVertex == iagVertex)
                {
                    // -- good iag found; exit loop
                    iagExists = true;
                    break;
                }
            }
            // An unknown group raises InternalError before the graph is asked to complete the
            // context.
            if (!iagExists)
            {
                throw new GraphException(GraphError.InternalError, null);
            }
            return this.dfGraph.completeContext(context, iagImpl.iagVertex, addedMandatory, addedExcluded);
        } 
        catch (GraphException e) 
        {
            throw e;
        }
    }

    /**
     * True when the list holds any join after propagation, which includes joins the caller put in
     * it before the call. Example: a caller passing one join gets true even if nothing was added.
     */
    public boolean propagateExcludedJoins(Context context, List<Join> addedExcluded)
    {
        try 
        {
            this.dfGraph.propagateExcludedJoins(context, addedExcluded);
        } catch (GraphException e)
        {
            throw e;
        }
        return (addedExcluded.size() > 0) ? true:false;
    }

    /**
     * Finds the group by reference, refreshes the links between contexts and groups, then rates
     * them. No related context gives NoContext whatever the ignored tables are. Each related
     * context that is not WellFormed is added to invalidContexts when that list is given. Example:
     * one invalid context and an ignored table in the group give IncompleteAndInvalidContexts;
     * neither gives Complete.
     */
    public IagCoverage getIagCoverage(AmbiguousGroup iag, List<Table> ignoredTables, List<Context> invalidContexts)
    {
        try 
        {
            // -- first, get the corresponding IAGVertex 
            ArrayList<IAGVertex> iags = this.dfGraph.getAllIags();
            IAGVertex internalIag = null;
            AmbiguousGroupImpl iagImpl = (AmbiguousGroupImpl)iag;
            for(IAGVertex iagVertex : iags)
            {
                if (iagImpl.iagVertex == iagVertex)
                {
                    // -- good iag found; exit loop
                    internalIag = iagVertex;
                    break;
                }
            }
            if (internalIag == null)
            {
                throw new GraphException(GraphError.InternalError, null);
            }
            this.dfGraph.detectContextsIagsRelations(null);
            ArrayList<Context> contexts = this.dfGraph.getRelatedContexts(internalIag);
            if (contexts == null || contexts.size() == 0)
            {
                return IagCoverage.NoContext;
            }
            boolean anyInvalidContext = false;
            for (Context context : contexts)
            {
                if (this.dfGraph.checkContext(context, internalIag) != ContextStatus.WellFormed)
                {
                    if (invalidContexts != null)
                    {
                        invalidContexts.add(context);
                    }
                    anyInvalidContext = true;
                }
            }
            boolean anyIgnoredTable = this.dfGraph.isAnyIgnoredTable(internalIag, ignoredTables);
            if (anyInvalidContext && anyIgnoredTable)
            {
                return IagCoverage.IncompleteAndInvalidContexts;
            }
            if (anyInvalidContext)
            {
                return IagCoverage.InvalidContexts;
            }
            if (anyIgnoredTable)
            {
                return IagCoverage.Incomplete;
            }
            return IagCoverage.Complete;
        } 
        catch (GraphException e) 
        {
            throw e;
        }
    }

    /**
     * Asks the shared graph to rebuild its contexts; path finders of this analyser hold the same
     * graph, so their exclusive-mode search reads the rebuilt contexts.
     */
    public void updateGraphContexts()
    {
    	this.dfGraph.buildGraphContexts();
    }

	/**
	 * Delegates to the shared graph with the given source tables.
	 */
	public List<Table> getConnectedTables(List<Table> sourceTables)
			throws GraphException 
	{
		return this.dfGraph.getConnectedTables(sourceTables);
	}
	/**
	 * Delegates to the shared graph, passing the usedJoins map along with the source tables.
	 */
	public Map<Table, Table> getConnectedTablesAndUsedJoins(Map<Table,Table> sourceTables,
			Map<Join, Join> usedJoins) throws GraphException
	{
		return dfGraph.getConnectedTablesAndUsedJoins(sourceTables, usedJoins);
	}
}
