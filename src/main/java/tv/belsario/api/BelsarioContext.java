/*
 * Holds the SDK's application-wide state in a single lazily created instance, and turns network
 * and config events into an ACTIVE, INACTIVE or WAITING_FOR_WIFI state. init validates its
 * arguments, builds the managers, starts the shared singletons and registers a network callback,
 * then applies the current network state at once. A local-network connection starts an
 * asynchronous config fetch: success makes the SDK ACTIVE and notifies listeners with true, while
 * failure or a lost network notifies them with an error. smartPlay resolves a play target and
 * either sends playback back to the phone or builds a PlaybackContext whose metadata fetch
 * continues in SmartPlayCallback. init must run first, because smartPlay and smartHelp refuse to
 * work while smartPlayAdapter is still null.
 */
package tv.belsario.api;

import android.app.Activity;
import android.app.Application;
import android.app.UiModeManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.text.TextUtils;
import android.util.Log;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArraySet;

import org.json.JSONObject;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import tv.belsario.auth.DefaultAuthorizationAdapter;
import tv.belsario.api.analytics.BelsarioAnalyticsManager;
import tv.belsario.api.session.BelsarioSessionManager;
import tv.belsario.playback.PlaybackContext;
import tv.belsario.playback.test.TestModeHandler;
import tv.belsario.connection.ConnectionMonitor;
import tv.belsario.config.api.ConfigManager;
import tv.belsario.config.api.SDKMode;
import tv.belsario.config.api.URLMode;
import tv.belsario.devices.discovery.manager.DiscoveryManager;
import tv.belsario.discovery.test.TestDeviceRegistry;
import tv.belsario.devices.core.model.CurrentDeviceModelFactory;
import tv.belsario.devices.core.bootstrap.ComponentBootstrap;
import tv.belsario.devices.core.session.PlaybackSessionRegistry;
import tv.belsario.devices.core.ConnectionStatusStore;
import tv.belsario.devices.network.reachability.DeviceEvent;
import tv.belsario.devices.network.reachability.LocalReachabilityIpProvider;
import tv.belsario.environment.Environment;
import tv.belsario.environment.net.handler.factory.NetworkHandlerFactory;
import tv.belsario.environment.net.info.NetworkInfo;
import tv.belsario.environment.net.manager.INetworkManager;
import tv.belsario.homeos.AndroidHomeDiscovery;
import tv.belsario.homeos.AndroidHomeFlows;
import tv.belsario.homeos.discovery.HomeDiscovery;
import tv.belsario.homeos.flows.HomeFlows;
import tv.belsario.metrics.MetricsManager;
import tv.belsario.ui.UiManager;
import tv.belsario.ui.session.UiSessionState;
import tv.belsario.ui.flows.smartplay.target.resolver.PlayTargetResolver;
import tv.belsario.ui.flows.state.UiPlaybackState;
import tv.belsario.ui.flows.state.help.SmartHelpState;
import tv.belsario.utils.ICommandCallback;
import tv.belsario.utils.Logger;
import tv.belsario.utils.BelsarioError;
import tv.belsario.utils.ads.MobileCacheAdvertisingIdClient;
import tv.belsario.utils.appstatemonitor.AppStateMonitor;
import tv.belsario.utils.model.session.app.AppSessionModel;

/**
 * Main context class used to pass around application state used in the SDK
 */

public class BelsarioContext {
    
    /**
     * ACTIVE is set only after a successful config fetch. WAITING_FOR_WIFI is set when the network
     * drops after a config was fetched at some point. INACTIVE is the starting value and is also
     * set after a failed fetch.
     */
    public enum State {
        ACTIVE,
        INACTIVE,
        WAITING_FOR_WIFI
    }

    private static final String TAG = "BelsarioContext";

    /**
     * Epoch milliseconds of the last local-network connection, or -1 after the network is lost.
     * The fetch duration is measured from it: a connect at 1000 and a config success at 1350 logs
     * 350 ms.
     */
    public long wifiConnectTime = -1L;
    /**
     * Epoch milliseconds of the last successful config fetch; the failure path resets it to -1.
     */
    public long configFetchTime = -1L;

    /**
     * init sets this to the application context, but the public setters can replace it with any
     * Context. notifyListeners passes it to LocalBroadcastManager, so it must be non-null once
     * network events arrive.
     */
    private Context context;
    private static BelsarioContext instance;
    /**
     * Keeps the latest metadata callback reachable from the singleton until the next smartPlay
     * call replaces it.
     */
    private SmartPlayCallback smartPlaySession;
    /**
     * Set only by init after validation, so a null value also serves as the "not initialized"
     * check in smartPlay, smartHelp and the fallback paths.
     */
    private ISmartPlayAdapter smartPlayAdapter = null;
    /**
     * Becomes true whenever an adapter pair is set, even when the adapters passed in are null.
     */
    private boolean authConfigured = false;
    private IAuthenticationAdapter authenticationAdapter = null;
    private IAuthorizationAdapter authorizationAdapter = null;
    /**
     * Set at the very end of a successful init. An early return on a TV device or on bad arguments
     * leaves it false, so init can be called again.
     */
    private boolean initialized = false;
    private boolean paused = false;
    private boolean localPlaybackAllowed = false;
    private State state = State.INACTIVE;
    private CastIconProxy castIconProxy;
    private BelsarioSessionManager sessionManager;
    private BelsarioAnalyticsManager analyticsManager;
    private HomeDiscovery homeDiscovery;
    private HomeFlows homeFlows;

    private int theme;
    /**
     * Rebuilt on every successful config fetch while test mode is on; otherwise null.
     */
    private TestModeHandler testModeHandler;

    /**
     * Routes every network-info change to the connect or lost handler. init registers it with
     * Environment.
     */
    private INetworkManager.NetworkChangeCallback networkChangeCallback = new INetworkManager.NetworkChangeCallback() {
        @Override
        public void onNetworkInfoChange(NetworkInfo newInfo) {
            Logger.d(TAG, "NetworkInfo Changed: " + newInfo);

            // Every "connected" notification starts a new config fetch, even when the device was
            // already connected.
            if (newInfo.isConnectedToLocalNetwork())
                onNetworkConnected(newInfo);
            else
                onNetworkLost();
        }

    };

    private BelsarioContext() {
    }

    /**
     * Creates the instance on the first call; every later call returns that same object.
     */
    public static BelsarioContext getInstance() {
        if (instance == null) {
            instance = new BelsarioContext();
            Logger.d(TAG, "New instance of Remote Control created");
        }
        return instance;
    }

    /**
     *
     * @param context application object
     * @param smartPlayAdapter object that conforms/implements the
     *            ISmartPlayAdapter interface
     */

    public void init(Application context, String belsarioId, ISmartPlayAdapter smartPlayAdapter) {

        // Use production setting by default
        init(context, belsarioId, smartPlayAdapter, true);

    }

    /**
     * Initializes the SDK with default options for production or staging
     *
     * @param context application context
     * @param smartPlayAdapter object that conforms/implements the
     *            SmartPlayAdapter interface
     * @param isProduction flag indicating if we're initializing production or staging
     */
    public void init(Application context, String belsarioId, ISmartPlayAdapter smartPlayAdapter, boolean isProduction) {

        // Only the production flag is set here; every other option keeps the builder's default.
        BelsarioOptions options = new BelsarioOptions.Builder()
                .enableProduction(isProduction)
                .build();

        init(context, belsarioId, smartPlayAdapter, options);
    }


    /**
     * Returns false only when the UI mode manager reports a television. A null context is let
     * through, so validateInitArgs is the check that rejects it and logs the null-argument
     * message.
     */
    private boolean isSupportedPlatform(Context context) {

        if (context == null) return true;
        UiModeManager uiModeManager = (UiModeManager) context.getSystemService(Context.UI_MODE_SERVICE);
        if (uiModeManager != null && uiModeManager.getCurrentModeType() == Configuration.UI_MODE_TYPE_TELEVISION)
        {
            Log.e("VZBSDK", "API USAGE ERROR - SDK is not supported on this platform.");
            return false;
        }
        return true;
    }


    /**
     * Init method called explicitly with Belsario Options being passed into this API
     */
    public void init(Application context, String belsarioAppId, ISmartPlayAdapter smartPlayAdapter, BelsarioOptions belsarioOptions) {

        // A second call only logs an error, and the options given in that call are ignored.
        if (!initialized) {

            if (!isSupportedPlatform(context))
                return;

            if (!validateInitArgs(context, belsarioAppId, smartPlayAdapter, belsarioOptions)) {
                return;
            }

            // Turns logging off unless the level is already VERBOSE. So enableVerboseLogging keeps
            // its effect only when called before init, while an INFO level set earlier is reset to
            // NONE here.
            configureLogging();

            // Only this stored field takes the application context; the managers below receive the
            // Application object as passed.
            this.context = context.getApplicationContext();
            this.smartPlayAdapter = smartPlayAdapter;
            this.castIconProxy = new CastIconProxy(context);
            this.sessionManager = new BelsarioSessionManager(context);
            this.analyticsManager = new BelsarioAnalyticsManager(context);
            this.homeFlows = new AndroidHomeFlows();
            this.homeDiscovery = new AndroidHomeDiscovery(context);

            URLMode urlMode = belsarioOptions.isProduction() ? URLMode.PRODUCTION : URLMode.STAGING;
            Logger.i(TAG, "Initializing ConfigManager (appId = " + belsarioAppId + ", isProduction = " + belsarioOptions.isProduction() + ")");
            // The config is not fetched here. The fetch starts in onNetworkConnected once a local
            // network is available.
            ConfigManager.getInstance().initWithoutFetch(this.context, belsarioAppId, false, false, urlMode);

            if (belsarioOptions.getLayoutsConfig() != null) {
                setUiConfig(belsarioOptions.getLayoutsConfig());
            }

            // The adapters are set only when an authentication adapter is supplied. An
            // authorization adapter given on its own is ignored, and a missing one is replaced by
            // the default.
            if (belsarioOptions.getAuthenticationAdapter() != null) {
                // Use the default authorization adapter when none is given
                IAuthorizationAdapter authorizationAdapter = (belsarioOptions.getAuthorizationAdapter() != null) ?
                        belsarioOptions.getAuthorizationAdapter() :
                        new DefaultAuthorizationAdapter();
                setAuthenticationAndAuthorizationAdapters(belsarioOptions.getAuthenticationAdapter(),
                        authorizationAdapter);
            }

            MetricsManager.init(context);
            AppSessionModel.getInstance().setCustomAttributes(belsarioOptions.getCustomMetricsAttributes());

            Logger.i(TAG, "Initializing AppStateMonitor");
            AppStateMonitor.getInstance().init(context);

            Logger.i(TAG, "Initializing DiscoveryManager");
            DiscoveryManager.getInstance().start(context);

            Logger.i(TAG, "Initializing Environment");
            // The reachability provider and the application context are placed on the factory
            // before Environment.init runs, so they are already in place when it starts.
            NetworkHandlerFactory.setLocalReachabilityIPProvider(new LocalReachabilityIpProvider());
            NetworkHandlerFactory.setApplicationContext(context.getApplicationContext());
            Environment.init(context);

            CurrentDeviceModelFactory.init();

            ComponentBootstrap.init();

            // Monitor advertisement IDs
            startAdIdTracking();

            // The callback is registered before the current state is read. The explicit check
            // below applies the present network state directly, so the first config fetch does not
            // wait for a change event.
            registerNetworkCallback();

            // Constructed without keeping a reference; nothing in this class uses it afterwards.
            new ConnectionMonitor();

            if (Environment.isConnectedToLocalNetwork()) {
                onNetworkConnected(Environment.getNetworkInfo());
            } else {
                onNetworkLost();
            }

            initialized = true;
        } else {
            Log.e("VZBSDK", "Duplicate init: Belsario SDK is already initialized!");
        }
    }

    /**
     * Accepts any Context, such as an Activity. getContext and the listener broadcast then use it
     * instead of the application context.
     */
    public void setCurrentContext(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public void setContext(Application context) {
        this.context = context;
    }

    /**
     * Use this method to smartplay on your own video player
     *
     * @param context application context
     * @param obj object that can be used to uniquely identify the video. Will be
     *            sent to client internally as class type Object. If your app sends an unique video Id as a
     *            String, send it a String. This will be sent as is to
     *            your ISmartPlayAdapter methods.
     * @param startPositionSec start position
     */
    public boolean smartPlay(Context context, Object obj, long startPositionSec) {

        // A false result tells the caller to play locally. This overload does not check isActive,
        // and it reports failures only through its return value.
        if (smartPlayAdapter == null) {
            Logger.e(TAG, "VZBSDK: SMARTPLAY - Belsario SDK was not initialized properly. " +
                    "Please ensure Belsario's init method was called correctly with smartPlayAdapter.");
            return false;
        }

        SmartPlayOptions smartPlayOptions = new SmartPlayOptions();

        // Target resolution runs only when no playback is active. During active playback the
        // request goes straight to a new metadata fetch.
        if (!UiSessionState.getInstance().isPlaybackActive()) {
            PlayTargetResolver playTargetResolver = new PlayTargetResolver();
            playTargetResolver.resolve(smartPlayOptions);
            // The resolved target is compared by reference with the local target; a match means
            // nothing else is available to play on.
            if (playTargetResolver.getTarget() == DeviceEvent.getLocalTarget()) {
                MetricsManager.logSmartPlayShortcut(obj);
                Logger.i(TAG, "Cannot SmartPlay so short-cutting to play on phone");
                return false;
            }
        }
        PlaybackContext playbackContext = new PlaybackContext();
        playbackContext.setContent(obj);
        this.smartPlaySession = new SmartPlayCallback(context, obj, playbackContext,
                startPositionSec, smartPlayAdapter, smartPlayOptions, null);
        // The metadata fetch completes asynchronously through SmartPlayCallback. Returning true
        // means the flow has started, not that playback succeeded.
        playbackContext.fetchVideoMetadata(this.smartPlaySession);

        return true;
    }


    /**
     * Use this method to smartplay on your own video player
     *
     * @param context application context
     * @param request {@link BelsarioRequest} containing the video content and a callback interface
     * @param smartPlayOptions customize the smartPlay experience
     */
    public void smartPlay(Context context, BelsarioRequest request, SmartPlayOptions smartPlayOptions) {

        // Early exits report through notifyPlayOnPhone with different status codes: 0 when the
        // adapter is missing, 1 when the SDK is inactive or the target is local. SmartPlayCallback
        // uses 3 for a metadata failure.
        if (smartPlayAdapter == null) {
            Log.e(TAG, "VZBSDK: SMARTPLAY - Belsario SDK was not initialized properly. " +
                    "Please ensure Belsario's init method was called correctly with smartPlayAdapter.");
            notifyPlayOnPhone(context, request, new BelsarioStatus(0));
            return;
        }

        // Unlike the Object overload, this one refuses to start unless the config has been fetched
        // and the state is ACTIVE.
        if (!isActive()) {
            Logger.d(TAG, "VZBSDK: SMARTPLAY - invoked while SDK was inactive");
            notifyPlayOnPhone(context, request, new BelsarioStatus(1));
            return;
        }

        PlayTargetResolver playTargetResolver = new PlayTargetResolver();
        playTargetResolver.resolve(smartPlayOptions);
        if (playTargetResolver.getTarget() == DeviceEvent.getLocalTarget()) {
            MetricsManager.logSmartPlayShortcut(request.getAppVideo());
            Logger.i(TAG, "Cannot SmartPlay so short-cutting to play on phone");
            notifyPlayOnPhone(context, request, new BelsarioStatus(1));
            return;
        }


        PlaybackContext playbackContext = new PlaybackContext();
        playbackContext.setContent(request.getAppVideo());
        // The request is passed to the callback, so a metadata failure can reach the request's own
        // playOnPhone callback.
        this.smartPlaySession = new SmartPlayCallback(context, request.getAppVideo(), playbackContext,
                request.getStartPosition(), smartPlayAdapter, smartPlayOptions, request);
        playbackContext.fetchVideoMetadata(this.smartPlaySession);
    }

    /**
     * Use this method to smartplay on your own video player
     *
     * @param context application context
     * @param request {@link BelsarioRequest} containing the video content and a callback interface
     */
    public void smartPlay(Context context, BelsarioRequest request) {
        // Delegates with fresh default options, so every check of the three-argument overload
        // still applies.
        Logger.v(TAG, "SmartPlay API called with nil smartPlayOptions, creating default options");
        SmartPlayOptions options = new SmartPlayOptions();
        smartPlay(context, request, options);
    }

    public void fallbackToPhone(Context context, Object content, long streamPos, boolean looping, BelsarioStatus status) {
        // Uses the request kept in the current smart-help playback state when there is one, so its
        // own callback receives the status. Otherwise the adapter plays the content directly with
        // the given position and looping flag.
        UiPlaybackState uiPlaybackState = UiManager.getInstance().getSmartHelpState().getPlaybackState();
        BelsarioRequest belsarioRequest = null;
        if (uiPlaybackState != null && uiPlaybackState.getRequest() != null) {
            belsarioRequest = uiPlaybackState.getRequest();
            if (belsarioRequest != null) {
                notifyPlayOnPhone(context, belsarioRequest, status);
            }
        } else {
            playOnLocalDevice(context, content, streamPos, looping);
        }
    }

    /**
     * The request's callback takes precedence and receives the status. Without a callback, the
     * adapter plays the request's video from its start position with looping on, and the status is
     * dropped.
     */
    private void notifyPlayOnPhone(Context context, BelsarioRequest request, BelsarioStatus status) {
        if (request.getCallback() != null) {
            Logger.d(TAG, "Invoking playOnPhone callback in request");
            request.getCallback().doPlayOnPhone(status);
        } else {
            if (smartPlayAdapter != null) {
                playOnLocalDevice(context, request.getAppVideo(), request.getStartPosition(), true);
            }
        }

    }

    /**
     * Does nothing when the SDK was never initialized with an adapter.
     */
    private void playOnLocalDevice(Context context, Object content, long streamPos, boolean looping) {
        if (smartPlayAdapter != null) {
            Logger.d(TAG, "Invoking playOnPhone callback in smartPlayAdapter");
            smartPlayAdapter.playOnLocalDevice(context, content, streamPos, looping);
        }
    }

    /**
     * Public, so callers can override the state that the network and config handlers manage.
     */
    public void setState(State state) {
        this.state = state;
    }

    private void onNetworkConnected(NetworkInfo info) {

        wifiConnectTime = System.currentTimeMillis();
        Logger.i(TAG, "onWifiConnected network=" + info);

        Logger.i(TAG, "onWifiConnected to DiscoveryManager");
        DiscoveryManager.getInstance().onWifiConnected();

        Logger.d(TAG, "Fetching config ...");
        // The result arrives asynchronously. A network loss before it arrives sets its own state,
        // but a later success still switches the state to ACTIVE.
        ConfigManager.getInstance().fetchConfigInfo(new ICommandCallback<SDKMode>() {

            @Override
            public void onSuccess(SDKMode sdkMode) {

                configFetchTime = System.currentTimeMillis();
                long elapsed_ms = configFetchTime - wifiConnectTime;
                Logger.d(TAG, "Successfully fetched config in time (ms) = " + elapsed_ms);

                state = State.ACTIVE;
                // Stores the fetched flag that onNetworkLost reads to choose between
                // WAITING_FOR_WIFI and INACTIVE.
                ConnectionStatusStore.setConfigFetched(true);

                Logger.i(TAG, "STARTING MetricsAdapter ...");
                MetricsManager.start();

                Logger.i(TAG, "Config fetched to DiscoveryManager");
                DiscoveryManager.getInstance().onConfigFetched();

                // Any earlier handler is stopped before a new one may start, so at most one
                // test-mode handler runs across repeated fetches.
                if (testModeHandler != null) {
                    testModeHandler.stop();
                    testModeHandler = null;
                }

				if (ConfigManager.getInstance().isInTestMode()) {
	                testModeHandler = new TestModeHandler();
                    testModeHandler.start();
                }

                notifyListeners(true);
            }

            @Override
            public void onFailure(BelsarioError error) {
                Logger.w(TAG, "FAILED FETCHING config!");
                // The failure leaves the SDK unusable until the next connection event triggers
                // another fetch.
                state = State.INACTIVE;
                configFetchTime = -1;

                ConnectionStatusStore.setConfigFetched(false);

                Logger.d(TAG, "Clearing device manager ...");
                DiscoveryManager.getInstance().onConfigFetchFailed();

                notifyListeners(false);
            }

        });

        // Started right after the config request without waiting for its result.
        ConfigManager.getInstance().fetchIPv6Address();
    }

    /**
     * The resulting state depends on whether a config was fetched earlier. For example, connect,
     * fetch, then drop gives WAITING_FOR_WIFI, while a drop before any successful fetch gives
     * INACTIVE.
     */
    private void onNetworkLost() {

        wifiConnectTime = -1;
        Logger.d(TAG, "Uninit on wifi disconnected");
        if (ConnectionStatusStore.wasConfigFetched()) {
            state = State.WAITING_FOR_WIFI;
        } else {
            state = State.INACTIVE;
        }

        Logger.d(TAG, "Clearing device manager ...");
        DiscoveryManager.getInstance().onWifiDisconnected();

        Logger.d(TAG, "Disabling metrics ...");
        MetricsManager.stop();

        notifyListeners(false);
    }

    private void registerNetworkCallback() {
        Environment.addNetworkChangeCallback(networkChangeCallback);
    }

    /**
     * A copy-on-write set ignores duplicate registrations and iterates over a snapshot, so a
     * listener can remove itself while being notified.
     */
    private CopyOnWriteArraySet<ICommandCallback<Boolean>> listeners = new CopyOnWriteArraySet<>();

    public void addListener(ICommandCallback<Boolean> callback) {
        listeners.add(callback);
    }

    public void removeListener(ICommandCallback<Boolean> callback) {
        listeners.remove(callback);
    }

    /**
     * On enable each listener gets onSuccess(true); on disable each gets a GENERIC_ERROR failure.
     * The local broadcast is sent in both cases.
     */
    private void notifyListeners(boolean isEnabled) {
        if (isEnabled) {
            Logger.i(TAG, "BELSARIO SDK ENABLED. Notifying all listeners.");
            Iterator i = listeners.iterator();
            while (i.hasNext()) {
                ICommandCallback<Boolean> listener = (ICommandCallback<Boolean>)i.next();
                listener.onSuccess(true);
            }
        } else {
            Logger.w(TAG, "BELSARIO SDK DISABLED. Notifying all listeners.");
            Iterator i = listeners.iterator();
            while (i.hasNext()) {
                ICommandCallback<Boolean> listener = (ICommandCallback<Boolean>)i.next();
                listener.onFailure(BelsarioError.newError("GENERIC_ERROR", "SDK Mode disabled"));
            }
        }

        // The broadcast carries no extras, so receivers have to call isActive to learn the new
        // mode.
        LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("tv.belsario.action.SDK_MODE_CHANGED"));
    }

    /**
     * Only stored and returned here; this class does not read it.
     */
    public void setLocalPlaybackAllowed(boolean localPlaybackAllowed) {
        this.localPlaybackAllowed = localPlaybackAllowed;
    }

    public boolean isLocalPlaybackAllowed() {
        return localPlaybackAllowed;
    }

    /**
     * Forwards the tags to the test-device registry as a filter.
     */
    public void setDeviceTags(String...tags) {
        TestDeviceRegistry.getInstance().addFilter(tags);
    }

    /**
     * Fetches and caches the advertising ID now, then keeps it updated on app-state changes.
     */
    private void startAdIdTracking() {
        MobileCacheAdvertisingIdClient adIdClient = MobileCacheAdvertisingIdClient.getInstance();

        adIdClient.fetchAndCacheAdId();
        adIdClient.listenForAppStateChanges();
    }

    /**
     * The checks run in order, and only the first failure is logged: a null Application, then a
     * null or empty app ID, then a null adapter, then null options.
     */
    private boolean validateInitArgs(Application context, String belsarioAppId, ISmartPlayAdapter smartPlayAdapter, BelsarioOptions belsarioOptions) {

        String message;
        if (context == null) {
            message = "API USAGE ERROR - Init API cannot be called with a null Application reference.";
        } else if (TextUtils.isEmpty(belsarioAppId)) {
            message = "API USAGE ERROR - Init API cannot be called with an empty app Id.";
        } else if (smartPlayAdapter == null) {
            message = "API USAGE ERROR - Init API cannot be called with a null ISmartPlayAdapter reference.";
        } else {
            if (belsarioOptions != null) {
                return true;
            }
            message = "API USAGE ERROR - Init API cannot be called with a null BelsarioOptions reference.";
        }

        Log.e("VZBSDK", message);
        return false;
    }

    /**
     * Static, so it holds no reference to the outer instance. Its references are weak, so it does
     * not keep an Activity or request alive while metadata loads. If they are cleared before the
     * result arrives, both paths may do nothing.
     */
    private static class SmartPlayCallback implements ICommandCallback<VideoMetadata> {

        WeakReference<Context> contextRef;
        WeakReference<Object> objectRef;
        WeakReference<PlaybackContext> sessionRef;
        long startPositionSec;
        WeakReference<ISmartPlayAdapter> smartPlayAdapterRef;
        WeakReference<SmartPlayOptions> smartPlayOptionsRef;
        WeakReference<BelsarioRequest> requestRef;

        SmartPlayCallback(Context context, Object obj, PlaybackContext session,
                          long startPositionSec, ISmartPlayAdapter smartPlayAdapter,
                          SmartPlayOptions smartPlayOptions, BelsarioRequest request) {
            this.contextRef = new WeakReference<>(context);
            this.objectRef = new WeakReference<>(obj);
            this.sessionRef = new WeakReference<>(session);
            // Stored as a primitive because a plain long needs no weak reference.
            this.startPositionSec = startPositionSec;
            this.smartPlayAdapterRef = new WeakReference<>(smartPlayAdapter);
            this.smartPlayOptionsRef = new WeakReference<>(smartPlayOptions);
            this.requestRef = new WeakReference<>(request);
        }

        @Override
        public void onSuccess(VideoMetadata videoMetadata) {
            Context ctx = contextRef.get();
            PlaybackContext sesssion = sessionRef.get();
            BelsarioRequest request = requestRef.get();
            SmartPlayOptions smartPlayOptions = smartPlayOptionsRef.get();
            // Needs only the context and session. The request and options may be null, because the
            // Object overload of smartPlay passes a null request.
            if (ctx != null && sesssion != null) {
                sesssion.setVideoMetadata(videoMetadata);
                // The playback session is registered before the UI starts, whether or not an
                // overlay is shown.
                PlaybackSessionRegistry.getInstance().startSession(sesssion, startPositionSec);

                // Start the smart play UI flow when launched from an activity
                if (ctx instanceof Activity) {
                    Activity act = (Activity)ctx;
                    UiManager.getInstance().getOverlayManager().startSmartPlay(act, request, smartPlayOptions);
                }
            }
        }

        @Override
        public void onFailure(BelsarioError error) {
            Context ctx = contextRef.get();
            Object obj = objectRef.get();
            PlaybackContext sesssion = sessionRef.get();
            ISmartPlayAdapter adapter = smartPlayAdapterRef.get();
            BelsarioRequest request = requestRef.get();

            // The request's callback is tried first, with status 3. The adapter fallback runs only
            // when the context, content, session and adapter are all still reachable.
            if (request != null && request.getCallback() != null) {
                request.getCallback().doPlayOnPhone(new BelsarioStatus(3));
            } else if (ctx != null && obj != null && sesssion != null && adapter != null) {
                // Fail gracefully and attempt to play on local device
                Logger.d(TAG, String.format("Got error while trying to fetch metadata for %s. Failing over to playing on phone.", sesssion));
                adapter.playOnLocalDevice(ctx, obj, startPositionSec, true);
            }
        }
    }

    /**
     * Has a lasting effect only after init, because configureLogging resets any level other than
     * VERBOSE to NONE.
     */
    public void enableInfoLogging() {
        Logger.setLogLevel(Logger.TYPE.INFO);
    }

    public void enableVerboseLogging() {
        Logger.setLogLevel(Logger.TYPE.VERBOSE);
    }

    /**
     * Called from init before any other logging.
     */
    private void configureLogging() {
        if (Logger.getLogLevel() != Logger.TYPE.VERBOSE) {
            disableLogging();
        }
    }

    public void disableLogging() {
        Logger.setLogLevel(Logger.TYPE.NONE);
    }

    /**
     * Sets only the flag read by isPaused; no other step in this class checks it.
     */
    public void pause() {
        paused = true;
    }

    public void resume() {
        paused = false;
    }

    public boolean isPaused() {
        return paused;
    }

    public void setTheme(int theme) {
        this.theme = theme;
    }

    /**
     * Package-private, so only classes in this package can read the theme.
     */
    int getTheme() {
        return this.theme;
    }

    /**
     * Only an Activity can have the overlay dismissed; any other context is ignored.
     */
    public void dismissOverlay(Context context) {
        if (context instanceof Activity) {
            UiManager.getInstance().getOverlayManager().dismiss((Activity) context);
        }
    }

    /**
     * A null config is ignored and the current layouts stay in place.
     */
    public void setUiConfig(LayoutsConfig layoutsConfig) {
        if (layoutsConfig != null) {
            UiManager.setLayoutsConfig(layoutsConfig);
        }
    }

    /**
     * Calls addCustomAttributes, while setCustomMetricsAttributes calls setCustomAttributes, the
     * same call init makes with the options' attributes.
     */
    public void addCustomEventAttributes(JSONObject customEventAttributes) {
        AppSessionModel.getInstance().addCustomAttributes(customEventAttributes);
    }

    public void setCustomMetricsAttributes(JSONObject customMetricsAttributes) {
        AppSessionModel.getInstance().setCustomAttributes(customMetricsAttributes);
    }

    /**
     * The overlay is told about the result only when the user was authorized and the context is an
     * Activity.
     */
    public void onUserAuthCompleted(Context context, boolean userAuthorized) {
        Logger.d(TAG, "OnUserAuthCompleted");
        if (userAuthorized && context instanceof Activity) {
            Activity activity = (Activity) context;
            UiManager.getInstance().getOverlayManager().onAuthCompleted(activity);
        }
    }

    /**
     * Always pairs the authentication adapter with a new default authorization adapter, replacing
     * any custom one set earlier.
     */
    public void setAuthenticationAdapter(IAuthenticationAdapter authenticationAdapter) {
        // Use the default authorization adapter
        this.setAuthenticationAndAuthorizationAdapters(authenticationAdapter, new DefaultAuthorizationAdapter());
    }

    public void setAuthenticationAndAuthorizationAdapters(IAuthenticationAdapter authenticationAdapter,
                                                          IAuthorizationAdapter authorizationAdapter) {
        this.authConfigured = true;
        this.authenticationAdapter = authenticationAdapter;
        this.authorizationAdapter = authorizationAdapter;
    }

    public IAuthenticationAdapter getAuthenticationAdapter() {
        return this.authenticationAdapter;
    }

    public IAuthorizationAdapter getAuthorizationAdapter() {
        return this.authorizationAdapter;
    }

    public boolean isAuthConfigured() { return authConfigured; }

    public ISmartPlayAdapter getSmartPlayAdapter() {
        return this.smartPlayAdapter;
    }

    /**
     * This API can be called by app to determine if SDK is ready to process "smartPlay" and "smartHelp"
     * APIs. This API returns true, if successfully connected to local network and config has been fetched
     *
     * @return flag to indicate if SDK is active
     */
    public boolean isActive() {
        // True only after a successful config fetch and before any failure, network loss or
        // explicit setState call changes the state.
        return state == State.ACTIVE;
    }

    /**
     * The checks run in order: adapter present, SDK active, context non-null, and no smart play
     * from a notification in progress. The first one that fails returns false.
     */
    public boolean smartHelp(Context context) {
        if (smartPlayAdapter == null) {
            Logger.e(TAG, "VZBSDK: SMARTHELP - Belsario SDK was not initialized properly. " +
                    "Please ensure Belsario's init method was called correctly with smartPlayAdapter.");
            return false;
        }

        if (!isActive()) {
            Logger.w(TAG, "SMARTHELP invoked while SDK was inactive");
            return false;
        }

        if (context == null) {
            Logger.e(TAG, "VZBSDK: SMARTHELP - context cannot be null.");
            return false;
        }

        SmartHelpState smartHelpState = UiManager.getInstance().getSmartHelpState();
        if (smartHelpState != null && smartHelpState.isSmartPlayFromNotificationInProgress()) {
            Logger.i(TAG, "SMARTHELP invoked while SMART_PLAY from Notification is in progress");
            return false;
        }

        // A non-Activity context passes every check and returns true, but no help overlay is
        // shown.
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            UiManager.getInstance().getOverlayManager().showSmartHelp(activity);
        }

        return true;
    }

    @Deprecated
    public CastIconProxy getCastIconProxy() {
        return this.castIconProxy;
    }

    public BelsarioSessionManager getSessionManager() {
        return this.sessionManager;
    }

    public BelsarioAnalyticsManager getAnalyticsManager() {
        return this.analyticsManager;
    }

    public HomeDiscovery getHomeDiscovery() {
        return this.homeDiscovery;
    }

    public HomeFlows getHomeFlows() {
        return this.homeFlows;
    }

    /**
     *
     * Disables the first-time help card
     */
    public void disableFirstTimeHelpCard() {
        // The setting goes through the shared connection-status store instead of a field of this
        // class.
        ConnectionStatusStore.setFirstTimeHelpCardEnabled(false);
    }
}
