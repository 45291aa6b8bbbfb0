/*
 * Finds the registration whose name attribute equals a network layer's constant name and
 * instantiates the class it names as an IOlapClient, returning null when there is no extension
 * point or no registration matches.
 */
package com.torvevia.mds.olap;

import com.torvevia.mds.olap.configuration.enums.NETWORK_LAYER;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtensionPoint;

/**
 * Creates the OLAP client of a network layer from the OlapClient registrations (the
 * *ClientContribution classes the platform joins): each names its client class and the layer
 * it serves.
 */
public final class OlapClientProvider
{
    private static final String ATTRIBUTE_CLASS = "class"; //$NON-NLS-1$
    private static final String ATTRIBUTE_NAME = "name"; //$NON-NLS-1$

    private OlapClientProvider()
    {
    }

    /**
     * @return a new client of the class registered for the layer, null when none is registered
     */
    public static IOlapClient createOlapClient(NETWORK_LAYER networkLayer) throws OlapException
    {
        IExtensionPoint extensionPoint = OlapClientContribution.getOlapClientExtensionPoint();
        if (extensionPoint == null)
        {
            return null;
        }
        // Registrations are scanned in platform order and the first name match wins; a later
        // registration for the same layer is never reached.
        for (IConfigurationElement element : extensionPoint.getConfigurationElements())
        {
            if (networkLayer.name().equals(element.getAttribute(ATTRIBUTE_NAME)))
            {
                try
                {
                    // createExecutableExtension builds a new instance on each call, so two calls
                    // for one layer give two separate clients; a class that fails to load or
                    // instantiate arrives as CoreException and is wrapped below.
                    return (IOlapClient) element.createExecutableExtension(ATTRIBUTE_CLASS);
                }
                catch (CoreException e)
                {
                    throw new OlapException(e);
                }
            }
        }
        return null;
    }
}
