package app.discovery;

import java.io.Serializable;

/**
 * Holds the client, processor and argument/result structs for the discovery callbacks. Both ends
 * must agree on every method name, field id and type, and on which methods get a reply.
 */
public abstract class DiscoveryRpc {

  /**
   * Callbacks the processor dispatches to. discoveryComplete declares no checked exception, so the
   * client passes its failures out through rethrow.
   */
  public interface DiscoveryHandler {

    public void serviceAdded(Device device, Description descriprion, String explorerId) throws
        org.a.a.h_2

    ;

    public void serviceRemoved(Device device, Description descriprion, String explorerId) throws
        org.a.a.h_2

    ;

    public void discoveryComplete(String explorerId)


    ;

    public void searchComplete(String explorerId) throws org.a.a.h_2

    ;

  }

  /**
   * Client side. Each instance has one seqId counter, incremented before each call is written.
   */
  public static class DiscoveryClient implements app.discovery.DiscoveryRpc.DiscoveryHandler,
      org.a.a.k_2 {
    public DiscoveryClient(org.a.a.b.i_2 iprot, org.a.a.b.i_2 oprot)
    {
      inputProtocol = iprot;
      outputProtocol = oprot;
    }

    protected org.a.a.b.i_2 inputProtocol;
    protected org.a.a.b.i_2 outputProtocol;
    protected int seqId;

    /**
     * One-way call: nothing is read back, so a handler failure on the far side never reaches the
     * caller. The processor writes no reply for this name either; adding a reply on only one side
     * would leave an unread message in the stream.
     */
    @Override
    public void serviceAdded(Device device, Description descriprion, String explorerId) throws
        org.a.a.h_2

    {
      outputProtocol.F(new org.a.a.b.h_2("serviceAdded",
          (byte) 1,
          ++seqId));
      new app.discovery.DiscoveryRpc.ServiceAddedArgs(device, descriprion, explorerId).write
          (outputProtocol);
      outputProtocol.G();
      outputProtocol.a().c();
    }

    /**
     * One-way like serviceAdded, with the same argument layout under a different method name.
     */
    @Override
    public void serviceRemoved(Device device, Description descriprion, String explorerId) throws
        org.a.a.h_2

    {
      outputProtocol.F(new org.a.a.b.h_2("serviceRemoved",
          (byte) 1,
          ++seqId));
      new app.discovery.DiscoveryRpc.ServiceRemovedArgs(device, descriprion, explorerId).write
          (outputProtocol);
      outputProtocol.G();
      outputProtocol.a().c();
    }

    /**
     * The only call that waits for a reply.
     */
    @Override
    public void discoveryComplete(String explorerId)


    {
      try {
        outputProtocol.F(new org.a.a.b.h_2("discoveryComplete",
            (byte) 1,
            ++seqId));
        new app.discovery.DiscoveryRpc.DiscoveryCompleteArgs(explorerId).write(outputProtocol);
        outputProtocol.G();
        outputProtocol.a().c();
        org.a.a.b.h_2 msg = inputProtocol.o();
        // A type 3 reply carries an exception, which the processor writes for errors. It is read
        // and inputProtocol.p() runs before throwing, as on the normal path.
        if (msg.b == 3) {
          org.a.a.c_2 x = org.a.a.c_2.a(inputProtocol);
          inputProtocol.p();
          throw x;
        }
        // The reply must echo the id just sent. For example, sending id 5 and getting back 4 fails
        // with code 4.
        if (msg.c != seqId) {
          throw new org.a.a.c_2(4,
              "discoveryComplete failed: out of sequence response");

        }
        // The result has no fields but is still read so its struct is consumed.
        app.discovery.DiscoveryRpc.DiscoveryCompleteResult result = new discovery
            .DiscoveryRpc.DiscoveryCompleteResult();
        result.read(inputProtocol);
        inputProtocol.p();
        return;
      } catch (Throwable t) {
        // Checked exceptions leave unchanged even though the method declares none.
        throw rethrow(t);
      }
    }

    @Override
    public void searchComplete(String explorerId) throws org.a.a.h_2

    {
      outputProtocol.F(new org.a.a.b.h_2("searchComplete",
          (byte) 1,
          ++seqId));
      new app.discovery.DiscoveryRpc.SearchCompleteArgs(explorerId).write(outputProtocol);
      outputProtocol.G();
      outputProtocol.a().c();
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
      // Returning RuntimeException lets callers write "throw rethrow(t)" so the compiler treats
      // the branch as ending; the method itself never returns.
      throw (T) thrown;
    }

    /**
     * One protocol object serves both directions.
     */
    public static class DiscoveryClientFactory implements org.a.a.l_2 {
      @Override
      public app.discovery.DiscoveryRpc.DiscoveryClient a(org.a.a.b.i_2 prot)
      {
        return new app.discovery.DiscoveryRpc.DiscoveryClient(prot, prot);
      }
    }

  }

  /**
   * Server side: reads a request, calls the handler, and writes a normal reply only for
   * discoveryComplete.
   */
  public static class DiscoveryProcessor implements org.a.a.i_2 {

    public DiscoveryProcessor(DiscoveryHandler handler)
    {
      this.handler = handler;
    }

    private DiscoveryHandler handler;

    @Override
    public boolean a(org.a.a.b.i_2 in, org.a.a.b.i_2 out)
        throws org.a.a.h_2

    {
      // A null message makes process read the header itself.
      return process(in, out, null);
    }

    /**
     * A caller may pass a header it already read, and it is then not read again. Returns false
     * only when a j_2 is caught.
     */
    public boolean process(org.a.a.b.i_2 in, org.a.a.b.i_2 out, org.a.a.b.h_2 msg)
        throws org.a.a.h_2

    {
      if (msg == null) msg = in.o();
      // Taken from the request and echoed in every reply, so the client's sequence check passes.
      int seqId = msg.c;
      try {
        if (msg.a.equals("serviceAdded")) {
          app.discovery.DiscoveryRpc.ServiceAddedArgs args = new app.discovery.DiscoveryRpc
              .ServiceAddedArgs();
          // Arguments are read and in.p() runs before the handler is called. Handler exceptions
          // are not caught here; they leave process with no reply written.
          args.read(in);
          in.p();
          handler.serviceAdded(args.device, args.descriprion, args.explorerId);
        } else if (msg.a.equals("serviceRemoved")) {
          app.discovery.DiscoveryRpc.ServiceRemovedArgs args = new app.discovery.DiscoveryRpc
              .ServiceRemovedArgs();
          args.read(in);
          in.p();
          handler.serviceRemoved(args.device, args.descriprion, args.explorerId);
        } else if (msg.a.equals("searchComplete")) {
          app.discovery.DiscoveryRpc.SearchCompleteArgs args = new app.discovery.DiscoveryRpc
              .SearchCompleteArgs();
          args.read(in);
          in.p();
          handler.searchComplete(args.explorerId);
        } else if (msg.a.equals("discoveryComplete")) {
          app.discovery.DiscoveryRpc.DiscoveryCompleteArgs args = new app.discovery.DiscoveryRpc
              .DiscoveryCompleteArgs();
          args.read(in);
          in.p();
          // Built before the handler runs but written only after it returns.
          app.discovery.DiscoveryRpc.DiscoveryCompleteResult result = new discovery
              .DiscoveryRpc.DiscoveryCompleteResult();
          handler.discoveryComplete(args.explorerId);
          // Type 2 rather than 3, so the client goes on to its sequence check.
          out.F(new org.a.a.b.h_2("discoveryComplete",
              (byte) 2,
              seqId));
          result.write(out);
          out.G();
          out.a().c();
        } else {
          // The unread body is handed to l_2.a with type 12, the type used for struct fields. The
          // call still returns true.
          org.a.a.b.l_2.a(in, (byte) 12);
          in.p();
          org.a.a.c_2 x = new org.a.a.c_2(1,
              "Invalid method name: '"
                  + msg.a
                  + "'");
          // Echoes the unknown name and the request's seq id; the exception uses code 1 with the
          // name quoted.
          out.F(new org.a.a.b.h_2(msg.a, (byte) 3, msg.c));
          x.b(out);
          out.G();
          out.a().c();
        }
        return true;
      } catch (org.a.a.b.j_2 e) {
        in.p();
        org.a.a.c_2 x = new org.a.a.c_2(7, e.getMessage());
        out.F(new org.a.a.b.h_2(msg.a, (byte) 3, seqId));
        x.b(out);
        out.G();
        out.a().c();
        return false;
      }
    }

  }

  /**
   * Field ids 1 to 3 and their types are the wire contract. The field name string "descriprion" is
   * written as spelled.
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

    private static final org.a.a.b.d_2 DEVICE_FIELD_DESC = new org.a.a.b.d_2("device",
        (byte) 12,
        (short) 1);
    private static final org.a.a.b.d_2 DESCRIPTION_FIELD_DESC = new org.a.a.b.d_2("descriprion",
        (byte) 12,
        (short) 2);
    private static final org.a.a.b.d_2 EXPLORER_ID_FIELD_DESC = new org.a.a.b.d_2("explorerId",
        (byte) 11,
        (short) 3);

    public void write(org.a.a.b.i_2 oprot) throws org.a.a.h_2


    {
      // A null field is left out entirely, and the reader then keeps whatever value it had.
      oprot.I(new org.a.a.b.n_2("serviceAdded_args"));
      if (this.device != null) {
        oprot.w(DEVICE_FIELD_DESC);
        this.device.write(oprot);
        oprot.x();
      }
      if (this.descriprion != null) {
        oprot.w(DESCRIPTION_FIELD_DESC);
        this.descriprion.write(oprot);
        oprot.x();
      }
      if (this.explorerId != null) {
        oprot.w(EXPLORER_ID_FIELD_DESC);
        oprot.H(this.explorerId);
        oprot.x();
      }
      oprot.y();
      oprot.J();
    }

    public void read(org.a.a.b.i_2 iprot) throws org.a.a.h_2


    {
      // Unknown ids, and known ids arriving with another type, are handed to l_2.a rather than
      // stored or rejected. Fields not present keep their current value.
      org.a.a.b.d_2 __field;
      iprot.t();
      while (true) {
        __field = iprot.f();
        // Type 0 ends the struct.
        if (__field.b == 0) {
          break;
        }
        switch (__field.c) {
          case 1:
            if (__field.b == 12) {
              this.device = new Device();
              this.device.read(iprot);
            } else {
              org.a.a.b.l_2.a(iprot, __field.b);
            }
            break;
          case 2:
            if (__field.b == 12) {
              this.descriprion = new Description();
              this.descriprion.read(iprot);
            } else {
              org.a.a.b.l_2.a(iprot, __field.b);
            }
            break;
          case 3:
            if (__field.b == 11) {
              this.explorerId = iprot.s();
            } else {
              org.a.a.b.l_2.a(iprot, __field.b);
            }
            break;
          default:
            org.a.a.b.l_2.a(iprot, __field.b);
            break;
        }
        iprot.g();
      }
      iprot.u();
    }

  }

  /**
   * Same field ids, types and null handling as ServiceAddedArgs; only the struct name differs.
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

    private static final org.a.a.b.d_2 DEVICE_FIELD_DESC = new org.a.a.b.d_2("device",
        (byte) 12,
        (short) 1);
    private static final org.a.a.b.d_2 DESCRIPTION_FIELD_DESC = new org.a.a.b.d_2("descriprion",
        (byte) 12,
        (short) 2);
    private static final org.a.a.b.d_2 EXPLORER_ID_FIELD_DESC = new org.a.a.b.d_2("explorerId",
        (byte) 11,
        (short) 3);

    public void write(org.a.a.b.i_2 oprot) throws org.a.a.h_2


    {
      oprot.I(new org.a.a.b.n_2("serviceRemoved_args"));
      if (this.device != null) {
        oprot.w(DEVICE_FIELD_DESC);
        this.device.write(oprot);
        oprot.x();
      }
      if (this.descriprion != null) {
        oprot.w(DESCRIPTION_FIELD_DESC);
        this.descriprion.write(oprot);
        oprot.x();
      }
      if (this.explorerId != null) {
        oprot.w(EXPLORER_ID_FIELD_DESC);
        oprot.H(this.explorerId);
        oprot.x();
      }
      oprot.y();
      oprot.J();
    }

    public void read(org.a.a.b.i_2 iprot) throws org.a.a.h_2


    {
      org.a.a.b.d_2 __field;
      iprot.t();
      while (true) {
        __field = iprot.f();
        if (__field.b == 0) {
          break;
        }
        switch (__field.c) {
          case 1:
            if (__field.b == 12) {
              this.device = new Device();
              this.device.read(iprot);
            } else {
              org.a.a.b.l_2.a(iprot, __field.b);
            }
            break;
          case 2:
            if (__field.b == 12) {
              this.descriprion = new Description();
              this.descriprion.read(iprot);
            } else {
              org.a.a.b.l_2.a(iprot, __field.b);
            }
            break;
          case 3:
            if (__field.b == 11) {
              this.explorerId = iprot.s();
            } else {
              org.a.a.b.l_2.a(iprot, __field.b);
            }
            break;
          default:
            org.a.a.b.l_2.a(iprot, __field.b);
            break;
        }
        iprot.g();
      }
      iprot.u();
    }

  }

  /**
   * explorerId sits at id 1 here, not 3 as in the service args.
   */
  public static final class SearchCompleteArgs implements Serializable {

    public SearchCompleteArgs() {
    }

    public String explorerId;

    public SearchCompleteArgs(String explorerId)
    {
      this.explorerId = explorerId;
    }

    private static final org.a.a.b.d_2 EXPLORER_ID_FIELD_DESC = new org.a.a.b.d_2("explorerId",
        (byte) 11,
        (short) 1);

    public void write(org.a.a.b.i_2 oprot) throws org.a.a.h_2
    {
      oprot.I(new org.a.a.b.n_2("searchComplete_args"));
      if (this.explorerId != null) {
        oprot.w(EXPLORER_ID_FIELD_DESC);
        oprot.H(this.explorerId);
        oprot.x();
      }
      oprot.y();
      oprot.J();
    }

    public void read(org.a.a.b.i_2 iprot) throws org.a.a.h_2
    {
      org.a.a.b.d_2 __field;
      iprot.t();
      while (true) {
        __field = iprot.f();
        if (__field.b == 0) {
          break;
        }
        switch (__field.c) {
          case 1:
            if (__field.b == 11) {
              this.explorerId = iprot.s();
            } else {
              org.a.a.b.l_2.a(iprot, __field.b);
            }
            break;
          default:
            org.a.a.b.l_2.a(iprot, __field.b);
            break;
        }
        iprot.g();
      }
      iprot.u();
    }

  }

  /**
   * Same layout as SearchCompleteArgs, under the discoveryComplete name.
   */
  public static final class DiscoveryCompleteArgs implements Serializable {

    public DiscoveryCompleteArgs() {
    }

    public String explorerId;

    public DiscoveryCompleteArgs(String explorerId)
    {
      this.explorerId = explorerId;
    }

    private static final org.a.a.b.d_2 EXPLORER_ID_FIELD_DESC = new org.a.a.b.d_2("explorerId",
        (byte) 11,
        (short) 1);

    public void write(org.a.a.b.i_2 oprot) throws org.a.a.h_2


    {
      oprot.I(new org.a.a.b.n_2("discoveryComplete_args"));
      if (this.explorerId != null) {
        oprot.w(EXPLORER_ID_FIELD_DESC);
        oprot.H(this.explorerId);
        oprot.x();
      }
      oprot.y();
      oprot.J();
    }

    public void read(org.a.a.b.i_2 iprot) throws org.a.a.h_2


    {
      org.a.a.b.d_2 __field;
      iprot.t();
      while (true) {
        __field = iprot.f();
        if (__field.b == 0) {
          break;
        }
        switch (__field.c) {
          case 1:
            if (__field.b == 11) {
              this.explorerId = iprot.s();
            } else {
              org.a.a.b.l_2.a(iprot, __field.b);
            }
            break;
          default:
            org.a.a.b.l_2.a(iprot, __field.b);
            break;
        }
        iprot.g();
      }
      iprot.u();
    }

  }

  /**
   * Empty reply body. write emits only the struct frame, and read hands any arriving field to
   * l_2.a.
   */
  public static final class DiscoveryCompleteResult implements Serializable {

    public DiscoveryCompleteResult() {
    }


    public void write(org.a.a.b.i_2 oprot) throws org.a.a.d.f_2


    {
      oprot.I(new org.a.a.b.n_2("discoveryComplete_result"));
      oprot.y();
      oprot.J();
    }

    public void read(org.a.a.b.i_2 iprot) throws org.a.a.h_2


    {
      org.a.a.b.d_2 __field;
      iprot.t();
      while (true) {
        __field = iprot.f();
        if (__field.b == 0) {
          break;
        }
        switch (__field.c) {
          default:
            org.a.a.b.l_2.a(iprot, __field.b);
            break;
        }
        iprot.g();
      }
      iprot.u();
    }

  }

}
