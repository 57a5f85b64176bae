// Stand-in for MobSDK's FileLocker: the lock handed to a LockAction.
package com.mob.tools.utils;

public class FileLocker {
}
