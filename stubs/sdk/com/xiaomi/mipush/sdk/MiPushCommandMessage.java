// Stand-in for Xiaomi push's MiPushCommandMessage: the result of a push command such as register.
package com.xiaomi.mipush.sdk;

import java.io.Serializable;

public class MiPushCommandMessage implements Serializable {
}
