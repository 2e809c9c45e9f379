package unnamed;

/**
 * A touch button that shares its cell with others, so a wider part of the display presses it.
 */
public final class TouchButtonVariant extends TouchButton
{
	public TouchButtonVariant(TouchButtonCell cell, ButtonIconSpec layout, Region border, CellPosition cellPosition, int xBorder, int yBorder)
	{
		// Both constructors hand everything to TouchButton; the variant adds only its type.
		super(cell, layout, border, cellPosition, xBorder, yBorder);
	}

	public TouchButtonVariant(TouchButtonCell cell, FrameAnimation iconImage, FrameAnimation hintImage, Region border, CellPosition cellPosition, int xBorder, int yBorder)
	{
		super(cell, iconImage, hintImage, border, cellPosition, xBorder, yBorder);
	}
}
