/*
 * Implements an EMF model node that sits inside a DataSource container and owns five lists of
 * children: analysis dimensions, hierarchies, filters, dimensions and measures. The data source
 * link is not stored in a field. It is read from the EMF container pointer, and setDataSource,
 * eInverseAdd, eInverseRemove and eBasicRemoveFromContainerFeature work together so both ends of
 * that link change at the same time. Four of the child lists also set each child's back reference
 * to this layer, while the hierarchy list only records containment. The reflective eGet, eSet,
 * eUnset and eIsSet methods route feature IDs to the typed accessors and pass unknown IDs to the
 * superclass.
 */
package com.sap.sl.datasource.impl;

import com.sap.sl.datasource.AnalysisDimension;
import com.sap.sl.datasource.BusinessLayer;
import com.sap.sl.datasource.DataSource;
import com.sap.sl.datasource.DatasourcePackage;
import com.sap.sl.datasource.Dimension;
import com.sap.sl.datasource.Filter;
import com.sap.sl.datasource.Hierarchy;
import com.sap.sl.datasource.Measure;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.EObjectContainmentWithInverseEList;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Business Layer</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.sap.sl.datasource.impl.BusinessLayerImpl#getDataSource <em>Data Source</em>}</li>
 *   <li>{@link com.sap.sl.datasource.impl.BusinessLayerImpl#getAnalysisDimensions <em>Analysis Dimensions</em>}</li>
 *   <li>{@link com.sap.sl.datasource.impl.BusinessLayerImpl#getHierarchies <em>Hierarchies</em>}</li>
 *   <li>{@link com.sap.sl.datasource.impl.BusinessLayerImpl#getFilters <em>Filters</em>}</li>
 *   <li>{@link com.sap.sl.datasource.impl.BusinessLayerImpl#getDimensions <em>Dimensions</em>}</li>
 *   <li>{@link com.sap.sl.datasource.impl.BusinessLayerImpl#getMeasures <em>Measures</em>}</li>
 * </ul>
 * </p>
 */
public class BusinessLayerImpl extends DataSourceElementImpl implements BusinessLayer {
	/**
	 * The cached value of the '{@link #getAnalysisDimensions() <em>Analysis Dimensions</em>}' containment reference list.
	 * 
	 * @see #getAnalysisDimensions()
	 */
	protected EList<AnalysisDimension> analysisDimensions;

	/**
	 * The cached value of the '{@link #getHierarchies() <em>Hierarchies</em>}' containment reference list.
	 * 
	 * @see #getHierarchies()
	 */
	protected EList<Hierarchy> hierarchies;

	/**
	 * The cached value of the '{@link #getFilters() <em>Filters</em>}' containment reference list.
	 * 
	 * @see #getFilters()
	 */
	protected EList<Filter> filters;

	/**
	 * The cached value of the '{@link #getDimensions() <em>Dimensions</em>}' containment reference list.
	 * 
	 * @see #getDimensions()
	 */
	protected EList<Dimension> dimensions;

	/**
	 * The cached value of the '{@link #getMeasures() <em>Measures</em>}' containment reference list.
	 * 
	 * @see #getMeasures()
	 */
	protected EList<Measure> measures;

	/**
	 * All five child lists start null and are built on first access by their getters.
	 */
	protected BusinessLayerImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return DatasourcePackage.Literals.BUSINESS_LAYER;
	}

	@Override
	public DataSource getDataSource() {
		// The container counts as the data source only when it holds this object under container
		// feature ID 4, the same value eBasicRemoveFromContainerFeature tests. With no container,
		// or under any other feature, the result is null.
		if (eContainerFeatureID != 4) return null;
		return (DataSource)eContainer();
	}

	/**
	 * Rewrites only this side's container pointer and feature ID and appends the change
	 * notification to msgs. It leaves the data source's business layer reference alone, so callers
	 * must update that end themselves, as setDataSource and eInverseAdd do.
	 */
	public NotificationChain basicSetDataSource(DataSource newDataSource, NotificationChain msgs) {
		msgs = eBasicSetContainer((InternalEObject)newDataSource, DatasourcePackage.BUSINESS_LAYER__DATA_SOURCE, msgs);
		return msgs;
	}

	@Override
	public void setDataSource(DataSource newDataSource) {
		// A full reattach runs when the target differs from the current container, or when it is
		// the same object holding this under another feature. Assigning the current data source
		// again only emits a SET notification whose old and new values are identical.
		if (newDataSource != eInternalContainer()
				|| (eContainerFeatureID != 4 && newDataSource != null)) {
			// Rejects a data source that is this layer or lies beneath it, because containing it
			// would form a cycle.
			if (EcoreUtil.isAncestor(this, newDataSource))
				throw new IllegalArgumentException("Recursive containment not allowed for " + toString());
			NotificationChain msgs = null;
			// Detaching from the old container first makes the previous owner drop this object,
			// through eBasicRemoveFromContainerFeature.
			if (eInternalContainer() != null)
				msgs = eBasicRemoveFromContainer(msgs);
			// The new data source then records this as its business layer through its own
			// eInverseAdd, before the local container pointer is written.
			if (newDataSource != null)
				msgs = ((InternalEObject)newDataSource).eInverseAdd(this, DatasourcePackage.DATA_SOURCE__BUSINESS_LAYER,
						DataSource.class, msgs);
			msgs = basicSetDataSource(newDataSource, msgs);
			// Notifications gathered during removal, inverse add and local set are sent in one
			// batch, so listeners only see the state after both ends are updated.
			if (msgs != null) msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatasourcePackage.BUSINESS_LAYER__DATA_SOURCE,
					newDataSource, newDataSource));
	}

	@Override
	public List<AnalysisDimension> getAnalysisDimensions() {
		// Built lazily as a containment list with an inverse. Adding an analysis dimension also
		// sets that child's business layer reference to this object, and removing it clears that
		// reference.
		if (analysisDimensions == null) {
			analysisDimensions = new EObjectContainmentWithInverseEList<AnalysisDimension>(AnalysisDimension.class, this,
					DatasourcePackage.BUSINESS_LAYER__ANALYSIS_DIMENSIONS, DatasourcePackage.ANALYSIS_DIMENSION__BUSINESS_LAYER);
		}
		return analysisDimensions;
	}

	@Override
	public List<Hierarchy> getHierarchies() {
		// Hierarchies are held without an inverse feature, so this list gives a contained
		// hierarchy no back reference. That is why eInverseAdd has no hierarchy case.
		if (hierarchies == null) {
			hierarchies = new EObjectContainmentEList<Hierarchy>(Hierarchy.class, this,
					DatasourcePackage.BUSINESS_LAYER__HIERARCHIES);
		}
		return hierarchies;
	}

	@Override
	public List<Dimension> getDimensions() {
		if (dimensions == null) {
			// Like analysis dimensions, each dimension added here gets its business layer
			// reference set to this object.
			dimensions = new EObjectContainmentWithInverseEList<Dimension>(Dimension.class, this,
					DatasourcePackage.BUSINESS_LAYER__DIMENSIONS, DatasourcePackage.DIMENSION__BUSINESS_LAYER);
		}
		return dimensions;
	}

	@Override
	public List<Filter> getFilters() {
		if (filters == null) {
			// Filters follow the same containment-with-inverse rule as dimensions.
			filters = new EObjectContainmentWithInverseEList<Filter>(Filter.class, this,
					DatasourcePackage.BUSINESS_LAYER__FILTERS, DatasourcePackage.FILTER__BUSINESS_LAYER);
		}
		return filters;
	}

	@Override
	public List<Measure> getMeasures() {
		if (measures == null) {
			// Measures follow the same containment-with-inverse rule as dimensions.
			measures = new EObjectContainmentWithInverseEList<Measure>(Measure.class, this,
					DatasourcePackage.BUSINESS_LAYER__MEASURES, DatasourcePackage.MEASURE__BUSINESS_LAYER);
		}
		return measures;
	}

	@Override
	@SuppressWarnings("unchecked")
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		// Called by the opposite end while it links to this object, so only this side is updated
		// here. The returned chain carries pending notifications back to the caller.
		switch (featureID) {
			case DatasourcePackage.BUSINESS_LAYER__DATA_SOURCE :
				// Leaving the previous container first keeps this object from being held by two
				// owners at once.
				if (eInternalContainer() != null)
					msgs = eBasicRemoveFromContainer(msgs);
				return basicSetDataSource((DataSource)otherEnd, msgs);
			case DatasourcePackage.BUSINESS_LAYER__ANALYSIS_DIMENSIONS :
				// basicAdd inserts without calling back into the child, which stops the inverse
				// update from looping.
				return ((InternalEList<InternalEObject>)(InternalEList<?>)getAnalysisDimensions()).basicAdd(otherEnd, msgs);
			case DatasourcePackage.BUSINESS_LAYER__DIMENSIONS :
				return ((InternalEList<InternalEObject>)(InternalEList<?>)getDimensions()).basicAdd(otherEnd, msgs);
			case DatasourcePackage.BUSINESS_LAYER__FILTERS :
				return ((InternalEList<InternalEObject>)(InternalEList<?>)getFilters()).basicAdd(otherEnd, msgs);
			case DatasourcePackage.BUSINESS_LAYER__MEASURES :
				return ((InternalEList<InternalEObject>)(InternalEList<?>)getMeasures()).basicAdd(otherEnd, msgs);
		}
		// Feature IDs not handled here go to the superclass.
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		// Called when the other end drops its link, or when a contained child leaves one of the
		// lists. Hierarchies appear here, although eInverseAdd has no hierarchy case, because a
		// moved hierarchy must still be taken out of this containment list.
		switch (featureID) {
			case DatasourcePackage.BUSINESS_LAYER__DATA_SOURCE :
				// Clears only this side, since the data source has already dropped its reference.
				return basicSetDataSource(null, msgs);
			case DatasourcePackage.BUSINESS_LAYER__ANALYSIS_DIMENSIONS :
				return ((InternalEList<?>)getAnalysisDimensions()).basicRemove(otherEnd, msgs);
			case DatasourcePackage.BUSINESS_LAYER__HIERARCHIES :
				return ((InternalEList<?>)getHierarchies()).basicRemove(otherEnd, msgs);
			case DatasourcePackage.BUSINESS_LAYER__DIMENSIONS :
				return ((InternalEList<?>)getDimensions()).basicRemove(otherEnd, msgs);
			case DatasourcePackage.BUSINESS_LAYER__FILTERS :
				return ((InternalEList<?>)getFilters()).basicRemove(otherEnd, msgs);
			case DatasourcePackage.BUSINESS_LAYER__MEASURES :
				return ((InternalEList<?>)getMeasures()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eBasicRemoveFromContainerFeature(NotificationChain msgs) {
		// Runs during eBasicRemoveFromContainer. When the container holds this under feature ID 4,
		// the data source is asked to clear its business layer reference so both ends part
		// together.
		switch (eContainerFeatureID) {
			case 4 :
				return eInternalContainer().eInverseRemove(this, DatasourcePackage.DATA_SOURCE__BUSINESS_LAYER,
						DataSource.class, msgs);
		}
		return super.eBasicRemoveFromContainerFeature(msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		// resolve and coreType play no part for these features. List features return the live
		// list, creating it if needed.
		switch (featureID) {
			case DatasourcePackage.BUSINESS_LAYER__DATA_SOURCE :
				return getDataSource();
			case DatasourcePackage.BUSINESS_LAYER__ANALYSIS_DIMENSIONS :
				return getAnalysisDimensions();
			case DatasourcePackage.BUSINESS_LAYER__HIERARCHIES :
				return getHierarchies();
			case DatasourcePackage.BUSINESS_LAYER__FILTERS :
				return getFilters();
			case DatasourcePackage.BUSINESS_LAYER__DIMENSIONS :
				return getDimensions();
			case DatasourcePackage.BUSINESS_LAYER__MEASURES :
				return getMeasures();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	@SuppressWarnings("unchecked")
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case DatasourcePackage.BUSINESS_LAYER__DATA_SOURCE :
				// A null value detaches this layer from its current data source.
				setDataSource((DataSource)newValue);
				return;
			case DatasourcePackage.BUSINESS_LAYER__ANALYSIS_DIMENSIONS :
				// Replacing a list means clearing it and then adding every element of the supplied
				// collection, so children removed by the clear are detached from this layer. A
				// value that is not a Collection fails with ClassCastException.
				getAnalysisDimensions().clear();
				getAnalysisDimensions().addAll((Collection<? extends AnalysisDimension>)newValue);
				return;
			case DatasourcePackage.BUSINESS_LAYER__HIERARCHIES :
				getHierarchies().clear();
				getHierarchies().addAll((Collection<? extends Hierarchy>)newValue);
				return;
			case DatasourcePackage.BUSINESS_LAYER__FILTERS :
				getFilters().clear();
				getFilters().addAll((Collection<? extends Filter>)newValue);
				return;
			case DatasourcePackage.BUSINESS_LAYER__DIMENSIONS :
				getDimensions().clear();
				getDimensions().addAll((Collection<? extends Dimension>)newValue);
				return;
			case DatasourcePackage.BUSINESS_LAYER__MEASURES :
				getMeasures().clear();
				getMeasures().addAll((Collection<? extends Measure>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case DatasourcePackage.BUSINESS_LAYER__DATA_SOURCE :
				// Unsetting the data source detaches this object from its container. Unsetting a
				// list empties it but keeps the list instance.
				setDataSource((DataSource)null);
				return;
			case DatasourcePackage.BUSINESS_LAYER__ANALYSIS_DIMENSIONS :
				getAnalysisDimensions().clear();
				return;
			case DatasourcePackage.BUSINESS_LAYER__HIERARCHIES :
				getHierarchies().clear();
				return;
			case DatasourcePackage.BUSINESS_LAYER__FILTERS :
				getFilters().clear();
				return;
			case DatasourcePackage.BUSINESS_LAYER__DIMENSIONS :
				getDimensions().clear();
				return;
			case DatasourcePackage.BUSINESS_LAYER__MEASURES :
				getMeasures().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case DatasourcePackage.BUSINESS_LAYER__DATA_SOURCE :
				// Set only while a container holds this under feature ID 4.
				return getDataSource() != null;
			case DatasourcePackage.BUSINESS_LAYER__ANALYSIS_DIMENSIONS :
				// Reads the field rather than the getter so the check never creates the list. Both
				// null and empty count as unset, matching what eUnset leaves behind.
				return analysisDimensions != null && !analysisDimensions.isEmpty();
			case DatasourcePackage.BUSINESS_LAYER__HIERARCHIES :
				return hierarchies != null && !hierarchies.isEmpty();
			case DatasourcePackage.BUSINESS_LAYER__FILTERS :
				return filters != null && !filters.isEmpty();
			case DatasourcePackage.BUSINESS_LAYER__DIMENSIONS :
				return dimensions != null && !dimensions.isEmpty();
			case DatasourcePackage.BUSINESS_LAYER__MEASURES :
				return measures != null && !measures.isEmpty();
		}
		return super.eIsSet(featureID);
	}

} //BusinessLayerImpl
