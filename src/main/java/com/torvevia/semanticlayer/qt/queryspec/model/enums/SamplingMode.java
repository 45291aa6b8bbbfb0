/*
 * Lists the sampling modes: none, random, or random and repeatable.
 */
package com.torvevia.semanticlayer.qt.queryspec.model.enums;

/**
 * Sampling of the rows a query returns.
 */
public enum SamplingMode {
    NONE, RANDOM, RANDOM_AND_REPEATABLE
}
