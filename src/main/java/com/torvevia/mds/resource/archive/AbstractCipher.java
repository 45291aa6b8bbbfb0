/*
 * Writes and reads the key header of an archive: authority name, key id and, when the authority
 * version exceeds 1, the version as a flag followed by a cluster cuid. read parses that header,
 * builds the matching KeyAuthority, looks the key up through getKeyProvider and releases it at
 * once. write records the provider's active key in the same layout.
 */
package com.torvevia.mds.resource.archive;

import com.torvevia.mds.resource.archive.io.XIInputStream;
import com.torvevia.mds.resource.archive.io.XIOutputStream;
import com.torvevia.mds.resource.archive.keys.KeyAuthority;
import com.torvevia.mds.resource.archive.keys.KeyProvider;
import com.torvevia.mds.resource.archive.keys.KeyWrapper;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;

public abstract class AbstractCipher implements Cipher {

	/* (non-Javadoc)
	 * @see com.torvevia.mds.resource.archive.Cipher#read(java.io.InputStream)
	 */
	@Override
	public void read(InputStream inputStream) throws IOException {
		try {
			XIInputStream in = new XIInputStream(inputStream, new HashMap<>());
			String authorityName = in.readUTF8String();
			String keyId = in.readUTF8String();

			int size = in.readSize();

			// When the size read is zero or less, the authority is built from its name alone and
			// nothing more is read.
			if (size <= 0) {
				KeyProvider keyProvider = getKeyProvider();
				if (keyProvider==null)
					throw new RuntimeException("key provider is null");
				
				KeyAuthority authority = KeyAuthority.KeyAuthorityFactory.create(authorityName);	
				KeyWrapper wrapper = keyProvider.retrieveKeyById(authority, keyId);
				// A null wrapper is tolerated; a key that is found is released immediately rather
				// than kept.
				if (wrapper != null)
					wrapper.releaseKey();
				return;
			}

			// version flag, only its presence matters
			in.readUTF8String(size);
			String clusterCuid = in.readUTF8String();

			
			KeyProvider keyProvider = getKeyProvider();
			if (keyProvider==null)
				throw new RuntimeException("key provider is null");
			
			KeyAuthority authority = KeyAuthority.KeyAuthorityFactory.create(authorityName,clusterCuid);	
			KeyWrapper wrapper = keyProvider.retrieveKeyById(authority, keyId);
			if (wrapper != null)
				wrapper.releaseKey();
			
		} catch (IOException e) {
			// IO failures surface as a RuntimeException that carries the original exception as its
			// cause.
			throw new RuntimeException(e.getMessage(),e);
		}
	}

	/* (non-Javadoc)
	 * @see com.torvevia.mds.resource.archive.Cipher#write(java.io.OutputStream)
	 */
	@Override
	public void write(OutputStream out) throws IOException {

		KeyProvider keyProvider = getKeyProvider();
		if (keyProvider==null)
			throw new RuntimeException("key provider is null");
		
		KeyWrapper keyWrapper = keyProvider.getActiveKey();

		XIOutputStream.writeUTF8String(out, keyWrapper.getAuthority().getName());		
		XIOutputStream.writeUTF8String(out, keyWrapper.getKeyId());
		
		Integer version = keyWrapper.getAuthority().getVersion();
		
		// Versions of 1 or lower write only the name and the id; higher versions append the
		// version string and the cuid, which read expects after a positive size.
		if (version > 1) {

			XIOutputStream.writeUTF8String(out, version.toString()); // This is a flag to indicate
			// keyid is in new format
			XIOutputStream.writeUTF8String(out, keyWrapper.getAuthority().getCuid());
		} 
		
		keyWrapper.releaseKey();
	}

	/* (non-Javadoc)
	 * @see com.torvevia.mds.resource.archive.Cipher#dispose()
	 */
	@Override
	public void dispose() {	}

}
