package unnamed;

/**
 * The source that the licence data copy is logged under.
 */
public final class LicenseContext
{
}
