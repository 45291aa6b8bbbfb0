/*
 * Splits a completion into stages that share one CompletionSet. createCompletionSet makes the set,
 * and findElementsToComplete fills it with the elements of the model to complete.
 * computeCompletion then adds what each element needs, and processCompletion writes that into the
 * model, so the calls run in that order on the same set.
 */
package com.torvevia.dsl.services.completion.strategy;

import com.torvevia.dsl.services.completion.AdditionalElement;
import com.torvevia.dsl.services.completion.CompletedElement;
import com.torvevia.dsl.services.completion.CompletionSet;

import org.eclipse.emf.ecore.EObject;

/**
 * The three stages of the completion of a model R: find the elements E to complete, compute the
 * elements U to add to them, then add them.
 */
public interface CompletionStrategy<R, E extends EObject, T extends CompletedElement<? extends E>, U extends EObject, V extends AdditionalElement<? extends U>>
{
	CompletionSet<E, T, U, V> createCompletionSet();

	void findElementsToComplete(R model, CompletionSet<E, T, U, V> completionSet);

	void computeCompletion(R model, CompletionSet<E, T, U, V> completionSet);

	void processCompletion(R model, CompletionSet<E, T, U, V> completionSet);
}
