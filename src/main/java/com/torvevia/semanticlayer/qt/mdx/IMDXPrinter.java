package com.torvevia.semanticlayer.qt.mdx;

import com.torvevia.semanticlayer.qt.hana.MdxHanaVariablesCollector;

/**
 * Interface for pretty printing of MDX queries.
 */
public interface IMDXPrinter
{
    /**
     * @param translator
     *            the MDX AST
     * @return a visually pleasant representation of the MDX AST
     */
    String prettyPrint(IMDXTranslator translator);

    /**
     * Sets the HANA Variable collector
     * @param hanaVariablesCollector
     *            the HANA Variable collector
     */
    void setHanaVariableCollector(MdxHanaVariablesCollector hanaVariablesCollector);
}
