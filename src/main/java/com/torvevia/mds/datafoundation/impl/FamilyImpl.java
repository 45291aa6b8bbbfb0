package com.torvevia.mds.datafoundation.impl;

import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.datafoundation.DatafoundationPackage;
import com.torvevia.mds.datafoundation.Family;
import com.torvevia.mds.entity.Entity;
import com.torvevia.mds.toolkit.ui.Color;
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
 * An implementation of the model object '<em><b>Family</b></em>'.
 */
public class FamilyImpl extends EObjectImpl implements Family {
	protected static final String BUSINESS_NAME_EDEFAULT = null;

	protected String businessName = BUSINESS_NAME_EDEFAULT;

	protected static final String DESCRIPTION_EDEFAULT = null;

	protected String description = DESCRIPTION_EDEFAULT;

	protected static final String FONT_EDEFAULT = "";

	protected String font = FONT_EDEFAULT;

	protected static final int OPACITY_EDEFAULT = 255;

	protected int opacity = OPACITY_EDEFAULT;

	protected static final Color BACK_COLOR_EDEFAULT = (Color) UiFactory.eINSTANCE.createFromString(UiPackage.eINSTANCE.getColor(), "[255,255,255]");

	protected Color backColor = BACK_COLOR_EDEFAULT;

	protected static final Color FONT_COLOR_EDEFAULT = (Color) UiFactory.eINSTANCE.createFromString(UiPackage.eINSTANCE.getColor(), "[0,0,0]");

	protected Color fontColor = FONT_COLOR_EDEFAULT;

	protected FamilyImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return DatafoundationPackage.Literals.FAMILY;
	}

	public String getBusinessName() {
		return businessName;
	}

	public void setBusinessName(String newBusinessName) {
		String oldBusinessName = businessName;
		businessName = newBusinessName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldBusinessName, businessName));
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String newDescription) {
		String oldDescription = description;
		description = newDescription;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldDescription, description));
	}

	public String getFont() {
		return font;
	}

	public void setFont(String newFont) {
		String oldFont = font;
		font = newFont;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldFont, font));
	}

	public int getOpacity() {
		return opacity;
	}

	public void setOpacity(int newOpacity) {
		int oldOpacity = opacity;
		opacity = newOpacity;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, oldOpacity, opacity));
	}

	public Color getBackColor() {
		return backColor;
	}

	public void setBackColor(Color newBackColor) {
		Color oldBackColor = backColor;
		backColor = newBackColor;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4, oldBackColor, backColor));
	}

	public Color getFontColor() {
		return fontColor;
	}

	public void setFontColor(Color newFontColor) {
		Color oldFontColor = fontColor;
		fontColor = newFontColor;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 5, oldFontColor, fontColor));
	}

	public DataFoundation getDataFoundation() {
		if (eContainerFeatureID() != 6) return null;
		return (DataFoundation) eInternalContainer();
	}

	public NotificationChain basicSetDataFoundation(DataFoundation newDataFoundation, NotificationChain msgs) {
		msgs = eBasicSetContainer((InternalEObject) newDataFoundation, 6, msgs);
		return msgs;
	}

	public void setDataFoundation(DataFoundation newDataFoundation) {
		if (newDataFoundation != eInternalContainer() || (eContainerFeatureID() != 6 && newDataFoundation != null)) {
			if (EcoreUtil.isAncestor(this, newDataFoundation))
				throw new IllegalArgumentException("Recursive containment not allowed for " + toString());
			NotificationChain msgs = null;
			if (eInternalContainer() != null)
				msgs = eBasicRemoveFromContainer(msgs);
			if (newDataFoundation != null)
				msgs = ((InternalEObject) newDataFoundation).eInverseAdd(this, 10, DataFoundation.class, msgs);
			msgs = basicSetDataFoundation(newDataFoundation, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 6, newDataFoundation, newDataFoundation));
	}

	@SuppressWarnings("unchecked")
	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 6:
				if (eInternalContainer() != null)
					msgs = eBasicRemoveFromContainer(msgs);
				return basicSetDataFoundation((DataFoundation) otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 6:
				return basicSetDataFoundation(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eBasicRemoveFromContainerFeature(NotificationChain msgs) {
		switch (eContainerFeatureID()) {
			case 6:
				return eInternalContainer().eInverseRemove(this, 10, DataFoundation.class, msgs);
		}
		return super.eBasicRemoveFromContainerFeature(msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				return getBusinessName();
			case 1:
				return getDescription();
			case 2:
				return getFont();
			case 3:
				return getOpacity();
			case 4:
				return getBackColor();
			case 5:
				return getFontColor();
			case 6:
				return getDataFoundation();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				setBusinessName((String) newValue);
				return;
			case 1:
				setDescription((String) newValue);
				return;
			case 2:
				setFont((String) newValue);
				return;
			case 3:
				setOpacity((Integer) newValue);
				return;
			case 4:
				setBackColor((Color) newValue);
				return;
			case 5:
				setFontColor((Color) newValue);
				return;
			case 6:
				setDataFoundation((DataFoundation) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				setBusinessName(BUSINESS_NAME_EDEFAULT);
				return;
			case 1:
				setDescription(DESCRIPTION_EDEFAULT);
				return;
			case 2:
				setFont(FONT_EDEFAULT);
				return;
			case 3:
				setOpacity(OPACITY_EDEFAULT);
				return;
			case 4:
				setBackColor(BACK_COLOR_EDEFAULT);
				return;
			case 5:
				setFontColor(FONT_COLOR_EDEFAULT);
				return;
			case 6:
				setDataFoundation((DataFoundation) null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				return BUSINESS_NAME_EDEFAULT == null ? businessName != null : !BUSINESS_NAME_EDEFAULT.equals(businessName);
			case 1:
				return DESCRIPTION_EDEFAULT == null ? description != null : !DESCRIPTION_EDEFAULT.equals(description);
			case 2:
				return FONT_EDEFAULT == null ? font != null : !FONT_EDEFAULT.equals(font);
			case 3:
				return opacity != OPACITY_EDEFAULT;
			case 4:
				return BACK_COLOR_EDEFAULT == null ? backColor != null : !BACK_COLOR_EDEFAULT.equals(backColor);
			case 5:
				return FONT_COLOR_EDEFAULT == null ? fontColor != null : !FONT_COLOR_EDEFAULT.equals(fontColor);
			case 6:
				return getDataFoundation() != null;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass) {
		if (baseClass == Entity.class) {
			switch (derivedFeatureID) {
				case 0: return 0;
				case 1: return 1;
				default: return -1;
			}
		}
		return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
	}

	@Override
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass) {
		if (baseClass == Entity.class) {
			switch (baseFeatureID) {
				case 0: return 0;
				case 1: return 1;
				default: return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (businessName: ");
		result.append(businessName);
		result.append(", description: ");
		result.append(description);
		result.append(", font: ");
		result.append(font);
		result.append(", opacity: ");
		result.append(opacity);
		result.append(", backColor: ");
		result.append(backColor);
		result.append(", fontColor: ");
		result.append(fontColor);
		result.append(')');
		return result.toString();
	}
}
