/*
 * Shared base of the OLAP builders. It holds the building context and its universe, and offers
 * helpers that name an item and attach OLAP bindings to it. Subclasses create business items and
 * bind each one to the universe's first binding set through these helpers.
 */
package com.torvevia.mds.services.helpers.olapbuilder;

import com.torvevia.mds.olap.metadata.IHierarchy;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.binding.BindingFactory;
import com.torvevia.mds.universe.binding.OLAPBinding;
import com.torvevia.mds.universe.business.BusinessItem;

/**
 * Base of the builders creating business items of the universe of a BuildingContext.
 * Builders are created once the context is initialized, as they keep its universe.
 *
 * @param <BC> The BuildingContext
 */
public abstract class BusinessItemsBuilder<BC extends BuildingContext>
{
    protected final BC buildingContext;

    protected final Universe universe;

    protected BusinessItemsBuilder (BC buildingContext)
    {
        this.buildingContext = buildingContext;
        // The universe is read once here, so a builder made before the context's init call keeps
        // whatever universe the context held at that moment.
        this.universe = buildingContext.getUniverse();
    }

    protected static void setNameAndIdentifier (BusinessItem businessItem, String businessName, String identifier)
    {
        businessItem.setBusinessName(businessName);
        businessItem.setIdentifier(identifier);
    }

    /**
     * Bind the item to the universe's first binding set with the given OLAP expression.
     */
    protected OLAPBinding setBindingWithExpression (BusinessItem businessItem, String expression)
    {
        OLAPBinding binding = BindingFactory.eINSTANCE.createOLAPBinding();
        // This needs at least one binding set. OlapUniverseBuilder installs the OLAP data source
        // on binding set 0, so every binding points to that source.
        binding.setBindingSet(this.universe.getBindingSets().get(0));
        binding.setExpression(expression);
        binding.setCustom(false);
        // The binding is added to the item's bindings; existing bindings are not replaced.
        businessItem.getBindings().add(binding);
        return binding;
    }

    /**
     * Bind the item with the given OLAP expression, in the given hierarchy.
     */
    protected OLAPBinding setBindingWithExpressionAndHierarchy (BusinessItem businessItem, String expression, IHierarchy olapHierarchy)
    {
        OLAPBinding binding = setBindingWithExpression(businessItem, expression);
        binding.setHierarchyUniqueName(olapHierarchy.getUniqueName());
        return binding;
    }
}
