/*
 * Selectable menu entry wrapping a Command; it shows the command's label, and getItem gives the
 * command back, for example after ItemFilter builds it.
 */
package unnamed;

public final class ItemWidget extends BaseWidget {

    private final Command item;

    public ItemWidget(Command item, TextureSource hilight, TextureSource state) {
        super(item.getLabel(), hilight, state);
        this.item = item;
    }

    @Override
    public final boolean isSelectable() {
        return true;
    }

    public final Command getItem() {
        return item;
    }

}
