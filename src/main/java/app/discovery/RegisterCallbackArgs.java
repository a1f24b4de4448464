package app.discovery;

import java.io.Serializable;

import org.a.a.b.d_2;
import org.a.a.b.i_2;
import org.a.a.b.l_2;
import org.a.a.b.n_2;
import org.a.a.h_2;

public final class RegisterCallbackArgs implements Serializable {
    private static final d_2 cbIdPrefixField = new d_2("cbIdPrefix", (byte) 11, (short) 1);
    private static final d_2 internalTransportField = new d_2("internalTransport", (byte) 11, (short) 2);
    private static final d_2 accessLevelField = new d_2("accessLevel", (byte) 8, (short) 3);
    private static final d_2 versionField = new d_2("version", (byte) 6, (short) 4);
    private static final d_2 securityField = new d_2("security", (byte) 8, (short) 5);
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

    public void read(i_2 iprot) throws h_2 {
        iprot.t();
        while (true) {
            d_2 schemeField = iprot.f();
            if (schemeField.b == (byte) 0) {
                break;
            }
            switch (schemeField.c) {
                case (short) 1:
                    if (schemeField.b != (byte) 11) {
                        l_2.a(iprot, schemeField.b);
                        break;
                    }
                    this.cbIdPrefix = iprot.s();
                    break;
                case (short) 2:
                    if (schemeField.b != (byte) 11) {
                        l_2.a(iprot, schemeField.b);
                        break;
                    }
                    this.internalTransport = iprot.s();
                    break;
                // accessLevel and security share type code 8 and are read the same way. version
                // uses type code 6 and a separate read.
                case (short) 3:
                    if (schemeField.b != (byte) 8) {
                        l_2.a(iprot, schemeField.b);
                        break;
                    }
                    this.accessLevel = iprot.i();
                    this.issetVector[0] = true;
                    break;
                case (short) 4:
                    if (schemeField.b != (byte) 6) {
                        l_2.a(iprot, schemeField.b);
                        break;
                    }
                    this.version = iprot.h();
                    this.issetVector[1] = true;
                    break;
                case (short) 5:
                    if (schemeField.b != (byte) 8) {
                        l_2.a(iprot, schemeField.b);
                        break;
                    }
                    this.security = iprot.i();
                    this.issetVector[2] = true;
                    break;
                default:
                    l_2.a(iprot, schemeField.b);
                    break;
            }
            iprot.g();
        }
        iprot.u();
    }

    public void write(i_2 oprot) throws h_2 {
        oprot.I(new n_2("registerCallback_args"));
        // Only the two strings are optional on write.
        if (this.cbIdPrefix != null) {
            oprot.w(cbIdPrefixField);
            oprot.H(this.cbIdPrefix);
            oprot.x();
        }
        if (this.internalTransport != null) {
            oprot.w(internalTransportField);
            oprot.H(this.internalTransport);
            oprot.x();
        }
        // The three primitives are written unconditionally, without consulting issetVector. A
        // primitive missing from the input is written back as 0 rather than omitted.
        oprot.w(accessLevelField);
        oprot.A(this.accessLevel);
        oprot.x();
        oprot.w(versionField);
        oprot.z(this.version);
        oprot.x();
        oprot.w(securityField);
        oprot.A(this.security);
        oprot.x();
        oprot.y();
        oprot.J();
    }
}
