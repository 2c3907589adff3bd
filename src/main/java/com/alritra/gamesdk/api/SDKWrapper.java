/*
 * Singleton that holds settings read once from the classpath resource /gamesdk.properties and the
 * application Context stored by init; helpers such as ActionRecord, SDKToast and QueryOrder read
 * the context or the server address from it.
 */
package com.alritra.gamesdk.api;

import android.content.Context;

import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Properties;

public class SDKWrapper {
    private static final SDKWrapper instance = new SDKWrapper();
    private final Properties settings = new Properties();
    private Context context;

    private SDKWrapper() {
        try {
            // Runs while the class initializes, so an IOException rethrown here as
            // IllegalStateException makes class initialization fail.
            settings.load(new InputStreamReader(SDKWrapper.class.getResourceAsStream("/gamesdk.properties"), "UTF-8"));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public static SDKWrapper getInstance() {
        return instance;
    }

    public void init(Context ctx) {
        // Keeps the application context rather than the caller's, so it outlives any one activity;
        // getContext is null until init has run.
        context = ctx.getApplicationContext();
    }

    public Context getContext() {
        return context;
    }

    public String getStringData(String key) {
        return settings.getProperty(key);
    }

    public String getServer() {
        return getStringData("server");
    }
}
