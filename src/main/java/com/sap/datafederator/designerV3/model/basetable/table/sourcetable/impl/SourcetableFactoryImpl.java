/*
 * Creates source-table objects and supplies the package-wide factory instance. init looks the
 * factory up in the global EPackage registry by the package's namespace URI and reuses it when
 * found. A missing entry, or an exception (which is logged), yields a new instance instead.
 */
package com.sap.datafederator.designerV3.model.basetable.table.sourcetable.impl;

import com.sap.datafederator.designerV3.model.basetable.table.sourcetable.SourceTable;
import com.sap.datafederator.designerV3.model.basetable.table.sourcetable.SourcetableFactory;
import com.sap.datafederator.designerV3.model.basetable.table.sourcetable.SourcetablePackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

public class SourcetableFactoryImpl extends EFactoryImpl implements SourcetableFactory {
	public static SourcetableFactory init() {
		try {
			SourcetableFactory theSourcetableFactory = (SourcetableFactory)EPackage.Registry.INSTANCE.getEFactory("http://com.sap.datafederator.designer.modelV3.basetable.table.sourcetable");
			if (theSourcetableFactory != null) {
				return theSourcetableFactory;
			}
		}
		catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		return new SourcetableFactoryImpl();
	}

	@Override
	public EObject create(EClass eClass) {
		// Dispatches on the classifier ID. SOURCE_TABLE (0) is the only class this factory builds;
		// any other throws IllegalArgumentException naming the class.
		switch (eClass.getClassifierID()) {
			case SourcetablePackage.SOURCE_TABLE: return createSourceTable();
			default:
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public SourceTable createSourceTable() {
		SourceTableImpl sourceTable = new SourceTableImpl();
		return sourceTable;
	}

	@Override
	public SourcetablePackage getSourcetablePackage() {
		// The package this factory is bound to, cast to the source-table package type.
		return (SourcetablePackage)getEPackage();
	}

	@Deprecated
	public static SourcetablePackage getPackage() {
		return SourcetablePackage.eINSTANCE;
	}

}
