/*
 * Entry point of the singleton component through which the application object receives its
 * injected members: injectApplication fills the fields of the instance passed to it.
 */
package app.di;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

import li.yapp.YappliApplication;

@OriginatingElement(
    topLevelClass = YappliApplication.class
)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface ApplicationGeneratedInjector {
  void injectApplication(YappliApplication yappliApplication);
}
