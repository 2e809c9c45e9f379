/*
 * Fixed text pieces for chat labels: a millisecond unit, a separator, a tag marking the local
 * player, and the opening and closing parts of a controller tag.
 */
package unnamed;

/**
 * Text fragments shared by labels in the gui.
 */
public final class ChatLabels {
    private final static ChatLabels instance = new ChatLabels();

    public final String     msUnit;
    public final String     separator;
    public final String     youTag;
    public final String     controllerTagPrefix;
    public final String     controllerTagSuffix;

    public ChatLabels()
    {
        msUnit = "ms";
        separator = " - ";
        youTag = " <you>";
        // Used with controllerTagSuffix around a value.
        controllerTagPrefix = " <controller:";
        controllerTagSuffix = ">";
    }

    public final static ChatLabels getInstance() {
        return instance;
    }


}
