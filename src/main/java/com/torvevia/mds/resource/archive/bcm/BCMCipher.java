/*
 * Encrypts and decrypts whole byte arrays with AES-128-CBC through the BCM library, using the
 * active key of the subclass's key provider. Each call fetches the key, runs the BCM package
 * routine on the bytes and then releases the key. BCM errors are rethrown as ArchiveException.
 */
package com.torvevia.mds.resource.archive.bcm;

import com.torvevia.bcm.BCM;
import com.torvevia.bcm.CipherAlg;
import com.torvevia.bcm.CipherOptions;
import com.torvevia.bcm.exception.BCMException;
import com.torvevia.bcm.exception.UsageError;
import com.torvevia.mds.resource.archive.AbstractCipher;
import com.torvevia.mds.resource.archive.ArchiveException;
import com.torvevia.mds.resource.archive.keys.KeyWrapper;

public abstract class BCMCipher extends AbstractCipher {
	
	private CipherOptions _options = null;
	
	public CipherAlg getCipherAlg() {
		return CipherAlg.AES_128_CBC;
	}
	/**
	 * The options are built once per instance, on the first encrypt, from getCipherAlg and then
	 * reused. After that first call, a different answer from an override of getCipherAlg has no
	 * effect.
	 */
	private CipherOptions getOptions() throws UsageError, BCMException {
		if (_options==null) {
			_options = new CipherOptions(getCipherAlg(),null, 0, 0);
		}
		return _options;
	}

	/**
	 * No cipher options are passed here; decryptPkg receives only the package bytes and the key
	 * value.
	 */
	public byte[] decrypt(byte[] encryptedData) throws ArchiveException {
		try {
			KeyWrapper wrapper = this.getKeyProvider().getActiveKey();
			byte[] data = BCM.decryptPkg(encryptedData, wrapper.getKeyValue());
			wrapper.releaseKey();
			return data;
		} catch (UsageError e) {
			throw ArchiveException.buildBCMError(e);
		} catch (BCMException e) {
			throw ArchiveException.buildBCMError(e);
		}
	}

	public byte[] encrypt(byte[] data) throws ArchiveException {
		try {
			KeyWrapper wrapper = this.getKeyProvider().getActiveKey();
			byte[] encryptedData =BCM.encryptPkg(data, wrapper.getKeyValue(), getOptions());
			wrapper.releaseKey();
			return encryptedData;
		} catch (BCMException e) {
			throw ArchiveException.buildBCMError(e);
		} 
	}
}
