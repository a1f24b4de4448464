/*
 * Runs a ThreadPoolServiceRouter on a loopback socket and connects to it as a remote device asking
 * for "media.player". The test checks that the router opens a connection to the service's server
 * transport, which the locator's factory hands out, and that the connection carries the caller's
 * uuid and the bytes the caller writes.
 */
package router

import android.app.Application
import app.core.ServiceLocator
import app.discovery.Description
import app.discovery.Device
import app.transport.InternalChannelFactory
import app.transport.TransportOptions
import app.transport.WhisperLinkServerTransport
import app.transport.WhisperLinkTransport
import connection.TaskExecutor
import org.apache.thrift.transport.TServerSocket
import org.apache.thrift.transport.TSocket
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.concurrent.Executors

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ThreadPoolServiceRouterTest {

    @After
    fun tearDown() = ServiceLocator.setInstance(null)

    @Test
    fun anIncomingConnectionIsBridgedToTheRegisteredLocalService() {
        val serviceSocket = TServerSocket(0)
        // listen() is called before the factory hands the transport out, so the accept below has a
        // bound socket to wait on.
        val serviceServer = WhisperLinkServerTransport(serviceSocket, "app.test").apply { listen() }
        val locator = ServiceLocator(Device("Phone", "uuid-local", 1), "app-id", "app.test")
        locator.addInternalFactory(object : InternalChannelFactory {
            override fun getId() = "app.test"
            override fun getFilter() = TransportOptions()
            override fun isActive() = true
            override fun start() {}
            override fun stop() {}
            override fun compareTo(other: Any?) = 0
            override fun createServerTransport(sid: String?, timeout: Int) = serviceServer
            override fun createSecureServerTransport(sid: String?, timeout: Int) = serviceServer
            override fun createClientTransport(sid: String?, timeout: Int) = TSocket("localhost", serviceSocket.serverSocket.localPort)
            override fun createSecureClientTransport(sid: String?, timeout: Int) = createClientTransport(sid, timeout)
        })
        ServiceLocator.setInstance(locator)
        val registrar = RegistrarService()
        registrar.registerSystemService(Description().apply { sid = "media.player" }, listOf("app.test"))

        val routerSocket = TServerSocket(0)
        // The router looks services up in this registrar and runs its connections on a
        // TaskExecutor of 4.
        val router = ThreadPoolServiceRouter(WhisperLinkServerTransport(routerSocket, "inet"), registrar, false, TaskExecutor(4), "inet")
        // serve() and accept() both block, so each runs on a pool thread of its own.
        val pool = Executors.newCachedThreadPool()
        pool.execute { router.serve() }
        val atService = pool.submit<Pair<String, Device>> {
            val conn = serviceServer.accept() as WhisperLinkTransport
            // The Device read here comes from the bytes the client writes after opening, so it
            // arrives only once the router has bridged the two sockets.
            conn.deviceUuid to Device().apply { read(conn.protocol) }
        }

        val remote = Device("Tablet", "uuid-remote", 2)
        val client = WhisperLinkTransport(
            TSocket("localhost", routerSocket.serverSocket.localPort), null,
            Description().apply { sid = "media.player" }, remote, null, "inet", "bp", null, 0, null, null, null
        )
        client.open()
        // The remote Device is written and flushed so that the service side has something to read
        // back.
        remote.write(client.protocol)
        client.flush()

        // get() waits until the service has accepted the bridged connection and read the Device.
        val (caller, read) = atService.get()
        assertEquals(200, client.responseCode)
        assertEquals("uuid-remote", caller)
        assertEquals(remote, read)
        client.close()
        router.stop2()
        serviceServer.close()
    }
}
