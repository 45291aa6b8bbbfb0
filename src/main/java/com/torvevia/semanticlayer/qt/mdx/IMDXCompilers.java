package com.torvevia.semanticlayer.qt.mdx;

/**
 * Interface of the MDX compilers: translates a query into its MDX AST, then prints it.
 */
public interface IMDXCompilers
{
    /**
     * @return the MDX statement of the query
     */
    String compile();
}
