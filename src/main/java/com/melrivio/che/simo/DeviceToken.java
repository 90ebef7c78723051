/*
 * Logs the current Firebase Instance ID token at debug level, tagged "device token", each time the
 * service reports a token refresh.
 */
package com.melrivio.che.simo;

import android.util.Log;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;

public class DeviceToken extends FirebaseInstanceIdService {
    @Override
    public void onTokenRefresh() {
        super.onTokenRefresh();
        String deviceToken= FirebaseInstanceId.getInstance().getToken();
        Log.d("device token",deviceToken);
    }
}
