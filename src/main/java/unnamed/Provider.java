/*
 * One-method interface that hands out a Resource on each get call.
 */
package unnamed;

public interface Provider
{
    Resource get();
}
