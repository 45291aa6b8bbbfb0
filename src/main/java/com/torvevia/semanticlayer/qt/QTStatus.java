/*
 * Outcomes of a generation: done, or stopped until contexts, prompt answers or substitutions are
 * supplied.
 */
package com.torvevia.semanticlayer.qt;

/**
 * Status of a query generation.
 */
public enum QTStatus {
    OK, ContextNeeded, PromptNeeded, SubstituteNeeded
}
