// Stand-in for com.google.android.play:core 1.9.0 (served, but its ReviewManager binds to the Play Store and never answers here): the failure callback of a Task.
package com.google.android.play.core.tasks;

public interface OnFailureListener {
    void onFailure(Exception e);
}
