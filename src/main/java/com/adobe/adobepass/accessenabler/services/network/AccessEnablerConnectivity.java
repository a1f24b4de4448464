package com.adobe.adobepass.accessenabler.services.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.adobe.adobepass.accessenabler.api.AccessEnabler;
import com.adobe.adobepass.accessenabler.api.AccessEnablerContext;
import com.adobe.adobepass.accessenabler.api.profile.UserProfileService;
import com.adobe.adobepass.accessenabler.api.utils.AccessEnablerConstants;
import com.adobe.adobepass.accessenabler.api.utils.amazon.AmazonPlatformIdentifierService;
import com.adobe.adobepass.accessenabler.models.Mvpd;
import com.adobe.adobepass.accessenabler.services.individualization.IndividualizationService;
import com.adobe.adobepass.accessenabler.services.regcode.RegCodeService;
import com.adobe.adobepass.accessenabler.utils.Utils;

import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

/**
 * Lazily created singleton. getInstance is synchronized, so concurrent first calls share one
 * instance.
 */
public class AccessEnablerConnectivity {

	private static AccessEnablerConnectivity instance = null;

	public static synchronized AccessEnablerConnectivity getInstance() {
		if (instance == null) {
			instance = new AccessEnablerConnectivity();
		}
		return instance;
	}

	/**
	 * Returns the type of the active network.
	 */
	private String getNetworkType() {
		// Stays "notAccessible" if anything throws, such as a missing context or system service.
		// "noConnectivity" means there is no active network, or it is neither connected nor
		// connecting.
		String networkType = "notAccessible";
		try {
			ConnectivityManager cm = (ConnectivityManager) AccessEnabler.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
			NetworkInfo networkInfo = cm.getActiveNetworkInfo();
			
			if (networkInfo == null || !networkInfo.isConnectedOrConnecting()) {
				networkType = "noConnectivity";
			}else{	
				switch (networkInfo.getType()) {
					case ConnectivityManager.TYPE_BLUETOOTH:
						networkType = "BLUETOOTH";
						break;
					case ConnectivityManager.TYPE_DUMMY:
						networkType = "DUMMY";
						break;
					case ConnectivityManager.TYPE_ETHERNET:
						networkType = "ETHERNET";
						break;
					case ConnectivityManager.TYPE_MOBILE:
						networkType = "MOBILE";
						break;
					case ConnectivityManager.TYPE_MOBILE_DUN:
						networkType = "MOBILE_DUN";
						break;
					case ConnectivityManager.TYPE_VPN:
						networkType = "VPN";
						break;
					case ConnectivityManager.TYPE_WIFI:
						networkType = "WIFI";
						break;
					case ConnectivityManager.TYPE_WIMAX:
						networkType = "WIMAX";
						break;
					// Network types not listed above are reported as "otherNetwork".
					default:
						networkType = "otherNetwork";
						break;
				}
		   }
		} catch (Exception ex) {
		}
		return networkType;
	}
	
	
	/**
	 * Builds the SAML authentication URL from the application data. Returns null when no
	 * registration code is available yet.
	 */
	public String buildAuthnUrl(Mvpd mvpd, boolean isPassive) {
		Map<String, String> params = null;
		if ((params = AccessEnablerContext.getAccessEnablerConnectivity().getApplicationDataMap(true)) != null) {
			// Use regcode here if already fetched
			String regCode = RegCodeService.getInstance().getRegistrationCode();
			
			// The code is stored in the context first, and reg_code below reads it back from
			// there.
			if (regCode != null) {
				// set regcode in AccessEnablerContext immediately after fetching from RegCodeService
				AccessEnablerContext.getAccessEnablerContext().setRegcode(regCode);
				
				// application-specific data
				params.put("domain_name", "adobe.com");
				params.put("noflash", "true");
				params.put("no_iframe", "true");
				
				// selected MVPD
				params.put("mso_id", mvpd.getId());
				params.put("requestor_id", AccessEnablerContext.getAccessEnablerContext().getConfiguration().getRequestor().getId());
				
				// client type and redirect url depend on whether the AmazonSSOCompanionApp is available
				if(AccessEnablerContext.isAmazonSSOCompanionAppAvailable){
					params.put("client_type", "firetv");
					params.put("redirect_url", "adobepass://android.app");
				}
				else{				
					String redirectUrl = "adobepass://" + AccessEnablerContext.getAccessEnablerSecurityService().getRedirectUri();
					params.put("client_type", "android");
					params.put("redirect_url", redirectUrl);
				}
								
				// client SDK version
				params.put("client_version", "3.7.3");
				
				params.put("reg_code", AccessEnablerContext.getAccessEnablerContext().getRegcode());
				
				
				// If passive mode is selected, then pass the instruction to IDP to not show UI.
				if (isPassive) {
					params.put("passive", "true");
				}
				
				// If genericAuthNData then pass it along, one time usage
				if (AccessEnablerContext.getAccessEnablerContext().getGenericAuthNData() != null && AccessEnablerContext.getAccessEnablerContext().getGenericAuthNData().trim().length() > 0) {
					// Sent only once: it is cleared right after being added. A value that is only
					// whitespace is neither sent nor cleared.
					params.put("generic_data", URLEncoder.encode(AccessEnablerContext.getAccessEnablerContext().getGenericAuthNData()));
					AccessEnablerContext.getAccessEnablerContext().setGenericAuthNData(null);
				}
			
				// issue url for authn
				String url = AccessEnablerContext.getAccessEnablerContext().getConfiguration().getServiceProviderUrl() + "/adobe-services/authenticate/saml";
				return Utils.buildUrl(url, params);
			}
		}
		else {
			// Report a generic error when no application data is available
			UserProfileService.getInstance().handleAuthenticationResult(0, "error fetching access token", null, false);
		}
				
		return null;
	}
	
	/**
	 * Fill out the initial hashmap with valid options and the network type.
	 * 
	 * @param includeAccessToken whether to add the access token when present
	 */
	public  Map<String,String> getApplicationDataMap(boolean includeAccessToken) {
		// An option is included only when it has a non-null value. A null value is skipped rather
		// than sent as empty.
		Map<String, String> params = new HashMap<String, String>();
		
		// add valid options
		for(String o: AccessEnablerConstants.validOptions){
			if (AccessEnabler.getOption(o) != null) {
				params.put(o,AccessEnabler.getOption(o));
			}
		}
		
		// add the network type in...
		params.put("networkType", getNetworkType());

		// getRequestDataMap passes false. For those requests the token travels in the
		// Authorization header instead.
		if (includeAccessToken) {
			// Add in access_token if it is present
			String accessToken = AccessEnablerContext.getAccessEnablerSecurityService().getAccessCode();
			
			if (accessToken != null) {
				params.put("access_token", accessToken);
			}
		}
		return params;
	}
		
	/**
	 * Default headers for every service call. The Amazon subject token and the bearer token are
	 * added only when available.
	 */
	public Map<String, String> getApplicationHeadersMap() {
        Map<String, String> headers = new HashMap<String, String>();
		headers.put("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
		headers.put("AP-SDK-Identifier", "android/3.7.3");

		if (IndividualizationService.USER_AGENT != null && !IndividualizationService.USER_AGENT.isEmpty()) {
			headers.put("User-Agent", IndividualizationService.USER_AGENT);
		}
		if (IndividualizationService.USER_AGENT != null  && !IndividualizationService.USER_AGENT.isEmpty()) {
			headers.put("User-Agent", IndividualizationService.USER_AGENT);
		}

		// adding the platform identifier token if AmazonSSOCompanionApp is available
		if(AccessEnablerContext.isAmazonSSOCompanionAppAvailable){
			String platformIdentifierToken = AmazonPlatformIdentifierService.getInstance().getPlatformIdentifierToken();
			headers.put("Adobe-Subject-Token",platformIdentifierToken);
		}
		
		// If access_token is present then add it with Authorization header
		String accessToken = AccessEnablerContext.getAccessEnablerSecurityService().getAccessCode();
		
		if (accessToken != null) {
			// Uses the same access code that getApplicationDataMap(true) sends as access_token.
			headers.put("Authorization", "Bearer " + accessToken);
		}
		
		return headers;
	}
	
	public  Map<String,String> getRequestDataMap() {
		// Starts from the application data without the access token. The keys put below overwrite
		// any option with the same name.
		Map<String, String> params =  getApplicationDataMap(false);
		
		params.put("_method", "GET");
		params.put("requestor_id", AccessEnablerContext.getAccessEnablerContext().getConfiguration().getRequestor().getId());
		params.put("device_id", IndividualizationService.getInstance().getDeviceId());

		return params;
	}
}
