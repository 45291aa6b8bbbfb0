package com.torvevia.mds.datafoundation.view.impl;

import com.torvevia.mds.connection.ConnectionPackage;
import com.torvevia.mds.datafoundation.DatafoundationPackage;
import com.torvevia.mds.datafoundation.hana.HanaPackage;
import com.torvevia.mds.datafoundation.hana.impl.HanaPackageImpl;
import com.torvevia.mds.datafoundation.impl.DatafoundationPackageImpl;
import com.torvevia.mds.datafoundation.lov.DataFoundationLovPackage;
import com.torvevia.mds.datafoundation.lov.impl.DataFoundationLovPackageImpl;
import com.torvevia.mds.datafoundation.view.AbstractDataFoundationView;
import com.torvevia.mds.datafoundation.view.Comment;
import com.torvevia.mds.datafoundation.view.DataFoundationView;
import com.torvevia.mds.datafoundation.view.MasterDataFoundationView;
import com.torvevia.mds.datafoundation.view.TableState;
import com.torvevia.mds.datafoundation.view.TableView;
import com.torvevia.mds.datafoundation.view.ViewFactory;
import com.torvevia.mds.datafoundation.view.ViewPackage;
import com.torvevia.mds.entity.EntityPackage;
import com.torvevia.mds.parameter.ParameterPackage;
import com.torvevia.mds.toolkit.ui.UiPackage;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * An implementation of the model <b>Package</b>.
 */
public class ViewPackageImpl extends EPackageImpl implements ViewPackage
{
    /**
     * Creates an instance of the model <b>Package</b>, registered with {@link
     * org.eclipse.emf.ecore.EPackage.Registry EPackage.Registry} by the package package URI value.
     * <p>
     * Note: the correct way to create the package is via the static factory method {@link #init
     * init()}, which also performs initialization of the package, or returns the registered
     * package, if one already exists.
     * @see org.eclipse.emf.ecore.EPackage.Registry
     * @see #init()
     */
    private ViewPackageImpl()
    {
        // The superclass constructor registers this instance under the view namespace URI, which
        // is the lookup key that init() and the other packages use. The constructor is private so
        // that init() remains the single creation path.
        super("http://com.torvevia.mds.datafoundation.view", ViewFactory.eINSTANCE);
    }

    private static boolean isInited = false;

    /**
     * Creates, registers, and initializes the <b>Package</b> for this model, and for any others
     * upon which it depends. <p>This method is used to initialize
     * {@link ViewPackage#eINSTANCE} when that field is accessed. Clients should not invoke it
     * directly. Instead, they should simply access that field to obtain the package.
     * @see #createPackageContents()
     * @see #initializePackageContents()
     */
    public static ViewPackage init()
    {
        // The flag is set before the dependent packages are touched, so a re-entrant call made
        // while they initialize returns the package already in the registry instead of building a
        // second instance.
        if (isInited)
            return (ViewPackage) EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.datafoundation.view");

        // Obtain or create and register package
        ViewPackageImpl theViewPackage = (ViewPackageImpl) (EPackage.Registry.INSTANCE
            .getEPackage("http://com.torvevia.mds.datafoundation.view") instanceof ViewPackageImpl
            ? EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.datafoundation.view")
            : new ViewPackageImpl());
        // Set before the dependency calls below so that a package which reaches back to this one
        // during its own init sees this package as already inited, which breaks the cycle.
        isInited = true;

        // Initialize simple dependencies
        ConnectionPackage.eINSTANCE.eClass();
        // Only the eClass() side effect is needed here: it forces the package's eINSTANCE to
        // initialize and register before this package resolves anything against the registry.
        ParameterPackage.eINSTANCE.eClass();

        // Obtain or create and register interdependencies
        DatafoundationPackageImpl theDatafoundationPackage = (DatafoundationPackageImpl) (EPackage.Registry.INSTANCE
            .getEPackage("http://com.torvevia.mds.datafoundation") instanceof DatafoundationPackageImpl
            ? EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.datafoundation")
            : DatafoundationPackage.eINSTANCE);

        DataFoundationLovPackageImpl theDataFoundationLovPackage = (DataFoundationLovPackageImpl) (EPackage.Registry.INSTANCE
            .getEPackage("http://com.torvevia.mds.datafoundation.lov") instanceof DataFoundationLovPackageImpl
            ? EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.datafoundation.lov")
            : DataFoundationLovPackage.eINSTANCE);

        HanaPackageImpl theHanaPackage = (HanaPackageImpl) (EPackage.Registry.INSTANCE
            .getEPackage("http://com.torvevia.mds.datafoundation.hana") instanceof HanaPackageImpl
            ? EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.datafoundation.hana")
            : HanaPackage.eINSTANCE);

        // Create package meta-data objects
        theViewPackage.createPackageContents();
        // Every package in the cycle creates its classes and features before any of them
        // initializes. Initialization wires cross-package references, such as the dataFoundation
        // opposite defined in the data foundation package, and those features must already exist.
        theDatafoundationPackage.createPackageContents();
        theDataFoundationLovPackage.createPackageContents();
        theHanaPackage.createPackageContents();

        // Initialize created meta-data
        theViewPackage.initializePackageContents();
        // This runs only after all four createPackageContents calls above, because initializing
        // one package reads classifiers and features created by the others.
        theDatafoundationPackage.initializePackageContents();
        theDataFoundationLovPackage.initializePackageContents();
        theHanaPackage.initializePackageContents();

        // Mark meta-data to indicate it can't be changed
        theViewPackage.freeze();

        // The package returned here is the same instance that is registered under the namespace
        // URI.
        return theViewPackage;
    }

    private EClass abstractDataFoundationViewEClass = null;

    private EClass dataFoundationViewEClass = null;

    private EClass masterDataFoundationViewEClass = null;

    private EClass tableViewEClass = null;

    private EClass commentEClass = null;

    private EEnum tableStateEEnum = null;

    /**
     * Returns the meta object for class '{@link com.torvevia.mds.datafoundation.view.AbstractDataFoundationView
     * Abstract Data Foundation View}'.
     * Common base of the concrete and master data foundation views.
     * @return the meta object for class '<em>Abstract Data Foundation View</em>'.
     * @see com.torvevia.mds.datafoundation.view.AbstractDataFoundationView
     */
    @Override
    public EClass getAbstractDataFoundationView()
    {
        // This stays null until createPackageContents has run. The same holds for every classifier
        // getter and every feature getter in this class.
        return abstractDataFoundationViewEClass;
    }

    /**
     * Returns the meta object for the attribute '{@link com.torvevia.mds.datafoundation.view.AbstractDataFoundationView#getZoomFactor <em>Zoom Factor</em>}'.
     * Define the zoom of the diagrams
     * @return the meta object for the attribute '<em>Zoom Factor</em>'.
     * @see com.torvevia.mds.datafoundation.view.AbstractDataFoundationView#getZoomFactor()
     * @see #getAbstractDataFoundationView()
     */
    @Override
    public EAttribute getAbstractDataFoundationView_ZoomFactor()
    {
        // The cast and position rely on zoomFactor being the first feature created for this class
        // in createPackageContents.
        return (EAttribute) abstractDataFoundationViewEClass.getEStructuralFeatures().get(0);
    }

    /**
     * Returns the meta object for the containment reference list '{@link com.torvevia.mds.datafoundation.view.AbstractDataFoundationView#getTableViews <em>Table Views</em>}'.
     * The views of all the tables composing the data foundation.
     * @return the meta object for the containment reference list '<em>Table Views</em>'.
     * @see com.torvevia.mds.datafoundation.view.AbstractDataFoundationView#getTableViews()
     * @see #getAbstractDataFoundationView()
     */
    @Override
    public EReference getAbstractDataFoundationView_TableViews()
    {
        return (EReference) abstractDataFoundationViewEClass.getEStructuralFeatures().get(1);
    }

    /**
     * Returns the meta object for the containment reference list '{@link com.torvevia.mds.datafoundation.view.AbstractDataFoundationView#getComments <em>Comments</em>}'.
     * Comments are free memos on the view.
     * They are linked with their location but not with the table themselves.
     * @return the meta object for the containment reference list '<em>Comments</em>'.
     * @see com.torvevia.mds.datafoundation.view.AbstractDataFoundationView#getComments()
     * @see #getAbstractDataFoundationView()
     */
    @Override
    public EReference getAbstractDataFoundationView_Comments()
    {
        return (EReference) abstractDataFoundationViewEClass.getEStructuralFeatures().get(2);
    }

    /**
     * Returns the meta object for the attribute '{@link com.torvevia.mds.datafoundation.view.AbstractDataFoundationView#getScrollLocation <em>Scroll Location</em>}'.
     * Define the scroll location on the diagrams.
     * @return the meta object for the attribute '<em>Scroll Location</em>'.
     * @see com.torvevia.mds.datafoundation.view.AbstractDataFoundationView#getScrollLocation()
     * @see #getAbstractDataFoundationView()
     */
    @Override
    public EAttribute getAbstractDataFoundationView_ScrollLocation()
    {
        return (EAttribute) abstractDataFoundationViewEClass.getEStructuralFeatures().get(3);
    }

    /**
     * Returns the meta object for the reference '{@link com.torvevia.mds.datafoundation.view.AbstractDataFoundationView#getDataFoundation <em>Data Foundation</em>}'.
     * The datafoundation displayed in this view
     * @return the meta object for the reference '<em>Data Foundation</em>'.
     * @see com.torvevia.mds.datafoundation.view.AbstractDataFoundationView#getDataFoundation()
     * @see #getAbstractDataFoundationView()
     */
    @Override
    public EReference getAbstractDataFoundationView_DataFoundation()
    {
        return (EReference) abstractDataFoundationViewEClass.getEStructuralFeatures().get(4);
    }

    /**
     * Returns the meta object for class '{@link com.torvevia.mds.datafoundation.view.DataFoundationView
     * Data Foundation View}'.
     * Captures the entity data of a concrete data foundation.
     * @return the meta object for class '<em>Data Foundation View</em>'.
     * @see com.torvevia.mds.datafoundation.view.DataFoundationView
     */
    @Override
    public EClass getDataFoundationView()
    {
        return dataFoundationViewEClass;
    }

    /**
     * Returns the meta object for class '{@link com.torvevia.mds.datafoundation.view.MasterDataFoundationView
     * Master Data Foundation View}'.
     * Captures the entity data of a master data foundation.
     * @return the meta object for class '<em>Master Data Foundation View</em>'.
     * @see com.torvevia.mds.datafoundation.view.MasterDataFoundationView
     */
    @Override
    public EClass getMasterDataFoundationView()
    {
        return masterDataFoundationViewEClass;
    }

    /**
     * Returns the meta object for class '{@link com.torvevia.mds.datafoundation.view.TableView
     * Table View}'.
     * The view of a table, it is linked to an abstract data foundation and a table.
     * @return the meta object for class '<em>Table View</em>'.
     * @see com.torvevia.mds.datafoundation.view.TableView
     */
    @Override
    public EClass getTableView()
    {
        return tableViewEClass;
    }

    /**
     * Returns the meta object for the reference '{@link com.torvevia.mds.datafoundation.view.TableView#getTable <em>Table</em>}'.
     * The table displayed in this view
     * @return the meta object for the reference '<em>Table</em>'.
     * @see com.torvevia.mds.datafoundation.view.TableView#getTable()
     * @see #getTableView()
     */
    @Override
    public EReference getTableView_Table()
    {
        return (EReference) tableViewEClass.getEStructuralFeatures().get(0);
    }

    /**
     * Returns the meta object for the reference '{@link com.torvevia.mds.datafoundation.view.TableView#getFamily <em>Family</em>}'.
     * The family the table is within.
     * @return the meta object for the reference '<em>Family</em>'.
     * @see com.torvevia.mds.datafoundation.view.TableView#getFamily()
     * @see #getTableView()
     */
    @Override
    public EReference getTableView_Family()
    {
        return (EReference) tableViewEClass.getEStructuralFeatures().get(1);
    }

    /**
     * Returns the meta object for the attribute '{@link com.torvevia.mds.datafoundation.view.TableView#getTableState <em>Table State</em>}'.
     * define the state of the table information displayed on the view
     * @return the meta object for the attribute '<em>Table State</em>'.
     * @see com.torvevia.mds.datafoundation.view.TableView#getTableState()
     * @see #getTableView()
     */
    @Override
    public EAttribute getTableView_TableState()
    {
        return (EAttribute) tableViewEClass.getEStructuralFeatures().get(2);
    }

    /**
     * Returns the meta object for the container reference '{@link com.torvevia.mds.datafoundation.view.TableView#getDataFoundationView <em>Data Foundation View</em>}'.
     * The view containing this table view.
     * @return the meta object for the container reference '<em>Data Foundation View</em>'.
     * @see com.torvevia.mds.datafoundation.view.TableView#getDataFoundationView()
     * @see #getTableView()
     */
    @Override
    public EReference getTableView_DataFoundationView()
    {
        return (EReference) tableViewEClass.getEStructuralFeatures().get(3);
    }

    /**
     * Returns the meta object for the attribute '{@link com.torvevia.mds.datafoundation.view.TableView#getBounds <em>Bounds</em>}'.
     * Defines the boundaries of the table view on the diagram (upper left and size)
     * @return the meta object for the attribute '<em>Bounds</em>'.
     * @see com.torvevia.mds.datafoundation.view.TableView#getBounds()
     * @see #getTableView()
     */
    @Override
    public EAttribute getTableView_Bounds()
    {
        return (EAttribute) tableViewEClass.getEStructuralFeatures().get(4);
    }

    /**
     * Returns the meta object for class '{@link com.torvevia.mds.datafoundation.view.Comment
     * Comment}'.
     * Comments are free text boxes that can be positioned as the user wants.
     * @return the meta object for class '<em>Comment</em>'.
     * @see com.torvevia.mds.datafoundation.view.Comment
     */
    @Override
    public EClass getComment()
    {
        return commentEClass;
    }

    /**
     * Returns the meta object for the attribute '{@link com.torvevia.mds.datafoundation.view.Comment#getText <em>Text</em>}'.
     * The content of the comment
     * @return the meta object for the attribute '<em>Text</em>'.
     * @see com.torvevia.mds.datafoundation.view.Comment#getText()
     * @see #getComment()
     */
    @Override
    public EAttribute getComment_Text()
    {
        return (EAttribute) commentEClass.getEStructuralFeatures().get(0);
    }

    /**
     * Returns the meta object for the attribute '{@link com.torvevia.mds.datafoundation.view.Comment#getLock <em>Lock</em>}'.
     * True when the comment location is frozen in the diagram
     * @return the meta object for the attribute '<em>Lock</em>'.
     * @see com.torvevia.mds.datafoundation.view.Comment#getLock()
     * @see #getComment()
     */
    @Override
    public EAttribute getComment_Lock()
    {
        return (EAttribute) commentEClass.getEStructuralFeatures().get(1);
    }

    /**
     * Returns the meta object for the attribute '{@link com.torvevia.mds.datafoundation.view.Comment#getFont <em>Font</em>}'.
     * The text font
     * @return the meta object for the attribute '<em>Font</em>'.
     * @see com.torvevia.mds.datafoundation.view.Comment#getFont()
     * @see #getComment()
     */
    @Override
    public EAttribute getComment_Font()
    {
        return (EAttribute) commentEClass.getEStructuralFeatures().get(2);
    }

    /**
     * Returns the meta object for the attribute '{@link com.torvevia.mds.datafoundation.view.Comment#getOpacity <em>Opacity</em>}'.
     * Use to define the transparency of the comment box
     * @return the meta object for the attribute '<em>Opacity</em>'.
     * @see com.torvevia.mds.datafoundation.view.Comment#getOpacity()
     * @see #getComment()
     */
    @Override
    public EAttribute getComment_Opacity()
    {
        return (EAttribute) commentEClass.getEStructuralFeatures().get(3);
    }

    /**
     * Returns the meta object for the attribute '{@link com.torvevia.mds.datafoundation.view.Comment#isCollapsed <em>Collapsed</em>}'.
     * collapsed display
     * @return the meta object for the attribute '<em>Collapsed</em>'.
     * @see com.torvevia.mds.datafoundation.view.Comment#isCollapsed()
     * @see #getComment()
     */
    @Override
    public EAttribute getComment_Collapsed()
    {
        return (EAttribute) commentEClass.getEStructuralFeatures().get(4);
    }

    /**
     * Returns the meta object for the attribute '{@link com.torvevia.mds.datafoundation.view.Comment#getBounds <em>Bounds</em>}'.
     * The location and size in the diagram
     * @return the meta object for the attribute '<em>Bounds</em>'.
     * @see com.torvevia.mds.datafoundation.view.Comment#getBounds()
     * @see #getComment()
     */
    @Override
    public EAttribute getComment_Bounds()
    {
        return (EAttribute) commentEClass.getEStructuralFeatures().get(5);
    }

    /**
     * Returns the meta object for the attribute '{@link com.torvevia.mds.datafoundation.view.Comment#getBorderColor <em>Border Color</em>}'.
     * the border color of the comment
     * @return the meta object for the attribute '<em>Border Color</em>'.
     * @see com.torvevia.mds.datafoundation.view.Comment#getBorderColor()
     * @see #getComment()
     */
    @Override
    public EAttribute getComment_BorderColor()
    {
        return (EAttribute) commentEClass.getEStructuralFeatures().get(6);
    }

    /**
     * Returns the meta object for the attribute '{@link com.torvevia.mds.datafoundation.view.Comment#getFontColor <em>Font Color</em>}'.
     * The text color
     * @return the meta object for the attribute '<em>Font Color</em>'.
     * @see com.torvevia.mds.datafoundation.view.Comment#getFontColor()
     * @see #getComment()
     */
    @Override
    public EAttribute getComment_FontColor()
    {
        return (EAttribute) commentEClass.getEStructuralFeatures().get(7);
    }

    /**
     * Returns the meta object for the attribute '{@link com.torvevia.mds.datafoundation.view.Comment#getStartColor <em>Start Color</em>}'.
     * the start gradient color
     * @return the meta object for the attribute '<em>Start Color</em>'.
     * @see com.torvevia.mds.datafoundation.view.Comment#getStartColor()
     * @see #getComment()
     */
    @Override
    public EAttribute getComment_StartColor()
    {
        return (EAttribute) commentEClass.getEStructuralFeatures().get(8);
    }

    /**
     * Returns the meta object for the attribute '{@link com.torvevia.mds.datafoundation.view.Comment#getEndColor <em>End Color</em>}'.
     * The end gradient color
     * @return the meta object for the attribute '<em>End Color</em>'.
     * @see com.torvevia.mds.datafoundation.view.Comment#getEndColor()
     * @see #getComment()
     */
    @Override
    public EAttribute getComment_EndColor()
    {
        return (EAttribute) commentEClass.getEStructuralFeatures().get(9);
    }

    /**
     * Returns the meta object for enum '{@link com.torvevia.mds.datafoundation.view.TableState <em>Table State</em>}'.
     * define the display modes of tables within views
     * @return the meta object for enum '<em>Table State</em>'.
     * @see com.torvevia.mds.datafoundation.view.TableState
     */
    @Override
    public EEnum getTableState()
    {
        return tableStateEEnum;
    }

    /**
     * Returns the factory that creates the instances of the model.
     * @return the factory that creates the instances of the model.
     */
    @Override
    public ViewFactory getViewFactory()
    {
        // The factory passed to the constructor is returned cast back to the view factory
        // interface.
        return (ViewFactory) getEFactoryInstance();
    }

    private boolean isCreated = false;

    /**
     * Creates the meta-model objects for the package. This method is guarded to have no affect on
     * any invocation but its first.
     */
    public void createPackageContents()
    {
        // The flag is set before any creation, so a repeated or re-entrant call returns at once
        // and never duplicates classes or features.
        if (isCreated)
            return;
        isCreated = true;

        // Create classes and their features
        abstractDataFoundationViewEClass = createEClass(ABSTRACT_DATA_FOUNDATION_VIEW);
        // The numbers passed are feature IDs, not list positions. The first local feature here has
        // ID 2, yet the getters read it at position 0 of getEStructuralFeatures(), because that
        // list holds only this class's own features, in creation order.
        createEAttribute(abstractDataFoundationViewEClass,
            ABSTRACT_DATA_FOUNDATION_VIEW__ZOOM_FACTOR);
        createEReference(abstractDataFoundationViewEClass,
            ABSTRACT_DATA_FOUNDATION_VIEW__TABLE_VIEWS);
        createEReference(abstractDataFoundationViewEClass,
            ABSTRACT_DATA_FOUNDATION_VIEW__COMMENTS);
        createEAttribute(abstractDataFoundationViewEClass,
            ABSTRACT_DATA_FOUNDATION_VIEW__SCROLL_LOCATION);
        createEReference(abstractDataFoundationViewEClass,
            ABSTRACT_DATA_FOUNDATION_VIEW__DATA_FOUNDATION);

        dataFoundationViewEClass = createEClass(DATA_FOUNDATION_VIEW);

        masterDataFoundationViewEClass = createEClass(MASTER_DATA_FOUNDATION_VIEW);

        tableViewEClass = createEClass(TABLE_VIEW);
        // Creation order fixes the positions that the TableView getters read: table 0, family 1,
        // tableState 2, dataFoundationView 3, bounds 4. Reordering these calls silently changes
        // what each getter returns.
        createEReference(tableViewEClass, TABLE_VIEW__TABLE);
        createEReference(tableViewEClass, TABLE_VIEW__FAMILY);
        createEAttribute(tableViewEClass, TABLE_VIEW__TABLE_STATE);
        createEReference(tableViewEClass, TABLE_VIEW__DATA_FOUNDATION_VIEW);
        createEAttribute(tableViewEClass, TABLE_VIEW__BOUNDS);

        commentEClass = createEClass(COMMENT);
        // The ten Comment attributes must stay in this order, because getComment_Text through
        // getComment_EndColor read positions 0 to 9.
        createEAttribute(commentEClass, COMMENT__TEXT);
        createEAttribute(commentEClass, COMMENT__LOCK);
        createEAttribute(commentEClass, COMMENT__FONT);
        createEAttribute(commentEClass, COMMENT__OPACITY);
        createEAttribute(commentEClass, COMMENT__COLLAPSED);
        createEAttribute(commentEClass, COMMENT__BOUNDS);
        createEAttribute(commentEClass, COMMENT__BORDER_COLOR);
        createEAttribute(commentEClass, COMMENT__FONT_COLOR);
        createEAttribute(commentEClass, COMMENT__START_COLOR);
        createEAttribute(commentEClass, COMMENT__END_COLOR);

        // Create enums
        tableStateEEnum = createEEnum(TABLE_STATE);
    }

    private boolean isInitialized = false;

    /**
     * Complete the initialization of the package and its meta-model. This method is guarded to have
     * no affect on any invocation but its first.
     */
    public void initializePackageContents()
    {
        // The flag is set first so that the body runs at most once, even if a dependent package
        // triggers a re-entrant call.
        if (isInitialized)
            return;
        isInitialized = true;

        // Initialize package
        setName("view");
        setNsPrefix("view");
        setNsURI("http://com.torvevia.mds.datafoundation.view");

        // Obtain other dependent packages
        EntityPackage theEntityPackage = (EntityPackage) EPackage.Registry.INSTANCE
            .getEPackage("http://com.torvevia.mds.entity");
        UiPackage theUiPackage = (UiPackage) EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.toolkit.ui");
        DatafoundationPackage theDatafoundationPackage = (DatafoundationPackage) EPackage.Registry.INSTANCE
            .getEPackage("http://com.torvevia.mds.datafoundation");

        // Add supertypes to classes
        abstractDataFoundationViewEClass.getESuperTypes().add(theEntityPackage.getEntity());
        // The concrete and master views declare no features of their own. Everything they carry is
        // inherited from the abstract view.
        dataFoundationViewEClass.getESuperTypes().add(this.getAbstractDataFoundationView());
        masterDataFoundationViewEClass.getESuperTypes().add(this.getAbstractDataFoundationView());

        // Initialize classes, features, and operations; add parameters
        initEClass(abstractDataFoundationViewEClass, AbstractDataFoundationView.class,
            "AbstractDataFoundationView", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        // When zoomFactor has not been set, it reads as 1.0. It holds at most one value.
        initEAttribute(
            getAbstractDataFoundationView_ZoomFactor(),
            ecorePackage.getEDouble(),
            "zoomFactor",
            "1.0",
            0,
            1,
            AbstractDataFoundationView.class,
            !IS_TRANSIENT,
            !IS_VOLATILE,
            IS_CHANGEABLE,
            !IS_UNSETTABLE,
            !IS_ID,
            IS_UNIQUE,
            !IS_DERIVED,
            IS_ORDERED);
        // tableViews is a containment list with no upper bound (-1) and is paired with
        // TableView.dataFoundationView as its opposite. Adding a table view to this list sets its
        // container reference, and setting that reference adds the table view to this list.
        initEReference(getAbstractDataFoundationView_TableViews(), this.getTableView(),
            this.getTableView_DataFoundationView(), "tableViews", null, 0, -1,
            AbstractDataFoundationView.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
            IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED,
            IS_ORDERED);
        // comments is also a containment list with no upper bound, but it has no opposite, so a
        // Comment holds no reference back to its view.
        initEReference(getAbstractDataFoundationView_Comments(), this.getComment(), null,
            "comments", null, 0, -1, AbstractDataFoundationView.class, !IS_TRANSIENT,
            !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE,
            IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getAbstractDataFoundationView_ScrollLocation(),
            theUiPackage.getPoint(),
            "scrollLocation",
            null,
            0,
            1,
            AbstractDataFoundationView.class,
            !IS_TRANSIENT,
            !IS_VOLATILE,
            IS_CHANGEABLE,
            !IS_UNSETTABLE,
            !IS_ID,
            IS_UNIQUE,
            !IS_DERIVED,
            IS_ORDERED);
        // This is a plain, non-containing reference with DataFoundation.dataFoundationViews as its
        // opposite. Setting it on a view updates that list on the data foundation, and the reverse
        // also holds.
        initEReference(getAbstractDataFoundationView_DataFoundation(), theDatafoundationPackage
            .getDataFoundation(), theDatafoundationPackage.getDataFoundation_DataFoundationViews(),
            "dataFoundation", null, 0, 1, AbstractDataFoundationView.class, !IS_TRANSIENT,
            !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE,
            IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(dataFoundationViewEClass, DataFoundationView.class, "DataFoundationView",
            !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

        initEClass(masterDataFoundationViewEClass, MasterDataFoundationView.class,
            "MasterDataFoundationView", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

        initEClass(tableViewEClass, TableView.class, "TableView", !IS_ABSTRACT, !IS_INTERFACE,
            IS_GENERATED_INSTANCE_CLASS);
        // Lower bound 1 makes table mandatory for every TableView. The "Required" annotation added
        // at the end of initialization marks the same feature.
        initEReference(getTableView_Table(), theDatafoundationPackage.getTable(), null, "table",
            null, 1, 1, TableView.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
            !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // family is optional (0..1) and has no opposite.
        initEReference(getTableView_Family(), theDatafoundationPackage.getFamily(), null, "family",
            null, 0, 1, TableView.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE,
            !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // tableState has no explicit default, so an unset value takes the type's default literal,
        // which is the first literal added to the TableState enum below.
        initEAttribute(getTableView_TableState(), this.getTableState(), "tableState", null, 0, 1,
            TableView.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
            IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // This is the container side of tableViews. It is non-composite here because containment
        // is declared on the owning list.
        initEReference(getTableView_DataFoundationView(), this.getAbstractDataFoundationView(),
            this.getAbstractDataFoundationView_TableViews(), "dataFoundationView", null, 0, 1,
            TableView.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE,
            !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // The default is the literal "[0,0,0,0]". It is converted by the Rectangle data type of
        // the UI package, so any change to the default must stay in a form that type accepts.
        initEAttribute(getTableView_Bounds(),
            theUiPackage.getRectangle(),
            "bounds",
            "[0,0,0,0]",
            0,
            1,
            TableView.class,
            !IS_TRANSIENT,
            !IS_VOLATILE,
            IS_CHANGEABLE,
            !IS_UNSETTABLE,
            !IS_ID,
            IS_UNIQUE,
            !IS_DERIVED,
            IS_ORDERED);

        initEClass(commentEClass, Comment.class, "Comment", !IS_ABSTRACT, !IS_INTERFACE,
            IS_GENERATED_INSTANCE_CLASS);
        // text, lock, font, opacity and collapsed use plain Ecore types. Their defaults are given
        // as strings and converted through those types.
        initEAttribute(getComment_Text(), ecorePackage.getEString(), "text", "", 0, 1,
            Comment.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
            IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getComment_Lock(), ecorePackage.getEBoolean(), "lock", "false", 0, 1,
            Comment.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
            IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getComment_Font(), ecorePackage.getEString(), "font", null, 0, 1,
            Comment.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
            IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // The default opacity is 200, held as an int.
        initEAttribute(getComment_Opacity(), ecorePackage.getEInt(), "opacity", "200", 0, 1,
            Comment.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
            IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getComment_Collapsed(), ecorePackage.getEBoolean(), "collapsed", "false", 0,
            1, Comment.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
            IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getComment_Bounds(),
            theUiPackage.getRectangle(),
            "bounds",
            "[0,0,0,0]",
            0,
            1,
            Comment.class,
            !IS_TRANSIENT,
            !IS_VOLATILE,
            IS_CHANGEABLE,
            !IS_UNSETTABLE,
            !IS_ID,
            IS_UNIQUE,
            !IS_DERIVED,
            IS_ORDERED);
        // The color defaults are bracketed literals that the Color data type of the UI package
        // converts. Changing their shape requires that type to accept the new form.
        initEAttribute(getComment_BorderColor(),
            theUiPackage.getColor(),
            "borderColor",
            "[0,0,0]",
            0,
            1,
            Comment.class,
            !IS_TRANSIENT,
            !IS_VOLATILE,
            IS_CHANGEABLE,
            !IS_UNSETTABLE,
            !IS_ID,
            IS_UNIQUE,
            !IS_DERIVED,
            IS_ORDERED);
        initEAttribute(getComment_FontColor(), theUiPackage.getColor(), "fontColor", "[0,0,0]", 0,
            1, Comment.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
            IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // The start and end colors have different defaults, so a new comment does not begin with
        // both gradient ends equal.
        initEAttribute(getComment_StartColor(), theUiPackage.getColor(), "startColor",
            "[255,255,0]", 0, 1, Comment.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
            !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getComment_EndColor(), theUiPackage.getColor(), "endColor", "[255,255,128]",
            0, 1, Comment.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
            IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        // Initialize enums and add enum literals
        initEEnum(tableStateEEnum, TableState.class, "TableState");
        // The order of these calls fixes the order of the literals in the enum, and EXPANDED,
        // added first, is the enum's default.
        addEEnumLiteral(tableStateEEnum, TableState.EXPANDED);
        addEEnumLiteral(tableStateEEnum, TableState.JOINS_ONLY);
        addEEnumLiteral(tableStateEEnum, TableState.COLLAPSED);

        // Create annotations
        // Required
        createRequiredAnnotations();
    }

    /**
     * Initializes the annotations for
     * <b>Required</b>.
     */
    protected void createRequiredAnnotations()
    {
        // The annotation has an empty details array: it marks the table reference through its
        // source name alone.
        String source = "Required";
        addAnnotation(getTableView_Table(), source, new String[] {});
    }

}
