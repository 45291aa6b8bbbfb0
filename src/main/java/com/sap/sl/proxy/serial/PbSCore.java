/*
 * Describes protobuf message types through reflection, so that code can read fields of built
 * messages and read or write fields of builders, with optional conversion between Java values and
 * the form protobuf reflection stores. Codec supplies the conversions. A Msg.Abstract subclass
 * declares its fields through the singleField and repeatedField factories, and each message-side
 * field creates a builder-side twin that holds the actual get and set logic. Both sides register
 * themselves in name-keyed maps, and every message view registers with a World, which also gathers
 * extensions into the registry used when parsing bytes, strings or streams back into messages.
 * Construction order matters: first the message view, then its builder view, then its fields.
 */
package com.sap.sl.proxy.serial;

import com.google.protobuf.ByteString;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.ProtocolMessageEnum;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

//******************************************************************************
// Protobuf-based serializable structures.
//******************************************************************************
public interface PbSCore {
    /**
     * Two-way mapping between a Java value type VALUE and the type PB that protobuf reflection
     * stores for a field; encode feeds setField and decode takes what getField returns.
     */
    public interface Codec<VALUE, PB> {
        Class<VALUE> valueClass();

        Class<PB> pbClass();

        PB encode(VALUE value);

        VALUE decode(PB pb);

        /**
         * A codec that can also lift itself to lists; every codec constant declared here is one.
         */
        public static interface Single<VALUE, PB> extends Codec<VALUE, PB> {
            /**
             * Returns a codec for whole lists that applies this codec to each element in order,
             * used for repeated fields.
             */
            Codec<List<? extends VALUE>, List<? extends PB>> many();
        }

        /**
         * A codec whose Java and protobuf types are the same; the field factories treat such
         * codecs as needing no conversion and build plain regular fields from them.
         */
        public static interface Trivial<VALUE> extends Single<VALUE, VALUE> {
        }

        /**
         * Identity codecs for types that protobuf reflection already stores as they are.
         */
        public static final Trivial<Boolean> BOOLEAN = Make.TrivialCodec.codec(Boolean.class);

        /**
         * Char fields are stored as protobuf integers; encode widens the char to its code, e.g.
         * 'a' becomes 97, and null maps to null in both directions.
         */
        public static final Single<Character, Integer> CHAR = new Codec.Make.ScalarCodec<Character>(Character.class) {
            @Override
            public Integer encode(Character value) {
                return value != null ? (int) value : null;
            }

            @Override
            public Character decode(Integer pb) {
                // Narrowing keeps only the low 16 bits, so a stored value that does not fit wraps,
                // e.g. 65601 decodes to 65, the char 'A'.
                return pb != null ? (char) pb.intValue() : null;
            }
        };

        /**
         * Short fields are also carried as protobuf integers; encode widens with sign, so -5 stays
         * -5.
         */
        public static final Single<Short, Integer> SHORT = new Codec.Make.ScalarCodec<Short>(Short.class) {
            @Override
            public Integer encode(Short value) {
                return value != null ? (int) value : null;
            }

            @Override
            public Short decode(Integer pb) {
                // Narrowing keeps the low 16 bits: a stored 40000 decodes to -25536.
                return pb != null ? (short) pb.intValue() : null;
            }
        };

        public static final Trivial<Integer> INT = Make.TrivialCodec.codec(Integer.class);
        public static final Trivial<Long> LONG = Make.TrivialCodec.codec(Long.class);
        public static final Trivial<Float> FLOAT = Make.TrivialCodec.codec(Float.class);
        public static final Trivial<Double> DOUBLE = Make.TrivialCodec.codec(Double.class);
        /**
         * Aliases that share the very instances of the codecs above, so either name gives the same
         * behaviour.
         */
        public static final Trivial<Boolean> BOOLEAN_OBJECT = Codec.BOOLEAN;
        public static final Single<Character, Integer> CHARACTER_OBJECT = Codec.CHAR;
        public static final Single<Short, Integer> SHORT_OBJECT = Codec.SHORT;
        public static final Trivial<Integer> INTEGER_OBJECT = Codec.INT;
        public static final Trivial<Long> LONG_OBJECT = Codec.LONG;
        public static final Trivial<Float> FLOAT_OBJECT = Codec.FLOAT;
        public static final Trivial<Double> DOUBLE_OBJECT = Codec.DOUBLE;
        public static final Trivial<String> STRING = Make.TrivialCodec.codec(String.class);

        /**
         * Holds the codec implementations; the private constructor keeps it from being
         * instantiated.
         */
        public class Make {
            private Make() {
            }

            /**
             * Builds a codec between a generated enum and its EnumValueDescriptor, which is what
             * protobuf reflection returns from getField and expects in setField for enum fields.
             */
            public static <ENUM extends Enum<ENUM> & ProtocolMessageEnum> Single<ENUM, Descriptors.EnumValueDescriptor> enumCodec(
                final Class<ENUM> enumClass, final ENUM[] enumValues, final Descriptors.EnumDescriptor descriptor) {
                return EnumCodec.codec(enumClass, enumValues, descriptor);
            }

            /**
             * Base for codecs whose protobuf side is Integer; the CHAR and SHORT constants
             * subclass it and supply only encode and decode.
             */
            private static abstract class ScalarCodec<S> extends Abstract<S, Integer> implements Codec.Single<S, Integer> {

                public ScalarCodec(final Class<S> scalarClass) {
                    super(scalarClass, Integer.class);
                }

                @Override
                public abstract Integer encode(S value);

                @Override
                public abstract S decode(Integer pb);
            }

            /**
             * Identity codec: both class tokens are the same class, and encode and decode return
             * their argument unchanged, null included.
             */
            private static final class TrivialCodec<VALUE> extends Abstract<VALUE, VALUE> implements Codec.Trivial<VALUE> {

                public TrivialCodec(final Class<VALUE> valueClass) {
                    super(valueClass, valueClass);
                }

                /**
                 * Static factory so the constants above can be built without spelling out the
                 * private class's type arguments.
                 */
                public static <VALUE> Codec.Trivial<VALUE> codec(Class<VALUE> valueClass) {
                    return new TrivialCodec<VALUE>(valueClass);
                }

                @Override
                public final VALUE encode(VALUE value) {
                    return value;
                }

                @Override
                public final VALUE decode(VALUE pb) {
                    return pb;
                }
            }

            /**
             * Maps enum constants to descriptor values by number on the way out, and back to
             * constants by position on the way in.
             */
            private static final class EnumCodec<ENUM extends Enum<ENUM> & ProtocolMessageEnum> extends
                Abstract<ENUM, Descriptors.EnumValueDescriptor> implements Codec.Single<ENUM, Descriptors.EnumValueDescriptor> {

                /**
                 * Must list the constants in the order the descriptor declares its values, since
                 * decode indexes this array with the descriptor value's index.
                 */
                private final ENUM[] enumValues;
                private final Descriptors.EnumDescriptor descriptor;

                private EnumCodec(final Class<ENUM> enumClass, final ENUM[] enumValues, final Descriptors.EnumDescriptor descriptor) {
                    super(enumClass, Descriptors.EnumValueDescriptor.class);
                    this.enumValues = enumValues;
                    this.descriptor = descriptor;
                }

                public static <ENUM extends Enum<ENUM> & ProtocolMessageEnum> Codec.Single<ENUM, Descriptors.EnumValueDescriptor> codec(
                    Class<ENUM> enumClass, final ENUM[] enumValues, final Descriptors.EnumDescriptor descriptor) {
                    return new EnumCodec<ENUM>(enumClass, enumValues, descriptor);
                }

                @Override
                public final Descriptors.EnumValueDescriptor encode(final ENUM value) {
                    // A null constant maps to null; ConvertedField.set never gets here with null
                    // because it clears the field first.
                    if (value == null) {
                        return null;
                    } else {
                        // For a constant with number 5, findValueByNumber(5) returns the
                        // descriptor value declared with that number; if the descriptor has no
                        // such number, protobuf returns null.
                        return descriptor.findValueByNumber(((ProtocolMessageEnum)value).getNumber());
                    }
                }

                /**
                 * A null descriptor value decodes to null.
                 */
                @Override
                public final ENUM decode(final Descriptors.EnumValueDescriptor pb) {
                    if (pb == null) {
                        return null;
                    } else {
                        // The index is the position within the enum declaration, not the number:
                        // with values declared as A = 5 then B = 1, decoding B gives index 1 and
                        // so enumValues[1].
                        final int index = pb.getIndex();
                        return enumValues[index];
                    }
                }
            }

            /**
             * Common base holding the two class tokens and deriving, in many, a list codec from
             * this element codec.
             */
            private static abstract class Abstract<VALUE, PB> implements Single<VALUE, PB> {
                private final Class<VALUE> valueClass;
                private final Class<PB> pbClass;

                protected Abstract(final Class<VALUE> valueClass, final Class<PB> pbClass) {
                    this.valueClass = valueClass;
                    this.pbClass = pbClass;
                }

                @Override
                public final Class<VALUE> valueClass() {
                    return valueClass;
                }

                @Override
                public final Class<PB> pbClass() {
                    return pbClass;
                }

                @Override
                public abstract PB encode(VALUE value);

                @Override
                public abstract VALUE decode(PB pb);

                /**
                 * Each call creates a new list codec; both of its class tokens are the raw List
                 * class, so the result's valueClass and pbClass say nothing about element types.
                 */
                @Override
                public final Codec.Single<List<? extends VALUE>, List<? extends PB>> many() {
                    // The raw List class goes through Generics.downcast and then an unchecked cast
                    // to the parameterized class type, since Java has no class literal for List<?
                    // extends VALUE>.
                    final Class<?> token = List.class;
                    @SuppressWarnings("unchecked")
                    final Class<List<? extends VALUE>> valueListClass = (Class<List<? extends VALUE>>)Generics.downcast(token);
                    @SuppressWarnings("unchecked")
                    final Class<List<? extends PB>> pbListClass = (Class<List<? extends PB>>)Generics.downcast(token);
                    // The anonymous codec's encode and decode reach the enclosing element codec
                    // through Abstract.this.
                    return new Abstract<List<? extends VALUE>, List<? extends PB>>(valueListClass, pbListClass) {
                        @Override
                        public List<PB> encode(List<? extends VALUE> values) {
                            // Each add result is assigned back to result, so the loop keeps
                            // whatever accumulator add returns.
                            Serial.AddEmAll<PB> result = Serial.AddEmAll.empty();
                            // Elements are encoded one by one in list order, e.g. CHAR's list
                            // codec turns ['a', 'b'] into [97, 98]; callers in this file never
                            // pass a null list, since set clears the field instead.
                            for (final VALUE value : values) {
                                result = result.add(Abstract.this.encode(value));
                            }
                            return result.get();
                        }

                        @Override
                        public List<VALUE> decode(List<? extends PB> pbs) {
                            // Decoding mirrors encoding element by element, so list order and
                            // length are preserved.
                            Serial.AddEmAll<VALUE> result = Serial.AddEmAll.empty();
                            for (final PB pb : pbs) {
                                result = result.add(Abstract.this.decode(pb));
                            }
                            return result.get();
                        }
                    };
                }
            }
        }
    }

    /**
     * Read-only view of one protobuf message type: MSG is the concrete view type itself, MESSAGE
     * the generated message class, BLD the matching builder view and BUILDER the generated builder
     * class.
     */
    public static interface Msg<MSG extends Msg<MSG, MESSAGE, BLD, BUILDER>, MESSAGE extends GeneratedMessage, BLD extends Bld<MSG, MESSAGE, BLD, BUILDER>, BUILDER extends GeneratedMessage.Builder<BUILDER>>
        extends SCore.StructR<MSG, MESSAGE> {
        MSG msg();

        BLD bld();

        Class<MESSAGE> messageClass();

        Class<BUILDER> builderClass();

        @Override
        Iterable<? extends MsgFld<MSG, MESSAGE, BLD, BUILDER, ?>> props();

        /**
         * Base for message views; a subclass passes its class tokens and descriptor, implements
         * msg, newBuilder and makeBld, and declares its fields through the factory methods below.
         */
        public static abstract class Abstract<MSG extends Msg<MSG, MESSAGE, BLD, BUILDER>, MESSAGE extends GeneratedMessage, BLD extends Bld<MSG, MESSAGE, BLD, BUILDER>, BUILDER extends GeneratedMessage.Builder<BUILDER>>
            implements Msg<MSG, MESSAGE, BLD, BUILDER> {
            private final String name;
            private final World.Abstract world;
            private final Class<MESSAGE> messageClass;
            private final Class<BUILDER> builderClass;
            private final Descriptors.Descriptor descriptor;
            /**
             * Fields by name in a TreeMap, so props iterates them sorted by name, and a second
             * field with the same name replaces the first.
             */
            private final Map<String, MsgFld<MSG, MESSAGE, BLD, BUILDER, ?>> msgProps = new TreeMap<String, MsgFld<MSG, MESSAGE, BLD, BUILDER, ?>>();

            /**
             * The builder view, created once in the constructor; package access lets field
             * constructors reach it to create their builder-side twins.
             */
            final Bld.Abstract<MSG, MESSAGE, BLD, BUILDER> bld;

            /**
             * Uses the descriptor's full name, the package plus the message name, as the view's
             * name.
             */
            public Abstract(final World.Abstract world, final Class<MESSAGE> messageClass,
                final Class<BUILDER> builderClass, final Descriptors.Descriptor descriptor) {
                this(descriptor.getFullName(), world, messageClass, builderClass, descriptor);
            }

            public Abstract(final String name, final World.Abstract world, final Class<MESSAGE> messageClass,
                final Class<BUILDER> builderClass, final Descriptors.Descriptor descriptor) {
                this.name = name;
                this.messageClass = messageClass;
                this.builderClass = builderClass;
                this.descriptor = descriptor;

                // makeBld runs inside this constructor, before any subclass constructor body or
                // field initializer, so an implementation must not rely on subclass state; it has
                // to come before any field declaration, since each field's builder-side twin is
                // created through this bld.
                this.bld = makeBld();
                // declare adds this view to the world's contents and returns the world; world is
                // assigned only after that call, so extensions can be registered only once this
                // constructor has finished.
                this.world = world.declare(this);
            }

            /**
             * Adds the extension to the world's registry so the World parse methods read its data
             * into the extension instead of keeping it as unknown fields.
             */
            final void registerExtension(final GeneratedMessage.GeneratedExtension<?, ?> ext) {
                world.registerExtension(ext);
            }

            @Override
            public final String name() {
                return name;
            }

            /**
             * The value type of a message view is the generated message class.
             */
            @Override
            public final Class<MESSAGE> valueClass() {
                return messageClass();
            }

            @Override
            public Iterable<? extends MsgFld<MSG, MESSAGE, BLD, BUILDER, ?>> props() {
                return msgProps.values();
            }

            @Override
            public final Class<MESSAGE> messageClass() {
                return messageClass;
            }

            @Override
            public final Class<BUILDER> builderClass() {
                return builderClass;
            }

            public final Descriptors.Descriptor descriptor() {
                return descriptor;
            }

            @Override
            public abstract MSG msg();

            /**
             * Returns the typed builder view through the stored abstract one.
             */
            @Override
            public BLD bld() {
                return bld.bld();
            }

            /**
             * Bld.Abstract.make returns whatever this returns, so every builder made through the
             * views comes from here.
             */
            protected abstract BUILDER newBuilder();

            /**
             * Creates the builder view; called once, from the constructor.
             */
            protected abstract Bld.Abstract<MSG, MESSAGE, BLD, BUILDER> makeBld();

            /**
             * Builder view bound to this message view as its outer instance, so makeBld
             * implementations can subclass it without passing the message view explicitly.
             */
            public abstract class NestedBld extends Bld.Abstract<MSG, MESSAGE, BLD, BUILDER> {

                protected NestedBld() {
                    // Passes the enclosing message view, tying the builder view to it.
                    super(Msg.Abstract.this);
                }
            }

            <VALUE, FLD extends MsgFld<MSG, MESSAGE, BLD, BUILDER, VALUE>> FLD declare(final FLD fld) {
                // Called from each field's constructor; keyed by the field's short name.
                msgProps.put(fld.name(), fld);
                return fld;
            }

            @Override
            public final String toString() {
                return name();
            }

            /**
             * Looks a field up by its name in the message descriptor and throws
             * IllegalArgumentException naming the field and message when there is none.
             */
            final Descriptors.FieldDescriptor findField(final String fldName) {
                final Descriptors.FieldDescriptor fieldDescriptor = descriptor().findFieldByName(fldName);
                if (fieldDescriptor == null) {
                    throw new IllegalArgumentException(String.format("Couldn't find field '%s' in message %s", fldName, this));
                }
                return fieldDescriptor;
            }

            /**
             * The int is matched against the field number from the proto definition, not its
             * position: 3 finds the field declared with number 3 wherever it appears, and an
             * unknown number throws IllegalArgumentException.
             */
            final Descriptors.FieldDescriptor findField(final int fldIndex) {
                final Descriptors.FieldDescriptor fieldDescriptor = descriptor().findFieldByNumber(fldIndex);
                if (fieldDescriptor == null) {
                    throw new IllegalArgumentException(String.format("Couldn't find field '%d' in message %s",
                        fldIndex, this));
                }
                return fieldDescriptor;
            }

            /**
             * Message-side field bound to this message view as its outer instance; subclasses pick
             * the builder-side twin in makeBldFld.
             */
            public abstract class Field<VALUE> extends MsgFld.Abstract<MSG, MESSAGE, BLD, BUILDER, VALUE> {

                protected Field(final Class<VALUE> valueClass, final Descriptors.FieldDescriptor descriptor) {
                    super(Msg.Abstract.this, valueClass, descriptor);
                }

                /**
                 * A message-side field is its own message-side field.
                 */
                @Override
                public final Field<VALUE> msgFld() {
                    return this;
                }

                @Override
                protected abstract Bld.Abstract<MSG, MESSAGE, BLD, BUILDER>.Field<VALUE> makeBldFld();

                /**
                 * The stored twin is typed as BldFld.Abstract; this narrows it to the
                 * Bld.Abstract.Field that makeBldFld produced for this message view.
                 */
                @SuppressWarnings("unchecked")
                @Override
                public Bld.Abstract<MSG, MESSAGE, BLD, BUILDER>.Field<VALUE> bldFld() {
                    return (Bld.Abstract<MSG, MESSAGE, BLD, BUILDER>.Field<VALUE>)Generics.downcast(bldFld);
                }
            }

            /**
             * Field backed by a protobuf extension that holds one value.
             */
            public final class ExtFieldToOne<VALUE> extends Abstract<MSG, MESSAGE, BLD, BUILDER>.ExtField<VALUE> {

                ExtFieldToOne(final Class<VALUE> valueClass, final GeneratedMessage.GeneratedExtension<MESSAGE, VALUE> ext) {
                    super(valueClass, ext);
                }
            }

            /**
             * Field backed by a repeated extension; its value is the whole list.
             */
            public final class ExtFieldToMany<VALUE, LIST extends List<? extends VALUE>> extends
                Abstract<MSG, MESSAGE, BLD, BUILDER>.ExtField<LIST> {

                ExtFieldToMany(final Class<LIST> listClass, final GeneratedMessage.GeneratedExtension<MESSAGE, LIST> ext) {
                    super(listClass, ext);
                }
            }

            /**
             * Base for extension fields: the field descriptor comes from the extension, and the
             * extension is registered with the world so that parsing keeps its value.
             */
            public abstract class ExtField<VALUE> extends Abstract<MSG, MESSAGE, BLD, BUILDER>.Field<VALUE> {
                private final GeneratedMessage.GeneratedExtension<MESSAGE, VALUE> ext;

                protected ExtField(final Class<VALUE> valueClass,
                    final GeneratedMessage.GeneratedExtension<MESSAGE, VALUE> ext) {
                    // The descriptor is taken from the extension itself, not looked up by number
                    // in this message's descriptor.
                    super(valueClass, ext.getDescriptor());
                    this.ext = ext;
                    // Registration happens during field construction, which is why extension
                    // fields can only be created after the message view's constructor has assigned
                    // world.
                    registerExtension(this.ext);
                }

                @Override
                protected final Bld.Abstract<MSG, MESSAGE, BLD, BUILDER>.ExtField<VALUE> makeBldFld() {
                    // bld.new binds the twin to this message view's builder view.
                    return bld.new ExtField<VALUE>(this);
                }
            }

            public final class ConvertedFieldToOne<VALUE, PB> extends Abstract<MSG, MESSAGE, BLD, BUILDER>.ConvertedField<VALUE, PB> {

                ConvertedFieldToOne(final Codec<VALUE, PB> codec, final int fieldIndex) {
                    super(codec, fieldIndex);
                }
            }

            public final class ConvertedFieldToMany<VALUE, LIST extends List<? extends VALUE>, PB, PBLIST extends List<? extends PB>>
                extends Abstract<MSG, MESSAGE, BLD, BUILDER>.ConvertedField<LIST, PBLIST> {

                ConvertedFieldToMany(final Codec<LIST, PBLIST> codec, final int fieldIndex) {
                    super(codec, fieldIndex);
                }
            }

            /**
             * Field whose stored protobuf form differs from its Java form; it acts as a codec
             * itself by delegating to the wrapped codec, and its builder-side twin converts
             * through it.
             */
            public abstract class ConvertedField<VALUE, PB> extends Abstract<MSG, MESSAGE, BLD, BUILDER>.Field<VALUE>
                implements Codec<VALUE, PB> {
                private final Codec<VALUE, PB> codec;

                protected ConvertedField(final Codec<VALUE, PB> codec, final int fieldIndex) {
                    // codec.valueClass() becomes this field's value class, and the descriptor is
                    // found by field number, failing with IllegalArgumentException for unknown
                    // numbers.
                    super(codec.valueClass(), findField(fieldIndex));
                    this.codec = codec;
                }

                @Override
                protected final Bld.Abstract<MSG, MESSAGE, BLD, BUILDER>.ConvertedField<VALUE, PB> makeBldFld() {
                    return bld.new ConvertedField<VALUE, PB>(this);
                }

                /**
                 * pbClass, encode and decode all forward to the wrapped codec, so this field can
                 * be used wherever a Codec is expected.
                 */
                @Override
                public final Class<PB> pbClass() {
                    return codec.pbClass();
                }

                @Override
                public final PB encode(final VALUE value) {
                    return codec.encode(value);
                }

                @Override
                public final VALUE decode(final PB pb) {
                    return codec.decode(pb);
                }
            }

            /**
             * Field whose Java value is stored unchanged by protobuf reflection, e.g. an int, a
             * string or a nested generated message.
             */
            public final class RegularFieldToOne<VALUE> extends Abstract<MSG, MESSAGE, BLD, BUILDER>.RegularField<VALUE> {

                RegularFieldToOne(final Class<VALUE> valueClass, final int fieldIndex) {
                    super(valueClass, fieldIndex);
                }
            }

            public final class RegularFieldToMany<VALUE, LIST extends List<? extends VALUE>> extends
                Abstract<MSG, MESSAGE, BLD, BUILDER>.RegularField<LIST> {

                RegularFieldToMany(final Class<LIST> listClass, final int fieldIndex) {
                    super(listClass, fieldIndex);
                }
            }

            /**
             * Base for unconverted fields, whose twin casts what reflection returns to the value
             * class.
             */
            public abstract class RegularField<VALUE> extends Abstract<MSG, MESSAGE, BLD, BUILDER>.Field<VALUE> {

                protected RegularField(final Class<VALUE> valueClass, final int fieldIndex) {
                    super(valueClass, findField(fieldIndex));
                }

                @Override
                protected final Bld.Abstract<MSG, MESSAGE, BLD, BUILDER>.RegularField<VALUE> makeBldFld() {
                    return bld.new RegularField<VALUE>(this);
                }
            }

            /**
             * For a value class that already matches what reflection returns for the field; no
             * conversion takes place.
             */
            public final <VALUE> RegularFieldToOne<VALUE> singleField(final Class<VALUE> valueClass, final int fieldIndex) {
                return new RegularFieldToOne<VALUE>(valueClass, fieldIndex);
            }

            /**
             * The field's value class is the raw List class, so a read casts only to List and each
             * element keeps whatever type reflection stored.
             */
            public final <VALUE> RegularFieldToMany<VALUE, List<? extends VALUE>> repeatedField(final Class<VALUE> valueClass,
                final int fieldIndex) {
                final Class<?> token = List.class;
                @SuppressWarnings("unchecked")
                final Class<List<? extends VALUE>> listClass = (Class<List<? extends VALUE>>)Generics.downcast(token);
                // Constructing the field registers it with this message view and creates its
                // builder-side twin.
                return new RegularFieldToMany<VALUE, List<? extends VALUE>>(listClass, fieldIndex);
            }

            /**
             * Trivial extends Single, so Java picks this more specific overload for identity
             * codecs and they yield regular fields rather than converted ones; e.g.
             * singleField(Codec.INT, 2) gives a RegularFieldToOne of Integer.
             */
            public <VALUE> RegularFieldToOne<VALUE> singleField(final Codec.Trivial<VALUE> codec, final int fieldIndex) {
                return singleField(codec.valueClass(), fieldIndex);
            }

            public <VALUE> RegularFieldToMany<VALUE, List<? extends VALUE>> repeatedField(final Codec.Trivial<VALUE> codec,
                final int fieldIndex) {
                return repeatedField(codec.valueClass(), fieldIndex);
            }

            /**
             * For codecs with a real conversion, e.g. singleField(Codec.CHAR, 4) gives a field
             * that stores Integer in the message and returns Character.
             */
            public final <VALUE, PB> ConvertedFieldToOne<VALUE, PB> singleField(final Codec.Single<VALUE, PB> codec,
                final int fieldIndex) {
                return new ConvertedFieldToOne<VALUE, PB>(codec, fieldIndex);
            }

            public final <VALUE, PB> ConvertedFieldToMany<VALUE, List<? extends VALUE>, PB, List<? extends PB>> repeatedField(
                final Codec.Single<VALUE, PB> codec, final int fieldIndex) {
                // The list codec from many converts each element, so a repeated field stores the
                // encoded list and returns the decoded one.
                return new ConvertedFieldToMany<VALUE, List<? extends VALUE>, PB, List<? extends PB>>(codec.many(), fieldIndex);
            }

            /**
             * Nested message fields store the generated message as it is, so they are regular
             * fields typed by the other view's message class.
             */
            public final <MESSAGE_2 extends GeneratedMessage> RegularField<MESSAGE_2> singleField(
                final Msg<?, MESSAGE_2, ?, ?> msg, final int fieldIndex) {
                return singleField(msg.messageClass(), fieldIndex);
            }

            public final <MESSAGE_2 extends GeneratedMessage> RegularFieldToMany<MESSAGE_2, List<? extends MESSAGE_2>> repeatedField(
                final Msg<?, MESSAGE_2, ?, ?> msg, final int fieldIndex) {
                return repeatedField(msg.messageClass(), fieldIndex);
            }

            /**
             * Extension variants are protected, so only the message view itself and its subclasses
             * declare them.
             */
            protected final <VALUE> ExtFieldToOne<VALUE> singleField(final Class<VALUE> valueClass,
                final GeneratedMessage.GeneratedExtension<MESSAGE, VALUE> ext) {
                return new ExtFieldToOne<VALUE>(valueClass, ext);
            }

            /**
             * As with repeatedField by number, the value class is the raw List class.
             */
            protected final <VALUE> ExtFieldToMany<VALUE, List<? extends VALUE>> repeatedField(final Class<VALUE> valueClass,
                final GeneratedMessage.GeneratedExtension<MESSAGE, List<? extends VALUE>> ext) {
                final Class<?> token = List.class;
                @SuppressWarnings("unchecked")
                final Class<List<? extends VALUE>> listClass = (Class<List<? extends VALUE>>)Generics.downcast(token);
                return new ExtFieldToMany<VALUE, List<? extends VALUE>>(listClass, ext);
            }

            protected final <MESSAGE_2 extends GeneratedMessage> ExtFieldToOne<MESSAGE_2> singleField(
                final Msg<?, MESSAGE_2, ?, ?> msg, final GeneratedMessage.GeneratedExtension<MESSAGE, MESSAGE_2> ext) {
                return singleField(msg.messageClass(), ext);
            }

            protected final <MESSAGE_2 extends GeneratedMessage> ExtFieldToMany<MESSAGE_2, List<? extends MESSAGE_2>> repeatedField(
                final Msg<?, MESSAGE_2, ?, ?> msg, final GeneratedMessage.GeneratedExtension<MESSAGE, List<? extends MESSAGE_2>> ext) {
                return repeatedField(msg.messageClass(), ext);
            }
        }
    }

    /**
     * Read-write view over a generated builder class, paired with a Msg view; its fields read and
     * write builders and also read built messages.
     */
    public static interface Bld<MSG extends Msg<MSG, MESSAGE, BLD, BUILDER>, MESSAGE extends GeneratedMessage, BLD extends Bld<MSG, MESSAGE, BLD, BUILDER>, BUILDER extends GeneratedMessage.Builder<BUILDER>>
        extends SCore.StructRW<BLD, BUILDER> {
        MSG msg();

        BLD bld();

        Class<MESSAGE> messageClass();

        Class<BUILDER> builderClass();

        @Override
        Iterable<? extends BldFld<MSG, MESSAGE, BLD, BUILDER, ?>> props();

        /**
         * Base for builder views; it holds its message view and takes names, classes and
         * descriptor from it.
         */
        public static abstract class Abstract<MSG extends Msg<MSG, MESSAGE, BLD, BUILDER>, MESSAGE extends GeneratedMessage, BLD extends Bld<MSG, MESSAGE, BLD, BUILDER>, BUILDER extends GeneratedMessage.Builder<BUILDER>>
            implements Bld<MSG, MESSAGE, BLD, BUILDER> {
            private final Msg.Abstract<MSG, MESSAGE, BLD, BUILDER> msg;
            /**
             * Builder-side fields by name, filled by each BldFld.Abstract constructor; TreeMap
             * order again gives props sorted by name.
             */
            private final Map<String, BldFld<MSG, MESSAGE, BLD, BUILDER, ?>> bldProps = new TreeMap<String, BldFld<MSG, MESSAGE, BLD, BUILDER, ?>>();

            /**
             * The map starts empty and is filled later, as each builder-side field is constructed.
             */
            public Abstract(final Msg.Abstract<MSG, MESSAGE, BLD, BUILDER> msg) {
                this.msg = msg;
            }

            @Override
            public final String name() {
                return msg().name();
            }

            /**
             * The value type of a builder view is the generated builder class.
             */
            @Override
            public final Class<BUILDER> valueClass() {
                return builderClass();
            }

            @Override
            public Iterable<? extends BldFld<MSG, MESSAGE, BLD, BUILDER, ?>> props() {
                return bldProps.values();
            }

            /**
             * Each call gives whatever the message view's newBuilder returns.
             */
            @Override
            public final BUILDER make() {
                return newBuilder();
            }

            /**
             * Returns the typed message view, not the stored abstract one.
             */
            @Override
            public MSG msg() {
                return msg.msg();
            }

            @Override
            public abstract BLD bld();

            @Override
            public final Class<MESSAGE> messageClass() {
                return msg().messageClass();
            }

            @Override
            public final Class<BUILDER> builderClass() {
                return msg().builderClass();
            }

            public final Descriptors.Descriptor descriptor() {
                return msg.descriptor();
            }

            /**
             * Package access for make; delegates to the message view's abstract newBuilder.
             */
            final BUILDER newBuilder() {
                return msg.newBuilder();
            }

            /**
             * Called from each builder-side field's constructor, which runs while its message-side
             * field is still being constructed.
             */
            final <VALUE, FLD extends BldFld<MSG, MESSAGE, BLD, BUILDER, VALUE>> FLD declare(final FLD fld) {
                bldProps.put(fld.name(), fld);
                return fld;
            }

            @Override
            public final String toString() {
                return name();
            }

            /**
             * Builder-side field paired with one message-side field, from which it takes name,
             * value class and descriptor.
             */
            public abstract class Field<VALUE> extends BldFld.Abstract<MSG, MESSAGE, BLD, BUILDER, VALUE> {

                protected Field(final Msg.Abstract<MSG, MESSAGE, BLD, BUILDER>.Field<VALUE> msgFld) {
                    super(msgFld);
                }
            }

            /**
             * Reads and writes the value exactly as protobuf reflection holds it.
             */
            public final class RegularField<VALUE> extends Abstract<MSG, MESSAGE, BLD, BUILDER>.Field<VALUE> {

                RegularField(final Msg.Abstract<MSG, MESSAGE, BLD, BUILDER>.RegularField<VALUE> msgFld) {
                    super(msgFld);
                }

                @Override
                public final VALUE get(final BUILDER builder) {
                    // A singular field that is unset reads as null instead of protobuf's default,
                    // e.g. an unset int32 gives null, not 0; repeated fields skip the check and
                    // return their list, empty if nothing was added.
                    if (!isMany() && !builder.hasField(descriptor())) {
                        return null;
                    } else {
                        // The cast checks the reflected value against the value class and throws
                        // ClassCastException on a mismatch.
                        return valueClass().cast(builder.getField(descriptor()));
                    }
                }

                @Override
                public final void set(final BUILDER builder, final VALUE value) {
                    // Null clears the field, so writing null and then reading gives null again for
                    // a singular field.
                    if (value == null) {
                        builder.clearField(descriptor());
                    } else {
                        builder.setField(descriptor(), value);
                    }
                }

                /**
                 * Same rule as the builder read, applied to a built message.
                 */
                @Override
                public final VALUE get(final MESSAGE message) {
                    if (!descriptor().isRepeated() && !message.hasField(descriptor())) {
                        return null;
                    } else {
                        return valueClass().cast(message.getField(descriptor()));
                    }
                }
            }

            /**
             * Builder-side twin of a converted field: encodes on write and decodes on read through
             * the message-side field's codec.
             */
            public final class ConvertedField<VALUE, PB> extends Abstract<MSG, MESSAGE, BLD, BUILDER>.Field<VALUE> implements
                Codec<VALUE, PB> {

                ConvertedField(final Msg.Abstract<MSG, MESSAGE, BLD, BUILDER>.ConvertedField<VALUE, PB> msgFld) {
                    super(msgFld);
                }

                /**
                 * super.msgFld() is typed MsgFld.Abstract; it is narrowed to the ConvertedField
                 * that made this twin, since only Msg.Abstract.ConvertedField creates this class.
                 */
                @SuppressWarnings("unchecked")
                private Msg.Abstract<MSG, MESSAGE, BLD, BUILDER>.ConvertedField<VALUE, PB> typedMsgFld() {
                    return (Msg.Abstract<MSG, MESSAGE, BLD, BUILDER>.ConvertedField<VALUE, PB>)Generics.downcast(super.msgFld());
                }

                /**
                 * Forwards to the paired message-side field and so to its codec.
                 */
                @Override
                public final Class<PB> pbClass() {
                    return typedMsgFld().pbClass();
                }

                @Override
                public final PB encode(final VALUE value) {
                    return typedMsgFld().encode(value);
                }

                @Override
                public final VALUE decode(final PB pb) {
                    return typedMsgFld().decode(pb);
                }

                @Override
                public final VALUE get(final BUILDER builder) {
                    // Unset singular fields read as null without calling the codec, so decode
                    // never sees an absent value from here.
                    if (!isMany() && !builder.hasField(descriptor())) {
                        return null;
                    } else {
                        // the builder holds the encoded form
                        final PB pb = pbClass().cast(builder.getField(descriptor()));
                        // E.g. for a CHAR field holding 97, pb is the Integer 97 and the result is
                        // 'a'.
                        return decode(pb);
                    }
                }

                @Override
                public final void set(final BUILDER builder, final VALUE value) {
                    // Null clears rather than being encoded, so codecs are not asked to encode
                    // null here.
                    if (value == null) {
                        builder.clearField(descriptor());
                    } else {
                        // The encoded value goes to setField, e.g. an enum constant is written as
                        // its EnumValueDescriptor.
                        builder.setField(descriptor(), encode(value));
                    }
                }

                @Override
                public final VALUE get(final MESSAGE message) {
                    // Same null rule as the builder read; repeated fields always decode, an empty
                    // stored list giving an empty result.
                    if (!descriptor().isRepeated() && !message.hasField(descriptor())) {
                        return null;
                    } else {
                        // The reflected value is first cast to the codec's protobuf class,
                        // throwing ClassCastException if the field holds another type, and then
                        // decoded.
                        final PB pb = pbClass().cast(message.getField(descriptor()));
                        return decode(pb);
                    }
                }

            }

            /**
             * Builder-side twin of an extension field; reads and writes go through the extension's
             * field descriptor, with values unconverted.
             */
            public final class ExtField<VALUE> extends Abstract<MSG, MESSAGE, BLD, BUILDER>.Field<VALUE> {

                ExtField(final Msg.Abstract<MSG, MESSAGE, BLD, BUILDER>.ExtField<VALUE> msgFld) {
                    super(msgFld);

                }

                @Override
                public final VALUE get(final BUILDER builder) {
                    // An unset singular extension reads as null.
                    if (!isMany() && !builder.hasField(descriptor())) {
                        return null;
                    } else {
                        return valueClass().cast(builder.getField(descriptor()));
                    }
                }

                @Override
                public final void set(final BUILDER builder, final VALUE value) {
                    // Null clears the extension.
                    if (value == null) {
                        builder.clearField(descriptor());
                    } else {
                        builder.setField(descriptor(), value);
                    }
                }

                @Override
                public final VALUE get(final MESSAGE message) {
                    if (!descriptor().isRepeated() && !message.hasField(descriptor())) {
                        return null;
                    } else {
                        return valueClass().cast(message.getField(descriptor()));
                    }
                }
            }
        }
    }

    /**
     * Read-only property of a message view, tied to its builder-side twin through msgFld and
     * bldFld.
     */
    public static interface MsgFld<MSG extends Msg<MSG, MESSAGE, BLD, BUILDER>, MESSAGE extends GeneratedMessage, BLD extends Bld<MSG, MESSAGE, BLD, BUILDER>, BUILDER extends GeneratedMessage.Builder<BUILDER>, VALUE>
        extends SCore.PropR<MSG, MESSAGE, VALUE> {
        MSG msg();

        BLD bld();

        MsgFld<MSG, MESSAGE, BLD, BUILDER, VALUE> msgFld();

        BldFld<MSG, MESSAGE, BLD, BUILDER, VALUE> bldFld();

        /**
         * Base for message-side fields; the constructor creates the builder-side twin and
         * registers this field with its message view.
         */
        public static abstract class Abstract<MSG extends Msg<MSG, MESSAGE, BLD, BUILDER>, MESSAGE extends GeneratedMessage, BLD extends Bld<MSG, MESSAGE, BLD, BUILDER>, BUILDER extends GeneratedMessage.Builder<BUILDER>, VALUE>
            implements MsgFld<MSG, MESSAGE, BLD, BUILDER, VALUE> {
            private final String name;
            /**
             * Package access lets the twin's constructor reach msg.bld to register itself.
             */
            final Msg.Abstract<MSG, MESSAGE, BLD, BUILDER> msg;
            private final Class<VALUE> valueClass;
            private final Descriptors.FieldDescriptor descriptor;
            /**
             * Created in the constructor by makeBldFld; package access lets Msg.Abstract.Field
             * read it.
             */
            final BldFld.Abstract<MSG, MESSAGE, BLD, BUILDER, VALUE> bldFld;

            /**
             * Package-private constructors, so fields are made only by code in this package.
             */
            Abstract(final Msg.Abstract<MSG, MESSAGE, BLD, BUILDER> msg, final Class<VALUE> valueClass,
                final Descriptors.FieldDescriptor descriptor) {
                // Takes the descriptor's short name, the field name without the message prefix.
                this(descriptor.getName(), msg, valueClass, descriptor);
            }

            Abstract(final String name, final Msg.Abstract<MSG, MESSAGE, BLD, BUILDER> msg,
                final Class<VALUE> valueClass, final Descriptors.FieldDescriptor descriptor) {
                this.name = name;
                this.msg = msg;
                this.valueClass = valueClass;
                this.descriptor = descriptor;

                // name and msg are assigned first because the twin's constructor registers itself
                // in the builder view's map under name, reached through msg; makeBldFld runs
                // before any subclass constructor body, so it cannot use subclass state.
                this.bldFld = makeBldFld();
                // Registration under the name comes last, after the twin exists.
                this.msg.declare(this);
            }

            @Override
            public final MSG struct() {
                return msg();
            }

            @Override
            public final String name() {
                return name;
            }

            @Override
            public final Class<VALUE> valueClass() {
                return valueClass;
            }

            /**
             * Repeated fields count as many; their value is a whole List.
             */
            @Override
            public final boolean isMany() {
                return descriptor.isRepeated();
            }

            @Override
            public final MSG msg() {
                return msg.msg();
            }

            /**
             * Goes through the typed message view to its builder view.
             */
            @Override
            public final BLD bld() {
                return msg().bld();
            }

            /**
             * Exposed to builder-side fields, which read the descriptor through their message-side
             * twin.
             */
            protected final Descriptors.FieldDescriptor descriptor() {
                return descriptor;
            }

            @Override
            public final String toString() {
                return name();
            }

            @Override
            public MsgFld.Abstract<MSG, MESSAGE, BLD, BUILDER, VALUE> msgFld() {
                return this;
            }

            /**
             * Called once, inside the constructor; implementations bind the twin to the message
             * view's builder view.
             */
            protected abstract BldFld.Abstract<MSG, MESSAGE, BLD, BUILDER, VALUE> makeBldFld();

            @Override
            public BldFld.Abstract<MSG, MESSAGE, BLD, BUILDER, VALUE> bldFld() {
                return bldFld;
            }

            /**
             * Reading from a built message is delegated to the builder-side twin, where the
             * reflection code lives.
             */
            @Override
            public final VALUE get(final MESSAGE message) {
                return bldFld().get(message);
            }

            /**
             * The returned getter reads the message again on each call rather than holding a
             * value.
             */
            @Override
            public final SCore.Getter<VALUE> bind(final MESSAGE message) {
                return new SCore.Getter<VALUE>() {

                    @Override
                    public VALUE get() {
                        return Abstract.this.get(message);
                    }
                };
            }
        }
    }

    /**
     * Read-write property over builders, paired with a message-side field.
     */
    public static interface BldFld<MSG extends Msg<MSG, MESSAGE, BLD, BUILDER>, MESSAGE extends GeneratedMessage, BLD extends Bld<MSG, MESSAGE, BLD, BUILDER>, BUILDER extends GeneratedMessage.Builder<BUILDER>, VALUE>
        extends SCore.PropRW<BLD, BUILDER, VALUE> {
        MSG msg();

        BLD bld();

        MsgFld<MSG, MESSAGE, BLD, BUILDER, VALUE> msgFld();

        BldFld<MSG, MESSAGE, BLD, BUILDER, VALUE> bldFld();

        /**
         * Base for builder-side fields; everything but get and set comes from the paired
         * message-side field.
         */
        public static abstract class Abstract<MSG extends Msg<MSG, MESSAGE, BLD, BUILDER>, MESSAGE extends GeneratedMessage, BLD extends Bld<MSG, MESSAGE, BLD, BUILDER>, BUILDER extends GeneratedMessage.Builder<BUILDER>, VALUE>
            implements BldFld<MSG, MESSAGE, BLD, BUILDER, VALUE> {
            private final MsgFld.Abstract<MSG, MESSAGE, BLD, BUILDER, VALUE> msgFld;

            Abstract(final MsgFld.Abstract<MSG, MESSAGE, BLD, BUILDER, VALUE> msgFld) {
                this.msgFld = msgFld;
                // Registers this twin in the builder view of the message view that owns msgFld,
                // under msgFld's name, which is already set by the time the twin is made.
                this.msgFld.msg.bld.declare(this);
            }

            /**
             * A builder-side field's struct is the builder view.
             */
            @Override
            public final BLD struct() {
                return bld();
            }

            @Override
            public final String name() {
                return msgFld().name();
            }

            @Override
            public final Class<VALUE> valueClass() {
                return msgFld().valueClass();
            }

            @Override
            public final boolean isMany() {
                return msgFld().isMany();
            }

            @Override
            public final BLD bld() {
                return msg().bld();
            }

            @Override
            public final MSG msg() {
                return msgFld().msg();
            }

            public final Descriptors.FieldDescriptor descriptor() {
                return msgFld().descriptor();
            }

            /**
             * Uses the field's full name, unlike the message-side field, whose toString gives the
             * short name.
             */
            @Override
            public final String toString() {
                return descriptor().getFullName();
            }

            @Override
            public final MsgFld.Abstract<MSG, MESSAGE, BLD, BUILDER, VALUE> msgFld() {
                return msgFld;
            }

            @Override
            public final BldFld.Abstract<MSG, MESSAGE, BLD, BUILDER, VALUE> bldFld() {
                return this;
            }

            /**
             * A null result means an unset singular field.
             */
            @Override
            public abstract VALUE get(BUILDER builder);

            @Override
            public abstract void set(BUILDER builder, VALUE value);

            /**
             * Reads from a built message; MsgFld.Abstract.get forwards here.
             */
            public abstract VALUE get(MESSAGE message);

            /**
             * The returned setter forwards both set and get to this field on the same builder, so
             * each call sees the builder's current state.
             */
            @Override
            public final SCore.Setter<VALUE> bind(final BUILDER builder) {
                return new SCore.Setter<VALUE>() {

                    @Override
                    public void set(final VALUE value) {
                        Abstract.this.set(builder, value);
                    }

                    @Override
                    public VALUE get() {
                        return Abstract.this.get(builder);
                    }
                };
            }
        }
    }

    /**
     * Registry of message views, together with byte, string and stream conversion for messages.
     */
    public static interface World {
        /**
         * Every message view declared so far with this world.
         */
        Set<Msg<?, ?, ?, ?>> contents();

        // Methods for transforming messages

        byte[] toBytes(Message message) throws IOException;

        Message fromBytes(final Message.Builder builder, final byte[] bytes) throws IOException;

        String toString(Message message) throws IOException;

        Message fromString(final Message.Builder builder, final String string) throws IOException;

        void toStream(Message message, final OutputStream output) throws IOException;

        Message fromStream(final Message.Builder builder, final InputStream input) throws IOException;

        public static abstract class Abstract implements World {
            /**
             * Message views in a HashSet, so contents has no defined order and holds each view
             * once.
             */
            private final Set<Msg<?, ?, ?, ?>> set = new HashSet<Msg<?, ?, ?, ?>>();
            /**
             * Extensions registered by extension fields; all parse methods pass it, so extension
             * data is read into extension fields.
             */
            private final ExtensionRegistry registry = ExtensionRegistry.newInstance();

            /**
             * Adding a view that is already present has no effect.
             */
            private void rawDeclare(final Msg<?, ?, ?, ?> msg) {
                set.add(msg);
            }

            /**
             * Called from Msg.Abstract's constructor; returning this lets that constructor assign
             * the world in the same step.
             */
            final <MSG extends Msg<MSG, MESSAGE, BLD, BUILDER>, MESSAGE extends GeneratedMessage, BLD extends Bld<MSG, MESSAGE, BLD, BUILDER>, BUILDER extends GeneratedMessage.Builder<BUILDER>>
            Abstract declare(final Msg.Abstract<MSG, MESSAGE, BLD, BUILDER> msg) {
                rawDeclare(msg);
                return this;
            }

            final void registerExtension(final GeneratedMessage.GeneratedExtension<?, ?> ext) {
                // Called from extension fields' constructors.
                registry.add(ext);
            }

            @Override
            public final Set<Msg<?, ?, ?, ?>> contents() {
                // Read-only view over the live set, so later declarations show up in it.
                return Collections.unmodifiableSet(set);
            }

            @Override
            public final byte[] toBytes(final Message message) {
                // Serializes to protobuf binary form; unlike the interface method, this declares
                // no IOException.
                return message.toByteArray();
            }

            /**
             * Static, so the parse step depends only on its arguments; the public method supplies
             * this world's registry.
             */
            private static Message fromBytes(final Message.Builder builder, final byte[] bytes,
                final ExtensionRegistry registry) throws InvalidProtocolBufferException {
                // mergeFrom keeps what the builder already holds: singular fields in the bytes
                // overwrite, repeated fields append; build then throws
                // UninitializedMessageException if required fields are missing.
                return builder.mergeFrom(bytes, registry).build();
            }

            /**
             * A builder that already holds values yields a message combining them with the parsed
             * ones.
             */
            @Override
            public final Message fromBytes(final Message.Builder builder, final byte[] bytes)
                throws InvalidProtocolBufferException {
                return fromBytes(builder, bytes, registry);
            }

            @Override
            public final String toString(final Message message) throws IOException {
                // One char per byte (ISO-8859-1), so any byte survives fromString.
                return message.toByteString().toString(StandardCharsets.ISO_8859_1);
            }

            private static Message fromString(final Message.Builder builder, final String string,
                final ExtensionRegistry registry) throws IOException {
                // ISO-8859-1 maps each char from 0 to 255 back to the same byte, undoing toString;
                // only strings whose chars all lie in that range convert one to one.
                final ByteString byteString = ByteString.copyFrom(string, StandardCharsets.ISO_8859_1);
                // Same merge and build rules as fromBytes.
                return builder.mergeFrom(byteString, registry).build();
            }

            @Override
            public final Message fromString(final Message.Builder builder, final String string) throws IOException {
                return fromString(builder, string, registry);
            }

            /**
             * Writes the bytes without a length prefix, so nothing in the stream marks where the
             * message ends.
             */
            @Override
            public final void toStream(final Message message, final OutputStream output) throws IOException {
                message.writeTo(output);
            }

            private static Message fromStream(final Message.Builder builder, final InputStream input,
                final ExtensionRegistry registry) throws IOException {
                // mergeFrom on a stream reads until the stream ends, so the stream must hold one
                // message written by toStream and nothing after it.
                return builder.mergeFrom(input, registry).build();
            }

            @Override
            public final Message fromStream(final Message.Builder builder, final InputStream input) throws IOException {
                return fromStream(builder, input, registry);
            }
        }
    }
}
