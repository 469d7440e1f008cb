/*
 * Runs one screen refresh and one remaining-traffic query each time it runs; any repetition comes
 * from the Runnable it schedules.
 */
package com.elvoro.proxymasterfreevpn.activity;

class UpdateUITask implements Runnable {
    final UIActivity uiActivity;

    UpdateUITask(UIActivity uiActivity) {
        this.uiActivity = uiActivity;
    }

    @Override
    public void run() {
        this.uiActivity.updateUI();
        this.uiActivity.checkRemainingTraffic();
        // Schedules uiActivity.aBoolean to run 10000 ms (10 s) later.
        this.uiActivity.handler1.postDelayed(this.uiActivity.aBoolean, 10000);
    }
}
