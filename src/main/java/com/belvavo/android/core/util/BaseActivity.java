package com.belvavo.android.core.util;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Declares no members, so subclasses get only what AppCompatActivity provides.
 */
public abstract class BaseActivity extends AppCompatActivity {
}
