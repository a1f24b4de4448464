package app.discovery;

/**
 * Reads one call, runs it on the wrapped RegistrarIface and writes the reply under the request's
 * sequence id.
 */
public class RegistrarProcessor implements org.a.a.i_2 {
  
  private RegistrarIface registrar;
  
  public RegistrarProcessor(RegistrarIface registrar) {
    this.registrar = registrar;
  }
  
	@Override
	public boolean a(org.a.a.b.i_2 inProtocol, org.a.a.b.i_2 outProtocol) throws org.a.a.h_2 {
		return dispatch(inProtocol, outProtocol, null);
	}

	// Replies are written with message type 2, errors with message type 3.
	public boolean dispatch(org.a.a.b.i_2 inProtocol, org.a.a.b.i_2 outProtocol, org.a.a.b.h_2 msg) throws org.a.a.h_2 {
		// The header is read here only when the caller has not already consumed it. Reading it
		// twice would start decoding at the wrong place.
		if (msg == null) {
			msg = inProtocol.o();
		}

		// Kept so that every reply, error replies included, carries the request's id and the
		// client can pair them.
		int seqid = msg.c;

		try {
			org.a.a.d.e_2 reply;
      
			// Every branch follows the same order. Decode args, end the inbound message with p(),
			// call the registrar, then write header, result and end of message. The header goes
			// out only after the registrar returns, so an exception from the call leaves
			// outProtocol untouched.
			if (msg.a.equals("registerService")) {
        RegisterServiceArgs args = new RegisterServiceArgs();
        args.read(inProtocol);
        // The request is fully consumed before any registrar code runs.
        inProtocol.p();
        
        RegisterServiceResult result = new RegisterServiceResult();
        result.success = registrar.registerService(args.description, args.internalTransportsSupported);
        outProtocol.F(new org.a.a.b.h_2("registerService", (byte) 2, seqid));
        
        result.write(outProtocol);
        outProtocol.G();
        
        reply = outProtocol.a();
      } else if (msg.a.equals("deregisterService")) {
        DeregisterServiceArgs args = new DeregisterServiceArgs();
        args.read(inProtocol);
        inProtocol.p();
        
        DeregisterServiceResult result = new DeregisterServiceResult();
        // Void calls still send their empty result struct. The reply alone tells the caller the
        // call completed.
        registrar.deregisterService(args.description);
        outProtocol.F(new org.a.a.b.h_2("deregisterService", (byte) 2, seqid));
        
        result.write(outProtocol);
        outProtocol.G();
        
        reply = outProtocol.a();
      } else if (msg.a.equals("registerCallback")) {
        RegisterCallbackArgs args = new RegisterCallbackArgs();
        args.read(inProtocol);
        inProtocol.p();
        
        RegisterCallbackResult result = new RegisterCallbackResult();
        // The order must follow registerCallback's parameters. accessLevel and security are both
        // int, so swapping them would still compile.
        result.success = registrar.registerCallback(args.cbIdPrefix, args.
          internalTransport, args.accessLevel, args.version, args.security);
          
        outProtocol.F(new org.a.a.b.h_2("registerCallback", (byte) 2, seqid));
        result.write(outProtocol);
        outProtocol.G();
        
        reply = outProtocol.a();
      } else if (msg.a.equals("deregisterCallback")) {
        DeregisterCallbackArgs args = new DeregisterCallbackArgs();
        args.read(inProtocol);
        inProtocol.p();
        
        DeregisterCallbackResult result = new DeregisterCallbackResult();
        registrar.deregisterCallback(args.cb);
        outProtocol.F(new org.a.a.b.h_2("deregisterCallback", (byte) 2, seqid));
        
        result.write(outProtocol);
        outProtocol.G();
        
        reply = outProtocol.a();
      } else if (msg.a.equals("getLocalRegisteredServices")) {
        GetLocalRegisteredServicesArgs args = new GetLocalRegisteredServicesArgs();
        args.read(inProtocol);
        inProtocol.p();
        
        GetLocalRegisteredServicesResult result = new GetLocalRegisteredServicesResult();
        result.success = registrar.getLocalRegisteredServices();
        outProtocol.F(new org.a.a.b.h_2("getLocalRegisteredServices", (byte) 2, seqid));
        
        result.write(outProtocol);
        outProtocol.G();
        
        reply = outProtocol.a();
      } else if (msg.a.equals("search")) {
        SearchArgs args = new SearchArgs();
        args.read(inProtocol);
        inProtocol.p();
        
        SearchResult result = new SearchResult();
        registrar.search(args.sd, args.explorerIds);
        outProtocol.F(new org.a.a.b.h_2("search", (byte) 2, seqid));
        
        result.write(outProtocol);
        outProtocol.G();
        
        reply = outProtocol.a();
      } else if (msg.a.equals("searchAll")) {
        SearchAllArgs args = new SearchAllArgs();
        args.read(inProtocol);
        inProtocol.p();
        
        SearchAllResult result = new SearchAllResult();
        // The args field accountOnly feeds the inAccountOnly parameter.
        registrar.searchAll(args.sd, args.explorerIds, args.accountOnly);
        outProtocol.F(new org.a.a.b.h_2("searchAll", (byte) 2, seqid));
        
        result.write(outProtocol);
        outProtocol.G();
        
        reply = outProtocol.a();
      } else if (msg.a.equals("cancelSearch")) {
        CancelSearchArgs args = new CancelSearchArgs();
        args.read(inProtocol);
        inProtocol.p();
        
        CancelSearchResult result = new CancelSearchResult();
        registrar.cancelSearch(args.explorerIds);
        outProtocol.F(new org.a.a.b.h_2("cancelSearch", (byte) 2, seqid));
        
        result.write(outProtocol);
        outProtocol.G();
        
        reply = outProtocol.a();
      } else if (msg.a.equals("addRegistrarListener")) {
        AddRegistrarListenerArgs args = new AddRegistrarListenerArgs();
        args.read(inProtocol);
        inProtocol.p();
        
        AddRegistrarListenerResult result = new AddRegistrarListenerResult();
        registrar.addRegistrarListener(args.listener);
        outProtocol.F(new org.a.a.b.h_2("addRegistrarListener", (byte) 2, seqid));
        
        result.write(outProtocol);
        outProtocol.G();
        
        reply = outProtocol.a();
      } else if (msg.a.equals("removeRegistrarListener")) {
        RemoveRegistrarListenerArgs args = new RemoveRegistrarListenerArgs();
        args.read(inProtocol);
        inProtocol.p();
        
        RemoveRegistrarListenerResult result = new RemoveRegistrarListenerResult();
        registrar.removeRegistrarListener(args.listener);
        outProtocol.F(new org.a.a.b.h_2("removeRegistrarListener", (byte) 2, seqid));

        result.write(outProtocol);
        outProtocol.G();
        
        reply = outProtocol.a();
      } else if (msg.a.equals("getKnownDevices")) {
        GetKnownDevicesArgs args = new GetKnownDevicesArgs();
        args.read(inProtocol);
        inProtocol.p();
        
        GetKnownDevicesResult result = new GetKnownDevicesResult();
        result.success = registrar.getKnownDevices(args.filter);
        outProtocol.F(new org.a.a.b.h_2("getKnownDevices", (byte) 2, seqid));
        
        result.write(outProtocol);
        outProtocol.G();
        
        reply = outProtocol.a();
      } else if (msg.a.equals("verifyConnectivity")) {
        VerifyConnectivityArgs args = new VerifyConnectivityArgs();
        args.read(inProtocol);
        inProtocol.p();
        
        VerifyConnectivityResult result = new VerifyConnectivityResult();
        registrar.verifyConnectivity(args.devices);
        outProtocol.F(new org.a.a.b.h_2("verifyConnectivity", (byte) 2, seqid));
        
        result.write(outProtocol);
        outProtocol.G();
        
        reply = outProtocol.a();
      } else if (msg.a.equals("getFilteredServices")) {
        GetFilteredServicesArgs args = new GetFilteredServicesArgs();
        args.read(inProtocol);
        inProtocol.p();
        
        GetFilteredServicesResult result = new GetFilteredServicesResult();
        result.success = registrar.getFilteredServices(args.filter);
        outProtocol.F(new org.a.a.b.h_2("getFilteredServices", (byte) 2, seqid));

        result.write(outProtocol);
        outProtocol.G();
        
        reply = outProtocol.a();
      } else if (msg.a.equals("getAllServices")) {
        GetAllServicesArgs args = new GetAllServicesArgs();
        args.read(inProtocol);
        inProtocol.p();
        
        AllServicesResult result = new AllServicesResult();
        result.success = registrar.getAllServices();
        outProtocol.F(new org.a.a.b.h_2("getAllServices", (byte) 2, seqid));

        result.write(outProtocol);
        outProtocol.G();
        
        reply = outProtocol.a();
      } else if (msg.a.equals("getServicesByDevice")) {
        GetServicesByDeviceArgs args = new GetServicesByDeviceArgs();
        args.read(inProtocol);
        inProtocol.p();
        
        GetServicesByDeviceResult result = new GetServicesByDeviceResult();
        result.success = registrar.getServicesByDevice(args.device);
        outProtocol.F(new org.a.a.b.h_2("getServicesByDevice", (byte) 2, seqid));
        
        result.write(outProtocol);
        outProtocol.G();
        
        reply = outProtocol.a();
      } else if (msg.a.equals("getDevice")) {
        GetDeviceArgs args = new GetDeviceArgs();
        args.read(inProtocol);
        inProtocol.p();
        
        GetDeviceResult result = new GetDeviceResult();
        result.success = registrar.getDevice(args.uuid);
        outProtocol.F(new org.a.a.b.h_2("getDevice", (byte) 2, seqid));
        
        result.write(outProtocol);
        outProtocol.G();
        
        reply = outProtocol.a();      
      } else if (msg.a.equals("getDevicesAndAllExplorerRoutes")) {
        GetDevicesAndAllExplorerRoutesArgs args = new GetDevicesAndAllExplorerRoutesArgs();
        args.read(inProtocol);
        inProtocol.p();
        
        GetDevicesAndAllExplorerRoutesResult result = new GetDevicesAndAllExplorerRoutesResult();
        result.success = registrar.getDevicesAndAllExplorerRoutes();
        outProtocol.F(new org.a.a.b.h_2("getDevicesAndAllExplorerRoutes", (byte) 2, seqid));
        
        result.write(outProtocol);
        outProtocol.G();
        
        reply = outProtocol.a();
      } else if (msg.a.equals("getConnectionInfo")) {
        GetConnectionInfoArgs args = new GetConnectionInfoArgs();
        args.read(inProtocol);
        inProtocol.p();
        
        GetConnectionInfoResult result = new GetConnectionInfoResult();
        result.success = registrar.getConnectionInfo(args.uuid);
        outProtocol.F(new org.a.a.b.h_2("getConnectionInfo", (byte) 2, seqid));
        
        result.write(outProtocol);
        outProtocol.G();
        
        reply = outProtocol.a();      
      } else if (msg.a.equals("getConnectionInfo2")) {
        GetConnectionInfo2Args args = new GetConnectionInfo2Args();
        args.read(inProtocol);
        inProtocol.p();
        
        GetConnectionInfo2Result result = new GetConnectionInfo2Result();
        result.success = registrar.getConnectionInfo2(args.uuid);
        outProtocol.F(new org.a.a.b.h_2("getConnectionInfo2", (byte) 2, seqid));
        
        result.write(outProtocol);
        outProtocol.G();
        
        reply = outProtocol.a();      
      } else if (msg.a.equals("clearDiscoveredCache")) {
        ClearDiscoveredCacheArgs args = new ClearDiscoveredCacheArgs();
        args.read(inProtocol);
        inProtocol.p();
        
        ClearDiscoveredCacheResult result = new ClearDiscoveredCacheResult();
        registrar.clearDiscoveredCache();
        outProtocol.F(new org.a.a.b.h_2("clearDiscoveredCache", (byte) 2, seqid));

        result.write(outProtocol);
        outProtocol.G();
        
        reply = outProtocol.a();      
      } else if (msg.a.equals("getAvailableExplorers")) {
        GetAvailableExplorersArgs args = new GetAvailableExplorersArgs();
        args.read(inProtocol);
        inProtocol.p();
        
        GetAvailableExplorersResult result = new GetAvailableExplorersResult();
        result.success = registrar.getAvailableExplorers();
        outProtocol.F(new org.a.a.b.h_2("getAvailableExplorers", (byte) 2, seqid));
        
        result.write(outProtocol);
        outProtocol.G();
        
        reply = outProtocol.a();      
      } else if (msg.a.equals("setDiscoverable")) {
        SetDiscoverableArgs args = new SetDiscoverableArgs();
        args.read(inProtocol);
        inProtocol.p();
        
        SetDiscoverableResult result = new SetDiscoverableResult();
        registrar.setDiscoverable(args.isDiscoverable, args.timeout, args.explorerIds);
        outProtocol.F(new org.a.a.b.h_2("setDiscoverable", (byte) 2, seqid));

        result.write(outProtocol);
        outProtocol.G();
        
        reply = outProtocol.a();      
      } else if (msg.a.equals("registerDataExporter")) {
        RegisterDataExporterArgs args = new RegisterDataExporterArgs();
        args.read(inProtocol);
        inProtocol.p();
        
        RegisterDataExporterResult result = new RegisterDataExporterResult();
        registrar.registerDataExporter(args.dataExporter, args.supportedServices);
        outProtocol.F(new org.a.a.b.h_2("registerDataExporter", (byte) 2, seqid));

        result.write(outProtocol);
        outProtocol.G();
        
        reply = outProtocol.a();      
      } else if (msg.a.equals("deregisterDataExporter")) {
        DeregisterDataExporterArgs args = new DeregisterDataExporterArgs();
        args.read(inProtocol);
        inProtocol.p();
        
        DeregisterDataExporterResult result = new DeregisterDataExporterResult();
        registrar.deregisterDataExporter(args.dataExporter);
        outProtocol.F(new org.a.a.b.h_2("deregisterDataExporter", (byte) 2, seqid));

        result.write(outProtocol);
        outProtocol.G();
        
        reply = outProtocol.a();      
      } else if (msg.a.equals("whisperlinkConsumerInit")) {
        WhisperlinkConsumerInitArgs args = new WhisperlinkConsumerInitArgs();
        args.read(inProtocol);
        inProtocol.p();
        
        WhisperlinkConsumerInitResult result = new WhisperlinkConsumerInitResult();
        registrar.whisperlinkConsumerInit(args.id);
        outProtocol.F(new org.a.a.b.h_2("whisperlinkConsumerInit", (byte) 2, seqid));

        result.write(outProtocol);
        outProtocol.G();
        
        reply = outProtocol.a();      
      } else if (msg.a.equals("getAppId")) {
        // getAppId uses the AppIdArgs and AppIdResult classes.
        AppIdArgs args = new AppIdArgs();
        args.read(inProtocol);
        inProtocol.p();
        
        AppIdResult result = new AppIdResult();
        result.success = registrar.getAppId(args.sid);
        outProtocol.F(new org.a.a.b.h_2("getAppId", (byte) 2, seqid));
        
        result.write(outProtocol);
        outProtocol.G();
        
        reply = outProtocol.a();
      } else {
        // skip the unknown call's argument struct (type 12)
        org.a.a.b.l_2.a(inProtocol, (byte) 12);
        // The unknown call's arguments are skipped and its message ended before replying.
        // Otherwise the leftover bytes would be read as the next request.
        inProtocol.p();

        // Error code 1 is used for an unknown name, and no registrar method is called.
        org.a.a.c_2 exception = new org.a.a.c_2(1,
        "Invalid method name: '" + msg.a + "'");

        // msg.c is the same value as seqid, so the client can still match this error to its
        // request.
        outProtocol.F(new org.a.a.b.h_2(msg.a, (byte) 3, msg.c));

        exception.b(outProtocol);
        outProtocol.G();

        reply = outProtocol.a();
      }
      
			// Every branch reaches here, including the unknown-method branch, so an unknown name
			// still returns true.
			reply.c();
			return true;

		} catch (org.a.a.b.j_2 e) {
			inProtocol.p();

			// Error code 7 carries the exception's message text.
			org.a.a.c_2 x = new org.a.a.c_2(7, e.getMessage());

			// The error reply keeps the original method name and sequence id.
			outProtocol.F(new org.a.a.b.h_2(msg.a, (byte) 3, seqid));

			x.b(outProtocol);
			outProtocol.G();
			outProtocol.a().c();
			// False tells the caller this call ended with a j_2 rather than a normal or
			// unknown-method reply.
			return false;
		}
	}
}
