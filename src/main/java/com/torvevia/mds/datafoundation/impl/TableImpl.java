/*
 * Models a table inside a data foundation: descriptive strings, a list of columns, a data source,
 * primary and secondary keys, a list of foreign keys, and inherited, weight and delimitation
 * values. Columns, both keys and the foreign keys are held by containment, so attaching one makes
 * this table its container and detaching it clears that link; columns also point back through
 * their own table feature. The table itself sits in a DataFoundation's tables list, and
 * setDataFoundation, eInverseAdd, eInverseRemove and eBasicRemoveFromContainerFeature work
 * together to keep both ends in step. Reflective get, set, unset and is-set calls dispatch on
 * feature IDs and hand unknown IDs to IdentifiableImpl.
 */
package com.torvevia.mds.datafoundation.impl;

import com.torvevia.mds.datafoundation.Column;
import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.datafoundation.DataSource;
import com.torvevia.mds.datafoundation.DatafoundationPackage;
import com.torvevia.mds.datafoundation.Key;
import com.torvevia.mds.datafoundation.Table;
import com.torvevia.mds.entity.Entity;
import com.torvevia.mds.entity.EntityPackage;
import com.torvevia.mds.entity.impl.IdentifiableImpl;
import java.util.Collection;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.EObjectContainmentWithInverseEList;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Table</b></em>'.
 */
public class TableImpl extends IdentifiableImpl implements Table {
	/**
	 * Business name and description both default to null; eBaseStructuralFeatureID maps these two
	 * onto the matching Entity features.
	 */
	protected static final String BUSINESS_NAME_EDEFAULT = null;

	protected String businessName = BUSINESS_NAME_EDEFAULT;

	protected static final String DESCRIPTION_EDEFAULT = null;

	protected String description = DESCRIPTION_EDEFAULT;

	/**
	 * Created lazily by getColumns; while it is still null, eIsSet treats it the same as an empty
	 * list.
	 */
	protected EList<Column> columns;

	/**
	 * A plain reference: setting it updates no inverse and no container.
	 */
	protected DataSource dataSource;

	/**
	 * A contained key; it must change only through setPrimaryKey or basicSetPrimaryKey so that the
	 * key's container link stays in step with this field.
	 */
	protected Key primaryKey;

	protected Key secondaryKey;

	/**
	 * Lazily created, like columns, and treated as empty while null.
	 */
	protected EList<Key> foreignKeys;

	/**
	 * The defaults for inherited, weight and delimitation are what eIsSet compares against, so a
	 * weight of 0 reads as unset.
	 */
	protected static final boolean INHERITED_EDEFAULT = false;

	protected boolean inherited = INHERITED_EDEFAULT;

	protected static final int WEIGHT_EDEFAULT = 0;

	protected int weight = WEIGHT_EDEFAULT;

	protected static final byte DELIMITATION_EDEFAULT = (byte) 0;

	protected byte delimitation = DELIMITATION_EDEFAULT;

	protected TableImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return DatafoundationPackage.Literals.TABLE;
	}

	public String getBusinessName() {
		return businessName;
	}

	public void setBusinessName(String newBusinessName) {
		String oldBusinessName = businessName;
		businessName = newBusinessName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationPackage.TABLE__BUSINESS_NAME, oldBusinessName, businessName));
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String newDescription) {
		String oldDescription = description;
		description = newDescription;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationPackage.TABLE__DESCRIPTION, oldDescription, description));
	}

	/**
	 * Adding a column makes this table its container and also sets the column's own table feature
	 * (COLUMN__TABLE); removing it clears both ends. The list is created on first request, so a
	 * table that is never asked for its columns never allocates one.
	 */
	public EList<Column> getColumns() {
		if (columns == null) {
			columns = new EObjectContainmentWithInverseEList<Column>(Column.class, this, DatafoundationPackage.TABLE__COLUMNS, DatafoundationPackage.COLUMN__TABLE);
		}
		return columns;
	}

	public DataSource getDataSource() {
		return dataSource;
	}

	/**
	 * No inverse is maintained, so the data source is not told about this table.
	 */
	public void setDataSource(DataSource newDataSource) {
		DataSource oldDataSource = dataSource;
		dataSource = newDataSource;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationPackage.TABLE__DATA_SOURCE, oldDataSource, dataSource));
	}

	public Key getPrimaryKey() {
		return primaryKey;
	}

	/**
	 * Only assigns the field and queues a notification; the caller must update the key's side and
	 * dispatch the chain. When msgs is null the new notification itself becomes the chain.
	 */
	public NotificationChain basicSetPrimaryKey(Key newPrimaryKey, NotificationChain msgs) {
		Key oldPrimaryKey = primaryKey;
		primaryKey = newPrimaryKey;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, DatafoundationPackage.TABLE__PRIMARY_KEY, oldPrimaryKey, newPrimaryKey);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * The order matters: the old key is released from this table first, then the new key is
	 * attached, then the field changes, and all queued notifications go out in one dispatch.
	 */
	public void setPrimaryKey(Key newPrimaryKey) {
		// The comparison is by reference, so an equal but distinct key still re-links; setting the
		// same key again re-links nothing and only fires a SET notification whose old and new
		// values are both that key.
		if (newPrimaryKey != primaryKey) {
			NotificationChain msgs = null;
			if (primaryKey != null)
				msgs = ((InternalEObject) primaryKey).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - DatafoundationPackage.TABLE__PRIMARY_KEY, null, msgs);
			if (newPrimaryKey != null)
				msgs = ((InternalEObject) newPrimaryKey).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - DatafoundationPackage.TABLE__PRIMARY_KEY, null, msgs);
			msgs = basicSetPrimaryKey(newPrimaryKey, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationPackage.TABLE__PRIMARY_KEY, newPrimaryKey, newPrimaryKey));
	}

	public Key getSecondaryKey() {
		return secondaryKey;
	}

	/**
	 * Same contract as basicSetPrimaryKey: field and notification only, with the caller
	 * dispatching.
	 */
	public NotificationChain basicSetSecondaryKey(Key newSecondaryKey, NotificationChain msgs) {
		Key oldSecondaryKey = secondaryKey;
		secondaryKey = newSecondaryKey;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, DatafoundationPackage.TABLE__SECONDARY_KEY, oldSecondaryKey, newSecondaryKey);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Follows the same release, attach, assign and dispatch order as setPrimaryKey.
	 */
	public void setSecondaryKey(Key newSecondaryKey) {
		if (newSecondaryKey != secondaryKey) {
			NotificationChain msgs = null;
			if (secondaryKey != null)
				msgs = ((InternalEObject) secondaryKey).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - DatafoundationPackage.TABLE__SECONDARY_KEY, null, msgs);
			if (newSecondaryKey != null)
				msgs = ((InternalEObject) newSecondaryKey).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - DatafoundationPackage.TABLE__SECONDARY_KEY, null, msgs);
			msgs = basicSetSecondaryKey(newSecondaryKey, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationPackage.TABLE__SECONDARY_KEY, newSecondaryKey, newSecondaryKey));
	}

	/**
	 * Foreign keys are contained but have no inverse feature, so adding one only makes this table
	 * its container.
	 */
	public EList<Key> getForeignKeys() {
		if (foreignKeys == null) {
			foreignKeys = new EObjectContainmentEList<Key>(Key.class, this, DatafoundationPackage.TABLE__FOREIGN_KEYS);
		}
		return foreignKeys;
	}

	/**
	 * The container may hold this table through some other feature; only a container reached
	 * through TABLE__DATA_FOUNDATION is returned, otherwise the result is null.
	 */
	public DataFoundation getDataFoundation() {
		if (eContainerFeatureID() != DatafoundationPackage.TABLE__DATA_FOUNDATION) return null;
		return (DataFoundation) eInternalContainer();
	}

	/**
	 * Records the container and feature ID through eBasicSetContainer and appends its
	 * notification; the data foundation's tables list is not touched here.
	 */
	public NotificationChain basicSetDataFoundation(DataFoundation newDataFoundation, NotificationChain msgs) {
		msgs = eBasicSetContainer((InternalEObject) newDataFoundation, DatafoundationPackage.TABLE__DATA_FOUNDATION, msgs);
		return msgs;
	}

	public void setDataFoundation(DataFoundation newDataFoundation) {
		// The table is re-linked when the container object changes, or when the same object
		// already holds it through a different feature; passing the current data foundation again
		// only fires a SET notification with equal old and new values.
		if (newDataFoundation != eInternalContainer() || (eContainerFeatureID() != DatafoundationPackage.TABLE__DATA_FOUNDATION && newDataFoundation != null)) {
			// Rejects a data foundation that is this table or lies anywhere inside it, since that
			// would turn containment into a cycle.
			if (EcoreUtil.isAncestor(this, newDataFoundation))
				throw new IllegalArgumentException("Recursive containment not allowed for " + toString());
			NotificationChain msgs = null;
			// Leaving the old container first removes this table from that container's list
			// through eBasicRemoveFromContainerFeature.
			if (eInternalContainer() != null)
				msgs = eBasicRemoveFromContainer(msgs);
			if (newDataFoundation != null)
				msgs = ((InternalEObject) newDataFoundation).eInverseAdd(this, DatafoundationPackage.DATA_FOUNDATION__TABLES, DataFoundation.class, msgs);
			msgs = basicSetDataFoundation(newDataFoundation, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationPackage.TABLE__DATA_FOUNDATION, newDataFoundation, newDataFoundation));
	}

	public boolean isInherited() {
		return inherited;
	}

	public void setInherited(boolean newInherited) {
		boolean oldInherited = inherited;
		inherited = newInherited;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationPackage.TABLE__INHERITED, oldInherited, inherited));
	}

	public int getWeight() {
		return weight;
	}

	/**
	 * Any int is accepted; no range is enforced here.
	 */
	public void setWeight(int newWeight) {
		int oldWeight = weight;
		weight = newWeight;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationPackage.TABLE__WEIGHT, oldWeight, weight));
	}

	public byte getDelimitation() {
		return delimitation;
	}

	public void setDelimitation(byte newDelimitation) {
		byte oldDelimitation = delimitation;
		delimitation = newDelimitation;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationPackage.TABLE__DELIMITATION, oldDelimitation, delimitation));
	}

	/**
	 * Called by the other end when it links to this table: a column being added to columns, or a
	 * data foundation adding this table to its tables list.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case DatafoundationPackage.TABLE__COLUMNS:
				// basicAdd inserts without calling back into the column, whose side is already
				// being set by the caller.
				return ((InternalEList<InternalEObject>) (InternalEList<?>) getColumns()).basicAdd(otherEnd, msgs);
			case DatafoundationPackage.TABLE__DATA_FOUNDATION:
				// A table has only one container, so it first leaves its current one before taking
				// the new data foundation.
				if (eInternalContainer() != null)
					msgs = eBasicRemoveFromContainer(msgs);
				return basicSetDataFoundation((DataFoundation) otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		// Undoes each link on the request of the other end: removing from columns or foreign keys,
		// clearing a key field, or clearing the container, all without calling back.
		switch (featureID) {
			case DatafoundationPackage.TABLE__COLUMNS:
				return ((InternalEList<?>) getColumns()).basicRemove(otherEnd, msgs);
			case DatafoundationPackage.TABLE__PRIMARY_KEY:
				return basicSetPrimaryKey(null, msgs);
			case DatafoundationPackage.TABLE__SECONDARY_KEY:
				return basicSetSecondaryKey(null, msgs);
			case DatafoundationPackage.TABLE__FOREIGN_KEYS:
				return ((InternalEList<?>) getForeignKeys()).basicRemove(otherEnd, msgs);
			case DatafoundationPackage.TABLE__DATA_FOUNDATION:
				return basicSetDataFoundation(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eBasicRemoveFromContainerFeature(NotificationChain msgs) {
		// When this table leaves a container that holds it through TABLE__DATA_FOUNDATION, that
		// data foundation removes it from its tables list.
		switch (eContainerFeatureID()) {
			case DatafoundationPackage.TABLE__DATA_FOUNDATION:
				return eInternalContainer().eInverseRemove(this, DatafoundationPackage.DATA_FOUNDATION__TABLES, DataFoundation.class, msgs);
		}
		return super.eBasicRemoveFromContainerFeature(msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case DatafoundationPackage.TABLE__BUSINESS_NAME:
				return getBusinessName();
			case DatafoundationPackage.TABLE__DESCRIPTION:
				return getDescription();
			case DatafoundationPackage.TABLE__COLUMNS:
				return getColumns();
			case DatafoundationPackage.TABLE__DATA_SOURCE:
				return getDataSource();
			case DatafoundationPackage.TABLE__PRIMARY_KEY:
				return getPrimaryKey();
			case DatafoundationPackage.TABLE__SECONDARY_KEY:
				return getSecondaryKey();
			case DatafoundationPackage.TABLE__FOREIGN_KEYS:
				return getForeignKeys();
			case DatafoundationPackage.TABLE__DATA_FOUNDATION:
				return getDataFoundation();
			case DatafoundationPackage.TABLE__INHERITED:
				// The boolean is returned as one of the shared Boolean constants; weight and
				// delimitation below are autoboxed.
				return isInherited() ? Boolean.TRUE : Boolean.FALSE;
			case DatafoundationPackage.TABLE__WEIGHT:
				return getWeight();
			case DatafoundationPackage.TABLE__DELIMITATION:
				return getDelimitation();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case DatafoundationPackage.TABLE__BUSINESS_NAME:
				setBusinessName((String) newValue);
				return;
			case DatafoundationPackage.TABLE__DESCRIPTION:
				setDescription((String) newValue);
				return;
			case DatafoundationPackage.TABLE__COLUMNS:
				// Replacing the whole list clears it first, which releases the old columns from
				// this table, then adds and links each new one; a value that is not a Collection
				// throws ClassCastException.
				getColumns().clear();
				getColumns().addAll((Collection<? extends Column>) newValue);
				return;
			case DatafoundationPackage.TABLE__DATA_SOURCE:
				setDataSource((DataSource) newValue);
				return;
			case DatafoundationPackage.TABLE__PRIMARY_KEY:
				setPrimaryKey((Key) newValue);
				return;
			case DatafoundationPackage.TABLE__SECONDARY_KEY:
				setSecondaryKey((Key) newValue);
				return;
			case DatafoundationPackage.TABLE__FOREIGN_KEYS:
				// Foreign keys are replaced the same way: clearing releases the old keys before
				// the new ones are contained.
				getForeignKeys().clear();
				getForeignKeys().addAll((Collection<? extends Key>) newValue);
				return;
			case DatafoundationPackage.TABLE__DATA_FOUNDATION:
				setDataFoundation((DataFoundation) newValue);
				return;
			case DatafoundationPackage.TABLE__INHERITED:
				// Unboxing means a null value throws NullPointerException for inherited, weight
				// and delimitation.
				setInherited((Boolean) newValue);
				return;
			case DatafoundationPackage.TABLE__WEIGHT:
				setWeight((Integer) newValue);
				return;
			case DatafoundationPackage.TABLE__DELIMITATION:
				setDelimitation((Byte) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case DatafoundationPackage.TABLE__BUSINESS_NAME:
				setBusinessName(BUSINESS_NAME_EDEFAULT);
				return;
			case DatafoundationPackage.TABLE__DESCRIPTION:
				setDescription(DESCRIPTION_EDEFAULT);
				return;
			case DatafoundationPackage.TABLE__COLUMNS:
				// List features are unset by clearing them, which detaches every contained
				// element.
				getColumns().clear();
				return;
			case DatafoundationPackage.TABLE__DATA_SOURCE:
				setDataSource((DataSource) null);
				return;
			case DatafoundationPackage.TABLE__PRIMARY_KEY:
				// Unsetting a key goes through the setter, so the old key is released from this
				// table.
				setPrimaryKey((Key) null);
				return;
			case DatafoundationPackage.TABLE__SECONDARY_KEY:
				setSecondaryKey((Key) null);
				return;
			case DatafoundationPackage.TABLE__FOREIGN_KEYS:
				getForeignKeys().clear();
				return;
			case DatafoundationPackage.TABLE__DATA_FOUNDATION:
				// Unsetting the container removes this table from its data foundation's tables
				// list.
				setDataFoundation((DataFoundation) null);
				return;
			case DatafoundationPackage.TABLE__INHERITED:
				setInherited(INHERITED_EDEFAULT);
				return;
			case DatafoundationPackage.TABLE__WEIGHT:
				setWeight(WEIGHT_EDEFAULT);
				return;
			case DatafoundationPackage.TABLE__DELIMITATION:
				setDelimitation(DELIMITATION_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case DatafoundationPackage.TABLE__BUSINESS_NAME:
				return BUSINESS_NAME_EDEFAULT == null ? businessName != null : !BUSINESS_NAME_EDEFAULT.equals(businessName);
			case DatafoundationPackage.TABLE__DESCRIPTION:
				return DESCRIPTION_EDEFAULT == null ? description != null : !DESCRIPTION_EDEFAULT.equals(description);
			case DatafoundationPackage.TABLE__COLUMNS:
				// A list counts as set only once it has been created and holds at least one
				// element.
				return columns != null && !columns.isEmpty();
			case DatafoundationPackage.TABLE__DATA_SOURCE:
				return dataSource != null;
			case DatafoundationPackage.TABLE__PRIMARY_KEY:
				return primaryKey != null;
			case DatafoundationPackage.TABLE__SECONDARY_KEY:
				return secondaryKey != null;
			case DatafoundationPackage.TABLE__FOREIGN_KEYS:
				return foreignKeys != null && !foreignKeys.isEmpty();
			case DatafoundationPackage.TABLE__DATA_FOUNDATION:
				// Reads the container rather than a field, since membership in a data foundation
				// lives only in the container link.
				return getDataFoundation() != null;
			case DatafoundationPackage.TABLE__INHERITED:
				return inherited != INHERITED_EDEFAULT;
			case DatafoundationPackage.TABLE__WEIGHT:
				return weight != WEIGHT_EDEFAULT;
			case DatafoundationPackage.TABLE__DELIMITATION:
				return delimitation != DELIMITATION_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass) {
		// Translates this class's feature IDs into those the Entity interface uses, so code that
		// reads features by Entity IDs finds business name and description here; any other feature
		// has no Entity counterpart and yields -1.
		if (baseClass == Entity.class) {
			switch (derivedFeatureID) {
				case DatafoundationPackage.TABLE__BUSINESS_NAME: return EntityPackage.ENTITY__BUSINESS_NAME;
				case DatafoundationPackage.TABLE__DESCRIPTION: return EntityPackage.ENTITY__DESCRIPTION;
				default: return -1;
			}
		}
		return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
	}

	@Override
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass) {
		// The reverse mapping, e.g. ENTITY__BUSINESS_NAME maps to TABLE__BUSINESS_NAME, and other
		// Entity IDs yield -1.
		if (baseClass == Entity.class) {
			switch (baseFeatureID) {
				case EntityPackage.ENTITY__BUSINESS_NAME: return DatafoundationPackage.TABLE__BUSINESS_NAME;
				case EntityPackage.ENTITY__DESCRIPTION: return DatafoundationPackage.TABLE__DESCRIPTION;
				default: return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

	@Override
	public String toString() {
		// A proxy prints only the inherited form.
		if (eIsProxy()) return super.toString();

		// Only plain attributes are listed; columns, keys, data source and container are left out
		// of the text.
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (businessName: ");
		result.append(businessName);
		result.append(", description: ");
		result.append(description);
		result.append(", inherited: ");
		result.append(inherited);
		result.append(", weight: ");
		result.append(weight);
		result.append(", delimitation: ");
		result.append(delimitation);
		result.append(')');
		return result.toString();
	}
}
