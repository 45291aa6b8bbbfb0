/*
 * Stand-in for the crypto module (outside code that no registry serves): packages are encrypted
 * with AES through javax.crypto.
 */
package com.torvevia.bcm;

import com.torvevia.bcm.exception.BCMException;
import com.torvevia.bcm.exception.UsageError;

import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Encrypts and decrypts packages. A package holds the algorithm, the initialization vector and the
 * encrypted data: <code>[algorithm ordinal][16 bytes IV][data]</code>.
 */
public final class BCM {

    private static final int IV_LENGTH = 16;

    private static final SecureRandom RANDOM = new SecureRandom();

    private BCM() {
    }

    public static byte[] encryptPkg(byte[] data, byte[] key, CipherOptions options) throws BCMException {
        CipherAlg algorithm = options.getAlgorithm();
        byte[] iv = options.getInitVector();
        if (iv == null) {
            iv = new byte[IV_LENGTH];
            RANDOM.nextBytes(iv);
        }
        byte[] encrypted = run(Cipher.ENCRYPT_MODE, algorithm, key, iv, data, 0, data.length);
        byte[] pkg = new byte[1 + IV_LENGTH + encrypted.length];
        pkg[0] = (byte) algorithm.ordinal();
        System.arraycopy(iv, 0, pkg, 1, IV_LENGTH);
        System.arraycopy(encrypted, 0, pkg, 1 + IV_LENGTH, encrypted.length);
        return pkg;
    }

    public static byte[] decryptPkg(byte[] pkg, byte[] key) throws UsageError, BCMException {
        if (pkg == null || pkg.length < 1 + IV_LENGTH || pkg[0] < 0 || pkg[0] >= CipherAlg.values().length) {
            throw new BCMException("Invalid package");
        }
        CipherAlg algorithm = CipherAlg.values()[pkg[0]];
        byte[] iv = Arrays.copyOfRange(pkg, 1, 1 + IV_LENGTH);
        return run(Cipher.DECRYPT_MODE, algorithm, key, iv, pkg, 1 + IV_LENGTH, pkg.length - 1 - IV_LENGTH);
    }

    private static byte[] run(int mode, CipherAlg algorithm, byte[] key, byte[] iv, byte[] data, int offset,
            int length) throws BCMException {
        if (key == null || key.length < algorithm.getKeyLength()) {
            throw new UsageError("Missing or short key");
        }
        try {
            Cipher cipher = Cipher.getInstance(algorithm.getTransformation());
            cipher.init(mode, new SecretKeySpec(key, 0, algorithm.getKeyLength(), "AES"), new IvParameterSpec(iv));
            return cipher.doFinal(data, offset, length);
        } catch (GeneralSecurityException e) {
            throw new BCMException(e.getMessage(), e);
        }
    }
}
