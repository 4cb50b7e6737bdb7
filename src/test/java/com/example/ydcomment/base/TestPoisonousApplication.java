package com.example.ydcomment.base;

import com.lorvelix.TestApp;

/**
 * Holds the Application Robolectric starts for every test: for the manifest's
 * com.example.ydcomment.base.PoisonousApplication$App it looks for a class named "Test" + that
 * name, TestPoisonousApplication$App, and uses it when found.
 */
public final class TestPoisonousApplication {

    private TestPoisonousApplication() {
    }

    /** The app's own Application, started from a new process's state (TestApp.freshProcess). */
    public static class App extends PoisonousApplication.App {

        @Override
        public void onCreate() {
            TestApp.freshProcess();
            super.onCreate();
        }
    }
}
