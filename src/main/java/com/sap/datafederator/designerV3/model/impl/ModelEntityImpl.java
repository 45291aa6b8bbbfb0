/*
 * Stores a name and a description, both starting at their defaults. They are exposed through typed
 * accessors and through EMF's reflective feature methods. Those methods switch on the feature id
 * and defer other ids to EObjectImpl, so subclasses add features by extending the same switches
 * and calling super. Setters fire a SET notification with the old and new values when someone
 * listens. eUnset restores the defaults through the setters, so it notifies as well.
 */
package com.sap.datafederator.designerV3.model.impl;

import com.sap.datafederator.designerV3.model.ModelEntity;
import com.sap.datafederator.designerV3.model.ModelPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An entity of the federation model: its name and description (feature ids 0 and 1 in every
 * subclass).
 */
public class ModelEntityImpl extends EObjectImpl implements ModelEntity {
  /**
   * eIsSet compares against this value, so a name equal to it reads as unset while a null name
   * reads as set.
   */
  protected static final String NAME_EDEFAULT = "";

  protected String name = NAME_EDEFAULT;

  protected static final String DESCRIPTION_EDEFAULT = "";

  protected String description = DESCRIPTION_EDEFAULT;

  protected ModelEntityImpl() {
    super();
  }

  @Override
  protected EClass eStaticClass() {
    return ModelPackage.Literals.MODEL_ENTITY;
  }

  public String getName() {
    return name;
  }

  public void setName(String newName) {
    String oldName = name;
    // The field is written before notifying, so listeners read the new value from the object.
    name = newName;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, ModelPackage.MODEL_ENTITY__NAME, oldName, name));
  }

  public String getDescription() {
    return description;
  }

  public void setDescription(String newDescription) {
    String oldDescription = description;
    description = newDescription;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, ModelPackage.MODEL_ENTITY__DESCRIPTION, oldDescription, description));
  }

  @Override
  public Object eGet(int featureID, boolean resolve, boolean coreType) {
    switch (featureID) {
      case ModelPackage.MODEL_ENTITY__NAME:
        return getName();
      case ModelPackage.MODEL_ENTITY__DESCRIPTION:
        return getDescription();
    }
    // Ids this class does not own reach EObjectImpl, which handles the rest.
    return super.eGet(featureID, resolve, coreType);
  }

  @Override
  public void eSet(int featureID, Object newValue) {
    switch (featureID) {
      case ModelPackage.MODEL_ENTITY__NAME:
        setName((String) newValue);
        return;
      case ModelPackage.MODEL_ENTITY__DESCRIPTION:
        setDescription((String) newValue);
        return;
    }
    super.eSet(featureID, newValue);
  }

  @Override
  public void eUnset(int featureID) {
    switch (featureID) {
      case ModelPackage.MODEL_ENTITY__NAME:
        // Restores the default through the setter, so unsetting is observable and eIsSet turns
        // false.
        setName(NAME_EDEFAULT);
        return;
      case ModelPackage.MODEL_ENTITY__DESCRIPTION:
        setDescription(DESCRIPTION_EDEFAULT);
        return;
    }
    super.eUnset(featureID);
  }

  @Override
  public boolean eIsSet(int featureID) {
    switch (featureID) {
      case ModelPackage.MODEL_ENTITY__NAME:
        // The null branch never runs here since the default is non-null; the test is equality with
        // the default.
        return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
      case ModelPackage.MODEL_ENTITY__DESCRIPTION:
        return DESCRIPTION_EDEFAULT == null ? description != null : !DESCRIPTION_EDEFAULT.equals(description);
    }
    return super.eIsSet(featureID);
  }

  @Override
  public String toString() {
    // An unresolved proxy reports only its inherited text, without the name and description.
    if (eIsProxy())
      return super.toString();

    StringBuffer result = new StringBuffer(super.toString());
    result.append(" (name: ");
    result.append(name);
    result.append(", description: ");
    result.append(description);
    result.append(')');
    return result.toString();
  }
} // ModelEntityImpl
