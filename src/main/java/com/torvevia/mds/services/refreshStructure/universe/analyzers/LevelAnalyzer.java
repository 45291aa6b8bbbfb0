/*
 * Analyzes levels on top of the business object logic. Levels are owned by a hierarchy's level
 * list. When copying, it also sets the all-level flag and the type, and maps the level's dimension
 * to its counterpart in the target.
 */
package com.torvevia.mds.services.refreshStructure.universe.analyzers;

import com.torvevia.mds.services.solver.IConnectionSolver;
import com.torvevia.mds.universe.business.BusinessFactory;
import com.torvevia.mds.universe.business.Hierarchy;
import com.torvevia.mds.universe.business.Level;

import java.util.List;

import org.eclipse.emf.ecore.EObject;

public class LevelAnalyzer extends BusinessObjectAnalyzer<Level> {

  // --- CONSTRUCTORS
  public LevelAnalyzer(final Level object,
                       final IConnectionSolver solver
                      ) {
    super(object, solver);
  }

  // --- Analyzer implementation
  public String getType() {
    return "level";
  }

  // --- OVERRIDEN METHODS
  @Override
  protected List<Level> getOwningList(final EObject owner) {
    // The owner is cast to Hierarchy without a check, so a level elsewhere throws
    // ClassCastException.
    return ((Hierarchy)owner).getLevels();
  }

  @Override
  protected void copyProperties(final Level targetObject) {
    super.copyProperties(targetObject);

    targetObject.setAllLevel(object.isAllLevel());
    // The referenced dimension is mapped through properties rather than shared with the source.
    targetObject.setDimension(properties.getTargetObject(object.getDimension()));
    targetObject.setType(object.getType());
  }

  @Override
  protected Level createEmptyItem() {
    return BusinessFactory.eINSTANCE.createLevel();
  }
}
