/*
 * Adds to the named model entity a reference to a TargetSchema, kept in step with that schema's
 * uiModelEntities list. setTargetSchema first removes this entity from the old schema's list, then
 * adds it to the new one, and only then records the field. It collects all notifications in one
 * chain and dispatches that chain once at the end. The schema side calls back through eInverseAdd
 * and eInverseRemove, which update the field through basicSetTargetSchema without calling back
 * into the schema that made the call. Subclasses supply getModelEntity.
 */
package com.sap.datafederator.designerV3.model.ui.impl;

import com.sap.datafederator.designerV3.model.ModelEntity;
import com.sap.datafederator.designerV3.model.ModelPackage;
import com.sap.datafederator.designerV3.model.TargetSchema;
import com.sap.datafederator.designerV3.model.impl.ModelEntityImpl;
import com.sap.datafederator.designerV3.model.ui.UIModelEntity;
import com.sap.datafederator.designerV3.model.ui.UiPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * The designer's view of a model entity, held by a target schema (its uiModelEntities, feature 5).
 */
public abstract class UIModelEntityImpl extends ModelEntityImpl implements UIModelEntity {
	/**
	 * One end of a two-way link; the schema's uiModelEntities list holds the other end, and the
	 * two must change together.
	 */
	protected TargetSchema targetSchema;

	protected UIModelEntityImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return UiPackage.Literals.UI_MODEL_ENTITY;
	}

	public TargetSchema getTargetSchema() {
		return targetSchema;
	}

	/**
	 * Changes only this side; the caller is responsible for the schema's list.
	 */
	public NotificationChain basicSetTargetSchema(TargetSchema newTargetSchema, NotificationChain msgs) {
		TargetSchema oldTargetSchema = targetSchema;
		targetSchema = newTargetSchema;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, UiPackage.UI_MODEL_ENTITY__TARGET_SCHEMA, oldTargetSchema, newTargetSchema);
			// Starts a new chain or adds to the caller's, so several changes reach listeners
			// together.
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setTargetSchema(TargetSchema newTargetSchema) {
		// Reassigning the same schema changes nothing and only sends a SET whose old and new
		// values are equal.
		if (newTargetSchema != targetSchema) {
			NotificationChain msgs = null;
			if (targetSchema != null)
				msgs = ((InternalEObject)targetSchema).eInverseRemove(this, ModelPackage.TARGET_SCHEMA__UI_MODEL_ENTITIES, TargetSchema.class, msgs);
			if (newTargetSchema != null)
				msgs = ((InternalEObject)newTargetSchema).eInverseAdd(this, ModelPackage.TARGET_SCHEMA__UI_MODEL_ENTITIES, TargetSchema.class, msgs);
			// The field is written last, after both lists are updated.
			msgs = basicSetTargetSchema(newTargetSchema, msgs);
			// Dispatch happens once at the end, so listeners see the lists and the field already
			// consistent.
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, UiPackage.UI_MODEL_ENTITY__TARGET_SCHEMA, newTargetSchema, newTargetSchema));
	}

	public abstract ModelEntity getModelEntity();

	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case UiPackage.UI_MODEL_ENTITY__TARGET_SCHEMA:
				// Called when a schema adds this entity. Leaving the previous schema first keeps
				// membership to one list.
				if (targetSchema != null)
					msgs = ((InternalEObject)targetSchema).eInverseRemove(this, ModelPackage.TARGET_SCHEMA__UI_MODEL_ENTITIES, TargetSchema.class, msgs);
				return basicSetTargetSchema((TargetSchema)otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case UiPackage.UI_MODEL_ENTITY__TARGET_SCHEMA:
				// The schema has already removed this entity from its list, so only the field is
				// cleared.
				return basicSetTargetSchema(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case UiPackage.UI_MODEL_ENTITY__TARGET_SCHEMA:
				return getTargetSchema();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case UiPackage.UI_MODEL_ENTITY__TARGET_SCHEMA:
				setTargetSchema((TargetSchema)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case UiPackage.UI_MODEL_ENTITY__TARGET_SCHEMA:
				// Unsetting runs the full setter, so the entity also leaves the schema's list.
				setTargetSchema((TargetSchema)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case UiPackage.UI_MODEL_ENTITY__TARGET_SCHEMA:
				// Set exactly when a schema holds this entity.
				return targetSchema != null;
		}
		return super.eIsSet(featureID);
	}
} //UIModelEntityImpl
