/*
 * Checks that the manifest registers DeviceToken for the INSTANCE_ID_EVENT action in this package.
 * It then starts that service with the same intent and expects the first line logged under the tag
 * device token to be the current instance token.
 */
package com.melrivio.che.simo;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.content.pm.ResolveInfo;

import com.google.firebase.iid.FirebaseInstanceId;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class DeviceTokenTest {
    @Test
    public void aRefreshLogsTheToken() {
        Intent refresh = new Intent("com.google.firebase.INSTANCE_ID_EVENT").setPackage("com.melrivio.che.simo");
        ResolveInfo registered = RuntimeEnvironment.getApplication().getPackageManager().resolveService(refresh, 0);
        assertEquals(DeviceToken.class.getName(), registered.serviceInfo.name);

        // startCommand passes the intent to onStartCommand, which the stub service routes to
        // onTokenRefresh.
        Robolectric.buildService(DeviceToken.class, refresh).create().startCommand(0, 1);
        assertEquals(FirebaseInstanceId.getInstance().getToken(), ShadowLog.getLogsForTag("device token").get(0).msg);
    }
}
