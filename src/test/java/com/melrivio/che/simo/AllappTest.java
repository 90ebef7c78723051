/*
 * Runs the Allapp activity under Robolectric against a small JSON database file. It checks what
 * the list shows, what a tap opens, when the interstitial shows, and what appears with no network.
 * setUp writes two records under bazar/search, points the firebase.database property at that file
 * for the stub database to read, and registers Picasso's provider so that Picasso.get() has a
 * context.
 */
package com.melrivio.che.simo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.ads.InterstitialAd;
import com.squareup.picasso.PicassoProvider;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class AllappTest {
    /**
     * These are the extras the detail screen receives; record b fills each one with a URL built
     * from its own key, so every extra can be checked by name.
     */
    private static final String[] KEYS = {"name", "image", "imagedetail1", "imagedetail2", "desc", "size", "applien"};

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Before
    public void setUp() throws Exception {
        Robolectric.setupContentProvider(PicassoProvider.class, "com.melrivio.che.simo.com.squareup.picasso");
        JSONObject second = new JSONObject();
        for (String key : KEYS) {
            second.put(key, "http://localhost/" + key);
        }
        // Written out of key order: the list must come back in key order.
        JSONObject search = new JSONObject().put("b", second).put("a", new JSONObject().put("name", "First"));
        File db = folder.newFile("db.json");
        Files.write(db.toPath(), new JSONObject().put("bazar", new JSONObject().put("search", search)).toString().getBytes());
        // The stub FirebaseDatabase reads its whole tree from the file this property names.
        System.setProperty("firebase.database", db.getPath());
    }

    @Test
    public void listsRecordsAndOpensTheTappedOne() throws Exception {
        ActivityController<Allapp> controller = Robolectric.buildActivity(Allapp.class).setup();
        Allapp allapp = controller.get();
        RecyclerView list = allapp.findViewById(R.id.recucler_search);
        assertEquals(View.INVISIBLE, allapp.findViewById(R.id.error).getVisibility());
        // There are two rows in key order: a, which holds only the name First, then b, whose name
        // field holds its URL.
        assertEquals(2, list.getChildCount());
        assertEquals("First", ((TextView) list.getChildAt(0).findViewById(R.id.item_app_title)).getText());
        assertEquals("http://localhost/name", ((TextView) list.getChildAt(1).findViewById(R.id.item_app_title)).getText());

        list.getChildAt(1).performClick();
        Intent detail = shadowOf(allapp).getNextStartedActivity();
        assertEquals(AppDetailActivity.class.getName(), detail.getComponent().getClassName());
        for (String key : KEYS) {
            assertEquals("http://localhost/" + key, detail.getStringExtra(key));
        }

        // The third click shows the loaded interstitial; the fifth finds none loaded, so the next
        // click after one loads shows it.
        Field field = Allapp.class.getDeclaredField("mInterstitialAd");
        field.setAccessible(true);
        InterstitialAd ad = (InterstitialAd) field.get(allapp);
        for (int click = 2; click <= 5; click++) {
            list.getChildAt(0).performClick();
        }
        // Runs the task that loadAd posted to the main looper, so the stub interstitial now counts
        // as loaded.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ad.isLoaded());
        list.getChildAt(0).performClick();
        // The stub's show() clears the loaded flag, so false here means that this sixth click
        // showed the ad.
        assertFalse(ad.isLoaded());

        // The rows drop to none on stop and come back on restart, so the list follows the
        // activity's visible lifetime.
        controller.pause().stop();
        assertEquals(0, list.getChildCount());
        controller.restart().resume();
        assertEquals(2, list.getChildCount());
    }

    @Test
    public void withoutNetworkShowsTheErrorImage() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Robolectric reports no connection when the active network info is null.
        shadowOf(cm).setActiveNetworkInfo(null);
        Allapp allapp = Robolectric.buildActivity(Allapp.class).setup().get();
        assertEquals(View.VISIBLE, allapp.findViewById(R.id.error).getVisibility());
        assertEquals(View.INVISIBLE, allapp.findViewById(R.id.recucler_search).getVisibility());
    }
}
