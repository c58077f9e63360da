package com.dalnora.pack.account;

import com.appbox.retrofithttp.RetrofitHttpManager;
import com.appbox.retrofithttp.callback.SimpleCallBack;
import com.appbox.retrofithttp.exception.ApiException;
import com.dalnora.pack.config.RemoteConfigManager;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The user's account as /user/info reports it, the fund ("wx") and cash ("red") balances, and the
 * withdrawable bubbles. Every change is told to the registered listeners.
 */
public class AccountManager {
    private static final AccountManager INSTANCE = new AccountManager();

    /** The account type from /user/info; -1 until the account has loaded. */
    public int accountType = -1;
    public boolean reviewer;
    private boolean loggedIn;
    private int userLevel;
    private double userSchedule;
    private double fund;
    private double cash;
    private final List<Double> extract = new ArrayList<>();
    // A listener may add or remove listeners while it is being told (the pager it builds adds
    // its pages), so the list is copied on write.
    private final List<AccountListener> listeners = new CopyOnWriteArrayList<>();

    public interface AccountListener {
        void updateAccountInfo();

        void updateTitlePopMsg();

        void addWxListener(String amount, boolean fly);

        void addRedListener(String amount, boolean fly);
    }

    public static AccountManager getInstance() {
        return INSTANCE;
    }

    public void initAccount() {
        refreshAccount(null);
    }

    /**
     * Loads the account from /user/info, tells every listener, then runs callback (may be null).
     * A failed request or a code other than 1 leaves the account as it was and tells no one.
     */
    public void refreshAccount(Runnable callback) {
        RetrofitHttpManager.post("http://api.quiz.example/user/info").execute(new SimpleCallBack() {
            @Override
            public void onSuccess(Object t) {
                handleSuccess((String) t);
            }

            public void handleSuccess(String t) {
                try {
                    JSONObject jsonObject = new JSONObject(t);
                    if (jsonObject.optInt("code") != 1) {
                        return;
                    }
                    JSONObject data = jsonObject.getJSONObject("data");
                    accountType = data.optInt("account_type");
                    reviewer = data.optInt("is_reviewer") == 1;
                    loggedIn = data.optBoolean("is_login");
                    userLevel = data.optInt("user_level");
                    userSchedule = data.optDouble("user_schedule", 0);
                    fund = data.optDouble("fund", 0);
                    cash = data.optDouble("cash", 0);
                } catch (JSONException e) {
                    return;
                }
                for (AccountListener listener : listeners) {
                    listener.updateAccountInfo();
                }
                if (callback != null) {
                    callback.run();
                }
            }

            @Override
            public void onError(ApiException e) {
            }
        });
    }

    public boolean isLoggedIn() {
        return loggedIn;
    }

    /** The game level: the level the last start_game reported. */
    public int getLevel() {
        return RemoteConfigManager.initialCount;
    }

    public int getUserLevel() {
        return userLevel;
    }

    public double getUserSchedule() {
        return userSchedule;
    }

    public double getFund() {
        return fund;
    }

    public double getCash() {
        return cash;
    }

    public void addFund(double amount, boolean fly) {
        fund += amount;
        for (AccountListener listener : listeners) {
            listener.addWxListener(String.valueOf(amount), fly);
        }
    }

    public void addCash(double amount, boolean fly) {
        cash += amount;
        for (AccountListener listener : listeners) {
            listener.addRedListener(String.valueOf(amount), fly);
        }
    }

    /** Keeps the withdrawable bubbles (amounts in yuan; null: none) and tells every listener. */
    public void addExtract(JSONArray bubbles) {
        extract.clear();
        for (int i = 0; bubbles != null && i < bubbles.length(); i++) {
            extract.add(bubbles.optDouble(i));
        }
        for (AccountListener listener : listeners) {
            listener.updateTitlePopMsg();
        }
    }

    /** The withdrawable amounts of the last bubbles, in yuan. */
    public List<Double> getExtract() {
        return extract;
    }

    public void addListener(AccountListener listener) {
        listeners.add(listener);
    }

    public void removeListener(AccountListener listener) {
        listeners.remove(listener);
    }
}
