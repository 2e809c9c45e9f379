/*
 * A KeyBase that registers itself in the key registry under its own id when it is constructed.
 */
package unnamed;

public final class TouchButtonCellView extends KeyBase {
    public TouchButtonCellView(int id, String name) {
        super(id, name);
        registry.setKey(getId(), this);
    }
}
