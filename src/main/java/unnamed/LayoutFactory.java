/*
 * Builds screen regions sized from the current display and font metrics; the methods are static,
 * so callers may use them through the shared instance or directly.
 */
package unnamed;

/**
 * The Layout Factory.
 *
 */
public final class LayoutFactory {
    /**
     * Private reference.
     */
    private final static LayoutFactory instance = new LayoutFactory();

    /**
     * Getter for Instance.
     *
     * @return the instance
     */
    public static LayoutFactory getInstance() {
        return instance;
    }


    /**
     * Creates a wide Region.
     *
     * @return Region
     */
    public static Region createWideLayout() {
        DisplayInfo display = DisplayInfo.getInstance();
        BoundsCalculator calculator = BoundsCalculator.getInstance();
        int margin = 30;
        Dimensions origin = calculator.calculate(30, 10);
        // For a 240x320 display this gives a width of 240 - 30 = 210 and a bottom of 320 - 35 =
        // 285.
        int width = display.getWidth() - margin;
        int bottom = display.getHeight() - 35;

        return new Region(origin, width, bottom);
    }

    /**
     * Creates a narrow Region.
     *
     * @return Region
     */
    public static Region createNarrowLayout() {
        DisplayInfo display = DisplayInfo.getInstance();

        Region layout;

        int height;

        // Shorter displays anchor the region near the top and give it four lines plus 2 pixels;
        // taller ones anchor it 70 pixels above the bottom edge with five lines.
        if (display.getHeight() < 320) {
            BoundsCalculator calculator = BoundsCalculator.getInstance();
            Dimensions origin = calculator.calculate(0, 25);
            // The value named height is four character widths, passed in the same slot where
            // createWideLayout passes its width.
            height = FontInfo.getInstance().charWidth * 4;
            int bottom = FontInfo.getInstance().lineHeight * 4 + 2;
            layout = new Region(origin, height, bottom);
        } else {
            BoundsCalculator calculator = BoundsCalculator.getInstance();
            Dimensions origin = calculator.calculate(
                    0,
                    display.getHeight() - 70);

            height = FontInfo.getInstance().charWidth * 4;
            int bottom = FontInfo.getInstance().lineHeight * 5;
            layout = new Region(origin, height, bottom);
        }

        return layout;
    }
}
