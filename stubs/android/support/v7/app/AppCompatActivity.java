// Stand-in for the support library's AppCompatActivity: the framework Activity, its action bar wrapped.
package android.support.v7.app;

import android.app.Activity;
import android.support.v7.widget.Toolbar;

public class AppCompatActivity extends Activity {
    public void setSupportActionBar(Toolbar toolbar) {
        setActionBar(toolbar);
    }

    /**
     * Never null, unlike AppCompatActivity's.
     */
    public ActionBar getSupportActionBar() {
        return new ActionBar(getActionBar());
    }
}
