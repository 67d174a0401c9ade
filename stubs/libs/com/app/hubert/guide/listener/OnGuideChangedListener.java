/*
 * Stand-in for the newbie-guide library's listener (com.app.hubert.guide), which no reachable
 * registry serves. Told when a guide comes up over the screen and when its last page is gone.
 */
package com.app.hubert.guide.listener;

import com.app.hubert.guide.core.Controller;

public interface OnGuideChangedListener {

    void onShowed(Controller controller);

    void onRemoved(Controller controller);
}
