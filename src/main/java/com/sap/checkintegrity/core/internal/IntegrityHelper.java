package com.sap.checkintegrity.core.internal;

import java.util.Collection;
import java.util.logging.Logger;

/**
 * PLUGIN_ID names the extension point namespace, the bundle used for logging and the status plugin
 * id.
 */
public class IntegrityHelper {
	/** Plugin's id. */
	public static final String PLUGIN_ID = "com.sap.checkintegrity.core"; //$NON-NLS-1$

	/** Messages source file. */
	public static final String BUNDLE_NAME = "com.sap.checkintegrity.core.internal.messages"; //$NON-NLS-1$

	/** Log. */
	public static Logger LOGGER = Logger.getLogger(IntegrityHelper.PLUGIN_ID);

	/**
	 * Hook for checking the execution graph; currently does nothing.
	 * 
	 * @param context execution contexts of the graph
	 */
	public static void checkGraph(Collection<ExecutionContext> context) {
	}
}
