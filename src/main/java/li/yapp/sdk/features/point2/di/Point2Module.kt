package li.yapp.sdk.features.point2.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Application-wide bindings of the point card feature; its classes are built by constructor, so
 * the module itself provides nothing.
 */
@Module
@InstallIn(SingletonComponent::class)
class Point2Module
