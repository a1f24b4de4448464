/*
 * Returns a fresh, unconfigured picture-in-picture params builder on each call.
 */
package com.belvavo.android.videoplayer.pip;

import android.app.PictureInPictureParams;

public abstract class PipBuilderFactory {
	public static PictureInPictureParams.Builder newPipBuilder() {
		return new PictureInPictureParams.Builder();
	}
}
