package com.torvevia.mds.universe.binding;

import com.torvevia.mds.entity.Identifiable;

/**
 * The bindings of a universe to one data source.
 */
public interface BindingSet extends Identifiable {
} // BindingSet
