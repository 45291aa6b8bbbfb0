/*
 * Picks a typed case method for an EObject from its class. An object whose class belongs to the
 * context package goes straight to the switch on its classifier id. Any other class is retried
 * with its first supertype until a class of the package is reached or no supertype is left. Inside
 * a case, the most specific case method runs first and, while it returns null, the more general
 * ones follow, ending at defaultCase. Subclasses override only the case methods they need. Since
 * every case here returns null, an unextended switch returns null for any object.
 */
package com.sap.datafederator.designerV3.model.context.util;

import com.sap.datafederator.designerV3.model.ModelEntity;
import com.sap.datafederator.designerV3.model.context.ContextPackage;
import com.sap.datafederator.designerV3.model.context.DatasourceContext;
import com.sap.datafederator.designerV3.model.context.TableViewContext;
import java.util.List;
import java.util.Map;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

/**
 * Calls the case method of each class of the package, from the class itself up through its
 * supertypes, until one gives a result.
 */
public class ContextSwitch<T> {
	/**
	 * Shared by all instances and filled from ContextPackage.eINSTANCE by the first constructor
	 * call; doSwitch compares class containers against it by identity.
	 */
	protected static ContextPackage modelPackage;

	public ContextSwitch() {
		if (modelPackage == null) {
			modelPackage = ContextPackage.eINSTANCE;
		}
	}

	/**
	 * Entry point: starts the lookup from the object's own class.
	 */
	public T doSwitch(EObject theEObject) {
		return doSwitch(theEObject.eClass(), theEObject);
	}

	protected T doSwitch(EClass theEClass, EObject theEObject) {
		// Identity, not equality, decides membership. For example, a class from another package
		// whose first supertype is TableViewContext reaches the TABLE_VIEW_CONTEXT case one
		// recursion later.
		if (theEClass.eContainer() == modelPackage) {
			return doSwitch(theEClass.getClassifierID(), theEObject);
		}
		else {
			// Only the first supertype is followed; the others are never tried. A class with none
			// ends in defaultCase.
			List<EClass> eSuperTypes = theEClass.getESuperTypes();
			return
				eSuperTypes.isEmpty() ?
					defaultCase(theEObject) :
					doSwitch(eSuperTypes.get(0), theEObject);
		}
	}

	/**
	 * The id must come from a class of this package; any other id falls to defaultCase.
	 */
	protected T doSwitch(int classifierID, EObject theEObject) {
		switch (classifierID) {
			case ContextPackage.DATASOURCE_CONTEXT: {
				DatasourceContext datasourceContext = (DatasourceContext)theEObject;
				T result = caseDatasourceContext(datasourceContext);
				// Only a DatasourceContext also tries caseModelEntity before the default, because
				// ModelEntity is its supertype in this switch.
				if (result == null) result = caseModelEntity(datasourceContext);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case ContextPackage.TABLE_VIEW_CONTEXT: {
				TableViewContext tableViewContext = (TableViewContext)theEObject;
				T result = caseTableViewContext(tableViewContext);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case ContextPackage.STRING_TO_STRING_MAP: {
				// The cast succeeds only if the object also implements Map.Entry.
				@SuppressWarnings("unchecked") Map.Entry<String, String> stringToStringMap = (Map.Entry<String, String>)theEObject;
				T result = caseStringToStringMap(stringToStringMap);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			default: return defaultCase(theEObject);
		}
	}

	public T caseDatasourceContext(DatasourceContext object) {
		return null;
	}

	public T caseModelEntity(ModelEntity object) {
		return null;
	}

	public T caseTableViewContext(TableViewContext object) {
		return null;
	}

	public T caseStringToStringMap(Map.Entry<String, String> object) {
		return null;
	}

	/**
	 * Last fallback for every path; a null result means no case handled the object.
	 */
	public T defaultCase(EObject object) {
		return null;
	}

} //ContextSwitch
