/*
 * Turns an XMLA response stream into a logged copy. debugLogStream drains the stream into memory,
 * writes it to the debug log as UTF-8 text and returns a new in-memory stream, so callers parse
 * the same bytes afterwards. One shared instance serves all callers.
 */
package com.torvevia.mds.olap.protocol.xmla.internal.transport;

import com.torvevia.dsl.commons.logging.GenericLogger;
import com.torvevia.dsl.commons.logging.LoggingHelper;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * Logs the responses of the XMLA server at debug level.
 */
public final class StreamLogger
{
    private static GenericLogger logger = LoggingHelper.getLogger(StreamLogger.class);
    private static final StreamLogger INSTANCE = new StreamLogger();

    private StreamLogger()
    {
    }

    public static StreamLogger getInstance()
    {
        return INSTANCE;
    }

    /**
     * Reads the stream whole, logs it, and hands back a stream over the same bytes.
     */
    public InputStream debugLogStream(InputStream stream)
    {
        try
        {
            // The whole response is held in memory. Callers must use the returned stream, because
            // the original one is drained and closed here.
            byte[] bytes = stream.readAllBytes();
            stream.close();
            logger.logDebug("Response:\r\n" + new String(bytes, StandardCharsets.UTF_8));
            return new ByteArrayInputStream(bytes);
        }
        catch (IOException e)
        {
            logger.logError(e);
            return stream;
        }
    }
}
