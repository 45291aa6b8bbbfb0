/*
 * Dispatches a model object of the table package to overridable case methods. The object's class,
 * or the first class of this package found along its first-supertype chain, selects a
 * classifier-ID branch. That branch tries cases from most to least specific and returns the first
 * non-null result: a column goes TableColumn, BaseTableColumn, ModelEntity, and a table goes
 * Table, BaseTable, ModelEntity. Both branches end at defaultCase. All cases return null here, so
 * subclasses override the ones they need.
 */
package com.sap.datafederator.designerV3.model.basetable.table.util;

import com.sap.datafederator.designerV3.model.ModelEntity;
import com.sap.datafederator.designerV3.model.basetable.BaseTable;
import com.sap.datafederator.designerV3.model.basetable.BaseTableColumn;
import com.sap.datafederator.designerV3.model.basetable.table.Table;
import com.sap.datafederator.designerV3.model.basetable.table.TableColumn;
import com.sap.datafederator.designerV3.model.basetable.table.TablePackage;
import java.util.List;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

/**
 * Calls the case method of each class of the package, from the class itself up through its
 * supertypes, until one gives a result.
 */
public class TableSwitch<T> {
	protected static TablePackage modelPackage;

	public TableSwitch() {
		if (modelPackage == null) {
			modelPackage = TablePackage.eINSTANCE;
		}
	}

	public T doSwitch(EObject theEObject) {
		return doSwitch(theEObject.eClass(), theEObject);
	}

	protected T doSwitch(EClass theEClass, EObject theEObject) {
		// This is an identity test against the package singleton. A class from another package
		// never matches here, even with the same classifier ID, and is climbed through its first
		// supertype instead.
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
			case TablePackage.TABLE_COLUMN: {
				TableColumn tableColumn = (TableColumn)theEObject;
				T result = caseTableColumn(tableColumn);
				if (result == null) result = caseBaseTableColumn(tableColumn);
				if (result == null) result = caseModelEntity(tableColumn);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case TablePackage.TABLE: {
				Table table = (Table)theEObject;
				T result = caseTable(table);
				if (result == null) result = caseBaseTable(table);
				if (result == null) result = caseModelEntity(table);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// An ID with no branch here gets defaultCase directly, without any other case being
			// tried.
			default: return defaultCase(theEObject);
		}
	}

	public T caseTableColumn(TableColumn object) {
		return null;
	}

	public T caseBaseTableColumn(BaseTableColumn object) {
		return null;
	}

	public T caseModelEntity(ModelEntity object) {
		return null;
	}

	public T caseTable(Table object) {
		return null;
	}

	public <C extends BaseTableColumn> T caseBaseTable(BaseTable<C> object) {
		return null;
	}

	public T defaultCase(EObject object) {
		return null;
	}

} //TableSwitch
