// Stand-in for com.google.android.play:core 1.9.0 (served, but its ReviewManager binds to the Play Store and never answers here): the token of one review flow.
package com.google.android.play.core.review;

public class ReviewInfo {

    ReviewInfo() {
    }
}
