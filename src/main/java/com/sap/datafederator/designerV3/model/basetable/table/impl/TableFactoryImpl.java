/*
 * Creates the table package's model objects. init prefers the factory already registered for the
 * package's namespace URI and falls back to a new TableFactoryImpl when the registry has none or
 * the lookup throws. create dispatches on an EClass's classifier ID, and only TABLE_COLUMN is
 * built here; any other class is rejected.
 */
package com.sap.datafederator.designerV3.model.basetable.table.impl;

import com.sap.datafederator.designerV3.model.basetable.table.TableColumn;
import com.sap.datafederator.designerV3.model.basetable.table.TableFactory;
import com.sap.datafederator.designerV3.model.basetable.table.TablePackage;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * Creates the objects of the table package.
 */
public class TableFactoryImpl extends EFactoryImpl implements TableFactory {
	public static TableFactory init() {
		try {
			TableFactory theTableFactory = (TableFactory)EPackage.Registry.INSTANCE.getEFactory("http://com.sap.datafederator.designer.modelV3.basetable.table");
			if (theTableFactory != null) {
				return theTableFactory;
			}
		}
		catch (Exception exception) {
			// A failed lookup, such as a registered factory of another type failing the cast, is
			// only logged, so init still returns a usable factory below.
			EcorePlugin.INSTANCE.log(exception);
		}
		return new TableFactoryImpl();
	}

	public TableFactoryImpl() {
		super();
	}

	@Override
	public EObject create(EClass eClass) {
		switch (eClass.getClassifierID()) {
			case TablePackage.TABLE_COLUMN: return createTableColumn();
			default:
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	public TableColumn createTableColumn() {
		TableColumnImpl tableColumn = new TableColumnImpl();
		return tableColumn;
	}

	public TablePackage getTablePackage() {
		return (TablePackage)getEPackage();
	}

	@Deprecated
	public static TablePackage getPackage() {
		return TablePackage.eINSTANCE;
	}

} //TableFactoryImpl
