package app.discovery;

import java.util.List;

/**
 * Each call writes one request and reads its reply before returning. Replies are matched only by
 * seqId, so calls must not interleave on one client.
 */
@SuppressWarnings({"unused", "UnnecessaryLocalVariable"})
public class DeviceServiceClient implements ServiceApi, org.a.a.k_2  {
    public static class ClientFactory implements org.a.a.l_2 
    {
        public ClientFactory() {}
        @Override
        public DeviceServiceClient a(org.a.a.b.i_2 prot)
        {
            // The one protocol object serves as both input and output.
            return new DeviceServiceClient(prot, prot);
        }
    }

    public DeviceServiceClient(org.a.a.b.i_2 iprot, org.a.a.b.i_2 oprot)
    {
        inputProtocol = iprot;
        outputProtocol = oprot;
    }

    protected org.a.a.b.i_2 inputProtocol;
    protected org.a.a.b.i_2 outputProtocol;

    // Incremented before each request and compared with the reply's id. On int overflow it wraps
    // to negative, and it still matches as long as the reply carries the same value.
    protected int seqId;

    // Message type 1 is a call, 3 an exception reply
    @Override
    public DeviceServices exchangeDeviceServices(DeviceServices ds, String callbackList) 
    {
        try
        {
          // Pre-increment, so the value held in seqId is exactly the one sent and later checked
          // against the reply.
          outputProtocol.F(new org.a.a.b.h_2("exchangeDeviceServices", (byte) 1, ++seqId));
          new ExchangeDeviceServicesArgs(ds, callbackList).write(outputProtocol);
          outputProtocol.G();
          outputProtocol.a().c();
          org.a.a.b.h_2 msg = inputProtocol.o();
          // The exception reply is decoded and inputProtocol.p() is called before throwing, the
          // same ending as a normal reply.
          if (msg.b == 3) {
              org.a.a.c_2 x = org.a.a.c_2.a(inputProtocol);
              inputProtocol.p();
              throw x;
          }
          // This runs only after the exception test, so an exception reply with a stale id is
          // still thrown as it is.
          if (msg.c != seqId) {
              throw new org.a.a.c_2(4, "exchangeDeviceServices failed: out of sequence response");
          }
          ExchangeDeviceServicesResult result = new ExchangeDeviceServicesResult();
          result.read(inputProtocol);
          inputProtocol.p();
          // A reply without success becomes a code-5 failure instead of a null return, so callers
          // never get null from these methods.
          if (result.success != null) {
              return result.success;
          }
          throw new org.a.a.c_2(5, "exchangeDeviceServices failed: unknown result");
        } catch (Throwable e) {
          // Any failure, checked or not, leaves unchanged and undeclared. rethrow never returns,
          // and the throw keyword only lets the method end without a return statement.
          throw rethrow(e);
        }
    }

    // The call sent under this Java name is "getCurrentUserInfo", with GetCurrentUserInfoArgs and
    // GetCurrentUserInfoResult.
    @Override
    public UserInfo searchAll(boolean serviceUpdate) 
    {
        try
        {
          outputProtocol.F(new org.a.a.b.h_2("getCurrentUserInfo", (byte) 1, ++seqId));
          new GetCurrentUserInfoArgs(serviceUpdate).write(outputProtocol);
          outputProtocol.G();
          outputProtocol.a().c();
          org.a.a.b.h_2 msg = inputProtocol.o();
          if (msg.b == 3) {
              org.a.a.c_2 x = org.a.a.c_2.a(inputProtocol);
              inputProtocol.p();
              throw x;
          }
          if (msg.c != seqId) {
              throw new org.a.a.c_2(4, "getCurrentUserInfo failed: out of sequence response");
          }
          GetCurrentUserInfoResult result = new GetCurrentUserInfoResult();
          result.read(inputProtocol);
          inputProtocol.p();
          if (result.success != null) {
              return result.success;
          }
          throw new org.a.a.c_2(5, "getCurrentUserInfo failed: unknown result");
        } catch (Throwable e) {
          throw rethrow(e);
        }
    }

    @Override
    public DeviceServices getDeviceServices() 
    {
        try
        {
          outputProtocol.F(new org.a.a.b.h_2("getDeviceServices", (byte) 1, ++seqId));
          new GetDeviceServicesArgs().write(outputProtocol);
          outputProtocol.G();
          outputProtocol.a().c();
          org.a.a.b.h_2 msg = inputProtocol.o();
          if (msg.b == 3) {
              org.a.a.c_2 x = org.a.a.c_2.a(inputProtocol);
              inputProtocol.p();
              throw x;
          }
          if (msg.c != seqId) {
              throw new org.a.a.c_2(4, "getDeviceServices failed: out of sequence response");
          }
          GetDeviceServicesResult result = new GetDeviceServicesResult();
          result.read(inputProtocol);
          inputProtocol.p();
          if (result.success != null) {
              return result.success;
          }
          throw new org.a.a.c_2(5, "getDeviceServices failed: unknown result");
        } catch (Throwable e) {
          throw rethrow(e);
        }
    }

    @Override
    public void remoteServicesFound(Device d, List ds, String explorerId) 
    {
        try
        {
          outputProtocol.F(new org.a.a.b.h_2("remoteServicesFound", (byte) 1, ++seqId));
          new RemoteServicesFoundArgs(d, ds, explorerId).write(outputProtocol);
          outputProtocol.G();
          outputProtocol.a().c();
          org.a.a.b.h_2 msg = inputProtocol.o();
          if (msg.b == 3) {
              org.a.a.c_2 x = org.a.a.c_2.a(inputProtocol);
              inputProtocol.p();
              throw x;
          }
          if (msg.c != seqId) {
              throw new org.a.a.c_2(4, "remoteServicesFound failed: out of sequence response");
          }
          // There is no return value, but the reply body is still read from the input before the
          // next call.
          RemoteServicesFoundResult result = new RemoteServicesFoundResult();
          result.read(inputProtocol);
          inputProtocol.p();
        } catch (Throwable e) {
          throw rethrow(e);
        }
    }

    @Override
    public void remoteServicesLost(Device d, List ds, String explorerId) 
    {
        try
        {
          outputProtocol.F(new org.a.a.b.h_2("remoteServicesLost", (byte) 1, ++seqId));
          new RemoteServicesLostArgs(d, ds, explorerId).write(outputProtocol);
          outputProtocol.G();
          outputProtocol.a().c();
          org.a.a.b.h_2 msg = inputProtocol.o();
          if (msg.b == 3) {
              org.a.a.c_2 x = org.a.a.c_2.a(inputProtocol);
              inputProtocol.p();
              throw x;
          }
          if (msg.c != seqId) {
              throw new org.a.a.c_2(4, "remoteServicesLost failed: out of sequence response");
          }
          RemoteServicesLostResult result = new RemoteServicesLostResult();
          result.read(inputProtocol);
          inputProtocol.p();
        } catch (Throwable e) {
          throw rethrow(e);
        }
    }

    @Override
    public Description getLocalService(String serviceId) 
    {
        try
        {
          outputProtocol.F(new org.a.a.b.h_2("getLocalService", (byte) 1, ++seqId));
          new GetLocalServiceArgs(serviceId).write(outputProtocol);
          outputProtocol.G();
          outputProtocol.a().c();
          org.a.a.b.h_2 msg = inputProtocol.o();
          if (msg.b == 3) {
              org.a.a.c_2 x = org.a.a.c_2.a(inputProtocol);
              inputProtocol.p();
              throw x;
          }
          if (msg.c != seqId) {
              throw new org.a.a.c_2(4, "getLocalService failed: out of sequence response");
          }
          GetLocalServiceResult result = new GetLocalServiceResult();
          result.read(inputProtocol);
          inputProtocol.p();
          if (result.success != null) {
              return result.success;
          }
          throw new org.a.a.c_2(5, "getLocalService failed: unknown result");
        } catch (Throwable e) {
          throw rethrow(e);
        }
    }

    @Override
    public void registerUserListener(DeviceCallback dc, boolean includeUserInfo) 
    {
        try
        {
          outputProtocol.F(new org.a.a.b.h_2("registerUserListener", (byte) 1, ++seqId));
          new RegisterUserListenerArgs(dc, includeUserInfo).write(outputProtocol);
          outputProtocol.G();
          outputProtocol.a().c();
          org.a.a.b.h_2 msg = inputProtocol.o();
          if (msg.b == 3) {
              org.a.a.c_2 x = org.a.a.c_2.a(inputProtocol);
              inputProtocol.p();
              throw x;
          }
          if (msg.c != seqId) {
              throw new org.a.a.c_2(4, "registerUserListener failed: out of sequence response");
          }
          RegisterUserListenerResult result = new RegisterUserListenerResult();
          result.read(inputProtocol);
          inputProtocol.p();
        } catch (Throwable e) {
          throw rethrow(e);
        }
    }

    @Override
    public void deregisterUserListener(DeviceCallback dc) 
    {
        try
        {
          outputProtocol.F(new org.a.a.b.h_2("deregisterUserListener", (byte) 1, ++seqId));
          new DeregisterUserListenerArgs(dc).write(outputProtocol);
          outputProtocol.G();
          outputProtocol.a().c();
          org.a.a.b.h_2 msg = inputProtocol.o();
          if (msg.b == 3) {
              org.a.a.c_2 x = org.a.a.c_2.a(inputProtocol);
              inputProtocol.p();
              throw x;
          }
          if (msg.c != seqId) {
              throw new org.a.a.c_2(4, "deregisterUserListener failed: out of sequence response");
          }
          DeregisterUserListenerResult result = new DeregisterUserListenerResult();
          result.read(inputProtocol);
          inputProtocol.p();
        } catch (Throwable e) {
          throw rethrow(e);
        }
    }

    @Override
    public DeviceCallback getDataExporterFor(String dataDescription) 
    {
        try
        {
          outputProtocol.F(new org.a.a.b.h_2("getDataExporterFor", (byte) 1, ++seqId));
          new GetDataExporterForArgs(dataDescription).write(outputProtocol);
          outputProtocol.G();
          outputProtocol.a().c();
          org.a.a.b.h_2 msg = inputProtocol.o();
          if (msg.b == 3) {
              org.a.a.c_2 x = org.a.a.c_2.a(inputProtocol);
              inputProtocol.p();
              throw x;
          }
          if (msg.c != seqId) {
              throw new org.a.a.c_2(4, "getDataExporterFor failed: out of sequence response");
          }
          GetDataExporterForResult result = new GetDataExporterForResult();
          result.read(inputProtocol);
          inputProtocol.p();
          if (result.success != null) {
              return result.success;
          }
          throw new org.a.a.c_2(5, "getDataExporterFor failed: unknown result");
        } catch (Throwable e) {
          throw rethrow(e);
        }
    }

    @Override
    public DeviceServices getDeviceServicesBySid(String servicename) 
    {
        try
        {
          outputProtocol.F(new org.a.a.b.h_2("getDeviceServicesBySid", (byte) 1, ++seqId));
          new GetDeviceServicesBySidArgs(servicename).write(outputProtocol);
          outputProtocol.G();
          outputProtocol.a().c();
          org.a.a.b.h_2 msg = inputProtocol.o();
          if (msg.b == 3) {
              org.a.a.c_2 x = org.a.a.c_2.a(inputProtocol);
              inputProtocol.p();
              throw x;
          }
          if (msg.c != seqId) {
              throw new org.a.a.c_2(4, "getDeviceServicesBySid failed: out of sequence response");
          }
          GetDeviceServicesBySidResult result = new GetDeviceServicesBySidResult();
          result.read(inputProtocol);
          inputProtocol.p();
          if (result.success != null) {
              return result.success;
          }
          throw new org.a.a.c_2(5, "getDeviceServicesBySid failed: unknown result");
        } catch (Throwable e) {
          throw rethrow(e);
        }
    }

    @Override
    public Device getFullDeviceInfo() 
    {
        try
        {
          outputProtocol.F(new org.a.a.b.h_2("getFullDeviceInfo", (byte) 1, ++seqId));
          new GetFullDeviceInfoArgs().write(outputProtocol);
          outputProtocol.G();
          outputProtocol.a().c();
          org.a.a.b.h_2 msg = inputProtocol.o();
          if (msg.b == 3) {
              org.a.a.c_2 x = org.a.a.c_2.a(inputProtocol);
              inputProtocol.p();
              throw x;
          }
          if (msg.c != seqId) {
              throw new org.a.a.c_2(4, "getFullDeviceInfo failed: out of sequence response");
          }
          GetFullDeviceInfoResult result = new GetFullDeviceInfoResult();
          result.read(inputProtocol);
          inputProtocol.p();
          if (result.success != null) {
              return result.success;
          }
          throw new org.a.a.c_2(5, "getFullDeviceInfo failed: unknown result");
        } catch (Throwable e) {
          throw rethrow(e);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }

}
