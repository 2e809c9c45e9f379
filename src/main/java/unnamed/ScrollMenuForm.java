package unnamed;

/** ScrollSelectionForm. */
public class ScrollMenuForm
    extends SceneInputLayer {
    /** The menu choice limit in milliseconds. */
    private final int smallCapacity = 150;

    /** Timer that times a menu choice. */
    private Timer smallTimer = new Timer(smallCapacity);

    /** The menu choice limit in milliseconds. */
    private final int largeCapacity = 1200;

    /** Timer that times a menu choice. */
    private Timer largeTimer = new Timer(largeCapacity);

    /** Whether either of the input features is enabled. */
    protected final boolean isFeatureEnabled;

    private final String commandName = "processCommand";
    private final String formLabel = " ScrollSelectionForm: ";

    /** ChoiceGroupForm. */
    private FormLayout form;

    /**
     * Constructor takes the input queue, the canvas and the form.
     *
     * @param inputQueue ObjectList containing pending updates
     * @param canvas Canvas to get paintable
     * @param form FormLayout menu to update
     */
    public ScrollMenuForm(final ObjectList inputQueue,
        final PausableCanvas canvas,
        final FormLayout form) {
        super(inputQueue, canvas);

        FeatureIds flags = FeatureIds.getInstance();
        FeatureFlags features = FeatureFlags.getInstance();

        // Either feature alone is enough to set the flag.
        isFeatureEnabled = features.isEnabled(flags.primaryFeature)
                || features.isEnabled(flags.secondaryFeature);

        this.form = form;
    }

    /**
     * Handle a seleciton from the menu form.
     *
     * @return -1 if the back command was selected, else 1
     */
    private int handleSelection() {
        ChoiceImageGroup group = ((ChoiceImageGroup) form);
        Command command = group.getSelectedCommand();
        command.toString();
        Log2.log(null);

        Scheduler executer = Scheduler.getInstance();
        // The command runs later on the executor, so the return value reports only which command
        // was chosen, not its outcome.
        executer.schedule(new ProcessCommandTask(this, command));

        // Compared by reference, so only the registry's own back command instance gives -1.
        boolean isBack = (command == CommandRegistry.getInstance().backCommand);

        return isBack
            ? -1
            : 1;
    }

    /**
     * Update based on Jog Change.
     *
     * @param key int KeyCode
     *
     * @return 1 if the key moved the selection, the selection result for
     *         key 8, else 0
     *
     * @throws Exception if the form type is unknown
     */
    public int handleKey(final int key) throws Exception {
        int result;

        FormTypes styles = FormTypes.getInstance();

        // keys 1, 2, 5 and 6 move the selection, key 8 selects
        if ((key == 2) || (key == 5)
                || (key == 1)
                || (key == 6)) {
            SoundQueueHolder.getQueue().add(SelectSound.getInstance());

            FormLayout choiceGroup;
            choiceGroup = form;

            // An empty form keeps its selection untouched, but the key still plays the sound and
            // counts as handled.
            if (choiceGroup.getItemCount() != 0) {
                int selected = choiceGroup.getSelectedIndex();

                // Fallback and default styles step with keys 2 and 5, the alternate style with
                // keys 1 and 6; a key from the other pair leaves the index as it was.
                if ((choiceGroup.getState() == styles.fallbackStyle)
                        || (choiceGroup.getState() == styles.defaultStyle)) {
                    if (key == 5) {
                        ++selected;
                    } else if (key == 2) {
                        --selected;
                    }
                } else if (choiceGroup.getState() == styles.alternateStyle) {
                    if (key == 1) {
                        --selected;
                    } else if (key == 6) {
                        ++selected;
                    }
                } else {
                    throw new Exception("Unknown FormType");
                }

                int limit = choiceGroup.getItemCount() - 1;

                // Clamps instead of wrapping, so with 4 items index -1 becomes 0 and index 4
                // becomes 3.
                if (selected < 0) {
                    choiceGroup.setSelectedIndex(0);
                } else if (selected > limit) {
                    choiceGroup.setSelectedIndex(limit);
                } else {
                    choiceGroup.setSelectedIndex(selected);
                }
            }

            result = 1;
        } else if (key == 8) {
            SoundQueueHolder.getQueue().add(SelectSound.getInstance());

            result = handleSelection();
        } else {
            result = 0;
        }

        return result;
    }

    /**
     * Update which implements the Updatable interface, overrides Key Listener.
     */
    @Override
    public final int getSortOrder() {
        int status = -1;

        try {
            // Only the newest motion event is handled; older queued motion events are discarded by
            // the clear.
            int lastSelection = motionEvents.size() - 1;

            if (lastSelection >= 0) {
                handleEvent((MotionEvent) motionEvents.items[lastSelection]);
            }

            motionEvents.clear();

            ObjectList keyEvents = getQueue();
            int keys = keyEvents.size();

            boolean isKeyInvalid = true;
            int keyCode = 0;
            int m = 0;

            // Keys are tried in order until one returns 1 (a move); a selection (1 from key 8)
            // also stops the scan, but a back selection (-1) does not.
            while ((m < keys) && isKeyInvalid) {
                KeyEvent event = (KeyEvent) keyEvents.items[m];
                keyCode = event.getKeyCode();
                isKeyInvalid = (handleKey(keyCode) != 1);
                ++m;
            }

            removePending();

            // Returns 1 when any key or motion event was queued this round, else -1; an exception
            // also leaves -1.
            boolean isEventExists = (keys > 0) || (lastSelection >= 0);

            status = (isEventExists
                    ? 1
                    : status);
        } catch (Exception ex) {
            StringBuilder text = new StringBuilder();

            text.append("Exception: ").append(ex.getMessage());

            Log2.log(null);
        }

        return status;
    }

    /**
     * handleEvent.
     *
     * @param event MotionEvent
     */
    protected void handleEvent(final MotionEvent event) {
        if (event.getAction() == GestureButtons.getInstance().press) {
            Dimensions point = event.getCurrent();

            if (form.containsPoint(point)) {
                int which = form.findItemAt(point);

                if (which != -1) {
                    SoundQueueHolder.getQueue().add(SelectSound.getInstance());

                    int selected = form.getSelectedIndex();

                    // Tapping the item that is already selected selects it, but only once the
                    // small timer has expired.
                    if (which == selected) {
                        if (smallTimer.isExpired()) {
                            handleSelection();
                        }
                    } else {
                        form.setSelectedIndex(which);
                    }
                }
            }

            // A second select action before the large timer runs out counts as a selection even if
            // the point missed the form.
            if (!largeTimer.isExpired()) {
                Log2.log(null);
                handleSelection();
            }

            largeTimer.setDuration(largeCapacity);
            largeTimer.reset();
        } else {
            // Any other action zeroes the large timer's duration, so the next select does not
            // count as a double tap.
            largeTimer.setDuration(0);
        }
    }

    /**
     * Returns the class and current selection in string form.
     *
     * @return String representation of the ScrollSelectionForm
     */
    @Override
    public String toString() {
        String state = super.toString();
        FastStringBuilder response = new FastStringBuilder();
        response.append(state);
        response.append(formLabel);
        response.append(form.toString());

        return response.toString();
    }
}
