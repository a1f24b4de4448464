/*
 * Checks that opening a BridgeTransport over an in-memory Thrift buffer writes a boolean and then
 * the device. Read back with the binary protocol, the device equals the original, routes included.
 */
package app.transport

import app.discovery.Device
import app.discovery.Route
import org.apache.thrift.protocol.TBinaryProtocol
import org.apache.thrift.transport.TMemoryBuffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class BridgeTransportTest {

    @Test
    fun clientOpenWritesTheBridgeDeviceThatReadsBackEqual() {
        val device = Device("Living room", "uuid-1", 3)
        device.putRoute("inet", Route().apply { setUri("route-1"); setUnsecurePort(4070) })
        val wire = TMemoryBuffer(256)

        BridgeTransport(wire, device).open()

        val iprot = TBinaryProtocol(wire)
        // The boolean written ahead of the device must be read first, or the device read would
        // start out of step.
        assertTrue(iprot.readBool())
        val read = Device().apply { read(iprot) }
        assertEquals(device, read)
        assertEquals("route-1", (read.routes["inet"] as Route).uri)
    }
}
