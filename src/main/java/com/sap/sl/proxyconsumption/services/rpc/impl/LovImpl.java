/*
 * Holds a LovType, a hierarchical flag, a contained list of LovColumn objects, and three integers:
 * a caption column index, a key column index and a level count. Columns are owned, so adding one
 * makes this object its container, and eInverseRemove lets EMF take a column out of the list when
 * it is detached from the other side. The setters notify listeners when required, setType maps
 * null to the NONE default, and the reflective methods dispatch by rpcPackage feature ID to the
 * typed accessors. The column indexes and the level count are stored as given and never checked
 * against the size of the columns list.
 */
package com.sap.sl.proxyconsumption.services.rpc.impl;

import com.sap.sl.datasource.LovType;
import com.sap.sl.proxyconsumption.services.rpc.Lov;
import com.sap.sl.proxyconsumption.services.rpc.LovColumn;
import com.sap.sl.proxyconsumption.services.rpc.rpcPackage;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Lov</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.sap.sl.proxyconsumption.services.rpc.impl.LovImpl#getType <em>Type</em>}</li>
 *   <li>{@link com.sap.sl.proxyconsumption.services.rpc.impl.LovImpl#isHierarchical <em>Hierarchical</em>}</li>
 *   <li>{@link com.sap.sl.proxyconsumption.services.rpc.impl.LovImpl#getColumns <em>Columns</em>}</li>
 *   <li>{@link com.sap.sl.proxyconsumption.services.rpc.impl.LovImpl#getCaptionColumnIndex <em>Caption Column Index</em>}</li>
 *   <li>{@link com.sap.sl.proxyconsumption.services.rpc.impl.LovImpl#getKeyColumnIndex <em>Key Column Index</em>}</li>
 *   <li>{@link com.sap.sl.proxyconsumption.services.rpc.impl.LovImpl#getLevelCount <em>Level Count</em>}</li>
 * </ul>
 * </p>
 */
public class LovImpl extends EObjectImpl implements Lov {
    /**
     * The default value of the '{@link #getType() <em>Type</em>}' attribute.
     * @see #getType()
     */
    protected static final LovType TYPE_EDEFAULT = LovType.NONE;

    /**
     * The cached value of the '{@link #getType() <em>Type</em>}' attribute.
     * @see #getType()
     */
    protected LovType type = TYPE_EDEFAULT;

    /**
     * The default value of the '{@link #isHierarchical() <em>Hierarchical</em>}' attribute.
     * @see #isHierarchical()
     */
    protected static final boolean HIERARCHICAL_EDEFAULT = false;

    /**
     * The cached value of the '{@link #isHierarchical() <em>Hierarchical</em>}' attribute.
     * @see #isHierarchical()
     */
    protected boolean hierarchical = HIERARCHICAL_EDEFAULT;

    /**
     * The cached value of the '{@link #getColumns() <em>Columns</em>}' containment reference list.
     * @see #getColumns()
     */
    protected EList<LovColumn> columns;

    /**
     * The default value of the '{@link #getCaptionColumnIndex() <em>Caption Column Index</em>}' attribute.
     * @see #getCaptionColumnIndex()
     */
    protected static final int CAPTION_COLUMN_INDEX_EDEFAULT = 0;

    /**
     * The cached value of the '{@link #getCaptionColumnIndex() <em>Caption Column Index</em>}' attribute.
     * @see #getCaptionColumnIndex()
     */
    protected int captionColumnIndex = CAPTION_COLUMN_INDEX_EDEFAULT;

    /**
     * The default value of the '{@link #getKeyColumnIndex() <em>Key Column Index</em>}' attribute.
     * @see #getKeyColumnIndex()
     */
    protected static final int KEY_COLUMN_INDEX_EDEFAULT = -1;

    /**
     * The cached value of the '{@link #getKeyColumnIndex() <em>Key Column Index</em>}' attribute.
     * @see #getKeyColumnIndex()
     */
    protected int keyColumnIndex = KEY_COLUMN_INDEX_EDEFAULT;

    /**
     * The default value of the '{@link #getLevelCount() <em>Level Count</em>}' attribute.
     * @see #getLevelCount()
     */
    protected static final int LEVEL_COUNT_EDEFAULT = 0;

    /**
     * The cached value of the '{@link #getLevelCount() <em>Level Count</em>}' attribute.
     * @see #getLevelCount()
     */
    protected int levelCount = LEVEL_COUNT_EDEFAULT;

    protected LovImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return rpcPackage.Literals.LOV;
    }

    public LovType getType() {
        return type;
    }

    public void setType(LovType newType) {
        LovType oldType = type;
        // A null type is replaced by the NONE default, so the field is never null and eIsSet can
        // compare by reference. The notification reports the stored value, not the null that was
        // passed in.
        type = newType == null ? TYPE_EDEFAULT : newType;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, rpcPackage.LOV__TYPE, oldType, type));
    }

    public boolean isHierarchical() {
        return hierarchical;
    }

    public void setHierarchical(boolean newHierarchical) {
        // The old flag is captured before it is overwritten so the SET notification reports both
        // values.
        boolean oldHierarchical = hierarchical;
        hierarchical = newHierarchical;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, rpcPackage.LOV__HIERARCHICAL, oldHierarchical, hierarchical));
    }

    public EList<LovColumn> getColumns() {
        // The list is created on first access as a containment list. Adding a column sets this
        // object as its container and takes the column out of any previous container, and removing
        // one clears that link.
        if (columns == null) {
            columns = new EObjectContainmentEList<LovColumn>(LovColumn.class, this, rpcPackage.LOV__COLUMNS);
        }
        return columns;
    }

    public int getCaptionColumnIndex() {
        return captionColumnIndex;
    }

    public void setCaptionColumnIndex(int newCaptionColumnIndex) {
        // The index is stored as given. It is not compared with the columns list, so it may be
        // negative or point past the end.
        int oldCaptionColumnIndex = captionColumnIndex;
        captionColumnIndex = newCaptionColumnIndex;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, rpcPackage.LOV__CAPTION_COLUMN_INDEX, oldCaptionColumnIndex, captionColumnIndex));
    }

    public int getKeyColumnIndex() {
        return keyColumnIndex;
    }

    public void setKeyColumnIndex(int newKeyColumnIndex) {
        // The default here is -1 rather than 0, so a key column index of 0 is reported as set by
        // eIsSet.
        int oldKeyColumnIndex = keyColumnIndex;
        keyColumnIndex = newKeyColumnIndex;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, rpcPackage.LOV__KEY_COLUMN_INDEX, oldKeyColumnIndex, keyColumnIndex));
    }

    public int getLevelCount() {
        return levelCount;
    }

    public void setLevelCount(int newLevelCount) {
        // The level count is stored without any relation to the hierarchical flag or the column
        // count, and it notifies like the other setters.
        int oldLevelCount = levelCount;
        levelCount = newLevelCount;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, rpcPackage.LOV__LEVEL_COUNT, oldLevelCount, levelCount));
    }

    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case rpcPackage.LOV__COLUMNS:
                // EMF calls this on the container when a contained column is being detached from
                // the column's side, for example when it is moved under another container.
                // basicRemove takes the column out of the list without calling back into it, since
                // that end is already being handled. It chains its notification onto msgs.
                return ((InternalEList<?>)getColumns()).basicRemove(otherEnd, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case rpcPackage.LOV__TYPE:
                return getType();
            case rpcPackage.LOV__HIERARCHICAL:
                // Booleans come back as the shared Boolean constants.
                return isHierarchical() ? Boolean.TRUE : Boolean.FALSE;
            case rpcPackage.LOV__COLUMNS:
                return getColumns();
            case rpcPackage.LOV__CAPTION_COLUMN_INDEX:
                // Each integer feature is boxed into a new Integer on every call.
                return new Integer(getCaptionColumnIndex());
            case rpcPackage.LOV__KEY_COLUMN_INDEX:
                return new Integer(getKeyColumnIndex());
            case rpcPackage.LOV__LEVEL_COUNT:
                return new Integer(getLevelCount());
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case rpcPackage.LOV__TYPE:
                // A null type is accepted here and becomes NONE through setType.
                setType((LovType)newValue);
                return;
            case rpcPackage.LOV__HIERARCHICAL:
                setHierarchical(((Boolean)newValue).booleanValue());
                return;
            case rpcPackage.LOV__COLUMNS:
                // The columns list is replaced by clear followed by addAll. Clearing detaches the
                // old columns from this container, and newValue is cast only after that, so a
                // value that is not a Collection leaves the list empty.
                getColumns().clear();
                getColumns().addAll((Collection<? extends LovColumn>)newValue);
                return;
            case rpcPackage.LOV__CAPTION_COLUMN_INDEX:
                // Integer features require a non-null Integer. A null value throws on unboxing
                // before anything changes.
                setCaptionColumnIndex(((Integer)newValue).intValue());
                return;
            case rpcPackage.LOV__KEY_COLUMN_INDEX:
                setKeyColumnIndex(((Integer)newValue).intValue());
                return;
            case rpcPackage.LOV__LEVEL_COUNT:
                setLevelCount(((Integer)newValue).intValue());
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case rpcPackage.LOV__TYPE:
                // Resetting goes through the setter, so listeners see the change back to NONE.
                setType(TYPE_EDEFAULT);
                return;
            case rpcPackage.LOV__HIERARCHICAL:
                setHierarchical(HIERARCHICAL_EDEFAULT);
                return;
            case rpcPackage.LOV__COLUMNS:
                // Clearing detaches every contained column from this object.
                getColumns().clear();
                return;
            case rpcPackage.LOV__CAPTION_COLUMN_INDEX:
                setCaptionColumnIndex(CAPTION_COLUMN_INDEX_EDEFAULT);
                return;
            case rpcPackage.LOV__KEY_COLUMN_INDEX:
                // Unset restores -1, not 0, matching KEY_COLUMN_INDEX_EDEFAULT.
                setKeyColumnIndex(KEY_COLUMN_INDEX_EDEFAULT);
                return;
            case rpcPackage.LOV__LEVEL_COUNT:
                setLevelCount(LEVEL_COUNT_EDEFAULT);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case rpcPackage.LOV__TYPE:
                // The comparison is by reference against NONE, so any other LovType counts as set.
                return type != TYPE_EDEFAULT;
            case rpcPackage.LOV__HIERARCHICAL:
                return hierarchical != HIERARCHICAL_EDEFAULT;
            case rpcPackage.LOV__COLUMNS:
                // A columns list that was never created, or is empty, counts as unset.
                return columns != null && !columns.isEmpty();
            case rpcPackage.LOV__CAPTION_COLUMN_INDEX:
                return captionColumnIndex != CAPTION_COLUMN_INDEX_EDEFAULT;
            case rpcPackage.LOV__KEY_COLUMN_INDEX:
                // Worked case: the field starts at -1, so this returns false. After
                // setKeyColumnIndex(0) it returns true because 0 differs from -1, and eUnset puts
                // it back to -1 and false.
                return keyColumnIndex != KEY_COLUMN_INDEX_EDEFAULT;
            case rpcPackage.LOV__LEVEL_COUNT:
                return levelCount != LEVEL_COUNT_EDEFAULT;
        }
        return super.eIsSet(featureID);
    }

    @Override
    public String toString() {
        // For an unresolved proxy, only the inherited description is returned.
        if (eIsProxy()) return super.toString();

        // The columns list is not printed. Only the type, the flag and the three integers are
        // appended.
        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (type: ");
        result.append(type);
        result.append(", hierarchical: ");
        result.append(hierarchical);
        result.append(", captionColumnIndex: ");
        result.append(captionColumnIndex);
        result.append(", keyColumnIndex: ");
        result.append(keyColumnIndex);
        result.append(", levelCount: ");
        result.append(levelCount);
        result.append(')');
        return result.toString();
    }

} //LovImpl
