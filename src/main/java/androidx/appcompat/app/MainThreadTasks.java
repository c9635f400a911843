package androidx.appcompat.app;

import com.synerel.activity.AvatarMakeActivity$3;

/** Main-thread follow-ups picked by kind: 3 refreshes the avatar frame list. */
public final class MainThreadTasks implements Runnable {
    public final Object target;
    public final int kind;

    public MainThreadTasks(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 3 -> ((AvatarMakeActivity$3) target).onFramesListed();
        }
    }
}
