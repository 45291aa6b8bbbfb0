/*
 * Models a data source that adds four attributes (sourceId, catalog, uri, color) to the inherited
 * connection, plus a container link to the DataFoundation that holds it in its data-sources
 * feature. Each plain setter stores the new value, then sends an EMF SET notification only when
 * adapters are listening. The container link is kept in step on both sides: setDataFoundation
 * detaches this object from its old owner and asks the new owner to add it, while eInverseAdd,
 * eInverseRemove and eBasicRemoveFromContainerFeature are the callbacks the owner's side uses. The
 * reflective eGet/eSet/eUnset/eIsSet route this class's feature IDs to the accessors and pass
 * every other ID to DataSourceImpl.
 */
package com.torvevia.mds.datafoundation.impl;

import com.torvevia.mds.datafoundation.DataFederatorDataSource;
import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.datafoundation.DatafoundationPackage;
import com.torvevia.mds.toolkit.ui.Color;
import com.torvevia.mds.toolkit.ui.UiFactory;
import com.torvevia.mds.toolkit.ui.UiPackage;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * An implementation of the model object '<em><b>DataFederatorDataSource</b></em>'.
 */
public class DataFederatorDataSourceImpl extends DataSourceImpl implements DataFederatorDataSource {
	protected static final String SOURCE_ID_EDEFAULT = null;

	protected String sourceId = SOURCE_ID_EDEFAULT;

	protected static final String CATALOG_EDEFAULT = null;

	protected String catalog = CATALOG_EDEFAULT;

	protected static final String URI_EDEFAULT = null;

	protected String uri = URI_EDEFAULT;

	/**
	 * Parsed once, when the class loads, from a fixed string by the UI factory, so every new
	 * instance and every eUnset of color points at this one shared object rather than at a fresh
	 * copy.
	 */
	protected static final Color COLOR_EDEFAULT = (Color) UiFactory.eINSTANCE.createFromString(UiPackage.eINSTANCE.getColor(), "[255,255,255]");

	protected Color color = COLOR_EDEFAULT;

	/**
	 * Protected, so code outside the package obtains instances through
	 * DatafoundationFactoryImpl.createDataFederatorDataSource.
	 */
	protected DataFederatorDataSourceImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return DatafoundationPackage.Literals.DATA_FEDERATOR_DATA_SOURCE;
	}

	public DataFoundation getDataFoundation() {
		// Returns null both when this object has no container and when its container holds it
		// through some other feature, so a non-null result always means it sits in a
		// DataFoundation's data sources.
		if (eContainerFeatureID() != DatafoundationPackage.DATA_FEDERATOR_DATA_SOURCE__DATA_FOUNDATION) return null;
		return (DataFoundation) eInternalContainer();
	}

	/**
	 * Only rewrites the container pointer and queues its notification on msgs; it never touches
	 * the foundation's list, so callers must pair it with the matching inverse add or remove and
	 * then dispatch the returned chain.
	 */
	public NotificationChain basicSetDataFoundation(DataFoundation newDataFoundation, NotificationChain msgs) {
		msgs = eBasicSetContainer((InternalEObject) newDataFoundation, DatafoundationPackage.DATA_FEDERATOR_DATA_SOURCE__DATA_FOUNDATION, msgs);
		return msgs;
	}

	public void setDataFoundation(DataFoundation newDataFoundation) {
		// Real work is done when the owner object changes, or when the same owner now holds this
		// object through a different feature; setting the current owner again only sends a touch
		// notification whose old and new values are equal.
		if (newDataFoundation != eInternalContainer() || (eContainerFeatureID() != DatafoundationPackage.DATA_FEDERATOR_DATA_SOURCE__DATA_FOUNDATION && newDataFoundation != null)) {
			// Containing one of this object's own ancestors would create a cycle in the
			// containment tree, so that case is rejected before anything is changed.
			if (EcoreUtil.isAncestor(this, newDataFoundation))
				throw new IllegalArgumentException("Recursive containment not allowed for " + toString());
			NotificationChain msgs = null;
			// Order matters: leaving the old owner first removes this object from that owner's
			// list, then the new owner adds it, then the pointer is set; all notifications go into
			// one chain and are dispatched together at the end, so listeners never see half-moved
			// state.
			if (eInternalContainer() != null)
				msgs = eBasicRemoveFromContainer(msgs);
			if (newDataFoundation != null)
				msgs = ((InternalEObject) newDataFoundation).eInverseAdd(this, DatafoundationPackage.DATA_FOUNDATION__DATA_SOURCES, DataFoundation.class, msgs);
			msgs = basicSetDataFoundation(newDataFoundation, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationPackage.DATA_FEDERATOR_DATA_SOURCE__DATA_FOUNDATION, newDataFoundation, newDataFoundation));
	}

	public String getSourceId() {
		return sourceId;
	}

	/**
	 * The old value is captured before assignment so the notification carries both values; there
	 * is no equality check, so setting an unchanged value still notifies.
	 */
	public void setSourceId(String newSourceId) {
		String oldSourceId = sourceId;
		sourceId = newSourceId;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationPackage.DATA_FEDERATOR_DATA_SOURCE__SOURCE_ID, oldSourceId, sourceId));
	}

	public String getCatalog() {
		return catalog;
	}

	public void setCatalog(String newCatalog) {
		String oldCatalog = catalog;
		catalog = newCatalog;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationPackage.DATA_FEDERATOR_DATA_SOURCE__CATALOG, oldCatalog, catalog));
	}

	public String getUri() {
		return uri;
	}

	public void setUri(String newUri) {
		String oldUri = uri;
		uri = newUri;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationPackage.DATA_FEDERATOR_DATA_SOURCE__URI, oldUri, uri));
	}

	public Color getColor() {
		return color;
	}

	public void setColor(Color newColor) {
		Color oldColor = color;
		color = newColor;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationPackage.DATA_FEDERATOR_DATA_SOURCE__COLOR, oldColor, color));
	}

	@SuppressWarnings("unchecked")
	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case DatafoundationPackage.DATA_FEDERATOR_DATA_SOURCE__DATA_FOUNDATION:
				if (eInternalContainer() != null)
					msgs = eBasicRemoveFromContainer(msgs);
				return basicSetDataFoundation((DataFoundation) otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case DatafoundationPackage.DATA_FEDERATOR_DATA_SOURCE__DATA_FOUNDATION:
				return basicSetDataFoundation(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eBasicRemoveFromContainerFeature(NotificationChain msgs) {
		switch (eContainerFeatureID()) {
			case DatafoundationPackage.DATA_FEDERATOR_DATA_SOURCE__DATA_FOUNDATION:
				return eInternalContainer().eInverseRemove(this, DatafoundationPackage.DATA_FOUNDATION__DATA_SOURCES, DataFoundation.class, msgs);
		}
		return super.eBasicRemoveFromContainerFeature(msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case DatafoundationPackage.DATA_FEDERATOR_DATA_SOURCE__DATA_FOUNDATION:
				return getDataFoundation();
			case DatafoundationPackage.DATA_FEDERATOR_DATA_SOURCE__SOURCE_ID:
				return getSourceId();
			case DatafoundationPackage.DATA_FEDERATOR_DATA_SOURCE__CATALOG:
				return getCatalog();
			case DatafoundationPackage.DATA_FEDERATOR_DATA_SOURCE__URI:
				return getUri();
			case DatafoundationPackage.DATA_FEDERATOR_DATA_SOURCE__COLOR:
				return getColor();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case DatafoundationPackage.DATA_FEDERATOR_DATA_SOURCE__DATA_FOUNDATION:
				setDataFoundation((DataFoundation) newValue);
				return;
			case DatafoundationPackage.DATA_FEDERATOR_DATA_SOURCE__SOURCE_ID:
				setSourceId((String) newValue);
				return;
			case DatafoundationPackage.DATA_FEDERATOR_DATA_SOURCE__CATALOG:
				setCatalog((String) newValue);
				return;
			case DatafoundationPackage.DATA_FEDERATOR_DATA_SOURCE__URI:
				setUri((String) newValue);
				return;
			case DatafoundationPackage.DATA_FEDERATOR_DATA_SOURCE__COLOR:
				setColor((Color) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case DatafoundationPackage.DATA_FEDERATOR_DATA_SOURCE__DATA_FOUNDATION:
				setDataFoundation((DataFoundation) null);
				return;
			case DatafoundationPackage.DATA_FEDERATOR_DATA_SOURCE__SOURCE_ID:
				setSourceId(SOURCE_ID_EDEFAULT);
				return;
			case DatafoundationPackage.DATA_FEDERATOR_DATA_SOURCE__CATALOG:
				setCatalog(CATALOG_EDEFAULT);
				return;
			case DatafoundationPackage.DATA_FEDERATOR_DATA_SOURCE__URI:
				setUri(URI_EDEFAULT);
				return;
			case DatafoundationPackage.DATA_FEDERATOR_DATA_SOURCE__COLOR:
				setColor(COLOR_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case DatafoundationPackage.DATA_FEDERATOR_DATA_SOURCE__DATA_FOUNDATION:
				// The container counts as set only when it is held through the data-foundation
				// feature.
				return getDataFoundation() != null;
			case DatafoundationPackage.DATA_FEDERATOR_DATA_SOURCE__SOURCE_ID:
				// With a null default, a string feature counts as set whenever it is non-null;
				// color has a non-null default, so it counts as set when
				// COLOR_EDEFAULT.equals(color) is false, which includes a null color.
				return SOURCE_ID_EDEFAULT == null ? sourceId != null : !SOURCE_ID_EDEFAULT.equals(sourceId);
			case DatafoundationPackage.DATA_FEDERATOR_DATA_SOURCE__CATALOG:
				return CATALOG_EDEFAULT == null ? catalog != null : !CATALOG_EDEFAULT.equals(catalog);
			case DatafoundationPackage.DATA_FEDERATOR_DATA_SOURCE__URI:
				return URI_EDEFAULT == null ? uri != null : !URI_EDEFAULT.equals(uri);
			case DatafoundationPackage.DATA_FEDERATOR_DATA_SOURCE__COLOR:
				return COLOR_EDEFAULT == null ? color != null : !COLOR_EDEFAULT.equals(color);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy prints only the inherited form, without attribute values.
		if (eIsProxy()) return super.toString();

		// Appends the attributes to the inherited text, for example "... (sourceId: s1, catalog:
		// null, uri: null, color: ...)" when only sourceId was set.
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (sourceId: ");
		result.append(sourceId);
		result.append(", catalog: ");
		result.append(catalog);
		result.append(", uri: ");
		result.append(uri);
		result.append(", color: ");
		result.append(color);
		result.append(')');
		return result.toString();
	}
}
