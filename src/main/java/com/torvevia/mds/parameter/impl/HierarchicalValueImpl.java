/*
 * Answer value that adds an int level depth and an ordered containment list of FlatValue objects
 * forming a path, on top of the inherited key and caption fields. The list is created lazily on
 * first access, and eIsSet checks it without forcing creation. Reflective eSet replaces the whole
 * list, and eInverseRemove lets the list drop an element that the framework detaches from this
 * container.
 */
package com.torvevia.mds.parameter.impl;

import com.torvevia.mds.parameter.FlatValue;
import com.torvevia.mds.parameter.HierarchicalValue;
import com.torvevia.mds.parameter.ParameterPackage;
import java.util.Collection;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>HierarchicalValue</b></em>'.
 */
public class HierarchicalValueImpl extends AnswerValueImpl implements HierarchicalValue {
	protected static final int LEVEL_DEPTH_EDEFAULT = 0;

	protected int levelDepth = LEVEL_DEPTH_EDEFAULT;

	protected EList<FlatValue> valuePath;

	protected HierarchicalValueImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ParameterPackage.Literals.HIERARCHICAL_VALUE;
	}

	public int getLevelDepth() {
		return levelDepth;
	}

	/**
	 * There is no range check, so negative depths are stored, and a notification is sent even when
	 * the value is unchanged.
	 */
	public void setLevelDepth(int newLevelDepth) {
		int oldLevelDepth = levelDepth;
		levelDepth = newLevelDepth;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ParameterPackage.HIERARCHICAL_VALUE__LEVEL_DEPTH, oldLevelDepth, levelDepth));
	}

	public EList<FlatValue> getValuePath() {
		if (valuePath == null) {
			// The list is a containment list: adding a FlatValue makes this object its container,
			// and an element held elsewhere is moved here rather than shared.
			valuePath = new EObjectContainmentEList<FlatValue>(FlatValue.class, this, ParameterPackage.HIERARCHICAL_VALUE__VALUE_PATH);
		}
		return valuePath;
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case ParameterPackage.HIERARCHICAL_VALUE__VALUE_PATH:
				return ((InternalEList<?>) getValuePath()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case ParameterPackage.HIERARCHICAL_VALUE__LEVEL_DEPTH:
				return getLevelDepth();
			case ParameterPackage.HIERARCHICAL_VALUE__VALUE_PATH:
				return getValuePath();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case ParameterPackage.HIERARCHICAL_VALUE__LEVEL_DEPTH:
				// Because the cast is unboxed, a null value throws NullPointerException and a
				// non-Integer throws ClassCastException.
				setLevelDepth((Integer) newValue);
				return;
			case ParameterPackage.HIERARCHICAL_VALUE__VALUE_PATH:
				// Clear followed by addAll replaces the path wholesale: a path [a, b] set to [c]
				// ends as [c], and the removed elements lose this container.
				getValuePath().clear();
				getValuePath().addAll((Collection<? extends FlatValue>) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case ParameterPackage.HIERARCHICAL_VALUE__LEVEL_DEPTH:
				setLevelDepth(LEVEL_DEPTH_EDEFAULT);
				return;
			case ParameterPackage.HIERARCHICAL_VALUE__VALUE_PATH:
				getValuePath().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case ParameterPackage.HIERARCHICAL_VALUE__LEVEL_DEPTH:
				return levelDepth != LEVEL_DEPTH_EDEFAULT;
			case ParameterPackage.HIERARCHICAL_VALUE__VALUE_PATH:
				// An empty list counts as unset, just like a list never created, so calling
				// getValuePath alone does not make the feature set.
				return valuePath != null && !valuePath.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// Only the depth is appended; the path elements are not printed.
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (levelDepth: ");
		result.append(levelDepth);
		result.append(')');
		return result.toString();
	}
}
