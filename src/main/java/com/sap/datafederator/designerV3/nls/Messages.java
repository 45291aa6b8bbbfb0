/*
 * Holds static fields that NLS.initializeMessages fills from a properties bundle when the class
 * loads.
 */
package com.sap.datafederator.designerV3.nls;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS {
    public static String notTwoMappingInputAliases;
    public static String notTwoMappingInputAliases_code;
    public static String unknwonColumnName;
    public static String unknwonColumnName_code;

    static {
        // The bundle name is the package name plus ".messages", and each key in it must match a
        // field name.
        StringBuffer buf = new StringBuffer(Messages.class.getPackage().getName());
        buf.append(".messages"); //$NON-NLS-1$
        NLS.initializeMessages(buf.toString(), Messages.class);
    }
}
