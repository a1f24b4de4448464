package tv.belsario.devices.model.service;

/* Stand-in for the tv.belsario cast SDK (no registry serves it): a found TV's state. */
public enum DeviceState { VALID, INVALID }
