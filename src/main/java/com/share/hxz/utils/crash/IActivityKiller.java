/*
 * Declares four methods, each taking a Message, named for the launch, resume, pause and stop
 * stages.
 */
package com.share.hxz.utils.crash;

import android.os.Message;

public interface IActivityKiller {

    void finishLaunchActivity(Message message);

    void finishResumeActivity(Message message);

    void finishPauseActivity(Message message);

    void finishStopActivity(Message message);
}
