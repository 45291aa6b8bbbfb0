/*
 * Holds only the direction; the rank size is not part of these constants.
 */
package com.torvevia.dsl.services.vts.impl;

/**
 * The rank function of a data provider filter, which keeps the first or last members of its rank
 * size.
 */
public enum DPFunction {
  Top, Bottom
}
