/*
 * Model object whose only feature is its list of HanaVariable entries.
 */
package com.torvevia.mds.datafoundation.hana;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public interface HanaView extends EObject
{
	EList<HanaVariable> getVariables();

}
