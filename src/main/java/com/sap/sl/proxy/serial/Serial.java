/*
 * Converts EMF model objects to protobuf messages and back, and from there to byte arrays or
 * streams. A Serials.Abstract engine owns a registry of per-type algorithms, and each
 * TypedAlgo.Abstract adds itself to that registry in its constructor, keyed by its msg() handle. A
 * call on a TypedSerial opens a trace scope and hands the model or message to its Serials. The
 * Serials numbers the model or prepares the target models, looks up the algorithm registered for
 * the type, and runs it; the byte and stream variants wrap this with the world object's encoding.
 * Converter supplies value-level mappings, AddEmAll gathers list results while dropping nulls, and
 * Test runs printed round trips.
 */
package com.sap.sl.proxy.serial;

import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.Message;
import com.google.protobuf.ProtocolMessageEnum;
import com.sap.sl.core.emf.util.EObjects;
import com.sap.sl.core.emf.util.PrettyEObjects;
import com.sap.tracelog.Scope;
import com.sap.tracelog.TraceLog;
import com.sap.tracelog.util.Pretty;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Formatter;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.eclipse.emf.ecore.EObject;

/**
 * Holds no state of its own; it only groups the nested converter, serialization, registry,
 * accumulator and test types.
 */
public class Serial {

	/**
	 * Maps one value, or a sequence of values, between a model form VALUE and a protobuf form PB;
	 * each constant below uses the same class on both sides, so it hands the value back unchanged
	 * in both directions.
	 */
	public interface Converter<VALUE, PB> {

		Trivial<Boolean> BOOLEAN = Make.NopConverter.converter(Boolean.class);
		Trivial<Character> CHAR = Make.NopConverter.converter(Character.class);
		Trivial<Integer> INT = Make.NopConverter.converter(Integer.class);
		Trivial<Short> SHORT = Make.NopConverter.converter(Short.class);
		Trivial<Long> LONG = Make.NopConverter.converter(Long.class);
		Trivial<Float> FLOAT = Make.NopConverter.converter(Float.class);
		Trivial<Double> DOUBLE = Make.NopConverter.converter(Double.class);
		Trivial<String> STRING = Make.NopConverter.converter(String.class);

		Class<VALUE> valueClass();

		Class<PB> pbClass();

		PB serialize(VALUE value);

		VALUE deserialize(PB pb);

		/**
		 * Implementations built on Make.Abstract drop null results, so the returned list can be
		 * shorter than the input.
		 */
		List<? extends PB> serialize(Iterable<? extends VALUE> value);

		List<? extends VALUE> deserialize(Iterable<? extends PB> pb);

		/**
		 * Factory for the converter kinds; the private constructor prevents instances, and the
		 * concrete classes are private, so callers see only the Converter interface.
		 */
		static class Make {

			public static <ENUM extends Enum<ENUM>, PBENUM extends Enum<PBENUM> & ProtocolMessageEnum> Converter<ENUM, PBENUM> enumType(Class<ENUM> enumClass, ENUM[] enumValues, Class<PBENUM> pbEnumClass, PBENUM[] pbEnumValues) {
				return EnumConverter.converter(enumClass, enumValues, pbEnumClass, pbEnumValues);
			}

			public static <DAT, PB> Converter<DAT, PB> dataType(Class<DAT> datClass, Class<PB> pbDatClass) {
				return DataTypeConverter.converter(datClass, pbDatClass);
			}

			private Make() {

			}

			/**
			 * Stores the two classes and derives both list conversions from the single-value
			 * methods that subclasses implement.
			 */
			private static abstract class Abstract<VALUE, PB> implements Converter<VALUE, PB> {

				Class<VALUE> valueClass;
				Class<PB> pbClass;

				protected Abstract(Class<VALUE> valueClass, Class<PB> pbClass) {
					this.valueClass = valueClass;
					this.pbClass = pbClass;
				}

				@Override
				public final Class<PB> pbClass() {
					return pbClass;
				}

				@Override
				public final Class<VALUE> valueClass() {
					return valueClass;
				}

				@Override
				abstract public PB serialize(VALUE value);

				@Override
				abstract public VALUE deserialize(PB pb);

				@Override
				public final List<PB> serialize(Iterable<? extends VALUE> values) {
					// Accumulates through AddEmAll, so a null result is skipped; an empty or
					// all-null input yields Collections.emptyList(), which cannot be modified.
					AddEmAll<PB> result = AddEmAll.empty();
					for (VALUE value : values) {
						result = result.add(this.serialize(value));
					}
					return result.get();
				}

				@Override
				public final List<VALUE> deserialize(Iterable<? extends PB> pbs) {
					// Same accumulation as the serializing loop: null results of deserialize are
					// skipped.
					AddEmAll<VALUE> result = AddEmAll.empty();
					for (PB pb : pbs) {
						result = result.add(this.deserialize(pb));
					}
					return result.get();
				}

			}

			/**
			 * Identity converter whose value and protobuf classes are the same class, which is why
			 * it can stand as a Trivial.
			 */
			private static final class NopConverter<VALUE> extends Abstract<VALUE, VALUE> implements Converter.Trivial<VALUE> {

				public NopConverter(final Class<VALUE> valueClass) {
					super(valueClass, valueClass);
				}

				public static <VALUE> Trivial<VALUE> converter(final Class<VALUE> valueClass) {
					return new NopConverter<VALUE>(valueClass);
				}

				@Override
				public final VALUE serialize(final VALUE value) {
					return value;
				}

				@Override
				public final VALUE deserialize(final VALUE pb) {
					return pb;
				}
			}

			/**
			 * Index i of enumValues and index i of pbEnumValues are treated as the same constant,
			 * so both arrays must list their constants in corresponding order.
			 */
			private static final class EnumConverter<ENUM extends Enum<ENUM>, PBENUM extends Enum<PBENUM> & ProtocolMessageEnum> extends Abstract<ENUM, PBENUM> implements Converter<ENUM, PBENUM> {
				private final ENUM[] enumValues;
				private final PBENUM[] pbEnumValues;

				private EnumConverter(Class<ENUM> enumClass, ENUM[] enumValues, Class<PBENUM> pbEnumClass, PBENUM[] pbEnumValues) {
					super(enumClass, pbEnumClass);
					this.enumValues = enumValues;
					this.pbEnumValues = pbEnumValues;
				}

				public static <ENUM extends Enum<ENUM>, PBENUM extends Enum<PBENUM> & ProtocolMessageEnum> Converter<ENUM, PBENUM> converter(Class<ENUM> enumClass, ENUM[] enumValues, Class<PBENUM> pbEnumClass, PBENUM[] pbEnumValues) {
					return new EnumConverter<ENUM, PBENUM>(enumClass, enumValues, pbEnumClass, pbEnumValues);
				}

				// Both enums are mapped by ordinal position.
				@Override
				public final PBENUM serialize(ENUM value) {
					if (value == null)
						return null;
					// For a model constant with ordinal 2 the result is pbEnumValues[2]; an
					// ordinal at or beyond the array length throws ArrayIndexOutOfBoundsException.
					return pbEnumValues[value.ordinal()];
				}

				@Override
				public final ENUM deserialize(PBENUM pb) {
					if (pb == null)
						return null;
					// The reverse direction also goes by ordinal: a protobuf constant whose
					// ordinal has no slot in enumValues throws ArrayIndexOutOfBoundsException.
					return enumValues[pb.ordinal()];
				}
			}

			private static final class DataTypeConverter<DAT, PB> extends Abstract<DAT, PB> implements Converter<DAT, PB> {

				protected DataTypeConverter(Class<DAT> datClass, Class<PB> pbDatClass) {
					super(datClass, pbDatClass);
				}

				public static <DAT, PB> Converter<DAT, PB> converter(Class<DAT> valueClass, Class<PB> pbClass) {
					return new DataTypeConverter<DAT, PB>(valueClass, pbClass);
				}

				@Override
				public final PB serialize(DAT value) {
					if (value == null)
						return null;
					return null;
				}

				@Override
				public final DAT deserialize(PB pb) {
					if (pb == null)
						return null;
					return null;
				}
			}
		}

		/**
		 * Marks converters whose model and protobuf types are the same; the typed constants at the
		 * top of Converter are declared with it.
		 */
		interface Trivial<VALUE> extends Converter<VALUE, VALUE> {

		};
	}

	/**
	 * Console wrappers used by Test: each prints its input, runs one TypedSerial operation, prints
	 * the outcome, and returns it unchanged.
	 */
	static final class TestHelper {

		private TestHelper() {
		}

		@SuppressWarnings("boxing")
		public static <MOD extends ESCore.Obj<MOD, MODEL>, MODEL extends EObject, MSG extends PbSCore.Msg<MSG, MESSAGE, BLD, BUILDER>, MESSAGE extends GeneratedMessage, BLD extends PbSCore.Bld<MSG, MESSAGE, BLD, BUILDER>, BUILDER extends GeneratedMessage.Builder<BUILDER>> MESSAGE testSerialize(final TypedSerial<MOD, MODEL, MSG, MESSAGE, BLD, BUILDER> serial, final String name, final MODEL model) {
			// Prints to System.out rather than to the trace log, so this output appears whatever
			// the trace configuration says.
			System.out.printf("testSerialize[%s] (model=%s) => ...\n", name, model);

			final MESSAGE message = serial.serialize(model);
			System.out.printf("... testSerialize[%s] <= serialized message =\n%s\n", name, message);
			return message;
		}

		@SuppressWarnings("boxing")
		public static <MOD extends ESCore.Obj<MOD, MODEL>, MODEL extends EObject, MSG extends PbSCore.Msg<MSG, MESSAGE, BLD, BUILDER>, MESSAGE extends GeneratedMessage, BLD extends PbSCore.Bld<MSG, MESSAGE, BLD, BUILDER>, BUILDER extends GeneratedMessage.Builder<BUILDER>> MODEL testDeserialize(final TypedSerial<MOD, MODEL, MSG, MESSAGE, BLD, BUILDER> serial, final String name, final MESSAGE message) {
			// On entry only the message's descriptor is printed, not the full message contents.
			System.out.printf("testDeserialize[%s] (message=%s) => ...\n", name, message.getDescriptorForType());

			final MODEL model = serial.deserialize(message);
			System.out.printf("... testDeserialize[%s] <= deserialized model = %s\n", name, model);
			return model;
		}
		
		@SuppressWarnings("boxing")
		public static <MOD extends ESCore.Obj<MOD, MODEL>, MODEL extends EObject, MSG extends PbSCore.Msg<MSG, MESSAGE, BLD, BUILDER>, MESSAGE extends GeneratedMessage, BLD extends PbSCore.Bld<MSG, MESSAGE, BLD, BUILDER>, BUILDER extends GeneratedMessage.Builder<BUILDER>> byte[] testToBytes(final TypedSerial<MOD, MODEL, MSG, MESSAGE, BLD, BUILDER> serial, final String name, final MODEL model) throws IOException {
			System.out.printf("testSerialize[%s] (model=%s) => ...\n", name, model);

			final byte[] message = serial.toBytes(model);
			// Only the length of the encoded array is printed, not its bytes.
			System.out.printf("... testSerialize[%s] <= serialized message =\n%d bytes\n", name, message.length);
			return message;
		}

		@SuppressWarnings("boxing")
		public static <MOD extends ESCore.Obj<MOD, MODEL>, MODEL extends EObject, MSG extends PbSCore.Msg<MSG, MESSAGE, BLD, BUILDER>, MESSAGE extends GeneratedMessage, BLD extends PbSCore.Bld<MSG, MESSAGE, BLD, BUILDER>, BUILDER extends GeneratedMessage.Builder<BUILDER>> MODEL testFromBytes(final TypedSerial<MOD, MODEL, MSG, MESSAGE, BLD, BUILDER> serial, final String name, final byte[] message) throws IOException {
			System.out.printf("testDeserialize[%s] (message=%d chars) => ...\n", name, message.length);

			final MODEL model = serial.fromBytes(message);
			System.out.printf("... testDeserialize[%s] <= deserialized model = %s\n", name, model);
			return model;
		}

	}

	/**
	 * Round-trip runs: Message goes model to message to model to message, and Bytes does the same
	 * through encoded byte arrays; every stage is printed, but no two results are compared.
	 */
	public enum Test {

		Message {
			@Override
			public <MOD extends ESCore.Obj<MOD, MODEL>, MODEL extends EObject, MSG extends PbSCore.Msg<MSG, MESSAGE, BLD, BUILDER>, MESSAGE extends GeneratedMessage, BLD extends PbSCore.Bld<MSG, MESSAGE, BLD, BUILDER>, BUILDER extends GeneratedMessage.Builder<BUILDER>> void testSerial(TypedSerial<MOD, MODEL, MSG, MESSAGE, BLD, BUILDER> serial, String name, MODEL model) throws IOException {
				MODEL model1 = model;
				System.out.printf("\ntestSerial(%s) 0/3\n\n", name);
				MESSAGE message1 = TestHelper.testSerialize(serial, name, model1);
				System.out.printf("\ntestSerial(%s) 1/3\n\n", name);
				MODEL model2 = TestHelper.testDeserialize(serial, name, message1);
				System.out.printf("\ntestSerial(%s) 2/3\n\n", name);
				// The second serialization runs only so that it is traced and printed; its result
				// is not returned.
				@SuppressWarnings("unused")
				MESSAGE message3 = TestHelper.testSerialize(serial, name, model2);
				System.out.printf("\ntestSerial(%s) 3/3\n\n", name);
			}
		},
		Bytes {
			@Override
			public <MOD extends ESCore.Obj<MOD, MODEL>, MODEL extends EObject, MSG extends PbSCore.Msg<MSG, MESSAGE, BLD, BUILDER>, MESSAGE extends GeneratedMessage, BLD extends PbSCore.Bld<MSG, MESSAGE, BLD, BUILDER>, BUILDER extends GeneratedMessage.Builder<BUILDER>> void testSerial(TypedSerial<MOD, MODEL, MSG, MESSAGE, BLD, BUILDER> serial, String name, MODEL model) throws IOException {
				MODEL model1 = model;
				System.out.printf("\ntestSerial(%s) 0/3\n\n", name);
				byte[] message1 = TestHelper.testToBytes(serial, name, model1);
				System.out.printf("\ntestSerial(%s) 1/3\n\n", name);
				MODEL model2 = TestHelper.testFromBytes(serial, name, message1);
				System.out.printf("\ntestSerial(%s) 2/3\n\n", name);
				@SuppressWarnings("unused")
				byte[] message3 = TestHelper.testToBytes(serial, name, model2);
				System.out.printf("\ntestSerial(%s) 3/3\n\n", name);
			}
		};

		public abstract <MOD extends ESCore.Obj<MOD, MODEL>, MODEL extends EObject, MSG extends PbSCore.Msg<MSG, MESSAGE, BLD, BUILDER>, MESSAGE extends GeneratedMessage, BLD extends PbSCore.Bld<MSG, MESSAGE, BLD, BUILDER>, BUILDER extends GeneratedMessage.Builder<BUILDER>> void testSerial(TypedSerial<MOD, MODEL, MSG, MESSAGE, BLD, BUILDER> serial, String name, MODEL model) throws IOException;

		/**
		 * Names the run after the model's EClass, so model must be non-null.
		 */
		public <MOD extends ESCore.Obj<MOD, MODEL>, MODEL extends EObject, MSG extends PbSCore.Msg<MSG, MESSAGE, BLD, BUILDER>, MESSAGE extends GeneratedMessage, BLD extends PbSCore.Bld<MSG, MESSAGE, BLD, BUILDER>, BUILDER extends GeneratedMessage.Builder<BUILDER>> void testSerial(TypedSerial<MOD, MODEL, MSG, MESSAGE, BLD, BUILDER> serial, MODEL model) throws IOException {
			testSerial(serial, model.eClass().getName(), model);
		}

	}

	/**
	 * Public entry point for one model/message type pair: single and list conversion, plus
	 * encoding to and from byte arrays and streams.
	 */
	public interface TypedSerial<MOD extends ESCore.Obj<MOD, MODEL>, MODEL extends EObject, MSG extends PbSCore.Msg<MSG, MESSAGE, BLD, BUILDER>, MESSAGE extends GeneratedMessage, BLD extends PbSCore.Bld<MSG, MESSAGE, BLD, BUILDER>, BUILDER extends GeneratedMessage.Builder<BUILDER>> extends Type<MOD, MODEL, MSG, MESSAGE, BLD, BUILDER> {

		MESSAGE serialize(MODEL model);

		MODEL deserialize(MESSAGE message);

		List<MESSAGE> serialize(Iterable<? extends MODEL> models);

		List<MODEL> deserialize(Iterable<? extends MESSAGE> messages);

		byte[] toBytes(MODEL model) throws IOException;

		MODEL fromBytes(byte[] bytes) throws IOException;

		void toStream(MODEL model, OutputStream output) throws IOException;

		MODEL fromStream(InputStream input) throws IOException;

		/**
		 * Holds the type pair and the Serials that does the actual work; every conversion method
		 * forwards to that Serials and passes this object as the Type key.
		 */
		static abstract class Abstract<MOD extends ESCore.Obj<MOD, MODEL>, MODEL extends EObject, MSG extends PbSCore.Msg<MSG, MESSAGE, BLD, BUILDER>, MESSAGE extends GeneratedMessage, BLD extends PbSCore.Bld<MSG, MESSAGE, BLD, BUILDER>, BUILDER extends GeneratedMessage.Builder<BUILDER>> implements TypedSerial<MOD, MODEL, MSG, MESSAGE, BLD, BUILDER> {

			private final MOD mod;

			private final MSG msg;

			/**
			 * serials is the shared engine that also holds the algorithm registry this type's
			 * algorithm is looked up in.
			 */
			public Abstract(final MOD mod, final MSG msg, final Serials.Abstract serials) {
				this.mod = mod;
				this.msg = msg;
				this.serials = serials;
			}

			@Override
			public final MOD mod() {
				return this.mod;
			}

			@Override
			public final MSG msg() {
				return this.msg;
			}

			/**
			 * The builder handle is reached through msg, so it always belongs to the same message
			 * type.
			 */
			@Override
			public final BLD bld() {
				return this.msg().bld();
			}

			@Override
			public String toString() {
				return String.format("TypedSerial[%s]", this.mod());
			}

			private final Serials.Abstract serials;

			/**
			 * These three enums are the dimensions a trace line is filtered on; the configuration
			 * keys match their constant names.
			 */
			private enum Step {
				Serialization, Deserialization
			};

			private enum InOut {
				Input, Output
			};

			private enum ModelOrMessage {
				Model, Message
			};

			// Trace configuration is a string of "key=value;" entries, read from a system property or the environment.
			private static final class Tracer {
				private static String getenv(String name, String defaultValue) {
					final String value = System.getenv(name);
					return (value != null) ? value : defaultValue;
				}

				private final String configEnv = getenv("SL_PROXY_SERIAL_TRACE_CONFIG", "");
				/**
				 * The system property takes precedence; the environment variable is used only when
				 * the property is unset, and an empty string otherwise, which disables all tracing
				 * because configMatches(mod) then fails.
				 */
				private final String config = System.getProperty("com.sap.sl.proxy.serial.trace", this.configEnv);

				/**
				 * Plain substring search, so entries may appear in any order anywhere in the
				 * config.
				 */
				private boolean configContains(final String sub) {
					return this.config.contains(sub);
				}

				@SuppressWarnings("boxing")
				private boolean configContainsKeyValue(final Object key, final Object value) {
					// An empty configuration matches no key at all.
					if (this.config.length() == 0)
						return false;
					// For key Step.Serialization and value 1 this looks for the text
					// "Serialization=1;", because an enum key prints as its constant name.
					return this.configContains(String.format("%s=%s;", key, value));
				}

				@SuppressWarnings("boxing")
				private boolean configMatchesBoolValue(final Object key, final boolean defaultValue) {
					// Only an unambiguous setting counts: with "Output=0;" alone Output is off,
					// with "Output=1;" alone it is on, and with both entries or neither the
					// default applies.
					final boolean has0 = this.configContainsKeyValue(key, 0);
					final boolean has1 = this.configContainsKeyValue(key, 1);
					return (has0 == has1) ? defaultValue : has1;
				}

				boolean configMatches(final Step step) {
					return this.configMatchesBoolValue(step, true);
				}

				boolean configMatches(final InOut inOut) {
					return this.configMatchesBoolValue(inOut, true);
				}

				/**
				 * Models are traced by default, but messages only when "Message=1;" is present
				 * without "Message=0;".
				 */
				boolean configMatches(final ModelOrMessage modMsg) {
					return this.configMatchesBoolValue(modMsg, (modMsg == ModelOrMessage.Model));
				}

				/**
				 * The object filter has no default: the config must contain "Object='*';" or an
				 * Object entry quoting mod's toString.
				 */
				boolean configMatches(final ESCore.Obj<?, ?> mod) {
					if (this.config.length() == 0)
						return false;
					if (this.configContains("Object='*';"))
						return true;
					return this.configContains(String.format("Object='%s';", mod));
				}

				private boolean shouldTrace(final Step step, final InOut inOut, final ModelOrMessage modMsg, final ESCore.Obj<?, ?> mod) {
					// All four filters must pass; for example, the config "Object='*';" alone
					// traces input and output models of both steps but no messages.
					return this.configMatches(step) && this.configMatches(inOut) && this.configMatches(modMsg) && this.configMatches(mod);
				}
			}

			/**
			 * A single tracer shared by every serial; its configuration strings are read once,
			 * when this class is initialised, so later changes to the property or the environment
			 * have no effect.
			 */
			private static Tracer tracer = new Tracer();

			/**
			 * A model is the input of serialization and the output of deserialization, so the
			 * direction used by the filter and the warning is derived from the step.
			 */
			private void trace(final Step step, final MODEL model) {
				final InOut inOut = (step == Step.Serialization) ? InOut.Input : InOut.Output;

				// A null model is always warned about, whatever the configuration, and is still
				// passed on to the filtered trace.
				if (model == null) {
					TraceLog.Warning("Java Code-Generated %s %s: %s NULL Model", step, this.mod(), inOut);
				}

				if (tracer.shouldTrace(step, inOut, ModelOrMessage.Model, this.mod())) {
					TraceLog.XS("%s %s Model %s =%n%s", step, inOut, this.mod(), PrettyEObjects.pretty(model));
				}

			}

			/**
			 * Mirror of the model overload: a message is the input of deserialization and the
			 * output of serialization.
			 */
			private void trace(final Step step, final MESSAGE message) {
				final InOut inOut = (step == Step.Deserialization) ? InOut.Input : InOut.Output;

				if (message == null) {
					TraceLog.Warning("Java Code-Generated %s %s: %s NULL Message", step, this.mod(), inOut);
				}

				if (tracer.shouldTrace(step, inOut, ModelOrMessage.Message, this.mod())) {
					TraceLog.XS("%s %s Message %s =%n%s", step, inOut, this.msg(), message);
				}

			}

			/**
			 * Builds a one-line summary for scope arguments: the message type plus its encoded
			 * size, computed inside pretty(fmt) when the summary is rendered, not when it is
			 * created.
			 */
			private Pretty shortPretty(final MESSAGE message) {
				return new Pretty() {
					@Override
					protected void pretty(final Formatter fmt) {
						Pretty.print(fmt, Abstract.this.msg());
						if (message == null) {
							Pretty.print(fmt, "=NULL");
						} else {
							try {
								// Any exception from computing the size becomes byte_size=UNKNOWN,
								// so rendering the summary never propagates it.
								final int size = message.getSerializedSize();
								Pretty.print(fmt, "{byte_size=%d}", Integer.valueOf(size));
							} catch (final Exception exc) {
								Pretty.print(fmt, "{byte_size=UNKNOWN}");
							}
						}
					}
				};
			}

			private Pretty shortPretty(final MODEL model) {
				return new Pretty() {
					@SuppressWarnings("boxing")
					@Override
					protected void pretty(final Formatter fmt) {
						if (model == null) {
							Pretty.print(fmt, Abstract.this.mod());
							Pretty.print(fmt, "=NULL");
						} else {
							// A non-null model prints shallowly, followed by EObjects.size(model)
							// as object_size.
							Pretty.print(fmt, PrettyEObjects.pretty(model).shallow(true));
							Pretty.print(fmt, "{object_size=%d}", EObjects.size(model));
						}
					}
				};
			}

			@Override
			@SuppressWarnings("boxing")
			public final MESSAGE serialize(final MODEL model) {
				final Step step = Step.Serialization;
				// The scope records the model type, the message type and the input summary; it
				// must be closed on every path, which the finally below ensures even when
				// serialization throws.
				final Scope.Scoper scope = TraceLog.M.title("Java Code-Generated " + step).arg("MODEL_TYPE", this.mod()).arg("MESSAGE_TYPE", this.msg()).arg("MODEL", this.shortPretty(model)).scope("Java Code-Generated %s %s", step, this.mod());
				try {
					this.trace(step, model);
					// Tracing brackets the real work: input before, output after, and the result
					// summary is set only when serialization returns normally.
					final MESSAGE message = this.serials.serialize(this, model);
					this.trace(step, message);
					scope.setResult(this.shortPretty(message));
					return message;
				} finally {
					scope.close();
				}
			}

			@Override
			@SuppressWarnings("boxing")
			public final MODEL deserialize(final MESSAGE message) {
				final Step step = Step.Deserialization;
				final Scope.Scoper scope = TraceLog.M.title("Java Code-Generated " + step).arg("MODEL_TYPE", this.mod()).arg("MESSAGE_TYPE", this.msg()).arg("MESSAGE", this.shortPretty(message)).scope("Java Code-Generated %s %s", step, this.mod());
				try {
					this.trace(step, message);
					// Same order as serialize, with the message as the input and the model as the
					// output.
					final MODEL model = this.serials.deserialize(this, message);
					this.trace(step, model);
					scope.setResult(this.shortPretty(model));
					return model;
				} finally {
					scope.close();
				}
			}

			/**
			 * The list and encoding variants go straight to the Serials without opening a scope,
			 * and the Serials calls its own serialize and deserialize, so none of them pass
			 * through the traced methods above.
			 */
			@Override
			public final List<MESSAGE> serialize(Iterable<? extends MODEL> models) {
				return this.serials.serialize(this, models);
			}

			@Override
			public final List<MODEL> deserialize(Iterable<? extends MESSAGE> messages) {
				return this.serials.deserialize(this, messages);
			}

			@Override
			public final byte[] toBytes(final MODEL model) throws IOException {
				return this.serials.toBytes(this, model);
			}

			@Override
			public final MODEL fromBytes(byte[] bytes) throws IOException {
				return this.serials.fromBytes(this, bytes);
			}

			@Override
			public final void toStream(MODEL model, OutputStream output) throws IOException {
				this.serials.toStream(this, model, output);
			}

			@Override
			public final MODEL fromStream(InputStream input) throws IOException {
				return this.serials.fromStream(this, input);
			}
		}
	}

	/**
	 * The per-type algorithm: serialize receives the ids produced by the numbering, make writes
	 * into a WModels, and deserialize reads from an RModels.
	 */
	public interface TypedAlgo<MOD extends ESCore.Obj<MOD, MODEL>, MODEL extends EObject, MSG extends PbSCore.Msg<MSG, MESSAGE, BLD, BUILDER>, MESSAGE extends GeneratedMessage, BLD extends PbSCore.Bld<MSG, MESSAGE, BLD, BUILDER>, BUILDER extends GeneratedMessage.Builder<BUILDER>> extends Type<MOD, MODEL, MSG, MESSAGE, BLD, BUILDER> {

		MESSAGE serialize(MODEL model, Serialize.RIds ids);

		void make(MESSAGE message, Deserialize.WModels models);

		MODEL deserialize(MESSAGE message, Deserialize.RModels models);

		List<MESSAGE> serialize(Iterable<? extends MODEL> models, Serialize.RIds ids);

		List<MODEL> deserialize(Iterable<? extends MESSAGE> messages, Deserialize.RModels models);

		/**
		 * Subclasses supply the three ...Model hooks; the public methods add the null handling and
		 * the looping over lists.
		 */
		static abstract class Abstract<MOD extends ESCore.Obj<MOD, MODEL>, MODEL extends EObject, MSG extends PbSCore.Msg<MSG, MESSAGE, BLD, BUILDER>, MESSAGE extends GeneratedMessage, BLD extends PbSCore.Bld<MSG, MESSAGE, BLD, BUILDER>, BUILDER extends GeneratedMessage.Builder<BUILDER>> extends TypedSerial.Abstract<MOD, MODEL, MSG, MESSAGE, BLD, BUILDER> implements TypedAlgo<MOD, MODEL, MSG, MESSAGE, BLD, BUILDER> {

			/**
			 * The algorithm registers itself with serials during construction, keyed by msg();
			 * super must run first so that msg() is set, and a later algorithm with an equal msg
			 * replaces this one in the registry.
			 */
			public Abstract(final Serials.Abstract serials, final MOD mod, final MSG msg) {
				super(mod, msg, serials);

				serials.declare(this);
			}

			@Override
			public final MESSAGE serialize(final MODEL model, final Serialize.RIds ids) {
				// A null model yields null without calling the hook, so serializeModel never
				// receives null.
				if (model == null)
					return null;
				return this.serializeModel(model, ids);
			}

			protected abstract MESSAGE serializeModel(MODEL model, Serialize.RIds ids);

			@Override
			public final void make(final MESSAGE message, final Deserialize.WModels models) {
				// A null message is ignored, so makeModel never receives null.
				if (message == null)
					return;
				this.makeModel(message, models);
			}

			public final void make(final Iterable<? extends MESSAGE> messages, final Deserialize.WModels models) {
				for (final MESSAGE message : messages) {
					this.make(message, models);
				}
			}

			protected abstract void makeModel(MESSAGE message, Deserialize.WModels models);

			@Override
			public final MODEL deserialize(final MESSAGE message, final Deserialize.RModels models) {
				if (message == null)
					return null;
				// Reached only for non-null messages, so deserializeModel never receives null.
				return this.deserializeModel(message, models);
			}

			protected abstract MODEL deserializeModel(MESSAGE message, Deserialize.RModels models);

			@Override
			public final List<MESSAGE> serialize(final Iterable<? extends MODEL> models, final Serialize.RIds ids) {
				// Null models and null results are both dropped, so the list can be shorter than
				// models.
				AddEmAll<MESSAGE> result = AddEmAll.empty();
				for (MODEL model : models)
					result = result.add(this.serialize(model,ids));
				return result.get();
			}

			@Override
			public final List<MODEL> deserialize(final Iterable<? extends MESSAGE> messages, final Deserialize.RModels models) {
				AddEmAll<MODEL> result = AddEmAll.empty();
				for (MESSAGE message : messages)
					result = result.add(this.deserialize(message,models));
				return result.get();
			}

		}

	}

	/**
	 * The shared identity of a model/message pair: the model handle, the message handle, and the
	 * builder handle reached through the message.
	 */
	public interface Type<MOD extends ESCore.Obj<MOD, MODEL>, MODEL extends EObject, MSG extends PbSCore.Msg<MSG, MESSAGE, BLD, BUILDER>, MESSAGE extends GeneratedMessage, BLD extends PbSCore.Bld<MSG, MESSAGE, BLD, BUILDER>, BUILDER extends GeneratedMessage.Builder<BUILDER>> {

		MOD mod();

		MSG msg();

		BLD bld();

	}

	/**
	 * Resolves the algorithm registered for a given type.
	 */
	public interface TypedAlgoSwitch {

		<MOD extends ESCore.Obj<MOD, MODEL>, MODEL extends EObject, MSG extends PbSCore.Msg<MSG, MESSAGE, BLD, BUILDER>, MESSAGE extends GeneratedMessage, BLD extends PbSCore.Bld<MSG, MESSAGE, BLD, BUILDER>, BUILDER extends GeneratedMessage.Builder<BUILDER>> TypedAlgo<MOD, MODEL, MSG, MESSAGE, BLD, BUILDER> algo(Type<MOD, MODEL, MSG, MESSAGE, BLD, BUILDER> type);

	}

	// Registry of algorithms keyed by their message type.
	private static final class TypedAlgos implements TypedAlgoSwitch {

		@SuppressWarnings("unchecked")
		protected TypedAlgos() {
			map = new HashMap<PbSCore.Msg<?, ?, ?, ?>, TypedAlgo<?, ?, ?, ?, ?, ?>>();
		}

		/**
		 * Keys are message handles, so a lookup depends on their equals and hashCode; values are
		 * stored with wildcard types and regain their types through the casts below.
		 */
		private final Map<PbSCore.Msg<?, ?, ?, ?>, TypedAlgo<?, ?, ?, ?, ?, ?>> map;

		@SuppressWarnings("unchecked")
		private void rawDeclare(TypedAlgo<?, ?, ?, ?, ?, ?> algo) {
			this.map.put(algo.msg(), (TypedAlgo<?, ?, ?, ?, ?, ?>) algo);
		}

		final <MOD extends ESCore.Obj<MOD, MODEL>, MODEL extends EObject, MSG extends PbSCore.Msg<MSG, MESSAGE, BLD, BUILDER>, MESSAGE extends GeneratedMessage, BLD extends PbSCore.Bld<MSG, MESSAGE, BLD, BUILDER>, BUILDER extends GeneratedMessage.Builder<BUILDER>> void declare(TypedAlgo.Abstract<MOD, MODEL, MSG, MESSAGE, BLD, BUILDER> algo) {
			this.rawDeclare(algo);
		}

		@SuppressWarnings("unchecked")
		private TypedAlgo<?, ?, ?, ?, ?, ?> rawGet(PbSCore.Msg<?, ?, ?, ?> msg) {
			// A type with no registered algorithm is reported as a NullPointerException that names
			// the message handle, instead of returning null.
			TypedAlgo<?, ?, ?, ?, ?, ?> type = this.map.get(msg);
			if (type == null)
				throw new NullPointerException(String.format("Couldn't find message type %s in map", msg));
			return (TypedAlgo<?, ?, ?, ?, ?, ?>) type;
		}

		@SuppressWarnings("unchecked")
		@Override
		public final <MOD extends ESCore.Obj<MOD, MODEL>, MODEL extends EObject, MSG extends PbSCore.Msg<MSG, MESSAGE, BLD, BUILDER>, MESSAGE extends GeneratedMessage, BLD extends PbSCore.Bld<MSG, MESSAGE, BLD, BUILDER>, BUILDER extends GeneratedMessage.Builder<BUILDER>> TypedAlgo<MOD, MODEL, MSG, MESSAGE, BLD, BUILDER> algo(Type<MOD, MODEL, MSG, MESSAGE, BLD, BUILDER> type) {
			// The lookup goes through type.msg(), so any Type whose msg equals a registered one
			// resolves to that algorithm, including a TypedSerial that is not itself an algorithm.
			TypedAlgo<?, ?, ?, ?, ?, ?> algo = this.rawGet(type.msg());
			return (TypedAlgo<MOD, MODEL, MSG, MESSAGE, BLD, BUILDER>) Generics.downcast(algo);
		}
	}

	/**
	 * The conversion engine behind TypedSerial; every call names the type it works on.
	 */
	public interface Serials {

		<MOD extends ESCore.Obj<MOD, MODEL>, MODEL extends EObject, MSG extends PbSCore.Msg<MSG, MESSAGE, BLD, BUILDER>, MESSAGE extends GeneratedMessage, BLD extends PbSCore.Bld<MSG, MESSAGE, BLD, BUILDER>, BUILDER extends GeneratedMessage.Builder<BUILDER>> MESSAGE serialize(final Type<MOD, MODEL, MSG, MESSAGE, BLD, BUILDER> type, final MODEL model);

		<MOD extends ESCore.Obj<MOD, MODEL>, MODEL extends EObject, MSG extends PbSCore.Msg<MSG, MESSAGE, BLD, BUILDER>, MESSAGE extends GeneratedMessage, BLD extends PbSCore.Bld<MSG, MESSAGE, BLD, BUILDER>, BUILDER extends GeneratedMessage.Builder<BUILDER>> MODEL deserialize(final Type<MOD, MODEL, MSG, MESSAGE, BLD, BUILDER> type, final MESSAGE message);

		<MOD extends ESCore.Obj<MOD, MODEL>, MODEL extends EObject, MSG extends PbSCore.Msg<MSG, MESSAGE, BLD, BUILDER>, MESSAGE extends GeneratedMessage, BLD extends PbSCore.Bld<MSG, MESSAGE, BLD, BUILDER>, BUILDER extends GeneratedMessage.Builder<BUILDER>> List<MESSAGE> serialize(final Type<MOD, MODEL, MSG, MESSAGE, BLD, BUILDER> type, final Iterable<? extends MODEL> models);

		<MOD extends ESCore.Obj<MOD, MODEL>, MODEL extends EObject, MSG extends PbSCore.Msg<MSG, MESSAGE, BLD, BUILDER>, MESSAGE extends GeneratedMessage, BLD extends PbSCore.Bld<MSG, MESSAGE, BLD, BUILDER>, BUILDER extends GeneratedMessage.Builder<BUILDER>> List<MODEL> deserialize(final Type<MOD, MODEL, MSG, MESSAGE, BLD, BUILDER> type, final Iterable<? extends MESSAGE> messages);

		<MOD extends ESCore.Obj<MOD, MODEL>, MODEL extends EObject, MSG extends PbSCore.Msg<MSG, MESSAGE, BLD, BUILDER>, MESSAGE extends GeneratedMessage, BLD extends PbSCore.Bld<MSG, MESSAGE, BLD, BUILDER>, BUILDER extends GeneratedMessage.Builder<BUILDER>> byte[] toBytes(final Type<MOD, MODEL, MSG, MESSAGE, BLD, BUILDER> type, final MODEL model) throws IOException;

		<MOD extends ESCore.Obj<MOD, MODEL>, MODEL extends EObject, MSG extends PbSCore.Msg<MSG, MESSAGE, BLD, BUILDER>, MESSAGE extends GeneratedMessage, BLD extends PbSCore.Bld<MSG, MESSAGE, BLD, BUILDER>, BUILDER extends GeneratedMessage.Builder<BUILDER>> MODEL fromBytes(final Type<MOD, MODEL, MSG, MESSAGE, BLD, BUILDER> type, byte[] bytes) throws IOException;

		<MOD extends ESCore.Obj<MOD, MODEL>, MODEL extends EObject, MSG extends PbSCore.Msg<MSG, MESSAGE, BLD, BUILDER>, MESSAGE extends GeneratedMessage, BLD extends PbSCore.Bld<MSG, MESSAGE, BLD, BUILDER>, BUILDER extends GeneratedMessage.Builder<BUILDER>> void toStream(final Type<MOD, MODEL, MSG, MESSAGE, BLD, BUILDER> type, final MODEL model, final OutputStream output) throws IOException;

		<MOD extends ESCore.Obj<MOD, MODEL>, MODEL extends EObject, MSG extends PbSCore.Msg<MSG, MESSAGE, BLD, BUILDER>, MESSAGE extends GeneratedMessage, BLD extends PbSCore.Bld<MSG, MESSAGE, BLD, BUILDER>, BUILDER extends GeneratedMessage.Builder<BUILDER>> MODEL fromStream(final Type<MOD, MODEL, MSG, MESSAGE, BLD, BUILDER> type, InputStream input) throws IOException;

		/**
		 * Combines the algorithm registry, a world object for protobuf encoding, the numbering
		 * that assigns ids before serialization, and the factories that prepare models before
		 * deserialization.
		 */
		static abstract class Abstract implements Serials {

			protected Abstract(final PbSCore.World pbSCoreWorld, final Serialize.Numbering numbering) {
				super();
				this.pbSCoreWorld = pbSCoreWorld;
				this.numbering = numbering;
				// algos is already set here, because field initialisers run before the constructor
				// body; the factories receive the same registry object that later declare calls
				// fill.
				this.factories = Deserialize.Factories.Make.factories(this.algos);
			}

			/**
			 * Called from the TypedAlgo.Abstract constructor; returns this for chaining.
			 */
			final <MOD extends ESCore.Obj<MOD, MODEL>, MODEL extends EObject, MSG extends PbSCore.Msg<MSG, MESSAGE, BLD, BUILDER>, MESSAGE extends GeneratedMessage, BLD extends PbSCore.Bld<MSG, MESSAGE, BLD, BUILDER>, BUILDER extends GeneratedMessage.Builder<BUILDER>> Serials.Abstract declare(TypedAlgo.Abstract<MOD, MODEL, MSG, MESSAGE, BLD, BUILDER> serial) {
				this.algos.declare(serial);
				return this;
			}

			<MOD extends ESCore.Obj<MOD, MODEL>, MODEL extends EObject, MSG extends PbSCore.Msg<MSG, MESSAGE, BLD, BUILDER>, MESSAGE extends GeneratedMessage, BLD extends PbSCore.Bld<MSG, MESSAGE, BLD, BUILDER>, BUILDER extends GeneratedMessage.Builder<BUILDER>> TypedAlgo<MOD, MODEL, MSG, MESSAGE, BLD, BUILDER> algo(Type<MOD, MODEL, MSG, MESSAGE, BLD, BUILDER> type) {
				return this.algos.algo(type);
			}

			private final TypedAlgos algos = new TypedAlgos();

			private final PbSCore.World pbSCoreWorld;

			private final Serialize.Numbering numbering;

			private final Deserialize.Factories factories;

			@Override
			public final <MOD extends ESCore.Obj<MOD, MODEL>, MODEL extends EObject, MSG extends PbSCore.Msg<MSG, MESSAGE, BLD, BUILDER>, MESSAGE extends GeneratedMessage, BLD extends PbSCore.Bld<MSG, MESSAGE, BLD, BUILDER>, BUILDER extends GeneratedMessage.Builder<BUILDER>> MESSAGE serialize(final Type<MOD, MODEL, MSG, MESSAGE, BLD, BUILDER> type, final MODEL model) {
				// A null model short-circuits before numbering, so the numbering never receives
				// null.
				if (model == null)
					return null;
				// Each top-level call asks the numbering for this model's ids before the algorithm
				// runs, and the algorithm serializes with those ids.
				final Serialize.RIds ids = this.numbering.number(model);
				return this.algo(type).serialize(model, ids);
			}

			@Override
			public final <MOD extends ESCore.Obj<MOD, MODEL>, MODEL extends EObject, MSG extends PbSCore.Msg<MSG, MESSAGE, BLD, BUILDER>, MESSAGE extends GeneratedMessage, BLD extends PbSCore.Bld<MSG, MESSAGE, BLD, BUILDER>, BUILDER extends GeneratedMessage.Builder<BUILDER>> MODEL deserialize(final Type<MOD, MODEL, MSG, MESSAGE, BLD, BUILDER> type, final MESSAGE message) {
				if (message == null)
					return null;
				// The factories first prepare the models store from the whole message; only then
				// does the algorithm read from that store.
				final Deserialize.RModels models = this.factories.makeModels(type, message);
				return this.algo(type).deserialize(message, models);
			}

			@Override
			public final <MOD extends ESCore.Obj<MOD, MODEL>, MODEL extends EObject, MSG extends PbSCore.Msg<MSG, MESSAGE, BLD, BUILDER>, MESSAGE extends GeneratedMessage, BLD extends PbSCore.Bld<MSG, MESSAGE, BLD, BUILDER>, BUILDER extends GeneratedMessage.Builder<BUILDER>> List<MESSAGE> serialize(final Type<MOD, MODEL, MSG, MESSAGE, BLD, BUILDER> type, final Iterable<? extends MODEL> models) {
				// Each element goes through the single-item method, so each gets its own
				// numbering, and null models or null results are skipped.
				AddEmAll<MESSAGE> result = AddEmAll.empty();
				for (MODEL model : models)
					result = result.add(this.serialize(type, model));
				return result.get();
			}

			@Override
			public final <MOD extends ESCore.Obj<MOD, MODEL>, MODEL extends EObject, MSG extends PbSCore.Msg<MSG, MESSAGE, BLD, BUILDER>, MESSAGE extends GeneratedMessage, BLD extends PbSCore.Bld<MSG, MESSAGE, BLD, BUILDER>, BUILDER extends GeneratedMessage.Builder<BUILDER>> List<MODEL> deserialize(final Type<MOD, MODEL, MSG, MESSAGE, BLD, BUILDER> type, final Iterable<? extends MESSAGE> messages) {
				AddEmAll<MODEL> result = AddEmAll.empty();
				for (MESSAGE message : messages)
					result = result.add(this.deserialize(type, message));
				return result.get();
			}

			/**
			 * These private overloads only delegate to the world object; the public generic
			 * methods below pair them with serialize and deserialize.
			 */
			private byte[] toBytes(Message message) throws IOException {
				return this.pbSCoreWorld.toBytes(message);
			}

			private Message fromBytes(Message.Builder builder, byte[] bytes) throws IOException {
				return this.pbSCoreWorld.fromBytes(builder, bytes);
			}

			private void toStream(Message message, OutputStream output) throws IOException {
				this.pbSCoreWorld.toStream(message, output);
			}

			private Message fromStream(Message.Builder builder, InputStream input) throws IOException {
				return this.pbSCoreWorld.fromStream(builder, input);
			}

			@Override
			public final <MOD extends ESCore.Obj<MOD, MODEL>, MODEL extends EObject, MSG extends PbSCore.Msg<MSG, MESSAGE, BLD, BUILDER>, MESSAGE extends GeneratedMessage, BLD extends PbSCore.Bld<MSG, MESSAGE, BLD, BUILDER>, BUILDER extends GeneratedMessage.Builder<BUILDER>> byte[] toBytes(final Type<MOD, MODEL, MSG, MESSAGE, BLD, BUILDER> type, final MODEL model) throws IOException {
				return this.toBytes(this.serialize(type, model));
			}
			
			@SuppressWarnings("unchecked")
			@Override
			public final <MOD extends ESCore.Obj<MOD, MODEL>, MODEL extends EObject, MSG extends PbSCore.Msg<MSG, MESSAGE, BLD, BUILDER>, MESSAGE extends GeneratedMessage, BLD extends PbSCore.Bld<MSG, MESSAGE, BLD, BUILDER>, BUILDER extends GeneratedMessage.Builder<BUILDER>> MODEL fromBytes(final Type<MOD, MODEL, MSG, MESSAGE, BLD, BUILDER> type, final byte[] bytes) throws IOException {
				final MSG msg = type.msg();
				// A new builder of the target message type is made for each parse, so the world
				// object parses into the right protobuf class.
				final BUILDER builder = msg.bld().make();
				final Message rawMessage = this.fromBytes(builder, bytes);
				// Class.cast throws ClassCastException if the parsed message is not an instance of
				// the expected message class.
				final MESSAGE message = msg.messageClass().cast(rawMessage);
				return this.deserialize(type, message);
			}
			
			@Override
			public final <MOD extends ESCore.Obj<MOD, MODEL>, MODEL extends EObject, MSG extends PbSCore.Msg<MSG, MESSAGE, BLD, BUILDER>, MESSAGE extends GeneratedMessage, BLD extends PbSCore.Bld<MSG, MESSAGE, BLD, BUILDER>, BUILDER extends GeneratedMessage.Builder<BUILDER>> void toStream(final Type<MOD, MODEL, MSG, MESSAGE, BLD, BUILDER> type, final MODEL model, OutputStream output) throws IOException {
				// Encodes the result of this engine's own serialize, which opens no trace scope,
				// directly to the stream.
				this.toStream(this.serialize(type, model),output);
			}
			
			@SuppressWarnings("unchecked")
			@Override
			public final <MOD extends ESCore.Obj<MOD, MODEL>, MODEL extends EObject, MSG extends PbSCore.Msg<MSG, MESSAGE, BLD, BUILDER>, MESSAGE extends GeneratedMessage, BLD extends PbSCore.Bld<MSG, MESSAGE, BLD, BUILDER>, BUILDER extends GeneratedMessage.Builder<BUILDER>> MODEL fromStream(final Type<MOD, MODEL, MSG, MESSAGE, BLD, BUILDER> type, InputStream input) throws IOException {
				final MSG msg = type.msg();
				final BUILDER builder = msg.bld().make();
				final Message rawMessage = this.fromStream(builder,input);
				final MESSAGE message = msg.messageClass().cast(rawMessage);
				return this.deserialize(type, message);
			}

		}

	}
	
	// Accumulator that skips nulls and allocates its list only on the first added element.
	public static class AddEmAll<T> {
		/**
		 * The shared empty instance; add never fills an empty instance but returns a new one, so
		 * this singleton stays empty for every caller.
		 */
		private static final AddEmAll<?> empty = new AddEmAll<>();

		public static <T> AddEmAll<T> empty() {
			// The unchecked cast holds because the shared instance contains no elements of any
			// type.
			@SuppressWarnings("unchecked")
			final AddEmAll<T> empty = (AddEmAll<T>) AddEmAll.empty;
			return empty;
		}

		/**
		 * Stays null until the first non-null element is added; isEmpty tests exactly this.
		 */
		private List<T> result = null;

		private Set<T> unique = null;

		@SuppressWarnings("boxing")
		@Override
		public final String toString() {
			final StringBuilder b = new StringBuilder();
			for (final T t : this.get()) {
				b.append(String.format("\t\telement=%s\n", t));
			}
			return String.format("AddEmAll{\n\tsize=%d,\n\tmodels={\n%s\t}\n}", this.get().size(), b);
		}

		private AddEmAll() {
		}

		private AddEmAll(T t) {
			this.result = new ArrayList<>();
			this.result.add(t);
		}

		public final boolean isEmpty() {
			return (this.result == null);
		}

		@SuppressWarnings("boxing")
		public final List<? extends T> getOld() {
			if (this.isEmpty())
				return Collections.emptyList();
			return this.result;
		}

		@SuppressWarnings("boxing")
		public final List<T> get() {
			if (this.isEmpty())
				return Collections.emptyList();
			return this.result;
		}

		@SuppressWarnings("boxing")
		public final List<T> getUnmodifiable() {
			if (this.isEmpty())
				return Collections.emptyList();
			return Collections.unmodifiableList(this.result);
		}

		@SuppressWarnings("boxing")
		private AddEmAll<T> addAndReturn(T t) {
			this.result.add(t);
			return this;
		}

		@SuppressWarnings("unused")
		private static final boolean checkUnique = false;

		@SuppressWarnings("boxing")
		private static <T> AddEmAll<T> add(AddEmAll<T> addemall, T t) {
			if (t == null)
				return addemall;

			if (addemall.isEmpty())
				return new AddEmAll<>(t);

			return addemall.addAndReturn(t);
		}

		@SuppressWarnings("boxing")
		private static <T> AddEmAll<T> add(AddEmAll<T> addemall, Iterable<? extends T> ts) {
			for (T t : ts)
				addemall = addemall.add(t);
			return addemall;
		}

		public final AddEmAll<T> add(T t) {
			return AddEmAll.add(this, t);
		}

		public final AddEmAll<T> add(Iterable<? extends T> ts) {
			return AddEmAll.add(this, ts);
		}

	}
}
