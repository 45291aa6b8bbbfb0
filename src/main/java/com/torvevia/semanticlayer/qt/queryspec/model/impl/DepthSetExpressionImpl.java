/*
 * Set expression bounded by a maximum level ordinal that is fixed at construction. It is built
 * from an exclusion flag and that ordinal, or copied from another instance.
 */
package com.torvevia.semanticlayer.qt.queryspec.model.impl;

import com.torvevia.semanticlayer.qt.queryspec.model.DepthSetExpression;

public final class DepthSetExpressionImpl extends SetExpressionImpl implements
		DepthSetExpression
{
	private final int maxLevelOrdinal;

	/**
	 * @param isExcluded 
	 * @param maxLevelOrdinal 
	 * 
	 */
	public DepthSetExpressionImpl(boolean isExcluded,int maxLevelOrdinal)
	{
		// With no explicit super call, the base set expression runs its no-argument constructor
		// before the exclusion flag is set.
		this.setExcluded(isExcluded);
		this.maxLevelOrdinal = maxLevelOrdinal;
	}
	
	public DepthSetExpressionImpl(final DepthSetExpressionImpl depthSetExpressionImpl){
		super(depthSetExpressionImpl);
		this.maxLevelOrdinal = depthSetExpressionImpl.getMaxLevelOrdinal();
	}


	/* (non-Javadoc)
	 * @see com.torvevia.semanticlayer.qt.queryspec.model.DepthSetExpression#getMaxLevelOrdinal()
	 */
	@Override
	public int getMaxLevelOrdinal()
	{
		return maxLevelOrdinal;
	}

}
