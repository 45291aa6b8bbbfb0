package com.torvevia.semanticlayer.qt.hana;

import com.torvevia.mds.datafoundation.hana.HanaVariable;
import com.torvevia.mds.parameter.Prompt;
import com.torvevia.mds.services.helpers.UniverseHelper;
import com.torvevia.mds.services.parser.decoder.UniverseMDXDecoder;
import com.torvevia.semanticlayer.qt.mdx.internal.MDXQueryTreeNode;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds one placeholder expression per HANA variable of the universe when constructed, in the
 * order the helper returns the variables.
 */
public final class MdxHanaVariablesCollector extends HanaVariablesCollector
{
    /** The required placeholders to fill in the final query. */
    private List<String> placeholdersParts = new ArrayList<String>();

    /**
     * Constructor.
     * 
     * @param mdxQueryTreeNode
     *            the MDX query tree node
     */
    protected MdxHanaVariablesCollector(final MDXQueryTreeNode mdxQueryTreeNode)
    {
        this.queryTreeNode = mdxQueryTreeNode;
        computeVariables();
    }

    /**
     * Returns the placeholder parts.
     * 
     * @return a list of string
     */
    public List<String> getPlaceholdersParts()
    {
        // Returns the live list, so changes made by a caller are seen by later readers.
        return this.placeholdersParts;
    }

    @Override
    /**
     * {@link HanaVariablesCollector#getQueryTreeNode()}
     */
    protected MDXQueryTreeNode getQueryTreeNode()
    {
        return (MDXQueryTreeNode) this.queryTreeNode;
    }

    /**
     * Analyzes the decoded variable prompt of a given {@link HanaVariable} instance. Fills in the final query, so that we can replace the associated tokens.
     * 
     * {@link HanaVariablesCollector#decodeAndFactorizePrompt(Prompt)}
     */
    @Override
    protected StringBuilder decodeAndFactorizePrompt(final Prompt prompt)
    {
        // Each call registers the prompt as a user prompt in the node's dictionary before decoding
        // it.
        queryTreeNode.getPromptDictionnary().addUserPrompt(prompt);
        final StringBuilder promptExpression = new StringBuilder();
        // Decodes with the dictionary's list-of-values locale.
        final UniverseMDXDecoder universeMDXDecoder = new UniverseMDXDecoder(getQueryUniverse().getUniverse(), getQueryTreeNode().getPromptDictionnary().getPvlLocale());
        universeMDXDecoder.decodePrompt(promptExpression, prompt, null);
        return promptExpression;
    }

    /**
     * Gets the set of all placeholders with their actual values.
     * 
     * {@link HanaVariablesCollector#computeVariables()}
     */
    @Override
    protected void computeVariables()
    {
        for (final HanaVariable hanaVariable : UniverseHelper.getHanaVariables(getQueryUniverse().getUniverse()))
        {
            final Prompt prompt = hanaVariable.getPrompt();

            // Required prompts are always included. Optional prompts are left out only when the
            // user skipped them.
            if (!prompt.isOptional() || !isSkipped(prompt))
            {
                final StringBuilder promptExpression = decodeAndFactorizePrompt(prompt);
                this.placeholdersParts.add(promptExpression.toString());
            }
        }
    }

}
