/*
 * Lets an EMF object travel with standard Java serialization. The object field itself is
 * transient. The writeObject and readObject hooks replace it with EMF binary bytes from
 * EObjectSerializer on the way out and rebuild it from those bytes on the way in.
 */
package com.sap.sl.core.emf.serial;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

import org.eclipse.emf.ecore.EObject;

/**
 * Holds an EMF object in a Java-serializable field: it is serialized as EMF binary bytes.
 */
public final class ESerializable<T extends EObject> implements Serializable {

    private static final long serialVersionUID = 1L;

    private transient T object;

    private ESerializable(T object) {
        this.object = object;
    }

    /**
     * @return a holder of the object, or null for a null object
     */
    public static <T extends EObject> ESerializable<T> wrap(T object) {
        return object == null ? null : new ESerializable<T>(object);
    }

    public T get() {
        return object;
    }

    private void writeObject(ObjectOutputStream output) throws IOException {
        output.defaultWriteObject();
        output.writeObject(EObjectSerializer.toBinaryBytes(object));
    }

    @SuppressWarnings("unchecked")
    private void readObject(ObjectInputStream input) throws IOException, ClassNotFoundException {
        input.defaultReadObject();
        // The result is a newly loaded object with no resource, not the instance that was written.
        object = (T) EObjectSerializer.fromBinaryBytes((byte[]) input.readObject());
    }
}
