/*
 * Collects bundles of classes stored together, in the order added and without checking for
 * duplicates; each bundle's class list is wrapped unmodifiable when the bundle is made.
 */
package com.torvevia.mds.repository.metadata;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The bundles of classes whose objects are stored together.
 */
public class ObjectToResourceMapping {

	/**
	 * Classes whose objects are stored together.
	 */
	public static class Bundle {
		private final List<Class<?>> classes;

		public Bundle(Class<?>... classes) {
			this.classes = Collections.unmodifiableList(Arrays.asList(classes));
		}
	}

	private final List<Bundle> bundles = new ArrayList<Bundle>();

	public void addBundle(Bundle bundle) {
		bundles.add(bundle);
	}
}
