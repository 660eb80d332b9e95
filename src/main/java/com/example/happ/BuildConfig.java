package com.example.happ;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
