package app.transport

import android.app.Application
import app.discovery.Description
import app.discovery.Device
import org.apache.thrift.transport.TServerSocket
import org.apache.thrift.transport.TSocket
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.concurrent.Executors

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WhisperLinkTransportTest {

    @Test
    fun aStructSentAfterTheHandshakeReachesTheServiceSide() {
        val socket = TServerSocket(0)
        val server = WhisperLinkServerTransport(socket, "inet").apply { listen() }
        val accepted = Executors.newSingleThreadExecutor().submit<Pair<String, Device>> {
            val conn = server.accept() as WhisperLinkTransport
            conn.markHandled()
            conn.serviceName to Device().apply { read(conn.protocol) }
        }
        val source = Device("Phone", "uuid-src", 1)
        val client = WhisperLinkTransport(
            TSocket("localhost", socket.serverSocket.localPort), null,
            Description().apply { sid = "media.player" }, source, null, "inet", "bp", null, 0, null, null, null
        )

        client.open()
        source.write(client.protocol)
        client.flush()

        val (sid, read) = accepted.get()
        assertEquals(200, client.responseCode)
        assertEquals("media.player", sid)
        assertEquals(source, read)
        client.close()
        server.close()
    }
}
