/*
 * Interface of a named set: its defining expression, scope and evaluation context, and the cube
 * and hierarchy it belongs to.
 */
package com.torvevia.mds.olap.metadata;

import com.torvevia.mds.olap.common.IOlapEntity;

/**
 * A named set of a cube.
 */
public interface INamedSet extends IOlapEntity
{
	public String getDimensions();

	public String getDisplay();

	public int getEvaluation_context();

	public String getExpression();

	public int getScope();

	public ICube getCube();

	public IHierarchy getHierarchy();
}
