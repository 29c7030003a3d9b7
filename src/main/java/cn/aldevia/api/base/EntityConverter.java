/*
 * Keeps one instance per converter class in a static map, so every caller that passes the same
 * class to getConverter shares that instance and any state it has. Subclasses supply convert and,
 * optionally, reconvert. registerConverters only fills the map ahead of use by calling
 * getConverter for each class.
 */
package cn.aldevia.api.base;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Converts an API model (I) to an app model (O) and, where a subclass supports it, back.
 * Converters are shared singletons kept per class: registerConverters creates them up front, and
 * getConverter returns the registered one (creating it through its no-arg constructor when it was
 * not registered).
 */
public abstract class EntityConverter<I, O> {

    /**
     * Keyed by converter class, guarded by its own monitor, and entries are never removed once
     * added.
     */
    private static final Map<Class<?>, EntityConverter<?, ?>> sConverters = new HashMap<>();

    @SafeVarargs
    public static void registerConverters(Class<? extends EntityConverter>... converterClasses) {
        for (Class<? extends EntityConverter> clazz : converterClasses) {
            // The returned instance is discarded; the call is made only to create and cache it.
            getConverter(clazz);
        }
    }

    /**
     * @return the shared converter of the class; null for a null class
     */
    @SuppressWarnings("unchecked")
    public static <C extends EntityConverter> C getConverter(@Nullable Class<C> converterClass) {
        if (converterClass == null) {
            return null;
        }
        // The lookup and the put share one lock, so two threads asking for the same class at once
        // cannot create two instances.
        synchronized (sConverters) {
            EntityConverter<?, ?> converter = sConverters.get(converterClass);
            if (converter == null) {
                try {
                    // Needs a no-argument constructor the code can reach. A missing or private
                    // one, an abstract class, or a constructor that throws surfaces as
                    // IllegalArgumentException with the cause attached.
                    converter = converterClass.getDeclaredConstructor().newInstance();
                } catch (ReflectiveOperationException e) {
                    throw new IllegalArgumentException("cannot create converter " + converterClass.getName(), e);
                }
                sConverters.put(converterClass, converter);
            }
            // The map stores under each key only an instance of that key class, so this unchecked
            // cast holds.
            return (C) converter;
        }
    }

    public abstract O convert(I input);

    /**
     * Converts back; only converters that support it override this.
     */
    public I reconvert(O output) {
        throw new UnsupportedOperationException(getClass().getSimpleName() + " does not convert back");
    }

    /**
     * Converts every item in order; a null list gives an empty list.
     */
    public List<O> convertList(@Nullable List<I> list) {
        List<O> result = new ArrayList<>();
        if (list != null) {
            for (I item : list) {
                // A null item is handed to convert as it is, so each subclass decides what a null
                // input gives.
                result.add(convert(item));
            }
        }
        return result;
    }
}
