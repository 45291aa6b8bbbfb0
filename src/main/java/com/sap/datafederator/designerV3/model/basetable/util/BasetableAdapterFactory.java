package com.sap.datafederator.designerV3.model.basetable.util;

import com.sap.datafederator.designerV3.model.ModelEntity;
import com.sap.datafederator.designerV3.model.basetable.BaseTable;
import com.sap.datafederator.designerV3.model.basetable.BaseTableColumn;
import com.sap.datafederator.designerV3.model.basetable.BasetablePackage;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.notify.impl.AdapterFactoryImpl;
import org.eclipse.emf.ecore.EObject;

/**
 * Adapter factory for the basetable package. All create methods return null, so adapters exist
 * only when a subclass overrides them.
 */
public class BasetableAdapterFactory extends AdapterFactoryImpl {
	/**
     * The cached model package.
     */
    protected static BasetablePackage modelPackage;

    /**
     * Creates an instance of the adapter factory.
     */
    public BasetableAdapterFactory() {
        // The static cache is shared by every instance and set once.
        if (modelPackage == null) {
            modelPackage = BasetablePackage.eINSTANCE;
        }
    }

    /**
     * Returns whether this factory is applicable for the type of the object.
     */
    @Override
		public boolean isFactoryForType(Object object) {
        // The package itself or any object whose class is in this package is supported.
        if (object == modelPackage) {
            return true;
        }
        if (object instanceof EObject) {
            return ((EObject)object).eClass().getEPackage() == modelPackage;
        }
        return false;
    }

    /**
     * The switch that delegates to the createXXX methods.
     */
    protected BasetableSwitch<Adapter> modelSwitch = new BasetableSwitch<Adapter>() {
        // A null result from a case makes the switch try more general cases, ending in
        // defaultCase.
        @Override
				public <C extends BaseTableColumn> Adapter caseBaseTable(BaseTable<C> object) {
            return createBaseTableAdapter();
        }

        @Override
				public Adapter caseBaseTableColumn(BaseTableColumn object) {
            return createBaseTableColumnAdapter();
        }

        @Override
				public Adapter caseModelEntity(ModelEntity object) {
            return createModelEntityAdapter();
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
        // The target must be an EObject, or the cast throws.
        return modelSwitch.doSwitch((EObject)target);
    }


    /**
     * Creates a new adapter for an object of class '{@link com.sap.datafederator.designerV3.model.basetable.BaseTable <em>BaseTable</em>}'.
     */
	  public Adapter createBaseTableAdapter() {
		  // Returning null yields no adapter; subclasses override to provide one.
		  return null;
	  }


    /**
     * Creates a new adapter for an object of class '{@link com.sap.datafederator.designerV3.model.basetable.BaseTableColumn <em>Column</em>}'.
     */
	  public Adapter createBaseTableColumnAdapter() {
		  return null;
	  }


    /**
     * Creates a new adapter for an object of class '{@link com.sap.datafederator.designerV3.model.ModelEntity <em>Entity</em>}'.
     */
	  public Adapter createModelEntityAdapter() {
		  return null;
	  }

    /**
     * Creates a new adapter for the default case.
     */
    public Adapter createEObjectAdapter() {
        return null;
    }

}
