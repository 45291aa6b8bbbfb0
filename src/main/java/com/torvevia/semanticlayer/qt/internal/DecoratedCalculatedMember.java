/*
 * Wraps a calculated member so it can be handed out with a given hierarchy. Identifier, names,
 * description, properties, bindings and parent member are read from the wrapped member on every
 * call, while getHierarchy returns the hierarchy passed at construction.
 */
package com.torvevia.semanticlayer.qt.internal;

import com.torvevia.mds.entity.PropertyBag;
import com.torvevia.mds.universe.binding.EntityBinding;
import com.torvevia.mds.universe.business.CalculatedMember;
import com.torvevia.mds.universe.business.Hierarchy;
import com.torvevia.mds.universe.business.impl.CalculatedMemberImpl;

import org.eclipse.emf.common.util.EList;

/**
 * A volatile calculated member that is not contained in a hierarchy: it reads as the member it
 * decorates, and gives the hierarchy it was created for.
 */
public class DecoratedCalculatedMember extends CalculatedMemberImpl {

    private final CalculatedMember member;
    private final Hierarchy hierarchy;

    /**
     * Neither argument is checked; a null member makes the delegating getters throw
     * NullPointerException.
     */
    public DecoratedCalculatedMember(CalculatedMember member, Hierarchy hierarchy) {
        this.member = member;
        this.hierarchy = hierarchy;
    }

    /**
     * Gives back the wrapped member, for code that needs the original rather than this wrapper.
     */
    public CalculatedMember getCalculatedMember() {
        return member;
    }

    @Override
    public Hierarchy getHierarchy() {
        return hierarchy;
    }

    @Override
    public String getIdentifier() {
        return member.getIdentifier();
    }

    @Override
    public String getBusinessName() {
        return member.getBusinessName();
    }

    @Override
    public String getDescription() {
        return member.getDescription();
    }

    @Override
    public PropertyBag getPropertyBag() {
        return member.getPropertyBag();
    }

    @Override
    public EList<EntityBinding> getBindings() {
        return member.getBindings();
    }

    @Override
    public String getParentMemberName() {
        return member.getParentMemberName();
    }

    @Override
    public String getParentMemberUniqueName() {
        return member.getParentMemberUniqueName();
    }
}
