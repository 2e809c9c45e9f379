/*
 * Describes a font whose only instance is the shared default, with style 0, flags 0 and size 12.
 * Width and height queries are delegated to the platform text metrics.
 */
package unnamed;

import java.util.Hashtable;

/**
 * Font description; width and height are measured by the platform text metrics.
 */
public final class Font {

    private Font() {
        boolean ok = true;
        // Rejects non-zero flags that have none of bits 1, 2 or 4 set. Flags still holds its
        // default 0 here, so construction succeeds.
        if (!(flags == 0) &&
                !((flags & 1) != 0) &&
                !((flags & 2) != 0) &&
                !((flags & 4) != 0)) {
            ok = false;
        }
        if (!ok) {
            throw new IllegalArgumentException();
        }
        style = 0;
        flags = 0;
        size = 12;
    }

    public final int measureWidth(String text)
    {
        if(FONT_DEFAULT == this && size != 12) {
            System.out.println("Exception: Can't use defualt font with non standard size since it is not associated with an android Paint from the Graphics is came from");
        }
        return Platform.get().textMetrics().stringWidth(this, text);
    }

    /**
     * Measures the characters from offset up to offset + length; for example, ("hello", 1, 3)
     * measures "ell". Out-of-range bounds throw from substring.
     */
    public final int measureSubstring(String text, int offset, int length)
    {
        return measureWidth(text.substring(offset, offset + length));
    }

    public final int getFlags()
    {
        return flags;
    }

    private int size;
    private int style;
    private int flags;
    
    // Default font singleton
    private static final Font FONT_DEFAULT = new Font();

    public static Font getDefault()
    {
        return FONT_DEFAULT;
    }

    /**
     * Declared after FONT_DEFAULT, so static initialisation has already created it and both
     * entries are non-null.
     */
    private static Font[] STYLES = new Font[]
    {
        FONT_DEFAULT, FONT_DEFAULT
    };
    
    // Font cache
    private static Hashtable CACHE = new Hashtable();

    public final int getHeight()
    {
       return Platform.get().textMetrics().getHeight(this);
    }
    public final int getStyle()
    {
        return style;
    }

    public final int getSize()
    {
        return size;
    }
}
