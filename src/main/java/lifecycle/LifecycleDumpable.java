package lifecycle;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelStoreOwner;

import java.io.FileDescriptor;
import java.io.PrintWriter;

public abstract class LifecycleDumpable {
    @Deprecated
    public abstract void dump(String prefix, @SuppressWarnings("unused") FileDescriptor fd, PrintWriter writer, String[] args);

    /**
     * The owner must implement both LifecycleOwner and ViewModelStoreOwner; it is passed on
     * together with its getViewModelStore() result.
     */
    public static <T extends LifecycleOwner & ViewModelStoreOwner> LifecycleDumpable create(T lifecycleOwner) {
        return new LifecycleDumpableImpl(lifecycleOwner, lifecycleOwner.getViewModelStore());
    }
}
