/*
 * Decodes the arguments of an addServiceFilter call from a Thrift protocol into a string-to-string
 * filter map and a DeviceCallback, which FilterApiProcessor then passes to
 * FilterApi.addServiceFilter. read fills the fields one by one until the STOP marker, and any
 * field missing from the input stays null.
 */
package app.discovery;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.TException;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TMap;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TType;

public final class AddServiceFilterArgs  implements Serializable
{
	public Map<String, String> filter;
	public DeviceCallback callback;

	private static final TField FILTER_FIELD_DESC = new TField("filter", TType.MAP, (short)1);
	private static final TField CALLBACK_FIELD_DESC = new TField("callback", TType.STRUCT, (short)2);

	public void read(TProtocol iprot) throws TException {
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
				if (schemeField.type == TType.MAP) {
					TMap map = iprot.readMapBegin();
					// Capacity is twice the announced entry count, so 3 entries give 6. A key sent
					// twice keeps its last value, because put overwrites the earlier one.
					filter = new HashMap(2 * map.size);
					for (int i = 0; i < map.size; ++i)
					{
						String key;
						String value;
						key = iprot.readString();
						value = iprot.readString();
						filter.put(key, value);
					}
					iprot.readMapEnd();
				} else {
					TProtocolUtil.skip(iprot, schemeField.type);
				}
				break;
			case 2:
				if (schemeField.type == TType.STRUCT) {
					// A fresh DeviceCallback decodes its nested struct from the current stream
					// position, and a repeated field 2 replaces the earlier callback.
					callback = new DeviceCallback();
					callback.read(iprot);
				} else {
					TProtocolUtil.skip(iprot, schemeField.type);
				}
				break;
			// Unknown field ids are skipped according to their type, so the fields after them
			// still line up.
			default:
				TProtocolUtil.skip(iprot, schemeField.type);
			}
			iprot.readFieldEnd();
		}
		iprot.readStructEnd();
	}
}
