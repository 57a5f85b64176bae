// Stand-in for MobSDK's LockAction: work run while a file lock is held.
package com.mob.commons;

import com.mob.tools.utils.FileLocker;

public interface LockAction {
    boolean run(FileLocker fileLocker);
}
