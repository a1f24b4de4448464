/*
 * Listens on a Thrift server transport, accepts connections in a loop and hands each one to a
 * ConnectionHandler through the Dispatcher. Each handler looks up the requested service in the
 * RegistrarService, checks that this router may serve it, opens an internal channel to it and
 * starts TransportBridge tasks on the TaskExecutor. These tasks copy bytes in each direction until
 * either side fails or closes. The shared stopped flag ends the accept loop: stop2 sets it and
 * closes the server transport, and reset clears it so serve can be called again. Most steps record
 * counters or timers through Log2.
 */
package router;

import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import connection.Dispatcher;
import connection.Log2;
import connection.Log2.Metrics;
import connection.TaskExecutor;
import connection.WhisperLinkUtil;
import app.discovery.Description;
import app.service.ServiceDescriptor;
import app.routing.RoutingException;
import app.transport.WhisperLinkServerTransport;
import app.transport.WhisperLinkTransport;
import org.apache.thrift.transport.TServerTransport;
import org.apache.thrift.transport.TTransport;
import org.apache.thrift.transport.TTransportException;

/**
 * Accepts connections on a server transport and bridges each of them to the requested
 * service, using threads from a {@link TaskExecutor}.
 */
public class ThreadPoolServiceRouter {
  /**
   *  Time in milliseconds to wait for a service to start before we close the connection.
   *  30 seconds
   */
  private static long serviceTimeoutMillis = TimeUnit.SECONDS.toMillis(30);

  /**
   * Replaced in the constructor; for example, the name "inet" gives "TThreadPoolServiceRouter:
   * INET: " and a null name gives "TThreadPoolServiceRouter: null: ".
   */
  private String logPrefix = "TThreadPoolServiceRouter";
  private final RegistrarService serviceRegistry;
  private final String name;
  /**
   * Shared between the thread running serve and callers of stop2 and reset, so it is atomic;
   * compareAndSet lets only one stop2 call close the transport.
   */
  private final AtomicBoolean stopped = new AtomicBoolean();
  /**
   * Fixed per router; resolveService rejects any service whose descriptor's secure setting differs
   * from this value.
   */
  private final boolean secure;
  private TServerTransport serverTransport;
  private TaskExecutor threadPool;
  /**
   * Always false after construction; serve drains the thread pool before returning only when it is
   * true.
   */
  private boolean pauseOnExit;

  public ThreadPoolServiceRouter(TServerTransport serverTransport, RegistrarService serviceRegistry,
      boolean secure, TaskExecutor executor, String name) {
    this.logPrefix = String.format("%s: %s: ", logPrefix, (name == null) ? "null" : name.toUpperCase());
    this.secure = secure;
    this.pauseOnExit = false;
    threadPool = executor;

    this.serviceRegistry = serviceRegistry;
    this.serverTransport = serverTransport;
    this.name = name;
  }

  /**
   * Builds a metric name from the given prefix, the callback id of the transport's service
   * and its channel.
   */
  private static String describeTransport(TTransport transport, String baseName) {
    // A null transport yields a null metric name, which is passed on to Log2 as is.
    if (transport == null) {
      return null;
    }
    // Non-WhisperLink transports get their simple class name and the prefix is dropped, so all
    // such metrics share one name whatever the prefix. Otherwise, if the callback sid is "S1" and
    // the channel is "C", the prefix "ROUTER_ACCEPT_" gives "ROUTER_ACCEPT_S1_C".
    if (!(transport instanceof WhisperLinkTransport)) {
      return transport.getClass().getSimpleName();
    }
    WhisperLinkTransport wtrans = (WhisperLinkTransport) transport;
    String channel = wtrans.getChannel();
    return String.format("%s%s_%s", baseName, WhisperLinkUtil.extractCallbackSid(wtrans.getServiceName()), channel);
  }

  /**
   * Used to label dispatched tasks: a WhisperLink transport with connection id 42 gives
   * "_ConnId=42", and any other transport gives "_ConnId=?".
   */
  private static String connectionIdSuffix(TTransport transport) {
    if (transport instanceof WhisperLinkTransport) {
      return "_ConnId=" + ((WhisperLinkTransport)transport).getConnectionId();
    } else
      return "_ConnId=" + "?";
  }

  /**
   * Safe to call when no server transport has been set; it only logs in that case.
   */
  private void closeTransport() {
    if (serverTransport != null) {
      Log2.debug(logPrefix, "Server socket stopping :"
                           + name + ": is secure? :" + secure);
      serverTransport.close();
    } else {
      Log2.debug(logPrefix, "Server socket null when stopping :"
                           + name + ": is secure? :" + secure);
    }
  }

  public String getName() {
    return name;
  }

  /**
   * True only when the current server transport is a WhisperLinkServerTransport, so the answer can
   * change after setServerTransport.
   */
  public boolean isSocketTransport() {
    return serverTransport instanceof WhisperLinkServerTransport;
  }

  public boolean isSecure() {
    return secure;
  }

  public boolean isStopped() {
    return stopped.get();
  }

  /**
   * Blocks the calling thread until the router is stopped or a fatal accept error occurs. It needs
   * a server transport and must not be called while stopped; call reset after stop2 before serving
   * again.
   */
  public void serve() throws TTransportException {
    // The server transport is closed even on this failure path so a half-set-up router does not
    // keep it open.
    if (stopped.get() || serverTransport == null) {
      closeTransport();
      throw new IllegalStateException("Fail to serve the thread pool, stopped=" + stopped.get() + ", serverTransport=" + serverTransport);
    }
    try {
      Log2.info(logPrefix, "Starting to listen on :"
          + name + ": isSecure :" + secure);
      // A failure here closes the server transport and is rethrown wrapped, so serve never reaches
      // the accept loop.
      serverTransport.listen();
    }
    catch (TTransportException e) {
      closeTransport();
      throw new TTransportException("Error occurred during listening", e);
    }

    Log2.init();
    try {
      // The flag is checked before each accept and again after it, because stop2 closes the
      // transport while accept may be blocked.
      while (!stopped.get()) {
        TTransport client = null;
        try {
          client = serverTransport.accept();
          Log2.info(logPrefix, "Accepted connection on :"
              + name + ": isSecure :" + secure + ": client :" + client);
        }
        catch(RoutingException re) {
          // The counter name joins the error code and router name; code 1001 on router "inet"
          // gives "ROUTER_WPTE_ERROR_CODE_1001_inet".
          Log2.recordMetric(null, String.format("%s%s_%s", "ROUTER_WPTE_ERROR_CODE_",
              re.getCode(), name), Metrics.Action.COUNTER, 1);
          Log2.info(logPrefix, "Incoming connection exception. Code: "
              + re.getCode() + " in " + name + ": is secure? " + secure);
          // Only this code is logged at debug level as the remote side closing early; every other
          // code is logged as severe.
          if(re.getCode() == 699)
            Log2.debug(logPrefix, "Remote side closed prematurely. Ignoring exception.");
          else
            Log2.severe(logPrefix, "Incoming connection failed: ", re);
          continue;
        }
        catch (TTransportException e) {
          Log2.recordMetric(null, String.format("%s%s_%s", "ROUTER_TTE_ERROR_CODE_",
              e.getType(), name), Metrics.Action.COUNTER, 1);
          Log2.warn(logPrefix, "Incoming connection failed during accept :"
              + e.getType(), e);
          // Only this exception type ends serve by rethrowing; the finally block still records
          // metrics on the way out.
          if (e.getType() == 6) {
            Log2.info(logPrefix, "Server Socket exception. Exiting accept()");
            throw e;
          }
          continue;
        }

        // A connection accepted just as the router stopped is closed here rather than dispatched.
        if (stopped.get()) {
          // server has been stopped. Shut down this connection and leave
          if (client != null && client.isOpen()) {
            client.close();
          }
          return;
        }

        //1. Timer to track connection setup time in server.
        String connectionSetupTimerId = describeTransport(client, "SERVER_CONNECTION_SETUP_TIME_");
        // The setup timer started here is stopped or removed by the handler once the bridges run
        // or setup fails, because the handler derives the same name from the same transport.
        try {
          Log2.recordMetric(null, connectionSetupTimerId,
              Metrics.Action.START_TIMER, 0);

          //2. A counter for incoming internal and external connection
          String connectionAcceptedCounterName = describeTransport(client, "ROUTER_ACCEPT_");
          Log2.recordMetric(null, connectionAcceptedCounterName,
              Metrics.Action.COUNTER, 1);

          ConnectionHandler handler = new ConnectionHandler(client);
          // Called with null; the method body is empty, so it has no effect on the handler.
          handler.attachTimer(null);

          // The handler runs on the Dispatcher's thread, so the accept loop returns to accept at
          // once while routing happens in the background.
          Dispatcher.submit(logPrefix + connectionIdSuffix(client), handler);

        }
        catch (RejectedExecutionException e) {
          // The timer started above is removed so it is not left running for a connection that was
          // never handled.
          Log2.recordMetric(null, connectionSetupTimerId, Metrics.Action.REMOVE_TIMER, 0);
          Log2.recordMetric(null, null, Metrics.Action.RECORD,0);
          Log2.error(logPrefix, "Execution Rejected, this should not be possible if shutdowns are called correctly", e);
          // The status code is set before closing so that a WhisperLink client can be told why the
          // connection ended.
          if (client instanceof WhisperLinkTransport) {
            ((WhisperLinkTransport) client).setStatusCode(504);
          }
          if (client != null && client.isOpen()) {
            client.close();
          }
        }
      }
    }
    catch (Exception e) {
      // Errors other than the ones handled in the loop are logged and rethrown, which ends serve.
      Log2.severe(logPrefix, "Exception while Serving...", e);
      throw e;
    }
    finally {
      // Metric recording failures are swallowed here so they cannot replace the exception that
      // ended the loop.
      try {
        Log2.recordMetric(null, null, Metrics.Action.RECORD,0);
      }
      catch (Exception e) {
        //getting problem recording metrics. ignore it
        Log2.error(logPrefix, "Metrics bug", e);
      }
    }

    // The two numbers are passed as given to TaskExecutor.drain.
    if (pauseOnExit) {
      threadPool.drain(2000, 5000);
    }
  }

  /**
   * Copies bytes one way from source to destination until the source ends or an error occurs, then
   * closes both transports. ConnectionHandler starts two of these for each connection, one per
   * direction, and a third for an associated connection when there is one.
   */
  private static class TransportBridge implements Runnable {
    private final TTransport source;
    private final TTransport destination;
    private final String label;
    private final String metricName;

    public TransportBridge(TTransport source, TTransport destination, String label) {
      this.source = source;
      this.destination = destination;
      this.label = label;
      // The metric name is fixed once from the source transport, so every write this bridge makes
      // is timed under the same name.
      this.metricName = describeTransport(this.source, "SERVER_METHOD_CALL_PROCESSING_TIME_");
      Log2.init();
    }

    @Override
    public void run() {
      byte[] buf;
      int len;
      final String message;
      Log2.debug(
          "TThreadPoolServiceRouter.TransportBridge",
          "Starting bridge " + label +
              ", in=" + source +
              ", out_=" + destination);
      // Returns before the try, so no transport is closed and no metrics are recorded in this
      // case.
      if (source == null || destination == null) {
        return;
      }
      try {
        // Each read takes at most 4096 bytes; a read returning zero or less ends the loop
        // normally.
        buf = new byte[4096];
        // The timer covers only write and flush, so the time spent waiting in read is not counted.
        while ((len = source.read(buf, 0, buf.length)) > 0) {
          Log2.recordMetric(null, metricName, Metrics.Action.START_TIMER, 0);
          destination.write(buf, 0, len);
          destination.flush();
          Log2.recordMetric(null, metricName, Metrics.Action.STOP_TIMER, 0);
        }
      }
      catch (TTransportException e) {
        // The timer may have been started for the chunk that failed, so it is removed rather than
        // stopped. End-of-file and not-open are the usual ways a peer hangs up and are logged at
        // debug level only.
        Log2.recordMetric(null, metricName, Metrics.Action.REMOVE_TIMER, 0);
        if (e.getType() == TTransportException.END_OF_FILE) {
          message = label + " closed connection. EOF Reached. Message : " + e.getMessage();
          Log2.debug("TThreadPoolServiceRouter.TransportBridge", message);
        }
        else if (e.getType() == TTransportException.NOT_OPEN) {
          message = label + " closed connection. Socket Not Open. Message : " + e.getMessage();
          Log2.debug("TThreadPoolServiceRouter.TransportBridge", message);
        }
        else {
          message = "Transport error on " + label;
          Log2.error("TThreadPoolServiceRouter.TransportBridge",
              message, e);
        }
      }
      catch (Exception e) {
        Log2.recordMetric(null, metricName, Metrics.Action.REMOVE_TIMER, 0);
        message = "Error occurred during processing of message in " + label + " message:" + e.getMessage();
        Log2.error("TThreadPoolServiceRouter.TransportBridge",
            message, e);
      }
      finally {
        // Both ends are closed whatever the outcome, so these are also the transports the opposite
        // bridge reads from and writes to.
        destination.close();
        source.close();
        Log2.recordMetric(null, null, Metrics.Action.RECORD,0);
      }
    }
  }

  /**
   * Handles one accepted connection on a Dispatcher thread. It resolves and checks the target
   * service, obtains its internal channel, with one retry for regular services, starts the
   * bridges, and closes everything if any step fails.
   */
  class ConnectionHandler implements Runnable {
    private final TTransport connection;

    public ConnectionHandler(TTransport connection) {
      this.connection = connection;
    }

    /**
     * The service transport must be opened between the two attach calls. Once both bridges are
     * submitted, this method returns and the connection is owned by the bridge threads.
     */
    private void setupBridges(WhisperLinkTransport client, TTransport serviceTrans, TTransport associatedServiceTrans)
        throws TTransportException {

      // The peer is attached before open, so the service transport already knows its client when
      // it opens.
      if (serviceTrans instanceof WhisperLinkTransport) {
        //Attach the peer (which is the client) to the service transport.
        ((WhisperLinkTransport) serviceTrans).attachPeer(client);
      }

      serviceTrans.open();

      if (serviceTrans instanceof WhisperLinkTransport) {
        //Attach the service transport to the client transport.
        client.attachService((WhisperLinkTransport) serviceTrans);
      }

      // The bridges run on the TaskExecutor, not on the Dispatcher thread running this handler.
      try {
        // Process incoming requests from the client
        threadPool.execute("Ext-Svc:" + client.getConnectionId(), new TransportBridge(
            client, serviceTrans, "External->Service Connection Id: " + client.getConnectionId()));

        // Process outgoing callbacks/responses to the client
        threadPool.execute("Svc-Ext:" + client.getConnectionId(), new TransportBridge(
            serviceTrans, client, "Service->External Connection Id: " + client.getConnectionId()));

        // An associated bridge is added only when both an associated service channel exists and
        // the client reports an association.
        if (associatedServiceTrans != null && client.hasAssociation()) {
          try {
            // A failure opening the associated channel is rewrapped with type UNKNOWN. That type
            // is not NOT_OPEN, so run rethrows it instead of deregistering and retrying.
            associatedServiceTrans.open();
          } catch (TTransportException te) {
            throw new TTransportException(TTransportException.UNKNOWN, te);
          }
          threadPool.execute("Assoc-Svc:" + client.getConnectionId(), new TransportBridge(
                  client.getAssociatedConnection(), associatedServiceTrans, "External(Associated)->Service"));
        }
      }
      catch (RejectedExecutionException e) {
        // the bridge pool did not take the task
        Log2.warning(logPrefix, "Transport bridge thread pool full. Connection Id: " + client.getConnectionId() + " Cannot execute connection :" + e.getMessage());
        // A full pool becomes RoutingException code 1001, for which run sets status 500 (only 1002
        // gets 503). The two bridges already submitted are left running.
        throw new RoutingException(1001);
      }
    }

    private TTransport getCallbackTransport(WhisperLinkTransport client, String serviceName, int flags)
        throws TTransportException {
      // Callback channels are looked up directly without startAndWait. A missing channel removes
      // the callback's registration and fails with status 404.
      TTransport serviceTrans = serviceRegistry.getInternalChannel(serviceName, flags);
      if (serviceTrans == null) {
        // If the callback does not exist based on the callback id
        // remove its registration
        serviceRegistry.removeServiceById(serviceName);
        client.setStatusCode(404);
        throw new TTransportException("No running callback found for connection, sid=" + serviceName);
      }
      return serviceTrans;
    }

    /**
     * Regular services are started if needed and waited for up to serviceTimeoutMillis before the
     * internal channel is fetched. A null channel after the wait fails with status 404.
     */
    private TTransport getServiceTransport(WhisperLinkTransport client, String serviceName, int flags)
      throws InterruptedException, TTransportException {
      // Standard registered service

      // Waits for the service to become available. 30 seconds timeout
      serviceRegistry.startAndWait(serviceName, serviceTimeoutMillis);

      // Check for a null service. If this service is null it means the service
      // is still unavailable.
      TTransport serviceTrans = serviceRegistry.getInternalChannel(serviceName, flags);

      if (serviceTrans == null) {
        Log2.notice(logPrefix, "Service is null: " + serviceName);
        client.setStatusCode(404);
        throw new TTransportException("No running service found for connection, sid=" + serviceName);
      }

      return serviceTrans;
    }

    /**
     * The checks run in order (registered description, symmetric discovery of the caller's device,
     * not local-only, security matching this router, direct app access allowed). The first one
     * that fails sets its status code and throws.
     */
    private Description resolveService(String serviceName, WhisperLinkTransport client) throws TTransportException {
      Description svcDesc = serviceRegistry.getServiceDescription(serviceName);

      if (svcDesc == null) {
        client.setStatusCode(404);
        throw new TTransportException("No runnable service found for sid=" + serviceName);
      } else {

        // Check if the connection can be honored.
        ServiceDescriptor descriptor = new ServiceDescriptor(svcDesc);
        String fromDev = client.getDeviceUuid();
        boolean symmDisc = descriptor.requiresSymmetricDiscovery();

        Log2.debug(logPrefix, "Service: " + descriptor.getName()
            + " requires symmetric discovery=" + symmDisc);

        // The caller's device must already be known by its UUID only when the service requires
        // symmetric discovery.
        if (symmDisc) {
          // Device discovery check.
          if (WhisperLinkUtil.findDeviceByUuid(fromDev) == null) {
            client.setStatusCode(505);
            throw new TTransportException(
                "Incoming connection is from unknown device="
                    + fromDev);
          }
        }

        if (descriptor.isLocalOnly()) {
          client.setStatusCode(404);
          throw new TTransportException("Local service " + serviceName
              + " can't be executed from remote device!");
        }
        // A secure-only service on a plain router and a plain service on a secure router are both
        // rejected with the same status and message.
        if (descriptor.isSecure() != secure) {
          client.setStatusCode(404);
          throw new TTransportException("This service requires a secure connection.");
        }
        // Direct app connections are accepted only when the service's flags mark special access.
        if (client.isDirectAppConnection()
            && !WhisperLinkUtil.isSpecialAccess(svcDesc.flags)) {
          client.setStatusCode(506);
          throw new TTransportException(
              "Service does not allow direct application connection");
        }
      }
      return svcDesc;
    }

    public void attachTimer(Log2.Metrics.Timer timer) {
    }

    /**
     * Any exception from any step lands in the outer catch, which closes the client and any
     * service transports, so the client sees the status code set before the throw.
     */
    public void run() {
      TTransport serviceTrans = null;
      TTransport associatedServiceTrans = null;
      WhisperLinkTransport client;
      String serviceName;

      //Name of the connection setup timer, stopped once the bridges are running
      String connSetupMetricNmae = describeTransport(connection, "SERVER_CONNECTION_SETUP_TIME_");

      try {
          // Only WhisperLink transports carry the service name, device and status code this
          // handler needs; other transports are closed by the outer catch.
          if (connection instanceof WhisperLinkTransport) {
            client = (WhisperLinkTransport) connection;
          } else {
            throw new TTransportException(
                "Wrong TTransport returned from server.  Does not implement TWhisperLinkTransport.");
          }

          // The registry is told about the calling device before the service is resolved, so even
          // rejected connections report their device.
          serviceRegistry.notifyDeviceUpdate(client.getDevice(), client.getUpdateType());

          // This allows at most two attempts for a regular service; a callback is attempted once
          // because callbackTried stops the loop.
          int retryCount = 2;

          serviceName = client.getServiceName();

          Log2.info(logPrefix, String.format(
              "Forwarding connection to Service: %s from Device: %s Connection Id: %s Channel: %s Threads: %d",
              serviceName,
              client.getDeviceUuid(),
              client.getConnectionId(),
              client.getChannel(),
              threadPool.getThreadCount()));

          Description svcDesc = resolveService(serviceName, client);

          boolean handeled = false;
          // a callback connection is attempted only once
          boolean callbackTried = false;

          while (retryCount > 0 && !callbackTried && !handeled) {
            retryCount--;
            int flags = svcDesc.getFlags();

            // Errors from fetching the channel happen outside the inner try, so they skip the
            // retry handling and go straight to the outer catch.
            if (WhisperLinkUtil.isCallbackDescription(svcDesc)) {
              serviceTrans = getCallbackTransport(client, serviceName, flags);
              callbackTried = true;
            } else {
              serviceTrans = getServiceTransport(client, serviceName, flags);
              // If the client wants to have a association bridge, additionally fetch the associated
              // service.
              if (client.hasAssociation()) {
                // The associated channel is a second internal channel fetched with the same
                // service name and flags.
                associatedServiceTrans = serviceRegistry.getInternalChannel(serviceName, flags);
              }
            }

            try {
              // The connection is marked handled only after both bridges have been submitted.
              setupBridges(client, serviceTrans, associatedServiceTrans);
              client.markHandled();

              //Connection setup complete. Stop timer
              Log2.recordMetric(null, connSetupMetricNmae, Metrics.Action.STOP_TIMER, 0);

              handeled = true;
            } catch (RoutingException re) {
              Log2.recordMetric(null, String.format("%s%s_%s", "ROUTER_WPTE_ERROR_CODE_",
                  re.getCode(), name), Metrics.Action.COUNTER, 1);
              //Connection setup failed. Remove timer
              Log2.recordMetric(null, connSetupMetricNmae, Metrics.Action.REMOVE_TIMER, 0);
              // Only code 1002 maps to 503; every other routing code, including 1001 from
              // setupBridges, maps to 500.
              if (re.getCode() != 1002) {
                // Transport bridging could not be started. Set status code to indicate
                // that something went wrong.
                client.setStatusCode(500);
              } else {
                //If there are too many connections, reply back with this so that client retries it.
                client.setStatusCode(503);
              }
              // rethrow the error so that the client's connection gets closed
              throw re;
            } catch (TTransportException te) {
              //Connection setup failed. Remove timer.
              Log2.recordMetric(null, connSetupMetricNmae, Metrics.Action.REMOVE_TIMER, 0);

              // Failed to connect to the inner socket. Remove the service from the
              // service registry and retry
              if (te.getType() == TTransportException.NOT_OPEN) {
                // transport exception due to service not being open
                Log2.info(logPrefix,
                    "Unable to connect to service, deregistering: "
                        + svcDesc);

                // If it is connection to callback then remove the callback by its id
                if (WhisperLinkUtil.isCallbackDescription(svcDesc)) {
                  Log2.recordMetric(null, String.format("%s%s_%s", "ROUTER_TTE_ERROR_CODE_",
                      "CALLBACK_NOT_PRESENT", name), Metrics.Action.COUNTER, 1);
                  // On NOT_OPEN the dead registration is dropped and the loop tries again if
                  // attempts remain; for a callback it exits, because callbackTried is already
                  // set.
                  serviceRegistry.removeServiceById(svcDesc.getSid());
                } else {
                  Log2.recordMetric(null, String.format("%s%s_%s", "ROUTER_TTE_ERROR_CODE_",
                      "SERVICE_NOT_PRESENT", name), Metrics.Action.COUNTER, 1);
                  serviceRegistry.deregisterService(svcDesc);
                }
              } else {
                //Log the error code and rethrow
                Log2.recordMetric(null, String.format("%s%s_%s", "ROUTER_TTE_ERROR_CODE_",
                    te.getType(), name), Metrics.Action.COUNTER, 1);
                // Other transport error types are not retried; the status is set before rethrowing
                // so the client sees it when closed.
                client.setStatusCode(500);
                throw te;
              }
            }
          }
          // Reached when both attempts ended in NOT_OPEN, or the single callback attempt did.
          if (!handeled) {
            client.setStatusCode(500);
            throw new TTransportException(
                    "Can't connect to the service after retry, sid=" + serviceName);
          }

      } catch (Exception e) {
        // Only the last service transports obtained are closed here, along with the accepted
        // connection.
        Log2.warn(logPrefix, "Connection received but execution failed", e);
        if (serviceTrans != null) {
          serviceTrans.close();
        }
        if (associatedServiceTrans != null) {
          associatedServiceTrans.close();
        }
        if(connection != null) {
          connection.close();
        }
      } finally {
        // Runs after both success and failure so this handler's metrics are always recorded.
        Log2.recordMetric(null, null, Metrics.Action.RECORD,0);
      }
    }
  }

  /**
   * The transport can be replaced only when none is set or the router is stopped; otherwise the
   * call throws and keeps the current one.
   */
  public void setServerTransport(TServerTransport serverTransport) {
    if (this.serverTransport != null && !stopped.get()) {
      throw new IllegalStateException(
          "Cannot reset an active server transport for channel :"
              + name + ". is secure? :" + secure);
    }
    this.serverTransport = serverTransport;
  }

  /**
   * Clears the flag only when it is set, so calling reset on a running router does nothing.
   */
  public void reset() {
    stopped.compareAndSet(true, false);
  }

  /**
   * Only the first call after serving closes the server transport, which unblocks a pending accept
   * in serve; later calls only log.
   */
  public void stop2() {
    if (stopped.compareAndSet(false, true)) {
      Log2.debug(logPrefix, "stop(), secure=" + secure);
      closeTransport();
    }
    else {
      Log2.debug(logPrefix, "stop(), server socket already closed, secure=" + secure);
    }
  }

}
