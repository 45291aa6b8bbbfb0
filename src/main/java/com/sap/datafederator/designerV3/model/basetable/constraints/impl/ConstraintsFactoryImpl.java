/*
 * Implements the constraints factory. init first looks up a factory registered under the
 * constraints namespace URI and falls back to a new instance. create dispatches on an EClass's
 * classifier ID to the typed creation methods.
 */
package com.sap.datafederator.designerV3.model.basetable.constraints.impl;

import com.sap.datafederator.designerV3.model.basetable.constraints.ConstraintsFactory;
import com.sap.datafederator.designerV3.model.basetable.constraints.ConstraintsPackage;
import com.sap.datafederator.designerV3.model.basetable.constraints.ForeignKeyConstraint;
import com.sap.datafederator.designerV3.model.basetable.constraints.PrimaryKeyConstraint;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

public class ConstraintsFactoryImpl extends EFactoryImpl implements
		ConstraintsFactory {

	public static ConstraintsFactory init() {
		try {
			// Lookup failures are logged rather than thrown, so init still returns a usable new
			// factory; a null registry result also falls through to that fallback.
			ConstraintsFactory theConstraintsFactory = (ConstraintsFactory) EPackage.Registry.INSTANCE
					.getEFactory("http://com.sap.datafederator.designer.modelV3.basetable.constraints");
			if (theConstraintsFactory != null) {
				return theConstraintsFactory;
			}
		} catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		return new ConstraintsFactoryImpl();
	}

	public ConstraintsFactoryImpl() {
		super();
	}

	public EObject create(EClass eClass) {
		// Only PRIMARY_KEY_CONSTRAINT and FOREIGN_KEY_CONSTRAINT can be created; an EClass with
		// classifier ID 1, the column constraint, reaches the default and throws
		// IllegalArgumentException.
		switch (eClass.getClassifierID()) {
		case ConstraintsPackage.PRIMARY_KEY_CONSTRAINT:
			return createPrimaryKeyConstraint();
		case ConstraintsPackage.FOREIGN_KEY_CONSTRAINT:
			return createForeignKeyConstraint();
		default:
			throw new IllegalArgumentException("The class '" + eClass.getName()
					+ "' is not a valid classifier");
		}
	}

	@Override
	public PrimaryKeyConstraint createPrimaryKeyConstraint() {
		PrimaryKeyConstraintImpl primaryKeyConstraint = new PrimaryKeyConstraintImpl();
		return primaryKeyConstraint;
	}

	@Override
	public ForeignKeyConstraint createForeignKeyConstraint() {
		ForeignKeyConstraintImpl foreignKeyConstraint = new ForeignKeyConstraintImpl();
		return foreignKeyConstraint;
	}

	@Override
	public ConstraintsPackage getConstraintsPackage() {
		// Casts the package set on this factory, so it fails with ClassCastException if that
		// package is not a ConstraintsPackage.
		return (ConstraintsPackage) getEPackage();
	}

	@Deprecated
	public static ConstraintsPackage getPackage() {
		return ConstraintsPackage.eINSTANCE;
	}

}
