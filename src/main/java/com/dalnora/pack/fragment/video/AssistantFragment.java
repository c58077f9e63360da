/*
 * Fills the pager's page 0 with a single centred text label built in code instead of a layout, and
 * gives p_assistant as the page id, so each resume reports u_page_show with that id through
 * BaseFragment.
 */
package com.dalnora.pack.fragment.video;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalnora.pack.base.BaseFragment;

/** The pager's page 0 for accounts of type 1, in place of the quiz. */
public class AssistantFragment extends BaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView view = new TextView(getContext());
        view.setGravity(Gravity.CENTER);
        view.setText("答题助手");
        return view;
    }

    @Override
    protected String getPageId() {
        return "p_assistant";
    }
}
