/*
 * Extends a folder with a dimension type, a key dimension and a default hierarchy, and gathers
 * every hierarchy stored anywhere under it. getHierarchies walks the folder's business items
 * depth-first through fillHierarchies, building a fresh list from the current contents on each
 * call. The three features are read and written through typed accessors and through the feature-ID
 * switches in eGet, eSet, eUnset and eIsSet, with unlisted IDs passed to FolderImpl. No feature
 * keeps a set flag: the type counts as set only when it differs from STANDARD, and each reference
 * only when non-null.
 */
package com.torvevia.mds.universe.business.impl;

import com.torvevia.mds.universe.business.AnalysisDimension;
import com.torvevia.mds.universe.business.AnalysisDimensionType;
import com.torvevia.mds.universe.business.BusinessItem;
import com.torvevia.mds.universe.business.BusinessPackage;
import com.torvevia.mds.universe.business.Dimension;
import com.torvevia.mds.universe.business.Folder;
import com.torvevia.mds.universe.business.Hierarchy;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.BasicEList;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Analysis Dimension</b></em>'.
 */
public class AnalysisDimensionImpl extends FolderImpl implements AnalysisDimension {
    /**
     * The default value of the '{@link #getType() <em>Type</em>}' attribute.
     */
    protected static final AnalysisDimensionType TYPE_EDEFAULT = AnalysisDimensionType.STANDARD;

    /**
     * The cached value of the '{@link #getType() <em>Type</em>}' attribute.
     */
    protected AnalysisDimensionType type = TYPE_EDEFAULT;

    /**
     * The cached value of the '{@link #getKeyDimension() <em>Key Dimension</em>}' reference.
     */
    protected Dimension keyDimension;

    /**
     * The cached value of the '{@link #getDefaultHierarchy() <em>Default Hierarchy</em>}'
     * reference.
     */
    protected Hierarchy defaultHierarchy;

    protected AnalysisDimensionImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return BusinessPackage.Literals.ANALYSIS_DIMENSION;
    }

    public Dimension getKeyDimension() {
        return keyDimension;
    }

    public void setKeyDimension(final Dimension newKeyDimension) {
        final Dimension oldKeyDimension = keyDimension;
        // Stores the reference only, with no change on the Dimension side; a notification with old
        // and new values goes out only if eNotificationRequired is true.
        keyDimension = newKeyDimension;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, BusinessPackage.ANALYSIS_DIMENSION__KEY_DIMENSION, oldKeyDimension, keyDimension));
        }
    }

    public Hierarchy getDefaultHierarchy() {
        return defaultHierarchy;
    }

    public void setDefaultHierarchy(final Hierarchy newDefaultHierarchy) {
        final Hierarchy oldDefaultHierarchy = defaultHierarchy;
        defaultHierarchy = newDefaultHierarchy;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, BusinessPackage.ANALYSIS_DIMENSION__DEFAULT_HIERARCHY, oldDefaultHierarchy, defaultHierarchy));
        }
    }

    public AnalysisDimensionType getType() {
        return type;
    }

    public void setType(final AnalysisDimensionType newType) {
        final AnalysisDimensionType oldType = type;
        // Null is replaced by STANDARD, so this setter never stores null; with no set flag,
        // setting STANDARD explicitly leaves eIsSet false.
        type = newType == null ? TYPE_EDEFAULT : newType;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, BusinessPackage.ANALYSIS_DIMENSION__TYPE, oldType, type));
        }
    }

    /**
     * Returns a new list of all hierarchies contained in this dimension, including those in nested folders.
     */
    public EList<Hierarchy> getHierarchies() {
        // A new list is built per call, so adding to or removing from it does not touch the
        // dimension's items, and later changes to those items are not reflected in it.
        final EList<Hierarchy> hierarchies = new BasicEList<Hierarchy>();
        fillHierarchies(getBusinessItems(), hierarchies);
        return hierarchies;
    }

    /**
     * Recurses once per level of folder nesting and appends hierarchies in item order. Example:
     * items [H1, folder{H2, other}, H3] yield [H1, H2, H3]; the other item is skipped because it
     * is neither a Folder nor a Hierarchy.
     */
    private static void fillHierarchies(final EList<BusinessItem> businessItems, final EList<Hierarchy> hierarchies) {
        for (final BusinessItem item : businessItems) {
            // The Folder test comes first, so an item that is a Folder is searched and never added
            // itself, even if it were also a Hierarchy.
            if (item instanceof Folder) {
                fillHierarchies(((Folder) item).getBusinessItems(), hierarchies);
            } else if (item instanceof Hierarchy) {
                hierarchies.add((Hierarchy) item);
            }
        }
    }

    @Override
    public Object eGet(final int featureID, final boolean resolve, final boolean coreType) {
        switch (featureID) {
        case BusinessPackage.ANALYSIS_DIMENSION__TYPE:
            return getType();
        case BusinessPackage.ANALYSIS_DIMENSION__KEY_DIMENSION:
            return getKeyDimension();
        case BusinessPackage.ANALYSIS_DIMENSION__DEFAULT_HIERARCHY:
            return getDefaultHierarchy();
        default:
            return super.eGet(featureID, resolve, coreType);
        }
    }

    @Override
    public void eSet(final int featureID, final Object newValue) {
        switch (featureID) {
        case BusinessPackage.ANALYSIS_DIMENSION__TYPE:
            setType((AnalysisDimensionType) newValue);
            return;
        case BusinessPackage.ANALYSIS_DIMENSION__KEY_DIMENSION:
            setKeyDimension((Dimension) newValue);
            return;
        case BusinessPackage.ANALYSIS_DIMENSION__DEFAULT_HIERARCHY:
            setDefaultHierarchy((Hierarchy) newValue);
            return;
        default:
            super.eSet(featureID, newValue);
            return;
        }
    }

    @Override
    public void eUnset(final int featureID) {
        switch (featureID) {
        case BusinessPackage.ANALYSIS_DIMENSION__TYPE:
            // Resets through setType, so listeners receive a SET notification to STANDARD rather
            // than an UNSET one.
            setType(TYPE_EDEFAULT);
            return;
        case BusinessPackage.ANALYSIS_DIMENSION__KEY_DIMENSION:
            setKeyDimension((Dimension) null);
            return;
        case BusinessPackage.ANALYSIS_DIMENSION__DEFAULT_HIERARCHY:
            setDefaultHierarchy((Hierarchy) null);
            return;
        default:
            super.eUnset(featureID);
            return;
        }
    }

    @Override
    public boolean eIsSet(final int featureID) {
        switch (featureID) {
        case BusinessPackage.ANALYSIS_DIMENSION__TYPE:
            // A type equal to STANDARD reads as not set, whether it was assigned explicitly or is
            // the initial value.
            return type != TYPE_EDEFAULT;
        case BusinessPackage.ANALYSIS_DIMENSION__KEY_DIMENSION:
            return keyDimension != null;
        case BusinessPackage.ANALYSIS_DIMENSION__DEFAULT_HIERARCHY:
            return defaultHierarchy != null;
        default:
            return super.eIsSet(featureID);
        }
    }

    @Override
    public String toString() {
        if (eIsProxy()) {
            return super.toString();
        }

        // Only the type is appended to the inherited text; the key dimension and default hierarchy
        // are left out, and proxies return before this point.
        final StringBuffer result = new StringBuffer(super.toString());
        result.append(" (type: ");
        result.append(type);
        result.append(')');
        return result.toString();
    }

} // AnalysisDimensionImpl
