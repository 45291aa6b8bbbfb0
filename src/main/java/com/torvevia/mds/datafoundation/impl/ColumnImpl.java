/*
 * Base model object for a table column. It stores descriptive text, an SQLDataType, size and
 * precision numbers, three flags and a delimitation byte, and it can sit inside a Table through
 * the COLUMN__TABLE container link. Attribute setters store the value and notify any attached
 * listeners. The table link is kept consistent on both sides: setTable, eInverseAdd,
 * eInverseRemove and eBasicRemoveFromContainerFeature work with the Table's columns feature, so
 * moving a column updates both the old and the new table. Reflective access dispatches on feature
 * IDs, and the businessName and description IDs map to Entity's IDs for callers that work through
 * Entity.
 */
package com.torvevia.mds.datafoundation.impl;

import com.torvevia.mds.datafoundation.Column;
import com.torvevia.mds.datafoundation.DatafoundationPackage;
import com.torvevia.mds.datafoundation.SQLDataType;
import com.torvevia.mds.datafoundation.Table;
import com.torvevia.mds.entity.Entity;
import com.torvevia.mds.entity.EntityPackage;
import com.torvevia.mds.entity.impl.IdentifiableImpl;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * An implementation of the model object '<em><b>Column</b></em>'.
 */
public class ColumnImpl extends IdentifiableImpl implements Column {
	/**
	 * Each default drives eUnset and eIsSet: unsetting restores the default, and a field equal to
	 * its default is reported as not set.
	 */
	protected static final String BUSINESS_NAME_EDEFAULT = null;

	protected String businessName = BUSINESS_NAME_EDEFAULT;

	protected static final String DESCRIPTION_EDEFAULT = null;

	protected String description = DESCRIPTION_EDEFAULT;

	/**
	 * UNDEFINED rather than null, so a new column already has a type value, and eIsSet reports the
	 * type as set only for other values.
	 */
	protected static final SQLDataType DATA_TYPE_EDEFAULT = SQLDataType.UNDEFINED;

	protected SQLDataType dataType = DATA_TYPE_EDEFAULT;

	/**
	 * With a zero default, a display size explicitly set to 0 still reads as unset in eIsSet.
	 */
	protected static final long DISPLAY_SIZE_EDEFAULT = 0L;

	protected long displaySize = DISPLAY_SIZE_EDEFAULT;

	protected static final int DECIMAL_DIGITS_EDEFAULT = 0;

	protected int decimalDigits = DECIMAL_DIGITS_EDEFAULT;

	protected static final boolean UNSIGNED_EDEFAULT = false;

	protected boolean unsigned = UNSIGNED_EDEFAULT;

	protected static final boolean NULLABLE_EDEFAULT = false;

	protected boolean nullable = NULLABLE_EDEFAULT;

	/**
	 * The only attribute that defaults to true, so eIsSet reports visibility as set only while it
	 * is false.
	 */
	protected static final boolean VISIBLE_EDEFAULT = true;

	protected boolean visible = VISIBLE_EDEFAULT;

	protected static final byte DELIMITATION_EDEFAULT = (byte) 0;

	protected byte delimitation = DELIMITATION_EDEFAULT;

	protected ColumnImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return DatafoundationPackage.Literals.COLUMN;
	}

	public String getBusinessName() {
		return businessName;
	}

	/**
	 * Every attribute setter follows this pattern: capture the old value, assign the new one, and
	 * build a notification only when eNotificationRequired reports a listener, so objects nobody
	 * observes create no notification objects. A notification is sent even when the value did not
	 * change.
	 */
	public void setBusinessName(String newBusinessName) {
		String oldBusinessName = businessName;
		businessName = newBusinessName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationPackage.COLUMN__BUSINESS_NAME, oldBusinessName, businessName));
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String newDescription) {
		String oldDescription = description;
		description = newDescription;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationPackage.COLUMN__DESCRIPTION, oldDescription, description));
	}

	public Table getTable() {
		// A column held through any other container feature is not treated as belonging to a
		// table, so this returns null even though the column has a container.
		if (eContainerFeatureID() != DatafoundationPackage.COLUMN__TABLE) return null;
		return (Table) eInternalContainer();
	}

	public NotificationChain basicSetTable(Table newTable, NotificationChain msgs) {
		// Only sets the container pointer and feature ID and adds a notification to msgs; the
		// table's columns feature is not touched, so this must be paired with the matching inverse
		// call.
		msgs = eBasicSetContainer((InternalEObject) newTable, DatafoundationPackage.COLUMN__TABLE, msgs);
		return msgs;
	}

	public void setTable(Table newTable) {
		// Work is needed when the target differs from the current container, or when that same
		// object holds the column through a different feature. Otherwise only a SET notification
		// with equal old and new values is sent.
		if (newTable != eInternalContainer() || (eContainerFeatureID() != DatafoundationPackage.COLUMN__TABLE && newTable != null)) {
			// Placing a column inside one of its own descendants would form a containment cycle,
			// so this is rejected before anything changes.
			if (EcoreUtil.isAncestor(this, newTable))
				throw new IllegalArgumentException("Recursive containment not allowed for " + toString());
			NotificationChain msgs = null;
			if (eInternalContainer() != null)
				msgs = eBasicRemoveFromContainer(msgs);
			if (newTable != null)
				msgs = ((InternalEObject) newTable).eInverseAdd(this, DatafoundationPackage.TABLE__COLUMNS, Table.class, msgs);
			// The container pointer is set only after both tables have been updated, and all
			// notifications gathered along the way are then sent together.
			msgs = basicSetTable(newTable, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationPackage.COLUMN__TABLE, newTable, newTable));
	}

	public SQLDataType getDataType() {
		return dataType;
	}

	public void setDataType(SQLDataType newDataType) {
		SQLDataType oldDataType = dataType;
		dataType = newDataType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationPackage.COLUMN__DATA_TYPE, oldDataType, dataType));
	}

	public long getDisplaySize() {
		return displaySize;
	}

	/**
	 * No range check is made; any long, including a negative one, is stored as given.
	 */
	public void setDisplaySize(long newDisplaySize) {
		long oldDisplaySize = displaySize;
		displaySize = newDisplaySize;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationPackage.COLUMN__DISPLAY_SIZE, oldDisplaySize, displaySize));
	}

	public int getDecimalDigits() {
		return decimalDigits;
	}

	public void setDecimalDigits(int newDecimalDigits) {
		int oldDecimalDigits = decimalDigits;
		decimalDigits = newDecimalDigits;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationPackage.COLUMN__DECIMAL_DIGITS, oldDecimalDigits, decimalDigits));
	}

	public boolean isUnsigned() {
		return unsigned;
	}

	public void setUnsigned(boolean newUnsigned) {
		boolean oldUnsigned = unsigned;
		unsigned = newUnsigned;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationPackage.COLUMN__UNSIGNED, oldUnsigned, unsigned));
	}

	public boolean isNullable() {
		return nullable;
	}

	public void setNullable(boolean newNullable) {
		boolean oldNullable = nullable;
		nullable = newNullable;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationPackage.COLUMN__NULLABLE, oldNullable, nullable));
	}

	public boolean isVisible() {
		return visible;
	}

	public void setVisible(boolean newVisible) {
		boolean oldVisible = visible;
		visible = newVisible;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationPackage.COLUMN__VISIBLE, oldVisible, visible));
	}

	public byte getDelimitation() {
		return delimitation;
	}

	/**
	 * Any byte value is accepted and stored unchanged.
	 */
	public void setDelimitation(byte newDelimitation) {
		byte oldDelimitation = delimitation;
		delimitation = newDelimitation;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationPackage.COLUMN__DELIMITATION, oldDelimitation, delimitation));
	}

	@SuppressWarnings("unchecked")
	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case DatafoundationPackage.COLUMN__TABLE:
				// Reached when a table adds this column from its own side. Any existing container
				// is left first, so the column ends up with exactly one owner, and the link is
				// then recorded without calling back into the table.
				if (eInternalContainer() != null)
					msgs = eBasicRemoveFromContainer(msgs);
				return basicSetTable((Table) otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case DatafoundationPackage.COLUMN__TABLE:
				// The table has already removed this column from its list, so only the container
				// link is cleared here.
				return basicSetTable(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eBasicRemoveFromContainerFeature(NotificationChain msgs) {
		switch (eContainerFeatureID()) {
			case DatafoundationPackage.COLUMN__TABLE:
				// Asks the current table to drop this column from its columns feature; any other
				// container feature is handled by the superclass.
				return eInternalContainer().eInverseRemove(this, DatafoundationPackage.TABLE__COLUMNS, Table.class, msgs);
		}
		return super.eBasicRemoveFromContainerFeature(msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case DatafoundationPackage.COLUMN__BUSINESS_NAME:
				return getBusinessName();
			case DatafoundationPackage.COLUMN__DESCRIPTION:
				return getDescription();
			case DatafoundationPackage.COLUMN__TABLE:
				return getTable();
			case DatafoundationPackage.COLUMN__DATA_TYPE:
				return getDataType();
			case DatafoundationPackage.COLUMN__DISPLAY_SIZE:
				// Primitive values are boxed to fit the Object return: the long as a Long, the int
				// as an Integer and the byte as a Byte.
				return getDisplaySize();
			case DatafoundationPackage.COLUMN__DECIMAL_DIGITS:
				return getDecimalDigits();
			case DatafoundationPackage.COLUMN__UNSIGNED:
				return isUnsigned() ? Boolean.TRUE : Boolean.FALSE;
			case DatafoundationPackage.COLUMN__NULLABLE:
				return isNullable() ? Boolean.TRUE : Boolean.FALSE;
			case DatafoundationPackage.COLUMN__VISIBLE:
				return isVisible() ? Boolean.TRUE : Boolean.FALSE;
			case DatafoundationPackage.COLUMN__DELIMITATION:
				return getDelimitation();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case DatafoundationPackage.COLUMN__BUSINESS_NAME:
				setBusinessName((String) newValue);
				return;
			case DatafoundationPackage.COLUMN__DESCRIPTION:
				setDescription((String) newValue);
				return;
			case DatafoundationPackage.COLUMN__TABLE:
				setTable((Table) newValue);
				return;
			case DatafoundationPackage.COLUMN__DATA_TYPE:
				setDataType((SQLDataType) newValue);
				return;
			case DatafoundationPackage.COLUMN__DISPLAY_SIZE:
				// The casts require the exact wrapper type: Long for displaySize, Integer for
				// decimalDigits and Byte for delimitation. An Integer passed for displaySize
				// throws ClassCastException, and null throws NullPointerException when unboxed.
				setDisplaySize((Long) newValue);
				return;
			case DatafoundationPackage.COLUMN__DECIMAL_DIGITS:
				setDecimalDigits((Integer) newValue);
				return;
			case DatafoundationPackage.COLUMN__UNSIGNED:
				setUnsigned((Boolean) newValue);
				return;
			case DatafoundationPackage.COLUMN__NULLABLE:
				setNullable((Boolean) newValue);
				return;
			case DatafoundationPackage.COLUMN__VISIBLE:
				setVisible((Boolean) newValue);
				return;
			case DatafoundationPackage.COLUMN__DELIMITATION:
				setDelimitation((Byte) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case DatafoundationPackage.COLUMN__BUSINESS_NAME:
				setBusinessName(BUSINESS_NAME_EDEFAULT);
				return;
			case DatafoundationPackage.COLUMN__DESCRIPTION:
				setDescription(DESCRIPTION_EDEFAULT);
				return;
			case DatafoundationPackage.COLUMN__TABLE:
				// Unsetting goes through setTable, which removes the column from its current
				// table's columns feature.
				setTable((Table) null);
				return;
			case DatafoundationPackage.COLUMN__DATA_TYPE:
				setDataType(DATA_TYPE_EDEFAULT);
				return;
			case DatafoundationPackage.COLUMN__DISPLAY_SIZE:
				setDisplaySize(DISPLAY_SIZE_EDEFAULT);
				return;
			case DatafoundationPackage.COLUMN__DECIMAL_DIGITS:
				setDecimalDigits(DECIMAL_DIGITS_EDEFAULT);
				return;
			case DatafoundationPackage.COLUMN__UNSIGNED:
				setUnsigned(UNSIGNED_EDEFAULT);
				return;
			case DatafoundationPackage.COLUMN__NULLABLE:
				setNullable(NULLABLE_EDEFAULT);
				return;
			case DatafoundationPackage.COLUMN__VISIBLE:
				setVisible(VISIBLE_EDEFAULT);
				return;
			case DatafoundationPackage.COLUMN__DELIMITATION:
				setDelimitation(DELIMITATION_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case DatafoundationPackage.COLUMN__BUSINESS_NAME:
				return BUSINESS_NAME_EDEFAULT == null ? businessName != null : !BUSINESS_NAME_EDEFAULT.equals(businessName);
			case DatafoundationPackage.COLUMN__DESCRIPTION:
				return DESCRIPTION_EDEFAULT == null ? description != null : !DESCRIPTION_EDEFAULT.equals(description);
			case DatafoundationPackage.COLUMN__TABLE:
				// Uses getTable, so a column contained under another feature does not count as
				// having a table.
				return getTable() != null;
			case DatafoundationPackage.COLUMN__DATA_TYPE:
				// The default is a non-null enum literal, so the equals branch decides: any value
				// other than UNDEFINED, including null, counts as set.
				return DATA_TYPE_EDEFAULT == null ? dataType != null : !DATA_TYPE_EDEFAULT.equals(dataType);
			case DatafoundationPackage.COLUMN__DISPLAY_SIZE:
				return displaySize != DISPLAY_SIZE_EDEFAULT;
			case DatafoundationPackage.COLUMN__DECIMAL_DIGITS:
				return decimalDigits != DECIMAL_DIGITS_EDEFAULT;
			case DatafoundationPackage.COLUMN__UNSIGNED:
				return unsigned != UNSIGNED_EDEFAULT;
			case DatafoundationPackage.COLUMN__NULLABLE:
				return nullable != NULLABLE_EDEFAULT;
			case DatafoundationPackage.COLUMN__VISIBLE:
				return visible != VISIBLE_EDEFAULT;
			case DatafoundationPackage.COLUMN__DELIMITATION:
				return delimitation != DELIMITATION_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass) {
		// When asked in terms of Entity, only businessName and description have Entity
		// counterparts; every other Column feature gives -1.
		if (baseClass == Entity.class) {
			switch (derivedFeatureID) {
				case DatafoundationPackage.COLUMN__BUSINESS_NAME: return EntityPackage.ENTITY__BUSINESS_NAME;
				case DatafoundationPackage.COLUMN__DESCRIPTION: return EntityPackage.ENTITY__DESCRIPTION;
				default: return -1;
			}
		}
		return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
	}

	@Override
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass) {
		// The reverse lookup: Entity's businessName and description IDs map back to this class's
		// IDs, any other Entity ID gives -1, and other base classes go to the superclass.
		if (baseClass == Entity.class) {
			switch (baseFeatureID) {
				case EntityPackage.ENTITY__BUSINESS_NAME: return DatafoundationPackage.COLUMN__BUSINESS_NAME;
				case EntityPackage.ENTITY__DESCRIPTION: return DatafoundationPackage.COLUMN__DESCRIPTION;
				default: return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

	@Override
	public String toString() {
		// For an unresolved proxy only the superclass text is returned, without attribute values.
		if (eIsProxy()) return super.toString();

		// The containing table is not included. For a new column the numeric and flag part reads
		// "displaySize: 0, decimalDigits: 0, unsigned: false, nullable: false, visible: true,
		// delimitation: 0", and subclasses such as CalculatedColumnImpl append their own fields
		// after the closing parenthesis.
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (businessName: ");
		result.append(businessName);
		result.append(", description: ");
		result.append(description);
		result.append(", dataType: ");
		result.append(dataType);
		result.append(", displaySize: ");
		result.append(displaySize);
		result.append(", decimalDigits: ");
		result.append(decimalDigits);
		result.append(", unsigned: ");
		result.append(unsigned);
		result.append(", nullable: ");
		result.append(nullable);
		result.append(", visible: ");
		result.append(visible);
		result.append(", delimitation: ");
		result.append(delimitation);
		result.append(')');
		return result.toString();
	}
}
