package com.google.android.talk.rhamej.vapor.blue;

public final class BuildConfig {
    public static final boolean DEBUG = true;
}
