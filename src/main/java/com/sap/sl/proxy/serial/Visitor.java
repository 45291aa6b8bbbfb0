package com.sap.sl.proxy.serial;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;

/**
 * The Visitor interface declares the operations that can be applied to model objects.
 */
public interface Visitor<RESULT, ARG> {

	/**
	 * Visits the given model object with the given argument.
	 */
	public RESULT call(EObject model, ARG arg);
	
	/**
	 * Shorthand using the default argument.
	 */
	public RESULT call(EObject model);
	
	/**
	 * As list processor.
	 */
	public List<RESULT> call(Iterable<? extends EObject> models, ARG arg);
	
	/**
	 * as list processor
	 */
	public List<RESULT> call(Iterable<? extends EObject> models);
		
	public void exec(EObject model, ARG arg);
		
	public void exec(EObject model);
	
	public void exec(Iterable<? extends EObject> models, ARG arg);

	public void exec(Iterable<? extends EObject> models);


	/**
	 * V is the concrete visitor type, handed to the switches so each case receives the concrete
	 * visitor.
	 */
	abstract public static class Abstract<V extends Abstract<V, RESULT, ARG>, RESULT, ARG>
			implements Visitor<RESULT, ARG> {

		/**
		 * The actual self object
		 */
		protected abstract V visitor();
		
		protected abstract AbstractSwitches<V, RESULT, ARG> switches();
		
		/**
		 * A general implementation not considering the context.
		 * 
		 * @param object
		 *            The object visited.
		 * @param context
		 *            The context of the visit.
		 * @return The result of the visit.
		 */
		public RESULT visit(EObject object, ARG context) {
			return defaultResult();
		}
		
		/**
		 * A general operation that should be called if an unknown key value is found
		 */
		public RESULT wrongVisit(EObject review, ARG arg) {
			throw new IllegalArgumentException(String.format("Visitor %s does not support class %s", getClass(), review.eClass()));
		}

		@Override
		public final RESULT call(EObject object, ARG context) {
			// Dispatch is by the object's EClass: its package selects the switch and its
			// classifier ID the case.
			return switches().doCall(visitor(), object.eClass(), object, context);
		}

		@Override
		public final RESULT call(EObject object) {
			return call(object, this.defaultArg());
		}

		@Override
		public final List<RESULT> call(Iterable<? extends EObject> models, ARG arg) {
			// One result per object, in iteration order; a null object throws NullPointerException
			// on eClass().
			List<RESULT> result = new ArrayList<RESULT>();
			for (EObject object : models) {
				result.add(call(object, arg));
			}
			return result;
		}

		@Override
		public final List<RESULT> call(Iterable<? extends EObject> models) {
			return call(models, defaultArg());
		}

		@Override
		public final void exec(EObject object, ARG context) {
			// The result of the visit is discarded.
			call(object, context);
		}

		@Override
		public final void exec(EObject object) {
			exec(object, defaultArg());
		}

		@Override
		public final void exec(Iterable<? extends EObject> models, ARG arg) {
			for (EObject object : models) {
				exec(object, arg);
			}
		}

		@Override
		public final void exec(Iterable<? extends EObject> models) {
			exec(models, defaultArg());
		}

		/**
		 * Each result becomes the context for the next object; an empty iterable returns the
		 * context unchanged.
		 */
		protected static <CTX> CTX doCombine(Combiner<CTX> switches, Iterable<? extends EObject> objects, CTX context) {
			for (EObject object : objects) {
				context = switches.call(object, context);
			}
			return context;
		}

		/**
		 * Returns the default result of the visit.
		 * 
		 * @return The default result.
		 */
		protected RESULT defaultResult() {
			return null;
		}

		/**
		 * Returns the default context of the visit.
		 * 
		 * @return The default context.
		 */
		protected ARG defaultArg() {
			// The call and exec forms without an argument pass this, so by default they visit with
			// a null context.
			return null;
		}
	}

	abstract public static class AbstractSwitches<V extends Abstract<V, RESULT, ARG>, RESULT, ARG> {

		protected static abstract class Switch<V, R, ARG> {
			public abstract R call(V visitor, int classifierID, EObject structure, ARG context);
		}

		/**
		 * One switch per EPackage; declaring a package again replaces its switch.
		 */
		private final Map<EPackage, Switch<V, RESULT, ARG>> switches = new HashMap<EPackage, Switch<V, RESULT, ARG>>();

		protected void declare(EPackage epkg, Switch<V, RESULT, ARG> swt) {
			switches.put(epkg, swt);
		}

		@Override
		public String toString() {
			return String.format("Switches(%s)", switches.values());
		}

		private RESULT doCall(V visitor, EPackage epkg, int classifierID, EObject structure, ARG context) {
			Switch<V, RESULT, ARG> theSwitch = switches.get(epkg);
			if (theSwitch == null) {
				return visitor.wrongVisit(structure, context);
			}
			return theSwitch.call(visitor, classifierID, structure, context);
		}

		protected final RESULT doCall(V visitor, EClass ecls, EObject structure, ARG context) {
			// The container of an EClass is its EPackage; classifier IDs are only unique within
			// one package, hence one switch per package.
			EPackage epkg = (EPackage) ecls.eContainer();
			return doCall(visitor, epkg, ecls.getClassifierID(), structure, context);
		}
	}

	/**
	 * A model visitor interface without result.
	 */
	public static interface Action<ARG> extends Visitor<Void, ARG> {
	}

	/**
	 * A model visitor interface without parameter nor result.
	 */
	public static interface Action0 extends Action<Void>, Visitor0<Void> {
	}

	/**
	 * A model visitor interface without parameter.
	 */
	public static interface Visitor0<ARG> extends Visitor<ARG, Void> {
	}

	/**
	 * A visitor that folds its argument through the visited objects.
	 */
	public static interface Combiner<CTX> extends Visitor<CTX, CTX> {
		/**
		 * CTX is both argument and result, so the output of one visit can feed the next, as
		 * doCombine does.
		 */
		public CTX combine(EObject object, CTX context);

		/**
		 * Shorthand using the default argument.
		 */
		public CTX combine(EObject object);

		/**
		 * As list processor
		 */
		public CTX combine(Iterable<? extends EObject> objects, CTX context);

		public CTX combine(Iterable<? extends EObject> objects);

	};


}
