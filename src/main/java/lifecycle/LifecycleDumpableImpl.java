/*
 * Writes a three-line dump of one lifecycle owner, each line led by the caller's prefix. The state
 * is read at dump time, so it reflects the moment of the call.
 */
package lifecycle;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelStore;

import java.io.FileDescriptor;
import java.io.PrintWriter;

/** Dumps the owner it was created for: the owner, its lifecycle state and its ViewModelStore. */
public class LifecycleDumpableImpl extends LifecycleDumpable {
    public final LifecycleOwner owner;
    public final ViewModelStore viewModelStore;

    public LifecycleDumpableImpl(LifecycleOwner owner, ViewModelStore viewModelStore) {
        this.owner = owner;
        this.viewModelStore = viewModelStore;
    }

    @Override
    @Deprecated
    public void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args) {
        // fd and args are not read; all output goes through writer.
        writer.print(prefix);
        writer.print("owner=");
        writer.println(owner);
        writer.print(prefix);
        writer.print("state=");
        writer.println(owner.getLifecycle().getCurrentState());
        writer.print(prefix);
        writer.print("viewModelStore=");
        writer.println(viewModelStore);
        // Flushed so the text reaches the writer's destination before dump returns.
        writer.flush();
    }
}
