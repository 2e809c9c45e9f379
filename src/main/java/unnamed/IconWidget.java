/*
 * Selectable widget painted as its image, 2 pixels right of x. When a MenuWidget is attached, its
 * style's colour is set on the graphics first; without one, the current colour stays.
 */
package unnamed;

public final class IconWidget
    extends BaseWidget
{

    public IconWidget(final String title, final TextureSource hilight, final TextureSource state) {
        super(title, hilight, state);
    }

    @Override
    public final void paint(final Graphics g, final int x, final int y) {
        final MenuWidget colors = getMenu();
        if (colors != null) {
            final TextureSource texture = colors.getStyle();
            g.setColor(texture.getColor());

        }

        g.drawImage(getImage(), x + 2, y, 0);
    }

    @Override
    public final boolean isSelectable() {

        return true;
    }


}
