/*
 * Serves registrar calls that arrive as Thrift messages. It reads a message header, chooses a
 * branch by method name, decodes that call's argument struct, runs the matching RegistrarIface
 * method, and writes a reply that carries the same sequence id. Each branch ends the inbound
 * message before touching outProtocol and stores outProtocol's transport in reply, so one flush
 * after the chain sends whatever was written. An unknown name gets an invalid-method error reply,
 * and a TProtocolException raised inside the try also becomes an error reply. Any other exception
 * leaves dispatch without a flush.
 */
package app.discovery;

public class RegistrarProcessor implements org.apache.thrift.TProcessor {
  
  /**
   * The one implementation every branch calls; it is assigned only in the constructor, so a
   * processor always forwards to the same registrar.
   */
  private RegistrarIface registrar;
  
  /**
   * The registrar is stored without a null check; a null one first fails when a known method's
   * branch calls it.
   */
  public RegistrarProcessor(RegistrarIface registrar) {
    this.registrar = registrar;
  }
  
	/**
	 * Passing null makes dispatch read the header itself, and the boolean result is dropped, so
	 * callers of process cannot tell a protocol-error reply from a normal one.
	 */
	@Override
	public void process(org.apache.thrift.protocol.TProtocol inProtocol, org.apache.thrift.protocol.TProtocol outProtocol) throws org.apache.thrift.TException {
		dispatch(inProtocol, outProtocol, null);
	}

	// Replies are written with message type 2, errors with message type 3.
	public boolean dispatch(org.apache.thrift.protocol.TProtocol inProtocol, org.apache.thrift.protocol.TProtocol outProtocol, org.apache.thrift.protocol.TMessage msg) throws org.apache.thrift.TException {
		// A caller that has already read the header passes it in as msg so it is not read twice;
		// with null it is read from inProtocol here.
		if (msg == null) {
			msg = inProtocol.readMessageBegin();
		}

		// Copied once so every reply echoes the request's id: a request with seqid 42 gets a
		// header with seqid 42, whichever branch answers.
		int seqid = msg.seqid;

		try {
			// Each branch sets this to outProtocol's transport once its reply is complete; its
			// only use is the single flush after the chain.
			org.apache.thrift.transport.TTransport reply;
      
			// Every branch follows the same order. Decode args, end the inbound message with readMessageEnd(),
			// call the registrar, then write header, result and end of message. The header goes
			// out only after the registrar returns, so an exception from the call leaves
			// outProtocol untouched.
			if (msg.name.equals("registerService")) {
        // The Description that registerService returns becomes result.success and is written into
        // the reply body.
        RegisterServiceArgs args = new RegisterServiceArgs();
        args.read(inProtocol);
        inProtocol.readMessageEnd();
        
        RegisterServiceResult result = new RegisterServiceResult();
        result.success = registrar.registerService(args.description, args.internalTransportsSupported);
        outProtocol.writeMessageBegin(new org.apache.thrift.protocol.TMessage("registerService", (byte) 2, seqid));
        
        result.write(outProtocol);
        outProtocol.writeMessageEnd();
        
        reply = outProtocol.getTransport();
      } else if (msg.name.equals("deregisterService")) {
        DeregisterServiceArgs args = new DeregisterServiceArgs();
        args.read(inProtocol);
        inProtocol.readMessageEnd();
        
        // Nothing from the registrar goes into this result; it is written only after
        // deregisterService returns, so the reply acknowledges completion.
        DeregisterServiceResult result = new DeregisterServiceResult();
        registrar.deregisterService(args.description);
        outProtocol.writeMessageBegin(new org.apache.thrift.protocol.TMessage("deregisterService", (byte) 2, seqid));
        
        result.write(outProtocol);
        outProtocol.writeMessageEnd();
        
        reply = outProtocol.getTransport();
      } else if (msg.name.equals("registerCallback")) {
        RegisterCallbackArgs args = new RegisterCallbackArgs();
        args.read(inProtocol);
        inProtocol.readMessageEnd();
        
        RegisterCallbackResult result = new RegisterCallbackResult();
        // The five decoded fields are passed in the interface's order: prefix, transport, access
        // level, version, security.
        result.success = registrar.registerCallback(args.cbIdPrefix, args.
          internalTransport, args.accessLevel, args.version, args.security);
          
        outProtocol.writeMessageBegin(new org.apache.thrift.protocol.TMessage("registerCallback", (byte) 2, seqid));
        result.write(outProtocol);
        outProtocol.writeMessageEnd();
        
        reply = outProtocol.getTransport();
      } else if (msg.name.equals("deregisterCallback")) {
        DeregisterCallbackArgs args = new DeregisterCallbackArgs();
        args.read(inProtocol);
        inProtocol.readMessageEnd();
        
        DeregisterCallbackResult result = new DeregisterCallbackResult();
        registrar.deregisterCallback(args.cb);
        outProtocol.writeMessageBegin(new org.apache.thrift.protocol.TMessage("deregisterCallback", (byte) 2, seqid));
        
        result.write(outProtocol);
        outProtocol.writeMessageEnd();
        
        reply = outProtocol.getTransport();
      } else if (msg.name.equals("getLocalRegisteredServices")) {
        GetLocalRegisteredServicesArgs args = new GetLocalRegisteredServicesArgs();
        args.read(inProtocol);
        inProtocol.readMessageEnd();
        
        GetLocalRegisteredServicesResult result = new GetLocalRegisteredServicesResult();
        // The argument struct is still read even though getLocalRegisteredServices takes nothing,
        // so the request body is consumed before readMessageEnd.
        result.success = registrar.getLocalRegisteredServices();
        outProtocol.writeMessageBegin(new org.apache.thrift.protocol.TMessage("getLocalRegisteredServices", (byte) 2, seqid));
        
        result.write(outProtocol);
        outProtocol.writeMessageEnd();
        
        reply = outProtocol.getTransport();
      } else if (msg.name.equals("search")) {
        SearchArgs args = new SearchArgs();
        args.read(inProtocol);
        inProtocol.readMessageEnd();
        
        SearchResult result = new SearchResult();
        // search, searchAll, cancelSearch and setDiscoverable are void but declare TException, and
        // such an exception leaves dispatch unless it is a TProtocolException.
        registrar.search(args.sd, args.explorerIds);
        outProtocol.writeMessageBegin(new org.apache.thrift.protocol.TMessage("search", (byte) 2, seqid));
        
        result.write(outProtocol);
        outProtocol.writeMessageEnd();
        
        reply = outProtocol.getTransport();
      } else if (msg.name.equals("searchAll")) {
        SearchAllArgs args = new SearchAllArgs();
        args.read(inProtocol);
        inProtocol.readMessageEnd();
        
        SearchAllResult result = new SearchAllResult();
        // args.accountOnly feeds the interface's inAccountOnly parameter, while sd and explorerIds
        // pass through as decoded.
        registrar.searchAll(args.sd, args.explorerIds, args.accountOnly);
        outProtocol.writeMessageBegin(new org.apache.thrift.protocol.TMessage("searchAll", (byte) 2, seqid));
        
        result.write(outProtocol);
        outProtocol.writeMessageEnd();
        
        reply = outProtocol.getTransport();
      } else if (msg.name.equals("cancelSearch")) {
        CancelSearchArgs args = new CancelSearchArgs();
        args.read(inProtocol);
        inProtocol.readMessageEnd();
        
        CancelSearchResult result = new CancelSearchResult();
        registrar.cancelSearch(args.explorerIds);
        outProtocol.writeMessageBegin(new org.apache.thrift.protocol.TMessage("cancelSearch", (byte) 2, seqid));
        
        result.write(outProtocol);
        outProtocol.writeMessageEnd();
        
        reply = outProtocol.getTransport();
      } else if (msg.name.equals("addRegistrarListener")) {
        AddRegistrarListenerArgs args = new AddRegistrarListenerArgs();
        args.read(inProtocol);
        inProtocol.readMessageEnd();
        
        AddRegistrarListenerResult result = new AddRegistrarListenerResult();
        // A listener missing from the request, or sent with a non-struct type, arrives here as
        // null, because AddRegistrarListenerArgs.read fills only a struct-typed field 1.
        registrar.addRegistrarListener(args.listener);
        outProtocol.writeMessageBegin(new org.apache.thrift.protocol.TMessage("addRegistrarListener", (byte) 2, seqid));
        
        result.write(outProtocol);
        outProtocol.writeMessageEnd();
        
        reply = outProtocol.getTransport();
      } else if (msg.name.equals("removeRegistrarListener")) {
        RemoveRegistrarListenerArgs args = new RemoveRegistrarListenerArgs();
        args.read(inProtocol);
        inProtocol.readMessageEnd();
        
        RemoveRegistrarListenerResult result = new RemoveRegistrarListenerResult();
        registrar.removeRegistrarListener(args.listener);
        outProtocol.writeMessageBegin(new org.apache.thrift.protocol.TMessage("removeRegistrarListener", (byte) 2, seqid));

        result.write(outProtocol);
        outProtocol.writeMessageEnd();
        
        reply = outProtocol.getTransport();
      } else if (msg.name.equals("getKnownDevices")) {
        GetKnownDevicesArgs args = new GetKnownDevicesArgs();
        args.read(inProtocol);
        inProtocol.readMessageEnd();
        
        GetKnownDevicesResult result = new GetKnownDevicesResult();
        // The decoded filter is handed over as is, and the returned list becomes result.success.
        result.success = registrar.getKnownDevices(args.filter);
        outProtocol.writeMessageBegin(new org.apache.thrift.protocol.TMessage("getKnownDevices", (byte) 2, seqid));
        
        result.write(outProtocol);
        outProtocol.writeMessageEnd();
        
        reply = outProtocol.getTransport();
      } else if (msg.name.equals("verifyConnectivity")) {
        VerifyConnectivityArgs args = new VerifyConnectivityArgs();
        args.read(inProtocol);
        inProtocol.readMessageEnd();
        
        VerifyConnectivityResult result = new VerifyConnectivityResult();
        registrar.verifyConnectivity(args.devices);
        outProtocol.writeMessageBegin(new org.apache.thrift.protocol.TMessage("verifyConnectivity", (byte) 2, seqid));
        
        result.write(outProtocol);
        outProtocol.writeMessageEnd();
        
        reply = outProtocol.getTransport();
      } else if (msg.name.equals("getFilteredServices")) {
        GetFilteredServicesArgs args = new GetFilteredServicesArgs();
        args.read(inProtocol);
        inProtocol.readMessageEnd();
        
        GetFilteredServicesResult result = new GetFilteredServicesResult();
        // GetFilteredServicesArgs.read leaves filter null when field 1 is missing or not a struct,
        // and that null goes straight to getFilteredServices.
        result.success = registrar.getFilteredServices(args.filter);
        outProtocol.writeMessageBegin(new org.apache.thrift.protocol.TMessage("getFilteredServices", (byte) 2, seqid));

        result.write(outProtocol);
        outProtocol.writeMessageEnd();
        
        reply = outProtocol.getTransport();
      } else if (msg.name.equals("getAllServices")) {
        GetAllServicesArgs args = new GetAllServicesArgs();
        args.read(inProtocol);
        inProtocol.readMessageEnd();
        
        // The result object here is AllServicesResult, but the header still carries
        // getAllServices, because each branch writes its own incoming method name.
        AllServicesResult result = new AllServicesResult();
        result.success = registrar.getAllServices();
        outProtocol.writeMessageBegin(new org.apache.thrift.protocol.TMessage("getAllServices", (byte) 2, seqid));

        result.write(outProtocol);
        outProtocol.writeMessageEnd();
        
        reply = outProtocol.getTransport();
      } else if (msg.name.equals("getServicesByDevice")) {
        GetServicesByDeviceArgs args = new GetServicesByDeviceArgs();
        args.read(inProtocol);
        inProtocol.readMessageEnd();
        
        GetServicesByDeviceResult result = new GetServicesByDeviceResult();
        result.success = registrar.getServicesByDevice(args.device);
        outProtocol.writeMessageBegin(new org.apache.thrift.protocol.TMessage("getServicesByDevice", (byte) 2, seqid));
        
        result.write(outProtocol);
        outProtocol.writeMessageEnd();
        
        reply = outProtocol.getTransport();
      } else if (msg.name.equals("getDevice")) {
        GetDeviceArgs args = new GetDeviceArgs();
        args.read(inProtocol);
        inProtocol.readMessageEnd();
        
        GetDeviceResult result = new GetDeviceResult();
        // getDevice, getConnectionInfo and getConnectionInfo2 each take a uuid string from their
        // arguments and may throw TException; the single return value becomes result.success.
        result.success = registrar.getDevice(args.uuid);
        outProtocol.writeMessageBegin(new org.apache.thrift.protocol.TMessage("getDevice", (byte) 2, seqid));
        
        result.write(outProtocol);
        outProtocol.writeMessageEnd();
        
        reply = outProtocol.getTransport();      
      } else if (msg.name.equals("getDevicesAndAllExplorerRoutes")) {
        GetDevicesAndAllExplorerRoutesArgs args = new GetDevicesAndAllExplorerRoutesArgs();
        args.read(inProtocol);
        inProtocol.readMessageEnd();
        
        GetDevicesAndAllExplorerRoutesResult result = new GetDevicesAndAllExplorerRoutesResult();
        // A null list from the registrar is allowed: GetDevicesAndAllExplorerRoutesResult.write
        // then omits field 0, while an empty list goes out as a zero-length list.
        result.success = registrar.getDevicesAndAllExplorerRoutes();
        outProtocol.writeMessageBegin(new org.apache.thrift.protocol.TMessage("getDevicesAndAllExplorerRoutes", (byte) 2, seqid));
        
        result.write(outProtocol);
        outProtocol.writeMessageEnd();
        
        reply = outProtocol.getTransport();
      } else if (msg.name.equals("getConnectionInfo")) {
        GetConnectionInfoArgs args = new GetConnectionInfoArgs();
        args.read(inProtocol);
        inProtocol.readMessageEnd();
        
        GetConnectionInfoResult result = new GetConnectionInfoResult();
        result.success = registrar.getConnectionInfo(args.uuid);
        outProtocol.writeMessageBegin(new org.apache.thrift.protocol.TMessage("getConnectionInfo", (byte) 2, seqid));
        
        result.write(outProtocol);
        outProtocol.writeMessageEnd();
        
        reply = outProtocol.getTransport();      
      } else if (msg.name.equals("getConnectionInfo2")) {
        GetConnectionInfo2Args args = new GetConnectionInfo2Args();
        args.read(inProtocol);
        inProtocol.readMessageEnd();
        
        GetConnectionInfo2Result result = new GetConnectionInfo2Result();
        result.success = registrar.getConnectionInfo2(args.uuid);
        outProtocol.writeMessageBegin(new org.apache.thrift.protocol.TMessage("getConnectionInfo2", (byte) 2, seqid));
        
        result.write(outProtocol);
        outProtocol.writeMessageEnd();
        
        reply = outProtocol.getTransport();      
      } else if (msg.name.equals("clearDiscoveredCache")) {
        ClearDiscoveredCacheArgs args = new ClearDiscoveredCacheArgs();
        args.read(inProtocol);
        inProtocol.readMessageEnd();
        
        ClearDiscoveredCacheResult result = new ClearDiscoveredCacheResult();
        // clearDiscoveredCache takes no arguments and returns nothing, so the empty reply only
        // confirms that it ran.
        registrar.clearDiscoveredCache();
        outProtocol.writeMessageBegin(new org.apache.thrift.protocol.TMessage("clearDiscoveredCache", (byte) 2, seqid));

        result.write(outProtocol);
        outProtocol.writeMessageEnd();
        
        reply = outProtocol.getTransport();      
      } else if (msg.name.equals("getAvailableExplorers")) {
        GetAvailableExplorersArgs args = new GetAvailableExplorersArgs();
        args.read(inProtocol);
        inProtocol.readMessageEnd();
        
        GetAvailableExplorersResult result = new GetAvailableExplorersResult();
        result.success = registrar.getAvailableExplorers();
        outProtocol.writeMessageBegin(new org.apache.thrift.protocol.TMessage("getAvailableExplorers", (byte) 2, seqid));
        
        result.write(outProtocol);
        outProtocol.writeMessageEnd();
        
        reply = outProtocol.getTransport();      
      } else if (msg.name.equals("setDiscoverable")) {
        SetDiscoverableArgs args = new SetDiscoverableArgs();
        args.read(inProtocol);
        inProtocol.readMessageEnd();
        
        SetDiscoverableResult result = new SetDiscoverableResult();
        // isDiscoverable, timeout and explorerIds are passed in that order; timeout is neither
        // checked nor converted here.
        registrar.setDiscoverable(args.isDiscoverable, args.timeout, args.explorerIds);
        outProtocol.writeMessageBegin(new org.apache.thrift.protocol.TMessage("setDiscoverable", (byte) 2, seqid));

        result.write(outProtocol);
        outProtocol.writeMessageEnd();
        
        reply = outProtocol.getTransport();      
      } else if (msg.name.equals("registerDataExporter")) {
        RegisterDataExporterArgs args = new RegisterDataExporterArgs();
        args.read(inProtocol);
        inProtocol.readMessageEnd();
        
        RegisterDataExporterResult result = new RegisterDataExporterResult();
        // The exporter description and its supported-services list are passed together, while
        // deregisterDataExporter below needs only the description.
        registrar.registerDataExporter(args.dataExporter, args.supportedServices);
        outProtocol.writeMessageBegin(new org.apache.thrift.protocol.TMessage("registerDataExporter", (byte) 2, seqid));

        result.write(outProtocol);
        outProtocol.writeMessageEnd();
        
        reply = outProtocol.getTransport();      
      } else if (msg.name.equals("deregisterDataExporter")) {
        DeregisterDataExporterArgs args = new DeregisterDataExporterArgs();
        args.read(inProtocol);
        inProtocol.readMessageEnd();
        
        DeregisterDataExporterResult result = new DeregisterDataExporterResult();
        registrar.deregisterDataExporter(args.dataExporter);
        outProtocol.writeMessageBegin(new org.apache.thrift.protocol.TMessage("deregisterDataExporter", (byte) 2, seqid));

        result.write(outProtocol);
        outProtocol.writeMessageEnd();
        
        reply = outProtocol.getTransport();      
      } else if (msg.name.equals("whisperlinkConsumerInit")) {
        WhisperlinkConsumerInitArgs args = new WhisperlinkConsumerInitArgs();
        args.read(inProtocol);
        inProtocol.readMessageEnd();
        
        WhisperlinkConsumerInitResult result = new WhisperlinkConsumerInitResult();
        // id comes from field 1 of WhisperlinkConsumerInitArgs and is null when that field is
        // missing or not a string; the result written afterwards is an empty struct.
        registrar.whisperlinkConsumerInit(args.id);
        outProtocol.writeMessageBegin(new org.apache.thrift.protocol.TMessage("whisperlinkConsumerInit", (byte) 2, seqid));

        result.write(outProtocol);
        outProtocol.writeMessageEnd();
        
        reply = outProtocol.getTransport();      
      } else if (msg.name.equals("getAppId")) {
        // getAppId uses AppIdArgs and AppIdResult; the sid read from the request goes to getAppId,
        // and the returned string is sent back as success.
        AppIdArgs args = new AppIdArgs();
        args.read(inProtocol);
        inProtocol.readMessageEnd();
        
        AppIdResult result = new AppIdResult();
        result.success = registrar.getAppId(args.sid);
        outProtocol.writeMessageBegin(new org.apache.thrift.protocol.TMessage("getAppId", (byte) 2, seqid));
        
        result.write(outProtocol);
        outProtocol.writeMessageEnd();
        
        reply = outProtocol.getTransport();
      } else {
        // skip the unknown call's argument struct (type 12)
        org.apache.thrift.protocol.TProtocolUtil.skip(inProtocol, (byte) 12);
        // The inbound message is ended before anything is written, which is the same order the
        // known-method branches follow.
        inProtocol.readMessageEnd();

        // Code 1 marks an unknown method; a request named fooBar gets the text Invalid method
        // name: 'fooBar'.
        org.apache.thrift.TApplicationException exception = new org.apache.thrift.TApplicationException(1,
        "Invalid method name: '" + msg.name + "'");

        // msg.seqid is the same value as seqid, so the client can still match this error to its
        // request.
        outProtocol.writeMessageBegin(new org.apache.thrift.protocol.TMessage(msg.name, (byte) 3, msg.seqid));

        // The exception object itself forms the message body; no result struct is written for an
        // unknown name.
        exception.write(outProtocol);
        outProtocol.writeMessageEnd();

        reply = outProtocol.getTransport();
      }
      
			// Reached only when a branch finished without throwing, and one flush sends whichever
			// reply was written.
			reply.flush();
			// True covers both a successful call and the unknown-method error reply.
			return true;

		} catch (org.apache.thrift.protocol.TProtocolException e) {
			// The error path also ends the inbound message first, then answers with code 7 and the
			// exception's own message text.
			inProtocol.readMessageEnd();

			org.apache.thrift.TApplicationException x = new org.apache.thrift.TApplicationException(7, e.getMessage());

			// The header reuses the incoming name and seqid, so the error is tied to the same
			// request a normal reply would be.
			outProtocol.writeMessageBegin(new org.apache.thrift.protocol.TMessage(msg.name, (byte) 3, seqid));

			x.write(outProtocol);
			outProtocol.writeMessageEnd();
			// Flushed directly here, because the shared flush after the branch chain is skipped
			// when the try block throws.
			outProtocol.getTransport().flush();
			// False tells the caller this call ended with a TProtocolException rather than a normal or
			// unknown-method reply.
			return false;
		}
	}
}
