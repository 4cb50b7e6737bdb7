/*
 * Callback with no arguments and no result, for handing over an action to run.
 */
package com.lorvelix.activity.countdownView;

public interface Action {
    void onAction();
}
