/*
 * Holds one immutable pairing of an encoding name with raw bytes.
 */
package com.sap.sl.proxyconsumption.services.server;

/**
 * Bytes sent with the response of a service call, beside its payload, with their encoding.
 */
public final class Attachment {
    private final String encoding;
    private final byte[] bytes;

    public Attachment(String encoding, byte[] bytes) {
        this.encoding = encoding;
        // The array reference is stored as given, not copied, so later changes by the caller show
        // through getBytes.
        this.bytes = bytes;
    }

    public String getEncoding() {
        return encoding;
    }

    public byte[] getBytes() {
        return bytes;
    }
}
