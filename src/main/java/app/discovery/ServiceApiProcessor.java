/*
 * Serves the ServiceApi operations over Thrift, handling one message per dispatch. It gets the
 * header and finds the branch whose name matches. That branch decodes the call's args struct,
 * finishes the inbound message and invokes the ServiceApi implementation. It then writes a REPLY
 * with the same sequence id and flushes it. Calls that return a value store it in the result
 * struct's success field, while void calls send an empty result. Unknown method names and protocol
 * errors are answered with a TApplicationException in an EXCEPTION message.
 */
package app.discovery;

import org.apache.thrift.TApplicationException;
import org.apache.thrift.TException;
import org.apache.thrift.TProcessor;
import org.apache.thrift.protocol.TMessage;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.transport.TTransport;

public class ServiceApiProcessor implements TProcessor
{
    /**
     * This is the only state the processor holds. dispatch adds no synchronization of its own, so
     * any thread safety rests on this implementation.
     */
    private ServiceApi service;

    public ServiceApiProcessor(ServiceApi service) {
        this.service = service;
    }

    @Override
    public void process(TProtocol in, TProtocol out) throws TException {
        // Null tells dispatch to read the header itself, and the boolean result is dropped here.
        dispatch(in, out, null);
    }

    // Handles one call; the message header is read here unless the caller already read it.
    public boolean dispatch(TProtocol in, TProtocol out, TMessage inheader) throws TException {
        TMessage msg = inheader;
        if (msg == null)
            msg = in.readMessageBegin();
        // seqid is captured once, so every reply, whether success or error, echoes the caller's
        // id.
        int seqid = msg.seqid;
        TApplicationException x;
        try {
            // Branches are tried in order using exact, case-sensitive String.equals. The first
            // match handles the call and returns.
            if (msg.name.equals("getFullDeviceInfo")) {
                GetFullDeviceInfoArgs args = new GetFullDeviceInfoArgs();
                args.read(in);
                // The request is fully consumed before the service runs, so the input is already
                // at the next message boundary even if the service call then throws.
                in.readMessageEnd();
                GetFullDeviceInfoResult result = new GetFullDeviceInfoResult();
                // Whatever the service returns, null included, is stored unchanged as success.
                result.success = this.service.getFullDeviceInfo();
                // Message type 2 is REPLY, and the method name is written as a literal rather than
                // taken from msg.
                out.writeMessageBegin(new TMessage("getFullDeviceInfo", (byte)2, seqid));
                result.write(out);
                out.writeMessageEnd();
                TTransport trans = out.getTransport();
                // Flushing sends the reply before true is returned.
                trans.flush();
                return true;
            }
            if (msg.name.equals("registerUserListener")) {
                RegisterUserListenerArgs args = new RegisterUserListenerArgs();
                args.read(in);
                in.readMessageEnd();
                RegisterUserListenerResult result = new RegisterUserListenerResult();
                // This is a void call: the result struct stays empty and only signals that the
                // call completed.
                this.service.registerUserListener(args.listener, args.returnUserInfo);
                out.writeMessageBegin(new TMessage("registerUserListener", (byte)2, seqid));
                result.write(out);
                out.writeMessageEnd();
                TTransport trans = out.getTransport();
                trans.flush();
                return true;
            }
            if (msg.name.equals("deregisterUserListener")) {
                DeregisterUserListenerArgs args = new DeregisterUserListenerArgs();
                args.read(in);
                in.readMessageEnd();
                DeregisterUserListenerResult result = new DeregisterUserListenerResult();
                this.service.deregisterUserListener(args.listener);
                out.writeMessageBegin(new TMessage("deregisterUserListener", (byte)2, seqid));
                result.write(out);
                out.writeMessageEnd();
                TTransport trans = out.getTransport();
                trans.flush();
                return true;
            }
            if (msg.name.equals("getCurrentUserInfo")) {
                GetCurrentUserInfoArgs args = new GetCurrentUserInfoArgs();
                args.read(in);
                in.readMessageEnd();
                GetCurrentUserInfoResult result = new GetCurrentUserInfoResult();
                // The getCurrentUserInfo message is served by searchAll, and the args'
                // returnUserinfo flag is passed as accountOnly.
                result.success = this.service.searchAll(args.returnUserinfo);
                out.writeMessageBegin(new TMessage("getCurrentUserInfo", (byte)2, seqid));
                result.write(out);
                out.writeMessageEnd();
                TTransport trans = out.getTransport();
                trans.flush();
                return true;
            }
            if (msg.name.equals("getLocalService")) {
                GetLocalServiceArgs args = new GetLocalServiceArgs();
                args.read(in);
                in.readMessageEnd();
                GetLocalServiceResult result = new GetLocalServiceResult();
                result.success = this.service.getLocalService(args.sid);
                out.writeMessageBegin(new TMessage("getLocalService", (byte)2, seqid));
                result.write(out);
                out.writeMessageEnd();
                TTransport trans = out.getTransport();
                trans.flush();
                return true;
            }
            if (msg.name.equals("getDeviceServices")) {
                GetDeviceServicesArgs args = new GetDeviceServicesArgs();
                args.read(in);
                in.readMessageEnd();
                GetDeviceServicesResult result = new GetDeviceServicesResult();
                result.success = this.service.getDeviceServices();
                out.writeMessageBegin(new TMessage("getDeviceServices", (byte)2, seqid));
                result.write(out);
                out.writeMessageEnd();
                TTransport trans = out.getTransport();
                trans.flush();
                return true;
            }
            if (msg.name.equals("exchangeDeviceServices")) {
                ExchangeDeviceServicesArgs args = new ExchangeDeviceServicesArgs();
                args.read(in);
                in.readMessageEnd();
                ExchangeDeviceServicesResult result = new ExchangeDeviceServicesResult();
                // The caller's DeviceServices and explorer id go in, and the DeviceServices
                // returned by the service go back as success.
                result.success = this.service.exchangeDeviceServices(args.deviceServices, args.explorerId);
                out.writeMessageBegin(new TMessage("exchangeDeviceServices", (byte)2, seqid));
                result.write(out);
                out.writeMessageEnd();
                TTransport trans = out.getTransport();
                trans.flush();
                return true;
            }
            if (msg.name.equals("getDeviceServicesBySid")) {
                GetDeviceServicesBySidArgs args = new GetDeviceServicesBySidArgs();
                args.read(in);
                in.readMessageEnd();
                GetDeviceServicesBySidResult result = new GetDeviceServicesBySidResult();
                result.success = this.service.getDeviceServicesBySid(args.sid);
                out.writeMessageBegin(new TMessage("getDeviceServicesBySid", (byte)2, seqid));
                result.write(out);
                out.writeMessageEnd();
                TTransport trans = out.getTransport();
                trans.flush();
                return true;
            }
            if (msg.name.equals("remoteServicesFound")) {
                RemoteServicesFoundArgs args = new RemoteServicesFoundArgs();
                args.read(in);
                in.readMessageEnd();
                RemoteServicesFoundResult result = new RemoteServicesFoundResult();
                // These service methods may throw TException. Only a TProtocolException is caught
                // below; any other escapes dispatch before a reply is written.
                this.service.remoteServicesFound(args.remoteDevice, args.serviceDescriptions, args.explorerId);
                out.writeMessageBegin(new TMessage("remoteServicesFound", (byte)2, seqid));
                result.write(out);
                out.writeMessageEnd();
                TTransport trans = out.getTransport();
                trans.flush();
                return true;
            }
            if (msg.name.equals("remoteServicesLost")) {
                RemoteServicesLostArgs args = new RemoteServicesLostArgs();
                args.read(in);
                in.readMessageEnd();
                RemoteServicesLostResult result = new RemoteServicesLostResult();
                this.service.remoteServicesLost(args.remoteDevice, args.serviceDescriptions, args.explorerId);
                out.writeMessageBegin(new TMessage("remoteServicesLost", (byte)2, seqid));
                result.write(out);
                out.writeMessageEnd();
                TTransport trans = out.getTransport();
                trans.flush();
                return true;
            }
            if (msg.name.equals("getDataExporterFor")) {
                GetDataExporterForArgs args = new GetDataExporterForArgs();
                args.read(in);
                in.readMessageEnd();
                GetDataExporterForResult result = new GetDataExporterForResult();
                // The args' dataProvider string is passed as the sid parameter.
                result.success = this.service.getDataExporterFor(args.dataProvider);
                out.writeMessageBegin(new TMessage("getDataExporterFor", (byte)2, seqid));
                result.write(out);
                out.writeMessageEnd();
                TTransport trans = out.getTransport();
                trans.flush();
                return true;
            }
            // No name matched. Type 12 is STRUCT, so the unread argument struct is skipped whole
            // to keep the input aligned.
            TProtocolUtil.skip(in, (byte)12);
            in.readMessageEnd();
            // Type 1 is UNKNOWN_METHOD, and message type 3, written next, is EXCEPTION. For
            // example, a call named "ping" gets back "Invalid method name: 'ping'" under its own
            // seqid.
            x = new TApplicationException(1, "Invalid method name: '" + msg.name + "'");
            out.writeMessageBegin(new TMessage(msg.name, (byte)3, msg.seqid));
            x.write(out);
            out.writeMessageEnd();
            TTransport trans = out.getTransport();
            trans.flush();
            // An unknown method still counts as handled, so true is returned after the error
            // reply.
            return true;
        }
        catch (TProtocolException e) {
            // Reached when decoding the args or a service call throws TProtocolException. The
            // inbound message is ended before the error is answered.
            in.readMessageEnd();
            // Type 7 is PROTOCOL_ERROR, and the exception's message text is passed on to the
            // client.
            x = new TApplicationException(7, e.getMessage());
            out.writeMessageBegin(new TMessage(msg.name, (byte)3, seqid));
            x.write(out);
            out.writeMessageEnd();
            out.getTransport().flush();
        }
        // Only the protocol-error path reaches this line, so false means either the call failed to
        // decode or the service raised a protocol error.
        return false;
    }
}
