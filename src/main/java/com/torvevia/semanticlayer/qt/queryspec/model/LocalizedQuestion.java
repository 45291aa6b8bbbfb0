/*
 * Pairs a locale string with the prompt question text for that locale.
 */
package com.torvevia.semanticlayer.qt.queryspec.model;

/**
 * The question of a prompt in one locale.
 */
public interface LocalizedQuestion {
    public String getLocale();

    public String getQuestion();
}
