/*
 * Holds a business-object list of values as an EMF model object. Its values are a type (QUERY by
 * default), a referenced business object, a contained query, an override expression with its
 * on/off flag, and a list of referenced dimensions. Each typed setter stores its field and, when
 * listeners are attached, sends a SET notification tagged with that feature's ID, 15 to 20. The
 * reflective eGet, eSet, eUnset and eIsSet switch on the same IDs and pass any other ID to
 * LovImpl. The query is the only contained value, so setQuery, basicSetQuery and eInverseRemove
 * work together to keep both ends of that link consistent.
 */
package com.torvevia.mds.universe.lov.impl;

import com.torvevia.mds.parameter.lov.impl.LovImpl;
import com.torvevia.mds.universe.Query;
import com.torvevia.mds.universe.business.BusinessObject;
import com.torvevia.mds.universe.business.Dimension;
import com.torvevia.mds.universe.lov.BusinessObjectLov;
import com.torvevia.mds.universe.lov.BusinessObjectLovType;
import com.torvevia.mds.universe.lov.UniverseLovPackage;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectEList;

/**
 * An implementation of the model object '<em><b>Business Object Lov</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.torvevia.mds.universe.lov.impl.BusinessObjectLovImpl#getType <em>Type</em>}</li>
 *   <li>{@link com.torvevia.mds.universe.lov.impl.BusinessObjectLovImpl#getBusinessObject <em>Business Object</em>}</li>
 *   <li>{@link com.torvevia.mds.universe.lov.impl.BusinessObjectLovImpl#getQuery <em>Query</em>}</li>
 *   <li>{@link com.torvevia.mds.universe.lov.impl.BusinessObjectLovImpl#getQueryOverrideExpression <em>Query Override Expression</em>}</li>
 *   <li>{@link com.torvevia.mds.universe.lov.impl.BusinessObjectLovImpl#isQueryOverride <em>Query Override</em>}</li>
 *   <li>{@link com.torvevia.mds.universe.lov.impl.BusinessObjectLovImpl#getDimensions <em>Dimensions</em>}</li>
 * </ul>
 * </p>
 */
public class BusinessObjectLovImpl extends LovImpl implements BusinessObjectLov {
    /**
     * The default value of the '{@link #getType() <em>Type</em>}' attribute.
     * @see #getType()
     */
    protected static final BusinessObjectLovType TYPE_EDEFAULT = BusinessObjectLovType.QUERY;

    /**
     * The cached value of the '{@link #getType() <em>Type</em>}' attribute.
     * @see #getType()
     */
    protected BusinessObjectLovType type = TYPE_EDEFAULT;

    /**
     * The cached value of the '{@link #getBusinessObject() <em>Business Object</em>}' reference.
     * @see #getBusinessObject()
     */
    protected BusinessObject businessObject;

    /**
     * The cached value of the '{@link #getQuery() <em>Query</em>}' containment reference.
     * @see #getQuery()
     */
    protected Query query;

    /**
     * The default value of the '{@link #getQueryOverrideExpression() <em>Query Override Expression</em>}' attribute.
     * @see #getQueryOverrideExpression()
     */
    protected static final String QUERY_OVERRIDE_EXPRESSION_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getQueryOverrideExpression() <em>Query Override Expression</em>}' attribute.
     * @see #getQueryOverrideExpression()
     */
    protected String queryOverrideExpression = QUERY_OVERRIDE_EXPRESSION_EDEFAULT;

    /**
     * The default value of the '{@link #isQueryOverride() <em>Query Override</em>}' attribute.
     * @see #isQueryOverride()
     */
    protected static final boolean QUERY_OVERRIDE_EDEFAULT = false;

    /**
     * The cached value of the '{@link #isQueryOverride() <em>Query Override</em>}' attribute.
     * @see #isQueryOverride()
     */
    protected boolean queryOverride = QUERY_OVERRIDE_EDEFAULT;

    /**
     * The cached value of the '{@link #getDimensions() <em>Dimensions</em>}' reference list.
     * @see #getDimensions()
     */
    protected EList<Dimension> dimensions;

    protected BusinessObjectLovImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        // Returns the metaclass that EMF uses to resolve the feature IDs 15 to 20 dispatched in
        // eGet, eSet, eUnset and eIsSet below.
        return UniverseLovPackage.Literals.BUSINESS_OBJECT_LOV;
    }

    @Override
    public BusinessObjectLovType getType() {
        return type;
    }

    @Override
    public void setType(BusinessObjectLovType newType) {
        BusinessObjectLovType oldType = type;
        // A null argument is stored as TYPE_EDEFAULT, so the field is never null and setType(null)
        // acts like eUnset; for example, setType(null) on a HIERARCHICAL list notifies old
        // HIERARCHICAL and new QUERY.
        type = newType == null ? TYPE_EDEFAULT : newType;
        // eNotificationRequired is false when no adapters listen, so the notification is built
        // only when someone will receive it; 15 is the same ID that eGet maps to getType.
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 15, oldType, type));
    }

    @Override
    public BusinessObject getBusinessObject() {
        return businessObject;
    }

    @Override
    public void setBusinessObject(BusinessObject newBusinessObject) {
        BusinessObject oldBusinessObject = businessObject;
        // Plain reference, not containment: no inverse call is made, so the business object stays
        // wherever it is contained.
        businessObject = newBusinessObject;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 16, oldBusinessObject, businessObject));
    }

    @Override
    public Query getQuery() {
        return query;
    }

    /**
     * Lower half of the containment update: it only swaps the field and queues a SET notification
     * on msgs without dispatching it, leaving the other end and the dispatch to the caller
     * (setQuery or eInverseRemove).
     */
    public NotificationChain basicSetQuery(Query newQuery, NotificationChain msgs) {
        Query oldQuery = query;
        query = newQuery;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 17, oldQuery, newQuery);
            // The first notification starts the chain and later ones join it, so everything from
            // one setQuery is dispatched together.
            if (msgs == null) msgs = notification; else msgs.add(notification);
        }
        return msgs;
    }

    @Override
    public void setQuery(Query newQuery) {
        // Identity comparison: a different object runs the detach and attach steps below, while
        // setting the same query again changes no links but still sends a SET notification whose
        // old and new values are equal.
        if (newQuery != query) {
            NotificationChain msgs = null;
            // EOPPOSITE_FEATURE_BASE - 17 is the EMF encoding for a containment with no explicit
            // opposite feature, telling the old query to drop this object as its container.
            if (query != null)
                msgs = ((InternalEObject)query).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 17, null, msgs);
            // Attaching makes this object the new query's container; EMF first takes it out of any
            // earlier container, which can add notifications to msgs.
            if (newQuery != null)
                msgs = ((InternalEObject)newQuery).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 17, null, msgs);
            // The field changes only after both ends have been told, and the collected chain is
            // dispatched once.
            msgs = basicSetQuery(newQuery, msgs);
            if (msgs != null) msgs.dispatch();
        }
        else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 17, newQuery, newQuery));
    }

    @Override
    public String getQueryOverrideExpression() {
        return queryOverrideExpression;
    }

    @Override
    public void setQueryOverrideExpression(String newQueryOverrideExpression) {
        String oldQueryOverrideExpression = queryOverrideExpression;
        // No default is substituted: null is stored as is, and eIsSet treats null as unset.
        queryOverrideExpression = newQueryOverrideExpression;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 18, oldQueryOverrideExpression, queryOverrideExpression));
    }

    @Override
    public boolean isQueryOverride() {
        return queryOverride;
    }

    @Override
    public void setQueryOverride(boolean newQueryOverride) {
        boolean oldQueryOverride = queryOverride;
        queryOverride = newQueryOverride;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 19, oldQueryOverride, queryOverride));
    }

    @Override
    public EList<Dimension> getDimensions() {
        // Created lazily on first access and bound to this owner and feature ID 20, so list
        // changes notify as this feature; it only references dimensions and does not move them out
        // of their containers.
        if (dimensions == null) {
            dimensions = new EObjectEList<Dimension>(Dimension.class, this, 20);
        }
        return dimensions;
    }

    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        // Called from the query's side when it leaves this container; basicSetQuery(null) clears
        // the field without calling back into the query, which would otherwise recurse.
        switch (featureID) {
            case 17:
                return basicSetQuery(null, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case 15:
                return getType();
            case 16:
                return getBusinessObject();
            case 17:
                return getQuery();
            case 18:
                return getQueryOverrideExpression();
            case 19:
                return isQueryOverride() ? Boolean.TRUE : Boolean.FALSE;
            case 20:
                return getDimensions();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case 15:
                setType((BusinessObjectLovType)newValue);
                return;
            case 16:
                setBusinessObject((BusinessObject)newValue);
                return;
            case 17:
                setQuery((Query)newValue);
                return;
            case 18:
                setQueryOverrideExpression((String)newValue);
                return;
            case 19:
                // The cast unboxes the value, so the caller must pass a non-null Boolean.
                setQueryOverride((Boolean)newValue);
                return;
            case 20:
                // The existing entries are cleared first, so the list ends up holding the given
                // Dimension collection's elements in their order.
                getDimensions().clear();
                getDimensions().addAll((Collection<? extends Dimension>)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case 15:
                // Resets to QUERY rather than null; after this eIsSet(15) is false.
                setType(TYPE_EDEFAULT);
                return;
            case 16:
                setBusinessObject((BusinessObject)null);
                return;
            case 17:
                // Going through setQuery also detaches the contained query from this object, not
                // just the field.
                setQuery((Query)null);
                return;
            case 18:
                setQueryOverrideExpression(QUERY_OVERRIDE_EXPRESSION_EDEFAULT);
                return;
            case 19:
                setQueryOverride(QUERY_OVERRIDE_EDEFAULT);
                return;
            case 20:
                // Leaves an empty list object in place; eIsSet treats empty the same as never
                // created.
                getDimensions().clear();
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case 15:
                // Reference comparison is exact for enum constants, and since setType never stores
                // null this is false only for QUERY.
                return type != TYPE_EDEFAULT;
            case 16:
                return businessObject != null;
            case 17:
                return query != null;
            case 18:
                // With a null default this reduces to a non-null check, so an empty string still
                // counts as set.
                return QUERY_OVERRIDE_EXPRESSION_EDEFAULT == null ? queryOverrideExpression != null : !QUERY_OVERRIDE_EXPRESSION_EDEFAULT.equals(queryOverrideExpression);
            case 19:
                return queryOverride != QUERY_OVERRIDE_EDEFAULT;
            case 20:
                // A never-created list and an empty list both count as unset, so merely calling
                // getDimensions does not change this answer.
                return dimensions != null && !dimensions.isEmpty();
        }
        return super.eIsSet(featureID);
    }

    @Override
    public String toString() {
        // A proxy stands for an unresolved object, so its fields are not printed and only the
        // inherited text is returned.
        if (eIsProxy()) return super.toString();

        // Only the three attributes are appended; the business object, query and dimensions
        // references are left out.
        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (type: ");
        result.append(type);
        result.append(", queryOverrideExpression: ");
        result.append(queryOverrideExpression);
        result.append(", queryOverride: ");
        result.append(queryOverride);
        result.append(')');
        return result.toString();
    }

} //BusinessObjectLovImpl
