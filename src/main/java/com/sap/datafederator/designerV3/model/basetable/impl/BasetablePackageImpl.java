/*
 * Builds the Ecore metadata for the basetable model: BaseTable, an abstract class with a type
 * parameter C bounded by BaseTableColumn, and BaseTableColumn, both extending ModelEntity. It
 * nests the table, view and constraints packages as subpackages. It links tables to their columns,
 * primary key and foreign keys, and links columns to the foreign keys that reference them. init
 * uses the same two-phase scheme as its siblings: every package creates its classes first, then
 * every package initializes them, with flags making each phase run once. Feature accessors read
 * features by the position in which createPackageContents adds them.
 */
package com.sap.datafederator.designerV3.model.basetable.impl;

import com.sap.datafederator.designerV3.model.ModelPackage;
import com.sap.datafederator.designerV3.model.basetable.constraints.ConstraintsPackage;
import com.sap.datafederator.designerV3.model.basetable.constraints.impl.ConstraintsPackageImpl;
import com.sap.datafederator.designerV3.model.basetable.BaseTable;
import com.sap.datafederator.designerV3.model.basetable.BaseTableColumn;
import com.sap.datafederator.designerV3.model.basetable.BasetableFactory;
import com.sap.datafederator.designerV3.model.basetable.BasetablePackage;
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

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EGenericType;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.ETypeParameter;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * The base table package: a table of columns with its primary and foreign keys, the common part
 * of source tables and views.
 */
public class BasetablePackageImpl extends EPackageImpl implements BasetablePackage {
   /**
    * Null until createPackageContents runs; getBaseTable returns it as is.
    */
   private EClass baseTableEClass = null;

   private EClass baseTableColumnEClass = null;

   /**
    * Reachable only through init; passes the namespace URI and the BasetableFactory singleton to
    * EPackageImpl.
    */
   private BasetablePackageImpl() {
      super(eNS_URI, BasetableFactory.eINSTANCE);
   }

   /**
    * Set right after the instance is obtained and before the siblings are fetched, so a nested
    * init returns early with the registry entry.
    */
   private static boolean isInited = false;

   public static BasetablePackage init() {
      if (isInited) return (BasetablePackage)EPackage.Registry.INSTANCE.getEPackage(BasetablePackage.eNS_URI);
      // Takes a BasetablePackageImpl already registered under this URI if there is one; otherwise
      // constructs a new one.
      BasetablePackageImpl theBasetablePackage = (BasetablePackageImpl)(EPackage.Registry.INSTANCE.getEPackage(BasetablePackage.eNS_URI) instanceof BasetablePackageImpl ? EPackage.Registry.INSTANCE.getEPackage(BasetablePackage.eNS_URI) : new BasetablePackageImpl());
      isInited = true;
      TablePackageImpl theTablePackage = (TablePackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://com.sap.datafederator.designer.modelV3.basetable.table") instanceof TablePackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://com.sap.datafederator.designer.modelV3.basetable.table") : TablePackage.eINSTANCE);
      ModelPackageImpl theModelPackage = (ModelPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://com.sap.datafederator.designerV3.model") instanceof ModelPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://com.sap.datafederator.designerV3.model") : ModelPackage.eINSTANCE);
      SourcetablePackageImpl theSourcetablePackage = (SourcetablePackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://com.sap.datafederator.designer.modelV3.basetable.table.sourcetable") instanceof SourcetablePackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://com.sap.datafederator.designer.modelV3.basetable.table.sourcetable") : SourcetablePackage.eINSTANCE);
      ViewPackageImpl theViewPackage = (ViewPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://com.sap.datafederator.designer.modelV3.basetable.view") instanceof ViewPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://com.sap.datafederator.designer.modelV3.basetable.view") : ViewPackage.eINSTANCE);
      OperatorsPackageImpl theOperatorsPackage = (OperatorsPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://com.sap.datafederator.designer.modelV3.basetable.view.merge.operators") instanceof OperatorsPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://com.sap.datafederator.designer.modelV3.basetable.view.merge.operators") : OperatorsPackage.eINSTANCE);
      // The constraints package is fetched like every other sibling, because both classes here
      // reference the key classes.
      ConstraintsPackageImpl theConstraintsPackage = (ConstraintsPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://com.sap.datafederator.designer.modelV3.basetable.constraints") instanceof ConstraintsPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://com.sap.datafederator.designer.modelV3.basetable.constraints") : ConstraintsPackage.eINSTANCE);
      UiPackageImpl theUiPackage = (UiPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://com.sap.datafederator.designer.modelV3.ui") instanceof UiPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://com.sap.datafederator.designer.modelV3.ui") : UiPackage.eINSTANCE);
      FormulaPackageImpl theFormulaPackage = (FormulaPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://com.sap.datafederator.designer.modelV3.formula") instanceof FormulaPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://com.sap.datafederator.designer.modelV3.formula") : FormulaPackage.eINSTANCE);
      ContextPackageImpl theContextPackage = (ContextPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://com.sap.datafederator.designer.modelV3.context") instanceof ContextPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://com.sap.datafederator.designer.modelV3.context") : ContextPackage.eINSTANCE);
      // Every package creates its classes before any is initialized, because
      // initializePackageContents below asks ConstraintsPackage for its key classes and features,
      // which must already exist.
      theBasetablePackage.createPackageContents();
      theTablePackage.createPackageContents();
      theModelPackage.createPackageContents();
      theSourcetablePackage.createPackageContents();
      theViewPackage.createPackageContents();
      theOperatorsPackage.createPackageContents();
      theConstraintsPackage.createPackageContents();
      theUiPackage.createPackageContents();
      theFormulaPackage.createPackageContents();
      theContextPackage.createPackageContents();
      // Each initialize call is guarded, so packages already initialized by another package's init
      // are skipped.
      theBasetablePackage.initializePackageContents();
      theTablePackage.initializePackageContents();
      theModelPackage.initializePackageContents();
      theSourcetablePackage.initializePackageContents();
      theViewPackage.initializePackageContents();
      theOperatorsPackage.initializePackageContents();
      theConstraintsPackage.initializePackageContents();
      theUiPackage.initializePackageContents();
      theFormulaPackage.initializePackageContents();
      theContextPackage.initializePackageContents();
      // Only this package is frozen by this call.
      theBasetablePackage.freeze();
      return theBasetablePackage;
   }

   /**
    * Returns the shell made by createPackageContents; it is null before that phase has run.
    */
   public EClass getBaseTable() {
      return baseTableEClass;
   }

   /**
    * Indexes 0, 1 and 2 follow the createEReference order for baseTableEClass: columns,
    * primaryKeyConstraint, then foreignKeyConstraints.
    */
   public EReference getBaseTable_Columns() {
      return (EReference)baseTableEClass.getEStructuralFeatures().get(0);
   }

   public EReference getBaseTable_PrimaryKeyConstraint() {
      return (EReference)baseTableEClass.getEStructuralFeatures().get(1);
   }

   public EReference getBaseTable_ForeignKeyConstraints() {
      return (EReference)baseTableEClass.getEStructuralFeatures().get(2);
   }

   public EClass getBaseTableColumn() {
      return baseTableColumnEClass;
   }

   /**
    * BaseTableColumn holds two attributes at indexes 0 and 1 and two references at 2 and 3. Moving
    * a create call shifts these indexes and breaks the casts.
    */
   public EAttribute getBaseTableColumn_Type() {
      return (EAttribute)baseTableColumnEClass.getEStructuralFeatures().get(0);
   }

   public EAttribute getBaseTableColumn_Input() {
      return (EAttribute)baseTableColumnEClass.getEStructuralFeatures().get(1);
   }

   public EReference getBaseTableColumn_Table() {
      return (EReference)baseTableColumnEClass.getEStructuralFeatures().get(2);
   }

   public EReference getBaseTableColumn_ReferencialDependencies() {
      return (EReference)baseTableColumnEClass.getEStructuralFeatures().get(3);
   }

   /**
    * Casts the factory passed to the constructor, BasetableFactory.eINSTANCE, back to its
    * interface.
    */
   public BasetableFactory getBasetableFactory() {
      return (BasetableFactory)getEFactoryInstance();
   }

   /**
    * Set on entry, so a second call, such as one from a sibling's init, returns without recreating
    * the classes.
    */
   private boolean isCreated = false;

   /**
    * Creates only shells keyed by feature ID; names, types, bounds and opposites come from
    * initializePackageContents.
    */
   public void createPackageContents() {
      if (isCreated) return;
      isCreated = true;

      baseTableEClass = createEClass(BASE_TABLE);
      createEReference(baseTableEClass, BASE_TABLE__COLUMNS);
      createEReference(baseTableEClass, BASE_TABLE__PRIMARY_KEY_CONSTRAINT);
      createEReference(baseTableEClass, BASE_TABLE__FOREIGN_KEY_CONSTRAINTS);

      baseTableColumnEClass = createEClass(BASE_TABLE_COLUMN);
      createEAttribute(baseTableColumnEClass, BASE_TABLE_COLUMN__TYPE);
      createEAttribute(baseTableColumnEClass, BASE_TABLE_COLUMN__INPUT);
      createEReference(baseTableColumnEClass, BASE_TABLE_COLUMN__TABLE);
      createEReference(baseTableColumnEClass, BASE_TABLE_COLUMN__REFERENCIAL_DEPENDENCIES);
   }

   /**
    * Guards initializePackageContents, so subpackages, the type parameter and supertypes are added
    * only once.
    */
   private boolean isInitialized = false;

   public void initializePackageContents() {
      if (isInitialized) return;
      isInitialized = true;

      setName(eNAME);
      setNsPrefix(eNS_PREFIX);
      setNsURI(eNS_URI);

      // These packages must already be registered, which init ensures by fetching them before this
      // phase.
      TablePackage theTablePackage = (TablePackage)EPackage.Registry.INSTANCE.getEPackage(TablePackage.eNS_URI);
      ViewPackage theViewPackage = (ViewPackage)EPackage.Registry.INSTANCE.getEPackage(ViewPackage.eNS_URI);
      ConstraintsPackage theConstraintsPackage = (ConstraintsPackage)EPackage.Registry.INSTANCE.getEPackage(ConstraintsPackage.eNS_URI);
      ModelPackage theModelPackage = (ModelPackage)EPackage.Registry.INSTANCE.getEPackage(ModelPackage.eNS_URI);

      // Nests the table, view and constraints packages under this package as its subpackages.
      getESubpackages().add(theTablePackage);
      getESubpackages().add(theViewPackage);
      getESubpackages().add(theConstraintsPackage);

      // C is the column type a BaseTable holds; its bound makes every such type a BaseTableColumn.
      ETypeParameter baseTableEClass_C = addETypeParameter(baseTableEClass, "C");

      EGenericType g1 = createEGenericType(this.getBaseTableColumn());
      baseTableEClass_C.getEBounds().add(g1);

      baseTableEClass.getESuperTypes().add(theModelPackage.getModelEntity());
      baseTableColumnEClass.getESuperTypes().add(theModelPackage.getModelEntity());

      // Abstract and an interface, which is why BasetableFactoryImpl.create has no case for it.
      initEClass(baseTableEClass, BaseTable.class, "BaseTable", IS_ABSTRACT, IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
      // columns is typed by C itself, so a BaseTable<X> holds X columns. It pairs with
      // BaseTableColumn.table, and with proxy resolution off its entries are returned as stored.
      g1 = createEGenericType(baseTableEClass_C);
      initEReference(getBaseTable_Columns(), g1, this.getBaseTableColumn_Table(), "columns", null, 0, -1, BaseTable.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
      // The primary key is 0..1 and paired with PrimaryKeyConstraint.ownerTable. Foreign keys are
      // 0..many and paired with ForeignKeyConstraint.ownerTable, so each key belongs to one table.
      initEReference(getBaseTable_PrimaryKeyConstraint(), theConstraintsPackage.getPrimaryKeyConstraint(), theConstraintsPackage.getPrimaryKeyConstraint_OwnerTable(), "primaryKeyConstraint", null, 0, 1, BaseTable.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
      initEReference(getBaseTable_ForeignKeyConstraints(), theConstraintsPackage.getForeignKeyConstraint(), theConstraintsPackage.getForeignKeyConstraint_OwnerTable(), "foreignKeyConstraints", null, 0, -1, BaseTable.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

      initEClass(baseTableColumnEClass, BaseTableColumn.class, "BaseTableColumn", IS_ABSTRACT, IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
      // The data type of type comes from ModelPackage.getType, and no default literal is given.
      initEAttribute(getBaseTableColumn_Type(), theModelPackage.getType(), "type", null, 0, 1, BaseTableColumn.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
      // input defaults to the literal "NO_INPUT", which matches the NO_INPUT constant of
      // InputColumnType.
      initEAttribute(getBaseTableColumn_Input(), theModelPackage.getInputColumnType(), "input", "NO_INPUT", 0, 1, BaseTableColumn.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
      // table is typed BaseTable<?> with a wildcard argument, so a column can point to a table of
      // any column type; it is the opposite of BaseTable.columns.
      g1 = createEGenericType(this.getBaseTable());
      EGenericType g2 = createEGenericType();
      g1.getETypeArguments().add(g2);
      initEReference(getBaseTableColumn_Table(), g1, this.getBaseTable_Columns(), "table", null, 0, 1, BaseTableColumn.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
      // referencialDependencies lists the foreign keys whose foreignColumns include this column;
      // the inverse list in ForeignKeyConstraintImpl keeps both ends in step. Unlike the other
      // references of this package, it resolves proxies.
      initEReference(getBaseTableColumn_ReferencialDependencies(), theConstraintsPackage.getForeignKeyConstraint(), theConstraintsPackage.getForeignKeyConstraint_ForeignColumns(), "referencialDependencies", null, 0, -1, BaseTableColumn.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

      // Creates a resource for this package under its namespace URI, after all its contents are
      // set.
      createResource(eNS_URI);
   }
} // BasetablePackageImpl
