/*
 * Exposes a business control as lists of denied and granted business items and perspectives, plus
 * three Status values for perspectives, business items and the master view, each with a getter and
 * setter. The lists have no setters, so callers change them in place.
 */
package com.torvevia.mds.businesssecurityaccess;

import com.torvevia.mds.toolkit.security.Status;
import com.torvevia.mds.universe.Perspective;
import com.torvevia.mds.universe.business.BusinessItem;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * A business control model object: the business items and perspectives denied or granted.
 */
public interface BusinessControl extends EObject {
	EList<BusinessItem> getDeniedBusinessItems();

	EList<BusinessItem> getGrantedBusinessItems();

	EList<Perspective> getDeniedPerspectives();

	EList<Perspective> getGrantedPerspectives();

	Status getPerspectiveStatus();

	void setPerspectiveStatus(Status value);

	Status getBusinessItemStatus();

	void setBusinessItemStatus(Status value);

	Status getMasterViewStatus();

	void setMasterViewStatus(Status value);
}
