/*
 * Implements the state every dictionary expression shares as plain Java fields, each paired with a
 * static default, together with EMF's reflective protocol over them. Every setter records the old
 * value, assigns the new one, and sends a SET notification only when adapters are listening. eSet
 * and eUnset route through these setters, so reflective and direct changes notify alike. The
 * custom sort is a containment reference, so its setter also performs the inverse handshake with
 * the old and new child, and eInverseRemove clears the field when the child is taken away. eIsSet
 * compares each field with its default.
 */
package com.sap.sl.dictionary.impl;

import com.sap.sl.datasource.DataType;
import com.sap.sl.dictionary.CustomSort;
import com.sap.sl.dictionary.DictionaryExpression;
import com.sap.sl.dictionary.DictionaryPackage;
import com.sap.sl.dictionary.ExpressionQualification;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>DictionaryExpression</b></em>'.
 */
public abstract class DictionaryExpressionImpl extends EObjectImpl implements DictionaryExpression {
	/**
	 * The string defaults are all null, so eIsSet for these features reduces to a null check and
	 * eUnset writes null back.
	 */
	protected static final String ID_EDEFAULT = null;

	protected String ID = ID_EDEFAULT;

	protected static final String NAME_EDEFAULT = null;

	protected String name = NAME_EDEFAULT;

	protected static final String DESCRIPTION_EDEFAULT = null;

	protected String description = DESCRIPTION_EDEFAULT;

	/**
	 * NUMERIC is both the initial type and the value setType substitutes for null, so the type
	 * field is never null.
	 */
	protected static final DataType TYPE_EDEFAULT = DataType.NUMERIC;

	protected DataType type = TYPE_EDEFAULT;

	protected static final String DATA_SOURCE_OBJECT_ID_EDEFAULT = null;

	protected String dataSourceObjectID = DATA_SOURCE_OBJECT_ID_EDEFAULT;

	protected static final String FORMULA_LANGUAGE_ID_EDEFAULT = null;

	protected String formulaLanguageID = FORMULA_LANGUAGE_ID_EDEFAULT;

	/**
	 * DIMENSION plays the same role for qualification: it is the initial value and the replacement
	 * for a null argument, which keeps the field non-null.
	 */
	protected static final ExpressionQualification QUALIFICATION_EDEFAULT = ExpressionQualification.DIMENSION;

	protected ExpressionQualification qualification = QUALIFICATION_EDEFAULT;

	/**
	 * The contained custom sort has no default constant; null means none, and only setCustomSort,
	 * basicSetCustomSort and eInverseRemove change it.
	 */
	protected CustomSort customSort;

	/**
	 * Both boolean flags start false, and eIsSet treats false as unset.
	 */
	protected static final boolean REPORT_USABLE_OBJECT_EDEFAULT = false;

	protected boolean reportUsableObject = REPORT_USABLE_OBJECT_EDEFAULT;

	protected static final boolean CUSTOM_SORT_DEFINED_EDEFAULT = false;

	protected boolean customSortDefined = CUSTOM_SORT_DEFINED_EDEFAULT;

	protected DictionaryExpressionImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return DictionaryPackage.Literals.DICTIONARY_EXPRESSION;
	}

	public String getID() {
		return ID;
	}

	/**
	 * The old value is captured before assigning so the notification carries both values; setting
	 * the same value again still sends a notification.
	 */
	public void setID(String newID) {
		String oldID = ID;
		ID = newID;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DictionaryPackage.DICTIONARY_EXPRESSION__ID, oldID, ID));
	}

	public String getName() {
		return name;
	}

	public void setName(String newName) {
		String oldName = name;
		name = newName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DictionaryPackage.DICTIONARY_EXPRESSION__NAME, oldName, name));
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String newDescription) {
		String oldDescription = description;
		description = newDescription;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DictionaryPackage.DICTIONARY_EXPRESSION__DESCRIPTION, oldDescription, description));
	}

	public DataType getType() {
		return type;
	}

	public void setType(DataType newType) {
		DataType oldType = type;
		// A null argument is replaced by NUMERIC, so setType(null) on a NUMERIC expression
		// notifies NUMERIC to NUMERIC and leaves eIsSet false.
		type = newType == null ? TYPE_EDEFAULT : newType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DictionaryPackage.DICTIONARY_EXPRESSION__TYPE, oldType, type));
	}

	public String getDataSourceObjectID() {
		return dataSourceObjectID;
	}

	public void setDataSourceObjectID(String newDataSourceObjectID) {
		String oldDataSourceObjectID = dataSourceObjectID;
		dataSourceObjectID = newDataSourceObjectID;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DictionaryPackage.DICTIONARY_EXPRESSION__DATA_SOURCE_OBJECT_ID, oldDataSourceObjectID, dataSourceObjectID));
	}

	public String getFormulaLanguageID() {
		return formulaLanguageID;
	}

	public void setFormulaLanguageID(String newFormulaLanguageID) {
		String oldFormulaLanguageID = formulaLanguageID;
		formulaLanguageID = newFormulaLanguageID;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DictionaryPackage.DICTIONARY_EXPRESSION__FORMULA_LANGUAGE_ID, oldFormulaLanguageID, formulaLanguageID));
	}

	public ExpressionQualification getQualification() {
		return qualification;
	}

	public void setQualification(ExpressionQualification newQualification) {
		ExpressionQualification oldQualification = qualification;
		// The same null substitution applies here: setQualification(null) stores DIMENSION.
		qualification = newQualification == null ? QUALIFICATION_EDEFAULT : newQualification;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DictionaryPackage.DICTIONARY_EXPRESSION__QUALIFICATION, oldQualification, qualification));
	}

	public CustomSort getCustomSort() {
		return customSort;
	}

	/**
	 * Assigns the field without the inverse handshake and adds its notification to the given
	 * chain, or starts a chain when msgs is null; the caller must dispatch it. setCustomSort and
	 * eInverseRemove both rely on this.
	 */
	public NotificationChain basicSetCustomSort(CustomSort newCustomSort, NotificationChain msgs) {
		CustomSort oldCustomSort = customSort;
		customSort = newCustomSort;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, DictionaryPackage.DICTIONARY_EXPRESSION__CUSTOM_SORT, oldCustomSort, newCustomSort);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setCustomSort(CustomSort newCustomSort) {
		// The comparison is by identity: only a different object triggers the handshake, while
		// passing the current one just sends a touch notification with equal old and new values.
		if (newCustomSort != customSort) {
			NotificationChain msgs = null;
			// The old child is told to drop its container link first. The negative ID,
			// EOPPOSITE_FEATURE_BASE minus the feature ID, identifies this containment feature
			// from the child's side.
			if (customSort != null)
				msgs = ((InternalEObject)customSort).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - DictionaryPackage.DICTIONARY_EXPRESSION__CUSTOM_SORT, null, msgs);
			// Adding the new child makes this object its container; eInverseAdd also removes the
			// child from any previous container.
			if (newCustomSort != null)
				msgs = ((InternalEObject)newCustomSort).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - DictionaryPackage.DICTIONARY_EXPRESSION__CUSTOM_SORT, null, msgs);
			// The field is set only after both children have been updated, and all collected
			// notifications go out together in one dispatch.
			msgs = basicSetCustomSort(newCustomSort, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DictionaryPackage.DICTIONARY_EXPRESSION__CUSTOM_SORT, newCustomSort, newCustomSort));
	}

	public boolean isReportUsableObject() {
		return reportUsableObject;
	}

	public void setReportUsableObject(boolean newReportUsableObject) {
		boolean oldReportUsableObject = reportUsableObject;
		reportUsableObject = newReportUsableObject;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DictionaryPackage.DICTIONARY_EXPRESSION__REPORT_USABLE_OBJECT, oldReportUsableObject, reportUsableObject));
	}

	public boolean isCustomSortDefined() {
		return customSortDefined;
	}

	public void setCustomSortDefined(boolean newCustomSortDefined) {
		boolean oldCustomSortDefined = customSortDefined;
		customSortDefined = newCustomSortDefined;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DictionaryPackage.DICTIONARY_EXPRESSION__CUSTOM_SORT_DEFINED, oldCustomSortDefined, customSortDefined));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		// Reached when the other side removes the custom sort from this container, for example
		// when it is added to another expression. The field is cleared through basicSetCustomSort,
		// so no further inverse call is made.
		switch (featureID) {
			case DictionaryPackage.DICTIONARY_EXPRESSION__CUSTOM_SORT:
				return basicSetCustomSort(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		// Boolean features come back autoboxed, and the resolve and coreType flags are not used
		// for any feature handled here.
		switch (featureID) {
			case DictionaryPackage.DICTIONARY_EXPRESSION__ID:
				return getID();
			case DictionaryPackage.DICTIONARY_EXPRESSION__NAME:
				return getName();
			case DictionaryPackage.DICTIONARY_EXPRESSION__DESCRIPTION:
				return getDescription();
			case DictionaryPackage.DICTIONARY_EXPRESSION__TYPE:
				return getType();
			case DictionaryPackage.DICTIONARY_EXPRESSION__DATA_SOURCE_OBJECT_ID:
				return getDataSourceObjectID();
			case DictionaryPackage.DICTIONARY_EXPRESSION__FORMULA_LANGUAGE_ID:
				return getFormulaLanguageID();
			case DictionaryPackage.DICTIONARY_EXPRESSION__QUALIFICATION:
				return getQualification();
			case DictionaryPackage.DICTIONARY_EXPRESSION__CUSTOM_SORT:
				return getCustomSort();
			case DictionaryPackage.DICTIONARY_EXPRESSION__REPORT_USABLE_OBJECT:
				return isReportUsableObject();
			case DictionaryPackage.DICTIONARY_EXPRESSION__CUSTOM_SORT_DEFINED:
				return isCustomSortDefined();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		// Each case casts newValue to the feature's type. A wrong type fails with
		// ClassCastException, and a null for either boolean feature fails with
		// NullPointerException on unboxing.
		switch (featureID) {
			case DictionaryPackage.DICTIONARY_EXPRESSION__ID:
				setID((String)newValue);
				return;
			case DictionaryPackage.DICTIONARY_EXPRESSION__NAME:
				setName((String)newValue);
				return;
			case DictionaryPackage.DICTIONARY_EXPRESSION__DESCRIPTION:
				setDescription((String)newValue);
				return;
			case DictionaryPackage.DICTIONARY_EXPRESSION__TYPE:
				setType((DataType)newValue);
				return;
			case DictionaryPackage.DICTIONARY_EXPRESSION__DATA_SOURCE_OBJECT_ID:
				setDataSourceObjectID((String)newValue);
				return;
			case DictionaryPackage.DICTIONARY_EXPRESSION__FORMULA_LANGUAGE_ID:
				setFormulaLanguageID((String)newValue);
				return;
			case DictionaryPackage.DICTIONARY_EXPRESSION__QUALIFICATION:
				setQualification((ExpressionQualification)newValue);
				return;
			// This goes through the full setter, so a reflective set also moves the custom sort
			// between containers.
			case DictionaryPackage.DICTIONARY_EXPRESSION__CUSTOM_SORT:
				setCustomSort((CustomSort)newValue);
				return;
			case DictionaryPackage.DICTIONARY_EXPRESSION__REPORT_USABLE_OBJECT:
				setReportUsableObject(((Boolean)newValue).booleanValue());
				return;
			case DictionaryPackage.DICTIONARY_EXPRESSION__CUSTOM_SORT_DEFINED:
				setCustomSortDefined(((Boolean)newValue).booleanValue());
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		// Resets by calling the setters with the defaults, so unsetting notifies just as setting
		// does; for type and qualification this writes NUMERIC and DIMENSION.
		switch (featureID) {
			case DictionaryPackage.DICTIONARY_EXPRESSION__ID:
				setID(ID_EDEFAULT);
				return;
			case DictionaryPackage.DICTIONARY_EXPRESSION__NAME:
				setName(NAME_EDEFAULT);
				return;
			case DictionaryPackage.DICTIONARY_EXPRESSION__DESCRIPTION:
				setDescription(DESCRIPTION_EDEFAULT);
				return;
			case DictionaryPackage.DICTIONARY_EXPRESSION__TYPE:
				setType(TYPE_EDEFAULT);
				return;
			case DictionaryPackage.DICTIONARY_EXPRESSION__DATA_SOURCE_OBJECT_ID:
				setDataSourceObjectID(DATA_SOURCE_OBJECT_ID_EDEFAULT);
				return;
			case DictionaryPackage.DICTIONARY_EXPRESSION__FORMULA_LANGUAGE_ID:
				setFormulaLanguageID(FORMULA_LANGUAGE_ID_EDEFAULT);
				return;
			case DictionaryPackage.DICTIONARY_EXPRESSION__QUALIFICATION:
				setQualification(QUALIFICATION_EDEFAULT);
				return;
			case DictionaryPackage.DICTIONARY_EXPRESSION__CUSTOM_SORT:
				// Passing null detaches the current custom sort through the same inverse handshake
				// that setCustomSort performs.
				setCustomSort((CustomSort)null);
				return;
			case DictionaryPackage.DICTIONARY_EXPRESSION__REPORT_USABLE_OBJECT:
				setReportUsableObject(REPORT_USABLE_OBJECT_EDEFAULT);
				return;
			case DictionaryPackage.DICTIONARY_EXPRESSION__CUSTOM_SORT_DEFINED:
				setCustomSortDefined(CUSTOM_SORT_DEFINED_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		// A feature counts as set when it differs from its default. For example, an expression
		// whose qualification is MEASURE reports set, while one holding DIMENSION reports unset
		// even if DIMENSION was assigned explicitly.
		switch (featureID) {
			case DictionaryPackage.DICTIONARY_EXPRESSION__ID:
				return ID_EDEFAULT == null ? ID != null : !ID_EDEFAULT.equals(ID);
			case DictionaryPackage.DICTIONARY_EXPRESSION__NAME:
				return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
			case DictionaryPackage.DICTIONARY_EXPRESSION__DESCRIPTION:
				return DESCRIPTION_EDEFAULT == null ? description != null : !DESCRIPTION_EDEFAULT.equals(description);
			case DictionaryPackage.DICTIONARY_EXPRESSION__TYPE:
				// The enum default is compared by identity, which is enough for enum constants.
				return type != TYPE_EDEFAULT;
			case DictionaryPackage.DICTIONARY_EXPRESSION__DATA_SOURCE_OBJECT_ID:
				return DATA_SOURCE_OBJECT_ID_EDEFAULT == null ? dataSourceObjectID != null : !DATA_SOURCE_OBJECT_ID_EDEFAULT.equals(dataSourceObjectID);
			case DictionaryPackage.DICTIONARY_EXPRESSION__FORMULA_LANGUAGE_ID:
				return FORMULA_LANGUAGE_ID_EDEFAULT == null ? formulaLanguageID != null : !FORMULA_LANGUAGE_ID_EDEFAULT.equals(formulaLanguageID);
			case DictionaryPackage.DICTIONARY_EXPRESSION__QUALIFICATION:
				return qualification != QUALIFICATION_EDEFAULT;
			case DictionaryPackage.DICTIONARY_EXPRESSION__CUSTOM_SORT:
				// The custom sort has no default, so any non-null value counts as set.
				return customSort != null;
			case DictionaryPackage.DICTIONARY_EXPRESSION__REPORT_USABLE_OBJECT:
				return reportUsableObject != REPORT_USABLE_OBJECT_EDEFAULT;
			case DictionaryPackage.DICTIONARY_EXPRESSION__CUSTOM_SORT_DEFINED:
				return customSortDefined != CUSTOM_SORT_DEFINED_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}
}
