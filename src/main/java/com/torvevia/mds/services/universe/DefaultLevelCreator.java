/*
 * Supplies default-variant naming to the inherited level creator. Name updates and attribute-level
 * identifiers are handed to NameBuilder, and lists of values are always on. A static helper stores
 * a numbered display name in a level's property bag.
 */
package com.torvevia.mds.services.universe;

import com.torvevia.mds.entity.PropertyBag;
import com.torvevia.mds.olap.metadata.ILevel;
import com.torvevia.mds.olap.metadata.IProperty;
import com.torvevia.mds.services.helpers.olapbuilder.NameBuilder;
import com.torvevia.mds.universe.business.Level;
import com.torvevia.mds.universe.business.PropertyName;

/**
 * Class to create OOD Levels from the OLAP levels
 * 
 */
public final class DefaultLevelCreator extends AbstractLevelCreator {

	private static final String LEVEL_FORMATTED_NAME_FORMAT = "%s - %s";

	public static final void addLevelFormattedName(final PropertyBag levelPropertyBag, final String levelBusinessName, final int levelNumber) {
		// levelNumber is zero-based and one is added before formatting, so level 0 named "Year"
		// becomes "1 - Year", stored under the FORMATTED_NAME property.
		final String formattedName = String.format(LEVEL_FORMATTED_NAME_FORMAT, Integer.toString(levelNumber + 1), levelBusinessName);
		levelPropertyBag.setPropertyValue(PropertyName.FORMATTED_NAME.name(), formattedName);
	}

	@Override
	protected boolean isWithListOfValues() {
		return true;
	}

	@Override
	protected void updateLevelName(final ILevel olapLevel, final Level level) {
		NameBuilder.updateLevelName(level, olapLevel);
	}

	@Override
	protected String buildAttributeLevelIdentifier(final ILevel olapLevel, final IProperty olapProperty) {
		return NameBuilder.buildAttributeLevelIdentifier(olapLevel, olapProperty);
	}

}
