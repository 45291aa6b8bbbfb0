/*
 * On bundle activation, starts three dependent bundles in a fixed order, declarative services
 * first, skipping any that are not installed or are already active; stopping does nothing.
 */
package com.torvevia.universe.migration.internal;

import com.sap.tools.commons.exception.NestedException;

import org.eclipse.core.runtime.Platform;
import org.osgi.framework.Bundle;
import org.osgi.framework.BundleActivator;
import org.osgi.framework.BundleContext;
import org.osgi.framework.BundleException;

/**
 * Bundle activator that starts the bundles required by the converter.
 */
public class ConverterActivator implements BundleActivator {

	private static final String DS_BUNDLE_NAME = "org.eclipse.equinox.ds";
	private static final String BOE_BUNDLE_NAME = "com.torvevia.boesdk";
  private static final String SL_BUNDLE_NAME = "com.torvevia.plugins.slplugins";

	@Override
	public void start(BundleContext context) throws Exception {
		startBundle(DS_BUNDLE_NAME);
		startBundle(BOE_BUNDLE_NAME);
    startBundle(SL_BUNDLE_NAME);
	}

	@Override
	public void stop(BundleContext context) throws Exception {
	}

	private void startBundle(String bundleName) {
		Bundle myBundle = Platform.getBundle(bundleName);
		if (myBundle != null) {
			if (myBundle.getState() != Bundle.ACTIVE) {
				try {
					// START_TRANSIENT starts the bundle for this run only, without changing its
					// persistent autostart setting.
					myBundle.start(Bundle.START_TRANSIENT);
				} catch (BundleException e) {
					// A failed start is rethrown unchecked, which aborts start() and leaves the
					// bundles after it in the order unstarted.
					throw new NestedException(e);
				}
			}
		}
	}
}
