/*
 * Produces the "MDCipher2" kind of cipher, which also writes and reads its key reference in a
 * stream header.
 */
package com.torvevia.mds.resource.archive;

import com.torvevia.mds.resource.archive.bcm.MDCipher2;
import com.torvevia.mds.resource.archive.keys.KeyProvider;

public class MDCipherFactory2 implements CipherFactory {

	public static String TYPE = "MDCipher2";
	
	/**
	 * Uses the one-argument constructor, so the cipher's entry list stays null and no entry counts
	 * as ciphered.
	 */
	public Cipher createCipher(KeyProvider kp) {
		return new MDCipher2(kp);
	}
	
	public Cipher createCipher(KeyProvider kp, String ...entries) {
		return new MDCipher2(kp, entries);
	}

	@Override
	public String getCipherType() {
		return TYPE;
	}

}
