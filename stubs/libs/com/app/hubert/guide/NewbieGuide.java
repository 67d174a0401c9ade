/*
 * Stand-in for the newbie-guide library (com.app.hubert.guide), which no reachable registry
 * serves. Entry point: a guide is built for the activity it is shown over.
 */
package com.app.hubert.guide;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.app.hubert.guide.core.Builder;

public class NewbieGuide {

    private NewbieGuide() {
    }

    public static Builder with(Activity activity) {
        return new Builder(activity);
    }

    /**
     * A guide for a fragment is shown over the activity hosting it.
     */
    public static Builder with(Fragment fragment) {
        return new Builder(fragment.getActivity());
    }
}
