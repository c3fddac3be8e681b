package lifecycle;

import androidx.lifecycle.i_2;
import androidx.lifecycle.z_2;

import java.io.FileDescriptor;
import java.io.PrintWriter;

public abstract class LifecycleDumpable {
    @Deprecated
    public abstract void dump(String prefix, @SuppressWarnings("unused") FileDescriptor fd, PrintWriter writer, String[] args);

    /**
     * The owner must implement both i_2 and z_2; it is passed on together with its m() result.
     */
    public static <T extends i_2 & z_2> LifecycleDumpable create(T lifecycleOwner) {
        return new LifecycleDumpableImpl(lifecycleOwner, lifecycleOwner.m());
    }
}
