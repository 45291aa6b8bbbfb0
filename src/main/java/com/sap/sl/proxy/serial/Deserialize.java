/*
 * Holds the id-to-model map used while turning messages back into EMF objects. A Factories
 * instance runs the make step of the algorithm for a type into a fresh writable map and returns it
 * as read-only models. Models are added once per id and then looked up by id as references are
 * filled in. find tolerates an id without a model, while get treats that case as an error.
 */
package com.sap.sl.proxy.serial;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.ecore.EObject;

import com.google.protobuf.GeneratedMessage;

/**
 * The models of a message by their ids, as {@link Serialize} numbers them: deserialization makes
 * every model of the message first, then fills them, so that references find their targets.
 */
public class Deserialize {

	public static interface RModels {
		/**
		 * @return the model of an id, null for an id without model.
		 */
		public EObject find(Integer id);

		/**
		 * @return the model of an id, null for a null id.
		 */
		public EObject get(Integer id);

		public <MODEL extends EObject> MODEL get(Integer id, Class<MODEL> modelClass);

		public <MODEL extends EObject> List<MODEL> get(Iterable<Integer> ids, Class<MODEL> modelClass);
	}

	public static interface WModels extends RModels {
		public void add(Integer id, EObject model);

		public static final class Make {
			private Make() {
			}

			public static WModels models() {
				return new Models();
			}
		}
	}

	static private final class Models implements WModels {
		private final Map<Integer, EObject> map = new HashMap<Integer, EObject>();

		/**
		 * Returns null both for an id that was never added and for a null id, which HashMap
		 * accepts as a key. Callers use this to test whether an id was already made.
		 */
		@Override
		public final EObject find(Integer id) {
			return map.get(id);
		}

		@Override
		public final EObject get(Integer id) {
			if (id == null) {
				return null;
			}
			EObject model = map.get(id);
			// A non-null id with no model means the message points at an object that was never
			// made, so this fails at once and names the id.
			if (model == null) {
				throw new NullPointerException(String.format("Deserialize couldn't find model of id %d", id));
			}
			return model;
		}

		@Override
		public final <MODEL extends EObject> MODEL get(Integer id, Class<MODEL> modelClass) {
			// Class.cast throws ClassCastException when the model is of another class; a null id
			// still gives null.
			return modelClass.cast(get(id));
		}

		@Override
		public final <MODEL extends EObject> List<MODEL> get(Iterable<Integer> ids, Class<MODEL> modelClass) {
			List<MODEL> result = new ArrayList<MODEL>();
			for (Integer id : ids) {
				result.add(get(id, modelClass));
			}
			return result;
		}

		@Override
		public final void add(Integer id, EObject model) {
			// put returns the earlier value, so a second add for the same id throws
			// IllegalArgumentException, and by then the map already holds the newer model.
			if (map.put(id, model) != null) {
				throw new IllegalArgumentException(String.format("deserialize found multiple declaration of id %d", id));
			}
		}
	}

	/**
	 * Makes the models of a message through the algorithm of its type.
	 */
	public static interface Factories {

		public <MOD extends ESCore.Obj<MOD, MODEL>, MODEL extends EObject, MSG extends PbSCore.Msg<MSG, MESSAGE, BLD, BUILDER>, MESSAGE extends GeneratedMessage, BLD extends PbSCore.Bld<MSG, MESSAGE, BLD, BUILDER>, BUILDER extends GeneratedMessage.Builder<BUILDER>> RModels makeModels(Serial.Type<MOD, MODEL, MSG, MESSAGE, BLD, BUILDER> type, MESSAGE message);

		public static final class Make {
			private Make() {
			}

			public static Factories factories(final Serial.TypedAlgoSwitch algos) {
				return new Factories() {
					@Override
					public <MOD extends ESCore.Obj<MOD, MODEL>, MODEL extends EObject, MSG extends PbSCore.Msg<MSG, MESSAGE, BLD, BUILDER>, MESSAGE extends GeneratedMessage, BLD extends PbSCore.Bld<MSG, MESSAGE, BLD, BUILDER>, BUILDER extends GeneratedMessage.Builder<BUILDER>> RModels makeModels(Serial.Type<MOD, MODEL, MSG, MESSAGE, BLD, BUILDER> type, MESSAGE message) {
						// Only the make step of the algorithm runs here, so the returned map holds
						// just the models it created, keyed by their message ids.
						WModels models = WModels.Make.models();
						algos.algo(type).make(message, models);
						return models;
					}
				};
			}
		}
	}
}
