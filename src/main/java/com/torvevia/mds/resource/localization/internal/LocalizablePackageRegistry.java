package com.torvevia.mds.resource.localization.internal;

import com.torvevia.dsl.commons.logging.GenericLogger;
import com.torvevia.dsl.commons.logging.LoggingHelper;
import com.torvevia.mds.resource.localization.ILocalizablePackageRegistry;

import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Map;

/**
 * This class should be the way to get information about localizable resource according to an URI. If the uri is not
 * supported, then a null should be returned
 */
public class LocalizablePackageRegistry implements ILocalizablePackageRegistry
{
    private static final GenericLogger LOGGER = LoggingHelper.getLogger(LocalizablePackageRegistry.class);
    /**
     * Created eagerly when the class loads, so getInstance() always returns this same registry.
     */
    private static final LocalizablePackageRegistry INSTANCE = new LocalizablePackageRegistry();

    public static LocalizablePackageRegistry getInstance()
    {
        return INSTANCE;
    }

    /**
     * Composes a message from a pattern and a set of arguments. Pattern is decoded according to the closed set used in
     * MessageFormat class (set of '{' and '}' symbols).
     * 
     * @param pattern Message pattern
     * @param arguments Pattern arguments
     * 
     * @return message string, that is composed according to the pattern rules.
     */
    private static String bind(String pattern, Object... arguments)
    {
        return MessageFormat.format(pattern, arguments);
    }

    /**
     * Cache of all registered descriptors. Key is uri
     */
    private Map<String, ILocalizablePackageDescriptor> uriInfo = new HashMap<String, ILocalizablePackageDescriptor>();

    /**
     * @return true if uri is supported, false otherwise.
     */
    @Override
    public boolean isSupportedURI(String uri)
    {
        return uriInfo.containsKey(uri);
    }

    /**
     * @return An array of supported URIs.
     */
    @Override
    public String[] getSupportedURIs()
    {
        // The array is sized to the current entry count. Its order follows HashMap iteration, not
        // the order in which descriptors were registered.
        return uriInfo.keySet().toArray(new String[uriInfo.size()]);
    }

    @Override
    public boolean addDescriptor(ILocalizablePackageDescriptor descriptor)
    {
        // HashMap accepts a null key, so a descriptor reporting a null URI is registered like any
        // other.
        String nsRUI = descriptor.getURI();
        // check if this id is already supported
        ILocalizablePackageDescriptor tmp = getDescriptor(nsRUI);

        // The first registration for a URI wins. A later descriptor with the same URI is logged,
        // rejected with false, and leaves the map unchanged.
        if (tmp != null)
        {
            // The descriptors are formatted through their toString(). A single quote in this
            // pattern would be treated by MessageFormat as a quoting character.
            String message = bind("Type id {0} already supported by \"{1}\", ignore \"{2}\".", nsRUI, tmp, descriptor);
            LOGGER.logWarn(message);
            return false;
        }

        uriInfo.put(nsRUI, descriptor);
        return true;
    }

    @Override
    public ILocalizablePackageDescriptor removeDescriptor(String uri)
    {
        // Returns null when the URI was not registered.
        ILocalizablePackageDescriptor descriptor = uriInfo.remove(uri);
        return descriptor;
    }

    @Override
    public ILocalizablePackageDescriptor getDescriptor(String nsURI)
    {
        return uriInfo.get(nsURI);
    }
}
