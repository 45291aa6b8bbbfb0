/*
 * Keeps the evaluation state of one aggregate-aware call for one business item. The choices are
 * read live, by index, from the call's parts. Contradictory choices are marked by index in a set,
 * and the chosen index starts at -1.
 */
package com.torvevia.semanticlayer.qt.aggregateaware;

import com.torvevia.mds.toolkit.expression.AggregateAwareCall;
import com.torvevia.mds.toolkit.expression.AggregateAwarePart;
import com.torvevia.mds.universe.business.BusinessItem;

import java.util.HashSet;
import java.util.Set;

/**
 * The evaluation of one @Aggregate_Aware call of a business item: its choices (the parts of the call, in
 * order of preference), the choices that contradict the other items of the query, and the choice made.
 */
public class AggregateAwareFunction {
    private final AggregateAwareCall definitionCall;
    private final BusinessItem item;
    /**
     * Marking the same index twice keeps a single entry; unmarked indexes read as not
     * contradictory.
     */
    private final Set<Integer> contradictoryChoices = new HashSet<Integer>();
    /**
     * Stays -1 until setBestChoice is called; any int is accepted, with no range check.
     */
    private int bestChoice = -1;

    public AggregateAwareFunction(AggregateAwareCall definitionCall, BusinessItem item) {
        this.definitionCall = definitionCall;
        this.item = item;
    }

    public AggregateAwareCall getDefinitionCall() {
        return definitionCall;
    }

    /** @return the business item whose expression holds the call */
    public BusinessItem getItem() {
        return item;
    }

    public int getChoiceCount() {
        return definitionCall.getParts().size();
    }

    public AggregateAwarePart getChoice(int index) {
        // The index must be between 0 and getChoiceCount() - 1, as the parts list demands.
        return definitionCall.getParts().get(index);
    }

    public void setContradictory(int index) {
        contradictoryChoices.add(index);
    }

    public boolean isContradictoryChoice(int index) {
        return contradictoryChoices.contains(index);
    }

    /** @return the index of the choice made, -1 if none */
    public int getBestChoice() {
        return bestChoice;
    }

    public void setBestChoice(int index) {
        this.bestChoice = index;
    }
}
