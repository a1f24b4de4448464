/*
 * Carries four discovery notifications between peers over Apache Thrift: serviceAdded,
 * serviceRemoved, searchComplete and discoveryComplete. DiscoveryClient turns each handler call
 * into a message by wrapping its arguments in the matching Args struct and writing it to the
 * output protocol. DiscoveryProcessor reads such a message, rebuilds the Args struct and passes
 * its fields to a DiscoveryHandler. Only discoveryComplete is a round trip: the client waits for a
 * reply and the processor writes a DiscoveryCompleteResult back. The other three are written and
 * flushed, and no reply is read or written for them. Each Args and Result struct writes and reads
 * itself with field ids and types that both ends must keep in step.
 */
package app.discovery;

import java.io.Serializable;

public abstract class DiscoveryRpc {

  /**
   * DiscoveryClient implements this to forward each call to a remote peer, and DiscoveryProcessor
   * calls a local implementation with the decoded arguments. discoveryComplete declares no checked
   * exception, but the client's version can still let a TException escape through rethrow.
   */
  public interface DiscoveryHandler {

    public void serviceAdded(Device device, Description descriprion, String explorerId) throws
        org.apache.thrift.TException

    ;

    public void serviceRemoved(Device device, Description descriprion, String explorerId) throws
        org.apache.thrift.TException

    ;

    public void discoveryComplete(String explorerId)


    ;

    public void searchComplete(String explorerId) throws org.apache.thrift.TException

    ;

  }

  /**
   * Each instance holds one pair of protocols and one running seqId. Every call increments seqId
   * before writing, so each message this instance sends carries a new id.
   */
  public static class DiscoveryClient extends org.apache.thrift.TServiceClient
      implements app.discovery.DiscoveryRpc.DiscoveryHandler {
    public DiscoveryClient(org.apache.thrift.protocol.TProtocol iprot, org.apache.thrift.protocol.TProtocol oprot)
    {
      super(iprot, oprot);
      // The protocols are also kept in this class's own fields, and every method here reads and
      // writes through these fields.
      inputProtocol = iprot;
      outputProtocol = oprot;
    }

    protected org.apache.thrift.protocol.TProtocol inputProtocol;
    protected org.apache.thrift.protocol.TProtocol outputProtocol;
    /**
     * Starts at 0, so the first message carries 1. It is never reset, and plain int overflow wraps
     * it to Integer.MIN_VALUE after Integer.MAX_VALUE.
     */
    protected int seqId;

    @Override
    public void serviceAdded(Device device, Description descriprion, String explorerId) throws
        org.apache.thrift.TException

    {
      // (byte) 1 is Thrift's CALL message type. This method writes and flushes but reads nothing
      // back, so it returns once the bytes are flushed, and no reply or remote error reaches the
      // caller.
      outputProtocol.writeMessageBegin(new org.apache.thrift.protocol.TMessage("serviceAdded",
          (byte) 1,
          ++seqId));
      new app.discovery.DiscoveryRpc.ServiceAddedArgs(device, descriprion, explorerId).write
          (outputProtocol);
      outputProtocol.writeMessageEnd();
      // The flush pushes the finished message onto the transport; without it, the bytes may stay
      // in the transport's buffer.
      outputProtocol.getTransport().flush();
    }

    @Override
    public void serviceRemoved(Device device, Description descriprion, String explorerId) throws
        org.apache.thrift.TException

    {
      // Uses the same send-only pattern as serviceAdded, with ServiceRemovedArgs as the body.
      outputProtocol.writeMessageBegin(new org.apache.thrift.protocol.TMessage("serviceRemoved",
          (byte) 1,
          ++seqId));
      new app.discovery.DiscoveryRpc.ServiceRemovedArgs(device, descriprion, explorerId).write
          (outputProtocol);
      outputProtocol.writeMessageEnd();
      outputProtocol.getTransport().flush();
    }

    @Override
    public void discoveryComplete(String explorerId)


    {
      // Any Throwable from the write or read steps is caught and passed unchanged through rethrow.
      // This includes the checked TException that this signature does not declare.
      try {
        outputProtocol.writeMessageBegin(new org.apache.thrift.protocol.TMessage("discoveryComplete",
            (byte) 1,
            ++seqId));
        new app.discovery.DiscoveryRpc.DiscoveryCompleteArgs(explorerId).write(outputProtocol);
        outputProtocol.writeMessageEnd();
        outputProtocol.getTransport().flush();
        // Blocks until the peer answers. This is the only client method that reads from
        // inputProtocol.
        org.apache.thrift.protocol.TMessage msg = inputProtocol.readMessageBegin();
        // Type 3 is Thrift's EXCEPTION message. The peer's TApplicationException is read from the
        // body, the message is closed, and the exception is thrown to the caller.
        if (msg.type == 3) {
          org.apache.thrift.TApplicationException x = org.apache.thrift.TApplicationException.readFrom(inputProtocol);
          inputProtocol.readMessageEnd();
          throw x;
        }
        // A reply whose seqid differs from the id just sent is rejected with TApplicationException
        // type 4, BAD_SEQUENCE_ID. For example, 6 arriving while seqId is 7 is rejected.
        if (msg.seqid != seqId) {
          throw new org.apache.thrift.TApplicationException(4,
              "discoveryComplete failed: out of sequence response");

        }
        // The reply body holds no fields, but it is still read so that the input stream is
        // positioned past this message.
        app.discovery.DiscoveryRpc.DiscoveryCompleteResult result = new app.discovery
            .DiscoveryRpc.DiscoveryCompleteResult();
        result.read(inputProtocol);
        inputProtocol.readMessageEnd();
        return;
      } catch (Throwable t) {
        // rethrow is declared to return RuntimeException only so that this line compiles as a
        // throw; it never returns.
        throw rethrow(t);
      }
    }

    @Override
    public void searchComplete(String explorerId) throws org.apache.thrift.TException

    {
      // Send-only like serviceAdded: SearchCompleteArgs is written and flushed, and nothing is
      // read back.
      outputProtocol.writeMessageBegin(new org.apache.thrift.protocol.TMessage("searchComplete",
          (byte) 1,
          ++seqId));
      new app.discovery.DiscoveryRpc.SearchCompleteArgs(explorerId).write(outputProtocol);
      outputProtocol.writeMessageEnd();
      outputProtocol.getTransport().flush();
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
      // The cast to T is unchecked and erased at run time, so the original object is thrown as is,
      // keeping its type and stack trace.
      throw (T) thrown;
    }

    /**
     * The one-argument getClient uses a single protocol for both reading and writing; the
     * two-argument form keeps input and output apart.
     */
    public static class DiscoveryClientFactory implements org.apache.thrift.TServiceClientFactory {
      @Override
      public app.discovery.DiscoveryRpc.DiscoveryClient getClient(org.apache.thrift.protocol.TProtocol prot)
      {
        return new app.discovery.DiscoveryRpc.DiscoveryClient(prot, prot);
      }

      @Override
      public app.discovery.DiscoveryRpc.DiscoveryClient getClient(org.apache.thrift.protocol.TProtocol iprot, org.apache.thrift.protocol.TProtocol oprot)
      {
        return new app.discovery.DiscoveryRpc.DiscoveryClient(iprot, oprot);
      }
    }

  }

  /**
   * Handles one message per process call. The handler is fixed at construction and is called
   * directly in the caller's thread with the decoded arguments.
   */
  public static class DiscoveryProcessor implements org.apache.thrift.TProcessor {

    public DiscoveryProcessor(DiscoveryHandler handler)
    {
      this.handler = handler;
    }

    private DiscoveryHandler handler;

    @Override
    public void process(org.apache.thrift.protocol.TProtocol in, org.apache.thrift.protocol.TProtocol out)
        throws org.apache.thrift.TException

    {
      // This form discards the boolean, so its caller cannot tell a caught protocol error from
      // success.
      process(in, out, null);
    }

    /**
     * A caller may pass a header it already read, and it is then not read again. Returns false
     * only when a TProtocolException is caught.
     */
    public boolean process(org.apache.thrift.protocol.TProtocol in, org.apache.thrift.protocol.TProtocol out, org.apache.thrift.protocol.TMessage msg)
        throws org.apache.thrift.TException

    {
      if (msg == null) msg = in.readMessageBegin();
      // The request's id is kept so that any reply written below echoes it back to the client.
      int seqId = msg.seqid;
      try {
        // Names are compared exactly. For serviceAdded, serviceRemoved and searchComplete nothing
        // is written to out, which matches the client, since it reads no reply for them.
        if (msg.name.equals("serviceAdded")) {
          app.discovery.DiscoveryRpc.ServiceAddedArgs args = new app.discovery.DiscoveryRpc
              .ServiceAddedArgs();
          args.read(in);
          // The request is closed before the handler runs, so the handler receives fully decoded
          // arguments. A handler exception other than TProtocolException propagates out of process
          // without any reply being written.
          in.readMessageEnd();
          handler.serviceAdded(args.device, args.descriprion, args.explorerId);
        } else if (msg.name.equals("serviceRemoved")) {
          app.discovery.DiscoveryRpc.ServiceRemovedArgs args = new app.discovery.DiscoveryRpc
              .ServiceRemovedArgs();
          args.read(in);
          in.readMessageEnd();
          handler.serviceRemoved(args.device, args.descriprion, args.explorerId);
        } else if (msg.name.equals("searchComplete")) {
          app.discovery.DiscoveryRpc.SearchCompleteArgs args = new app.discovery.DiscoveryRpc
              .SearchCompleteArgs();
          args.read(in);
          in.readMessageEnd();
          handler.searchComplete(args.explorerId);
        } else if (msg.name.equals("discoveryComplete")) {
          app.discovery.DiscoveryRpc.DiscoveryCompleteArgs args = new app.discovery.DiscoveryRpc
              .DiscoveryCompleteArgs();
          args.read(in);
          in.readMessageEnd();
          // The result is created before the handler runs but written only after the handler
          // returns. (byte) 2 is Thrift's REPLY type, and seqId echoes the request so that the
          // client's sequence check passes.
          app.discovery.DiscoveryRpc.DiscoveryCompleteResult result = new app.discovery
              .DiscoveryRpc.DiscoveryCompleteResult();
          handler.discoveryComplete(args.explorerId);
          out.writeMessageBegin(new org.apache.thrift.protocol.TMessage("discoveryComplete",
              (byte) 2,
              seqId));
          result.write(out);
          out.writeMessageEnd();
          out.getTransport().flush();
        } else {
          // The unread body is handed to TProtocolUtil.skip with type 12, the type used for struct fields. The
          // call still returns true.
          org.apache.thrift.protocol.TProtocolUtil.skip(in, (byte) 12);
          in.readMessageEnd();
          // Type 1 is TApplicationException's UNKNOWN_METHOD. It is sent back as an EXCEPTION
          // message (type 3) carrying the request's own name and seqid.
          org.apache.thrift.TApplicationException x = new org.apache.thrift.TApplicationException(1,
              "Invalid method name: '"
                  + msg.name
                  + "'");
          out.writeMessageBegin(new org.apache.thrift.protocol.TMessage(msg.name, (byte) 3, msg.seqid));
          x.write(out);
          out.writeMessageEnd();
          out.getTransport().flush();
        }
        return true;
      } catch (org.apache.thrift.protocol.TProtocolException e) {
        // The request's message is closed on the input side before the error reply is built.
        in.readMessageEnd();
        // Type 7 is PROTOCOL_ERROR, and it carries the caught exception's message. This reply is
        // written for whichever method name was requested, including the ones that otherwise get
        // no reply.
        org.apache.thrift.TApplicationException x = new org.apache.thrift.TApplicationException(7, e.getMessage());
        out.writeMessageBegin(new org.apache.thrift.protocol.TMessage(msg.name, (byte) 3, seqId));
        x.write(out);
        out.writeMessageEnd();
        out.getTransport().flush();
        return false;
      }
    }

  }

  /**
   * Field ids 1, 2 and 3, with types struct, struct and string, form the wire contract with the
   * reading side. Changing them on one side only leaves the other side silently skipping the
   * field, because read skips a mismatched field instead of failing.
   */
  public static final class ServiceAddedArgs implements Serializable {

    public ServiceAddedArgs() {
    }

    public Device device;
    public Description descriprion;
    public String explorerId;

    public ServiceAddedArgs(Device device,
                            Description descriprion,
                            String explorerId)
    {
      this.device = device;
      this.descriprion = descriprion;
      this.explorerId = explorerId;
    }

    /**
     * Type 12 is Thrift's STRUCT and 11 is STRING. write puts these descriptors before each value.
     */
    private static final org.apache.thrift.protocol.TField DEVICE_FIELD_DESC = new org.apache.thrift.protocol.TField("device",
        (byte) 12,
        (short) 1);
    private static final org.apache.thrift.protocol.TField DESCRIPTION_FIELD_DESC = new org.apache.thrift.protocol.TField("descriprion",
        (byte) 12,
        (short) 2);
    private static final org.apache.thrift.protocol.TField EXPLORER_ID_FIELD_DESC = new org.apache.thrift.protocol.TField("explorerId",
        (byte) 11,
        (short) 3);

    public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException


    {
      oprot.writeStructBegin(new org.apache.thrift.protocol.TStruct("serviceAdded_args"));
      // A null field is left out entirely rather than written empty. A reader then keeps whatever
      // that field already held, which is null for a freshly constructed args object such as the
      // processor uses.
      if (this.device != null) {
        oprot.writeFieldBegin(DEVICE_FIELD_DESC);
        this.device.write(oprot);
        oprot.writeFieldEnd();
      }
      if (this.descriprion != null) {
        oprot.writeFieldBegin(DESCRIPTION_FIELD_DESC);
        this.descriprion.write(oprot);
        oprot.writeFieldEnd();
      }
      if (this.explorerId != null) {
        oprot.writeFieldBegin(EXPLORER_ID_FIELD_DESC);
        oprot.writeString(this.explorerId);
        oprot.writeFieldEnd();
      }
      // writeFieldStop marks the end of the fields; the reader's loop ends when it meets a field
      // of type 0.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

    public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException


    {
      // Unknown ids, and known ids arriving with another type, are handed to TProtocolUtil.skip rather than
      // stored or rejected. Fields not present keep their current value.
      org.apache.thrift.protocol.TField __field;
      iprot.readStructBegin();
      while (true) {
        __field = iprot.readFieldBegin();
        if (__field.type == 0) {
          break;
        }
        switch (__field.id) {
          case 1:
            if (__field.type == 12) {
              // A fresh Device is created on each read, so an earlier value is replaced, not
              // merged.
              this.device = new Device();
              this.device.read(iprot);
            } else {
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, __field.type);
            }
            break;
          case 2:
            if (__field.type == 12) {
              this.descriprion = new Description();
              this.descriprion.read(iprot);
            } else {
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, __field.type);
            }
            break;
          case 3:
            if (__field.type == 11) {
              this.explorerId = iprot.readString();
            } else {
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, __field.type);
            }
            break;
          default:
            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, __field.type);
            break;
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();
    }

  }

  /**
   * Same field ids, types and null handling as ServiceAddedArgs; only the struct name passed to
   * writeStructBegin differs.
   */
  public static final class ServiceRemovedArgs implements Serializable {

    public ServiceRemovedArgs() {
    }

    public Device device;
    public Description descriprion;
    public String explorerId;

    public ServiceRemovedArgs(Device device,
                              Description descriprion,
                              String explorerId)
    {
      this.device = device;
      this.descriprion = descriprion;
      this.explorerId = explorerId;
    }

    private static final org.apache.thrift.protocol.TField DEVICE_FIELD_DESC = new org.apache.thrift.protocol.TField("device",
        (byte) 12,
        (short) 1);
    private static final org.apache.thrift.protocol.TField DESCRIPTION_FIELD_DESC = new org.apache.thrift.protocol.TField("descriprion",
        (byte) 12,
        (short) 2);
    private static final org.apache.thrift.protocol.TField EXPLORER_ID_FIELD_DESC = new org.apache.thrift.protocol.TField("explorerId",
        (byte) 11,
        (short) 3);

    public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException


    {
      oprot.writeStructBegin(new org.apache.thrift.protocol.TStruct("serviceRemoved_args"));
      if (this.device != null) {
        oprot.writeFieldBegin(DEVICE_FIELD_DESC);
        this.device.write(oprot);
        oprot.writeFieldEnd();
      }
      if (this.descriprion != null) {
        oprot.writeFieldBegin(DESCRIPTION_FIELD_DESC);
        this.descriprion.write(oprot);
        oprot.writeFieldEnd();
      }
      if (this.explorerId != null) {
        oprot.writeFieldBegin(EXPLORER_ID_FIELD_DESC);
        oprot.writeString(this.explorerId);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

    public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException


    {
      org.apache.thrift.protocol.TField __field;
      iprot.readStructBegin();
      while (true) {
        __field = iprot.readFieldBegin();
        // The loop ends at the STOP field. Every other field is consumed in full, either by read
        // or by skip, before readFieldEnd, so the stream stays aligned for the next field.
        if (__field.type == 0) {
          break;
        }
        switch (__field.id) {
          case 1:
            if (__field.type == 12) {
              this.device = new Device();
              this.device.read(iprot);
            } else {
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, __field.type);
            }
            break;
          case 2:
            if (__field.type == 12) {
              this.descriprion = new Description();
              this.descriprion.read(iprot);
            } else {
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, __field.type);
            }
            break;
          case 3:
            if (__field.type == 11) {
              this.explorerId = iprot.readString();
            } else {
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, __field.type);
            }
            break;
          default:
            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, __field.type);
            break;
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();
    }

  }

  /**
   * explorerId is at field id 1 here, not id 3 as in the service args types, so the two layouts
   * are not interchangeable.
   */
  public static final class SearchCompleteArgs implements Serializable {

    public SearchCompleteArgs() {
    }

    public String explorerId;

    public SearchCompleteArgs(String explorerId)
    {
      this.explorerId = explorerId;
    }

    private static final org.apache.thrift.protocol.TField EXPLORER_ID_FIELD_DESC = new org.apache.thrift.protocol.TField("explorerId",
        (byte) 11,
        (short) 1);

    public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException
    {
      oprot.writeStructBegin(new org.apache.thrift.protocol.TStruct("searchComplete_args"));
      // With a null explorerId, only the STOP marker is written, and the processor then calls the
      // handler with null.
      if (this.explorerId != null) {
        oprot.writeFieldBegin(EXPLORER_ID_FIELD_DESC);
        oprot.writeString(this.explorerId);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

    public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException
    {
      org.apache.thrift.protocol.TField __field;
      iprot.readStructBegin();
      while (true) {
        __field = iprot.readFieldBegin();
        if (__field.type == 0) {
          break;
        }
        switch (__field.id) {
          case 1:
            if (__field.type == 11) {
              this.explorerId = iprot.readString();
            } else {
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, __field.type);
            }
            break;
          default:
            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, __field.type);
            break;
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();
    }

  }

  /**
   * Same one-string layout as SearchCompleteArgs, with explorerId at id 1; only the struct name
   * differs.
   */
  public static final class DiscoveryCompleteArgs implements Serializable {

    public DiscoveryCompleteArgs() {
    }

    public String explorerId;

    public DiscoveryCompleteArgs(String explorerId)
    {
      this.explorerId = explorerId;
    }

    private static final org.apache.thrift.protocol.TField EXPLORER_ID_FIELD_DESC = new org.apache.thrift.protocol.TField("explorerId",
        (byte) 11,
        (short) 1);

    public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException


    {
      oprot.writeStructBegin(new org.apache.thrift.protocol.TStruct("discoveryComplete_args"));
      if (this.explorerId != null) {
        oprot.writeFieldBegin(EXPLORER_ID_FIELD_DESC);
        oprot.writeString(this.explorerId);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

    public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException


    {
      org.apache.thrift.protocol.TField __field;
      iprot.readStructBegin();
      while (true) {
        __field = iprot.readFieldBegin();
        if (__field.type == 0) {
          break;
        }
        switch (__field.id) {
          case 1:
            // A string arriving under id 1 replaces any earlier value, and any other type under
            // that id is skipped, leaving explorerId unchanged.
            if (__field.type == 11) {
              this.explorerId = iprot.readString();
            } else {
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, __field.type);
            }
            break;
          default:
            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, __field.type);
            break;
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();
    }

  }

  /**
   * Empty reply body. write emits only the struct frame, and read hands any arriving field to
   * TProtocolUtil.skip.
   */
  public static final class DiscoveryCompleteResult implements Serializable {

    public DiscoveryCompleteResult() {
    }


    public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException


    {
      // A reply with no fields still needs its frame and STOP marker, because the client's read
      // loop waits for the STOP.
      oprot.writeStructBegin(new org.apache.thrift.protocol.TStruct("discoveryComplete_result"));
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

    public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException


    {
      org.apache.thrift.protocol.TField __field;
      iprot.readStructBegin();
      while (true) {
        __field = iprot.readFieldBegin();
        if (__field.type == 0) {
          break;
        }
        switch (__field.id) {
          default:
            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, __field.type);
            break;
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();
    }

  }

}
