/*
 * Maps each universe model object to the analyzer that compares it against its counterpart, and
 * passes the shared connection solver to the analyzers whose constructors take it. The class also
 * defines the parameter keys and the obsolete-object choice that the business item analyzers read
 * when they queue create, move and delete actions. Subclasses override getAnalyzer for the types
 * they treat differently and defer to this dispatch for the rest.
 */
package com.torvevia.mds.services.refreshStructure.universe;

import com.torvevia.mds.datafoundation.Table;
import com.torvevia.mds.services.refreshStructure.Analyzer;
import com.torvevia.mds.services.refreshStructure.RefreshStructureService;
import com.torvevia.mds.services.refreshStructure.universe.analyzers.AnalysisDimensionAnalyzer;
import com.torvevia.mds.services.refreshStructure.universe.analyzers.AttributeAnalyzer;
import com.torvevia.mds.services.refreshStructure.universe.analyzers.DimensionAnalyzer;
import com.torvevia.mds.services.refreshStructure.universe.analyzers.FilterAnalyzer;
import com.torvevia.mds.services.refreshStructure.universe.analyzers.FolderAnalyzer;
import com.torvevia.mds.services.refreshStructure.universe.analyzers.HierarchyAnalyzer;
import com.torvevia.mds.services.refreshStructure.universe.analyzers.LevelAnalyzer;
import com.torvevia.mds.services.refreshStructure.universe.analyzers.MeasureAnalyzer;
import com.torvevia.mds.services.refreshStructure.universe.analyzers.NamedSetAnalyzer;
import com.torvevia.mds.services.refreshStructure.universe.analyzers.TableAnalyzer;
import com.torvevia.mds.services.refreshStructure.universe.analyzers.UniverseAnalyzer;
import com.torvevia.mds.services.solver.IConnectionSolver;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.business.AnalysisDimension;
import com.torvevia.mds.universe.business.Attribute;
import com.torvevia.mds.universe.business.Dimension;
import com.torvevia.mds.universe.business.Filter;
import com.torvevia.mds.universe.business.Folder;
import com.torvevia.mds.universe.business.Hierarchy;
import com.torvevia.mds.universe.business.Level;
import com.torvevia.mds.universe.business.Measure;
import com.torvevia.mds.universe.namedsets.NamedSet;

public class UniverseRefreshStructureService extends RefreshStructureService {
	/**
	 * BusinessItemAnalyzer.addDeleteActions switches on this parameter and falls back to DELETED
	 * when it is not set.
	 */
	public static final String OBSOLETE_OBJECT_BEHAVIOR = "OBSOLETE_OBJECT_OPTION"; // ObsoleteObjectStatus
	/**
	 * BusinessItemAnalyzer.isIgnored reads this parameter with a default of false, so custom
	 * objects are only skipped when it is set explicitly.
	 */
	public static final String IGNORE_CUSTOM_OBJECTS = "IGNORE_CUSTOM_OBJECTS"; // Boolean
	
	/**
	 * Chooses whether target items that no longer match the source are removed and recorded as
	 * excluded, or marked deprecated together with their descendants.
	 */
	public static enum ObsoleteObjectStatus {
		DELETED("Deleted"),
		DEPRECATED("Deprecated");
		
		private String name = null;
		
		private ObsoleteObjectStatus(String name) {
			this.name = name;
		}
		
		@Override
		public String toString() {
			return name;
		}
	}
	
	/**
	 * Handed to the universe, dimension, measure, hierarchy, level and attribute analyzers. The
	 * analysis dimension, named set, filter, folder and table analyzers are built without it.
	 */
	protected final IConnectionSolver solver;
	
	public UniverseRefreshStructureService(IConnectionSolver solver) {
		this.solver = solver;
	}
	
	@SuppressWarnings("unchecked")
	@Override
	public <T> Analyzer<T> getAnalyzer(T object) {
		// The instanceof chain takes the first match, so order matters: AnalysisDimension is
		// tested before Dimension and Folder, and Folder near the end, so an object matching
		// several types gets the more specific analyzer.
		if (object instanceof Universe) {
			return (Analyzer<T>) (new UniverseAnalyzer((Universe) object, solver));
		}
		else if (object instanceof AnalysisDimension) {
			return (Analyzer<T>) (new AnalysisDimensionAnalyzer((AnalysisDimension) object));
		}
		else if (object instanceof Dimension) {
			return (Analyzer<T>) (new DimensionAnalyzer((Dimension) object, solver));
		}
		else if (object instanceof Measure) {
			return (Analyzer<T>) (new MeasureAnalyzer((Measure) object, solver));
		}
		else if (object instanceof Hierarchy) {
			return (Analyzer<T>) (new HierarchyAnalyzer((Hierarchy) object, solver));
		}
		else if (object instanceof Level) {
			return (Analyzer<T>) (new LevelAnalyzer((Level) object, solver));
		}
		else if (object instanceof Attribute) {
			return (Analyzer<T>) (new AttributeAnalyzer((Attribute) object, solver));
		}
		else if (object instanceof NamedSet) {
			return (Analyzer<T>) (new NamedSetAnalyzer((NamedSet) object));
		}
		else if (object instanceof Filter) {
			return (Analyzer<T>) (new FilterAnalyzer((Filter) object));
		}
		else if (object instanceof Folder) {
			return (Analyzer<T>) (new FolderAnalyzer((Folder) object));
		}
		else if (object instanceof Table) {
			return (Analyzer<T>) (new TableAnalyzer<Table>((Table) object));
		}
		
		// A null object matches no branch and fails here with a NullPointerException from
		// getClass.
		throw new IllegalStateException("Unknown type : " + object.getClass());
	}
}
