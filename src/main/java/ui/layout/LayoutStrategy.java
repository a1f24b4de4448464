/*
 * Subclasses implement arrangement inside a bounding Rect and report scrollability.
 */
package ui.layout;

import android.graphics.Rect;

import java.util.List;

import config.LayoutConfig;

/**
 * 布局策略抽象基类。
 */
public abstract class LayoutStrategy {
    /**
     * Returns a raw List, so each subclass decides the element type.
     */
    public abstract List arrange(float f, LayoutConfig layoutConfig, Rect rect);

    public abstract boolean isScrollable();
}
