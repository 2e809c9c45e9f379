/*
 * Choice group that passes its title, items and two textures unchanged to ChoiceFormBase.
 */
package unnamed;

public class SimpleChoiceGroup extends ChoiceFormBase {

   public SimpleChoiceGroup(final String title, final Widget[] items,
                            final TextureSource focus,
                            final TextureSource movement) {
      super(title, items, focus, movement);
   }
}
