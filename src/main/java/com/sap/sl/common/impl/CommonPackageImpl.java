package com.sap.sl.common.impl;

import com.sap.sl.common.CommonFactory;
import com.sap.sl.common.CommonPackage;
import com.sap.sl.common.Field;
import com.sap.sl.common.FieldType;
import com.sap.sl.common.SortOrder;

import java.util.Calendar;
import java.util.TimeZone;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EOperation;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * <!-- begin-user-doc --> An implementation of the model <b>Package</b>. <!-- end-user-doc -->
 * @generated
 */
public class CommonPackageImpl extends EPackageImpl implements CommonPackage
{
    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    private EClass fieldEClass = null;

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    private EEnum fieldTypeEEnum = null;

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    private EEnum sortOrderEEnum = null;

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    private EDataType javaCalendarEDataType = null;

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    private EDataType javaTimeZoneEDataType = null;

    /**
     * Creates an instance of the model <b>Package</b>, registered with
     * {@link org.eclipse.emf.ecore.EPackage.Registry EPackage.Registry} by the package
     * package URI value.
     * <p>
     * Note: the correct way to create the package is via the static
     * factory method {@link #init init()}, which also performs
     * initialization of the package, or returns the registered package,
     * if one already exists.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @see org.eclipse.emf.ecore.EPackage.Registry
     * @see com.sap.sl.common.CommonPackage#eNS_URI
     * @see #init()
     * @generated
     */
    private CommonPackageImpl()
    {
        super(eNS_URI, CommonFactory.eINSTANCE);
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    private static boolean isInited = false;

    /**
     * Creates, registers, and initializes the <b>Package</b> for this
     * model, and for any others upon which it depends.
     * 
     * <p>
     * This method is used to initialize {@link CommonPackage#eINSTANCE} when that field is accessed.
     * Clients should not invoke it directly. Instead, they should simply access that field to obtain
     * the package.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @see #eNS_URI
     * @see #createPackageContents()
     * @see #initializePackageContents()
     * @generated
     */
    public static CommonPackage init()
    {
        if (isInited)
            return (CommonPackage)EPackage.Registry.INSTANCE.getEPackage(CommonPackage.eNS_URI);

        // Obtain or create and register package
        CommonPackageImpl theCommonPackage = (CommonPackageImpl)(EPackage.Registry.INSTANCE
            .getEPackage(CommonPackage.eNS_URI) instanceof CommonPackageImpl
            ? EPackage.Registry.INSTANCE.getEPackage(CommonPackage.eNS_URI)
            : new CommonPackageImpl());

        isInited = true;

        // Create package meta-data objects
        theCommonPackage.createPackageContents();

        // Initialize created meta-data
        theCommonPackage.initializePackageContents();

        // Mark meta-data to indicate it can't be changed
        theCommonPackage.freeze();

        return theCommonPackage;
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    @Override
    public EClass getField()
    {
        return fieldEClass;
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    @Override
    public EAttribute getField_Value()
    {
        return (EAttribute)fieldEClass.getEStructuralFeatures().get(0);
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    @Override
    public EAttribute getField_Type()
    {
        return (EAttribute)fieldEClass.getEStructuralFeatures().get(1);
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    @Override
    public EEnum getFieldType()
    {
        return fieldTypeEEnum;
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    @Override
    public EEnum getSortOrder()
    {
        return sortOrderEEnum;
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    @Override
    public EDataType getJavaCalendar()
    {
        return javaCalendarEDataType;
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    @Override
    public EDataType getJavaTimeZone()
    {
        return javaTimeZoneEDataType;
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    @Override
    public CommonFactory getCommonFactory()
    {
        return (CommonFactory)getEFactoryInstance();
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    private boolean isCreated = false;

    /**
     * Creates the meta-model objects for the package. This method is
     * guarded to have no affect on any invocation but its first.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    public void createPackageContents()
    {
        if (isCreated)
            return;
        isCreated = true;

        // Create classes and their features
        fieldEClass = createEClass(FIELD);
        createEAttribute(fieldEClass, FIELD__VALUE);
        createEAttribute(fieldEClass, FIELD__TYPE);

        // Create enums
        fieldTypeEEnum = createEEnum(FIELD_TYPE);
        sortOrderEEnum = createEEnum(SORT_ORDER);

        // Create data types
        javaCalendarEDataType = createEDataType(JAVA_CALENDAR);
        javaTimeZoneEDataType = createEDataType(JAVA_TIME_ZONE);
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    private boolean isInitialized = false;

    /**
     * Complete the initialization of the package and its meta-model.  This
     * method is guarded to have no affect on any invocation but its first.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    public void initializePackageContents()
    {
        if (isInitialized)
            return;
        isInitialized = true;

        // Initialize package
        setName(eNAME);
        setNsPrefix(eNS_PREFIX);
        setNsURI(eNS_URI);

        // Initialize classes, features, and operations; add parameters
        initEClass(fieldEClass, Field.class, "Field", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getField_Value(), ecorePackage.getEString(), "value", null, 0, 1, Field.class, !IS_TRANSIENT,
            !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getField_Type(), this.getFieldType(), "type", "0", 0, 1, Field.class, !IS_TRANSIENT,
            !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        EOperation op = addEOperation(fieldEClass, ecorePackage.getEJavaObject(), "getObject", 0, 1, IS_UNIQUE,
            IS_ORDERED);

        op = addEOperation(fieldEClass, ecorePackage.getEDoubleObject(), "getDouble", 0, 1, IS_UNIQUE, IS_ORDERED);

        op = addEOperation(fieldEClass, ecorePackage.getEDate(), "getDate", 0, 1, IS_UNIQUE, IS_ORDERED);

        op = addEOperation(fieldEClass, ecorePackage.getEString(), "getString", 0, 1, IS_UNIQUE, IS_ORDERED);

        op = addEOperation(fieldEClass, null, "setDouble", 0, 1, IS_UNIQUE, IS_ORDERED);
        addEParameter(op, ecorePackage.getEDoubleObject(), "value", 0, 1, IS_UNIQUE, IS_ORDERED);

        op = addEOperation(fieldEClass, null, "setDate", 0, 1, IS_UNIQUE, IS_ORDERED);
        addEParameter(op, ecorePackage.getEDate(), "biasedValue", 0, 1, IS_UNIQUE, IS_ORDERED);

        op = addEOperation(fieldEClass, null, "setString", 0, 1, IS_UNIQUE, IS_ORDERED);
        addEParameter(op, ecorePackage.getEString(), "value", 0, 1, IS_UNIQUE, IS_ORDERED);

        op = addEOperation(fieldEClass, null, "setCalendarDay", 0, 1, IS_UNIQUE, IS_ORDERED);
        addEParameter(op, this.getJavaCalendar(), "calendar", 0, 1, IS_UNIQUE, IS_ORDERED);

        op = addEOperation(fieldEClass, null, "setCalendarDay", 0, 1, IS_UNIQUE, IS_ORDERED);
        addEParameter(op, ecorePackage.getEDate(), "calendar", 0, 1, IS_UNIQUE, IS_ORDERED);
        addEParameter(op, this.getJavaTimeZone(), "timeZone", 0, 1, IS_UNIQUE, IS_ORDERED);

        op = addEOperation(fieldEClass, ecorePackage.getEDate(), "getCalendarDay", 0, 1, IS_UNIQUE, IS_ORDERED);
        addEParameter(op, this.getJavaTimeZone(), "timeZone", 0, 1, IS_UNIQUE, IS_ORDERED);

        op = addEOperation(fieldEClass, ecorePackage.getEDate(), "getDateTime", 0, 1, IS_UNIQUE, IS_ORDERED);

        op = addEOperation(fieldEClass, null, "setDateTime", 0, 1, IS_UNIQUE, IS_ORDERED);
        addEParameter(op, ecorePackage.getEDate(), "date", 0, 1, IS_UNIQUE, IS_ORDERED);

        // Initialize enums and add enum literals
        initEEnum(fieldTypeEEnum, FieldType.class, "FieldType");
        addEEnumLiteral(fieldTypeEEnum, FieldType.STRING);
        addEEnumLiteral(fieldTypeEEnum, FieldType.DATE);
        addEEnumLiteral(fieldTypeEEnum, FieldType.DOUBLE);

        initEEnum(sortOrderEEnum, SortOrder.class, "SortOrder");
        addEEnumLiteral(sortOrderEEnum, SortOrder.NONE);
        addEEnumLiteral(sortOrderEEnum, SortOrder.ASCENDING);
        addEEnumLiteral(sortOrderEEnum, SortOrder.DESCENDING);

        // Initialize data types
        initEDataType(javaCalendarEDataType, Calendar.class, "JavaCalendar", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
        initEDataType(javaTimeZoneEDataType, TimeZone.class, "JavaTimeZone", IS_SERIALIZABLE,
            !IS_GENERATED_INSTANCE_CLASS);

        // Create resource
        createResource(eNS_URI);

        // Create annotations
        // CodeGen
        createCodeGenAnnotations();
    }

    /**
     * Initializes the annotations for <b>CodeGen</b>.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    protected void createCodeGenAnnotations()
    {
        String source = "CodeGen";
        addAnnotation(javaCalendarEDataType, source, new String[] {
            "ignore", "true"
        });
        addAnnotation(javaTimeZoneEDataType, source, new String[] {
            "ignore", "true"
        });
    }

} //CommonPackageImpl
