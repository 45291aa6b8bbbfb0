/*
 * Dispatches base-table objects to overridable case methods. The object's class, or the first
 * class of this package on its first-supertype chain, selects a classifier-ID branch. That branch
 * tries the specific case, then caseModelEntity, then defaultCase, and returns the first non-null
 * result.
 */
package com.sap.datafederator.designerV3.model.basetable.util;

import com.sap.datafederator.designerV3.model.ModelEntity;
import com.sap.datafederator.designerV3.model.basetable.BaseTable;
import com.sap.datafederator.designerV3.model.basetable.BaseTableColumn;
import com.sap.datafederator.designerV3.model.basetable.BasetablePackage;
import java.util.List;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

/**
 * Calls the case method of each class of the package, from the class itself up through its
 * supertypes, until one gives a result.
 */
public class BasetableSwitch<T> {
	protected static BasetablePackage modelPackage;

	public BasetableSwitch() {
		if (modelPackage == null) {
			modelPackage = BasetablePackage.eINSTANCE;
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
			List<EClass> eSuperTypes = theEClass.getESuperTypes();
			return
				eSuperTypes.isEmpty() ?
					defaultCase(theEObject) :
					doSwitch(eSuperTypes.get(0), theEObject);
		}
	}

	protected T doSwitch(int classifierID, EObject theEObject) {
		switch (classifierID) {
			case BasetablePackage.BASE_TABLE: {
				// The raw cast is needed because the column type parameter is erased and cannot be
				// checked at runtime, so caseBaseTable receives a BaseTable<?>.
				BaseTable<?> baseTable = (BaseTable)theEObject;
				T result = caseBaseTable(baseTable);
				if (result == null) result = caseModelEntity(baseTable);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case BasetablePackage.BASE_TABLE_COLUMN: {
				BaseTableColumn baseTableColumn = (BaseTableColumn)theEObject;
				T result = caseBaseTableColumn(baseTableColumn);
				if (result == null) result = caseModelEntity(baseTableColumn);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			default: return defaultCase(theEObject);
		}
	}

	public <C extends BaseTableColumn> T caseBaseTable(BaseTable<C> object) {
		return null;
	}

	public T caseModelEntity(ModelEntity object) {
		return null;
	}

	public T caseBaseTableColumn(BaseTableColumn object) {
		return null;
	}

	/**
	 * This is the last resort on every path. It is reached when no case returns non-null, when the
	 * class has no supertypes left, or when the ID has no branch; returning null means the object
	 * was not handled.
	 */
	public T defaultCase(EObject object) {
		return null;
	}

} //BasetableSwitch
