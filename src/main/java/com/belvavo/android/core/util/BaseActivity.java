package com.belvavo.android.core.util;

import androidx.appcompat.app.d_2;

/**
 * Declares no members, so subclasses get only what d_2 provides.
 */
public abstract class BaseActivity extends d_2 {
}
