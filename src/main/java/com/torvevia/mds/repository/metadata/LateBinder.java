/*
 * Resolves the unresolved proxies in a loaded object against a reference context set beforehand.
 * ProxyCrossReferencer collects the proxies and the settings that hold them. Each proxy URI's
 * fragment is then looked up in the context's resources, and a target that is found replaces the
 * proxy in every setting that held it. setReferenceContext must be called before binding.
 */
package com.torvevia.mds.repository.metadata;

import java.util.Collection;
import java.util.Map;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature.Setting;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * Binds the objects saved with late binding references (such as security profiles) to the model
 * they refer to: each unresolved reference is pointed at the object of the reference context that
 * has the identifier it names.
 */
public class LateBinder implements ResourceBinder {

	private final ModelMediator modelMediator;

	private EObject context;

	public LateBinder(ModelMediator modelMediator) {
		this.modelMediator = modelMediator;
	}

	public void setReferenceContext(EObject context) {
		this.context = context;
	}

	public EObject getContext() {
		return context;
	}

	/**
	 * @return the object, its references bound to the reference context where it holds their
	 *         targets
	 */
	public <T extends EObject> T bindObjectToReference(T object) {
		// Without a context, or for a null object, the object comes back untouched with its
		// proxies in place.
		if (object == null || context == null)
			return object;
		Map<EObject, Collection<Setting>> proxies = EcoreUtil.ProxyCrossReferencer.find(object);
		for (Map.Entry<EObject, Collection<Setting>> entry : proxies.entrySet()) {
			String fragment = ((InternalEObject) entry.getKey()).eProxyURI().fragment();
			EObject target = fragment == null ? null : findInContext(fragment);
			// Proxies whose fragment is missing or not found stay proxies.
			if (target != null) {
				for (Setting setting : entry.getValue())
					EcoreUtil.replace(setting, entry.getKey(), target);
			}
		}
		return object;
	}

	private EObject findInContext(String fragment) {
		Resource contextResource = context.eResource();
		if (contextResource == null)
			return null;
		// Resources are searched in resource set order and the first hit that is not a proxy wins;
		// without a resource set, only the context's own resource is asked.
		if (contextResource.getResourceSet() != null) {
			for (Resource resource : contextResource.getResourceSet().getResources()) {
				EObject found = resource.getEObject(fragment);
				if (found != null && !found.eIsProxy())
					return found;
			}
			return null;
		}
		return contextResource.getEObject(fragment);
	}
}
