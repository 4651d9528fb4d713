/*
 * Dagger module whose two static provider methods each build a new Dependency, one named "primary"
 * and one named "secondary". The private constructor keeps the module from being instantiated.
 */
package app.provider;

import dagger.Module;
import dagger.Provides;

/**
 * The Dagger module behind PrimaryProvider and SecondaryProvider: each provides a new Dependency.
 */
@Module
public final class ProviderModule
{
  private ProviderModule()
  {
  }

  @Provides
  static Dependency primaryDependency()
  {
    return new Dependency("primary");
  }

  @Provides
  static Dependency secondaryDependency()
  {
    return new Dependency("secondary");
  }
}
