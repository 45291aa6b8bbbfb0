/*
 * Gives the shared level creator its BICS behaviour: levels get no list of values, level names
 * come from the BICS name builder, and attribute identifiers come from the BICS attribute-level
 * identifier builder.
 */
package com.sap.sl.edp.universe.bics;

import com.torvevia.mds.olap.metadata.ILevel;
import com.torvevia.mds.olap.metadata.IProperty;
import com.torvevia.mds.services.universe.AbstractLevelCreator;
import com.torvevia.mds.services.universe.DefaultLevelCreator;
import com.torvevia.mds.universe.business.Level;
import com.torvevia.semanticlayer.qt.bics.objectresolvers.BICSNameBuilder;

final class BicsLevelCreator extends AbstractLevelCreator
{

	protected BicsLevelCreator()
	{
		super();
	}

	@Override
	protected boolean isWithListOfValues()
	{
		return false;
	}

	@Override
	protected void updateLevelName(ILevel olapLevel, Level level)
	{
		BICSNameBuilder.updateBicsLevelName(level, olapLevel);
		// The formatted name is added after the BICS name is set, so it is built from the updated
		// business name together with the level number.
		DefaultLevelCreator.addLevelFormattedName(level.getPropertyBag(), level.getBusinessName(), olapLevel.getLevelNumber());
	}

	@Override
	protected String buildAttributeLevelIdentifier(ILevel olapLevel, IProperty olapProperty)
	{
		return BICSNameBuilder.buildBicsAttributeLevelIdentifier(olapLevel, olapProperty);
	}

}
