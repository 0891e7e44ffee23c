/*
 * Supplies DelegatingWorkerFactory objects, each given a map from ListenableWorker subclasses to
 * providers of ChildWorkerFactory. The map is read from its provider on every get(), so its
 * entries are those present at that moment.
 */
package com.brarilor.trading.work.factory;

import androidx.work.ListenableWorker;

import java.util.Map;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WorkerFactoryFactory implements Factory<DelegatingWorkerFactory> {
    /**
     * Map values are providers rather than child factories, so a child factory is obtained only
     * when its provider is asked.
     */
    private final Provider<Map<Class<? extends ListenableWorker>, Provider<ChildWorkerFactory>>> workerFactories;

    public WorkerFactoryFactory(Provider<Map<Class<? extends ListenableWorker>, Provider<ChildWorkerFactory>>> workerFactories) {
        this.workerFactories = workerFactories;
    }

    public static WorkerFactoryFactory create(Provider<Map<Class<? extends ListenableWorker>, Provider<ChildWorkerFactory>>> Provider) {
        return new WorkerFactoryFactory(Provider);
    }

    public static DelegatingWorkerFactory newInstance(Map<Class<? extends ListenableWorker>, Provider<ChildWorkerFactory>> workerFactories) {
        return new DelegatingWorkerFactory(workerFactories);
    }

    @Override
    public DelegatingWorkerFactory get() {
        return newInstance(this.workerFactories.get());
    }
}
