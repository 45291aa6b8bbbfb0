/*
 * Stand-in for the crypto module's algorithm list (outside code that no registry serves).
 */
package com.torvevia.bcm;

/**
 * The symmetric algorithms of the crypto module, with their javax.crypto transformation and key
 * length in bytes.
 */
public enum CipherAlg {
    AES_128_CBC("AES/CBC/PKCS5Padding", 16);

    private final String transformation;

    private final int keyLength;

    private CipherAlg(String transformation, int keyLength) {
        this.transformation = transformation;
        this.keyLength = keyLength;
    }

    public String getTransformation() {
        return transformation;
    }

    public int getKeyLength() {
        return keyLength;
    }
}
