/*
 * Holds the inputs for refreshing a data source: a serialized data source info string, a query
 * spec string, a data provider identifier string and a list of Answer references to the data
 * source's parameters. Each setter stores the new value and notifies adapters only when EMF
 * reports that listeners are attached. The reflective eGet, eSet, eUnset and eIsSet methods
 * dispatch on rpcPackage feature IDs to the typed accessors and hand any other ID to EObjectImpl.
 * The answers list is created on first access, and its elements are resolved from proxies when
 * they are read.
 */
package com.sap.sl.proxyconsumption.services.rpc.impl;

import com.sap.sl.parameter.Answer;
import com.sap.sl.proxyconsumption.services.rpc.DataSourceForRefreshInput;
import com.sap.sl.proxyconsumption.services.rpc.rpcPackage;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectResolvingEList;

/**
 * An implementation of the model object '<em><b>Data Source For Refresh Input</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.sap.sl.proxyconsumption.services.rpc.impl.DataSourceForRefreshInputImpl#getSerializedDataSourceInfo <em>Serialized Data Source Info</em>}</li>
 *   <li>{@link com.sap.sl.proxyconsumption.services.rpc.impl.DataSourceForRefreshInputImpl#getDataSourceParametersAnswers <em>Data Source Parameters Answers</em>}</li>
 *   <li>{@link com.sap.sl.proxyconsumption.services.rpc.impl.DataSourceForRefreshInputImpl#getQuerySpec <em>Query Spec</em>}</li>
 *   <li>{@link com.sap.sl.proxyconsumption.services.rpc.impl.DataSourceForRefreshInputImpl#getDataProviderIdentifier <em>Data Provider Identifier</em>}</li>
 * </ul>
 * </p>
 */
public class DataSourceForRefreshInputImpl extends EObjectImpl implements DataSourceForRefreshInput {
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
	 * The cached value of the '{@link #getDataSourceParametersAnswers() <em>Data Source Parameters Answers</em>}' reference list.
	 * @see #getDataSourceParametersAnswers()
	 */
	protected EList<Answer> dataSourceParametersAnswers;

	/**
	 * The default value of the '{@link #getQuerySpec() <em>Query Spec</em>}' attribute.
	 * @see #getQuerySpec()
	 */
	protected static final String QUERY_SPEC_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getQuerySpec() <em>Query Spec</em>}' attribute.
	 * @see #getQuerySpec()
	 */
	protected String querySpec = QUERY_SPEC_EDEFAULT;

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
	 * Protected, so construction is limited to this package and subclasses; every string feature
	 * starts as null and the answers list is not yet created.
	 */
	protected DataSourceForRefreshInputImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		// The EClass returned here gives EMF the metadata that the DATA_SOURCE_FOR_REFRESH_INPUT
		// feature IDs in the switches below refer to.
		return rpcPackage.Literals.DATA_SOURCE_FOR_REFRESH_INPUT;
	}

	public String getSerializedDataSourceInfo() {
		return serializedDataSourceInfo;
	}

	public void setSerializedDataSourceInfo(String newSerializedDataSourceInfo) {
		String oldSerializedDataSourceInfo = serializedDataSourceInfo;
		serializedDataSourceInfo = newSerializedDataSourceInfo;
		// eNotificationRequired is false when no adapter is attached, so unobserved objects skip
		// building the ENotificationImpl.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, rpcPackage.DATA_SOURCE_FOR_REFRESH_INPUT__SERIALIZED_DATA_SOURCE_INFO, oldSerializedDataSourceInfo, serializedDataSourceInfo));
	}

	public EList<Answer> getDataSourceParametersAnswers() {
		// The list is created lazily and kept for the object's lifetime, so callers may hold on to
		// it and see later changes.
		if (dataSourceParametersAnswers == null) {
			// Passing this object and the feature ID makes each list change notify adapters as a
			// change to DATA_SOURCE_PARAMETERS_ANSWERS; elements stay owned elsewhere because this
			// is a non-containment list.
			dataSourceParametersAnswers = new EObjectResolvingEList<Answer>(Answer.class, this, rpcPackage.DATA_SOURCE_FOR_REFRESH_INPUT__DATA_SOURCE_PARAMETERS_ANSWERS);
		}
		return dataSourceParametersAnswers;
	}

	public String getQuerySpec() {
		return querySpec;
	}

	public void setQuerySpec(String newQuerySpec) {
		String oldQuerySpec = querySpec;
		// Assigning before notifying lets a listener read getQuerySpec() during the event and get
		// the new value.
		querySpec = newQuerySpec;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, rpcPackage.DATA_SOURCE_FOR_REFRESH_INPUT__QUERY_SPEC, oldQuerySpec, querySpec));
	}

	public String getDataProviderIdentifier() {
		return dataProviderIdentifier;
	}

	public void setDataProviderIdentifier(String newDataProviderIdentifier) {
		String oldDataProviderIdentifier = dataProviderIdentifier;
		dataProviderIdentifier = newDataProviderIdentifier;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, rpcPackage.DATA_SOURCE_FOR_REFRESH_INPUT__DATA_PROVIDER_IDENTIFIER, oldDataProviderIdentifier, dataProviderIdentifier));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		// Every feature here is either a string or a list, so resolve and coreType play no part;
		// an unknown ID falls through to the superclass.
		switch (featureID) {
			case rpcPackage.DATA_SOURCE_FOR_REFRESH_INPUT__SERIALIZED_DATA_SOURCE_INFO:
				return getSerializedDataSourceInfo();
			case rpcPackage.DATA_SOURCE_FOR_REFRESH_INPUT__DATA_SOURCE_PARAMETERS_ANSWERS:
				return getDataSourceParametersAnswers();
			case rpcPackage.DATA_SOURCE_FOR_REFRESH_INPUT__QUERY_SPEC:
				return getQuerySpec();
			case rpcPackage.DATA_SOURCE_FOR_REFRESH_INPUT__DATA_PROVIDER_IDENTIFIER:
				return getDataProviderIdentifier();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case rpcPackage.DATA_SOURCE_FOR_REFRESH_INPUT__SERIALIZED_DATA_SOURCE_INFO:
				setSerializedDataSourceInfo((String)newValue);
				return;
			case rpcPackage.DATA_SOURCE_FOR_REFRESH_INPUT__DATA_SOURCE_PARAMETERS_ANSWERS:
				// The current answers are cleared and then the given collection is added; a null
				// or non-Collection value fails after the clear and leaves the list empty.
				getDataSourceParametersAnswers().clear();
				getDataSourceParametersAnswers().addAll((Collection<? extends Answer>)newValue);
				return;
			case rpcPackage.DATA_SOURCE_FOR_REFRESH_INPUT__QUERY_SPEC:
				setQuerySpec((String)newValue);
				return;
			case rpcPackage.DATA_SOURCE_FOR_REFRESH_INPUT__DATA_PROVIDER_IDENTIFIER:
				setDataProviderIdentifier((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case rpcPackage.DATA_SOURCE_FOR_REFRESH_INPUT__SERIALIZED_DATA_SOURCE_INFO:
				// Resetting to the null default makes eIsSet report this attribute as not set;
				// adapters receive a SET event from null-valued new input.
				setSerializedDataSourceInfo(SERIALIZED_DATA_SOURCE_INFO_EDEFAULT);
				return;
			case rpcPackage.DATA_SOURCE_FOR_REFRESH_INPUT__DATA_SOURCE_PARAMETERS_ANSWERS:
				// The list object is kept and only emptied, so references callers hold to it stay
				// valid.
				getDataSourceParametersAnswers().clear();
				return;
			case rpcPackage.DATA_SOURCE_FOR_REFRESH_INPUT__QUERY_SPEC:
				setQuerySpec(QUERY_SPEC_EDEFAULT);
				return;
			case rpcPackage.DATA_SOURCE_FOR_REFRESH_INPUT__DATA_PROVIDER_IDENTIFIER:
				setDataProviderIdentifier(DATA_PROVIDER_IDENTIFIER_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case rpcPackage.DATA_SOURCE_FOR_REFRESH_INPUT__SERIALIZED_DATA_SOURCE_INFO:
				// The default is null, so this is true exactly when the field is non-null: for
				// example, after setSerializedDataSourceInfo("x") it is true, and after eUnset it
				// is false.
				return SERIALIZED_DATA_SOURCE_INFO_EDEFAULT == null ? serializedDataSourceInfo != null : !SERIALIZED_DATA_SOURCE_INFO_EDEFAULT.equals(serializedDataSourceInfo);
			case rpcPackage.DATA_SOURCE_FOR_REFRESH_INPUT__DATA_SOURCE_PARAMETERS_ANSWERS:
				// The null check comes first so the lazy list is not created; an existing but
				// empty list also counts as unset.
				return dataSourceParametersAnswers != null && !dataSourceParametersAnswers.isEmpty();
			case rpcPackage.DATA_SOURCE_FOR_REFRESH_INPUT__QUERY_SPEC:
				return QUERY_SPEC_EDEFAULT == null ? querySpec != null : !QUERY_SPEC_EDEFAULT.equals(querySpec);
			case rpcPackage.DATA_SOURCE_FOR_REFRESH_INPUT__DATA_PROVIDER_IDENTIFIER:
				return DATA_PROVIDER_IDENTIFIER_EDEFAULT == null ? dataProviderIdentifier != null : !DATA_PROVIDER_IDENTIFIER_EDEFAULT.equals(dataProviderIdentifier);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy prints only the superclass form, without reading its attribute fields.
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		// For example, an object with only the query spec "q" set appends "
		// (serializedDataSourceInfo: null, querySpec: q, dataProviderIdentifier: null)"; the
		// answers list is not printed.
		result.append(" (serializedDataSourceInfo: ");
		result.append(serializedDataSourceInfo);
		result.append(", querySpec: ");
		result.append(querySpec);
		result.append(", dataProviderIdentifier: ");
		result.append(dataProviderIdentifier);
		result.append(')');
		return result.toString();
	}

} //DataSourceForRefreshInputImpl
