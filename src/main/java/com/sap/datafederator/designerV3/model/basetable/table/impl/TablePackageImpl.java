package com.sap.datafederator.designerV3.model.basetable.table.impl;

import com.sap.datafederator.designerV3.model.ModelPackage;
import com.sap.datafederator.designerV3.model.basetable.BasetablePackage;
import com.sap.datafederator.designerV3.model.basetable.constraints.ConstraintsPackage;
import com.sap.datafederator.designerV3.model.basetable.constraints.impl.ConstraintsPackageImpl;
import com.sap.datafederator.designerV3.model.basetable.impl.BasetablePackageImpl;
import com.sap.datafederator.designerV3.model.basetable.table.Table;
import com.sap.datafederator.designerV3.model.basetable.table.TableColumn;
import com.sap.datafederator.designerV3.model.basetable.table.TableFactory;
import com.sap.datafederator.designerV3.model.basetable.table.TablePackage;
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

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EGenericType;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model <b>Package</b>.
 * <!-- end-user-doc -->
 * @generated
 */
public class TablePackageImpl extends EPackageImpl implements TablePackage {
   /**
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @generated
    */
   private EClass tableColumnEClass = null;

   /**
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @generated
    */
   private EClass tableEClass = null;

   /**
    * Creates an instance of the model <b>Package</b>, registered with
    * {@link org.eclipse.emf.ecore.EPackage.Registry EPackage.Registry} by the package
    * package URI value.
    * <p>Note: the correct way to create the package is via the static
    * factory method {@link #init init()}, which also performs
    * initialization of the package, or returns the registered package,
    * if one already exists.
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @see org.eclipse.emf.ecore.EPackage.Registry
    * @see com.sap.datafederator.designerV3.model.basetable.table.TablePackage#eNS_URI
    * @see #init()
    * @generated
    */
   private TablePackageImpl() {
      super(eNS_URI, TableFactory.eINSTANCE);
   }

   /**
    * <!-- begin-user-doc -->
    * Creates and initializes this package together with the packages it depends on,
    * or returns the registered package once that has been done.
    * <!-- end-user-doc -->
    * @generated
    */
	private static boolean isInited = false;

   public static TablePackage init() {
      if (isInited) return (TablePackage)EPackage.Registry.INSTANCE.getEPackage(TablePackage.eNS_URI);

      // Obtain or create and register package
      TablePackageImpl theTablePackage = (TablePackageImpl)(EPackage.Registry.INSTANCE.getEPackage(TablePackage.eNS_URI) instanceof TablePackageImpl ? EPackage.Registry.INSTANCE.getEPackage(TablePackage.eNS_URI) : new TablePackageImpl());

      isInited = true;

      // Obtain or create and register interdependencies
      ModelPackageImpl theModelPackage = (ModelPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://com.sap.datafederator.designerV3.model") instanceof ModelPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://com.sap.datafederator.designerV3.model") : ModelPackage.eINSTANCE);
      BasetablePackageImpl theBasetablePackage = (BasetablePackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://com.sap.datafederator.designer.modelV3.basetable") instanceof BasetablePackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://com.sap.datafederator.designer.modelV3.basetable") : BasetablePackage.eINSTANCE);
      SourcetablePackageImpl theSourcetablePackage = (SourcetablePackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://com.sap.datafederator.designer.modelV3.basetable.table.sourcetable") instanceof SourcetablePackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://com.sap.datafederator.designer.modelV3.basetable.table.sourcetable") : SourcetablePackage.eINSTANCE);
      ViewPackageImpl theViewPackage = (ViewPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://com.sap.datafederator.designer.modelV3.basetable.view") instanceof ViewPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://com.sap.datafederator.designer.modelV3.basetable.view") : ViewPackage.eINSTANCE);
      OperatorsPackageImpl theOperatorsPackage = (OperatorsPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://com.sap.datafederator.designer.modelV3.basetable.view.merge.operators") instanceof OperatorsPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://com.sap.datafederator.designer.modelV3.basetable.view.merge.operators") : OperatorsPackage.eINSTANCE);
      ConstraintsPackageImpl theConstraintsPackage = (ConstraintsPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://com.sap.datafederator.designer.modelV3.basetable.constraints") instanceof ConstraintsPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://com.sap.datafederator.designer.modelV3.basetable.constraints") : ConstraintsPackage.eINSTANCE);
      UiPackageImpl theUiPackage = (UiPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://com.sap.datafederator.designer.modelV3.ui") instanceof UiPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://com.sap.datafederator.designer.modelV3.ui") : UiPackage.eINSTANCE);
      FormulaPackageImpl theFormulaPackage = (FormulaPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://com.sap.datafederator.designer.modelV3.formula") instanceof FormulaPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://com.sap.datafederator.designer.modelV3.formula") : FormulaPackage.eINSTANCE);
      ContextPackageImpl theContextPackage = (ContextPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://com.sap.datafederator.designer.modelV3.context") instanceof ContextPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://com.sap.datafederator.designer.modelV3.context") : ContextPackage.eINSTANCE);

      // Create package meta-data objects
      theTablePackage.createPackageContents();
      theModelPackage.createPackageContents();
      theBasetablePackage.createPackageContents();
      theSourcetablePackage.createPackageContents();
      theViewPackage.createPackageContents();
      theOperatorsPackage.createPackageContents();
      theConstraintsPackage.createPackageContents();
      theUiPackage.createPackageContents();
      theFormulaPackage.createPackageContents();
      theContextPackage.createPackageContents();

      // Initialize created meta-data
      theTablePackage.initializePackageContents();
      theModelPackage.initializePackageContents();
      theBasetablePackage.initializePackageContents();
      theSourcetablePackage.initializePackageContents();
      theViewPackage.initializePackageContents();
      theOperatorsPackage.initializePackageContents();
      theConstraintsPackage.initializePackageContents();
      theUiPackage.initializePackageContents();
      theFormulaPackage.initializePackageContents();
      theContextPackage.initializePackageContents();

      // Mark meta-data to indicate it can't be changed
      theTablePackage.freeze();

      return theTablePackage;
   }

   /**
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @generated
    */
   public EClass getTableColumn() {
      return tableColumnEClass;
   }

   /**
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @generated
    */
   public EClass getTable() {
      return tableEClass;
   }

   /**
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @generated
    */
   public TableFactory getTableFactory() {
      return (TableFactory)getEFactoryInstance();
   }

   /**
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @generated
    */
	private boolean isCreated = false;

   public void createPackageContents() {
      if (isCreated) return;
      isCreated = true;

      // Create classes and their features
      tableColumnEClass = createEClass(TABLE_COLUMN);

      tableEClass = createEClass(TABLE);
   }

   /**
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @generated
    */
	private boolean isInitialized = false;

   public void initializePackageContents() {
      if (isInitialized) return;
      isInitialized = true;

      // Initialize package
      setName(eNAME);
      setNsPrefix(eNS_PREFIX);
      setNsURI(eNS_URI);

      // Obtain other dependent packages
      SourcetablePackage theSourcetablePackage = (SourcetablePackage)EPackage.Registry.INSTANCE.getEPackage("http://com.sap.datafederator.designer.modelV3.basetable.table.sourcetable");
      BasetablePackage theBasetablePackage = (BasetablePackage)EPackage.Registry.INSTANCE.getEPackage("http://com.sap.datafederator.designer.modelV3.basetable");

      // Add subpackages
      getESubpackages().add(theSourcetablePackage);

      // Add supertypes to classes
      tableColumnEClass.getESuperTypes().add(theBasetablePackage.getBaseTableColumn());
      EGenericType g1 = createEGenericType(theBasetablePackage.getBaseTable());
      EGenericType g2 = createEGenericType(theBasetablePackage.getBaseTableColumn());
      g1.getETypeArguments().add(g2);
      tableEClass.getEGenericSuperTypes().add(g1);

      // Initialize classes, features, and operations; add parameters
      initEClass(tableColumnEClass, TableColumn.class, "TableColumn", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

      initEClass(tableEClass, Table.class, "Table", IS_ABSTRACT, IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
   }

} // TablePackageImpl
