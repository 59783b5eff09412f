/*
 * Builds the object graph for the asset pack service in its constructor by wrapping each factory
 * with core.CachedProviders.of and passing the resulting providers into the factories that need
 * them. Two DelegateProviders stand in for the client and pipeline providers, which factories
 * created before them already need; each is filled in once its real provider exists. Only
 * storageProvider and managerProvider are kept in fields; every other provider is a local
 * variable.
 */
package app.assetpack;

import com.google.android.gms.internal.ads.e10;
import com.google.android.gms.internal.ads.e1_2;
import com.google.android.gms.internal.ads.ew;
import com.google.android.gms.internal.ads.n8_2;
import com.google.android.gms.internal.ads.ui2;
import com.google.android.gms.internal.ads.y4_2;

public final class ServiceComponent {
    public final ServiceModule module;
    public final core.ValueProvider<PackStorage> storageProvider;
    public final core.ValueProvider<PackManager> managerProvider;

    public ServiceComponent(ServiceModule module) {
        this.module = module;
        ModuleContextFactory contextFactory = new ModuleContextFactory(module);
        core.ValueProvider contextProvider = core.CachedProviders.of(new androidx.lifecycle.p_2(13, contextFactory));
        this.storageProvider = core.CachedProviders.of(new e1_2(contextFactory, contextProvider));
        // executorProvider comes from ExecutorFactories.BACKGROUND and is shared by many
        // factories, while ioExecutorProvider further down comes from ExecutorFactories.IO and
        // goes only to moverProvider and pipelineProvider.
        core.ValueProvider executorProvider = core.CachedProviders.of(ExecutorFactories.BACKGROUND);
        core.ValueProvider sessionStoreProvider = core.CachedProviders.of(new storage.SessionStoreFactory(contextFactory, executorProvider));
        core.ValueProvider extractorProvider = core.CachedProviders.of(new e10(contextFactory));
        // Delegates are filled in below to break the dependency cycles.
        core.DelegateProvider clientDelegate = new core.DelegateProvider<>();
        core.ValueProvider clockProvider = core.CachedProviders.of(timing.ClockFactory.INSTANCE);
        // This and several later factories receive clientDelegate while it is still empty; they
        // hold the delegate object itself and so see the client provider once it is assigned
        // below.
        core.ValueProvider stateStoreProvider = core.CachedProviders.of(new StateStoreFactory(this.storageProvider, clientDelegate, executorProvider, clockProvider));
        core.DelegateProvider pipelineDelegate = new core.DelegateProvider<>();
        core.ValueProvider downloadHandlerProvider = core.CachedProviders.of(new DownloadHandlerFactory(this.storageProvider, clientDelegate, pipelineDelegate, executorProvider));
        core.ValueProvider verifierProvider = core.CachedProviders.of(new y4_2(this.storageProvider));
        // The same SelectorFactory type builds mergerProvider and cleanerProvider, told apart by
        // the int argument and by being given storage or the client delegate.
        core.ValueProvider mergerProvider = core.CachedProviders.of(new SelectorFactory(this.storageProvider, 1));
        core.ValueProvider patchHandlerProvider = core.CachedProviders.of(new PatchHandlerFactory(this.storageProvider, clientDelegate, stateStoreProvider, clockProvider, executorProvider));
        core.ValueProvider ioExecutorProvider = core.CachedProviders.of(ExecutorFactories.IO);
        core.ValueProvider moverProvider = core.CachedProviders.of(new ui2(this.storageProvider, clientDelegate, ioExecutorProvider));
        core.ValueProvider cleanerProvider = core.CachedProviders.of(new SelectorFactory(clientDelegate, 0));
        core.ValueProvider purgerProvider = core.CachedProviders.of(new ew(stateStoreProvider, this.storageProvider, cleanerProvider));
        core.ValueProvider dispatcherProvider = core.CachedProviders.of(new DispatcherFactory(stateStoreProvider, clientDelegate, downloadHandlerProvider, verifierProvider, mergerProvider, patchHandlerProvider, moverProvider, purgerProvider));
        core.ValueProvider networkProvider = core.CachedProviders.of(NetworkFactory.INSTANCE);
        core.ValueProvider notifierProvider = core.CachedProviders.of(NotifierFactory.INSTANCE);
        core.ValueProvider pipelineProvider = core.CachedProviders.of(new PipelineFactory(contextFactory, stateStoreProvider, dispatcherProvider, clientDelegate, executorProvider, networkProvider, ioExecutorProvider, clockProvider, notifierProvider));
        // Each delegate may be assigned only once; a second assignment throws
        // IllegalStateException.
        if (pipelineDelegate.delegate != null) {
            throw new IllegalStateException();
        }
        pipelineDelegate.delegate = pipelineProvider;
        // The order here is forced: listenerProvider needs the filled pipelineDelegate, and
        // clientProvider needs listenerProvider, so clientDelegate is assigned last.
        core.ValueProvider listenerProvider = core.CachedProviders.of(new ListenerFactory(extractorProvider, pipelineDelegate, executorProvider, contextFactory, contextProvider, clockProvider));
        core.ValueProvider clientProvider = core.CachedProviders.of(new ClientFactory(contextFactory, sessionStoreProvider, listenerProvider));
        if (clientDelegate.delegate != null) {
            throw new IllegalStateException();
        }
        clientDelegate.delegate = clientProvider;
        core.ValueProvider registryProvider = core.CachedProviders.of(new registry.RegistryFactory(contextFactory, 1));
        managerProvider = core.CachedProviders.of(new ManagerFactory(this.storageProvider, clientDelegate, pipelineDelegate, registryProvider, stateStoreProvider, executorProvider, networkProvider, clockProvider));
        core.CachedProviders.of(new n8_2(5, managerProvider, contextFactory));
    }
}
