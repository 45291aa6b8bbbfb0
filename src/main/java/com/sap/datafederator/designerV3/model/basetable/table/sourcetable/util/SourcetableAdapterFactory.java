/*
 * Adapter factory for the source table model. It claims this package and its objects, and
 * createAdapter hands each EObject target to a type switch whose cases call one create method per
 * model type: SourceTable, ModelEntity, BaseTable, Table and EObject. Every create method here
 * returns null, so a subclass supplies real adapters by overriding them.
 */
package com.sap.datafederator.designerV3.model.basetable.table.sourcetable.util;

import com.sap.datafederator.designerV3.model.ModelEntity;
import com.sap.datafederator.designerV3.model.basetable.BaseTable;
import com.sap.datafederator.designerV3.model.basetable.BaseTableColumn;
import com.sap.datafederator.designerV3.model.basetable.table.Table;
import com.sap.datafederator.designerV3.model.basetable.table.sourcetable.SourceTable;
import com.sap.datafederator.designerV3.model.basetable.table.sourcetable.SourcetablePackage;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.notify.impl.AdapterFactoryImpl;
import org.eclipse.emf.ecore.EObject;

public class SourcetableAdapterFactory extends AdapterFactoryImpl {

	/**
	 * Static and shared by all instances; the first constructor call fills it from
	 * SourcetablePackage.eINSTANCE.
	 */
	protected static SourcetablePackage modelPackage;

	public SourcetableAdapterFactory() {
		if (modelPackage == null) {
			modelPackage = SourcetablePackage.eINSTANCE;
		}
	}

	public boolean isFactoryForType(Object object) {
		if (object == modelPackage) {
			return true;
		}
		// Objects whose class belongs to another package, including a plain Table, give false.
		if (object instanceof EObject) {
			return ((EObject) object).eClass().getEPackage() == modelPackage;
		}
		return false;
	}

	protected SourcetableSwitch<Adapter> modelSwitch = new SourcetableSwitch<Adapter>() {
		@Override
		public Adapter caseSourceTable(SourceTable object) {
			return createSourceTableAdapter();
		}
		@Override
		public Adapter caseModelEntity(ModelEntity object) {
			return createModelEntityAdapter();
		}
		@Override
		public <C extends BaseTableColumn> Adapter caseBaseTable(
				BaseTable<C> object) {
			return createBaseTableAdapter();
		}
		@Override
		public Adapter caseTable(Table object) {
			return createTableAdapter();
		}
		@Override
		public Adapter defaultCase(EObject object) {
			return createEObjectAdapter();
		}
	};

	@Override
	public Adapter createAdapter(Notifier target) {
		// The cast throws ClassCastException for any Notifier that is not an EObject.
		return modelSwitch.doSwitch((EObject) target);
	}

	public Adapter createSourceTableAdapter() {
		return null;
	}

	public Adapter createModelEntityAdapter() {
		return null;
	}

	public Adapter createBaseTableAdapter() {
		return null;
	}

	public Adapter createTableAdapter() {
		return null;
	}

	public Adapter createEObjectAdapter() {
		return null;
	}

} // SourcetableAdapterFactory
