/*
 * Holds one data source in the model: its source id, catalog, URI and obsolete flag, a
 * string-to-string property map, a reference to a TargetSchema whose datasource-contexts list
 * mirrors it, and a contained list of TableViewContext objects. Each setter fires an EMF SET
 * notification only when someone listens. The TargetSchema and TableViewContext links are
 * two-sided, so setTargetSchema and the inverse-add and inverse-remove hooks keep both ends in
 * step. They collect notifications in one chain that is dispatched after both ends have changed.
 * The reflective eGet, eSet, eUnset and eIsSet methods route feature IDs to the typed accessors.
 */
package com.sap.datafederator.designerV3.model.context.impl;

import com.sap.datafederator.designerV3.model.ModelPackage;
import com.sap.datafederator.designerV3.model.TargetSchema;
import com.sap.datafederator.designerV3.model.context.ContextPackage;
import com.sap.datafederator.designerV3.model.context.DatasourceContext;
import com.sap.datafederator.designerV3.model.context.TableViewContext;
import com.sap.datafederator.designerV3.model.impl.ModelEntityImpl;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.EMap;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentWithInverseEList;
import org.eclipse.emf.ecore.util.EcoreEMap;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * A data source of the target schema: its id, catalog, URI and properties, and the contexts of the
 * tables read from it.
 */
public class DatasourceContextImpl extends ModelEntityImpl implements DatasourceContext {
	protected static final String SOURCE_ID_EDEFAULT = null;

	protected String sourceId = SOURCE_ID_EDEFAULT;

	/**
	 * One end of a two-way link, with TargetSchema's datasource-contexts list holding the other
	 * end. Assign it through setTargetSchema, not directly.
	 */
	protected TargetSchema targetSchema;

	/**
	 * Created on the first call to getProperties and null until then, which eIsSet treats as
	 * unset.
	 */
	protected EMap<String, String> properties;

	/**
	 * Created lazily like properties. The list contains its elements, and each element's
	 * datasource-context reference is the inverse side.
	 */
	protected EList<TableViewContext> tableViewContexts;

	protected static final String CATALOG_EDEFAULT = null;

	protected String catalog = CATALOG_EDEFAULT;

	protected static final String URI_EDEFAULT = null;

	protected String uri = URI_EDEFAULT;

	protected static final boolean OBSOLETE_EDEFAULT = false;

	protected boolean obsolete = OBSOLETE_EDEFAULT;

	protected DatasourceContextImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ContextPackage.Literals.DATASOURCE_CONTEXT;
	}

	public String getSourceId() {
		return sourceId;
	}

	public void setSourceId(String newSourceId) {
		String oldSourceId = sourceId;
		sourceId = newSourceId;
		// Notifications are built only when an adapter is listening, so an unobserved model skips
		// the allocation.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ContextPackage.DATASOURCE_CONTEXT__SOURCE_ID, oldSourceId, sourceId));
	}

	public TargetSchema getTargetSchema() {
		return targetSchema;
	}

	/**
	 * Changes only this side and queues the notification on msgs; the caller handles the other end
	 * and the dispatch.
	 */
	public NotificationChain basicSetTargetSchema(TargetSchema newTargetSchema, NotificationChain msgs) {
		TargetSchema oldTargetSchema = targetSchema;
		targetSchema = newTargetSchema;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, ContextPackage.DATASOURCE_CONTEXT__TARGET_SCHEMA, oldTargetSchema, newTargetSchema);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setTargetSchema(TargetSchema newTargetSchema) {
		// Detaches from the old schema, attaches to the new one, then stores the field, so one
		// chain carries every resulting notification. For example, moving from schema A to schema
		// B yields removal from A's list, addition to B's list and this SET, all dispatched
		// together.
		if (newTargetSchema != targetSchema) {
			NotificationChain msgs = null;
			if (targetSchema != null)
				msgs = ((InternalEObject)targetSchema).eInverseRemove(this, ModelPackage.TARGET_SCHEMA__DATASOURCE_CONTEXTS, TargetSchema.class, msgs);
			if (newTargetSchema != null)
				msgs = ((InternalEObject)newTargetSchema).eInverseAdd(this, ModelPackage.TARGET_SCHEMA__DATASOURCE_CONTEXTS, TargetSchema.class, msgs);
			msgs = basicSetTargetSchema(newTargetSchema, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ContextPackage.DATASOURCE_CONTEXT__TARGET_SCHEMA, newTargetSchema, newTargetSchema));
	}

	public EMap<String, String> getProperties() {
		if (properties == null) {
			// Entries are StringToStringMapImpl objects held by this context under the properties
			// feature.
			properties = new EcoreEMap<String,String>(ContextPackage.Literals.STRING_TO_STRING_MAP, StringToStringMapImpl.class, this, ContextPackage.DATASOURCE_CONTEXT__PROPERTIES);
		}
		return properties;
	}

	public EList<TableViewContext> getTableViewContexts() {
		if (tableViewContexts == null) {
			// Adding a TableViewContext here sets its container to this object, and removing it
			// clears that. This works because the list is built with the child's
			// datasource-context feature as its inverse.
			tableViewContexts = new EObjectContainmentWithInverseEList<TableViewContext>(TableViewContext.class, this, ContextPackage.DATASOURCE_CONTEXT__TABLE_VIEW_CONTEXTS, ContextPackage.TABLE_VIEW_CONTEXT__DATASOURCE_CONTEXT);
		}
		return tableViewContexts;
	}

	public String getCatalog() {
		return catalog;
	}

	public void setCatalog(String newCatalog) {
		String oldCatalog = catalog;
		catalog = newCatalog;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ContextPackage.DATASOURCE_CONTEXT__CATALOG, oldCatalog, catalog));
	}

	public String getUri() {
		return uri;
	}

	public void setUri(String newUri) {
		String oldUri = uri;
		uri = newUri;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ContextPackage.DATASOURCE_CONTEXT__URI, oldUri, uri));
	}

	public boolean isObsolete() {
		return obsolete;
	}

	public void setObsolete(boolean newObsolete) {
		boolean oldObsolete = obsolete;
		obsolete = newObsolete;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ContextPackage.DATASOURCE_CONTEXT__OBSOLETE, oldObsolete, obsolete));
	}

	@SuppressWarnings("unchecked")
	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case ContextPackage.DATASOURCE_CONTEXT__TARGET_SCHEMA:
				// Called when a TargetSchema adds this object to its list. Any previous schema
				// must drop it first so the link stays single-valued.
				if (targetSchema != null)
					msgs = ((InternalEObject)targetSchema).eInverseRemove(this, ModelPackage.TARGET_SCHEMA__DATASOURCE_CONTEXTS, TargetSchema.class, msgs);
				return basicSetTargetSchema((TargetSchema)otherEnd, msgs);
			case ContextPackage.DATASOURCE_CONTEXT__TABLE_VIEW_CONTEXTS:
				// basicAdd inserts without calling back into the child, since the child's own
				// setter or basic set updates its side.
				return ((InternalEList<InternalEObject>)(InternalEList<?>)getTableViewContexts()).basicAdd(otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case ContextPackage.DATASOURCE_CONTEXT__TARGET_SCHEMA:
				// The schema side is already removing this object, so only the field is cleared.
				return basicSetTargetSchema(null, msgs);
			case ContextPackage.DATASOURCE_CONTEXT__PROPERTIES:
				// Called when a property entry or a table view context leaves this object;
				// basicRemove drops it without notifying it back.
				return ((InternalEList<?>)getProperties()).basicRemove(otherEnd, msgs);
			case ContextPackage.DATASOURCE_CONTEXT__TABLE_VIEW_CONTEXTS:
				return ((InternalEList<?>)getTableViewContexts()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case ContextPackage.DATASOURCE_CONTEXT__SOURCE_ID:
				return getSourceId();
			case ContextPackage.DATASOURCE_CONTEXT__TARGET_SCHEMA:
				return getTargetSchema();
			case ContextPackage.DATASOURCE_CONTEXT__PROPERTIES:
				// coreType callers get the EMap itself, and other callers get its java.util.Map
				// view.
				if (coreType) return getProperties();
				else return getProperties().map();
			case ContextPackage.DATASOURCE_CONTEXT__TABLE_VIEW_CONTEXTS:
				return getTableViewContexts();
			case ContextPackage.DATASOURCE_CONTEXT__CATALOG:
				return getCatalog();
			case ContextPackage.DATASOURCE_CONTEXT__URI:
				return getUri();
			case ContextPackage.DATASOURCE_CONTEXT__OBSOLETE:
				return isObsolete();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case ContextPackage.DATASOURCE_CONTEXT__SOURCE_ID:
				setSourceId((String)newValue);
				return;
			case ContextPackage.DATASOURCE_CONTEXT__TARGET_SCHEMA:
				setTargetSchema((TargetSchema)newValue);
				return;
			case ContextPackage.DATASOURCE_CONTEXT__PROPERTIES:
				((EStructuralFeature.Setting)getProperties()).set(newValue);
				return;
			case ContextPackage.DATASOURCE_CONTEXT__TABLE_VIEW_CONTEXTS:
				// Clearing first releases every current child from containment before the new
				// collection is added, so the list ends up equal to newValue.
				getTableViewContexts().clear();
				getTableViewContexts().addAll((Collection<? extends TableViewContext>)newValue);
				return;
			case ContextPackage.DATASOURCE_CONTEXT__CATALOG:
				setCatalog((String)newValue);
				return;
			case ContextPackage.DATASOURCE_CONTEXT__URI:
				setUri((String)newValue);
				return;
			case ContextPackage.DATASOURCE_CONTEXT__OBSOLETE:
				// The unboxing means a null newValue here throws NullPointerException.
				setObsolete((Boolean)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case ContextPackage.DATASOURCE_CONTEXT__SOURCE_ID:
				setSourceId(SOURCE_ID_EDEFAULT);
				return;
			case ContextPackage.DATASOURCE_CONTEXT__TARGET_SCHEMA:
				setTargetSchema((TargetSchema)null);
				return;
			case ContextPackage.DATASOURCE_CONTEXT__PROPERTIES:
				// For collection features, unset means empty, which matches eIsSet.
				getProperties().clear();
				return;
			case ContextPackage.DATASOURCE_CONTEXT__TABLE_VIEW_CONTEXTS:
				getTableViewContexts().clear();
				return;
			case ContextPackage.DATASOURCE_CONTEXT__CATALOG:
				setCatalog(CATALOG_EDEFAULT);
				return;
			case ContextPackage.DATASOURCE_CONTEXT__URI:
				setUri(URI_EDEFAULT);
				return;
			case ContextPackage.DATASOURCE_CONTEXT__OBSOLETE:
				setObsolete(OBSOLETE_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case ContextPackage.DATASOURCE_CONTEXT__SOURCE_ID:
				// With a null default this reduces to sourceId != null. The equals branch applies
				// only when the default is non-null.
				return SOURCE_ID_EDEFAULT == null ? sourceId != null : !SOURCE_ID_EDEFAULT.equals(sourceId);
			case ContextPackage.DATASOURCE_CONTEXT__TARGET_SCHEMA:
				return targetSchema != null;
			case ContextPackage.DATASOURCE_CONTEXT__PROPERTIES:
				// A map that was created but is empty counts as unset, the same as one that was
				// never created.
				return properties != null && !properties.isEmpty();
			case ContextPackage.DATASOURCE_CONTEXT__TABLE_VIEW_CONTEXTS:
				return tableViewContexts != null && !tableViewContexts.isEmpty();
			case ContextPackage.DATASOURCE_CONTEXT__CATALOG:
				return CATALOG_EDEFAULT == null ? catalog != null : !CATALOG_EDEFAULT.equals(catalog);
			case ContextPackage.DATASOURCE_CONTEXT__URI:
				return URI_EDEFAULT == null ? uri != null : !URI_EDEFAULT.equals(uri);
			case ContextPackage.DATASOURCE_CONTEXT__OBSOLETE:
				return obsolete != OBSOLETE_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// Proxies print only the inherited form, since a proxy stands for an unresolved object.
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (sourceId: ");
		result.append(sourceId);
		result.append(", catalog: ");
		result.append(catalog);
		result.append(", uri: ");
		result.append(uri);
		result.append(", obsolete: ");
		result.append(obsolete);
		result.append(')');
		return result.toString();
	}
} //DatasourceContextImpl
