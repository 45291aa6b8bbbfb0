/*
 * Ties a prompt operand to a universe parameter through that parameter's identifier.
 */
package com.torvevia.semanticlayer.qt.queryspec.model;

/**
 * A prompt operand that refers to a parameter of the universe.
 */
public interface UniversePromptOperand extends PromptOperand {
    public String getPromptIdentifier();

    public void setPromptIdentifier( String PromptIdentifier );
}
