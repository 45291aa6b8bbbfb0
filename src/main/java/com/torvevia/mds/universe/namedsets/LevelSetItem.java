/*
 * Declares a named-set item that draws its members from one settable level.
 */
package com.torvevia.mds.universe.namedsets;

import com.torvevia.mds.universe.business.Level;

/**
 * The members of a level.
 */
public interface LevelSetItem extends SetItem {
	Level getLevel();
	void setLevel(Level value);
} // LevelSetItem
