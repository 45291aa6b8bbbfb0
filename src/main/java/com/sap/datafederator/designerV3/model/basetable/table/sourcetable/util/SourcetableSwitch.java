/*
 * Runs an object through a fixed chain of overridable case methods and returns the first non-null
 * result. doSwitch(EObject) starts at the object's class and climbs first supertypes until it
 * reaches a class of this package or runs out. The classifier ID then picks a branch that tries
 * cases from most to least specific. Every case returns null here, so a subclass changes the
 * outcome only by overriding them.
 */
package com.sap.datafederator.designerV3.model.basetable.table.sourcetable.util;

import com.sap.datafederator.designerV3.model.ModelEntity;
import com.sap.datafederator.designerV3.model.basetable.BaseTable;
import com.sap.datafederator.designerV3.model.basetable.BaseTableColumn;
import com.sap.datafederator.designerV3.model.basetable.table.Table;
import com.sap.datafederator.designerV3.model.basetable.table.sourcetable.SourceTable;
import com.sap.datafederator.designerV3.model.basetable.table.sourcetable.SourcetablePackage;
import java.util.List;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

/**
 * Calls the case method of each class of the package, from the class itself up through its
 * supertypes, until one gives a result.
 */
public class SourcetableSwitch<T> {
	/**
	 * Shared by every instance and filled once by the first constructor call, so the package
	 * comparison below never sees null after construction.
	 */
	protected static SourcetablePackage modelPackage;

	public SourcetableSwitch() {
		if (modelPackage == null) {
			modelPackage = SourcetablePackage.eINSTANCE;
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
			// Only the first supertype is followed, so a class that reaches this package only
			// through a later supertype ends in defaultCase.
			List<EClass> eSuperTypes = theEClass.getESuperTypes();
			return
				eSuperTypes.isEmpty() ?
					defaultCase(theEObject) :
					doSwitch(eSuperTypes.get(0), theEObject);
		}
	}

	protected T doSwitch(int classifierID, EObject theEObject) {
		switch (classifierID) {
			case SourcetablePackage.SOURCE_TABLE: {
				SourceTable sourceTable = (SourceTable)theEObject;
				T result = caseSourceTable(sourceTable);
				if (result == null) result = caseTable(sourceTable);
				if (result == null) result = caseBaseTable(sourceTable);
				if (result == null) result = caseModelEntity(sourceTable);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			default: return defaultCase(theEObject);
		}
	}

	public T caseSourceTable(SourceTable object) {
		return null;
	}

	public T caseTable(Table object) {
		return null;
	}

	public <C extends BaseTableColumn> T caseBaseTable(BaseTable<C> object) {
		return null;
	}

	public T caseModelEntity(ModelEntity object) {
		return null;
	}

	public T defaultCase(EObject object) {
		return null;
	}

} //SourcetableSwitch
