/*
 * Checks that AccountManager loads user info from the game server that ServerRule starts, and that
 * it passes balance and extract changes to its listeners and to a TitleView shown in a Robolectric
 * activity. Before each test, the activity is built, given a TitleView as its content and its main
 * looper is drained, and only then is a Recorder registered. After each test, the Recorder is
 * removed before the activity is destroyed. The manager comes from getInstance, so the balance
 * test reads the starting values and asserts on the change rather than on zero.
 */
package com.dalnora.pack.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import com.dalnora.pack.ServerRule;
import com.dalnora.pack.utils.MoneyFormatter;
import com.dalnora.pack.view.TitleView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class AccountManagerTest {
    @Rule
    public final ServerRule server = new ServerRule();
    private final AccountManager account = AccountManager.getInstance();
    private final Recorder recorder = new Recorder();
    private ActivityController<Activity> controller;
    private TitleView title;

    /**
     * Logs each callback as one string in call order, so a single equality check covers which
     * callbacks fired, in what order and with which arguments. For example, addFund(0.3, true)
     * logs "wx 0.3 true".
     */
    static class Recorder implements AccountManager.AccountListener {
        final List<String> calls = new ArrayList<>();

        @Override
        public void updateAccountInfo() {
            calls.add("info");
        }

        @Override
        public void updateTitlePopMsg() {
            calls.add("pop");
        }

        @Override
        public void addWxListener(String amount, boolean fly) {
            calls.add("wx " + amount + " " + fly);
        }

        @Override
        public void addRedListener(String amount, boolean fly) {
            calls.add("red " + amount + " " + fly);
        }
    }

    @Before
    public void showTitle() {
        controller = Robolectric.buildActivity(Activity.class).setup();
        title = new TitleView(controller.get());
        controller.get().setContentView(title);
        // Runs the work posted while the title attaches, so that none of it lands in the recorder
        // or in the test's assertions.
        shadowOf(Looper.getMainLooper()).idle();
        account.addListener(recorder);
    }

    @After
    public void closeTitle() {
        // Removed before destroy so that the recorder of this test never receives calls made in a
        // later test.
        account.removeListener(recorder);
        controller.destroy();
    }

    @Test
    public void loadsUserInfoAndTellsEveryListenerStillAdded() {
        // Replaces the /user/info response with code 1 and fixed fields, so every value asserted
        // below comes from this body and not from the server's default data.
        server.server().override("/user/info", "{\"code\":1,\"data\":{\"account_type\":0,"
                + "\"is_reviewer\":1,\"is_login\":true,\"user_level\":4,\"user_schedule\":0.5,"
                + "\"fund\":2.5,\"cash\":1.25}}");
        // Adding and removing a listener before the load checks that a removed listener gets no
        // callback at all.
        Recorder removed = new Recorder();
        account.addListener(removed);
        account.removeListener(removed);
        account.initAccount();
        // initAccount returns before the response arrives; await idles the main looper until the
        // first callback has been recorded.
        ServerRule.await(() -> !recorder.calls.isEmpty());

        assertEquals(0, account.accountType);
        assertTrue(account.reviewer);
        assertTrue(account.isLoggedIn());
        assertEquals(4, account.getUserLevel());
        assertEquals(0.5, account.getUserSchedule(), 0);
        // A single "info" entry shows that loading user info fires neither the money callbacks nor
        // the pop callback.
        assertEquals(List.of("info"), recorder.calls);
        assertTrue(removed.calls.isEmpty());
        assertEquals("2.5元", title.titleBinding.tvWxCash.getText().toString());
        assertEquals("1.25元", title.titleBinding.tvRedCash.getText().toString());
    }

    @Test
    public void addFundAndCashMoveTheBalancesAndReachTheListeners() {
        double fund = account.getFund();
        double cash = account.getCash();
        // The tolerance of 1e-9 absorbs double rounding, because 0.3 added to an arbitrary
        // starting balance is not exact.
        account.addFund(0.3, true);
        account.addCash(1.25, false);
        assertEquals(fund + 0.3, account.getFund(), 1e-9);
        assertEquals(cash + 1.25, account.getCash(), 1e-9);
        assertEquals(List.of("wx 0.3 true", "red 1.25 false"), recorder.calls);
        // The expected text is built with MoneyFormatter, so the check holds for whatever balance
        // the shared manager started with.
        assertEquals(MoneyFormatter.format(fund + 0.3) + "元", title.titleBinding.tvWxCash.getText().toString());
        assertEquals(MoneyFormatter.format(cash + 1.25) + "元", title.titleBinding.tvRedCash.getText().toString());
    }

    @Test
    public void addExtractReachesThePopTextOfTheTitle() throws Exception {
        // Two amounts give one "pop" callback. The pop text joins them with 、 and adds 元 to each,
        // showing 1 as "1" and not as "1.0".
        account.addExtract(new JSONArray("[0.3, 1]"));
        assertEquals(List.of("pop"), recorder.calls);
        assertEquals(View.VISIBLE, title.titleBinding.rlWxPop.getVisibility());
        assertEquals("可提现 0.3元、1元", title.titleBinding.tvWxPop.getText().toString());
    }
}
