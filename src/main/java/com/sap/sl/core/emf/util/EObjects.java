/*
 * Small helpers over an EMF containment tree: walking up through containers, walking down through
 * all contents, copying a subtree and counting its nodes.
 */
package com.sap.sl.core.emf.util;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * Helpers on EMF objects and their containment trees.
 */
public final class EObjects {

    private EObjects() {
    }

    /**
     * @return the nearest container of the object that is of the given type, or null
     */
    public static <T> T findParent(Class<T> type, EObject object) {
        // Starts at the container, so the object itself is never returned even when it has the
        // given type; a root object gives null.
        for (EObject parent = object.eContainer(); parent != null; parent = parent.eContainer()) {
            if (type.isInstance(parent)) {
                return type.cast(parent);
            }
        }
        return null;
    }

    /**
     * @return the objects of the given type among all the contents of the object, in tree order
     */
    public static <T> List<T> descendants(Class<T> type, EObject object) {
        List<T> descendants = new ArrayList<T>();
        // eAllContents leaves out the object itself, so it is never in the result, even when it
        // has the type.
        for (Iterator<EObject> i = object.eAllContents(); i.hasNext();) {
            EObject descendant = i.next();
            if (type.isInstance(descendant)) {
                descendants.add(type.cast(descendant));
            }
        }
        return descendants;
    }

    /**
     * @return a deep copy of the object with its contents
     */
    public static <T extends EObject> T copy(T object) {
        return EcoreUtil.copy(object);
    }

    /**
     * @return the number of objects in the containment tree of the object, itself included
     */
    public static int size(EObject object) {
        // Starts at 1 for the object itself. A root with two children, one of which has a child,
        // gives 1 + 3 = 4.
        int size = 1;
        for (Iterator<EObject> i = object.eAllContents(); i.hasNext(); i.next()) {
            size++;
        }
        return size;
    }
}
