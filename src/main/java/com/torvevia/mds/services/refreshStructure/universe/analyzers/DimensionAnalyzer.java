/*
 * Analyzes dimensions on top of the business object logic. It adds the dimension's hierarchies to
 * its children, and when copying it also sets the default hierarchy and the dimension type.
 * Dimensions live in a folder's business items, and new empty ones come from BusinessFactory.
 */
package com.torvevia.mds.services.refreshStructure.universe.analyzers;

import com.torvevia.mds.services.solver.IConnectionSolver;
import com.torvevia.mds.universe.business.BusinessFactory;
import com.torvevia.mds.universe.business.Dimension;
import com.torvevia.mds.universe.business.Folder;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.ecore.EObject;

public class DimensionAnalyzer extends BusinessObjectAnalyzer<Dimension> {

  // --- CONSTRUCTORS
  public DimensionAnalyzer(final Dimension object,
                           final IConnectionSolver solver
                          ) {
    super(object, solver);
  }

  // --- Analyzer implementation
  public String getType() {
    return "dimension";
  }

  // --- OVERRIDEN METHODS
  @Override
  public Collection<Object> getChildObjects() {
    Collection<Object> result = super.getChildObjects();

    // Hierarchies are added after the attributes from the parent.
    result.addAll(object.getHierarchies());

    return result;
  }

  @Override
  protected List<?> getOwningList(final EObject owner) {
    // The owner is cast to Folder without a check, so a dimension under any other container throws
    // ClassCastException.
    return ((Folder)owner).getBusinessItems();
  }

  @Override
  protected void copyProperties(final Dimension targetObject) {
    super.copyProperties(targetObject);

    // The default hierarchy is mapped to its counterpart in the target rather than pointing back
    // into the source model.
    targetObject.setDefaultHierarchy(properties.getTargetObject(object.getDefaultHierarchy()));
    targetObject.setType(object.getType());
  }

  @Override
  protected Dimension createEmptyItem() {
    return BusinessFactory.eINSTANCE.createDimension();
  }
}
