/*
 * Dispatches an EObject to a typed case method. It first walks from the object's EClass up the
 * first-supertype chain until it reaches a class of the model package, then switches on that
 * class's classifier id. It tries the case for that class, then each case of its supertypes, and
 * falls back to defaultCase. Subclasses override the case methods, and the first non-null result
 * stops the search; with nothing overridden every call returns null.
 */
package com.sap.datafederator.designerV3.model.util;

import com.sap.datafederator.designerV3.model.ModelEntity;
import com.sap.datafederator.designerV3.model.ModelPackage;
import com.sap.datafederator.designerV3.model.TargetSchema;
import java.util.List;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

/**
 * Calls the case method of each class of the package, from the class itself up through its
 * supertypes, until one gives a result.
 */
public class ModelSwitch<T> {
	/**
	 * Shared by all instances and set by the first constructor call. A class whose container is
	 * this package is dispatched by its classifier id.
	 */
	protected static ModelPackage modelPackage;

	public ModelSwitch() {
		if (modelPackage == null) {
			modelPackage = ModelPackage.eINSTANCE;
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
			// Only the first supertype is followed, so a class outside the package reaches it
			// through its primary inheritance line; a class with no supertypes gets defaultCase.
			List<EClass> eSuperTypes = theEClass.getESuperTypes();
			return
				eSuperTypes.isEmpty() ?
					defaultCase(theEObject) :
					doSwitch(eSuperTypes.get(0), theEObject);
		}
	}

	protected T doSwitch(int classifierID, EObject theEObject) {
		switch (classifierID) {
			case ModelPackage.MODEL_ENTITY: {
				ModelEntity modelEntity = (ModelEntity)theEObject;
				T result = caseModelEntity(modelEntity);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case ModelPackage.TARGET_SCHEMA: {
				TargetSchema targetSchema = (TargetSchema)theEObject;
				T result = caseTargetSchema(targetSchema);
				// A target schema is also a model entity, so the entity case is tried before
				// defaultCase when caseTargetSchema returns null.
				if (result == null) result = caseModelEntity(targetSchema);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			default: return defaultCase(theEObject);
		}
	}

	public T caseModelEntity(ModelEntity object) {
		return null;
	}

	public T caseTargetSchema(TargetSchema object) {
		return null;
	}

	public T defaultCase(EObject object) {
		return null;
	}

} //ModelSwitch
