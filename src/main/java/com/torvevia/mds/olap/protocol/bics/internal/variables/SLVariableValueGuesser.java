/*
 * Fills the variables of a query view with guessed answers and submits them, throwing a
 * BICSException when no consistent set is accepted. applyLookupValues resets the answers, then
 * runs setLookupValues and submit in that order, but only when the view has a variable processor
 * and variables. setLookupValues walks the input variables by ascending processing priority and
 * gives each one an empty, sample, first-object, today's-date or characteristic-member value. It
 * stops as soon as the processor accepts all values. submit falls back to trying members of a
 * single hierarchy version variable when the plain submit fails.
 */
package com.torvevia.mds.olap.protocol.bics.internal.variables;

import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.common.IOlapCollection;
import com.torvevia.mds.olap.protocol.bics.BICSDateFormatter;
import com.torvevia.mds.olap.protocol.bics.BICSException;
import com.torvevia.mds.olap.protocol.bics.BWVariable;
import com.torvevia.mds.olap.protocol.bics.MessageSink;
import com.torvevia.mds.olap.protocol.bics.internal.BICSQueryViewWrapper;
import com.sap.ip.bi.base.application.base.IObject;
import com.sap.ip.bi.base.application.base.IUnmodifiableList;
import com.sap.ip.bi.base.application.base.ValueType;
import com.sap.ip.bi.base.application.variableprocessor.IProcessorVariable;
import com.sap.ip.bi.base.application.variableprocessor.IVariableProcessor;
import com.sap.ip.bi.base.application.variables.IObjectVariable;
import com.sap.ip.bi.base.exception.BIBaseRuntimeException;
import com.sap.ip.bi.bics.dataaccess.base.constants.Presentation;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.ICharacteristic;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.IInfoObjectMember;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.variableprocessor.ICharacteristicMemberVariable;
import com.sap.tracelog.DevTrace;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public final class SLVariableValueGuesser {
	private final BICSQueryViewWrapper qvWrapper;
	private final BICSDateFormatter dateFormatter;
	private final MessageSink messageSink;
	private final String systemID;

	public SLVariableValueGuesser(final BICSQueryViewWrapper qvWrapper, final BICSDateFormatter dateFormatter, final MessageSink messageSink, final String systemID) {
		super();
		this.qvWrapper = qvWrapper;
		this.dateFormatter = dateFormatter;
		this.messageSink = messageSink;
		this.systemID = systemID;
	}

	/**
	 * Runs reset, guess and submit as one pass, and the closing debug trace is written even when a
	 * step throws. When the processor is null or the view has no variables, only the reset
	 * happens.
	 */
	public void applyLookupValues() throws OlapException {
		DevTrace.Debug(this.getClass().getName() + " : (LastChance) begin fill variables with default answers");
		try {
			this.resetAnswers();
			if ((this.qvWrapper.getQueryView().getVariableProcessor() != null) && this.qvWrapper.getQueryView().hasVariables()) {
				this.setLookupValues();
				this.submit();
			}
		} finally {
			DevTrace.Debug(this.getClass().getName() + " : (LastChance) end fill variables with default answers");
		}
	}

	/**
	 * FULLY_CONFIGURED returns at once, PARTIALLY_CONFIGURED and DISPOSED throw
	 * IllegalStateException, and any other state is let through.
	 */
	private void resetAnswers() throws OlapException {
		this.qvWrapper.resetAnswersToDefaults();
		switch (this.qvWrapper.getQueryViewState()) {
		case FULLY_CONFIGURED:
			return;
		case PARTIALLY_CONFIGURED:
		case DISPOSED:
			throw new IllegalStateException("Unexpected state");
		default:
			break;
		}
	}

	private void setLookupValues() {
		final IVariableProcessor processor = this.qvWrapper.getQueryView().getVariableProcessor();
		// Sorts a copy, so the processor's own list is not reordered; the order is ascending
		// processing priority, so a priority 1 variable is handled before a priority 5 one.
		final List<IProcessorVariable> processorVariables = new ArrayList<IProcessorVariable>(processor.getInputVariables());
		Collections.sort(processorVariables, new Comparator<IProcessorVariable>() {

			@Override
            public int compare(final IProcessorVariable o1, final IProcessorVariable o2) {
				return o1.getProcessingPriority() - o2.getProcessingPriority();
			}
		});
		// Holds the result of the most recent processor-wide check; it stays true when the list is
		// empty or every variable is skipped, and in that case the second pass does not run.
		boolean status = true;
		for (final IProcessorVariable variable : processorVariables) {
			DevTrace.Debug(this.getClass().getName() + " : processing variable '" + variable.getName() + "'");
			if (!variable.supportsStringInput()) {
				continue;
			}

			// optional variables: try an empty value first
			if (!variable.isMandatory()) {
				variable.setInputString("");
				if (variable.checkValue(true)) {
					continue;
				}
			}

			if (variable instanceof IObjectVariable) {
				final IObjectVariable hierarchyVariable = (IObjectVariable) variable;
				// An object variable that already holds a non-empty input gets a sample value.
				// Otherwise a mandatory one takes its first object's name and an optional one is
				// left empty. With no objects at all, the sample value is used.
				if (hierarchyVariable.hasInputString() && (hierarchyVariable.getInputString().length() != 0)) {
					variable.applySampleValue(true);
				} else {
					final IUnmodifiableList<IObject> hierarchies = hierarchyVariable.getObjects();
					if (!hierarchies.isEmpty()) {
						if (variable.isMandatory()) {
							variable.setInputString(hierarchies.get(0).getName());
						} else {
							variable.setInputString("");
						}
					} else {
						variable.applySampleValue(true);
					}
				}
			} else if (variable instanceof ICharacteristicMemberVariable) {
				final ICharacteristic variableCharacteristic = ((ICharacteristicMemberVariable) variable).getCharacteristic();
				// Variables without a characteristic, or whose characteristic has no selection
				// state, get no value and also skip the processor-wide check below.
				if ((variableCharacteristic == null) || !variableCharacteristic.supportsSelectionState()) {
					continue;
				}

				final ValueType valueType = variable.getValueType();

				// Calendar-day variables take today's formatted date when mandatory and an empty
				// value when optional; if the formatter returns null the input is left as it was.
				if (ValueType.CALENDAR_DAY == valueType) {
					final String today = this.dateFormatter.getFormattedToday();
					if (today != null) {
						if (variable.isMandatory()) {
							variable.setInputString(today);
						} else {
							variable.setInputString("");
						}
					}
				} else {
					List<IInfoObjectMember> members = variableCharacteristic.getMembers(2);
					if (members.size() > 0) {
						IInfoObjectMember member = members.get(0);
						// A first member with an empty name or the display key '#' gives way to
						// the second one, when a second exists; for example, members '' and 'A'
						// lead to 'A' being tried.
						if (((member.getName().length() == 0) || "#".equals(member.getValue(Presentation.DISPLAY_KEY))) && (members.size() > 1)) {
							member = members.get(1);
						}
						variable.setInputString(member.getInputStringForSelection());
						if (!variable.checkValue(true)) {
							// When the chosen member fails the variable's check, the full member
							// list is scanned from index 2 onward until one passes; if none
							// passes, the last member tried stays set.
							members = variableCharacteristic.getMembers();
							for (int i = 2; i < members.size(); i++) {
								variable.setInputString(members.get(i).getInputStringForSelection());
								if (variable.checkValue(true)) {
									break;
								}
							}
						}
					}
					// Runs for every non-calendar characteristic variable, mandatory or optional,
					// even when no members were found.
					this.setDefaultValue(variable, processor);
				}
			} else {
				variable.applySampleValue(true);

				if (variable.isMandatory()) {
					this.setDefaultValue(variable, processor);
				}
			}

			// All variables are checked together after each one is set; the first success ends the
			// loop and leaves later variables untouched.
			status = processor.checkValues(true);
			if (status) {
				break;
			}
		}

		// This second pass runs when the last check failed. It revisits only optional
		// characteristic-member variables and gives them today's date or a member value, even
		// where the first pass left them empty.
		if (!status) {
			for (final IProcessorVariable variable : processorVariables) {
				if (!variable.isMandatory()) {
					DevTrace.Debug(this.getClass().getName() + " : processing variable '" + variable.getName() + "'");
					if (!variable.supportsStringInput()) {
						continue;
					}

					if (!(variable instanceof ICharacteristicMemberVariable)) {
						continue;
					}

					final ICharacteristic variableCharacteristic = ((ICharacteristicMemberVariable) variable).getCharacteristic();
					if ((variableCharacteristic == null) || !variableCharacteristic.supportsSelectionState()) {
						continue;
					}

					final ValueType valueType = variable.getValueType();

					if (ValueType.CALENDAR_DAY == valueType) {
						final String today = this.dateFormatter.getFormattedToday();
						if (today != null) {
							variable.setInputString(today);
						}
					} else {
						List<IInfoObjectMember> members = variableCharacteristic.getMembers(2);
						if (members.size() > 0) {
							IInfoObjectMember member = members.get(0);
							if (((member.getName().length() == 0) || "#".equals(member.getValue(Presentation.DISPLAY_KEY))) && (members.size() > 1)) {
								member = members.get(1);
							}

							variable.setInputString(member.getInputStringForSelection());
							// Here the whole processor is checked first: success ends the pass
							// with this member kept; otherwise the variable's own check decides
							// whether the remaining members are scanned.
							if (!processor.checkValues(true)) {
								if (!variable.checkValue(true)) {
									members = variableCharacteristic.getMembers();
									for (int i = 2; i < members.size(); i++) {
										variable.setInputString(members.get(i).getInputStringForSelection());
										if (variable.checkValue(true)) {
											break;
										}
									}
								}
							} else {
								break;
							}
						}
					}
				}
			}
		}

	}

	private void submit() throws BICSException {
		final IVariableProcessor processor = this.qvWrapper.getQueryView().getVariableProcessor();
		final StringBuilder msg = new StringBuilder();

		if (this.qvWrapper.getQueryView().hasVariables() && !processor.getDisplayString().equals("")) {
			msg.append("VARIABLES : \n" + processor.getDisplayString());
		}

		// System messages are cleared first, so any found after submitting come from this submit.
		this.messageSink.clearSystemMessages();
		try {
			// A failed submit is retried through the hierarchy version variable. Only when both
			// fail is a BICSException thrown, carrying the system's messages if there are any.
			if (!processor.submitVariables() && !this.setAndSubmitLookupValuesForHVV()) {
				DevTrace.Error("BICS QueryView has incorrect Variable SelectionState : " + msg);
				if (!this.messageSink.hasSystemMessages()) {
					throw new BICSException("Could not set consistent default values to variables");
				}
				DevTrace.Error("Message from BW system " + this.systemID + " : " + this.messageSink.getSystemMessages());
				throw new BICSException("Could not set consistent default values to variables. BW system " + this.systemID + " returns " + this.messageSink.getSystemMessages());
			}
		} catch (final BIBaseRuntimeException exc) {
			DevTrace.Error("BICS QueryView has incorrect Variable SelectionState : " + msg);
			if (this.messageSink.hasSystemMessages()) {
				DevTrace.Error("Message from BW system " + this.systemID + " : " + this.messageSink.getSystemMessages());
			}
			throw exc;
		}
	}

	private boolean setAndSubmitLookupValuesForHVV() {
		final List<BWVariable> hierarchyVersionVariables = new ArrayList<BWVariable>();
		final IOlapCollection<BWVariable> variables = this.qvWrapper.getVariables();
		for (final BWVariable var : variables) {
			if (var.isVersionVariable()) {
				hierarchyVersionVariables.add(var);
			}
		}
		// With zero or several version variables no retry is made and true is returned, so submit
		// throws nothing.
		if (hierarchyVersionVariables.size() != 1) {
			return true;
		}

		IProcessorVariable firstHVV = null;
		for (final IProcessorVariable var : this.qvWrapper.getQueryView().getVariableProcessor().getInputVariables()) {
			// The matching processor variable is cast to a characteristic member variable without
			// a type check.
			if (var.getTechnicalName().equals(hierarchyVersionVariables.get(0).getUniqueName())) {
				firstHVV = var;
				break;
			}
		}

		boolean status = false;
		if (firstHVV != null) {
			final ICharacteristic versionCharacteristic = ((ICharacteristicMemberVariable) firstHVV).getCharacteristic();
			final List<IInfoObjectMember> versionMembers = versionCharacteristic.getMembers();
			// Tries each member of the version characteristic in order and stops at the first one
			// for which the submit succeeds; false is returned when none does or no variable
			// matched.
			for (final IInfoObjectMember member : versionMembers) {
				final String inputStringForSelection = member.getInputStringForSelection();
				firstHVV.setInputString(inputStringForSelection);
				if (this.qvWrapper.getQueryView().getVariableProcessor().submitVariables()) {
					status = true;
					break;
				}

			}
		}
		return status;
	}

	private void setDefaultValue(final IProcessorVariable variable, final IVariableProcessor processor) {
		// Acts only when the processor-wide check fails and this variable is input-enabled with an
		// empty input. Booleans get "true", numbers "1" and date/time types today's date when one
		// is available; other types stay empty.
		final boolean status = processor.checkValues(true);
		if (!status) {
			final boolean inputEnable = variable.isInputEnabled();
			final boolean empty = variable.getInputString().length() == 0;
			if (inputEnable && empty) {
				final ValueType valueType = variable.getValueType();
				if (valueType.isBoolean()) {
					variable.setInputString("true");
				} else if (valueType.isNumber()) {
					variable.setInputString("1");
				} else if (valueType.isDateTime()) {
					final String today = this.dateFormatter.getFormattedToday();
					if (today != null) {
						variable.setInputString(today);
					}
				}
			}
		}
	}
}
