/*
 * Holds one shared FormLayout built once at class load: no title, no items, zero spacing, the
 * fallback style and the registry's default highlight and texture.
 */
package unnamed;

public final class EmptyForm
{

    private static final FormLayout INSTANCE;

    public static FormLayout getInstance() {
        return INSTANCE;
    }

    static {

        final ResourceRegistry resourceRegistry = ResourceRegistry.getInstance();
        INSTANCE = new FormLayout("", new Widget[0],
            Layouts.INSTANCE,
            FormTypes.getInstance().fallbackStyle,
            0,
            resourceRegistry.defaultHilight, resourceRegistry.defaultTexture);
    }


}
