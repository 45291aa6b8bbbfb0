/*
 * A cube variable that passes all of its construction to AbstractVariable and always reports
 * itself as not hierarchical.
 */
package com.torvevia.mds.olap.metadata.internal;

import com.torvevia.mds.olap.IOlapClient;
import com.torvevia.mds.olap.common.IOlapProperty;
import com.torvevia.mds.olap.metadata.AbstractVariable;
import com.torvevia.mds.olap.metadata.ICube;

import java.util.List;

public final class VariableImpl extends AbstractVariable {

	public VariableImpl(IOlapClient connection, ICube cube, String name,
			String description, String caption, String uniqueName,
			List<IOlapProperty> properties) {
		super(connection, cube, name, description, caption, uniqueName,
				properties);
	}

	@Override
	public boolean isHierarchical() {
		return false;
	}

}
