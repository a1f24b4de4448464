package app.discovery;

import java.io.Serializable;

import org.a.a.b.d_2;
import org.a.a.b.i_2;
import org.a.a.b.l_2;
import org.a.a.b.n_2;
import org.a.a.h_2;

/**
 * Arguments of deregisterDataExporter. It carries a single optional Description under field id 1
 * with type code 12.
 */
public final class DeregisterDataExporterArgs implements Serializable {
    private static final d_2 dataExporterField = new d_2("dataExporter", (byte) 12, (short) 1);
    public Description dataExporter;

    public DeregisterDataExporterArgs() {
    }

    public DeregisterDataExporterArgs(Description dataExporter) {
        this();
        this.dataExporter = dataExporter;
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
                    if (schemeField.b != (byte) 12) {
                        l_2.a(iprot, schemeField.b);
                        break;
                    }
                    // A fresh Description is created for each occurrence, so a repeated field 1
                    // replaces the earlier one.
                    this.dataExporter = new Description();
                    this.dataExporter.read(iprot);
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
        oprot.I(new n_2("deregisterDataExporter_args"));
        // When dataExporter is null, only an empty struct is written.
        if (this.dataExporter != null) {
            oprot.w(dataExporterField);
            this.dataExporter.write(oprot);
            oprot.x();
        }
        oprot.y();
        oprot.J();
    }
}
