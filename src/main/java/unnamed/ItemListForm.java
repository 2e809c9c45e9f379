/*
 * Choice group whose items are each paired with a Validator at the same index; a confirming input
 * finishes the form. processInputs handles a batch of key events. Either key 48 from device 2, or
 * a key matching KeyTests' group after handleKey, runs validateAndRegister. validateAndRegister
 * checks every validator and reports failures through CommandSender. Only when all pass does it
 * play the select sound, switch the game to the stored state and swap key handling for motion
 * events. onMotionEvent moves focus to the pressed item.
 */
package unnamed;

public class ItemListForm extends SimpleChoiceGroup implements MotionListener, InputBatchHandler, ListenerHolder
{

    private final PointerHandler handler;
    private final BaseGame host;
    private final GameState context;
    private final IndexedKeyListener eventSource;
    /**
     * Parallel to the items: validators[i] checks item i. The array may be longer than the item
     * count.
     */
    private Validator[] validators;

    public ItemListForm(final BaseGame game, final GameState state,
                        final String title,
                        final Widget[] items,
                        final Validator[] validators, final PointerHandler handler)
    {
        super(title, items,
              game.getGameContext().getSource(),
              game.getGameContext().getDestination());

        this.handler = handler;
        host = game;
        context = state;
        // Key events arrive through this GameInputProcessor named after the form; it is the
        // listener dropped once validation passes.
        eventSource = new GameInputProcessor(this.toString(), this);
        this.validators = validators;
    }

    /**
     * Returns true when val passes; otherwise sends each of its error messages, last to first, and
     * returns false.
     */
    protected static boolean validateAll(final Validator val) {
        boolean flag;
        if (val.validate()) {
            flag = true;
        } else {
            final ObjectList errors = val.getErrors();
            for (int i = errors.size() - 1; i >= 0; i--) {
                final String message = (String) errors.get(i);
                CommandSender.getInstance().sendMessage(message);
            }
            flag = false;
        }
        return flag;
    }

    @Override
    public final int addItem(final Widget item) {
        // Refuses items without a validator so items and validators cannot drift apart; it logs
        // and returns -1 instead of an index.
        ExceptionLogger.logException("Warning: Can't add without a validator", this);
        return -1;
    }

    public final int addItem(final Widget item, final Validator validator) {
        // Grows one slot early. For example, with 3 items and 4 slots a new array of 7 is made
        // before storing at index 3.
        if (size() + 1 >= validators.length) {
            final Validator[] buffer = new Validator[size() + 4];
            System.arraycopy(validators, 0, buffer, 0, size());
            validators = buffer;
        }
        validators[size()] = validator;
        // The validator is stored at size() before super.addItem runs, so size() is read before
        // the item count grows.
        return super.addItem(item);
    }

    /** Shows the form under title, as its items changed. */
    public final void validateAll(final String title) {
        setTitle(title);
    }

    protected void validateAndRegister() {
        // Walks every slot from last to first, so every failing validator reports its messages,
        // not just the first.
        int i = validators.length;
        boolean safe = true;
        while (--i >= 0) {
            final Validator val = validators[i];
            // The slots that growing the array left free hold no validator.
            if (val != null && !validateAll(val)) {
                safe = false;
            }
        }

        // Only when nothing failed: play the select sound, change the game state, stop key
        // handling and start motion handling for this form.
        if (safe) {
            final SoundQueue queue = EffectQueueHolder.getQueue();
            queue.add(SelectSound.getInstance());

            host.setState(context);
            ListenerRegistry2.getInstance().removeListener(eventSource);
            MotionDispatcher.getInstance().addUniqueListener(this);
        }
    }

    @Override
    public final void onMotionEvent(final MotionEvent event) {
        if (event.getAction() == GestureButtons.getInstance().press) {
            // A negative index means the item is not in this group, and the press is ignored.
            final Widget item = itemAt(event.getCurrent());
            final int idx = indexOf(item);
            if (idx >= 0) {
                // Deselect previous index
                if (idx != getSelectedIndex()) {
                    itemAt(getSelectedIndex()).setFocused(false);
                    setSelectedIndex(idx);
                }

                // Reselect current index
                final StringBuilder sb = new StringBuilder();
                sb.append("Index: ").append(idx);
                Log2.log(null);
                itemAt(getSelectedIndex()).setFocused(true);
            }
        }

    }

    @Override
    public final void handle(final SourcedEvent event) {
        ExceptionLogger.logException("Use Custom onEvent Methods for needed optimization", this);
    }

    @Override
    public void processInputs(final ObjectList events) {
        // The pointer handler is reset before each batch is handled.
        handler.reset();
        for (int i = 0, total = events.size(); i < total; i++) {
            final KeyEvent key = (KeyEvent) events.get(i);
            new StringBuilder().append("Source ID: ").append(key.getDeviceIndex());
            Log2.log(null);

            final int code = key.getKeyCode();
            // Device 2 reacts only to key code 48; other devices go through handleKey and then the
            // KeyTests group check.
            if (key.getDeviceIndex() == 2) {
                if (code == 48) {
                    validateAndRegister();
                }
            } else {
                final KeyTests tests = KeyTests.getInstance();
                handleKey(code);

                final KeyBase input = KeyCodeRegistry.getInstance().getKey(code);
                if (tests.matchesGroup(input)) {
                    new StringBuilder().append("Input: ").append(input.toString());
                    Log2.log(null);
                    validateAndRegister();
                    continue;
                }
            }

        }

        // The batch is cleared after handling, so the caller's list is empty on return.
        events.clear();
    }

    @Override
    public final void paint(final Graphics g) {
        super.paint(g);
        // The pointer handler draws on top of the items.
        handler.paint(g);
    }

    @Override
    public final void removeItem(final int idx) {
        // Shifts later validators down one before the item is removed, keeping indexes aligned.
        // For example, with 4 items, removing index 1 moves validators 2 and 3 to 1 and 2.
        System.arraycopy(validators, idx + 1, validators, idx, size() - idx - 1);
        super.removeItem(idx);
    }

    protected final BaseGame getHost() {
        return host;
    }

    protected final GameState getContext() {
        return context;
    }

    @Override
    public final IndexedKeyListener getListener() {
        return eventSource;
    }

    protected final Validator[] getValidators()
    {
        return validators;
    }
}
