/*
 * An immutable default answer for a variable: the constructors set four strings once, the getters
 * read them back, and isSingleAnswer tells a single value from an interval.
 */
package com.torvevia.mds.olap.metadata;

/**
 * A default answer of a variable: a single value (low bound only) or an interval, each bound
 * given by key and caption.
 */
public class DefaultAnswer
{
	private final String lowAnswerKey;
	private final String lowAnswerCaption;
	private final String highAnswerKey;
	private final String highAnswerCaption;

	public DefaultAnswer(String lowAnswerKey, String lowAnswerCaption)
	{
		// Passes null for both high-bound fields, so isSingleAnswer is always true for an answer
		// built with this constructor.
		this(lowAnswerKey, lowAnswerCaption, null, null);
	}

	public DefaultAnswer(String lowAnswerKey, String lowAnswerCaption, String highAnswerKey, String highAnswerCaption)
	{
		this.lowAnswerKey = lowAnswerKey;
		this.lowAnswerCaption = lowAnswerCaption;
		this.highAnswerKey = highAnswerKey;
		this.highAnswerCaption = highAnswerCaption;
	}

	public String getLowAnswerKey()
	{
		return lowAnswerKey;
	}

	public String getLowAnswerCaption()
	{
		return lowAnswerCaption;
	}

	public String getHighAnswerKey()
	{
		return highAnswerKey;
	}

	public String getHighAnswerCaption()
	{
		return highAnswerCaption;
	}

	/**
	 * @return true when the answer has no high bound
	 */
	public boolean isSingleAnswer()
	{
		// Both high fields must be null for a single answer, so an answer with only a high key or
		// only a high caption counts as an interval.
		return highAnswerKey == null && highAnswerCaption == null;
	}
}
