package com.elsarix.driver.infinite_cab.core;

import android.app.Application;
import android.graphics.Typeface;

/**
 * The application class (android:name=".core.AppConfig" in the manifest). It loads the app's
 * typefaces once from assets/fonts and keeps the application instance for code that has no
 * context of its own.
 */
public class AppConfig extends Application {

    public static Typeface openSansRegular;
    public static Typeface openSansLight;
    public static Typeface openSansSemiBold;
    public static Typeface openSansBold;

    private static AppConfig instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        openSansRegular = Typeface.createFromAsset(getAssets(), "fonts/OpenSans-Regular.ttf");
        openSansLight = Typeface.createFromAsset(getAssets(), "fonts/OpenSans-Light.ttf");
        openSansSemiBold = Typeface.createFromAsset(getAssets(), "fonts/OpenSans-Semibold.ttf");
        openSansBold = Typeface.createFromAsset(getAssets(), "fonts/OpenSans-Bold.ttf");
    }

    /**
     * Null until the application has been created.
     */
    public static AppConfig getInstance() {
        return instance;
    }
}
