/*
 * Base implementation shared by the data foundation view classes. It stores the Entity name and
 * description, the zoom factor, the scroll location, and two owned lists. Table views are
 * contained with an inverse, so adding one to the list sets that table view's back link to this
 * view; comments are contained without an inverse. The view itself is held by a DataFoundation as
 * its container. setDataFoundation, eInverseAdd, eInverseRemove and
 * eBasicRemoveFromContainerFeature work together so both sides change in step and their
 * notifications go out in one batch. The reflective switches map feature IDs to the typed
 * accessors, and a pair of methods translates IDs between this class's numbering and Entity's.
 */
package com.torvevia.mds.datafoundation.view.impl;

import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.datafoundation.DatafoundationPackage;
import com.torvevia.mds.datafoundation.view.AbstractDataFoundationView;
import com.torvevia.mds.datafoundation.view.Comment;
import com.torvevia.mds.datafoundation.view.TableView;
import com.torvevia.mds.datafoundation.view.ViewPackage;
import com.torvevia.mds.entity.Entity;
import com.torvevia.mds.entity.EntityPackage;
import com.torvevia.mds.toolkit.ui.Point;
import java.util.Collection;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.EObjectContainmentWithInverseEList;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>AbstractDataFoundationView</b></em>'.
 */
public abstract class AbstractDataFoundationViewImpl extends EObjectImpl implements AbstractDataFoundationView {
	protected static final String BUSINESS_NAME_EDEFAULT = null;

	protected String businessName = BUSINESS_NAME_EDEFAULT;

	protected static final String DESCRIPTION_EDEFAULT = null;

	protected String description = DESCRIPTION_EDEFAULT;

	/**
	 * eIsSet treats the zoom as set only when it differs from 1.0 exactly, and eUnset restores
	 * 1.0.
	 */
	protected static final double ZOOM_FACTOR_EDEFAULT = 1.0;

	protected double zoomFactor = ZOOM_FACTOR_EDEFAULT;

	/**
	 * Created lazily by its getter and null until first read, which is why eIsSet checks for null
	 * before calling isEmpty.
	 */
	protected EList<TableView> tableViews;

	protected EList<Comment> comments;

	protected static final Point SCROLL_LOCATION_EDEFAULT = null;

	protected Point scrollLocation = SCROLL_LOCATION_EDEFAULT;

	protected AbstractDataFoundationViewImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ViewPackage.Literals.ABSTRACT_DATA_FOUNDATION_VIEW;
	}

	public String getBusinessName() {
		return businessName;
	}

	/**
	 * Like the other attribute setters, this one notifies whenever a listener exists, even if the
	 * new value equals the old.
	 */
	public void setBusinessName(String newBusinessName) {
		String oldBusinessName = businessName;
		businessName = newBusinessName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ViewPackage.ABSTRACT_DATA_FOUNDATION_VIEW__BUSINESS_NAME, oldBusinessName, businessName));
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String newDescription) {
		String oldDescription = description;
		description = newDescription;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ViewPackage.ABSTRACT_DATA_FOUNDATION_VIEW__DESCRIPTION, oldDescription, description));
	}

	public double getZoomFactor() {
		return zoomFactor;
	}

	public void setZoomFactor(double newZoomFactor) {
		double oldZoomFactor = zoomFactor;
		zoomFactor = newZoomFactor;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ViewPackage.ABSTRACT_DATA_FOUNDATION_VIEW__ZOOM_FACTOR, oldZoomFactor, zoomFactor));
	}

	public EList<TableView> getTableViews() {
		if (tableViews == null) {
			// A containment list with an inverse. Adding a TableView sets its dataFoundationView
			// container to this view and removes it from any earlier container. The last argument
			// is the child-side feature ID used for that link.
			tableViews = new EObjectContainmentWithInverseEList<TableView>(TableView.class, this, ViewPackage.ABSTRACT_DATA_FOUNDATION_VIEW__TABLE_VIEWS, ViewPackage.TABLE_VIEW__DATA_FOUNDATION_VIEW);
		}
		return tableViews;
	}

	public EList<Comment> getComments() {
		if (comments == null) {
			// A plain containment list: a comment added here gets this view as its container but
			// has no typed back reference.
			comments = new EObjectContainmentEList<Comment>(Comment.class, this, ViewPackage.ABSTRACT_DATA_FOUNDATION_VIEW__COMMENTS);
		}
		return comments;
	}

	public Point getScrollLocation() {
		return scrollLocation;
	}

	public void setScrollLocation(Point newScrollLocation) {
		Point oldScrollLocation = scrollLocation;
		scrollLocation = newScrollLocation;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ViewPackage.ABSTRACT_DATA_FOUNDATION_VIEW__SCROLL_LOCATION, oldScrollLocation, scrollLocation));
	}

	public DataFoundation getDataFoundation() {
		// Returns the container only when it holds this view through this feature. A different
		// container feature, or no container at all, gives null.
		if (eContainerFeatureID() != ViewPackage.ABSTRACT_DATA_FOUNDATION_VIEW__DATA_FOUNDATION) return null;
		return (DataFoundation) eInternalContainer();
	}

	/**
	 * Changes only this side's container pointer and queues the notification. The DataFoundation's
	 * list must be updated by the caller.
	 */
	public NotificationChain basicSetDataFoundation(DataFoundation newDataFoundation, NotificationChain msgs) {
		msgs = eBasicSetContainer((InternalEObject) newDataFoundation, ViewPackage.ABSTRACT_DATA_FOUNDATION_VIEW__DATA_FOUNDATION, msgs);
		return msgs;
	}

	public void setDataFoundation(DataFoundation newDataFoundation) {
		// Acts when the new owner differs from the current container. It also acts when the owner
		// is the same non-null object but currently holds this view through another feature, in
		// which case the view is re-attached through dataFoundationViews.
		if (newDataFoundation != eInternalContainer() || (eContainerFeatureID() != ViewPackage.ABSTRACT_DATA_FOUNDATION_VIEW__DATA_FOUNDATION && newDataFoundation != null)) {
			// Rejects an owner that is this view or one of its descendants, since that would form
			// a containment cycle.
			if (EcoreUtil.isAncestor(this, newDataFoundation))
				throw new IllegalArgumentException("Recursive containment not allowed for " + toString());
			NotificationChain msgs = null;
			// Leaves the current container first, whatever feature holds this view, so the old
			// owner drops it.
			if (eInternalContainer() != null)
				msgs = eBasicRemoveFromContainer(msgs);
			if (newDataFoundation != null)
				msgs = ((InternalEObject) newDataFoundation).eInverseAdd(this, DatafoundationPackage.DATA_FOUNDATION__DATA_FOUNDATION_VIEWS, DataFoundation.class, msgs);
			msgs = basicSetDataFoundation(newDataFoundation, msgs);
			// One dispatch, sent after both the old and new owners agree with this view.
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ViewPackage.ABSTRACT_DATA_FOUNDATION_VIEW__DATA_FOUNDATION, newDataFoundation, newDataFoundation));
	}

	@SuppressWarnings("unchecked")
	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case ViewPackage.ABSTRACT_DATA_FOUNDATION_VIEW__TABLE_VIEWS:
				// Reached when a TableView takes this view as its container. basicAdd inserts it
				// without making another inverse call back to the child.
				return ((InternalEList<InternalEObject>) (InternalEList<?>) getTableViews()).basicAdd(otherEnd, msgs);
			case ViewPackage.ABSTRACT_DATA_FOUNDATION_VIEW__DATA_FOUNDATION:
				// A DataFoundation is claiming this view, so any current container must be left
				// before the new one is accepted.
				if (eInternalContainer() != null)
					msgs = eBasicRemoveFromContainer(msgs);
				return basicSetDataFoundation((DataFoundation) otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case ViewPackage.ABSTRACT_DATA_FOUNDATION_VIEW__TABLE_VIEWS:
				// Reached when a child leaves from its own side. basicRemove drops it without
				// calling back into it.
				return ((InternalEList<?>) getTableViews()).basicRemove(otherEnd, msgs);
			case ViewPackage.ABSTRACT_DATA_FOUNDATION_VIEW__COMMENTS:
				return ((InternalEList<?>) getComments()).basicRemove(otherEnd, msgs);
			case ViewPackage.ABSTRACT_DATA_FOUNDATION_VIEW__DATA_FOUNDATION:
				return basicSetDataFoundation(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eBasicRemoveFromContainerFeature(NotificationChain msgs) {
		// Only a DataFoundation container gets special handling here: it is told to drop this view
		// from its dataFoundationViews list. Every other container feature is left to the
		// superclass.
		switch (eContainerFeatureID()) {
			case ViewPackage.ABSTRACT_DATA_FOUNDATION_VIEW__DATA_FOUNDATION:
				return eInternalContainer().eInverseRemove(this, DatafoundationPackage.DATA_FOUNDATION__DATA_FOUNDATION_VIEWS, DataFoundation.class, msgs);
		}
		return super.eBasicRemoveFromContainerFeature(msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case ViewPackage.ABSTRACT_DATA_FOUNDATION_VIEW__BUSINESS_NAME:
				return getBusinessName();
			case ViewPackage.ABSTRACT_DATA_FOUNDATION_VIEW__DESCRIPTION:
				return getDescription();
			case ViewPackage.ABSTRACT_DATA_FOUNDATION_VIEW__ZOOM_FACTOR:
				return getZoomFactor();
			case ViewPackage.ABSTRACT_DATA_FOUNDATION_VIEW__TABLE_VIEWS:
				return getTableViews();
			case ViewPackage.ABSTRACT_DATA_FOUNDATION_VIEW__COMMENTS:
				return getComments();
			case ViewPackage.ABSTRACT_DATA_FOUNDATION_VIEW__SCROLL_LOCATION:
				return getScrollLocation();
			case ViewPackage.ABSTRACT_DATA_FOUNDATION_VIEW__DATA_FOUNDATION:
				return getDataFoundation();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case ViewPackage.ABSTRACT_DATA_FOUNDATION_VIEW__BUSINESS_NAME:
				setBusinessName((String) newValue);
				return;
			case ViewPackage.ABSTRACT_DATA_FOUNDATION_VIEW__DESCRIPTION:
				setDescription((String) newValue);
				return;
			case ViewPackage.ABSTRACT_DATA_FOUNDATION_VIEW__ZOOM_FACTOR:
				// Unboxes the Double, so a null value throws NullPointerException.
				setZoomFactor((Double) newValue);
				return;
			case ViewPackage.ABSTRACT_DATA_FOUNDATION_VIEW__TABLE_VIEWS:
				// Replaces the whole list. clear() first releases every current child from
				// containment, then addAll contains the given ones in order.
				getTableViews().clear();
				getTableViews().addAll((Collection<? extends TableView>) newValue);
				return;
			case ViewPackage.ABSTRACT_DATA_FOUNDATION_VIEW__COMMENTS:
				getComments().clear();
				getComments().addAll((Collection<? extends Comment>) newValue);
				return;
			case ViewPackage.ABSTRACT_DATA_FOUNDATION_VIEW__SCROLL_LOCATION:
				setScrollLocation((Point) newValue);
				return;
			case ViewPackage.ABSTRACT_DATA_FOUNDATION_VIEW__DATA_FOUNDATION:
				setDataFoundation((DataFoundation) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case ViewPackage.ABSTRACT_DATA_FOUNDATION_VIEW__BUSINESS_NAME:
				setBusinessName(BUSINESS_NAME_EDEFAULT);
				return;
			case ViewPackage.ABSTRACT_DATA_FOUNDATION_VIEW__DESCRIPTION:
				setDescription(DESCRIPTION_EDEFAULT);
				return;
			case ViewPackage.ABSTRACT_DATA_FOUNDATION_VIEW__ZOOM_FACTOR:
				setZoomFactor(ZOOM_FACTOR_EDEFAULT);
				return;
			case ViewPackage.ABSTRACT_DATA_FOUNDATION_VIEW__TABLE_VIEWS:
				getTableViews().clear();
				return;
			case ViewPackage.ABSTRACT_DATA_FOUNDATION_VIEW__COMMENTS:
				getComments().clear();
				return;
			case ViewPackage.ABSTRACT_DATA_FOUNDATION_VIEW__SCROLL_LOCATION:
				setScrollLocation(SCROLL_LOCATION_EDEFAULT);
				return;
			case ViewPackage.ABSTRACT_DATA_FOUNDATION_VIEW__DATA_FOUNDATION:
				setDataFoundation((DataFoundation) null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case ViewPackage.ABSTRACT_DATA_FOUNDATION_VIEW__BUSINESS_NAME:
				return BUSINESS_NAME_EDEFAULT == null ? businessName != null : !BUSINESS_NAME_EDEFAULT.equals(businessName);
			case ViewPackage.ABSTRACT_DATA_FOUNDATION_VIEW__DESCRIPTION:
				return DESCRIPTION_EDEFAULT == null ? description != null : !DESCRIPTION_EDEFAULT.equals(description);
			case ViewPackage.ABSTRACT_DATA_FOUNDATION_VIEW__ZOOM_FACTOR:
				// Exact double comparison: 1.0 counts as unset, while 1.0000001 counts as set.
				return zoomFactor != ZOOM_FACTOR_EDEFAULT;
			case ViewPackage.ABSTRACT_DATA_FOUNDATION_VIEW__TABLE_VIEWS:
				// An empty list counts as unset, the same as a list that was never created.
				return tableViews != null && !tableViews.isEmpty();
			case ViewPackage.ABSTRACT_DATA_FOUNDATION_VIEW__COMMENTS:
				return comments != null && !comments.isEmpty();
			case ViewPackage.ABSTRACT_DATA_FOUNDATION_VIEW__SCROLL_LOCATION:
				return SCROLL_LOCATION_EDEFAULT == null ? scrollLocation != null : !SCROLL_LOCATION_EDEFAULT.equals(scrollLocation);
			case ViewPackage.ABSTRACT_DATA_FOUNDATION_VIEW__DATA_FOUNDATION:
				// True only while this view is contained through the data foundation feature.
				return getDataFoundation() != null;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass) {
		// For Entity, maps this class's IDs 0 and 1 to Entity's business name and description IDs.
		// Any other ID returns -1, because Entity has no such feature.
		if (baseClass == Entity.class) {
			switch (derivedFeatureID) {
				case ViewPackage.ABSTRACT_DATA_FOUNDATION_VIEW__BUSINESS_NAME: return EntityPackage.ENTITY__BUSINESS_NAME;
				case ViewPackage.ABSTRACT_DATA_FOUNDATION_VIEW__DESCRIPTION: return EntityPackage.ENTITY__DESCRIPTION;
				default: return -1;
			}
		}
		return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
	}

	@Override
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass) {
		// The reverse of eBaseStructuralFeatureID: Entity's two feature IDs map back to 0 and 1
		// here, and anything else gives -1.
		if (baseClass == Entity.class) {
			switch (baseFeatureID) {
				case EntityPackage.ENTITY__BUSINESS_NAME: return ViewPackage.ABSTRACT_DATA_FOUNDATION_VIEW__BUSINESS_NAME;
				case EntityPackage.ENTITY__DESCRIPTION: return ViewPackage.ABSTRACT_DATA_FOUNDATION_VIEW__DESCRIPTION;
				default: return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		// Prints only the four attributes; the lists and the owning data foundation are left out.
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (businessName: ");
		result.append(businessName);
		result.append(", description: ");
		result.append(description);
		result.append(", zoomFactor: ");
		result.append(zoomFactor);
		result.append(", scrollLocation: ");
		result.append(scrollLocation);
		result.append(')');
		return result.toString();
	}
}
