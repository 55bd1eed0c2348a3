package app.di;

import component.ComponentMarker;

import lifecycle.ViewModelFactoryProvider;

/**
 * Marker entry point exposing ViewModel factories to the lifecycle component.
 */
public abstract class LifecycleEntryPoint implements ViewModelFactoryProvider.FactoriesEntryPoint, ComponentMarker {}
