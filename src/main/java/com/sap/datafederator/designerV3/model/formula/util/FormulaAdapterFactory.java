package com.sap.datafederator.designerV3.model.formula.util;

import com.sap.datafederator.designerV3.model.formula.FilterFormula;
import com.sap.datafederator.designerV3.model.formula.Formula;
import com.sap.datafederator.designerV3.model.formula.FormulaPackage;
import com.sap.datafederator.designerV3.model.formula.MappingFormula;
import com.sap.datafederator.designerV3.model.formula.PostFilterFormula;
import com.sap.datafederator.designerV3.model.formula.PreFilterFormula;
import com.sap.datafederator.designerV3.model.formula.PriorityListFormula;
import com.sap.datafederator.designerV3.model.formula.SourceRelationshipFormula;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.notify.impl.AdapterFactoryImpl;
import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc -->
 * The <b>Adapter Factory</b> for the model.
 * It provides an adapter <code>createXXX</code> method for each class of the model.
 * <!-- end-user-doc -->
 * @see com.sap.datafederator.designerV3.model.formula.FormulaPackage
 * @generated
 */
public class FormulaAdapterFactory extends AdapterFactoryImpl {
	/**
	 * The cached model package.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected static FormulaPackage modelPackage;

	/**
	 * Creates an instance of the adapter factory.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public FormulaAdapterFactory() {
		if (modelPackage == null) {
			modelPackage = FormulaPackage.eINSTANCE;
		}
	}

	/**
	 * Returns whether this factory is applicable for the type of the object.
	 * <!-- begin-user-doc -->
	 * This implementation returns <code>true</code> if the object is either the model's package or is an instance object of the model.
	 * <!-- end-user-doc -->
	 * @return whether this factory is applicable for the type of the object.
	 * @generated
	 */
	@Override
	public boolean isFactoryForType(Object object) {
		if (object == modelPackage) {
			return true;
		}
		if (object instanceof EObject) {
			return ((EObject)object).eClass().getEPackage() == modelPackage;
		}
		return false;
	}

	/**
	 * The switch that delegates to the <code>createXXX</code> methods.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected FormulaSwitch<Adapter> modelSwitch =
		new FormulaSwitch<Adapter>() {
			@Override
			public Adapter caseFormula(Formula object) {
				return createFormulaAdapter();
			}
			@Override
			public Adapter caseMappingFormula(MappingFormula object) {
				return createMappingFormulaAdapter();
			}
			@Override
			public Adapter caseSourceRelationshipFormula(SourceRelationshipFormula object) {
				return createSourceRelationshipFormulaAdapter();
			}
			@Override
			public Adapter casePriorityListFormula(PriorityListFormula object) {
				return createPriorityListFormulaAdapter();
			}
			@Override
			public Adapter casePreFilterFormula(PreFilterFormula object) {
				return createPreFilterFormulaAdapter();
			}
			@Override
			public Adapter casePostFilterFormula(PostFilterFormula object) {
				return createPostFilterFormulaAdapter();
			}
			@Override
			public Adapter caseFilterFormula(FilterFormula object) {
				return createFilterFormulaAdapter();
			}
			@Override
			public Adapter defaultCase(EObject object) {
				return createEObjectAdapter();
			}
		};

	/**
	 * Creates an adapter for the <code>target</code>.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param target the object to adapt.
	 * @return the adapter for the <code>target</code>.
	 * @generated
	 */
	@Override
	public Adapter createAdapter(Notifier target) {
		return modelSwitch.doSwitch((EObject)target);
	}


	/**
	 * Creates a new adapter for an object of class '{@link com.sap.datafederator.designerV3.model.formula.Formula <em>Formula</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.datafederator.designerV3.model.formula.Formula
	 * @generated
	 */
	public Adapter createFormulaAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.datafederator.designerV3.model.formula.MappingFormula <em>Mapping Formula</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.datafederator.designerV3.model.formula.MappingFormula
	 * @generated
	 */
	public Adapter createMappingFormulaAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.datafederator.designerV3.model.formula.SourceRelationshipFormula <em>Source Relationship Formula</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.datafederator.designerV3.model.formula.SourceRelationshipFormula
	 * @generated
	 */
	public Adapter createSourceRelationshipFormulaAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.datafederator.designerV3.model.formula.PriorityListFormula <em>Priority List Formula</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.datafederator.designerV3.model.formula.PriorityListFormula
	 * @generated
	 */
	public Adapter createPriorityListFormulaAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.datafederator.designerV3.model.formula.PreFilterFormula <em>Pre Filter Formula</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.datafederator.designerV3.model.formula.PreFilterFormula
	 * @generated
	 */
	public Adapter createPreFilterFormulaAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.datafederator.designerV3.model.formula.PostFilterFormula <em>Post Filter Formula</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.datafederator.designerV3.model.formula.PostFilterFormula
	 * @generated
	 */
	public Adapter createPostFilterFormulaAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.datafederator.designerV3.model.formula.FilterFormula <em>Filter Formula</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.datafederator.designerV3.model.formula.FilterFormula
	 * @generated
	 */
	public Adapter createFilterFormulaAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for the default case.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @generated
	 */
	public Adapter createEObjectAdapter() {
		return null;
	}

} //FormulaAdapterFactory
