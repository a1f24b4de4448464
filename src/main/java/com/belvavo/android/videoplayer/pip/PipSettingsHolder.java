/*
 * Declares no fields or methods and, being abstract, has no direct instances.
 */
package com.belvavo.android.videoplayer.pip;

public abstract class PipSettingsHolder {
}
