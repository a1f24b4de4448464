/*
 * Encodes and decodes the argument struct of getAvailableExplorers, which has no fields. write
 * emits only STOP, and read consumes whatever struct arrives.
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

public final class GetAvailableExplorersArgs implements Serializable {
	public GetAvailableExplorersArgs()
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
			// Because no field is expected, each field present is skipped according to its type
			// until STOP is reached.
			TProtocolUtil.skip(iprot, schemeField.type);
			iprot.readFieldEnd();
		}
		iprot.readStructEnd();
	}

	public void write(TProtocol oprot) throws org.apache.thrift.TException {
		oprot.writeStructBegin(new TStruct("getAvailableExplorers_args"));
		oprot.writeFieldStop();
		oprot.writeStructEnd();
	}

}
