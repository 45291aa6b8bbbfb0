// Stand-in for the outside SDK core: a streaming XML writer. A start tag stays open for its
// attributes until the next element starts or ends.
package com.torvevia.sdk.core.server.internal.markup.xml;

import java.io.IOException;
import java.io.Writer;
import java.nio.charset.Charset;

public class XmlWriter {

    private final Writer writer;

    private final Charset charset;

    private boolean tagOpen;

    private boolean started;

    public XmlWriter(Writer writer, Charset charset) {
        this.writer = writer;
        this.charset = charset;
    }

    public void startElement(String name) throws IOException {
        if (!started) {
            writer.write("<?xml version=\"1.0\" encoding=\"" + charset.name() + "\"?>"); //$NON-NLS-1$ //$NON-NLS-2$
            started = true;
        }
        closeTag();
        writer.write('<');
        writer.write(name);
        tagOpen = true;
    }

    public void attribute(String name, String value) throws IOException {
        attribute(null, name, value);
    }

    /**
     * @param prefix the namespace prefix of the attribute, or null
     */
    public void attribute(String prefix, String name, String value) throws IOException {
        if (!tagOpen) {
            throw new IllegalStateException("No open start tag for the attribute " + name); //$NON-NLS-1$
        }
        writer.write(' ');
        if (prefix != null) {
            writer.write(prefix);
            writer.write(':');
        }
        writer.write(name);
        writer.write("=\""); //$NON-NLS-1$
        writer.write(escape(value == null ? "" : value)); //$NON-NLS-1$
        writer.write('"');
    }

    public void endElement(String name) throws IOException {
        if (tagOpen) {
            writer.write("/>"); //$NON-NLS-1$
            tagOpen = false;
        } else {
            writer.write("</"); //$NON-NLS-1$
            writer.write(name);
            writer.write('>');
        }
    }

    private void closeTag() throws IOException {
        if (tagOpen) {
            writer.write('>');
            tagOpen = false;
        }
    }

    private static String escape(String text) {
        StringBuilder escaped = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            switch (c) {
            case '<': escaped.append("&lt;"); break; //$NON-NLS-1$
            case '>': escaped.append("&gt;"); break; //$NON-NLS-1$
            case '&': escaped.append("&amp;"); break; //$NON-NLS-1$
            case '"': escaped.append("&quot;"); break; //$NON-NLS-1$
            default: escaped.append(c);
            }
        }
        return escaped.toString();
    }
}
