/*
 * Takes the component that the running StockApp built and checks, by reflection on private members
 * of AppComponentImpl, that every bound view model, screen injector and worker factory can be
 * created. The counts are exact, so they change whenever a binding is added or removed.
 */
package com.brarilor.trading.di;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.ViewModel;

import com.brarilor.trading.StockApp;
import com.brarilor.trading.worker.PreloadWorker;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Map;

import javax.inject.Provider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The one component that the real StockApp builds: every view model, every screen's injector, the worker factory. */
@RunWith(RobolectricTestRunner.class)
public class AppComponentTest {

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Test
    public void buildsEveryViewModelInjectorAndWorkerFactory() throws Exception {
        StockApp app = (StockApp) RuntimeEnvironment.getApplication();
        // appComponent is private on StockApp, so it is reached by reflection on the application
        // Robolectric created.
        Method appComponent = StockApp.class.getDeclaredMethod("appComponent");
        appComponent.setAccessible(true);
        AppComponent component = (AppComponent) appComponent.invoke(app);

        Map<Class<?>, Provider<?>> viewModels = (Map) ((Provider) field(component, "viewModelMapProvider")).get();
        // 45 here and 51 below are exact sizes: adding or removing a view model or a screen's
        // injector breaks these asserts until the numbers change.
        assertEquals(45, viewModels.size());
        for (Provider<?> vm : viewModels.values()) assertTrue(vm.get() instanceof ViewModel);

        Method injectorMap = AppComponentImpl.class.getDeclaredMethod("injectorMap");
        injectorMap.setAccessible(true);
        Map<Class<?>, Provider<?>> injectors = (Map) injectorMap.invoke(component);
        assertEquals(51, injectors.size());
        for (Provider<?> builder : injectors.values()) assertNotNull(builder.get());

        Map<Class<?>, Provider<?>> workers = (Map) ((Provider) field(component, "workerFactoryMapProvider")).get();
        assertNotNull(workers.get(PreloadWorker.class).get());
        assertNotNull(component.mainSubcomponent());
    }

    /**
     * The field is looked up on AppComponentImpl, so the object passed must be of that class, and
     * the value returned is the stored provider, not yet called.
     */
    private static Object field(Object o, String name) throws Exception {
        Field f = AppComponentImpl.class.getDeclaredField(name);
        f.setAccessible(true);
        return f.get(o);
    }
}
