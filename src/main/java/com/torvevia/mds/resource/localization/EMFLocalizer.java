/*
 * Records the design-time text of model objects and lets the localizer sit on a resource's roots
 * as an EMF adapter. init walks the given objects and stores each single-valued, non-null EString
 * attribute value in its message entry for DEV_LOCALE. getPropertiesForEntity then reads back
 * which attributes were registered for an object. The adapter side keeps only the first target it
 * receives and does nothing when notified.
 */
package com.torvevia.mds.resource.localization;

import java.util.List;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EcorePackage;

/**
 * The localizer of a model resource, attached as an adapter to its root objects.
 */
public class EMFLocalizer extends AbstractLocalizer<EObject, EAttribute> implements Adapter {

	/**
	 * Null until the one-argument constructor or the first setTarget call supplies it.
	 */
	private Notifier target;

	public EMFLocalizer() {
	}

	/**
	 * @param target the root object the localizer is made for
	 */
	public EMFLocalizer(Notifier target) {
		this.target = target;
	}

	/**
	 * Takes the design values of the text attributes of the objects.
	 */
	public void init(List<EObject> objects) {
		for (EObject object : objects) {
			for (EAttribute attribute : object.eClass().getEAllAttributes()) {
				// The type test is by identity with EString, so an attribute typed with another
				// String-based data type is skipped.
				if (attribute.getEAttributeType() == EcorePackage.Literals.ESTRING && !attribute.isMany()
						&& object.eGet(attribute) != null) {
					getMessageEntry(object, attribute, DEV_LOCALE, true).setValue(object.eGet(attribute));
				}
			}
		}
	}

	public EAttribute[] getPropertiesForEntity(EObject entity) {
		LocalizedProperties localized = getLocalizedProperties(entity);
		// An entity with no localized properties gives an empty array rather than null.
		return localized == null ? new EAttribute[0] : localized.getProperties().toArray(new EAttribute[0]);
	}

	public Notifier getTarget() {
		return target;
	}

	/**
	 * The localizer is shared by all the roots of a resource; it keeps the first it is attached to.
	 */
	public void setTarget(Notifier newTarget) {
		// EMF calls setTarget each time the adapter is added to a notifier, so this keeps the
		// first root; a null argument while unset leaves the target null.
		if (target == null)
			target = newTarget;
	}

	public boolean isAdapterForType(Object type) {
		return type == EMFLocalizer.class;
	}

	public void notifyChanged(Notification notification) {
		// the values follow the model only when saved
	}
}
