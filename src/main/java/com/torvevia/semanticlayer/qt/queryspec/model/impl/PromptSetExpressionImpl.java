package com.torvevia.semanticlayer.qt.queryspec.model.impl;

import com.torvevia.semanticlayer.qt.queryspec.model.PromptSetExpression;
import com.sap.sl.parameter.AnswerValue;

import java.util.ArrayList;
import java.util.List;

/**
 * Implementation of a prompt set expression which can have default values.
 * @see PromptSetExpression
 */
public class PromptSetExpressionImpl extends SetExpressionImpl implements PromptSetExpression
{
	/** The default values of the parameter.*/
	private List<AnswerValue> defaultValues = new ArrayList<AnswerValue> ();
	
	/** The question to print in the dialog box.*/
	private String question = null;
	
	/** The persistent flag of the parameter.
	 *  @see PromptSetExpression#isPersistent()
	 */
	private boolean persistent = false;

	/**
    * Position in selections and contextual menu
    */
    private int userPosition;

	///////////////////////////////////
	//////// Parameter Implementation

	@Override
	public void addDefaultValue(AnswerValue defaultValue)
	{
		// Duplicates and null values are kept, in insertion order.
		defaultValues.add(defaultValue);
	}

	@Override
	public List<AnswerValue> getDefaultValues()
	{
		// Returns the live list, never null. Changes made through it alter this expression's
		// defaults.
		return defaultValues;
	}

	@Override
	public String getQuestion()
	{
		// Stays null until setQuestion is called.
		return question;
	}

    @Override
    public int getUserPosition()
    {
		return userPosition;
	}

	@Override
	public boolean isPersistent()
	{
		return persistent;
	}

	@Override
	public void setPersistent(boolean isPersistent)
	{
		this.persistent = isPersistent;
	}

	@Override
	public void setQuestion(String question)
	{
		this.question = question;
	}

    @Override
    public void setUserPosition(int userPosition)
    {
        this.userPosition = userPosition;
    }
}
