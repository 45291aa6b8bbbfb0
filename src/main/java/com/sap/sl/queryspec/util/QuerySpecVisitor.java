/*
 * Walks a model tree in pre-order and lets a switch decide, object by object, whether to go into
 * its children, skip them or end the walk. The three answers are private sentinel objects cast to
 * T, recognised only by identity; any other answer, null included, means go on. Subclasses supply
 * the switch through innerSwitch and build it from AbstractInnerSwitch.
 */
package com.sap.sl.queryspec.util;

import java.util.Iterator;

import org.eclipse.emf.common.util.TreeIterator;
import org.eclipse.emf.ecore.EObject;

/**
 * Walks the objects of a query specification, giving each one to the switch of the visitor. A case
 * answers {@link #CONTINUE()} to go on into the children of the object, {@link #SKIP()} to leave
 * them out, or {@link #STOP()} to end the walk. A case that answers nothing continues.
 *
 * @param <T> result type of the switch
 */
public abstract class QuerySpecVisitor<T> {

	/**
	 * The three sentinels are told apart only with ==, never by equals or type.
	 */
	private static final Object CONTINUE = new Object();

	private static final Object SKIP = new Object();

	private static final Object STOP = new Object();

	/** The switch whose cases handle the visited objects. */
	protected abstract AbstractInnerSwitch innerSwitch();

	/** Base of the switch of a visitor: objects no case handles are walked through. */
	protected abstract class AbstractInnerSwitch extends QueryspecSwitch<T> {

		@Override
		public T defaultCase(EObject object) {
			return CONTINUE();
		}
	}

	@SuppressWarnings("unchecked")
	protected final T CONTINUE() {
		return (T) CONTINUE;
	}

	@SuppressWarnings("unchecked")
	protected final T SKIP() {
		return (T) SKIP;
	}

	@SuppressWarnings("unchecked")
	protected final T STOP() {
		return (T) STOP;
	}

	/**
	 * Visits the object itself, then its descendants.
	 *
	 * @return false when the walk was stopped
	 */
	public final boolean visit(EObject root) {
		// The root goes through the switch before any descendant.
		Object result = innerSwitch().doSwitch(root);
		if (result == STOP) {
			return false;
		}
		// SKIP on the root ends the visit at once with true; none of its descendants are visited.
		return result == SKIP || visitDescendants(root);
	}

	/**
	 * Visits the descendants of the object, parents before children.
	 *
	 * @return false when the walk was stopped
	 */
	public final boolean visitDescendants(EObject root) {
		// eAllContents gives every contained object in pre-order; with SKIP, pruning leaves out
		// the children of the object just visited and the walk goes on with its siblings.
		for (Iterator<EObject> it = root.eAllContents(); it.hasNext();) {
			Object result = innerSwitch().doSwitch(it.next());
			if (result == STOP) {
				return false;
			}
			// The cast relies on eAllContents returning an EMF TreeIterator, which is what allows
			// prune.
			if (result == SKIP) {
				((TreeIterator<EObject>) it).prune();
			}
		}
		return true;
	}
}
