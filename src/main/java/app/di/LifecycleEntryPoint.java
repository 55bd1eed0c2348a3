/*
 * Abstract Hilt component type exposing the ViewModel factories entry point.
 */
package app.di;

import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;

public abstract class LifecycleEntryPoint implements HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {}
