/*
 * Binding set that contains a single OLAP data source under feature id 1. setDataSource moves the
 * source's container link to this set and then notifies. Every other feature id is passed to
 * BindingSetImpl.
 */
package com.torvevia.mds.universe.binding.impl;

import com.torvevia.mds.universe.binding.BindingPackage;
import com.torvevia.mds.universe.binding.OLAPBindingSet;
import com.torvevia.mds.universe.binding.OLAPDataSource;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>OLAPBindingSet</b></em>'. Feature ids are the raw ids of the OLAPBindingSet class.
 */
public class OLAPBindingSetImpl extends BindingSetImpl implements OLAPBindingSet {
	/**
	 * Containment reference: the data source held here has this set as its container.
	 */
	protected OLAPDataSource dataSource;

	protected OLAPBindingSetImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return BindingPackage.Literals.OLAP_BINDING_SET;
	}

	public OLAPDataSource getDataSource() {
		return dataSource;
	}

	/**
	 * Assigns the field and queues its notification on the chain; it does not update the data
	 * source side.
	 */
	public NotificationChain basicSetDataSource(OLAPDataSource newDataSource, NotificationChain msgs) {
		OLAPDataSource oldDataSource = dataSource;
		dataSource = newDataSource;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 1, oldDataSource, newDataSource);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setDataSource(OLAPDataSource newDataSource) {
		// Identity comparison: setting the same instance again only sends a same-value
		// notification.
		if (newDataSource != dataSource) {
			NotificationChain msgs = null;
			if (dataSource != null)
				msgs = ((InternalEObject)dataSource).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 1, null, msgs);
			if (newDataSource != null)
				msgs = ((InternalEObject)newDataSource).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 1, null, msgs);
			msgs = basicSetDataSource(newDataSource, msgs);
			// Both container updates and the field change are sent together in one dispatch.
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, newDataSource, newDataSource));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 1:
				// Called when the data source is moved into another container; only this side is
				// cleared.
				return basicSetDataSource(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 1:
				return getDataSource();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 1:
				setDataSource((OLAPDataSource)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 1:
				// Unset goes through the full setter, so the current source is detached as well.
				setDataSource((OLAPDataSource)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 1:
				return dataSource != null;
		}
		return super.eIsSet(featureID);
	}
} //OLAPBindingSetImpl
