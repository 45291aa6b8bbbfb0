/*
 * Adapts a design-time variable to BICSVariable by forwarding each query to the wrapped
 * IDtVariable. Most methods are final, leaving getText, hasInputString and isStateVariable open to
 * subclasses; subclasses such as DtTextVariable narrow the adaptee through getAdaptee. The
 * formatted value is not available and always throws.
 */
package com.torvevia.mds.olap.protocol.bics.internal.adapters.dt;

import com.torvevia.mds.olap.protocol.bics.internal.adapters.BICSVariable;
import com.sap.ip.bi.base.application.base.ValueType;
import com.sap.ip.bi.base.application.variables.VariableSubType;
import com.sap.ip.bi.base.application.variables.VariableType;
import com.sap.ip.bi.bics.dataaccess.consumer.designtime.model.variable.IDtVariable;

public class DtVariable implements BICSVariable {

	private final IDtVariable dtVariable;

	public DtVariable(IDtVariable dtVariable) {
		this.dtVariable = dtVariable;
	}

	IDtVariable getAdaptee() {
		return dtVariable;
	}

	@Override
	public final boolean isMandatory() {
		return getAdaptee().isMandatory();
	}

	/**
	 * String input support is read from the adaptee's input-enabled flag, not from a same-named
	 * method.
	 */
	@Override
	public final boolean supportsStringInput() {
		return getAdaptee().isInputEnabled();
	}

	/**
	 * Name and technical name are the same value: both come from the adaptee's getName().
	 */
	@Override
	public final String getName() {
		return getTechnicalName();
	}

	@Override
	public final String getTechnicalName() {
		return getAdaptee().getName();
	}

	@Override
	public String getText() {
		return getAdaptee().getText();
	}

	/**
	 * True whenever an input string is set, even an empty one, since only null counts as absent.
	 */
	@Override
	public boolean hasInputString() {
		return getAdaptee().getInputString() != null;
	}

	@Override
	public final String getInputString() {
		return getAdaptee().getInputString();
	}

	@Override
	public final String getFormattedValue() {
		throw new UnsupportedOperationException("BICSVariable.getFormattedValue() not supported at Design Time.");
	}

	@Override
	public final int getProcessingPriority() {
		return getAdaptee().getProcessingPriority();
	}

	@Override
	public final boolean hasSubType() {
		return getAdaptee().hasSubType();
	}

	@Override
	public final VariableSubType getSubType() {
		return getAdaptee().getSubType();
	}

	@Override
	public final VariableType getType() {
		return getAdaptee().getType();
	}

	@Override
	public final ValueType getValueType() {
		return getAdaptee().getValueType();
	}

	@Override
	public boolean isStateVariable() {
		return getAdaptee().isStateVariable();
	}

}
