/*
 * Gives each registered EMF object a dense integer id in the order it is added, and maps objects
 * back to those ids. Ids holds a hash map from object to id plus a list in id order. Adding the
 * same object twice is rejected. Numbering folds a fresh id table through a model as a Combiner to
 * produce a read-only id view.
 */
package com.sap.sl.proxy.serial;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.ecore.EObject;

public class Serialize {

	public static interface RIds {
		public Integer find(EObject model);

		public Integer get(EObject object);

		public List<Integer> get(Iterable<? extends EObject> models);
	}

	static private final class Ids implements WIds {
		protected Ids() {
		}

		private final Map<EObject, Integer> map = new HashMap<EObject, Integer>();
		/**
		 * The list index equals the id, because each add appends right after the put. It is read
		 * only by toString.
		 */
		private final List<EObject> debugList = new ArrayList<EObject>();

		@Override
		public final String toString() {
			return String.format("Ids{\n\tsize=%d,\n\tmodels={\n%s\t}\n}", map.size(), b());
		}

		private String b() {
			StringBuilder b = new StringBuilder();
			for (int i = 0; i < map.size(); i++) {
				b.append(String.format("\t\t%d <- model = %s\n", i, debugList.get(i)));
			}
			return b.toString();
		}

		/**
		 * Ids are never removed, so the map size is the next free id: after three adds, ids 0, 1
		 * and 2 are taken and the next is 3.
		 */
		private int nextId() {
			return map.size();
		}

		@Override
		public final Integer find(EObject model) {
			if (model == null) {
				throw new IllegalArgumentException("serialize is lookingup a null model");
			}
			return map.get(model);
		}

		/**
		 * A null model maps to null, while a non-null model without an id throws
		 * NullPointerException. In contrast, find rejects null and returns null for an unknown
		 * object.
		 */
		@Override
		public final Integer get(EObject model) {
			if (model == null) {
				return null;
			}
			Integer id = find(model);
			if (id == null) {
				throw new NullPointerException(String.format("Serialize couldn't find object in map: %s", model));
			}
			return id;
		}

		@Override
		public final List<Integer> get(Iterable<? extends EObject> models) {
			// Each element goes through get, so a single unregistered object aborts the whole
			// list.
			Serial.AddEmAll<Integer> result = Serial.AddEmAll.empty();
			for (EObject model : models) {
				result = result.add(get(model));
			}
			return result.get();
		}

		@Override
		public final void add(EObject model) {
			// Duplicates are found through the HashMap, so they are judged by the EObject's equals
			// and hashCode.
			if (find(model) != null) {
				throw new IllegalArgumentException(String.format(
						"serialize found multiple declaration of model %s", model));
			}
			int id = nextId();
			map.put(model, id);
			debugList.add(model);
		}
	}

	static public interface WIds extends RIds {
		public void add(EObject model);

		public static final class Make {
			private Make() {
			}

			public static WIds ids() {
				return new Ids();
			}
		}
	}

	/**
	 * Assigns a sequential id to each model object of a tree.
	 */
	static public interface Numbering extends Visitor.Combiner<WIds> {

		public static final class Code {
			private Code() {
			}

			/**
			 * Numbers the given model starting from a fresh id table.
			 */
			public final RIds number(Numbering numbering, EObject model) {
				// A new table is made for each call, so numbering always starts at id 0.
				return numbering.call(model, WIds.Make.ids());
			}

			public static Code make() {
				return new Code();
			}
		}

		public RIds number(EObject model);

	}
}
