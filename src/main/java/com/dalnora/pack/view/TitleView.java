/*
 * Balances and the withdrawable-amount bubble are pulled from AccountManager rather than pushed:
 * each callback, and attaching, makes the view re-read the manager, so what is shown never depends
 * on the amounts passed to the callbacks.
 */
package com.dalnora.pack.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.dalnora.pack.account.AccountManager;
import com.dalnora.pack.databinding.TitleViewBinding;
import com.dalnora.pack.utils.MoneyFormatter;

import java.util.List;

/**
 * The title bar of the main screen: the two balances and their pop texts (title_view). While
 * attached it follows AccountManager: the fund (wx) and cash (red) balances, and the withdrawable
 * bubbles in the wx pop.
 */
public class TitleView extends RelativeLayout implements AccountManager.AccountListener {
    public TitleViewBinding titleBinding;

    public TitleView(Context context) {
        this(context, null);
    }

    public TitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        titleBinding = TitleViewBinding.inflate(LayoutInflater.from(context), this, true);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Refreshes right after registering, because changes made while detached reached no
        // listener here.
        AccountManager.getInstance().addListener(this);
        updateAccountInfo();
        updateTitlePopMsg();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Unregistering on detach stops updates reaching a view that is off screen.
        AccountManager.getInstance().removeListener(this);
    }

    @Override
    public void updateAccountInfo() {
        AccountManager account = AccountManager.getInstance();
        // Example: a fund of 2.0 shows "2元" and a cash of 0.125 shows "0.13元".
        titleBinding.tvWxCash.setText(MoneyFormatter.format(account.getFund()) + "元");
        titleBinding.tvRedCash.setText(MoneyFormatter.format(account.getCash()) + "元");
    }

    @Override
    public void updateTitlePopMsg() {
        List<Double> extract = AccountManager.getInstance().getExtract();
        StringBuilder text = new StringBuilder("可提现");
        for (int i = 0; i < extract.size(); i++) {
            // The first amount follows a space, later ones an enumeration comma: [0.3, 1.0] gives
            // "可提现 0.3元、1元"; an empty list hides the bubble below.
            text.append(i == 0 ? " " : "、").append(MoneyFormatter.format(extract.get(i))).append("元");
        }
        titleBinding.tvWxPop.setText(text);
        titleBinding.rlWxPop.setVisibility(extract.isEmpty() ? GONE : VISIBLE);
    }

    @Override
    public void addWxListener(String amount, boolean fly) {
        // The amount and fly flag are ignored; both balances are read again from the manager.
        updateAccountInfo();
    }

    @Override
    public void addRedListener(String amount, boolean fly) {
        updateAccountInfo();
    }
}
