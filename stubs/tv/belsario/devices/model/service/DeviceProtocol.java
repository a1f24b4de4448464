package tv.belsario.devices.model.service;

/* Stand-in for the tv.belsario cast SDK (no registry serves it): how the SDK talks to a TV. */
public enum DeviceProtocol { TEST, MEDIA_RENDERER, DIAL, ECP, SAMSUNG_MSF, LG_WEBOS }
