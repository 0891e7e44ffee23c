/*
 * Supplies DeviceInfoProvider objects, which need no dependencies, so one shared factory reached
 * through getInstance takes the place of create.
 */
package com.brarilor.trading.repository;

import dagger.internal.Factory;

public final class ClockFactory implements Factory<DeviceInfoProvider> {

    /**
     * The JVM initializes this holder only on first access, so INSTANCE is created once and
     * lazily.
     */
    private static final class SingletonHolder {
        private static final ClockFactory INSTANCE = new ClockFactory();
    }

    public static ClockFactory getInstance() {
        return ClockFactory.SingletonHolder.INSTANCE;
    }

    public static DeviceInfoProvider newInstance() {
        return new DeviceInfoProvider();
    }

    @Override
    public DeviceInfoProvider get() {
        return newInstance();
    }
}
