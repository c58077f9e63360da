package com.dalnora.pack.base;

import com.gyf.immersionbar.ImmersionBar;
import com.gyf.immersionbar.components.SimpleImmersionFragment;

/**
 * Base of the app's fragments: reports a page event with getPageId() each time it resumes.
 */
public abstract class BaseFragment extends SimpleImmersionFragment {

    /** The page's id for the page event, or null for no event. */
    protected abstract String getPageId();

    @Override
    public void onResume() {
        super.onResume();
        AppBaseActivity.reportPage(getPageId());
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this).statusBarDarkFont(true).init();
    }
}
