/*
 * Writes the empty reply of addServiceFilter: a struct with no fields and only the STOP marker,
 * which FilterApiProcessor sends once the filter call returns.
 */
package app.discovery;

import java.io.Serializable;

import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.transport.TTransportException;

public final class AddServiceFilterResult implements Serializable
{

	public AddServiceFilterResult()
	{
	}

	public void write(TProtocol oprot) throws org.apache.thrift.TException {
		oprot.writeStructBegin(new TStruct("addServiceFilter_result"));
		oprot.writeFieldStop();
		oprot.writeStructEnd();
	}

}
