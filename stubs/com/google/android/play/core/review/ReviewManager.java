// Stand-in for com.google.android.play:core 1.9.0 (served, but its ReviewManager binds to the Play Store and never answers here): the in-app review API.
package com.google.android.play.core.review;

import android.app.Activity;

import com.google.android.play.core.tasks.Task;

public interface ReviewManager {
    Task<ReviewInfo> requestReviewFlow();

    Task<Void> launchReviewFlow(Activity activity, ReviewInfo reviewInfo);
}
