package unnamed;

/**
 * How a form treats its items; the default policy lets each one be.
 */
public class FormPolicy
{
}
