/*
 * Produces the "MDCipher" kind of cipher: an AES cipher from BCMCipher that takes its key from the
 * given provider and holds the entry names it applies to.
 */
package com.torvevia.mds.resource.archive;

import com.torvevia.mds.resource.archive.bcm.BCMCipher;
import com.torvevia.mds.resource.archive.keys.KeyProvider;

public class MDCipherFactory implements CipherFactory {
	
	public static final String Type = "MDCipher";
	
	/**
	 * The varargs parameter receives an empty array here, so this cipher reports no entry as
	 * ciphered.
	 */
	public Cipher createCipher(KeyProvider kp) {
		return new MDCipher(kp);
	}
	
	public Cipher createCipher(KeyProvider kp, String ...entries) {
		return new MDCipher(kp, entries);
	}

	@Override
	public String getCipherType() {
		return Type;
	}
	
	public static final class MDCipher extends BCMCipher
	{
		private KeyProvider keyProvider;
		private String[] entries = null; 
		
		public MDCipher(KeyProvider keyProvider, String ...entries)
		{
			this.keyProvider = keyProvider;
			this.entries = entries;
		}

		@Override
		public String getType() {
			return MDCipherFactory.Type;
		}

		@Override
		public KeyProvider getKeyProvider()
		{
			return keyProvider;
		}
		
		/**
		 * Does a linear search with equals over the names given at construction; a name not in the
		 * list gives false, and so does any name when the list is empty.
		 */
		public boolean isEntryCiphered(String name) {
			for(String entry : entries ) {
				if(entry.equals(name)) {
					return true;
				}
			}
			return false;
		}
	}
}
