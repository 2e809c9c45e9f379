/*
 * Draws the background, then every registered button's icon, then every hint, so hints lie over
 * all icons; both passes run from the end of the list. The list is fetched once per call, so a
 * registry swap during drawing takes effect on the next frame.
 */
package unnamed;

/**
 * Renderer for the touch buttons and their hints.<br>
 */
public final class TouchButtonRenderer implements Drawable {
    protected final TextureSource cellSource;
    protected final int cellCount;
    protected final TouchButtonBackground background;
    private final TouchButtonRegistry registry; 

    public TouchButtonRenderer(TextureSource cellSource) {
        super();
        
        background = TouchButtonBackground.getInstance();
        this.cellSource = cellSource;
        // The cell count is read once here, so later changes in the source are not picked up.
        cellCount = cellSource.getCellCount();
        registry = TouchButtonRegistry.getInstance(); 
    }

    @Override
    public final void render(Graphics g) {
        ObjectList list = registry.getList();
        
        TouchButtonBackground.drawBackground(g, cellCount);

        for (int i = list.size() - 1; i >= 0; i--) {
            TouchButton touchButton = (TouchButton) list.elements[i];
            touchButton.render(g);
        }

        for (int i = list.size() - 1; i >= 0; i--) {
            TouchButton touchButton = (TouchButton) list.elements[i];
            touchButton.drawHint(g);
        }
    }
}
