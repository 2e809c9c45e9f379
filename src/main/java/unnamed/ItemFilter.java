/*
 * Turns a Vector of Commands into ItemWidgets for a menu. A command is kept when it is under a
 * priority limit and the visibility predicate accepts it. The reused ObjectList is cleared on each
 * call, so one instance cannot serve concurrent callers; the result is a fresh array copied from
 * that list.
 */
package unnamed;

import java.util.Vector;

public final class ItemFilter
{

    private final ObjectList items;
    private final NullTransformer visibility;

    public ItemFilter(final NullTransformer visibility) {
        items = new ObjectList();
        this.visibility = visibility;
    }

    public final Widget[] filterItems(final Vector commands, final TextureSource hilight, final TextureSource state) {
        final int count = commands.size();
        items.clear();
        final DisplayInfo displayInfo = DisplayInfo.getInstance();
        // The screen counts as large when, in landscape, its width reaches maxWidth (800), or, in
        // portrait, its height does.
        boolean fullInfo = (displayInfo.isLandscape() && (displayInfo.getWidth() >= ScreenSize
                                                          .getInstance().maxWidth)) || (!displayInfo.isLandscape() && (displayInfo.getHeight() >=
                                                                                                                       ScreenSize
                                                                                                                       .getInstance().maxWidth));
        // On a large screen, or with three or fewer commands, priorities below 7 pass; otherwise
        // only those below 3. For example, five commands on a 640-wide landscape screen keep only
        // priorities under 3.
        int maxPri = fullInfo || count <= 3 ? 7 : 3;
        for (int i = 0; i < count; i++) {

            final Command item = (Command) commands.elementAt(i);

            // Priority is checked first, so the predicate runs only for commands within the limit;
            // its Boolean result is unboxed here.
            if (item.getPriority() < maxPri && (Boolean) visibility.transform(item))
            {
                final ItemWidget widget = new ItemWidget(item,
                    hilight,
                    state);
                items.add(widget);
            }
        }

        final Widget[] itemList = new Widget[items.size()];
        for (int i = 0, total = itemList.length; i < total; i++) {
            // Reads the backing elements array directly; only the first size() slots belong to
            // this call.
            Object o = items.elements[i];
            itemList[i] = (Widget) o;
        }

        return itemList;
    }
}
