/*
 * Creates property bags, properties and fields of the entity model. The shared eINSTANCE is set by
 * EntityFactoryImpl.init when the interface is first initialized.
 */
package com.torvevia.mds.entity;

import com.torvevia.mds.entity.impl.EntityFactoryImpl;
import org.eclipse.emf.ecore.EFactory;

/**
 * The <b>Factory</b> for the model. It provides a create method for each non-abstract class of the model.
 * @see com.torvevia.mds.entity.EntityPackage
 */
public interface EntityFactory extends EFactory {
	EntityFactory eINSTANCE = EntityFactoryImpl.init();

	PropertyBag createPropertyBag();

	Property createProperty();

	Field createField();

	EntityPackage getEntityPackage();
}
