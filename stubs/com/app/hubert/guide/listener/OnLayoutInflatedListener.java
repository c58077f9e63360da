// Stand-in for com.app.hubert.guide (a newbie-guide overlay library no registry serves): called
// with a guide page's inflated layout once it is shown.
package com.app.hubert.guide.listener;

import android.view.View;

import com.app.hubert.guide.core.Controller;

public interface OnLayoutInflatedListener {
    void onLayoutInflated(View view, Controller controller);
}
