// Stand-in for com.google.firebase:firebase-messaging (no FCM connection here): a message, read from its FCM bundle.
package com.google.firebase.messaging;

import android.net.Uri;
import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public class RemoteMessage {

    private final Bundle bundle;

    /** FCM's keys: "gcm.n.title", "gcm.n.body", "gcm.n.image" form the notification, other non-"gcm." keys the data. */
    public RemoteMessage(Bundle bundle) {
        this.bundle = bundle;
    }

    public Map<String, String> getData() {
        Map<String, String> data = new HashMap<>();
        for (String key : bundle.keySet()) {
            Object value = bundle.get(key);
            if (value instanceof String && !key.startsWith("google.") && !key.startsWith("gcm.") && !key.equals("from")
                    && !key.equals("message_type") && !key.equals("collapse_key")) {
                data.put(key, (String) value);
            }
        }
        return data;
    }

    public Notification getNotification() {
        // Any title or body makes a notification here, while the Firebase library looks at the
        // gcm.n.e flag instead.
        return bundle.getString("gcm.n.title") != null || bundle.getString("gcm.n.body") != null ? new Notification(bundle) : null;
    }

    public static class Notification {
        private final String title;
        private final String body;
        private final String imageUrl;

        Notification(Bundle bundle) {
            title = bundle.getString("gcm.n.title");
            body = bundle.getString("gcm.n.body");
            imageUrl = bundle.getString("gcm.n.image");
        }

        public String getTitle() {
            return title;
        }

        public String getBody() {
            return body;
        }

        public Uri getImageUrl() {
            return imageUrl == null ? null : Uri.parse(imageUrl);
        }
    }
}
