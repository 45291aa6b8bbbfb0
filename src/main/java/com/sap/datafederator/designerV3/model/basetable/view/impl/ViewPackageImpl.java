package com.sap.datafederator.designerV3.model.basetable.view.impl;

import com.sap.datafederator.designerV3.model.ModelPackage;
import com.sap.datafederator.designerV3.model.basetable.BasetablePackage;
import com.sap.datafederator.designerV3.model.basetable.constraints.ConstraintsPackage;
import com.sap.datafederator.designerV3.model.basetable.constraints.impl.ConstraintsPackageImpl;
import com.sap.datafederator.designerV3.model.basetable.impl.BasetablePackageImpl;
import com.sap.datafederator.designerV3.model.basetable.table.TablePackage;
import com.sap.datafederator.designerV3.model.basetable.table.impl.TablePackageImpl;
import com.sap.datafederator.designerV3.model.basetable.table.sourcetable.SourcetablePackage;
import com.sap.datafederator.designerV3.model.basetable.table.sourcetable.impl.SourcetablePackageImpl;
import com.sap.datafederator.designerV3.model.basetable.view.FederationView;
import com.sap.datafederator.designerV3.model.basetable.view.Filter;
import com.sap.datafederator.designerV3.model.basetable.view.MappingInput;
import com.sap.datafederator.designerV3.model.basetable.view.MappingInputAlias;
import com.sap.datafederator.designerV3.model.basetable.view.MappingView;
import com.sap.datafederator.designerV3.model.basetable.view.PostFilter;
import com.sap.datafederator.designerV3.model.basetable.view.PreFilter;
import com.sap.datafederator.designerV3.model.basetable.view.ProxyTable;
import com.sap.datafederator.designerV3.model.basetable.view.View;
import com.sap.datafederator.designerV3.model.basetable.view.ViewColumn;
import com.sap.datafederator.designerV3.model.basetable.view.ViewFactory;
import com.sap.datafederator.designerV3.model.basetable.view.ViewPackage;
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
import org.eclipse.emf.ecore.EOperation;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.ETypeParameter;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * <!-- begin-user-doc --> An implementation of the model <b>Package</b>.
 * <!-- end-user-doc -->
 * @generated
 */
public class ViewPackageImpl extends EPackageImpl implements ViewPackage {

    private EClass viewColumnEClass = null;
    private EClass viewEClass = null;
    private EClass filterEClass = null;
    private EClass preFilterEClass = null;
    private EClass postFilterEClass = null;
    private EClass mappingInputAliasEClass = null;
    private EClass mappingInputEClass = null;
    private EClass federationViewEClass = null;
    private EClass proxyTableEClass = null;
    private EClass mappingViewEClass = null;

    /**
     * Creates an instance of the model <b>Package</b>, registered with {@link org.eclipse.emf.ecore.EPackage.Registry
     * EPackage.Registry} by the package
     * package URI value.
     * <p>
     * Note: the correct way to create the package is via the static factory method {@link #init init()}, which also
     * performs initialization of the package, or returns the
     * registered package,
     * if one already exists
     * <!-- begin-user-doc
     * --> <!--
     * end-user-doc -->
     * 
     * @see org.eclipse.emf.ecore.EPackage.Registry
     * @see #init()
     * @generated
     */
    private ViewPackageImpl() {
        super("http://com.sap.datafederator.designer.modelV3.basetable.view", ViewFactory.eINSTANCE);
    }

    /** Set once {@link #init()} has started, so later calls return the registered package. */
    private static boolean isInited = false;

    /**
     * Returns the registered package, or on the first call creates and initializes it together with the packages it
     * depends on.
     */
    public static ViewPackage init() {
        if (isInited)
            return (ViewPackage)EPackage.Registry.INSTANCE.getEPackage("http://com.sap.datafederator.designer.modelV3.basetable.view");

        // create, register and lazy initialise new ecore implementation.
        ViewPackageImpl theViewPackage = (ViewPackageImpl)(EPackage.Registry.INSTANCE
                .getEPackage("http://com.sap.datafederator.designer.modelV3.basetable.view") instanceof ViewPackageImpl ? EPackage.Registry.INSTANCE
                        .getEPackage("http://com.sap.datafederator.designer.modelV3.basetable.view") : new ViewPackageImpl());
        isInited = true;

        // initialize needed dependencies by calling their init-methods.
        ModelPackageImpl theModelPackage = (ModelPackageImpl)(EPackage.Registry.INSTANCE
                .getEPackage("http://com.sap.datafederator.designerV3.model") instanceof ModelPackageImpl ? EPackage.Registry.INSTANCE
                        .getEPackage("http://com.sap.datafederator.designerV3.model") : ModelPackage.eINSTANCE);
        BasetablePackageImpl theBasetablePackage = (BasetablePackageImpl)(EPackage.Registry.INSTANCE
                .getEPackage("http://com.sap.datafederator.designer.modelV3.basetable") instanceof BasetablePackageImpl ? EPackage.Registry.INSTANCE
                        .getEPackage("http://com.sap.datafederator.designer.modelV3.basetable") : BasetablePackage.eINSTANCE);
        TablePackageImpl theTablePackage = (TablePackageImpl)(EPackage.Registry.INSTANCE
                .getEPackage("http://com.sap.datafederator.designer.modelV3.basetable.table") instanceof TablePackageImpl ? EPackage.Registry.INSTANCE
                        .getEPackage("http://com.sap.datafederator.designer.modelV3.basetable.table") : TablePackage.eINSTANCE);
        SourcetablePackageImpl theSourcetablePackage = (SourcetablePackageImpl)(EPackage.Registry.INSTANCE
                .getEPackage("http://com.sap.datafederator.designer.modelV3.basetable.table.sourcetable") instanceof SourcetablePackageImpl ? EPackage.Registry.INSTANCE
                        .getEPackage("http://com.sap.datafederator.designer.modelV3.basetable.table.sourcetable") : SourcetablePackage.eINSTANCE);
        OperatorsPackageImpl theOperatorsPackage = (OperatorsPackageImpl)(EPackage.Registry.INSTANCE
                .getEPackage("http://com.sap.datafederator.designer.modelV3.basetable.view.merge.operators") instanceof OperatorsPackageImpl ? EPackage.Registry.INSTANCE
                        .getEPackage("http://com.sap.datafederator.designer.modelV3.basetable.view.merge.operators") : OperatorsPackage.eINSTANCE);
        ConstraintsPackageImpl theConstraintsPackage = (ConstraintsPackageImpl)(EPackage.Registry.INSTANCE
                .getEPackage("http://com.sap.datafederator.designer.modelV3.basetable.constraints") instanceof ConstraintsPackageImpl ? EPackage.Registry.INSTANCE
                        .getEPackage("http://com.sap.datafederator.designer.modelV3.basetable.constraints") : ConstraintsPackage.eINSTANCE);
        UiPackageImpl theUiPackage = (UiPackageImpl)(EPackage.Registry.INSTANCE
                .getEPackage("http://com.sap.datafederator.designer.modelV3.ui") instanceof UiPackageImpl ? EPackage.Registry.INSTANCE
                        .getEPackage("http://com.sap.datafederator.designer.modelV3.ui") : UiPackage.eINSTANCE);
        FormulaPackageImpl theFormulaPackage = (FormulaPackageImpl)(EPackage.Registry.INSTANCE
                .getEPackage("http://com.sap.datafederator.designer.modelV3.formula") instanceof FormulaPackageImpl ? EPackage.Registry.INSTANCE
                        .getEPackage("http://com.sap.datafederator.designer.modelV3.formula") : FormulaPackage.eINSTANCE);
        ContextPackageImpl theContextPackage = (ContextPackageImpl)(EPackage.Registry.INSTANCE
                .getEPackage("http://com.sap.datafederator.designer.modelV3.context") instanceof ContextPackageImpl ? EPackage.Registry.INSTANCE
                        .getEPackage("http://com.sap.datafederator.designer.modelV3.context") : ContextPackage.eINSTANCE);

        // Create package meta-data objects
        theViewPackage.createPackageContents();
        theModelPackage.createPackageContents();
        theBasetablePackage.createPackageContents();
        theTablePackage.createPackageContents();
        theSourcetablePackage.createPackageContents();
        theOperatorsPackage.createPackageContents();
        theConstraintsPackage.createPackageContents();
        theUiPackage.createPackageContents();
        theFormulaPackage.createPackageContents();
        theContextPackage.createPackageContents();

        // Initialize created meta-data
        theViewPackage.initializePackageContents();
        theModelPackage.initializePackageContents();
        theBasetablePackage.initializePackageContents();
        theTablePackage.initializePackageContents();
        theSourcetablePackage.initializePackageContents();
        theOperatorsPackage.initializePackageContents();
        theConstraintsPackage.initializePackageContents();
        theUiPackage.initializePackageContents();
        theFormulaPackage.initializePackageContents();
        theContextPackage.initializePackageContents();

        // Mark meta-data to indicate it can't be changed
        theViewPackage.freeze();

        return theViewPackage;
    }

    /**
     * Returns the meta object for class '{@link com.sap.datafederator.designerV3.model.basetable.view.ViewColumn
     * <em>
     * Column</em>}'.
     * 
     * @return the meta object for class '<em>Column</em>'.
     * @see com.sap.datafederator.designerV3.model.basetable.view.ViewColumn
     * @generated
     */
    @Override
    public EClass getViewColumn() {
        return viewColumnEClass;
    }

    /**
     * Returns the meta object for the reference '
     * {@link com.sap.datafederator.designerV3.model.basetable.view.ViewColumn#getFormula <em>Formula</em>}'.
     * 
     * @return the meta object for the reference '<em>Formula</em>'.
     * @see com.sap.datafederator.designerV3.model.basetable.view.ViewColumn#getFormula()
     * @see #getViewColumn()
     * @generated
     */
    @Override
    public EReference getViewColumn_Formula() {
        return (EReference)viewColumnEClass.getEStructuralFeatures().get(0);
    }

    /**
     * Returns the meta object for class '{@link com.sap.datafederator.designerV3.model.basetable.view.View
     * <em>
     * View</em>}'.
     * 
     * @return the meta object for class '<em>View</em>'.
     * @see com.sap.datafederator.designerV3.model.basetable.view.View
     * @generated
     */
    @Override
    public EClass getView() {
        return viewEClass;
    }

    /**
     * Returns the meta object for the reference '
     * {@link com.sap.datafederator.designerV3.model.basetable.view.View#getPostFilter <em>Post Filter</em>}'.
     * 
     * @return the meta object for the reference '<em>Post Filter</em>'.
     * @see com.sap.datafederator.designerV3.model.basetable.view.View#getPostFilter()
     * @see #getView()
     * @generated
     */
    @Override
    public EReference getView_PostFilter() {
        return (EReference)viewEClass.getEStructuralFeatures().get(0);
    }

    /**
     * Returns the meta object for the container reference '
     * {@link com.sap.datafederator.designerV3.model.basetable.view.View#getTargetSchema <em>Target Schema</em>}'.
     * 
     * @return the meta object for the container reference '<em>Target Schema</em>'.
     * @see com.sap.datafederator.designerV3.model.basetable.view.View#getTargetSchema()
     * @see #getView()
     * @generated
     */
    @Override
    public EReference getView_TargetSchema() {
        return (EReference)viewEClass.getEStructuralFeatures().get(1);
    }

    /**
     * Returns the meta object for class '{@link com.sap.datafederator.designerV3.model.basetable.view.Filter
     * <em>Filter</em>}'.
     * 
     * @return the meta object for class '<em>Filter</em>'.
     * @see com.sap.datafederator.designerV3.model.basetable.view.Filter
     * @generated
     */
    @Override
    public EClass getFilter() {
        return filterEClass;
    }

    /**
     * Returns the meta object for the containment reference '
     * {@link com.sap.datafederator.designerV3.model.basetable.view.Filter#getFormula <em>Formula</em>}'.
     * 
     * @return the meta object for the containment reference '<em>Formula</em>'.
     * @see com.sap.datafederator.designerV3.model.basetable.view.Filter#getFormula()
     * @see #getFilter()
     * @generated
     */
    @Override
    public EReference getFilter_Formula() {
        return (EReference)filterEClass.getEStructuralFeatures().get(0);
    }

    /**
     * Returns the meta object for class '{@link com.sap.datafederator.designerV3.model.basetable.view.PreFilter
     * <em>
     * Pre Filter</em>}'.
     * 
     * @return the meta object for class '<em>Pre Filter</em>'.
     * @see com.sap.datafederator.designerV3.model.basetable.view.PreFilter
     * @generated
     */
    @Override
    public EClass getPreFilter() {
        return preFilterEClass;
    }

    /**
     * Returns the meta object for the reference '
     * {@link com.sap.datafederator.designerV3.model.basetable.view.PreFilter#getMappingInputAliasOwner <em>Mapping Input
     * Alias Owner</em>}'.
     * 
     * @return the meta object for the reference '<em>Mapping Input Alias Owner</em>'.
     * @see com.sap.datafederator.designerV3.model.basetable.view.PreFilter#getMappingInputAliasOwner()
     * @see #getPreFilter()
     * @generated
     */
    @Override
    public EReference getPreFilter_MappingInputAliasOwner() {
        return (EReference)preFilterEClass.getEStructuralFeatures().get(0);
    }

    /**
     * Returns the meta object for class '{@link com.sap.datafederator.designerV3.model.basetable.view.PostFilter
     * <em>
     * Post Filter</em>}'.
     * 
     * @return the meta object for class '<em>Post Filter</em>'.
     * @see com.sap.datafederator.designerV3.model.basetable.view.PostFilter
     * @generated
     */
    @Override
    public EClass getPostFilter() {
        return postFilterEClass;
    }

    /**
     * Returns the meta object for class '{@link com.sap.datafederator.designerV3.model.basetable.view.MappingInputAlias
     * <em>Mapping Input Alias</em>}'.
     * 
     * @return the meta object for class '<em>Mapping Input Alias</em>'.
     * @see com.sap.datafederator.designerV3.model.basetable.view.MappingInputAlias
     * @generated
     */
    @Override
    public EClass getMappingInputAlias() {
        return mappingInputAliasEClass;
    }

    /**
     * Returns the meta object for the reference '
     * {@link com.sap.datafederator.designerV3.model.basetable.view.MappingInputAlias#getView <em>View</em>}'.
     * 
     * @return the meta object for the reference '<em>View</em>'.
     * @see com.sap.datafederator.designerV3.model.basetable.view.MappingInputAlias#getView()
     * @see #getMappingInputAlias()
     * @generated
     */
    @Override
    public EReference getMappingInputAlias_View() {
        return (EReference)mappingInputAliasEClass.getEStructuralFeatures().get(0);
    }

    /**
     * Returns the meta object for the container reference '
     * {@link com.sap.datafederator.designerV3.model.basetable.view.MappingInputAlias#getOwnerView <em>Owner View</em>}'.
     * 
     * @return the meta object for the container reference '<em>Owner View</em>'.
     * @see com.sap.datafederator.designerV3.model.basetable.view.MappingInputAlias#getOwnerView()
     * @see #getMappingInputAlias()
     * @generated
     */
    @Override
    public EReference getMappingInputAlias_OwnerView() {
        return (EReference)mappingInputAliasEClass.getEStructuralFeatures().get(1);
    }

    /**
     * Returns the meta object for the containment reference '
     * {@link com.sap.datafederator.designerV3.model.basetable.view.MappingInputAlias#getPrefilter <em>Prefilter</em>}'.
     * 
     * @return the meta object for the containment reference '<em>Prefilter</em>'.
     * @see com.sap.datafederator.designerV3.model.basetable.view.MappingInputAlias#getPrefilter()
     * @see #getMappingInputAlias()
     * @generated
     */
    @Override
    public EReference getMappingInputAlias_Prefilter() {
        return (EReference)mappingInputAliasEClass.getEStructuralFeatures().get(2);
    }

    /**
     * Returns the meta object for the attribute '
     * {@link com.sap.datafederator.designerV3.model.basetable.view.MappingInputAlias#isDistinct <em>Distinct</em>}'.
     * 
     * @return the meta object for the attribute '<em>Distinct</em>'.
     * @see com.sap.datafederator.designerV3.model.basetable.view.MappingInputAlias#isDistinct()
     * @see #getMappingInputAlias()
     * @generated
     */
    @Override
    public EAttribute getMappingInputAlias_Distinct() {
        return (EAttribute)mappingInputAliasEClass.getEStructuralFeatures().get(3);
    }

    /**
     * Returns the meta object for the attribute '
     * {@link com.sap.datafederator.designerV3.model.basetable.view.MappingInputAlias#getKernel <em>Kernel</em>}'.
     * 
     * @return the meta object for the attribute '<em>Kernel</em>'.
     * @see com.sap.datafederator.designerV3.model.basetable.view.MappingInputAlias#getKernel()
     * @see #getMappingInputAlias()
     * @generated
     */
    @Override
    public EAttribute getMappingInputAlias_Kernel() {
        return (EAttribute)mappingInputAliasEClass.getEStructuralFeatures().get(4);
    }

    /**
     * Returns the meta object for class '{@link com.sap.datafederator.designerV3.model.basetable.view.MappingInput
     * <em>
     * Input</em>}'.
     * 
     * @return the meta object for class '<em>Input</em>'.
     * @see com.sap.datafederator.designerV3.model.basetable.view.MappingInput
     * @generated
     */
    @Override
    public EClass getMappingInput() {
        return mappingInputEClass;
    }

    /**
     * Returns the meta object for class '
     * {@link com.sap.datafederator.designerV3.model.basetable.view.FederationView <em>Federation View</em>}'.
     * 
     * @return the meta object for class '<em>Federation View</em>'.
     * @see com.sap.datafederator.designerV3.model.basetable.view.FederationView
     * @generated
     */
    @Override
    public EClass getFederationView() {
        return federationViewEClass;
    }

    /**
     * Returns the meta object for the reference '
     * {@link com.sap.datafederator.designerV3.model.basetable.view.FederationView#getMergeStrategy <em>Merge
     * Strategy</em>}'.
     * 
     * @return the meta object for the reference '<em>Merge Strategy</em>'.
     * @see com.sap.datafederator.designerV3.model.basetable.view.FederationView#getMergeStrategy()
     * @see #getFederationView()
     * @generated
     */
    @Override
    public EReference getFederationView_MergeStrategy() {
        return (EReference)federationViewEClass.getEStructuralFeatures().get(0);
    }

    /**
     * Returns the meta object for the reference list '
     * {@link com.sap.datafederator.designerV3.model.basetable.view.FederationView#getInputs <em>Inputs</em>}'.
     * 
     * @return the meta object for the reference list '<em>Inputs</em>'.
     * @see com.sap.datafederator.designerV3.model.basetable.view.FederationView#getInputs()
     * @see #getFederationView()
     * @generated
     */
    @Override
    public EReference getFederationView_Inputs() {
        return (EReference)federationViewEClass.getEStructuralFeatures().get(1);
    }

    /**
     * Returns the meta object for the attribute '
     * {@link com.sap.datafederator.designerV3.model.basetable.view.FederationView#isVisible <em>Visible</em>}'.
     * 
     * @return the meta object for the attribute '<em>Visible</em>'.
     * @see com.sap.datafederator.designerV3.model.basetable.view.FederationView#isVisible()
     * @see #getFederationView()
     * @generated
     */
    @Override
    public EAttribute getFederationView_Visible() {
        return (EAttribute)federationViewEClass.getEStructuralFeatures().get(2);
    }

    /**
     * Returns the meta object for class '
     * {@link com.sap.datafederator.designerV3.model.basetable.view.ProxyTable <em>Proxy Table</em>}'.
     * 
     * @return the meta object for class '<em>Proxy Table</em>'.
     * @see com.sap.datafederator.designerV3.model.basetable.view.ProxyTable
     * @generated
     */
    @Override
    public EClass getProxyTable() {
        return proxyTableEClass;
    }

    /**
     * Returns the meta object for the reference '
     * {@link com.sap.datafederator.designerV3.model.basetable.view.ProxyTable#getTable <em>Table</em>}'.
     * 
     * @return the meta object for the reference '<em>Table</em>'.
     * @see com.sap.datafederator.designerV3.model.basetable.view.ProxyTable#getTable()
     * @see #getProxyTable()
     * @generated
     */
    @Override
    public EReference getProxyTable_Table() {
        return (EReference)proxyTableEClass.getEStructuralFeatures().get(0);
    }

    /**
     * Returns the meta object for class '
     * {@link com.sap.datafederator.designerV3.model.basetable.view.MappingView <em>Mapping View</em>}'.
     * 
     * @return the meta object for class '<em>Mapping View</em>'.
     * @see com.sap.datafederator.designerV3.model.basetable.view.MappingView
     * @generated
     */
    @Override
    public EClass getMappingView() {
        return mappingViewEClass;
    }

    /**
     * Returns the meta object for the containment reference list '
     * {@link com.sap.datafederator.designerV3.model.basetable.view.MappingView#getSourceRelationships <em>Source
     * Relationships</em>}'.
     * 
     * @return the meta object for the containment reference list '<em>Source Relationships</em>'.
     * @see com.sap.datafederator.designerV3.model.basetable.view.MappingView#getSourceRelationships()
     * @see #getMappingView()
     * @generated
     */
    @Override
    public EReference getMappingView_SourceRelationships() {
        return (EReference)mappingViewEClass.getEStructuralFeatures().get(0);
    }

    /**
     * Returns the meta object for the containment reference list '
     * {@link com.sap.datafederator.designerV3.model.basetable.view.MappingView#getInputs <em>Inputs</em>}'.
     * 
     * @return the meta object for the containment reference list '<em>Inputs</em>'.
     * @see com.sap.datafederator.designerV3.model.basetable.view.MappingView#getInputs()
     * @see #getMappingView()
     * @generated
     */
    @Override
    public EReference getMappingView_Inputs() {
        return (EReference)mappingViewEClass.getEStructuralFeatures().get(1);
    }

    /**
     * Returns the meta object for the reference '
     * {@link com.sap.datafederator.designerV3.model.basetable.view.MappingView#getOwnerView <em>Owner View</em>}'.
     * 
     * @return the meta object for the reference '<em>Owner View</em>'.
     * @see com.sap.datafederator.designerV3.model.basetable.view.MappingView#getOwnerView()
     * @see #getMappingView()
     * @generated
     */
    @Override
    public EReference getMappingView_OwnerView() {
        return (EReference)mappingViewEClass.getEStructuralFeatures().get(2);
    }

    /**
     * Returns the meta object for the attribute '
     * {@link com.sap.datafederator.designerV3.model.basetable.view.MappingView#isActive <em>Active</em>}'.
     * 
     * @return the meta object for the attribute '<em>Active</em>'.
     * @see com.sap.datafederator.designerV3.model.basetable.view.MappingView#isActive()
     * @see #getMappingView()
     * @generated
     */
    @Override
    public EAttribute getMappingView_Active() {
        return (EAttribute)mappingViewEClass.getEStructuralFeatures().get(3);
    }

    /**
     * Returns the factory that creates the instances of the model.
     * 
     * @return the factory that creates the instances of the model.
     * @generated
     */
    @Override
    public ViewFactory getViewFactory() {
        return (ViewFactory)getEFactoryInstance();
    }

    /** Guards {@link #createPackageContents()} against repeated invocation. */
    private boolean isCreated = false;

    /**
     * Creates the meta-model objects for the package. This method is guarded to have no affect on any invocation but
     * its
     * first. <!-- begin-user-doc --> This method is guarded to have no affect on any invocation but its first. <!--
     * end-user-doc -->
     * 
     * @generated
     */
    public void createPackageContents() {
        if (isCreated)
            return;
        isCreated = true;

        // Create classes and their features
        viewColumnEClass = createEClass(VIEW_COLUMN);
        createEReference(viewColumnEClass, VIEW_COLUMN__FORMULA);

        viewEClass = createEClass(VIEW);
        createEReference(viewEClass, VIEW__POST_FILTER);
        createEReference(viewEClass, VIEW__TARGET_SCHEMA);

        filterEClass = createEClass(FILTER);
        createEReference(filterEClass, FILTER__FORMULA);

        preFilterEClass = createEClass(PRE_FILTER);
        createEReference(preFilterEClass, PRE_FILTER__MAPPING_INPUT_ALIAS_OWNER);

        postFilterEClass = createEClass(POST_FILTER);

        mappingInputAliasEClass = createEClass(MAPPING_INPUT_ALIAS);
        createEReference(mappingInputAliasEClass, MAPPING_INPUT_ALIAS__VIEW);
        createEReference(mappingInputAliasEClass, MAPPING_INPUT_ALIAS__OWNER_VIEW);
        createEReference(mappingInputAliasEClass, MAPPING_INPUT_ALIAS__PREFILTER);
        createEAttribute(mappingInputAliasEClass, MAPPING_INPUT_ALIAS__DISTINCT);
        createEAttribute(mappingInputAliasEClass, MAPPING_INPUT_ALIAS__KERNEL);

        mappingInputEClass = createEClass(MAPPING_INPUT);

        federationViewEClass = createEClass(FEDERATION_VIEW);
        createEReference(federationViewEClass, FEDERATION_VIEW__MERGE_STRATEGY);
        createEReference(federationViewEClass, FEDERATION_VIEW__INPUTS);
        createEAttribute(federationViewEClass, FEDERATION_VIEW__VISIBLE);

        proxyTableEClass = createEClass(PROXY_TABLE);
        createEReference(proxyTableEClass, PROXY_TABLE__TABLE);

        mappingViewEClass = createEClass(MAPPING_VIEW);
        createEReference(mappingViewEClass, MAPPING_VIEW__SOURCE_RELATIONSHIPS);
        createEReference(mappingViewEClass, MAPPING_VIEW__INPUTS);
        createEReference(mappingViewEClass, MAPPING_VIEW__OWNER_VIEW);
        createEAttribute(mappingViewEClass, MAPPING_VIEW__ACTIVE);
    }

    /** Guards {@link #initializePackageContents()} against repeated invocation. */
    private boolean isInitialized = false;

    /**
     * Complete the initialization of the package and its meta-model. This method is guarded to have no affect on any
     * invocation but its first. <!-- begin-user-doc --> This method is guarded to have no affect on any invocation but
     * its first. <!-- end-user-doc -->
     * 
     * @generated
     */
    public void initializePackageContents() {
        if (isInitialized)
            return;
        isInitialized = true;

        // Initialize package
        setName("view");
        setNsPrefix("view");
        setNsURI("http://com.sap.datafederator.designer.modelV3.basetable.view");

        // Obtain other dependent packages
        OperatorsPackage theOperatorsPackage = (OperatorsPackage)EPackage.Registry.INSTANCE
                .getEPackage("http://com.sap.datafederator.designer.modelV3.basetable.view.merge.operators");
        BasetablePackage theBasetablePackage = (BasetablePackage)EPackage.Registry.INSTANCE
                .getEPackage("http://com.sap.datafederator.designer.modelV3.basetable");
        FormulaPackage theFormulaPackage = (FormulaPackage)EPackage.Registry.INSTANCE.getEPackage("http://com.sap.datafederator.designer.modelV3.formula");
        ModelPackage theModelPackage = (ModelPackage)EPackage.Registry.INSTANCE.getEPackage("http://com.sap.datafederator.designerV3.model");
        SourcetablePackage theSourcetablePackage = (SourcetablePackage)EPackage.Registry.INSTANCE
                .getEPackage("http://com.sap.datafederator.designer.modelV3.basetable.table.sourcetable");

        // Add subpackages
        getESubpackages().add(theOperatorsPackage);

        // Create type parameters
        ETypeParameter viewEClass_I = addETypeParameter(viewEClass, "I");

        // Set bounds for type parameters
        EGenericType g1 = createEGenericType(this.getView());
        EGenericType g2 = createEGenericType();
        g1.getETypeArguments().add(g2);
        viewEClass_I.getEBounds().add(g1);

        // Add supertypes to classes
        viewColumnEClass.getESuperTypes().add(theBasetablePackage.getBaseTableColumn());
        g1 = createEGenericType(theBasetablePackage.getBaseTable());
        g2 = createEGenericType(this.getViewColumn());
        g1.getETypeArguments().add(g2);
        viewEClass.getEGenericSuperTypes().add(g1);
        preFilterEClass.getESuperTypes().add(this.getFilter());
        postFilterEClass.getESuperTypes().add(this.getFilter());
        mappingInputAliasEClass.getESuperTypes().add(theModelPackage.getModelEntity());
        g1 = createEGenericType(this.getView());
        g2 = createEGenericType(this.getMappingView());
        g1.getETypeArguments().add(g2);
        mappingInputEClass.getEGenericSuperTypes().add(g1);
        federationViewEClass.getESuperTypes().add(this.getMappingInput());
        proxyTableEClass.getESuperTypes().add(this.getMappingInput());
        g1 = createEGenericType(this.getView());
        g2 = createEGenericType(this.getMappingInput());
        g1.getETypeArguments().add(g2);
        mappingViewEClass.getEGenericSuperTypes().add(g1);

        // Initialize classes, features, and operations; add parameters
        initEClass(viewColumnEClass, ViewColumn.class, "ViewColumn", !IS_ABSTRACT, !IS_INTERFACE,
            IS_GENERATED_INSTANCE_CLASS);
        initEReference(getViewColumn_Formula(), theFormulaPackage.getMappingFormula(),
            theFormulaPackage.getMappingFormula_ViewColumn(), "formula", null, 0, 1, ViewColumn.class, !IS_TRANSIENT,
            !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED,
            IS_ORDERED);

        EOperation op = addEOperation(viewColumnEClass, null, "getView", 1, 1, IS_UNIQUE, IS_ORDERED);
        g1 = createEGenericType(this.getView());
        g2 = createEGenericType();
        g1.getETypeArguments().add(g2);
        initEOperation(op, g1);

        initEClass(viewEClass, View.class, "View", IS_ABSTRACT, IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEReference(getView_PostFilter(), this.getPostFilter(), null, "postFilter", null, 0, 1, View.class,
            !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE,
            !IS_DERIVED, IS_ORDERED);
        initEReference(getView_TargetSchema(), theModelPackage.getTargetSchema(),
            theModelPackage.getTargetSchema_Views(), "targetSchema", null, 1, 1, View.class, !IS_TRANSIENT,
            !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED,
            IS_ORDERED);

        op = addEOperation(viewEClass, null, "getInViews", 0, -1, IS_UNIQUE, IS_ORDERED);
        g1 = createEGenericType(viewEClass_I);
        initEOperation(op, g1);

        op = addEOperation(viewEClass, null, "getInView", 1, 1, IS_UNIQUE, IS_ORDERED);
        addEParameter(op, ecorePackage.getEString(), "alias", 1, 1, IS_UNIQUE, IS_ORDERED);
        g1 = createEGenericType(viewEClass_I);
        initEOperation(op, g1);

        addEOperation(viewEClass, ecorePackage.getEString(), "getInViewNames", 0, -1, IS_UNIQUE, IS_ORDERED);

        initEClass(filterEClass, Filter.class, "Filter", IS_ABSTRACT, IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEReference(getFilter_Formula(), theFormulaPackage.getFilterFormula(),
            theFormulaPackage.getFilterFormula_Filter(), "formula", null, 0, 1, Filter.class, !IS_TRANSIENT,
            !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED,
            IS_ORDERED);

        initEClass(preFilterEClass, PreFilter.class, "PreFilter", !IS_ABSTRACT, !IS_INTERFACE,
            IS_GENERATED_INSTANCE_CLASS);
        initEReference(getPreFilter_MappingInputAliasOwner(), this.getMappingInputAlias(),
            this.getMappingInputAlias_Prefilter(), "mappingInputAliasOwner", null, 1, 1, PreFilter.class, !IS_TRANSIENT,
            !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED,
            IS_ORDERED);

        initEClass(postFilterEClass, PostFilter.class, "PostFilter", !IS_ABSTRACT, !IS_INTERFACE,
            IS_GENERATED_INSTANCE_CLASS);

        initEClass(mappingInputAliasEClass, MappingInputAlias.class, "MappingInputAlias", !IS_ABSTRACT,
            !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEReference(getMappingInputAlias_View(), this.getMappingInput(), null, "view", null, 0, 1,
            MappingInputAlias.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES,
            !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getMappingInputAlias_OwnerView(), this.getMappingView(), this.getMappingView_Inputs(),
            "ownerView", null, 1, 1, MappingInputAlias.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
            !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getMappingInputAlias_Prefilter(), this.getPreFilter(), this.getPreFilter_MappingInputAliasOwner(),
            "prefilter", null, 0, 1, MappingInputAlias.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE,
            !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getMappingInputAlias_Distinct(), ecorePackage.getEBoolean(), "distinct", null, 1, 1,
            MappingInputAlias.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
            !IS_DERIVED, IS_ORDERED);
        initEAttribute(getMappingInputAlias_Kernel(), ecorePackage.getEBoolean(), "kernel", null, 0, 1,
            MappingInputAlias.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
            !IS_DERIVED, IS_ORDERED);

        initEClass(mappingInputEClass, MappingInput.class, "MappingInput", IS_ABSTRACT, IS_INTERFACE,
            IS_GENERATED_INSTANCE_CLASS);

        initEClass(federationViewEClass, FederationView.class, "FederationView", !IS_ABSTRACT, !IS_INTERFACE,
            IS_GENERATED_INSTANCE_CLASS);
        initEReference(getFederationView_MergeStrategy(), theOperatorsPackage.getMergeStrategy(), null, "mergeStrategy",
            null, 1, 1, FederationView.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE,
            IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getFederationView_Inputs(), this.getMappingView(), this.getMappingView_OwnerView(), "inputs",
            null, 0, -1, FederationView.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE,
            IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getFederationView_Visible(), ecorePackage.getEBoolean(), "visible", null, 1, 1,
            FederationView.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
            !IS_DERIVED, IS_ORDERED);

        initEClass(proxyTableEClass, ProxyTable.class, "ProxyTable", !IS_ABSTRACT, !IS_INTERFACE,
            IS_GENERATED_INSTANCE_CLASS);
        initEReference(getProxyTable_Table(), theSourcetablePackage.getSourceTable(), null, "table", null, 1, 1,
            ProxyTable.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES,
            !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(mappingViewEClass, MappingView.class, "MappingView", !IS_ABSTRACT, !IS_INTERFACE,
            IS_GENERATED_INSTANCE_CLASS);
        initEReference(getMappingView_SourceRelationships(), theFormulaPackage.getSourceRelationshipFormula(),
            theFormulaPackage.getSourceRelationshipFormula_ViewOwner(), "sourceRelationships", null, 0, -1,
            MappingView.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
            !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getMappingView_Inputs(), this.getMappingInputAlias(), this.getMappingInputAlias_OwnerView(),
            "inputs", null, 0, -1, MappingView.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE,
            !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getMappingView_OwnerView(), this.getFederationView(), this.getFederationView_Inputs(),
            "ownerView", null, 1, 1, MappingView.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE,
            IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getMappingView_Active(), ecorePackage.getEBoolean(), "active", "true", 1, 1, MappingView.class,
            !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        op = addEOperation(mappingViewEClass, this.getMappingInputAlias(), "getMappingInputAlias", 0, 1, IS_UNIQUE,
            IS_ORDERED);
        addEParameter(op, ecorePackage.getEString(), "alias", 1, 1, IS_UNIQUE, IS_ORDERED);
    }

} //ViewPackageImpl
