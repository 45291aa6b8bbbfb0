/*
 * Adds levels to universe hierarchies on demand. updateWithIdentifiers keeps only the level
 * identifiers and finds each one's hierarchy in the universe folder tree with findHierarchy. It
 * finds the matching cube hierarchy with findOlapHierarchy, and one dimensions builder then fills
 * in the levels. The building context supplies the universe, the cube and the builders factory.
 */
package com.sap.sl.edp.universe.bics;

import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.metadata.IDimension;
import com.torvevia.mds.olap.metadata.IHierarchy;
import com.torvevia.mds.services.helpers.olapbuilder.IncrementalBuilder;
import com.torvevia.mds.universe.business.BusinessItem;
import com.torvevia.mds.universe.business.Dimension;
import com.torvevia.mds.universe.business.Folder;
import com.torvevia.mds.universe.business.Hierarchy;
import com.torvevia.semanticlayer.qt.bics.objectresolvers.BICSNameBuilder;

import java.util.Set;

/**
 * Completes a BICS universe, built without the levels of its hierarchies, with the levels of the
 * hierarchies that a query uses.
 */
final class BICSIncrementalBuilder implements IncrementalBuilder {

	/**
	 * Only read by this class.
	 */
	private final BicsUniverseBuilder.BICSBuildingContext buildingContext;

	BICSIncrementalBuilder(BicsUniverseBuilder.BICSBuildingContext buildingContext) {
		this.buildingContext = buildingContext;
	}

	/**
	 * For each level identifier, the levels of its hierarchy are built when the hierarchy is in the
	 * universe without levels and the cube holds it.
	 */
	@Override
	public void updateWithIdentifiers(Set<? extends EntityIdentifier> identifiers) throws OlapException {
		// Created at most once per call, and only if some hierarchy needs levels.
		BicsDimensionsBuilder dimensionsBuilder = null;
		for (EntityIdentifier identifier : identifiers) {
			if (!(identifier instanceof LevelIdentifier)) {
				continue;
			}
			String hierarchyIdentifier = ((LevelIdentifier) identifier).getHierarchyIdentifier();
			Hierarchy hierarchy = findHierarchy(buildingContext.getUniverse().getRootFolder(), hierarchyIdentifier);
			// Hierarchies missing from the universe, and those that already have levels, are
			// skipped.
			if (hierarchy == null || !hierarchy.getLevels().isEmpty()) {
				continue;
			}
			IHierarchy olapHierarchy = findOlapHierarchy(hierarchyIdentifier);
			if (olapHierarchy != null) {
				// A hierarchy with no counterpart in the cube is skipped without building
				// anything.
				if (dimensionsBuilder == null) {
					dimensionsBuilder = buildingContext.getBuildersFactory().createDimensionsBuilder();
				}
				dimensionsBuilder.processHierarchyLevels(hierarchy, olapHierarchy);
			}
		}
	}

	private IHierarchy findOlapHierarchy(String hierarchyIdentifier) throws OlapException {
		for (IDimension olapDimension : buildingContext.getCube().getDimensions()) {
			for (IHierarchy olapHierarchy : olapDimension.getHierarchies()) {
				// Identifiers are compared by building the BICS identifier of every cube
				// hierarchy. The first match in dimension order wins, and a miss gives null.
				if (BICSNameBuilder.buildBicsHierarchyIdentifier(olapHierarchy).equals(hierarchyIdentifier)) {
					return olapHierarchy;
				}
			}
		}
		return null;
	}

	/**
	 * Depth-first search. Within a folder, each item is checked in turn as a hierarchy, then
	 * through the hierarchies of a dimension, then recursively as a subfolder, and the first match
	 * is returned.
	 */
	private static Hierarchy findHierarchy(Folder folder, String hierarchyIdentifier) {
		for (BusinessItem item : folder.getBusinessItems()) {
			if (item instanceof Hierarchy && hierarchyIdentifier.equals(item.getIdentifier())) {
				return (Hierarchy) item;
			}
			if (item instanceof Dimension) {
				for (Hierarchy hierarchy : ((Dimension) item).getHierarchies()) {
					if (hierarchyIdentifier.equals(hierarchy.getIdentifier())) {
						return hierarchy;
					}
				}
			}
			// Subfolders are searched as they are met, so a match inside an earlier subfolder wins
			// over a later item of the outer folder.
			if (item instanceof Folder) {
				Hierarchy hierarchy = findHierarchy((Folder) item, hierarchyIdentifier);
				if (hierarchy != null) {
					return hierarchy;
				}
			}
		}
		return null;
	}
}
