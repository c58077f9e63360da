/*
 * Shows the pager's group page as a single centred text label built in code, with no layout file,
 * and gives p_group as the page id that BaseFragment reports on each resume.
 */
package com.dalnora.pack.fragment.redgroup;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalnora.pack.base.BaseFragment;

/** The pager's group page (tab 1). */
public class GroupFragment extends BaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView view = new TextView(getContext());
        view.setGravity(Gravity.CENTER);
        view.setText("红包群");
        return view;
    }

    @Override
    protected String getPageId() {
        return "p_group";
    }
}
