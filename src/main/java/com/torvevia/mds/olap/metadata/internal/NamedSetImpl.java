/*
 * Holds a named set whose parent is either a cube or a hierarchy, so one of the two getters
 * returns null. Dimensions and expression are read from the property list on each call. Display,
 * scope and evaluation context are plain fields that the constructor never fills, so they keep
 * null or 0 until their setters are called.
 */
package com.torvevia.mds.olap.metadata.internal;

import com.torvevia.mds.olap.IOlapClient;
import com.torvevia.mds.olap.common.IOlapEntity;
import com.torvevia.mds.olap.common.IOlapProperty;
import com.torvevia.mds.olap.common.internal.OlapEntityImpl;
import com.torvevia.mds.olap.metadata.ICube;
import com.torvevia.mds.olap.metadata.IHierarchy;
import com.torvevia.mds.olap.metadata.INamedSet;

import java.util.List;

public class NamedSetImpl extends OlapEntityImpl implements INamedSet {

	private ICube cube;
	private IHierarchy hierarchy;
	private int scope;
	private String display;
	private int evaluation_context;

	public NamedSetImpl(IOlapClient connection, IOlapEntity parent, String name,
			String description, String caption, String uniqueName,
			List<IOlapProperty> properties) {
		super(connection, name, description, caption, uniqueName, properties);

		// A parent of any other type leaves both cube and hierarchy null.
		if (parent instanceof ICube) {
			this.cube = (ICube) parent;
		} else if (parent instanceof IHierarchy) {
			this.hierarchy = (IHierarchy) parent;
		}
	}

	// ================================================INamedSet================================================
	@Override
	public String getDimensions() {
		return getStringProperty("DIMENSIONS"); //$NON-NLS-1$
	}

	@Override
	public String getDisplay() {
		return display;
	}

	public void setDisplay(String display) {
		this.display = display;
	}

	@Override
	public int getEvaluation_context() {
		return evaluation_context;
	}

	public void setEvaluation_context(int evaluation_context) {
		this.evaluation_context = evaluation_context;
	}

	@Override
	public String getExpression() {
		return getStringProperty("EXPRESSION"); //$NON-NLS-1$
	}

	@Override
	public int getScope() {
		return scope;
	}

	public void setScope(int scope) {
		this.scope = scope;
	}

	@Override
	public ICube getCube() {
		return cube;
	}

	@Override
	public IHierarchy getHierarchy() {
		return hierarchy;
	}

	@Override
	public String getMetadataTypeName() {
		return "NamedSet";//$NON-NLS-1$
	}
}
