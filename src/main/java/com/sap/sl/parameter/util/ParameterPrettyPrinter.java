/*
 * Builds one-line text from answers for traces. Each answer becomes its parameter identifier, an
 * equals sign, and values whose layout depends on the answer's subtype. Every value is written as
 * its formatted caption, followed by its formatted key in parentheses when a key is present. A
 * list of answers is wrapped in brackets and separated by commas.
 */
package com.sap.sl.parameter.util;

import com.sap.sl.parameter.Answer;
import com.sap.sl.parameter.AnswerValue;
import com.sap.sl.parameter.ComplexAnswer;
import com.sap.sl.parameter.IntervalAnswer;
import com.sap.sl.parameter.MultiValueAnswer;
import com.sap.sl.parameter.ParameterHelper;
import com.sap.sl.parameter.Range;
import com.sap.sl.parameter.SingleValueAnswer;
import com.sap.sl.parameter.SkippedAnswer;

import java.util.List;

/**
 * One-line text of answers, for traces.
 */
public final class ParameterPrettyPrinter {

	private ParameterPrettyPrinter() {
	}

	public static String getPrettyPrint(List<? extends Answer> answers) {
		if (answers == null) {
			return "null"; //$NON-NLS-1$
		}
		StringBuilder text = new StringBuilder("["); //$NON-NLS-1$
		for (Answer answer : answers) {
			// A length above 1 means something already follows the opening bracket, so the
			// separator goes before every answer but the first; two answers print as [a, b].
			if (text.length() > 1) {
				text.append(", "); //$NON-NLS-1$
			}
			text.append(getPrettyPrint(answer));
		}
		return text.append(']').toString();
	}

	/** @return the parameter identifier followed by the answered values */
	public static String getPrettyPrint(Answer answer) {
		if (answer == null) {
			return "null"; //$NON-NLS-1$
		}
		// String.valueOf keeps a null parameter identifier readable as "null" rather than failing.
		StringBuilder text = new StringBuilder(String.valueOf(answer.getParameterId())).append('=');
		// An answer of none of the subtypes below prints as its identifier and '=' alone.
		if (answer instanceof SkippedAnswer) {
			text.append("<skipped>"); //$NON-NLS-1$
		} else if (answer instanceof SingleValueAnswer) {
			append(text, ((SingleValueAnswer) answer).getAnswerValue());
		} else if (answer instanceof MultiValueAnswer) {
			text.append('{');
			List<AnswerValue> values = ((MultiValueAnswer) answer).getAnswerValues();
			// Values are joined by ';' with nothing after the last, so three values print as
			// {v1;v2;v3}.
			for (int i = 0; i < values.size(); i++) {
				if (i > 0) {
					text.append(';');
				}
				append(text, values.get(i));
			}
			text.append('}');
		} else if (answer instanceof IntervalAnswer) {
			IntervalAnswer interval = (IntervalAnswer) answer;
			text.append('[');
			// A missing interval prints as empty brackets [].
			if (interval.getInterval() != null) {
				append(text, interval.getInterval().getLowValue());
				text.append(".."); //$NON-NLS-1$
				append(text, interval.getInterval().getHighValue());
			}
			text.append(']');
		} else if (answer instanceof ComplexAnswer) {
			for (Range range : ((ComplexAnswer) answer).getRanges()) {
				// Each range prints as sign, operator and low value, then '..' and the high value
				// only when a high value is set. Every range ends in ';', the last one included.
				text.append(range.getSign()).append(' ').append(range.getRangeOperator()).append(' ');
				append(text, range.getLowValue());
				if (range.getHighValue() != null) {
					text.append(".."); //$NON-NLS-1$
					append(text, range.getHighValue());
				}
				text.append(';');
			}
		}
		return text.toString();
	}

	private static void append(StringBuilder text, AnswerValue value) {
		// A null value prints as "null" and writes no key part.
		if (value == null) {
			text.append("null"); //$NON-NLS-1$
			return;
		}
		text.append(ParameterHelper.formatField(value.getCaptionField()));
		if (value.getKeyField() != null) {
			text.append('(').append(ParameterHelper.formatField(value.getKeyField())).append(')');
		}
	}
}
