/*
 * Holds a query specification string, a universe identifier string, and two independent lists of
 * references to Answer objects, one for query answers and one for data source answers. Each string
 * has a notifying setter. Each list is created on first access and keeps references without owning
 * the Answer objects, so the same Answer may appear in both lists. The reflective eGet, eSet,
 * eUnset and eIsSet methods dispatch on rpcPackage feature IDs to these same accessors, so
 * reflective and typed changes notify alike.
 */
package com.sap.sl.proxyconsumption.services.rpc.impl;

import com.sap.sl.parameter.Answer;
import com.sap.sl.proxyconsumption.services.rpc.ExecutionPlanInput;
import com.sap.sl.proxyconsumption.services.rpc.rpcPackage;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectResolvingEList;

/**
 * An implementation of the model object '<em><b>Execution Plan Input</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.sap.sl.proxyconsumption.services.rpc.impl.ExecutionPlanInputImpl#getQuerySpec <em>Query Spec</em>}</li>
 *   <li>{@link com.sap.sl.proxyconsumption.services.rpc.impl.ExecutionPlanInputImpl#getQueryAnswers <em>Query Answers</em>}</li>
 *   <li>{@link com.sap.sl.proxyconsumption.services.rpc.impl.ExecutionPlanInputImpl#getUniverseId <em>Universe Id</em>}</li>
 *   <li>{@link com.sap.sl.proxyconsumption.services.rpc.impl.ExecutionPlanInputImpl#getDataSourceAnswers <em>Data Source Answers</em>}</li>
 * </ul>
 * </p>
 */
public class ExecutionPlanInputImpl extends EObjectImpl implements ExecutionPlanInput {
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
     * The cached value of the '{@link #getQueryAnswers() <em>Query Answers</em>}' reference list.
     * @see #getQueryAnswers()
     */
    protected EList<Answer> queryAnswers;

    /**
     * The default value of the '{@link #getUniverseId() <em>Universe Id</em>}' attribute.
     * @see #getUniverseId()
     */
    protected static final String UNIVERSE_ID_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getUniverseId() <em>Universe Id</em>}' attribute.
     * @see #getUniverseId()
     */
    protected String universeId = UNIVERSE_ID_EDEFAULT;

    /**
     * The cached value of the '{@link #getDataSourceAnswers() <em>Data Source Answers</em>}' reference list.
     * @see #getDataSourceAnswers()
     */
    protected EList<Answer> dataSourceAnswers;

    protected ExecutionPlanInputImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return rpcPackage.Literals.EXECUTION_PLAN_INPUT;
    }

    public String getQuerySpec() {
        return querySpec;
    }

    public void setQuerySpec(String newQuerySpec) {
        // The old value is captured first so the SET notification can report the change. The
        // notification is built only when eNotificationRequired is true.
        String oldQuerySpec = querySpec;
        querySpec = newQuerySpec;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, rpcPackage.EXECUTION_PLAN_INPUT__QUERY_SPEC, oldQuerySpec, querySpec));
    }

    public EList<Answer> getQueryAnswers() {
        // The list is created on first access; until then the field is null, which eIsSet reads as
        // unset. Elements are referenced, not contained, and proxies are resolved when read.
        if (queryAnswers == null) {
            queryAnswers = new EObjectResolvingEList<Answer>(Answer.class, this, rpcPackage.EXECUTION_PLAN_INPUT__QUERY_ANSWERS);
        }
        return queryAnswers;
    }

    public String getUniverseId() {
        return universeId;
    }

    public void setUniverseId(String newUniverseId) {
        // This follows the same pattern as setQuerySpec. There is no check against the current
        // value, so repeated identical sets still notify.
        String oldUniverseId = universeId;
        universeId = newUniverseId;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, rpcPackage.EXECUTION_PLAN_INPUT__UNIVERSE_ID, oldUniverseId, universeId));
    }

    public EList<Answer> getDataSourceAnswers() {
        // This list has its own feature ID, separate from queryAnswers, so notifications from it
        // identify the data source answers feature.
        if (dataSourceAnswers == null) {
            dataSourceAnswers = new EObjectResolvingEList<Answer>(Answer.class, this, rpcPackage.EXECUTION_PLAN_INPUT__DATA_SOURCE_ANSWERS);
        }
        return dataSourceAnswers;
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        // The resolve and coreType flags are not consulted for these features. Lists are returned
        // as the live field objects, so edits through the result change this object directly.
        switch (featureID) {
            case rpcPackage.EXECUTION_PLAN_INPUT__QUERY_SPEC:
                return getQuerySpec();
            case rpcPackage.EXECUTION_PLAN_INPUT__QUERY_ANSWERS:
                return getQueryAnswers();
            case rpcPackage.EXECUTION_PLAN_INPUT__UNIVERSE_ID:
                return getUniverseId();
            case rpcPackage.EXECUTION_PLAN_INPUT__DATA_SOURCE_ANSWERS:
                return getDataSourceAnswers();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case rpcPackage.EXECUTION_PLAN_INPUT__QUERY_SPEC:
                setQuerySpec((String)newValue);
                return;
            case rpcPackage.EXECUTION_PLAN_INPUT__QUERY_ANSWERS:
                // Replacement is clear followed by addAll. newValue is cast only after clear has
                // run, so a value that is not a Collection throws with the list already emptied.
                getQueryAnswers().clear();
                getQueryAnswers().addAll((Collection<? extends Answer>)newValue);
                return;
            case rpcPackage.EXECUTION_PLAN_INPUT__UNIVERSE_ID:
                setUniverseId((String)newValue);
                return;
            case rpcPackage.EXECUTION_PLAN_INPUT__DATA_SOURCE_ANSWERS:
                // The data source answers list is replaced with the same clear-then-addAll
                // sequence and the same ordering of the cast.
                getDataSourceAnswers().clear();
                getDataSourceAnswers().addAll((Collection<? extends Answer>)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case rpcPackage.EXECUTION_PLAN_INPUT__QUERY_SPEC:
                // Both string features unset to null through their setters, so listeners are
                // notified.
                setQuerySpec(QUERY_SPEC_EDEFAULT);
                return;
            case rpcPackage.EXECUTION_PLAN_INPUT__QUERY_ANSWERS:
                // Unsetting a list clears it in place rather than discarding it, and creates the
                // list first if it did not exist yet.
                getQueryAnswers().clear();
                return;
            case rpcPackage.EXECUTION_PLAN_INPUT__UNIVERSE_ID:
                setUniverseId(UNIVERSE_ID_EDEFAULT);
                return;
            case rpcPackage.EXECUTION_PLAN_INPUT__DATA_SOURCE_ANSWERS:
                getDataSourceAnswers().clear();
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case rpcPackage.EXECUTION_PLAN_INPUT__QUERY_SPEC:
                // With a null default, any non-null query spec counts as set.
                return QUERY_SPEC_EDEFAULT == null ? querySpec != null : !QUERY_SPEC_EDEFAULT.equals(querySpec);
            case rpcPackage.EXECUTION_PLAN_INPUT__QUERY_ANSWERS:
                // The feature is unset when the list was never created or is empty, for example
                // right after eUnset has cleared it.
                return queryAnswers != null && !queryAnswers.isEmpty();
            case rpcPackage.EXECUTION_PLAN_INPUT__UNIVERSE_ID:
                return UNIVERSE_ID_EDEFAULT == null ? universeId != null : !UNIVERSE_ID_EDEFAULT.equals(universeId);
            case rpcPackage.EXECUTION_PLAN_INPUT__DATA_SOURCE_ANSWERS:
                return dataSourceAnswers != null && !dataSourceAnswers.isEmpty();
        }
        return super.eIsSet(featureID);
    }

    @Override
    public String toString() {
        if (eIsProxy()) return super.toString();

        // Only the two string attributes are printed, and both answer lists are omitted.
        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (querySpec: ");
        result.append(querySpec);
        result.append(", universeId: ");
        result.append(universeId);
        result.append(')');
        return result.toString();
    }

} //ExecutionPlanInputImpl
