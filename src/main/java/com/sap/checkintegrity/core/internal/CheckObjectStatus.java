package com.sap.checkintegrity.core.internal;

import com.sap.checkintegrity.core.ICheckObjectStatus;
import com.sap.checkintegrity.core.ObjectLocation;
import com.sap.tools.commons.status.IStatus;
import com.sap.tools.commons.status.SimpleStatus;

import java.util.Collection;

/**
 * Implementation of {@link ICheckObjectStatus}.
 * 
 * Cette classe ne doit pas Ãªtre exporter en dehors du plugin. Les clients
 * utilisent {@link ICheckObjectStatus} pour lire son contenu.
 */
public class CheckObjectStatus extends SimpleStatus implements ICheckObjectStatus {
	private ObjectLocation objectLocation;

	public CheckObjectStatus(Collection<? extends IStatus> children,
			String pattern, ObjectLocation location) {
		super(children, pattern);

		// The location is required, so getLocation never returns null.
		if (location == null) {
			throw new IllegalArgumentException();
		}

		// Set only here, after the parent status is built from the children and pattern.
		objectLocation = location;
	}

	@Override
	public ObjectLocation getLocation() {
		return objectLocation;
	}
}
