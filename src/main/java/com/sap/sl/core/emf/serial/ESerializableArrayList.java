/*
 * Serializes a list of EMF objects with standard Java serialization. It writes the whole list as
 * one EMF binary byte array and reads it back into a new list, in the same element order.
 */
package com.sap.sl.core.emf.serial;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.ecore.EObject;

/**
 * Holds a list of EMF objects in a Java-serializable field: they are serialized as EMF binary
 * bytes.
 */
public final class ESerializableArrayList<T extends EObject> implements Serializable {

    private static final long serialVersionUID = 1L;

    private transient List<T> objects = new ArrayList<T>();

    /**
     * @return the list itself, which the caller may change
     */
    public List<T> get() {
        return objects;
    }

    private void writeObject(ObjectOutputStream output) throws IOException {
        output.defaultWriteObject();
        // Whatever callers have put into the list returned by get is what gets written here.
        output.writeObject(EObjectSerializer.toBinaryBytes(objects));
    }

    @SuppressWarnings("unchecked")
    private void readObject(ObjectInputStream input) throws IOException, ClassNotFoundException {
        input.defaultReadObject();
        // Java deserialization does not run field initializers, so the list has to be created here
        // before it is filled.
        objects = new ArrayList<T>();
        for (EObject object : EObjectSerializer.fromBinaryBytesToList((byte[]) input.readObject())) {
            objects.add((T) object);
        }
    }
}
