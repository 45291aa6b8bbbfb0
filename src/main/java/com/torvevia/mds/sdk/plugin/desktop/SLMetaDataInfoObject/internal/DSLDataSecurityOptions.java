/*
 * Data security options holding one boolean flag, stored in the SI_SL_KEYWITHCNX property and read
 * or written through a getter and setter pair with debug logging.
 */
package com.torvevia.mds.sdk.plugin.desktop.SLMetaDataInfoObject.internal;

import com.torvevia.foundation.logging.ILogger;
import com.torvevia.foundation.logging.LoggerManager;
import com.torvevia.mds.sdk.plugin.desktop.SLMetaDataInfoObject.IDSLDataSecurityOptions;
import com.crystaldecisions.sdk.properties.IProperty;

/**
 * All methods will call the corresponding method in the super class
 * {@link DSLSecurityProfile}.
 */
public class DSLDataSecurityOptions extends DSLSecurityProfile implements
		IDSLDataSecurityOptions {

	/**
     * Serial version UID
     */
    private static final long serialVersionUID = 1L;

	/**
	 * Logger
	 */
	private final static ILogger LOGGER = LoggerManager
			.getLogger(DSLDataSecurityOptions.class);

	/**
	 * @see com.torvevia.mds.sdk.plugin.desktop.SLMetaDataInfoObject.IDSLDataSecurityOptions#isKeyWithConnection()
	 */
	public boolean isKeyWithConnection() {		
	    // Checking isDebugEnabled first skips the debug call when debug logging is off.
	    if(LOGGER.isDebugEnabled()) LOGGER.debug("getCacheWithConnection");
	    boolean value = false;
		final IProperty prop = this.getProperty("SI_SL_KEYWITHCNX");
		// When the property is absent the method returns false, so an unset flag reads the same as
		// one set to false.
		if (prop != null) {
			// The stored value is cast to Boolean, so a property holding another type raises
			// ClassCastException here, and a null value raises NullPointerException on unboxing.
			value = ((Boolean) prop.getValue()).booleanValue();
		}
		return value;
	}

	/**
	 * @see com.torvevia.mds.sdk.plugin.desktop.SLMetaDataInfoObject.IDSLDataSecurityOptions#setKeyWithConnection(boolean)
	 */
	public void setKeyWithConnection(final boolean value) {
	    if(LOGGER.isDebugEnabled()) LOGGER.debug("setCacheWithConnection");	    
		// The value goes to the inherited setProperty under the same key that isKeyWithConnection
		// reads back.
		this.setProperty("SI_SL_KEYWITHCNX", value );
	}
}
