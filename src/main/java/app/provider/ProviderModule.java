package app.provider;

import dagger.Module;
import dagger.Provides;
import javax.inject.Named;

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
  @Named("primary")
  static Dependency primaryDependency()
  {
    return new Dependency("primary");
  }

  @Provides
  @Named("secondary")
  static Dependency secondaryDependency()
  {
    return new Dependency("secondary");
  }
}
