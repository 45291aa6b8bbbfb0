package com.torvevia.mds.services.helpers.olapbuilder;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.Notifier;

/**
 * 
 * Class used to mark EMF Universe elements as "Lean".
 * The adapter ignores all notifications; its presence in the adapters of an element
 * is what marks that element as lean.
 */
public class LeanUniverseAdapter implements Adapter
{
    public void notifyChanged(Notification notification)
    {
        return;
    }

    public Notifier getTarget()
    {
        // No target is kept and setTarget ignores its argument, so one instance can be attached to
        // any number of elements.
        return null;
    }

    public void setTarget(Notifier newTarget)
    {
    }

    public boolean isAdapterForType(Object type)
    {
        // Lets a lookup by LeanUniverseAdapter.class find the marker among an element's adapters.
        // type must be non-null because equals is called on it.
        return type.equals(LeanUniverseAdapter.class);
    }
}
