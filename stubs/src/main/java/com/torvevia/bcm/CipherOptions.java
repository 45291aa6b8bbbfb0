/*
 * Stand-in for the crypto module's cipher options (outside code that no registry serves).
 */
package com.torvevia.bcm;

import com.torvevia.bcm.exception.BCMException;
import com.torvevia.bcm.exception.UsageError;

/**
 * The options of an encryption: the algorithm and an optional initialization vector (a random
 * one is drawn for each package when it is null).
 */
public class CipherOptions {

    private final CipherAlg algorithm;

    private final byte[] initVector;

    public CipherOptions(CipherAlg algorithm, byte[] initVector, int flags, int reserved) throws UsageError,
            BCMException {
        if (algorithm == null) {
            throw new UsageError("No cipher algorithm");
        }
        this.algorithm = algorithm;
        this.initVector = initVector == null ? null : initVector.clone();
    }

    public CipherAlg getAlgorithm() {
        return algorithm;
    }

    public byte[] getInitVector() {
        return initVector == null ? null : initVector.clone();
    }
}
