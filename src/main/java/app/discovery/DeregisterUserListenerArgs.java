/*
 * Carries the DeviceCallback passed to deregisterUserListener as nested struct field 1.
 * ServiceApiProcessor reads it on the serving side, and a caller can write it. The callback's own
 * contents are encoded and decoded by DeviceCallback's read and write.
 */
package app.discovery;

import java.io.Serializable;

import org.apache.thrift.TException;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TType;

public final class DeregisterUserListenerArgs implements Serializable {
	public DeviceCallback listener;

	private static final TField LISTENER_FIELD_DESC = new TField("listener", TType.STRUCT, (short)1);

	public DeregisterUserListenerArgs(DeviceCallback listener)
	{
		this.listener = listener;
	}
	public DeregisterUserListenerArgs ()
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
					// Each field 1 that is read creates a new callback, so the last occurrence
					// wins. A field 1 of another type is skipped and leaves listener as it was.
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
		oprot.writeStructBegin(new TStruct("deregisterUserListener_args"));
		// With no listener, the struct is written as just the STOP marker, and read turns that
		// back into a null listener.
		if (listener != null) {
			oprot.writeFieldBegin(LISTENER_FIELD_DESC);
			listener.write(oprot);
			oprot.writeFieldEnd();
		}
		oprot.writeFieldStop();
		oprot.writeStructEnd();
	}
}
