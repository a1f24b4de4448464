/*
 * Represents the empty reply of deregisterUserListener. write sends a struct that holds only the
 * STOP marker, and read accepts any struct by skipping every field it finds.
 */
package app.discovery;

import java.io.Serializable;

import org.apache.thrift.TException;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TType;
import org.apache.thrift.transport.TTransportException;

public final class DeregisterUserListenerResult implements Serializable {
	public DeregisterUserListenerResult()
	{
	}

	public void read(TProtocol iprot) throws TException
	{
		TField schemeField;
		iprot.readStructBegin();
		while (true)
		{
			schemeField = iprot.readFieldBegin();
			if (schemeField.type == TType.STOP) {
				break;
			}
			// Every field is skipped according to its declared type, so a reply that carries
			// unexpected fields is still read to its end without error.
			TProtocolUtil.skip(iprot, schemeField.type);
			iprot.readFieldEnd();
		}
		iprot.readStructEnd();
	}

	public void write(TProtocol oprot) throws org.apache.thrift.TException {
		oprot.writeStructBegin(new TStruct("deregisterUserListener_result"));
		oprot.writeFieldStop();
		oprot.writeStructEnd();
	}

}
