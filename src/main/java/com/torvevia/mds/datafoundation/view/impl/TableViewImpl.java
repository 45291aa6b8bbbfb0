/*
 * Places a table and a family in a data foundation view as an EMF model object, recording which
 * table and family are shown, a table state that defaults to EXPANDED, and bounds. Plain setters
 * store the references and attributes and notify listeners. The object is also contained by an
 * AbstractDataFoundationView through that view's table views list. setDataFoundationView,
 * eInverseAdd, eInverseRemove and eBasicRemoveFromContainerFeature keep both ends of that
 * containment consistent. The reflective eGet, eSet, eUnset and eIsSet dispatch by feature id to
 * the typed methods.
 */
package com.torvevia.mds.datafoundation.view.impl;

import com.torvevia.mds.datafoundation.Family;
import com.torvevia.mds.datafoundation.Table;
import com.torvevia.mds.datafoundation.view.AbstractDataFoundationView;
import com.torvevia.mds.datafoundation.view.TableState;
import com.torvevia.mds.datafoundation.view.TableView;
import com.torvevia.mds.datafoundation.view.ViewPackage;
import com.torvevia.mds.toolkit.ui.Rectangle;
import com.torvevia.mds.toolkit.ui.UiFactory;
import com.torvevia.mds.toolkit.ui.UiPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * An implementation of the model object '<em><b>Table View</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.torvevia.mds.datafoundation.view.impl.TableViewImpl#getTable <em>Table</em>}</li>
 *   <li>{@link com.torvevia.mds.datafoundation.view.impl.TableViewImpl#getFamily <em>Family</em>}</li>
 *   <li>{@link com.torvevia.mds.datafoundation.view.impl.TableViewImpl#getTableState <em>Table State</em>}</li>
 *   <li>{@link com.torvevia.mds.datafoundation.view.impl.TableViewImpl#getBounds <em>Bounds</em>}</li>
 * </ul>
 */
public class TableViewImpl extends EObjectImpl implements TableView
{

	/**
	 * The cached value of the '{@link #getTable() <em>Table</em>}' reference.
	 * @see #getTable()
	 */
	protected Table table;

	/**
	 * The cached value of the '{@link #getFamily() <em>Family</em>}' reference.
	 * @see #getFamily()
	 */
	protected Family family;

	/**
	 * The default value of the '{@link #getTableState() <em>Table State</em>}' attribute.
	 * @see #getTableState()
	 */
	protected static final TableState TABLE_STATE_EDEFAULT = TableState.EXPANDED;

	/**
	 * The cached value of the '{@link #getTableState() <em>Table State</em>}' attribute.
	 * @see #getTableState()
	 */
	protected TableState tableState = TABLE_STATE_EDEFAULT;

	/**
	 * The default value of the '{@link #getBounds() <em>Bounds</em>}' attribute.
	 * @see #getBounds()
	 */
	protected static final Rectangle BOUNDS_EDEFAULT = (Rectangle) UiFactory.eINSTANCE.createFromString(UiPackage.eINSTANCE.getRectangle(), "[0,0,0,0]");

	/**
	 * The cached value of the '{@link #getBounds() <em>Bounds</em>}' attribute.
	 * @see #getBounds()
	 */
	protected Rectangle bounds = BOUNDS_EDEFAULT;

	protected TableViewImpl()
	{
		super();
	}

	protected EClass eStaticClass()
	{
		return ViewPackage.Literals.TABLE_VIEW;
	}

	public Table getTable()
	{
		return table;
	}

	public void setTable(Table newTable)
	{
		Table oldTable = table;
		// Table and family are plain references held in fields; setting them never touches the
		// referenced object, and eUnset clears them to null.
		table = newTable;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ViewPackage.TABLE_VIEW__TABLE, oldTable, table));
	}

	public Family getFamily()
	{
		return family;
	}

	public void setFamily(Family newFamily)
	{
		Family oldFamily = family;
		family = newFamily;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ViewPackage.TABLE_VIEW__FAMILY, oldFamily, family));
	}

	public TableState getTableState()
	{
		return tableState;
	}

	public void setTableState(TableState newTableState)
	{
		TableState oldTableState = tableState;
		// A null state is replaced by the default, so tableState is never null; for example,
		// setTableState(null) stores EXPANDED and notifies with that as the new value.
		tableState = newTableState == null ? TABLE_STATE_EDEFAULT : newTableState;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ViewPackage.TABLE_VIEW__TABLE_STATE, oldTableState,
					tableState));
	}

	public AbstractDataFoundationView getDataFoundationView()
	{
		// The container is returned only when this object sits in container slot 3, the slot that
		// eBasicRemoveFromContainerFeature treats as the table views list; any other container
		// yields null.
		if (eContainerFeatureID != 3)
			return null;
		return (AbstractDataFoundationView) eContainer();
	}

	public NotificationChain basicSetDataFoundationView(AbstractDataFoundationView newDataFoundationView,
			NotificationChain msgs)
	{
		// Only records the new container and slot and appends the notification to msgs. It does
		// not touch the container's list, so callers must already have updated the other end.
		msgs = eBasicSetContainer((InternalEObject) newDataFoundationView,
				ViewPackage.TABLE_VIEW__DATA_FOUNDATION_VIEW, msgs);
		return msgs;
	}

	public void setDataFoundationView(AbstractDataFoundationView newDataFoundationView)
	{
		// Does the real work when the container changes, or when the same object is set again but
		// this view sits in it under a different slot. Otherwise it only sends a touch
		// notification with equal old and new values.
		if (newDataFoundationView != eInternalContainer()
			|| (eContainerFeatureID != 3 && newDataFoundationView != null))
		{
			// Refuses to place this view inside one of its own descendants, which would create a
			// containment cycle.
			if (EcoreUtil.isAncestor(this, newDataFoundationView))
				throw new IllegalArgumentException("Recursive containment not allowed for " + toString());
			NotificationChain msgs = null;
			// Order matters: detach from the old container first, then let the new container add
			// this view to its table views list, then record the container here. Moving from view
			// A to B removes the view from A's list, adds it to B's, and dispatches all the
			// collected notifications together.
			if (eInternalContainer() != null)
				msgs = eBasicRemoveFromContainer(msgs);
			if (newDataFoundationView != null)
				msgs = ((InternalEObject) newDataFoundationView).eInverseAdd(this,
						ViewPackage.ABSTRACT_DATA_FOUNDATION_VIEW__TABLE_VIEWS, AbstractDataFoundationView.class, msgs);
			msgs = basicSetDataFoundationView(newDataFoundationView, msgs);
			if (msgs != null)
				msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ViewPackage.TABLE_VIEW__DATA_FOUNDATION_VIEW,
					newDataFoundationView, newDataFoundationView));
	}

	public Rectangle getBounds()
	{
		return bounds;
	}

	public void setBounds(Rectangle newBounds)
	{
		Rectangle oldBounds = bounds;
		bounds = newBounds;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ViewPackage.TABLE_VIEW__BOUNDS, oldBounds, bounds));
	}

	/**
	 * Called when the container side adds this view to its list. The view first leaves any current
	 * container, so it is never held by two, and then records the new one.
	 */
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs)
	{
		switch (featureID)
		{
			case ViewPackage.TABLE_VIEW__DATA_FOUNDATION_VIEW:
				if (eInternalContainer() != null)
					msgs = eBasicRemoveFromContainer(msgs);
				return basicSetDataFoundationView((AbstractDataFoundationView) otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs)
	{
		switch (featureID)
		{
			case ViewPackage.TABLE_VIEW__DATA_FOUNDATION_VIEW:
				// The container has already removed this view from its list, so only the back
				// pointer is cleared.
				return basicSetDataFoundationView(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	public NotificationChain eBasicRemoveFromContainerFeature(NotificationChain msgs)
	{
		// Slot 3 means the container holds this view in its table views list, so the container is
		// asked to drop it from there; other slots go to the superclass.
		switch (eContainerFeatureID)
		{
			case 3:
				return eInternalContainer().eInverseRemove(this, ViewPackage.ABSTRACT_DATA_FOUNDATION_VIEW__TABLE_VIEWS,
						AbstractDataFoundationView.class, msgs);
		}
		return super.eBasicRemoveFromContainerFeature(msgs);
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType)
	{
		switch (featureID)
		{
			case ViewPackage.TABLE_VIEW__TABLE:
				return getTable();
			case ViewPackage.TABLE_VIEW__FAMILY:
				return getFamily();
			case ViewPackage.TABLE_VIEW__TABLE_STATE:
				return getTableState();
			case ViewPackage.TABLE_VIEW__DATA_FOUNDATION_VIEW:
				return getDataFoundationView();
			case ViewPackage.TABLE_VIEW__BOUNDS:
				return getBounds();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue)
	{
		switch (featureID)
		{
			case ViewPackage.TABLE_VIEW__TABLE:
				setTable((Table) newValue);
				return;
			case ViewPackage.TABLE_VIEW__FAMILY:
				setFamily((Family) newValue);
				return;
			case ViewPackage.TABLE_VIEW__TABLE_STATE:
				setTableState((TableState) newValue);
				return;
			case ViewPackage.TABLE_VIEW__DATA_FOUNDATION_VIEW:
				setDataFoundationView((AbstractDataFoundationView) newValue);
				return;
			case ViewPackage.TABLE_VIEW__BOUNDS:
				setBounds((Rectangle) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID)
	{
		switch (featureID)
		{
			case ViewPackage.TABLE_VIEW__TABLE:
				setTable((Table) null);
				return;
			case ViewPackage.TABLE_VIEW__FAMILY:
				setFamily((Family) null);
				return;
			case ViewPackage.TABLE_VIEW__TABLE_STATE:
				setTableState(TABLE_STATE_EDEFAULT);
				return;
			case ViewPackage.TABLE_VIEW__DATA_FOUNDATION_VIEW:
				// Unsetting the container removes the view from its current data foundation view
				// entirely.
				setDataFoundationView((AbstractDataFoundationView) null);
				return;
			case ViewPackage.TABLE_VIEW__BOUNDS:
				setBounds(BOUNDS_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID)
	{
		switch (featureID)
		{
			case ViewPackage.TABLE_VIEW__TABLE:
				return table != null;
			case ViewPackage.TABLE_VIEW__FAMILY:
				return family != null;
			case ViewPackage.TABLE_VIEW__TABLE_STATE:
				// Because the setter maps null to the default, a state equal to EXPANDED reports
				// unset whether or not it was set explicitly.
				return tableState != TABLE_STATE_EDEFAULT;
			case ViewPackage.TABLE_VIEW__DATA_FOUNDATION_VIEW:
				// Derived from the containment rather than from a field, so this is true only
				// while the view sits under a data foundation view in slot 3.
				return getDataFoundationView() != null;
			case ViewPackage.TABLE_VIEW__BOUNDS:
				return BOUNDS_EDEFAULT == null ? bounds != null : !BOUNDS_EDEFAULT.equals(bounds);
		}
		return super.eIsSet(featureID);
	}

	public String toString()
	{
		// Proxies print only the inherited description; otherwise only state and bounds are
		// appended, and the references are left out.
		if (eIsProxy())
			return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (tableState: ");
		result.append(tableState);
		result.append(", bounds: ");
		result.append(bounds);
		result.append(')');
		return result.toString();
	}

} // TableViewImpl
