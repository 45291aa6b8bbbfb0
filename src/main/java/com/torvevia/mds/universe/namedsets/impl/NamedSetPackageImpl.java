/*
 * Builds and holds the Ecore metadata for the named-set model. That metadata is eight classes,
 * their features and two enumerations. createPackageContents creates them empty, and
 * initializePackageContents then gives them supertypes, types, bounds and literals. The static
 * init method is the entry point: it obtains this package and five sibling packages, runs the
 * create step on all six before the initialize step on any, and then freezes this package. The
 * accessor methods return the stored classes and enums and fetch each feature by its position
 * within its class, so they depend on the order in which createPackageContents created those
 * features.
 */
package com.torvevia.mds.universe.namedsets.impl;

import com.torvevia.mds.datafoundationsecurityaccess.DatafoundationSecurityAccessPackage;
import com.torvevia.mds.universe.UniversePackage;
import com.torvevia.mds.universe.binding.BindingPackage;
import com.torvevia.mds.universe.binding.impl.BindingPackageImpl;
import com.torvevia.mds.universe.business.BusinessPackage;
import com.torvevia.mds.universe.business.impl.BusinessPackageImpl;
import com.torvevia.mds.universe.impl.UniversePackageImpl;
import com.torvevia.mds.universe.lov.UniverseLovPackage;
import com.torvevia.mds.universe.lov.impl.UniverseLovPackageImpl;
import com.torvevia.mds.universe.namedsets.CalculatedMemberSetItem;
import com.torvevia.mds.universe.namedsets.FunctionSetItem;
import com.torvevia.mds.universe.namedsets.LevelSetItem;
import com.torvevia.mds.universe.namedsets.MemberSelectionFunction;
import com.torvevia.mds.universe.namedsets.MemberSetItem;
import com.torvevia.mds.universe.namedsets.NamedSet;
import com.torvevia.mds.universe.namedsets.NamedSetFactory;
import com.torvevia.mds.universe.namedsets.NamedSetPackage;
import com.torvevia.mds.universe.namedsets.NamedSetSetItem;
import com.torvevia.mds.universe.namedsets.NamedSetType;
import com.torvevia.mds.universe.namedsets.PromptSetItem;
import com.torvevia.mds.universe.namedsets.SetItem;
import com.torvevia.mds.universe.securityinfo.SecurityInfoPackage;
import com.torvevia.mds.universe.securityinfo.impl.SecurityInfoPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;

public class NamedSetPackageImpl extends EPackageImpl implements NamedSetPackage
{
    /**
     * Each EClass and EEnum field stays null until createPackageContents fills it, so a class
     * getter called earlier returns null and a feature getter throws NullPointerException.
     */
    private EClass namedSetEClass = null;

    private EClass setItemEClass = null;

    private EClass memberSetItemEClass = null;

    private EClass levelSetItemEClass = null;

    private EClass calculatedMemberSetItemEClass = null;

    private EClass namedSetSetItemEClass = null;

    private EClass functionSetItemEClass = null;

    private EClass promptSetItemEClass = null;

    private EEnum namedSetTypeEEnum = null;

    private EEnum memberSelectionFunctionEEnum = null;

    /**
     * Private, so instances come only through init; it passes this package's namespace URI and the
     * factory instance that getNamedSetFactory later hands back.
     */
    private NamedSetPackageImpl()
    {
        super("http://com.torvevia.mds.universe.namedsets", NamedSetFactory.eINSTANCE);
    }

    /**
     * Set the first time init runs, so later calls skip all setup and return whatever the global
     * package registry holds under this package's URI.
     */
    private static boolean isInited = false;

    public static NamedSetPackage init()
    {
        if (isInited) return (NamedSetPackage) EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.universe.namedsets");

        // Reuses a NamedSetPackageImpl already in the registry and builds a new one only when the
        // registry holds nothing under the URI or holds an object of another type.
        NamedSetPackageImpl theNamedSetPackage = (NamedSetPackageImpl) (EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.universe.namedsets") instanceof NamedSetPackageImpl ? EPackage.Registry.INSTANCE
                .getEPackage("http://com.torvevia.mds.universe.namedsets") : new NamedSetPackageImpl());

        // Marked before any dependent package is touched, so a call back into init during that
        // work takes the early return above instead of starting a second setup.
        isInited = true;

        // Calling eClass on that package's instance serves only to make it load and set itself up;
        // the returned value is not used.
        DatafoundationSecurityAccessPackage.eINSTANCE.eClass();

        // Each sibling package is taken from the registry when it is already the expected
        // implementation type, and otherwise from its interface's eINSTANCE, which the cast
        // expects to be that implementation.
        UniversePackageImpl theUniversePackage = (UniversePackageImpl) (EPackage.Registry.INSTANCE
                .getEPackage("http://com.torvevia.mds.universe") instanceof UniversePackageImpl ? EPackage.Registry.INSTANCE
                .getEPackage("http://com.torvevia.mds.universe") : UniversePackage.eINSTANCE);
        UniverseLovPackageImpl theUniverseLovPackage = (UniverseLovPackageImpl) (EPackage.Registry.INSTANCE
                .getEPackage("http://com.torvevia.mds.universe.lov") instanceof UniverseLovPackageImpl ? EPackage.Registry.INSTANCE
                .getEPackage("http://com.torvevia.mds.universe.lov") : UniverseLovPackage.eINSTANCE);
        BusinessPackageImpl theBusinessPackage = (BusinessPackageImpl) (EPackage.Registry.INSTANCE
                .getEPackage("http://com.torvevia.mds.universe.business") instanceof BusinessPackageImpl ? EPackage.Registry.INSTANCE
                .getEPackage("http://com.torvevia.mds.universe.business") : BusinessPackage.eINSTANCE);
        BindingPackageImpl theBindingPackage = (BindingPackageImpl) (EPackage.Registry.INSTANCE
                .getEPackage("http://com.torvevia.mds.universe.binding") instanceof BindingPackageImpl ? EPackage.Registry.INSTANCE
                .getEPackage("http://com.torvevia.mds.universe.binding") : BindingPackage.eINSTANCE);
        SecurityInfoPackageImpl theSecurityInfoPackage = (SecurityInfoPackageImpl) (EPackage.Registry.INSTANCE
                .getEPackage("http://com.torvevia.mds.universe.securityinfo") instanceof SecurityInfoPackageImpl ? EPackage.Registry.INSTANCE
                .getEPackage("http://com.torvevia.mds.universe.securityinfo") : SecurityInfoPackage.eINSTANCE);

        // All six packages create their classes before any of them is initialized, because
        // initializing sets supertypes and feature types that point into other packages; for
        // example NamedSet gets the business package's BusinessItem as a supertype, which must
        // already exist by then.
        theNamedSetPackage.createPackageContents();
        theUniversePackage.createPackageContents();
        theUniverseLovPackage.createPackageContents();
        theBusinessPackage.createPackageContents();
        theBindingPackage.createPackageContents();
        theSecurityInfoPackage.createPackageContents();

        theNamedSetPackage.initializePackageContents();
        theUniversePackage.initializePackageContents();
        theUniverseLovPackage.initializePackageContents();
        theBusinessPackage.initializePackageContents();
        theBindingPackage.initializePackageContents();
        theSecurityInfoPackage.initializePackageContents();

        // Only this package is frozen here; init does not freeze any of the sibling packages.
        theNamedSetPackage.freeze();

        return theNamedSetPackage;
    }

    public EClass getNamedSet()
    {
        return namedSetEClass;
    }

    /**
     * Index 0 in this class's own feature list is the first feature created for it in
     * createPackageContents (ID 9); indexes 1 and 2 in the next two getters are IDs 10 and 11, so
     * reordering those create calls changes which feature each getter returns.
     */
    public EReference getNamedSet_Hierarchy()
    {
        return (EReference) namedSetEClass.getEStructuralFeatures().get(0);
    }

    public EAttribute getNamedSet_Type()
    {
        return (EAttribute) namedSetEClass.getEStructuralFeatures().get(1);
    }

    public EReference getNamedSet_Items()
    {
        return (EReference) namedSetEClass.getEStructuralFeatures().get(2);
    }

    public EClass getSetItem()
    {
        return setItemEClass;
    }

    /**
     * The SetItem subclasses inherit this attribute as feature ID 0, which is why each of them
     * numbers its own features from 1.
     */
    public EAttribute getSetItem_Excluded()
    {
        return (EAttribute) setItemEClass.getEStructuralFeatures().get(0);
    }

    public EClass getMemberSetItem()
    {
        return memberSetItemEClass;
    }

    /**
     * Indexes 0 to 4 in this and the next four getters map, in creation order, to MemberSetItem's
     * feature IDs 1 to 5.
     */
    public EAttribute getMemberSetItem_Function()
    {
        return (EAttribute) memberSetItemEClass.getEStructuralFeatures().get(0);
    }

    public EAttribute getMemberSetItem_MemberPath()
    {
        return (EAttribute) memberSetItemEClass.getEStructuralFeatures().get(1);
    }

    public EAttribute getMemberSetItem_MemberCaption()
    {
        return (EAttribute) memberSetItemEClass.getEStructuralFeatures().get(2);
    }

    public EAttribute getMemberSetItem_LevelUniqueName()
    {
        return (EAttribute) memberSetItemEClass.getEStructuralFeatures().get(3);
    }

    public EAttribute getMemberSetItem_LevelIndex()
    {
        return (EAttribute) memberSetItemEClass.getEStructuralFeatures().get(4);
    }

    public EClass getLevelSetItem()
    {
        return levelSetItemEClass;
    }

    public EReference getLevelSetItem_Level()
    {
        return (EReference) levelSetItemEClass.getEStructuralFeatures().get(0);
    }

    public EClass getCalculatedMemberSetItem()
    {
        return calculatedMemberSetItemEClass;
    }

    public EReference getCalculatedMemberSetItem_CalculatedMember()
    {
        return (EReference) calculatedMemberSetItemEClass.getEStructuralFeatures().get(0);
    }

    public EClass getNamedSetSetItem()
    {
        return namedSetSetItemEClass;
    }

    public EReference getNamedSetSetItem_NamedSet()
    {
        return (EReference) namedSetSetItemEClass.getEStructuralFeatures().get(0);
    }

    /**
     * FunctionSetItem declares no features of its own, so it carries only the inherited excluded
     * attribute and has no feature getter.
     */
    public EClass getFunctionSetItem()
    {
        return functionSetItemEClass;
    }

    public EClass getPromptSetItem()
    {
        return promptSetItemEClass;
    }

    public EAttribute getPromptSetItem_Question()
    {
        return (EAttribute) promptSetItemEClass.getEStructuralFeatures().get(0);
    }

    public EEnum getNamedSetType()
    {
        return namedSetTypeEEnum;
    }

    public EEnum getMemberSelectionFunction()
    {
        return memberSelectionFunctionEEnum;
    }

    /**
     * Returns the factory this package holds, which the constructor set; the cast expects it to be
     * a NamedSetFactory.
     */
    public NamedSetFactory getNamedSetFactory()
    {
        return (NamedSetFactory) getEFactoryInstance();
    }

    /**
     * Guards against a second run, since init calls this on each package and a repeat would add
     * duplicate classes to the package.
     */
    private boolean isCreated = false;

    public void createPackageContents()
    {
        if (isCreated) return;
        isCreated = true;

        // The feature IDs passed here are the ones the implementation classes switch on; every
        // SetItem subclass starts at 1 because ID 0 is the excluded attribute it inherits from
        // SetItem.
        namedSetEClass = createEClass(NAMED_SET);
        createEReference(namedSetEClass, 9);
        createEAttribute(namedSetEClass, 10);
        createEReference(namedSetEClass, 11);

        setItemEClass = createEClass(SET_ITEM);
        createEAttribute(setItemEClass, 0);

        memberSetItemEClass = createEClass(MEMBER_SET_ITEM);
        createEAttribute(memberSetItemEClass, 1);
        createEAttribute(memberSetItemEClass, 2);
        createEAttribute(memberSetItemEClass, 3);
        createEAttribute(memberSetItemEClass, 4);
        createEAttribute(memberSetItemEClass, 5);

        levelSetItemEClass = createEClass(LEVEL_SET_ITEM);
        createEReference(levelSetItemEClass, 1);

        calculatedMemberSetItemEClass = createEClass(CALCULATED_MEMBER_SET_ITEM);
        createEReference(calculatedMemberSetItemEClass, 1);

        namedSetSetItemEClass = createEClass(NAMED_SET_SET_ITEM);
        createEReference(namedSetSetItemEClass, 1);

        functionSetItemEClass = createEClass(FUNCTION_SET_ITEM);

        promptSetItemEClass = createEClass(PROMPT_SET_ITEM);
        createEAttribute(promptSetItemEClass, 1);

        // Both enums are created without literals; initializePackageContents adds them.
        namedSetTypeEEnum = createEEnum(NAMED_SET_TYPE);

        memberSelectionFunctionEEnum = createEEnum(MEMBER_SELECTION_FUNCTION);
    }

    /**
     * Same guard as isCreated, so repeated calls from init leave supertypes and literals added
     * only once.
     */
    private boolean isInitialized = false;

    public void initializePackageContents()
    {
        if (isInitialized) return;
        isInitialized = true;

        setName("namedsets");
        setNsPrefix("namedsets");
        setNsURI("http://com.torvevia.mds.universe.namedsets");

        // BusinessPackage is looked up in the registry, so it must already be registered here, or
        // the calls on it below fail with NullPointerException.
        BusinessPackage theBusinessPackage = (BusinessPackage) EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.universe.business");

        // NamedSet becomes a subtype of the business package's BusinessItem, and all six item
        // classes become subtypes of SetItem, so a NamedSet's items list accepts any of them.
        namedSetEClass.getESuperTypes().add(theBusinessPackage.getBusinessItem());
        memberSetItemEClass.getESuperTypes().add(this.getSetItem());
        levelSetItemEClass.getESuperTypes().add(this.getSetItem());
        calculatedMemberSetItemEClass.getESuperTypes().add(this.getSetItem());
        namedSetSetItemEClass.getESuperTypes().add(this.getSetItem());
        functionSetItemEClass.getESuperTypes().add(this.getSetItem());
        promptSetItemEClass.getESuperTypes().add(this.getSetItem());

        initEClass(namedSetEClass, NamedSet.class, "NamedSet", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        // hierarchy is an optional single reference to a business Hierarchy; it does not own its
        // target and resolves proxies when read.
        initEReference(getNamedSet_Hierarchy(), theBusinessPackage.getHierarchy(), null, "hierarchy", null, 0, 1, NamedSet.class, !IS_TRANSIENT, !IS_VOLATILE,
                IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getNamedSet_Type(), this.getNamedSetType(), "type", null, 0, 1, NamedSet.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE,
                !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // items is an unbounded (upper bound -1), ordered containment list, so each SetItem it
        // holds is owned by its NamedSet; it does not resolve proxies.
        initEReference(getNamedSet_Items(), this.getSetItem(), null, "items", null, 0, -1, NamedSet.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE,
                !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(setItemEClass, SetItem.class, "SetItem", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getSetItem_Excluded(), ecorePackage.getEBoolean(), "excluded", null, 0, 1, SetItem.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
                !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(memberSetItemEClass, MemberSetItem.class, "MemberSetItem", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getMemberSetItem_Function(), this.getMemberSelectionFunction(), "function", null, 0, 1, MemberSetItem.class, !IS_TRANSIENT, !IS_VOLATILE,
                IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // memberPath is the only many-valued attribute in this package, an ordered list of strings
        // with upper bound -1.
        initEAttribute(getMemberSetItem_MemberPath(), ecorePackage.getEString(), "memberPath", "", 0, -1, MemberSetItem.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
                !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getMemberSetItem_MemberCaption(), ecorePackage.getEString(), "memberCaption", null, 0, 1, MemberSetItem.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
                !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getMemberSetItem_LevelUniqueName(), ecorePackage.getEString(), "levelUniqueName", null, 0, 1, MemberSetItem.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
                !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getMemberSetItem_LevelIndex(), ecorePackage.getEInt(), "levelIndex", null, 0, 1, MemberSetItem.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
                !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(levelSetItemEClass, LevelSetItem.class, "LevelSetItem", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        // level, calculatedMember and namedSet are each optional (0..1) plain references that
        // neither own their target nor resolve proxies; their only requirement marker is the
        // Required annotation added at the end.
        initEReference(getLevelSetItem_Level(), theBusinessPackage.getLevel(), null, "level", null, 0, 1, LevelSetItem.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
                !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(calculatedMemberSetItemEClass, CalculatedMemberSetItem.class, "CalculatedMemberSetItem", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEReference(getCalculatedMemberSetItem_CalculatedMember(), theBusinessPackage.getCalculatedMember(), null, "calculatedMember", null, 0, 1,
                CalculatedMemberSetItem.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(namedSetSetItemEClass, NamedSetSetItem.class, "NamedSetSetItem", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        // A NamedSetSetItem points to a NamedSet of this same package, so one named set can
        // include another as an item.
        initEReference(getNamedSetSetItem_NamedSet(), this.getNamedSet(), null, "namedSet", null, 0, 1, NamedSetSetItem.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
                !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(functionSetItemEClass, FunctionSetItem.class, "FunctionSetItem", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

        initEClass(promptSetItemEClass, PromptSetItem.class, "PromptSetItem", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getPromptSetItem_Question(), ecorePackage.getEString(), "question", null, 0, 1, PromptSetItem.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
                !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        // Literals are added in the listed order, which fixes their position in each enum's
        // literal list.
        initEEnum(namedSetTypeEEnum, NamedSetType.class, "NamedSetType");
        addEEnumLiteral(namedSetTypeEEnum, NamedSetType.NATIVE);
        addEEnumLiteral(namedSetTypeEEnum, NamedSetType.BUSINESS);

        initEEnum(memberSelectionFunctionEEnum, MemberSelectionFunction.class, "MemberSelectionFunction");
        addEEnumLiteral(memberSelectionFunctionEEnum, MemberSelectionFunction.SELF);
        addEEnumLiteral(memberSelectionFunctionEEnum, MemberSelectionFunction.SIBLINGS);
        addEEnumLiteral(memberSelectionFunctionEEnum, MemberSelectionFunction.CHILDREN);
        addEEnumLiteral(memberSelectionFunctionEEnum, MemberSelectionFunction.DESCENDANTS);
        addEEnumLiteral(memberSelectionFunctionEEnum, MemberSelectionFunction.PARENT);
        addEEnumLiteral(memberSelectionFunctionEEnum, MemberSelectionFunction.ANCESTORS);
        addEEnumLiteral(memberSelectionFunctionEEnum, MemberSelectionFunction.INTERVAL);

        // Annotations are added last, after the features they mark have their names and types.
        createRequiredAnnotations();
    }

    /**
     * Attaches an annotation with source Required and an empty details array to the level,
     * calculated-member and named-set references; their lower bound stays 0.
     */
    protected void createRequiredAnnotations()
    {
        String source = "Required"; //$NON-NLS-1$
        addAnnotation(getLevelSetItem_Level(), source, new String[] {});
        addAnnotation(getCalculatedMemberSetItem_CalculatedMember(), source, new String[] {});
        addAnnotation(getNamedSetSetItem_NamedSet(), source, new String[] {});
    }

}
