package unnamed;

import android.graphics.Canvas;

import java.util.Vector;

import javax.microedition.khronos.opengles.GL;

/**
 * Top-level widget container holding text, commands and scrolling state.
 * Manages layout, input handling, scroll bounds and rendering delegation.
 *
 * maxScroll = viewHeight - textHeight - 1 (minus the scrollbar size if present)
 */
public class Widget2
{
    /**
     * Title text drawn above the scrolled content; its height is subtracted from the view height
     * when maxScroll is computed.
     */
    TextBlock text;
    Scrollbar scrollbar;
    private Vector children;
    /**
     * Height of the visible scrolled area below the title, not the largest scroll offset;
     * moveSelection receives scrollOffset + maxScroll as the visible bottom.
     */
    int maxScroll;
    int scrollOffset;
    private ScreenListener screenListener;
    KeyMapper host;
    final DisplayHost displayInfo;
    private final BaseFont glRenderer;
    private final CanvasRenderer canvasRenderer;
    boolean needsLayout;
    private boolean landscape;

    Widget2(String pText)
    {
        host = null;
        children = new Vector();
        screenListener = null;
        glRenderer = RendererFactory.get().createGlRenderer();
        DeviceProfile profile = DeviceEnvironment.getInstance().getProfile();
        // Small-screen or low-end profiles get the HardwareRenderer; all other devices get the
        // default font factory renderer.
        canvasRenderer = ((!profile.isSmallScreen() && !profile.isLowEnd()) ? DefaultFontFactory.getInstance() : HardwareRenderer.getInstance());
        text = new TextBlock(pText);
        displayInfo = Platform.get();
        needsLayout = false;
        // Widgets always start in portrait, so the view size comes from the portrait bounds until
        // setLandscape(true) is called.
        setLandscape(false);
    }

    /**
     * Sets the screen orientation.
     */
    public void setLandscape(boolean isLandscape)
    {
        landscape = isLandscape;
    }

    final void onInvalidated() 
    {
        invalidate();
    }

    /**
     * True only when a host is attached and accepts this widget; with no host nothing is
     * refreshed.
     */
    private boolean notifyHost() 
    {
        if(host != null)
        {
            return host.accepts(this);
        }
        return false;
    }

    /**
     * Adds a command if it is not already in this widget's list.
     * Commands are inserted by priority; the host is refreshed if it accepts this widget.
     */
    public void addItem(Command cmd)
    {
        boolean added = false;
        
        // Skip if command already exists
        for (int i = 0; i < children.size(); i++) 
        {
            if (cmd == (Command)children.elementAt(i)) 
            {
                return;
            }
        }
        
        // Insert command in priority order (lower priority value comes first)
        for (int index = 0; index < children.size(); index++)
        {
            if (cmd.priority < ((Command)children.elementAt(index)).priority)
            {
                children.insertElementAt(cmd, index);
                added = true;
                break;
            }
        }
        
        // If not inserted at specific position, append to end
        if (!added) 
        {
            children.addElement(cmd);
        }
        
        if (notifyHost()) 
        {
            host.refresh();
        }
    }

    /**
     * Associates a screen listener to receive command callbacks.
     */
    public void setScreenListener(ScreenListener listener) 
    {
        screenListener = listener;
    }

    /**
     * Attaches to a parent host and initializes layout on first show.
     * Computes maxScroll based on view height and text height.
     */
    final void attachHost(KeyMapper newHost) 
    {
        host = newHost;
        scrollOffset = 0;
        
        // Calculate maximum scroll offset
        // Formula: viewHeight - textHeight - 1, minus scrollbar if present
        maxScroll = getViewHeight() - text.getHeight() - 1;
        if (scrollbar != null) 
        {
            maxScroll -= Scrollbar.width();
        }
        
        // Initialize layout if needed
        if (needsLayout) 
        {
            getViewWidth();
            getViewHeight();
            onInit();
            needsLayout = false;
        }
        
        updateScrollBounds();
    }

    /**
     * Updates scroll boundaries after content or text changes.
     * Empty here; subclasses override to implement custom scroll logic.
     */
    void updateScrollBounds()
    {
    }

    /**
     * Called when the widget is attached and a layout is pending.
     * Can be overridden to perform custom initialization.
     */
    protected void onInit()
    {
    }

    /**
     * Returns available width for rendering, accounting for orientation.
     */
    public int getViewWidth()
    {
        Bounds3 bounds = displayInfo.bounds();
        return landscape ? bounds.landscapeWidth() : bounds.portraitWidth();
    }

    /**
     * Returns available height for rendering, accounting for orientation.
     */
    public int getViewHeight() 
    {
        Bounds3 bounds = displayInfo.bounds();
        return landscape ? bounds.landscapeHeight() : bounds.portraitHeight();
    }

    /**
     * Entry point for Canvas rendering.
     * Binds the CanvasRenderer and delegates to paintContent().
     */
    public final void paint(Canvas canvas)
    {
        canvasRenderer.bind(canvas);
        paintContent(canvasRenderer);
    }

    /**
     * Entry point for OpenGL ES rendering.
     * Binds the GL renderer, delegates to paintContent(), then finishes rendering.
     */
    public final void paintGl(GL gl)
    {
        glRenderer.bind(gl);
        paintContent(glRenderer);
        // finish() runs after paintContent so the GL frame is completed only once all content has
        // been drawn.
        glRenderer.finish();
    }

    /**
     * Paints the widget content; empty here, subclasses override.
     */
    void paintContent(Graphics g)
    {
    }

    /**
     * Sets text content and triggers layout recalculation.
     */
    public void setText(String newText)
    {
        text.setText(newText);
        relayout();
    }

    /**
     * Invalidates this widget - subclasses override.
     */
    void invalidate() 
    {
    }

    /**
     * Hook for key event handling - subclasses override.
     */
    public void onKey(int keyCode) 
    {
    }

    /**
     * Hook for drag movement events.
     */
    public void onDrag(int x, int y) 
    {
    }

    /**
     * Hook for press/touch down events.
     */
    public void onPress(int x, int y) 
    {
    }

    /**
     * Hook for widget resize - subclasses override.
     */
    public void onResize(int width, int height) 
    {
    }

    /** Adds a command, as addItem does. */
    public void addCommand(Command cmd)
    {
        addItem(cmd);
    }

    /** Removes a command, as removeItem does. */
    public void removeCommand(Command cmd)
    {
        removeItem(cmd);
    }

    /** True while this widget is the one its display shows. */
    public final boolean isShown()
    {
        return notifyHost();
    }

    /** Removes all commands. */
    public void clearCommands()
    {
        children.removeAllElements();
        if (notifyHost())
        {
            host.refresh();
        }
    }

    /** Asks the display to draw this widget again. */
    public final void redraw()
    {
        if (host != null)
        {
            host.repaint();
        }
    }

    /** Called when the display starts to show this widget. */
    protected void showNotify()
    {
    }

    /**
     * Removes a command from the widget.
     * Refreshes the host if it accepts this widget.
     */
    public void removeItem(Command cmd) 
    {
        children.removeElement(cmd);
        
        if (notifyHost()) 
        {
            host.refresh();
        }
    }

    /**
     * Called when layout bounds change.
     * Can be overridden by subclasses to handle layout updates.
     */
    void notifyLayout(int x, int y, int width, int height)
    {
        if (host != null) 
        {
            host.layoutChanged(this);
        }
    }

    /**
     * Triggers layout recalculation for this widget.
     * Only recalculates if host is attached.
     */
    void relayout()
    {
        if (host != null) 
        {
            notifyLayout(0, 0, getViewWidth(), getViewHeight());
        }
    }

    /**
     * Returns true if widget is in landscape orientation.
     */
    public final boolean isLandscape()
    {
        return landscape;
    }

    // ===== Getters =====

    /** Returns the current text content. */
    public final String getText() 
    { 
        return text.getText(); 
    }

    /** Returns the listener for screen events. */
    public final ScreenListener getScreenListener() 
    { 
        return screenListener; 
    }

    /** Returns the list of commands. */
    public Vector getChildren()
    {
        return children;
    }

    /** Returns the scrollbar widget, or null if absent. */
    public Scrollbar getScrollbar()
    {
        return scrollbar;
    }
}
