/*
 * Presents one choice of an enumeration parameter as a view over a Properties object. Id, index
 * and name are read straight from its keys. Caption and description are looked up in the
 * MdsOlapError resource bundle under keys built from the id.
 */
package com.torvevia.mds.olap.configuration.internal;

import com.torvevia.dsl.commons.logging.GenericLogger;
import com.torvevia.dsl.commons.logging.LoggingHelper;
import com.torvevia.mds.olap.configuration.EnumParameterValue;
import com.torvevia.mds.olap.internal.MdsOlapError;

import java.util.Properties;
import java.util.ResourceBundle;

public class EnumParameterValueImpl implements EnumParameterValue {

	private static GenericLogger logger = LoggingHelper.getLogger(EnumParameterValueImpl.class);

    private Properties properties;

    protected EnumParameterValueImpl(Properties properties) {
        this.properties = properties;
    }

    public String getId() {
        return properties.getProperty("Id");
    }

    /**
     * A missing or non-numeric Index is logged and returned as -1; Integer.parseInt treats null as
     * a number format error too.
     */
    public int getIndex() {
        try {
            return Integer.parseInt(properties.getProperty("Index"));
        } catch (NumberFormatException e) {
            logger.logError(e);
            return -1;
        }
    }

    public String getName() {
        return properties.getProperty("Name");
    }

    /**
     * For id "Foo" the key is "Foo.caption". The bundle is fetched for the default locale on each
     * call, and getString throws MissingResourceException when the key is absent.
     */
    public String getCaption() {
		String messageId = getId() + ".caption";

  		ResourceBundle bundle = ResourceBundle.getBundle(MdsOlapError.RESOURCE_NAME);
		return bundle.getString(messageId);
    }

    /**
     * Works like getCaption, but with the ".description" suffix.
     */
    public String getDescription() {
        String messageId = getId() + ".description";

  		ResourceBundle bundle = ResourceBundle.getBundle(MdsOlapError.RESOURCE_NAME);
		return bundle.getString(messageId);
    }

}
