package com.sap.sl.proxyconsumption.protobuf;

import com.google.protobuf.Descriptors;
import com.sap.sl.proxy.serial.PbSCore;

public interface ConsumptionPbSCore
{
    // world

    final class World extends PbSCore.World.Abstract
    {
        /**
         * The constructor is private so that world is the only instance. Every message Impl in
         * this file passes it to its superclass.
         */
        private World() { super(); }

        /**
         * This is package-private and created when World is first initialized. Every Impl
         * constructor reads it, so World is always initialized before any message wrapper.
         */
        static final World world = new World();
    }

    // messages

    interface parameter
    {
        /**
         * Wraps CompatibleContextPair, which holds an Rtti enum in slot 1 and a Self message in
         * slot 2. It also gives access to the Self and Fields wrappers through nested().
         */
        interface CompatibleContextPair
        {
            /**
             * Interface fields are implicitly public static final. Reading msg initializes Impl,
             * which constructs the single instance.
             */
            PbSMsg msg = PbSMsg.Impl.impl;

            interface PbSMsg extends PbSCore.Msg< PbSMsg,
                                                  ConsumptionProtobuf.parameter.CompatibleContextPair,
                                                  PbSBld,
                                                  ConsumptionProtobuf.parameter.CompatibleContextPair.Builder
                                                > {
                // nested msg(s) or enum(s) access

                PbSNested nested();

                /**
                 * Exposes the wrappers for the messages nested inside CompatibleContextPair, as
                 * opposed to its own fields.
                 */
                interface PbSNested {
                    Self.PbSMsg self();
                    Fields.PbSMsg fields();
                }

                // fields access

                PbSFields fields();

                /**
                 * Each accessor returns the same Field object on every call.
                 */
                interface PbSFields {
                    PbSCore.Msg.Abstract< PbSMsg,
                                          ConsumptionProtobuf.parameter.CompatibleContextPair,
                                          PbSBld,
                                          ConsumptionProtobuf.parameter.CompatibleContextPair.Builder
                                        >.Field< ConsumptionProtobuf.parameter.CompatibleContextPair.Rtti > rtti();
                    PbSCore.Msg.Abstract< PbSMsg,
                                          ConsumptionProtobuf.parameter.CompatibleContextPair,
                                          PbSBld,
                                          ConsumptionProtobuf.parameter.CompatibleContextPair.Builder
                                        >.Field< ConsumptionProtobuf.parameter.CompatibleContextPair.Self > self();
                }

                // msg holder

                final class Impl extends PbSCore.Msg.Abstract< PbSMsg,
                                                               ConsumptionProtobuf.parameter.CompatibleContextPair,
                                                               PbSBld,
                                                               ConsumptionProtobuf.parameter.CompatibleContextPair.Builder
                                                             > implements PbSMsg {
                    /**
                     * The constructor is private so that impl stays the only instance. The class,
                     * builder class and descriptor passed here must all describe the same protobuf
                     * message.
                     */
                    private Impl() {
                        super( World.world,
                               ConsumptionProtobuf.parameter.CompatibleContextPair.class,
                               ConsumptionProtobuf.parameter.CompatibleContextPair.Builder.class,
                               ConsumptionProtobuf.parameter.CompatibleContextPair.getDescriptor()
                             );
                    }

                    static final PbSMsg.Impl impl = new PbSMsg.Impl();

                    @Override public final PbSMsg.Impl msg() { return this; }

                    /**
                     * Each call creates a new builder bound to this message instance.
                     */
                    @Override protected final PbSBld.Impl makeBld() { return new PbSBld.Impl( this ); }
                    /**
                     * The cast relies on super.bld() handing back a builder made by makeBld, which
                     * only ever creates PbSBld.Impl.
                     */
                    @Override public final PbSBld.Impl bld() { return (PbSBld.Impl)super.bld(); }

                    /**
                     * Protobuf's newBuilder returns a fresh, empty builder on every call, so no
                     * state is shared between uses.
                     */
                    @Override protected ConsumptionProtobuf.parameter.CompatibleContextPair.Builder newBuilder() {
                        return ConsumptionProtobuf.parameter.CompatibleContextPair.newBuilder();
                    }

                    // accessors implementation

                    @Override public final PbSNested nested() { return nested; }

                    /**
                     * self() and fields() read the static msg constants on each call. The first
                     * call initializes that wrapper if nothing has done so yet.
                     */
                    private final PbSNested nested =
                    new PbSNested() {
                        @Override public final Self.PbSMsg self() { return Self.msg; }
                        @Override public final Fields.PbSMsg fields() { return Fields.msg; }
                    };

                    @Override public final PbSFields fields() { return fields; }

                    /**
                     * The Field objects are created once, when this instance is constructed. The
                     * accessors always return those same objects.
                     */
                    private final PbSFields fields =
                    new PbSFields() {
                        @Override public final PbSCore.Msg.Abstract< PbSMsg,
                                                                     ConsumptionProtobuf.parameter.CompatibleContextPair,
                                                                     PbSBld,
                                                                     ConsumptionProtobuf.parameter.CompatibleContextPair.Builder
                                                                   >.Field< ConsumptionProtobuf.parameter.CompatibleContextPair.Rtti > rtti() { return rtti; }
                        @Override public final PbSCore.Msg.Abstract< PbSMsg,
                                                                     ConsumptionProtobuf.parameter.CompatibleContextPair,
                                                                     PbSBld,
                                                                     ConsumptionProtobuf.parameter.CompatibleContextPair.Builder
                                                                   >.Field< ConsumptionProtobuf.parameter.CompatibleContextPair.Self > self() { return self; }

                        // Instance initializers run in textual order, so this codec must stay
                        // declared above rtti. If it were moved below rtti, rtti would be built
                        // with a null codec.
                        private final PbSCore.Codec.Single< ConsumptionProtobuf.parameter.CompatibleContextPair.Rtti,
                                                            Descriptors.EnumValueDescriptor > rttiCodec =
                        PbSCore.Codec.Make.enumCodec(
                            ConsumptionProtobuf.parameter.CompatibleContextPair.Rtti.class,
                            ConsumptionProtobuf.parameter.CompatibleContextPair.Rtti.values(),
                            ConsumptionProtobuf.parameter.CompatibleContextPair.Rtti.getDescriptor()
                        );

                        // singleField resolves to the enclosing Impl, since the anonymous
                        // PbSFields has no such method. The Field type is an inner class of
                        // Msg.Abstract, so each Field belongs to this one Impl instance.
                        private final PbSCore.Msg.Abstract< PbSMsg,
                                                            ConsumptionProtobuf.parameter.CompatibleContextPair,
                                                            PbSBld,
                                                            ConsumptionProtobuf.parameter.CompatibleContextPair.Builder
                                                          >.Field< ConsumptionProtobuf.parameter.CompatibleContextPair.Rtti > rtti =
                                singleField( rttiCodec,
                                             1
                                           );

                        // This passes the protobuf class for Self rather than the Self.msg
                        // wrapper. So this field goes through the class-taking singleField
                        // overload, unlike the message field declared inside Self, which passes
                        // Fields.msg.
                        private final PbSCore.Msg.Abstract< PbSMsg,
                                                            ConsumptionProtobuf.parameter.CompatibleContextPair,
                                                            PbSBld,
                                                            ConsumptionProtobuf.parameter.CompatibleContextPair.Builder
                                                          >.Field< ConsumptionProtobuf.parameter.CompatibleContextPair.Self > self =
                                singleField( ConsumptionProtobuf.parameter.CompatibleContextPair.Self.class,
                                             2
                                           );
                    };
                }
            }

            /**
             * Wraps CompatibleContextPair.Self, which holds an int id in slot 1 and a Fields
             * message in slot 2.
             */
            interface Self
            {
                /**
                 * Reading msg initializes Self.Impl, which in turn initializes Fields before this
                 * value is set.
                 */
                PbSMsg msg = PbSMsg.Impl.impl;

                interface PbSMsg extends PbSCore.Msg< PbSMsg,
                                                      ConsumptionProtobuf.parameter.CompatibleContextPair.Self,
                                                      PbSBld,
                                                      ConsumptionProtobuf.parameter.CompatibleContextPair.Self.Builder
                                                    > {
                    // fields access

                    PbSFields fields();

                    interface PbSFields {
                        PbSCore.Msg.Abstract< PbSMsg,
                                              ConsumptionProtobuf.parameter.CompatibleContextPair.Self,
                                              PbSBld,
                                              ConsumptionProtobuf.parameter.CompatibleContextPair.Self.Builder
                                            >.Field< Integer > id();
                        PbSCore.Msg.Abstract< PbSMsg,
                                              ConsumptionProtobuf.parameter.CompatibleContextPair.Self,
                                              PbSBld,
                                              ConsumptionProtobuf.parameter.CompatibleContextPair.Self.Builder
                                            >.Field< ConsumptionProtobuf.parameter.CompatibleContextPair.Fields > fields();
                    }

                    // msg holder

                    final class Impl extends PbSCore.Msg.Abstract< PbSMsg,
                                                                   ConsumptionProtobuf.parameter.CompatibleContextPair.Self,
                                                                   PbSBld,
                                                                   ConsumptionProtobuf.parameter.CompatibleContextPair.Self.Builder
                                                                 > implements PbSMsg {
                        /**
                         * The constructor is private so that impl is the only instance.
                         * Constructing it also initializes Fields through the field declared
                         * below.
                         */
                        private Impl() {
                            super( World.world,
                                   ConsumptionProtobuf.parameter.CompatibleContextPair.Self.class,
                                   ConsumptionProtobuf.parameter.CompatibleContextPair.Self.Builder.class,
                                   ConsumptionProtobuf.parameter.CompatibleContextPair.Self.getDescriptor()
                                 );
                        }

                        static final PbSMsg.Impl impl = new PbSMsg.Impl();

                        @Override public final PbSMsg.Impl msg() { return this; }

                        @Override protected final PbSBld.Impl makeBld() { return new PbSBld.Impl( this ); }
                        /**
                         * The cast relies on super.bld() handing back a builder made by makeBld
                         * above.
                         */
                        @Override public final PbSBld.Impl bld() { return (PbSBld.Impl)super.bld(); }

                        @Override protected ConsumptionProtobuf.parameter.CompatibleContextPair.Self.Builder
                        newBuilder() {
                            return ConsumptionProtobuf.parameter.CompatibleContextPair.Self.newBuilder();
                        }

                        // accessors implementation

                        @Override public final PbSFields fields() { return fields; }

                        /**
                         * The id and fields objects are created when Self's Impl is constructed.
                         * Creating fields forces Fields' initialization at that point.
                         */
                        private final PbSFields fields =
                        new PbSFields() {
                            @Override public final PbSCore.Msg.Abstract< PbSMsg,
                                                                         ConsumptionProtobuf.parameter.CompatibleContextPair.Self,
                                                                         PbSBld,
                                                                         ConsumptionProtobuf.parameter.CompatibleContextPair.Self.Builder
                                                                       >.Field< Integer > id() { return id; }
                            @Override public final PbSCore.Msg.Abstract< PbSMsg,
                                                                         ConsumptionProtobuf.parameter.CompatibleContextPair.Self,
                                                                         PbSBld,
                                                                         ConsumptionProtobuf.parameter.CompatibleContextPair.Self.Builder
                                                                       >.Field< ConsumptionProtobuf.parameter.CompatibleContextPair.Fields > fields() { return fields; }

                            // Codec.INT carries the value as an Integer, so reading an absent
                            // value yields whatever that codec defines rather than a primitive
                            // default.
                            private final PbSCore.Msg.Abstract< PbSMsg,
                                                                ConsumptionProtobuf.parameter.CompatibleContextPair.Self,
                                                                PbSBld,
                                                                ConsumptionProtobuf.parameter.CompatibleContextPair.Self.Builder
                                                              >.Field< Integer > id =
                                    singleField( PbSCore.Codec.INT,
                                                 1
                                               );

                            // Referencing Fields.msg here means that building Self's single
                            // instance first initializes Fields and constructs Fields' instance.
                            // Fields must never refer back to Self, or during that nested
                            // initialization it would read a Self.msg that is still null.
                            private final PbSCore.Msg.Abstract< PbSMsg,
                                                                ConsumptionProtobuf.parameter.CompatibleContextPair.Self,
                                                                PbSBld,
                                                                ConsumptionProtobuf.parameter.CompatibleContextPair.Self.Builder
                                                              >.Field< ConsumptionProtobuf.parameter.CompatibleContextPair.Fields > fields =
                                    singleField( Fields.msg,
                                                 2
                                               );
                        };
                    }
                }

                /**
                 * The builder type for Self. Each Impl is tied to Self's single message wrapper.
                 */
                interface PbSBld extends PbSCore.Bld< PbSMsg,
                                                      ConsumptionProtobuf.parameter.CompatibleContextPair.Self,
                                                      PbSBld,
                                                      ConsumptionProtobuf.parameter.CompatibleContextPair.Self.Builder
                                                    > {
                    // bld holder

                    final class Impl extends PbSCore.Msg.Abstract.NestedBld implements PbSBld {
                        /**
                         * This is a qualified superclass constructor call. NestedBld is an inner
                         * class of Msg.Abstract, so each builder is bound to the message instance
                         * passed in, which makeBld always supplies as Self's single Impl.
                         */
                        Impl( PbSMsg.Impl msg ) { msg.super(); }

                        /**
                         * The cast relies on super.msg() returning the enclosing instance given to
                         * the constructor, which is always a PbSMsg.Impl.
                         */
                        @Override public final PbSMsg.Impl msg() { return (PbSMsg.Impl)super.msg(); }

                        /**
                         * Returns itself, so bld() on a builder never creates another one.
                         */
                        @Override public Impl bld() { return this; }
                    }
                }
            }

            /**
             * Wraps CompatibleContextPair.Fields, which holds two int contexts in slots 1 and 2.
             * It depends on no other wrapper, so it can always be initialized first.
             */
            interface Fields
            {
                /**
                 * Reading msg initializes Fields.Impl. Its construction needs no other wrapper, so
                 * it always completes without seeing a null.
                 */
                PbSMsg msg = PbSMsg.Impl.impl;

                interface PbSMsg extends PbSCore.Msg< PbSMsg,
                                                      ConsumptionProtobuf.parameter.CompatibleContextPair.Fields,
                                                      PbSBld,
                                                      ConsumptionProtobuf.parameter.CompatibleContextPair.Fields.Builder
                                                    > {
                    // fields access

                    PbSFields fields();

                    interface PbSFields {
                        PbSCore.Msg.Abstract< PbSMsg,
                                              ConsumptionProtobuf.parameter.CompatibleContextPair.Fields,
                                              PbSBld,
                                              ConsumptionProtobuf.parameter.CompatibleContextPair.Fields.Builder
                                            >.Field< Integer > firstcontext();
                        PbSCore.Msg.Abstract< PbSMsg,
                                              ConsumptionProtobuf.parameter.CompatibleContextPair.Fields,
                                              PbSBld,
                                              ConsumptionProtobuf.parameter.CompatibleContextPair.Fields.Builder
                                            >.Field< Integer > secondcontext();
                    }

                    // msg holder

                    final class Impl extends PbSCore.Msg.Abstract< PbSMsg,
                                                                   ConsumptionProtobuf.parameter.CompatibleContextPair.Fields,
                                                                   PbSBld,
                                                                   ConsumptionProtobuf.parameter.CompatibleContextPair.Fields.Builder
                                                                 > implements PbSMsg {
                        /**
                         * The constructor is private so that impl is the only instance.
                         * Constructing it touches no other wrapper.
                         */
                        private Impl() {
                            super( World.world,
                                   ConsumptionProtobuf.parameter.CompatibleContextPair.Fields.class,
                                   ConsumptionProtobuf.parameter.CompatibleContextPair.Fields.Builder.class,
                                   ConsumptionProtobuf.parameter.CompatibleContextPair.Fields.getDescriptor()
                                 );
                        }

                        static final PbSMsg.Impl impl = new PbSMsg.Impl();

                        @Override public final PbSMsg.Impl msg() { return this; }

                        @Override protected final PbSBld.Impl makeBld() { return new PbSBld.Impl( this ); }
                        /**
                         * The cast relies on super.bld() handing back a builder made by makeBld
                         * above.
                         */
                        @Override public final PbSBld.Impl bld() { return (PbSBld.Impl)super.bld(); }

                        @Override protected ConsumptionProtobuf.parameter.CompatibleContextPair.Fields.Builder
                        newBuilder() {
                            return ConsumptionProtobuf.parameter.CompatibleContextPair.Fields.newBuilder();
                        }

                        // accessors implementation

                        @Override public final PbSFields fields() { return fields; }

                        /**
                         * Both Field objects are created once, with Fields' single Impl, and are
                         * shared by every caller.
                         */
                        private final PbSFields fields =
                        new PbSFields() {
                            @Override public final PbSCore.Msg.Abstract< PbSMsg,
                                                                         ConsumptionProtobuf.parameter.CompatibleContextPair.Fields,
                                                                         PbSBld,
                                                                         ConsumptionProtobuf.parameter.CompatibleContextPair.Fields.Builder
                                                                       >.Field< Integer > firstcontext() { return firstcontext; }
                            @Override public final PbSCore.Msg.Abstract< PbSMsg,
                                                                         ConsumptionProtobuf.parameter.CompatibleContextPair.Fields,
                                                                         PbSBld,
                                                                         ConsumptionProtobuf.parameter.CompatibleContextPair.Fields.Builder
                                                                       >.Field< Integer > secondcontext() { return secondcontext; }

                            // Both contexts use the same Integer codec and differ only in the
                            // number passed to singleField.
                            private final PbSCore.Msg.Abstract< PbSMsg,
                                                                ConsumptionProtobuf.parameter.CompatibleContextPair.Fields,
                                                                PbSBld,
                                                                ConsumptionProtobuf.parameter.CompatibleContextPair.Fields.Builder
                                                              >.Field< Integer > firstcontext =
                                    singleField( PbSCore.Codec.INT,
                                                 1
                                               );

                            private final PbSCore.Msg.Abstract< PbSMsg,
                                                                ConsumptionProtobuf.parameter.CompatibleContextPair.Fields,
                                                                PbSBld,
                                                                ConsumptionProtobuf.parameter.CompatibleContextPair.Fields.Builder
                                                              >.Field< Integer > secondcontext =
                                    singleField( PbSCore.Codec.INT,
                                                 2
                                               );
                        };
                    }
                }

                /**
                 * The builder type for Fields. Each Impl is tied to Fields' single message
                 * wrapper.
                 */
                interface PbSBld extends PbSCore.Bld< PbSMsg,
                                                      ConsumptionProtobuf.parameter.CompatibleContextPair.Fields,
                                                      PbSBld,
                                                      ConsumptionProtobuf.parameter.CompatibleContextPair.Fields.Builder
                                                    > {
                    // bld holder

                    final class Impl extends PbSCore.Msg.Abstract.NestedBld implements PbSBld {
                        /**
                         * Binds this builder to Fields' single Impl as its enclosing instance.
                         * makeBld is the only caller shown.
                         */
                        Impl( PbSMsg.Impl msg ) { msg.super(); }

                        /**
                         * The cast relies on super.msg() returning the enclosing Fields Impl that
                         * was passed to the constructor.
                         */
                        @Override public final PbSMsg.Impl msg() { return (PbSMsg.Impl)super.msg(); }

                        /**
                         * Returns itself, so bld() on a builder never creates another one.
                         */
                        @Override public Impl bld() { return this; }
                    }
                }
            }

            /**
             * The builder type for CompatibleContextPair. Each Impl is tied to the message wrapper
             * that created it.
             */
            interface PbSBld extends PbSCore.Bld< PbSMsg,
                                                  ConsumptionProtobuf.parameter.CompatibleContextPair,
                                                  PbSBld,
                                                  ConsumptionProtobuf.parameter.CompatibleContextPair.Builder
                                                > {
                // bld holder

                final class Impl extends PbSCore.Msg.Abstract.NestedBld implements PbSBld {
                    /**
                     * Binds this builder to CompatibleContextPair's single Impl as its enclosing
                     * instance. makeBld is the only caller shown.
                     */
                    Impl( PbSMsg.Impl msg ) { msg.super(); }

                    /**
                     * The cast relies on super.msg() returning the enclosing CompatibleContextPair
                     * Impl that was passed to the constructor.
                     */
                    @Override public final PbSMsg.Impl msg() { return (PbSMsg.Impl)super.msg(); }

                    /**
                     * Returns itself, so bld() on a builder never creates another one.
                     */
                    @Override public Impl bld() { return this; }
                }
            }
        }
    }
}
