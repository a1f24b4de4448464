/*
 * Wraps one shared Google Cast connection (a GoogleApiClient plus a RemoteMediaPlayer) behind a
 * process-wide singleton, exposing connection, playback, volume and custom-channel messaging
 * calls. connect() builds the client once with mCastListener and registers this object for
 * connection events; onConnected and onConnectionFailed answer the single pending
 * mConnectionCallback and then clear it. The media player exists only after
 * registerRemoteMediaPlayer has run, and onConnected calls that itself only after a suspension.
 * Cast and player events are relayed to listeners kept in copy-on-write sets. Media commands are
 * skipped when the client or player is null, and most failures are logged instead of thrown.
 */
package tv.belsario.sync.channel.implementations.googlecast;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.cast.Cast;
import com.google.android.gms.cast.CastDevice;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaStatus;
import com.google.android.gms.cast.RemoteMediaPlayer;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;

import java.io.IOException;
import java.util.concurrent.CopyOnWriteArraySet;

import tv.belsario.utils.ICommandCallback;
import tv.belsario.utils.Logger;
import tv.belsario.utils.BelsarioError;

/**
 * GoogleCastFacade is a simple wrapper around GoogleApiClient and RemoteMediaPlayer. 
 * <p>
 * All Google Cast operations should happen via this class. 
 *
 */
public class GoogleCastFacade implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {

	private final static String LOG_TAG = "GoogleCastFacade";

	/**
	 * Declared volatile so that a thread passing the unlocked first check in getInstance sees a
	 * fully constructed instance, not a partly initialised one.
	 */
	private static volatile GoogleCastFacade sGoogleCastFacade;
	private GoogleApiClient mGoogleApiClient;
	private static Object lock = new Object();
	private RemoteMediaPlayer mRemoteMediaPlayer;
	/**
	 * Set by onConnectionSuspended and cleared by onConnected, which uses it to decide whether the
	 * media channel must be registered again.
	 */
	private boolean mIsSuspended = false;
	private String mSessionID;
	/**
	 * Holds only the most recent connect() caller's callback; each completion path answers it at
	 * most once and then sets it to null.
	 */
	private ICommandCallback mConnectionCallback;
	
	// Listener to Cast Status changes
	private Cast.Listener mCastListener = new Cast.Listener() {

		@Override
		public void onApplicationDisconnected(int statusCode) {
			Logger.d(LOG_TAG, "Application disconnected with status=" + statusCode);
			// Iterating a CopyOnWriteArraySet walks a snapshot, so a listener may register or
			// unregister inside its callback without a ConcurrentModificationException.
			for (Cast.Listener listener : mCastStatusListeners) {
				listener.onApplicationDisconnected(statusCode);
			}
		}

		@Override
		public void onApplicationStatusChanged() {
			Logger.d(LOG_TAG, "Application status changed");
			for (Cast.Listener listener : mCastStatusListeners) {
				listener.onApplicationStatusChanged();
			}
		}

		@Override
		public void onVolumeChanged() {
			Logger.d(LOG_TAG, "CastListener onVolumeChanged");
			for (Cast.Listener listener : mCastStatusListeners) {
				listener.onVolumeChanged();
			}
		}
	};

	// Status listener to Remote Media Player - Cast specific listener
	private RemoteMediaPlayer.OnStatusUpdatedListener mRemoteMediaPlayerStatusUpdatedListener = new RemoteMediaPlayer.OnStatusUpdatedListener() {

		@Override
		public void onStatusUpdated() {
			Logger.v(LOG_TAG, "RemoteMediaPlayer onStatusUpdated");
			for (RemoteMediaPlayer.OnStatusUpdatedListener listener: mRemoteMediaPlayerStatusListeners) {
				listener.onStatusUpdated();
			}
		}
	};

	// List of registered StatusListeners  
	private CopyOnWriteArraySet<Cast.Listener> mCastStatusListeners = new CopyOnWriteArraySet<>();
	/**
	 * Set semantics mean registering the same listener twice keeps one entry, and it is then
	 * notified once per event.
	 */
	private CopyOnWriteArraySet<RemoteMediaPlayer.OnStatusUpdatedListener> mRemoteMediaPlayerStatusListeners = new CopyOnWriteArraySet<>();

	/**
	 * Returns an instance of GoogleCastFacade
	 * @return {@link GoogleCastFacade} class instance
	 */
	public static GoogleCastFacade getInstance()
	{
		//double checked locking - First check without locking
		if(sGoogleCastFacade == null)
		{
			synchronized (lock)
			{
				//Check again after locking
				if(sGoogleCastFacade == null)
				{
					sGoogleCastFacade = new GoogleCastFacade();
				}
			}
		}

		return sGoogleCastFacade;
	}


	/**
	 * Private so instances come only from getInstance.
	 */
	private GoogleCastFacade() {
	}

	/**
	 * Returns true only when a client exists and setMessageReceivedCallbacks returned without
	 * throwing. It returns false, with nothing logged, when there is no client.
	 */
	public boolean addCustomChannel(String namespace, Cast.MessageReceivedCallback callback){

		boolean dataChannelSet = false;

		if(mGoogleApiClient != null){
			try {
				Cast.CastApi.setMessageReceivedCallbacks(mGoogleApiClient, namespace, callback);
				dataChannelSet = true;

			} catch (Exception e) {
				Logger.e(LOG_TAG, "Error adding custom channel : "+e.getLocalizedMessage());			
			}
		}

		return dataChannelSet;
	}

	/**
	 * Connect to GoogleApiClient
	 *
	 * @param castDevice the CastDevice that you would like to connect to.
	 * @param context the Context being used
	 * @param cb callback informed of the connection result
	 */
	public void connect(CastDevice castDevice, Context context, ICommandCallback<Boolean> cb) {
		Logger.d(LOG_TAG, "Connecting to Google Play Services...");
		
		// Stored before branching so whichever path completes the connection (here, onConnected or
		// onConnectionFailed) can answer it.
		mConnectionCallback = cb;
		
		// castDevice and context are used only when no client exists; an existing client stays
		// bound to the device it was built for, so call disconnect() first to switch devices.
		if (mGoogleApiClient == null) {
			Logger.d(LOG_TAG, "Acquiring a new connection to Google Play services for " + castDevice.getFriendlyName());

			Cast.CastOptions.Builder builder = new Cast.CastOptions.Builder(castDevice, mCastListener).setVerboseLoggingEnabled(true);
			mGoogleApiClient = new GoogleApiClient.Builder(context)
					.addApi(Cast.API, builder.build())
					.addConnectionCallbacks(this)
					.addOnConnectionFailedListener(this)
					.build();
			// Asynchronous: the outcome arrives later in onConnected or onConnectionFailed, not as
			// a return value.
			mGoogleApiClient.connect();

		} else {
			// Reuses the client left over after a failure or suspension instead of building a new
			// one.
			if (!mGoogleApiClient.isConnected() && !mGoogleApiClient.isConnecting()) {
				Logger.d(LOG_TAG, "Connecting with previous GoogleApiClient...");
				mGoogleApiClient.connect();

			} else {
				Logger.d(LOG_TAG, "GoogleApiClient is already connected to Google Play Services");
				// Already connected: the callback is answered at once and cleared.
				// While still connecting it stays pending until onConnected() or onConnectionFailed().
				if (mGoogleApiClient.isConnected() && mConnectionCallback != null) {
					mConnectionCallback.onSuccess(true);
					mConnectionCallback = null;
				}
			}
		}
	}

	/**
	 * Disconnect from GoogleApiClient
	 */
	public void disconnect() {
		Logger.d(LOG_TAG, "Disconnecting from GoogleApiClient...");
		if (mGoogleApiClient != null) {
			mGoogleApiClient.disconnect();
			// Nulling the field makes the next connect() build a fresh client, possibly for
			// another device.
			mGoogleApiClient = null;
		}
	}

	/**
	 * Convenience method to get the MediaStatus
	 * @return {@link MediaStatus}
	 */
	public MediaStatus getMediaStatus() {
		Logger.v(LOG_TAG, "command: get media status");
		try {
			// Null is returned when no player is registered or when the lookup throws.
			if (mRemoteMediaPlayer != null) {
				return mRemoteMediaPlayer.getMediaStatus();
			}
		} catch (Exception e) {
			Logger.w(LOG_TAG, e.getLocalizedMessage());
		}
		return null;
	}

	/**
	 * Get the ID of the application running on the Chromecast.
	 *
	 * @return String App ID
	 *
	 */
	public String getRunningApplicationId() {
		String appId = null;
		try {
			// Any exception from the metadata lookup or from reading its ID is logged, and the
			// method returns null.
			appId = Cast.CastApi.getApplicationMetadata(mGoogleApiClient).getApplicationId();
		} catch (Exception e) {
			Logger.w(LOG_TAG, e.getLocalizedMessage());
		}
		return appId;
	}

	public float getStreamVolume() {
		float volume = 0;
		try {
			if (mGoogleApiClient != null) {
				// The Cast volume is read as a double and narrowed to float; 0 is also returned
				// when there is no client or the read fails.
				volume = (float) Cast.CastApi.getVolume(mGoogleApiClient);
			}
		} catch (Exception e) {
			Logger.w(LOG_TAG, e.getLocalizedMessage());
		}
		return volume;
	}

	/**
	 * @return True if connected to {@link GoogleApiClient}, else false
	 */
	public boolean isConnected() {
		return mGoogleApiClient != null && mGoogleApiClient.isConnected();
	}

	/**
	 * @return True if we're in the process of connecting to {@link GoogleApiClient}, else false
	 */
	public boolean isConnecting() {
		return mGoogleApiClient != null && mGoogleApiClient.isConnecting();
	}

	public boolean isStreamMute() {
		boolean isMuted = false;
		try {
			if (mGoogleApiClient != null) {
				isMuted = Cast.CastApi.isMute(mGoogleApiClient);
			}
		} catch (Exception e) {
			Logger.w(LOG_TAG, e.getLocalizedMessage());
		}
		return isMuted;
	}

	public boolean isVideoPlaying() {

		// True only when a player and a status both exist and the player state is 2, 3 or 4; any
		// other state gives false. There is no try/catch here, so exceptions from getMediaStatus
		// reach the caller.
		if ( (mRemoteMediaPlayer != null) && (mRemoteMediaPlayer.getMediaStatus() != null) && ((2 == mRemoteMediaPlayer.getMediaStatus().getPlayerState()) || (4 == mRemoteMediaPlayer.getMediaStatus().getPlayerState()) || (3 == mRemoteMediaPlayer.getMediaStatus().getPlayerState())) ) {
			return true;
		}
		return false;
	}

	/**
	 * Load media to Chromecast
	 *
	 * @param mediaInfo    {@link MediaInfo} of the media to be played
	 * @param currentTime  position to start playback from
	 */
	public void load(MediaInfo mediaInfo, long currentTime) {
		// mediaInfo is dereferenced before the try block, so a null mediaInfo throws to the caller
		// instead of being logged.
		Logger.d(LOG_TAG, String.format("command: load %s", mediaInfo.getContentId()));
		try {
			if ( (mGoogleApiClient != null) && (mRemoteMediaPlayer != null) ) {
				// Starts playback automatically at currentTime. The result is only logged, and
				// callers get no success or failure signal.
				mRemoteMediaPlayer.load(mGoogleApiClient, mediaInfo, true, currentTime, null, null).setResultCallback(new ResultCallback<RemoteMediaPlayer.MediaChannelResult>() {
					@Override
					public void onResult(RemoteMediaPlayer.MediaChannelResult result) {
						if (result != null) {
							final Status status = result.getStatus();
							if (status != null) {
								Logger.d(LOG_TAG, "command: load - success = " + status.isSuccess());
								Logger.d(LOG_TAG, "command: load - " + result.getStatus().toString());
							} else {
								Logger.d(LOG_TAG, "command: load - result status is null");
							}
						} else {
							Logger.d(LOG_TAG, "command: load - result is null");
						}
					}
				});
			} else {
				Logger.w(LOG_TAG, String.format("Unable to send load command - %s %s", (mGoogleApiClient != null), (mRemoteMediaPlayer != null)));
			}
		} catch (Exception e) {
			Logger.w(LOG_TAG, e.getLocalizedMessage());
		}
	}

	public void muteStreamVolume(boolean mute) {
		try {
			if (mGoogleApiClient != null) {
				Cast.CastApi.setMute(mGoogleApiClient, mute);
			}
		} catch (Exception e) {
			Logger.w(LOG_TAG, e.getLocalizedMessage());
		}
	}

	@Override
	public void onConnected(Bundle connectionHint) {
		Logger.d(LOG_TAG, "GoogleApiClient onConnected() [CONNECTED]");

        // Returns early if the client is gone or not connected, leaving the pending callback and
        // the suspended flag unchanged.
        if (!isConnected()) {
            return;
        }
		
		// After a suspension a new player is created and its namespace registered again, replacing
		// the earlier player.
		if (mIsSuspended) {
			mIsSuspended = false;

			// The connection has been restored. Register the Media channel again
			registerRemoteMediaPlayer();
		}

		// Inform listener of connection success
		if (mConnectionCallback != null) {
			mConnectionCallback.onSuccess(true);
			mConnectionCallback = null;
		}
	}

	@Override
	public void onConnectionFailed(ConnectionResult result) {

		Logger.d(LOG_TAG, "GoogleApiClient onConnectionSuspended() [FAILED] error = " + result.getErrorMessage());

        // Inform listener of connection failure
        if (mConnectionCallback != null) {
			// The error carries the code GENERIC_ERROR and the connection message; clearing the
			// callback prevents a later onConnected from answering it a second time.
			mConnectionCallback.onFailure(BelsarioError.newError("GENERIC_ERROR", result.getErrorMessage()));
            mConnectionCallback = null;
        }
	}

	@Override
	public void onConnectionSuspended(int cause) {
		Logger.d(LOG_TAG, "GoogleApiClient onConnectionSuspended() [SUSPENDED]");
		// Only sets the flag; the player is rebuilt when onConnected follows.
		mIsSuspended = true;
	}

	/**
	 * Pause current media
	 */
	public void pause() {
		try {
			if ( (mGoogleApiClient != null) && (mRemoteMediaPlayer != null) ) {
				Logger.d(LOG_TAG, "command: pause");
				// The outcome is only logged.
				mRemoteMediaPlayer.pause(mGoogleApiClient).setResultCallback(new ResultCallback<RemoteMediaPlayer.MediaChannelResult>() {
					@Override
					public void onResult(RemoteMediaPlayer.MediaChannelResult result) {
						if (result.getStatus().isSuccess()) {
							Logger.v(LOG_TAG, "Pause command sent successfully");
						} else {
							Logger.e(LOG_TAG, "Error sending Pause command: " + result.getStatus().getStatusMessage());
						}
					}
				});
			}
		} catch (Exception e) {
			Logger.w(LOG_TAG, e.getLocalizedMessage());
		}
	}

	/**
	 * Play/Unpause current media
	 */
	public void play() {
		try {
			if ( (mGoogleApiClient != null) && (mRemoteMediaPlayer != null) ) {
				Logger.d(LOG_TAG, "command: play");
				// No result callback is attached, so a failed play is not reported.
				mRemoteMediaPlayer.play(mGoogleApiClient);
			}
		} catch (Exception e) {
			Logger.w(LOG_TAG, e.getLocalizedMessage());
		}
	}

	public void registerCastListener(Cast.Listener listener) {
		mCastStatusListeners.add(listener);
	}

	/**
	 * Registers a {@link RemoteMediaPlayer}
	 */
	public void registerRemoteMediaPlayer() {
		Logger.d(LOG_TAG, "Registering messaged received");
		// A new player replaces any earlier one on each call, and it gets the status relay even
		// when no client exists yet. Commands still skip until a client is present.
		mRemoteMediaPlayer = new RemoteMediaPlayer();
		mRemoteMediaPlayer.setOnStatusUpdatedListener(mRemoteMediaPlayerStatusUpdatedListener);

		if (mGoogleApiClient == null){ 
			return;
		}

		try {
			// Routes incoming messages on the player's namespace to the player; if this fails, the
			// status request below is still attempted.
			Cast.CastApi.setMessageReceivedCallbacks(mGoogleApiClient, mRemoteMediaPlayer.getNamespace(), mRemoteMediaPlayer);
		} catch (Exception e) {
			Logger.e(LOG_TAG, "Exception while creating media channel" + e.getLocalizedMessage());
		}

		try {

			// Asks the receiver for its current status so getMediaStatus has data early; the
			// update arrives through the status relay.
			mRemoteMediaPlayer.requestStatus(mGoogleApiClient).setResultCallback(new ResultCallback<RemoteMediaPlayer.MediaChannelResult>() {
				@Override
				public void onResult(RemoteMediaPlayer.MediaChannelResult result) {
					if (!result.getStatus().isSuccess()) {
						Logger.w(LOG_TAG, "Failed to request status.");

					} else {
						Logger.d(LOG_TAG, "Received requested status.");
					}
				}
			});
		} catch (Exception e) {
			Logger.e(LOG_TAG, e.getLocalizedMessage());
		}

	}

	public void registerRemoteMediaPlayerStatusListener(RemoteMediaPlayer.OnStatusUpdatedListener listener) {
		mRemoteMediaPlayerStatusListeners.add(listener);
	}

	public void removeCustomChannel(String namespace){

		if(mGoogleApiClient != null){
			try {
				// Failures are logged only; without a client nothing is done.
				Cast.CastApi.removeMessageReceivedCallbacks(mGoogleApiClient, namespace);
				
			} catch (Exception e) {
				Logger.e(LOG_TAG, "Error removing custom channel : "+e.getLocalizedMessage());			
			}
		}
	}

	public void requestStatus() {
		Logger.d(LOG_TAG, "command: request status");
		try {
			if ( (mGoogleApiClient != null) && (mRemoteMediaPlayer != null) ) {
				// The reply arrives through mRemoteMediaPlayerStatusUpdatedListener, not from this
				// call.
				mRemoteMediaPlayer.requestStatus(mGoogleApiClient);
			}
		} catch (Exception e) {
			Logger.w(LOG_TAG, e.getLocalizedMessage());
		}
	}

	/**
	 * Seek to a specified position
	 *
	 * @param position position to seek to
	 */
	public void seek(long position) {
		Logger.d(LOG_TAG, "command: seek to position " + position);
		try {
			if ( (mGoogleApiClient != null) && (mRemoteMediaPlayer != null) ) {
				// position is passed to RemoteMediaPlayer.seek unchanged.
				mRemoteMediaPlayer.seek(mGoogleApiClient, position);
			}
		} catch (Exception e) {
			Logger.w(LOG_TAG, e.getLocalizedMessage());
		}
	}

	// Send a message on a custom channel namespace
	public void sendMessage(String namespace, String message, ICommandCallback<Boolean> callback){

		if(mGoogleApiClient != null){

			try {
				// Every path answers a non-null callback exactly once: true on a successful
				// Status, COMMAND_FAILED on an unsuccessful result, a thrown exception, or a
				// missing client.
				Cast.CastApi.sendMessage(mGoogleApiClient, namespace, message).setResultCallback(new ResultCallback<Status>() {

					@Override
					public void onResult(Status result) {
						if (result.isSuccess()) {
							if (callback != null){
								callback.onSuccess(true);
							}
						} else {
							if (callback != null){
								callback.onFailure(BelsarioError.newError("COMMAND_FAILED"));
							}
						}
					}
				});

			} catch (Exception e) {
				Logger.e(LOG_TAG, "Error sending message on custom channel : "+e.getLocalizedMessage());			

				if (callback != null){
					callback.onFailure(BelsarioError.newError("COMMAND_FAILED"));
				}
			}
		} else {
			if (callback != null){
				callback.onFailure(BelsarioError.newError("COMMAND_FAILED"));
			}
		}
	}

	/**
	 * Set the active media tracks on the Chromecast
	 *
	 * @param activeTrackIDs Array of track IDs
	 */
	public void setActiveTracks(long[] activeTrackIDs) {
		Logger.d(LOG_TAG, "command: set active tracks");
		try {
			if ( (mGoogleApiClient != null) && (mRemoteMediaPlayer != null) ) {
				// The ID array is passed through unchanged; results are not observed.
				mRemoteMediaPlayer.setActiveMediaTracks(mGoogleApiClient, activeTrackIDs);
			}
		} catch (Exception e) {
			Logger.w(LOG_TAG, e.getLocalizedMessage());
		}
	}

	public void setStreamVolume(float volume) {
		try {
			// Requires a connected client. Example: while muted, setStreamVolume(0.5f) unmutes
			// first and then sets 0.5, while setStreamVolume(0f) leaves the mute on. Only
			// IOException is caught here, so other exceptions reach the caller.
			if (mGoogleApiClient != null && mGoogleApiClient.isConnected()) {
				if (isStreamMute() && (volume > 0)) {
					muteStreamVolume(false);
				}
				Cast.CastApi.setVolume(mGoogleApiClient, volume);
			}
		} catch (IOException e) {
			Logger.w(LOG_TAG, e.getLocalizedMessage());
		}
	}

	/**
	 * Stop current media
	 */
	public void stop() {
		Logger.d(LOG_TAG, "command: stop");
		try {
			if ( (mGoogleApiClient != null) && (mRemoteMediaPlayer != null) ) {
				mRemoteMediaPlayer.stop(mGoogleApiClient);
			}
		} catch (Exception e) {
			Logger.w(LOG_TAG, e.getLocalizedMessage());
		}
	}

	public void unRegisterRemoteMediaPlayerStatusListener(RemoteMediaPlayer.OnStatusUpdatedListener listener) {
		mRemoteMediaPlayerStatusListeners.remove(listener);
	}

	public void unregisterCastListener(Cast.Listener listener) {
		mCastStatusListeners.remove(listener);
	}
	
	public void clearGoogleAPIClient(){
		// Drops the reference without calling disconnect on the client, unlike disconnect(); the
		// next connect() builds a new client.
		mGoogleApiClient = null;
	}
	public GoogleApiClient getGoogleApiClient() {
		return mGoogleApiClient;
	} 
	
	public String getSessionID() {
		// The ID is only stored and returned here; nothing in this class reads it.
		return mSessionID;
	}
	
	public void setSessionID(String sessionID) {
		mSessionID = sessionID;
	}
	
	
}
