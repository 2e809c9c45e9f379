/*
 * Builds the missile image paths for each color. The static block registers one instance for the
 * mortar color and one for the shell color. Each instance builds a color-specific base path and a
 * light and a heavy file name, and forColor looks an instance up by color reference.
 */
package unnamed;

import lombok.SneakyThrows;

public final class MissileResources {
    public String path;
    public String lightSuffix;
    public String heavySuffix;
    private TextureSource color;

    private static ObjectList instances = new ObjectList();

    static {
        instances.add(new MissileResources(ResourceRegistry.getInstance().mortarColor));
        instances.add(new MissileResources(ResourceRegistry.getInstance().shellColor));
    }

    private MissileResources(TextureSource color) {
        // The fields first hold plain parts; the try block below replaces each one with a full
        // path.
        path = "/missile";
        lightSuffix = "_" + ResourceRegistry.getInstance().mortarColor.getName();
        heavySuffix = "_" + ResourceRegistry.getInstance().missileColor.getName();

        try {
            this.color = color;
            // Worked example: with color name "red", mortar name "m" and prefix "_p", the light
            // name becomes "/missile_red_m_p_6_by_6.png".
            String resolutionPrefix = ResolutionConfig.getInstance().getPrefix();
            FastStringBuilder builder = new FastStringBuilder();
            builder.shrink(builder.length());
            builder.append(path);
            builder.append("_");
            builder.append(color.getName());
            path = builder.toString();
            // path now holds the color-specific base, so both file names built next start with it;
            // building them before this point would drop the color.
            builder.shrink(builder.length());
            builder.append(path);
            builder.append(lightSuffix);
            builder.append(resolutionPrefix);
            builder.append("_6_by_6.png");
            lightSuffix = builder.toString();
            builder.shrink(builder.length());
            builder.append(path);
            builder.append(heavySuffix);
            builder.append(resolutionPrefix);
            builder.append("_6_by_6.png");
            heavySuffix = builder.toString();
        } catch (Exception ex) {
            AppContext.getInstance().getClass();
            AppContext.getInstance().getClass();
            Log2.log(LogRecordFactory.create("Exception", this, "Constructor", ex));
        }
    }

    @SneakyThrows
    public static MissileResources forColor(TextureSource color) {
        // Matches by reference, newest first; only the mortar and shell color objects are
        // registered, and any other color, including null, reaches the throw.
        for (int i = instances.size() - 1; i >= 0; i--) {
            MissileResources res = (MissileResources) instances.get(i);
            if (color == res.color) return res;
        }

        // SneakyThrows lets this checked exception leave the method without a throws clause.
        throw new Exception("No Such MissileWeaponResources With Color: " + color);
    }
}
