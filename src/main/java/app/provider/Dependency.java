/*
 * Immutable named value whose toString returns the name it was built with, such as "primary".
 */
package app.provider;

/**
 * The value ProviderModule provides; PrimaryProvider and SecondaryProvider hand it out.
 */
public final class Dependency
{
  private final String name;

  public Dependency(String name)
  {
    this.name = name;
  }

  @Override
  public String toString()
  {
    return name;
  }
}
