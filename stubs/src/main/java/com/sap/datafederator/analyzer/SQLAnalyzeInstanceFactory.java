// Stand-in for the federation engine's SQL analyzer API: reads the column references, aggregates and result
// type of a mapping formula with a small expression parser of its own (no query engine behind it).
package com.sap.datafederator.analyzer;

/** Creates a standalone analyzer, for callers outside a running plug-in. */
public final class SQLAnalyzeInstanceFactory {
    private SQLAnalyzeInstanceFactory() {
    }

    public static SQLAnalyzeService createInstance() {
        return new SQLAnalyzer();
    }
}
