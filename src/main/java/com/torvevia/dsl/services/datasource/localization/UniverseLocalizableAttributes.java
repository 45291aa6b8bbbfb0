/*
 * Enumerates the universe attributes that can be localized, each constant carrying its EMF
 * attribute; only the entity business name is listed.
 */
package com.torvevia.dsl.services.datasource.localization;

import com.torvevia.mds.entity.EntityPackage;

import org.eclipse.emf.ecore.EAttribute;

/**
 * The localized attributes of the universe objects, named package_Class_attribute.
 */
public enum UniverseLocalizableAttributes
{
	universe_Universe_businessName(EntityPackage.Literals.ENTITY__BUSINESS_NAME);

	public final EAttribute eAttribute;

	private UniverseLocalizableAttributes(EAttribute eAttribute)
	{
		this.eAttribute = eAttribute;
	}
}
