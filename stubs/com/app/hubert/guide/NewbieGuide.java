// Stand-in for com.app.hubert.guide (a newbie-guide overlay library no registry serves): the entry
// point that starts a guide builder for an activity.
package com.app.hubert.guide;

import android.app.Activity;

import com.app.hubert.guide.core.Builder;

public class NewbieGuide {
    public static Builder with(Activity activity) {
        return new Builder(activity);
    }
}
