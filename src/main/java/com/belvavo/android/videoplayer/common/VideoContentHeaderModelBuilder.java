/*
 * Fluent setters for the header model: one sets the text, the other only the id.
 */
package com.belvavo.android.videoplayer.common;

public interface VideoContentHeaderModelBuilder {
  VideoContentHeaderModelBuilder setText(CharSequence text);

  VideoContentHeaderModelBuilder setStyledText(CharSequence styledText);
}
