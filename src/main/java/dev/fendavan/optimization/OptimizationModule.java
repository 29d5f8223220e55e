package dev.fendavan.optimization;

/**
 * Interface adopted by every FendaVan runtime optimization module.
 *
 * <p>Lifecycle: {@link #initialize()} sets the module up,
 * {@link #onTick()} is the per-tick hook (default no-op), and
 * {@link #shutdown()} tears the module down.</p>
 */
public interface OptimizationModule {

    /** Unique identifier of this module. */
    String getId();

    /**
     * Sets up the module: event listener registrations, resource
     * allocations and dependency lookups.
     */
    void initialize();

    /**
     * Per-tick hook.  Default implementation is a no-op so that
     * modules that do not need per-tick work compile without empty stubs.
     */
    default void onTick() {}

    /**
     * Releases caches, unregisters listeners and flushes any pending state.
     */
    void shutdown();

    /** Returns {@code true} if this module is currently enabled. */
    boolean isEnabled();
}
