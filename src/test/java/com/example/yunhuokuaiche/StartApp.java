package com.example.yunhuokuaiche;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/**
 * The README's start command: the stand-in server up, MyApp created from the manifest by the
 * host, HomeActivity launched, and what the screen shows printed. Not part of the test suite
 * (its name doesn't match surefire's patterns); run with -Dtest=StartApp.
 */
public class StartApp extends AppTestBase {
    @Test
    public void start() {
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity activity = controller.get();
        waitFor(() -> true);
        System.out.println("== " + activity.getApplication().getClass().getName() + " started, server " + server.url());
        System.out.println("== HomeActivity shows:");
        for (String text : texts(activity)) {
            System.out.println("  " + text);
        }
        System.out.println("== dialogs shown:");
        for (String text : dialogTexts()) {
            System.out.println("  " + text);
        }
    }
}
