// Stand-in for MobSDK's EventRecorder: the SDK's event log stream; nothing is kept.
package com.mob.commons.eventrecoder;

import java.io.OutputStream;

public class EventRecorder {

    /** The event log the SDK appends to; written bytes are dropped. */
    public static final OutputStream b = new OutputStream() {
        @Override
        public void write(int oneByte) {
        }
    };
}
