package com.sap.checkintegrity.core.internal;

import com.sap.checkintegrity.core.IFailureStatus;
import com.sap.tools.commons.status.IStatus;
import com.sap.tools.commons.status.SimpleStatus;

import java.util.Collection;

/**
 * Implementation of {@link IFailureStatus}.
 * 
 * Cette classe ne doit pas Ãªtre exporter en dehors du plugin. Les clients
 * utilisent {@link IFailureStatus} pour lire son contenu.
 */
public class FailureStatus extends SimpleStatus implements IFailureStatus {
	private final IStatus failureStatus;

	public FailureStatus(IStatus status, Collection<? extends IStatus> children,
			String pattern) {
		super(null, children, pattern);

		// The failure is required, so getFailure never returns null. The children only add detail
		// to it.
		if (status == null) {
			throw new IllegalArgumentException();
		}

		failureStatus = status;
	}

	@Override
	public IStatus getFailure() {
		return failureStatus;
	}
}
