/*
 * Records which key encrypts an archive by writing a header of UTF-8 strings: the authority name,
 * the key id, the authority version as decimal text and, from version 2 on, the authority's cuid.
 * write takes these values from the provider's active key. read parses them in the same order and
 * looks the key up by id under a matching authority. Both methods must keep the fields in the same
 * order, or read would take a key id as an authority name. The entry list decides which entry
 * names isEntryCiphered reports as encrypted.
 */
package com.torvevia.mds.resource.archive.bcm;

import com.torvevia.mds.resource.archive.MDCipherFactory2;
import com.torvevia.mds.resource.archive.io.XIInputStream;
import com.torvevia.mds.resource.archive.io.XIOutputStream;
import com.torvevia.mds.resource.archive.keys.KeyAuthority;
import com.torvevia.mds.resource.archive.keys.KeyProvider;
import com.torvevia.mds.resource.archive.keys.KeyWrapper;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;

public class MDCipher2 extends BCMCipher {
	private KeyProvider keyProvider;
	private String[] entries = null; 
	
	public MDCipher2(KeyProvider keyProvider, String ...entries)
	{
		this.keyProvider = keyProvider;
		this.entries = entries;
	}

	/**
	 * Leaves entries null; isEntryCiphered checks for null and then returns false.
	 */
	public MDCipher2(KeyProvider keyProvider) {
		this.keyProvider = keyProvider;
	}
	
	@Override
	public String getType() {
		return MDCipherFactory2.TYPE;
	}
	
	@Override
	public void read(InputStream inputStream) throws IOException {
		System.out.println("new reading");
	    XIInputStream in = new XIInputStream(inputStream, new HashMap<String, String>());
	    String authorityName = in.readUTF8String();
	    String keyId = in.readUTF8String();
	    String version = in.readUTF8String();
	    System.out.println(version);
	    // The version arrives as text, so a non-numeric or absent version fails here with
	    // NumberFormatException before any key lookup. For example, "2" gives 2, and the cuid
	    // string is read next.
	    int v = new Integer(version);
	    if (v >=2) {
		    String clusterCuid = in.readUTF8String();
			KeyProvider keyProvider = getKeyProvider();
			if (keyProvider == null) throw new RuntimeException("key provider is null");
			// The retrieved key is released at once and not kept; after read, the stream position
			// has moved past the header.
			KeyWrapper keyWrapper = keyProvider.retrieveKeyById(KeyAuthority.KeyAuthorityFactory.create(authorityName, clusterCuid), keyId);
			if (keyWrapper != null) keyWrapper.releaseKey();
	    } else {
			KeyProvider keyProvider = getKeyProvider();
			if (keyProvider == null) throw new RuntimeException("key provider is null");
			KeyWrapper keyWrapper = keyProvider.retrieveKeyById(KeyAuthority.KeyAuthorityFactory.create(authorityName), keyId);
			if (keyWrapper != null) keyWrapper.releaseKey();
	    }
	  }
	
	@Override
	public void write(OutputStream out) throws IOException {
		System.out.println("new writing");
	    KeyProvider keyProvider = getKeyProvider();  
	    if (keyProvider == null) throw new RuntimeException("key provider is null");
	    KeyWrapper keyWrapper = keyProvider.getActiveKey();
	    XIOutputStream.writeUTF8String(out, keyWrapper.getAuthority().getName());
	    XIOutputStream.writeUTF8String(out, keyWrapper.getKeyId());
	    int version = keyWrapper.getAuthority().getVersion();
	    System.out.println(version);
	    // The version is written as a decimal string so that read can parse it back with new
	    // Integer; version 1 writes "1" and no cuid.
	    XIOutputStream.writeUTF8String(out, new Integer(version).toString());
	    if (version>=2)	{
	    	XIOutputStream.writeUTF8String(out, keyWrapper.getAuthority().getCuid());
	    }
	    keyWrapper.releaseKey();
	}
	
	public boolean isEntryCiphered(String name) {
		if(entries == null) {
			return false;
		}
			
		for(String entry : entries ) {
			if(entry.equals(name)) {
				return true;
			}
		}
		return false;
	}

	@Override
	public KeyProvider getKeyProvider() {
		return keyProvider;
	}

}
