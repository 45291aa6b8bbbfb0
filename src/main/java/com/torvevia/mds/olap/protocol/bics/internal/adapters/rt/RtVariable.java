/*
 * Base wrapper for variables, forwarding each BICSVariable getter to the IVariable held since
 * construction. Subclasses override the package-visible getAdaptee to narrow its type, while every
 * public method here is final. Two methods do more than forward: getFormattedValue picks a
 * formatting path by the concrete variable class, and isStateVariable answers false unless the
 * variable is a processor variable.
 */
package com.torvevia.mds.olap.protocol.bics.internal.adapters.rt;

import com.torvevia.mds.olap.protocol.bics.internal.adapters.BICSVariable;
import com.sap.ip.bi.base.application.base.ValueType;
import com.sap.ip.bi.base.application.variableprocessor.IProcessorVariable;
import com.sap.ip.bi.base.application.variables.IVariable;
import com.sap.ip.bi.base.application.variables.VariableSubType;
import com.sap.ip.bi.base.application.variables.VariableType;
import com.sap.ip.bi.bics.dataaccess.consumer.impl.selector.variableprocessor.DoubleVariable;
import com.sap.ip.bi.bics.dataaccess.consumer.impl.selector.variableprocessor.IntegerVariable;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Locale;

public class RtVariable implements BICSVariable {

	private final IVariable rtVariable;

	public RtVariable(final IVariable rtVariable) {
		this.rtVariable = rtVariable;
	}

	IVariable getAdaptee() {
		return this.rtVariable;
	}

	public final boolean isMandatory() {
		return getAdaptee().isMandatory();
	}
	
	public final boolean supportsStringInput() {
		return getAdaptee().supportsStringInput();
	}

	public final String getName() {
		return getAdaptee().getName();
	}
	
	public final String getTechnicalName() {
		return getAdaptee().getTechnicalName();
	}

	public final String getText() {
		return getAdaptee().getText();
	}

	public final boolean hasInputString() {
		return getAdaptee().hasInputString();
	}
	
	public final String getInputString() {
		return getAdaptee().getInputString();
	}
	
	/**
	 * Integer variables are printed with Long.toString, so 42 becomes 42. Double variables use an
	 * English-locale DecimalFormat with pattern #0.######, which prints 3.1 as 3.1, 2.0 as 2 and
	 * 1234567.0 as 1234567, with no grouping separator and at most six fraction digits. Any other
	 * variable, or a formatter that is not a DecimalFormat, falls back to the raw input string.
	 */
	public final String getFormattedValue() {
		final String valueString;
		if (this.getAdaptee() instanceof IntegerVariable) {
			final long value = ((IntegerVariable) this.getAdaptee()).getValue();
			valueString = Long.toString(value);
		}
		else if (this.getAdaptee() instanceof DoubleVariable) {
			// locale-independent formatting with up to six fraction digits
			final NumberFormat numberFormat = NumberFormat.getInstance(Locale.ENGLISH);
			if (numberFormat instanceof DecimalFormat) {
				final double value = ((DoubleVariable) this.getAdaptee()).getValue();
				((DecimalFormat) numberFormat).applyPattern("#0.######");
				valueString = numberFormat.format(value);				
			}
			else {
				// fallback to input string
				valueString = getInputString();
			}
		}
		else {
			valueString = getInputString();
		}
		return valueString;
	}	
	
	public final int getProcessingPriority() {
		return getAdaptee().getProcessingPriority();
	}
	
	public final boolean hasSubType() {
		return getAdaptee().hasVariableSubType();
	}

	public final VariableSubType getSubType() {
		return getAdaptee().getVariableSubType();
	}

	public final VariableType getType() {
		return getAdaptee().getVariableType();
	}

	public final ValueType getValueType() {
		return getAdaptee().getValueType();
	}

	/**
	 * Defaults to false because only IProcessorVariable exposes a state flag, so other variable
	 * kinds are never reported as state variables.
	 */
	public final boolean isStateVariable() {
		boolean isStateVariable = false;
		if (getAdaptee() instanceof IProcessorVariable) {
			isStateVariable = ((IProcessorVariable) getAdaptee()).isStateVariable();
		}
		return isStateVariable;
	}
}
