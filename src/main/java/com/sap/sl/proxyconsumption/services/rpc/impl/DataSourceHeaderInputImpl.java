/*
 * Holds the inputs for a data source header request: a serialized data source info string, a data
 * provider identifier string and a list of Answer references to parameter answers. The typed
 * setters write the field and then notify any attached adapters with the old and new values. The
 * reflective eGet, eSet, eUnset and eIsSet methods map rpcPackage DATA_SOURCE_HEADER_INPUT feature
 * IDs onto those accessors, passing other IDs up to EObjectImpl. The answers list exists only
 * after its getter is first called.
 */
package com.sap.sl.proxyconsumption.services.rpc.impl;

import com.sap.sl.parameter.Answer;
import com.sap.sl.proxyconsumption.services.rpc.DataSourceHeaderInput;
import com.sap.sl.proxyconsumption.services.rpc.rpcPackage;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectResolvingEList;

/**
 * An implementation of the model object '<em><b>Data Source Header Input</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.sap.sl.proxyconsumption.services.rpc.impl.DataSourceHeaderInputImpl#getSerializedDataSourceInfo <em>Serialized Data Source Info</em>}</li>
 *   <li>{@link com.sap.sl.proxyconsumption.services.rpc.impl.DataSourceHeaderInputImpl#getDataProviderIdentifier <em>Data Provider Identifier</em>}</li>
 *   <li>{@link com.sap.sl.proxyconsumption.services.rpc.impl.DataSourceHeaderInputImpl#getDataSourceParametersAnswers <em>Data Source Parameters Answers</em>}</li>
 * </ul>
 * </p>
 */
public class DataSourceHeaderInputImpl extends EObjectImpl implements DataSourceHeaderInput {
	/**
	 * The default value of the '{@link #getSerializedDataSourceInfo() <em>Serialized Data Source Info</em>}' attribute.
	 * @see #getSerializedDataSourceInfo()
	 */
	protected static final String SERIALIZED_DATA_SOURCE_INFO_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getSerializedDataSourceInfo() <em>Serialized Data Source Info</em>}' attribute.
	 * @see #getSerializedDataSourceInfo()
	 */
	protected String serializedDataSourceInfo = SERIALIZED_DATA_SOURCE_INFO_EDEFAULT;

	/**
	 * The default value of the '{@link #getDataProviderIdentifier() <em>Data Provider Identifier</em>}' attribute.
	 * @see #getDataProviderIdentifier()
	 */
	protected static final String DATA_PROVIDER_IDENTIFIER_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getDataProviderIdentifier() <em>Data Provider Identifier</em>}' attribute.
	 * @see #getDataProviderIdentifier()
	 */
	protected String dataProviderIdentifier = DATA_PROVIDER_IDENTIFIER_EDEFAULT;

	/**
	 * The cached value of the '{@link #getDataSourceParametersAnswers() <em>Data Source Parameters Answers</em>}' reference list.
	 * @see #getDataSourceParametersAnswers()
	 */
	protected EList<Answer> dataSourceParametersAnswers;

	/**
	 * Only this package and subclasses can construct it; both strings start null and the answers
	 * list is absent until first requested.
	 */
	protected DataSourceHeaderInputImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		// EMF reflection looks up this EClass to interpret the DATA_SOURCE_HEADER_INPUT feature
		// IDs used below.
		return rpcPackage.Literals.DATA_SOURCE_HEADER_INPUT;
	}

	public String getSerializedDataSourceInfo() {
		return serializedDataSourceInfo;
	}

	public void setSerializedDataSourceInfo(String newSerializedDataSourceInfo) {
		String oldSerializedDataSourceInfo = serializedDataSourceInfo;
		serializedDataSourceInfo = newSerializedDataSourceInfo;
		// No event is built unless adapters are attached; when one is, it carries the previous and
		// the new serialized info.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, rpcPackage.DATA_SOURCE_HEADER_INPUT__SERIALIZED_DATA_SOURCE_INFO, oldSerializedDataSourceInfo, serializedDataSourceInfo));
	}

	public String getDataProviderIdentifier() {
		return dataProviderIdentifier;
	}

	public void setDataProviderIdentifier(String newDataProviderIdentifier) {
		String oldDataProviderIdentifier = dataProviderIdentifier;
		dataProviderIdentifier = newDataProviderIdentifier;
		// The field is written first, so a listener that reads the identifier during the event
		// sees the new value.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, rpcPackage.DATA_SOURCE_HEADER_INPUT__DATA_PROVIDER_IDENTIFIER, oldDataProviderIdentifier, dataProviderIdentifier));
	}

	public EList<Answer> getDataSourceParametersAnswers() {
		if (dataSourceParametersAnswers == null) {
			// Created on first call and reused afterwards; list changes notify adapters under the
			// DATA_SOURCE_PARAMETERS_ANSWERS feature ID, and elements are resolved from proxies
			// when read.
			dataSourceParametersAnswers = new EObjectResolvingEList<Answer>(Answer.class, this, rpcPackage.DATA_SOURCE_HEADER_INPUT__DATA_SOURCE_PARAMETERS_ANSWERS);
		}
		return dataSourceParametersAnswers;
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		// With no single-valued reference among the features, the resolve flag is not needed and
		// each case returns the stored value directly.
		switch (featureID) {
			case rpcPackage.DATA_SOURCE_HEADER_INPUT__SERIALIZED_DATA_SOURCE_INFO:
				return getSerializedDataSourceInfo();
			case rpcPackage.DATA_SOURCE_HEADER_INPUT__DATA_PROVIDER_IDENTIFIER:
				return getDataProviderIdentifier();
			case rpcPackage.DATA_SOURCE_HEADER_INPUT__DATA_SOURCE_PARAMETERS_ANSWERS:
				return getDataSourceParametersAnswers();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case rpcPackage.DATA_SOURCE_HEADER_INPUT__SERIALIZED_DATA_SOURCE_INFO:
				setSerializedDataSourceInfo((String)newValue);
				return;
			case rpcPackage.DATA_SOURCE_HEADER_INPUT__DATA_PROVIDER_IDENTIFIER:
				setDataProviderIdentifier((String)newValue);
				return;
			case rpcPackage.DATA_SOURCE_HEADER_INPUT__DATA_SOURCE_PARAMETERS_ANSWERS:
				// Replaces the whole list: clear runs before the cast and addAll, so a bad value
				// throws but still leaves the answers emptied.
				getDataSourceParametersAnswers().clear();
				getDataSourceParametersAnswers().addAll((Collection<? extends Answer>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case rpcPackage.DATA_SOURCE_HEADER_INPUT__SERIALIZED_DATA_SOURCE_INFO:
				// Setting back to the null default goes through the setter, so adapters still
				// receive a SET event.
				setSerializedDataSourceInfo(SERIALIZED_DATA_SOURCE_INFO_EDEFAULT);
				return;
			case rpcPackage.DATA_SOURCE_HEADER_INPUT__DATA_PROVIDER_IDENTIFIER:
				setDataProviderIdentifier(DATA_PROVIDER_IDENTIFIER_EDEFAULT);
				return;
			case rpcPackage.DATA_SOURCE_HEADER_INPUT__DATA_SOURCE_PARAMETERS_ANSWERS:
				// The list instance survives and is only emptied, which eIsSet then reports as not
				// set.
				getDataSourceParametersAnswers().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case rpcPackage.DATA_SOURCE_HEADER_INPUT__SERIALIZED_DATA_SOURCE_INFO:
				// Since the default is null, this is simply whether the field is non-null;
				// setSerializedDataSourceInfo(null) therefore counts as unset.
				return SERIALIZED_DATA_SOURCE_INFO_EDEFAULT == null ? serializedDataSourceInfo != null : !SERIALIZED_DATA_SOURCE_INFO_EDEFAULT.equals(serializedDataSourceInfo);
			case rpcPackage.DATA_SOURCE_HEADER_INPUT__DATA_PROVIDER_IDENTIFIER:
				return DATA_PROVIDER_IDENTIFIER_EDEFAULT == null ? dataProviderIdentifier != null : !DATA_PROVIDER_IDENTIFIER_EDEFAULT.equals(dataProviderIdentifier);
			case rpcPackage.DATA_SOURCE_HEADER_INPUT__DATA_SOURCE_PARAMETERS_ANSWERS:
				// Checking the field for null first keeps this query from creating the lazy list.
				return dataSourceParametersAnswers != null && !dataSourceParametersAnswers.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// For a proxy only the superclass text is returned, and the attribute fields are not read.
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		// Appends the two string attributes, for example " (serializedDataSourceInfo: null,
		// dataProviderIdentifier: p1)"; the answers list is not printed.
		result.append(" (serializedDataSourceInfo: ");
		result.append(serializedDataSourceInfo);
		result.append(", dataProviderIdentifier: ");
		result.append(dataProviderIdentifier);
		result.append(')');
		return result.toString();
	}

} //DataSourceHeaderInputImpl
