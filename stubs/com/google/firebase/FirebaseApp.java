// Stand-in for Firebase's FirebaseApp: the local database in stubs/ needs no set-up.
package com.google.firebase;

import android.content.Context;

public class FirebaseApp {
    public static void initializeApp(Context context) {
    }
}
