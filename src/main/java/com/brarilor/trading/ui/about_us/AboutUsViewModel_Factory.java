/*
 * Supplies AboutUsViewModel instances to Dagger through one shared factory object, while each get
 * call builds a new view model with no dependencies.
 */
package com.brarilor.trading.ui.about_us;

import dagger.internal.Factory;

public final class AboutUsViewModel_Factory implements Factory<AboutUsViewModel> {
    public static AboutUsViewModel_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static AboutUsViewModel newInstance() {
        return new AboutUsViewModel();
    }

    @Override
    public AboutUsViewModel get() {
        return newInstance();
    }

    /**
     * Lazy holder: INSTANCE is created only when create first loads this nested class.
     */
    private static final class InstanceHolder {
        private static final AboutUsViewModel_Factory INSTANCE = new AboutUsViewModel_Factory();
    }
}
