package unnamed;

import java.util.Vector;

/**
 * A list item of rows, each a text and an optional icon, with a focused row that keys move and a
 * chosen row. The mode is the choice type: 1 exclusive, 2 multiple, 3 implicit (the focused row
 * is the chosen one); exclusive and multiple rows show a marker image, chosen or not.
 */
public final class Cursor extends Item2
{
    /**
     * Shared by every Cursor and built on first use.
     */
    private static Image[] images;

    int mode;
    private final boolean fixed;
    private final Vector texts = new Vector();
    private final Vector icons = new Vector();
    private final Vector chosen = new Vector();
    private int row = -1;
    private int index = -1;

    public Cursor(String label, int mode, boolean fixed)
    {
        super(label);
        this.mode = mode;
        this.fixed = fixed;
    }

    /** The marker images, not chosen and chosen: solid squares of two colours. */
    public static synchronized Image[] getImages()
    {
        if (images == null)
        {
            images = new Image[] { marker(0xFF808080), marker(0xFF0060C0) };
        }
        return images;
    }

    private static Image marker(int color)
    {
        // Four pixels under the font height, at least 1; a 16-pixel font gives 12-pixel squares,
        // drawn 2 down so they sit centred.
        int size = Math.max(1, Font.getDefault().getHeight() - 4);
        Image image = Image.create(size, size);
        Graphics g = image.getGraphics();
        g.setColor(color);
        g.fillRect(0, 0, size, size);
        return image;
    }

    public final void insert(int at, String text, Image icon)
    {
        texts.insertElementAt(text, at);
        // A non-Image placeholder keeps the three vectors the same length; paint draws only Image
        // entries.
        icons.insertElementAt(icon == null ? (Object) "" : icon, at);
        chosen.insertElementAt(Boolean.FALSE, at);
        // The first row inserted takes the focus; inserting at or above the focus moves it down so
        // it stays on the same row.
        if (row < 0 || at <= row)
        {
            row++;
        }
        // The chosen row shifts the same way.
        if (index >= at)
        {
            index++;
        }
        // Exclusive and implicit lists choose a row as soon as they have one.
        if (mode != 2 && index < 0)
        {
            setPosition(row);
        }
        requestRedraw();
    }

    public final int indexOf(String text)
    {
        return texts.indexOf(text);
    }

    public final int getRow()
    {
        return row;
    }

    /** Focuses a row; with choose, an exclusive or implicit list chooses it too. */
    public final void setRow(int row, boolean choose)
    {
        // A row out of range is ignored.
        if (row >= 0 && row < texts.size())
        {
            this.row = row;
            if (choose && mode != 2)
            {
                setPosition(row);
            }
            requestRedraw();
        }
    }

    public final int getIndex()
    {
        return index;
    }

    /** Chooses a row; in a multiple list it toggles. */
    public final void setPosition(int at)
    {
        if (at < 0 || at >= texts.size())
        {
            return;
        }
        // Multiple lists toggle one row; the others leave exactly this row chosen.
        if (mode == 2)
        {
            chosen.setElementAt(Boolean.valueOf(!isChosen(at)), at);
        }
        else
        {
            for (int i = 0; i < chosen.size(); i++)
            {
                chosen.setElementAt(Boolean.valueOf(i == at), i);
            }
        }
        // In a multiple list this is the last row touched, even one just unchosen.
        index = at;
        requestRedraw();
    }

    private boolean isChosen(int at)
    {
        return ((Boolean) chosen.elementAt(at)).booleanValue();
    }

    /** Chooses the focused row; false when the list is empty. */
    @Override
    public final boolean fire()
    {
        // The focus is -1 only while the list is empty.
        if (row < 0)
        {
            return false;
        }
        setPosition(row);
        return true;
    }

    public final int heightOfRow(int at)
    {
        // Every row is one font line tall.
        return Font.getDefault().getHeight();
    }

    public final int offsetOfRow(int at)
    {
        // Rows begin below Item2's own height; with 20 there and 16-pixel rows, row 2 starts at
        // 52.
        int offset = super.getHeight();
        for (int i = 0; i < at; i++)
        {
            offset += heightOfRow(i);
        }
        return offset;
    }

    @Override
    public final int getHeight()
    {
        // The offset just past the last row is the whole height.
        return offsetOfRow(texts.size());
    }

    @Override
    public final boolean isFixed()
    {
        return fixed;
    }

    /**
     * Moves the focus up (1) or down (6) a row and gives the scroll that shows it between top and
     * bottom, or MAX_VALUE when it is in view already.
     */
    @Override
    public final int navigate(int direction, int top, int bottom, boolean selected)
    {
        // At the first or last row the focus stays put.
        if (direction == 1 && row > 0)
        {
            setRow(row - 1, false);
        }
        else if (direction == 6 && row < texts.size() - 1)
        {
            setRow(row + 1, false);
        }
        int offset = offsetOfRow(row);
        if (offset < top)
        {
            // Negative scrolls up: offset 40 with top 50 gives -10.
            return offset - top;
        }
        if (offset + heightOfRow(row) > bottom)
        {
            // Positive scrolls down: offset 100, row 16, bottom 110 gives 6.
            return offset + heightOfRow(row) - bottom;
        }
        return Integer.MAX_VALUE;
    }

    @Override
    public final int paint(Graphics g)
    {
        super.paintText(g);
        // Without a host the highlight has no width.
        int width = host == null ? 0 : host.getViewWidth();
        for (int i = 0; i < texts.size(); i++)
        {
            int y = offsetOfRow(i);
            int x = 2;
            if (i == row && isSelected())
            {
                g.setColor(0xFF0060C0);
                g.fillRect(0, y, width, heightOfRow(i));
            }
            // Implicit lists have no marker; in the others text moves right by one row height.
            if (mode != 3)
            {
                g.drawImage(getImages()[isChosen(i) ? 1 : 0], x, y + 2, 0);
                x += heightOfRow(i);
            }
            Object icon = icons.elementAt(i);
            if (icon instanceof Image)
            {
                g.drawImage((Image) icon, x, y, 0);
                x += ((Image) icon).getWidth() + 2;
            }
            // White text on the highlighted row, black elsewhere.
            g.setColor(i == row && isSelected() ? 0xFFFFFFFF : 0xFF000000);
            g.drawString((String) texts.elementAt(i), x, y, 0);
        }
        // Returns the full height, drawn or not.
        return getHeight();
    }
}
