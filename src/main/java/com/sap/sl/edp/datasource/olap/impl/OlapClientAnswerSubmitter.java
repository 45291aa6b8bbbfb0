/*
 * Submits answers to an OLAP client through the inherited submit flow, using the plainest
 * formatting: values pass through unchanged and saving does nothing. Because the constructor is
 * private, the static submit method is the way in; each call builds a fresh instance and runs the
 * base submit once.
 */
package com.sap.sl.edp.datasource.olap.impl;

import com.torvevia.mds.olap.IOlapClient;
import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.metadata.IVariable;
import com.sap.sl.common.Field;
import com.sap.sl.parameter.Answer;
import com.sap.sl.parameter.AnswerValue;

import java.util.Date;
import java.util.List;

public final class OlapClientAnswerSubmitter extends AbstractOlapClientAnswerSubmitter {
	private OlapClientAnswerSubmitter(final IOlapClient olapClient, final List<Answer> answers) {
		super(olapClient, answers);
	}

	public static void submit(final IOlapClient olapClient, final List<Answer> answers) throws OlapException {
		OlapClientAnswerSubmitter submitter = new OlapClientAnswerSubmitter(olapClient, answers);
		submitter.submit();
	}

	@Override
	protected String buildFormattedStringAnswer(IVariable variable, Field captionField) {
		return captionField.getString();
	}

	@Override
	protected String formatLiteral(IVariable variable, Date dateTime) throws OlapException {
		return dateTime.toString();
	}

	@Override
	protected String formatKey(IVariable variable, String key) {
		return key;
	}

	@Override
	protected void saveAnswers(List<Answer> newAnswers) {
		// nothing to do
		
	}

	@Override
	protected String formatAnswer(IVariable variable, AnswerValue answerValue, boolean formatKey) throws OlapException {
		String formattedAnswer = null;
		// The formatKey flag is ignored, so the base submit's key-formatted and raw lists get the
		// same string. The caption value wins over the key value, and with neither field set the
		// result is null.
		if (answerValue.getCaptionField() != null)
			formattedAnswer = answerValue.getCaptionField().getValue_2();
		else if (answerValue.getKeyField() != null)
			formattedAnswer = answerValue.getKeyField().getValue_2();
		return formattedAnswer;
	}
}
