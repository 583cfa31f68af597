// Stands in for WMRouter (com.sankuai.waimai.router), which no registry serves: written from the app's callers.
package com.sankuai.waimai.router.service;

import com.sankuai.waimai.router.core.Debugger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The implementations registered for each interface, by key. The registrations come from the generated
 * ServiceInit_* classes, which the generated class {@value #LOADER_INIT} runs on first use; an
 * implementation is named by class and created when asked for: a new instance each time, or one shared
 * instance when registered as a singleton.
 */
public class ServiceLoader<I> {

    static final String LOADER_INIT = "com.sankuai.waimai.router.generated.ServiceLoaderInit";

    private static final Map<Class<?>, ServiceLoader<?>> SERVICES = new HashMap<>();
    private static final Map<String, Object> SINGLETONS = new HashMap<>();
    private static boolean sInitDone;

    private static class Impl {
        final String className;
        final boolean singleton;

        Impl(String className, boolean singleton) {
            this.className = className;
            this.singleton = singleton;
        }
    }

    private final Class<I> mInterface;
    private final LinkedHashMap<String, Impl> mImpls = new LinkedHashMap<>();

    private ServiceLoader(Class<I> interfaceClass) {
        mInterface = interfaceClass;
    }

    /** Registers implementation under key for interfaceClass (a key given again is replaced). */
    public static synchronized void put(Class<?> interfaceClass, String key, String implementation,
                                        boolean singleton) {
        loader(interfaceClass).mImpls.put(key, new Impl(implementation, singleton));
    }

    public static synchronized <T> ServiceLoader<T> load(Class<T> interfaceClass) {
        if (!sInitDone) {
            sInitDone = true;
            try {
                Class.forName(LOADER_INIT).getMethod("init").invoke(null);
            } catch (ReflectiveOperationException e) {
                Debugger.fatal("cannot run %s: %s", LOADER_INIT, e);
            }
        }
        return loader(interfaceClass);
    }

    @SuppressWarnings("unchecked")
    private static <T> ServiceLoader<T> loader(Class<T> interfaceClass) {
        ServiceLoader<T> loader = (ServiceLoader<T>) SERVICES.get(interfaceClass);
        if (loader == null) {
            loader = new ServiceLoader<>(interfaceClass);
            SERVICES.put(interfaceClass, loader);
        }
        return loader;
    }

    /** The implementation registered under key, or null. */
    public I get(String key) {
        Impl impl;
        synchronized (ServiceLoader.class) {
            impl = mImpls.get(key);
        }
        return impl == null ? null : create(impl);
    }

    /** Every implementation that can be created, in registration order. */
    public List<I> getAll() {
        List<Impl> impls;
        synchronized (ServiceLoader.class) {
            impls = new ArrayList<>(mImpls.values());
        }
        List<I> services = new ArrayList<>();
        for (Impl impl : impls) {
            I service = create(impl);
            if (service != null) services.add(service);
        }
        return services;
    }

    private I create(Impl impl) {
        synchronized (SINGLETONS) {
            Object service = impl.singleton ? SINGLETONS.get(impl.className) : null;
            if (service == null) {
                try {
                    service = Class.forName(impl.className).getDeclaredConstructor().newInstance();
                } catch (ReflectiveOperationException | LinkageError e) {
                    Debugger.fatal("cannot create %s for %s: %s", impl.className, mInterface.getName(), e);
                    return null;
                }
                if (impl.singleton) SINGLETONS.put(impl.className, service);
            }
            if (!mInterface.isInstance(service)) {
                Debugger.fatal("%s is no %s", impl.className, mInterface.getName());
                return null;
            }
            return mInterface.cast(service);
        }
    }
}
