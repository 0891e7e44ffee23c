// Stand-in for com.google.android.play:core 1.9.0 (served, but its ReviewManager binds to the Play Store and never answers here): the success callback of a Task.
package com.google.android.play.core.tasks;

public interface OnSuccessListener<ResultT> {
    void onSuccess(ResultT result);
}
