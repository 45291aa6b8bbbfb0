package com.sap.sl.proxyconsumption.protobuf;

import com.google.protobuf.Descriptors;
import com.sap.sl.proxy.serial.PbSCore;

/**
 * Namespace for the parameter message wrappers. Each message gets a single PbSMsg.Impl exposed as
 * msg, a builder type bound to it, and typed accessors for its fields.
 */
public interface ConsumptionPbSCore {

    /**
     * The one world shared by every wrapper below. Every Impl constructor passes World.world, so
     * all of them are created against this same instance.
     */
    final public class World extends PbSCore.World.Abstract {
        /**
         * Private so that the static world field stays the only instance.
         */
        private World() {}
        static final World world = new World();
    }

    interface parameter {

        interface SapBwVariableObjectType {
            /**
             * Enum codec built from the enum's class, values and descriptor. Interface fields are
             * static final, so it is created once, and Fields reuses it for
             * sapbwvariableobjecttype.
             */
            PbSCore.Codec.Single<
                          ConsumptionProtobuf.parameter.SapBwVariableObjectType,
                          Descriptors.EnumValueDescriptor
                        > codec = PbSCore.Codec.Make.enumCodec(
                          ConsumptionProtobuf.parameter.SapBwVariableObjectType.class,
                          ConsumptionProtobuf.parameter.SapBwVariableObjectType.values(),
                          ConsumptionProtobuf.parameter.SapBwVariableObjectType.getDescriptor()
                        );
        }


        interface SapBwVariable {
            /**
             * An implicitly static final constant. Reading it initializes Impl, which creates the
             * single impl instance.
             */
            PbSMsg msg = PbSMsg.Impl.impl;

            interface PbSBld
                extends PbSCore.Bld<
                              PbSMsg,
                              ConsumptionProtobuf.parameter.SapBwVariable,
                              PbSBld,
                              ConsumptionProtobuf.parameter.SapBwVariable.Builder
                            > {
                final public class Impl
                    extends PbSCore.Msg.Abstract.NestedBld
                    implements PbSBld {
                    /**
                     * NestedBld is an inner class of the message base, so msg.super() binds this
                     * builder to that message instance. The constructor accepts only a
                     * PbSMsg.Impl, which is why the cast in msg() holds.
                     */
                    Impl(PbSMsg.Impl msg) { msg.super(); }
                    @Override final public PbSMsg.Impl msg() { return (PbSMsg.Impl)super.msg(); }
                    @Override public Impl bld() { return this; }
                }
            }

            interface PbSMsg
                extends PbSCore.Msg<
                              PbSMsg,
                              ConsumptionProtobuf.parameter.SapBwVariable,
                              PbSBld,
                              ConsumptionProtobuf.parameter.SapBwVariable.Builder
                            > {
                interface PbSNested {
                    Self.PbSMsg self();
                    Fields.PbSMsg fields();
                }
                /**
                 * Reaches the wrappers of the nested Self and Fields messages without going
                 * through their interfaces directly.
                 */
                PbSNested nested();
                interface PbSFields {
                    PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.parameter.SapBwVariable, PbSBld, ConsumptionProtobuf.parameter.SapBwVariable.Builder>.Field<ConsumptionProtobuf.parameter.SapBwVariable.Rtti>
                    rtti();
                    PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.parameter.SapBwVariable, PbSBld, ConsumptionProtobuf.parameter.SapBwVariable.Builder>.Field<ConsumptionProtobuf.parameter.SapBwVariable.Self>
                    self();
                    PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.parameter.SapBwVariable, PbSBld, ConsumptionProtobuf.parameter.SapBwVariable.Builder>.Field<ConsumptionProtobuf.parameter.SapBwKeyDateVariable>
                    asSapBwKeyDateVariable();
                    PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.parameter.SapBwVariable, PbSBld, ConsumptionProtobuf.parameter.SapBwVariable.Builder>.Field<ConsumptionProtobuf.parameter.SapBwRegularVariable>
                    asSapBwRegularVariable();
                }
                PbSFields fields();
                final public class Impl
                    extends PbSCore.Msg.Abstract<
                                  PbSMsg,
                                  ConsumptionProtobuf.parameter.SapBwVariable,
                                  PbSBld,
                                  ConsumptionProtobuf.parameter.SapBwVariable.Builder
                                >
                    implements PbSMsg {
                    /**
                     * Private, so impl below is the only instance. World.world is passed in, and
                     * its own class initialization creates it first.
                     */
                    private Impl() {
                        super(
                          World.world,
                          ConsumptionProtobuf.parameter.SapBwVariable.class,
                          ConsumptionProtobuf.parameter.SapBwVariable.Builder.class,
                          ConsumptionProtobuf.parameter.SapBwVariable.getDescriptor()
                        );
                    }
                    /**
                     * Built during Impl's class initialization. The msg constant above refers to
                     * this same object.
                     */
                    static final PbSMsg.Impl impl = new Impl();
                    @Override final public Impl msg() { return this; }
                    /**
                     * Must keep returning PbSBld.Impl, because bld() casts the base-class result
                     * to that type.
                     */
                    @Override protected final PbSBld.Impl makeBld() { return new PbSBld.Impl(this); }
                    @Override final public PbSBld.Impl bld() { return (PbSBld.Impl)super.bld(); }
                    /**
                     * Returns a fresh, empty builder on every call.
                     */
                    @Override protected ConsumptionProtobuf.parameter.SapBwVariable.Builder newBuilder() { return ConsumptionProtobuf.parameter.SapBwVariable.newBuilder(); }
                    @Override final public PbSNested nested() { return nested; }
                    /**
                     * These methods read Self.msg and Fields.msg only when they are called.
                     * Constructing this instance therefore does not force those interfaces to
                     * initialize.
                     */
                    private final PbSNested nested = new PbSNested() {
                        @Override final public Self.PbSMsg self() {
                            return Self.msg;
                        }
                        @Override final public Fields.PbSMsg fields() {
                            return Fields.msg;
                        }
                    };
                    @Override final public PbSFields fields() { return fields; }
                    private final PbSFields fields = new PbSFields() {
                        // Instance initializers run in text order, so rttiCodec must stay above
                        // rtti. If it were moved below, rtti would be built while rttiCodec is
                        // still null.
                        private final PbSCore.Codec.Single<
                                                ConsumptionProtobuf.parameter.SapBwVariable.Rtti,
                                                Descriptors.EnumValueDescriptor
                                          > rttiCodec
                            = PbSCore.Codec.Make.enumCodec(
                                ConsumptionProtobuf.parameter.SapBwVariable.Rtti.class,
                                ConsumptionProtobuf.parameter.SapBwVariable.Rtti.values(),
                                ConsumptionProtobuf.parameter.SapBwVariable.Rtti.getDescriptor()
                              );
                        @Override final public Field<
                                                ConsumptionProtobuf.parameter.SapBwVariable.Rtti
                                              > rtti() {
                            return rtti;
                        }
                        // Enum field 1, read and written through rttiCodec rather than a class.
                        private final Field<
                                                ConsumptionProtobuf.parameter.SapBwVariable.Rtti
                                              > rtti
                            = singleField(
                                rttiCodec,
                                1
                              );
                        @Override final public Field<
                                                ConsumptionProtobuf.parameter.SapBwVariable.Self
                                              > self() {
                            return self;
                        }
                        // The numbers here do not follow declaration order. self is 4 but declared
                        // second, the key-date variant is 2 and the regular variant is 3. When
                        // moving a field, keep its number with its accessor.
                        private final Field<
                                                ConsumptionProtobuf.parameter.SapBwVariable.Self
                                              > self
                            = singleField(
                                ConsumptionProtobuf.parameter.SapBwVariable.Self.class,
                                4
                              );
                        @Override final public Field<
                                                ConsumptionProtobuf.parameter.SapBwKeyDateVariable
                                              > asSapBwKeyDateVariable() {
                            return asSapBwKeyDateVariable;
                        }
                        private final Field<
                                                ConsumptionProtobuf.parameter.SapBwKeyDateVariable
                                              > asSapBwKeyDateVariable
                            = singleField(
                                ConsumptionProtobuf.parameter.SapBwKeyDateVariable.class,
                                2
                              );
                        @Override final public Field<
                                                ConsumptionProtobuf.parameter.SapBwRegularVariable
                                              > asSapBwRegularVariable() {
                            return asSapBwRegularVariable;
                        }
                        private final Field<
                                                ConsumptionProtobuf.parameter.SapBwRegularVariable
                                              > asSapBwRegularVariable
                            = singleField(
                                ConsumptionProtobuf.parameter.SapBwRegularVariable.class,
                                3
                              );
                    };
                }
            }

            interface Self {
                /**
                 * Same pattern as SapBwVariable.msg: the single Self wrapper instance.
                 */
                PbSMsg msg = PbSMsg.Impl.impl;

                interface PbSBld
                    extends PbSCore.Bld<
                                  PbSMsg,
                                  ConsumptionProtobuf.parameter.SapBwVariable.Self,
                                  PbSBld,
                                  ConsumptionProtobuf.parameter.SapBwVariable.Self.Builder
                                > {
                    final public class Impl
                        extends PbSCore.Msg.Abstract.NestedBld
                        implements PbSBld {
                        /**
                         * Bound to the enclosing Self message through msg.super(), as with the
                         * SapBwVariable builder.
                         */
                        Impl(PbSMsg.Impl msg) { msg.super(); }
                        @Override final public PbSMsg.Impl msg() { return (PbSMsg.Impl)super.msg(); }
                        @Override public Impl bld() { return this; }
                    }
                }

                interface PbSMsg
                    extends PbSCore.Msg<
                                  PbSMsg,
                                  ConsumptionProtobuf.parameter.SapBwVariable.Self,
                                  PbSBld,
                                  ConsumptionProtobuf.parameter.SapBwVariable.Self.Builder
                                > {
                    interface PbSFields {
                        PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.parameter.SapBwVariable.Self, PbSBld, ConsumptionProtobuf.parameter.SapBwVariable.Self.Builder>.Field<Integer>
                        id();
                        PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.parameter.SapBwVariable.Self, PbSBld, ConsumptionProtobuf.parameter.SapBwVariable.Self.Builder>.Field<ConsumptionProtobuf.parameter.SapBwVariable.Fields>
                        fields();
                    }
                    PbSFields fields();
                    final public class Impl
                        extends PbSCore.Msg.Abstract<
                                      PbSMsg,
                                      ConsumptionProtobuf.parameter.SapBwVariable.Self,
                                      PbSBld,
                                      ConsumptionProtobuf.parameter.SapBwVariable.Self.Builder
                                    >
                        implements PbSMsg {
                        /**
                         * Private, so impl below stays the only Self wrapper.
                         */
                        private Impl() {
                            super(
                              World.world,
                              ConsumptionProtobuf.parameter.SapBwVariable.Self.class,
                              ConsumptionProtobuf.parameter.SapBwVariable.Self.Builder.class,
                              ConsumptionProtobuf.parameter.SapBwVariable.Self.getDescriptor()
                            );
                        }
                        /**
                         * The only instance, and the same object as Self.msg.
                         */
                        static final PbSMsg.Impl impl = new Impl();
                        @Override final public Impl msg() { return this; }
                        @Override protected final PbSBld.Impl makeBld() { return new PbSBld.Impl(this); }
                        /**
                         * The cast relies on makeBld above returning PbSBld.Impl.
                         */
                        @Override final public PbSBld.Impl bld() { return (PbSBld.Impl)super.bld(); }
                        @Override protected ConsumptionProtobuf.parameter.SapBwVariable.Self.Builder newBuilder() { return ConsumptionProtobuf.parameter.SapBwVariable.Self.newBuilder(); }
                        @Override final public PbSFields fields() { return fields; }
                        private final PbSFields fields = new PbSFields() {
                            @Override final public Field<
                                                    Integer
                                                  > id() {
                                return id;
                            }
                            // Field 1, an Integer carried through the shared INT codec.
                            private final Field<
                                                    Integer
                                                  > id
                                = singleField(
                                    PbSCore.Codec.INT,
                                    1
                                  );
                            @Override final public Field<
                                                    ConsumptionProtobuf.parameter.SapBwVariable.Fields
                                                  > fields() {
                                return fields;
                            }
                            // Unlike the other message fields here, this one passes the Fields.msg
                            // wrapper rather than a class. Creating Self's impl therefore
                            // initializes Fields first. Fields refers to neither Self nor
                            // SapBwVariable, so this does not create an initialization cycle.
                            private final Field<
                                                    ConsumptionProtobuf.parameter.SapBwVariable.Fields
                                                  > fields
                                = singleField(
                                    Fields.msg,
                                    2
                                  );
                        };
                    }
                }

            }

            interface Fields {
                /**
                 * The single Fields wrapper instance. It is read eagerly by Self's field
                 * initializer.
                 */
                PbSMsg msg = PbSMsg.Impl.impl;

                interface PbSBld
                    extends PbSCore.Bld<
                                  PbSMsg,
                                  ConsumptionProtobuf.parameter.SapBwVariable.Fields,
                                  PbSBld,
                                  ConsumptionProtobuf.parameter.SapBwVariable.Fields.Builder
                                > {
                    final public class Impl
                        extends PbSCore.Msg.Abstract.NestedBld
                        implements PbSBld {
                        /**
                         * Bound to the enclosing Fields message through msg.super().
                         */
                        Impl(PbSMsg.Impl msg) { msg.super(); }
                        @Override final public PbSMsg.Impl msg() { return (PbSMsg.Impl)super.msg(); }
                        @Override public Impl bld() { return this; }
                    }
                }

                interface PbSMsg
                    extends PbSCore.Msg<
                                  PbSMsg,
                                  ConsumptionProtobuf.parameter.SapBwVariable.Fields,
                                  PbSBld,
                                  ConsumptionProtobuf.parameter.SapBwVariable.Fields.Builder
                                > {
                    interface PbSFields {
                        PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.parameter.SapBwVariable.Fields, PbSBld, ConsumptionProtobuf.parameter.SapBwVariable.Fields.Builder>.Field<ConsumptionProtobuf.parameter.Parameter.Fields>
                        fields_Parameter();
                        PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.parameter.SapBwVariable.Fields, PbSBld, ConsumptionProtobuf.parameter.SapBwVariable.Fields.Builder>.Field<ConsumptionProtobuf.parameter.SapBwVariableObjectType>
                        sapbwvariableobjecttype();
                    }
                    PbSFields fields();
                    final public class Impl
                        extends PbSCore.Msg.Abstract<
                                      PbSMsg,
                                      ConsumptionProtobuf.parameter.SapBwVariable.Fields,
                                      PbSBld,
                                      ConsumptionProtobuf.parameter.SapBwVariable.Fields.Builder
                                    >
                        implements PbSMsg {
                        /**
                         * Private, so impl below stays the only Fields wrapper.
                         */
                        private Impl() {
                            super(
                              World.world,
                              ConsumptionProtobuf.parameter.SapBwVariable.Fields.class,
                              ConsumptionProtobuf.parameter.SapBwVariable.Fields.Builder.class,
                              ConsumptionProtobuf.parameter.SapBwVariable.Fields.getDescriptor()
                            );
                        }
                        /**
                         * The only instance, and the same object as Fields.msg.
                         */
                        static final PbSMsg.Impl impl = new Impl();
                        @Override final public Impl msg() { return this; }
                        @Override protected final PbSBld.Impl makeBld() { return new PbSBld.Impl(this); }
                        /**
                         * The cast relies on makeBld above returning PbSBld.Impl.
                         */
                        @Override final public PbSBld.Impl bld() { return (PbSBld.Impl)super.bld(); }
                        @Override protected ConsumptionProtobuf.parameter.SapBwVariable.Fields.Builder newBuilder() { return ConsumptionProtobuf.parameter.SapBwVariable.Fields.newBuilder(); }
                        @Override final public PbSFields fields() { return fields; }
                        private final PbSFields fields = new PbSFields() {
                            @Override final public Field<
                                                    ConsumptionProtobuf.parameter.Parameter.Fields
                                                  > fields_Parameter() {
                                return fields_Parameter;
                            }
                            // Field 1 holds the Parameter message's Fields type. It is passed by
                            // class, not through a wrapper constant, so it triggers no wrapper
                            // initialization here.
                            private final Field<
                                                    ConsumptionProtobuf.parameter.Parameter.Fields
                                                  > fields_Parameter
                                = singleField(
                                    ConsumptionProtobuf.parameter.Parameter.Fields.class,
                                    1
                                  );
                            @Override final public Field<
                                                    ConsumptionProtobuf.parameter.SapBwVariableObjectType
                                                  > sapbwvariableobjecttype() {
                                return sapbwvariableobjecttype;
                            }
                            // Field 2 reuses the shared enum codec from SapBwVariableObjectType
                            // instead of building a second codec for the same enum.
                            private final Field<
                                                    ConsumptionProtobuf.parameter.SapBwVariableObjectType
                                                  > sapbwvariableobjecttype
                                = singleField(
                                    SapBwVariableObjectType.codec,
                                    2
                                  );
                        };
                    }
                }

            }

        }

    }

}
