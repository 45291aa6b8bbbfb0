/*
 * Moves EMF object trees to and from text or bytes through a short-lived resource. Each save puts
 * the objects into a new XMI or binary resource, writes it to an in-memory stream and then empties
 * the resource. Each load fills a new resource from a stream and takes the objects back out.
 * detached decides whether objects go in as they are or as copies, and first or
 * fromBinaryBytesToList remove the results, so no returned object is left inside a resource.
 */
package com.sap.sl.core.emf.serial;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.impl.BinaryResourceImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.ecore.xmi.XMLResource;
import org.eclipse.emf.ecore.xmi.impl.XMIResourceImpl;

/**
 * Writes EMF objects, with their contents, to XMI text or to EMF binary bytes, and reads them back.
 * The packages of the objects read must be registered in the global package registry. An object
 * that already belongs to a container or a resource is written through a copy, so that it stays
 * where it is.
 */
public final class EObjectSerializer {

    /**
     * The URI only names the temporary resource; saving and loading always go through in-memory
     * streams, never through this location.
     */
    private static final URI XMI_URI = URI.createURI("object.xmi"); //$NON-NLS-1$

    private static final URI BINARY_URI = URI.createURI("object.bin"); //$NON-NLS-1$

    private EObjectSerializer() {
    }

    public static String toXMI(EObject object) throws IOException {
        return toXMI(object, true);
    }

    /**
     * @param formatted whether the XMI text is indented on several lines
     */
    public static String toXMI(EObject object, boolean formatted) throws IOException {
        Resource resource = new XMIResourceImpl(XMI_URI);
        // A null object fails here with a NullPointerException, because detached reads its
        // container.
        resource.getContents().addAll(detached(Collections.singletonList(object)));
        Map<Object, Object> options = new HashMap<Object, Object>();
        // Puts UTF-8 in the XML declaration; fromXMI turns the text into bytes with the same
        // charset, so both sides agree.
        options.put(XMLResource.OPTION_ENCODING, "UTF-8"); //$NON-NLS-1$
        if (!formatted) {
            // Set only to turn formatting off; otherwise the resource's default formatting
            // applies.
            options.put(XMLResource.OPTION_FORMATTED, Boolean.FALSE);
        }
        StringWriter writer = new StringWriter();
        try {
            ((XMLResource) resource).save(writer, options);
        } finally {
            // Emptying the resource in finally, even after a failed save, takes an uncopied object
            // back out of it, so the caller's object ends with no resource.
            resource.getContents().clear();
        }
        return writer.toString();
    }

    public static EObject fromXMI(String xmi) throws IOException {
        Resource resource = new XMIResourceImpl(XMI_URI);
        // Loads with default options; first then takes the object out of this resource, or gives
        // null when the text holds no root object.
        resource.load(new ByteArrayInputStream(xmi.getBytes(StandardCharsets.UTF_8)), null);
        return first(resource);
    }

    public static byte[] toBinaryBytes(EObject object) throws IOException {
        return toBinaryBytes(Collections.singletonList(object));
    }

    public static byte[] toBinaryBytes(Collection<? extends EObject> objects) throws IOException {
        Resource resource = new BinaryResourceImpl(BINARY_URI);
        resource.getContents().addAll(detached(objects));
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        try {
            resource.save(output, null);
        } finally {
            resource.getContents().clear();
        }
        return output.toByteArray();
    }

    public static EObject fromBinaryBytes(byte[] bytes) throws IOException {
        return first(loadBinary(bytes));
    }

    public static List<EObject> fromBinaryBytesToList(byte[] bytes) throws IOException {
        Resource resource = loadBinary(bytes);
        // Copies the contents before clearing them, so the returned list keeps every root object
        // in saved order while each one is removed from the resource.
        List<EObject> objects = new ArrayList<EObject>(resource.getContents());
        resource.getContents().clear();
        return objects;
    }

    private static Resource loadBinary(byte[] bytes) throws IOException {
        Resource resource = new BinaryResourceImpl(BINARY_URI);
        resource.load(new ByteArrayInputStream(bytes), null);
        return resource;
    }

    /**
     * @return the objects, or copies of them when one of them belongs to a container or a resource
     */
    private static Collection<? extends EObject> detached(Collection<? extends EObject> objects) {
        for (EObject object : objects) {
            // One attached object is enough to copy the whole collection; copying all of them
            // together keeps references among the copies pointing at each other.
            if (object.eContainer() != null || object.eResource() != null) {
                return EcoreUtil.copyAll(objects);
            }
        }
        return objects;
    }

    /**
     * @return the first object of the resource, taken out of it, or null
     */
    private static EObject first(Resource resource) {
        if (resource.getContents().isEmpty()) {
            return null;
        }
        EObject object = resource.getContents().get(0);
        // Clearing removes every root, not just the first, so any further roots are dropped.
        resource.getContents().clear();
        return object;
    }
}
