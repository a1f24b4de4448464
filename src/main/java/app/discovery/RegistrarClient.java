/*
 * Client side of a registrar RPC service over Apache Thrift, where each interface method sends one
 * request message and then blocks reading its reply. Every call is split into send_X, which writes
 * a message named after the method with a fresh sequence id from seqId_ and flushes, and recv_X,
 * which reads the reply, throws a server exception message as TApplicationException, rejects a
 * mismatched sequence id and unpacks the matching Result struct. The public wrappers run send then
 * recv and pass any failure through rethrowUnchecked. Because seqId_ and both protocols are
 * shared, one call must finish before the next starts.
 */
package app.discovery;

/**
 * The overriding methods below declare no checked exceptions, so a TException from send_ or recv_
 * leaves them through rethrowUnchecked instead of a throws clause.
 */
public class RegistrarClient extends org.apache.thrift.TServiceClient implements RegistrarIface {

  /**
   * Builds clients for Thrift's client-factory interface; the one-argument form passes the same
   * protocol object as both the reply reader and the request writer.
   */
  public static class Factory implements org.apache.thrift.TServiceClientFactory {
    public Factory() {}

    @Override
    public RegistrarClient getClient(org.apache.thrift.protocol.TProtocol prot)
    {
      return new RegistrarClient(prot, prot);
    }

    @Override
    public RegistrarClient getClient(org.apache.thrift.protocol.TProtocol iprot, org.apache.thrift.protocol.TProtocol oprot) { return new RegistrarClient(iprot, oprot); }
  }

  /**
   * The protocols go to the superclass and are also kept in this class's own fields; every send_
   * and recv_ method here reads and writes only inputProtocol_ and outputProtocol_.
   */
  public RegistrarClient(org.apache.thrift.protocol.TProtocol iprot, org.apache.thrift.protocol.TProtocol oprot) {
    super(iprot, oprot);
    inputProtocol_ = iprot;
    outputProtocol_ = oprot;
  }

  /**
   * Input side read by every recv_ method; replies are taken from it in the order the requests
   * were sent.
   */
  protected org.apache.thrift.protocol.TProtocol inputProtocol_;
  protected org.apache.thrift.protocol.TProtocol outputProtocol_;
  /**
   * Id of the latest request, starting at 0 so the first call sends 1. Each send_ increments it
   * before writing and the matching recv_ compares the reply against it, so two sends before one
   * recv make the first reply fail with BAD_SEQUENCE_ID. Past Integer.MAX_VALUE it wraps to
   * Integer.MIN_VALUE, and the check still holds because recv_ compares with the same wrapped int
   * that was sent.
   */
  protected int seqId_;

  /**
   * All five arguments go out together in one RegisterCallbackArgs struct; the call returns the
   * DeviceCallback from the reply or throws, and never returns null.
   */
  @Override
  public DeviceCallback registerCallback(String type, String explorerId, int numPixels, short radius, int specificity) 
  {
    // Any Throwable, whether TException from the protocol or transport or a runtime error, is
    // passed on as the same object rather than wrapped, so callers see the original type.
    try {
      send_registerCallback(type, explorerId, numPixels, radius, specificity);
      return recv_registerCallback();
    } catch (Throwable thrown) {
      throw rethrowUnchecked(thrown);
    }
  }

  public void send_registerCallback(String type, String explorerId, int numPixels, short radius, int specificity) throws org.apache.thrift.TException
  {
    // Pre-increment gives this request its id before it is written; recv_registerCallback later
    // checks the reply against this same value.
    outputProtocol_.writeMessageBegin(new org.apache.thrift.protocol.TMessage("registerCallback", (byte)1, ++seqId_));
    RegisterCallbackArgs args = new RegisterCallbackArgs(type, explorerId, numPixels, radius, specificity);
    args.write(outputProtocol_);
    outputProtocol_.writeMessageEnd();
    // Flushing pushes the buffered request onto the transport before recv_ starts waiting; without
    // it a buffering transport could hold the bytes while the client blocks for a reply that
    // cannot come.
    outputProtocol_.getTransport().flush();
  }

  public DeviceCallback recv_registerCallback() throws org.apache.thrift.TException
  {
    // Blocks until a reply message header arrives on the input protocol.
    org.apache.thrift.protocol.TMessage msg = inputProtocol_.readMessageBegin();
    // An exception reply is checked before the sequence id, so a server-side failure surfaces as
    // its own TApplicationException even when the id does not match.
    if (msg.type == org.apache.thrift.protocol.TMessageType.EXCEPTION) {
      org.apache.thrift.TApplicationException x = org.apache.thrift.TApplicationException.readFrom(inputProtocol_);
      // The message is ended before throwing, so the exception's body has been consumed from the
      // input.
      inputProtocol_.readMessageEnd();
      throw x;
    }
    // Example: after two calls seqId_ is 2; a reply carrying seqid 1 raises BAD_SEQUENCE_ID here,
    // and its body is not read.
    if (msg.seqid != seqId_) {
      throw new org.apache.thrift.TApplicationException(org.apache.thrift.TApplicationException.BAD_SEQUENCE_ID, "registerCallback failed: out of sequence response");
    }
    RegisterCallbackResult result = new RegisterCallbackResult();
    result.read(inputProtocol_);
    inputProtocol_.readMessageEnd();
    // A null success means the reply carried no usable value, so the method throws MISSING_RESULT
    // instead of returning null.
    if (result.success != null) {
      return result.success;
    }
    throw new org.apache.thrift.TApplicationException(org.apache.thrift.TApplicationException.MISSING_RESULT, "registerCallback failed: unknown result");
  }

  /**
   * Takes no arguments and returns the raw List from the reply; element types are not declared
   * here, so callers cast what they take out.
   */
  @Override
  public java.util.List getAvailableExplorers() 
  {
    try {
      send_getAvailableExplorers();
      return recv_getAvailableExplorers();
    } catch (Throwable thrown) {
      throw rethrowUnchecked(thrown);
    }
  }

  /**
   * Even with no parameters an empty GetAvailableExplorersArgs struct is written, so every request
   * body has the same shape.
   */
  public void send_getAvailableExplorers() throws org.apache.thrift.TException
  {
    outputProtocol_.writeMessageBegin(new org.apache.thrift.protocol.TMessage("getAvailableExplorers", (byte)1, ++seqId_));
    GetAvailableExplorersArgs args = new GetAvailableExplorersArgs();
    args.write(outputProtocol_);
    outputProtocol_.writeMessageEnd();
    outputProtocol_.getTransport().flush();
  }

  public java.util.List recv_getAvailableExplorers() throws org.apache.thrift.TException
  {
    org.apache.thrift.protocol.TMessage msg = inputProtocol_.readMessageBegin();
    if (msg.type == org.apache.thrift.protocol.TMessageType.EXCEPTION) {
      org.apache.thrift.TApplicationException x = org.apache.thrift.TApplicationException.readFrom(inputProtocol_);
      inputProtocol_.readMessageEnd();
      throw x;
    }
    if (msg.seqid != seqId_) {
      throw new org.apache.thrift.TApplicationException(org.apache.thrift.TApplicationException.BAD_SEQUENCE_ID, "getAvailableExplorers failed: out of sequence response");
    }
    GetAvailableExplorersResult result = new GetAvailableExplorersResult();
    result.read(inputProtocol_);
    inputProtocol_.readMessageEnd();
    // An empty list is non-null and is returned as it is; only an absent value leads to
    // MISSING_RESULT.
    if (result.success != null) {
      return result.success;
    }
    throw new org.apache.thrift.TApplicationException(org.apache.thrift.TApplicationException.MISSING_RESULT, "getAvailableExplorers failed: unknown result");
  }

  /**
   * Returns nothing but still waits for the reply, so it blocks until the server answers and
   * throws if that answer is an exception message.
   */
  @Override
  public void verifyConnectivity(java.util.List devices) 
  {
    try {
      send_verifyConnectivity(devices);
      recv_verifyConnectivity();
    } catch (Throwable thrown) {
      throw rethrowUnchecked(thrown);
    }
  }

  public void send_verifyConnectivity(java.util.List devices) throws org.apache.thrift.TException
  {
    outputProtocol_.writeMessageBegin(new org.apache.thrift.protocol.TMessage("verifyConnectivity", (byte)1, ++seqId_));
    VerifyConnectivityArgs args = new VerifyConnectivityArgs(devices);
    args.write(outputProtocol_);
    outputProtocol_.writeMessageEnd();
    outputProtocol_.getTransport().flush();
  }

  public void recv_verifyConnectivity() throws org.apache.thrift.TException
  {
    org.apache.thrift.protocol.TMessage msg = inputProtocol_.readMessageBegin();
    if (msg.type == org.apache.thrift.protocol.TMessageType.EXCEPTION) {
      org.apache.thrift.TApplicationException x = org.apache.thrift.TApplicationException.readFrom(inputProtocol_);
      inputProtocol_.readMessageEnd();
      throw x;
    }
    if (msg.seqid != seqId_) {
      throw new org.apache.thrift.TApplicationException(org.apache.thrift.TApplicationException.BAD_SEQUENCE_ID, "verifyConnectivity failed: out of sequence response");
    }
    // VerifyConnectivityResult skips every field it reads, so this step only drains the reply
    // body; nothing from it is used.
    VerifyConnectivityResult result = new VerifyConnectivityResult();
    result.read(inputProtocol_);
    inputProtocol_.readMessageEnd();
    return;
  }

  /**
   * Sends one DescriptionFilter and returns the raw List from the reply; the filter is handed to
   * GetFilteredServicesArgs as received, null included, and how it is written depends on that
   * class.
   */
  @Override
  public java.util.List getFilteredServices(DescriptionFilter filter) 
  {
    try {
      send_getFilteredServices(filter);
      return recv_getFilteredServices();
    } catch (Throwable thrown) {
      throw rethrowUnchecked(thrown);
    }
  }

  public void send_getFilteredServices(DescriptionFilter filter) throws org.apache.thrift.TException
  {
    outputProtocol_.writeMessageBegin(new org.apache.thrift.protocol.TMessage("getFilteredServices", (byte)1, ++seqId_));
    GetFilteredServicesArgs args = new GetFilteredServicesArgs(filter);
    args.write(outputProtocol_);
    outputProtocol_.writeMessageEnd();
    outputProtocol_.getTransport().flush();
  }

  public java.util.List recv_getFilteredServices() throws org.apache.thrift.TException
  {
    org.apache.thrift.protocol.TMessage msg = inputProtocol_.readMessageBegin();
    if (msg.type == org.apache.thrift.protocol.TMessageType.EXCEPTION) {
      org.apache.thrift.TApplicationException x = org.apache.thrift.TApplicationException.readFrom(inputProtocol_);
      inputProtocol_.readMessageEnd();
      throw x;
    }
    if (msg.seqid != seqId_) {
      throw new org.apache.thrift.TApplicationException(org.apache.thrift.TApplicationException.BAD_SEQUENCE_ID, "getFilteredServices failed: out of sequence response");
    }
    GetFilteredServicesResult result = new GetFilteredServicesResult();
    result.read(inputProtocol_);
    inputProtocol_.readMessageEnd();
    if (result.success != null) {
      return result.success;
    }
    throw new org.apache.thrift.TApplicationException(org.apache.thrift.TApplicationException.MISSING_RESULT, "getFilteredServices failed: unknown result");
  }

  /**
   * Same exchange shape as getConnectionInfo but under its own method name with a consumerId
   * argument; both return ConnectionInfo yet use separate Args and Result classes.
   */
  @Override
  public ConnectionInfo getConnectionInfo2(String consumerId) 
  {
    try {
      send_getConnectionInfo2(consumerId);
      return recv_getConnectionInfo2();
    } catch (Throwable thrown) {
      throw rethrowUnchecked(thrown);
    }
  }

  public void send_getConnectionInfo2(String consumerId) throws org.apache.thrift.TException
  {
    // The method name string in the message is what a Thrift server dispatches on, so renaming the
    // Java method leaves the wire name, and the matching error texts in recv_, unchanged.
    outputProtocol_.writeMessageBegin(new org.apache.thrift.protocol.TMessage("getConnectionInfo2", (byte)1, ++seqId_));
    GetConnectionInfo2Args args = new GetConnectionInfo2Args(consumerId);
    args.write(outputProtocol_);
    outputProtocol_.writeMessageEnd();
    outputProtocol_.getTransport().flush();
  }

  public ConnectionInfo recv_getConnectionInfo2() throws org.apache.thrift.TException
  {
    org.apache.thrift.protocol.TMessage msg = inputProtocol_.readMessageBegin();
    if (msg.type == org.apache.thrift.protocol.TMessageType.EXCEPTION) {
      org.apache.thrift.TApplicationException x = org.apache.thrift.TApplicationException.readFrom(inputProtocol_);
      inputProtocol_.readMessageEnd();
      throw x;
    }
    if (msg.seqid != seqId_) {
      throw new org.apache.thrift.TApplicationException(org.apache.thrift.TApplicationException.BAD_SEQUENCE_ID, "getConnectionInfo2 failed: out of sequence response");
    }
    GetConnectionInfo2Result result = new GetConnectionInfo2Result();
    result.read(inputProtocol_);
    inputProtocol_.readMessageEnd();
    if (result.success != null) {
      return result.success;
    }
    throw new org.apache.thrift.TApplicationException(org.apache.thrift.TApplicationException.MISSING_RESULT, "getConnectionInfo2 failed: unknown result");
  }

  /**
   * Void call carrying a DeviceCallback; returning normally means only that a non-exception reply
   * with the current sequence id arrived.
   */
  @Override
  public void removeRegistrarListener(DeviceCallback callbackObj) 
  {
    try {
      send_removeRegistrarListener(callbackObj);
      recv_removeRegistrarListener();
    } catch (Throwable thrown) {
      throw rethrowUnchecked(thrown);
    }
  }

  public void send_removeRegistrarListener(DeviceCallback callbackObj) throws org.apache.thrift.TException
  {
    outputProtocol_.writeMessageBegin(new org.apache.thrift.protocol.TMessage("removeRegistrarListener", (byte)1, ++seqId_));
    RemoveRegistrarListenerArgs args = new RemoveRegistrarListenerArgs(callbackObj);
    args.write(outputProtocol_);
    outputProtocol_.writeMessageEnd();
    outputProtocol_.getTransport().flush();
  }

  public void recv_removeRegistrarListener() throws org.apache.thrift.TException
  {
    org.apache.thrift.protocol.TMessage msg = inputProtocol_.readMessageBegin();
    if (msg.type == org.apache.thrift.protocol.TMessageType.EXCEPTION) {
      org.apache.thrift.TApplicationException x = org.apache.thrift.TApplicationException.readFrom(inputProtocol_);
      inputProtocol_.readMessageEnd();
      throw x;
    }
    if (msg.seqid != seqId_) {
      throw new org.apache.thrift.TApplicationException(org.apache.thrift.TApplicationException.BAD_SEQUENCE_ID, "removeRegistrarListener failed: out of sequence response");
    }
    // The result is read only to consume the reply; its contents are not checked.
    RemoveRegistrarListenerResult result = new RemoveRegistrarListenerResult();
    result.read(inputProtocol_);
    inputProtocol_.readMessageEnd();
    return;
  }

  /**
   * Uses AppIdArgs and AppIdResult, which do not follow the GetXArgs and GetXResult naming of the
   * other calls; the reply's String is returned, or MISSING_RESULT is thrown when it is absent.
   */
  @Override
  public String getAppId(String deviceId) 
  {
    try {
      send_getAppId(deviceId);
      return recv_getAppId();
    } catch (Throwable thrown) {
      throw rethrowUnchecked(thrown);
    }
  }

  public void send_getAppId(String deviceId) throws org.apache.thrift.TException
  {
    outputProtocol_.writeMessageBegin(new org.apache.thrift.protocol.TMessage("getAppId", (byte)1, ++seqId_));
    AppIdArgs args = new AppIdArgs(deviceId);
    args.write(outputProtocol_);
    outputProtocol_.writeMessageEnd();
    outputProtocol_.getTransport().flush();
  }

  public String recv_getAppId() throws org.apache.thrift.TException
  {
    org.apache.thrift.protocol.TMessage msg = inputProtocol_.readMessageBegin();
    if (msg.type == org.apache.thrift.protocol.TMessageType.EXCEPTION) {
      org.apache.thrift.TApplicationException x = org.apache.thrift.TApplicationException.readFrom(inputProtocol_);
      inputProtocol_.readMessageEnd();
      throw x;
    }
    if (msg.seqid != seqId_) {
      throw new org.apache.thrift.TApplicationException(org.apache.thrift.TApplicationException.BAD_SEQUENCE_ID, "getAppId failed: out of sequence response");
    }
    AppIdResult result = new AppIdResult();
    result.read(inputProtocol_);
    inputProtocol_.readMessageEnd();
    if (result.success != null) {
      return result.success;
    }
    throw new org.apache.thrift.TApplicationException(org.apache.thrift.TApplicationException.MISSING_RESULT, "getAppId failed: unknown result");
  }

  /**
   * Void call forwarding explorerId; like the other void calls it blocks for the reply and throws
   * if the server answers with an exception message.
   */
  @Override
  public void whisperlinkConsumerInit(String explorerId) 
  {
    try {
      send_whisperlinkConsumerInit(explorerId);
      recv_whisperlinkConsumerInit();
    } catch (Throwable thrown) {
      throw rethrowUnchecked(thrown);
    }
  }

  public void send_whisperlinkConsumerInit(String explorerId) throws org.apache.thrift.TException
  {
    outputProtocol_.writeMessageBegin(new org.apache.thrift.protocol.TMessage("whisperlinkConsumerInit", (byte)1, ++seqId_));
    WhisperlinkConsumerInitArgs args = new WhisperlinkConsumerInitArgs(explorerId);
    args.write(outputProtocol_);
    outputProtocol_.writeMessageEnd();
    outputProtocol_.getTransport().flush();
  }

  public void recv_whisperlinkConsumerInit() throws org.apache.thrift.TException
  {
    org.apache.thrift.protocol.TMessage msg = inputProtocol_.readMessageBegin();
    if (msg.type == org.apache.thrift.protocol.TMessageType.EXCEPTION) {
      org.apache.thrift.TApplicationException x = org.apache.thrift.TApplicationException.readFrom(inputProtocol_);
      inputProtocol_.readMessageEnd();
      throw x;
    }
    if (msg.seqid != seqId_) {
      throw new org.apache.thrift.TApplicationException(org.apache.thrift.TApplicationException.BAD_SEQUENCE_ID, "whisperlinkConsumerInit failed: out of sequence response");
    }
    WhisperlinkConsumerInitResult result = new WhisperlinkConsumerInitResult();
    result.read(inputProtocol_);
    inputProtocol_.readMessageEnd();
    return;
  }

  /**
   * No-argument call whose raw List result is parsed by GetDevicesAndAllExplorerRoutesResult and
   * returned, or MISSING_RESULT is thrown when the reply holds none.
   */
  @Override
  public java.util.List getDevicesAndAllExplorerRoutes() 
  {
    try {
      send_getDevicesAndAllExplorerRoutes();
      return recv_getDevicesAndAllExplorerRoutes();
    } catch (Throwable thrown) {
      throw rethrowUnchecked(thrown);
    }
  }

  public void send_getDevicesAndAllExplorerRoutes() throws org.apache.thrift.TException
  {
    outputProtocol_.writeMessageBegin(new org.apache.thrift.protocol.TMessage("getDevicesAndAllExplorerRoutes", (byte)1, ++seqId_));
    GetDevicesAndAllExplorerRoutesArgs args = new GetDevicesAndAllExplorerRoutesArgs();
    args.write(outputProtocol_);
    outputProtocol_.writeMessageEnd();
    outputProtocol_.getTransport().flush();
  }

  public java.util.List recv_getDevicesAndAllExplorerRoutes() throws org.apache.thrift.TException
  {
    org.apache.thrift.protocol.TMessage msg = inputProtocol_.readMessageBegin();
    if (msg.type == org.apache.thrift.protocol.TMessageType.EXCEPTION) {
      org.apache.thrift.TApplicationException x = org.apache.thrift.TApplicationException.readFrom(inputProtocol_);
      inputProtocol_.readMessageEnd();
      throw x;
    }
    if (msg.seqid != seqId_) {
      throw new org.apache.thrift.TApplicationException(org.apache.thrift.TApplicationException.BAD_SEQUENCE_ID, "getDevicesAndAllExplorerRoutes failed: out of sequence response");
    }
    GetDevicesAndAllExplorerRoutesResult result = new GetDevicesAndAllExplorerRoutesResult();
    result.read(inputProtocol_);
    inputProtocol_.readMessageEnd();
    if (result.success != null) {
      return result.success;
    }
    throw new org.apache.thrift.TApplicationException(org.apache.thrift.TApplicationException.MISSING_RESULT, "getDevicesAndAllExplorerRoutes failed: unknown result");
  }

  /**
   * Sends the DeviceCallback to deregister; the reply is waited for and read, but no value from it
   * is returned.
   */
  @Override
  public void deregisterCallback(DeviceCallback callbackObj) 
  {
    try {
      send_deregisterCallback(callbackObj);
      recv_deregisterCallback();
    } catch (Throwable thrown) {
      throw rethrowUnchecked(thrown);
    }
  }

  public void send_deregisterCallback(DeviceCallback callbackObj) throws org.apache.thrift.TException
  {
    outputProtocol_.writeMessageBegin(new org.apache.thrift.protocol.TMessage("deregisterCallback", (byte)1, ++seqId_));
    DeregisterCallbackArgs args = new DeregisterCallbackArgs(callbackObj);
    args.write(outputProtocol_);
    outputProtocol_.writeMessageEnd();
    outputProtocol_.getTransport().flush();
  }

  public void recv_deregisterCallback() throws org.apache.thrift.TException
  {
    org.apache.thrift.protocol.TMessage msg = inputProtocol_.readMessageBegin();
    if (msg.type == org.apache.thrift.protocol.TMessageType.EXCEPTION) {
      org.apache.thrift.TApplicationException x = org.apache.thrift.TApplicationException.readFrom(inputProtocol_);
      inputProtocol_.readMessageEnd();
      throw x;
    }
    if (msg.seqid != seqId_) {
      throw new org.apache.thrift.TApplicationException(org.apache.thrift.TApplicationException.BAD_SEQUENCE_ID, "deregisterCallback failed: out of sequence response");
    }
    DeregisterCallbackResult result = new DeregisterCallbackResult();
    result.read(inputProtocol_);
    inputProtocol_.readMessageEnd();
    return;
  }

  /**
   * Sends one Device and returns the raw List decoded by GetServicesByDeviceResult.
   */
  @Override
  public java.util.List getServicesByDevice(Device devObj) 
  {
    try {
      send_getServicesByDevice(devObj);
      return recv_getServicesByDevice();
    } catch (Throwable thrown) {
      throw rethrowUnchecked(thrown);
    }
  }

  public void send_getServicesByDevice(Device devObj) throws org.apache.thrift.TException
  {
    outputProtocol_.writeMessageBegin(new org.apache.thrift.protocol.TMessage("getServicesByDevice", (byte)1, ++seqId_));
    GetServicesByDeviceArgs args = new GetServicesByDeviceArgs(devObj);
    args.write(outputProtocol_);
    outputProtocol_.writeMessageEnd();
    outputProtocol_.getTransport().flush();
  }

  public java.util.List recv_getServicesByDevice() throws org.apache.thrift.TException
  {
    org.apache.thrift.protocol.TMessage msg = inputProtocol_.readMessageBegin();
    if (msg.type == org.apache.thrift.protocol.TMessageType.EXCEPTION) {
      org.apache.thrift.TApplicationException x = org.apache.thrift.TApplicationException.readFrom(inputProtocol_);
      inputProtocol_.readMessageEnd();
      throw x;
    }
    if (msg.seqid != seqId_) {
      throw new org.apache.thrift.TApplicationException(org.apache.thrift.TApplicationException.BAD_SEQUENCE_ID, "getServicesByDevice failed: out of sequence response");
    }
    GetServicesByDeviceResult result = new GetServicesByDeviceResult();
    result.read(inputProtocol_);
    inputProtocol_.readMessageEnd();
    if (result.success != null) {
      return result.success;
    }
    throw new org.apache.thrift.TApplicationException(org.apache.thrift.TApplicationException.MISSING_RESULT, "getServicesByDevice failed: unknown result");
  }

  /**
   * The reply is parsed by GetDeviceResult, whose read keeps field 0 only when it is a struct, so
   * a field 0 of another type also ends in MISSING_RESULT here.
   */
  @Override
  public Device getDevice(String id) 
  {
    try {
      send_getDevice(id);
      return recv_getDevice();
    } catch (Throwable thrown) {
      throw rethrowUnchecked(thrown);
    }
  }

  public void send_getDevice(String id) throws org.apache.thrift.TException
  {
    outputProtocol_.writeMessageBegin(new org.apache.thrift.protocol.TMessage("getDevice", (byte)1, ++seqId_));
    GetDeviceArgs args = new GetDeviceArgs(id);
    args.write(outputProtocol_);
    outputProtocol_.writeMessageEnd();
    outputProtocol_.getTransport().flush();
  }

  /**
   * Public, so a caller may split the call by sending with send_getDevice and reading here later,
   * provided no other call on this client runs in between and moves seqId_.
   */
  public Device recv_getDevice() throws org.apache.thrift.TException
  {
    org.apache.thrift.protocol.TMessage msg = inputProtocol_.readMessageBegin();
    if (msg.type == org.apache.thrift.protocol.TMessageType.EXCEPTION) {
      org.apache.thrift.TApplicationException x = org.apache.thrift.TApplicationException.readFrom(inputProtocol_);
      inputProtocol_.readMessageEnd();
      throw x;
    }
    if (msg.seqid != seqId_) {
      throw new org.apache.thrift.TApplicationException(org.apache.thrift.TApplicationException.BAD_SEQUENCE_ID, "getDevice failed: out of sequence response");
    }
    GetDeviceResult result = new GetDeviceResult();
    result.read(inputProtocol_);
    inputProtocol_.readMessageEnd();
    if (result.success != null) {
      return result.success;
    }
    throw new org.apache.thrift.TApplicationException(org.apache.thrift.TApplicationException.MISSING_RESULT, "getDevice failed: unknown result");
  }

  /**
   * No-argument void call; the request is an empty ClearDiscoveredCacheArgs struct and the reply
   * is read and dropped.
   */
  @Override
  public void clearDiscoveredCache() 
  {
    try {
      send_clearDiscoveredCache();
      recv_clearDiscoveredCache();
    } catch (Throwable thrown) {
      throw rethrowUnchecked(thrown);
    }
  }

  public void send_clearDiscoveredCache() throws org.apache.thrift.TException
  {
    outputProtocol_.writeMessageBegin(new org.apache.thrift.protocol.TMessage("clearDiscoveredCache", (byte)1, ++seqId_));
    ClearDiscoveredCacheArgs args = new ClearDiscoveredCacheArgs();
    args.write(outputProtocol_);
    outputProtocol_.writeMessageEnd();
    outputProtocol_.getTransport().flush();
  }

  public void recv_clearDiscoveredCache() throws org.apache.thrift.TException
  {
    org.apache.thrift.protocol.TMessage msg = inputProtocol_.readMessageBegin();
    if (msg.type == org.apache.thrift.protocol.TMessageType.EXCEPTION) {
      org.apache.thrift.TApplicationException x = org.apache.thrift.TApplicationException.readFrom(inputProtocol_);
      inputProtocol_.readMessageEnd();
      throw x;
    }
    if (msg.seqid != seqId_) {
      throw new org.apache.thrift.TApplicationException(org.apache.thrift.TApplicationException.BAD_SEQUENCE_ID, "clearDiscoveredCache failed: out of sequence response");
    }
    ClearDiscoveredCacheResult result = new ClearDiscoveredCacheResult();
    result.read(inputProtocol_);
    inputProtocol_.readMessageEnd();
    return;
  }

  /**
   * Sends the DeviceCallback to add; the call returns once a matching non-exception reply has been
   * read.
   */
  @Override
  public void addRegistrarListener(DeviceCallback callbackObj) 
  {
    try {
      send_addRegistrarListener(callbackObj);
      recv_addRegistrarListener();
    } catch (Throwable thrown) {
      throw rethrowUnchecked(thrown);
    }
  }

  public void send_addRegistrarListener(DeviceCallback callbackObj) throws org.apache.thrift.TException
  {
    outputProtocol_.writeMessageBegin(new org.apache.thrift.protocol.TMessage("addRegistrarListener", (byte)1, ++seqId_));
    AddRegistrarListenerArgs args = new AddRegistrarListenerArgs(callbackObj);
    args.write(outputProtocol_);
    outputProtocol_.writeMessageEnd();
    outputProtocol_.getTransport().flush();
  }

  public void recv_addRegistrarListener() throws org.apache.thrift.TException
  {
    org.apache.thrift.protocol.TMessage msg = inputProtocol_.readMessageBegin();
    if (msg.type == org.apache.thrift.protocol.TMessageType.EXCEPTION) {
      org.apache.thrift.TApplicationException x = org.apache.thrift.TApplicationException.readFrom(inputProtocol_);
      inputProtocol_.readMessageEnd();
      throw x;
    }
    if (msg.seqid != seqId_) {
      throw new org.apache.thrift.TApplicationException(org.apache.thrift.TApplicationException.BAD_SEQUENCE_ID, "addRegistrarListener failed: out of sequence response");
    }
    AddRegistrarListenerResult result = new AddRegistrarListenerResult();
    result.read(inputProtocol_);
    inputProtocol_.readMessageEnd();
    return;
  }

  /**
   * Sends one Description to deregister; nothing comes back to the caller beyond normal return or
   * a thrown failure.
   */
  @Override
  public void deregisterDataExporter(Description service) 
  {
    try {
      send_deregisterDataExporter(service);
      recv_deregisterDataExporter();
    } catch (Throwable thrown) {
      throw rethrowUnchecked(thrown);
    }
  }

  public void send_deregisterDataExporter(Description service) throws org.apache.thrift.TException
  {
    outputProtocol_.writeMessageBegin(new org.apache.thrift.protocol.TMessage("deregisterDataExporter", (byte)1, ++seqId_));
    DeregisterDataExporterArgs args = new DeregisterDataExporterArgs(service);
    args.write(outputProtocol_);
    outputProtocol_.writeMessageEnd();
    outputProtocol_.getTransport().flush();
  }

  public void recv_deregisterDataExporter() throws org.apache.thrift.TException
  {
    org.apache.thrift.protocol.TMessage msg = inputProtocol_.readMessageBegin();
    if (msg.type == org.apache.thrift.protocol.TMessageType.EXCEPTION) {
      org.apache.thrift.TApplicationException x = org.apache.thrift.TApplicationException.readFrom(inputProtocol_);
      inputProtocol_.readMessageEnd();
      throw x;
    }
    if (msg.seqid != seqId_) {
      throw new org.apache.thrift.TApplicationException(org.apache.thrift.TApplicationException.BAD_SEQUENCE_ID, "deregisterDataExporter failed: out of sequence response");
    }
    DeregisterDataExporterResult result = new DeregisterDataExporterResult();
    result.read(inputProtocol_);
    inputProtocol_.readMessageEnd();
    return;
  }

  /**
   * Both arguments go out in RegisterDataExporterArgs in constructor order, service first; the
   * void reply is read and dropped.
   */
  @Override
  public void registerDataExporter(Description service, java.util.List internalTransports) 
  {
    try {
      send_registerDataExporter(service, internalTransports);
      recv_registerDataExporter();
    } catch (Throwable thrown) {
      throw rethrowUnchecked(thrown);
    }
  }

  public void send_registerDataExporter(Description service, java.util.List internalTransports) throws org.apache.thrift.TException
  {
    outputProtocol_.writeMessageBegin(new org.apache.thrift.protocol.TMessage("registerDataExporter", (byte)1, ++seqId_));
    RegisterDataExporterArgs args = new RegisterDataExporterArgs(service, internalTransports);
    args.write(outputProtocol_);
    outputProtocol_.writeMessageEnd();
    outputProtocol_.getTransport().flush();
  }

  public void recv_registerDataExporter() throws org.apache.thrift.TException
  {
    org.apache.thrift.protocol.TMessage msg = inputProtocol_.readMessageBegin();
    if (msg.type == org.apache.thrift.protocol.TMessageType.EXCEPTION) {
      org.apache.thrift.TApplicationException x = org.apache.thrift.TApplicationException.readFrom(inputProtocol_);
      inputProtocol_.readMessageEnd();
      throw x;
    }
    if (msg.seqid != seqId_) {
      throw new org.apache.thrift.TApplicationException(org.apache.thrift.TApplicationException.BAD_SEQUENCE_ID, "registerDataExporter failed: out of sequence response");
    }
    RegisterDataExporterResult result = new RegisterDataExporterResult();
    result.read(inputProtocol_);
    inputProtocol_.readMessageEnd();
    return;
  }

  /**
   * Forwards the raw List of explorer ids as given; the reply carries nothing that is returned.
   */
  @Override
  public void cancelSearch(java.util.List explorerIds) 
  {
    try {
      send_cancelSearch(explorerIds);
      recv_cancelSearch();
    } catch (Throwable thrown) {
      throw rethrowUnchecked(thrown);
    }
  }

  public void send_cancelSearch(java.util.List explorerIds) throws org.apache.thrift.TException
  {
    outputProtocol_.writeMessageBegin(new org.apache.thrift.protocol.TMessage("cancelSearch", (byte)1, ++seqId_));
    CancelSearchArgs args = new CancelSearchArgs(explorerIds);
    args.write(outputProtocol_);
    outputProtocol_.writeMessageEnd();
    outputProtocol_.getTransport().flush();
  }

  public void recv_cancelSearch() throws org.apache.thrift.TException
  {
    org.apache.thrift.protocol.TMessage msg = inputProtocol_.readMessageBegin();
    if (msg.type == org.apache.thrift.protocol.TMessageType.EXCEPTION) {
      org.apache.thrift.TApplicationException x = org.apache.thrift.TApplicationException.readFrom(inputProtocol_);
      inputProtocol_.readMessageEnd();
      throw x;
    }
    if (msg.seqid != seqId_) {
      throw new org.apache.thrift.TApplicationException(org.apache.thrift.TApplicationException.BAD_SEQUENCE_ID, "cancelSearch failed: out of sequence response");
    }
    CancelSearchResult result = new CancelSearchResult();
    result.read(inputProtocol_);
    inputProtocol_.readMessageEnd();
    return;
  }

  /**
   * The wait flag is only forwarded in SearchAllArgs; this client always calls recv_searchAll and
   * blocks for the reply, whatever the flag's value.
   */
  @Override
  public void searchAll(Description criteria, java.util.List explorerIds, boolean wait) 
  {
    try {
      send_searchAll(criteria, explorerIds, wait);
      recv_searchAll();
    } catch (Throwable thrown) {
      throw rethrowUnchecked(thrown);
    }
  }

  public void send_searchAll(Description criteria, java.util.List explorerIds, boolean wait) throws org.apache.thrift.TException
  {
    outputProtocol_.writeMessageBegin(new org.apache.thrift.protocol.TMessage("searchAll", (byte)1, ++seqId_));
    SearchAllArgs args = new SearchAllArgs(criteria, explorerIds, wait);
    args.write(outputProtocol_);
    outputProtocol_.writeMessageEnd();
    outputProtocol_.getTransport().flush();
  }

  public void recv_searchAll() throws org.apache.thrift.TException
  {
    org.apache.thrift.protocol.TMessage msg = inputProtocol_.readMessageBegin();
    if (msg.type == org.apache.thrift.protocol.TMessageType.EXCEPTION) {
      org.apache.thrift.TApplicationException x = org.apache.thrift.TApplicationException.readFrom(inputProtocol_);
      inputProtocol_.readMessageEnd();
      throw x;
    }
    if (msg.seqid != seqId_) {
      throw new org.apache.thrift.TApplicationException(org.apache.thrift.TApplicationException.BAD_SEQUENCE_ID, "searchAll failed: out of sequence response");
    }
    SearchAllResult result = new SearchAllResult();
    result.read(inputProtocol_);
    inputProtocol_.readMessageEnd();
    return;
  }

  /**
   * Sends one Description to deregister and waits for a reply without a value.
   */
  @Override
  public void deregisterService(Description service) 
  {
    try {
      send_deregisterService(service);
      recv_deregisterService();
    } catch (Throwable thrown) {
      throw rethrowUnchecked(thrown);
    }
  }

  public void send_deregisterService(Description service) throws org.apache.thrift.TException
  {
    outputProtocol_.writeMessageBegin(new org.apache.thrift.protocol.TMessage("deregisterService", (byte)1, ++seqId_));
    DeregisterServiceArgs args = new DeregisterServiceArgs(service);
    args.write(outputProtocol_);
    outputProtocol_.writeMessageEnd();
    outputProtocol_.getTransport().flush();
  }

  public void recv_deregisterService() throws org.apache.thrift.TException
  {
    org.apache.thrift.protocol.TMessage msg = inputProtocol_.readMessageBegin();
    if (msg.type == org.apache.thrift.protocol.TMessageType.EXCEPTION) {
      org.apache.thrift.TApplicationException x = org.apache.thrift.TApplicationException.readFrom(inputProtocol_);
      inputProtocol_.readMessageEnd();
      throw x;
    }
    if (msg.seqid != seqId_) {
      throw new org.apache.thrift.TApplicationException(org.apache.thrift.TApplicationException.BAD_SEQUENCE_ID, "deregisterService failed: out of sequence response");
    }
    DeregisterServiceResult result = new DeregisterServiceResult();
    result.read(inputProtocol_);
    inputProtocol_.readMessageEnd();
    return;
  }

  /**
   * discoverable, ttl and explorers are forwarded unchanged; no check on ttl happens on this side,
   * so zero or a negative value reaches the server as given.
   */
  @Override
  public void setDiscoverable(boolean discoverable, int ttl, java.util.List explorers) 
  {
    try {
      send_setDiscoverable(discoverable, ttl, explorers);
      recv_setDiscoverable();
    } catch (Throwable thrown) {
      throw rethrowUnchecked(thrown);
    }
  }

  public void send_setDiscoverable(boolean discoverable, int ttl, java.util.List explorers) throws org.apache.thrift.TException
  {
    outputProtocol_.writeMessageBegin(new org.apache.thrift.protocol.TMessage("setDiscoverable", (byte)1, ++seqId_));
    SetDiscoverableArgs args = new SetDiscoverableArgs(discoverable, ttl, explorers);
    args.write(outputProtocol_);
    outputProtocol_.writeMessageEnd();
    outputProtocol_.getTransport().flush();
  }

  public void recv_setDiscoverable() throws org.apache.thrift.TException
  {
    org.apache.thrift.protocol.TMessage msg = inputProtocol_.readMessageBegin();
    if (msg.type == org.apache.thrift.protocol.TMessageType.EXCEPTION) {
      org.apache.thrift.TApplicationException x = org.apache.thrift.TApplicationException.readFrom(inputProtocol_);
      inputProtocol_.readMessageEnd();
      throw x;
    }
    if (msg.seqid != seqId_) {
      throw new org.apache.thrift.TApplicationException(org.apache.thrift.TApplicationException.BAD_SEQUENCE_ID, "setDiscoverable failed: out of sequence response");
    }
    SetDiscoverableResult result = new SetDiscoverableResult();
    result.read(inputProtocol_);
    inputProtocol_.readMessageEnd();
    return;
  }

  /**
   * Unlike registerDataExporter with the same arguments, this returns a Description from the
   * reply, and a reply without one ends in MISSING_RESULT.
   */
  @Override
  public Description registerService(Description service, java.util.List internalTransports) 
  {
    try {
      send_registerService(service, internalTransports);
      return recv_registerService();
    } catch (Throwable thrown) {
      throw rethrowUnchecked(thrown);
    }
  }

  public void send_registerService(Description service, java.util.List internalTransports) throws org.apache.thrift.TException
  {
    outputProtocol_.writeMessageBegin(new org.apache.thrift.protocol.TMessage("registerService", (byte)1, ++seqId_));
    RegisterServiceArgs args = new RegisterServiceArgs(service, internalTransports);
    args.write(outputProtocol_);
    outputProtocol_.writeMessageEnd();
    outputProtocol_.getTransport().flush();
  }

  public Description recv_registerService() throws org.apache.thrift.TException
  {
    org.apache.thrift.protocol.TMessage msg = inputProtocol_.readMessageBegin();
    if (msg.type == org.apache.thrift.protocol.TMessageType.EXCEPTION) {
      org.apache.thrift.TApplicationException x = org.apache.thrift.TApplicationException.readFrom(inputProtocol_);
      inputProtocol_.readMessageEnd();
      throw x;
    }
    if (msg.seqid != seqId_) {
      throw new org.apache.thrift.TApplicationException(org.apache.thrift.TApplicationException.BAD_SEQUENCE_ID, "registerService failed: out of sequence response");
    }
    RegisterServiceResult result = new RegisterServiceResult();
    result.read(inputProtocol_);
    inputProtocol_.readMessageEnd();
    if (result.success != null) {
      return result.success;
    }
    throw new org.apache.thrift.TApplicationException(org.apache.thrift.TApplicationException.MISSING_RESULT, "registerService failed: unknown result");
  }

  /**
   * Sends a DescriptionFilter and returns the raw List from GetKnownDevicesResult.
   */
  @Override
  public java.util.List getKnownDevices(DescriptionFilter filter) 
  {
    try {
      send_getKnownDevices(filter);
      return recv_getKnownDevices();
    } catch (Throwable thrown) {
      throw rethrowUnchecked(thrown);
    }
  }

  public void send_getKnownDevices(DescriptionFilter filter) throws org.apache.thrift.TException
  {
    outputProtocol_.writeMessageBegin(new org.apache.thrift.protocol.TMessage("getKnownDevices", (byte)1, ++seqId_));
    GetKnownDevicesArgs args = new GetKnownDevicesArgs(filter);
    args.write(outputProtocol_);
    outputProtocol_.writeMessageEnd();
    outputProtocol_.getTransport().flush();
  }

  public java.util.List recv_getKnownDevices() throws org.apache.thrift.TException
  {
    org.apache.thrift.protocol.TMessage msg = inputProtocol_.readMessageBegin();
    if (msg.type == org.apache.thrift.protocol.TMessageType.EXCEPTION) {
      org.apache.thrift.TApplicationException x = org.apache.thrift.TApplicationException.readFrom(inputProtocol_);
      inputProtocol_.readMessageEnd();
      throw x;
    }
    if (msg.seqid != seqId_) {
      throw new org.apache.thrift.TApplicationException(org.apache.thrift.TApplicationException.BAD_SEQUENCE_ID, "getKnownDevices failed: out of sequence response");
    }
    GetKnownDevicesResult result = new GetKnownDevicesResult();
    result.read(inputProtocol_);
    inputProtocol_.readMessageEnd();
    if (result.success != null) {
      return result.success;
    }
    throw new org.apache.thrift.TApplicationException(org.apache.thrift.TApplicationException.MISSING_RESULT, "getKnownDevices failed: unknown result");
  }

  /**
   * No-argument call returning the raw List from GetLocalRegisteredServicesResult, or throwing
   * MISSING_RESULT when the reply holds none.
   */
  @Override
  public java.util.List getLocalRegisteredServices() 
  {
    try {
      send_getLocalRegisteredServices();
      return recv_getLocalRegisteredServices();
    } catch (Throwable thrown) {
      throw rethrowUnchecked(thrown);
    }
  }

  public void send_getLocalRegisteredServices() throws org.apache.thrift.TException
  {
    outputProtocol_.writeMessageBegin(new org.apache.thrift.protocol.TMessage("getLocalRegisteredServices", (byte)1, ++seqId_));
    GetLocalRegisteredServicesArgs args = new GetLocalRegisteredServicesArgs();
    args.write(outputProtocol_);
    outputProtocol_.writeMessageEnd();
    outputProtocol_.getTransport().flush();
  }

  public java.util.List recv_getLocalRegisteredServices() throws org.apache.thrift.TException
  {
    org.apache.thrift.protocol.TMessage msg = inputProtocol_.readMessageBegin();
    if (msg.type == org.apache.thrift.protocol.TMessageType.EXCEPTION) {
      org.apache.thrift.TApplicationException x = org.apache.thrift.TApplicationException.readFrom(inputProtocol_);
      inputProtocol_.readMessageEnd();
      throw x;
    }
    if (msg.seqid != seqId_) {
      throw new org.apache.thrift.TApplicationException(org.apache.thrift.TApplicationException.BAD_SEQUENCE_ID, "getLocalRegisteredServices failed: out of sequence response");
    }
    GetLocalRegisteredServicesResult result = new GetLocalRegisteredServicesResult();
    result.read(inputProtocol_);
    inputProtocol_.readMessageEnd();
    if (result.success != null) {
      return result.success;
    }
    throw new org.apache.thrift.TApplicationException(org.apache.thrift.TApplicationException.MISSING_RESULT, "getLocalRegisteredServices failed: unknown result");
  }

  /**
   * Sends the device string and returns the ConnectionInfo from the reply; never returns null.
   */
  @Override
  public ConnectionInfo getConnectionInfo(String device) 
  {
    try {
      send_getConnectionInfo(device);
      return recv_getConnectionInfo();
    } catch (Throwable thrown) {
      throw rethrowUnchecked(thrown);
    }
  }

  public void send_getConnectionInfo(String device) throws org.apache.thrift.TException
  {
    outputProtocol_.writeMessageBegin(new org.apache.thrift.protocol.TMessage("getConnectionInfo", (byte)1, ++seqId_));
    GetConnectionInfoArgs args = new GetConnectionInfoArgs(device);
    args.write(outputProtocol_);
    outputProtocol_.writeMessageEnd();
    outputProtocol_.getTransport().flush();
  }

  public ConnectionInfo recv_getConnectionInfo() throws org.apache.thrift.TException
  {
    org.apache.thrift.protocol.TMessage msg = inputProtocol_.readMessageBegin();
    if (msg.type == org.apache.thrift.protocol.TMessageType.EXCEPTION) {
      org.apache.thrift.TApplicationException x = org.apache.thrift.TApplicationException.readFrom(inputProtocol_);
      inputProtocol_.readMessageEnd();
      throw x;
    }
    if (msg.seqid != seqId_) {
      throw new org.apache.thrift.TApplicationException(org.apache.thrift.TApplicationException.BAD_SEQUENCE_ID, "getConnectionInfo failed: out of sequence response");
    }
    GetConnectionInfoResult result = new GetConnectionInfoResult();
    result.read(inputProtocol_);
    inputProtocol_.readMessageEnd();
    if (result.success != null) {
      return result.success;
    }
    throw new org.apache.thrift.TApplicationException(org.apache.thrift.TApplicationException.MISSING_RESULT, "getConnectionInfo failed: unknown result");
  }

  /**
   * The reply is parsed by AllServicesResult, which lacks the Get prefix that the request's
   * GetAllServicesArgs has.
   */
  @Override
  public java.util.List getAllServices() 
  {
    try {
      send_getAllServices();
      return recv_getAllServices();
    } catch (Throwable thrown) {
      throw rethrowUnchecked(thrown);
    }
  }

  public void send_getAllServices() throws org.apache.thrift.TException
  {
    outputProtocol_.writeMessageBegin(new org.apache.thrift.protocol.TMessage("getAllServices", (byte)1, ++seqId_));
    GetAllServicesArgs args = new GetAllServicesArgs();
    args.write(outputProtocol_);
    outputProtocol_.writeMessageEnd();
    outputProtocol_.getTransport().flush();
  }

  public java.util.List recv_getAllServices() throws org.apache.thrift.TException
  {
    org.apache.thrift.protocol.TMessage msg = inputProtocol_.readMessageBegin();
    if (msg.type == org.apache.thrift.protocol.TMessageType.EXCEPTION) {
      org.apache.thrift.TApplicationException x = org.apache.thrift.TApplicationException.readFrom(inputProtocol_);
      inputProtocol_.readMessageEnd();
      throw x;
    }
    if (msg.seqid != seqId_) {
      throw new org.apache.thrift.TApplicationException(org.apache.thrift.TApplicationException.BAD_SEQUENCE_ID, "getAllServices failed: out of sequence response");
    }
    AllServicesResult result = new AllServicesResult();
    result.read(inputProtocol_);
    inputProtocol_.readMessageEnd();
    if (result.success != null) {
      return result.success;
    }
    throw new org.apache.thrift.TApplicationException(org.apache.thrift.TApplicationException.MISSING_RESULT, "getAllServices failed: unknown result");
  }

  /**
   * Same exchange as searchAll without the wait flag; blocks for the reply and returns nothing
   * from it.
   */
  @Override
  public void search(Description criteria, java.util.List explorerIds) 
  {
    try {
      send_search(criteria, explorerIds);
      recv_search();
    } catch (Throwable thrown) {
      throw rethrowUnchecked(thrown);
    }
  }

  public void send_search(Description criteria, java.util.List explorerIds) throws org.apache.thrift.TException
  {
    outputProtocol_.writeMessageBegin(new org.apache.thrift.protocol.TMessage("search", (byte)1, ++seqId_));
    SearchArgs args = new SearchArgs(criteria, explorerIds);
    args.write(outputProtocol_);
    outputProtocol_.writeMessageEnd();
    outputProtocol_.getTransport().flush();
  }

  /**
   * Same reply handling as the other void calls: exception messages and mismatched ids throw,
   * otherwise the body is read and dropped.
   */
  public void recv_search() throws org.apache.thrift.TException
  {
    org.apache.thrift.protocol.TMessage msg = inputProtocol_.readMessageBegin();
    if (msg.type == org.apache.thrift.protocol.TMessageType.EXCEPTION) {
      org.apache.thrift.TApplicationException x = org.apache.thrift.TApplicationException.readFrom(inputProtocol_);
      inputProtocol_.readMessageEnd();
      throw x;
    }
    if (msg.seqid != seqId_) {
      throw new org.apache.thrift.TApplicationException(org.apache.thrift.TApplicationException.BAD_SEQUENCE_ID, "search failed: out of sequence response");
    }
    SearchResult result = new SearchResult();
    result.read(inputProtocol_);
    inputProtocol_.readMessageEnd();
    return;
  }

  // Rethrows any throwable, checked ones included, without declaring it.
  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
    // T is erased inside this method, so the cast does nothing at run time and the original object
    // is thrown. At the call sites T is inferred as RuntimeException, which lets the compiler
    // accept an undeclared checked exception. The return type is never produced; it only lets
    // callers write throw in front of the call so the compiler sees that path end.
    throw (T) thrown;
  }

}
