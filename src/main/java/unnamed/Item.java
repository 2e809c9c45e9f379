/*
 * Marker interface over ItemBase; FormLayout casts the widgets it lays out to this type.
 */
package unnamed;

public interface Item
    extends ItemBase
{
}
