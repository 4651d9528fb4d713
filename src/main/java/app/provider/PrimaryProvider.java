/*
 * Adapts ProviderModule.primaryDependency() to Dagger's Factory: create() hands out one shared
 * stateless instance, and get() calls the module again each time, rejecting a null result with an
 * exception.
 */
package app.provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PrimaryProvider implements Factory<Dependency>
{

  private static final PrimaryProvider INSTANCE = new PrimaryProvider();

  public static PrimaryProvider create()
  {
    return INSTANCE;
  }

  public static Dependency provideValue()
  {
    return Preconditions.checkNotNull(ProviderModule.primaryDependency(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Dependency get()
  {
    return provideValue();
  }
}
