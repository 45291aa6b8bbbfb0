package com.torvevia.mds.universe.namedsets;

/**
 * Members given by a function.
 */
public interface FunctionSetItem extends SetItem {
} // FunctionSetItem
