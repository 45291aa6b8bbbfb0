/*
 * Analyzes measures on top of the business object logic. The measure's business items are added as
 * children. When the aggregation function differs from the target's, it adds a ModifyAction that
 * shows readable names for the old and new functions. When copying, the aggregation function is
 * set as well, and new measures come from BusinessFactory.
 */
package com.torvevia.mds.services.refreshStructure.universe.analyzers;

import com.torvevia.mds.services.refreshStructure.Analyzer;
import com.torvevia.mds.services.refreshStructure.actions.ModifyAction;
import com.torvevia.mds.services.solver.IConnectionSolver;
import com.torvevia.mds.universe.business.AggregationFunction;
import com.torvevia.mds.universe.business.BusinessFactory;
import com.torvevia.mds.universe.business.Folder;
import com.torvevia.mds.universe.business.Measure;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.ecore.EObject;

public class MeasureAnalyzer extends BusinessObjectAnalyzer<Measure> {

  // --- CONSTRUCTORS
  /**
   * Constructor.
   *
   * @param object
   *          the measure
   */
  public MeasureAnalyzer(final Measure object, final IConnectionSolver solver) {
    super(object, solver);
  }

  // --- Analyzer implementation
  public String getType() {
    return "measure";
  }

  @Override
  public Collection<Object> getChildObjects() {
    final Collection<Object> result = super.getChildObjects();

    // Business items are added after the attributes from the parent.
    result.addAll(object.getBusinessItems());

    return result;
  }

  @Override
  public void addModifyActions(final Analyzer<Measure> targetAnalyzer) {
    // Data type, access, expression and extra-table actions from the parent are added before the
    // aggregation function check.
    super.addModifyActions(targetAnalyzer);

    final Measure targetMeasure = targetAnalyzer.getObject();

    if (!areIdentical(object.getAggregationFunction(), targetMeasure.getAggregationFunction())) {
      // The target function comes first as the old value and the source function second as the new
      // value, matching the parent's ModifyAction calls.
      properties.addAction(0, new ModifyAction(targetAnalyzer, getAggregationFunctionTypeName(targetMeasure.getAggregationFunction()),
          getAggregationFunctionTypeName(object.getAggregationFunction()), "aggregation function type", "AGGREGATION_FUNCTION_TYPE") {
        public void run() {
          // The source function is read when run() executes, not when the action is created.
          targetMeasure.setAggregationFunction(object.getAggregationFunction());
        }
      });
    }
  }

  // --- OVERRIDEN METHODS
  @Override
  protected List<?> getOwningList(final EObject owner) {
    // The owner is cast to Folder without a check.
    return ((Folder) owner).getBusinessItems();
  }

  @Override
  protected void copyProperties(final Measure targetObject) {
    super.copyProperties(targetObject);

    // Set after the business object settings so that every measure copy includes its aggregation
    // function.
    targetObject.setAggregationFunction(object.getAggregationFunction());
  }

  @Override
  protected Measure createEmptyItem() {
    return BusinessFactory.eINSTANCE.createMeasure();
  }

  // provide a human readable name for the aggregation function
  private String getAggregationFunctionTypeName(final AggregationFunction aggregationFunction) {
    // Each listed constant maps to a title-case label, so AVERAGE gives "Average".
    switch (aggregationFunction) {
      case NONE:
        return "None";
      case COUNT:
        return "Count";
      case SUM:
        return "Sum";
      case AVERAGE:
        return "Average";
      case DELEGATED:
        return "Delegated";
      case FIRST:
        return "First";
      case LAST:
        return "Last";
      case MAX:
        return "Max";
      case MIN:
        return "Min";
      default:
        // Any other constant falls back to its enum name unchanged.
        return aggregationFunction.name();
    }
  }
}
