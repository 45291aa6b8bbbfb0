package com.sap.datafederator.designerV3.model.formula.util;

import com.sap.datafederator.designerV3.model.formula.FilterFormula;
import com.sap.datafederator.designerV3.model.formula.Formula;
import com.sap.datafederator.designerV3.model.formula.FormulaPackage;
import com.sap.datafederator.designerV3.model.formula.MappingFormula;
import com.sap.datafederator.designerV3.model.formula.PostFilterFormula;
import com.sap.datafederator.designerV3.model.formula.PreFilterFormula;
import com.sap.datafederator.designerV3.model.formula.PriorityListFormula;
import com.sap.datafederator.designerV3.model.formula.SourceRelationshipFormula;

import java.util.List;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc -->
 * The <b>Switch</b> for the model's inheritance hierarchy.
 * It supports the call {@link #doSwitch(EObject) doSwitch(object)}
 * to invoke the <code>caseXXX</code> method for each class of the model,
 * starting with the actual class of the object
 * and proceeding up the inheritance hierarchy
 * until a non-null result is returned,
 * which is the result of the switch.
 * <!-- end-user-doc -->
 * @see com.sap.datafederator.designerV3.model.formula.FormulaPackage
 * @generated
 */
public class FormulaSwitch<T> {
	/**
	 * The cached model package
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected static FormulaPackage modelPackage;

	/**
	 * Creates an instance of the switch.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public FormulaSwitch() {
		if (modelPackage == null) {
			modelPackage = FormulaPackage.eINSTANCE;
		}
	}

	/**
	 * Calls <code>caseXXX</code> for each class of the model until one returns a non null result; it yields that result.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the first non-null result returned by a <code>caseXXX</code> call.
	 * @generated
	 */
	public T doSwitch(EObject theEObject) {
		return doSwitch(theEObject.eClass(), theEObject);
	}

	/**
	 * Calls <code>caseXXX</code> for each class of the model until one returns a non null result; it yields that result.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the first non-null result returned by a <code>caseXXX</code> call.
	 * @generated
	 */
	protected T doSwitch(EClass theEClass, EObject theEObject) {
		if (theEClass.eContainer() == modelPackage) {
			return doSwitch(theEClass.getClassifierID(), theEObject);
		}
		else {
			List<EClass> eSuperTypes = theEClass.getESuperTypes();
			return
				eSuperTypes.isEmpty() ?
					defaultCase(theEObject) :
					doSwitch(eSuperTypes.get(0), theEObject);
		}
	}

	/**
	 * Calls <code>caseXXX</code> for each class of the model until one returns a non null result; it yields that result.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the first non-null result returned by a <code>caseXXX</code> call.
	 * @generated
	 */
	protected T doSwitch(int classifierID, EObject theEObject) {
		switch (classifierID) {
			case FormulaPackage.FORMULA: {
				Formula formula = (Formula)theEObject;
				T result = caseFormula(formula);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case FormulaPackage.MAPPING_FORMULA: {
				MappingFormula mappingFormula = (MappingFormula)theEObject;
				T result = caseMappingFormula(mappingFormula);
				if (result == null) result = caseFormula(mappingFormula);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case FormulaPackage.SOURCE_RELATIONSHIP_FORMULA: {
				SourceRelationshipFormula sourceRelationshipFormula = (SourceRelationshipFormula)theEObject;
				T result = caseSourceRelationshipFormula(sourceRelationshipFormula);
				if (result == null) result = caseFormula(sourceRelationshipFormula);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case FormulaPackage.PRIORITY_LIST_FORMULA: {
				PriorityListFormula priorityListFormula = (PriorityListFormula)theEObject;
				T result = casePriorityListFormula(priorityListFormula);
				if (result == null) result = caseFormula(priorityListFormula);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case FormulaPackage.PRE_FILTER_FORMULA: {
				PreFilterFormula preFilterFormula = (PreFilterFormula)theEObject;
				T result = casePreFilterFormula(preFilterFormula);
				if (result == null) result = caseFilterFormula(preFilterFormula);
				if (result == null) result = caseFormula(preFilterFormula);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case FormulaPackage.POST_FILTER_FORMULA: {
				PostFilterFormula postFilterFormula = (PostFilterFormula)theEObject;
				T result = casePostFilterFormula(postFilterFormula);
				if (result == null) result = caseFilterFormula(postFilterFormula);
				if (result == null) result = caseFormula(postFilterFormula);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case FormulaPackage.FILTER_FORMULA: {
				FilterFormula filterFormula = (FilterFormula)theEObject;
				T result = caseFilterFormula(filterFormula);
				if (result == null) result = caseFormula(filterFormula);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			default: return defaultCase(theEObject);
		}
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Formula</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Formula</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseFormula(Formula object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Mapping Formula</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Mapping Formula</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseMappingFormula(MappingFormula object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Source Relationship Formula</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Source Relationship Formula</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseSourceRelationshipFormula(SourceRelationshipFormula object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Priority List Formula</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Priority List Formula</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T casePriorityListFormula(PriorityListFormula object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Pre Filter Formula</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Pre Filter Formula</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T casePreFilterFormula(PreFilterFormula object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Post Filter Formula</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Post Filter Formula</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T casePostFilterFormula(PostFilterFormula object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Filter Formula</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Filter Formula</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseFilterFormula(FilterFormula object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>EObject</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch, but this is the last case anyway.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>EObject</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject)
	 * @generated
	 */
	public T defaultCase(EObject object) {
		return null;
	}

} //FormulaSwitch
