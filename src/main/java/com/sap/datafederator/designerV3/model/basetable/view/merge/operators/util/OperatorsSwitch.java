/*
 * Dispatches an EObject to a type-specific case method of the merge operators package; a subclass
 * overrides caseMergeStrategy to compute a result. A class from another package is climbed through
 * its first supertype until a class of this package is reached. Anything unhandled lands in
 * defaultCase.
 */
package com.sap.datafederator.designerV3.model.basetable.view.merge.operators.util;

import com.sap.datafederator.designerV3.model.basetable.view.merge.operators.MergeStrategy;
import com.sap.datafederator.designerV3.model.basetable.view.merge.operators.OperatorsPackage;
import java.util.List;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

/**
 * Calls the case method of each class of the package, from the class itself up through its
 * supertypes, until one gives a result.
 */
public class OperatorsSwitch<T> {
	/**
	 * Shared by all instances and filled in by the first constructor call.
	 */
	protected static OperatorsPackage modelPackage;

	public OperatorsSwitch() {
		if (modelPackage == null) {
			modelPackage = OperatorsPackage.eINSTANCE;
		}
	}

	public T doSwitch(EObject theEObject) {
		return doSwitch(theEObject.eClass(), theEObject);
	}

	protected T doSwitch(EClass theEClass, EObject theEObject) {
		if (theEClass.eContainer() == modelPackage) {
			return doSwitch(theEClass.getClassifierID(), theEObject);
		}
		else {
			// Only the first supertype is followed, and a class with no supertypes ends in
			// defaultCase.
			List<EClass> eSuperTypes = theEClass.getESuperTypes();
			return
				eSuperTypes.isEmpty() ?
					defaultCase(theEObject) :
					doSwitch(eSuperTypes.get(0), theEObject);
		}
	}

	protected T doSwitch(int classifierID, EObject theEObject) {
		switch (classifierID) {
			case OperatorsPackage.MERGE_STRATEGY: {
				MergeStrategy mergeStrategy = (MergeStrategy)theEObject;
				T result = caseMergeStrategy(mergeStrategy);
				// A null from the case method means the case went unhandled, so defaultCase gets a
				// chance.
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			default: return defaultCase(theEObject);
		}
	}

	public T caseMergeStrategy(MergeStrategy object) {
		return null;
	}

	public T defaultCase(EObject object) {
		return null;
	}

} //OperatorsSwitch
