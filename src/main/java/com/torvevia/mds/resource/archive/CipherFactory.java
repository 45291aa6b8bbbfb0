/*
 * Defines how a kind of cipher is named and built from a key provider, plus one shared registry
 * that maps each type string to its factory. Code that has a recorded type string can look up the
 * matching factory there.
 */
package com.torvevia.mds.resource.archive;

import com.torvevia.mds.resource.archive.keys.KeyProvider;

import java.util.HashMap;
import java.util.Map;

public interface CipherFactory {
	static class Registry {
		public static final Registry INSTANCE = new Registry();
		private final Map<String, CipherFactory> factories;	
		
		private Registry() {
			factories = new HashMap<String, CipherFactory>();
		}
		
		/**
		 * Entries are keyed by getCipherType, so registering a second factory with the same type
		 * replaces the first one.
		 */
		public void registerCipherFactory(CipherFactory factory) {
			factories.put(factory.getCipherType(), factory);
		}
		
		/**
		 * Returns null for a type that was never registered.
		 */
		public CipherFactory getCipherFactory(String type) {
			return factories.get(type);
		}
		public static Registry instance() {
			return INSTANCE;
		}
	}
	
	String getCipherType();
	Cipher createCipher(KeyProvider keyProvider);
	Cipher createCipher(KeyProvider keyProvider, String ...entryNames);
}
