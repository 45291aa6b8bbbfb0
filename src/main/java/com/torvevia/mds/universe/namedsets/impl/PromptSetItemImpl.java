/*
 * Holds a set item that carries a single question string as feature ID 1, next to the inherited
 * excluded attribute at ID 0. The setter notifies listeners, the reflective methods route ID 1 to
 * the question field and other IDs to SetItemImpl, and toString appends the question to the
 * parent's text.
 */
package com.torvevia.mds.universe.namedsets.impl;

import com.torvevia.mds.universe.namedsets.NamedSetPackage;
import com.torvevia.mds.universe.namedsets.PromptSetItem;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Prompt Set Item</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link com.torvevia.mds.universe.namedsets.impl.PromptSetItemImpl#getQuestion <em>Question</em>}</li>
 * </ul>
 * </p>
 */
public class PromptSetItemImpl extends SetItemImpl implements PromptSetItem
{
    /**
     * The default value of the '{@link #getQuestion() <em>Question</em>}' attribute.
     * 
     * @see #getQuestion()
     */
    protected static final String QUESTION_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getQuestion() <em>Question</em>}' attribute.
     * 
     * @see #getQuestion()
     */
    protected String question = QUESTION_EDEFAULT;

    /**
     * Starts with question at its null default and excluded at its false default from SetItemImpl.
     */
    protected PromptSetItemImpl()
    {
        super();
    }

    @Override
    protected EClass eStaticClass()
    {
        return NamedSetPackage.Literals.PROMPT_SET_ITEM;
    }

    public String getQuestion()
    {
        return question;
    }

    public void setQuestion(String newQuestion)
    {
        String oldQuestion = question;
        question = newQuestion;
        // The field is assigned either way; the SET notification with feature ID 1 and old and new
        // values goes out only when notification is required.
        if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, 1, oldQuestion, question));
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType)
    {
        switch (featureID)
        {
        case 1:
            return getQuestion();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    public void eSet(int featureID, Object newValue)
    {
        switch (featureID)
        {
        case 1:
            setQuestion((String) newValue);
            return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID)
    {
        switch (featureID)
        {
        case 1:
            // Unsetting restores the null default, so eIsSet reports false afterwards.
            setQuestion(QUESTION_EDEFAULT);
            return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID)
    {
        switch (featureID)
        {
        case 1:
            // With a null default this reduces to question != null.
            return QUESTION_EDEFAULT == null ? question != null : !QUESTION_EDEFAULT.equals(question);
        }
        return super.eIsSet(featureID);
    }

    @Override
    public String toString()
    {
        // A proxy prints only the base text, without any feature values.
        if (eIsProxy()) return super.toString();

        // Builds on SetItemImpl's text, so both attributes appear; for example a non-proxy item
        // with question Year? ends in (excluded: false) (question: Year?).
        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (question: "); //$NON-NLS-1$
        result.append(question);
        result.append(')');
        return result.toString();
    }

} // PromptSetItemImpl
