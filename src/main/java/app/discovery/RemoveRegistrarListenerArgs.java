/*
 * Carries the DeviceCallback argument of removeRegistrarListener as nested struct field 1 and
 * moves it over a Thrift protocol in either direction. The callback's own fields are handled by
 * DeviceCallback's read and write.
 */
package app.discovery;

import java.io.Serializable;

import org.apache.thrift.TException;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TType;

public final class RemoveRegistrarListenerArgs implements Serializable {
	public DeviceCallback listener;

	private static final TField LISTENER_FIELD_DESC = new TField("listener", TType.STRUCT, (short)1);

	public RemoveRegistrarListenerArgs(DeviceCallback listener)
	{
		this.listener = listener;
	}
	public RemoveRegistrarListenerArgs ()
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
			switch (schemeField.id)
			{
			case 1:
				if (schemeField.type == TType.STRUCT) {
					// A repeated field 1 replaces the earlier callback. A field 1 of any other
					// type is skipped and leaves listener as it was.
					listener = new DeviceCallback();
					listener.read(iprot);
				} else {
					TProtocolUtil.skip(iprot, schemeField.type);
				}
				break;
			default:
				TProtocolUtil.skip(iprot, schemeField.type);
			}
			iprot.readFieldEnd();
		}
		iprot.readStructEnd();
	}

	public void write(TProtocol oprot) throws TException {
		oprot.writeStructBegin(new TStruct("removeRegistrarListener_args"));
		// A null listener produces a struct that holds only STOP, and read turns that back into
		// null.
		if (listener != null) {
			oprot.writeFieldBegin(LISTENER_FIELD_DESC);
			listener.write(oprot);
			oprot.writeFieldEnd();
		}
		oprot.writeFieldStop();
		oprot.writeStructEnd();
	}
}
