// Stand-in for the design library's TabLayout: a row of dots, one per page of a ViewPager, the current one dark.
package android.support.design.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

public class TabLayout extends LinearLayout {
    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setupWithViewPager(ViewPager pager, boolean autoRefresh) {
        removeAllViews();
        for (int page = 0; page < pager.getAdapter().getCount(); page++) {
            addView(new View(getContext()), new LayoutParams(24, 24));
        }
        mark(pager.getCurrentItem());
        // This replaces any listener set through setOnPageChangeListener, whereas the design
        // library's TabLayout adds its listener with addOnPageChangeListener.
        pager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                mark(position);
            }
        });
    }

    private void mark(int current) {
        for (int page = 0; page < getChildCount(); page++) {
            getChildAt(page).setBackgroundColor(page == current ? 0xff303030 : 0xffc0c0c0);
        }
    }
}
