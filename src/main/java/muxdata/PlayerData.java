/*
 * Extends Mux's CustomerPlayerData with six values held in this subclass's own fields: config
 * value, device type, page title, provider, network name and video type. setPlayerName is the only
 * setter here that writes to the base class. The other setters and getters read and write the
 * local fields only.
 */
package muxdata;

import com.mux.stats.sdk.core.model.CustomerPlayerData;

/** The players' Mux player data: the player configuration, name, page and provider they report. */
public class PlayerData extends CustomerPlayerData {
    private String configValue;
    private String deviceType;
    private String pageTitle;
    private String provider;
    private String networkName;
    private String videoType;

    public String getConfigValue() { return configValue; }
    public void setConfigValue(String configValue) { this.configValue = configValue; }
    public String getDeviceType() { return deviceType; }
    public void setDeviceType(String deviceType) { this.deviceType = deviceType; }
    /**
     * Delegates so the name is stored in the Mux base class's player-name field.
     */
    public void setPlayerName(String playerName) { super.setPlayerName(playerName); }
    public String getPageTitle() { return pageTitle; }
    public void setPageTitle(String pageTitle) { this.pageTitle = pageTitle; }
    public String getProvider() { return provider; }
    public void setProvider(String provider) { this.provider = provider; }
    /**
     * setProviderLabel and setProvider write the same field, so whichever runs last wins.
     */
    public void setProviderLabel(String providerLabel) { this.provider = providerLabel; }
    public String getNetworkName() { return networkName; }
    public void setNetworkName(String networkName) { this.networkName = networkName; }
    /**
     * The underscored accessor names stand as they are. Both read and write videoType.
     */
    public String getVideo_type() { return videoType; }
    public void setVideo_type(String videoType) { this.videoType = videoType; }
}
