/*
 * Holds the metadata of the completion model: its namespace, the shared package instance, and the
 * integer ids of each class and feature, with accessors for their EClass, EReference and
 * EAttribute objects. The ids of a subclass's features continue after its supertype's feature
 * count, so inherited features keep their ids. The implementation classes switch on these ids in
 * their reflective methods.
 */
package com.torvevia.dsl.services.completion;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * <!-- begin-user-doc -->
 * The <b>Package</b> for the completion model: the elements that the completion of a universe adds
 * to it (levels of hierarchies read from the data source).
 * <!-- end-user-doc -->
 * @see com.torvevia.dsl.services.completion.CompletionFactory
 */
public interface CompletionPackage extends EPackage {

    String eNAME = "completion"; //$NON-NLS-1$

    String eNS_URI = "http://com.torvevia.dsl.services.completion"; //$NON-NLS-1$

    String eNS_PREFIX = "completion"; //$NON-NLS-1$

    /**
     * Set by CompletionPackageImpl.init() when the interface is first used; the Literals below
     * read from it, so they are valid only once that init has run.
     */
    CompletionPackage eINSTANCE = com.torvevia.dsl.services.completion.impl.CompletionPackageImpl.init();

    int COMPLETION_ELEMENT = 0;

    int COMPLETION_ELEMENT__ELEMENT = 0;

    int COMPLETION_ELEMENT_FEATURE_COUNT = 1;

    int COMPLETED_ELEMENT = 1;

    /**
     * CompletedElement adds no feature, so it reuses element id 0 and its count stays 1 plus 0,
     * which is 1.
     */
    int COMPLETED_ELEMENT__ELEMENT = COMPLETION_ELEMENT__ELEMENT;

    int COMPLETED_ELEMENT_FEATURE_COUNT = COMPLETION_ELEMENT_FEATURE_COUNT + 0;

    int ENTITY_ELEMENT = 2;

    int ENTITY_ELEMENT__ELEMENT = COMPLETED_ELEMENT__ELEMENT;

    /**
     * Binding is the first feature after the inherited ones: the count 1 plus 0 gives id 1, and
     * the count becomes 2.
     */
    int ENTITY_ELEMENT__BINDING = COMPLETED_ELEMENT_FEATURE_COUNT + 0;

    int ENTITY_ELEMENT_FEATURE_COUNT = COMPLETED_ELEMENT_FEATURE_COUNT + 1;

    int ADDITIONAL_ELEMENT = 3;

    /**
     * AdditionalElement also adds nothing, so its element id is 0 and its count is 1.
     */
    int ADDITIONAL_ELEMENT__ELEMENT = COMPLETION_ELEMENT__ELEMENT;

    int ADDITIONAL_ELEMENT_FEATURE_COUNT = COMPLETION_ELEMENT_FEATURE_COUNT + 0;

    int ADDITIONAL_PART = 4;

    /**
     * AdditionalPart, Completion and CompletionSet have no supertype in the model, so their
     * feature ids start again at 0.
     */
    int ADDITIONAL_PART__ADDITIONAL_ELEMENTS = 0;

    int ADDITIONAL_PART_FEATURE_COUNT = 1;

    int COMPLETION = 5;

    /**
     * Ids 0 and 1 follow the order in which the package implementation creates these references;
     * its getters index the features by that position.
     */
    int COMPLETION__COMPLETED_ELEMENT = 0;

    int COMPLETION__ADDITIONAL_PART = 1;

    int COMPLETION_FEATURE_COUNT = 2;

    int COMPLETION_SET = 6;

    int COMPLETION_SET__COMPLETIONS = 0;

    int COMPLETION_SET_FEATURE_COUNT = 1;

    EClass getCompletionElement();

    EReference getCompletionElement_Element();

    EClass getCompletedElement();

    EClass getEntityElement();

    EAttribute getEntityElement_Binding();

    EClass getAdditionalElement();

    EClass getAdditionalPart();

    EReference getAdditionalPart_AdditionalElements();

    EClass getCompletion();

    EReference getCompletion_CompletedElement();

    EReference getCompletion_AdditionalPart();

    EClass getCompletionSet();

    EReference getCompletionSet_Completions();

    CompletionFactory getCompletionFactory();

    /**
     * Constants for each class and feature, read once from eINSTANCE when the nested interface is
     * first used.
     */
    interface Literals {

        EClass COMPLETION_ELEMENT = eINSTANCE.getCompletionElement();

        EReference COMPLETION_ELEMENT__ELEMENT = eINSTANCE.getCompletionElement_Element();

        EClass COMPLETED_ELEMENT = eINSTANCE.getCompletedElement();

        EClass ENTITY_ELEMENT = eINSTANCE.getEntityElement();

        EAttribute ENTITY_ELEMENT__BINDING = eINSTANCE.getEntityElement_Binding();

        EClass ADDITIONAL_ELEMENT = eINSTANCE.getAdditionalElement();

        EClass ADDITIONAL_PART = eINSTANCE.getAdditionalPart();

        EReference ADDITIONAL_PART__ADDITIONAL_ELEMENTS = eINSTANCE.getAdditionalPart_AdditionalElements();

        EClass COMPLETION = eINSTANCE.getCompletion();

        EReference COMPLETION__COMPLETED_ELEMENT = eINSTANCE.getCompletion_CompletedElement();

        EReference COMPLETION__ADDITIONAL_PART = eINSTANCE.getCompletion_AdditionalPart();

        EClass COMPLETION_SET = eINSTANCE.getCompletionSet();

        EReference COMPLETION_SET__COMPLETIONS = eINSTANCE.getCompletionSet_Completions();
    }
}
