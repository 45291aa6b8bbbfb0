/*
 * Pairs an attribute read from a universe object with the attribute written on the matching data
 * source object, and copies either the stored value or a supplied localized value across through
 * EMF reflection.
 */
package com.torvevia.dsl.services.datasource.localization;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EObject;

/**
 * Maps an attribute of a universe object (the in attribute, the one that is localized) to an
 * attribute of the data source object built from it.
 */
public final class EAttributePair
{
	private final EAttribute inAttribute;

	private final EAttribute outAttribute;

	public EAttributePair(EAttribute inAttribute, EAttribute outAttribute)
	{
		this.inAttribute = inAttribute;
		this.outAttribute = outAttribute;
	}

	public EAttribute getInAttribute()
	{
		return inAttribute;
	}

	public EAttribute getOutAttribute()
	{
		return outAttribute;
	}

	/** Copies the value of the source attribute to the target. */
	public void map(EObject source, EObject target)
	{
		// Copies the raw stored value with eGet and eSet, so no localization is applied on this
		// path.
		target.eSet(outAttribute, source.eGet(inAttribute));
	}

	/** Sets the given (localized) value of the source attribute on the target. */
	public void map(EObject source, EObject target, Object value)
	{
		target.eSet(outAttribute, value);
	}
}
