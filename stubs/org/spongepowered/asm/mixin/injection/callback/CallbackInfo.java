// Stand-in of the host for building and testing todd; not the host's code.
package org.spongepowered.asm.mixin.injection.callback;

public class CallbackInfo {
    private final String name;
    private final boolean cancellable;
    private boolean cancelled;

    public CallbackInfo(String name, boolean cancellable) {
        this.name = name;
        this.cancellable = cancellable;
    }

    public String getId() {
        return name;
    }

    public boolean isCancelled() {
        return cancelled;
    }

    /** Throws when the injection was not declared cancellable, as the host does. */
    public void cancel() {
        if (!cancellable) {
            throw new IllegalStateException("The callback " + name + " is not cancellable");
        }
        cancelled = true;
    }
}
