/*
 * Exercises four custom views under Robolectric. BottomNavigationView is checked for tab lookup,
 * selection and click reporting. BarrageView must accept messages only between start and stop, and
 * clear them on stop. NoScrollViewPager must stay on its first page through a leftward drag, and
 * StrokeTextView must pass its text on to its inner textView.
 */
package com.dalnora.pack.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Looper;
import android.os.SystemClock;
import android.view.ContextThemeWrapper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.dalnora.pack.R;
import com.dalnora.pack.message.BarrageMessageEvent;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ViewsTest {
    private final Context context =
            new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);

    @Test
    public void bottomNavigationFindsSelectsAndReportsTabs() {
        BottomNavigationView nav = new BottomNavigationView(context);
        assertEquals(1, nav.getTabIndex("group"));
        assertEquals(0, nav.getTabIndex("answer"));
        // An unknown name gives 0, the same index as "answer", so a 0 cannot tell a miss from the
        // first tab.
        assertEquals(0, nav.getTabIndex("unknown"));

        nav.selectTab(1);
        assertFalse(nav.getChildAt(0).isSelected());
        assertTrue(nav.getChildAt(1).isSelected());

        List<Integer> clicked = new ArrayList<>();
        nav.setOnItemClickListener(clicked::add);
        nav.getChildAt(1).performClick();
        assertEquals(List.of(1), clicked);
    }

    @Test
    public void barrageShowsTextsOnlyWhileStarted() {
        BarrageView barrage = new BarrageView(context);
        // getStopType is true while stopped, which is already the state before start is called.
        assertTrue(barrage.getStopType());
        barrage.addBarrage(new BarrageMessageEvent(1, "ignored"));
        assertEquals(0, barrage.getChildCount());

        barrage.start();
        assertFalse(barrage.getStopType());
        barrage.addBarrage(new BarrageMessageEvent(1, "猜对了"));
        assertEquals("猜对了", ((TextView) barrage.getChildAt(0)).getText().toString());

        // Stopping also removes the texts already on screen.
        barrage.stop();
        assertTrue(barrage.getStopType());
        assertEquals(0, barrage.getChildCount());
    }

    @Test
    public void pagerIgnoresASwipe() {
        // The pager goes into a set-up activity so it is attached and sized before touches are
        // sent.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        NoScrollViewPager pager = new NoScrollViewPager(activity);
        activity.setContentView(pager);
        pager.setAdapter(new PagerAdapter() {
            public int getCount() {
                return 2;
            }

            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            public Object instantiateItem(ViewGroup container, int position) {
                View page = new View(activity);
                container.addView(page);
                return page;
            }
        });
        // Runs the pending main-looper work so the adapter's pages exist before the drag.
        shadowOf(Looper.getMainLooper()).idle();
        long t = SystemClock.uptimeMillis();
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < actions.length; i++) {
            // x runs 380, 270, 160, 50 at 0, 10, 20, 30 ms: a fast 330-pixel leftward drag that a
            // plain ViewPager would turn into a move to page 1.
            pager.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, actions[i], 380 - i * 110, 100, 0));
        }
        assertEquals(0, pager.getCurrentItem());
    }

    @Test
    public void strokeTextReachesTheOutline() {
        StrokeTextView text = new StrokeTextView(context);
        text.setText("12元");
        assertEquals("12元", text.getText().toString());
        // The string must also reach the inner textView field, not only the outer view.
        assertEquals("12元", text.textView.getText().toString());
    }
}
