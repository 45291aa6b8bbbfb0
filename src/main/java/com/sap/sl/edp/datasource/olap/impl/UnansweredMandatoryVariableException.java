/*
 * A data source exception whose message is this package's unanswered-variable key, filled in with
 * the variable's name.
 */
package com.sap.sl.edp.datasource.olap.impl;

import com.torvevia.dsl.commons.message.Localizer;
import com.torvevia.dsl.services.datasource.impl.DataSourceException;
import com.torvevia.mds.olap.metadata.IVariable;

/**
 * Thrown when answers are submitted to an OLAP client and a mandatory variable of the cube has
 * none.
 */
public final class UnansweredMandatoryVariableException extends DataSourceException {

	private static final long serialVersionUID = 1L;

	public UnansweredMandatoryVariableException(IVariable variable) {
		// The variable must not be null, since its name is read here.
		super(Messages.UNANSWERED_MANDATORY_VARIABLE, variable.getName());
	}

	@Override
	public Localizer getLocalizer() {
		// Points at this package's Messages, which defines the key used above.
		return Messages.getLocalizer();
	}
}
