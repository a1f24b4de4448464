package app.discovery;

import java.io.Serializable;

import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.TException;

public final class RegisterCallbackArgs implements Serializable {
    private static final TField cbIdPrefixField = new TField("cbIdPrefix", (byte) 11, (short) 1);
    private static final TField internalTransportField = new TField("internalTransport", (byte) 11, (short) 2);
    private static final TField accessLevelField = new TField("accessLevel", (byte) 8, (short) 3);
    private static final TField versionField = new TField("version", (byte) 6, (short) 4);
    private static final TField securityField = new TField("security", (byte) 8, (short) 5);
    public String cbIdPrefix;
    public String internalTransport;
    public int accessLevel;
    public short version;
    public int security;
    // which primitive fields have been set
    private boolean[] issetVector = new boolean[3];

    public RegisterCallbackArgs() {
    }

    /**
     * All three primitive flags are set here, while the no-arg constructor leaves them false.
     */
    public RegisterCallbackArgs(String cbIdPrefix, String internalTransport, int accessLevel, short version, int security) {
        this();
        this.cbIdPrefix = cbIdPrefix;
        this.internalTransport = internalTransport;
        this.accessLevel = accessLevel;
        this.issetVector[0] = true;
        this.version = version;
        this.issetVector[1] = true;
        this.security = security;
        this.issetVector[2] = true;
    }

    public void read(TProtocol iprot) throws TException {
        iprot.readStructBegin();
        while (true) {
            TField schemeField = iprot.readFieldBegin();
            if (schemeField.type == (byte) 0) {
                break;
            }
            switch (schemeField.id) {
                case (short) 1:
                    if (schemeField.type != (byte) 11) {
                        TProtocolUtil.skip(iprot, schemeField.type);
                        break;
                    }
                    this.cbIdPrefix = iprot.readString();
                    break;
                case (short) 2:
                    if (schemeField.type != (byte) 11) {
                        TProtocolUtil.skip(iprot, schemeField.type);
                        break;
                    }
                    this.internalTransport = iprot.readString();
                    break;
                // accessLevel and security share type code 8 and are read the same way. version
                // uses type code 6 and a separate read.
                case (short) 3:
                    if (schemeField.type != (byte) 8) {
                        TProtocolUtil.skip(iprot, schemeField.type);
                        break;
                    }
                    this.accessLevel = iprot.readI32();
                    this.issetVector[0] = true;
                    break;
                case (short) 4:
                    if (schemeField.type != (byte) 6) {
                        TProtocolUtil.skip(iprot, schemeField.type);
                        break;
                    }
                    this.version = iprot.readI16();
                    this.issetVector[1] = true;
                    break;
                case (short) 5:
                    if (schemeField.type != (byte) 8) {
                        TProtocolUtil.skip(iprot, schemeField.type);
                        break;
                    }
                    this.security = iprot.readI32();
                    this.issetVector[2] = true;
                    break;
                default:
                    TProtocolUtil.skip(iprot, schemeField.type);
                    break;
            }
            iprot.readFieldEnd();
        }
        iprot.readStructEnd();
    }

    public void write(TProtocol oprot) throws TException {
        oprot.writeStructBegin(new TStruct("registerCallback_args"));
        // Only the two strings are optional on write.
        if (this.cbIdPrefix != null) {
            oprot.writeFieldBegin(cbIdPrefixField);
            oprot.writeString(this.cbIdPrefix);
            oprot.writeFieldEnd();
        }
        if (this.internalTransport != null) {
            oprot.writeFieldBegin(internalTransportField);
            oprot.writeString(this.internalTransport);
            oprot.writeFieldEnd();
        }
        // The three primitives are written unconditionally, without consulting issetVector. A
        // primitive missing from the input is written back as 0 rather than omitted.
        oprot.writeFieldBegin(accessLevelField);
        oprot.writeI32(this.accessLevel);
        oprot.writeFieldEnd();
        oprot.writeFieldBegin(versionField);
        oprot.writeI16(this.version);
        oprot.writeFieldEnd();
        oprot.writeFieldBegin(securityField);
        oprot.writeI32(this.security);
        oprot.writeFieldEnd();
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }
}
