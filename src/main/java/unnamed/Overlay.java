package unnamed;

/**
 * A screen shown over another; pages hosted by one leave its commands and listener alone.
 */
public interface Overlay
{
}
