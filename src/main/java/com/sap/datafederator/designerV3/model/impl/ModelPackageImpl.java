package com.sap.datafederator.designerV3.model.impl;

import com.sap.datafederator.designerV3.model.InputColumnType;
import com.sap.datafederator.designerV3.model.ModelEntity;
import com.sap.datafederator.designerV3.model.ModelFactory;
import com.sap.datafederator.designerV3.model.ModelPackage;
import com.sap.datafederator.designerV3.model.TargetSchema;
import com.sap.datafederator.designerV3.model.Type;
import com.sap.datafederator.designerV3.model.basetable.BasetablePackage;
import com.sap.datafederator.designerV3.model.basetable.constraints.ConstraintsPackage;
import com.sap.datafederator.designerV3.model.basetable.constraints.impl.ConstraintsPackageImpl;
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
import com.sap.datafederator.designerV3.model.ui.UiPackage;
import com.sap.datafederator.designerV3.model.ui.impl.UiPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EGenericType;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * <!-- begin-user-doc --> An implementation of the model <b>Package</b>.
 * 
 * <!-- end-user-doc -->
 * <p>
 * The package contains the following elements:<br>
 * - {@link ModelEntity}: A name and a description<br>
 * - {@link TargetSchema}: a schema containing views, datasource contexts and UI elements<br>
 * </p>
 * 
 * @see com.sap.datafederator.designerV3.model.ModelFactory
 * @generated
 */
public class ModelPackageImpl extends EPackageImpl implements ModelPackage {
  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @generated
   */
  private EClass modelEntityEClass = null;

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @generated
   */
  private EClass targetSchemaEClass = null;

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @generated
   */
  private EEnum typeEEnum = null;

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @generated
   */
  private EEnum inputColumnTypeEEnum = null;

  /**
   * Creates an instance of the model <b>Package</b> for the package namespace URI.
   * 
   * @see org.eclipse.emf.ecore.EPackage.Registry
   * @see #init()
   */
  private ModelPackageImpl() {
    super("http://com.sap.datafederator.designerV3.model", ModelFactory.eINSTANCE);
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @generated
   */
  private static boolean isInited = false;

  /**
   * Creates and initializes the <b>Package</b> for this model, and for any others upon which it depends.
   * 
   * @see #createPackageContents()
   * @see #initializePackageContents()
   */
  public static ModelPackage init() {
    if (isInited)
      return (ModelPackage) EPackage.Registry.INSTANCE.getEPackage("http://com.sap.datafederator.designerV3.model");

    // Obtain or create package
    ModelPackageImpl theModelPackage =
        (ModelPackageImpl) (EPackage.Registry.INSTANCE.getEPackage("http://com.sap.datafederator.designerV3.model") instanceof ModelPackageImpl
            ? EPackage.Registry.INSTANCE.getEPackage("http://com.sap.datafederator.designerV3.model") : new ModelPackageImpl());

    isInited = true;

    // Obtain or create interdependencies
    BasetablePackageImpl theBasetablePackage =
        (BasetablePackageImpl) (EPackage.Registry.INSTANCE.getEPackage("http://com.sap.datafederator.designer.modelV3.basetable") instanceof BasetablePackageImpl
            ? EPackage.Registry.INSTANCE.getEPackage("http://com.sap.datafederator.designer.modelV3.basetable") : BasetablePackage.eINSTANCE);
    TablePackageImpl theTablePackage =
        (TablePackageImpl) (EPackage.Registry.INSTANCE.getEPackage("http://com.sap.datafederator.designer.modelV3.basetable.table") instanceof TablePackageImpl
            ? EPackage.Registry.INSTANCE.getEPackage("http://com.sap.datafederator.designer.modelV3.basetable.table") : TablePackage.eINSTANCE);
    SourcetablePackageImpl theSourcetablePackage =
        (SourcetablePackageImpl) (EPackage.Registry.INSTANCE.getEPackage("http://com.sap.datafederator.designer.modelV3.basetable.table.sourcetable") instanceof SourcetablePackageImpl
            ? EPackage.Registry.INSTANCE.getEPackage("http://com.sap.datafederator.designer.modelV3.basetable.table.sourcetable") : SourcetablePackage.eINSTANCE);
    ViewPackageImpl theViewPackage =
        (ViewPackageImpl) (EPackage.Registry.INSTANCE.getEPackage("http://com.sap.datafederator.designer.modelV3.basetable.view") instanceof ViewPackageImpl
            ? EPackage.Registry.INSTANCE.getEPackage("http://com.sap.datafederator.designer.modelV3.basetable.view") : ViewPackage.eINSTANCE);
    OperatorsPackageImpl theOperatorsPackage =
        (OperatorsPackageImpl) (EPackage.Registry.INSTANCE.getEPackage("http://com.sap.datafederator.designer.modelV3.basetable.view.merge.operators") instanceof OperatorsPackageImpl
            ? EPackage.Registry.INSTANCE.getEPackage("http://com.sap.datafederator.designer.modelV3.basetable.view.merge.operators") : OperatorsPackage.eINSTANCE);
    ConstraintsPackageImpl theConstraintsPackage =
        (ConstraintsPackageImpl) (EPackage.Registry.INSTANCE.getEPackage("http://com.sap.datafederator.designer.modelV3.basetable.constraints") instanceof ConstraintsPackageImpl
            ? EPackage.Registry.INSTANCE.getEPackage("http://com.sap.datafederator.designer.modelV3.basetable.constraints") : ConstraintsPackage.eINSTANCE);
    UiPackageImpl theUiPackage =
        (UiPackageImpl) (EPackage.Registry.INSTANCE.getEPackage("http://com.sap.datafederator.designer.modelV3.ui") instanceof UiPackageImpl
            ? EPackage.Registry.INSTANCE.getEPackage("http://com.sap.datafederator.designer.modelV3.ui") : UiPackage.eINSTANCE);
    FormulaPackageImpl theFormulaPackage =
        (FormulaPackageImpl) (EPackage.Registry.INSTANCE.getEPackage("http://com.sap.datafederator.designer.modelV3.formula") instanceof FormulaPackageImpl
            ? EPackage.Registry.INSTANCE.getEPackage("http://com.sap.datafederator.designer.modelV3.formula") : FormulaPackage.eINSTANCE);
    ContextPackageImpl theContextPackage =
        (ContextPackageImpl) (EPackage.Registry.INSTANCE.getEPackage("http://com.sap.datafederator.designer.modelV3.context") instanceof ContextPackageImpl
            ? EPackage.Registry.INSTANCE.getEPackage("http://com.sap.datafederator.designer.modelV3.context") : ContextPackage.eINSTANCE);

    // Create package meta-data objects
    theModelPackage.createPackageContents();
    theBasetablePackage.createPackageContents();
    theTablePackage.createPackageContents();
    theSourcetablePackage.createPackageContents();
    theViewPackage.createPackageContents();
    theOperatorsPackage.createPackageContents();
    theConstraintsPackage.createPackageContents();
    theUiPackage.createPackageContents();
    theFormulaPackage.createPackageContents();
    theContextPackage.createPackageContents();

    // Initialize created meta-data
    theModelPackage.initializePackageContents();
    theBasetablePackage.initializePackageContents();
    theTablePackage.initializePackageContents();
    theSourcetablePackage.initializePackageContents();
    theViewPackage.initializePackageContents();
    theOperatorsPackage.initializePackageContents();
    theConstraintsPackage.initializePackageContents();
    theUiPackage.initializePackageContents();
    theFormulaPackage.initializePackageContents();
    theContextPackage.initializePackageContents();

    // Mark meta-data to indicate it can't be changed
    theModelPackage.freeze();

    return theModelPackage;
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @generated
   */
  public EClass getModelEntity() {
    return modelEntityEClass;
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @generated
   */
  public EAttribute getModelEntity_Name() {
    return (EAttribute) modelEntityEClass.getEStructuralFeatures().get(0);
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @generated
   */
  public EAttribute getModelEntity_Description() {
    return (EAttribute) modelEntityEClass.getEStructuralFeatures().get(1);
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @generated
   */
  public EClass getTargetSchema() {
    return targetSchemaEClass;
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @generated
   */
  public EReference getTargetSchema_Views() {
    return (EReference) targetSchemaEClass.getEStructuralFeatures().get(0);
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @generated
   */
  public EReference getTargetSchema_DatasourceContexts() {
    return (EReference) targetSchemaEClass.getEStructuralFeatures().get(1);
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @generated
   */
  public EReference getTargetSchema_ModelToUIMap() {
    return (EReference) targetSchemaEClass.getEStructuralFeatures().get(2);
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @generated
   */
  public EReference getTargetSchema_UiModelEntities() {
    return (EReference) targetSchemaEClass.getEStructuralFeatures().get(3);
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @generated
   */
  public EEnum getType() {
    return typeEEnum;
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @generated
   */
  public EEnum getInputColumnType() {
    return inputColumnTypeEEnum;
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @generated
   */
  public ModelFactory getModelFactory() {
    return (ModelFactory) getEFactoryInstance();
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @generated
   */
  private boolean isCreated = false;

  /**
   * Creates the meta-model objects for the package. This method is guarded to have no affect on any invocation but its
   * first. <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @generated
   */
  public void createPackageContents() {
    if (isCreated)
      return;
    isCreated = true;

    // Create classes and their features
    modelEntityEClass = createEClass(MODEL_ENTITY);
    createEAttribute(modelEntityEClass, MODEL_ENTITY__NAME);
    createEAttribute(modelEntityEClass, MODEL_ENTITY__DESCRIPTION);

    targetSchemaEClass = createEClass(TARGET_SCHEMA);
    createEReference(targetSchemaEClass, TARGET_SCHEMA__VIEWS);
    createEReference(targetSchemaEClass, TARGET_SCHEMA__DATASOURCE_CONTEXTS);
    createEReference(targetSchemaEClass, TARGET_SCHEMA__MODEL_TO_UI_MAP);
    createEReference(targetSchemaEClass, TARGET_SCHEMA__UI_MODEL_ENTITIES);

    // Create enums
    typeEEnum = createEEnum(TYPE);
    inputColumnTypeEEnum = createEEnum(INPUT_COLUMN_TYPE);
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @generated
   */
  private boolean isInitialized = false;

  /**
   * Complete the initialization of the package and its meta-model. This method is guarded to have no affect on any
   * invocation but its first. <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @generated
   */
  public void initializePackageContents() {
    if (isInitialized)
      return;
    isInitialized = true;

    // Initialize package
    setName("model");
    setNsPrefix("model");
    setNsURI("http://com.sap.datafederator.designerV3.model");

    // Obtain other dependent packages
    BasetablePackage theBasetablePackage =
        (BasetablePackage) EPackage.Registry.INSTANCE.getEPackage("http://com.sap.datafederator.designer.modelV3.basetable");
    UiPackage theUiPackage = (UiPackage) EPackage.Registry.INSTANCE.getEPackage("http://com.sap.datafederator.designer.modelV3.ui");
    FormulaPackage theFormulaPackage =
        (FormulaPackage) EPackage.Registry.INSTANCE.getEPackage("http://com.sap.datafederator.designer.modelV3.formula");
    ContextPackage theContextPackage =
        (ContextPackage) EPackage.Registry.INSTANCE.getEPackage("http://com.sap.datafederator.designer.modelV3.context");
    ViewPackage theViewPackage =
        (ViewPackage) EPackage.Registry.INSTANCE.getEPackage("http://com.sap.datafederator.designer.modelV3.basetable.view");

    // Add subpackages
    getESubpackages().add(theBasetablePackage);
    getESubpackages().add(theUiPackage);
    getESubpackages().add(theFormulaPackage);
    getESubpackages().add(theContextPackage);

    // Add supertypes to classes
    targetSchemaEClass.getESuperTypes().add(this.getModelEntity());

    // Initialize classes and features; add operations and parameters
    initEClass(modelEntityEClass, ModelEntity.class, "ModelEntity", !IS_ABSTRACT, !IS_INTERFACE,
        IS_GENERATED_INSTANCE_CLASS);
    initEAttribute(getModelEntity_Name(), ecorePackage.getEString(), "name", "", 1, 1,
        ModelEntity.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
        IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getModelEntity_Description(), ecorePackage.getEString(), "description", "", 0, 1,
        ModelEntity.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
        IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(targetSchemaEClass, TargetSchema.class, "TargetSchema", !IS_ABSTRACT,
        !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    EGenericType g1 = createEGenericType(theViewPackage.getView());
    EGenericType g2 = createEGenericType();
    g1.getETypeArguments().add(g2);
    initEReference(getTargetSchema_Views(), g1, theViewPackage.getView_TargetSchema(), "views",
        null, 0, -1, TargetSchema.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE,
        !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEReference(getTargetSchema_DatasourceContexts(), theContextPackage.getDatasourceContext(),
        theContextPackage.getDatasourceContext_TargetSchema(), "datasourceContexts", null, 0, -1,
        TargetSchema.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE,
        !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEReference(getTargetSchema_ModelToUIMap(), theUiPackage.getModelToUIModelEntityMap(), null,
        "modelToUIMap", null, 0, -1, TargetSchema.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
        IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEReference(getTargetSchema_UiModelEntities(), theUiPackage.getUIModelEntity(),
        theUiPackage.getUIModelEntity_TargetSchema(), "uiModelEntities", null, 0, -1,
        TargetSchema.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE,
        !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    // Initialize enums and add enum literals
    initEEnum(typeEEnum, Type.class, "Type");
    addEEnumLiteral(typeEEnum, Type.STRING);
    addEEnumLiteral(typeEEnum, Type.INTEGER);
    addEEnumLiteral(typeEEnum, Type.DOUBLE);
    addEEnumLiteral(typeEEnum, Type.DECIMAL);
    addEEnumLiteral(typeEEnum, Type.DATE);
    addEEnumLiteral(typeEEnum, Type.TIME);
    addEEnumLiteral(typeEEnum, Type.TIMESTAMP);
    addEEnumLiteral(typeEEnum, Type.BLOB);
    addEEnumLiteral(typeEEnum, Type.NULL);
    addEEnumLiteral(typeEEnum, Type.BOOLEAN);

    initEEnum(inputColumnTypeEEnum, InputColumnType.class, "InputColumnType");
    addEEnumLiteral(inputColumnTypeEEnum, InputColumnType.NO_INPUT);
    addEEnumLiteral(inputColumnTypeEEnum, InputColumnType.MANDATORY);
    addEEnumLiteral(inputColumnTypeEEnum, InputColumnType.OPTIONAL);

    // Create resource
    createResource("http://com.sap.datafederator.designerV3.model");
  }

}
