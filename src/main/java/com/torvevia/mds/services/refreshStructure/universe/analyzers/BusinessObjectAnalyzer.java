/*
 * Compares a business object in a source universe with its counterpart in a target universe, and
 * copies a source object's settings onto a new target object. addModifyActions records each
 * difference as a deferred ModifyAction whose run() updates the target only when it executes.
 * Select and where expressions are decoded to text with the shared connection solver and its PVL,
 * so they are compared as strings. Extra tables are compared as a sorted list of identifiers. Both
 * the modify path and copyProperties end in copyExtraTables, which rebinds extra tables by
 * identifier to tables of the target data foundation.
 */
package com.torvevia.mds.services.refreshStructure.universe.analyzers;

import com.torvevia.mds.datafoundation.Table;
import com.torvevia.mds.services.helpers.BindingHelper;
import com.torvevia.mds.services.helpers.UniverseHelper;
import com.torvevia.mds.services.refreshStructure.Analyzer;
import com.torvevia.mds.services.refreshStructure.actions.ModifyAction;
import com.torvevia.mds.services.solver.IConnectionSolver;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.binding.SQLBinding;
import com.torvevia.mds.universe.business.BusinessObject;

import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Concrete analyzers here build on this shared comparison and copy logic and add getType,
 * getOwningList and createEmptyItem; T is the business object kind held by both the source and
 * target analyzer.
 */
public abstract class BusinessObjectAnalyzer<T extends BusinessObject> extends BusinessItemAnalyzer<T> {

  // --- ATTRIBUTES (field fields)
  private final IConnectionSolver solver;

  // --- CONSTRUCTORS
  public BusinessObjectAnalyzer(final T object,
                                final IConnectionSolver solver
                               ) {
    super(object);

    // Kept for decoding and re-encoding SQL binding expressions in both addModifyActions and
    // copyProperties.
    this.solver = solver;
  }

  // --- Analyzer implementation
  @Override
  public Collection<Object> getChildObjects() {
    // Attributes are appended to the collection the parent returns, which is changed in place, so
    // that collection must be modifiable.
    Collection<Object> result = super.getChildObjects();

    result.addAll(object.getAttributes());

    return result;
  }

  @Override
  public void addModifyActions(final Analyzer<T> targetAnalyzer) {
    // The parent's comparison runs first; the checks below add only the differences specific to
    // business objects.
    super.addModifyActions(targetAnalyzer);

    final BusinessObject targetBO = targetAnalyzer.getObject();

    // --- data type ---
    if (! areIdentical(object.getDataType(), targetBO.getDataType())) {
      // The target value goes before the source value, as in every ModifyAction here; run() reads
      // object.getDataType() again when it executes, not when the action is created.
      properties.addAction(0, new ModifyAction(targetAnalyzer, targetBO.getDataType().toString(), object.getDataType().toString(), "data type", "BUSINESS_DATA_TYPE") {
        public void run() {
          targetBO.setDataType(object.getDataType());
        }
      });
    }

    // --- access ---
    if (! areIdentical(object.getAccess(), targetBO.getAccess())) {
      properties.addAction(0, new ModifyAction(targetAnalyzer, targetBO.getAccess().toString(), object.getAccess().toString(), "access level", "ACCESS_LEVEL") {
        public void run() {
          targetBO.setAccess(object.getAccess());
        }
      });
    }

    // --- check content of select and where + extra tables ---
    // select and where expressions are handled together in a single action
    final SQLBinding  sourceBinding = BindingHelper.getSQLBinding(object);
    final SQLBinding  targetBinding = BindingHelper.getSQLBinding(targetBO);

    // If either object lacks an SQL binding, select, where and extra tables are not compared at
    // all.
    if ((sourceBinding != null) && (targetBinding != null)) {
      final List<Table> sourceExtraTables = sourceBinding.getExtraTables();
      final List<Table> targetExtraTables = targetBinding.getExtraTables();

      // extract expressions in readable form so that we can compare them easily
      final Universe    sourceUniverse  = getUniverse(this);
      // Each binding is decoded against the universe that contains it.
      final Universe    targetUniverse  = getUniverse(targetAnalyzer);

      // The decoded text, not the binding structure, is what areIdentical compares, so two
      // bindings that decode to the same text count as identical.
      final String      sourceSelect    = BindingHelper.decodeResultExpression(sourceUniverse, sourceBinding, solver, solver.getPVL());
      final String      targetSelect    = BindingHelper.decodeResultExpression(targetUniverse, targetBinding, solver, solver.getPVL());

      final String      sourceWhere     = BindingHelper.decodeFilterExpression(sourceUniverse, sourceBinding, solver, solver.getPVL());
      final String      targetWhere     = BindingHelper.decodeFilterExpression(targetUniverse, targetBinding, solver, solver.getPVL());

      final boolean     selectIdentical = areIdentical(sourceSelect, targetSelect);
      final boolean     whereIdentical  = areIdentical(sourceWhere, targetWhere);

      // With both expressions unchanged, only an extra-table difference can add an action;
      // otherwise one combined action covers the expressions and the extra tables together.
      if (selectIdentical && whereIdentical) {
        // only extra tables may have changed
        final String sourceExtraTablesIdentifier = getExtraTablesIdentifier(sourceExtraTables);
        final String targetExtraTablesIdentifier = getExtraTablesIdentifier(targetExtraTables);

        // Because the identifiers are sorted, source tables [B, A] and target tables [A, B] both
        // give "A,B", so a change in order alone adds no action.
        if (! sourceExtraTablesIdentifier.equals(targetExtraTablesIdentifier)) {
          // The old and new values shown in the action are business names in list order, unlike
          // the sorted identifiers used to decide whether to add it.
          properties.addAction(0, new ModifyAction(targetAnalyzer, getExtraTablesString(targetExtraTables), getExtraTablesString(sourceExtraTables), "extra tables", "EXTRA_TABLES") {
            public void run() {
              copyExtraTables(sourceExtraTables, targetExtraTables, targetUniverse);
            }
          });
        }
      } else {
        // select or where expression was changed (extra tables may have changed as well)
        properties.addAction(0, new ModifyAction(targetAnalyzer, targetSelect + "/" + targetWhere, sourceSelect + "/" + sourceWhere, "select/where expression", "SELECT_WHERE_EXPRESSION") {
          public void run() {
            // An unchanged expression is passed as null, so when only the where clause differs the
            // call gets null for select and sourceWhere for where.
            BindingHelper.updateSQLBinding(targetUniverse, targetBO, (selectIdentical ? null : sourceSelect), (whereIdentical ? null : sourceWhere), solver, true);
            // Extra tables are always copied in this branch, because their difference was never
            // checked here.
            copyExtraTables(sourceExtraTables, targetExtraTables, targetUniverse);
          }
        });
      }
    }
  }

  // --- INTERNAL METHODS
  protected void copyProperties(final T targetObject) {
    // Base item properties are copied first; format and list of values go through getCopy, and
    // every other setting is assigned directly from the source.
    super.copyProperties(targetObject);

    targetObject.setAccess(object.getAccess());
    targetObject.setDatabaseFormat(object.getDatabaseFormat());
    targetObject.setDataType(object.getDataType());
    targetObject.setDisplayHint(object.getDisplayHint());
    targetObject.setForFilter(object.isForFilter());
    targetObject.setFormat(getCopy(object.getFormat()));
    targetObject.setForResult(object.isForResult());
    targetObject.setForSort(object.isForSort());
    targetObject.setLineage(object.getLineage());
    targetObject.setListOfValues(getCopy(object.getListOfValues()));
    targetObject.setLovEditable(object.isLovEditable());
    targetObject.setLovFilterBeforeUse(object.isLovFilterBeforeUse());
    targetObject.setLovMappingIndex(object.getLovMappingIndex());
    targetObject.setLovRefreshable(object.isLovRefreshable());
    targetObject.setLovSearchable(object.isLovSearchable());
    targetObject.setMapping(object.getMapping());
    targetObject.setTechnicalInformation(object.getTechnicalInformation());
    targetObject.setWithListOfValues(object.isWithListOfValues());

    // now deal with SQL binding
    final SQLBinding  sourceBinding = BindingHelper.getSQLBinding(object);

    // Without a source binding, no expressions or extra tables are copied and the target keeps
    // whatever binding it already has.
    if (sourceBinding != null) {
      final Universe  sourceUniverse      = getUniverse(this);
      // properties.getTargetObject maps the source universe to its counterpart, the same lookup
      // the subclasses use for referenced hierarchies and dimensions.
      final Universe  targetUniverse      = properties.getTargetObject(sourceUniverse);
      // extract expressions in readable form
      final String    sourceSelect        = BindingHelper.decodeResultExpression(sourceUniverse, sourceBinding, solver, solver.getPVL());
      final String    sourceWhere         = BindingHelper.decodeFilterExpression(sourceUniverse, sourceBinding, solver, solver.getPVL());

      // set the expressions in the target binding
      BindingHelper.updateSQLBinding(targetUniverse, targetObject, sourceSelect, sourceWhere, solver, true);

      // now copy the extra tables
      final SQLBinding  targetBinding     = BindingHelper.getSQLBinding(targetObject);
      // The target binding is read only after updateSQLBinding has run on the target object.
      final List<Table> sourceExtraTables = sourceBinding.getExtraTables();
      final List<Table> targetExtraTables = targetBinding.getExtraTables();

      copyExtraTables(sourceExtraTables, targetExtraTables, targetUniverse);
    }
  }

  /**
   * Replaces the target's extra tables with the target data foundation tables whose identifiers
   * match the source extra tables, kept in source order. A source table with no match is dropped
   * without notice: source [A, X] with only A in the target gives [A]. The target list is cleared
   * before the lookup, so an empty source list leaves it empty.
   */
  private void copyExtraTables(final List<Table> sourceExtraTables, final List<Table> targetExtraTables, final Universe targetUniverse) {
    final Map<String, Table>  targetTablesMap = new HashMap<String, Table>();

    // fill target identifier => table map
    for (final Table targetTable : UniverseHelper.getDataFoundation(targetUniverse).getTables()) {
      // If two target tables share an identifier, the one later in getTables order replaces the
      // earlier one in the map.
      targetTablesMap.put(targetTable.getIdentifier(), targetTable);
    }
    // remove existing target extra tables
    targetExtraTables.clear();
    // add extra tables in target with same identifier
    for (final Table sourceTable : sourceExtraTables) {
      // Tables are matched by identifier, so a target table with another business name still
      // matches.
      Table targetTable = targetTablesMap.get(sourceTable.getIdentifier());

      if (targetTable != null) {
        targetExtraTables.add(targetTable);
      }
    }
  }

  /**
   * Builds a key that ignores order: identifiers sorted with String.compareTo and joined with
   * commas, so tables T2 and T1 give "T1,T2".
   */
  private String getExtraTablesIdentifier(final List<Table> extraTables) {
    final StringBuilder result  = new StringBuilder();
          // Sorting a copied array leaves the binding's own list in its order.
          Table[]       tables  = extraTables.toArray(new Table[0]);

    // extra table identifiers order should not be relevant when comparing
    Arrays.sort(tables, new Comparator<Table>() {
                                    @Override
                                    public int compare(final Table obj1, final Table obj2) {
                                      return obj1.getIdentifier().compareTo(obj2.getIdentifier());
                                    }
                                  });

    for (final Table table : tables) {
      // A comma goes before each identifier except the first.
      if (result.length() > 0) {
        result.append(',');
      }

      result.append(table.getIdentifier());
    }

    return result.toString();
  }

  /**
   * Joins business names in list order, for display in a ModifyAction only; it plays no part in
   * deciding whether the tables differ.
   */
  private String getExtraTablesString(final List<Table> extraTables) {
    final StringBuilder result = new StringBuilder();

    for (final Table table : extraTables) {
      if (result.length() > 0) {
        result.append(',');
      }

      result.append(table.getBusinessName());
    }

    return result.toString();
  }
}
