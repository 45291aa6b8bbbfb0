/*
 * Maps EMF consumption models to and from protobuf messages, reading message descriptors at run
 * time against pairs of classes found by reflection. Serialization numbers the tree through
 * Numbering, then encode builds each message, recursing into subclass messages, nested objects and
 * superclass field groups. Deserialization makes two passes: make creates an empty model per id,
 * then decode sets the features and turns integer ids back into the models already made. The
 * lookup maps filled in the constructor serve every step, and the cache of nested features grows
 * on demand.
 */
package com.sap.sl.proxyconsumption.protobuf;

import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.Message;
import com.sap.sl.proxy.serial.Deserialize;
import com.sap.sl.proxy.serial.ESCore;
import com.sap.sl.proxy.serial.PbSCore;
import com.sap.sl.proxy.serial.Serial;
import com.sap.sl.proxy.serial.Serialize;
import com.sap.sl.proxy.serial.Visitor;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * The serialization of the consumption models into the ConsumptionProtobuf messages. It joins each
 * model class of {@link ConsumptionESCore} to the message of {@link ConsumptionPbSCore} that has the
 * same package and class name, and each model feature to the message field of the same name.
 * <p>
 * A model object of class X, where a field expects class S, is the message S with its rtti naming
 * X: either S itself, with the object's Self (its id and the Fields of S, which hold the Fields of
 * the superclass first), or the subclass message asY on the way down to X. A contained object is
 * nested; a referenced object is given by its id, as {@link Serialize} numbers the objects of the
 * tree.
 */
public final class ConsumptionSerials extends Serial.Serials.Abstract {

	/**
	 * Numbering is created inside this constructor's super call, before this field is assigned,
	 * which is why its switches are built on first use.
	 */
	public static final ConsumptionSerials serials = new ConsumptionSerials();

	/**
	 * Fixed field names in the descriptors: a class message has rtti, self and one as field per
	 * subclass message; self holds id and fields; a Fields message may hold fields_ groups that
	 * carry the features of superclasses.
	 */
	private static final String RTTI = "rtti"; //$NON-NLS-1$
	private static final String SELF = "self"; //$NON-NLS-1$
	private static final String ID = "id"; //$NON-NLS-1$
	private static final String FIELDS = "fields"; //$NON-NLS-1$
	private static final String SUPER_FIELDS = "fields_"; //$NON-NLS-1$
	private static final String SUBCLASS = "as"; //$NON-NLS-1$
	/**
	 * Prefix of the rtti values; the remainder equals both the subclass's EClass name and the
	 * suffix of its as field.
	 */
	private static final String RTTI_VALUE = "Rtti_"; //$NON-NLS-1$

	/** A model class and its message. */
	private final class Pair {
		final ESCore.Obj.Abstract<?, ?> obj;
		final PbSCore.Msg.Abstract<?, ?, ?, ?> msg;
		final EClass eClass;
		Algo algo;

		Pair(ESCore.Obj.Abstract<?, ?> obj, PbSCore.Msg.Abstract<?, ?, ?, ?> msg) {
			this.obj = obj;
			this.msg = msg;
			this.eClass = obj.descriptor();
		}

		/**
		 * Goes from the message to its self field and then to its fields field; the resulting type
		 * keys byFields, so a fields_ group can be mapped back to its class.
		 */
		Descriptors.Descriptor fieldsType() {
			return msg.descriptor().findFieldByName(SELF).getMessageType().findFieldByName(FIELDS).getMessageType();
		}
	}

	/**
	 * The three maps are built once in the constructor, keyed by EClass, by the class message
	 * descriptor and by the Fields descriptor. nested caches, per class, the features whose values
	 * are written as nested messages.
	 */
	private final Map<EClass, Pair> byClass = new HashMap<EClass, Pair>();
	private final Map<Descriptors.Descriptor, Pair> byMessage = new HashMap<Descriptors.Descriptor, Pair>();
	private final Map<Descriptors.Descriptor, Pair> byFields = new HashMap<Descriptors.Descriptor, Pair>();
	private final Map<EClass, List<EStructuralFeature>> nested = new HashMap<EClass, List<EStructuralFeature>>();

	private ConsumptionSerials() {
		super(ConsumptionPbSCore.world, new Numbering());
		// Walks the nested namespaces of ConsumptionESCore and their nested types. For each one it
		// loads the message class of the same namespace and simple name from ConsumptionPbSCore,
		// using the binary name Outer$Namespace$Type.
		for (Class<?> namespace : ConsumptionESCore.class.getDeclaredClasses()) {
			for (Class<?> type : namespace.getDeclaredClasses()) {
				// Every ReflectiveOperationException lands here: a missing obj field, a missing
				// message class or a missing msg field. Any of them leaves the type out of all the
				// maps, so serial gives null for it.
				try {
					Object obj = type.getField("obj").get(null); //$NON-NLS-1$
					Class<?> msgType = Class.forName(ConsumptionPbSCore.class.getName() + '$' + namespace.getSimpleName() + '$' + type.getSimpleName());
					Object msg = msgType.getField("msg").get(null); //$NON-NLS-1$
					Pair pair = new Pair((ESCore.Obj.Abstract<?, ?>) obj, (PbSCore.Msg.Abstract<?, ?, ?, ?>) msg);
					byClass.put(pair.eClass, pair);
					byMessage.put(pair.msg.descriptor(), pair);
					byFields.put(pair.fieldsType(), pair);
					pair.algo = new Algo(pair);
				} catch (ReflectiveOperationException e) {
					// a model class without message is not serialized
				}
			}
		}
	}

	/**
	 * @return the pair of a class or of its nearest superclass that has one, null for none.
	 */
	private Pair pair(EClass eClass) {
		// Searches supertypes depth-first in declaration order and returns the first pair found.
		// For a class X without a message that extends A and then B, A and its supertypes are
		// tried before B.
		Pair pair = byClass.get(eClass);
		for (int i = 0; pair == null && i < eClass.getESuperTypes().size(); i++) {
			pair = pair(eClass.getESuperTypes().get(i));
		}
		return pair;
	}

	/**
	 * @return the serialization of the objects of a model class, null for a class without message.
	 */
	public Serial.TypedSerial<?, ?, ?, ?, ?, ?> serial(EClass eClass) {
		// Unlike pair, this looks up the exact class only, so a subclass without its own message
		// gets null here.
		Pair pair = byClass.get(eClass);
		return pair == null ? null : pair.algo;
	}

	/** The algorithm of a model class, as the serials declare it. */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	private final class Algo extends Serial.TypedAlgo.Abstract {
		private final Pair pair;

		Algo(Pair pair) {
			super(ConsumptionSerials.this, pair.obj, pair.msg);
			this.pair = pair;
		}

		@Override
		protected GeneratedMessage serializeModel(EObject model, Serialize.RIds ids) {
			// Each Algo only forwards to the shared encode, make and decode of the enclosing
			// instance, starting from its own pair.
			return (GeneratedMessage) encode(model, pair, ids);
		}

		@Override
		protected void makeModel(GeneratedMessage message, Deserialize.WModels models) {
			ConsumptionSerials.this.make(message, pair, models);
		}

		@Override
		protected EObject deserializeModel(GeneratedMessage message, Deserialize.RModels models) {
			return decode(message, pair, models);
		}
	}

	// serialization

	private Message encode(EObject model, Pair pair, Serialize.RIds ids) {
		// Works on the builder through its descriptor, so one method can build every message type.
		Message.Builder builder = (Message.Builder) pair.msg.bld().make();
		Descriptors.Descriptor type = builder.getDescriptorForType();
		Descriptors.FieldDescriptor rtti = type.findFieldByName(RTTI);
		Pair sub = subclass(pair, model.eClass());
		if (sub == null) {
			// The first rtti value, at index 0, marks the class itself; the decoding subclass
			// method tests for index 0 in the same way.
			builder.setField(rtti, rtti.getEnumType().getValues().get(0));
			Descriptors.FieldDescriptor selfField = type.findFieldByName(SELF);
			Message.Builder self = builder.newBuilderForField(selfField);
			Descriptors.FieldDescriptor fieldsField = self.getDescriptorForType().findFieldByName(FIELDS);
			self.setField(self.getDescriptorForType().findFieldByName(ID), ids.get(model));
			// Fields are written against pair.eClass. For a concrete class with no closer subclass
			// message, the model may be a subclass instance, and only the features reachable from
			// pair.eClass are written.
			self.setField(fieldsField, encodeFields(model, pair.eClass, self.newBuilderForField(fieldsField), ids));
			builder.setField(selfField, self.build());
		} else {
			String name = sub.eClass.getName();
			// For a subclass Y, rtti becomes Rtti_Y and the object is encoded again as the Y
			// message into the asY field. This repeats until the object's own class is reached, or
			// a concrete class with no closer subclass message.
			builder.setField(rtti, rtti.getEnumType().findValueByName(RTTI_VALUE + name));
			builder.setField(type.findFieldByName(SUBCLASS + name), encode(model, sub, ids));
		}
		return builder.build();
	}

	/**
	 * @return the pair of the subclass field that leads to the class of an object, null for the
	 *         class of the pair itself.
	 */
	private Pair subclass(Pair pair, EClass eClass) {
		if (eClass == pair.eClass) {
			return null;
		}
		// Takes the first as field whose class is the object's class or one of its supertypes. A
		// grandchild Z is therefore reached through the child message that covers it, and then
		// through that message's own as fields.
		for (Descriptors.FieldDescriptor field : pair.msg.descriptor().getFields()) {
			if (field.getName().startsWith(SUBCLASS)) {
				Pair sub = byMessage.get(field.getMessageType());
				if (sub != null && sub.eClass.isSuperTypeOf(eClass)) {
					return sub;
				}
			}
		}
		// An abstract class has no message that may stand for the object, so an unmatched class
		// throws. A concrete class falls back to its own message instead.
		if (pair.eClass.isAbstract()) {
			throw new IllegalArgumentException(String.format("No message for class %s under %s", eClass.getName(), pair.eClass.getName())); //$NON-NLS-1$
		}
		return null;
	}

	private Message encodeFields(EObject model, EClass eClass, Message.Builder builder, Serialize.RIds ids) {
		// Fields are visited in descriptor order. A fields_ group holds a superclass's Fields and
		// is encoded recursively against that superclass, and a group whose class cannot be
		// resolved is left empty.
		for (Descriptors.FieldDescriptor field : builder.getDescriptorForType().getFields()) {
			if (field.getName().startsWith(SUPER_FIELDS)) {
				EClass superClass = fieldsClass(field.getMessageType(), eClass);
				if (superClass != null) {
					builder.setField(field, encodeFields(model, superClass, builder.newBuilderForField(field), ids));
				}
				continue;
			}
			// feature searches only the class's own features, which is why inherited features have
			// to arrive through the fields_ groups.
			EStructuralFeature feature = feature(eClass, field);
			// Unset features are not written, so decoding leaves them at the model's defaults.
			if (feature == null || !model.eIsSet(feature)) {
				continue;
			}
			Object value = model.eGet(feature);
			if (field.isRepeated()) {
				for (Object element : (List<?>) value) {
					builder.addRepeatedField(field, toPb(field, feature, element, ids));
				}
			} else if (value != null) {
				builder.setField(field, toPb(field, feature, value, ids));
			}
		}
		return builder.build();
	}

	private Object toPb(Descriptors.FieldDescriptor field, EStructuralFeature feature, Object value, Serialize.RIds ids) {
		switch (field.getJavaType()) {
		case MESSAGE:
			// A message field holds a whole nested object, encoded starting from the class of that
			// field's message.
			return encode((EObject) value, byMessage.get(field.getMessageType()), ids);
		case ENUM:
			// Enums map by ordinal: the model literal with ordinal 2 becomes the third protobuf
			// value, so both enums have to list their literals in the same order.
			return field.getEnumType().getValues().get(((Enum<?>) value).ordinal());
		case INT:
			// An EObject in an INT field is a reference and is written as that object's id from
			// the numbering; any other number is narrowed with intValue.
			return value instanceof EObject ? ids.get((EObject) value) : Integer.valueOf(((Number) value).intValue());
		case LONG:
			return Long.valueOf(((Number) value).longValue());
		case STRING:
			// Non-string attribute values are written through the EMF string conversion of the
			// data type, which fromPb reverses with createFromString.
			return value instanceof String ? value : EcoreUtil.convertToString((EDataType) feature.getEType(), value);
		default:
			return value;
		}
	}

	// deserialization

	private void make(Message message, Pair pair, Deserialize.WModels models) {
		// First deserialization pass: creates and registers an empty model for each message
		// reached before any feature is set, so decode can resolve references to objects that
		// appear later.
		Descriptors.Descriptor type = message.getDescriptorForType();
		Pair sub = subclass(pair, message);
		if (sub == null) {
			Message self = (Message) message.getField(type.findFieldByName(SELF));
			Integer id = (Integer) self.getField(self.getDescriptorForType().findFieldByName(ID));
			// An id that was already made is skipped along with its nested fields, so an object
			// reached twice keeps its first model.
			if (models.find(id) != null) {
				return;
			}
			models.add(id, pair.obj.make());
			// Only message-typed fields lead to more models; references are plain ids and need
			// nothing in this pass.
			makeFields((Message) self.getField(self.getDescriptorForType().findFieldByName(FIELDS)), models);
		} else {
			make((Message) message.getField(type.findFieldByName(SUBCLASS + sub.eClass.getName())), sub, models);
		}
	}

	/**
	 * @return the pair of the subclass message that the rtti of a message names, null for the class
	 *         of the pair itself.
	 */
	private Pair subclass(Pair pair, Message message) {
		Descriptors.EnumValueDescriptor rtti = (Descriptors.EnumValueDescriptor) message.getField(message.getDescriptorForType().findFieldByName(RTTI));
		if (rtti.getIndex() == 0) {
			return null;
		}
		// The subclass name is the rtti value name without its prefix, so Rtti_Y leads to the asY
		// field and to the pair of that field's message type.
		Descriptors.FieldDescriptor field = message.getDescriptorForType().findFieldByName(SUBCLASS + rtti.getName().substring(RTTI_VALUE.length()));
		return byMessage.get(field.getMessageType());
	}

	private void makeFields(Message fields, Deserialize.WModels models) {
		for (Descriptors.FieldDescriptor field : fields.getDescriptorForType().getFields()) {
			if (field.getJavaType() != Descriptors.FieldDescriptor.JavaType.MESSAGE) {
				continue;
			}
			Pair pair = byMessage.get(field.getMessageType());
			// fields_ groups are walked whatever their pair, because they hold the inherited
			// fields of the same object rather than a separate object.
			if (field.getName().startsWith(SUPER_FIELDS)) {
				makeFields((Message) fields.getField(field), models);
			} else if (pair != null && field.isRepeated()) {
				for (Object element : (List<?>) fields.getField(field)) {
					make((Message) element, pair, models);
				}
			} else if (pair != null && fields.hasField(field)) {
				make((Message) fields.getField(field), pair, models);
			}
		}
	}

	private EObject decode(Message message, Pair pair, Deserialize.RModels models) {
		Descriptors.Descriptor type = message.getDescriptorForType();
		Pair sub = subclass(pair, message);
		if (sub != null) {
			return decode((Message) message.getField(type.findFieldByName(SUBCLASS + sub.eClass.getName())), sub, models);
		}
		Message self = (Message) message.getField(type.findFieldByName(SELF));
		// models.get throws NullPointerException for any id that make did not register.
		EObject model = models.get((Integer) self.getField(self.getDescriptorForType().findFieldByName(ID)));
		decodeFields((Message) self.getField(self.getDescriptorForType().findFieldByName(FIELDS)), pair.eClass, model, models);
		return model;
	}

	private void decodeFields(Message fields, EClass eClass, EObject model, Deserialize.RModels models) {
		for (Descriptors.FieldDescriptor field : fields.getDescriptorForType().getFields()) {
			if (field.getName().startsWith(SUPER_FIELDS)) {
				EClass superClass = fieldsClass(field.getMessageType(), eClass);
				if (superClass != null) {
					decodeFields((Message) fields.getField(field), superClass, model, models);
				}
				continue;
			}
			EStructuralFeature feature = feature(eClass, field);
			// An absent singular field keeps the model's default. Repeated fields are always
			// handled, so an empty list sets the feature to no values.
			if (feature == null || (!field.isRepeated() && !fields.hasField(field))) {
				continue;
			}
			if (field.isRepeated()) {
				List<Object> values = new ArrayList<Object>();
				for (Object element : (List<?>) fields.getField(field)) {
					values.add(fromPb(field, feature, element, models));
				}
				model.eSet(feature, values);
			} else {
				model.eSet(feature, fromPb(field, feature, fields.getField(field), models));
			}
		}
	}

	private Object fromPb(Descriptors.FieldDescriptor field, EStructuralFeature feature, Object value, Deserialize.RModels models) {
		switch (field.getJavaType()) {
		case MESSAGE:
			return decode((Message) value, byMessage.get(field.getMessageType()), models);
		case ENUM:
			// Maps back by index into the Java enum constants, which reverses toPb's ordinal
			// mapping.
			return feature.getEType().getInstanceClass().getEnumConstants()[((Descriptors.EnumValueDescriptor) value).getIndex()];
		case INT:
			// For an attribute the int is the value itself; for a reference it is an id that is
			// resolved to a model made in the first pass.
			return feature instanceof EAttribute ? value : models.get((Integer) value);
		case STRING:
			return feature.getEType().getInstanceClass() == String.class ? value : EcoreUtil.createFromString((EDataType) feature.getEType(), (String) value);
		default:
			return value;
		}
	}

	/**
	 * @return the feature of a class for a field of its Fields message: the feature of the same
	 *         name, in lower case, less the number that tells apart a name that a superclass already
	 *         has; null for none, or for a message of a class without model descriptor.
	 */
	private EStructuralFeature feature(EClass eClass, Descriptors.FieldDescriptor field) {
		// A message field whose type is no class message has no feature, so both encode and decode
		// skip it.
		if (field.getJavaType() == Descriptors.FieldDescriptor.JavaType.MESSAGE && !byMessage.containsKey(field.getMessageType())) {
			return null;
		}
		// Strips one trailing underscore-and-digits suffix, then compares in English lower case;
		// field label_2 matches a feature named Label.
		String name = field.getName().replaceFirst("_\\d+$", ""); //$NON-NLS-1$ //$NON-NLS-2$
		for (EStructuralFeature feature : eClass.getEStructuralFeatures()) {
			if (feature.getName().toLowerCase(Locale.ENGLISH).equals(name)) {
				return feature;
			}
		}
		return null;
	}

	/**
	 * @return the superclass of a class whose Fields message a field holds, null for none.
	 */
	private EClass fieldsClass(Descriptors.Descriptor fieldsType, EClass eClass) {
		Pair pair = byFields.get(fieldsType);
		if (pair != null) {
			return pair.eClass;
		}
		// Otherwise matches the name of the group's containing message against every supertype
		// name. The first equal name wins, and no match leaves the group out.
		for (EClass superClass : eClass.getEAllSuperTypes()) {
			if (superClass.getName().equals(fieldsType.getContainingType().getName())) {
				return superClass;
			}
		}
		return null;
	}

	/**
	 * @return the features whose objects the message of a class nests: those of a message field,
	 *         in the Fields of the class and of its superclasses.
	 */
	private List<EStructuralFeature> nested(Pair pair) {
		// Worked out on the first request for each class, then reused from the nested map.
		List<EStructuralFeature> features = nested.get(pair.eClass);
		if (features == null) {
			features = new ArrayList<EStructuralFeature>();
			addNested(pair.fieldsType(), pair.eClass, features);
			nested.put(pair.eClass, features);
		}
		return features;
	}

	/**
	 * Follows fields_ groups into superclasses and collects the features of message-typed fields,
	 * whose values are nested rather than referenced by id.
	 */
	private void addNested(Descriptors.Descriptor fields, EClass eClass, List<EStructuralFeature> features) {
		for (Descriptors.FieldDescriptor field : fields.getFields()) {
			if (field.getName().startsWith(SUPER_FIELDS)) {
				EClass superClass = fieldsClass(field.getMessageType(), eClass);
				if (superClass != null) {
					addNested(field.getMessageType(), superClass, features);
				}
			} else if (field.getJavaType() == Descriptors.FieldDescriptor.JavaType.MESSAGE && feature(eClass, field) != null) {
				features.add(feature(eClass, field));
			}
		}
	}

	/**
	 * Numbers the objects of a model tree that have a message: the object, then the objects that its
	 * message nests, each once. Its switches are made on the first use, once the serials are made.
	 */
	private static final class Numbering extends Visitor.Abstract<Numbering, Serialize.WIds, Serialize.WIds> implements Serialize.Numbering {
		/**
		 * Made on first use: the serials' maps are still empty when this Numbering is constructed.
		 */
		private Visitor.AbstractSwitches<Numbering, Serialize.WIds, Serialize.WIds> switches;

		@Override
		protected Numbering visitor() {
			return this;
		}

		@Override
		protected Visitor.AbstractSwitches<Numbering, Serialize.WIds, Serialize.WIds> switches() {
			if (switches == null) {
				switches = new Visitor.AbstractSwitches<Numbering, Serialize.WIds, Serialize.WIds>() {
					{
						Switch<Numbering, Serialize.WIds, Serialize.WIds> number = new Switch<Numbering, Serialize.WIds, Serialize.WIds>() {
							@Override
							public Serialize.WIds call(Numbering visitor, int classifierID, EObject structure, Serialize.WIds ids) {
								// An object that already has an id ends the walk, so it is
								// numbered once and cycles stop.
								if (ids.find(structure) != null) {
									return ids;
								}
								ids.add(structure);
								// pair falls back to the nearest superclass that has a message, so
								// an object whose class has no message of its own still has its
								// nested features walked.
								Pair pair = serials.pair(structure.eClass());
								for (EStructuralFeature feature : pair == null ? new ArrayList<EStructuralFeature>() : serials.nested(pair)) {
									Object value = structure.eGet(feature);
									// A many-valued feature yields its list and a single one a
									// one-element list. Null entries, and objects whose class has
									// no pair, are skipped.
									for (Object content : feature.isMany() ? (List<?>) value : java.util.Collections.singletonList(value)) {
										if (content != null && serials.pair(((EObject) content).eClass()) != null) {
											visitor.call((EObject) content, ids);
										}
									}
								}
								return ids;
							}
						};
						// The numbering switch is declared for the package of each class that has
						// a message.
						for (EClass eClass : serials.byClass.keySet()) {
							declare((EPackage) eClass.eContainer(), number);
						}
					}
				};
			}
			return switches;
		}

		@Override
		public Serialize.RIds number(EObject model) {
			return Serialize.Numbering.Code.make().number(this, model);
		}

		@Override
		public Serialize.WIds combine(EObject object, Serialize.WIds ids) {
			// The combine overloads run this visitor over one object or several, with either the
			// given ids table or the default one.
			return call(object, ids);
		}

		@Override
		public Serialize.WIds combine(EObject object) {
			return call(object);
		}

		@Override
		public Serialize.WIds combine(Iterable<? extends EObject> objects, Serialize.WIds ids) {
			return doCombine(this, objects, ids);
		}

		@Override
		public Serialize.WIds combine(Iterable<? extends EObject> objects) {
			return doCombine(this, objects, defaultArg());
		}
	}
}
