package com.sap.datafederator.designerV3.model.formula.impl;

import com.sap.datafederator.designerV3.model.formula.FilterFormula;
import com.sap.datafederator.designerV3.model.formula.FormulaFactory;
import com.sap.datafederator.designerV3.model.formula.FormulaPackage;
import com.sap.datafederator.designerV3.model.formula.MappingFormula;
import com.sap.datafederator.designerV3.model.formula.PostFilterFormula;
import com.sap.datafederator.designerV3.model.formula.PreFilterFormula;
import com.sap.datafederator.designerV3.model.formula.PriorityListFormula;
import com.sap.datafederator.designerV3.model.formula.SourceRelationshipFormula;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model <b>Factory</b>.
 * <!-- end-user-doc -->
 * @see com.sap.datafederator.designerV3.model.formula.impl
 * @generated
 */
public class FormulaFactoryImpl extends EFactoryImpl implements
		FormulaFactory {
	/**
	 * Creates the default factory implementation.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public static FormulaFactory init() {
		try {
			FormulaFactory theFormulaFactory = (FormulaFactory)EPackage.Registry.INSTANCE.getEFactory("http://com.sap.datafederator.designer.modelV3.formula"); 
			if (theFormulaFactory != null) {
				return theFormulaFactory;
			}
		}
		catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		return new FormulaFactoryImpl();
	}

	/**
	 * Creates an instance of the factory.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public FormulaFactoryImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EObject create(EClass eClass) {
		switch (eClass.getClassifierID()) {
			case FormulaPackage.MAPPING_FORMULA: return createMappingFormula();
			case FormulaPackage.SOURCE_RELATIONSHIP_FORMULA: return createSourceRelationshipFormula();
			case FormulaPackage.PRIORITY_LIST_FORMULA: return createPriorityListFormula();
			case FormulaPackage.PRE_FILTER_FORMULA: return createPreFilterFormula();
			case FormulaPackage.POST_FILTER_FORMULA: return createPostFilterFormula();
			case FormulaPackage.FILTER_FORMULA: return createFilterFormula();
			default:
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public MappingFormula createMappingFormula() {
		MappingFormulaImpl mappingFormula = new MappingFormulaImpl();
		return mappingFormula;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public SourceRelationshipFormula createSourceRelationshipFormula() {
		SourceRelationshipFormulaImpl sourceRelationshipFormula = new SourceRelationshipFormulaImpl();
		return sourceRelationshipFormula;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public PriorityListFormula createPriorityListFormula() {
		PriorityListFormulaImpl priorityListFormula = new PriorityListFormulaImpl();
		return priorityListFormula;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public PreFilterFormula createPreFilterFormula() {
		PreFilterFormulaImpl preFilterFormula = new PreFilterFormulaImpl();
		return preFilterFormula;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public PostFilterFormula createPostFilterFormula() {
		PostFilterFormulaImpl postFilterFormula = new PostFilterFormulaImpl();
		return postFilterFormula;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public FilterFormula createFilterFormula() {
		FilterFormulaImpl filterFormula = new FilterFormulaImpl();
		return filterFormula;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public FormulaPackage getFormulaPackage() {
		return (FormulaPackage)getEPackage();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @deprecated
	 * @generated
	 */
	@Deprecated
	public static FormulaPackage getPackage() {
		return FormulaPackage.eINSTANCE;
	}

} //FormulaFactoryImpl
