/*
 * Holds one serialized data source string and a list of references to Answer objects, reachable
 * through typed accessors and through the reflective eGet, eSet, eUnset and eIsSet methods keyed
 * by rpcPackage feature IDs. The reflective methods call the typed accessors, so a change made
 * either way reaches listeners through the same EMF notifications. The answer list is created on
 * first access. It holds non-containment references, so adding an Answer here does not make this
 * object its container.
 */
package com.sap.sl.proxyconsumption.services.rpc.impl;

import com.sap.sl.parameter.Answer;
import com.sap.sl.proxyconsumption.services.rpc.DataSourceIdentifier;
import com.sap.sl.proxyconsumption.services.rpc.rpcPackage;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectResolvingEList;

/**
 * An implementation of the model object '<em><b>Data Source Identifier</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.sap.sl.proxyconsumption.services.rpc.impl.DataSourceIdentifierImpl#getSerializedDataSourceInfo <em>Serialized Data Source Info</em>}</li>
 *   <li>{@link com.sap.sl.proxyconsumption.services.rpc.impl.DataSourceIdentifierImpl#getDataSourceParametersAnswers <em>Data Source Parameters Answers</em>}</li>
 * </ul>
 * </p>
 */
public class DataSourceIdentifierImpl extends EObjectImpl implements DataSourceIdentifier {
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

    protected DataSourceIdentifierImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        // EMF asks for this metaclass to interpret the feature IDs used in the switches below, so
        // it must match the rpcPackage constants those switches use.
        return rpcPackage.Literals.DATA_SOURCE_IDENTIFIER;
    }

    public String getSerializedDataSourceInfo() {
        return serializedDataSourceInfo;
    }

    public void setSerializedDataSourceInfo(String newSerializedDataSourceInfo) {
        // The old value is captured before the field is overwritten so the notification can carry
        // both values. There is no equality check, so setting the same string again still
        // notifies.
        String oldSerializedDataSourceInfo = serializedDataSourceInfo;
        serializedDataSourceInfo = newSerializedDataSourceInfo;
        // eNotificationRequired avoids building a notification when delivery is off or no adapter
        // is attached.
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, rpcPackage.DATA_SOURCE_IDENTIFIER__SERIALIZED_DATA_SOURCE_INFO, oldSerializedDataSourceInfo, serializedDataSourceInfo));
    }

    public EList<Answer> getDataSourceParametersAnswers() {
        // Until the first call this field is null, which eIsSet reads as unset. The list resolves
        // proxies when elements are read and does not take ownership of the answers.
        if (dataSourceParametersAnswers == null) {
            dataSourceParametersAnswers = new EObjectResolvingEList<Answer>(Answer.class, this, rpcPackage.DATA_SOURCE_IDENTIFIER__DATA_SOURCE_PARAMETERS_ANSWERS);
        }
        return dataSourceParametersAnswers;
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case rpcPackage.DATA_SOURCE_IDENTIFIER__SERIALIZED_DATA_SOURCE_INFO:
                return getSerializedDataSourceInfo();
            case rpcPackage.DATA_SOURCE_IDENTIFIER__DATA_SOURCE_PARAMETERS_ANSWERS:
                return getDataSourceParametersAnswers();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case rpcPackage.DATA_SOURCE_IDENTIFIER__SERIALIZED_DATA_SOURCE_INFO:
                setSerializedDataSourceInfo((String)newValue);
                return;
            case rpcPackage.DATA_SOURCE_IDENTIFIER__DATA_SOURCE_PARAMETERS_ANSWERS:
                // The list is replaced by clear followed by addAll. The cast of newValue happens
                // only after clear has run, so a value that is not a Collection throws with the
                // list already emptied. Listeners see a removal and then an addition, not a single
                // change.
                getDataSourceParametersAnswers().clear();
                getDataSourceParametersAnswers().addAll((Collection<? extends Answer>)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case rpcPackage.DATA_SOURCE_IDENTIFIER__SERIALIZED_DATA_SOURCE_INFO:
                // Unsetting goes through the setter with the null default, so it notifies like any
                // other set.
                setSerializedDataSourceInfo(SERIALIZED_DATA_SOURCE_INFO_EDEFAULT);
                return;
            case rpcPackage.DATA_SOURCE_IDENTIFIER__DATA_SOURCE_PARAMETERS_ANSWERS:
                getDataSourceParametersAnswers().clear();
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case rpcPackage.DATA_SOURCE_IDENTIFIER__SERIALIZED_DATA_SOURCE_INFO:
                // The default is null, so the first branch decides: any non-null string counts as
                // set.
                return SERIALIZED_DATA_SOURCE_INFO_EDEFAULT == null ? serializedDataSourceInfo != null : !SERIALIZED_DATA_SOURCE_INFO_EDEFAULT.equals(serializedDataSourceInfo);
            case rpcPackage.DATA_SOURCE_IDENTIFIER__DATA_SOURCE_PARAMETERS_ANSWERS:
                // A list that was never created and one that is empty both count as unset, so
                // merely calling the getter does not make the feature set.
                return dataSourceParametersAnswers != null && !dataSourceParametersAnswers.isEmpty();
        }
        return super.eIsSet(featureID);
    }

    @Override
    public String toString() {
        // For an unresolved proxy, only the inherited description is returned, without attribute
        // values.
        if (eIsProxy()) return super.toString();

        // The answer list is left out of the text, and only the string attribute is appended.
        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (serializedDataSourceInfo: ");
        result.append(serializedDataSourceInfo);
        result.append(')');
        return result.toString();
    }

} //DataSourceIdentifierImpl
