/*
 * Supplies DiagnosticsWorkerFactory objects, which take no dependencies, so a single factory
 * reached through getInstance stands in for create; every get() still returns a new
 * DiagnosticsWorkerFactory.
 */
package com.brarilor.trading.work.factory;

import dagger.internal.Factory;

public final class DefaultWorkerFactory implements Factory<DiagnosticsWorkerFactory> {

    private static final class SingletonHolder {
        private static final DefaultWorkerFactory INSTANCE = new DefaultWorkerFactory();
    }

    public static DefaultWorkerFactory getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public static DiagnosticsWorkerFactory newInstance() {
        return new DiagnosticsWorkerFactory();
    }

    @Override
    public DiagnosticsWorkerFactory get() {
        return newInstance();
    }
}
