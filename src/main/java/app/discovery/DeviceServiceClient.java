/*
 * Implements the ServiceApi calls as blocking Thrift request and reply exchanges over one input
 * and one output protocol. Each method writes a call message with a fresh sequence number and an
 * args struct, flushes, then reads the reply. An exception reply is thrown, a reply with a
 * different sequence number is rejected, and otherwise a result struct is read and its success
 * value returned; void methods read the result only to consume it. Because the seqId counter is
 * shared, one call must finish before the next starts on the same instance.
 */
package app.discovery;

import java.util.List;

@SuppressWarnings({"unused", "UnnecessaryLocalVariable"})
public class DeviceServiceClient extends org.apache.thrift.TServiceClient implements ServiceApi {
    // getClient with a single protocol passes it as both input and output, so requests and replies
    // share one protocol, as on a duplex transport.
    public static class ClientFactory implements org.apache.thrift.TServiceClientFactory 
    {
        public ClientFactory() {}
        @Override
        public DeviceServiceClient getClient(org.apache.thrift.protocol.TProtocol prot)
        {
            return new DeviceServiceClient(prot, prot);
        }

        @Override
        public DeviceServiceClient getClient(org.apache.thrift.protocol.TProtocol iprot, org.apache.thrift.protocol.TProtocol oprot) { return new DeviceServiceClient(iprot, oprot); }
    }

    // Both protocols go to the superclass and are also kept in the fields below; every call method
    // writes through outputProtocol and reads through inputProtocol.
    public DeviceServiceClient(org.apache.thrift.protocol.TProtocol iprot, org.apache.thrift.protocol.TProtocol oprot)
    {
        super(iprot, oprot);
        inputProtocol = iprot;
        outputProtocol = oprot;
    }

    protected org.apache.thrift.protocol.TProtocol inputProtocol;
    protected org.apache.thrift.protocol.TProtocol outputProtocol;

    // Starts at 0 and each call increments it before sending, so the first request carries 1. It
    // is shared by all methods without locking, so overlapping calls on one instance can read each
    // other's replies and fail the sequence check.
    protected int seqId;

    // Message type 1 is a call, 3 an exception reply
    @Override
    public DeviceServices exchangeDeviceServices(DeviceServices ds, String callbackList) 
    {
        try
        {
          // The call is written and flushed in full before any read, because readMessageBegin
          // blocks and a buffered transport would otherwise never send the request.
          outputProtocol.writeMessageBegin(new org.apache.thrift.protocol.TMessage("exchangeDeviceServices", (byte) 1, ++seqId));
          new ExchangeDeviceServicesArgs(ds, callbackList).write(outputProtocol);
          outputProtocol.writeMessageEnd();
          outputProtocol.getTransport().flush();
          org.apache.thrift.protocol.TMessage msg = inputProtocol.readMessageBegin();
          // The exception body and the message end are read before throwing, which leaves the
          // input at the start of the next message.
          if (msg.type == 3) {
              org.apache.thrift.TApplicationException x = org.apache.thrift.TApplicationException.readFrom(inputProtocol);
              inputProtocol.readMessageEnd();
              throw x;
          }
          // This check runs after the exception test, so an exception reply is thrown whatever its
          // sequence number. For example, request 5 answered by reply 4 fails with code 4,
          // Thrift's bad-sequence code, and the reply body stays unread.
          if (msg.seqid != seqId) {
              throw new org.apache.thrift.TApplicationException(4, "exchangeDeviceServices failed: out of sequence response");
          }
          ExchangeDeviceServicesResult result = new ExchangeDeviceServicesResult();
          result.read(inputProtocol);
          inputProtocol.readMessageEnd();
          if (result.success != null) {
              return result.success;
          }
          // Code 5 is Thrift's missing-result code. A reply without a success field, including a
          // null result from the server, ends here instead of returning null.
          throw new org.apache.thrift.TApplicationException(5, "exchangeDeviceServices failed: unknown result");
        } catch (Throwable e) {
          // rethrow passes every Throwable on unchanged, so callers receive the
          // TApplicationException or transport TException itself even though this method declares
          // none.
          throw rethrow(e);
        }
    }

    @Override
    public UserInfo searchAll(boolean serviceUpdate) 
    {
        try
        {
          // The wire name is getCurrentUserInfo and the arguments are GetCurrentUserInfoArgs
          // carrying serviceUpdate; the server dispatches on that name, not on this method's name.
          outputProtocol.writeMessageBegin(new org.apache.thrift.protocol.TMessage("getCurrentUserInfo", (byte) 1, ++seqId));
          new GetCurrentUserInfoArgs(serviceUpdate).write(outputProtocol);
          outputProtocol.writeMessageEnd();
          outputProtocol.getTransport().flush();
          org.apache.thrift.protocol.TMessage msg = inputProtocol.readMessageBegin();
          if (msg.type == 3) {
              org.apache.thrift.TApplicationException x = org.apache.thrift.TApplicationException.readFrom(inputProtocol);
              inputProtocol.readMessageEnd();
              throw x;
          }
          if (msg.seqid != seqId) {
              throw new org.apache.thrift.TApplicationException(4, "getCurrentUserInfo failed: out of sequence response");
          }
          GetCurrentUserInfoResult result = new GetCurrentUserInfoResult();
          result.read(inputProtocol);
          inputProtocol.readMessageEnd();
          if (result.success != null) {
              return result.success;
          }
          throw new org.apache.thrift.TApplicationException(5, "getCurrentUserInfo failed: unknown result");
        } catch (Throwable e) {
          throw rethrow(e);
        }
    }

    @Override
    public DeviceServices getDeviceServices() 
    {
        try
        {
          outputProtocol.writeMessageBegin(new org.apache.thrift.protocol.TMessage("getDeviceServices", (byte) 1, ++seqId));
          // The empty args struct is still written, so the server receives a well-formed call
          // body.
          new GetDeviceServicesArgs().write(outputProtocol);
          outputProtocol.writeMessageEnd();
          outputProtocol.getTransport().flush();
          org.apache.thrift.protocol.TMessage msg = inputProtocol.readMessageBegin();
          if (msg.type == 3) {
              org.apache.thrift.TApplicationException x = org.apache.thrift.TApplicationException.readFrom(inputProtocol);
              inputProtocol.readMessageEnd();
              throw x;
          }
          if (msg.seqid != seqId) {
              throw new org.apache.thrift.TApplicationException(4, "getDeviceServices failed: out of sequence response");
          }
          GetDeviceServicesResult result = new GetDeviceServicesResult();
          result.read(inputProtocol);
          inputProtocol.readMessageEnd();
          if (result.success != null) {
              return result.success;
          }
          throw new org.apache.thrift.TApplicationException(5, "getDeviceServices failed: unknown result");
        } catch (Throwable e) {
          throw rethrow(e);
        }
    }

    @Override
    public void remoteServicesFound(Device d, List ds, String explorerId) 
    {
        try
        {
          outputProtocol.writeMessageBegin(new org.apache.thrift.protocol.TMessage("remoteServicesFound", (byte) 1, ++seqId));
          // The device, the raw service list and explorerId are wrapped into one args struct.
          new RemoteServicesFoundArgs(d, ds, explorerId).write(outputProtocol);
          outputProtocol.writeMessageEnd();
          outputProtocol.getTransport().flush();
          org.apache.thrift.protocol.TMessage msg = inputProtocol.readMessageBegin();
          if (msg.type == 3) {
              org.apache.thrift.TApplicationException x = org.apache.thrift.TApplicationException.readFrom(inputProtocol);
              inputProtocol.readMessageEnd();
              throw x;
          }
          if (msg.seqid != seqId) {
              throw new org.apache.thrift.TApplicationException(4, "remoteServicesFound failed: out of sequence response");
          }
          // This call has no success value, so the result is read only to move past the reply;
          // returning normally means a reply arrived without an exception.
          RemoteServicesFoundResult result = new RemoteServicesFoundResult();
          result.read(inputProtocol);
          inputProtocol.readMessageEnd();
        } catch (Throwable e) {
          throw rethrow(e);
        }
    }

    @Override
    public void remoteServicesLost(Device d, List ds, String explorerId) 
    {
        try
        {
          outputProtocol.writeMessageBegin(new org.apache.thrift.protocol.TMessage("remoteServicesLost", (byte) 1, ++seqId));
          // Follows remoteServicesFound, but with its own wire name and its own args and result
          // types, so the two notifications stay distinct at the server.
          new RemoteServicesLostArgs(d, ds, explorerId).write(outputProtocol);
          outputProtocol.writeMessageEnd();
          outputProtocol.getTransport().flush();
          org.apache.thrift.protocol.TMessage msg = inputProtocol.readMessageBegin();
          if (msg.type == 3) {
              org.apache.thrift.TApplicationException x = org.apache.thrift.TApplicationException.readFrom(inputProtocol);
              inputProtocol.readMessageEnd();
              throw x;
          }
          if (msg.seqid != seqId) {
              throw new org.apache.thrift.TApplicationException(4, "remoteServicesLost failed: out of sequence response");
          }
          RemoteServicesLostResult result = new RemoteServicesLostResult();
          result.read(inputProtocol);
          inputProtocol.readMessageEnd();
        } catch (Throwable e) {
          throw rethrow(e);
        }
    }

    @Override
    public Description getLocalService(String serviceId) 
    {
        try
        {
          outputProtocol.writeMessageBegin(new org.apache.thrift.protocol.TMessage("getLocalService", (byte) 1, ++seqId));
          // serviceId is the only argument. A missing result ends in code 5, so callers never
          // receive null.
          new GetLocalServiceArgs(serviceId).write(outputProtocol);
          outputProtocol.writeMessageEnd();
          outputProtocol.getTransport().flush();
          org.apache.thrift.protocol.TMessage msg = inputProtocol.readMessageBegin();
          if (msg.type == 3) {
              org.apache.thrift.TApplicationException x = org.apache.thrift.TApplicationException.readFrom(inputProtocol);
              inputProtocol.readMessageEnd();
              throw x;
          }
          if (msg.seqid != seqId) {
              throw new org.apache.thrift.TApplicationException(4, "getLocalService failed: out of sequence response");
          }
          GetLocalServiceResult result = new GetLocalServiceResult();
          result.read(inputProtocol);
          inputProtocol.readMessageEnd();
          if (result.success != null) {
              return result.success;
          }
          throw new org.apache.thrift.TApplicationException(5, "getLocalService failed: unknown result");
        } catch (Throwable e) {
          throw rethrow(e);
        }
    }

    @Override
    public void registerUserListener(DeviceCallback dc, boolean includeUserInfo) 
    {
        try
        {
          outputProtocol.writeMessageBegin(new org.apache.thrift.protocol.TMessage("registerUserListener", (byte) 1, ++seqId));
          // The DeviceCallback is serialized through its own write, so its null fields are left
          // out of the request.
          new RegisterUserListenerArgs(dc, includeUserInfo).write(outputProtocol);
          outputProtocol.writeMessageEnd();
          outputProtocol.getTransport().flush();
          org.apache.thrift.protocol.TMessage msg = inputProtocol.readMessageBegin();
          if (msg.type == 3) {
              org.apache.thrift.TApplicationException x = org.apache.thrift.TApplicationException.readFrom(inputProtocol);
              inputProtocol.readMessageEnd();
              throw x;
          }
          if (msg.seqid != seqId) {
              throw new org.apache.thrift.TApplicationException(4, "registerUserListener failed: out of sequence response");
          }
          RegisterUserListenerResult result = new RegisterUserListenerResult();
          result.read(inputProtocol);
          inputProtocol.readMessageEnd();
        } catch (Throwable e) {
          throw rethrow(e);
        }
    }

    @Override
    public void deregisterUserListener(DeviceCallback dc) 
    {
        try
        {
          outputProtocol.writeMessageBegin(new org.apache.thrift.protocol.TMessage("deregisterUserListener", (byte) 1, ++seqId));
          // Sends only the callback, without the includeUserInfo flag that registerUserListener
          // adds.
          new DeregisterUserListenerArgs(dc).write(outputProtocol);
          outputProtocol.writeMessageEnd();
          outputProtocol.getTransport().flush();
          org.apache.thrift.protocol.TMessage msg = inputProtocol.readMessageBegin();
          if (msg.type == 3) {
              org.apache.thrift.TApplicationException x = org.apache.thrift.TApplicationException.readFrom(inputProtocol);
              inputProtocol.readMessageEnd();
              throw x;
          }
          if (msg.seqid != seqId) {
              throw new org.apache.thrift.TApplicationException(4, "deregisterUserListener failed: out of sequence response");
          }
          DeregisterUserListenerResult result = new DeregisterUserListenerResult();
          result.read(inputProtocol);
          inputProtocol.readMessageEnd();
        } catch (Throwable e) {
          throw rethrow(e);
        }
    }

    @Override
    public DeviceCallback getDataExporterFor(String dataDescription) 
    {
        try
        {
          outputProtocol.writeMessageBegin(new org.apache.thrift.protocol.TMessage("getDataExporterFor", (byte) 1, ++seqId));
          // dataDescription is the sole argument, and the reply's DeviceCallback is parsed through
          // DeviceCallback.read.
          new GetDataExporterForArgs(dataDescription).write(outputProtocol);
          outputProtocol.writeMessageEnd();
          outputProtocol.getTransport().flush();
          org.apache.thrift.protocol.TMessage msg = inputProtocol.readMessageBegin();
          if (msg.type == 3) {
              org.apache.thrift.TApplicationException x = org.apache.thrift.TApplicationException.readFrom(inputProtocol);
              inputProtocol.readMessageEnd();
              throw x;
          }
          if (msg.seqid != seqId) {
              throw new org.apache.thrift.TApplicationException(4, "getDataExporterFor failed: out of sequence response");
          }
          GetDataExporterForResult result = new GetDataExporterForResult();
          result.read(inputProtocol);
          inputProtocol.readMessageEnd();
          if (result.success != null) {
              return result.success;
          }
          throw new org.apache.thrift.TApplicationException(5, "getDataExporterFor failed: unknown result");
        } catch (Throwable e) {
          throw rethrow(e);
        }
    }

    @Override
    public DeviceServices getDeviceServicesBySid(String servicename) 
    {
        try
        {
          outputProtocol.writeMessageBegin(new org.apache.thrift.protocol.TMessage("getDeviceServicesBySid", (byte) 1, ++seqId));
          // servicename is sent as the argument of getDeviceServicesBySid.
          new GetDeviceServicesBySidArgs(servicename).write(outputProtocol);
          outputProtocol.writeMessageEnd();
          outputProtocol.getTransport().flush();
          org.apache.thrift.protocol.TMessage msg = inputProtocol.readMessageBegin();
          if (msg.type == 3) {
              org.apache.thrift.TApplicationException x = org.apache.thrift.TApplicationException.readFrom(inputProtocol);
              inputProtocol.readMessageEnd();
              throw x;
          }
          if (msg.seqid != seqId) {
              throw new org.apache.thrift.TApplicationException(4, "getDeviceServicesBySid failed: out of sequence response");
          }
          GetDeviceServicesBySidResult result = new GetDeviceServicesBySidResult();
          result.read(inputProtocol);
          inputProtocol.readMessageEnd();
          if (result.success != null) {
              return result.success;
          }
          throw new org.apache.thrift.TApplicationException(5, "getDeviceServicesBySid failed: unknown result");
        } catch (Throwable e) {
          throw rethrow(e);
        }
    }

    @Override
    public Device getFullDeviceInfo() 
    {
        try
        {
          outputProtocol.writeMessageBegin(new org.apache.thrift.protocol.TMessage("getFullDeviceInfo", (byte) 1, ++seqId));
          // Takes no input; the returned Device is the reply's success field.
          new GetFullDeviceInfoArgs().write(outputProtocol);
          outputProtocol.writeMessageEnd();
          outputProtocol.getTransport().flush();
          org.apache.thrift.protocol.TMessage msg = inputProtocol.readMessageBegin();
          if (msg.type == 3) {
              org.apache.thrift.TApplicationException x = org.apache.thrift.TApplicationException.readFrom(inputProtocol);
              inputProtocol.readMessageEnd();
              throw x;
          }
          if (msg.seqid != seqId) {
              throw new org.apache.thrift.TApplicationException(4, "getFullDeviceInfo failed: out of sequence response");
          }
          GetFullDeviceInfoResult result = new GetFullDeviceInfoResult();
          result.read(inputProtocol);
          inputProtocol.readMessageEnd();
          if (result.success != null) {
              return result.success;
          }
          throw new org.apache.thrift.TApplicationException(5, "getFullDeviceInfo failed: unknown result");
        } catch (Throwable e) {
          throw rethrow(e);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        // The cast to T is erased at run time, so it neither checks nor fails and the throwable
        // leaves unchanged. The RuntimeException return type lets callers write throw rethrow(e),
        // so the compiler sees that the method ends there.
        throw (T) thrown;
    }

}
