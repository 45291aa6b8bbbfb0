/*
 * Links one BusinessItem to one BindingSet, each held as a single reference with its own setter.
 */
package com.torvevia.mds.universe.binding;

import com.torvevia.mds.universe.business.BusinessItem;
import org.eclipse.emf.ecore.EObject;

/**
 * The binding of a business item in one binding set.
 */
public interface EntityBinding extends EObject {
	BusinessItem getBusinessItem();
	void setBusinessItem(BusinessItem value);

	BindingSet getBindingSet();
	void setBindingSet(BindingSet value);
} // EntityBinding
