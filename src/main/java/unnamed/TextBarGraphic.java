/*
 * Draws the bar as a filled rectangle at the owner's left edge, one pixel above getRowY. It is
 * value pixels wide and size pixels tall, in colorId. The position comes from the owner, not from
 * the left and top arguments.
 */
package unnamed;

public final class TextBarGraphic extends BarGraphic {

    public TextBarGraphic(Actor owner) {
        super(owner);
    }

    @Override
    public final void render(Graphics painter, int left, int top) {

		int xPosition = owner.getOwner().getLeft();

		painter.setColor(colorId);

		painter.fillRect (xPosition,getRowY()-1,value,size);

    }

}
