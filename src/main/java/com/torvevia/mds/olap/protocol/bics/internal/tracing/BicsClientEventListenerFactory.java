/*
 * Builds event listeners that append traced events to one shared output file, whose format follows
 * the configured profiling format. The constructor records the format in a system property and
 * opens the file, and every listener created afterwards writes into that same OutputFile. close
 * flushes and releases the file, so it belongs after the last event. create picks an XML, CSV or
 * text listener by format. Each listener cuts event content to a fixed length through
 * getLimitedContent and does nothing when the file could not be opened.
 */
package com.torvevia.mds.olap.protocol.bics.internal.tracing;

import com.torvevia.dsl.commons.event.Event;
import com.torvevia.dsl.commons.event.EventListener;
import com.torvevia.dsl.commons.event.EventListenerFactory;
import com.torvevia.mds.olap.protocol.bics.BICSRuntimeConfig;
import com.sap.tracelog.DevTrace;

public final class BicsClientEventListenerFactory
        implements EventListenerFactory {
    public static final String TRACELOG_SLBICS_EVENT_PREFIX = "[SL-BICS Event] ";
    static final String NEWLINE = System.getProperty("line.separator");

    private static final String PROFILE_RFC_PROPNAME = "profile_rfc";
    /**
     * Upper bound, in characters, for content passed to the file and to the trace; longer content
     * is cut to this length.
     */
    private static int MAX_EVENT_SIZE = 1024;

    private final BICSRuntimeConfig.RfcProfilingFormat rfcProfilingFormat;
    private final OutputFile outputFile;

    /**
     * Initializes a BICS event listener factory.
     *
     * @param baseFileName the file name without extension.
     * @param rfcProfilingFormat the profiling format, also used as the file extension
     */
    public BicsClientEventListenerFactory(final String baseFileName, final BICSRuntimeConfig.RfcProfilingFormat rfcProfilingFormat) {
        this.rfcProfilingFormat = rfcProfilingFormat;
        // Sets a process-wide property, so it affects every reader of that property, not only this
        // factory.
        setRfcProfilingJavaProperty(rfcProfilingFormat);
        // The format's enum name doubles as the file extension, e.g. csv gives a .csv file.
        this.outputFile = new OutputFile(baseFileName, rfcProfilingFormat.name());
    }

    /**
     * Sets the RFC profiling system property to the given format.
     *
     * @param rfcProfilingFormat the profiling format
     */
    private static void setRfcProfilingJavaProperty(final BICSRuntimeConfig.RfcProfilingFormat rfcProfilingFormat) {
        System.setProperty(PROFILE_RFC_PROPNAME, rfcProfilingFormat.name());
    }

    public BICSRuntimeConfig.RfcProfilingFormat getProfilingFormat() {
        return rfcProfilingFormat;
    }

    /**
     * Closes the output file.
     */
    public void close() {
        this.outputFile.close();
    }

    /**
     * Any format other than xml or csv falls back to the text listener. The source argument is not
     * consulted.
     */
    public EventListener create(final Object source) {
        final EventListener eventListener;
        switch (rfcProfilingFormat) {
            case xml:
                eventListener = new BicsEventListenerForXml(outputFile);
                break;
            case csv:
                eventListener = new BicsEventListenerForCSV(outputFile);
                break;
            default:
                eventListener = new BicsEventListenerForText(outputFile);
        }
        return eventListener;
    }

    private static class BicsEventListenerForXml implements EventListener {
        final OutputFile outputFile;

        BicsEventListenerForXml(final OutputFile outputFile) {
            this.outputFile = outputFile;
        }

        public void onCreate(final Object source) {
        }

        /**
         * Writes the limited content as is, with no separator added between events.
         */
        public void onEvent(final Event event) {
            if (outputFile.noFile()) {
                return;
            }

            this.outputFile.write(getLimitedContent(event));
        }

    }

    private final static class BicsEventListenerForCSV extends BicsEventListenerForXml {

        BicsEventListenerForCSV(final OutputFile outputFile) {
            super(outputFile);
        }

        @Override
        public void onEvent(final Event event) {
            if (outputFile.noFile()) {
                return;
            }

            // The file write is delegated to the XML listener, so CSV output has the same file
            // layout; only the extra trace line differs.
            super.onEvent(event);

            if (event.getContent() != null
                    && !event.getContent().isEmpty()) {
                DevTrace.Debug(TRACELOG_SLBICS_EVENT_PREFIX + getLimitedContent(event));
            }
        }
    }

    private final static class BicsEventListenerForText implements EventListener {
        private final OutputFile outputFile;
        private long start;

        BicsEventListenerForText(final OutputFile outputFile) {
            this.outputFile = outputFile;
        }

        /**
         * Marks the reference time for the t= offsets, so onCreate must run before the first
         * event.
         */
        public void onCreate(final Object source) {
            this.start = System.currentTimeMillis();
        }

        public void onEvent(final Event event) {

            if (outputFile.noFile()) {
                return;
            }

            if (event.getContent() == null || event.getContent().isEmpty()) {
                return;
            }
            final long delta = System.currentTimeMillis() - start;
            String limitedContent = getLimitedContent(event);
            // The offset uses integer division, so an event 2500 ms after onCreate prints t=2s.
            this.outputFile.write(String.format("*** (t=%ds) %s%s", delta / 1000, limitedContent, NEWLINE));

            DevTrace.Debug(TRACELOG_SLBICS_EVENT_PREFIX + limitedContent);
        }
    }

    /**
     * Null and empty content both give an empty string, and 1500 characters, for example, are cut
     * to the first 1024.
     */
    static String getLimitedContent(final Event event) {
        final String limitedContent;
        if (event.getContent() == null
        || event.getContent().isEmpty()) {
            limitedContent = "";
        } else {
            limitedContent = event.getContent().length() > MAX_EVENT_SIZE ? event.getContent().substring(0, MAX_EVENT_SIZE) : event.getContent();
        }
        return limitedContent;
    }
}
