/*
 * Creates instances of the completion model's classes, either by EMF classifier ID through create
 * or through one typed method per class. init reuses a factory already registered for the
 * package's namespace URI. It builds a new one only when none is registered or the lookup throws.
 * The typed create methods take their generic arguments from the caller's context, and because of
 * erasure nothing checks at runtime that the elements stored later match those arguments.
 */
package com.torvevia.dsl.services.completion.impl;

import com.torvevia.dsl.services.completion.AdditionalElement;
import com.torvevia.dsl.services.completion.AdditionalPart;
import com.torvevia.dsl.services.completion.CompletedElement;
import com.torvevia.dsl.services.completion.Completion;
import com.torvevia.dsl.services.completion.CompletionFactory;
import com.torvevia.dsl.services.completion.CompletionPackage;
import com.torvevia.dsl.services.completion.CompletionSet;
import com.torvevia.dsl.services.completion.EntityElement;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model <b>Factory</b>.
 * <!-- end-user-doc -->
 */
public class CompletionFactoryImpl extends EFactoryImpl implements CompletionFactory {
    /**
     * Creates the default factory implementation.
     */
    public static CompletionFactory init() {
        // The registry result is cast to CompletionFactory, so a registered factory of another
        // type throws here and falls into the catch.
        try {
            CompletionFactory theCompletionFactory = (CompletionFactory)EPackage.Registry.INSTANCE.getEFactory("http://com.torvevia.dsl.services.completion"); //$NON-NLS-1$
            if (theCompletionFactory != null) {
                return theCompletionFactory;
            }
        }
        catch (Exception exception) {
            // The failure is logged, not rethrown, so the caller still receives a factory from the
            // fallback below.
            EcorePlugin.INSTANCE.log(exception);
        }
        return new CompletionFactoryImpl();
    }

    /**
     * Creates an instance of the factory.
     */
    public CompletionFactoryImpl() {
        super();
    }

    @Override
    public EObject create(EClass eClass) {
        // Dispatches on the classifier ID of the given class; for example, an EClass whose ID
        // equals CompletionPackage.COMPLETION yields a fresh CompletionImpl with neither a
        // completed element nor an additional part set.
        switch (eClass.getClassifierID()) {
            case CompletionPackage.COMPLETED_ELEMENT:
                return createCompletedElement();
            case CompletionPackage.ENTITY_ELEMENT:
                return createEntityElement();
            case CompletionPackage.ADDITIONAL_ELEMENT:
                return createAdditionalElement();
            case CompletionPackage.ADDITIONAL_PART:
                return createAdditionalPart();
            case CompletionPackage.COMPLETION:
                return createCompletion();
            case CompletionPackage.COMPLETION_SET:
                return createCompletionSet();
            default:
                // Any classifier ID not listed above is rejected, with the class name in the
                // message.
                throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier"); //$NON-NLS-1$ //$NON-NLS-2$
        }
    }

	/**
	 * Each typed creator only calls the protected constructor; its type parameters exist at
	 * compile time only.
	 */
	public <E extends EObject> CompletedElement<E> createCompletedElement() {
        CompletedElementImpl<E> completedElement = new CompletedElementImpl<E>();
        return completedElement;
    }

	public <E extends EObject> EntityElement<E> createEntityElement() {
        EntityElementImpl<E> entityElement = new EntityElementImpl<E>();
        return entityElement;
    }

	public <E extends EObject> AdditionalElement<E> createAdditionalElement() {
        AdditionalElementImpl<E> additionalElement = new AdditionalElementImpl<E>();
        return additionalElement;
    }

	public <E extends EObject, T extends AdditionalElement<? extends E>> AdditionalPart<E, T> createAdditionalPart() {
        AdditionalPartImpl<E, T> additionalPart = new AdditionalPartImpl<E, T>();
        return additionalPart;
    }

	public <E extends EObject, T extends CompletedElement<? extends E>, U extends EObject, V extends AdditionalElement<? extends U>> Completion<E, T, U, V> createCompletion() {
        CompletionImpl<E, T, U, V> completion = new CompletionImpl<E, T, U, V>();
        return completion;
    }

	public <E extends EObject, T extends CompletedElement<? extends E>, U extends EObject, V extends AdditionalElement<? extends U>> CompletionSet<E, T, U, V> createCompletionSet() {
        CompletionSetImpl<E, T, U, V> completionSet = new CompletionSetImpl<E, T, U, V>();
        return completionSet;
    }

    public CompletionPackage getCompletionPackage() {
        // Returns the package this factory instance is attached to, cast to CompletionPackage,
        // whereas getPackage below reads the static singleton.
        return (CompletionPackage)getEPackage();
    }

    @Deprecated
    public static CompletionPackage getPackage() {
        return CompletionPackage.eINSTANCE;
    }

} //CompletionFactoryImpl
