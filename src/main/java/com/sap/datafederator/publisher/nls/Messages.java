package com.sap.datafederator.publisher.nls;

import org.eclipse.osgi.util.NLS;

/**
 * Class for access to labels. (NLS stands for National Language Support.)
 */
public class Messages extends NLS {

  /* Messages */
  public static String propagatedException;
  /**
   * Each message has a companion _code field, filled from the bundle like the message itself.
   */
  public static String propagatedException_code;
  public static String inconsistentAuthoringModel;
  public static String inconsistentAuthoringModel_code;
  public static String noProviderForService;
  public static String noProviderForService_code;

  static {
    // Initialize resource bundle.
    StringBuffer bundleName = new StringBuffer(Messages.class.getPackage().getName());
    bundleName.append(".messages");
    // NLS assigns each bundle value to the public static field of the same name, so keys must
    // match these field names.
    NLS.initializeMessages(bundleName.toString(), Messages.class);
  }
}
