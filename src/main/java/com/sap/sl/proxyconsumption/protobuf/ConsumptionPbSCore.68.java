package com.sap.sl.proxyconsumption.protobuf;

import com.google.protobuf.Descriptors;
import com.sap.sl.proxy.serial.PbSCore;

/**
 * Protobuf binding types for the consumption messages.
 */
public interface ConsumptionPbSCore
{
    /**
     * The single {@link PbSCore.World} instance shared by the consumption bindings.
     */
    public static final class World extends PbSCore.World.Abstract
    {
        /**
         * Private so that the instance below stays the only World; every binding constructor in
         * this file passes that one instance to its superclass.
         */
        private World() {}

        /**
         * Created when the World class is initialized, which happens no later than the first
         * binding constructor reading it, so no binding ever receives a null world.
         */
        static final World world = new World();
    }

    /**
     * Namespace for the bindings of the "queryexecutionplan" Protobuf declarations.
     */
    public static interface queryexecutionplan
    {
        /**
         * Binding type for the "queryexecutionplan.MeasureOlapQueryObject" Protobuf message type.
         */
        public static interface MeasureOlapQueryObject
        {
            /**
             * Interface fields are implicitly public static final; the first read of this constant
             * initializes PbSMsg.Impl and so builds the singleton binding.
             */
            PbSMsg msg = PbSMsg.Impl.impl;

            /**
             * Builder manipulation type for "MeasureOlapQueryObject" messages.
             */
            public static interface PbSBld extends PbSCore.Bld<PbSMsg,
                    ConsumptionProtobuf.queryexecutionplan.MeasureOlapQueryObject,
                    PbSBld,
                    ConsumptionProtobuf.queryexecutionplan.MeasureOlapQueryObject.Builder>
            {
                final public static class Impl extends PbSCore.Msg.Abstract.NestedBld implements PbSBld
                {
                    Impl(PbSMsg.Impl msg) {
                        // NestedBld is an inner class of PbSCore.Msg.Abstract, so its constructor
                        // needs an enclosing instance; the qualified super call makes the given
                        // binding that instance, and msg() later hands it back.
                        msg.super();
                    }

                    /**
                     * The downcast holds because the only constructor takes a PbSMsg.Impl as the
                     * enclosing binding.
                     */
                    @Override
                    final public PbSMsg.Impl msg() { return (PbSMsg.Impl)super.msg(); }

                    /**
                     * The builder is its own builder view, so asking it for bld() never creates
                     * another object.
                     */
                    @Override
                    public PbSBld.Impl bld() { return this; }
                }
            }

            /**
             * Message manipulation type (stateless proxy) for "MeasureOlapQueryObject" messages.
             */
            public static interface PbSMsg extends PbSCore.Msg<PbSMsg,
                    ConsumptionProtobuf.queryexecutionplan.MeasureOlapQueryObject,
                    PbSBld,
                    ConsumptionProtobuf.queryexecutionplan.MeasureOlapQueryObject.Builder>
            {
                /**
                 * Access to the nested message types.
                 * @return accessors for the nested message types
                 */
                public PbSNested nested();

                /**
                 * Access to the field accessors of this message type.
                 * @return the field accessors
                 */
                public PbSFields fields();

                /**
                 * Main manipulation binding for "MeasureOlapQueryObject" messages.
                 */
                final public static class Impl
                        extends PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.queryexecutionplan.MeasureOlapQueryObject, PbSBld, ConsumptionProtobuf.queryexecutionplan.MeasureOlapQueryObject.Builder>
                        implements PbSMsg
                {
                    /**
                     * Only the singleton instance is created.
                     */
                    private Impl() {
                        // The message class, builder class and descriptor must all name the same
                        // message type; mixing types here would pair these accessors with another
                        // message's descriptor.
                        super(ConsumptionPbSCore.World.world, ConsumptionProtobuf.queryexecutionplan.MeasureOlapQueryObject.class, ConsumptionProtobuf.queryexecutionplan.MeasureOlapQueryObject.Builder.class, ConsumptionProtobuf.queryexecutionplan.MeasureOlapQueryObject.getDescriptor());
                    }

                    /**
                     * The singleton instance common to all bindings
                     */
                    final static Impl impl = new Impl();

                    /**
                     * The singleton serves as its own message proxy, so msg() returns this without
                     * allocating.
                     */
                    @Override
                    final public Impl msg() { return this; }

                    /**
                     * Every call makes a new builder bound to this singleton; the type created
                     * here must stay PbSBld.Impl because bld() below casts to it.
                     */
                    @Override
                    final protected PbSBld.Impl makeBld() { return new PbSBld.Impl(this); }

                    /**
                     * The cast relies on the inherited bld() returning an object made by
                     * makeBld(); if makeBld() produced another type, this would throw
                     * ClassCastException.
                     */
                    @Override
                    final public PbSBld.Impl bld() { return (PbSBld.Impl)super.bld(); }

                    /**
                     * Returns a fresh Protobuf builder on every call, so two callers never share
                     * builder state.
                     */
                    @Override
                    protected ConsumptionProtobuf.queryexecutionplan.MeasureOlapQueryObject.Builder newBuilder() { return ConsumptionProtobuf.queryexecutionplan.MeasureOlapQueryObject.newBuilder(); }

                    /**
                     * The nested accessor object is created once per binding, so repeated calls
                     * return the same object.
                     */
                    @Override
                    final public PbSNested nested() { return this.nested; }

                    /**
                     * Nested types accessors.
                     */
                    private final PbSNested nested = new PbSNested() {

                        // Self.msg is read only when this method runs, not while the singleton is
                        // built, so constructing this binding does not force the Self binding to
                        // initialize.
                        @Override
                        public final Self.PbSMsg self() { return Self.msg; }

                        @Override
                        public final Fields.PbSMsg fields() { return Fields.msg; }
                    };

                    /**
                     * Same object on every call; the accessors inside it are created once, while
                     * this singleton is constructed, after the superclass constructor has run.
                     */
                    @Override
                    final public PbSFields fields() { return this.fields; }

                    /**
                     * Direct field accessors.
                     */
                    private final PbSFields fields = new PbSFields() {
                        /**
                         * Codec for the "rtti" enum field
                         */
                        private final PbSCore.Codec.Single<ConsumptionProtobuf.queryexecutionplan.MeasureOlapQueryObject.Rtti, Descriptors.EnumValueDescriptor> rttiCodec
                                = PbSCore.Codec.Make.enumCodec(ConsumptionProtobuf.queryexecutionplan.MeasureOlapQueryObject.Rtti.class,
                                    ConsumptionProtobuf.queryexecutionplan.MeasureOlapQueryObject.Rtti.values(),
                                    ConsumptionProtobuf.queryexecutionplan.MeasureOlapQueryObject.Rtti.getDescriptor());

                        @Override
                        public final PbSCore.Msg.Abstract<
                                PbSMsg,
                                ConsumptionProtobuf.queryexecutionplan.MeasureOlapQueryObject,
                                PbSBld,
                                ConsumptionProtobuf.queryexecutionplan.MeasureOlapQueryObject.Builder>.Field<ConsumptionProtobuf.queryexecutionplan.MeasureOlapQueryObject.Rtti> rtti() { return rtti; }

                        // Instance initializers of the anonymous class run in textual order, so
                        // rttiCodec has to stay above this field; declared below it, this
                        // initializer would read a null codec. The 1 is the field number for
                        // "rtti".
                        private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.queryexecutionplan.MeasureOlapQueryObject, PbSBld, ConsumptionProtobuf.queryexecutionplan.MeasureOlapQueryObject.Builder>.Field<ConsumptionProtobuf.queryexecutionplan.MeasureOlapQueryObject.Rtti> rtti
                                = PbSMsg.Impl.this.singleField(rttiCodec, 1);

                        @Override
                        public final PbSCore.Msg.Abstract<
                                PbSMsg,
                                ConsumptionProtobuf.queryexecutionplan.MeasureOlapQueryObject,
                                PbSBld,
                                ConsumptionProtobuf.queryexecutionplan.MeasureOlapQueryObject.Builder>.Field<ConsumptionProtobuf.queryexecutionplan.MeasureOlapQueryObject.Self> self() { return self; }

                        // Bound through a class literal, which does not initialize the Self
                        // binding, so building this singleton does not depend on Self being ready.
                        private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.queryexecutionplan.MeasureOlapQueryObject, PbSBld, ConsumptionProtobuf.queryexecutionplan.MeasureOlapQueryObject.Builder>.Field<ConsumptionProtobuf.queryexecutionplan.MeasureOlapQueryObject.Self> self
                                = PbSMsg.Impl.this.singleField(ConsumptionProtobuf.queryexecutionplan.MeasureOlapQueryObject.Self.class, 2);
                    };
                }

                /**
                 * Field accessor interface.
                 */
                public static interface PbSFields
                {
                    /**
                     * Field accessor for binding's "rtti" field.
                     * @return "rtti" field accessor for the binding's state
                     */
                    PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.queryexecutionplan.MeasureOlapQueryObject, PbSBld, ConsumptionProtobuf.queryexecutionplan.MeasureOlapQueryObject.Builder>.Field<ConsumptionProtobuf.queryexecutionplan.MeasureOlapQueryObject.Rtti> rtti();

                    /**
                     * Field accessor for binding's "self" field.
                     * @return "self" field accessor for the binding's state
                     */
                    PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.queryexecutionplan.MeasureOlapQueryObject, PbSBld, ConsumptionProtobuf.queryexecutionplan.MeasureOlapQueryObject.Builder>.Field<ConsumptionProtobuf.queryexecutionplan.MeasureOlapQueryObject.Self> self();
                }

                /**
                 * Nested types accessor interface.
                 */
                public interface PbSNested
                {
                    /**
                     * Fully-typed nested access to "self" type
                     */
                    Self.PbSMsg self();

                    /**
                     * Fully-typed nested access to "fields" type
                     */
                    Fields.PbSMsg fields();
                }

            }

            /**
             * Binding type for the "MeasureOlapQueryObject.Fields" message type.
             */
            public static interface Fields
            {
                /**
                 * Reading this constant initializes the Fields binding singleton; Self's "fields"
                 * accessor reads it during Self's construction.
                 */
                PbSMsg msg = PbSMsg.Impl.impl;

                /**
                 * Builder manipulation type for "MeasureOlapQueryObject.Fields" messages.
                 */
                public static interface PbSBld extends PbSCore.Bld<PbSMsg,
                        ConsumptionProtobuf.queryexecutionplan.MeasureOlapQueryObject.Fields,
                        PbSBld,
                        ConsumptionProtobuf.queryexecutionplan.MeasureOlapQueryObject.Fields.Builder>
                {
                    final public static class Impl extends PbSCore.Msg.Abstract.NestedBld implements PbSBld
                    {
                        Impl(PbSMsg.Impl msg) {
                            // Supplies the enclosing binding for the inner NestedBld class, as in
                            // the other builder types of this file.
                            msg.super();
                        }

                        @Override
                        final public PbSMsg.Impl msg() { return (PbSMsg.Impl)super.msg(); }

                        @Override
                        public PbSBld.Impl bld() { return this; }
                    }
                }

                /**
                 * Message manipulation type (stateless proxy) for "MeasureOlapQueryObject.Fields" messages.
                 */
                public static interface PbSMsg extends PbSCore.Msg<PbSMsg,
                        ConsumptionProtobuf.queryexecutionplan.MeasureOlapQueryObject.Fields,
                        PbSBld,
                        ConsumptionProtobuf.queryexecutionplan.MeasureOlapQueryObject.Fields.Builder>
                {
                    /**
                     * Access to the field accessors of this message type.
                     * @return the field accessors
                     */
                    public PbSFields fields();

                    /**
                     * Main manipulation binding for "MeasureOlapQueryObject.Fields" messages.
                     */
                    final public static class Impl
                            extends PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.queryexecutionplan.MeasureOlapQueryObject.Fields, PbSBld, ConsumptionProtobuf.queryexecutionplan.MeasureOlapQueryObject.Fields.Builder>
                            implements PbSMsg
                    {
                        /**
                         * Only the singleton instance is created.
                         */
                        private Impl() {
                            // Class, builder class and descriptor must all refer to
                            // MeasureOlapQueryObject.Fields.
                            super(ConsumptionPbSCore.World.world, ConsumptionProtobuf.queryexecutionplan.MeasureOlapQueryObject.Fields.class, ConsumptionProtobuf.queryexecutionplan.MeasureOlapQueryObject.Fields.Builder.class, ConsumptionProtobuf.queryexecutionplan.MeasureOlapQueryObject.Fields.getDescriptor());
                        }

                        /**
                         * The singleton instance common to all bindings
                         */
                        final static Impl impl = new Impl();

                        @Override
                        final public Impl msg() { return this; }

                        /**
                         * The builder type created here must match the cast in bld() below.
                         */
                        @Override
                        final protected PbSBld.Impl makeBld() { return new PbSBld.Impl(this); }

                        /**
                         * Holds only while the inherited bld() returns what makeBld() created.
                         */
                        @Override
                        final public PbSBld.Impl bld() { return (PbSBld.Impl)super.bld(); }

                        /**
                         * A new Protobuf builder on every call.
                         */
                        @Override
                        protected ConsumptionProtobuf.queryexecutionplan.MeasureOlapQueryObject.Fields.Builder newBuilder() { return ConsumptionProtobuf.queryexecutionplan.MeasureOlapQueryObject.Fields.newBuilder(); }

                        @Override
                        final public PbSFields fields() { return this.fields; }

                        /**
                         * Direct field accessors.
                         */
                        private final PbSFields fields = new PbSFields() {
                            @Override
                            public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.queryexecutionplan.MeasureOlapQueryObject.Fields, PbSBld, ConsumptionProtobuf.queryexecutionplan.MeasureOlapQueryObject.Fields.Builder>.Field<ConsumptionProtobuf.queryexecutionplan.OlapQueryObject.Fields> fields_OlapQueryObject() { return fields_OlapQueryObject; }

                            // Bound through the class literal of OlapQueryObject.Fields, so no
                            // binding for that type is initialized here.
                            private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.queryexecutionplan.MeasureOlapQueryObject.Fields, PbSBld, ConsumptionProtobuf.queryexecutionplan.MeasureOlapQueryObject.Fields.Builder>.Field<ConsumptionProtobuf.queryexecutionplan.OlapQueryObject.Fields> fields_OlapQueryObject
                                    = PbSMsg.Impl.this.singleField(ConsumptionProtobuf.queryexecutionplan.OlapQueryObject.Fields.class, 1);

                            @Override
                            public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.queryexecutionplan.MeasureOlapQueryObject.Fields, PbSBld, ConsumptionProtobuf.queryexecutionplan.MeasureOlapQueryObject.Fields.Builder>.Field<Integer> tupleordinal() { return tupleordinal; }

                            // The INT codec exposes field 2 as Integer.
                            private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.queryexecutionplan.MeasureOlapQueryObject.Fields, PbSBld, ConsumptionProtobuf.queryexecutionplan.MeasureOlapQueryObject.Fields.Builder>.Field<Integer> tupleordinal
                                    = PbSMsg.Impl.this.singleField(PbSCore.Codec.INT, 2);
                        };
                    }

                    /**
                     * Field accessor interface.
                     */
                    public static interface PbSFields
                    {
                        /**
                         * Field accessor for binding's "fields_OlapQueryObject" field.
                         * @return "fields_OlapQueryObject" field accessor for the binding's state
                         */
                        PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.queryexecutionplan.MeasureOlapQueryObject.Fields, PbSBld, ConsumptionProtobuf.queryexecutionplan.MeasureOlapQueryObject.Fields.Builder>.Field<ConsumptionProtobuf.queryexecutionplan.OlapQueryObject.Fields> fields_OlapQueryObject();

                        /**
                         * Field accessor for binding's "tupleordinal" field.
                         * @return "tupleordinal" field accessor for the binding's state
                         */
                        PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.queryexecutionplan.MeasureOlapQueryObject.Fields, PbSBld, ConsumptionProtobuf.queryexecutionplan.MeasureOlapQueryObject.Fields.Builder>.Field<Integer> tupleordinal();
                    }
                }
            }

            /**
             * Binding type for the "MeasureOlapQueryObject.Self" message type.
             */
            public static interface Self
            {
                /**
                 * Reading this constant initializes the Self binding; the MeasureOlapQueryObject
                 * binding reaches it only through nested().self().
                 */
                PbSMsg msg = PbSMsg.Impl.impl;

                /**
                 * Builder manipulation type for "MeasureOlapQueryObject.Self" messages.
                 */
                public static interface PbSBld extends PbSCore.Bld<PbSMsg,
                        ConsumptionProtobuf.queryexecutionplan.MeasureOlapQueryObject.Self,
                        PbSBld,
                        ConsumptionProtobuf.queryexecutionplan.MeasureOlapQueryObject.Self.Builder>
                {
                    final public static class Impl extends PbSCore.Msg.Abstract.NestedBld implements PbSBld
                    {
                        Impl(PbSMsg.Impl msg) {
                            // Supplies the enclosing binding for the inner NestedBld class, as in
                            // the other builder types of this file.
                            msg.super();
                        }

                        @Override
                        final public PbSMsg.Impl msg() { return (PbSMsg.Impl)super.msg(); }

                        @Override
                        public PbSBld.Impl bld() { return this; }
                    }
                }

                /**
                 * Message manipulation type (stateless proxy) for "MeasureOlapQueryObject.Self" messages.
                 */
                public static interface PbSMsg extends PbSCore.Msg<PbSMsg,
                        ConsumptionProtobuf.queryexecutionplan.MeasureOlapQueryObject.Self,
                        PbSBld,
                        ConsumptionProtobuf.queryexecutionplan.MeasureOlapQueryObject.Self.Builder>
                {
                    /**
                     * Access to the field accessors of this message type.
                     * @return the field accessors
                     */
                    public PbSFields fields();

                    /**
                     * Main manipulation binding for "MeasureOlapQueryObject.Self" messages.
                     */
                    final public static class Impl
                            extends PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.queryexecutionplan.MeasureOlapQueryObject.Self, PbSBld, ConsumptionProtobuf.queryexecutionplan.MeasureOlapQueryObject.Self.Builder>
                            implements PbSMsg
                    {
                        /**
                         * Only the singleton instance is created.
                         */
                        private Impl() {
                            // Class, builder class and descriptor must all refer to
                            // MeasureOlapQueryObject.Self.
                            super(ConsumptionPbSCore.World.world, ConsumptionProtobuf.queryexecutionplan.MeasureOlapQueryObject.Self.class, ConsumptionProtobuf.queryexecutionplan.MeasureOlapQueryObject.Self.Builder.class, ConsumptionProtobuf.queryexecutionplan.MeasureOlapQueryObject.Self.getDescriptor());
                        }

                        /**
                         * The singleton instance common to all bindings
                         */
                        final static Impl impl = new Impl();

                        @Override
                        final public Impl msg() { return this; }

                        /**
                         * The builder type created here must match the cast in bld() below.
                         */
                        @Override
                        final protected PbSBld.Impl makeBld() { return new PbSBld.Impl(this); }

                        /**
                         * Holds only while the inherited bld() returns what makeBld() created.
                         */
                        @Override
                        final public PbSBld.Impl bld() { return (PbSBld.Impl)super.bld(); }

                        /**
                         * A new Protobuf builder on every call.
                         */
                        @Override
                        protected ConsumptionProtobuf.queryexecutionplan.MeasureOlapQueryObject.Self.Builder newBuilder() { return ConsumptionProtobuf.queryexecutionplan.MeasureOlapQueryObject.Self.newBuilder(); }

                        @Override
                        final public PbSFields fields() { return this.fields; }

                        /**
                         * Direct field accessors.
                         */
                        private final PbSFields fields = new PbSFields() {
                            @Override
                            public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.queryexecutionplan.MeasureOlapQueryObject.Self, PbSBld, ConsumptionProtobuf.queryexecutionplan.MeasureOlapQueryObject.Self.Builder>.Field<Integer> id() { return id; }

                            // The INT codec exposes field 1 as Integer.
                            private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.queryexecutionplan.MeasureOlapQueryObject.Self, PbSBld, ConsumptionProtobuf.queryexecutionplan.MeasureOlapQueryObject.Self.Builder>.Field<Integer> id
                                    = PbSMsg.Impl.this.singleField(PbSCore.Codec.INT, 1);

                            @Override
                            public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.queryexecutionplan.MeasureOlapQueryObject.Self, PbSBld, ConsumptionProtobuf.queryexecutionplan.MeasureOlapQueryObject.Self.Builder>.Field<ConsumptionProtobuf.queryexecutionplan.MeasureOlapQueryObject.Fields> fields() { return fields; }

                            // Unlike the other message-typed fields, this one passes the Fields
                            // binding instance, so constructing the Self singleton initializes
                            // MeasureOlapQueryObject.Fields first. If the Fields binding ever read
                            // Self.msg while being constructed, the class-initialization cycle
                            // would let one side see a null singleton.
                            private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.queryexecutionplan.MeasureOlapQueryObject.Self, PbSBld, ConsumptionProtobuf.queryexecutionplan.MeasureOlapQueryObject.Self.Builder>.Field<ConsumptionProtobuf.queryexecutionplan.MeasureOlapQueryObject.Fields> fields
                                    = PbSMsg.Impl.this.singleField(MeasureOlapQueryObject.Fields.msg, 2);
                        };
                    }

                    /**
                     * Field accessor interface.
                     */
                    public static interface PbSFields
                    {
                        /**
                         * Field accessor for binding's "id" field.
                         * @return "id" field accessor for the binding's state
                         */
                        PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.queryexecutionplan.MeasureOlapQueryObject.Self, PbSBld, ConsumptionProtobuf.queryexecutionplan.MeasureOlapQueryObject.Self.Builder>.Field<Integer> id();

                        /**
                         * Field accessor for binding's "fields" field.
                         * @return "fields" field accessor for the binding's state
                         */
                        PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.queryexecutionplan.MeasureOlapQueryObject.Self, PbSBld, ConsumptionProtobuf.queryexecutionplan.MeasureOlapQueryObject.Self.Builder>.Field<ConsumptionProtobuf.queryexecutionplan.MeasureOlapQueryObject.Fields> fields();
                    }
                }
            }
        }
    }

}
