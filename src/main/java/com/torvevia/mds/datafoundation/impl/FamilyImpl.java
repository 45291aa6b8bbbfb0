/*
 * Holds one Family's attributes (business name, description, font, opacity, back colour and font
 * colour) and the DataFoundation that may contain it, and reports each change to attached EMF
 * adapters. Typed setters store a value and send a SET notification. The reflective eGet, eSet,
 * eUnset and eIsSet switch on DatafoundationPackage feature IDs, route to those same accessors,
 * and pass unknown IDs to EObjectImpl. The container link is two-way with the DataFoundation's
 * families list, so setDataFoundation, eInverseAdd, eInverseRemove and
 * eBasicRemoveFromContainerFeature must stay in step.
 */
package com.torvevia.mds.datafoundation.impl;

import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.datafoundation.DatafoundationPackage;
import com.torvevia.mds.datafoundation.Family;
import com.torvevia.mds.entity.Entity;
import com.torvevia.mds.entity.EntityPackage;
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

	/**
	 * The font default is the empty string, not null, so eIsSet treats a null font as set: font
	 * null gives true, font "" gives false.
	 */
	protected static final String FONT_EDEFAULT = "";

	protected String font = FONT_EDEFAULT;

	/**
	 * A new Family starts with opacity 255, and eIsSet compares against this value, so explicitly
	 * setting 255 still reads as unset.
	 */
	protected static final int OPACITY_EDEFAULT = 255;

	protected int opacity = OPACITY_EDEFAULT;

	/**
	 * Parsed once from text by UiFactory when the class loads. Every new Family's backColor points
	 * to this same Color object until a setter replaces it, and eUnset restores it; fontColor's
	 * default works the same way.
	 */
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

	/**
	 * Like every attribute setter here, it keeps the old value, assigns the new one, and sends a
	 * SET notification with both only when eNotificationRequired reports listeners. There is no
	 * equality check, so setting the same value again still notifies.
	 */
	public void setBusinessName(String newBusinessName) {
		String oldBusinessName = businessName;
		businessName = newBusinessName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationPackage.FAMILY__BUSINESS_NAME, oldBusinessName, businessName));
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String newDescription) {
		String oldDescription = description;
		description = newDescription;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationPackage.FAMILY__DESCRIPTION, oldDescription, description));
	}

	public String getFont() {
		return font;
	}

	public void setFont(String newFont) {
		String oldFont = font;
		font = newFont;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationPackage.FAMILY__FONT, oldFont, font));
	}

	public int getOpacity() {
		return opacity;
	}

	public void setOpacity(int newOpacity) {
		int oldOpacity = opacity;
		opacity = newOpacity;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationPackage.FAMILY__OPACITY, oldOpacity, opacity));
	}

	public Color getBackColor() {
		return backColor;
	}

	public void setBackColor(Color newBackColor) {
		Color oldBackColor = backColor;
		backColor = newBackColor;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationPackage.FAMILY__BACK_COLOR, oldBackColor, backColor));
	}

	public Color getFontColor() {
		return fontColor;
	}

	public void setFontColor(Color newFontColor) {
		Color oldFontColor = fontColor;
		fontColor = newFontColor;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationPackage.FAMILY__FONT_COLOR, oldFontColor, fontColor));
	}

	/**
	 * Derived from the EMF container rather than a field. It returns the container only when this
	 * object is held through FAMILY__DATA_FOUNDATION; otherwise it returns null, even if another
	 * object contains it.
	 */
	public DataFoundation getDataFoundation() {
		if (eContainerFeatureID() != DatafoundationPackage.FAMILY__DATA_FOUNDATION) return null;
		return (DataFoundation) eInternalContainer();
	}

	/**
	 * Only rewires the container pointer and adds its notification to msgs. It does not touch the
	 * DataFoundation's families list, so callers must update that end themselves, as
	 * setDataFoundation and eInverseAdd do.
	 */
	public NotificationChain basicSetDataFoundation(DataFoundation newDataFoundation, NotificationChain msgs) {
		msgs = eBasicSetContainer((InternalEObject) newDataFoundation, DatafoundationPackage.FAMILY__DATA_FOUNDATION, msgs);
		return msgs;
	}

	public void setDataFoundation(DataFoundation newDataFoundation) {
		// A real move happens when the container object differs, or when it is the same object
		// reached through another feature. Passing the current DataFoundation again falls to the
		// else branch, which only sends a SET with equal old and new values.
		if (newDataFoundation != eInternalContainer() || (eContainerFeatureID() != DatafoundationPackage.FAMILY__DATA_FOUNDATION && newDataFoundation != null)) {
			// Rejects a DataFoundation that this Family already contains, directly or deeper,
			// because holding it would form a containment cycle.
			if (EcoreUtil.isAncestor(this, newDataFoundation))
				throw new IllegalArgumentException("Recursive containment not allowed for " + toString());
			NotificationChain msgs = null;
			// Order matters: detach from the old container, ask the new DataFoundation to add this
			// to its families list, set the container pointer, then dispatch all gathered
			// notifications together so listeners see the finished state.
			if (eInternalContainer() != null)
				msgs = eBasicRemoveFromContainer(msgs);
			if (newDataFoundation != null)
				msgs = ((InternalEObject) newDataFoundation).eInverseAdd(this, DatafoundationPackage.DATA_FOUNDATION__FAMILIES, DataFoundation.class, msgs);
			msgs = basicSetDataFoundation(newDataFoundation, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationPackage.FAMILY__DATA_FOUNDATION, newDataFoundation, newDataFoundation));
	}

	/**
	 * Called from the DataFoundation side when this Family is added to its families list. The
	 * Family first leaves any previous container so it never has two, then records the new
	 * container without calling back into the list.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case DatafoundationPackage.FAMILY__DATA_FOUNDATION:
				if (eInternalContainer() != null)
					msgs = eBasicRemoveFromContainer(msgs);
				return basicSetDataFoundation((DataFoundation) otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	/**
	 * Called when the DataFoundation removes this Family from its list; it only clears the
	 * container pointer, because the caller handles the list side.
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case DatafoundationPackage.FAMILY__DATA_FOUNDATION:
				return basicSetDataFoundation(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * Used when detaching: if the current containment is FAMILY__DATA_FOUNDATION, it asks the
	 * DataFoundation to drop this object from its families list; other containments go to
	 * EObjectImpl.
	 */
	@Override
	public NotificationChain eBasicRemoveFromContainerFeature(NotificationChain msgs) {
		switch (eContainerFeatureID()) {
			case DatafoundationPackage.FAMILY__DATA_FOUNDATION:
				return eInternalContainer().eInverseRemove(this, DatafoundationPackage.DATA_FOUNDATION__FAMILIES, DataFoundation.class, msgs);
		}
		return super.eBasicRemoveFromContainerFeature(msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case DatafoundationPackage.FAMILY__BUSINESS_NAME:
				return getBusinessName();
			case DatafoundationPackage.FAMILY__DESCRIPTION:
				return getDescription();
			case DatafoundationPackage.FAMILY__FONT:
				return getFont();
			case DatafoundationPackage.FAMILY__OPACITY:
				return getOpacity();
			case DatafoundationPackage.FAMILY__BACK_COLOR:
				return getBackColor();
			case DatafoundationPackage.FAMILY__FONT_COLOR:
				return getFontColor();
			case DatafoundationPackage.FAMILY__DATA_FOUNDATION:
				return getDataFoundation();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * Routes to the typed setters. Opacity arrives boxed, so a null value fails on unboxing with a
	 * NullPointerException, and a value of the wrong type fails with a ClassCastException.
	 */
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case DatafoundationPackage.FAMILY__BUSINESS_NAME:
				setBusinessName((String) newValue);
				return;
			case DatafoundationPackage.FAMILY__DESCRIPTION:
				setDescription((String) newValue);
				return;
			case DatafoundationPackage.FAMILY__FONT:
				setFont((String) newValue);
				return;
			case DatafoundationPackage.FAMILY__OPACITY:
				setOpacity((Integer) newValue);
				return;
			case DatafoundationPackage.FAMILY__BACK_COLOR:
				setBackColor((Color) newValue);
				return;
			case DatafoundationPackage.FAMILY__FONT_COLOR:
				setFontColor((Color) newValue);
				return;
			case DatafoundationPackage.FAMILY__DATA_FOUNDATION:
				setDataFoundation((DataFoundation) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Restores each attribute to its declared default through the typed setters, so listeners are
	 * notified. For the container it calls setDataFoundation(null), which detaches this Family
	 * from its DataFoundation.
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case DatafoundationPackage.FAMILY__BUSINESS_NAME:
				setBusinessName(BUSINESS_NAME_EDEFAULT);
				return;
			case DatafoundationPackage.FAMILY__DESCRIPTION:
				setDescription(DESCRIPTION_EDEFAULT);
				return;
			case DatafoundationPackage.FAMILY__FONT:
				setFont(FONT_EDEFAULT);
				return;
			case DatafoundationPackage.FAMILY__OPACITY:
				setOpacity(OPACITY_EDEFAULT);
				return;
			case DatafoundationPackage.FAMILY__BACK_COLOR:
				setBackColor(BACK_COLOR_EDEFAULT);
				return;
			case DatafoundationPackage.FAMILY__FONT_COLOR:
				setFontColor(FONT_COLOR_EDEFAULT);
				return;
			case DatafoundationPackage.FAMILY__DATA_FOUNDATION:
				setDataFoundation((DataFoundation) null);
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * A feature counts as set when it differs from its default; for the container, it means being
	 * held in a DataFoundation through that feature.
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case DatafoundationPackage.FAMILY__BUSINESS_NAME:
				return BUSINESS_NAME_EDEFAULT == null ? businessName != null : !BUSINESS_NAME_EDEFAULT.equals(businessName);
			case DatafoundationPackage.FAMILY__DESCRIPTION:
				return DESCRIPTION_EDEFAULT == null ? description != null : !DESCRIPTION_EDEFAULT.equals(description);
			case DatafoundationPackage.FAMILY__FONT:
				return FONT_EDEFAULT == null ? font != null : !FONT_EDEFAULT.equals(font);
			case DatafoundationPackage.FAMILY__OPACITY:
				return opacity != OPACITY_EDEFAULT;
			case DatafoundationPackage.FAMILY__BACK_COLOR:
				// Colours are compared with Color.equals against the shared default object, so the
				// result depends on how Color defines equality rather than on object identity.
				return BACK_COLOR_EDEFAULT == null ? backColor != null : !BACK_COLOR_EDEFAULT.equals(backColor);
			case DatafoundationPackage.FAMILY__FONT_COLOR:
				return FONT_COLOR_EDEFAULT == null ? fontColor != null : !FONT_COLOR_EDEFAULT.equals(fontColor);
			case DatafoundationPackage.FAMILY__DATA_FOUNDATION:
				return getDataFoundation() != null;
		}
		return super.eIsSet(featureID);
	}

	/**
	 * Translates this class's feature IDs into Entity's when a caller addresses the object as an
	 * Entity. businessName and description map to ENTITY__BUSINESS_NAME and ENTITY__DESCRIPTION,
	 * and any other Family feature gives -1, meaning Entity has no match.
	 */
	@Override
	public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass) {
		if (baseClass == Entity.class) {
			switch (derivedFeatureID) {
				case DatafoundationPackage.FAMILY__BUSINESS_NAME: return EntityPackage.ENTITY__BUSINESS_NAME;
				case DatafoundationPackage.FAMILY__DESCRIPTION: return EntityPackage.ENTITY__DESCRIPTION;
				default: return -1;
			}
		}
		return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
	}

	/**
	 * The reverse mapping, so reflective access by Entity feature ID reaches the businessName and
	 * description fields; other Entity IDs give -1.
	 */
	@Override
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass) {
		if (baseClass == Entity.class) {
			switch (baseFeatureID) {
				case EntityPackage.ENTITY__BUSINESS_NAME: return DatafoundationPackage.FAMILY__BUSINESS_NAME;
				case EntityPackage.ENTITY__DESCRIPTION: return DatafoundationPackage.FAMILY__DESCRIPTION;
				default: return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

	/**
	 * A proxy prints only the base representation. Otherwise the six attributes are appended in
	 * parentheses, and the container is left out.
	 */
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
