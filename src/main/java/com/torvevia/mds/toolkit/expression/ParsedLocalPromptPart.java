/*
 * Models a parsed part that holds an expression string plus two Entity objects, prompt and lov,
 * kept through EMF's inverse handshake. setPrompt and setLov detach the old entity and attach the
 * new one, collecting the resulting notifications into one NotificationChain that is dispatched at
 * the end. basicSetPrompt and basicSetLov only swap the field and add their own SET notice to that
 * chain. eInverseRemove is the callback through which an entity leaving this part clears the
 * field. The reflective eGet, eSet, eUnset and eIsSet map ExpressionPackage feature IDs onto these
 * accessors.
 */
package com.torvevia.mds.toolkit.expression;

import com.torvevia.mds.entity.Entity;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * The model object '<em><b>ParsedLocalPromptPart</b></em>'.
 */
public class ParsedLocalPromptPart extends ParsedPart {
	protected static final String EXPRESSION_EDEFAULT = null;

	protected String expression = EXPRESSION_EDEFAULT;

	protected Entity prompt;

	protected Entity lov;

	public ParsedLocalPromptPart() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ExpressionPackage.Literals.PARSED_LOCAL_PROMPT_PART;
	}

	public String getExpression() {
		return expression;
	}

	public void setExpression(String newExpression) {
		String oldExpression = expression;
		expression = newExpression;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ExpressionPackage.PARSED_LOCAL_PROMPT_PART__EXPRESSION, oldExpression, expression));
	}

	public Entity getPrompt() {
		return prompt;
	}

	/**
	 * Swaps the field without telling either entity, so the caller must already have made the
	 * inverse calls. The caller must also dispatch the returned chain, or the queued notification
	 * is never delivered. A null msgs starts a new chain with this notification.
	 */
	public NotificationChain basicSetPrompt(Entity newPrompt, NotificationChain msgs) {
		Entity oldPrompt = prompt;
		prompt = newPrompt;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, ExpressionPackage.PARSED_LOCAL_PROMPT_PART__PROMPT, oldPrompt, newPrompt);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setPrompt(Entity newPrompt) {
		// The comparison is by identity, so only a different object triggers the detach and
		// attach. Passing the same object yields a touch notification whose old and new values
		// match.
		if (newPrompt != prompt) {
			NotificationChain msgs = null;
			if (prompt != null)
				msgs = ((InternalEObject) prompt).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - ExpressionPackage.PARSED_LOCAL_PROMPT_PART__PROMPT, null, msgs);
			if (newPrompt != null)
				msgs = ((InternalEObject) newPrompt).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - ExpressionPackage.PARSED_LOCAL_PROMPT_PART__PROMPT, null, msgs);
			msgs = basicSetPrompt(newPrompt, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ExpressionPackage.PARSED_LOCAL_PROMPT_PART__PROMPT, newPrompt, newPrompt));
	}

	public Entity getLov() {
		return lov;
	}

	public NotificationChain basicSetLov(Entity newLov, NotificationChain msgs) {
		Entity oldLov = lov;
		lov = newLov;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, ExpressionPackage.PARSED_LOCAL_PROMPT_PART__LOV, oldLov, newLov);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Uses the same detach, attach and dispatch sequence as setPrompt, applied to the lov field.
	 */
	public void setLov(Entity newLov) {
		if (newLov != lov) {
			NotificationChain msgs = null;
			if (lov != null)
				msgs = ((InternalEObject) lov).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - ExpressionPackage.PARSED_LOCAL_PROMPT_PART__LOV, null, msgs);
			if (newLov != null)
				msgs = ((InternalEObject) newLov).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - ExpressionPackage.PARSED_LOCAL_PROMPT_PART__LOV, null, msgs);
			msgs = basicSetLov(newLov, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ExpressionPackage.PARSED_LOCAL_PROMPT_PART__LOV, newLov, newLov));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case ExpressionPackage.PARSED_LOCAL_PROMPT_PART__PROMPT:
				return basicSetPrompt(null, msgs);
			case ExpressionPackage.PARSED_LOCAL_PROMPT_PART__LOV:
				return basicSetLov(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case ExpressionPackage.PARSED_LOCAL_PROMPT_PART__EXPRESSION:
				return getExpression();
			case ExpressionPackage.PARSED_LOCAL_PROMPT_PART__PROMPT:
				return getPrompt();
			case ExpressionPackage.PARSED_LOCAL_PROMPT_PART__LOV:
				return getLov();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case ExpressionPackage.PARSED_LOCAL_PROMPT_PART__EXPRESSION:
				setExpression((String) newValue);
				return;
			case ExpressionPackage.PARSED_LOCAL_PROMPT_PART__PROMPT:
				setPrompt((Entity) newValue);
				return;
			case ExpressionPackage.PARSED_LOCAL_PROMPT_PART__LOV:
				setLov((Entity) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case ExpressionPackage.PARSED_LOCAL_PROMPT_PART__EXPRESSION:
				setExpression(EXPRESSION_EDEFAULT);
				return;
			case ExpressionPackage.PARSED_LOCAL_PROMPT_PART__PROMPT:
				setPrompt((Entity) null);
				return;
			case ExpressionPackage.PARSED_LOCAL_PROMPT_PART__LOV:
				setLov((Entity) null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case ExpressionPackage.PARSED_LOCAL_PROMPT_PART__EXPRESSION:
				return EXPRESSION_EDEFAULT == null ? expression != null : !EXPRESSION_EDEFAULT.equals(expression);
			case ExpressionPackage.PARSED_LOCAL_PROMPT_PART__PROMPT:
				return prompt != null;
			case ExpressionPackage.PARSED_LOCAL_PROMPT_PART__LOV:
				return lov != null;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// Only the expression text is printed; prompt and lov are left out.
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (expression: ");
		result.append(expression);
		result.append(')');
		return result.toString();
	}
}
