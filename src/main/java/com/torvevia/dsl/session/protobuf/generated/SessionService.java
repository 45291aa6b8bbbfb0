/*
 * Defines a two-method RPC service, createSession and closeSession, over message types from
 * Commons, in both callback and blocking forms of the Protocol Buffers service API. Server code
 * supplies an Interface or BlockingInterface and wraps it with newReflectiveService or
 * newReflectiveBlockingService. Client code calls through Stub or BlockingStub, which send
 * requests over an RpcChannel or BlockingRpcChannel. Every dispatch path picks the method by its
 * index in the service descriptor, 0 for createSession and 1 for closeSession, and rejects
 * descriptors from another service. The file descriptor behind all of this is built once in the
 * static initializer, from embedded serialized data with the Commons descriptor as its dependency.
 */
package com.torvevia.dsl.session.protobuf.generated;

import com.torvevia.dsl.commons.protobuf.generated.Commons;
import com.google.protobuf.BlockingRpcChannel;
import com.google.protobuf.BlockingService;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.Message;
import com.google.protobuf.RpcCallback;
import com.google.protobuf.RpcChannel;
import com.google.protobuf.RpcController;
import com.google.protobuf.RpcUtil;
import com.google.protobuf.Service;
import com.google.protobuf.ServiceException;

public final class SessionService {
  /**
   * The private constructor means only the static members and nested types are ever used.
   */
  private SessionService() {}
  /**
   * No extensions are declared here, so calling this adds nothing to the registry.
   */
  public static void registerAllExtensions(
      ExtensionRegistry registry) {
  }
  /**
   * Protobuf service {@code com.torvevia.dsl.session.protobuf.generated.sessionService}
   */
  public static abstract class sessionService
      implements Service {
    /**
     * Subclasses supply createSession and closeSession, and callMethod and the prototype lookups
     * below route calls to them.
     */
    protected sessionService() {}

    /**
     * Callback contract: each method delivers its result through done instead of a return value.
     */
    public interface Interface {
      /**
       * <code>rpc createSession(.com.torvevia.dsl.commons.protobuf.generated.msgSessionParameters) returns (.com.torvevia.dsl.commons.protobuf.generated.msgSession);</code>
       */
      public abstract void createSession(
          RpcController controller,
          com.torvevia.dsl.commons.protobuf.generated.Commons.msgSessionParameters request,
          RpcCallback<com.torvevia.dsl.commons.protobuf.generated.Commons.msgSession> done);

      /**
       * <code>rpc closeSession(.com.torvevia.dsl.commons.protobuf.generated.msgSession) returns (.com.torvevia.dsl.commons.protobuf.generated.msgVoid);</code>
       */
      public abstract void closeSession(
          RpcController controller,
          com.torvevia.dsl.commons.protobuf.generated.Commons.msgSession request,
          RpcCallback<com.torvevia.dsl.commons.protobuf.generated.Commons.msgVoid> done);

    }

    /**
     * Adapts an Interface to Service by forwarding each call unchanged, so an implementation need
     * not extend sessionService itself.
     */
    public static Service newReflectiveService(
        final Interface impl) {
      return new sessionService() {
        @Override
        public  void createSession(
            RpcController controller,
            com.torvevia.dsl.commons.protobuf.generated.Commons.msgSessionParameters request,
            RpcCallback<com.torvevia.dsl.commons.protobuf.generated.Commons.msgSession> done) {
          impl.createSession(controller, request, done);
        }

        @Override
        public  void closeSession(
            RpcController controller,
            com.torvevia.dsl.commons.protobuf.generated.Commons.msgSession request,
            RpcCallback<com.torvevia.dsl.commons.protobuf.generated.Commons.msgVoid> done) {
          impl.closeSession(controller, request, done);
        }

      };
    }

    /**
     * Blocking counterpart: dispatches by method index to impl, returns the response directly and
     * lets ServiceException propagate.
     */
    public static BlockingService newReflectiveBlockingService(final BlockingInterface impl) {
      return new BlockingService() {
        public final Descriptors.ServiceDescriptor getDescriptorForType() {
          return sessionService.getDescriptor();
        }

        public final Message callBlockingMethod(
            Descriptors.MethodDescriptor method,
            RpcController controller,
            Message request)
            throws ServiceException {
          // The identity check against this service's descriptor guards the index switch, since an
          // index from another service would select the wrong method and cast.
          if (method.getService() != sessionService.getDescriptor()) {
            throw new IllegalArgumentException(
              "Service.callBlockingMethod() given method descriptor for " +
              "wrong service type.");
          }
          // Index 0 is createSession taking msgSessionParameters, and index 1 is closeSession
          // taking msgSession; a request of another message type fails the cast with
          // ClassCastException.
          switch(method.getIndex()) {
            case 0:
              return impl.createSession(controller, (com.torvevia.dsl.commons.protobuf.generated.Commons.msgSessionParameters)request);
            case 1:
              return impl.closeSession(controller, (com.torvevia.dsl.commons.protobuf.generated.Commons.msgSession)request);
            default:
              // With only two methods in this service's descriptor, no index other than 0 or 1 can
              // pass the service check above.
              throw new AssertionError("Can't get here.");
          }
        }

        // The default instances tell a caller which message type to parse each method's request
        // into.
        public final Message getRequestPrototype(
        Descriptors.MethodDescriptor method) {
          if (method.getService() != sessionService.getDescriptor()) {
            throw new IllegalArgumentException(
              "Service.getRequestPrototype() given method " +
              "descriptor for wrong service type.");
          }
          switch(method.getIndex()) {
            case 0:
              return com.torvevia.dsl.commons.protobuf.generated.Commons.msgSessionParameters.getDefaultInstance();
            case 1:
              return com.torvevia.dsl.commons.protobuf.generated.Commons.msgSession.getDefaultInstance();
            default:
              throw new AssertionError("Can't get here.");
          }
        }

        // createSession answers with msgSession and closeSession with msgVoid.
        public final Message getResponsePrototype(
        Descriptors.MethodDescriptor method) {
          if (method.getService() != sessionService.getDescriptor()) {
            throw new IllegalArgumentException(
              "Service.getResponsePrototype() given method " +
              "descriptor for wrong service type.");
          }
          switch(method.getIndex()) {
            case 0:
              return com.torvevia.dsl.commons.protobuf.generated.Commons.msgSession.getDefaultInstance();
            case 1:
              return com.torvevia.dsl.commons.protobuf.generated.Commons.msgVoid.getDefaultInstance();
            default:
              throw new AssertionError("Can't get here.");
          }
        }

      };
    }

    /**
     * <code>rpc createSession(.com.torvevia.dsl.commons.protobuf.generated.msgSessionParameters) returns (.com.torvevia.dsl.commons.protobuf.generated.msgSession);</code>
     */
    public abstract void createSession(
        RpcController controller,
        com.torvevia.dsl.commons.protobuf.generated.Commons.msgSessionParameters request,
        RpcCallback<com.torvevia.dsl.commons.protobuf.generated.Commons.msgSession> done);

    /**
     * <code>rpc closeSession(.com.torvevia.dsl.commons.protobuf.generated.msgSession) returns (.com.torvevia.dsl.commons.protobuf.generated.msgVoid);</code>
     */
    public abstract void closeSession(
        RpcController controller,
        com.torvevia.dsl.commons.protobuf.generated.Commons.msgSession request,
        RpcCallback<com.torvevia.dsl.commons.protobuf.generated.Commons.msgVoid> done);

    /**
     * The service is taken as entry 0 of the file descriptor's services, looked up again on each
     * call.
     */
    public static final
        Descriptors.ServiceDescriptor
        getDescriptor() {
      return SessionService.getDescriptor().getServices().get(0);
    }
    public final Descriptors.ServiceDescriptor getDescriptorForType() {
      return getDescriptor();
    }

    /**
     * Untyped entry point: checks the descriptor, then casts the request and narrows done with
     * RpcUtil.specializeCallback before calling the abstract method.
     */
    public final void callMethod(
        Descriptors.MethodDescriptor method,
        RpcController controller,
        Message request,
        RpcCallback<
          Message> done) {
      if (method.getService() != getDescriptor()) {
        throw new IllegalArgumentException(
          "Service.callMethod() given method descriptor for wrong " +
          "service type.");
      }
      switch(method.getIndex()) {
        case 0:
          this.createSession(controller, (com.torvevia.dsl.commons.protobuf.generated.Commons.msgSessionParameters)request,
          RpcUtil.<com.torvevia.dsl.commons.protobuf.generated.Commons.msgSession>specializeCallback(
            done));
          return;
        case 1:
          this.closeSession(controller, (com.torvevia.dsl.commons.protobuf.generated.Commons.msgSession)request,
          RpcUtil.<com.torvevia.dsl.commons.protobuf.generated.Commons.msgVoid>specializeCallback(
            done));
          return;
        default:
          throw new AssertionError("Can't get here.");
      }
    }

    /**
     * Uses the same index-to-type mapping as the blocking service, so both lookups must change
     * together if the methods are reordered.
     */
    public final Message getRequestPrototype(
        Descriptors.MethodDescriptor method) {
      if (method.getService() != getDescriptor()) {
        throw new IllegalArgumentException(
          "Service.getRequestPrototype() given method " +
          "descriptor for wrong service type.");
      }
      switch(method.getIndex()) {
        case 0:
          return com.torvevia.dsl.commons.protobuf.generated.Commons.msgSessionParameters.getDefaultInstance();
        case 1:
          return com.torvevia.dsl.commons.protobuf.generated.Commons.msgSession.getDefaultInstance();
        default:
          throw new AssertionError("Can't get here.");
      }
    }

    public final Message getResponsePrototype(
        Descriptors.MethodDescriptor method) {
      if (method.getService() != getDescriptor()) {
        throw new IllegalArgumentException(
          "Service.getResponsePrototype() given method " +
          "descriptor for wrong service type.");
      }
      switch(method.getIndex()) {
        case 0:
          return com.torvevia.dsl.commons.protobuf.generated.Commons.msgSession.getDefaultInstance();
        case 1:
          return com.torvevia.dsl.commons.protobuf.generated.Commons.msgVoid.getDefaultInstance();
        default:
          throw new AssertionError("Can't get here.");
      }
    }

    /**
     * The returned client sends calls over the channel, and each result arrives through the
     * callback passed to that call.
     */
    public static Stub newStub(
        RpcChannel channel) {
      return new Stub(channel);
    }

    /**
     * Stub both extends sessionService and implements Interface, so one object serves as a Service
     * and as a typed client.
     */
    public static final class Stub extends com.torvevia.dsl.session.protobuf.generated.SessionService.sessionService implements Interface {
      private Stub(RpcChannel channel) {
        this.channel = channel;
      }

      private final RpcChannel channel;

      public RpcChannel getChannel() {
        return channel;
      }

      public  void createSession(
          RpcController controller,
          com.torvevia.dsl.commons.protobuf.generated.Commons.msgSessionParameters request,
          RpcCallback<com.torvevia.dsl.commons.protobuf.generated.Commons.msgSession> done) {
        // Descriptor method 0 selects createSession, and the default msgSession is the response
        // prototype; generalizeCallback lets the channel deliver a generic Message, which is
        // turned into a msgSession before done receives it.
        channel.callMethod(
          getDescriptor().getMethods().get(0),
          controller,
          request,
          com.torvevia.dsl.commons.protobuf.generated.Commons.msgSession.getDefaultInstance(),
          RpcUtil.generalizeCallback(
            done,
            com.torvevia.dsl.commons.protobuf.generated.Commons.msgSession.class,
            com.torvevia.dsl.commons.protobuf.generated.Commons.msgSession.getDefaultInstance()));
      }

      public  void closeSession(
          RpcController controller,
          com.torvevia.dsl.commons.protobuf.generated.Commons.msgSession request,
          RpcCallback<com.torvevia.dsl.commons.protobuf.generated.Commons.msgVoid> done) {
        // Same path as createSession, with method 1 and msgVoid as the response type.
        channel.callMethod(
          getDescriptor().getMethods().get(1),
          controller,
          request,
          com.torvevia.dsl.commons.protobuf.generated.Commons.msgVoid.getDefaultInstance(),
          RpcUtil.generalizeCallback(
            done,
            com.torvevia.dsl.commons.protobuf.generated.Commons.msgVoid.class,
            com.torvevia.dsl.commons.protobuf.generated.Commons.msgVoid.getDefaultInstance()));
      }
    }

    /**
     * Each call on the returned client waits on the channel and returns the typed response.
     */
    public static BlockingInterface newBlockingStub(
        BlockingRpcChannel channel) {
      return new BlockingStub(channel);
    }

    public interface BlockingInterface {
      public com.torvevia.dsl.commons.protobuf.generated.Commons.msgSession createSession(
          RpcController controller,
          com.torvevia.dsl.commons.protobuf.generated.Commons.msgSessionParameters request)
          throws ServiceException;

      public com.torvevia.dsl.commons.protobuf.generated.Commons.msgVoid closeSession(
          RpcController controller,
          com.torvevia.dsl.commons.protobuf.generated.Commons.msgSession request)
          throws ServiceException;
    }

    /**
     * Private, so instances come only from newBlockingStub.
     */
    private static final class BlockingStub implements BlockingInterface {
      private BlockingStub(BlockingRpcChannel channel) {
        this.channel = channel;
      }

      private final BlockingRpcChannel channel;

      public com.torvevia.dsl.commons.protobuf.generated.Commons.msgSession createSession(
          RpcController controller,
          com.torvevia.dsl.commons.protobuf.generated.Commons.msgSessionParameters request)
          throws ServiceException {
        // The cast relies on the channel returning a message of the prototype's type, here
        // msgSession.
        return (com.torvevia.dsl.commons.protobuf.generated.Commons.msgSession) channel.callBlockingMethod(
          getDescriptor().getMethods().get(0),
          controller,
          request,
          com.torvevia.dsl.commons.protobuf.generated.Commons.msgSession.getDefaultInstance());
      }


      public com.torvevia.dsl.commons.protobuf.generated.Commons.msgVoid closeSession(
          RpcController controller,
          com.torvevia.dsl.commons.protobuf.generated.Commons.msgSession request)
          throws ServiceException {
        // Method 1 selects closeSession, and the channel's reply is cast to msgVoid.
        return (com.torvevia.dsl.commons.protobuf.generated.Commons.msgVoid) channel.callBlockingMethod(
          getDescriptor().getMethods().get(1),
          controller,
          request,
          com.torvevia.dsl.commons.protobuf.generated.Commons.msgVoid.getDefaultInstance());
      }

    }
  }

  /**
   * Returns the descriptor stored by the static initializer, which has run by the time any caller
   * can reach this method.
   */
  public static Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  /**
   * Not final, because it is assigned from inside the assigner's callback rather than directly in
   * the initializer.
   */
  private static Descriptors.FileDescriptor
      descriptor;
  static {
    // Serialized descriptor data for this file; its message types are resolved against the Commons
    // descriptor passed as a dependency below.
    String[] descriptorData = {
      "\n\025session_service.proto\022+com.torv" +
      "evia.dsl.session.protobuf.generated\032\015" +
      "commons.proto2\235\002\n\016sessionServi" +
      "ce\022\213\001\n\015createSession\022A.c" +
      "om.torvevia.dsl.commons.protobuf.generat" +
      "ed.msgSessionParameters\0327.com.torvevi" +
      "a.dsl.commons.protobuf.generated.msgSess" +
      "ion\022}\n\014closeSession\0227.com.torv" +
      "evia.dsl.commons.protobuf.generated.msgS" +
      "ession\0324.com.torvevia.dsl.commons.pro" +
      "tobuf.generated.msgVoid"
    };
    // The assigner receives the built FileDescriptor and stores it; returning null means there are
    // no extensions to register.
    Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
      new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
        public ExtensionRegistry assignDescriptors(
            Descriptors.FileDescriptor root) {
          descriptor = root;
          return null;
        }
      };
    // Builds and links the descriptor against Commons.getDescriptor(), which makes Commons
    // initialize first.
    Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new Descriptors.FileDescriptor[] {
          com.torvevia.dsl.commons.protobuf.generated.Commons.getDescriptor(),
        }, assigner);
  }

  /**
   * The method body is empty; calling this static method triggers class initialization and with it
   * the descriptor build.
   */
  public static void internalForceInit() {}

  // @@protoc_insertion_point(outer_class_scope)
}
