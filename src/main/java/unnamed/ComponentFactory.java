package unnamed;

/**
 * A factory to create different Graphics components based on what is available
 * in a platform
 */
public final class ComponentFactory {

   /**
    * Method to create a ChoiceGroup based on the Device available.
    * 
    * @param choiceText
    *           The string to use for the ChoiceGroup title
    * @param items
    *           Items to have user choose from
    * @param properties
    *           Special properties
    * @param type
    *           The Type of ChoiceGroup To Produce
    * @param columns
    *           The number of columns this ChoiceGroup has
    * @param stretchY
    *           If the ChoiceGroup should stretch the line of the last item to
    *           the bottom
    * @param focus
    *           The texture to use when displaying the Item with focus
    * @param select
    *           The texture to use when displaying item as selected
    * @return The Item to add to Display
    */
   public static FormLayout createChoiceGroup(final String choiceText,
            final Widget[] items,
            final Region properties,
            final FormStyle type,
            final int columns,
            final boolean stretchY,
            TextureSource focus,
            TextureSource select) {
      FormLayout tempForm = null;

      // Without image choice groups, the shared EmptyForm is returned and all arguments are
      // ignored.
      if (FeatureFlags.getInstance().isEnabled(FeatureIds.getInstance().imageChoiceGroup))
         tempForm = new ChoiceImageGroup(choiceText,
                  items,
                  properties,
                  type,
                  columns,
                  stretchY,
                  focus,
                  select);
      else
         // default to smallest type that supports all basic elements
         tempForm = EmptyForm.getInstance();

      return tempForm;
   }

}
