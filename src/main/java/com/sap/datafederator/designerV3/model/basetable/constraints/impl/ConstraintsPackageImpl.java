/*
 * Builds and registers the Ecore metadata for the constraint classes: an abstract ColumnConstraint
 * under ModelEntity, and the concrete PrimaryKeyConstraint and ForeignKeyConstraint with their
 * column and owner-table references. init creates or fetches this package and every sibling
 * package, then runs createPackageContents on all of them before any initializePackageContents,
 * because initialization links classes across packages that must already exist. The feature
 * accessors fetch references by position, so their indexes depend on the order in which
 * createPackageContents adds them. The isInited, isCreated and isInitialized flags guard each
 * phase, so repeated or nested calls do nothing.
 */
package com.sap.datafederator.designerV3.model.basetable.constraints.impl;

import com.sap.datafederator.designerV3.model.ModelPackage;
import com.sap.datafederator.designerV3.model.basetable.BasetablePackage;
import com.sap.datafederator.designerV3.model.basetable.impl.BasetablePackageImpl;
import com.sap.datafederator.designerV3.model.basetable.table.TablePackage;
import com.sap.datafederator.designerV3.model.basetable.table.impl.TablePackageImpl;
import com.sap.datafederator.designerV3.model.basetable.table.sourcetable.SourcetablePackage;
import com.sap.datafederator.designerV3.model.basetable.table.sourcetable.impl.SourcetablePackageImpl;
import com.sap.datafederator.designerV3.model.basetable.view.ViewPackage;
import com.sap.datafederator.designerV3.model.basetable.view.impl.ViewPackageImpl;
import com.sap.datafederator.designerV3.model.basetable.view.merge.operators.OperatorsPackage;
import com.sap.datafederator.designerV3.model.basetable.view.merge.operators.impl.OperatorsPackageImpl;
import com.sap.datafederator.designerV3.model.context.ContextPackage;
import com.sap.datafederator.designerV3.model.context.impl.ContextPackageImpl;
import com.sap.datafederator.designerV3.model.formula.FormulaPackage;
import com.sap.datafederator.designerV3.model.formula.impl.FormulaPackageImpl;
import com.sap.datafederator.designerV3.model.impl.ModelPackageImpl;
import com.sap.datafederator.designerV3.model.ui.UiPackage;
import com.sap.datafederator.designerV3.model.ui.impl.UiPackageImpl;
import com.sap.datafederator.designerV3.model.basetable.constraints.ColumnConstraint;
import com.sap.datafederator.designerV3.model.basetable.constraints.ConstraintsFactory;
import com.sap.datafederator.designerV3.model.basetable.constraints.ConstraintsPackage;
import com.sap.datafederator.designerV3.model.basetable.constraints.ForeignKeyConstraint;
import com.sap.datafederator.designerV3.model.basetable.constraints.PrimaryKeyConstraint;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EGenericType;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * The constraints package: primary and foreign keys over the columns of a base table.
 */
public class ConstraintsPackageImpl extends EPackageImpl implements ConstraintsPackage {
   /**
    * Assigned by createPackageContents. Before that phase has run, getPrimaryKeyConstraint returns
    * null and the feature accessors throw NullPointerException.
    */
   private EClass primaryKeyConstraintEClass = null;

   private EClass columnConstraintEClass = null;

   private EClass foreignKeyConstraintEClass = null;

   /**
    * Private, so instances come only from init; it passes the namespace URI and the
    * ConstraintsFactory singleton to EPackageImpl.
    */
   private ConstraintsPackageImpl() {
      super(eNS_URI, ConstraintsFactory.eINSTANCE);
   }

   /**
    * Set before any sibling package is fetched, so a nested call to init during those lookups
    * takes the early return instead of building a second package.
    */
   private static boolean isInited = false;

   public static ConstraintsPackage init() {
      // On a repeat call, returns whatever the registry holds under the namespace URI rather than
      // a fresh instance.
      if (isInited) return (ConstraintsPackage)EPackage.Registry.INSTANCE.getEPackage(ConstraintsPackage.eNS_URI);
      // Reuses a ConstraintsPackageImpl already registered under this URI; if the registry holds
      // none, or holds another type, a new instance is constructed.
      ConstraintsPackageImpl theConstraintsPackage = (ConstraintsPackageImpl)(EPackage.Registry.INSTANCE.getEPackage(ConstraintsPackage.eNS_URI) instanceof ConstraintsPackageImpl ? EPackage.Registry.INSTANCE.getEPackage(ConstraintsPackage.eNS_URI) : new ConstraintsPackageImpl());
      isInited = true;
      // Each sibling comes from the registry when the entry is already the matching Impl class;
      // otherwise it comes from the interface's eINSTANCE field, which is then cast to that Impl
      // class.
      TablePackageImpl theTablePackage = (TablePackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://com.sap.datafederator.designer.modelV3.basetable.table") instanceof TablePackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://com.sap.datafederator.designer.modelV3.basetable.table") : TablePackage.eINSTANCE);
      ModelPackageImpl theModelPackage = (ModelPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://com.sap.datafederator.designerV3.model") instanceof ModelPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://com.sap.datafederator.designerV3.model") : ModelPackage.eINSTANCE);
      BasetablePackageImpl theBasetablePackage = (BasetablePackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://com.sap.datafederator.designer.modelV3.basetable") instanceof BasetablePackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://com.sap.datafederator.designer.modelV3.basetable") : BasetablePackage.eINSTANCE);
      SourcetablePackageImpl theSourcetablePackage = (SourcetablePackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://com.sap.datafederator.designer.modelV3.basetable.table.sourcetable") instanceof SourcetablePackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://com.sap.datafederator.designer.modelV3.basetable.table.sourcetable") : SourcetablePackage.eINSTANCE);
      ViewPackageImpl theViewPackage = (ViewPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://com.sap.datafederator.designer.modelV3.basetable.view") instanceof ViewPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://com.sap.datafederator.designer.modelV3.basetable.view") : ViewPackage.eINSTANCE);
      OperatorsPackageImpl theOperatorsPackage = (OperatorsPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://com.sap.datafederator.designer.modelV3.basetable.view.merge.operators") instanceof OperatorsPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://com.sap.datafederator.designer.modelV3.basetable.view.merge.operators") : OperatorsPackage.eINSTANCE);
      UiPackageImpl theUiPackage = (UiPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://com.sap.datafederator.designer.modelV3.ui") instanceof UiPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://com.sap.datafederator.designer.modelV3.ui") : UiPackage.eINSTANCE);
      FormulaPackageImpl theFormulaPackage = (FormulaPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://com.sap.datafederator.designer.modelV3.formula") instanceof FormulaPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://com.sap.datafederator.designer.modelV3.formula") : FormulaPackage.eINSTANCE);
      ContextPackageImpl theContextPackage = (ContextPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://com.sap.datafederator.designer.modelV3.context") instanceof ContextPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://com.sap.datafederator.designer.modelV3.context") : ContextPackage.eINSTANCE);
      // All ten packages create their classes and features first, so every EClass exists before
      // any package wires supertypes and cross-package references. Each createPackageContents is
      // guarded, so packages that were already built are skipped.
      theConstraintsPackage.createPackageContents();
      theTablePackage.createPackageContents();
      theModelPackage.createPackageContents();
      theBasetablePackage.createPackageContents();
      theSourcetablePackage.createPackageContents();
      theViewPackage.createPackageContents();
      theOperatorsPackage.createPackageContents();
      theUiPackage.createPackageContents();
      theFormulaPackage.createPackageContents();
      theContextPackage.createPackageContents();
      // The second phase sets names, supertypes and typed references, and these look up classes
      // from other packages; for example, this package needs BasetablePackage.getBaseTableColumn
      // to exist already.
      theConstraintsPackage.initializePackageContents();
      theTablePackage.initializePackageContents();
      theModelPackage.initializePackageContents();
      theBasetablePackage.initializePackageContents();
      theSourcetablePackage.initializePackageContents();
      theViewPackage.initializePackageContents();
      theOperatorsPackage.initializePackageContents();
      theUiPackage.initializePackageContents();
      theFormulaPackage.initializePackageContents();
      theContextPackage.initializePackageContents();
      // Marks this package's metadata as finished; the sibling packages are not frozen by this
      // call.
      theConstraintsPackage.freeze();
      return theConstraintsPackage;
   }

   public EClass getPrimaryKeyConstraint() {
      return primaryKeyConstraintEClass;
   }

   /**
    * Index 0 because createPackageContents adds columns before ownerTable. Reordering those calls
    * would make these casts return the wrong feature.
    */
   public EReference getPrimaryKeyConstraint_Columns() {
      return (EReference)primaryKeyConstraintEClass.getEStructuralFeatures().get(0);
   }

   public EReference getPrimaryKeyConstraint_OwnerTable() {
      return (EReference)primaryKeyConstraintEClass.getEStructuralFeatures().get(1);
   }

   public EClass getColumnConstraint() {
      return columnConstraintEClass;
   }

   public EClass getForeignKeyConstraint() {
      return foreignKeyConstraintEClass;
   }

   /**
    * For the foreign key, ownerTable is at index 0 and columns at index 1, the reverse of the
    * primary key, matching the order of the createEReference calls for foreignKeyConstraintEClass.
    */
   public EReference getForeignKeyConstraint_OwnerTable() {
      return (EReference)foreignKeyConstraintEClass.getEStructuralFeatures().get(0);
   }

   public EReference getForeignKeyConstraint_Columns() {
      return (EReference)foreignKeyConstraintEClass.getEStructuralFeatures().get(1);
   }

   public EReference getForeignKeyConstraint_ForeignColumns() {
      return (EReference)foreignKeyConstraintEClass.getEStructuralFeatures().get(2);
   }

   /**
    * Casts the factory given to the constructor, ConstraintsFactory.eINSTANCE, back to its
    * interface.
    */
   public ConstraintsFactory getConstraintsFactory() {
      return (ConstraintsFactory)getEFactoryInstance();
   }

   /**
    * Guards createPackageContents, so the repeated calls from each sibling's init build the
    * classes only once.
    */
   private boolean isCreated = false;

   /**
    * Creates empty EClass and EReference shells identified by the feature ID constants. Names,
    * types and multiplicities are filled in later by initializePackageContents.
    */
   public void createPackageContents() {
      if (isCreated) return;
      isCreated = true;

      primaryKeyConstraintEClass = createEClass(PRIMARY_KEY_CONSTRAINT);
      createEReference(primaryKeyConstraintEClass, PRIMARY_KEY_CONSTRAINT__COLUMNS);
      createEReference(primaryKeyConstraintEClass, PRIMARY_KEY_CONSTRAINT__OWNER_TABLE);

      columnConstraintEClass = createEClass(COLUMN_CONSTRAINT);

      foreignKeyConstraintEClass = createEClass(FOREIGN_KEY_CONSTRAINT);
      createEReference(foreignKeyConstraintEClass, FOREIGN_KEY_CONSTRAINT__OWNER_TABLE);
      createEReference(foreignKeyConstraintEClass, FOREIGN_KEY_CONSTRAINT__COLUMNS);
      createEReference(foreignKeyConstraintEClass, FOREIGN_KEY_CONSTRAINT__FOREIGN_COLUMNS);
   }

   /**
    * Guards initializePackageContents the same way, so supertypes and type arguments are never
    * added twice.
    */
   private boolean isInitialized = false;

   public void initializePackageContents() {
      if (isInitialized) return;
      isInitialized = true;

      setName(eNAME);
      setNsPrefix(eNS_PREFIX);
      setNsURI(eNS_URI);

      // Taken from the registry, so these packages must already be registered, which init ensures
      // by fetching every sibling first. A missing entry would make the later calls on them throw
      // NullPointerException.
      BasetablePackage theBasetablePackage = (BasetablePackage)EPackage.Registry.INSTANCE.getEPackage(BasetablePackage.eNS_URI);
      ModelPackage theModelPackage = (ModelPackage)EPackage.Registry.INSTANCE.getEPackage(ModelPackage.eNS_URI);

      // Both key classes extend ColumnConstraint, which in turn extends ModelEntity, so every
      // constraint is a model entity.
      primaryKeyConstraintEClass.getESuperTypes().add(this.getColumnConstraint());
      columnConstraintEClass.getESuperTypes().add(theModelPackage.getModelEntity());
      foreignKeyConstraintEClass.getESuperTypes().add(this.getColumnConstraint());

      // A concrete, non-interface class backed by the PrimaryKeyConstraint Java interface.
      initEClass(primaryKeyConstraintEClass, PrimaryKeyConstraint.class, "PrimaryKeyConstraint", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
      // columns holds 0 to unbounded (-1) base table columns and has no opposite, so the columns
      // do not point back to the key; proxies are resolved on access.
      initEReference(getPrimaryKeyConstraint_Columns(), theBasetablePackage.getBaseTableColumn(), null, "columns", null, 0, -1, PrimaryKeyConstraint.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
      // BaseTable declares a type parameter, so the ownerTable type is BaseTable<?>, built by
      // adding one unbounded wildcard argument g2 to g1.
      EGenericType g1 = createEGenericType(theBasetablePackage.getBaseTable());
      EGenericType g2 = createEGenericType();
      g1.getETypeArguments().add(g2);
      // ownerTable is 0..1 and is the opposite of BaseTable.primaryKeyConstraint, so setting
      // either end updates the other, as PrimaryKeyConstraintImpl.setOwnerTable shows.
      initEReference(getPrimaryKeyConstraint_OwnerTable(), g1, theBasetablePackage.getBaseTable_PrimaryKeyConstraint(), "ownerTable", null, 0, 1, PrimaryKeyConstraint.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

      // Abstract and an interface, so it is never instantiated directly and only serves as the
      // shared supertype.
      initEClass(columnConstraintEClass, ColumnConstraint.class, "ColumnConstraint", IS_ABSTRACT, IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

      initEClass(foreignKeyConstraintEClass, ForeignKeyConstraint.class, "ForeignKeyConstraint", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
      // New generic type objects are built instead of reusing the earlier ones, because a generic
      // type is contained by the reference that uses it.
      g1 = createEGenericType(theBasetablePackage.getBaseTable());
      g2 = createEGenericType();
      g1.getETypeArguments().add(g2);
      // The opposite is BaseTable.foreignKeyConstraints, which is many-valued, so a table can own
      // several foreign keys while each key has at most one table.
      initEReference(getForeignKeyConstraint_OwnerTable(), g1, theBasetablePackage.getBaseTable_ForeignKeyConstraints(), "ownerTable", null, 0, 1, ForeignKeyConstraint.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
      initEReference(getForeignKeyConstraint_Columns(), theBasetablePackage.getBaseTableColumn(), null, "columns", null, 0, -1, ForeignKeyConstraint.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
      // foreignColumns is many-to-many with BaseTableColumn.referencialDependencies, so both ends
      // stay in step, unlike columns just above, which has no opposite.
      initEReference(getForeignKeyConstraint_ForeignColumns(), theBasetablePackage.getBaseTableColumn(), theBasetablePackage.getBaseTableColumn_ReferencialDependencies(), "foreignColumns", null, 0, -1, ForeignKeyConstraint.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
   }
} // ConstraintsPackageImpl
