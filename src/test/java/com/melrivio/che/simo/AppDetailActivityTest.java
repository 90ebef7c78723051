/*
 * Drives AppDetailActivity under Robolectric with intents shaped like the ones Allapp sends. The
 * first test checks the title, the text fields, the image slider, the store link behind the go
 * button, and a suggested app reached from the recycler1 list. The second test checks that
 * destroying the activity leaves no new Timer thread alive. The text helper returns a TextView's
 * text as a String, so several fields can be joined and compared in one assertion.
 */
package com.melrivio.che.simo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.squareup.picasso.PicassoProvider;

import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppDetailActivityTest {
    private static String text(AppDetailActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheAppAndFollowsGoAndSuggestions() {
        Robolectric.setupContentProvider(PicassoProvider.class, "com.melrivio.che.simo.com.squareup.picasso");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AppDetailActivity.class)
                .putExtra("name", "Chess").putExtra("size", "5M").putExtra("desc", "A game")
                .putExtra("image", "http://localhost/i.png").putExtra("applien", "market://details?id=chess")
                .putExtra("imagedetail1", "http://localhost/1.png").putExtra("imagedetail2", "http://localhost/2.png");
        AppDetailActivity detail = Robolectric.buildActivity(AppDetailActivity.class, intent).setup().get();
        assertEquals("Chess", detail.getActionBar().getTitle());
        assertEquals("Chess 5M A game", text(detail, R.id.name) + " " + text(detail, R.id.size) + " " + text(detail, R.id.desc));

        ViewPager slider = detail.findViewById(R.id.slider_pager);
        // There are two slider pages for this intent, and the timer steps through them.
        assertEquals(2, slider.getAdapter().getCount());
        // Calling SliderTimer.run directly steps the pager without waiting for the timer: from
        // page 0 to 1, then from the last page back to 0.
        detail.new SliderTimer().run();
        assertEquals(1, slider.getCurrentItem());
        detail.new SliderTimer().run();
        assertEquals(0, slider.getCurrentItem());

        detail.findViewById(R.id.go).performClick();
        Intent store = shadowOf(detail).getNextStartedActivity();
        // The go button opens the applien extra as an ACTION_VIEW link.
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=chess", store.getDataString());

        ((RecyclerView) detail.findViewById(R.id.recycler1)).getChildAt(0).performClick();
        Intent suggestion = shadowOf(detail).getNextStartedActivity();
        // The first suggestion opens the detail screen with only temoin 5 rather than string
        // extras; the activity fills its fields itself, as the PaperColor checks below show.
        assertEquals(5, suggestion.getIntExtra("temoin", 0));
        AppDetailActivity suggested = Robolectric.buildActivity(AppDetailActivity.class, suggestion).setup().get();
        assertEquals("PaperColor", suggested.getActionBar().getTitle());
        assertEquals("PaperColor 13M PaperColor", text(suggested, R.id.name) + " " + text(suggested, R.id.size) + " " + text(suggested, R.id.desc));
        suggested.findViewById(R.id.go).performClick();
        assertEquals("https://play.google.com/store/apps/details?id=com.eyewind.paperone&hl=en",
                shadowOf(suggested).getNextStartedActivity().getDataString());
    }

    @Test
    public void leavingStopsTheSlider() throws Exception {
        Robolectric.setupContentProvider(PicassoProvider.class, "com.melrivio.che.simo.com.squareup.picasso");
        Set<Thread> before = Thread.getAllStackTraces().keySet();
        // This intent carries only temoin 5, like a suggestion. The test expects setup to start a
        // Timer thread and destroy to end it.
        Robolectric.buildActivity(AppDetailActivity.class, new Intent().putExtra("temoin", 5)).setup().destroy();
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            // Only threads created during this activity's life are checked. java.util.Timer names
            // its threads Timer-N, and each one gets a second to finish.
            if (!before.contains(thread) && thread.getName().startsWith("Timer-")) {
                thread.join(1000);
                assertFalse(thread.isAlive());
            }
        }
    }
}
