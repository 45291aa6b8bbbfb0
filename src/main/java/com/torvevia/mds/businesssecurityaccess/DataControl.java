/*
 * Holds the business items whose data is denied or granted, as lists edited in place, and one
 * Status for business items with its getter and setter.
 */
package com.torvevia.mds.businesssecurityaccess;

import com.torvevia.mds.toolkit.security.Status;
import com.torvevia.mds.universe.business.BusinessItem;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * A data control model object: the business items whose data is denied or granted.
 */
public interface DataControl extends EObject {
	EList<BusinessItem> getDeniedBusinessItems();

	EList<BusinessItem> getGrantedBusinessItems();

	Status getBusinessItemStatus();

	void setBusinessItemStatus(Status value);
}
