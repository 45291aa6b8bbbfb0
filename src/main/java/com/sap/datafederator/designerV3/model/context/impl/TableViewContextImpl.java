/*
 * Models where a source table comes from: a schema name and a table name, a containing
 * DatasourceContext whose table-view-contexts list holds this object, and a two-way link to a
 * SourceTable. The container is not a field but EMF's container pointer, and it counts only when
 * the container feature ID is the datasource-context one. The setters for both links detach from
 * the old partner, attach to the new one, set this side last, and dispatch all notifications as
 * one chain. The inverse hooks are the entry points used when the other side starts the change.
 */
package com.sap.datafederator.designerV3.model.context.impl;

import com.sap.datafederator.designerV3.model.basetable.table.sourcetable.SourceTable;
import com.sap.datafederator.designerV3.model.basetable.table.sourcetable.SourcetablePackage;
import com.sap.datafederator.designerV3.model.context.ContextPackage;
import com.sap.datafederator.designerV3.model.context.DatasourceContext;
import com.sap.datafederator.designerV3.model.context.TableViewContext;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * Where a source table comes from: the schema and table of its data source context.
 */
public class TableViewContextImpl extends EObjectImpl implements TableViewContext {
	protected static final String SCHEMA_NAME_EDEFAULT = null;

	protected String schemaName = SCHEMA_NAME_EDEFAULT;

	/**
	 * The SourceTable's table-view-context feature is the other end, so change this through
	 * setSourceTable to keep both sides in agreement.
	 */
	protected SourceTable sourceTable;

	protected static final String TABLE_NAME_EDEFAULT = null;

	protected String tableName = TABLE_NAME_EDEFAULT;

	protected TableViewContextImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ContextPackage.Literals.TABLE_VIEW_CONTEXT;
	}

	public String getSchemaName() {
		return schemaName;
	}

	public void setSchemaName(String newSchemaName) {
		String oldSchemaName = schemaName;
		schemaName = newSchemaName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ContextPackage.TABLE_VIEW_CONTEXT__SCHEMA_NAME, oldSchemaName, schemaName));
	}

	public DatasourceContext getDatasourceContext() {
		// If this object sits in some other container or feature, it reports no datasource
		// context.
		if (eContainerFeatureID() != ContextPackage.TABLE_VIEW_CONTEXT__DATASOURCE_CONTEXT) return null;
		return (DatasourceContext)eContainer();
	}

	public NotificationChain basicSetDatasourceContext(DatasourceContext newDatasourceContext, NotificationChain msgs) {
		// Only rewires the container pointer and queues notifications; updating the list on the
		// container side is the caller's job.
		msgs = eBasicSetContainer((InternalEObject)newDatasourceContext, ContextPackage.TABLE_VIEW_CONTEXT__DATASOURCE_CONTEXT, msgs);
		return msgs;
	}

	public void setDatasourceContext(DatasourceContext newDatasourceContext) {
		// Proceeds when the target container differs, or when it is the same object reached
		// through another feature. Otherwise only a touch notification with equal old and new
		// values is sent.
		if (newDatasourceContext != eInternalContainer() || (eContainerFeatureID() != ContextPackage.TABLE_VIEW_CONTEXT__DATASOURCE_CONTEXT && newDatasourceContext != null)) {
			// Guards against placing this object inside itself or one of its own descendants,
			// which would form a containment cycle.
			if (EcoreUtil.isAncestor(this, newDatasourceContext))
				throw new IllegalArgumentException("Recursive containment not allowed for " + toString());
			NotificationChain msgs = null;
			// Leaving the old container first removes this object from that container's list.
			if (eInternalContainer() != null)
				msgs = eBasicRemoveFromContainer(msgs);
			// The new container adds this object to its list, and then the container pointer is
			// set, so both sides match before the chain dispatches.
			if (newDatasourceContext != null)
				msgs = ((InternalEObject)newDatasourceContext).eInverseAdd(this, ContextPackage.DATASOURCE_CONTEXT__TABLE_VIEW_CONTEXTS, DatasourceContext.class, msgs);
			msgs = basicSetDatasourceContext(newDatasourceContext, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ContextPackage.TABLE_VIEW_CONTEXT__DATASOURCE_CONTEXT, newDatasourceContext, newDatasourceContext));
	}

	public SourceTable getSourceTable() {
		return sourceTable;
	}

	public NotificationChain basicSetSourceTable(SourceTable newSourceTable, NotificationChain msgs) {
		SourceTable oldSourceTable = sourceTable;
		sourceTable = newSourceTable;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, ContextPackage.TABLE_VIEW_CONTEXT__SOURCE_TABLE, oldSourceTable, newSourceTable);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setSourceTable(SourceTable newSourceTable) {
		// Uses the same old-out, new-in order as the datasource setter. For example, switching
		// from table T1 to T2 makes T1 drop this object and T2 take it, then stores T2 here.
		if (newSourceTable != sourceTable) {
			NotificationChain msgs = null;
			if (sourceTable != null)
				msgs = ((InternalEObject)sourceTable).eInverseRemove(this, SourcetablePackage.SOURCE_TABLE__TABLE_VIEW_CONTEXT, SourceTable.class, msgs);
			if (newSourceTable != null)
				msgs = ((InternalEObject)newSourceTable).eInverseAdd(this, SourcetablePackage.SOURCE_TABLE__TABLE_VIEW_CONTEXT, SourceTable.class, msgs);
			msgs = basicSetSourceTable(newSourceTable, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ContextPackage.TABLE_VIEW_CONTEXT__SOURCE_TABLE, newSourceTable, newSourceTable));
	}

	public String getTableName() {
		return tableName;
	}

	public void setTableName(String newTableName) {
		String oldTableName = tableName;
		tableName = newTableName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ContextPackage.TABLE_VIEW_CONTEXT__TABLE_NAME, oldTableName, tableName));
	}

	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case ContextPackage.TABLE_VIEW_CONTEXT__DATASOURCE_CONTEXT:
				// Called by a DatasourceContext that is adding this object to its list. The object
				// leaves any current container before taking the new one, so it is never in two
				// lists.
				if (eInternalContainer() != null)
					msgs = eBasicRemoveFromContainer(msgs);
				return basicSetDatasourceContext((DatasourceContext)otherEnd, msgs);
			case ContextPackage.TABLE_VIEW_CONTEXT__SOURCE_TABLE:
				// Here the other side started the link, so only the previous table is released and
				// the field reassigned.
				if (sourceTable != null)
					msgs = ((InternalEObject)sourceTable).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - ContextPackage.TABLE_VIEW_CONTEXT__SOURCE_TABLE, null, msgs);
				return basicSetSourceTable((SourceTable)otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case ContextPackage.TABLE_VIEW_CONTEXT__DATASOURCE_CONTEXT:
				// The partner is already removing its side, so only this end is cleared.
				return basicSetDatasourceContext(null, msgs);
			case ContextPackage.TABLE_VIEW_CONTEXT__SOURCE_TABLE:
				return basicSetSourceTable(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eBasicRemoveFromContainerFeature(NotificationChain msgs) {
		// Used when this object leaves its container: it tells the DatasourceContext to drop it
		// from its table-view-contexts list.
		switch (eContainerFeatureID()) {
			case ContextPackage.TABLE_VIEW_CONTEXT__DATASOURCE_CONTEXT:
				return eInternalContainer().eInverseRemove(this, ContextPackage.DATASOURCE_CONTEXT__TABLE_VIEW_CONTEXTS, DatasourceContext.class, msgs);
		}
		return super.eBasicRemoveFromContainerFeature(msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case ContextPackage.TABLE_VIEW_CONTEXT__SCHEMA_NAME:
				return getSchemaName();
			case ContextPackage.TABLE_VIEW_CONTEXT__DATASOURCE_CONTEXT:
				return getDatasourceContext();
			case ContextPackage.TABLE_VIEW_CONTEXT__SOURCE_TABLE:
				return getSourceTable();
			case ContextPackage.TABLE_VIEW_CONTEXT__TABLE_NAME:
				return getTableName();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case ContextPackage.TABLE_VIEW_CONTEXT__SCHEMA_NAME:
				setSchemaName((String)newValue);
				return;
			case ContextPackage.TABLE_VIEW_CONTEXT__DATASOURCE_CONTEXT:
				setDatasourceContext((DatasourceContext)newValue);
				return;
			case ContextPackage.TABLE_VIEW_CONTEXT__SOURCE_TABLE:
				setSourceTable((SourceTable)newValue);
				return;
			case ContextPackage.TABLE_VIEW_CONTEXT__TABLE_NAME:
				setTableName((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case ContextPackage.TABLE_VIEW_CONTEXT__SCHEMA_NAME:
				setSchemaName(SCHEMA_NAME_EDEFAULT);
				return;
			case ContextPackage.TABLE_VIEW_CONTEXT__DATASOURCE_CONTEXT:
				setDatasourceContext((DatasourceContext)null);
				return;
			case ContextPackage.TABLE_VIEW_CONTEXT__SOURCE_TABLE:
				setSourceTable((SourceTable)null);
				return;
			case ContextPackage.TABLE_VIEW_CONTEXT__TABLE_NAME:
				setTableName(TABLE_NAME_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case ContextPackage.TABLE_VIEW_CONTEXT__SCHEMA_NAME:
				return SCHEMA_NAME_EDEFAULT == null ? schemaName != null : !SCHEMA_NAME_EDEFAULT.equals(schemaName);
			case ContextPackage.TABLE_VIEW_CONTEXT__DATASOURCE_CONTEXT:
				// Goes through getDatasourceContext, so containment under any other feature counts
				// as unset.
				return getDatasourceContext() != null;
			case ContextPackage.TABLE_VIEW_CONTEXT__SOURCE_TABLE:
				return sourceTable != null;
			case ContextPackage.TABLE_VIEW_CONTEXT__TABLE_NAME:
				return TABLE_NAME_EDEFAULT == null ? tableName != null : !TABLE_NAME_EDEFAULT.equals(tableName);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// Proxies print only the inherited form.
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (schemaName: ");
		result.append(schemaName);
		result.append(", tableName: ");
		result.append(tableName);
		result.append(')');
		return result.toString();
	}
} //TableViewContextImpl
