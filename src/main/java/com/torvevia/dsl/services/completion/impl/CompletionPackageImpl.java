/*
 * Builds and registers the completion model's metadata at runtime in three steps. First it creates
 * the classes and features by id. Then it gives them names, supertypes, types and multiplicities.
 * Finally it freezes the package and publishes it in the global package registry under its
 * namespace URI. init() is the entry point and returns the registered package on later calls. The
 * feature getters index each class's own features by position, so they depend on the creation
 * order in createPackageContents.
 */
package com.torvevia.dsl.services.completion.impl;

import com.torvevia.dsl.services.completion.AdditionalElement;
import com.torvevia.dsl.services.completion.AdditionalPart;
import com.torvevia.dsl.services.completion.CompletedElement;
import com.torvevia.dsl.services.completion.Completion;
import com.torvevia.dsl.services.completion.CompletionElement;
import com.torvevia.dsl.services.completion.CompletionFactory;
import com.torvevia.dsl.services.completion.CompletionPackage;
import com.torvevia.dsl.services.completion.CompletionSet;
import com.torvevia.dsl.services.completion.EntityElement;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model <b>Package</b>.
 * <!-- end-user-doc -->
 */
public class CompletionPackageImpl extends EPackageImpl implements CompletionPackage {

    /**
     * These fields stay null until createPackageContents runs; the getters return them directly,
     * so a getter called before that gives null.
     */
    private EClass completionElementEClass = null;

    private EClass completedElementEClass = null;

    private EClass entityElementEClass = null;

    private EClass additionalElementEClass = null;

    private EClass additionalPartEClass = null;

    private EClass completionEClass = null;

    private EClass completionSetEClass = null;

    private CompletionPackageImpl() {
        // Links the package to the factory's shared instance, read from
        // CompletionFactory.eINSTANCE.
        super(eNS_URI, CompletionFactory.eINSTANCE);
    }

    /**
     * Static flag that is set once the package is being built; later init() calls skip building
     * and look the package up in the registry.
     */
    private static boolean isInited = false;

    /**
     * Creates, registers and initializes the <b>Package</b> for this model.
     */
    public static CompletionPackage init() {
        // When the package is already built, this returns whatever is registered under the
        // namespace URI.
        if (isInited)
            return (CompletionPackage) EPackage.Registry.INSTANCE.getEPackage(CompletionPackage.eNS_URI);

        // Reuses a CompletionPackageImpl already registered under the URI, or else creates one; a
        // registered entry of any other kind is overwritten by the put below.
        CompletionPackageImpl thePackage = (CompletionPackageImpl) (EPackage.Registry.INSTANCE.get(eNS_URI) instanceof CompletionPackageImpl
                ? EPackage.Registry.INSTANCE.get(eNS_URI)
                : new CompletionPackageImpl());

        // Set before the contents are built, so a reentrant init() made during the steps below
        // does not start a second build.
        isInited = true;

        // Order matters: classes and features must exist before initialization refers to them, and
        // freeze comes only after both steps.
        thePackage.createPackageContents();
        thePackage.initializePackageContents();
        thePackage.freeze();

        // Publishing replaces any earlier registry entry for the URI with this built package.
        EPackage.Registry.INSTANCE.put(CompletionPackage.eNS_URI, thePackage);
        return thePackage;
    }

    public EClass getCompletionElement() {
        return completionElementEClass;
    }

    public EReference getCompletionElement_Element() {
        // Index 0 is CompletionElement's only own feature, the element reference created first.
        return (EReference) completionElementEClass.getEStructuralFeatures().get(0);
    }

    public EClass getCompletedElement() {
        return completedElementEClass;
    }

    public EClass getEntityElement() {
        return entityElementEClass;
    }

    public EAttribute getEntityElement_Binding() {
        // EntityElement's own feature list holds only binding, so index 0 is binding even though
        // its feature id is 1.
        return (EAttribute) entityElementEClass.getEStructuralFeatures().get(0);
    }

    public EClass getAdditionalElement() {
        return additionalElementEClass;
    }

    public EClass getAdditionalPart() {
        return additionalPartEClass;
    }

    public EReference getAdditionalPart_AdditionalElements() {
        // Index 0 is the only feature created on AdditionalPart.
        return (EReference) additionalPartEClass.getEStructuralFeatures().get(0);
    }

    public EClass getCompletion() {
        return completionEClass;
    }

    public EReference getCompletion_CompletedElement() {
        return (EReference) completionEClass.getEStructuralFeatures().get(0);
    }

    public EReference getCompletion_AdditionalPart() {
        // Index 1 is additionalPart, which is created second on Completion, after
        // completedElement.
        return (EReference) completionEClass.getEStructuralFeatures().get(1);
    }

    public EClass getCompletionSet() {
        return completionSetEClass;
    }

    public EReference getCompletionSet_Completions() {
        return (EReference) completionSetEClass.getEStructuralFeatures().get(0);
    }

    public CompletionFactory getCompletionFactory() {
        return (CompletionFactory) getEFactoryInstance();
    }

    private boolean isCreated = false;

    /**
     * Guarded by isCreated, so a second call keeps the existing objects instead of making new
     * ones.
     */
    public void createPackageContents() {
        if (isCreated)
            return;
        isCreated = true;

        // Each class and feature is created with its id from CompletionPackage, so the ids that
        // the implementation classes switch on match these objects.
        completionElementEClass = createEClass(COMPLETION_ELEMENT);
        createEReference(completionElementEClass, COMPLETION_ELEMENT__ELEMENT);

        completedElementEClass = createEClass(COMPLETED_ELEMENT);

        entityElementEClass = createEClass(ENTITY_ELEMENT);
        createEAttribute(entityElementEClass, ENTITY_ELEMENT__BINDING);

        additionalElementEClass = createEClass(ADDITIONAL_ELEMENT);

        additionalPartEClass = createEClass(ADDITIONAL_PART);
        createEReference(additionalPartEClass, ADDITIONAL_PART__ADDITIONAL_ELEMENTS);

        completionEClass = createEClass(COMPLETION);
        createEReference(completionEClass, COMPLETION__COMPLETED_ELEMENT);
        createEReference(completionEClass, COMPLETION__ADDITIONAL_PART);

        completionSetEClass = createEClass(COMPLETION_SET);
        createEReference(completionSetEClass, COMPLETION_SET__COMPLETIONS);
    }

    private boolean isInitialized = false;

    /**
     * Guarded by isInitialized, so names, supertypes and features are set only once.
     */
    public void initializePackageContents() {
        if (isInitialized)
            return;
        isInitialized = true;

        setName(eNAME);
        setNsPrefix(eNS_PREFIX);
        setNsURI(eNS_URI);

        // With these supertypes, CompletedElement and AdditionalElement inherit the element
        // reference, and EntityElement inherits it through CompletedElement.
        completedElementEClass.getESuperTypes().add(this.getCompletionElement());
        entityElementEClass.getESuperTypes().add(this.getCompletedElement());
        additionalElementEClass.getESuperTypes().add(this.getCompletionElement());

        // CompletionElement is the only abstract class, which is why the factory has no create
        // method for it.
        initEClass(completionElementEClass, CompletionElement.class, "CompletionElement", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
        // The element reference may point to any EObject, holds at most one value, is not
        // containment and resolves proxies, so the referenced model element stays owned by its own
        // container.
        initEReference(getCompletionElement_Element(), ecorePackage.getEObject(), null, "element", null, 0, 1, CompletionElement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$

        initEClass(completedElementEClass, CompletedElement.class, "CompletedElement", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$

        initEClass(entityElementEClass, EntityElement.class, "EntityElement", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
        // Binding is an optional single string with no default.
        initEAttribute(getEntityElement_Binding(), ecorePackage.getEString(), "binding", null, 0, 1, EntityElement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$

        initEClass(additionalElementEClass, AdditionalElement.class, "AdditionalElement", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$

        initEClass(additionalPartEClass, AdditionalPart.class, "AdditionalPart", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
        // Containment with upper bound -1: a part owns any number of added elements, and adding
        // one to another part moves it there.
        initEReference(getAdditionalPart_AdditionalElements(), this.getAdditionalElement(), null, "additionalElements", null, 0, -1, AdditionalPart.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$

        initEClass(completionEClass, Completion.class, "Completion", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
        // Both Completion references are containment with at most one value, so a completion owns
        // its completed element and its additional part.
        initEReference(getCompletion_CompletedElement(), this.getCompletedElement(), null, "completedElement", null, 0, 1, Completion.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
        initEReference(getCompletion_AdditionalPart(), this.getAdditionalPart(), null, "additionalPart", null, 0, 1, Completion.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$

        initEClass(completionSetEClass, CompletionSet.class, "CompletionSet", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
        // A set owns an unbounded list of completions.
        initEReference(getCompletionSet_Completions(), this.getCompletion(), null, "completions", null, 0, -1, CompletionSet.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$

        // Creates a resource under the namespace URI to hold the package.
        createResource(eNS_URI);
    }
}
