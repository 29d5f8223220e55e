package net.minecraft;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Minecraft's item stack (intermediary {@code class_1799}), which the game supplies
 * at run time: an item, a count, damage, an enchanted flag and data components.
 */
public class class_1799 {

    private final Object item;
    private final int count;
    private final int damage;
    private final boolean enchanted;
    private final Map<class_9331<?>, Object> components = new HashMap<>();

    /** Creates a stack; a null item or a count below 1 makes it empty. */
    public class_1799(Object item, int count, int damage, boolean enchanted) {
        this.item = item;
        this.count = count;
        this.damage = damage;
        this.enchanted = enchanted;
    }

    /** Holds value under type, and returns this stack. */
    public <T> class_1799 set(class_9331<T> type, T value) {
        components.put(type, value);
        return this;
    }

    /** Whether the stack is empty. */
    public boolean method_7960() { return item == null || count <= 0; }

    /** The item. */
    public Object method_7909() { return item; }

    /** The count. */
    public int method_7947() { return count; }

    /** The damage. */
    public int method_7919() { return damage; }

    /** Whether the stack is enchanted. */
    public boolean method_7942() { return enchanted; }

    /** The component held under type, or null. */
    @SuppressWarnings("unchecked")
    public <T> T method_58694(class_9331<T> type) {
        return (T) components.get(type);
    }
}
