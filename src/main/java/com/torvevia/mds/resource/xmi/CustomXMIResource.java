/*
 * An XMI resource whose XML helper retries a failed feature lookup under a second name, so
 * documents that use a former feature name still load.
 */
package com.torvevia.mds.resource.xmi;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.xmi.XMLHelper;
import org.eclipse.emf.ecore.xmi.impl.XMIHelperImpl;
import org.eclipse.emf.ecore.xmi.impl.XMIResourceImpl;

/**
 * The XMI resource of the models: a feature written under a former name is read through
 * {@link #getAlternateFeatureName(EClass, String, String)}.
 */
public class CustomXMIResource extends XMIResourceImpl {

	public CustomXMIResource(URI uri) {
		super(uri);
	}

	/**
	 * @return the present name of a feature written under the given name, or null
	 */
	protected String getAlternateFeatureName(EClass eClass, String namespaceURI, String name) {
		// Null means there is no alternate name; a subclass overrides this to map a former name to
		// the present one.
		return null;
	}

	@Override
	protected XMLHelper createXMLHelper() {
		return new XMIHelperImpl(this) {
			@Override
			public EStructuralFeature getFeature(EClass eClass, String namespaceURI, String name, boolean isElement) {
				// The normal lookup runs first, so a name that still matches a feature never
				// reaches the mapping. For example, if "oldLabel" finds nothing and a subclass
				// maps it to "label", the second lookup uses "label" with the same namespace and
				// element flag.
				EStructuralFeature feature = super.getFeature(eClass, namespaceURI, name, isElement);
				if (feature == null) {
					String alternate = getAlternateFeatureName(eClass, namespaceURI, name);
					if (alternate != null)
						feature = super.getFeature(eClass, namespaceURI, alternate, isElement);
				}
				return feature;
			}
		};
	}
}
