package com.torvevia.mds.resource.xmi;

import java.io.IOException;
import java.util.Map;

import org.eclipse.emf.common.util.URI;

/**
 * This class is a derived class of {@link CustomXMIResource} It overrides the "save" method to do nothing...
 */
public class NoSaveXMIResource extends CustomXMIResource
{

    /**
     * @param uri An URI
     */
    public NoSaveXMIResource(URI uri)
    {
        super(uri);
    }

    /**
     * Always a no-op: the options are ignored, nothing is written and no IOException is ever
     * thrown.
     */
    @Override
    public void save(Map<?, ?> options) throws IOException
    {
        // We do nothing this resource should never be saved.
    }
}
