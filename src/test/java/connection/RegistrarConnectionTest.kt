/*
 * Tests the registrar side of the connection code against the process-wide ServiceLocator, using
 * hand-built InternalChannelFactory objects backed by loopback Thrift sockets. One test looks up a
 * device through a registrar that a TSimpleServer serves; one asks for a channel to a service that
 * has two owners; one builds a server while a ServiceType service is registered. Each test
 * installs its own locator, and tearDown clears it so that none leaks into the next.
 */
package connection

import android.app.Application
import app.core.ServiceLocator
import app.discovery.Description
import app.discovery.Device
import app.processing.Processor
import app.services.ServiceType
import app.transport.InternalChannelFactory
import app.transport.TransportManager
import app.transport.TransportOptions
import org.apache.thrift.server.TServer
import org.apache.thrift.server.TSimpleServer
import org.apache.thrift.transport.TServerSocket
import org.apache.thrift.transport.TSocket
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import router.RegistrarService

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RegistrarConnectionTest {

    @After
    fun tearDown() = ServiceLocator.setInstance(null)

    @Test
    fun aDeviceLookupGoesThroughTheTransportManagerToTheLocalRegistrar() {
        // Port 0 binds a free port now. The factory below hands this same socket out as both plain
        // and secure server transport, and its clients connect to that port.
        val socket = TServerSocket(0)
        val factory = object : InternalChannelFactory {
            override fun getId() = "local"
            override fun getFilter() = TransportOptions()
            override fun isActive() = true
            override fun start() {}
            override fun stop() {}
            override fun compareTo(other: Any?) = 0
            override fun createServerTransport(sid: String?, timeout: Int) = socket
            override fun createSecureServerTransport(sid: String?, timeout: Int) = socket
            override fun createClientTransport(sid: String?, timeout: Int) = TSocket("localhost", socket.serverSocket.localPort)
            override fun createSecureClientTransport(sid: String?, timeout: Int) = createClientTransport(sid, timeout)
        }
        val local = Device("Phone", "uuid-local", 1)
        // The locator holds the local device and the factory that the registrar and the transport
        // manager use below.
        ServiceLocator.setInstance(ServiceLocator(local, "app-id", "app.test").apply { addInternalFactory(factory) })
        val registrar = RegistrarService()
        registrar.registerSystemService(Description().apply { sid = "media.player" }, listOf("app.test"))
        // The manager builds the registrar's server transport through the factory, so it listens
        // on the socket bound above.
        val serverTransport = TransportManager.getInstance()
            .createInternalServerTransport(WhisperLinkUtil.getRegistrarDescription(), factory, 0)
        val server = TSimpleServer(TServer.Args(serverTransport).processor(registrar.createStub()))
        // serve() blocks until stop, so it runs on a thread of its own.
        Thread { server.serve() }.start()

        val found = WhisperLinkUtil.findDeviceByUuid("uuid-local")

        // The server is stopped before the assertion, so that its thread ends even when the
        // assertion fails.
        server.stop()
        assertEquals(local, found)
    }

    @Test
    fun aServiceChannelComesFromAnOwnerWithAFactoryWhenALaterOwnerHasNone() {
        val factory = object : InternalChannelFactory {
            override fun getId() = "owner.app"
            override fun getFilter() = TransportOptions()
            override fun isActive() = true
            override fun start() {}
            override fun stop() {}
            override fun compareTo(other: Any?) = 0
            override fun createServerTransport(sid: String?, timeout: Int) = TServerSocket(0)
            override fun createSecureServerTransport(sid: String?, timeout: Int) = createServerTransport(sid, timeout)
            override fun createClientTransport(sid: String?, timeout: Int) = TSocket("localhost", 1)
            override fun createSecureClientTransport(sid: String?, timeout: Int) = createClientTransport(sid, timeout)
        }
        ServiceLocator.setInstance(ServiceLocator(Device("Phone", "uuid-local", 1), "app-id", "app.test").apply { addInternalFactory(factory) })
        val registrar = RegistrarService()
        // Only the first owner, "owner.app", matches a factory's id; "other.app" has none.
        registrar.registerSystemService(Description().apply { sid = "media.player" }, listOf("owner.app", "other.app"))

        assertNotNull(registrar.getInternalChannel("media.player", 0))
    }

    @Test
    fun aServerIsBuiltWhileAServiceTypeServiceIsRegistered() {
        val processor = object : Processor {
            override fun isDataProvider() = false
        }
        ServiceLocator.setInstance(ServiceLocator(Device("Phone", "uuid-local", 1), "app-id", "app.test").apply {
            addService(ServiceType::class.java, object : ServiceType {})
        })

        // The processor given here is not a data provider, and the locator holds a ServiceType
        // service at the time of the call.
        val server = WhisperLinkUtil.createServer("media.player", arrayOf(processor), 5)

        assertNotNull(server)
    }
}
