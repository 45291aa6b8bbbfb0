/*
 * Analyzes hierarchies on top of the business object logic. Levels are added as children, and when
 * copying it also sets member selection flags, the default member, maximum depth, total-level
 * settings and type. The key and parent-key dimensions are mapped to their target counterparts. A
 * hierarchy may be owned by a dimension, an analysis dimension or a folder, and getOwningList
 * picks the matching list.
 */
package com.torvevia.mds.services.refreshStructure.universe.analyzers;

import com.torvevia.mds.services.solver.IConnectionSolver;
import com.torvevia.mds.universe.business.AnalysisDimension;
import com.torvevia.mds.universe.business.BusinessFactory;
import com.torvevia.mds.universe.business.Dimension;
import com.torvevia.mds.universe.business.Folder;
import com.torvevia.mds.universe.business.Hierarchy;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.ecore.EObject;

public class HierarchyAnalyzer extends BusinessObjectAnalyzer<Hierarchy> {

  // --- CONSTRUCTORS
  public HierarchyAnalyzer(final Hierarchy object,
                           final IConnectionSolver solver
                          ) {
    super(object, solver);
  }

  // --- Analyzer implementation
  public String getType() {
    return "hierarchy";
  }

  @Override
  public Collection<Object> getChildObjects() {
    Collection<Object> result = super.getChildObjects();

    // Levels come after the attributes from the parent, so each level is analyzed under its
    // hierarchy.
    result.addAll(object.getLevels());

    return result;
  }

  // --- INTERNAL METHODS
  @Override
  protected List<?> getOwningList(final EObject owner) {
    // Owner types are tested in this order: Dimension, then AnalysisDimension, then Folder. The
    // first match decides which list is returned.
    if (owner instanceof Dimension) {
      return ((Dimension)owner).getHierarchies();
    }

    if (owner instanceof AnalysisDimension) {
      return ((AnalysisDimension)owner).getBusinessItems();
    }

    if (owner instanceof Folder) {
      return ((Folder)owner).getBusinessItems();
    }

    // Any other owner type fails here instead of returning a wrong list.
    throw new IllegalArgumentException("Unsupported parent type");
  }

  // --- OVERRIDEN METHODS
  @Override
  protected void copyProperties(final Hierarchy targetObject) {
    // Business object settings, including the SQL binding and extra tables, are copied before the
    // settings specific to hierarchies.
    super.copyProperties(targetObject);

    targetObject.setAllowsMemberSelection(object.isAllowsMemberSelection());
    targetObject.setAllowsMemberSelectionCompletion(object.isAllowsMemberSelectionCompletion());
    // The default member is assigned directly, while the two dimension references below are mapped
    // through properties.
    targetObject.setDefaultMember(object.getDefaultMember());
    // Key and parent-key dimensions are looked up as their target counterparts.
    targetObject.setKeyDimension(properties.getTargetObject(object.getKeyDimension()));
    targetObject.setMaxDepth(object.getMaxDepth());
    targetObject.setParentKeyDimension(properties.getTargetObject(object.getParentKeyDimension()));
    targetObject.setTotalLevelCaption(object.getTotalLevelCaption());
    targetObject.setType(object.getType());
    targetObject.setWithTotalLevel(object.isWithTotalLevel());
  }

  @Override
  protected Hierarchy createEmptyItem() {
    return BusinessFactory.eINSTANCE.createHierarchy();
  }
}
