package com.sap.datafederator.designerV3.model.basetable.table.util;

import com.sap.datafederator.designerV3.model.ModelEntity;
import com.sap.datafederator.designerV3.model.basetable.BaseTable;
import com.sap.datafederator.designerV3.model.basetable.BaseTableColumn;
import com.sap.datafederator.designerV3.model.basetable.table.Table;
import com.sap.datafederator.designerV3.model.basetable.table.TableColumn;
import com.sap.datafederator.designerV3.model.basetable.table.TablePackage;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.notify.impl.AdapterFactoryImpl;
import org.eclipse.emf.ecore.EObject;

/**
 * Adapter factory for the table package. Every create method returns null, so no adapters are
 * produced unless a subclass overrides them.
 */
public class TableAdapterFactory extends AdapterFactoryImpl {
	/**
     * The cached model package.
     */
    protected static TablePackage modelPackage;

    /**
     * Creates an instance of the adapter factory.
     */
    public TableAdapterFactory() {
        // The package is held in a static field, so all instances share the first value resolved
        // here.
        if (modelPackage == null) {
            modelPackage = TablePackage.eINSTANCE;
        }
    }

    /**
     * Returns whether this factory is applicable for the type of the object.
     */
    @Override
		public boolean isFactoryForType(Object object) {
        // The package object itself is accepted as a type key, as well as any instance of one of
        // its classes.
        if (object == modelPackage) {
            return true;
        }
        // Only objects whose class belongs to this package qualify; any other object or
        // non-EObject is rejected.
        if (object instanceof EObject) {
            return ((EObject)object).eClass().getEPackage() == modelPackage;
        }
        return false;
    }

    /**
     * The switch that delegates to the createXXX methods.
     */
    protected TableSwitch<Adapter> modelSwitch = new TableSwitch<Adapter>() {
        // A case that returns null lets the switch go on to the more general supertype cases and
        // finally to defaultCase.
        @Override
				public Adapter caseTableColumn(TableColumn object) {
            return createTableColumnAdapter();
        }

        @Override
				public Adapter caseTable(Table object) {
            return createTableAdapter();
        }

        @Override
				public Adapter caseModelEntity(ModelEntity object) {
            return createModelEntityAdapter();
        }

        @Override
				public Adapter caseBaseTableColumn(BaseTableColumn object) {
            return createBaseTableColumnAdapter();
        }

        @Override
				public <C extends BaseTableColumn> Adapter caseBaseTable(BaseTable<C> object) {
            return createBaseTableAdapter();
        }

        @Override
				public Adapter defaultCase(EObject object) {
            return createEObjectAdapter();
        }
    };

    /**
     * Creates an adapter for the <code>target</code>.
     */
    @Override
		public Adapter createAdapter(Notifier target) {
        // A Notifier that is not an EObject fails this cast with ClassCastException.
        return modelSwitch.doSwitch((EObject)target);
    }


    /**
     * Creates a new adapter for an object of class '{@link com.sap.datafederator.designerV3.model.basetable.table.TableColumn <em>Column</em>}'.
     */
    public Adapter createTableColumnAdapter() {
        // A null return means no adapter for this type; override to supply one.
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.sap.datafederator.designerV3.model.basetable.table.Table <em>Table</em>}'.
     */
	  public Adapter createTableAdapter() {
		  return null;
	  }


    /**
     * Creates a new adapter for an object of class '{@link com.sap.datafederator.designerV3.model.ModelEntity <em>Entity</em>}'.
     */
	  public Adapter createModelEntityAdapter() {
		  return null;
	  }


    /**
     * Creates a new adapter for an object of class '{@link com.sap.datafederator.designerV3.model.basetable.BaseTableColumn <em>Column</em>}'.
     */
	  public Adapter createBaseTableColumnAdapter() {
		  return null;
	  }


    /**
     * Creates a new adapter for an object of class '{@link com.sap.datafederator.designerV3.model.basetable.BaseTable <em>BaseTable</em>}'.
     */
	  public Adapter createBaseTableAdapter() {
		  return null;
	  }

    /**
     * Creates a new adapter for the default case.
     */
    public Adapter createEObjectAdapter() {
        return null;
    }

}
