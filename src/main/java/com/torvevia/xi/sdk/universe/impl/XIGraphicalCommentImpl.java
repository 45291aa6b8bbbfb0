/*
 * Stores a nullable comment text and integer x and y positions at feature IDs 0, 1 and 2. Each
 * typed setter records the old value, assigns the new one and notifies listening adapters. The
 * reflective eGet, eSet and eUnset switches call those setters, so a change made through either
 * path is reported the same way.
 */
package com.torvevia.xi.sdk.universe.impl;

import com.torvevia.xi.sdk.universe.UniversePackage;
import com.torvevia.xi.sdk.universe.XIGraphicalComment;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>XIGraphicalComment</b></em>'.
 */
public class XIGraphicalCommentImpl extends EObjectImpl implements XIGraphicalComment {
	protected static final String COMMENT_EDEFAULT = null;
	protected String comment = COMMENT_EDEFAULT;
	/**
	 * The position defaults to 0, so a comment placed at x = 0 or y = 0 reports that coordinate as
	 * unset.
	 */
	protected static final int X_EDEFAULT = 0;
	protected int x = X_EDEFAULT;
	protected static final int Y_EDEFAULT = 0;
	protected int y = Y_EDEFAULT;

	protected XIGraphicalCommentImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return UniversePackage.Literals.XI_GRAPHICAL_COMMENT;
	}

	public String getComment() {
		return comment;
	}

	public void setComment(String newComment) {
		String oldComment = comment;
		comment = newComment;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldComment, comment));
	}

	public int getX() {
		return x;
	}

	public void setX(int newX) {
		// The previous value is kept so the notification can carry both; moving from x 10 to 25
		// sends old 10 and new 25.
		int oldX = x;
		x = newX;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldX, x));
	}

	public int getY() {
		return y;
	}

	public void setY(int newY) {
		int oldY = y;
		y = newY;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldY, y));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				return getComment();
			case 1:
				return getX();
			case 2:
				return getY();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				setComment((String)newValue);
				return;
			case 1:
				// Values arrive boxed, and a null value throws NullPointerException on unboxing.
				setX((Integer)newValue);
				return;
			case 2:
				setY((Integer)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				setComment(COMMENT_EDEFAULT);
				return;
			case 1:
				// Resets through the setter, so listeners see the move back to 0.
				setX(X_EDEFAULT);
				return;
			case 2:
				setY(Y_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				return COMMENT_EDEFAULT == null ? comment != null : !COMMENT_EDEFAULT.equals(comment);
			case 1:
				return x != X_EDEFAULT;
			case 2:
				return y != Y_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		// Output ends like " (comment: Note, x: 10, y: 25)", with a null comment printed as null.
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (comment: ");
		result.append(comment);
		result.append(", x: ");
		result.append(x);
		result.append(", y: ");
		result.append(y);
		result.append(')');
		return result.toString();
	}

} //XIGraphicalCommentImpl
