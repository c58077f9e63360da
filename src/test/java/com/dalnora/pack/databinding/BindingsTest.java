/*
 * Inflates each generated view binding through a context themed with AppTheme, to check that the
 * views its fields require are found. It also checks the error a binding gives when a required
 * view is missing, and that both fly animations load from assets. The application is a plain
 * Application, so no app start-up code runs before inflation.
 */
package com.dalnora.pack.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;

import android.app.Application;
import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.airbnb.lottie.LottieCompositionFactory;
import com.dalnora.pack.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BindingsTest {
    /**
     * Layouts are inflated through AppTheme so that theme attributes they reference resolve.
     */
    private final Context context =
            new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
    private final LayoutInflater inflater = LayoutInflater.from(context);

    @Test
    public void everyBindingBindsItsLayout() {
        // Reaching titleBinding through titleView shows that inflating the main layout also builds
        // TitleView's own binding.
        assertNotNull(ActivityMainBinding.inflate(inflater).titleView.titleBinding.tvWxCash);
        assertNotNull(DialogGuideRewardBinding.inflate(inflater).tvWxCash.textView);
        assertNotNull(DialogLuckyRewardBinding.inflate(inflater).rlAdReceive);
        assertNotNull(DialogNetWorkBinding.inflate(inflater).tvTry);
        assertNotNull(DialogOpenInfoProtectedLayoutBinding.inflate(inflater).scroll);
        assertNotNull(DialogRankBinding.inflate(inflater).rlvRank);
        assertNotNull(FragmentAnswerBinding.inflate(inflater).videoLayout);
        // The layout itself marks tvStart as INVISIBLE, so the binding sees it hidden before any
        // code shows it.
        assertEquals(View.INVISIBLE, GuideWithdrawBinding.inflate(inflater).tvStart.getVisibility());
        assertNotNull(RedWithItemBinding.inflate(inflater).tvRate);
        assertNotNull(TitleViewBinding.inflate(inflater).ivRedBtn);
        assertNotNull(WxLoginCheckDialogBinding.inflate(inflater).viewInfo);
        // This layout is checked with a plain inflate and findViewById because no generated
        // binding is used for it here.
        assertNotNull(inflater.inflate(R.layout.answer_guide_layout, null).findViewById(R.id.iv_guide));
    }

    @Test
    public void aMissingViewIsNamedByItsField() {
        // The view is removed from its own parent, not from the root, because it may be nested
        // anywhere in the layout.
        ViewGroup root = FragmentAnswerBinding.inflate(inflater).getRoot();
        ViewGroup parent = (ViewGroup) root.findViewById(R.id.barrage_view).getParent();
        parent.removeView(root.findViewById(R.id.barrage_view));
        try {
            FragmentAnswerBinding.bind(root);
            fail();
        } catch (NullPointerException e) {
            // The message names the binding's camelCase field, not the resource id name
            // barrage_view.
            assertEquals("Missing required view with ID: barrageView", e.getMessage());
        }
    }

    @Test
    public void flyAnimationsLoad() {
        // fromAssetSync parses on the calling thread; getValue is null if the asset cannot be
        // loaded.
        assertNotNull(LottieCompositionFactory.fromAssetSync(context, "data_fly_wx.json").getValue());
        assertNotNull(LottieCompositionFactory.fromAssetSync(context, "data_fly_red.json").getValue());
    }
}
