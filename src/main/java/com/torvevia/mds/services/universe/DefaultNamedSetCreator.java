/*
 * Builds universe named sets bound to an OLAP expression. createNamedSet wraps an expression the
 * caller supplies under a business name it is given. createServerNamedSet mirrors a named set that
 * already exists on the server. Both check their arguments, attach the set to the hierarchy and
 * add one OLAPBinding tied to the universe's first binding set.
 */
package com.torvevia.mds.services.universe;

import com.torvevia.mds.olap.metadata.INamedSet;
import com.torvevia.mds.services.helpers.olapbuilder.NameBuilder;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.binding.BindingFactory;
import com.torvevia.mds.universe.binding.OLAPBinding;
import com.torvevia.mds.universe.business.Hierarchy;
import com.torvevia.mds.universe.namedsets.NamedSet;
import com.torvevia.mds.universe.namedsets.NamedSetFactory;

public final class DefaultNamedSetCreator {

    public static NamedSet createNamedSet(Universe universe, String name, Hierarchy hierarchy, String expression) {
        if (universe == null) {
            throw new IllegalArgumentException("universe cannot be null");
        }
        // The name must have at least one character, while expression below is checked only for
        // null, so an empty expression passes.
        if (name == null || name.length() == 0) {
            throw new IllegalArgumentException("name cannot be null or empty");
        }
        if (hierarchy == null) {
            throw new IllegalArgumentException("hierarchy cannot be null");
        }
        if (expression == null) {
            throw new IllegalArgumentException("expression cannot be null");
        }
        NamedSet namedSet = NamedSetFactory.eINSTANCE.createNamedSet();
        namedSet.setBusinessName(name);
        namedSet.setHierarchy(hierarchy);
        OLAPBinding namedSetBinding = BindingFactory.eINSTANCE.createOLAPBinding();
        // The set is bound to the first binding set of the universe, so the universe must already
        // hold at least one.
        namedSetBinding.setBindingSet(universe.getBindingSets().get(0));
        namedSetBinding.setExpression(expression);
        // Custom is true here and false in createServerNamedSet; apart from where the expression
        // comes from, that flag is the only difference between the two bindings.
        namedSetBinding.setCustom(true);
        namedSet.getBindings().add(namedSetBinding);
        return namedSet;
    }

    public static NamedSet createServerNamedSet(Universe universe, Hierarchy hierarchy, INamedSet olapNamedSet) {
        if (universe == null) {
            throw new IllegalArgumentException("universe cannot be null");
        }
        if (hierarchy == null) {
            throw new IllegalArgumentException("hierarchy cannot be null");
        }
        if (olapNamedSet == null) {
            throw new IllegalArgumentException("olapNamedSet cannot be null");
        }
        NamedSet namedSet = NamedSetFactory.eINSTANCE.createNamedSet();
        namedSet.setHierarchy(hierarchy);
        // No name argument exists here; NameBuilder works from the server set instead, and that
        // set's name becomes the binding expression below.
        NameBuilder.updateNamedSetName(namedSet, olapNamedSet);
        OLAPBinding namedSetBinding = BindingFactory.eINSTANCE.createOLAPBinding();
        namedSetBinding.setBindingSet(universe.getBindingSets().get(0));
        namedSetBinding.setExpression(olapNamedSet.getName());
        namedSetBinding.setCustom(false);
        namedSet.getBindings().add(namedSetBinding);
        return namedSet;
    }
}
