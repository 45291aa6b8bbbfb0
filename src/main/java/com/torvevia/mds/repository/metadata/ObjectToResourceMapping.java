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

		public List<Class<?>> getClasses() {
			return classes;
		}

		public boolean contains(Object object) {
			for (Class<?> clazz : classes) {
				if (clazz.isInstance(object))
					return true;
			}
			return false;
		}
	}

	private final List<Bundle> bundles = new ArrayList<Bundle>();

	public void addBundle(Bundle bundle) {
		bundles.add(bundle);
	}

	public List<Bundle> getBundles() {
		return Collections.unmodifiableList(bundles);
	}

	/**
	 * @return the bundle holding the class of the object, or null
	 */
	public Bundle getBundle(Object object) {
		for (Bundle bundle : bundles) {
			if (bundle.contains(object))
				return bundle;
		}
		return null;
	}
}
