/*
 * Gives entities a total order for sorted collections: identifiers first when both entities are
 * Identifiable, then business names, then identity hash codes, with null strings before any value.
 */
package com.torvevia.mds.services.parser.decoder;

import com.torvevia.mds.entity.Entity;
import com.torvevia.mds.entity.Identifiable;

import java.util.Comparator;

/**
 * Orders entities by identifier, then by business name, so that sets of entities hold each one
 * once and iterate in a stable order. Distinct entities with neither are ordered by identity.
 */
public class EntityComparator implements Comparator<Entity>
{
    private static int compare(String s1, String s2)
    {
        if (s1 == null || s2 == null)
        {
            // Nulls come first: (null, "A") gives -1, and two nulls give 0.
            return s1 == null ? (s2 == null ? 0 : -1) : 1;
        }
        return s1.compareTo(s2);
    }

    @Override
    public int compare(Entity e1, Entity e2)
    {
        if (e1 == e2)
        {
            return 0;
        }
        int r = 0;
        // Identifiers are compared only when both entities have them; otherwise the names decide.
        if (e1 instanceof Identifiable && e2 instanceof Identifiable)
        {
            r = compare(((Identifiable) e1).getIdentifier(), ((Identifiable) e2).getIdentifier());
        }
        if (r == 0)
        {
            r = compare(e1.getBusinessName(), e2.getBusinessName());
        }
        if (r == 0)
        {
            // Distinct entities that are equal on both keys are ordered by
            // System.identityHashCode.
            r = Integer.compare(System.identityHashCode(e1), System.identityHashCode(e2));
        }
        return r;
    }
}
