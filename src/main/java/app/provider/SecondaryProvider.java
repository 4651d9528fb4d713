/*
 * Adapts ProviderModule.secondaryDependency() to Dagger's Factory: create() hands out one shared
 * stateless instance, and get() calls the module again each time, rejecting a null result with an
 * exception.
 */
package app.provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SecondaryProvider implements Factory<Dependency>
{

  private static final SecondaryProvider INSTANCE = new SecondaryProvider();

  public static SecondaryProvider create()
  {
    return INSTANCE;
  }

  public static Dependency provideValue()
  {
    return Preconditions.checkNotNull(ProviderModule.secondaryDependency(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Dependency get()
  {
    return provideValue();
  }
}
