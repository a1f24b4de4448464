/*
 * Serves the three FilterApi operations over Thrift. For each incoming call it reads the message
 * header and picks a branch by method name. The branch decodes the matching args struct, calls the
 * FilterApi implementation, and writes a reply that carries the caller's sequence id. The input
 * protocol must be positioned at the start of a message, or just past its header when the header
 * is passed in. Unknown names and protocol errors are answered with a TApplicationException
 * instead of a normal reply.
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

public class FilterApiProcessor implements TProcessor {
    private FilterApi service;

    public FilterApiProcessor(FilterApi service) {
        this.service = service;
    }

    @Override
    public void process(TProtocol in, TProtocol out) throws TException {
        // Passing null makes dispatch read the message header itself, and the boolean result is
        // dropped.
        dispatch(in, out, null);
    }

    // Handles one call; the message header is read here unless the caller already read it.
    public boolean dispatch(TProtocol in, TProtocol out, TMessage inheader) throws TException {
        TMessage msg = inheader;
        if (msg == null)
            msg = in.readMessageBegin();
        int seqid = msg.seqid;
        TApplicationException x;
        try {
            // Names are compared exactly with String.equals, and the first matching branch handles
            // the call.
            if (msg.name.equals("addServiceFilter")) {
                AddServiceFilterArgs args = new AddServiceFilterArgs();
                args.read(in);
                // The whole request is consumed before the service is invoked.
                in.readMessageEnd();
                AddServiceFilterResult result = new AddServiceFilterResult();
                // The filter map and callback come straight from the decoded args and are null
                // when the caller left them out.
                this.service.addServiceFilter(args.filter, args.callback);
                // Type 2 is Thrift's REPLY message type, and reusing seqid lets the client pair
                // this reply with its request.
                out.writeMessageBegin(new TMessage("addServiceFilter", (byte)2, seqid));
                result.write(out);
                out.writeMessageEnd();
                // Flushing pushes the buffered reply out before dispatch returns.
                TTransport trans = out.getTransport();
                trans.flush();
                return true;
            }
            if (msg.name.equals("removeServiceFilter")) {
                RemoveServiceFilterArgs args = new RemoveServiceFilterArgs();
                args.read(in);
                in.readMessageEnd();
                RemoveServiceFilterResult result = new RemoveServiceFilterResult();
                this.service.removeServiceFilter(args.filter, args.callback);
                out.writeMessageBegin(new TMessage("removeServiceFilter", (byte)2, seqid));
                result.write(out);
                out.writeMessageEnd();
                TTransport trans = out.getTransport();
                trans.flush();
                return true;
            }
            if (msg.name.equals("refresh")) {
                RefreshArgs args = new RefreshArgs();
                args.read(in);
                in.readMessageEnd();
                RefreshResult result = new RefreshResult();
                result.success = this.service.refresh(args.filter, args.callback);
                // success is a primitive boolean with no null state, so flag 0 of __isset_vector
                // is set alongside it.
                result.__isset_vector[0] = true;
                out.writeMessageBegin(new TMessage("refresh", (byte)2, seqid));
                result.write(out);
                out.writeMessageEnd();
                TTransport trans = out.getTransport();
                trans.flush();
                return true;
            }
            // No name matched. Type 12 is STRUCT, so the unread argument struct is skipped whole
            // and the input stays aligned for the next message.
            TProtocolUtil.skip(in, (byte)12);
            in.readMessageEnd();
            // Type 1 is UNKNOWN_METHOD, and the reply uses message type 3, EXCEPTION. After this,
            // control falls through to the final return true.
            x = new TApplicationException(1, "Invalid method name: '" + msg.name + "'");
            out.writeMessageBegin(new TMessage(msg.name, (byte)3, msg.seqid));
            x.write(out);
            out.writeMessageEnd();
            TTransport trans = out.getTransport();
            trans.flush();
        }
        catch (TProtocolException e) {
            in.readMessageEnd();
            // A TProtocolException raised while decoding args or inside the service becomes
            // application error type 7, PROTOCOL_ERROR. Other TExceptions are not caught here and
            // leave dispatch without a reply.
            x = new TApplicationException(7, e.getMessage());
            out.writeMessageBegin(new TMessage(msg.name, (byte)3, seqid));
            x.write(out);
            out.writeMessageEnd();
            out.getTransport().flush();

            // This is the only path that returns false.
            return false;
        }
        return true;
    }
}
