/*
 * Wraps an already-inflated LottieAnimationView so callers reach it through a binding object; that
 * one view is both the root and the exposed field.
 */
package app.databinding;

import android.view.View;

import com.airbnb.lottie.LottieAnimationView;

public final class AnimationBinding {
    public final LottieAnimationView animationView;

    private final LottieAnimationView rootView;

    private AnimationBinding(LottieAnimationView rootView, LottieAnimationView animationView) {
        this.rootView = rootView;
        this.animationView = animationView;
    }

    public static AnimationBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // The root is itself the animation, so one cast view fills both slots, and a view of
        // another type throws ClassCastException.
        LottieAnimationView root = (LottieAnimationView) rootView;
        return new AnimationBinding(root, root);
    }

}
