package aptintent.lib;

import java.util.HashMap;
import java.util.Map;

/**
 * Entry of the intent library: create(type) gives the generated implementation of an intent
 * builder interface (the class named after it with "_Imp"), bind(screen)
 * runs the screen's generated binder (the class named after it with "_Binder"), which fills its
 * fields from the intent's extras. A class with no binder of its own uses its nearest superclass's.
 */
public final class AptIntent {
    private static final Map<Class<?>, Object> CREATORS = new HashMap<>();
    private static final Map<Class<?>, Binder<Object>> BINDERS = new HashMap<>();

    private AptIntent() {
    }

    @SuppressWarnings("unchecked")
    public static synchronized <T> T create(Class<T> type) {
        Object creator = CREATORS.get(type);
        if (creator == null) {
            try {
                creator = Class.forName(type.getName() + "_Imp").newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("No generated implementation of " + type.getName(), e);
            }
            CREATORS.put(type, creator);
        }
        return (T) creator;
    }

    @SuppressWarnings("unchecked")
    public static void bind(Object target) {
        Binder<Object> binder;
        synchronized (BINDERS) {
            binder = BINDERS.get(target.getClass());
            if (binder == null && !BINDERS.containsKey(target.getClass())) {
                for (Class<?> type = target.getClass(); type != null && binder == null; type = type.getSuperclass()) {
                    try {
                        binder = (Binder<Object>) Class.forName(type.getName() + "_Binder").newInstance();
                    } catch (ClassNotFoundException e) {
                        // no binder for this class: try its superclass
                    } catch (ReflectiveOperationException e) {
                        throw new IllegalStateException("Cannot create the binder of " + type.getName(), e);
                    }
                }
                BINDERS.put(target.getClass(), binder);
            }
        }
        if (binder != null) {
            binder.bind(target);
        }
    }
}
