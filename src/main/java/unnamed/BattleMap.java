/*
 * Sets up the battle demo canvas and the game it runs. The constructor wires in the high-score
 * provider, the pointer and input handlers and a frame period taken from screen metrics.
 * createGame builds a battle screen with an artificial player, a server host and the default
 * level. start builds the menu commands, and onStart installs the render layer, two tile
 * animations and the default layer.
 */
package unnamed;

public final class BattleMap extends DemoCanvas {
    private final int framePeriod;
    public BattleMap(ScreenListener screenListener) throws Exception {
        super(screenListener, new HighScoreProvider(HighScoreStore.getInstance()), LayerFactory.empty(), new PointerHandler(), new BattleInputHandler());
        // The metrics are refreshed before getUnit is read, so the period comes from the refreshed
        // unit.
        ScreenMetrics.update();
        // Works out to twice the unit: a unit of 10 gives 10 * 4 = 40, and 40 >> 1 = 20.
        framePeriod = ScreenMetrics.getUnit() * 4 >> 1;
        setGameFramePeriod(framePeriod);
    }

    @Override
    public final GameScreen2 createGame() {
        ModeLabel playerMode = PlayerModes.getInstance().artificialPlayer;
        HostType hostType = HostType.SERVER;
        int level = TargetHolderTank.defaultLevel;
        TransitionConfig config = new TransitionConfig(playerMode, hostType, level, 1);
        TargetHolderTank context = new TargetHolderTank(config);

        return new BattleScreen(null, context);
    }

    @Override
    protected final Command[] start() {
        MenuCommands commandSet = MenuCommands.getInstance();
        Command[] value = null;
        // With the main feature flag on, the menu is a fixed list of four commands and none of the
        // checks below apply.
        if (FeatureFlags.getInstance().isEnabled(FeatureIds.getInstance().mainFeature)) {
            value = new Command[] { commandSet.startCommand, ScoreTypes.getInstance().scores, ExtraCommands.moreCommand, commandSet.exitCommand };
        } else {
            ObjectList commands = new ObjectList();
            commands.add(commandSet.startCommand);
            final Settings settings = Settings.getInstance();
            if (settings.isEnabled()) {
                final ObjectList entries = EntryRepository.getInstance().getEntries();
                // The entry command is added only when settings are enabled, at least one entry
                // exists and the first entry fails the filter; an empty entry list adds nothing.
                if(entries.size() > 0 && EntryFilter.getInstance().matches((Entry) entries.get(0)) == false) {
                    commands.add(commandSet.entryCommand);
                }
            }
            commands.add(ScoreTypes.getInstance().scores);
            // If the profile lookup throws, the exception is swallowed and the optional and more
            // commands are left out, so the menu still has start, scores and exit.
            try {
                if (DeviceEnvironment.getInstance().getProfile().isLowEnd() == false) {
                    commands.add(commandSet.optionalCommand);
                    commands.add(ExtraCommands.moreCommand);
                }
            } catch (Exception exc) {
            }
            // Exit is always added last, whatever the checks above decided.
            commands.add(commandSet.exitCommand);
            // The array passed in is already sized to the list, so the returned array has exactly
            // one slot per command added.
            value = (Command[]) commands.toArray(new Command[commands.size()]);
        }
        return value;
    }

    @Override
    public final void onStart() {
        setStateSet(new RenderLayer(new RendererWrapper(getDisplayForm())));
        FrameAnimation[] animations = new FrameAnimation[2];
        TextureSource[] colors = new TextureSource[] { ResourceRegistry.getInstance().shellColor, ResourceRegistry.getInstance().overlayColor };
        // Index i of the animations, colors and both offset arrays belong together: the second
        // animation uses the overlay color and is drawn at (52, 30), the first at (0, 0).
        int[] aXOffsets = new int[] { 0, 52 };
        int[] aYOffsets = new int[] { 0, 30 };
        TileLayoutTables layouts = new TileLayoutTables();
        TileAnimationHandler splitter = TileAnimationHandler.getInstance();
        // Each layout table is cut at the splitter's separator into an array of segments, which
        // drives one segment animation.
        int[][][] segmentsA = splitter.splitSegments(layouts.layoutA, splitter.separator);
        animations[0] = new SegmentAnimation(segmentsA);
        int[][][] segmentsB = splitter.splitSegments(layouts.layoutB, splitter.separator);
        animations[1] = new SegmentAnimation(segmentsB);
        setGameInput(new CompositeAnimation(animations, colors, aXOffsets, aYOffsets));
        setDefaultLayer(TileRendererFactory.create(ResourceRegistry.getInstance().levelAccentColor));
    }

    @Override
    protected final int initGame() {
        return 1;
    }
}
