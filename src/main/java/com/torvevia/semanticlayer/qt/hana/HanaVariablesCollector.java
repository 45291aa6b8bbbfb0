package com.torvevia.semanticlayer.qt.hana;

import com.torvevia.foundation.logging.ILogger;
import com.torvevia.foundation.logging.LoggerManager;
import com.torvevia.mds.parameter.Prompt;
import com.torvevia.semanticlayer.qt.executionplan.PromptParameterHelper;
import com.torvevia.semanticlayer.qt.internal.QTErrorCode;
import com.torvevia.semanticlayer.qt.internal.QTExceptionFactory;
import com.torvevia.semanticlayer.qt.internal.QueryTreeNode;
import com.torvevia.semanticlayer.qt.internal.QueryUniverseImpl;
import com.torvevia.semanticlayer.qt.mdx.internal.MDXQueryTreeNode;
import com.torvevia.semanticlayer.qt.sql.internal.SQLQueryTreeNode;
import com.sap.tracelog.TraceLog;

/**
 * A placeholder helper class to be inherited by SQL/MDX variables collector. This class contains
 * common features for both inherited operators.
 */
public abstract class HanaVariablesCollector
{
    /** The logger to use by all <code>HanaVariablesCollector</code> instances. */
    private static final ILogger LOGGER = LoggerManager.getLogger(HanaVariablesCollector.class);

    /** The query tree node. */
    protected QueryTreeNode queryTreeNode;

    /**
     * Creates the collector matching the type of the given node.
     * 
     * @param queryTreeNode
     *            the query tree node (SQL or MDX)
     */
    public static HanaVariablesCollector create(final QueryTreeNode queryTreeNode)
    {
        // Only SQL and MDX nodes are supported. Any other type ends in an internal error.
        HanaVariablesCollector instance = null;
        if (queryTreeNode instanceof SQLQueryTreeNode)
        {
            instance = new SqlHanaVariablesCollector((SQLQueryTreeNode) queryTreeNode);
        }
        else if(queryTreeNode instanceof MDXQueryTreeNode)
        {
            // The MDX collector computes its placeholders inside its constructor, so the result is
            // ready on return.
            instance = new MdxHanaVariablesCollector((MDXQueryTreeNode) queryTreeNode);
        }
        else
        {
            // A null node reaches this branch, and getClass() then throws NullPointerException.
            throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InternalError, null,
                    "Can not create HanaVariablesCollector for node "
                            + queryTreeNode.getClass().getName());
        }

        return instance;
    }

    /**
     * For code sharing we need to have an access to the queryUniverse, external to queryTreeNode.
     * 
     * @return {@link QueryUniverseImpl}
     */
    protected QueryUniverseImpl getQueryUniverse()
    {
        return getQueryTreeNode().getQueryUniverse();
    }

    /**
     * Checks if a particular prompt has been skiped by the user.
     * 
     * @param prompt
     *            the prompt to check
     * @return true if it is skipped, otherwise false
     */
    protected boolean isSkipped(final Prompt prompt)
    {
        // The id combines selection type and business name. Prompts sharing both also share
        // skipped status.
        final String promptId = PromptParameterHelper.getPromptIdentifier(prompt.getSelectionType(), prompt.getBusinessName());
        // Skipped prompts are looked up in the node's own prompt dictionary, so skipping is per
        // query.
        return getQueryTreeNode().getPromptDictionnary().getSkippedPrompts().contains(promptId);
    }

    /**
     * Basic method that should deal with the factorization of generated prompts during the remplacement of Hana Variables if present in the Business
     * Layer.
     */
    protected abstract void computeVariables();

    /**
     * Gets an expression corresponding to the prompt.
     * 
     * @param prompt
     * @return the prompt expression
     */
    protected abstract StringBuilder decodeAndFactorizePrompt(final Prompt prompt);

    /**
     * Returns the query tree node.
     * 
     * @return the abstract query tree node
     */
    protected abstract QueryTreeNode getQueryTreeNode();

    /**
     * Throws an exception consisting from the given parameters.
     * 
     * @param qtErrorCode
     *            the query tree error code
     * @param qtErrorMessage
     *            displayed string
     * @param methodeHeader
     */
    protected void throwError(final QTErrorCode qtErrorCode, final String qtErrorMessage, final String methodeHeader)
    {
        // Logs through the trace log, prefixed with the method header, then always throws. Callers
        // never get control back.
        logError("[ERROR] " + methodeHeader + " " + qtErrorMessage);
        throw QTExceptionFactory.createInternalFromErrorId(qtErrorCode, null, qtErrorMessage);
    }

    /**
     * Throws an exception consisting from the given parameters.
     * 
     * @param errorMessage
     *            the error message
     * @param qtErrorCode
     *            the query tree error code
     * @param ex
     *            the raised exception
     */
    protected void throwError(final String errorMessage, final QTErrorCode qtErrorCode, final Exception ex)
    {
        logError("[ERROR] " + errorMessage, ex);
        // The message is only logged. The thrown exception carries the error code and the cause.
        throw QTExceptionFactory.createInternalFromErrorId(qtErrorCode, ex);
    }

    /**
     * Logs an error at trace level.
     * 
     * @param msg
     *            the error message
     */
    protected static void logError(final String msg)
    {
        // Writes to the trace log whatever the logger's level is.
        TraceLog.Error(msg);
    }

    /**
     * Logs an error at error level.
     * 
     * @param msg
     *            the error message
     * @param ex
     *            the raised exception
     */
    protected static void logError(final String msg, final Exception ex)
    {
        // The cause is logged only when error level is enabled on the logger.
        if (LOGGER.isErrorEnabled())
        {
            LOGGER.error(msg, ex);
        }
    }
}
