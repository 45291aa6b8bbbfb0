/*
 * Models a list of values defined by one contained query, as an EMF object whose only own feature
 * has ID 15. setQuery detaches the old query, attaches the new one and records the change through
 * basicSetQuery, while eInverseRemove lets the query's side clear the field. The reflective
 * methods map ID 15 onto these accessors and pass any other ID to LovImpl.
 */
package com.torvevia.mds.universe.lov.impl;

import com.torvevia.mds.parameter.lov.impl.LovImpl;
import com.torvevia.mds.universe.Query;
import com.torvevia.mds.universe.lov.BusinessQueryLov;
import com.torvevia.mds.universe.lov.UniverseLovPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Business Query Lov</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.torvevia.mds.universe.lov.impl.BusinessQueryLovImpl#getQuery <em>Query</em>}</li>
 * </ul>
 * </p>
 */
public class BusinessQueryLovImpl extends LovImpl implements BusinessQueryLov {
    /**
     * The cached value of the '{@link #getQuery() <em>Query</em>}' containment reference.
     * @see #getQuery()
     */
    protected Query query;

    protected BusinessQueryLovImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        // Returns the metaclass under which feature ID 15 means this class's query reference.
        return UniverseLovPackage.Literals.BUSINESS_QUERY_LOV;
    }

    @Override
    public Query getQuery() {
        return query;
    }

    /**
     * Swaps the field and queues a SET notification on msgs without dispatching it or touching the
     * query's container link; setQuery and eInverseRemove handle that part.
     */
    public NotificationChain basicSetQuery(Query newQuery, NotificationChain msgs) {
        Query oldQuery = query;
        query = newQuery;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 15, oldQuery, newQuery);
            if (msgs == null) msgs = notification; else msgs.add(notification);
        }
        return msgs;
    }

    @Override
    public void setQuery(Query newQuery) {
        // Only a different object runs the detach and attach steps; setting the same query again
        // just sends a SET notification with equal old and new values.
        if (newQuery != query) {
            NotificationChain msgs = null;
            // EOPPOSITE_FEATURE_BASE - 15 marks a containment without an opposite feature, so the
            // old query drops this object as its container before the new one is attached.
            if (query != null)
                msgs = ((InternalEObject)query).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 15, null, msgs);
            if (newQuery != null)
                msgs = ((InternalEObject)newQuery).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 15, null, msgs);
            msgs = basicSetQuery(newQuery, msgs);
            // All notifications gathered from detaching, attaching and the field change are
            // dispatched together here.
            if (msgs != null) msgs.dispatch();
        }
        else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 15, newQuery, newQuery));
    }

    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        // Reached when the query is removed from this container from its own side; clearing
        // through basicSetQuery avoids calling back into the query.
        switch (featureID) {
            case 15:
                return basicSetQuery(null, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case 15:
                return getQuery();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case 15:
                setQuery((Query)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case 15:
                // setQuery(null) also releases the query's containment link.
                setQuery((Query)null);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case 15:
                return query != null;
        }
        return super.eIsSet(featureID);
    }

} //BusinessQueryLovImpl
