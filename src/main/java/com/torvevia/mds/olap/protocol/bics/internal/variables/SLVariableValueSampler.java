/*
 * Fills default answers for a query view's variables when a first submit fails, and reports
 * whether the final submit succeeded. applySampleValues first tries the processor's submit. On
 * failure it walks the input variables by ascending processing priority, setting sample,
 * first-object, today's-date, empty or typed placeholder values, and it stops at the first
 * processor-wide check that passes. If no check passes, it lets the processor apply its own sample
 * values. It then submits again, and the statistic scope opened at the start is closed in every
 * case.
 */
package com.torvevia.mds.olap.protocol.bics.internal.variables;

import com.torvevia.mds.olap.protocol.bics.BICSDateFormatter;
import com.torvevia.mds.olap.protocol.bics.ScopeManager;
import com.torvevia.mds.olap.protocol.bics.StatisticSink;
import com.torvevia.mds.olap.protocol.bics.VariableValueSampler;
import com.sap.ip.bi.base.application.base.IObject;
import com.sap.ip.bi.base.application.base.IUnmodifiableList;
import com.sap.ip.bi.base.application.base.ValueType;
import com.sap.ip.bi.base.application.variableprocessor.IProcessorVariable;
import com.sap.ip.bi.base.application.variableprocessor.IVariableProcessor;
import com.sap.ip.bi.base.application.variables.IObjectVariable;
import com.sap.ip.bi.base.application.variables.IVariable;
import com.sap.ip.bi.base.exception.BIBaseRuntimeException;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQueryView;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.ICharacteristic;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.variableprocessor.ICharacteristicMemberVariable;
import com.sap.tracelog.Scope;
import com.sap.tracelog.TraceLog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * <p>
 * The <code>SLVariableValueSampler</code> is used to automatically fill default answers for the variables of a query view.
 */
public class SLVariableValueSampler implements VariableValueSampler {
	private final IQueryView queryView;
	private final BICSDateFormatter dateFormatter;
	private final ScopeManager scopeMgr;

	private static final class ByPriorityBICSVariableComparator implements Comparator<IVariable> {
		public ByPriorityBICSVariableComparator() {
		}

		// Compare two BICS variable objects by processing priority.
		@Override
        public int compare(final IVariable o1, final IVariable o2) {
			return o1.getProcessingPriority() - o2.getProcessingPriority();
		}
	}

	public SLVariableValueSampler(final IQueryView queryView, final BICSDateFormatter dateFormatter, final ScopeManager scopeMgr) {
		this.dateFormatter = dateFormatter;
		this.queryView = queryView;
		this.scopeMgr = scopeMgr;
	}

	/**
	 * Returns true without changes when the view has no variables, has no processor, or the first
	 * submit succeeds. Otherwise the result is that of the second submit: false when it fails or
	 * throws BIBaseRuntimeException.
	 */
	@Override
	public boolean applySampleValues() {
		StatisticSink.Scope scope = null;
		if (this.scopeMgr != null) {
			scope = this.scopeMgr.openScope("SLVariableValueSampler.applySampleValues()");
		}

		try {
			boolean allMandatoryVariablesAreSet = true;

			final IVariableProcessor processor = this.queryView.getVariableProcessor();
			if (this.queryView.hasVariables() && (processor != null)) {

				if (!processor.submitVariables()) {
					allMandatoryVariablesAreSet = false;

					final List<IProcessorVariable> processorVariables = new ArrayList<IProcessorVariable>(processor.getInputVariables());
					Collections.sort(processorVariables, new ByPriorityBICSVariableComparator());
					boolean status = true;
					for (final IProcessorVariable variable : processorVariables) {

						if (!variable.supportsStringInput()) {
							continue;
						}

						// Object variables with a non-empty input get a sample value. Otherwise
						// mandatory ones take the first object's name and optional ones an empty
						// value, and a sample value is used when there are no objects.
						if (variable instanceof IObjectVariable) {
							final IObjectVariable hierarchyVariable = (IObjectVariable) variable;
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
							if ((variableCharacteristic == null) || !variableCharacteristic.supportsSelectionState()) {
								continue;
							}

							// Mandatory characteristic variables get a sample value plus a typed
							// placeholder if still empty. Optional ones get today's date for
							// calendar days, unchanged if the formatter returns null, and an empty
							// value otherwise.
							if (variable.isMandatory()) {
								variable.applySampleValue(true);
								this.setDefaultValue(variable, processor);
							} else {
								final ValueType valueType = variable.getValueType();
								if (ValueType.CALENDAR_DAY == valueType) {
									final String today = this.dateFormatter.getFormattedToday();
									if (today != null) {
										variable.setInputString(today);
									}
								} else {
									variable.setInputString("");
								}
							}
						} else {
							variable.applySampleValue(true);
							if (variable.isMandatory()) {
								this.setDefaultValue(variable, processor);
							}
						}

						// The first passing processor-wide check ends the loop and leaves later
						// variables as they were.
						status = processor.checkValues(true);
						if (status) {
							break;
						}
					}

					// Reset to true because the outcome now depends on the processor's own sample
					// fill, run only when the last check failed, and on the submit below.
					allMandatoryVariablesAreSet = true;
					if (!status) {
						allMandatoryVariablesAreSet = processor.applySampleValues(true);
					}

					final Scope.Scoper submitTracelogScope = TraceLog.L.scope("submitVariables ");
					try {
						if (!processor.submitVariables()) {
							allMandatoryVariablesAreSet = false;
						}

					} catch (final BIBaseRuntimeException exc) {
						allMandatoryVariablesAreSet = false;
					} finally {
						submitTracelogScope.close();
					}

				}
			}
			return allMandatoryVariablesAreSet;
		} finally {
			if (scope != null) {
				this.scopeMgr.closeScope(scope);
			}
		}
	}

	/**
	 * Fills only when the processor-wide check fails and the variable is input-enabled but empty.
	 * It uses "true" for booleans, "1" for numbers and today's date for date/time types when the
	 * formatter gives one.
	 */
	private void setDefaultValue(final IProcessorVariable variable, final IVariableProcessor processor) {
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

	/**
	 * Always reports success without submitting anything.
	 */
	@Override
	public boolean submitVariables() {
		return true;
	}
}
